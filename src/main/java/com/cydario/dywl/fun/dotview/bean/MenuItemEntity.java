package com.cydario.dywl.fun.dotview.bean;

/**
 * One cell of a menu grid (home menus) or a shop item: an image resource and a title; url holds
 * the shop price.
 */
public class MenuItemEntity {

    //图片资源
    private int resId;
    //标题
    private String title;
    //价格
    private String url;

    public MenuItemEntity() {
    }

    public MenuItemEntity(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
