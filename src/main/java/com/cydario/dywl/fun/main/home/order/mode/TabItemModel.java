package com.cydario.dywl.fun.main.home.order.mode;

/**
 * One tab: its title and its icon selector (a drawable resource).
 */
public class TabItemModel {

    //标题
    private String tabTitle;
    //图标资源
    private int tabImgResd;

    public TabItemModel(String tabTitle, int tabImgResd) {
        this.tabTitle = tabTitle;
        this.tabImgResd = tabImgResd;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public int getTabImgResd() {
        return tabImgResd;
    }
}
