package com.cydario.dywl.fun.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's feedback (complaintsQuery).
 */
public class Feedback {

    //当前页数据
    private List<FeedbackBean> records;

    public List<FeedbackBean> getRecords() {
        return records;
    }

    /**
     * One feedback; passed to FeedBack_DetailAct as the Serializable extra "bean". images is a
     * comma-separated list of URLs.
     */
    public static class FeedbackBean implements Serializable {

        //反馈ID
        private String feedbackId;
        //标题
        private String feedbackTitle;
        //内容
        private String feedbackContent;
        //提交时间
        private String createDate;
        //处理进度
        private int progressStatus;
        //图片
        private String images;

        public String getFeedbackId() {
            return feedbackId;
        }

        public String getFeedbackTitle() {
            return feedbackTitle;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getProgressStatus() {
            return progressStatus;
        }

        public String getImages() {
            return images;
        }
    }
}
