/*
 * Connects a particle system to the theme element model: each setter passes its value straight to
 * a ParticleParams built in the constructor, so this class keeps no particle settings of its own.
 * Theme attributes arrive as strings through fromMap. It lets the base emitter read its own keys
 * first, then parses each present key into an int, float, boolean or color, calls the matching
 * setter, and calls apply at the end. Script commands arrive through runCommand, which reads typed
 * values from ParameterObject fields, dispatches to the same setters, and then always hands the
 * command on to the base. Drawing and reset run the base step first and the particle system
 * second.
 */
package com.eldador.dradetec.dradetec.element;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;

import com.theme.engine.core.ThemeEngine;
import com.launcher.theme.engine.element.particle.system.ParticleParams;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Theme element that forwards every particle setting to the ParticleParams it creates as its view.
 * Settings arrive from a theme attribute map in fromMap, from script commands in runCommand, or
 * from direct setter calls, and all three paths end in the same setters.
 */
public class ParticleEmitter extends BaseEmitter {
	/**
	 * Serves both as the attribute key fromMap reads for the X floating speed variance and as the
	 * command name runCommand matches, so a theme uses this setter-style name in either place.
	 */
	public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
	/**
	 * Names without the set prefix are attribute keys read in fromMap. Names with it are command
	 * names matched in runCommand.
	 */
	public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
	public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
	public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
	public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
	public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
	public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
	public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
	public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
	public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
	public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
	public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
	/**
	 * Attribute key whose value goes through Integer.parseInt to setMaxParticles. A decimal such
	 * as "50.5" throws NumberFormatException rather than being truncated.
	 */
	public static final String PARTICLES_MAX = "particlesMax";
	/**
	 * Attribute key whose value is parsed by Color.parseColor, which takes forms such as "#RRGGBB"
	 * or "#AARRGGBB". "#FF0000" yields the opaque int 0xFFFF0000, and an unknown string throws
	 * IllegalArgumentException.
	 */
	public static final String PARTICLE_END_COLOR = "particleEndColor";
	public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
	public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
	public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
	public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
	public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
	public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
	public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
	public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
	public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
	public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
	/**
	 * Attribute key whose string value is passed to setParticleType without any parsing.
	 */
	public static final String PARTICLE_TYPE = "particleType";
	public static final String PARTICLE_START_COLOR = "particleStartColor";
	public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
	public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
	public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
	public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";
	public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
	public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
	public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
	public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
	/**
	 * A command name even though it lacks the set prefix; START_EMITTER and START_BOOSTING are
	 * commands in the same way.
	 */
	public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
	public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
	public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
	public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
	public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
	public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
	public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
	public static final String SET_MAX_PARTICLES = "setMaxParticles";
	public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
	public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
	public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE2 = "setParticleFloatingSpeedXVariance";
	public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
	public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
	public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
	public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
	public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
	public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
	public static final String PARTICLE_LIFESPAN = "particleLifespan";
	public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
	public static final String SET_PARTICLE_TYPE = "setParticleType";
	public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
	public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
	public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
	public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
	public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
	public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
	public static final String PARTICLE_HEIGHT = "particleHeight";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
	/**
	 * Attribute key that feeds setEmitterParticleCount, while the command that reaches the same
	 * setter is SET_EMITTER_PARTICLE_COUNT.
	 */
	public static final String EMITTER_COUNT = "emitterCount";
	public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
	public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
	public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
	public static final String START_BOOSTING = "startBoosting";
	public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
	public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
	public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
	public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
	public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
	public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
	public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
	public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
	public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
	public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
	public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
	public static final String PARTICLE_GRAVITY_X = "particleGravityX";
	public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
	public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
	public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
	public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
	public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
	public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
	public static final String PARTICLE_WIDTH = "particleWidth";
	public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
	public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
	public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
	/**
	 * Command that needs two parameters, x then y, both read from mFValue.
	 */
	public static final String START_EMITTER = "startEmitter";
	public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
	public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
	public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
	public static final String TYPE = "type";
	public static final String GENERATOR_INTERVAL = "generatorInterval";
	public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";

	// The base element's view, seen as the particle system
	private final ParticleParams particle;

