// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push service no registry serves.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Plain push-service stand-in: there is no push server, so the device never registers. The
 * registration id is empty, as the real service reports before registration, and an alias
 * cannot be set.
 */
public class JPushInterface {

    /** Result code: the device is not registered with a push server. */
    public static final int NOT_REGISTERED = -1;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(NOT_REGISTERED, alias, null);
        }
    }
}
