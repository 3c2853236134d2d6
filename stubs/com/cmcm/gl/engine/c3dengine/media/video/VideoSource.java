package com.cmcm.gl.engine.c3dengine.media.video;

import android.content.res.AssetFileDescriptor;

import java.io.FileDescriptor;

/**
 * Stand-in for the renderer's video source: where a video frame's player reads its data from.
 */
public interface VideoSource
{
    FileDescriptor getFileDescriptor();

    AssetFileDescriptor getAssetFileDescriptor();

    void close();
}
