package com.cydario.dywl.fun.main.home.order.mode;

/**
 * One slot of an image grid; an empty iconUrl marks the "add photo" slot.
 */
public class ImageBean {

    //图片ID
    private String id;
    //图片地址
    private String iconUrl;

    public void setId(String id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
