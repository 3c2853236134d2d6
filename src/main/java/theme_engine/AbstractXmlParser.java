package theme_engine;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.script.ScriptContext;

/**
 * Holds what a theme parser shares: the ScriptContext that receives globals and functions, the
 * script tags parsed as commands, and the command class that serves each of them.
 */
public abstract class AbstractXmlParser
{
	protected ScriptContext metaEngine;
	protected Set<String> commandTags = new HashSet<String>();
	protected Map<String, String> commandClassMap = new HashMap<String, String>();

	public AbstractXmlParser(ScriptContext scriptContext)
	{
		metaEngine = scriptContext;
		String[] tags = { ThemeTags.COMMAND, ThemeTags.FLAG, ThemeTags.IF, ThemeTags.ELSEIF, ThemeTags.ELSE, ThemeTags.ENDIF, ThemeTags.VAR,
				ThemeTags.TIMING_ANIMATION, ThemeTags.VALUE_INTERPOLATOR, ThemeTags.D_VALUE_INTERPOLATOR, ThemeTags.WAVE_INTERPOLATOR,
				ThemeTags.CALL_FUNC, ThemeTags.RETURN };
		for (String tag : tags)
		{
			// One Command class keeps the name and attributes of every command tag.
			commandTags.add(tag);
			commandClassMap.put(tag, "Command");
		}
	}
}
