/*
 * Calls ScriptFunctions.callFunction by name with ParameterObject arguments and reads the typed
 * field of the returned ParameterObject that carries the result. The tests cover array lookup,
 * screen-to-scene coordinates, time values and an unknown name.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.util.DisplayMetrics;

import com.cmcm.gl.engine.c3dengine.EngineRuntime;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest
{
	private final ScriptFunctions functions = new ScriptFunctions();

	@Test
	public void floatFromArrayInAndOutOfRange()
	{
		ParameterObject array = new ParameterObject(new float[] { 1.5f, 2.5f });
		// Index 1 gives 2.5; indexes 2 and -1 lie outside the two-element array and both give 0.
		assertEquals(2.5f, functions.callFunction("getFloatFromArray", array, new ParameterObject(1f)).mFValue, 0f);
		assertEquals(0f, functions.callFunction("getFloatFromArray", array, new ParameterObject(2f)).mFValue, 0f);
		assertEquals(0f, functions.callFunction("getFloatFromArray", array, new ParameterObject(-1f)).mFValue, 0f);
	}

	@Test
	public void convertsScreenPointToCentredCoordinates()
	{
		// The conversion reads display metrics through EngineRuntime's context, so it has to be
		// set first.
		EngineRuntime.setContext(RuntimeEnvironment.getApplication());
		DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();

		float[] result = functions.callFunction("conversionCoordinatesSG", new ParameterObject(10f), new ParameterObject(20f)).mFAValue;

		// On a 320 by 480 display, for example, (10, 20) becomes (10 - 160, 240 - 20), that is
		// (-150, 220).
		assertArrayEquals(new float[] { 10 - metrics.widthPixels / 2f, metrics.heightPixels / 2f - 20 }, result, 0.001f);
	}

	@Test
	public void timeFunctionsAndUnknownName()
	{
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int[] digits = functions.callFunction("getTimeArray").mIAValue;
		// Hours 0 to 9 take one digit, so 9:05:30 gives five digits and 10:05:30 gives six.
		assertEquals(hour >= 10 ? 6 : 5, digits.length);
		// Minute and second tens never exceed 5.
		assertTrue(digits[digits.length - 4] <= 5 && digits[digits.length - 2] <= 5);
		assertTrue(functions.callFunction("getTimeString").mSValue.matches("\\d{1,2}:\\d{1,2} \\d{1,2}"));
		// An unknown name yields null instead of a ParameterObject.
		assertNull(functions.callFunction("noSuchFunction"));
	}
}
