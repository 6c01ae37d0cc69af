/*
 * Carries one question entry with its type, rate, review, name and comment; after creation only
 * the review value and the selection flag can change.
 */
package com.taltatia.serializers;

import java.io.Serializable;

public class QuestionList implements Serializable {
    private int questionId = 0;
    private int queType = 0;
    private int rate = 0;
    /**
     * Review starts at 0 and, along with isSelected, is one of only two fields that have a setter.
     */
    private int review = 0;
    private String question = "";
    private String name = "";
    private String comment = "";
    private boolean isSelected = false;


    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getName() {
        return name;
    }

    public int getQueType() {
        return queType;
    }

    public int getRate() {
        return rate;
    }

    public String getComment() {
        return comment;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
