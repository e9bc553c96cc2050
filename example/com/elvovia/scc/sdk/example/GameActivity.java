/*
 * Acts as a game's main activity. onCreate starts ElvoViaVSDK and then builds the channel's user
 * and pay plug-ins. Resume, pause and destroy are then handed to ElvoViaVSDK, which passes them to
 * the activity callback that was registered with it.
 */
package com.elvovia.scc.sdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.elvovia.rh.sdk.aa.ElvoViaVSDK;
import com.elvovia.scc.sdk.LDPay;
import com.elvovia.scc.sdk.LDUser;

/**
 * The example game's activity: the one that the shipped config's LD_Game_actvity names. It does
 * what the ElvoVia framework does when a game starts: init, then the channel's user and pay
 * plug-ins, and it hands the activity's events to the framework.
 */
public class GameActivity extends Activity {
    public LDUser user;
    public LDPay pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the plug-ins are built because it is what sets the activity and the channel
        // parameters that ElvoViaVSDK hands out.
        ElvoViaVSDK.getInstance().init(this);
        user = new LDUser(this);
        pay = new LDPay(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ElvoViaVSDK.onResume calls the registered callback with no null check, so a callback
        // must be registered by the end of onCreate.
        ElvoViaVSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ElvoViaVSDK.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ElvoViaVSDK.getInstance().onDestroy();
    }
}
