package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Keeps the global variables and the functions that a theme file declares, for the engine to look
 * up by name, and by model and action.
 */
public class ScriptContext
{
	/**
	 * A registered function: its args text and its commands in document order.
	 */
	public static class Function
	{
		public final String args;
		public final List<Command> commands;

		Function(String args, List<Command> commands)
		{
			this.args = args;
			this.commands = commands;
		}
	}

	private final Map<String, Function> functions = new HashMap<String, Function>();
	private final Map<String, ParameterObject> globals = new HashMap<String, ParameterObject>();

	public void registerFunction(String model, String action, String args, List<Command> commands)
	{
		functions.put(model + "." + action, new Function(args, commands));
	}

	public Function getFunction(String model, String action)
	{
		return functions.get(model + "." + action);
	}

	public void addGlobalVar(String name, ParameterObject value)
	{
		globals.put(name, value);
	}

	public ParameterObject getGlobalVar(String name)
	{
		return globals.get(name);
	}
}
