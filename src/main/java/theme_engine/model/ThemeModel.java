package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;

/**
 * A node of the theme tree, named by its tag's name attribute. It also serves as the entity
 * class of the Model tag.
 */
public class ThemeModel
{
	private String name;
	private ThemeModel parent;
	private final List<ThemeModel> children = new ArrayList<ThemeModel>();

	public static ThemeModel create(XmlPullParser parser, ThemeModel parent)
	{
		ThemeModel model = new ThemeModel();
		model.name = parser.getAttributeValue(null, ThemeTags.NAME);
		model.parent = parent;
		if (parent != null)
			parent.children.add(model);
		return model;
	}

	public String getName()
	{
		return name;
	}

	public ThemeModel getParent()
	{
		return parent;
	}

	public void setParent(ThemeModel parent)
	{
		this.parent = parent;
	}

	public List<ThemeModel> getChildren()
	{
		return children;
	}
}
