package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.media.video.VideoFrame;

/**
 * Video frame of a FileVideoElement. The element opens its file anew on each resume, so a pause
 * closes it again.
 */
public class FileVideoFrame extends VideoFrame
{
    protected final FileVideoElement owner;

    public FileVideoFrame(FileVideoElement owner, float width, float height, float width2, float height2)
    {
        super(width, height, width2, height2);
        this.owner = owner;
    }

    @Override
    public void pause()
    {
        super.pause();
        this.owner.close();
    }
}
