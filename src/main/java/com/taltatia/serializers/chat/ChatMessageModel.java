/*
 * Holds one chat session: its id, the last-added date and timezone kept as plain strings, and the
 * session's ChatList entries, each starting at zero, empty or an empty list.
 */
package com.taltatia.serializers.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageModel implements Serializable {

    private int chatSessionId = 0;

    private String lastAddedDate = "";
    private String timezone = "";

    private List<ChatList> ChatDetails = new ArrayList<>();

    public int getChatSessionId() {
        return chatSessionId;
    }

    public String getLastAddedDate() {
        return lastAddedDate;
    }

    public String getTimezone() {
        return timezone;
    }

    public List<ChatList> getChatDetails() {
        return ChatDetails;
    }
}
