/*
 * Checks that ThemeParser reads an XML theme, given as a path without its suffix, into a
 * ThemeModel tree. It also checks that GlobalVar values and Function commands are stored in the
 * ScriptContext, and that listener events arrive in order. A missing file and a null listener are
 * covered too.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.ScriptContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeParserTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The ".xml" suffix is added to the path passed in; the prefix together with the tag "Model"
	 * spells theme_engine.model.ThemeModel, and "Model" is the only model key.
	 */
	private final ThemeConfig config = new ThemeConfig()
	{
		public String getPathSuffix()
		{
			return ".xml";
		}

		public String getEntityFullClassnamePrefix()
		{
			return "theme_engine.model.Theme";
		}

		public Set getModelKeySet()
		{
			return new HashSet<String>(Arrays.asList("Model"));
		}
	};

	/**
	 * Filled by the listener in callback order, so the sequence itself is asserted.
	 */
	private final List<String> events = new ArrayList<String>();

	private final ParseListener listener = new ParseListener()
	{
		public void onModelStart(ThemeModel model)
		{
			events.add("start " + model.getName());
		}

		public void onModelEnd(ThemeModel model)
		{
			events.add("end " + model.getName());
		}

		public void onGroupStart()
		{
			events.add("group");
		}

		public void onDocumentEnd()
		{
			events.add("document end");
		}
	};

	@Test
	public void parsesModelsGlobalsAndFunctions() throws Exception
	{
		File file = folder.newFile("theme.xml");
		FileWriter writer = new FileWriter(file);
		// The root holds three globals and two child models: "a" with "a1" inside, and "b" with a
		// Script tag and an onClick function. A "later" function follows after "b" closes.
		writer.write("<Model name=\"root\">"
				+ "<GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
				+ "<GlobalVar name=\"on\" type=\"boolean\" value=\"true\"/>"
				+ "<GlobalVar name=\"label\" type=\"string\" value=\"hi\"/>"
				+ "<Model name=\"a\"><Model name=\"a1\"/></Model>"
				+ "<Model name=\"b\"><Script/>"
				+ "<Function action=\"onClick\" args=\"x\">"
				+ "<Command target=\"a\" method=\"setX\"/><IF judge=\"x\"/>"
				+ "</Function></Model>"
				+ "<Function action=\"later\"><Return value=\"1\"/></Function>"
				+ "</Model>");
		writer.close();
		ScriptContext context = new ScriptContext();

		// The path is passed without ".xml" because the config supplies the suffix.
		ThemeModel root = new ThemeParser(context, config).parseFile(file.getPath().replace(".xml", ""), listener);

		assertEquals("root", root.getName());
		assertNull(root.getParent());
		ThemeModel a = root.getChildren().get(0);
		assertEquals(Arrays.asList("a", "b"), Arrays.asList(a.getName(), root.getChildren().get(1).getName()));
		assertSame(a, a.getChildren().get(0).getParent());
		// One "group" event comes before the first model, starts and ends nest depth-first, and
		// "document end" comes last.
		assertEquals(Arrays.asList("group", "start root", "start a", "start a1", "end a1", "end a", "start b", "end b", "end root",
				"document end"), events);
		assertEquals(2.5f, context.getGlobalVar("speed").mFValue, 0f);
		assertEquals(true, context.getGlobalVar("on").mBValue);
		assertEquals("hi", context.getGlobalVar("label").mSValue);
		ScriptContext.Function function = context.getFunction("b", "onClick");
		assertEquals("x", function.args);
		Command first = function.commands.get(0), second = function.commands.get(1);
		assertEquals(Arrays.asList("Command", "IF"), Arrays.asList(first.name, second.name));
		// Commands are indexed from 0 in the order they appear within their function.
		assertEquals(Arrays.asList(0, 1), Arrays.asList(first.index, second.index));
		assertEquals("setX", first.attributes.get("method"));
		// A Function after its model has ended still belongs to the model of the last Script tag.
		assertEquals("Return", context.getFunction("b", "later").commands.get(0).name);
	}

	@Test
	public void nullListenerAndMissingFile() throws Exception
	{
		File file = folder.newFile("plain.xml");
		FileWriter writer = new FileWriter(file);
		writer.write("<Model name=\"only\"/>");
		writer.close();
		ThemeParser parser = new ThemeParser(new ScriptContext(), config);

		// A null listener is accepted and the model is still returned.
		assertEquals("only", parser.parseFile(file.getPath().replace(".xml", ""), null).getName());
		// A missing file gives null.
		assertNull(parser.parseFile(new File(folder.getRoot(), "absent").getPath(), listener));
		// Neither parse reported anything: the first had no listener and the second found no file.
		assertEquals(0, events.size());
	}
}
