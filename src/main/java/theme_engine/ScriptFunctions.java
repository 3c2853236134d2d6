/*
 * Answers script function calls by name: a bounds-checked float-array lookup, coordinate
 * conversion, and two clock readouts. Unknown names return null. The static time helpers each read
 * the clock afresh, so separate calls may straddle a second.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class ScriptFunctions implements ScriptFunctionProvider
{

	private static final String FLOAT_FROM_ARRAY_FUNC = "getFloatFromArray";
	private static final String CONVERT_COORDS_FUNC = "conversionCoordinatesSG";
	private static final String TIME_ARRAY_FUNC = "getTimeArray";
	private static final String TIME_STRING_FUNC = "getTimeString";

	/**
	 * An index out of range yields 0 instead of throwing. A null array still throws.
	 */
	public static float safeFloatAt(float[] arr, int pos)
	{
		if (pos >= arr.length || pos < 0)
			return 0;
		return arr[pos];
	}

	@Override
	public ParameterObject callFunction(String funcName, ParameterObject... parameters)
	{
		// The index is the second parameter's float value truncated, so 2.9 reads position 2.
		if (FLOAT_FROM_ARRAY_FUNC.equals(funcName))
			return new ParameterObject(safeFloatAt(parameters[0].mFAValue, (int) parameters[1].mFValue));

		if (CONVERT_COORDS_FUNC.equals(funcName))
		{
			return new ParameterObject(CoordinateConverter.convertCoordinates(parameters[0].mFValue, parameters[1].mFValue));
		}

		if (TIME_STRING_FUNC.equals(funcName))
			return new ParameterObject(getTimeText());
		if (TIME_ARRAY_FUNC.equals(funcName))
			return new ParameterObject(buildTimeDigits());
		return null;
	}

	public static String getHourText()
	{
		return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Digits of the current time with no leading hour zero. 09:05:07 gives [9,0,5,0,7] (length 5),
	 * and 14:05:07 gives [1,4,0,5,0,7] (length 6).
	 */
	public static int[] buildTimeDigits()
	{
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY); // 0..23
		int hourTens = hour / 10;
		int hourOnes = hour - hourTens * 10;

		int[] timeValues;
		int index;
		if (hourTens > 0)
		{
			timeValues = new int[6];
			timeValues[0] = hourTens;
			index = 1;
		}
		else
		{
			timeValues = new int[5];
			index = 0;
		}

		timeValues[index] = hourOnes;
		index += 1;

		int minute = calendar.get(Calendar.MINUTE);
		int minuteTens = minute / 10;
		int minuteOnes = minute - minuteTens * 10;
		timeValues[index] = minuteTens;
		timeValues[index + 1] = minuteOnes;
		index += 2;

		int second = calendar.get(Calendar.SECOND);
		int secondTens = second / 10;
		int secondOnes = second - secondTens * 10;
		timeValues[index] = secondTens;
		timeValues[index + 1] = secondOnes;

		return timeValues;
	}

	public static String getTimeText()
	{
		Calendar calendar = Calendar.getInstance();
		// No padding and a space before seconds, so 9:05:07 reads "9:5 7".
		return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + " " + calendar.get(Calendar.SECOND);
	}

	public static String getDayOfMonthText()
	{
		return "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public static String getMonthText()
	{
		// Calendar.MONTH counts from zero, so January yields "0".
		return "" + Calendar.getInstance().get(Calendar.MONTH);
	}

	public static String getMinuteText()
	{
		return "" + Calendar.getInstance().get(Calendar.MINUTE);
	}

	public static String getSecondText()
	{
		return "" + Calendar.getInstance().get(Calendar.SECOND);
	}

	public static String getYearText()
	{
		return "" + Calendar.getInstance().get(Calendar.YEAR);
	}
}
