package com.telbenex.base.util;

import android.animation.Animator;
import android.view.View;

/**
 * Cancels the animator when the view leaves its window.
 */
public class AnimatorDetachListener implements View.OnAttachStateChangeListener {
    private final Animator animator;

    public AnimatorDetachListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // nothing to do until the view is detached
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        animator.cancel();
    }
}
