// Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud), a speech service no registry serves.
package com.iflytek.cloud;

import android.content.Context;

/** Sets up the speech service for an app id; the stand-in has nothing to set up. */
public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
