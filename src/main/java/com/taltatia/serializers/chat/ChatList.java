/*
 * A serializable message record whose getters return the values held. It has no setters, so values
 * come only from the field initializers or from something that writes the fields directly.
 */
package com.taltatia.serializers.chat;

import java.io.Serializable;

/**
 * One chat message of an order conversation. chatContent is Base64 text; type tells text from a document, whose file is at mobilePath.
 */
public class ChatList implements Serializable {
    /**
     * Each field starts at 0, an empty string or false, so an object built with the no-argument
     * constructor reads those defaults rather than null.
     */
    private int chatId = 0;
    private int chatSessionId = 0;
    private int orderId = 0;
    private int senderId = 0;
    private int senderUserType = 0;
    private int receiverId = 0;
    private int receiverUserType = 0;
    /**
     * Selects how chatContent and mobilePath are read, as the class comment says.
     */
    private int type = 0;
    private String chatContent = "";
    private String mobilePath = "";
    private String createdDate = "";
    private String createdTime = "";
    /**
     * Both the field and its getter are named isRead.
     */
    private boolean isRead = false;

    public int getChatId() {
        return chatId;
    }

    public int getChatSessionId() {
        return chatSessionId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getSenderUserType() {
        return senderUserType;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public int getReceiverUserType() {
        return receiverUserType;
    }

    public int getType() {
        return type;
    }

    public String getChatContent() {
        return chatContent;
    }

    public String getMobilePath() {
        return mobilePath;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public boolean isRead() {
        return isRead;
    }
}
