/*
 * Shows a list of theme names as cards in a RecyclerView and, on a tap, records the chosen theme
 * and its index in preferences before handing control to ExerciseListActivity and closing the
 * hosting activity. onCreateViewHolder inflates a row, and the holder finds its text and card
 * views once. onBindViewHolder fills those views, runs the slide-in animation and attaches the
 * click handler. The adapter keeps the list and the preferences helper handed in by the caller
 * instead of creating its own.
 */
package com.raldebex.practiceapp.adapter.exercise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;

import java.util.ArrayList;

public class EnglishExerciseListAdapter extends RecyclerView.Adapter<EnglishExerciseListAdapter.EnglishExerciseListViewHolder> {

    /**
     * The activity serves as the Context for assets and resources, and also starts the next screen
     * and finishes itself on a tap.
     */
    private Activity mContext;
    private Animation animation;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind,
     * and rows scrolled back to never animate again because their positions are not greater.
     */
    private int lastPosition = -1;
    /**
     * The constructor replaces this empty list with the caller's list, so the row count and names
     * always come from the caller's list.
     */
    ArrayList<String> themesList = new ArrayList<String>();
    PreferencesHelper preferencesHelper;

    public EnglishExerciseListAdapter(ArrayList<String> themesList, Activity context, PreferencesHelper pHelper) {

        this.mContext = context;
        this.themesList = themesList;
        preferencesHelper = pHelper;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the theme list, so an empty list shows no rows.
        return themesList.size();
    }

    @Override
    public void onBindViewHolder(EnglishExerciseListViewHolder contactViewHolder, final int position) {

        // The custom font is loaded from assets again on each bind rather than cached.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        contactViewHolder.textThemeListItem.setTypeface(custom_font);
        contactViewHolder.textThemeListItem.setText(themesList.get(position));
        contactViewHolder.textThemeListItem.setTextColor(mContext.getResources().getColor(R.color.colorExerciseShadow));
        // The card's layout params are reset on each bind so that it spans the full width and
        // wraps its content height.
        contactViewHolder.mCardView.setLayoutParams( new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
        contactViewHolder.textThemeListItem.setBackgroundResource(R.drawable.rounded_exercise_dialog);
        contactViewHolder.mCardView.setTag(position);
        contactViewHolder.textThemeListItem.setTag(position);

        // Animation runs after the views are filled, so the card slides in already showing its
        // text.
        setAnimation(contactViewHolder.mCardView, position);

        // The listener captures the position at bind time, so a tap acts on the theme this row was
        // bound to.
        contactViewHolder.textThemeListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactViewHolder.mCardView.clearAnimation();
                Intent intent = new Intent(mContext, ExerciseListActivity.class);
                // The extra tells the next activity which screen started it.
                intent.putExtra("Calling_Activity", "EnglishExerciseListActivity");
                // Both the theme name and its index are saved before startActivity, so they are
                // already stored when the next screen is created.
                preferencesHelper.setString("englishtype", themesList.get(position));
                preferencesHelper.setInt("englishExerciseType", position);
                mContext.startActivity(intent);
                // Finishing removes this list from the back stack, so Back does not return to it.
                mContext.finish();
            }
        });
    }

    /**
     * Here is the key method to apply the animation
     */
    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past the furthest already animated pass this test. Even positions use
        // push_left_in and odd ones push_right_in, so rows alternate: 0 left, 1 right, 2 left.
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
    public EnglishExerciseListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row to the
        // parent.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.themes_list_item, viewGroup, false);

        EnglishExerciseListViewHolder viewHolder = new EnglishExerciseListViewHolder(itemView);

        return viewHolder;
    }

    /**
     * Holds the row's text and card views so that each bind skips findViewById.
     */
    public static class EnglishExerciseListViewHolder extends RecyclerView.ViewHolder {

        protected TextView textThemeListItem;
        protected CardView mCardView;

        public EnglishExerciseListViewHolder(View itemView) {
            super(itemView);

            textThemeListItem = (TextView) itemView.findViewById(R.id.txtThemeListItem);
            mCardView = (CardView) itemView.findViewById( R.id.themes_list_mCardView);
        }
    }
}
