package com.cydario.dywl.fun.mvp.model;

/**
 * One reply of a feedback thread; images is a comma-separated list of URLs.
 */
public class FeedbackReplyTree {

    //回复人
    private String replyUserName;
    //回复时间
    private String createTime;
    //回复内容
    private String replyContent;
    //图片
    private String images;

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getImages() {
        return images;
    }
}
