package com.cydario.dywl.fun.mine.bean;

/**
 * Answer of withdrawQueryPage (withdrawal orders). No present code reads it, so it holds no field
 * yet.
 */
public class MybankWithdrawOrder {

}
