/*
 * Serializable data holder for a merchant's settlement bank card. It stores merchant ids, the card
 * number and holder name, branch and location details, identity certificate data, the holder's
 * address, a login account and account types. Every field is a String that starts as null. Each
 * getter and setter reads or writes one field directly, with no checks, conversion or link to
 * other fields.
 */
package com.cydario.dywl.fun.mine.bean;

import java.io.Serializable;

/**
 * 商户结算银行卡
 */
public class MerchBankcardBO implements Serializable {

	/**
	 * Kept separately from outMerchantId, which holds the merchant number, so a setter call on one
	 * never changes the other.
	 */
	private String merchantId;
	/** 商户号 */
	private String outMerchantId;
	/** 银行卡号 */
	private String bankCardNo;
	/** 银行卡持有者姓名 */
	private String bankCertName;
	/** 结算类型 */
	private String accountType;
	/** 支行联行号 */
	private String contactLine;
	/** 开户支行名称 */
	private String branchName;
	/** 银行卡所属省 */
	private String branchProvince;
	/** 银行卡所属市 */
	private String branchCity;
	/** 证件类型 */
	private String certType;
	/** 证件号 */
	private String certNo;
	/** 银行卡持有者地址 */
	private String cardHolderAddress;

	/** 登录账号 */
	private String logonid;
	/** 结算账户类型 */
	private String settlementAccountType;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getOutMerchantId() {
		return outMerchantId;
	}

	public void setOutMerchantId(String outMerchantId) {
		this.outMerchantId = outMerchantId;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	/**
	 * Stores the value exactly as passed, so any spacing or separators in the card number are
	 * kept. Null and empty strings are accepted.
	 */
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankCertName() {
		return bankCertName;
	}

	public void setBankCertName(String bankCertName) {
		this.bankCertName = bankCertName;
	}

	public String getAccountType() {
		return accountType;
	}

	/**
	 * accountType and settlementAccountType are independent fields. Setting one leaves the other
	 * unchanged, so a caller must fill whichever one the receiving side reads.
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getContactLine() {
		return contactLine;
	}

	public void setContactLine(String contactLine) {
		this.contactLine = contactLine;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getBranchProvince() {
		return branchProvince;
	}

	public void setBranchProvince(String branchProvince) {
		this.branchProvince = branchProvince;
	}

	public String getBranchCity() {
		return branchCity;
	}

	public void setBranchCity(String branchCity) {
		this.branchCity = branchCity;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCertNo() {
		return certNo;
	}

	/**
	 * The certificate number is not checked against certType, so any string pairs with any type.
	 */
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public String getCardHolderAddress() {
		return cardHolderAddress;
	}

	public void setCardHolderAddress(String cardHolderAddress) {
		this.cardHolderAddress = cardHolderAddress;
	}

	public String getLogonid() {
		return logonid;
	}

	public void setLogonid(String logonid) {
		this.logonid = logonid;
	}

	public String getSettlementAccountType() {
		return settlementAccountType;
	}

	public void setSettlementAccountType(String settlementAccountType) {
		this.settlementAccountType = settlementAccountType;
	}

}
