package theme_engine.script.CommandParser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * One script command as the theme file states it: the tag name, its position in the enclosing
 * Function and its attributes in document order.
 */
public class Command
{
	public final String name;
	public final int index;
	public final Map<String, String> attributes = new LinkedHashMap<String, String>();

	public Command(String name, int index)
	{
		this.name = name;
		this.index = index;
	}

	public static Command create(XmlPullParser parser, int index)
	{
		Command command = new Command(parser.getName(), index);
		for (int i = 0; i < parser.getAttributeCount(); i++)
			command.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
		return command;
	}
}
