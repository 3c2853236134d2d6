/*
 * Places a sketchWidth by sketchHeight container from a top-left position measured in an image. On
 * command, it rewrites that position as the offset of the container's center from the image
 * center, with y flipped to grow upward. The image size comes from the command's two parameters or
 * is fixed at 540 by 960 or 1080 by 1920.
 */
package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.objects.ObjectContainer;
import com.theme.engine.core.ThemeEngine;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * 草图坐标变换
 */
public class SketchCoordinateElement extends BaseEmitter {

    public static final String CONVERT_FROM_SKETCH = "convertCoordinateFromSketch";
    // 草图大小固定为540x960
    public static final String CONVERT_FROM_SKETCH_540 = "convertCoordinateFromSketch540";
    // 草图大小固定为1080x1920
    public static final String CONVERT_FROM_SKETCH_1080 = "convertCoordinateFromSketch1080";

    protected ObjectContainer coordinateTransform;
    protected float sketchWidth = 0;
    protected float sketchHeight = 0;

    public static final int MINUS_TWO = -2;
    public static final int MINUS_ONE_ALT = -1;
    public static final int MINUS_ONE = -1;

    public SketchCoordinateElement(ThemeEngine engine, float sketchWidth, float sketchHeight) {
        super(engine, null);

        this.sketchWidth = sketchWidth;
        this.sketchHeight = sketchHeight;

        this.coordinateTransform = new ElementContainer(this, this.sketchWidth, this.sketchHeight, sketchWidth, sketchHeight);
        this.setNode(this.coordinateTransform);
    }

    // convert xy coordinate from image system to opengl system
    private void convertCoordinate(float imageWidth, float imageHeight)
    {
        // Example with a 1080 by 1920 image and a 540 by 960 sketch at (100, 200): x becomes 100 -
        // 540 + 270 = -170 and y becomes 960 - 200 - 480 = 280.
        float xTran = position().x - imageWidth / 2 + sketchWidth / 2;
        float yTran = imageHeight / 2 - position().y - sketchHeight / 2;

        // Writes into the position in place, so sending a conversion twice converts the already
        // converted value again.
        position().x = xTran;
        position().y = yTran;
    }

    @Override
    public ParameterObject runCommand(String command, ParameterObject... params) {

        // Null is returned for the three conversion commands; all others go to the parent.
        ParameterObject result = null;
        // 草图坐标变换
        if (CONVERT_FROM_SKETCH.equals(command)) {
            convertCoordinate(params[0].mFValue, params[1].mFValue);
        }
        else if (CONVERT_FROM_SKETCH_540.equals(command)) {
            convertCoordinate(540, 960);
        }
        else if (CONVERT_FROM_SKETCH_1080.equals(command)) {
            convertCoordinate(1080, 1920);
        }
        else {
            result = super.runCommand(command, params);
        }
        return result;
    }
}
