package com.telbenex.base.util;

import android.animation.ValueAnimator;

/**
 * Hands each animated value (the fade fraction) to the drawable.
 */
public class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final FadeState fadeState;

    public FadeUpdateListener(FadeState fadeState) {
        this.fadeState = fadeState;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fadeState.setFraction((Float) animation.getAnimatedValue());
    }
}
