/*
 * Plain mutable holder for one app message record: every setter stores its argument as given and
 * every getter returns it unchanged, with no parsing, defaults or validation. All values are text
 * except notReadCount, so times, types and the read flag reach callers as raw strings. Fields are
 * independent; setting one never changes another.
 */
package com.cydario.dywl.fun.main.home.main.bean;

public class AppMessagePage {
    private String id;
    private String messageTemplateCode;
    private String messageLargeType;
    private String messageBizType;
    /**
     * Read and written only through getValueDesc and setValueDesc at the end of the class, out of
     * declaration order.
     */
    private String valueDesc;
    private String appMessageTitle;

    /**
     * Held apart from msgContent; the two content fields are set and read separately, so filling
     * one leaves the other null.
     */
    private String appMessageContent;

    /**
     * Kept as text, so any ordering or comparison of send times needs the caller to parse it
     * first.
     */
    private String sendTime;

    private String sendObjectType;

    private String sendObjectId;

    private String userId;

    private String msgContent;

    private String status;

    private String creatorId;

    private String creatorType;

    private String lastModifyTime;

    /**
     * A String rather than a boolean, so callers must compare text to test it, and an unset value
     * is null, not false.
     */
    private String isRead;

    /**
     * The only primitive field: it is 0 until set, so an unset count cannot be told apart from a
     * real count of zero.
     */
    private int notReadCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getMessageTemplateCode() {
        return messageTemplateCode;
    }

    public void setMessageTemplateCode(String messageTemplateCode) {
        this.messageTemplateCode = messageTemplateCode;
    }

    public String getMessageLargeType() {
        return messageLargeType;
    }

    public void setMessageLargeType(String messageLargeType) {
        this.messageLargeType = messageLargeType;
    }

    public String getMessageBizType() {
        return messageBizType;
    }

    public void setMessageBizType(String messageBizType) {
        this.messageBizType = messageBizType;
    }

    public String getAppMessageTitle() {
        return appMessageTitle;
    }

    public void setAppMessageTitle(String appMessageTitle) {
        this.appMessageTitle = appMessageTitle;
    }

    public String getAppMessageContent() {
        return appMessageContent;
    }

    public void setAppMessageContent(String appMessageContent) {
        this.appMessageContent = appMessageContent;
    }

    public String getSendObjectType() {
        return sendObjectType;
    }

    public void setSendObjectType(String sendObjectType) {
        this.sendObjectType = sendObjectType;
    }

    public String getSendObjectId() {
        return sendObjectId;
    }

    public void setSendObjectId(String sendObjectId) {
        this.sendObjectId = sendObjectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }


    /**
     * Stored per record; nothing in this class counts or updates it from isRead.
     */
    public int getNotReadCount() {
        return notReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
