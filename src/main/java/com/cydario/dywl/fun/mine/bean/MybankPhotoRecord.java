package com.cydario.dywl.fun.mine.bean;

/**
 * An uploaded photo (uploadPicture): photoUrl is sent back in forms, viewUrl is shown.
 */
public class MybankPhotoRecord {

    //影像存储标识号
    private String photoUrl;
    //用于页面展示的影像标识号
    private String viewUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }
}
