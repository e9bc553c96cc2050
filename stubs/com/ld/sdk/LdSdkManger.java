/*
 * Stand-in for the LD game SDK (sign-in and billing). It shows no view: where LD's own view would
 * wait for the player (user agreement, login, exit) it keeps the callback in a public field, and
 * whoever plays the player answers through it. What each call was handed stays readable in public
 * fields. A charge always answers unpaid.
 */
package com.ld.sdk;

import android.app.Activity;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;

public class LdSdkManger {
    private static final LdSdkManger INSTANCE = new LdSdkManger();

    public LdInfo ldInfo;
    public LdPayInfo payInfo;
    public PayCallback payCallback;
    public LdGameInfo gameInfo;
    public UserEmpowerCallback empowerCallback;
    public LoginCallBack loginCallback;
    public ExitCallBack exitCallback;
    public boolean floatViewShown;
    public boolean released;

    public static LdSdkManger getInstance() {
        return INSTANCE;
    }

    public void checkUserEmpower(Activity activity, String content, UserEmpowerCallback callback) {
        empowerCallback = callback;
    }

    public void init(Activity activity, LdInfo info, InitCallBack callback) {
        ldInfo = info;
        released = false;
        if (isEmpty(info.gameId)) {
            callback.onFail("gameId is missing");
        } else if (isEmpty(info.channel)) {
            callback.onFail("channel is missing");
        } else if (isEmpty(info.appSecret)) {
            callback.onFail("appSecret is missing");
        } else {
            callback.onSuccess();
        }
    }

    public void showLoginView(Activity activity, LoginCallBack callback) {
        loginCallback = callback;
    }

    public void showExitView(Activity activity, ExitCallBack callback) {
        exitCallback = callback;
    }

    public void showChargeView(Activity activity, LdPayInfo info, PayCallback callback) {
        payInfo = info;
        payCallback = callback;
        callback.payFail("unpaid: no billing here");
    }

    public void enterGame(Activity activity, LdGameInfo info, EntryCallback callback) {
        gameInfo = info;
        callback.callback(0, "ok");
    }

    public void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public void hideFlowView(Activity activity) {
        floatViewShown = false;
    }

    public void DoRelease(Activity activity) {
        hideFlowView(activity);
        released = true;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
