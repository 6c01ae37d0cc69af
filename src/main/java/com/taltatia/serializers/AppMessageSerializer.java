/*
 * Holds one key-value text pair; VersionSerializer copies each pair into the app's shared message
 * map.
 */
package com.taltatia.serializers;

import java.io.Serializable;

public class AppMessageSerializer implements Serializable {

    private String messageKey = "";
    private String messageValue = "";

    public String getMessageKey() {
        return messageKey;
    }


    public String getMessageValue() {
        return messageValue;
    }

}
