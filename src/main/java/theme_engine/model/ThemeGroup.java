package theme_engine.model;

/**
 * A model that only groups others, such as the one that collects a document's top-level model.
 */
public class ThemeGroup extends ThemeModel
{
}
