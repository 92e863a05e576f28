/*
 * Plain serializable holder for one label's fields: bill number, company, customer number,
 * recipient address, name and phone, and the paying side. Implementing Serializable lets a list of
 * these travel in an Intent extra. Each field is a String with a plain getter and setter and no
 * checks, so nulls pass through.
 */
package com.cydario.dywl.fun.main.print;

import java.io.Serializable;

/**
 * 一张打印标签的内容（列表经 Intent 的 "listPrint" 传给打印界面）
 */
public class PrintBean implements Serializable {

    /**
     * No explicit serialVersionUID is declared, so adding, removing or retyping fields changes the
     * computed one.
     */
    private String billNo;
    private String company;
    private String custNo;
    private String destAddr;
    private String destName;
    private String destTel;
    private String paySide;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getDestAddr() {
        return destAddr;
    }

    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getDestTel() {
        return destTel;
    }

    public void setDestTel(String destTel) {
        this.destTel = destTel;
    }

    public String getPaySide() {
        return paySide;
    }

    public void setPaySide(String paySide) {
        this.paySide = paySide;
    }
}
