/*
 * Shows a grid of the PDF and exercise entries for one exercise. The exercise arrives as a
 * serialized ExerciseBean, together with the chapter name, free/paid flag and exercise number in
 * the intent extras. onCreate passes the bean's nested lists to methodforexercise, which builds
 * the models and adapter and also finds the PDF link for the chosen exercise. onItemclicked then
 * opens the PDF viewer with that link, the typing screen or the MCQ timer dialog.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.exercise.PDFExerciseAdapter;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.dialog.MyDialog;
import com.raldebex.practiceapp.model.PDFandExerciseModel;

import java.util.ArrayList;
import java.util.List;

public class PDFandExerciseActivity extends BaseActivity implements PDFExerciseAdapter.OnRecyclerviewClicklistener {




    RecyclerView recyclerView;
    ArrayList<PDFandExerciseModel> mcqTypingModels;
    PDFExerciseAdapter mcqAndTimingAdapter;
    /**
     * Filled by methodforexercise; it is null before that and also when no entry in the selected
     * list has a link.
     */
    String pdflink;
    ExerciseBean exerciseBean;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdfand_exercise);
        Gson gson = new Gson();
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        setActionBar(this, getIntent().getStringExtra("chapterName"));

        // The bean must be present in the intent, because its nested lists are read right away.
        exerciseBean = (ExerciseBean) getIntent().getSerializableExtra("BeanObj");

        List<List<ExerciseBean>> listobj = exerciseBean.getListsofalltype();
        methodforexercise(listobj);

    }

    /**
     * Models are built from the nested lists plus the free/paid flag and exercise number. One
     * model gives a one-column grid and more give two; with none the adapter stays null and the
     * grid is empty.
     */
    public void methodforexercise(List<List<ExerciseBean>> listobj) {


        mcqTypingModels = PDFandExerciseModel.getpdfandexerciselist(listobj,
                this.getIntent().getExtras().getString("ISFREEORPAID"),
                this.getIntent().getExtras().getString("exercisenumber"));

        if (mcqTypingModels.size() != 0) {

            if (mcqTypingModels.size() == 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(PDFandExerciseActivity.this, 1));

            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(PDFandExerciseActivity.this, 2));
            }
            mcqAndTimingAdapter = new PDFExerciseAdapter(PDFandExerciseActivity.this, mcqTypingModels);
            mcqAndTimingAdapter.setOnRecyclerViewclicklistener(PDFandExerciseActivity.this);
        }


        recyclerView.setAdapter(mcqAndTimingAdapter);


        // the last character of the exercise number picks the exercise list (1-based)
        String str = this.getIntent().getExtras().getString("exercisenumber").substring(
                this.getIntent().getExtras().getString("exercisenumber").length() - 1,
                this.getIntent().getExtras().getString("exercisenumber").length());


        // For example, an exercise number ending in "2" gives index 1, the second inner list. Only
        // one character is read, so at most nine lists can be reached, and a last character that
        // is not a digit makes parseInt throw NumberFormatException.
        List<ExerciseBean> exercisepdflist = listobj.get(Integer.parseInt(str) - 1);

        // Later entries overwrite earlier ones, so the last non-null link in the list is kept.
        for (ExerciseBean exerciseBean : exercisepdflist) {
            if (exerciseBean.getPdfLink() != null) {
                pdflink = exerciseBean.getPdfLink();
            }
        }
    }

    @Override
    public void onClickRecyclerview(int exerciseTypeClicked) {

    }

    /**
     * Handles PDF, typing and mcq; any other type does nothing. Typing takes the theme from this
     * activity's intent, while the mcq dialog reads it from preferences.
     */
    @Override
    public void onItemclicked(float alpha, String exercisetype, String isfreeorpaid) {


        if (exercisetype.equals("PDF")) {
            Intent i = new Intent(mContext, PDFActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("filename", pdflink);
            bundle.putInt("Color", this.getIntent().getExtras().getInt("Color"));
            bundle.putString("SUBJECT", getIntent().getStringExtra("SUBJECT"));
            bundle.putString("ISFREEORPAID", isfreeorpaid);
            bundle.putSerializable("BeanObj", exerciseBean);
            i.putExtras(bundle);
            startActivity(i);
        } else if (exercisetype.equals("typing")) {
            Intent i = new Intent(mContext, TypingExerciseActivity.class);
            i.putExtra("Color", this.getIntent().getExtras().getInt("Color"));
            i.putExtra("SUBJECT", getIntent().getStringExtra("SUBJECT"));
            i.putExtra("ISFREEORPAID", isfreeorpaid);
            i.putExtra("exercisenumber", getIntent().getStringExtra("exercisenumber"));
            i.putExtra("themeMapped", getIntent().getStringExtra("themeMapped"));


            startActivity(i);

        } else if (exercisetype.equals("mcq")) {
            MyDialog.showDialogStartTimerExercise((Activity) mContext, getResources().getString(R.string.on_start_timer_exercise),
                    true, mContext.getString(R.string.exercise), isfreeorpaid, getIntent().getStringExtra("exercisenumber"), pHelper.getString("themeMapped", ""));

        }
    }
}
