/*
 * Connects the game framework's ElvoViaVSDK to the LD channel SDK through one shared instance.
 * initSDK copies channel keys from the framework parameters into fields and asks LdSdkManger for
 * user empowerment before it initializes LD. It also registers lifecycle hooks that show, hide and
 * release LD's floating view and resources. Login, pay, exit and role submission each open an LD
 * view or make an LD call, then translate its callback into ElvoViaVSDK result codes. Besides the
 * parsed keys, the only state shared between calls is the uid kept from a successful login, which
 * role submission uses.
 */
package com.elvovia.scc.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;
import com.elvovia.rh.sdk.aa.ElvoViaVSDK;
import com.elvovia.rh.sdk.b.ElvoViaPayParamsBean;
import com.elvovia.rh.sdk.b.ElvoViaUserExtraBean;
import com.elvovia.rh.sdk.i.IElvoViaActivityCallInter;
import com.elvovia.rh.sdk.v.ElvoViaVCParams;

import java.math.BigDecimal;

/**
 * Bridges the ElvoViaVSDK framework to LdSdkManger. initSDK must run before login, pay or exit,
 * because they rely on the parsed fields and the initialized LD SDK.
 */
public class LDSDK {

    /**
     * Holder class: the JVM creates INSTANCE once, when getInstance first touches this class, so
     * the singleton is built lazily and without explicit locking.
     */
    public static class SDKInstance {
        private static final LDSDK INSTANCE = new LDSDK();
    }

    public static LDSDK getInstance() {
        return SDKInstance.INSTANCE;
    }

    /**
     * Stays empty until loginSuccess sets it, so role data submitted before login goes to LD with
     * an empty uid.
     */
    private String mUid = "";
    private String CHANNEL_ID;
    private String SUN_CHANNEL_ID;
    private String APP_SECRET_ID;
    private String LD_URL = "";
    private String LD_GAME_ID;
    /**
     * Builds LdInfo from the parsed fields and makes LD init depend on the user's empowerment
     * answer; a denial closes the game instead. The lifecycle callback below is registered in this
     * same call, whatever that answer turns out to be.
     */
    private void initThirdSDK() {
        LdInfo ldInfo = new LdInfo();
        ldInfo.gameId = LD_GAME_ID;
        ldInfo.channel = CHANNEL_ID;
        ldInfo.sunChannel = SUN_CHANNEL_ID;
        ldInfo.appSecret = APP_SECRET_ID;
        LdSdkManger.getInstance().checkUserEmpower(ElvoViaVSDK.getInstance().getActivity(), null, new UserEmpowerCallback() {
            @Override
            public void callback(boolean isPermission) {
                // Result code 1 reports init success to ElvoViaVSDK and 2 reports failure.
                if (isPermission) {
                    LdSdkManger.getInstance().init(ElvoViaVSDK.getInstance().getActivity(), ldInfo, new InitCallBack() {
                        @Override
                        public void onFail(String s) {
                            Log.e("ldsdk","ldsdk 初始化失败 s : " +s);
                            ElvoViaVSDK.getInstance().onResult(2,"初始化失败");
                        }
                        @Override
                        public void onSuccess() {
                            Log.e("ldsdk","初始化成功");
                            ElvoViaVSDK.getInstance().onResult(1,"初始化成功");
                        }
                    });
                } else {
                    // Without empowerment the game cannot continue: the framework is told the quit
                    // is confirmed, the activity is finished and the process ends.
                    ElvoViaVSDK.getInstance().onAffirmQuit();
                    ElvoViaVSDK.getInstance().getActivity().finish();
                    System.exit(0);
                    Process.killProcess(Process.myPid());
                }
            }
        });

        // Only destroy, pause and resume forward to LD; every other hook is empty.
        ElvoViaVSDK.getInstance().setActivityCallback(new IElvoViaActivityCallInter() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }
            @Override
            public void onBackPressed() {

            }
            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }
            @Override
            public void onCreate() {

            }

