/*
 * Pairs a ChauffeurVO with an Integer check result code, as a Serializable bean with no logic of
 * its own.
 */
package com.cydario.dywl.carrier.model;

import java.io.Serializable;

public class CheckChauffeurRegisterVO implements Serializable {

	private static final long serialVersionUID = -3359760195591658221L;
	private ChauffeurVO chauffeurVO;
	private Integer  code; //司机信息校验结果

	public ChauffeurVO getChauffeurVO() {
		return chauffeurVO;
	}

	public void setChauffeurVO(ChauffeurVO chauffeurVO) {
		this.chauffeurVO = chauffeurVO;
	}

	/**
	 * Boxed, so null means that no result was set.
	 */
	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

}
