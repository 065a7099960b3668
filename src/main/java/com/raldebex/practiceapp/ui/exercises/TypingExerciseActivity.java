/*
 * Runs one typing exercise: onCreate picks a stored JSON list of ExerciseBean, deserializes it
 * with Gson and takes the bean at the saved click position. Which list it uses depends on the
 * "themeMapped" preference, the English exercise type, the free or paid intent extra and, for
 * composition, the exercise number. That bean's typing items go into the shared static
 * EXERCISE_LIST and a TypingExcerciseAdapter on a swipe-locked pager, so the left and right
 * controls drive all navigation. goRight counts forward steps. When the count reaches the list
 * size it shows a completion dialog and, unless the exercise is open-ended, writes a student
 * record and a score row to MyCustomDataBase.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.TypingExcerciseAdapter;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.customView.LockableViewPager;
import com.raldebex.practiceapp.database.MyCustomDataBase;
import com.raldebex.practiceapp.dialog.MyDialog;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.interfaces.CallBack;
import com.raldebex.practiceapp.model.ResponseCode;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also implements CallBack; fromDialogBack, goLeft and goRight are its callbacks, so dialogs and
 * the adapter can drive navigation and closing.
 */
public class TypingExerciseActivity extends BaseActivity implements CallBack {
    private LockableViewPager pager;
    /**
     * Number of forward steps taken. goRight adds one per call and onLeftClick takes one away.
     * Reaching EXERCISE_LIST.size() marks the exercise as complete.
     */
    private int counter = 0;
    List<EnglishChapterBean> ENGLISH_CHAPTER_BEAN_LIST;
    List<ExerciseBean> EXERCISE_BEAN_LIST;
    private LinearLayout mPagerLeftSwipe, mPagerRightSwipe;
    private  String chapterName;
    TypingExcerciseAdapter typingExcerciseAdapter;
    Intent intent;
    /**
     * Set only in the composition branch of onCreate. While it stays null, goRight saves a score
     * on completion.
     */
    String isOpenEndedTyping;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity through fromDialogBack, and the event still goes on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fromDialogBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void fromDialogBack() {
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OPEN_EXERCISE is an inherited field, set from a string resource before the layout is
        // inflated.
        OPEN_EXERCISE = getResources().getString(R.string.exercise);
        setContentView(R.layout.activity_exercise);

        mPlayer = new MediaPlayer();
        mPagerLeftSwipe = findViewById(R.id.mPagerLeftSwipe);
        mPagerRightSwipe = findViewById(R.id.mPagerRightSwipe);

        pager = findViewById(R.id.pager);
        // Starting a fake drag, removing the touch listener and locking swipes (below) keep the
        // pager from being swiped by hand, so pages change only through goLeft and goRight.
        pager.beginFakeDrag();
        pager.setOnTouchListener(null);
        // Shared counters and maps from any earlier exercise are reset. correctAnswerCountTyping
        // feeds the saved score, and optionCorrectBeanMap is passed to the finish dialog and
        // decides whether the right control shows.
        pContent.correctAnswerCountTyping = 0;
        EXERCISE_BEAN_LIST = new ArrayList<>();
        EXERCISE_BEAN_LIST.clear();

        ENGLISH_CHAPTER_BEAN_LIST = new ArrayList<>();
        ENGLISH_CHAPTER_BEAN_LIST.clear();
        pContent.TYPING_EXERCISE_LIST.clear();
        pContent.optionCorrectBeanMap.clear();
        pager.setSwipeLocked(true);

        try {

            Gson gson = new Gson();

            /**
             * English section
             */
            if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
                /**
                 * English comprehension
                 * */
                if (pHelper.getInt("englishExerciseType", 0) == ResponseCode.COMPREHENSION_POSITION) {
                    // The "ISFREEORPAID" extra chooses between the free and paid stored lists.
                    // Only the exact string "free" picks the free one, and any other value counts
                    // as paid.
                    if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getCompExerciseListTyping(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    } else {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getCompExerciseListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }
                    // The saved "exerciseClickPosition" (0 by default) indexes the deserialized
                    // list. An index outside the list throws, and the catch below handles it.
                    ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                    if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                        EXERCISE_LIST = beanObj.getExerciseListTyping();
                    }else{
                        EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                    }
                    chapterName = beanObj.getItemName();
                }

                /**
                 * English grammar
                 */
                if (pHelper.getInt("englishExerciseType", 0) == ResponseCode.GRAMMAR_POSITION) {
                    if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarExerciseListTyping(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    } else {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarExerciseListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }
                    ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                    if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                        EXERCISE_LIST = beanObj.getExerciseListTyping();
                    }else {
                        EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                    }
                    chapterName = beanObj.getItemName();
                }

