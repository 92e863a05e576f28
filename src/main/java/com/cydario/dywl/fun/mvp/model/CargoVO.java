/*
 * Holds one cargo line as plain fields, with setters for all of them and getters only for name,
 * piece, weight, volume and status. It is Serializable, so it can be passed whole through Java
 * serialization. The numeric fields are primitives, so any value never set reads as 0, and vol is
 * stored on its own rather than derived from length, width and height.
 */
package com.cydario.dywl.fun.mvp.model;

import java.io.Serializable;

/**
 * Cargo line of an order or a task (waybillPackageVOList); status 0 marks a row that may be
 * edited.
 */
public class CargoVO implements Serializable {

    //货物ID
    private String cargoId;
    //货物名称
    private String cargoName;
    //货物类型
    private int cargoType;
    //包装类型
    private int packageType;
    //件数
    private int piece;
    //重量
    private double weight;
    //体积
    private double vol;
    //长
    private double length;
    //宽
    private double width;
    //高
    private double height;
    //编辑状态 0可编辑 1不可编辑
    private int status;

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public void setCargoType(int cargoType) {
        this.cargoType = cargoType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getPiece() {
        return piece;
    }

    public void setPiece(int piece) {
        this.piece = piece;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * An int field defaults to 0, so callers comparing against 0 treat an unset status as
     * editable.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
