/*
 * Builds one ViewPager page per multiple-choice question, with a heading, an optional numbered
 * question, an optional asset image and a ListView of options. A tap checks the option against the
 * right answer, shows a right or wrong box and plays a randomly chosen sound. A correct tap also
 * plays a star animation. A wrong tap schedules the activity's goRight three seconds later.
 * Results go into static maps and a counter in ParseContent, keyed by page position. A "playStar"
 * preference blocks further taps once a correct answer is given, and each answered page's list is
 * disabled.
 */
package com.raldebex.practiceapp.adapter.pagerAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.ExerciseAdapter;
import com.raldebex.practiceapp.bean.OptionSelectBean;
import com.raldebex.practiceapp.bean.QuestionBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;
import com.raldebex.practiceapp.ui.exercises.ExerciseActivity;
import com.raldebex.practiceapp.util.Util;

import java.util.List;
import java.util.Random;

public class ExerciseTypesPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<QuestionBean> mQuestionBeanList;
    public Handler handler;
    public Runnable runnable;
    private boolean mStatusOfAnswer = false;//false: Wrong Answer; true :Correct Answer
    private PreferencesHelper pHelper;
    private String[] mRightSoundsFileName;
    private String[] mWrongSoundsFileName;
    /**
     * These bound the random sound index. Right sounds use nextInt(8 - 1) + 1, which gives 1 to 7,
     * and wrong sounds use nextInt(5 - 1) + 1, which gives 1 to 4. Index 0 is never picked, so the
     * arrays need at least 8 and 5 entries.
     */
    private int IndexStart = 1, IndexEndRight = 8, IndexEndWrong = 5;

    public ExerciseTypesPagerAdapter(Context context, List<QuestionBean> exerciseList, PreferencesHelper pHelper, String[] rightSoundsFileName, String[] mWrongSoundsFileName) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater.from(mContext));
        this.mQuestionBeanList = exerciseList;
        this.pHelper = pHelper;
        this.mRightSoundsFileName = rightSoundsFileName;
        this.mWrongSoundsFileName = mWrongSoundsFileName;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // One page per question. Since getItemPosition always answers POSITION_NONE,
        // notifyDataSetChanged rebuilds every page.
        return mQuestionBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }


    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View itemView;
        itemView = mLayoutInflater.inflate(R.layout.exercise_pager_item, container, false);
        try {

            Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);

            final List<String> optionList = mQuestionBeanList.get(position).getOptionList();
            final String correctAnswer = mQuestionBeanList.get(position).getRightAnswer();

            final Random mRandom = new Random();

            TextView txtHead = (TextView) itemView.findViewById(R.id.txtHead);
            TextView txtQuestionion = (TextView) itemView.findViewById(R.id.txtQuestionion);
            final ListView mOptionListView = (ListView) itemView.findViewById(R.id.optionListView);
            final ExerciseAdapter adapter;
            LinearLayout layoutImage = (LinearLayout) itemView.findViewById(R.id.layoutImage);
            ImageView image = (ImageView) itemView.findViewById(R.id.image);

            txtHead.setTypeface(custom_font);
            txtQuestionion.setTypeface(custom_font);

            // The option adapter gets the correct answer and the page position, so it can draw
            // rows for this page by itself.
            adapter = new ExerciseAdapter(mContext, optionList, correctAnswer, position);
            mOptionListView.setAdapter(adapter);


            txtHead.setText(Html.fromHtml(mQuestionBeanList.get(position).getHead()));

            // Each page build resets the activity's static timer text back to the normal timer
            // colour.
            ExerciseActivity.txtTimer.setTextColor(mContext.getResources().getColor(R.color.colorTimer));
            // A question that is blank after trimming hides its view. Otherwise the number is
            // prefixed, so number 3 with "Pick one" shows "3. Pick one", parsed as HTML.
            if (mQuestionBeanList.get(position).getQuestion().trim().length() > 0) {
                txtQuestionion.setText(Html.fromHtml(mQuestionBeanList.get(position).getQuestionNo() + ". " + mQuestionBeanList.get(position).getQuestion()));
            } else {
                txtQuestionion.setVisibility(View.GONE);
            }

            // An empty image link leaves the image layout as inflated. Otherwise the file is
            // loaded from the assets folder prefix plus the link.
            if (!mQuestionBeanList.get(position).getImageLink().equals("")) {
                layoutImage.setVisibility(View.VISIBLE);
                Drawable imageBitmap = Util.getBitmapFromAsset(ResponseString.FILE_ANDROID_ASSETS_FOLDER + mQuestionBeanList.get(position).getImageLink(), mContext);
                image.setImageDrawable(imageBitmap);
            }


            mOptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
                    // While the shared "playStar" flag is true, taps on any page do nothing. This
                    // listener sets it only on a correct answer.
                    if (!pHelper.getBoolean("playStar", false)) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.imgResultBox);
                        OptionSelectBean optionSelectBeanObj = new OptionSelectBean();
                        optionSelectBeanObj.setIndex(i);
                        // The match ignores case, so "Paris" and "paris" both count as correct.
                        if (optionList.get(i).equalsIgnoreCase(correctAnswer)) {
                            pHelper.setBoolean("playStar", true);
                            imageView.setBackgroundResource(R.drawable.right_box);
                            mStatusOfAnswer = true;
                            ((BaseActivity) mContext).mPlayAudio(mContext, mRightSoundsFileName[mRandom.nextInt(IndexEndRight - IndexStart) + IndexStart]);
                            ((BaseActivity) mContext).mStarAnimation(view, mContext);
                            optionSelectBeanObj.setCorrectAnswer(true);
                            // A correct tap stores the selection under this page's position and
                            // adds one to the static correct count.
                            ParseContent.optionCorrectBeanMap.put(position, optionSelectBeanObj);
                            ParseContent.correctAnswerCount++;
                        } else {
                            imageView.setBackgroundResource(R.drawable.wrong_box);
                            mStatusOfAnswer = false;
                            ((BaseActivity) mContext).mPlayAudio(mContext, mWrongSoundsFileName[mRandom.nextInt(IndexEndWrong - IndexStart) + IndexStart]);
                            optionSelectBeanObj.setCorrectAnswer(false);
                            // A wrong tap drops any earlier correct entry for this page, so a page
                            // is never left marked correct after a wrong tap.
                            if (ParseContent.optionCorrectBeanMap.containsKey(position)) {
                                ParseContent.optionCorrectBeanMap.remove(position);
                            }

                            // The handler and runnable fields are replaced on every wrong tap, so
                            // they hold only the latest pending move.
                            handler = new Handler();
                            runnable = new Runnable() {
                                public void run() {

                                    try {
                                        ((ExerciseActivity) mContext).goRight(mContext);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            };

                            // After 3000 ms the activity's goRight runs, and any exception it
                            // throws is printed and swallowed.
                            handler.postDelayed(runnable, 3000);
                        }

                        ((ExerciseActivity) mContext).counterClass.cancel();
                        // The selection is stored for both outcomes and overwrites any earlier one
                        // for this page.
                        ParseContent.optionSelectBeanMap.put(position, optionSelectBeanObj);

                        // Every shown box except the tapped one goes back to default; rows shown
                        // later are bound from the stored selection. Disabling the list then stops
                        // further answers on this page.
                        for (int k = 0; k < mOptionListView.getChildCount(); k++) {
                            if (mOptionListView.getChildAt(k) != view) {
                                ImageView imageView1 = (ImageView) mOptionListView.getChildAt(k).findViewById(R.id.imgResultBox);
                                imageView1.setBackgroundResource(R.drawable.default_box);
                            }
                        }
                        mOptionListView.setEnabled(false);
                    }
                }
            });

            // The page is added with MATCH_PARENT width and height before being returned, as
            // PagerAdapter expects.
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        } catch (Exception e) {
            e.getMessage();
            System.out.println(e);
        }
        // Each returned page carries this fixed tag, even when the build threw.
        itemView.setTag("my_view");
        return itemView;
    }

    /**
     * The object passed in is the view returned by instantiateItem, so removing it from the pager
     * drops the page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
