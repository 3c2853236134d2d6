/*
 * A drawable that fills its bounds with a fixed light grey. The fade fraction is stored as a 0 to
 * 255 alpha, which draw puts into the colour's top byte.
 */
package com.telbenex.base.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with one colour; the fade fraction (0 to 1) sets the alpha from 0 to 255.
 */
public class FadeState extends Drawable {
    /**
     * RGB only; the alpha bits are added in draw.
     */
    private static final int COLOR = 0xE0E0E0;
    private final Paint paint = new Paint();
    private int alpha;

    public void setFraction(float fraction) {
        // Rounds to the nearest alpha, for example 0.5 * 255 = 127.5, which gives 128.
        setAlpha(Math.round(fraction * 255));
    }

    @Override
    public void draw(Canvas canvas) {
        // With alpha 128, the colour is 0x80E0E0E0.
        paint.setColor((alpha << 24) | COLOR);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only on a real change, so a repeated value causes no redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the alpha varies.
        return PixelFormat.TRANSLUCENT;
    }
}
