package com.theme.engine.core.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;
import com.theme.engine.core.ThemeEngine;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the theme engine's texture factory: it decodes the bitmap and keeps it in a plain
 * node; no texture is uploaded or drawn.
 */
public class TextureNodeFactory
{
    public static class TextureNode extends SceneNode
    {
        public final Bitmap bitmap;

        TextureNode(Bitmap bitmap)
        {
            this.bitmap = bitmap;
        }
    }

    public static TextureNode createFromResource(Context context, int resId)
    {
        return new TextureNode(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /**
     * Decodes the file that the engine's resource manager opens under name; a missing file gives
     * a node without a bitmap.
     */
    public static TextureNode createFromName(ThemeEngine engine, String name)
    {
        Bitmap bitmap = null;
        try (InputStream in = engine.getResourceManager().open(name))
        {
            if (in != null)
            {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return new TextureNode(bitmap);
    }
}
