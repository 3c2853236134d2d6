/*
 * Supplies ThemeParser its file suffix, model class-name prefix and model tag names.
 */
package theme_engine;

import java.util.Set;

public interface ThemeConfig
{
	String getPathSuffix();
	String getEntityFullClassnamePrefix();
	Set getModelKeySet();
}
