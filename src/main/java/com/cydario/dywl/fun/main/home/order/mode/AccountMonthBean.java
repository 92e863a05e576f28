/*
 * Carries one month's income and expenditure totals as plain fields with getters and setters, and
 * does no arithmetic of its own.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class AccountMonthBean {

    private String month;
    /**
     * Income totals are doubles but expenditure totals are ints, so an expenditure such as 12.5
     * cannot be held here. Passing a double to the setter needs an explicit cast, which drops the
     * fraction to 12.
     */
    private double relTotalIncome;
    private double shouldTotalIncome;
    private int relTotalExpenditure;
    private int shouldTotalExpenditure;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getRelTotalIncome() {
        return relTotalIncome;
    }

    public void setRelTotalIncome(double relTotalIncome) {
        this.relTotalIncome = relTotalIncome;
    }

    public double getShouldTotalIncome() {
        return shouldTotalIncome;
    }

    public void setShouldTotalIncome(double shouldTotalIncome) {
        this.shouldTotalIncome = shouldTotalIncome;
    }

    public int getRelTotalExpenditure() {
        return relTotalExpenditure;
    }

    public void setRelTotalExpenditure(int relTotalExpenditure) {
        this.relTotalExpenditure = relTotalExpenditure;
    }

    public int getShouldTotalExpenditure() {
        return shouldTotalExpenditure;
    }

    public void setShouldTotalExpenditure(int shouldTotalExpenditure) {
        this.shouldTotalExpenditure = shouldTotalExpenditure;
    }
}
