package com.taltatia.serializers.chat;

import java.io.Serializable;

/**
 * One chat message as the server sends it in ChatDetails. chatContent is Base64 text for a text
 * message, or the file address for a picture or document.
 */
public class ChatList implements Serializable {

    private int chatId;
    private int chatSessionId;
    private int orderId;
    private int senderId;
    private int receiverId;
    private String chatContent = "";
    private String createdDate = "";
    private String createdTime = "";
    private boolean isRead;
    private int type;
    private int senderUserType;
    private int receiverUserType;
    private String mobilePath = "";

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

    public int getReceiverId() {
        return receiverId;
    }

    public String getChatContent() {
        return chatContent;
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

    public int getType() {
        return type;
    }

    public int getSenderUserType() {
        return senderUserType;
    }

    public int getReceiverUserType() {
        return receiverUserType;
    }

    public String getMobilePath() {
        return mobilePath;
    }
}
