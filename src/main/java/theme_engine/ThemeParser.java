/*
 * Pull-parses a theme XML file into a tree of ThemeModel objects and registers its scripts.
 * START_DOCUMENT pushes a ThemeGroup as a synthetic root. Each tag named in the config's model key
 * set is built by reflection and becomes the current model until its end tag pops it. Other tags
 * feed the script engine: commands accumulate in a shared list, a Function end tag registers them,
 * and GlobalVar tags add globals. The root group's first child is returned.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ThemeGroup;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptContext;
import theme_engine.script.loader.ScriptManager;

public class ThemeParser extends AbstractXmlParser
{
	private static String TAG = "ThemeXMLParser";
	private ThemeConfig config;

	public ThemeParser(ScriptContext scriptContext, ThemeConfig themeConfig)
	{
		super(scriptContext);
		config = themeConfig;
	}

	/**
	 * Static and false, so the debug logging below stays off unless this is changed.
	 */
	private static boolean debugEnabled = false;

	/**
	 * Expects every model tag closed, leaving current back on the synthetic group. Its first
	 * child, the document's top model, is detached from that group.
	 */
	private ThemeModel finishRootModel(ParseState parseState, ParseListener parseListener)
	{
		ThemeModel themeModel = parseState.currentModel.getChildren().get(0);
		themeModel.setParent(null);
		if (parseListener != null)
			parseListener.onDocumentEnd();
		return themeModel;
	}

	/**
	 * Copies the list because argsObj is reused and cleared at the next Function start; the
	 * registered commands must not change afterwards.
	 */
	private void registerFunction(XmlPullParser parser, ParseState parseState, List<Command> argsObj)
	{
		if (ThemeTags.FUNCTION.equals(parser.getName()))
		{
			List<Command> val = new ArrayList<Command>();
			val.addAll(argsObj);
			if (debugEnabled)
				Log.d(TAG, "engine register (name:" + parseState.modelName + " ,action:" + parseState.action + " ,command count:" + val.size() + ")");
			metaEngine.registerFunction(parseState.modelName, parseState.action, parseState.argsText, val);
		}
	}

	private ThemeModel parseDocument(InputStream is, ParseListener parseListener) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException
	{
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");
		int eventType = parser.getEventType();

		ParseState parseState = new ParseState(this, null);
		ArrayList<Command> argsObj = new ArrayList<Command>();
		
		while (eventType != XmlPullParser.END_DOCUMENT)
		{
			switch (eventType)
			{
			case XmlPullParser.START_DOCUMENT:
				pushGroupModel(parseState, parseListener);
				break;
			case XmlPullParser.START_TAG:

				// The same key-set test on start and end tags keeps pushes and pops paired.
				if (config.getModelKeySet().contains(parser.getName()))
					parseModelTag(parser, parseState, parseListener);
				else
					parseAttributeTag(parser, parseState, argsObj);

				break;
			
			case XmlPullParser.END_TAG:

				if (config.getModelKeySet().contains(parser.getName()))
					popModel(parseListener, parseState);
					else 
						registerFunction(parser, parseState, argsObj);
				
				break;
			}
			eventType = parser.next();
		}//end of while (eventType != XmlPullParser.END_DOCUMENT)
		return finishRootModel(parseState, parseListener);
	}

	private ThemeModel pushGroupModel(ParseState parseState, ParseListener parseListener)
	{
		ThemeGroup themeModel = new ThemeGroup();
		parseState.parentModel = parseState.currentModel;
		parseState.currentModel = themeModel;
		if (parseListener != null)
			parseListener.onGroupStart();
		return themeModel;
	}
	
	/**
	 * Command classes are nested in CommandParser, named through commandClassMap. Each class's
	 * static create receives the command's index within the current function. Tags matching no
	 * branch are ignored.
	 */
	private void parseAttributeTag(XmlPullParser parser, ParseState parseState, List<Command> argsObj) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
	InvocationTargetException
	{
		if (commandTags.contains(parser.getName()))
		{
			Class<?> cls = Class.forName("theme_engine.script.CommandParser." + resolveTagName(parser.getName()));
			Method method = cls.getMethod("create", new Class[] { XmlPullParser.class, int.class });
			Command o = (Command) method.invoke(null, parser, argsObj.size());
			argsObj.add(o);
		}
		else if (ThemeTags.SCRIPT.equals(parser.getName()))
		{
			// Functions that follow register under the enclosing model's name.
			parseState.modelName = parseState.currentModel.getName();
			if (debugEnabled)
				Log.d(TAG, "set model name:" + parseState.modelName);
		}
		else if (ThemeTags.GLOBAL_VAR.equals(parser.getName()))
		{
			String name = parser.getAttributeValue(null, ThemeTags.NAME);
			ParameterObject value = new ParameterObject(parser.getAttributeValue(null, ThemeTags.TYPE), parser.getAttributeValue(null, ThemeTags.VALUE));
			if (debugEnabled)
				Log.d(TAG, "engine add global (name:" + name + " ,type:" + parser.getAttributeValue(null, ThemeTags.TYPE) + " ,value:" + parser.getAttributeValue(null, ThemeTags.VALUE) + ")");
			metaEngine.addGlobalVar(name, value);
		}
		else if (ThemeTags.FUNCTION.equals(parser.getName()))
		{
			// Starts a fresh command list for this function.
			argsObj.clear();
			parseState.action = parser.getAttributeValue(null, ThemeTags.ACTION);
			parseState.argsText = parser.getAttributeValue(null, ThemeTags.ARGS);
		}
	}

	/**
	 * Class name is the config prefix plus the tag name. Its static create(parser, parent) gets
	 * the current model as parent. The listener hears onModelStart before the cursor descends.
	 */
	private void parseModelTag(XmlPullParser parser, ParseState parseState, ParseListener parseListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		Class<?> entityClass = Class.forName(config.getEntityFullClassnamePrefix() + parser.getName());
		Method method = entityClass.getMethod("create", new Class[] { XmlPullParser.class, ThemeModel.class });
		ThemeModel themeModel = (ThemeModel) method.invoke(null, parser, parseState.currentModel);

		if (parseListener != null)
			parseListener.onModelStart(themeModel);

		parseState.parentModel = parseState.currentModel;
		parseState.currentModel = themeModel;
	}

	private String resolveTagName(String name)
	{
		return commandClassMap.get(name);
	}

	/**
	 * ParseState holds one parent level; the new parent is recovered through getParent, so deeper
	 * levels depend on that link.
	 */
	private void popModel(ParseListener parseListener, ParseState parseState)
	{
		ThemeModel model = parseState.currentModel;
		if (parseListener != null)
			parseListener.onModelEnd(model);

		parseState.currentModel = parseState.parentModel;
		parseState.parentModel = parseState.currentModel.getParent();
	}

	/**
	 * Missing file or any parse error returns null (errors are only printed). The raw stream is
	 * assigned before wrapping, so finally closes it even if wrapping throws.
	 */
	public ThemeModel parseFile(String assetPath, ParseListener listener)
	{
		ThemeModel themeModel = null;
		String xmlPath = assetPath + config.getPathSuffix();

		File targetFile = new File(xmlPath);
		if (targetFile.exists())
		{
			InputStream is = null;
			try
			{
				is = new FileInputStream(targetFile);
				is = ScriptManager.wrapStream(is, assetPath);
				themeModel = parseDocument(is, listener);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (is != null)
						is.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		return themeModel;
	}
}
