/*
 * Supplies the answer-option rows for one question, each showing HTML-formatted text, an optional
 * image from assets, and a result box. parentPagerIndex is the key into the static
 * ParseContent.optionSelectBeanMap, where the selection for this question is stored. When that map
 * has an entry, the row at the selected index shows a right or wrong box and every other row shows
 * the default box. getView reuses recycled rows through the MyViewHolder stored in the row's tag.
 */
package com.raldebex.practiceapp.adapter.exercise;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.bean.OptionSelectBean;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;
import com.raldebex.practiceapp.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ExerciseAdapter extends BaseAdapter {
    private List<String> myList = new ArrayList<String>();
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Reassigned on every image row, so it only ever holds the image of the most recently bound
     * row.
     */
    private Drawable imageDrawable;
    private String correctAnswer;
    /**
     * Identifies which question's selection in ParseContent.optionSelectBeanMap applies to these
     * rows.
     */
    private int parentPagerIndex;

    public ExerciseAdapter(Context context, List<String> myList, String correctAnswer, int parentPagerIndex) {
        this.myList = myList;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.correctAnswer = correctAnswer;
        this.parentPagerIndex = parentPagerIndex;
    }

    @Override
    public int getCount() {
        // The option count comes from the list, so an empty list shows no rows.
        return myList.size();
    }

    @Override
    public String getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MyViewHolder mViewHolder = null;

        // A new row is inflated and given a holder as its tag only when there is nothing to
        // recycle. Otherwise the holder is read back, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.exercise_item, parent, false);
            mViewHolder = new MyViewHolder(convertView);

            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }

        // An option containing "rawdata/" is split at its last space. The text before it is HTML
        // text and the last word is an image path under the assets folder. For example,
        // "Big cat rawdata/cat.png" shows "Big cat" beside that image, and an option that is only
        // a path shows the image alone.
        if (myList.get(position).contains("rawdata/")) {
            String option = myList.get(position);
            // Math.max keeps the end index at 0 when there is no space. For "rawdata/cat.png",
            // lastIndexOf gives -1, so first is "" and second is lastIndexOf + 1 = 0, which gives
            // the whole string.
            String first = option.substring(0, Math.max(option.lastIndexOf(' '), 0));
            String second = option.substring(option.lastIndexOf(' ') + 1);

            // Visibility is set in both branches because a recycled row may still show the image
            // from an earlier option.
            mViewHolder.imgRightAnswerOption.setVisibility(View.VISIBLE);
            Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
            mViewHolder.tvRightAnswerOption.setTypeface(custom_font);
            mViewHolder.tvRightAnswerOption.setText(Html.fromHtml(first));
            // The asset folder prefix is joined to the path taken from the option text.
            imageDrawable = Util.getBitmapFromAsset(ResponseString.FILE_ANDROID_ASSETS_FOLDER + second, mContext);

            mViewHolder.imgRightAnswerOption.setImageDrawable(imageDrawable);
        } else {
            mViewHolder.imgRightAnswerOption.setVisibility(View.GONE);
            Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
            mViewHolder.tvRightAnswerOption.setTypeface(custom_font);
            mViewHolder.tvRightAnswerOption.setText(Html.fromHtml(myList.get(position)));
        }

        // Each branch sets the box, so a recycled row never keeps the right or wrong box left from
        // another position.
        if (ParseContent.optionSelectBeanMap.containsKey(parentPagerIndex)) {
            OptionSelectBean mOptionSelectBean = ParseContent.optionSelectBeanMap.get(parentPagerIndex);

            if (position == mOptionSelectBean.getIndex()) {

                // The two checks cover both outcomes of isCorrectAnswer, so the selected row
                // always gets either right_box or wrong_box.
                if (mOptionSelectBean.isCorrectAnswer()) {
                    mViewHolder.imgResultBox.setBackgroundResource(R.drawable.right_box);
                }

                if (!mOptionSelectBean.isCorrectAnswer()) {
                    mViewHolder.imgResultBox.setBackgroundResource(R.drawable.wrong_box);
                }
            } else {
                mViewHolder.imgResultBox.setBackgroundResource(R.drawable.default_box);
            }
        } else {
            mViewHolder.imgResultBox.setBackgroundResource(R.drawable.default_box);
        }

        return convertView;
    }

    /**
     * Caches the row's views once per inflated row.
     */
    private class MyViewHolder {
        TextView tvRightAnswerOption;
        ImageView imgResultBox, imgRightAnswerOption;
        LinearLayout mLayoutOption;

        public MyViewHolder(View item) {
            tvRightAnswerOption = (TextView) item.findViewById(R.id.tvRightAnswerOption);
            imgResultBox = (ImageView) item.findViewById(R.id.imgResultBox);
            imgRightAnswerOption = (ImageView) item.findViewById(R.id.imgRightAnswerOption);
            mLayoutOption = (LinearLayout) item.findViewById(R.id.mLayoutOption);
        }
    }
}
