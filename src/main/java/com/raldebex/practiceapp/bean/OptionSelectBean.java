/*
 * Records one option choice: the option index, whether it was correct and optional question and
 * answer text. Ordering follows the index alone, while equality looks only at the correct flag.
 */
package com.raldebex.practiceapp.bean;

import android.support.annotation.NonNull;

public class OptionSelectBean implements Comparable {
    private String Question ;
    private String wrongAnswer;
    private int index ;
    private boolean isCorrectAnswer ;
    /**
     * String field reached through getSetCorrectAnswer and setSetCorrectAnswer.
     * setCorrectAnswer(boolean) writes isCorrectAnswer, not this field.
     */
    private String setCorrectAnswer;

    public String getSetCorrectAnswer() {
        return setCorrectAnswer;
    }

    public void setSetCorrectAnswer(String setCorrectAnswer) {
        this.setCorrectAnswer = setCorrectAnswer;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getWrongAnswer() {
        return wrongAnswer;
    }


    public void setWrongAnswer(String wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }

    public boolean isCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        isCorrectAnswer = correctAnswer;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Orders by index ascending, so index 2 against index 5 gives -1 and equal indexes give 0. A
     * non-OptionSelectBean argument throws ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        OptionSelectBean optionSelectBean = (OptionSelectBean) o;
        if (this.index > optionSelectBean.index) {
            return 1;
        } else if (this.index == optionSelectBean.index) {
            return 0;
        } else {
            return -1;
        }

    }

    /**
     * Two beans are equal when both flags match, whatever their index or text. A bean at index 1
     * and one at index 4 that are both correct are equal, and an argument of another type throws
     * ClassCastException.
     */
    @Override
    public boolean equals(Object obj) {
        OptionSelectBean optionSelectBean = (OptionSelectBean) obj;
        return this.isCorrectAnswer() == optionSelectBean.isCorrectAnswer();
    }
}
