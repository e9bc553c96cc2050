/*
 * Stand-in for the ElvoVia aggregate SDK's core, the program that loads this plug-in into a game.
 * It keeps the game activity and the channel parameters, writes what the plug-in reports to the
 * Android log under the tag "ElvoViaVSDK", and passes the activity's events on to the plug-in.
 */
package com.elvovia.rh.sdk.aa;

import android.app.Activity;
import android.util.Log;

import com.elvovia.rh.sdk.i.IElvoViaActivityCallInter;
import com.elvovia.rh.sdk.v.ElvoViaVCParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ElvoViaVSDK {
    private static final String TAG = "ElvoViaVSDK";
    private static final ElvoViaVSDK INSTANCE = new ElvoViaVSDK();
    private Activity activity;
    private ElvoViaVCParams params;
    private IElvoViaActivityCallInter callback;

    public static ElvoViaVSDK getInstance() {
        return INSTANCE;
    }

    /** The framework's start: keeps the game activity and reads the channel parameters. */
    public void init(Activity activity) {
        this.activity = activity;
        Properties properties = new Properties();
        try (InputStream in = activity.getAssets().open("developer_configs_elvovia.properties")) {
            properties.load(in);
        } catch (IOException e) {
            Log.e(TAG, "channel parameters unreadable", e);
        }
        params = new ElvoViaVCParams(properties);
    }

    public Activity getActivity() {
        return activity;
    }

    public ElvoViaVCParams getCHSYSParams() {
        return params;
    }

    public void setActivityCallback(IElvoViaActivityCallInter callback) {
        this.callback = callback;
    }

    public void onResume() {
        callback.onResume();
    }

    public void onPause() {
        callback.onPause();
    }

    public void onDestroy() {
        callback.onDestroy();
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult " + code + " " + msg);
    }

    public void onLoginResult(String result) {
        Log.i(TAG, "onLoginResult " + result);
    }

    public void onLogout() {
        Log.i(TAG, "onLogout");
    }

    public void onAffirmQuit() {
        Log.i(TAG, "onAffirmQuit");
    }
}
