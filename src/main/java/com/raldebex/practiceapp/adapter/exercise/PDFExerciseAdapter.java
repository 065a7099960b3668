/*
 * Shows PDF and exercise tiles in a RecyclerView, one per PDFandExerciseModel, using the same tile
 * layout as the MCQ list. The display size captured when a holder is created drives each tile's
 * width and height at bind time. The model's status sets full or half opacity. setAnimation plays
 * an entrance animation only for positions past the last one animated. Tapping a tile sends its
 * opacity, exercise type and paid/free flag to the listener set through
 * setOnRecyclerViewclicklistener.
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
import com.raldebex.practiceapp.model.PDFandExerciseModel;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;

public class PDFExerciseAdapter extends RecyclerView.Adapter<PDFExerciseAdapter.PDFAndExerciseView> {
    static String[] itemlist;
    static int[] ic_itemlist;
    PreferencesHelper pHelper;
    Context mContext;
    OnRecyclerviewClicklistener onRecyclerviewClicklistener;
    ArrayList<PDFandExerciseModel> mcqTypingModels;
    /**
     * Index of the last animated tile; -1 means none yet, so position 0 animates.
     */
    private int lastPosition = -1;
    private Animation animation;
    /**
     * Alternates between 0 and 1 as tiles animate, which steers the choice of animation.
     */
    private int animationPosition = 0;
    /**
     * width and height stay 0 until onCreateViewHolder runs; listSize is the count at
     * construction.
     */
    private int width, height, listSize;

    public PDFExerciseAdapter(Context context, ArrayList<PDFandExerciseModel> mcqTypingModels) {
        this.mContext = context;
        this.mcqTypingModels = mcqTypingModels;
        this.listSize = mcqTypingModels.size();
        pHelper = new PreferencesHelper(context);
    }

    /**
     * Tests the lowest bit, so 7 gives true and 6 gives false; it is called only for the last-tile
     * size choice.
     */
    boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }

    @Override
    public PDFAndExerciseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mcqandtiming_recyclerlist, parent, false);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Pixel size of the default display, read each time a holder is created and shared by
        // every bound tile.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        return new PDFAndExerciseView(v);
    }

    @Override
    public void onBindViewHolder(PDFAndExerciseView holder, int position) {
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        // With an odd count the lone last tile takes the wide branch; every other tile is half
        // width. For width 1080 that is 540 - 67 = 473.
        if (isOdd(listSize) && (listSize == position+1)) {
            // On a 1080x1920 screen, 1080/1.05 = 1028.57 minus 67 truncates to 961, and 1920/3.5
            // truncates to 548.
            holder.mView.setLayoutParams(new FrameLayout.LayoutParams((int) ((width / 1.05) - (width / 16)), (int) (height / 3.5)));
        } else {
            holder.mView.setLayoutParams(new FrameLayout.LayoutParams((width / 2) - (width / 16), height / 3));
        }
        holder.textview_exercisetype.setTypeface(custom_font);
        PDFandExerciseModel mcqTypingModel = mcqTypingModels.get(position);
        // Inactive tiles are drawn at half opacity; onClick passes that alpha on, so the listener
        // can tell the two kinds apart.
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
        // Counts the list as it is now, unlike listSize.
        return mcqTypingModels.size();
    }

    public void setOnRecyclerViewclicklistener(OnRecyclerviewClicklistener onRecyclerViewclicklistener) {
        this.onRecyclerviewClicklistener = onRecyclerViewclicklistener;
    }


    private void setAnimation(View viewToAnimate, int position) {
        // Only positions above lastPosition animate; the toggle gives push_up_in, push_left_in,
        // push_right_in and push_down_in for positions 0 to 3, and then the pattern repeats.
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
         * The first argument carries the tile's alpha, 1.0 or 0.5.
         */
        void onItemclicked(float position, String typeOfExercise, String paidOrFree);
        void onClickRecyclerview(int position);
    }

    public class PDFAndExerciseView extends RecyclerView.ViewHolder implements View.OnClickListener {
        View mView;
        ImageView imageview_exercisetype;
        TextView textview_exercisetype;

        public PDFAndExerciseView(View itemView) {
            super(itemView);
            mView = itemView;
            mView.setOnClickListener(this);
            imageview_exercisetype = (ImageView) itemView.findViewById(R.id.imageview_exercisetype);
            textview_exercisetype = (TextView) itemView.findViewById(R.id.textview_exercisetype);
        }

        @Override
        public void onClick(View v) {
            // A listener must be set first; the model is looked up with getAdapterPosition at tap
            // time.
            onRecyclerviewClicklistener.onItemclicked(mView.getAlpha(), mcqTypingModels.get(getAdapterPosition()).getTypeofexercise(), mcqTypingModels.get(getAdapterPosition()).getPaidorfree());
        }
    }
}