	/**
	 * Builds the ParticleParams from the element id and base layer and hands it to the base as the
	 * element's view. particle is assigned only after super returns, so it is still null while the
	 * base constructor runs.
	 */
	public ParticleEmitter(ThemeEngine engine, String id, int baseLayer) {
		super(engine, new ParticleParams(id, baseLayer));
		// The cast holds as long as the base keeps the object passed just above in view; caching
		// it lets every setter call ParticleParams methods without casting again.
		particle = (ParticleParams) view;
	}

	/**
	 * Applies theme attributes to an existing emitter and returns it. A null emitter or map
	 * returns the emitter untouched, so a null emitter yields null. Keys missing from the map
	 * leave the current value alone. A present key with a malformed value throws from its parse
	 * call before apply runs, and every setting made before that key stays in place.
	 */
	public static ParticleEmitter fromMap(Map<String, String> map, ParticleEmitter emitter) {
		if (emitter == null || map == null) {
			return emitter;
		}
		// The base emitter reads its own attributes first; the cast assumes it returns a
		// ParticleEmitter, and every later step works on o.
		ParticleEmitter o = (ParticleEmitter) BaseEmitter.fromMap(map, emitter);
		if (map.containsKey(PARTICLE_END_COLOR)) {
			// Keys are applied in the fixed order written here, whatever order the map holds them
			// in, so a later failure cannot undo this color.
			o.setParticleEndColor(new GLColor(Color.parseColor(map.get(PARTICLE_END_COLOR))));
		}
		if (map.containsKey(PARTICLES_MAX)) {
			o.setMaxParticles(Integer.parseInt(map.get(PARTICLES_MAX)));
		}
		if (map.containsKey(GENERATOR_INTERVAL)) {
			// The interval must be a whole number: "100" parses, while "100.0" throws
			// NumberFormatException.
			o.setGeneratorInterval(Integer.parseInt(map.get(GENERATOR_INTERVAL)));
		}
		if (map.containsKey(GENERATOR_PERCENTAGE_PER_FRAME)) {
			// Parsed as a float, so "0.25" is accepted here even though the generator interval
			// above takes only whole numbers.
			o.setGeneratorPercentagePerFrame(Float.parseFloat(map.get(GENERATOR_PERCENTAGE_PER_FRAME)));
		}
		if (map.containsKey(PARTICLE_LIFESPAN)) {
			// Lifespan is parsed as an int, unlike the life variance just below, which accepts a
			// float.
			o.setParticleLifespan(Integer.parseInt(map.get(PARTICLE_LIFESPAN)));
		}
		if (map.containsKey(PARTICLE_LIFE_VARIANCE)) {
			o.setParticleLifeVariance(Float.parseFloat(map.get(PARTICLE_LIFE_VARIANCE)));
		}
		if (map.containsKey(PARTICLE_START_POSITION_X_MIN)) {
			o.setParticleStartPositionXMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_X_MIN)));
		}
		if (map.containsKey(PARTICLE_START_POSITION_X_MAX)) {
			o.setParticleStartPositionXMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_X_MAX)));
		}
		if (map.containsKey(PARTICLE_START_POSITION_Y_MIN)) {
			o.setParticleStartPositionYMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_Y_MIN)));
		}
		if (map.containsKey(PARTICLE_START_POSITION_Y_MAX)) {
			o.setParticleStartPositionYMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_Y_MAX)));
		}
		if (map.containsKey(PARTICLE_START_POSITION_Z_MIN)) {
			o.setParticleStartPositionZMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_Z_MIN)));
		}
		if (map.containsKey(PARTICLE_START_POSITION_Z_MAX)) {
			o.setParticleStartPositionZMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_Z_MAX)));
		}
		if (map.containsKey(PARTICLE_START_SPEED_X_MIN)) {
			o.setParticleStartSpeedXMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_X_MIN)));
		}
		if (map.containsKey(PARTICLE_START_SPEED_X_MAX)) {
			o.setParticleStartSpeedXMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_X_MAX)));
		}
		if (map.containsKey(PARTICLE_START_SPEED_Y_MIN)) {
			o.setParticleStartSpeedYMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_Y_MIN)));
		}
		if (map.containsKey(PARTICLE_START_SPEED_Y_MAX)) {
			o.setParticleStartSpeedYMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_Y_MAX)));
		}
		if (map.containsKey(PARTICLE_START_SPEED_Z_MIN)) {
			o.setParticleStartSpeedZMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_Z_MIN)));
		}
		if (map.containsKey(PARTICLE_START_SPEED_Z_MAX)) {
			o.setParticleStartSpeedZMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_Z_MAX)));
		}
		if (map.containsKey(PARTICLE_START_ROTATION_MIN)) {
			o.setParticleStartRotationMin(Float.parseFloat(map.get(PARTICLE_START_ROTATION_MIN)));
		}
		if (map.containsKey(PARTICLE_START_ROTATION_MAX)) {
			o.setParticleStartRotationMax(Float.parseFloat(map.get(PARTICLE_START_ROTATION_MAX)));
		}
		if (map.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME)) {
			// Fade times are whole numbers here; the command path instead truncates a float.
			o.setParticleFadingInAnimationTime(Integer.parseInt(map.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
		}
		if (map.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME)) {
			o.setParticleFadingOutAnimationTime(Integer.parseInt(map.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
		}
		if (map.containsKey(PARTICLE_WIDTH)) {
			o.setParticleWidth(Float.parseFloat(map.get(PARTICLE_WIDTH)));
		}
		if (map.containsKey(PARTICLE_WIDTH_VARIANCE)) {
			o.setParticleWidthVariance(Float.parseFloat(map.get(PARTICLE_WIDTH_VARIANCE)));
		}
		if (map.containsKey(PARTICLE_HEIGHT)) {
			o.setParticleHeight(Float.parseFloat(map.get(PARTICLE_HEIGHT)));
		}
		if (map.containsKey(PARTICLE_HEIGHT_VARIANCE)) {
			o.setParticleHeightVariance(Float.parseFloat(map.get(PARTICLE_HEIGHT_VARIANCE)));
		}
		if (map.containsKey(IS_PARTICLE_SQUARE_SIZE)) {
			// Boolean.parseBoolean yields true only for "true" in any letter case. "yes", "1" or a
			// misspelling silently yields false instead of throwing.
			o.setIsParticleSquareSize(Boolean.parseBoolean(map.get(IS_PARTICLE_SQUARE_SIZE)));
		}
		if (map.containsKey(IS_PARTICLE_CROSS_FLIP)) {
			o.setIsParticleCrossFlip(Boolean.parseBoolean(map.get(IS_PARTICLE_CROSS_FLIP)));
		}
		if (map.containsKey(PARTICLE_START_SIZE_SCALE)) {
			o.setParticleStartSizeScale(Float.parseFloat(map.get(PARTICLE_START_SIZE_SCALE)));
		}
		if (map.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE)) {
			o.setParticleStartSizeScaleVariance(Float.parseFloat(map.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
		}
		if (map.containsKey(PARTICLE_END_SIZE_SCALE)) {
			o.setParticleEndSizeScale(Float.parseFloat(map.get(PARTICLE_END_SIZE_SCALE)));
		}
		if (map.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE)) {
			o.setParticleEndSizeScaleVariance(Float.parseFloat(map.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
		}
		if (map.containsKey(PARTICLE_GRAVITY_X)) {
			o.setParticleGravityX(Float.parseFloat(map.get(PARTICLE_GRAVITY_X)));
		}
		if (map.containsKey(PARTICLE_GRAVITY_Y)) {
			o.setParticleGravityY(Float.parseFloat(map.get(PARTICLE_GRAVITY_Y)));
		}
		if (map.containsKey(PARTICLE_GRAVITY_Z)) {
			o.setParticleGravityZ(Float.parseFloat(map.get(PARTICLE_GRAVITY_Z)));
		}
		if (map.containsKey(PARTICLE_FLOATING_SPEED_X)) {
			o.setParticleFloatingSpeedX(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_X)));
		}
		// This value is read under the setter's name
		if (map.containsKey(SET_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
			o.setParticleFloatingSpeedXVariance(Float.parseFloat(map.get(SET_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
		}
		if (map.containsKey(PARTICLE_FLOATING_SPEED_Y)) {
			o.setParticleFloatingSpeedY(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_Y)));
		}
		if (map.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
			o.setParticleFloatingSpeedYVariance(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
		}
		if (map.containsKey(PARTICLE_START_COLOR)) {
			o.setParticleStartColor(new GLColor(Color.parseColor(map.get(PARTICLE_START_COLOR))));
		}
		if (map.containsKey(PARTICLE_START_ALPHA_MIN)) {
			// Start alpha bounds are ints, so "128" parses and "0.5" throws NumberFormatException.
			o.setParticleStartAlphaMin(Integer.parseInt(map.get(PARTICLE_START_ALPHA_MIN)));
		}
		if (map.containsKey(PARTICLE_START_ALPHA_MAX)) {
			o.setParticleStartAlphaMax(Integer.parseInt(map.get(PARTICLE_START_ALPHA_MAX)));
		}
		if (map.containsKey(PARTICLE_TYPE)) {
			// The type string reaches setParticleType exactly as written in the map.
			o.setParticleType(map.get(PARTICLE_TYPE));
		}
		if (map.containsKey(EMITTER_COUNT)) {
			o.setEmitterParticleCount(Integer.parseInt(map.get(EMITTER_COUNT)));
		}
		// Runs after every present key has been set, so the particle system sees the finished
		// configuration. The angular speeds, texture double side and off-screen flag have no key
		// here and change only through runCommand or direct calls.
		o.apply();
		return o;
	}

	public void setParticleWidth(float f) {
		particle.setParticleWidth(f);
	}

	public void setParticleHeight(float f) {
		particle.setParticleHeight(f);
	}

	public void setParticleFloatingSpeedX(float f) {
		particle.setParticleFloatingSpeedX(f);
	}

	public void setParticleStartPositionYMin(float f) {
		particle.setParticleStartPositionYMin(f);
	}

	/**
	 * Fade time is an int. runCommand truncates its float argument, so 250.7 arrives as 250.
	 */
	public void setParticleFadingOutAnimationTime(int time) {
		particle.setParticleFadingOutAnimationTime(time);
	}

	/**
	 * No attribute key reaches this setter; only the setIsTextureDoubleSide command and direct
	 * calls do.
	 */
	public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
		particle.setIsTextureDoubleSide(isTextureDoubleSide);
	}

	public void setParticleStartSizeScaleVariance(float f) {
		particle.setParticleStartSizeScaleVariance(f);
	}

	public void setParticleStartSizeScale(float f) {
		particle.setParticleStartSizeScale(f);
	}

	public void setParticleStartSpeedZMin(float f) {
		particle.setParticleStartSpeedZMin(f);
	}

	public void setParticleAbsAngularSpeedZ(float f) {
		particle.setParticleAbsAngularSpeedZ(f);
	}

	public void setParticleStartRotationMax(float f) {
		particle.setParticleStartRotationMax(f);
	}

	/**
	 * Resets the base element first and then the particle system. Any reset added later for this
	 * class's own state belongs alongside these two calls.
	 */
	@Override
	public void resetState() {
		super.resetState();
		particle.resetState();
	}

	public void setParticleStartPositionZMax(float f) {
		particle.setParticleStartPositionZMax(f);
	}

	/**
	 * Reached from the emitterCount attribute key or the setEmitterParticleCount command.
	 */
	public void setEmitterParticleCount(int value) {
		particle.setEmitterParticleCount(value);
	}

	public void setParticleAbsAngularSpeedY(float f) {
		particle.setParticleAbsAngularSpeedY(f);
	}

	/**
	 * fromMap calls this once after all attributes are set. runCommand never calls it.
	 */
	public void apply() {
		particle.apply();
	}

	public void setParticleStartPositionYMax(float f) {
		particle.setParticleStartPositionYMax(f);
	}

	public void setParticleStartAlphaMin(int value) {
		particle.setParticleStartAlphaMin(value);
	}

	public void setParticleEndSizeScale(float value) {
		particle.setParticleEndSizeScale(value);
	}

	public void setParticleAbsAngularSpeedXVariance(float value) {
		particle.setParticleAbsAngularSpeedXVariance(value);
	}

	public void setParticleGravityX(float value) {
		particle.setParticleGravityX(value);
	}

	/**
	 * Runs the base element's draw step, then dispatches drawing to the particle view, so the
	 * particles are drawn after whatever the base draws.
	 */
	@Override
	public void onDraw() {
		super.onDraw();
		view.dispatchDraw();
	}

	public void setParticleStartPositionXMin(float f) {
		particle.setParticleStartPositionXMin(f);
	}

	public void setParticleLifespan(int value) {
		particle.setParticleLifespan(value);
	}

	/**
	 * The flag is passed through unchanged from the killAllParticleItems command's mBValue; no
	 * attribute key leads here.
	 */
	public void killAllParticleItems(boolean value) {
		particle.killAllParticleItems(value);
	}

	public void setParticleLifeVariance(float value) {
		particle.setParticleLifeVariance(value);
	}

	// Pins the start position to the given point, then starts emitting
	public void startEmitter(float x, float y) {
		// Giving min and max the same value collapses each start range to one point.
		// startEmitter(100, 200) makes X span [100, 100] and Y span [200, 200]. The Z range is
		// left as it was, and these calls overwrite any X and Y ranges loaded from the map.
		particle.setParticleStartPositionXMin(x);
		particle.setParticleStartPositionXMax(x);
		particle.setParticleStartPositionYMin(y);
		particle.setParticleStartPositionYMax(y);
		// start is called only after all four position setters, so the pinned point is already set
		// when emission is started.
		particle.start();
	}

	public void setGeneratorInterval(int value) {
		particle.setGeneratorInterval(value);
	}

	/**
	 * Takes a ready GLColor; fromMap and runCommand both build it from a color string parsed by
	 * Color.parseColor.
	 */
	public void setParticleStartColor(GLColor color) {
		particle.setParticleStartColor(color);
	}

	public void setParticleType(String particleType) {
		particle.setParticleType(particleType);
	}

	public void setIsParticleCrossFlip(boolean b) {
		particle.setIsParticleCrossFlip(b);
	}

	public void setParticleFloatingSpeedY(float value) {
		particle.setParticleFloatingSpeedY(value);
	}

	public void setParticleFloatingSpeedYVariance(float value) {
		particle.setParticleFloatingSpeedYVariance(value);
	}

	public void setParticleStartSpeedXMin(float value) {
		particle.setParticleStartSpeedXMin(value);
	}

	public void setParticleStartPositionXMax(float value) {
		particle.setParticleStartPositionXMax(value);
	}

	public void setParticleFadingInAnimationTime(int value) {
		particle.setParticleFadingInAnimationTime(value);
	}

	/**
	 * Like the texture side flag, this has no attribute key and is reached only by its command or
	 * a direct call.
	 */
	public void setIsParticleDisappearedIfOutofScreen(boolean value) {
		particle.setIsParticleDisappearedIfOutofScreen(value);
	}

	public void setParticleStartRotationMin(float value) {
		particle.setParticleStartRotationMin(value);
	}

	public void setParticleGravityY(float value) {
		particle.setParticleGravityY(value);
	}

	public void setParticleFloatingSpeedXVariance(float value) {
		particle.setParticleFloatingSpeedXVariance(value);
	}

	public void setParticleStartSpeedYMax(float value) {
		particle.setParticleStartSpeedYMax(value);
	}

	public void setParticleStartSpeedZMax(float value) {
		particle.setParticleStartSpeedZMax(value);
	}

	/**
	 * Takes no argument, matching the startBoosting command, the only command in runCommand that
	 * reads nothing from para.
	 */
	public void startBoosting() {
		particle.startBoosting();
	}

	public void setParticleStartPositionZMin(float value) {
		particle.setParticleStartPositionZMin(value);
	}

	public void setParticleStartAlphaMax(int value) {
		particle.setParticleStartAlphaMax(value);
	}

	/**
	 * The three angular speeds and their variances are set only through their commands or direct
	 * calls.
	 */
	public void setParticleAbsAngularSpeedX(float value) {
		particle.setParticleAbsAngularSpeedX(value);
	}

	public void setParticleAbsAngularSpeedZVariance(float value) {
		particle.setParticleAbsAngularSpeedZVariance(value);
	}

	public void setParticleWidthVariance(float value) {
		particle.setParticleWidthVariance(value);
	}

	public void setParticleEndSizeScaleVariance(float value) {
		particle.setParticleEndSizeScaleVariance(value);
	}

	public void setParticleStartSpeedYMin(float value) {
		particle.setParticleStartSpeedYMin(value);
	}

	public void setParticleAbsAngularSpeedYVariance(float value) {
		particle.setParticleAbsAngularSpeedYVariance(value);
	}

	public void setParticleStartSpeedXMax(float value) {
		particle.setParticleStartSpeedXMax(value);
	}

	public void setParticleGravityZ(float value) {
		particle.setParticleGravityZ(value);
	}

	/**
	 * Matches cmd against the command names in one if-else chain, so at most one setter runs, then
	 * always passes cmd and para to the base and returns its result. A null or unknown cmd matches
	 * nothing here and reaches only the base. Every handled command except startBoosting reads
	 * para[0], so calling one with no parameters throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public ParameterObject runCommand(String cmd, ParameterObject... para) {
		if (SET_PARTICLE_END_COLOR.equals(cmd)) {
			// The color arrives as text in mSValue, such as "#00FF00", and takes the same
			// Color.parseColor path as in fromMap.
			setParticleEndColor(new GLColor(Color.parseColor(para[0].mSValue)));
		} else if (SET_MAX_PARTICLES.equals(cmd)) {
			// The (int) cast truncates toward zero: 12.9 becomes 12 and -3.7 becomes -3. NaN
			// becomes 0, and values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
			// Every integer setter below is fed the same way.
			setMaxParticles((int) para[0].mFValue);
		} else if (SET_GENERATOR_INTERVAL.equals(cmd)) {
			setGeneratorInterval((int) para[0].mFValue);
		} else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(cmd)) {
			setGeneratorPercentagePerFrame(para[0].mFValue);
		} else if (SET_PARTICLE_LIFESPAN.equals(cmd)) {
			setParticleLifespan((int) para[0].mFValue);
		} else if (SET_PARTICLE_LIFE_VARIANCE.equals(cmd)) {
			setParticleLifeVariance(para[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_X_MIN.equals(cmd)) {
			setParticleStartPositionXMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_X_MAX.equals(cmd)) {
			setParticleStartPositionXMax(para[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(cmd)) {
			setParticleStartPositionYMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(cmd)) {
			setParticleStartPositionYMax(para[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(cmd)) {
			setParticleStartPositionZMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(cmd)) {
			setParticleStartPositionZMax(para[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_X_MIN.equals(cmd)) {
			setParticleStartSpeedXMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_X_MAX.equals(cmd)) {
			setParticleStartSpeedXMax(para[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(cmd)) {
			setParticleStartSpeedYMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(cmd)) {
			setParticleStartSpeedYMax(para[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(cmd)) {
			setParticleStartSpeedZMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(cmd)) {
			setParticleStartSpeedZMax(para[0].mFValue);
		} else if (SET_PARTICLE_START_ROTATION_MIN.equals(cmd)) {
			setParticleStartRotationMin(para[0].mFValue);
		} else if (SET_PARTICLE_START_ROTATION_MAX.equals(cmd)) {
			setParticleStartRotationMax(para[0].mFValue);
		} else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(cmd)) {
			setParticleFadingInAnimationTime((int) para[0].mFValue);
		} else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(cmd)) {
			setParticleFadingOutAnimationTime((int) para[0].mFValue);
		} else if (SET_PARTICLE_WIDTH.equals(cmd)) {
			setParticleWidth(para[0].mFValue);
		} else if (SET_PARTICLE_WIDTH_VARIANCE.equals(cmd)) {
			setParticleWidthVariance(para[0].mFValue);
		} else if (SET_PARTICLE_HEIGHT.equals(cmd)) {
			setParticleHeight(para[0].mFValue);
		} else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(cmd)) {
			setParticleHeightVariance(para[0].mFValue);
		} else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(cmd)) {
			// Flags come from mBValue rather than from parsed text, unlike the map path.
			setIsParticleSquareSize(para[0].mBValue);
		} else if (SET_IS_PARTICLE_CROSS_FLIP.equals(cmd)) {
			setIsParticleCrossFlip(para[0].mBValue);
		} else if (SET_PARTICLE_START_SIZE_SCALE.equals(cmd)) {
			setParticleStartSizeScale(para[0].mFValue);
		} else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(cmd)) {
			setParticleStartSizeScaleVariance(para[0].mFValue);
		} else if (SET_PARTICLE_END_SIZE_SCALE.equals(cmd)) {
			setParticleEndSizeScale(para[0].mFValue);
		} else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(cmd)) {
			setParticleEndSizeScaleVariance(para[0].mFValue);
		} else if (SET_PARTICLE_GRAVITY_X.equals(cmd)) {
			setParticleGravityX(para[0].mFValue);
		} else if (SET_PARTICLE_GRAVITY_Y.equals(cmd)) {
			setParticleGravityY(para[0].mFValue);
		} else if (SET_PARTICLE_GRAVITY_Z.equals(cmd)) {
			setParticleGravityZ(para[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_X.equals(cmd)) {
			setParticleFloatingSpeedX(para[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(cmd)) {
			setParticleFloatingSpeedXVariance(para[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(cmd)) {
			setParticleFloatingSpeedY(para[0].mFValue);
		} else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(cmd)) {
			setParticleFloatingSpeedYVariance(para[0].mFValue);
		} else if (SET_PARTICLE_START_COLOR.equals(cmd)) {
			setParticleStartColor(new GLColor(Color.parseColor(para[0].mSValue)));
		} else if (SET_PARTICLE_TYPE.equals(cmd)) {
			// Passes mSValue as it stands, the same way fromMap passes the raw map string.
			setParticleType(para[0].mSValue);
		} else if (START_EMITTER.equals(cmd)) {
			// Needs two parameters: para[0] is x and para[1] is y, and passing only one throws
			// ArrayIndexOutOfBoundsException.
			startEmitter(para[0].mFValue, para[1].mFValue);
		} else if (START_BOOSTING.equals(cmd)) {
			// Reads no parameter, so an empty para is accepted here.
			startBoosting();
		} else if (SET_EMITTER_PARTICLE_COUNT.equals(cmd)) {
			setEmitterParticleCount((int) para[0].mFValue);
		} else if (KILL_ALL_PARTICLE_ITEMS.equals(cmd)) {
			killAllParticleItems(para[0].mBValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(cmd)) {
			setParticleAbsAngularSpeedX(para[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(cmd)) {
			setParticleAbsAngularSpeedY(para[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(cmd)) {
			setParticleAbsAngularSpeedZ(para[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(cmd)) {
			setParticleAbsAngularSpeedXVariance(para[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(cmd)) {
			setParticleAbsAngularSpeedYVariance(para[0].mFValue);
		} else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(cmd)) {
			setParticleAbsAngularSpeedZVariance(para[0].mFValue);
		} else if (SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(cmd)) {
			setIsParticleDisappearedIfOutofScreen(para[0].mBValue);
		} else if (SET_IS_TEXTURE_DOUBLE_SIDE.equals(cmd)) {
			// This command and the off-screen flag above reach setters that fromMap never calls.
			setIsTextureDoubleSide(para[0].mBValue);
		} else if (SET_PARTICLE_START_ALPHA_MIN.equals(cmd)) {
			setParticleStartAlphaMin((int) para[0].mFValue);
		} else if (SET_PARTICLE_START_ALPHA_MAX.equals(cmd)) {
			setParticleStartAlphaMax((int) para[0].mFValue);
		}
		// Reached after a match as well, so the base sees every particle command too; its return
		// value is this method's result in every case.
		return super.runCommand(cmd, para);
	}

	/**
	 * Receives a float unchanged from either the attribute or the command, with no cast.
	 */
	public void setGeneratorPercentagePerFrame(float value) {
		particle.setGeneratorPercentagePerFrame(value);
	}

	/**
	 * Fed by the particlesMax key or the setMaxParticles command; the two names use different word
	 * orders.
	 */
	public void setMaxParticles(int value) {
		particle.setMaxParticles(value);
	}

	/**
	 * Receives a GLColor already built from an int color, so any color parse failure happens in
	 * the caller before this setter runs.
	 */
	public void setParticleEndColor(GLColor color) {
		particle.setParticleEndColor(color);
	}

	/**
	 * Map values pass through Boolean.parseBoolean and command values through mBValue; both paths
	 * end here.
	 */
	public void setIsParticleSquareSize(boolean value) {
		particle.setIsParticleSquareSize(value);
	}

	/**
	 * Takes a float variance from the particleHeightVariance key or the setParticleHeightVariance
	 * command.
	 */
	public void setParticleHeightVariance(float value) {
		particle.setParticleHeightVariance(value);
	}
}
