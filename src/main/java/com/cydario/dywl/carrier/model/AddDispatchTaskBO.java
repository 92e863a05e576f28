/*
 * A request object that is only written. Callers fill it through the setters, and nothing in the
 * class reads the fields back, so the values leave only through serialization of the fields. The
 * boxed waybillState and endStationType stay null until they are set. The primitive orderType,
 * taskType and isTransfer always carry a value, 0 or false by default. Quantities, coordinates and
 * times are kept as text, so nothing here parses them or checks their range.
 */
package com.cydario.dywl.carrier.model;

/**
 * One task of a new dispatch order, sent in "dispatchTaskBOList" by AddDispatchFragment and
 * AddQuickDispatchFragment (Gson writes the fields, so their names are the request keys).
 */
public class AddDispatchTaskBO {

    //子订单号
    private String orderNo;
    //订单类型
    private int orderType;
    //任务类型
    private int taskType;
    //运单号
    private String waybillNo;
    //运单状态
    private Integer waybillState;
    //货物名称
    private String cargoName;
    //件数
    private String piece;
    //重量
    private String weight;
    //体积
    private String vol;
    //起点地址
    private String startAddress;
    //起点联系人
    private String startContactName;
    //起点联系人手机
    private String startContactMobile;
    //起点联系人电话
    private String startContactPhone;
    //起点纬度
    private String startLatitude;
    //起点经度
    private String startLongitude;
    //预计揽货时间
    private String startExpectTime;
    //终点地址
    private String endAddress;
    //终点联系人
    private String endContactName;
    //终点联系人手机
    private String endContactMobile;
    //终点联系人电话
    private String endContactPhone;
    //终点纬度
    private String endLatitude;
    //终点经度
    private String endLongitude;
    //预计送达时间
    private String endExpectTime;
    //终点站点ID
    private String endStationId;
    //终点站点名称
    private String endStationName;
    //终点站点类型
    private Integer endStationType;
    //是否中转（终点为站点）
    private boolean isTransfer;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * orderType and taskType have no value list here; a task whose setter is never called goes out
     * with 0.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Taking an Integer lets a caller pass null, which stays distinct from 0; setEndStationType
     * works the same way.
     */
    public void setWaybillState(Integer waybillState) {
        this.waybillState = waybillState;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * piece, weight and vol are stored as the exact strings given, so a value such as "1.50" goes
     * out unchanged and is never checked as a number.
     */
    public void setPiece(String piece) {
        this.piece = piece;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartContactName(String startContactName) {
        this.startContactName = startContactName;
    }

    public void setStartContactMobile(String startContactMobile) {
        this.startContactMobile = startContactMobile;
    }

    public void setStartContactPhone(String startContactPhone) {
        this.startContactPhone = startContactPhone;
    }

    /**
     * Each coordinate setter stores its text as given. Nothing checks that a latitude and a
     * longitude were put in the right setters or are in range.
     */
    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartExpectTime(String startExpectTime) {
        this.startExpectTime = startExpectTime;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndContactName(String endContactName) {
        this.endContactName = endContactName;
    }

    public void setEndContactMobile(String endContactMobile) {
        this.endContactMobile = endContactMobile;
    }

    public void setEndContactPhone(String endContactPhone) {
        this.endContactPhone = endContactPhone;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndExpectTime(String endExpectTime) {
        this.endExpectTime = endExpectTime;
    }

    /**
     * The three end-station setters are independent of each other and of setTransfer, so nothing
     * here keeps the station fields consistent with the transfer flag.
     */
    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setEndStationType(Integer endStationType) {
        this.endStationType = endStationType;
    }

    /**
     * The setter is named setTransfer while the field is isTransfer. Bean-style tools would see a
     * property called transfer, but a serializer that reads fields directly writes the key
     * isTransfer.
     */
    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }
}
