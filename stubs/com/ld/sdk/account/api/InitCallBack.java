/* Stand-in for the LD game SDK's InitCallBack. */
package com.ld.sdk.account.api;

public interface InitCallBack {
    void onFail(String msg);

    void onSuccess();
}
