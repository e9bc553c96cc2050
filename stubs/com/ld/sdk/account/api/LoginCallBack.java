/* Stand-in for the LD game SDK's LoginCallBack. */
package com.ld.sdk.account.api;

public interface LoginCallBack {
    void loginSuccess(String uid, String timestamp, String sign);

    void loginFail(String msg);

    void accountCancellation();

    void loginLogout();

    void exitGame();
}
