package com.taltatia.api;

import java.io.Serializable;

/**
 * The status part of every server answer: {"status": 1, "message": "..."}. Status 1 is success.
 */
public class ResponseStatus implements Serializable {

    private int status = 0;
    private String message = "";

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return status == 1;
    }
}
