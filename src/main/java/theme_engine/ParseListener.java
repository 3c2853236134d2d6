/*
 * Callbacks ThemeParser fires while building the model tree from XML.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

public interface ParseListener
{

	void onModelStart(ThemeModel model);

	void onModelEnd(ThemeModel model);

	void onGroupStart();

	void onDocumentEnd();
}
