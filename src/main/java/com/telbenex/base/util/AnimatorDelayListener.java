package com.telbenex.base.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Starts the animation again, delay ms after it ends, at most repeatCount times. A cancel ends the
 * repeats; cancelling during the delay also counts, as the delay is the animator's start delay.
 */
public class AnimatorDelayListener extends AnimatorListenerAdapter {
    private final int repeatCount;
    private final long delay;
    private int count;
    private boolean canceled;

    public AnimatorDelayListener(int repeatCount, long delay) {
        this.repeatCount = repeatCount;
        this.delay = delay;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled && count < repeatCount) {
            count++;
            animation.setStartDelay(delay);
            animation.start();
        }
    }
}
