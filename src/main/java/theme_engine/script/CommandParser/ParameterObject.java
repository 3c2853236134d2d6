package theme_engine.script.CommandParser;

/**
 * A value passed to and from script commands and functions. Each constructor fills the field of
 * its own type and leaves the others at their defaults.
 */
public class ParameterObject
{
	public float mFValue;
	public String mSValue;
	public boolean mBValue;
	public int[] mIAValue;
	public float[] mFAValue;

	public ParameterObject(float value)
	{
		mFValue = value;
	}

	public ParameterObject(String value)
	{
		mSValue = value;
	}

	public ParameterObject(int[] value)
	{
		mIAValue = value;
	}

	public ParameterObject(float[] value)
	{
		mFAValue = value;
	}

	/**
	 * For a GlobalVar tag: "float" and "int" parse the value into mFValue, "boolean" into mBValue,
	 * and any other type keeps the text in mSValue.
	 */
	public ParameterObject(String type, String value)
	{
		if ("float".equals(type) || "int".equals(type))
			mFValue = Float.parseFloat(value);
		else if ("boolean".equals(type))
			mBValue = Boolean.parseBoolean(value);
		else
			mSValue = value;
	}
}
