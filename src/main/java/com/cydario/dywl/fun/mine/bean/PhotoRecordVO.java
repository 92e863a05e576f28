/*
 * Serializable record of one stored image. It holds two identifiers (one for storage and one for
 * display), a business type, an upload time kept as plain text and the uploader's id. All members
 * are direct getter and setter pairs.
 */
package com.cydario.dywl.fun.mine.bean;

import java.io.Serializable;

/**
 * 影像记录
 */
public class PhotoRecordVO implements Serializable {
	/**影像存储标识号*/
	private String photoUrl;
	/**用于页面展示的影像标识号*/
	private String viewUrl;
	/**业务类型*/
	private String bizType;
	/**上传时间*/
	private String uploadTime;
	/**上传人id*/
	private Long uploadUserId;

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getViewUrl() {
		return viewUrl;
	}

	public void setViewUrl(String viewUrl) {
		this.viewUrl = viewUrl;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getUploadTime() {
		return uploadTime;
	}

	/**
	 * The time is held as a String, so no parsing or format check happens here.
	 */
	public void setUploadTime(String uploadTime) {
		this.uploadTime = uploadTime;
	}

	/**
	 * Returns a boxed Long that is null until set, so unboxing it into a long without a null check
	 * throws NullPointerException.
	 */
	public Long getUploadUserId() {
		return uploadUserId;
	}

	public void setUploadUserId(Long uploadUserId) {
		this.uploadUserId = uploadUserId;
	}

}
