package com.taltatia.serializers.chat;

import java.io.Serializable;

/**
 * One conversation in the chat user list: the other side, its last message (Base64 text or a file
 * address) and the unread count.
 */
public class ChatUserDetail implements Serializable {

    private int userId;
    private String name = "";
    private String emailAddress = "";
    private String lastChatContent = "";
    private int totalUnread;
    private int chatSessionId;
    private int orderId;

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

    public int getChatSessionId() {
        return chatSessionId;
    }

    public int getOrderId() {
        return orderId;
    }
}
