/*
 * Runs one multiple-choice exercise in a pager that is moved from code rather than by swiping.
 * onCreate resets the shared static state in BaseActivity and ParseContent, and starts a
 * CounterClass timer. It then decodes a stored JSON list of ExerciseBean and picks one exercise
 * from it, using the "themeMapped" preference, the English sub-type, the "ISFREEORPAID" extra and
 * "exerciseClickPosition". That exercise's question list goes to ExerciseTypesPagerAdapter.
 * onCheckListener posts goRight to the UI thread, and goRight advances one page. On the last page,
 * goRight instead shows a result dialog and writes a student row and a score row to
 * MyCustomDataBase. Each page change cancels and restarts the timer, and the back key cancels the
 * timer and pending callbacks before finishing.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.CounterClass;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.pagerAdapter.ExerciseTypesPagerAdapter;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.customView.LockableViewPager;
import com.raldebex.practiceapp.database.MyCustomDataBase;
import com.raldebex.practiceapp.dialog.MyDialog;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.interfaces.CallBack;
import com.raldebex.practiceapp.interfaces.Timeupchecklistener;
import com.raldebex.practiceapp.model.ResponseCode;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseActivity extends BaseActivity implements CallBack, Timeupchecklistener{

	/**
	 * Static, so it is reachable without an activity reference and survives this instance;
	 * onCreate reassigns it on every creation.
	 */
	public static LockableViewPager pager;
	/**
	 * Obtained through CounterClass.getInstance with this activity as listener; it is cancelled
	 * and started again on every page change.
	 */
	public CounterClass counterClass; 
	private String chapterName;
	/**
	 * Static like the pager; it is shown only when the "exerciseTypeClicked" preference is 0.
	 */
	public static TextView txtTimer;
	private LinearLayout mPagerLeftSwipe, mPagerRightSwipe;
	/**
	 * Counts goRight calls since onCreate; on the last page it sets
	 * ParseContent.pagerCurrentPosition to counter + 1.
	 */
	private int   counter;
	/**
	 * Total time handed to CounterClass, in the same unit as the 1000 interval passed beside it.
	 */
	volatile long  totalTime;
	private ExerciseTypesPagerAdapter exerciseTypesPagerAdapter;
	/**
	 * Every exercise decoded from the stored JSON; only the entry at "exerciseClickPosition" is
	 * used.
	 */
	private List<ExerciseBean> EXERCISE_BEAN_LIST;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Cleanup runs only when a timer exists, and the activity finishes either way.
		// super.onKeyDown still receives the key afterwards, so the base class also handles the
		// back press.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if (counterClass!=null) {
				counterClass.cancel();

				// A failed setup leaves the pager without pages and without an adapter.
				if (pager.findViewWithTag("my_view") != null) {
					pager.findViewWithTag("my_view").destroyDrawingCache();
				}
				
				// Drops queued runnables so none runs against views of a finished activity.
				if (handler !=null) {
					handler.removeCallbacks(runnable);
				}
				// The adapter keeps its own handler, which is cleared separately; the null check
				// covers the case where setup threw before the adapter was created.
				if (exerciseTypesPagerAdapter != null && exerciseTypesPagerAdapter.handler !=null) {
					exerciseTypesPagerAdapter.handler.removeCallbacks(exerciseTypesPagerAdapter.runnable);
				}
			}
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
		counter=0;
		// With the 1000 interval below, this is the value CounterClass counts down from for each
		// page.
		totalTime=31000;

		ExerciseActivity.OPEN_EXERCISE=this.getResources().getString(R.string.exercise);
		setContentView(R.layout.activity_exercise);
		mPlayer = new MediaPlayer();
		txtTimer = (TextView) findViewById(R.id.txt1);
		// A missing preference reads as 0, so by default the timer text is visible.
		if (pHelper.getInt("exerciseTypeClicked", 0)==0) {
			txtTimer.setVisibility(View.VISIBLE);
		}else{
			txtTimer.setVisibility(View.GONE);
		}

		mPagerLeftSwipe=(LinearLayout) findViewById(R.id.mPagerLeftSwipe);
		mPagerRightSwipe=(LinearLayout) findViewById(R.id.mPagerRightSwipe);
		pager = (LockableViewPager) findViewById(R.id.pager);
		// Together with the null touch listener and setSwipeLocked(true), this leaves page changes
		// to the setCurrentItem calls in goLeft and goRight.
		pager.beginFakeDrag();
		pager.setOnTouchListener(null);
		// The exercise list, the correct-answer count and the answer maps are static and shared,
		// so they are cleared here. Otherwise a previous session's answers would leak into this
		// result.
		EXERCISE_LIST = new ArrayList<>();
		EXERCISE_LIST.clear();
		ParseContent.correctAnswerCount = 0;
		EXERCISE_BEAN_LIST = new ArrayList<>();
		EXERCISE_BEAN_LIST.clear();
		ParseContent.MCQ_EXERCISE_LIST.clear();
		ParseContent.optionSelectBeanMap.clear();
		ParseContent.optionCorrectBeanMap.clear();
		
		pager.setSwipeLocked(true);


		// The timer starts before the data is loaded, so it runs even when the loading below
		// fails.
		counterClass = CounterClass.getInstance(mContext, this, totalTime, 1000);
		counterClass.start();

		mPagerLeftSwipe.setVisibility(View.GONE);
		mPagerRightSwipe.setVisibility(View.GONE);

		// Any exception here is only printed. An absent "ISFREEORPAID" extra, missing JSON or an
		// out-of-range click position leaves the pager without an adapter and EXERCISE_LIST empty.
		try {

			com.google.gson.Gson gson = new com.google.gson.Gson();
			// For English, three separate checks on "englishExerciseType" choose the
			// comprehension, grammar or vocabulary list. If none matches, the lists stay empty and
			// chapterName stays unset.
			if(pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)){
				if(pHelper.getInt("englishExerciseType", 0)==ResponseCode.COMPREHENSION_POSITION){
					Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
					// Only the exact value "free" selects the free list and getExerciseListMcq;
					// any other value selects the paid list and getExerciseListMcqpaid.
					if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
						
						EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getCompExerciseListMcq(this), listType);
					}else{
						EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getCompExerciseListMcqPaid(this),listType);
					}
					// exerciseClickPosition defaults to 0. A position past the end of the decoded
					// list throws IndexOutOfBoundsException, which the catch below absorbs.
					ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
					if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
						EXERCISE_LIST=beanObj.getExerciseListMcq();
					}else{
						EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
					}
					chapterName=(beanObj.getItemName());



				}
				if (pHelper.getInt("englishExerciseType", 0)==ResponseCode.GRAMMAR_POSITION) {
					Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
					if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
						EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarExerciseListMcq(this), listType);
					}else{
						EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarExerciseListMcqPaid(this),listType);
					}
					ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
					if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
						EXERCISE_LIST=beanObj.getExerciseListMcq();
					}else{
						EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
					}
					chapterName=(beanObj.getItemName());


				}
				if (pHelper.getInt("englishExerciseType", 0)==ResponseCode.VOCABULARY_POSITION) {
					Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
					
					if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
						
						EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getVocabExerciseListMcq(this), listType);
					}else{
						EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getVocabExerciseListMcqPaid(this),listType);
					}
					ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
					if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
						EXERCISE_LIST=beanObj.getExerciseListMcq();
					}else{
						EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
					}
					
					chapterName=(beanObj.getItemName());



				}	
				
			}else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPOSITION)) {
				Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseListMcq(this), listType);
				}else{
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseListMcqPaid(this),listType);
				}
				ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_LIST=beanObj.getExerciseListMcq();
				}else{
					EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
				}
				chapterName=(beanObj.getItemName());
			}else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPREHENSION)) {
				Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarPlusComprehensionExerciseListMcq(this), listType);
				}else{
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarPlusComprehensionExerciseListMcqPaid(this),listType);
				}
				ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_LIST=beanObj.getExerciseListMcq();
				}else{
					EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
				}
				chapterName=(beanObj.getItemName());
			}else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.VOCABULARY)) {
				Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarPlusVocabularyExerciseListMcq(this), listType);
				}else{
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getGrammarPlusVocabularyExerciseListMcqPaid(this),listType);
				}
				ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_LIST=beanObj.getExerciseListMcq();
				}else{
					EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
				}
				chapterName=(beanObj.getItemName());
			}

			else{


				// Any other theme, including an empty or missing "themeMapped", falls back to the
				// general exercise list.
				Type listType = new TypeToken<List<ExerciseBean>>() {}.getType();
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getExerciseListMcq(this), listType);
				}else{
					EXERCISE_BEAN_LIST=gson.fromJson(PreferencesHelper.getExerciseListMcqpaid(this),listType);
				}
				ExerciseBean beanObj=EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
				if(getIntent().getStringExtra("ISFREEORPAID").equals("free")){
					EXERCISE_LIST=beanObj.getExerciseListMcq();
				}else{
					EXERCISE_LIST=beanObj.getExerciseListMcqpaid();
				}
				chapterName=(beanObj.getItemName());
			}
			// The item name may carry HTML markup, so it is converted to text before becoming the
			// action bar title.
			setActionBar(this, ""+Html.fromHtml(chapterName));
			pHelper.setBoolean("playStar", false);
			pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageSelected(int arg0) {
					// Restart the question timer for the newly shown page
					txtTimer.setTextColor(getResources().getColor(R.color.colorTimer));
					if (counterClass!=null) {
						counterClass.cancel();
					}
					// Restarting here is what gives each newly shown question its own countdown.
					counterClass.start();
					pager.getAdapter().notifyDataSetChanged();
					// Stops any sound still playing from the previous question.
					mStopAudio();
				}


				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			// The adapter receives the same EXERCISE_LIST instance that goLeft and goRight compare
			// page positions against.
			exerciseTypesPagerAdapter = new ExerciseTypesPagerAdapter(this, EXERCISE_LIST, pHelper, mRightSoundsFileName, mWrongSoundsFileName);
			pager.setAdapter(exerciseTypesPagerAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void onLeftClick(View v){

	}

	public void onRightClick(View v){

	}

	@Override
	public void goLeft(){

		try {
			mStopAudio();
			if(pager.getCurrentItem()>0){
				pager.setCurrentItem(pager.getCurrentItem()-1, true);
			}
			if(pager.getCurrentItem()==0){
				mPagerLeftSwipe.setVisibility(View.GONE);

			}else{
				mPagerLeftSwipe.setVisibility(View.GONE);
			}

			// For example, with 5 questions and the pager on page 2, 2 < 4, so the right indicator
			// is hidden.
			if(pager.getCurrentItem()<EXERCISE_LIST.size()-1) {
				mPagerRightSwipe.setVisibility(View.GONE);
			}



		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void goRight(Context context){
		// The context is stored because the dialog below casts mContext to Activity; callers must
		// pass an Activity.
		mContext = context;
		try {
			counter++;
			if(counter<pager.getChildCount()){

			}



			// The last page is EXERCISE_LIST.size() - 1. For example, with 5 questions, finishing
			// while on page 4 shows "Result: 3/5" when three answers were correct.
			if(pager.getCurrentItem()==EXERCISE_LIST.size()-1){
				ParseContent.pagerCurrentPosition = counter + 1;
				// Posted to the UI thread so the dialog is shown there even if goRight runs
				// elsewhere.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						MyDialog.showDialogFinishExercise((Activity) mContext, getResources().getString(R.string.on_exercise_completion)+" \n Result: "+ ParseContent.correctAnswerCount+"/"+BaseActivity.EXERCISE_LIST.size(), true, mContext.getString(R.string.exercise), "");
					}
				} );

				// getscore is called with course, subject, chapter, type and exercise number. The
				// attempt check below then reads getReturnattempt from this same database object.
				MyCustomDataBase myCustomDataBase =new MyCustomDataBase(getApplicationContext());
				// For the clubbed series, the subject passed is the "themeMapped" preference. The
				// type is "englishtype" for English and empty otherwise.
				if(PreferencesHelper.getSubjectName(mContext).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
					if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH))
						myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, pHelper.getString("themeMapped", ""),chapterName, pHelper.getString("englishtype", ""), getIntent().getStringExtra("exercisenumber"));
						else
							myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, pHelper.getString("themeMapped", ""),chapterName,"", getIntent().getStringExtra("exercisenumber"));


				}else {
					// Outside the clubbed series, the "themeMapped" intent extra is used as the
					// type when it is composition, comprehension or vocabulary; otherwise the
					// preference of the same name is used.
					if (Arrays.asList(ResponseString.COMPOSITION, ResponseString.COMPREHENSION, ResponseString.VOCABULARY).contains(getIntent().getStringExtra("themeMapped"))) {
						myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, PreferencesHelper.getSubjectName(this), chapterName, getIntent().getStringExtra("themeMapped"), getIntent().getStringExtra("exercisenumber"));
					} else {
						myCustomDataBase.getscore(ExerciseListActivity.CHAPTER_NAME, PreferencesHelper.getSubjectName(this), chapterName, pHelper.getString("themeMapped", ""), getIntent().getStringExtra("exercisenumber"));
					}
				}

				// Scores are stored only while the attempt count has not reached three
				if (myCustomDataBase.getReturnattempt()!=3){
					// One ContentValues object is reused. It first fills the student row and is
					// then cleared, so no student columns leak into the score row.
					final ContentValues contentValues = new ContentValues();
					contentValues.put(MyCustomDataBase.STUDENT_NAME, pHelper.getString(ResponseString.PH_USER_NAME, ""));
					contentValues.put(MyCustomDataBase.STUDENT_SCHOOL, pHelper.getString(ResponseString.PH_SCHOOL_NAME, ""));
					contentValues.put(MyCustomDataBase.STUDENT_CLASS, pHelper.getString(ResponseString.PH_USER_NAME, ""));
					contentValues.put(MyCustomDataBase.STUDENT_COURSE, ExerciseListActivity.CHAPTER_NAME);
					myCustomDataBase.insertvaluestudentrecord(contentValues);


					contentValues.clear();

					contentValues.put(MyCustomDataBase.STUDENT_COURSE, ExerciseListActivity.CHAPTER_NAME);
					contentValues.put(MyCustomDataBase.STUDENT_CHAPTER, chapterName);
					// Stores the next attempt number. For example, a returned count of 1 is
					// written as 2.
					contentValues.put(MyCustomDataBase.ATTEMPTS, myCustomDataBase.getReturnattempt()+1);
					// The score is stored as text such as "3/5", not as a number.
					contentValues.put(MyCustomDataBase.SCORE, ParseContent.correctAnswerCount + "/" + EXERCISE_LIST.size());
					// The subject and exercise-type columns follow the same branching as the
					// getscore lookup above, so the stored row matches the lookup keys.
					if(PreferencesHelper.getSubjectName(mContext).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
						contentValues.put(MyCustomDataBase.STUDENT_SUBJECT, pHelper.getString("themeMapped", ""));
							if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
								contentValues.put(MyCustomDataBase.EXERCISETYPE, pHelper.getString("englishtype", ""));
								contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
							} else {
								contentValues.put(MyCustomDataBase.EXERCISETYPE, "");
								contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
							}


					}else {
						contentValues.put(MyCustomDataBase.STUDENT_SUBJECT, PreferencesHelper.getSubjectName(this));
						if (Arrays.asList(ResponseString.COMPOSITION, ResponseString.COMPREHENSION, ResponseString.VOCABULARY).contains(getIntent().getStringExtra("themeMapped"))) {
							contentValues.put(MyCustomDataBase.EXERCISETYPE, getIntent().getStringExtra("themeMapped"));
							contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
						} else {
							contentValues.put(MyCustomDataBase.EXERCISETYPE, pHelper.getString("themeMapped", ""));
							contentValues.put(MyCustomDataBase.EXERCISENUMBER, getIntent().getStringExtra("exercisenumber"));
						}
					}

					myCustomDataBase.insertvaluestudentscore(contentValues);

				}
			}



			// Cancelled before moving. onPageSelected starts it again when a new page shows, but
			// on the last page no move happens, so the timer stays stopped.
			if (counterClass!=null) {
				counterClass.cancel();
			}
			// The pager never goes past the last question; at the end it stays on the final page.
			if(pager.getCurrentItem()<EXERCISE_LIST.size()-1){
				pager.setCurrentItem(pager.getCurrentItem()+1, true);
			}
			if(pager.getCurrentItem()==EXERCISE_LIST.size()-1){
				mPagerRightSwipe.setVisibility(View.GONE);
			}else{
				mPagerRightSwipe.setVisibility(View.GONE);
			}

			if(pager.getCurrentItem()>0){
				mPagerLeftSwipe.setVisibility(View.GONE);
			}
			if(ParseContent.optionCorrectBeanMap.size()>pager.getCurrentItem()){
				mPagerRightSwipe.setVisibility(View.GONE);
			}else{
				mPagerRightSwipe.setVisibility(View.GONE);
			}



		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();


	}


	@Override
	public void onExerciseItemClick(int position) {
		Toast.makeText(this, "Item click " + position, Toast.LENGTH_SHORT).show();

	}


	@Override
	public void onCheckListener(final Context context) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				goRight(context);

			}
		});

	}

}
