package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.objects.ObjectContainer;

/**
 * Container node made for an element, which keeps the element that owns it.
 */
public class ElementContainer extends ObjectContainer
{
    protected final BaseEmitter owner;

    public ElementContainer(BaseEmitter owner, float width, float height, float width2, float height2)
    {
        super(width, height, width2, height2);
        this.owner = owner;
    }
}
