/*
 * Builds a grid of the exercise modes for one chosen exercise and sends a tap on a mode to the
 * matching screen. onCreate reads the theme stored under "themeMapped" and the index stored under
 * "exerciseClickPosition" from preferences. It decodes the matching JSON exercise list with Gson,
 * takes the bean at that index and passes its nested lists to methodforexercise, which turns them
 * into McqTypingModel items for the adapter. onItemclicked opens the purchase screen for dimmed
 * items, or else starts the MCQ timer dialog, the typing screen or the PDF/exercise screen. When a
 * purchase returns, onActivityResult marks the bean paid, and BookBillingAsyntask records billing
 * for the returned books off the main thread before the grid is rebuilt.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.example.billingmodule.BaseGamePlayActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.McqAndTimingAdapter;
import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.dialog.MyDialog;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.inAppBilling.BookBilling;
import com.raldebex.practiceapp.model.McqTypingModel;
import com.raldebex.practiceapp.model.ResponseCode;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.receiver.NetworkStateReceiver;

import java.util.ArrayList;
import java.util.List;

public class McqAndTimingActivity extends BaseActivity implements McqAndTimingAdapter.OnRecyclerviewClicklistener {
    Intent intent;
    RecyclerView recyclerView;
    View view;
    String[] exerciseTypesBoth = new String[]{ResponseString.MCQ_EXERCISE, ResponseString.TYPING_EXERCISE};
    String[] exerciseTypesBoth_PDF = new String[]{ResponseString.MCQ_EXERCISE, ResponseString.TYPING_EXERCISE, ResponseString.PDF};
    ArrayList<McqTypingModel> mcqTypingModels;
    McqAndTimingAdapter mcqAndTimingAdapter;
    private String chapterName;

    /**
     * Chapters decoded for the English theme; they are read only to get the action bar title.
     */
    private List<EnglishChapterBean> ENGLISH_CHAPTER_BEAN_LIST;
    /**
     * Exercise list decoded for the current theme; onActivityResult updates the entry at the
     * clicked position in place.
     */
    private List<ExerciseBean> EXERCISE_BEAN_LIST;


    /**
     * Set only in the COMPREHENSION branch of onCreate, from the selected bean, and passed as the
     * "filename" extra to PDFandExerciseActivity; it stays empty for other themes.
     */
    String PdfLink = "";

    /**
     * Exercise chosen by the stored click position; its nested lists feed the grid, and it is sent
     * serialized to PDFandExerciseActivity.
     */
    ExerciseBean beanObj;


    /**
     * The back key goes to the parent list through fromDialogBack, which starts that list and
     * finishes this activity; the event is still passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fromDialogBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Chooses the parent list by theme: English goes to EnglishExerciseListActivity; COMPOSITION,
     * COMPREHENSION or VOCABULARY go to GrammarPlusExerciseListActivity; any other theme goes to
     * ExerciseListActivity. The launching intent must carry extras, because Color and SUBJECT are
     * copied from getExtras() directly.
     */
    @Override
    public void fromDialogBack() {

        if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {
            intent = new Intent(McqAndTimingActivity.this, EnglishExerciseListActivity.class);
        } else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPOSITION) || pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPREHENSION) || pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.VOCABULARY)) {
            intent = new Intent(McqAndTimingActivity.this, GrammarPlusExerciseListActivity.class);
        } else {
            intent = new Intent(McqAndTimingActivity.this, ExerciseListActivity.class);
        }
        intent.putExtra("Color", getIntent().getExtras().getInt("Color"));
        intent.putExtra("SUBJECT", getIntent().getExtras().getString("SUBJECT"));

        // For the clubbed-series subject, the intent is also tagged with Calling_Activity set to
        // ThemeActivity.
        if (PreferencesHelper.getSubjectName(this).equalsIgnoreCase(ResponseString.CLUBBED_SERIES)) {
            intent.putExtra("Calling_Activity", "ThemeActivity");

        }

        startActivity(intent);

        // Finishing removes this screen, so the list replaces it instead of stacking on top of it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_mcq_and_timing);

        // Both lists start empty; each branch below replaces them with the list decoded by Gson.
        EXERCISE_BEAN_LIST = new ArrayList<>();
        EXERCISE_BEAN_LIST.clear();

        ENGLISH_CHAPTER_BEAN_LIST = new ArrayList<>();
        ENGLISH_CHAPTER_BEAN_LIST.clear();


        Gson gson = new Gson();
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        // In the English branch the same exerciseClickPosition indexes both the chapter list, for
        // the title, and the exercise list; a stored position outside either list makes get throw
        // IndexOutOfBoundsException.
        if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.SUBJECT_ENGLISH)) {

            ENGLISH_CHAPTER_BEAN_LIST = gson.fromJson(PreferencesHelper.getEnglishChapterList(this), new TypeToken<List<EnglishChapterBean>>() {
            }.getType());
            EnglishChapterBean englishChapterBean = ENGLISH_CHAPTER_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));

            chapterName = englishChapterBean.getItemName();
            setActionBar(this, chapterName);



            // englishExerciseType picks which stored list to decode. It must equal one of the
            // three positions below, otherwise EXERCISE_BEAN_LIST stays the empty list and the get
            // at the click position throws.
            if (pHelper.getInt("englishExerciseType", 0) == ResponseCode.COMPREHENSION_POSITION) {
                EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getCompExerciseList(this), new TypeToken<List<ExerciseBean>>() {
                }.getType());

            }

            if (pHelper.getInt("englishExerciseType", 0) == ResponseCode.GRAMMAR_POSITION) {
                EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarExerciseList(this), new TypeToken<List<ExerciseBean>>() {
                }.getType());

            }
            if (pHelper.getInt("englishExerciseType", 0) == ResponseCode.VOCABULARY_POSITION) {
                EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getVocabExerciseList(this), new TypeToken<List<ExerciseBean>>() {
                }.getType());

            }


            beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));


        } else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPOSITION)) {
            EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusCompositionExerciseList(this), new TypeToken<List<ExerciseBean>>() {
            }.getType());

            beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
            chapterName = beanObj.getItemName();


            setActionBar(this, chapterName);
        } else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPREHENSION)) {
            EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusComprehensionExerciseList(this), new TypeToken<List<ExerciseBean>>() {
            }.getType());
            beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
            chapterName = beanObj.getItemName();
            // Only this theme records a PDF link, and only this theme's click handling offers the
            // pdf variants that send it on.
            PdfLink = beanObj.getPdfLink();


            setActionBar(this, chapterName);
        } else if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.VOCABULARY)) {
            EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getGrammarPlusVocabularyExerciseList(this), new TypeToken<List<ExerciseBean>>() {
            }.getType());

            beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
            chapterName = beanObj.getItemName();


            setActionBar(this, chapterName);
        } else {
            EXERCISE_BEAN_LIST = gson.fromJson(PreferencesHelper.getExerciseList(this), new TypeToken<List<ExerciseBean>>() {
            }.getType());
            beanObj = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));

            chapterName = beanObj.getItemName();

            // Html.fromHtml turns markup in the item name into styled text; adding an empty string
            // converts the Spanned to a plain String for the title.
            setActionBar(this, Html.fromHtml(chapterName) + "");

        }

        // Each inner list groups the exercises of one kind; this is the only input
        // methodforexercise needs.
        List<List<ExerciseBean>> listobj = beanObj.getListsofalltype();
        methodforexercise(listobj);
    }

    /**
     * COMPOSITION uses its own model builder and every other theme uses the general one. One model
     * gives a one-column grid and more give two. With no models no adapter is built, so setAdapter
     * receives the previous adapter, or null on the first call, which leaves the grid empty.
     */
    public void methodforexercise(List<List<ExerciseBean>> listobj) {

        if (pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPOSITION)) {
            mcqTypingModels = McqTypingModel.getmcqtypingCompositionlist(listobj);
        } else {
            mcqTypingModels = McqTypingModel.getmcqtypinglist(listobj);

        }
        if (mcqTypingModels.size() != 0) {

            if (mcqTypingModels.size() == 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            }
            mcqAndTimingAdapter = new McqAndTimingAdapter(this, mcqTypingModels);
            mcqAndTimingAdapter.setOnRecyclerViewclicklistener(this);
        }


        recyclerView.setAdapter(mcqAndTimingAdapter);
    }


    /**
     * Routes on the exercisetype string from the adapter. The COMPREHENSION theme accepts mcq,
     * mcq/pdf, typing and typing/pdf, while other themes accept only mcq and typing, so any other
     * string does nothing.
     */
    @Override
    public void onItemclicked(float alpha, String exercisetype, String freeorpaid, String exercisenumber) {
        // a dimmed item (alpha 0.5) starts the in-app purchase flow
        if (alpha == (float) 0.5) {
            // Purchasing needs a connection; when offline only a toast is shown.
            if (!NetworkStateReceiver.isOnline(McqAndTimingActivity.this)) {
                Toast.makeText(this, R.string.error_internet, Toast.LENGTH_LONG).show();
            } else {
                Intent inAppPurchaseIntent = new Intent(McqAndTimingActivity.this, BaseGamePlayActivity.class);
                // The book name comes from a static field of ExerciseListActivity; request code 1
                // is not checked on return, because onActivityResult looks only at resultCode.
                inAppPurchaseIntent.putExtra("BOOK_NAME", ExerciseListActivity.fileFolderName);
                startActivityForResult(inAppPurchaseIntent, 1);
            }
        } else {
            if ((pHelper.getString("themeMapped", "").equalsIgnoreCase(ResponseString.COMPREHENSION))) {
                if (exercisetype.equals("mcq")) {
                    // MCQ goes through a confirmation dialog before the timed exercise; the
                    // free/paid flag, exercise number and theme travel with it.
                    MyDialog.showDialogStartTimerExercise((Activity) mContext, getResources().getString(R.string.on_start_timer_exercise), true, mContext.getString(R.string.exercise), freeorpaid, exercisenumber, pHelper.getString("themeMapped", ""));

                } else if (exercisetype.equals("mcq/pdf")) {
                    // Both pdf variants open PDFandExerciseActivity with the same extras,
                    // including the serialized beanObj, from whose nested lists that screen builds
                    // its own grid.
                    Intent i = new Intent(mContext, PDFandExerciseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("filename", PdfLink);
                    bundle.putInt("Color", this.getIntent().getExtras().getInt("Color"));
                    bundle.putString("SUBJECT", getIntent().getStringExtra("SUBJECT"));
                    bundle.putSerializable("BeanObj", beanObj);
                    bundle.putString("chapterName", chapterName);
                    bundle.putString("ISFREEORPAID", freeorpaid);
                    bundle.putString("exercisenumber", exercisenumber);
                    bundle.putString("themeMapped", pHelper.getString("themeMapped", ""));
                    i.putExtras(bundle);
                    startActivity(i);
                } else if (exercisetype.equals("typing")) {
                    // Typing gets Color, SUBJECT, free/paid flag, exercise number and theme as
                    // separate extras rather than a bundle.
                    Intent i = new Intent(mContext, TypingExerciseActivity.class);
                    i.putExtra("Color", this.getIntent().getExtras().getInt("Color"));
                    i.putExtra("SUBJECT", getIntent().getStringExtra("SUBJECT"));
                    i.putExtra("ISFREEORPAID", freeorpaid);
                    i.putExtra("exercisenumber", exercisenumber);
                    i.putExtra("themeMapped", pHelper.getString("themeMapped", ""));

                    startActivity(i);

                } else if (exercisetype.equals("typing/pdf")) {
                    Intent i = new Intent(mContext, PDFandExerciseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("filename", PdfLink);
                    bundle.putInt("Color", this.getIntent().getExtras().getInt("Color"));
                    bundle.putString("SUBJECT", getIntent().getStringExtra("SUBJECT"));
                    bundle.putSerializable("BeanObj", beanObj);
                    bundle.putString("chapterName", chapterName);
                    bundle.putString("ISFREEORPAID", freeorpaid);
                    bundle.putString("exercisenumber", exercisenumber);
                    bundle.putString("themeMapped", pHelper.getString("themeMapped", ""));


                    i.putExtras(bundle);

                    startActivity(i);
                }
            } else {
                if (exercisetype.equals("mcq")) {
                    MyDialog.showDialogStartTimerExercise((Activity) mContext, getResources().getString(R.string.on_start_timer_exercise),
                            true, mContext.getString(R.string.exercise), freeorpaid, exercisenumber, pHelper.getString("themeMapped", ""));

                } else if (exercisetype.equals("typing")) {
                    Intent i = new Intent(mContext, TypingExerciseActivity.class);
                    i.putExtra("Color", this.getIntent().getExtras().getInt("Color"));
                    i.putExtra("SUBJECT", getIntent().getStringExtra("SUBJECT"));
                    i.putExtra("ISFREEORPAID", freeorpaid);
                    i.putExtra("exercisenumber", exercisenumber);
                    i.putExtra("themeMapped", pHelper.getString("themeMapped", ""));
                    startActivity(i);

                }

            }
        }

    }


    /**
     * Acts whenever resultCode is 1. The bean at the clicked position is marked paid; set returns
     * the element it replaces, which here is that same object, so the task receives the bean that
     * is now paid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 1) {

            ExerciseBean objectbean = EXERCISE_BEAN_LIST.get(pHelper.getInt("exerciseClickPosition", 0));
            objectbean.setPaid(true);
            ExerciseBean objectbeansss = EXERCISE_BEAN_LIST.set(pHelper.getInt("exerciseClickPosition", 0), objectbean);
            new BookBillingAsyntask(McqAndTimingActivity.this, data, objectbeansss).execute();

        }
    }


    /**
     * Shows a wait dialog, records billing as true for every name in the result's "booklist" on a
     * background thread, then closes the dialog and rebuilds the grid on the main thread. A null
     * intent or a missing booklist skips the recording but still rebuilds.
     */
    class BookBillingAsyntask extends AsyncTask<Void, Void, Void> {
        Intent data;
        Context context;
        ExerciseBean objectbean;

        public BookBillingAsyntask(Context context, Intent data, ExerciseBean objectbean) {
            this.context = context;
            this.data = data;
            this.objectbean = objectbean;

        }

        AlertDialog alertDialogg;
        AlertDialog.Builder alertDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(R.string.please_wait);
            alertDialogg = alertDialog.create();
            alertDialogg.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (data != null) {
                if (data.getStringArrayListExtra("booklist") != null) {
                    for (String bookname : data.getStringArrayListExtra("booklist")) {
                        BookBilling.setBookBillingstatus(true, bookname);

                    }
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPreExecute always creates this dialog before the background work, so it is
            // non-null here.
            alertDialogg.dismiss();
            List<List<ExerciseBean>> listobj = objectbean.getListsofalltype();

            // The last methodforexercise call assigns a new model list and a new adapter, so the
            // grid shows what the builder returns for the bean's lists after billing is recorded.
            methodforexercise(listobj);

            mcqTypingModels.clear();
            methodforexercise(listobj);

        }
    }

}
