package com.theme.engine.core.element.camera;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;

/**
 * Stand-in for the theme engine's camera preview node: no camera device is opened. It keeps the
 * settings it is made with and the effect of each call: paused or running, front or back,
 * rotation in degrees, colour effect and the number of pictures taken.
 */
public class CameraNode extends SceneNode
{
    public final int previewWidth;
    public final int previewHeight;
    public final boolean needRegister;
    public final int maxFps;
    public boolean front;
    public String colorEffect;
    public boolean paused;
    public int rotation;
    public int pictures;

    public CameraNode(int previewWidth, int previewHeight, boolean needRegister, boolean front, int maxFps, String colorEffect)
    {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.needRegister = needRegister;
        this.front = front;
        this.maxFps = maxFps;
        this.colorEffect = colorEffect;
    }

    public void pause()
    {
        paused = true;
    }

    public void resume()
    {
        paused = false;
    }

    public void setFrontCamera(boolean front)
    {
        this.front = front;
    }

    public void rotate()
    {
        rotation = (rotation + 90) % 360;
    }

    public void setColorEffect(String colorEffect)
    {
        this.colorEffect = colorEffect;
    }

    public void takePicture()
    {
        pictures++;
    }
}