            @Override
            public void onDestroy() {
                LdSdkManger.getInstance().DoRelease( ElvoViaVSDK.getInstance().getActivity());
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Returning false leaves every key event unconsumed, so it follows normal
                // handling.
                return false;
            }

            @Override
            public void onNewIntent(Intent intent) {

            }

            @Override
            public void onPause() {
                // Hiding the floating view on pause and showing it again on resume keeps LD's
                // floating view visible only while the game activity is in the foreground.
                LdSdkManger.getInstance().hideFlowView(ElvoViaVSDK.getInstance().getActivity());
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onResume() {
                    LdSdkManger.getInstance().showFloatView(ElvoViaVSDK.getInstance().getActivity());
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }
        });
    }

    /**
     * The keys are read in order inside one try block. If one read throws, the trace is printed,
     * and that field and the ones after it keep their previous values. On a first parse those
     * values are null for the four key fields, and LD init then runs with them.
     */
    private void parseSDKParams(ElvoViaVCParams params) {
        try {
         LD_GAME_ID=   params.getString("LD_GAME_ID");
        CHANNEL_ID=   params.getString("CHANNEL_ID");
     SUN_CHANNEL_ID=   params.getString("SUN_CHANNEL_ID");
  APP_SECRET_ID=      params.getString("APP_SECRET_ID");
   LD_URL=          params.getString("APP_SECRET_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows LD's exit dialog. Result 0 releases LD before it confirms the quit and ends the
     * process. Code 4 and any other code leave the game running.
     */
    public void exit() {
        LdSdkManger.getInstance().showExitView(ElvoViaVSDK.getInstance().getActivity(), new ExitCallBack() {
            @Override
            public void onFinish(int i, String s) {
                switch (i) {
                    case 0:
                        LdSdkManger.getInstance().DoRelease(ElvoViaVSDK.getInstance().getActivity());
                        ElvoViaVSDK.getInstance().onAffirmQuit();
                        ElvoViaVSDK.getInstance().getActivity().finish();
                        System.exit(0);
                        Process.killProcess(Process.myPid());
                        break;
                    case 4:
                        break;
                }
            }
        });
    }

    /**
     * Parsing must come first because initThirdSDK reads the parsed fields.
     */
    public void initSDK(ElvoViaVCParams params) {
        parseSDKParams(params);
        initThirdSDK();
    }

    /**
     * On success the LD uid and sign become the framework's login JSON; for example, uid 123 and
     * sign abc give {"useruid":"123","usertoken":"abc"}. The uid is also kept for role submission.
     * Failure reports code 5 and shows LD's message in a toast. An LD logout becomes a framework
     * logout, and exitGame quits like a refused empowerment but without calling DoRelease.
     */
    public void login() {
        LdSdkManger.getInstance().showLoginView(ElvoViaVSDK.getInstance().getActivity(), new LoginCallBack() {

            @Override
            public void loginSuccess(String uid, String timestamp, String sign) {
                mUid = uid;
                // 为安全性考虑，强烈建议您以下参数在服务端进行验证
                Log.e("ldsdk", "登录返回--" + "\nuid: " + uid + "\ntimestamp:" + timestamp);
                Log.e("ldsdk","{\"useruid\":\""+ uid +"\"}");
                ElvoViaVSDK.getInstance().onLoginResult("{\"useruid\":\""+ uid +"\",\"usertoken\":\""+ sign +"\"}");
                ElvoViaVSDK.getInstance().onResult(4, "login success uid : " + uid + " timestamp ：" + timestamp + " sign ：" + sign);
            }

            @Override
            public void loginFail(String s) {
                ElvoViaVSDK.getInstance().onResult(5, "Login onFailure...");
                Toast.makeText(ElvoViaVSDK.getInstance().getActivity(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void accountCancellation() {

            }

            @Override
            public void loginLogout() {
                logout();
            }

            @Override
            public void exitGame() {
                ElvoViaVSDK.getInstance().onAffirmQuit();
                ElvoViaVSDK.getInstance().getActivity().finish();
                System.exit(0);
                Process.killProcess(Process.myPid());
            }
        });
    }

    /**
     * Only notifies the framework; no LdSdkManger call is made here.
     */
    public void logout() {
        ElvoViaVSDK.getInstance().onLogout();
    }

    /**
     * Fills LdPayInfo from the framework bean, with the amount in fen from the conversion below,
     * and opens LD's charge view. Failure and cancellation both report code 11 and success reports
     * 10, so callers cannot tell a cancel from a failure by its code.
     */
    public void pay(ElvoViaPayParamsBean elvoViaPayParamsBean) {

        // Converts yuan to fen exactly, e.g. "6.5" becomes 650. intValue drops any remainder below
        // one fen, and a non-numeric price throws NumberFormatException.
        String price = new BigDecimal(elvoViaPayParamsBean.getPrice().trim()).movePointRight(2).intValue() + "";
        if ("".equals(price)) {
            Toast.makeText(ElvoViaVSDK.getInstance().getActivity(), "金额错误", Toast.LENGTH_SHORT).show();
            return;
        }
        LdPayInfo ldPayInfo = new LdPayInfo();
        ldPayInfo.orderId = elvoViaPayParamsBean.getOrderID();
        //以分为单位  1元为100分
        ldPayInfo.amount = price;
        // The product id is the same fixed value for every order; the bean's own product fields
        // supply only the name and description.
        ldPayInfo.productId = "12";
        ldPayInfo.productDesc = elvoViaPayParamsBean.getProductDesc();
        ldPayInfo.productName = elvoViaPayParamsBean.getProductName();
        //角色id
        ldPayInfo.roleId = elvoViaPayParamsBean.getRoleId();
        //角色name
        ldPayInfo.roleName = elvoViaPayParamsBean.getRoleName();
        //服务器id
        ldPayInfo.serverId =  elvoViaPayParamsBean.getServerId();
        //服务器名称
        ldPayInfo.serverName = elvoViaPayParamsBean.getServerName();
        LdSdkManger.getInstance().showChargeView(ElvoViaVSDK.getInstance().getActivity(), ldPayInfo, new PayCallback() {
            @Override
            public void payFail(String s) {
                ElvoViaVSDK.getInstance().onResult(11,"pay fail");
            }

            @Override
            public void payCancel() {
                ElvoViaVSDK.getInstance().onResult(11,"pay fail");
            }

            @Override
            public void paySuccess(String s, String s1, String s2) {
                // The three success values are only logged; the framework gets code 10 with no
                // payment details.
                Log.e("ldsdk","s:" + s + " s1: " + s1 + " s2 " + s2);
                ElvoViaVSDK.getInstance().onResult(10,"pay success");
            }
        });
    }

    /**
     * Role data with an empty name is dropped before it reaches LD. Otherwise the stored login uid
     * and the bean's server and role fields go to enterGame, whose result code is only logged.
     */
    public void submitExtraData(ElvoViaUserExtraBean elvoViaUserExtraBean ) {
        if(elvoViaUserExtraBean.getRoleName().isEmpty()){
            Log.e("ldsdk","角色名称空白不上报");
            return;
        }
        LdGameInfo ldGameInfo = new LdGameInfo();
        //用户uid
        ldGameInfo.uid = mUid;
        //服务器id
        ldGameInfo.serverId = elvoViaUserExtraBean.getServerID()+"";
        //服务器名称
        ldGameInfo.serverName = elvoViaUserExtraBean.getServerName();
        //角色id
        ldGameInfo.roleId = elvoViaUserExtraBean.getRoleID();
        //角色名称  不能为空
        ldGameInfo.roleName = elvoViaUserExtraBean.getRoleName();
        //角色等级
        ldGameInfo.level = elvoViaUserExtraBean.getRoleLevel();

        LdSdkManger.getInstance().enterGame(ElvoViaVSDK.getInstance().getActivity(), ldGameInfo, new EntryCallback() {
            @Override
            public void callback(int i, String s) {
                Log.e("ldsdk","角色数据上报, code(" +i+ ") desc:" + s);
            }
        });
    }

}
