/*
 * Holds one billing line, made up of a fee item's name, code, amount and description, as a
 * Serializable bean with no logic.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

public class BizBillDetailBO implements Serializable {


    private static final long serialVersionUID = 1388165108379411014L;
    /**收费项名称*/
    private String feeItemName;
    /**收费项编码*/
    private String feeItemCode;
    /**收费项金额*/
    private double feeItemAmount;
    /**描述*/
    private String description;

    public String getFeeItemName() {
        return feeItemName;
    }

    public void setFeeItemName(String feeItemName) {
        this.feeItemName = feeItemName;
    }

    public String getFeeItemCode() {
        return feeItemCode;
    }

    public void setFeeItemCode(String feeItemCode) {
        this.feeItemCode = feeItemCode;
    }

    /**
     * The amount is a primitive double, so it defaults to 0.0 and can never be null. Being binary
     * floating point, adding 0.1 and 0.2 does not give exactly 0.3.
     */
    public double getFeeItemAmount() {
        return feeItemAmount;
    }

    public void setFeeItemAmount(double feeItemAmount) {
        this.feeItemAmount = feeItemAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
