/*
 * Serializable holder pairing sender and receiver addresses with a list of WaybillTrackVO entries,
 * through plain accessors; with no serialVersionUID declared, the JVM computes one from the class
 * structure.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;
import java.util.List;

/**
 * 运单轨迹
 *
 */
public class TrackByWaybillNoVO implements Serializable {
	private String consignerAddress;
	private String consigneeAddress;
	/**
	 * Stored and returned by reference, not copied; null until set.
	 */
	private List<WaybillTrackVO> waybillTrackVOList;

	public String getConsignerAddress() {
		return consignerAddress;
	}

	public void setConsignerAddress(String consignerAddress) {
		this.consignerAddress = consignerAddress;
	}

	public String getConsigneeAddress() {
		return consigneeAddress;
	}

	public void setConsigneeAddress(String consigneeAddress) {
		this.consigneeAddress = consigneeAddress;
	}

	public List<WaybillTrackVO> getWaybillTrackVOList() {
		return waybillTrackVOList;
	}

	public void setWaybillTrackVOList(List<WaybillTrackVO> waybillTrackVOList) {
		this.waybillTrackVOList = waybillTrackVOList;
	}
}
