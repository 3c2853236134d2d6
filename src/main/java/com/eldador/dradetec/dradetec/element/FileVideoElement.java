package com.eldador.dradetec.dradetec.element;

import android.content.res.AssetFileDescriptor;

import com.cmcm.gl.engine.c3dengine.media.video.VideoSource;
import com.cmcm.gl.engine.c3dengine.media.video.VideoFrame;
import com.theme.engine.core.ThemeEngine;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Video element that reads from a path through the engine resource manager and serves as the
 * VideoSource of its own frame.
 */
public class FileVideoElement extends BaseEmitter implements VideoSource
{
    public static final String SCALE_TYPE_KEY = "scaleType";
    private VideoFrame frame;
    private String path;
    private FileInputStream stream;

    /**
     * The default ctor
     */
    public FileVideoElement(ThemeEngine engine, float width, float height, String path)
    {
        super(engine);
        this.path = path;
        this.frame = new FileVideoFrame(this, width, height, width, height);
        this.frame.setVideoSource(this);
        this.setNode(this.frame);
    }

    @Override
    public void update()
    {
        this.frame.update();
    }

    @Override
    public AssetFileDescriptor getAssetFileDescriptor() {
        // Always null, so this source offers only a file descriptor.
        return null;
    }

    @Override
    public void close()
    {
        // Can be called more than once; stream is null afterwards.
        if (this.stream != null)
        {
            try
            {
                this.stream.close();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            this.stream = null;
        }
    }

    @Override
    public void resume()
    {
        this.frame.resume();
    }

    @Override
    public void pause()
    {
        this.frame.pause();
    }

    /**
     * Opens the path on each call, closing the stream kept before, and keeps the new stream so
     * close() can release it. The descriptor is valid only while that stream stays open. Returns
     * null if the resource is missing, is not a FileInputStream (it is then closed), or any step
     * throws.
     */
    @Override
    public FileDescriptor getFileDescriptor() {

        FileDescriptor fd = null;
        try
        {
            this.close();
            InputStream fis = this.engine.getResourceManager().open(this.path);
            if (fis instanceof FileInputStream)
            {
                this.stream = (FileInputStream)fis;
                fd = this.stream.getFD();
            }
            else if (fis != null)
            {
                fis.close();
            }
        }
        catch (Exception ex)
        {

        }

        return fd;
    }

    @Override
    public ParameterObject runCommand(String command, ParameterObject... params)
    {
        return super.runCommand(command, params);
    }

    public void applyParams(Map params) {
        if (params.containsKey(SCALE_TYPE_KEY)) {
            frame.setScaleType((String)params.get(SCALE_TYPE_KEY));
        }
    }

}
