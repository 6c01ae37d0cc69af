package com.taltatia.serializers.faq;

import java.io.Serializable;

/**
 * One question of the FAQs with its answer.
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
