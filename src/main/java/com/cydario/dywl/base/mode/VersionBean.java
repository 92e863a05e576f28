/*
 * Holder for the newest version that has getters only; getContent returns updateContent.
 */
package com.cydario.dywl.base.mode;

import java.io.Serializable;

/**
 * 版本检查（queryAppVersion 等）返回的最新版本：versionCode 与本机版本号比较，versionName 为显示的版本名，
 * downloadUrl 为安装包地址，updateContent 为更新说明。
 */
public class VersionBean implements Serializable {

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String updateContent;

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
        return updateContent;
    }
}