                /**
                 * English vocabulary
                 */
                if (pHelper.getInt("englishExerciseType", 0) == ResponseCode.VOCABULARY_POSITION) {

                    if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getVocabExerciseListTyping(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    } else {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getVocabExerciseListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }
                    ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                    if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                        EXERCISE_LIST = beanObj.getExerciseListTyping();
                    }else{
                        EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                    }
                    chapterName = beanObj.getItemName();
                }
            } else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPOSITION)) {
                // Composition lists are split by exercise number as well. Free with "Exercise 1"
                // reads list one, and any other free number reads list two. Paid with "Exercise 3"
                // reads list three, and any other paid number, such as "Exercise 4", reads list
                // four.
                if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    if(getIntent().getStringExtra("exercisenumber").equals("Exercise 1")) {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseOneListTyping(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }else{
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseTwoListTyping(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }
                } else {
                    if(getIntent().getStringExtra("exercisenumber").equals("Exercise 3")) {
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseThreeListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }else{
                        EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseFourListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                        }.getType());
                    }
                }
                ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_LIST = beanObj.getExerciseListTyping();
                }else{
                    EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                }
                // Only this branch reads the open-ended flag. A non-null value later stops goRight
                // from saving a score.
                isOpenEndedTyping = beanObj.getIsOpenEndedTyping();
                chapterName = beanObj.getItemName();
            } else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPREHENSION)) {
                if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusComprehensionExerciseListTyping(this), new TypeToken<List<ExerciseBean>>() {
                    }.getType());
                } else {
                    EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusComprehensionExerciseListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                    }.getType());
                }
                ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_LIST = beanObj.getExerciseListTyping();
                }else{
                    EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                }
                chapterName = beanObj.getItemName();
            }else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.VOCABULARY)) {
                if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusVocabularyExerciseListTyping(this), new TypeToken<List<ExerciseBean>>() {
                    }.getType());
                } else {
                    EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusVocabularyExerciseListTypingPaid(this), new TypeToken<List<ExerciseBean>>() {
                    }.getType());
                }
                ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_LIST = beanObj.getExerciseListTyping();
                }else{
                    EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                }
                chapterName = beanObj.getItemName();
            } else{
                if (getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getExerciseListTyping(this), new TypeToken<List<ExerciseBean>>() {
                    }.getType());
                } else {
                    EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getExerciseListTypingpaid(this), new TypeToken<List<ExerciseBean>>() {
                    }.getType());
                }
                ExerciseBean beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
                if(getIntent().getStringExtra("ISFREEORPAID").equals("free")) {
                    EXERCISE_LIST = beanObj.getExerciseListTyping();
                }else{
                    EXERCISE_LIST = beanObj.getExerciseListTypingpaid();
                }
                chapterName = beanObj.getItemName();
            }
            // Html.fromHtml turns any markup in the chapter name into styled text. Concatenating
            // it with "" gives the plain string used as the title.
            setActionBar(this, ""+Html.fromHtml(chapterName));
            pHelper.setBoolean("playStar", false);
            // The adapter gets the pager, the preferences helper and the right and wrong sound
            // file names together with the item list.
            typingExcerciseAdapter = new TypingExcerciseAdapter(this, EXERCISE_LIST, pager, pHelper, mRightSoundsFileName, mWrongSoundsFileName);
            pager.setAdapter(typingExcerciseAdapter);
            typingExcerciseAdapter.notifyDataSetChanged();
            // listener is a field initializer, so it is already built by the time onCreate
            // registers it.
            pager.setOnPageChangeListener(listener);
            // Sets the arrow controls for the first page. Left is hidden at item 0, and right is
            // hidden when the current item is the last one.
            if (pager.getCurrentItem() == 0) {
                mPagerLeftSwipe.setVisibility(View.GONE);
            } else {
                mPagerLeftSwipe.setVisibility(View.VISIBLE);
            }
            if (pager.getCurrentItem() == EXERCISE_LIST.size() - 1) {
                mPagerRightSwipe.setVisibility(View.GONE);
            } else {
                mPagerRightSwipe.setVisibility(View.VISIBLE);
            }
            // Whatever the check above set, the right control starts hidden here. goRight later
            // shows it only for a page whose index is a key in optionCorrectBeanMap.
            mPagerRightSwipe.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLeftClick(View v) {
        // goLeft does not change counter itself. Taking one off here keeps the forward-step count
        // in line with a backward move made through this control.
        counter--;
        goLeft();

    }

    public void onRightClick(View v) {
        goRight();

    }

    @Override
    public void goLeft() {
        try {
            // Audio is stopped before the page changes. This runs even when the pager is already
            // at item 0 and nothing moves.
            mStopAudio();
            if (pager.getCurrentItem() > 0) {
                pager.setCurrentItem(pager.getCurrentItem() - 1, true);
            }
            // The left control is hidden only on the first page.
            if (pager.getCurrentItem() == 0) {
                mPagerLeftSwipe.setVisibility(View.GONE);
            } else {
                mPagerLeftSwipe.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goRight() {
        try {
            // counter grows on every call, even when the pager is already on the last item. For
            // example, with 5 items the pager reaches item 4 after four calls, and the fifth call
            // brings counter to 5, which starts completion.
            counter++;
            if (counter == EXERCISE_LIST.size()) {
                // With 5 items, this sets pagerCurrentPosition to 6.
                pContent.pagerCurrentPosition = counter + 1;
                // Composition themes get the correct-answer dialog. All other themes get the
                // finish dialog, which receives optionCorrectBeanMap.
                if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPOSITION)) {
                    MyDialog.showCorrectAnswer((Activity) mContext, mContext.getResources().getString(R.string.on_exercise_completion), "");
                }else {
                    MyDialog.showDialogFinishExercise((Activity) mContext, getResources().getString(R.string.on_exercise_completion), true, mContext.getString(R.string.exercise), pContent.optionCorrectBeanMap, "");
                }
                if(isOpenEndedTyping==null) {
                    MyCustomDataBase myCustomDataBase = new MyCustomDataBase(getApplicationContext());
                    if (PreferencesHelper.getSubjectName(mContext).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
                        if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
                            // getscore takes the course, subject, chapter, exercise type and
                            // exercise number. Those are the same keys the score row is written
                            // under below, and getReturnattempt is read only after this call.
                            myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, pHelper.getString("themeMapped", ""), chapterName, pHelper.getString("englishtype", ""), getIntent().getStringExtra("exercisenumber"));
                        } else {
                            myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, pHelper.getString("themeMapped", ""), chapterName, "", getIntent().getStringExtra("exercisenumber"));
                        }
                    } else {
                        // Arrays.asList(...).contains accepts a null extra and returns false, so a
                        // missing "themeMapped" intent extra takes the preference-based else
                        // branch.
                        if(Arrays.asList(ResponseString.COMPOSITION, ResponseString.COMPREHENSION, ResponseString.VOCABULARY).contains(getIntent().getStringExtra("themeMapped"))){
                            myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, PreferencesHelper.getSubjectName(this), chapterName, getIntent().getStringExtra("themeMapped"), getIntent().getStringExtra("exercisenumber"));
                        }else{
                            myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, PreferencesHelper.getSubjectName(this), chapterName, pHelper.getString("themeMapped", ""), getIntent().getStringExtra("exercisenumber"));
                        }
                    }
                    // When getReturnattempt returns 3, no rows are written. Otherwise a student
                    // row is inserted first, then a score row whose ATTEMPTS is that value plus
                    // one.
                    if (myCustomDataBase.getReturnattempt() != 3) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MyCustomDataBase.STUDENT_NAME, pHelper.getString(ResponseString.PH_USER_NAME, ""));
                        contentValues.put(MyCustomDataBase.STUDENT_SCHOOL, pHelper.getString(ResponseString.PH_SCHOOL_NAME, ""));
                        contentValues.put(MyCustomDataBase.STUDENT_CLASS, pHelper.getString(ResponseString.PH_USER_NAME, ""));
                        contentValues.put(MyCustomDataBase.STUDENT_COURSE, ExerciseListActivity.CHAPTER_NAME);
                        myCustomDataBase.insertvaluestudentrecord(contentValues);
                        // The values are cleared so the score row carries only its own columns,
                        // not the student columns added above.
                        contentValues.clear();
                        contentValues.put(MyCustomDataBase.STUDENT_COURSE, ExerciseListActivity.CHAPTER_NAME);
                        contentValues.put(MyCustomDataBase.STUDENT_CHAPTER, chapterName);
                        contentValues.put(MyCustomDataBase.ATTEMPTS, myCustomDataBase.getReturnattempt() + 1);
                        // Stored as "correct/total". For example, 3 correct answers out of 5 items
                        // gives "3/5".
                        contentValues.put(MyCustomDataBase.SCORE, pContent.correctAnswerCountTyping + "/" + EXERCISE_LIST.size());
                        // For the clubbed series, the subject comes from the "themeMapped"
                        // preference, and only English also stores the "englishtype" preference as
                        // the exercise type. For other subjects, the subject name is stored and
                        // the exercise type comes from the intent extra or the preference, chosen
                        // by the same test as the lookup above.
                        if (PreferencesHelper.getSubjectName(mContext).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
                            contentValues.put(MyCustomDataBase.STUDENT_SUBJECT, pHelper.getString("themeMapped", ""));
                            if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
                                contentValues.put(MyCustomDataBase.EXERCISETYPE, pHelper.getString("englishtype", ""));
                                contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
                            } else {
                                contentValues.put(MyCustomDataBase.EXERCISETYPE, "");
                                contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
                            }
                        } else{
                            contentValues.put(MyCustomDataBase.STUDENT_SUBJECT, PreferencesHelper.getSubjectName(this));
                            if(Arrays.asList(ResponseString.COMPOSITION, ResponseString.COMPREHENSION, ResponseString.VOCABULARY).contains(getIntent().getStringExtra("themeMapped"))){
                                contentValues.put(MyCustomDataBase.EXERCISETYPE, getIntent().getStringExtra("themeMapped"));
                                contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
                            }else{
                                contentValues.put(MyCustomDataBase.EXERCISETYPE, pHelper.getString("themeMapped", ""));
                                contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
                            }
                        }
                        myCustomDataBase.insertvaluestudentscore(contentValues);
                    }
                }
            }
            mStopAudio();
            // The pager moves forward only while it is before the last item, so the completing
            // call leaves it on the last page.
            if (pager.getCurrentItem() < (EXERCISE_LIST.size() - 1)) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
            if (pager.getCurrentItem() == (EXERCISE_LIST.size() - 1)) {
                mPagerRightSwipe.setVisibility(View.GONE);
            } else {
                mPagerRightSwipe.setVisibility(View.VISIBLE);
            }
            if (pager.getCurrentItem() > 0) {
                mPagerLeftSwipe.setVisibility(View.VISIBLE);
            }
            // This check sets the right control's final state. It shows only when the current page
            // index is a key in optionCorrectBeanMap, overriding the end-of-list choice just made.
            if (pContent.optionCorrectBeanMap.containsKey(pager.getCurrentItem())) {
                mPagerRightSwipe.setVisibility(View.VISIBLE);
            } else {
                mPagerRightSwipe.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After each page selection, resets both controls from the current item and the size of the
     * static BaseActivity.EXERCISE_LIST, the same list onCreate fills.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            System.out.println("On page scrolled method called");
            if (pager.getCurrentItem() == 0) {
                mPagerLeftSwipe.setVisibility(View.GONE);
            } else {
                mPagerLeftSwipe.setVisibility(View.VISIBLE);
            }
            if (pager.getCurrentItem() == BaseActivity.EXERCISE_LIST.size() - 1) {
                mPagerRightSwipe.setVisibility(View.GONE);
            } else {
                mPagerRightSwipe.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // The player is stopped, released and set to null only while it is still playing. In any
        // other state it is left as it is.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onExerciseItemClick(int position) {

        Toast.makeText(this, "Item click " + position, Toast.LENGTH_SHORT).show();

    }
}
