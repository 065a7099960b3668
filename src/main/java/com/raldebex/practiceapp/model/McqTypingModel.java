/*
 * Builds the rows of an exercise list from nested lists of ExerciseBean, adding one McqTypingModel
 * for each exercise list a bean carries. Each row holds a title such as "Exercise 3", an icon
 * resource, and a type of mcq or typing, with a /pdf suffix when the bean also has a PDF link. It
 * also holds an unlocked flag and a free or paid label. Free rows are always unlocked; paid rows
 * take their flag from BookBilling for the key in ExerciseListActivity.fileFolderName. Both
 * builders clear and refill one shared static list and return that same list.
 */
package com.raldebex.practiceapp.model;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.inAppBilling.BookBilling;
import com.raldebex.practiceapp.ui.exercises.ExerciseListActivity;

import java.util.ArrayList;
import java.util.List;

public class McqTypingModel
{
    String titlename;
    int drawableicon;
    String typeofexercise;
    /**
     * True for free rows; for paid rows, the saved paid flag of the current book.
     */
    boolean status;
    /**
     * Either "free" or "paid" in the rows built here.
     */
    String paidorfree;

    public String getPaidorfree() {
        return paidorfree;
    }

    /**
     * Shared by both builders. Each call clears it, so a list returned earlier is emptied and
     * refilled by the next call.
     */
    static ArrayList<McqTypingModel> arrayList=new ArrayList<>();
    public McqTypingModel(String titlename, int drawableicon,String typeofexercise,boolean status,String paidorfree) {
        this.titlename = titlename;
        this.drawableicon = drawableicon;
        this.typeofexercise=typeofexercise;
        this.status=status;
        this.paidorfree=paidorfree;

    }
    public String getTypeofexercise() {
        return typeofexercise;
    }

    public boolean isStatus() {
        return status;
    }

    public String getTitlename() {
        return titlename;
    }

    public int getDrawableicon() {
        return drawableicon;
    }

    /**
     * Numbers mcq rows with odd numbers from 1 and typing rows with even numbers from 2, and each
     * counter moves by 2 only after a free row of its kind. Paid rows reuse the current counter
     * without moving it. For example, a bean with a free mcq list, a free typing list and a paid
     * mcq list gives Exercise 1 (mcq), Exercise 2 (typing) and Exercise 3 (mcq, paid).
     */
    public static ArrayList<McqTypingModel> getmcqtypinglist(List<List<ExerciseBean>> listobj)
    {
        arrayList.clear();
        int tempexercise=1;
        int temptyping=2;
        for (List<ExerciseBean> exerciseBeen:listobj)
        {
            for (ExerciseBean exerciseBean:exerciseBeen)
            {
                if(exerciseBean.getExerciseListMcq()!=null){
                    // A null list adds no row. An empty list or a null PDF link gives the plain
                    // type without /pdf.
                    if(exerciseBean.getExerciseListMcq().size()!=0&&exerciseBean.getPdfLink()!=null){
                        arrayList.add(new McqTypingModel("Exercise "+tempexercise,R.mipmap.exercise_timer_c,"mcq/pdf",true,"free"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + tempexercise, R.mipmap.exercise_timer_c, "mcq", true,"free"));
                    }
                    tempexercise+=2;
                }
                if(exerciseBean.getExerciseListTyping()!=null){
                    if(exerciseBean.getExerciseListTyping().size()!=0&&exerciseBean.getPdfLink()!=null) {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing/pdf", true,"free"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing",true,"free"));
                    }
                    temptyping+=2;
                }
                if(exerciseBean.getExerciseListMcqpaid()!=null){
                    if(exerciseBean.getExerciseListMcqpaid().size()!=0&&exerciseBean.getPdfLink()!=null){
                        // The paid flag is looked up again for each paid row, and each lookup
                        // reloads the BookBilling list from PreferencesHelper.
                        arrayList.add(new McqTypingModel("Exercise "+tempexercise,R.mipmap.exercise_timer_c,"mcq/pdf",BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + tempexercise, R.mipmap.exercise_timer_c, "mcq", BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                }
                if(exerciseBean.getExerciseListTypingpaid()!=null) {
                    if(exerciseBean.getExerciseListTypingpaid().size()!=0&&exerciseBean.getPdfLink()!=null) {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing/pdf",BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing",BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                }
            }
        }
        return arrayList;

    }

    /**
     * Builds the same rows as getmcqtypinglist, but typing rows are numbered 1, 2, 3 by bean. The
     * typing counter moves by 1 after every bean, whether or not that bean produced a row, while
     * the mcq counter still moves by 2 after each free mcq row. For example, two beans that each
     * hold only a free typing list give Exercise 1 and Exercise 2.
     */
    public static ArrayList<McqTypingModel> getmcqtypingCompositionlist(List<List<ExerciseBean>> listobj)
    {
        arrayList.clear();
        int tempexercise=1;
        int temptyping=1;
        for (List<ExerciseBean> exerciseBeen:listobj)
        {
            for (ExerciseBean exerciseBean:exerciseBeen)
            {
                if(exerciseBean.getExerciseListMcq()!=null){
                    if(exerciseBean.getExerciseListMcq().size()!=0&&exerciseBean.getPdfLink()!=null){
                        arrayList.add(new McqTypingModel("Exercise "+tempexercise,R.mipmap.exercise_timer_c,"mcq/pdf",true,"free"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + tempexercise, R.mipmap.exercise_timer_c, "mcq", true,"free"));
                    }
                    tempexercise+=2;
                }
                if(exerciseBean.getExerciseListTyping()!=null){
                    if(exerciseBean.getExerciseListTyping().size()!=0&&exerciseBean.getPdfLink()!=null) {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing/pdf", true,"free"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing",true,"free"));
                    }
                }
                if(exerciseBean.getExerciseListMcqpaid()!=null){
                    if(exerciseBean.getExerciseListMcqpaid().size()!=0&&exerciseBean.getPdfLink()!=null){
                        arrayList.add(new McqTypingModel("Exercise "+tempexercise,R.mipmap.exercise_timer_c,"mcq/pdf",BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + tempexercise, R.mipmap.exercise_timer_c, "mcq", BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                }
                if(exerciseBean.getExerciseListTypingpaid()!=null) {
                    if(exerciseBean.getExerciseListTypingpaid().size()!=0&&exerciseBean.getPdfLink()!=null) {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing/pdf",BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                    else {
                        arrayList.add(new McqTypingModel("Exercise " + temptyping, R.mipmap.exercise_typing_c, "typing",BookBilling.returnbookBillingstatus(ExerciseListActivity.fileFolderName),"paid"));
                    }
                }
                // Runs once per bean, outside all the checks, so a bean with no lists still uses
                // up a typing number.
                temptyping+=1;
            }
        }
        return arrayList;

    }
}
