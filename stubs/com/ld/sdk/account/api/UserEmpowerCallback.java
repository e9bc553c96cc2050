/* Stand-in for the LD game SDK's UserEmpowerCallback. */
package com.ld.sdk.account.api;

public interface UserEmpowerCallback {
    void callback(boolean isPermission);
}
