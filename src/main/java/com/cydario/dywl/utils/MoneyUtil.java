package com.cydario.dywl.utils;

/**
 * 金额工具：FinanceOrderFragment 建一个实例，目前没有调用它的方法
 */
public class MoneyUtil {
}
