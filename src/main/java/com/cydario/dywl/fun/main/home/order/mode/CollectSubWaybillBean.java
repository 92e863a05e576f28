/*
 * Pairs a sub-waybill number with a peer waybill number and a piece count.
 */
package com.cydario.dywl.fun.main.home.order.mode;

public class CollectSubWaybillBean {

    private String subWaybillNo;
    private String peerWaybillNo;
   /**
    * Starts at 1 rather than null, but setPiece accepts null, after which unboxing getPiece() to
    * an int throws NullPointerException.
    */
   private Integer piece = 1;

    public Integer getPiece() {
        return piece;
    }

    public void setPiece(Integer piece) {
        this.piece = piece;
    }

    public String getSubWaybillNo() {
        return subWaybillNo;
    }

    public void setSubWaybillNo(String subWaybillNo) {
        this.subWaybillNo = subWaybillNo;
    }

    public String getPeerWaybillNo() {
        return peerWaybillNo;
    }

    public void setPeerWaybillNo(String peerWaybillNo) {
        this.peerWaybillNo = peerWaybillNo;
    }
}
