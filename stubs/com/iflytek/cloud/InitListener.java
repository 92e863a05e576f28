// Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud), which no registry serves.
package com.iflytek.cloud;

public interface InitListener {
    /** code 0: ready. */
    void onInit(int code);
}
