/* Stand-in for the LD game SDK's PayCallback. */
package com.ld.sdk.account.api;

public interface PayCallback {
    void payFail(String msg);

    void payCancel();

    void paySuccess(String orderId, String amount, String extra);
}
