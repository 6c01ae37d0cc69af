package com.taltatia.serializers.faq;

import java.io.Serializable;

/**
 * One FAQ entry; question and answer are HTML text.
 */
public class FaqsList implements Serializable {
    private String question = "";
    private String answer = "";

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
