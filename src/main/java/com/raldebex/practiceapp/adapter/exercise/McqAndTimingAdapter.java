/*
 * Shows exercise tiles in a RecyclerView, one per McqTypingModel, sized from the screen and dimmed
 * when a model's status is false. onCreateViewHolder stores the display size in fields that
 * onBindViewHolder then reads to lay out each tile. Binding also starts an entrance animation
 * through setAnimation. A tap hands the tile's opacity and its model's exercise type, paid/free
 * flag and title to the registered listener.
 */
package com.raldebex.practiceapp.adapter.exercise;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.McqTypingModel;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;

public class McqAndTimingAdapter extends RecyclerView.Adapter<McqAndTimingAdapter.McqAndTimingView> {
    PreferencesHelper pHelper;
    Context mContext;
    OnRecyclerviewClicklistener onRecyclerviewClicklistener;
    ArrayList<McqTypingModel> mcqTypingModels;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on the first bind.
     */
    private int lastPosition = -1;
    private Animation animation;
    /**
     * Toggle of 0 or 1 that, together with the parity of the position, picks one of four entrance
     * animations.
     */
    private int animationPosition = 0;
    /**
     * listSize is fixed at construction, and it is what the odd-count test in onBindViewHolder
     * reads.
     */
    private int width, height, listSize;

    public McqAndTimingAdapter(Context context, ArrayList<McqTypingModel> mcqTypingModels) {
        this.mContext = context;
        this.mcqTypingModels = mcqTypingModels;
        this.listSize = mcqTypingModels.size();
        pHelper = new PreferencesHelper(context);
    }

    /**
     * Tests the lowest bit, so 5 gives true and 4 gives false.
     */
    boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }

    @Override
    public McqAndTimingView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mcqandtiming_recyclerlist, parent, false);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        return new McqAndTimingView(v);
    }

    @Override
    public void onBindViewHolder(McqAndTimingView holder, int position) {
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        // The last tile of an odd-sized list is wide: on a 1080x1920 screen it is (int)(1028.57 -
        // 67) = 961 by 548, while every other tile is 540 - 67 = 473 by 640.
        if (isOdd(listSize) && (listSize == position+1)) {
            holder.mView.setLayoutParams(new FrameLayout.LayoutParams((int) ((width / 1.05) - (width / 16)), (int) (height / 3.5)));
        } else {
            holder.mView.setLayoutParams(new FrameLayout.LayoutParams((width / 2) - (width / 16), height / 3));
        }
        holder.textview_exercisetype.setTypeface(custom_font);
        McqTypingModel mcqTypingModel = mcqTypingModels.get(position);
        // The 1 or 0.5 set here is the value a later tap reports to the listener.
        if(mcqTypingModel.isStatus()){
            holder.mView.setAlpha(1f);
        }else {
            holder.mView.setAlpha((float) 0.5);
        }
        holder.textview_exercisetype.setText(mcqTypingModel.getTitlename());
        holder.imageview_exercisetype.setImageResource(mcqTypingModel.getDrawableicon());
        setAnimation(holder.mView, position);

    }

    @Override
    public int getItemCount() {
        return mcqTypingModels.size();
    }

    public void setOnRecyclerViewclicklistener(OnRecyclerviewClicklistener onRecyclerViewclicklistener) {
        this.onRecyclerviewClicklistener = onRecyclerViewclicklistener;
    }

    /**
     * Starting with the toggle at 0, positions 0, 1, 2 and 3 get push_up_in, push_left_in,
     * push_right_in and push_down_in, and the toggle is back at 0, so the pattern repeats every
     * four tiles; a position at or below lastPosition, as when scrolling back, is not animated
     * again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            if (position % 2 == 0) {
                if (animationPosition == 0) {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.push_up_in);
                    animationPosition = 0;
                } else {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right_in);
                    animationPosition = 1;
                }
            } else {
                if (animationPosition == 0) {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in);
                    animationPosition = 1;
                } else {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.push_down_in);
                    animationPosition = 0;
                }
            }
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public interface OnRecyclerviewClicklistener {
        /**
         * The float named position receives the tile's alpha, 1.0 or 0.5, not its index.
         */
        void onItemclicked(float position, String typeOfExercise, String paidOrFree, String titlename);
    }

    public class McqAndTimingView extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mView;
        ImageView imageview_exercisetype;
        TextView textview_exercisetype;

        public McqAndTimingView(View itemView) {
            super(itemView);
            mView = itemView;
            mView.setOnClickListener(this);
            imageview_exercisetype = (ImageView) itemView.findViewById(R.id.imageview_exercisetype);
            textview_exercisetype = (TextView) itemView.findViewById(R.id.textview_exercisetype);
        }

        @Override
        public void onClick(View v) {
            // setOnRecyclerViewclicklistener must have been called before any tap; the model is
            // looked up with getAdapterPosition at tap time, so it matches the list as it is then.
            onRecyclerviewClicklistener.onItemclicked(mView.getAlpha(), mcqTypingModels.get(getAdapterPosition()).getTypeofexercise(), mcqTypingModels.get(getAdapterPosition()).getPaidorfree(), mcqTypingModels.get(getAdapterPosition()).getTitlename());
            if(pHelper.getString("themeMapped","").equalsIgnoreCase(ResponseString.COMPREHENSION)){

            }
        }
    }
}
