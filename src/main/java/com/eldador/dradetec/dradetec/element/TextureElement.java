/*
 * Wraps a texture node as an element, built either from an Android resource id through the engine
 * runtime's context or from a name passed with the theme engine.
 */
package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.EngineRuntime;
import com.theme.engine.core.ThemeEngine;
import com.theme.engine.core.texture.TextureNodeFactory;

/**
 * The default texture element
 */
public class TextureElement extends BaseEmitter
{
    public TextureElement(ThemeEngine engine, int resId) {
        super(engine);
        this.setNode(TextureNodeFactory.createFromResource(EngineRuntime.getContext(), resId));
    }

    public TextureElement(ThemeEngine engine, String name) {
        super(engine);
        this.setNode(TextureNodeFactory.createFromName(engine, name));
    }
}
