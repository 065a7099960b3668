/*
 * Serializable holder for one exercise item: name, PDF link, Google item id, MCQ and typing status
 * strings and a paid flag. It also holds question lists split by format and by free or paid, plus
 * a nested list of exercise lists read by exercise number. Accessors assign and return references
 * without copying.
 */
package com.raldebex.practiceapp.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseBean implements Serializable {

    /**
     * Fixed so that serialized objects still read back as long as this number stays the same
     * across class changes.
     */
    private static final long serialVersionUID = 46543445L;

    private String ItemName;
    private String PdfLink;
    private String itemIdGoogle;
    /**
     * Status values are plain strings, and the class assigns them no fixed set of values.
     */
    private String mcqExerciseStatus;
    private String typingExerciseStatus;
    private List<QuestionBean> exerciseList;
    private List<QuestionBean> exerciseListMcq;
    private List<QuestionBean> exerciseListTyping;

    private List<QuestionBean> exerciseListMcqpaid;
    private List<QuestionBean> exerciseListTypingpaid;
    /**
     * A primitive, so it is false until setPaid(true) is called.
     */
    private boolean paid;
    /**
     * Package-private and a String rather than a boolean, so any text can be stored.
     */
    String isOpenEndedTyping;
    /**
     * Each inner list holds the exercises for one exercise number, read through the 1-based
     * overload below.
     */
    private  List<List<ExerciseBean>> listsofalltype;

    public List<List<ExerciseBean>> getListsofalltype() {
        return listsofalltype;
    }
    public List<ExerciseBean> getListsofalltype(int exercisenumber) {

        // Exercise numbers start at 1, so number 1 reads index 0. Zero or a number above the outer
        // size throws IndexOutOfBoundsException, and a never-set outer list throws
        // NullPointerException.
        return listsofalltype.get(exercisenumber-1);
    }

    public void setListsofalltype(List<List<ExerciseBean>> listsofalltype) {
        this.listsofalltype = listsofalltype;
    }

    public List<QuestionBean> getExerciseListMcqpaid() {
        return exerciseListMcqpaid;
    }

    public void setExerciseListMcqpaid(List<QuestionBean> exerciseListMcqpaid) {
        this.exerciseListMcqpaid = exerciseListMcqpaid;
    }

    public List<QuestionBean> getExerciseListTypingpaid() {
        return exerciseListTypingpaid;
    }

    public void setExerciseListTypingpaid(List<QuestionBean> exerciseListTypingpaid) {
        this.exerciseListTypingpaid = exerciseListTypingpaid;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }


    public String getItemIdGoogle() {
        return itemIdGoogle;
    }

    public void setItemIdGoogle(String itemIdGoogle) {
        this.itemIdGoogle = itemIdGoogle;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        this.ItemName = itemName;
    }


    public String getPdfLink() {
        return PdfLink;
    }

    public void setPdfLink(String pdfLink) {
        // Assigns the field directly, since its name differs from the parameter only in case.
        PdfLink = pdfLink;
    }
    public List<QuestionBean> getExerciseList() {
        return exerciseList;
    }

    public void setExerciseList(List<QuestionBean> exerciseList) {
        this.exerciseList = exerciseList;
    }

    public List<QuestionBean> getExerciseListMcq() {
        return exerciseListMcq;
    }

    public void setExerciseListMcq(List<QuestionBean> exerciseListMcq) {
        this.exerciseListMcq = exerciseListMcq;
    }

    public List<QuestionBean> getExerciseListTyping() {
        return exerciseListTyping;
    }

    public void setExerciseListTyping(List<QuestionBean> exerciseListTyping) {
        this.exerciseListTyping = exerciseListTyping;
    }


    public String getMcqExerciseStatus() {
        return mcqExerciseStatus;
    }

    public void setMcqExerciseStatus(String mcqExerciseStatus) {
        this.mcqExerciseStatus = mcqExerciseStatus;
    }

    public String getTypingExerciseStatus() {
        return typingExerciseStatus;
    }

    public void setTypingExerciseStatus(String typingExerciseStatus) {
        this.typingExerciseStatus = typingExerciseStatus;
    }

    public String getIsOpenEndedTyping() {
        return isOpenEndedTyping;
    }

    public void setIsOpenEndedTyping(String isOpenEndedTyping) {
        this.isOpenEndedTyping = isOpenEndedTyping;
    }
}
