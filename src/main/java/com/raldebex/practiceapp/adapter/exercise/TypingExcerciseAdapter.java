/*
 * Supplies one ViewPager page per QuestionBean for a typing exercise, showing the question's head,
 * numbered question text, an optional asset image and a box for the typed answer. Results live in
 * static state on ParseContent: optionCorrectBeanMap holds one OptionSelectBean per page position
 * and is used to restore the typed text when a page is rebuilt, and correctAnswerCountTyping
 * counts right answers. The check button grades the input, records the result in that map, adjusts
 * the count and calls goRight on the hosting TypingExerciseActivity. A preference flag named
 * iscalledAgain is set true when a page is built and false after a right answer.
 */
package com.raldebex.practiceapp.adapter.exercise;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.bean.OptionSelectBean;
import com.raldebex.practiceapp.bean.QuestionBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;
import com.raldebex.practiceapp.ui.exercises.TypingExerciseActivity;
import com.raldebex.practiceapp.util.Util;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypingExcerciseAdapter extends PagerAdapter {


    boolean iscalledagain;
    private boolean mStatusOfAnswer = false;
    private List<QuestionBean> mQuestionBeanList;
    int checkCount = 0;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ViewPager pager;
    private PreferencesHelper pHelper;
    private String[] mRightSoundsFileName, mWrongSoundsFileName;
    private int IndexStart = 1;
    private int IndexEndRight = 8;
    private int IndexEndWrong = 5;

    public TypingExcerciseAdapter(Context context, List<QuestionBean> List, ViewPager pager, PreferencesHelper pprteferencesHelper, String[] rightArrayName, String[] wrongArrayName) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mQuestionBeanList = List;
        this.pager = pager;
        this.pHelper = pprteferencesHelper;
        this.mRightSoundsFileName = rightArrayName;
        this.mWrongSoundsFileName = wrongArrayName;

    }

    @Override
    public int getCount() {
        return mQuestionBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.typingexercise_pager_item, container, false);
        try {
            // The flag is set true on every page build; a right answer on the check button sets it
            // false.
            pHelper.setBoolean("iscalledAgain", true);

            Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
            final String correctAnswer = mQuestionBeanList.get(position).getRightAnswer();
            final Button correctAnswerCheck = (Button) itemView.findViewById(R.id.correct_answer);
            TextView txtHead = (TextView) itemView.findViewById(R.id.txtHead);
            TextView txtQuestionion = (TextView) itemView.findViewById(R.id.txtQuestionion);
            LinearLayout layoutImage = (LinearLayout) itemView.findViewById(R.id.layoutImage);
            ImageView image = (ImageView) itemView.findViewById(R.id.image);
            final EditText editText = (EditText) itemView.findViewById(R.id.edit_text_typing);

            // Posted so that it runs after instantiateItem returns; by then any restored answer
            // below is in the box, and the cursor lands after it.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
            // A page rebuilt after a check shows the answer given then: the right answer text if
            // it was correct, otherwise the wrong text that was typed.
            if(ParseContent.optionCorrectBeanMap.containsKey(position)){
                OptionSelectBean optionSelectBean = ParseContent.optionCorrectBeanMap.get(position);
                if(optionSelectBean.isCorrectAnswer()){
                    // code for right answer
                    editText.setText(optionSelectBean.getSetCorrectAnswer());
                }else {
                    // code for wrong answer
                    editText.setText(optionSelectBean.getWrongAnswer());

                }
            }

            txtHead.setTypeface(custom_font);
            txtQuestionion.setTypeface(custom_font);
            txtHead.setText(Html.fromHtml(mQuestionBeanList.get(position).getHead()));
            // A blank question hides its TextView; otherwise the question number is prefixed, so 3
            // and "Spell it" give "3. Spell it".
            if (mQuestionBeanList.get(position).getQuestion().trim().length() > 0) {
                txtQuestionion.setText(Html.fromHtml(mQuestionBeanList.get(position).getQuestionNo() + ". " + mQuestionBeanList.get(position).getQuestion()));
            } else {
                txtQuestionion.setVisibility(View.GONE);
            }
            // The image row is shown only for a non-empty link, and the image is loaded from the
            // assets folder path.
            if (!mQuestionBeanList.get(position).getImageLink().equals("")) {
                layoutImage.setVisibility(View.VISIBLE);
                Drawable imageBitmap = Util.getBitmapFromAsset(ResponseString.FILE_ANDROID_ASSETS_FOLDER + mQuestionBeanList.get(position).getImageLink(), mContext);
                image.setImageDrawable(imageBitmap);
            }


            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Each check builds a fresh OptionSelectBean from this page's question and the current
            // input.
            correctAnswerCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    OptionSelectBean optionSelectBeanObj = new OptionSelectBean();
                    // The stored right answer is the raw text, before HTML decoding and stripping.
                    optionSelectBeanObj.setSetCorrectAnswer(correctAnswer);
                    optionSelectBeanObj.setQuestion(mQuestionBeanList.get(position).getQuestion());
                    String inputAnswer = editText.getText().toString().trim();
                    // Html.fromHtml turns markup into plain text, so an entity such as &amp;
                    // compares as &.
                    String savedAnswer =""+Html.fromHtml(correctAnswer.trim());

                    // strip non-alphanumeric characters from both answers before comparing
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
                    // The loop body runs only when the decoded right answer holds a
                    // non-alphanumeric character, and then both strings lose every such character.
                    // For example, "New-York" against the input "new york" gives NewYork and
                    // newyork, which pass.
                    Matcher matcher = pattern.matcher(savedAnswer);
                    while (matcher.find()) {
                        savedAnswer = savedAnswer.replaceAll("[^A-Za-z0-9]","");
                        inputAnswer = inputAnswer.replaceAll("[^A-Za-z0-9]", "");
                    }

                    // After the length check, case is ignored; a mismatch stores the trimmed input
                    // as typed, before any stripping.
                    if(inputAnswer.length() == savedAnswer.length()) {
                        if (inputAnswer.equalsIgnoreCase(savedAnswer)) {
                            optionSelectBeanObj.setCorrectAnswer(true);
                            // The count is static and shared by all pages, so it totals right
                            // answers across the whole exercise.
                            ParseContent.correctAnswerCountTyping++;
                            TypingExcerciseAdapter.this.mStatusOfAnswer = true;
                            pHelper.setBoolean("iscalledAgain", false);

                        } else {
                            optionSelectBeanObj.setCorrectAnswer(false);
                            optionSelectBeanObj.setWrongAnswer(editText.getText().toString().trim());
                        }

                    }else {
                        optionSelectBeanObj.setCorrectAnswer(false);
                        optionSelectBeanObj.setWrongAnswer(editText.getText().toString().trim());


                    }
                    // The page position keys the map entry, which ties the result to this
                    // question.
                    optionSelectBeanObj.setIndex(position);
                    // One entry per position; a later check on the same page replaces it and takes
                    // back the point of a right entry it replaces. mContext must be a
                    // TypingExerciseActivity for the cast below.
                    OptionSelectBean replaced = ParseContent.optionCorrectBeanMap.put(position, optionSelectBeanObj);
                    if (replaced != null && replaced.isCorrectAnswer()) {
                        ParseContent.correctAnswerCountTyping--;
                    }
                    ((TypingExerciseActivity) mContext).goRight();
                }
            });

            container.addView(itemView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            // Any exception while building the page is printed to standard output, and the
            // inflated view is still returned.
            e.getMessage();
            System.out.println(e);
        }
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the page view that instantiateItem returned as its key.
        container.removeView((View) object);
    }

}
