package com.cmcm.gl.engine.c3dengine.particle;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;

/**
 * Stand-in for the renderer's particle system: it keeps the speeds (index 0, 1, 2 for x, y, z),
 * ranges, reversals, colour and spawn rate that are set, and whether it was started. No particle
 * is simulated or drawn.
 */
public class ParticleSystem extends SceneNode
{
    public final float[] speed = new float[3];
    public final float[] speedRange = new float[3];
    public final boolean[] speedReverse = new boolean[3];
    public int[] particleColor;
    public int particleSpeed;
    public boolean started;

    public void start()
    {
        started = true;
    }

    public void setSpeedX(float value)
    {
        speed[0] = value;
    }

    public void setSpeedY(float value)
    {
        speed[1] = value;
    }

    public void setSpeedZ(float value)
    {
        speed[2] = value;
    }

    public void setSpeedRangeX(float value)
    {
        speedRange[0] = value;
    }

    public void setSpeedRangeY(float value)
    {
        speedRange[1] = value;
    }

    public void setSpeedRangeZ(float value)
    {
        speedRange[2] = value;
    }

    public void setSpeedReverseX(boolean value)
    {
        speedReverse[0] = value;
    }

    public void setSpeedReverseY(boolean value)
    {
        speedReverse[1] = value;
    }

    public void setSpeedReverseZ(boolean value)
    {
        speedReverse[2] = value;
    }

    public void setParticleColor(int[] color)
    {
        particleColor = color;
    }

    public void setParticleSpeed(int perSecond)
    {
        particleSpeed = perSecond;
    }
}
