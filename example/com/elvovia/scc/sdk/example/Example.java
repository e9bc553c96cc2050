/*
 * Plays one session from launch to teardown under Robolectric: the splash activity starts
 * GameActivity, the test answers each callback LdSdkManger kept, and it logs what landed in
 * LdSdkManger's public fields. The steps depend on their order: the role report must follow the
 * login so that gameInfo.uid is player-42, and released only becomes true at the final destroy.
 */
package com.elvovia.scc.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.elvovia.rh.sdk.b.ElvoViaPayParamsBean;
import com.elvovia.rh.sdk.b.ElvoViaUserExtraBean;
import com.elvovia.scc.sdk.SCLDShanPingActivity;
import com.ld.sdk.LdSdkManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start: the game launches, as the ElvoVia framework would run it, and a player goes through
 * LD's views by answering the LD stand-in's kept callbacks. Run it with
 * mvn test -Dtest=Example -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        SCLDShanPingActivity splash = Robolectric.setupActivity(SCLDShanPingActivity.class);
        // Advances the paused main looper by 2.5 s, which is when SCLDShanPingActivityTest shows
        // the splash starting the game; with less time, getNextStartedActivity returns null and
        // the log line below throws.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent started = shadowOf(splash).getNextStartedActivity();
        Log.i("Example", "splash started " + started.getComponent().getClassName());

        // Builds the game from the splash's own Intent and runs it through create, start and
        // resume, so onCreate has already set up ElvoViaVSDK and both plug-ins before the
        // callbacks are answered.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, started).setup();
        LdSdkManger ld = LdSdkManger.getInstance();
        ld.empowerCallback.callback(true);

        game.get().user.login();
        // Answers the login view LdSdkManger kept, acting as the player; LDChannelTest shows the
        // uid and the sign going on to the framework.
        ld.loginCallback.loginSuccess("player-42", "1765868400", "sign-abc");

        ElvoViaUserExtraBean role = new ElvoViaUserExtraBean();
        role.setServerID(7);
        role.setServerName("Server 7");
        role.setRoleID("r-1");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        game.get().user.submitExtraData(role);
        Log.i("Example", "role report to LD: uid " + ld.gameInfo.uid + ", server " + ld.gameInfo.serverId
                + ", role " + ld.gameInfo.roleName);

        ElvoViaPayParamsBean order = new ElvoViaPayParamsBean();
        order.setPrice("6.5");
        order.setOrderID("order-1");
        order.setProductName("60 gems");
        order.setProductDesc("A pouch of gems");
        order.setRoleId("r-1");
        order.setRoleName("Hero");
        order.setServerId("7");
        order.setServerName("Server 7");
        // Under the conversion LDChannelTest checks (1.05 to 105, 6.559 to 655), a price of 6.5
        // reaches payInfo.amount as 650, and LdSdkManger answers the charge as unpaid straight
        // away.
        game.get().pay.pay(order);
        Log.i("Example", "charge to LD: amount " + ld.payInfo.amount + " fen, product " + ld.payInfo.productId);

        game.get().user.exit();
        // Code 4 keeps the game running, so the destroy below sets released, not this exit.
        ld.exitCallback.onFinish(4, "keep playing");

        game.pause().stop().destroy();
        Log.i("Example", "LD released: " + ld.released);
    }
}
