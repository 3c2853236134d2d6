package com.cmcm.gl.engine.color;

/**
 * Stand-in for the renderer's colour value: it keeps the ARGB colour it is made with.
 */
public class GLColor
{
    public final int argb;

    public GLColor(int argb)
    {
        this.argb = argb;
    }
}
