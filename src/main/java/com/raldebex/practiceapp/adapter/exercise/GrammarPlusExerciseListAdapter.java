/*
 * Shows exercise names as cards, and a tap on any row opens McqAndTimingActivity. The tapped
 * position is saved under "exerciseClickPosition", the color and subject are passed as extras, and
 * then the current activity finishes. The single constructor fills only EXERCISE_BEAN_LIST, so the
 * row count and names always come from it. Rows slide in from alternating sides the first time
 * their position goes past the furthest one animated.
 */
package com.raldebex.practiceapp.adapter.exercise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.raldebex.practiceapp.ui.exercises.McqAndTimingActivity;

import java.util.ArrayList;
import java.util.List;

public class GrammarPlusExerciseListAdapter extends RecyclerView.Adapter<GrammarPlusExerciseListAdapter.ExerciseListViewHolder> {

    private Activity mContext;
    private List<ExerciseBean> EXERCISE_BEAN_LIST = new ArrayList<>();
    /**
     * The only constructor never assigns this list, so it stays empty.
     */
    private List<EnglishChapterBean> ENGLISH_CHAPTER_BEAN_LIST = new ArrayList<>();
    private Animation animation;
    private String SUBJECT;
    /**
     * mColor sets the row text color and is passed to the next screen. lastPosition starts at -1
     * so that row 0 animates on its first bind.
     */
    private int mColor, lastPosition = -1;
    private boolean isChapters = false;
    private float mRadiusSize;
    private GradientDrawable shape;
    PreferencesHelper preferencesHelper;

    /**
     * Copies the caller's list reference and builds a rounded drawable from the color and the
     * corner_radius dimension.
     */
    public GrammarPlusExerciseListAdapter(int Color, List<ExerciseBean> ExerciseBean_List, String SUBJECT, Activity context) {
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

    @Override
    public int getItemCount() {
        // The count comes from the exercise list alone, so an empty list shows no rows.
        return (EXERCISE_BEAN_LIST.size());
    }

    @Override
    public void onBindViewHolder(final ExerciseListViewHolder contactViewHolder, final int position) {

        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        contactViewHolder.txtExerciseListItem.setTypeface(custom_font);
        // Names are set as plain text, with no HTML parsing.
        contactViewHolder.txtExerciseListItem.setText(EXERCISE_BEAN_LIST.get(position).getItemName());
        contactViewHolder.txtExerciseListItem.setTextColor(mColor);
        // The card is reset on each bind to span the full width and wrap its content height.
        contactViewHolder.mCardView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contactViewHolder.txtExerciseListItem.setBackgroundResource(R.drawable.rounded_exercise_dialog);
        contactViewHolder.mCardView.setTag(position);
        contactViewHolder.txtExerciseListItem.setTag(position);

        setAnimation(contactViewHolder.mCardView, position);

        // The listener captures the bound position, so a tap always refers to this row's exercise.
        contactViewHolder.txtExerciseListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactViewHolder.mCardView.clearAnimation();
                Intent intent = new Intent(mContext, McqAndTimingActivity.class);
                // The position is saved before the activity starts, so it is already stored when
                // McqAndTimingActivity is created.
                preferencesHelper.setInt("exerciseClickPosition", position);
                intent.putExtra("Color", mColor);
                intent.putExtra("SUBJECT", SUBJECT);
                mContext.startActivity(intent);
                // Finishing removes this list from the back stack.
                mContext.finish();
            }
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past the furthest already animated pass this test. Even positions use
        // push_left_in and odd ones push_right_in.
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
        // Passing false for attachToRoot leaves it to the RecyclerView to attach the row.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.exercise_list_item, viewGroup, false);

        return new ExerciseListViewHolder(itemView);
    }

    /**
     * Caches the row's text and card views so that each bind skips findViewById.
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
