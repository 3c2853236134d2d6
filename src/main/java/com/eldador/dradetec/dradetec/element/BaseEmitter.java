package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;
import com.theme.engine.core.ThemeEngine;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Base of every scriptable element: holds the engine and the node (view) that the element drives,
 * and takes the engine's commands and its per-frame and lifecycle calls.
 */
public class BaseEmitter
{
    public static final String X_KEY = "x";
    public static final String Y_KEY = "y";
    public static final String Z_KEY = "z";

    protected ThemeEngine engine;
    protected SceneNode view;
    // Where fromMap placed the node, for resetState
    private float[] startPosition;

    public BaseEmitter(ThemeEngine engine)
    {
        this(engine, null);
    }

    public BaseEmitter(ThemeEngine engine, SceneNode node)
    {
        this.engine = engine;
        this.view = node;
    }

    public void setNode(SceneNode node)
    {
        this.view = node;
    }

    public SceneNode getNode()
    {
        return this.view;
    }

    public SceneNode.Position position()
    {
        return this.view.position();
    }

    /**
     * Entry for the engine's script commands. The base handles none and returns null.
     */
    public ParameterObject runCommand(String command, ParameterObject... params)
    {
        return null;
    }

    // Per-frame and lifecycle hooks of the engine: the base has no work of its own in them, the
    // elements that have some override them.
    public void update()
    {
    }

    public void resume()
    {
    }

    public void pause()
    {
    }

    public void onDraw()
    {
    }

    /**
     * Puts the node back where fromMap placed it.
     */
    public void resetState()
    {
        if (this.startPosition != null)
        {
            position().x = this.startPosition[0];
            position().y = this.startPosition[1];
            position().z = this.startPosition[2];
        }
    }

    /**
     * Reads the base attributes x, y and z (Strings) into the node's position where present, and
     * returns the emitter it was given.
     */
    public static BaseEmitter fromMap(Map map, BaseEmitter emitter)
    {
        SceneNode.Position position = emitter.position();
        if (map.containsKey(X_KEY))
        {
            position.x = Float.parseFloat((String) map.get(X_KEY));
        }
        if (map.containsKey(Y_KEY))
        {
            position.y = Float.parseFloat((String) map.get(Y_KEY));
        }
        if (map.containsKey(Z_KEY))
        {
            position.z = Float.parseFloat((String) map.get(Z_KEY));
        }
        emitter.startPosition = new float[] { position.x, position.y, position.z };
        return emitter;
    }
}
