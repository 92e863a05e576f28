// Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms.hmsscankit), a scanner device no registry serves.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Plain scanner stand-in: there is no Scan Kit scanner here, so startScan opens nothing and
 * reports NO_SCANNER; a scan result would come back as an HmsScan under RESULT.
 */
public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final int NO_SCANNER = -1;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return NO_SCANNER;
    }
}
