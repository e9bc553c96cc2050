/* Stand-in for the ElvoVia framework's interface for the game activity's events. */
package com.elvovia.rh.sdk.i;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public interface IElvoViaActivityCallInter {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onCreate();

    void onDestroy();

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onNewIntent(Intent intent);

    void onPause();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onRestart();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
