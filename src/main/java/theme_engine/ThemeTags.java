/*
 * String constants for theme XML element and attribute names. Interface fields are implicitly
 * public static final, so the modifiers here add nothing. ThemeParser compares element names
 * against these and reads attributes with a null namespace, so matching is exact and
 * case-sensitive.
 */
package theme_engine;

public interface ThemeTags
{
	/**
	 * Element names. Those present in ThemeConfig's model key set are instantiated as models by
	 * ThemeParser; any others are handled as script tags.
	 */
	public static final String APP = "App";
	public static final String EFFECT = "Effect";
	public static final String PATH = "Path";
	public static final String FOLDER = "Folder";
	public static final String TEXT = "Text";
	public static final String PARTICLE2D = "Particle2D";
	public static final String GROUP = "Group";
	public static final String SPHERE = "Sphere";
	
	public static final String THEME = "Theme";
	public static final String PARALLAX_IMAGE = "ParallaxImage";
	public static final String ICON = "Icon";
	public static final String IMAGE_WIPER = "ImageWiper";
	public static final String WALLPAPER = "Wallpaper";
	public static final String THEME_BASIC_CONFIG = "ThemeBasicConfig";
	public static final String IMAGE = "Image";
	public static final String FRAME_IMAGE = "FrameImage";
	public static final String CAMERA_PREVIEW = "CameraPreview";
	public static final String VIDEO = "Video";
	public static final String ALL_APPS = "AllApps";
	public static final String ELEMENT_EFFECT_CORE = "ElementEffectCore";
	public static final String WATER_RIPPLE = "WaterRipple";
	public static final String TIMER = "Timer";
	public static final String ROOT_GROUP = "RootGroup";
	public static final String PARTICLE_EMITTER = "ParticleEmitter";
	public static final String PARTICLE_POINT = "ParticlePoint";
	public static final String PHYSICS_WORLD = "PhysicsWorld";
	public static final String PARTICLE_LINES = "ParticleLines";
	public static final String PARTICLE_TAIL = "ParticleTail";
	public static final String LIGHT_TAIL = "LightTail";
	public static final String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
	public static final String ICON_TEXT = "IconText";
	public static final String PARTICLE_SPIRAL = "ParticleSpiral";
	public static final String EXPERIMENT_VAR = "ExperimentVar";
	public static final String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
	public static final String CALL_METHOD = "CallMethod";
	public static final String IMAGE_SWITCH = "ImageSwitch";
	public static final String DEBUG_MODE_ON_FLAG = "DEBUG_MODE_ON";
	public static final String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
 	
 	/**
 	 * Script element names. ThemeParser handles Script, GlobalVar and Function directly, and
 	 * builds command tags through CommandParser classes.
 	 */
 	public static final String COMMAND = "Command";
 	public static final String FLAG = "Flag";
 	public static final String IF = "IF";
 	public static final String ELSEIF = "ELSEIF";
 	public static final String ELSE = "ELSE";
 	public static final String ENDIF = "ENDIF";
 	public static final String VAR = "Var";
 	public static final String TIMING_ANIMATION = "TimingAnimation";
 	public static final String VALUE_INTERPOLATOR = "ValueInterpolator";
 	public static final String D_VALUE_INTERPOLATOR = "DValueInterpolator";
 	public static final String WAVE_INTERPOLATOR = "WaveInterpolator";
 	public static final String CALL_FUNC = "CallFunc";
 	public static final String GLOBAL_VAR = "GlobalVar";
 	public static final String SCRIPT = "Script";
 	public static final String RETURN = "Return";
	public static final String FUNCTION = "Function";
 
	/**
	 * Attribute names. Function carries action and args, and GlobalVar carries name, type and
	 * value.
	 */
	public static final String METHOD_ATTRIBUTE = "method";
	public static final String ACTION = "action";
	public static final String ARGS = "args";
	public static final String ARGS_TYPE = "argsType";
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String VALUE = "value";
	public static final String JUDGE = "judge";
	public static final String MODEL_KEY = "model";
	/**
	 * Case matters: "Model" and "model" are distinct constants, as are "Method" and "method".
	 */
	public static final String MODEL = "Model";
	public static final String MODEL_REF = "modelRef";
	public static final String TARGET = "target";
 	public static final String METHOD = "Method";
 	
}
