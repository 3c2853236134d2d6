package com.cmcm.gl.engine.c3dengine.objects;

/**
 * Stand-in for the renderer's container node: it keeps the two sizes it is made with and holds
 * no children of its own.
 */
public class ObjectContainer extends SceneNode
{
    public final float width;
    public final float height;
    public final float width2;
    public final float height2;

    public ObjectContainer(float width, float height, float width2, float height2)
    {
        this.width = width;
        this.height = height;
        this.width2 = width2;
        this.height2 = height2;
    }
}
