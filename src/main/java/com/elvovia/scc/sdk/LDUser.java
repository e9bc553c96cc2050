/*
 * User adapter that initializes the LD bridge as soon as it is constructed, using the framework's
 * channel parameters. After the base adapter's own handling, it delegates login, logout, role-data
 * submission and exit to the LDSDK singleton.
 */
package com.elvovia.scc.sdk;

import android.app.Activity;

import com.elvovia.rh.sdk.aa.ElvoViaVSDK;
import com.elvovia.rh.sdk.b.ElvoViaUserExtraBean;
import com.elvovia.rh.sdk.f.ElvoViaCHUserAdapter;
import com.elvovia.rh.sdk.u.Arrays;

public class LDUser extends ElvoViaCHUserAdapter {
    /**
     * isSupportMethod checks names against this list, so logout is not advertised even though it
     * is overridden.
     */
    private String[] supportedMethods = new String[]{"login", "submitExtraData", "exit"};

    public LDUser(Activity ac) {
        LDSDK.getInstance().initSDK(ElvoViaVSDK.getInstance().getCHSYSParams());
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(this.supportedMethods, method);
    }

    @Override
    public void login() {
        super.login();
        LDSDK.getInstance().login();

    }

    @Override
    public void logout() {
        LDSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(ElvoViaUserExtraBean aParamBean) {
        super.submitExtraData(aParamBean);
        LDSDK.getInstance().submitExtraData(aParamBean);
    }

    @Override
    public void exit() {
        super.exit();
        LDSDK.getInstance().exit();
    }
}
