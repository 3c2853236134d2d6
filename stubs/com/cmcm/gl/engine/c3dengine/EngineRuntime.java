package com.cmcm.gl.engine.c3dengine;

import android.content.Context;

/**
 * Stand-in for the renderer's runtime: it only holds the Context that the host hands in, for the
 * elements and converters that ask for it. No engine runs behind it.
 */
public class EngineRuntime
{
    private static Context context;

    public static Context getContext()
    {
        return context;
    }

    public static void setContext(Context host)
    {
        context = host;
    }
}
