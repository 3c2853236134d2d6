/*
 * Exposes a particle emitter to scripts. Construction calls initParticles, which creates the
 * emitter, installs it as the element's node, keeps a typed reference in particles and starts it,
 * so every setter here can forward to particles without a null check. runCommand reads the first
 * parameter as a float, boolean or int array depending on the command and calls the matching
 * setter. Commands it handles return null, and unknown ones go to the parent.
 */
package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter;
import com.cmcm.gl.engine.c3dengine.particle.ParticleSystem;
import com.theme.engine.core.ThemeEngine;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ParticleElement extends BaseEmitter {
    /**
     * Set by initParticles to the same object it installs as the node; all setters forward to it.
     */
    protected ParticleSystem particles;

    private static final String SET_SPEED_RANGE_Y = "setSpeedRangeY";
    private static final String SET_SPEED_RANGE_Z = "setSpeedRangeZ";
    /**
     * set X dir of speed
     */
    private static final String SET_SPEED_X = "setSpeedX";
    private static final String SET_SPEED_RANGE_X = "setSpeedRangeX";
    private static final String SET_PARTICLE_SPEED = "setParticleSpeed";

    /**
     * Matching uses the string value, not the constant name, so scripts must send setSpeedReverX
     * and its Y and Z forms exactly.
     */
    private static final String SET_SPEED_REVERSE_X = "setSpeedReverX";
    private static final String SET_SPEED_Y = "setSpeedY";
    private static final String SET_SPEED_REVERSE_Y = "setSpeedReverY";
    private static final String SET_SPEED_Z = "setSpeedZ";
    private static final String SET_SPEED_REVERSE_Z = "setSpeedReverZ";
    private static final String SET_PARTICLE_COLOR = "setParticleColor";

    public static final String SIZE = "size";
    public static final String MAXIMUM = "maximum";
    public static final String SURVIVAL_DURATION = "survivalDuration";

    public ParticleElement(ThemeEngine engine, int maximum, int size, float survivalDuration)
    {
        super(engine);
        this.initParticles(maximum, size, survivalDuration);
    }

    /**
     * The cast throws ClassCastException if the parent factory returns anything other than a
     * ParticleElement.
     */
    public static ParticleElement fromMap(Map params, ParticleElement particle) {
        return (ParticleElement) BaseEmitter.fromMap(params, particle);
    }

    public void setSpeedRangeY(float speed) {

        this.particles.setSpeedRangeY(speed);
    }

    public void setSpeedRangeZ(float speedZ) {

        this.particles.setSpeedRangeZ(speedZ);
    }

    public void setSpeedReverZ(boolean isReverse) {
        this.particles.setSpeedReverseZ(isReverse);
    }

    public void setSpeedZ(float speedZ) {
        this.particles.setSpeedZ(speedZ);
    }

    public void setSpeedReverY(boolean isReverse){

        this.particles.setSpeedReverseY(isReverse);
    }

    public void setSpeedY(float speedY){

        this.particles.setSpeedY(speedY);

    }

    /**
     * set X direction of speed
     *
     * @param speed speed
     */
    public void setSpeedX(float speed) {
        particles.setSpeedX(speed);
    }

    /**
     * set range of X speed
     *
     * @param speed speed range
     */
    public void setSpeedRangeX(float speed)
    {
        particles.setSpeedRangeX(speed);
    }

    /**
     * set X direction opposite
     *
     * @param isReverse reverse
     */
    public void setSpeedReverX(boolean isReverse) {
        particles.setSpeedReverseX(isReverse);
    }

    /**
     * 设置每秒生成粒子数
     */
    public void setParticleSpeed(int speed)
    {
        particles.setParticleSpeed(speed);
    }

    /**
     *
     * @param maximum 最大粒子数
     * @param size 每秒新生成数
     * @param survivalDuration 粒子存在时间
     */
    public void initParticles(int maximum, int size, float survivalDuration)
    {
        // Each call installs a fresh emitter, and settings made on the previous one through
        // particles are not copied to it by this method.
        this.setNode(ParticleEmitter.create(maximum, size, survivalDuration));
        // The node is read back, so particles and the node are one object.
        this.particles = (ParticleEmitter)this.getNode();
        this.particles.start();

    }

    @Override
    public ParameterObject runCommand(String command, ParameterObject... params)
    {
        // Stays null for every command handled below; only the final branch sets it from the
        // parent.
        ParameterObject result = null;

        if (SET_SPEED_X.equals(command))
        {
            // Every handled branch reads params[0], so a command sent with no parameters throws
            // ArrayIndexOutOfBoundsException.
            this.setSpeedX(params[0].mFValue);
        }
        else if (SET_SPEED_RANGE_X.equals(command))
        {
            this.setSpeedRangeX(params[0].mFValue);
        }
        else if (SET_SPEED_REVERSE_X.equals(command))
        {
            this.setSpeedReverX(params[0].mBValue);
        }
        else if (SET_SPEED_Y.equals(command))
        {
            this.setSpeedY(params[0].mFValue);
        }
        else if (SET_SPEED_RANGE_Y.equals(command))
        {
            this.setSpeedRangeY(params[0].mFValue);
        }
        else if (SET_SPEED_REVERSE_Y.equals(command))
        {
            this.setSpeedReverY(params[0].mBValue);
        }
        else if (SET_SPEED_Z.equals(command))
        {
            this.setSpeedZ(params[0].mFValue);
        }
        else if (SET_SPEED_RANGE_Z.equals(command))
        {
            this.setSpeedRangeZ(params[0].mFValue);
        }
        else if (SET_SPEED_REVERSE_Z.equals(command))
        {
            this.setSpeedReverZ(params[0].mBValue);
        }
        else if (SET_PARTICLE_COLOR.equals(command))
        {
            // Expects an int array in the first parameter and hands it on as is.
            this.setParticleColor(params[0].mIAValue);
        }
        else if (SET_PARTICLE_SPEED.equals(command))
        {
            // The rate arrives as a float and is truncated toward zero, so 12.9 becomes 12 and
            // -2.7 becomes -2.
            this.setParticleSpeed((int)params[0].mFValue);
        }
        else
        {
            result = super.runCommand(command, params);
        }

        return result;
    }

    public void setParticleColor(int[] colors) {
        particles.setParticleColor(colors);
    }
}
