/*
 * Tests the LD channel plug-ins as GameActivity sets them up. Each test builds a game and answers
 * the agreement prompt, then drives LDUser or LDPay. It plays the player through the callbacks
 * LdSdkManger kept and checks what LdSdkManger was handed and what ElvoViaVSDK logged. LdSdkManger
 * is a single shared instance, so its fields keep the last call's values until a later call
 * overwrites them.
 */
package com.elvovia.scc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elvovia.rh.sdk.aa.ElvoViaVSDK;
import com.elvovia.rh.sdk.b.ElvoViaPayParamsBean;
import com.elvovia.rh.sdk.b.ElvoViaUserExtraBean;
import com.elvovia.rh.sdk.v.ElvoViaVCParams;
import com.elvovia.scc.sdk.example.GameActivity;
import com.ld.sdk.LdSdkManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Properties;

/** The channel plug-ins as the example game's activity creates them. */
@RunWith(RobolectricTestRunner.class)
public class LDChannelTest {
    private final LdSdkManger ld = LdSdkManger.getInstance();
    private ActivityController<GameActivity> game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameActivity.class).setup();
        // Answers the user-agreement callback LdSdkManger kept; every assertion on init results or
        // on ldInfo comes after this answer.
        ld.empowerCallback.callback(true);
    }

    /**
     * Reports reach the log only through ElvoViaVSDK, under its tag. Where a number follows, the
     * prefixes end in a space so that "onResult 1 " doesn't match a log of code 10 or 11.
     */
    private static boolean reported(String prefix) {
        return ShadowLog.getLogsForTag("ElvoViaVSDK").stream().anyMatch(log -> log.msg.startsWith(prefix));
    }

    private static ElvoViaPayParamsBean order(String price) {
        ElvoViaPayParamsBean order = new ElvoViaPayParamsBean();
        order.setPrice(price);
        order.setOrderID("o-9");
        order.setProductName("gems");
        order.setProductDesc("60 gems");
        order.setRoleId("r-1");
        order.setRoleName("Hero");
        order.setServerId("7");
        order.setServerName("S7");
        return order;
    }

    @Test
    public void initPassesTheChannelParametersAndReportsSuccess() {
        assertTrue(reported("onResult 1 "));
        // These are the values ElvoViaVSDK.init read from the properties asset, copied into the
        // LdInfo that LdSdkManger.init was handed.
        assertEquals("10001", ld.ldInfo.gameId);
        assertEquals("2001", ld.ldInfo.channel);
        assertEquals("3001", ld.ldInfo.sunChannel);
        assertEquals("sample-app-secret", ld.ldInfo.appSecret);
    }

    @Test
    public void initWithoutGameIdReportsFailure() {
        Properties params = new Properties();
        params.setProperty("CHANNEL_ID", "2001");
        params.setProperty("APP_SECRET_ID", "secret");
        // With no game id among the properties, getString gives null. LdSdkManger.init's first
        // check, isEmpty(gameId), therefore calls onFail, and code 2 is expected from that path
        // once the agreement is answered.
        LDSDK.getInstance().initSDK(new ElvoViaVCParams(params));
        ld.empowerCallback.callback(true);
        assertTrue(reported("onResult 2 "));
    }

    @Test
    public void activityHooksShowHideAndReleaseTheFloatView() {
        // setup() has already resumed the game; the test expects resume to show the float view,
        // pause to hide it and destroy to release LdSdkManger.
        assertTrue(ld.floatViewShown);
        game.pause();
        assertFalse(ld.floatViewShown);
        game.stop().destroy();
        assertTrue(ld.released);
    }

    @Test
    public void loginSuccessHandsUidAndSignToTheFramework() {
        game.get().user.login();
        ld.loginCallback.loginSuccess("u-1", "1700000000", "sig");
        assertTrue(reported("onLoginResult {\"useruid\":\"u-1\",\"usertoken\":\"sig\"}"));
        assertTrue(reported("onResult 4 "));
    }

    @Test
    public void loginFailureToastsAndLdLogoutReachesTheFramework() {
        game.get().user.login();
        ld.loginCallback.loginFail("network down");
        // A failed login is expected to report code 5 and to toast LdSdkManger's message
        // unchanged, but not to log out; only loginLogout does that.
        assertTrue(reported("onResult 5 "));
        assertEquals("network down", ShadowToast.getTextOfLatestToast());
        assertFalse(reported("onLogout"));
        ld.loginCallback.loginLogout();
        assertTrue(reported("onLogout"));
    }

    @Test
    public void logoutTellsTheFramework() {
        game.get().user.logout();
        assertTrue(reported("onLogout"));
    }

    @Test
    public void roleReportCarriesTheLastLoginAndSkipsAnEmptyName() {
        game.get().user.login();
        ld.loginCallback.loginSuccess("u-2", "1700000000", "sig");
        ElvoViaUserExtraBean role = new ElvoViaUserExtraBean();
        role.setServerID(7);
        role.setServerName("S7");
        role.setRoleID("r-1");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        game.get().user.submitExtraData(role);
        assertEquals("u-2", ld.gameInfo.uid);
        assertEquals("7", ld.gameInfo.serverId);
        assertEquals("S7", ld.gameInfo.serverName);
        assertEquals("r-1", ld.gameInfo.roleId);
        assertEquals("Hero", ld.gameInfo.roleName);
        assertEquals("12", ld.gameInfo.level);

        // Clears the last report. Since LdSdkManger.enterGame always overwrites gameInfo, a null
        // after the next submit proves enterGame was not called for an empty role name.
        ld.gameInfo = null;
        role.setRoleName("");
        game.get().user.submitExtraData(role);
        assertNull(ld.gameInfo);
    }

    @Test
    public void payHandsLdTheOrderInFenAndReportsUnpaid() {
        game.get().pay.pay(order("1.05"));
        // 1.05 yuan is 105 fen; 1.05 has no exact double value, so this also checks that the
        // conversion doesn't come out at 104.
        assertEquals("105", ld.payInfo.amount);
        assertEquals("12", ld.payInfo.productId);
        assertEquals("o-9", ld.payInfo.orderId);
        assertEquals("gems", ld.payInfo.productName);
        assertEquals("60 gems", ld.payInfo.productDesc);
        assertEquals("r-1", ld.payInfo.roleId);
        assertEquals("Hero", ld.payInfo.roleName);
        assertEquals("7", ld.payInfo.serverId);
        assertEquals("S7", ld.payInfo.serverName);
        // LdSdkManger answers every charge with payFail at once, so code 11 is expected from that
        // path.
        assertTrue(reported("onResult 11 "));
    }

    @Test
    public void payDropsWhatLiesBelowOneFenAndRejectsANonNumber() {
        game.get().pay.pay(order("6.559"));
        // Digits below one fen are dropped, not rounded: 6.559 gives 655, not 656.
        assertEquals("655", ld.payInfo.amount);
        try {
            game.get().pay.pay(order("six"));
            fail("a price that isn't a number must throw");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void aPaidChargeReportsSuccess() {
        game.get().pay.pay(order("6"));
        // Only the later paySuccess on the kept callback brings code 10; the immediate payFail
        // does not.
        assertFalse(reported("onResult 10 "));
        ld.payCallback.paySuccess("o-9", "600", "");
        assertTrue(reported("onResult 10 "));
    }

    @Test
    public void exitKeepsTheGameUnlessLdAnswersZero() {
        game.get().user.exit();
        ld.exitCallback.onFinish(4, "keep playing");
        assertFalse(reported("onAffirmQuit"));
        assertFalse(ld.released);

        SecurityManager before = System.getSecurityManager();
        // Makes System.exit throw a SecurityException so the test JVM keeps running. The empty
        // checkPermission overrides allow everything else, including putting the old manager back
        // in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ld.exitCallback.onFinish(0, "quit");
            fail("code 0 must end the process");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        // The exception stops onFinish at the exit call, so these checks show that the release,
        // the quit report and finish all run before it.
        assertTrue(ld.released);
        assertTrue(reported("onAffirmQuit"));
        assertTrue(game.get().isFinishing());
    }

    @Test
    public void supportQueries() {
        assertTrue(game.get().user.isSupportMethod("login"));
        assertTrue(game.get().user.isSupportMethod("submitExtraData"));
        assertTrue(game.get().user.isSupportMethod("exit"));
        assertFalse(game.get().user.isSupportMethod("pay"));
        assertTrue(game.get().pay.isSupportMethod("any.product"));
    }
}
