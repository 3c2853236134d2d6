/*
 * Builds a ValueAnimator that runs from 0 to 1 over 1100 ms after a 100 ms delay. A FadeState is
 * installed as the view's background, and an update listener is attached on that same FadeState.
 * The animator is also stored in the view's tag under the view's id and given a detach listener. A
 * delay listener is added with a repeat count of 3 and a delay of 200.
 */
package com.telbenex.base.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class FadeUtils {
    public static final int DURATION_FADE = 1100;
    public static final int LISTENER_DELAY = 200;
    public static final int REPEAT_COUNT = 3;
    public static final int START_DELAY = 100;

    public static Animator createFadeAnimator(View view, boolean start) {
        FadeState fadeState = new FadeState();
        setBackgroundCompat(view, fadeState);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Android's keyed setTag rejects keys that aren't application resource ids, so the view
        // needs an id from resources.
        view.setTag(view.getId(), animator);
        view.addOnAttachStateChangeListener(new AnimatorDetachListener(animator));
        animator.addUpdateListener(new FadeUpdateListener(fadeState));
        animator.addListener(new AnimatorDelayListener(REPEAT_COUNT, LISTENER_DELAY));
        animator.setDuration(DURATION_FADE);
        animator.setStartDelay(START_DELAY);
        // With start false, the caller gets an idle animator and must call start itself.
        if (start) {
            animator.start();
        }
        return animator;
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        // setBackground exists only from API 16 (Jelly Bean). Older devices fall back to the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
}
