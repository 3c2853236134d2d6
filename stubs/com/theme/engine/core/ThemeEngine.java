package com.theme.engine.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Stand-in for the maker's theme engine: it is made on a theme folder, and its resource manager
 * opens the files under that folder. No theme is run.
 */
public class ThemeEngine
{
    public class ResourceManager
    {
        /**
         * A FileInputStream of the file at path under the theme folder, or null where there is none.
         */
        public InputStream open(String path)
        {
            try
            {
                return new FileInputStream(new File(folder, path));
            }
            catch (FileNotFoundException e)
            {
                return null;
            }
        }
    }

    private final File folder;
    private final ResourceManager resourceManager = new ResourceManager();

    public ThemeEngine(File folder)
    {
        this.folder = folder;
    }

    public ResourceManager getResourceManager()
    {
        return resourceManager;
    }
}
