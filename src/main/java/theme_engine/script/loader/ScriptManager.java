package theme_engine.script.loader;

import java.io.InputStream;

public class ScriptManager
{
	/**
	 * Themes are plain XML here, so the stream is handed on as it is.
	 */
	public static InputStream wrapStream(InputStream is, String assetPath)
	{
		return is;
	}
}
