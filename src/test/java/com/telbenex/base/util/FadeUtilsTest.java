package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FadeUtilsTest {
    private FrameLayout root;

    @Before
    public void pauseFrames() {
        // frames then follow the clock that idle() advances
        ShadowChoreographer.setPaused(true);
    }

    private View attachedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        View view = new View(activity);
        // setTag(int, Object) needs an application resource id
        view.setId(0x7f0a0001);
        root.addView(view);
        idle(0);
        return view;
    }

    // one idleFor runs at most one frame, so the clock moves in 10 ms frames
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static int alpha(View view) {
        return view.getBackground().getAlpha();
    }

    @Test
    public void fadeRunsAfterDelayAndRestartsRepeatCountTimes() {
        View view = attachedView();
        Animator animator = FadeUtils.createFadeAnimator(view, false);
        assertTrue(view.getBackground() instanceof FadeState);
        assertSame(animator, view.getTag(view.getId()));
        assertFalse(animator.isStarted());
        animator.start();
        idle(50);
        assertEquals(0, alpha(view)); // still in the 100 ms start delay
        idle(600); // t = 650: 550 ms into 1100
        assertEquals(127, alpha(view), 60);
        idle(650); // t = 1300: ended, waiting 200 ms before the restart
        assertEquals(255, alpha(view));
        assertTrue(animator.isStarted());
        assertFalse(animator.isRunning());
        idle(650); // t = 1950: 550 ms into the first restart
        assertEquals(127, alpha(view), 60);
        // the third restart ends at 100 + 1100 + 3 * (200 + 1100) = 5100 ms
        idle(2950);
        assertTrue(animator.isRunning());
        idle(400);
        assertFalse(animator.isStarted());
        assertEquals(255, alpha(view));
    }

    @Test
    public void detachStopsTheFade() {
        View view = attachedView();
        Animator animator = FadeUtils.createFadeAnimator(view, true);
        idle(500);
        int seen = alpha(view);
        assertTrue(seen > 0 && seen < 255);
        root.removeView(view);
        assertFalse(animator.isStarted());
        idle(5000);
        assertEquals(seen, alpha(view));
        assertFalse(animator.isStarted());

        // detached during the pause between two plays: no restart either
        view = attachedView();
        animator = FadeUtils.createFadeAnimator(view, true);
        idle(1300);
        assertTrue(animator.isStarted());
        root.removeView(view);
        idle(5000);
        assertFalse(animator.isStarted());
        assertEquals(255, alpha(view));
    }
}
