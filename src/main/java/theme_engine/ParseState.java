/*
 * Mutable cursor ThemeParser carries through one parse: the current and parent model, plus the
 * pending script function's model name, action and args.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

class ParseState
{
    ThemeModel parentModel = null, currentModel = null;
    final ThemeParser owner;
    String modelName = null, action = null, argsText = null;

    public ParseState(ThemeParser themeParser, ThemeModel themeModel)
    {
        owner = themeParser;
        parentModel = null;
        modelName = null;
        action = null;
        argsText = null;
        currentModel = themeModel;
    }
}
