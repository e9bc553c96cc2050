/* Stand-in for the LD game SDK's ExitCallBack. */
package com.ld.sdk.account.api;

public interface ExitCallBack {
    void onFinish(int code, String msg);
}
