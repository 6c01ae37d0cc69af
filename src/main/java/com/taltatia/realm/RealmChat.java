/*
 * Persists one chat message as a Realm object keyed by chatId, storing participants, content, date
 * and time strings, a read flag, a media download status and display fields. The constructor fills
 * in defaults for the display and media fields, and every other field is set through plain
 * setters. RealmController queries rows by the field names senderId, receiverId, chatType and
 * chatId written as strings, so renaming those fields breaks its queries.
 */
package com.taltatia.realm;

import com.taltatia.enumerations.MediaStatus;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmChat extends RealmObject {

    /**
     * Primary key, so copyToRealmOrUpdate in updateChat overwrites an existing row with the same
     * chatId instead of adding a second one.
     */
    @PrimaryKey
    private int chatId;
    private int chatSessionId;
    private int orderId;
    private String chatContent;
    private String createdDate;
    private String createdTime;
    /**
     * Queried together with receiverId in both directions, so a conversation between 5 and 9
     * includes messages stored as 5 to 9 and as 9 to 5.
     */
    private int senderId;
    private int receiverId;
    /**
     * Separate from chatType, and none of the controller queries filter on this field.
     */
    private int type;
    /**
     * Set to true by setReadChats only for messages whose senderId and receiverId match its
     * arguments in that order.
     */
    private boolean isRead;
    private int senderUserType;
    private int receiverUserType;
    private String receiverDate;
    private boolean isNeedToShowDate;
    private String lastAddedDate;
    /**
     * Holds the integer code taken from a MediaStatus value rather than the enum itself, because
     * the field is an int.
     */
    private int mediaStatus;
    private String localID;
    private int chatType;

    /**
     * Realm creates instances through this public no-argument constructor, so these defaults are
     * in place before any setter runs.
     */
    public RealmChat(){
        // Assign default values.
        setNeedToShowDate(false);
        setLastAddedDate("");
        setMediaStatus(MediaStatus.NOT_DOWNLOAD.getMediaStatus());

    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public int getChatSessionId() {
        return chatSessionId;
    }

    public void setChatSessionId(int chatSessionId) {
        this.chatSessionId = chatSessionId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getChatContent() {
        return chatContent;
    }

    public void setChatContent(String chatContent) {
        this.chatContent = chatContent;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getSenderUserType() {
        return senderUserType;
    }

    public void setSenderUserType(int senderUserType) {
        this.senderUserType = senderUserType;
    }

    public int getReceiverUserType() {
        return receiverUserType;
    }

    public void setReceiverUserType(int receiverUserType) {
        this.receiverUserType = receiverUserType;
    }

    public String getReceiverDate() {
        return receiverDate;
    }

    public void setReceiverDate(String receiverDate) {
        this.receiverDate = receiverDate;
    }

    public boolean isNeedToShowDate() {
        return isNeedToShowDate;
    }

    public void setNeedToShowDate(boolean needToShowDate) {
        isNeedToShowDate = needToShowDate;
    }

    public String getLastAddedDate() {
        return lastAddedDate;
    }

    public void setLastAddedDate(String lastAddedDate) {
        this.lastAddedDate = lastAddedDate;
    }

    public int getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(int mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getLocalID() {
        return localID;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
