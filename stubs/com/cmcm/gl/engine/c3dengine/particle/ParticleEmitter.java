package com.cmcm.gl.engine.c3dengine.particle;

/**
 * Stand-in for the renderer's particle emitter: a ParticleSystem that keeps the limits it was
 * created with.
 */
public class ParticleEmitter extends ParticleSystem
{
    public final int maximum;
    public final int size;
    public final float survivalDuration;

    private ParticleEmitter(int maximum, int size, float survivalDuration)
    {
        this.maximum = maximum;
        this.size = size;
        this.survivalDuration = survivalDuration;
    }

    public static ParticleEmitter create(int maximum, int size, float survivalDuration)
    {
        return new ParticleEmitter(maximum, size, survivalDuration);
    }
}
