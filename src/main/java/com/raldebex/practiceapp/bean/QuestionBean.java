/*
 * Serializable holder for one exercise question. For multiple choice, the tests give rightAnswer
 * exactly the full text of one optionList entry, such as "l. Option l" among options "a." to "l.".
 * An option may carry an image path after its label, as in "a. Green leaf rawdata/leaf.png".
 */
package com.raldebex.practiceapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of an exercise; optionList is set for multiple choice only.
 */
public class QuestionBean implements Serializable {
    private String head;
    private String questionNo;
    private String question;
    private List<String> optionList;
    private String rightAnswer;
    /**
     * The tests set this to an empty string for questions without a picture.
     */
    private String imageLink;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
