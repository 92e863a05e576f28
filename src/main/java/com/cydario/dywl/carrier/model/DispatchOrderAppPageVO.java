/*
 * Holds one row of a dispatch-order page as a plain serializable bean. Each private field has a
 * getter and setter that read or write it directly, with no validation, conversion or shared
 * state. Piece, weight and volume figures are kept as text, so any number formatting is left to
 * whoever fills the bean. Only dispatchState and taskCnt are Integer values, and isTrucked is the
 * one primitive.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

public class DispatchOrderAppPageVO implements Serializable {
    private String id;
    private String doNo;
    private String toNo;
    private String vehicleKind;
    private String chauffeurName;
    private String plateNo;
    private String totalPiece;
    private String actualWeight;
    private String actualVol;
    /**
     * A nullable Integer, so an unset state reads as null rather than 0.
     */
    private Integer dispatchState;
    /**
     * A nullable Integer like dispatchState: a page row built without a count returns null, not
     * zero.
     */
    private Integer taskCnt;

    /**
     * These four item-level fields are separate from totalPiece, actualWeight and actualVol above,
     * and the bean never derives one group from the other.
     */
    private String itemName;
    private String weight;
    private String vol;
    private String piece;

    /**
     * A primitive, so it reads false until set and can never be null, unlike the Boolean trucked
     * flag in DispatchOrderAppVO.
     */
    private boolean isTrucked = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleKind() {
        return vehicleKind;
    }

    public void setVehicleKind(String vehicleKind) {
        this.vehicleKind = vehicleKind;
    }

    /**
     * Because the getter is named getIsTrucked and not isTrucked, JavaBeans introspection pairs it
     * with setIsTrucked under the property name isTrucked. Any tool mapping this bean by property
     * names sees that name.
     */
    public boolean getIsTrucked() {
        return isTrucked;
    }

    public void setIsTrucked(boolean trucked) {
        isTrucked = trucked;
    }

    public String getDoNo() {
        return doNo;
    }

    public void setDoNo(String doNo) {
        this.doNo = doNo;
    }

    public String getToNo() {
        return toNo;
    }

    public void setToNo(String toNo) {
        this.toNo = toNo;
    }

    public String getChauffeurName() {
        return chauffeurName;
    }

    public void setChauffeurName(String chauffeurName) {
        this.chauffeurName = chauffeurName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getTotalPiece() {
        return totalPiece;
    }

    public void setTotalPiece(String totalPiece) {
        this.totalPiece = totalPiece;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getActualVol() {
        return actualVol;
    }

    public void setActualVol(String actualVol) {
        this.actualVol = actualVol;
    }

    public Integer getDispatchState() {
        return dispatchState;
    }

    public void setDispatchState(Integer dispatchState) {
        this.dispatchState = dispatchState;
    }

    public Integer getTaskCnt() {
        return taskCnt;
    }

    public void setTaskCnt(Integer taskCnt) {
        this.taskCnt = taskCnt;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }
}
