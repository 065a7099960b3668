/*
 * Lists theme names as cards in a RecyclerView, sliding each card in the first time its position
 * is bound. Tapping a theme's text records the chosen name and position in PreferencesHelper under
 * "themeMapped", "themeMappedPosition" and the ResponseString.SUBJECTFORSCORE key. It then opens
 * ExerciseListActivity, marked as called from "ThemeActivity", and finishes the hosting Activity.
 * The Activity passed in supplies the assets, the resources and the context for starting and
 * finishing, so it must be the screen that is meant to close.
 */
package com.raldebex.practiceapp.adapter;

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

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {


    private Activity mContext;
    ArrayList<String> themesList = new ArrayList<>();
    PreferencesHelper preferencesHelper;

    private Animation animation;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;

    public ThemeAdapter(ArrayList<String> themesList, Activity context,PreferencesHelper pHelper) {
        mContext = context;
        this.themesList = themesList;
        this.preferencesHelper=pHelper;
    }

    @Override
    public int getItemCount() {
        return themesList.size();
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        protected TextView textThemeListItem;
        protected CardView mCardView;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            textThemeListItem = (TextView) itemView.findViewById(R.id.txtThemeListItem);
            mCardView = (CardView) itemView.findViewById(R.id.themes_list_mCardView);
        }
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder contactViewHolder, final int position) {
        // The typeface is loaded from assets again on every bind.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        contactViewHolder.textThemeListItem.setTypeface(custom_font);
        contactViewHolder.textThemeListItem.setText(themesList.get(position));
        contactViewHolder.textThemeListItem.setTextColor(mContext.getResources().getColor(R.color.colorExerciseShadow));
        // Layout params are replaced on each bind so the card fills the parent's width and wraps
        // its content height.
        contactViewHolder.mCardView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contactViewHolder.textThemeListItem.setBackgroundResource(R.drawable.rounded_exercise_dialog);
        // Both views are tagged with their adapter position as it was at bind time.
        contactViewHolder.mCardView.setTag(position);
        contactViewHolder.textThemeListItem.setTag(position);
        setAnimation(contactViewHolder.mCardView, position);

        // The click handler captures this bind's position and holder, so it acts on the theme
        // shown when the row was last bound.
        contactViewHolder.textThemeListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any running slide-in before leaving the screen.
                contactViewHolder.mCardView.clearAnimation();
                Intent i = new Intent(mContext, ExerciseListActivity.class);
                i.putExtra("Calling_Activity", "ThemeActivity");
                preferencesHelper.setString("themeMapped", themesList.get(position));
                preferencesHelper.setInt("themeMappedPosition", position);
                preferencesHelper.setString(ResponseString.SUBJECTFORSCORE, themesList.get(position));
                mContext.startActivity(i);
                // Finishing removes this screen, so going back from the exercise list does not
                // return to it.
                mContext.finish();

            }
        });

    }

    /**
     * Animates only positions beyond lastPosition, so cards scrolled back into view appear without
     * animating. Even positions use push_left_in and odd ones push_right_in; for example, position
     * 3 loads push_right_in and then sets lastPosition to 3.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            if (position % 2 == 0)
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in);
            else
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.themes_list_item, parent, false);
        ThemeViewHolder viewHolder = new ThemeViewHolder(v);
        return viewHolder;
    }

}
