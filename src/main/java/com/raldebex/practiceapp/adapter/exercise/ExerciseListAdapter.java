/*
 * Lists either exercises or English chapters, and which constructor was used decides the mode;
 * isChapters then picks the list used for the count, the row text and the click route. Chapter
 * rows open EnglishExerciseListActivity, but only when the saved "themeMapped" equals the English
 * subject. Exercise rows named composition, comprehension or vocabulary open
 * GrammarPlusExerciseListActivity, and any other exercise opens McqAndTimingActivity. Each route
 * saves its selection in preferences, starts the next activity and finishes the current one. Rows
 * slide in through setAnimation the first time their position goes past the furthest one animated.
 */
package com.raldebex.practiceapp.adapter.exercise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.exercises.EnglishExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.GrammarPlusExerciseListActivity;
import com.raldebex.practiceapp.ui.exercises.McqAndTimingActivity;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseListViewHolder> {

    private Activity mContext;
    /**
     * Only one of these two lists is filled by a constructor, and the other keeps its empty
     * default.
     */
    private List<ExerciseBean> EXERCISE_BEAN_LIST = new ArrayList<>();
    private List<EnglishChapterBean> ENGLISH_CHAPTER_BEAN_LIST = new ArrayList<>();
    private Animation animation;
    private String SUBJECT;
    /**
     * mColor sets the row text color and is passed on to McqAndTimingActivity. lastPosition starts
     * at -1 so that row 0 animates.
     */
    private int mColor, lastPosition = -1;
    private boolean isChapters = false;
    private float mRadiusSize;
    private GradientDrawable shape;
    PreferencesHelper preferencesHelper;

    /**
     * Exercise mode: isChapters keeps its false default, so every read uses EXERCISE_BEAN_LIST.
     */
    public ExerciseListAdapter(int Color, List<ExerciseBean> ExerciseBean_List, String SUBJECT, Activity context) {
        this.mContext = context;
        this.SUBJECT = SUBJECT;
        this.EXERCISE_BEAN_LIST = ExerciseBean_List;
        mColor = Color;

        shape = new GradientDrawable();
        mRadiusSize = mContext.getResources().getDimension(R.dimen.corner_radius);
        shape.setCornerRadius(mRadiusSize);
        shape.setColor(mColor);
        preferencesHelper = new PreferencesHelper(context);
    }

    /**
     * Chapter mode is used only when isChapters is true. Passing false here makes the adapter read
     * the empty exercise list, so it shows zero rows.
     */
    public ExerciseListAdapter(int Color, List<EnglishChapterBean> EnglishChapterBean_List, String SUBJECT, Activity context, boolean isChapters) {
        this.mContext = context;
        this.SUBJECT = SUBJECT;
        this.ENGLISH_CHAPTER_BEAN_LIST = EnglishChapterBean_List;
        mColor = Color;

        shape = new GradientDrawable();
        mRadiusSize = mContext.getResources().getDimension(R.dimen.corner_radius);
        shape.setCornerRadius(mRadiusSize);
        shape.setColor(mColor);
        preferencesHelper = new PreferencesHelper(context);

        this.isChapters = isChapters;
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list the mode selects.
        return (!isChapters ? EXERCISE_BEAN_LIST.size() : ENGLISH_CHAPTER_BEAN_LIST.size());
    }

    @Override
    public void onBindViewHolder(final ExerciseListViewHolder contactViewHolder, final int position) {

        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        contactViewHolder.txtExerciseListItem.setTypeface(custom_font);

        // Exercise names are rendered as HTML, while chapter names are set as plain text.
        if (!isChapters) {
            contactViewHolder.txtExerciseListItem.setText(Html.fromHtml(EXERCISE_BEAN_LIST.get(position).getItemName()));
        } else {
            contactViewHolder.txtExerciseListItem.setText(ENGLISH_CHAPTER_BEAN_LIST.get(position).getItemName());
        }

        contactViewHolder.txtExerciseListItem.setTextColor(mColor);
        contactViewHolder.mCardView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contactViewHolder.txtExerciseListItem.setBackgroundResource(R.drawable.rounded_exercise_dialog);
        contactViewHolder.mCardView.setTag(position);
        contactViewHolder.txtExerciseListItem.setTag(position);

        setAnimation(contactViewHolder.mCardView, position);

        contactViewHolder.txtExerciseListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactViewHolder.mCardView.clearAnimation();

                // In chapter mode, a tap does nothing beyond clearing the animation unless the
                // saved theme matches the English subject.
                if (isChapters) {
                    // Passing "" as the default makes a missing key compare unequal without a null
                    // check.
                    if (preferencesHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
                        Intent intentforenglish = new Intent(mContext, EnglishExerciseListActivity.class);
                        // The chapter's index and name are stored for the English exercise screen.
                        preferencesHelper.setInt("chapterMappedPosition", position);
                        preferencesHelper.setString("chapterMapped", ENGLISH_CHAPTER_BEAN_LIST.get(position).getItemName());
                        mContext.startActivity(intentforenglish);
                        mContext.finish();
                    }
                } else if (EXERCISE_BEAN_LIST.get(position).getItemName().equalsIgnoreCase(ResponseString.COMPOSITION)
                        || EXERCISE_BEAN_LIST.get(position).getItemName().equalsIgnoreCase(ResponseString.COMPREHENSION)
                        || EXERCISE_BEAN_LIST.get(position).getItemName().equalsIgnoreCase(ResponseString.VOCABULARY)) {
                    Intent intentforgrammarplus = new Intent(mContext, GrammarPlusExerciseListActivity.class);
                    intentforgrammarplus.putExtra("SUBJECT", SUBJECT);
                    preferencesHelper.setInt("grammarPlusChapterMappedPosition", position);
                    preferencesHelper.setString("grammarPlusChapterMapped", EXERCISE_BEAN_LIST.get(position).getItemName());
                    mContext.startActivity(intentforgrammarplus);
                    mContext.finish();
                } else {
                    Intent intent = new Intent(mContext, McqAndTimingActivity.class);

                    // For the clubbed series, themeMapped is taken from the static
                    // ExerciseListActivity.THEMES_LIST at the saved "themeMappedPosition", which
                    // defaults to 0. That list must have an entry at that index when this runs.
                    // For any other subject, themeMapped is reset to "".
                    if (PreferencesHelper.getSubjectName(mContext).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
                        preferencesHelper.setString("themeMapped", ExerciseListActivity.THEMES_LIST.get(preferencesHelper.getInt("themeMappedPosition", 0)).toString());
                    } else {
                        preferencesHelper.setString("themeMapped", "");
                    }

                    // The tapped position goes to preferences, while the color and subject travel
                    // as extras.
                    preferencesHelper.setInt("exerciseClickPosition", position);
                    intent.putExtra("Color", mColor);
                    intent.putExtra("SUBJECT", SUBJECT);
                    mContext.startActivity(intent);
                    mContext.finish();
                }

            }
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past the furthest already animated pass this test. Even and odd rows
        // alternate between push_left_in and push_right_in.
        if (position > lastPosition) {
            if (position % 2 == 0) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in);
            } else {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right_in);
            }
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public ExerciseListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both modes inflate the same row layout.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.exercise_list_item, viewGroup, false);

        return new ExerciseListViewHolder(itemView);
    }

    /**
     * Caches the row's text and card views once per inflated row.
     */
    public static class ExerciseListViewHolder extends RecyclerView.ViewHolder {

        protected TextView txtExerciseListItem;
        protected CardView mCardView;

        public ExerciseListViewHolder(View v) {
            super(v);

            txtExerciseListItem = (TextView) v.findViewById(R.id.txtExerciseListItem);
            mCardView = (CardView) v.findViewById(R.id.list_mCardView);
        }
    }
}
