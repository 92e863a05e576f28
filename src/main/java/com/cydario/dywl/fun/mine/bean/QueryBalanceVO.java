/*
 * Serializable result of a balance query. It carries platform and merchant identifiers, a merchant
 * type, and three amounts: balance, frozen and total trade. The amounts are BigDecimal values that
 * stay null until set. No relation between the amounts is computed or enforced; each getter and
 * setter touches only its own field.
 */
package com.cydario.dywl.fun.mine.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 查询余额返回参数
 */
public class QueryBalanceVO implements Serializable {

	/** 平台方ID */
	private String platformId;
	/** 支付平台商户号 */
	private String outMerchantId;
	/** 商户类型 */
	private String merchantType;
	/** 余额 */
	private BigDecimal balanceAmount;
	/** 冻结金额 */
	private BigDecimal freezeAmount;
	/** 交易总金额 */
	private BigDecimal tradeDepositAmount;
	/** 平台商户号*/
	private String merchantId;

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getOutMerchantId() {
		return outMerchantId;
	}

	public void setOutMerchantId(String outMerchantId) {
		this.outMerchantId = outMerchantId;
	}

	public String getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}

	/**
	 * Returns null when the response carried no balance, so arithmetic on the result needs a null
	 * check first.
	 */
	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	/**
	 * The reference is stored directly. Because BigDecimal is immutable, sharing that instance
	 * with the caller cannot change the stored amount later.
	 */
	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	/**
	 * The frozen amount is kept apart from balanceAmount. No available figure is derived here; a
	 * caller must compute any such value itself.
	 */
	public BigDecimal getFreezeAmount() {
		return freezeAmount;
	}

	public void setFreezeAmount(BigDecimal freezeAmount) {
		this.freezeAmount = freezeAmount;
	}

	public BigDecimal getTradeDepositAmount() {
		return tradeDepositAmount;
	}

	public void setTradeDepositAmount(BigDecimal tradeDepositAmount) {
		this.tradeDepositAmount = tradeDepositAmount;
	}

	/**
	 * merchantId is the platform merchant number and is independent of outMerchantId, the payment
	 * platform's number. Setting one never updates the other.
	 */
	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

}
