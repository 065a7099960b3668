/*
 * Plain holder for one chapter's exercise lists and its name, with one getter and setter pair per
 * list. It does no checking, copying or defaulting.
 */
package com.raldebex.practiceapp.bean;

import java.util.List;

/**
 * Holds a chapter's exercises, split by section (comp, grammar, vocab), by format (MCQ, typing)
 * and into free and paid. Every field stays null until its setter is called.
 */
public class EnglishChapterBean {

    /**
     * Section-level lists, kept apart from the split lists below. Setting one does not fill or
     * change the others.
     */
    private List<ExerciseBean> compExerciseList;
    private List<ExerciseBean> grammarExerciseList;
    private List<ExerciseBean> vocabExerciseList;


    /**
     * Comprehension exercises split by answer format. Each is an independent reference and not
     * derived from compExerciseList.
     */
    private List<ExerciseBean> compExerciseListMcq;
    private List<ExerciseBean> compExerciseListTyping;

    /**
     * Paid comprehension lists, kept apart from the free ones above.
     */
    private List<ExerciseBean> compExerciseListMcqPaid;
    private List<ExerciseBean> compExerciseListTypingPaid;

    /**
     * Grammar lists follow the same four-way split, free and paid by MCQ and typing.
     */
    private List<ExerciseBean> grammarExerciseListMcq;
    private List<ExerciseBean> grammarExerciseListTyping;
    private List<ExerciseBean> grammarExerciseListMcqPaid;
    private List<ExerciseBean> grammarExerciseListTypingPaid;

    /**
     * Vocabulary lists follow the same four-way split as grammar.
     */
    private List<ExerciseBean> vocabExerciseListMcq;
    private List<ExerciseBean> vocabExerciseListTyping;
    private List<ExerciseBean> vocabExerciseListMcqPaid;
    private List<ExerciseBean> vocabExerciseListTypingPaid;

    /**
     * The capitalised field name is used as it stands, and the accessors are getItemName and
     * setItemName.
     */
    private String ItemName;

    public List<ExerciseBean> getCompExerciseList() {
        return compExerciseList;
    }

    public void setCompExerciseList(List<ExerciseBean> compExerciseList) {
        // Every setter stores the given reference, so later changes to that list are visible
        // through this bean.
        this.compExerciseList = compExerciseList;
    }

    public List<ExerciseBean> getGrammarExerciseList() {
        return grammarExerciseList;
    }

    public void setGrammarExerciseList(List<ExerciseBean> grammarExerciseList) {
        this.grammarExerciseList = grammarExerciseList;
    }

    public List<ExerciseBean> getVocabExerciseList() {
        return vocabExerciseList;
    }

    public void setVocabExerciseList(List<ExerciseBean> vocabExerciseList) {
        this.vocabExerciseList = vocabExerciseList;
    }

    public List<ExerciseBean> getCompExerciseListMcq() {
        return compExerciseListMcq;
    }

    public void setCompExerciseListMcq(List<ExerciseBean> compExerciseListMcq) {
        this.compExerciseListMcq = compExerciseListMcq;
    }

    public List<ExerciseBean> getCompExerciseListTyping() {
        return compExerciseListTyping;
    }

    public void setCompExerciseListTyping(List<ExerciseBean> compExerciseListTyping) {
        this.compExerciseListTyping = compExerciseListTyping;
    }

    public List<ExerciseBean> getCompExerciseListMcqPaid() {
        return compExerciseListMcqPaid;
    }

    public void setCompExerciseListMcqPaid(List<ExerciseBean> compExerciseListMcqPaid) {
        this.compExerciseListMcqPaid = compExerciseListMcqPaid;
    }

    public List<ExerciseBean> getCompExerciseListTypingPaid() {
        return compExerciseListTypingPaid;
    }

    public void setCompExerciseListTypingPaid(List<ExerciseBean> compExerciseListTypingPaid) {
        this.compExerciseListTypingPaid = compExerciseListTypingPaid;
    }

    public List<ExerciseBean> getGrammarExerciseListMcq() {
        return grammarExerciseListMcq;
    }

    public void setGrammarExerciseListMcq(List<ExerciseBean> grammarExerciseListMcq) {
        this.grammarExerciseListMcq = grammarExerciseListMcq;
    }

    public List<ExerciseBean> getGrammarExerciseListTyping() {
        return grammarExerciseListTyping;
    }

    public void setGrammarExerciseListTyping(List<ExerciseBean> grammarExerciseListTyping) {
        this.grammarExerciseListTyping = grammarExerciseListTyping;
    }

    /**
     * Like the other setters, this assigns the reference as given, and passing null clears the
     * field.
     */
    public void setGrammarExerciseListMcqPaid(List<ExerciseBean> grammarExerciseListMcqPaid) {
        this.grammarExerciseListMcqPaid = grammarExerciseListMcqPaid;
    }

    public void setGrammarExerciseListTypingPaid(List<ExerciseBean> grammarExerciseListTypingPaid) {
        this.grammarExerciseListTypingPaid = grammarExerciseListTypingPaid;
    }

    public List<ExerciseBean> getVocabExerciseListMcq() {
        return vocabExerciseListMcq;
    }

    public void setVocabExerciseListMcq(List<ExerciseBean> vocabExerciseListMcq) {
        this.vocabExerciseListMcq = vocabExerciseListMcq;
    }

    public List<ExerciseBean> getVocabExerciseListTyping() {
        return vocabExerciseListTyping;
    }

    public void setVocabExerciseListTyping(List<ExerciseBean> vocabExerciseListTyping) {
        this.vocabExerciseListTyping = vocabExerciseListTyping;
    }

    /**
     * Stores the vocabulary MCQ paid list reference as given.
     */
    public void setVocabExerciseListMcqPaid(List<ExerciseBean> vocabExerciseListMcqPaid) {
        this.vocabExerciseListMcqPaid = vocabExerciseListMcqPaid;
    }

    public void setVocabExerciseListTypingPaid(List<ExerciseBean> vocabExerciseListTypingPaid) {
        this.vocabExerciseListTypingPaid = vocabExerciseListTypingPaid;
    }


    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        // Assigns the field directly, because the parameter name differs only in case.
        ItemName = itemName;
    }

}
