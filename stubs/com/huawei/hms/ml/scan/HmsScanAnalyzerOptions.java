// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms.ml.scan), which no registry serves.
package com.huawei.hms.ml.scan;

/** Scan options; the app takes the defaults. */
public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
