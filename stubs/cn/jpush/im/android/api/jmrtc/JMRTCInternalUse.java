// Stand-in for JMessage's JMRTCInternalUse (cn.jpush.im.android.api.jmrtc), which no registry serves.
package cn.jpush.im.android.api.jmrtc;

import android.content.Context;

public class JMRTCInternalUse {

    /** The running application's context (from the framework's ActivityThread), or null. */
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
