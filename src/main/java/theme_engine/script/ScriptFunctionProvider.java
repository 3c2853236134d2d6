package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Functions that scripts call by name.
 */
public interface ScriptFunctionProvider
{
	ParameterObject callFunction(String name, ParameterObject... parameters);
}
