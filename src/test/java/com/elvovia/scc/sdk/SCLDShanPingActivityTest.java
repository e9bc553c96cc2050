/*
 * Checks that the splash is landscape and shows the heng_ld_shanping mipmap in its
 * ld_shanping_image view. It also checks that the splash starts GameActivity and finishes itself
 * after 2.5 s, not earlier.
 */
package com.elvovia.scc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SCLDShanPingActivityTest {
    @Test
    public void showsLandscapeImageThenStartsTheGameAfterTwoAndAHalfSeconds() {
        SCLDShanPingActivity splash = Robolectric.setupActivity(SCLDShanPingActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        // getId and getMipmapId look up resource ids by name; the image's drawable must have been
        // created from that mipmap id.
        ImageView image = splash.findViewById(SCLDShanPingActivity.getId(splash, "ld_shanping_image"));
        assertEquals(SCLDShanPingActivity.getMipmapId(splash, "heng_ld_shanping"),
                shadowOf(image.getDrawable()).getCreatedFromResId());

        // At 2.4 s on the looper's clock nothing has started; the next 100 ms reach 2.5 s, when
        // the start and the finish happen.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.elvovia.scc.sdk.example.GameActivity", started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
