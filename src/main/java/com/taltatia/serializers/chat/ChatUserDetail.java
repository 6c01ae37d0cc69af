/*
 * A serializable summary of a single conversation, read only through its getters. It has no
 * setters, so values come from the initializers or from direct writes to the fields.
 */
package com.taltatia.serializers.chat;

import java.io.Serializable;

/**
 * One conversation of the customer: the other side, its order and the last message.
 */
public class ChatUserDetail implements Serializable {
    /**
     * Each field starts at 0 or an empty string, so a missing value reads as that default rather
     * than null.
     */
    private int chatSessionId = 0;
    private int orderId = 0;
    private int userId = 0;
    private String name = "";
    private String emailAddress = "";
    private String lastChatContent = "";
    /**
     * This count of unread messages is 0 by default.
     */
    private int totalUnread = 0;

    public int getChatSessionId() {
        return chatSessionId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getLastChatContent() {
        return lastChatContent;
    }

    public int getTotalUnread() {
        return totalUnread;
    }
}
