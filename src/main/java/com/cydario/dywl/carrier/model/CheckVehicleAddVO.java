/*
 * Pairs a VehicleApiVO with an int code for a vehicle-add check, as a Serializable bean.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

public class CheckVehicleAddVO implements Serializable {
    private static final long serialVersionUID = -3569664079477357600L;
    private VehicleApiVO vehicleVO;
    /** 添加车辆校验情况 */
     private int code = 1;

    public VehicleApiVO getVehicleVO() {
        return vehicleVO;
    }

    public void setVehicleVO(VehicleApiVO vehicleVO) {
        this.vehicleVO = vehicleVO;
    }

    /**
     * code is a primitive that starts at 1, so this returns 1 until setCode changes it, and never
     * returns null.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
