package com.cydario.dywl.base.mode;

import java.io.Serializable;

/**
 * 版本检查（checkUpDate / queryAppVersion / queryAppChannelVersion）返回的最新版本：
 * 版本号用于与本机 versionCode 比较，downloadUrl 为安装包地址，content 为更新说明。
 */
public class VersionBean implements Serializable {

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
