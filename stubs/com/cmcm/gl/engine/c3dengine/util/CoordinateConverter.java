package com.cmcm.gl.engine.c3dengine.util;

import android.util.DisplayMetrics;

import com.cmcm.gl.engine.c3dengine.EngineRuntime;

/**
 * Stand-in for the renderer's coordinate helper: turns screen pixels (origin top left, y down)
 * into scene coordinates (origin at the centre of the display, y up).
 */
public class CoordinateConverter
{
    public static float[] convertCoordinates(float x, float y)
    {
        DisplayMetrics metrics = EngineRuntime.getContext().getResources().getDisplayMetrics();
        return new float[] { x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y };
    }
}
