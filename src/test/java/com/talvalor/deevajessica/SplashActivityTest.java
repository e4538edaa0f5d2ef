/*
 * Checks the splash screen's timing under Robolectric. After create, all seven title views are
 * visible and each has an animation attached. MainActivity must start exactly 4000 ms after
 * creation, with the splash finishing at that point. If the splash is finished before then,
 * nothing may start.
 */
package com.talvalor.deevajessica;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchAnimatesTheTitlesThenStartsMainActivity() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // The launch delay is measured from this moment, right after create.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.get();
        int[] titleIds = { R.id.splash_top_title_1, R.id.splash_top_title_2, R.id.splash_top_title_3,
                R.id.splash_bottom_title_1, R.id.splash_bottom_title_2, R.id.splash_bottom_title_3,
                R.id.splash_bottom_title_4 };
        for (int id : titleIds) {
            View title = splash.findViewById(id);
            assertEquals(View.VISIBLE, title.getVisibility());
            assertNotNull(title.getAnimation());
        }
        // Making the splash visible plays the title animations, which moves the clock on.
        controller.start().resume().visible();

        // Runs the looper up to 1 ms short of 4000 ms after create, less whatever time visible()
        // already used. For example, if visible() advanced the clock 300 ms, this idles 3699 ms.
        ShadowLooper.idleMainLooper(created + 3999 - SystemClock.uptimeMillis(), MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches the 4000 ms mark, where the start must happen.
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Launches MainActivity from the very intent the splash sent, to check that it builds the
        // twelve-page pager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager viewPager = main.findViewById(R.id.viewpager);
        assertEquals(12, viewPager.getAdapter().getCount());
    }

    @Test
    public void splashFinishedBeforeTheDelayStartsNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Finishing here, before the delay ends, must cancel the pending start.
        splash.finish();
        // 4000 ms is enough to reach the point where a start would otherwise happen.
        ShadowLooper.idleMainLooper(4000, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
