/*
 * Builds the detail rows for one chosen exercise: for each ExerciseBean it may add a PDF row
 * followed by an exercise row. Which list is checked depends on the free or paid label and on the
 * exercise title passed in. Every row is created unlocked, with the label copied from the
 * argument. Like McqTypingModel, it clears and refills one shared static list and returns that
 * list.
 */
package com.raldebex.practiceapp.model;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.bean.ExerciseBean;

import java.util.ArrayList;
import java.util.List;

public class PDFandExerciseModel {
    String titlename;
    int drawableicon;
    String typeofexercise;
    boolean status;
    String paidorfree;

    public String getTitlename() {
        return titlename;
    }

    public int getDrawableicon() {
        return drawableicon;
    }

    public String getTypeofexercise() {
        return typeofexercise;
    }

    public boolean isStatus() {
        return status;
    }

    public String getPaidorfree() {
        return paidorfree;
    }

    /**
     * Cleared on every call, so a list returned earlier is emptied and refilled by the next call.
     */
    static ArrayList<PDFandExerciseModel> arrayList=new ArrayList<>();
    public PDFandExerciseModel(String titlename, int drawableicon,String typeofexercise,boolean status,String paidorfree) {
        this.titlename = titlename;
        this.drawableicon = drawableicon;
        this.typeofexercise=typeofexercise;
        this.status=status;
        this.paidorfree=paidorfree;
    }

    /**
     * The titles "Exercise 1" and "Exercise 3" select the mcq branch; any other title, such as
     * "Exercise 2" or "Exercise 5", selects the typing branch. A label other than "free" or "paid"
     * adds no rows. For a bean with an mcq list and a PDF link, ("free", "Exercise 1") adds a PDF
     * row and then an mcq row.
     */
    public static ArrayList<PDFandExerciseModel> getpdfandexerciselist(List<List<ExerciseBean>> listobj,String isfreeorpaid,String exercisenumber)
    {
        arrayList.clear();
        for (List<ExerciseBean> exerciseBeen:listobj)
        {
            for (ExerciseBean exerciseBean:exerciseBeen)
            {
                if(isfreeorpaid.equals("free")){
                    if(exercisenumber.equals("Exercise 1")||exercisenumber.equals("Exercise 3")){
                        if(exerciseBean.getExerciseListMcq()!=null){
                            // The PDF row is added only when there is a link, but the exercise row
                            // below it is added either way, so a matching bean gives one or two
                            // rows.
                            if(exerciseBean.getPdfLink()!=null){
                                arrayList.add(new PDFandExerciseModel(ResponseString.PDF, R.drawable.exercise_pdf,"PDF",true,isfreeorpaid));
                            }
                                arrayList.add(new PDFandExerciseModel(ResponseString.PDFTYPING_EXERCISE, R.mipmap.exercise_timer_c, "mcq",true,isfreeorpaid));
                        }
                    }
                    else{
                        if(exerciseBean.getExerciseListTyping()!=null){
                            if(exerciseBean.getPdfLink()!=null){
                                arrayList.add(new PDFandExerciseModel(ResponseString.PDF, R.drawable.exercise_pdf,"PDF",true,isfreeorpaid));
                            }
                            arrayList.add(new PDFandExerciseModel(ResponseString.PDFTYPING_EXERCISE, R.mipmap.exercise_typing_c, "typing",true,isfreeorpaid));
                        }
                    }
                }
                // Checked separately from the free branch; since the label cannot equal both
                // values, at most one of the two branches runs per bean.
                if(isfreeorpaid.equals("paid")){
                    if(exercisenumber.equals("Exercise 1")||exercisenumber.equals("Exercise 3")){
                        // This paid mcq case tests getExerciseListMcq, while the paid typing case
                        // below tests getExerciseListTypingpaid.
                        if(exerciseBean.getExerciseListMcq()!=null){
                            if(exerciseBean.getPdfLink()!=null){
                                arrayList.add(new PDFandExerciseModel(ResponseString.PDF, R.drawable.exercise_pdf,"PDF",true,isfreeorpaid));
                            }
                            arrayList.add(new PDFandExerciseModel(ResponseString.PDFTYPING_EXERCISE, R.mipmap.exercise_timer_c, "mcq",true,isfreeorpaid));
                        }
                    }
                    else{
                        if(exerciseBean.getExerciseListTypingpaid()!=null){
                            if(exerciseBean.getPdfLink()!=null) {
                                arrayList.add(new PDFandExerciseModel(ResponseString.PDF, R.drawable.exercise_pdf, "PDF",true,isfreeorpaid));
                            }
                            arrayList.add(new PDFandExerciseModel(ResponseString.PDFTYPING_EXERCISE, R.mipmap.exercise_typing_c, "typing",true,isfreeorpaid));
                        }
                    }
                }
            }
        }
        return arrayList;

    }
}
