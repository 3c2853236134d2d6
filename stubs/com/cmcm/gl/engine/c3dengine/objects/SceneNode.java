package com.cmcm.gl.engine.c3dengine.objects;

/**
 * Stand-in for the renderer's scene node: it keeps the node's position and counts the draws it
 * was asked for. Nothing is drawn.
 */
public class SceneNode
{
    public static class Position
    {
        public float x;
        public float y;
        public float z;
    }

    private final Position position = new Position();
    public int drawCount;

    public Position position()
    {
        return position;
    }

    public void dispatchDraw()
    {
        drawCount++;
    }
}
