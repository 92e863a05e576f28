package com.cydario.dywl.fun.bean;

/**
 * One menu entry the logged-in carrier may use (UserInfo.getMenuVOList()); menuKey is one of the
 * ConstantMenu keys.
 */
public class MenuVO {

    //菜单标识
    private String menuKey;
    //菜单名称
    private String menuName;

    public String getMenuKey() {
        return menuKey;
    }

    public String getMenuName() {
        return menuName;
    }
}
