package com.cmcm.gl.engine.c3dengine.media.video;

import android.content.res.AssetFileDescriptor;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;

import java.io.FileDescriptor;

/**
 * Stand-in for the renderer's video node: no player runs. On resume it asks its source for a
 * file descriptor (or else an asset descriptor) as a player would, and keeps what it got, the
 * scale type, whether it plays and how many frames it was updated.
 */
public class VideoFrame extends SceneNode
{
    public final float width;
    public final float height;
    public final float width2;
    public final float height2;
    public VideoSource source;
    public String scaleType;
    public FileDescriptor fileDescriptor;
    public AssetFileDescriptor assetFileDescriptor;
    public boolean playing;
    public int updates;

    public VideoFrame(float width, float height, float width2, float height2)
    {
        this.width = width;
        this.height = height;
        this.width2 = width2;
        this.height2 = height2;
    }

    public void setVideoSource(VideoSource source)
    {
        this.source = source;
    }

    public void setScaleType(String scaleType)
    {
        this.scaleType = scaleType;
    }

    public void update()
    {
        if (playing)
        {
            updates++;
        }
    }

    public void resume()
    {
        fileDescriptor = source.getFileDescriptor();
        assetFileDescriptor = fileDescriptor == null ? source.getAssetFileDescriptor() : null;
        playing = fileDescriptor != null || assetFileDescriptor != null;
    }

    public void pause()
    {
        playing = false;
    }
}
