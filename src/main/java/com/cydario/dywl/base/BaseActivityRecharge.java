package com.cydario.dywl.base;

/**
 * 选项卡登录页（LoginAct）的基类：与 BaseActivity 同一模板
 */
public abstract class BaseActivityRecharge extends BaseActivity {
}
