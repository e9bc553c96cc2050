/*
 * Splash screen that reads the LD orientation from an assets properties file, locks the screen to
 * landscape when the value is "0" and to portrait otherwise, and shows the matching mipmap image.
 * A 2.5 second CountDownTimer then starts the activity named in the same file, inside this app's
 * package, and finishes the splash. Layout, view and image ids are looked up by name at runtime
 * through the static helpers.
 */
package com.elvovia.scc.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SCLDShanPingActivity extends Activity {
    /**
     * getIdentifier looks the name up in this app's package and returns 0 when no such resource
     * exists, so a wrong name shows up only later, when the id is used.
     */
    public static int getId(Context context, String rString) {
        return context.getResources().getIdentifier(rString, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String rString) {
        return context.getResources().getIdentifier(rString, "layout", context.getPackageName());
    }

    public static int getMipmapId(Context context, String rString) {
        return context.getResources().getIdentifier(rString, "mipmap", context.getPackageName());
    }


    private CountDownTimer countDownTimer;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Any value but "0", including a missing key or file, gives portrait.
        if ("0".equals(getshunchen_SCREEN(this))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayoutId(this, "activity_sc_ld_shanping"));
        ld_shanping_LL = findViewById(getId(this, "ld_shanping_LL"));
        ld_shanping_LL.setVisibility(View.VISIBLE);
        ld_shanping_image = findViewById(getId(this, "ld_shanping_image"));

        if ("0".equals(getshunchen_SCREEN(this))) {
            ld_shanping_image.setImageResource(getMipmapId(this, "heng_ld_shanping"));
        } else {
            ld_shanping_image.setImageResource(getMipmapId(this, "shu_ld_shanping"));

        }
        // Runs 2500 ms in total with ticks every 500 ms. The ticks do nothing, so the only effect
        // is the delayed onFinish.
        countDownTimer = new CountDownTimer(2500,500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                String activity_name = getLD_Game_actvity(SCLDShanPingActivity.this);
                Intent mainIntent = new Intent();
                // setClassName pairs this app's package with the configured name, so the property
                // must hold the target activity's full class name.
                mainIntent.setClassName(getPackageName(), activity_name);

                SCLDShanPingActivity.this.startActivity(mainIntent);
                SCLDShanPingActivity.this.finish();
            }
        };
        countDownTimer.start();

    }

    // A splash closed before the timer ends must not start the game.
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    private LinearLayout ld_shanping_LL;
    private ImageView ld_shanping_image;
    /**
     * Reads the file again on each call, so onCreate loads it twice. getProperty returns null for
     * a missing key, which the empty-string check does not catch. A read failure returns the
     * initial empty string.
     */
    public static String getshunchen_SCREEN(Context context) {
        String screen = "";
        Properties properties = new Properties();
        try (InputStream inputStream = context.getAssets().open("developer_configs_elvovia.properties")) {
            properties.load(inputStream);
            screen = properties.getProperty("LD_Orientation");
            if ("".equals(screen)) {
                Log.i("jxp", "参数配置错误,appsecret获取失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return screen;
    }
    /**
     * Same read as above, here for the game activity name, with the same null and empty-string
     * results.
     */
    public static String getLD_Game_actvity(Context context) {
        String activityName = "";
        Properties properties = new Properties();
        try (InputStream inputStream = context.getAssets().open("developer_configs_elvovia.properties")) {
            properties.load(inputStream);
            activityName = properties.getProperty("LD_Game_actvity");
            if ("".equals(activityName)) {
                Log.i("jxp", "参数配置错误,appsecret获取失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return activityName;
    }

}
