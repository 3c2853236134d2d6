/*
 * Tests theme elements against a ThemeEngine rooted at a temporary folder, and file names given to
 * elements resolve against that folder. Each element is built from a string map through fromMap or
 * by a constructor, then driven with runCommand and ParameterObject arguments, and the tests read
 * the resulting node fields. The helpers wrap floats and booleans as ParameterObject, build maps
 * from key and value pairs, and compare node positions.
 */
package com.eldador.dradetec.dradetec.element;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.EngineRuntime;
import com.cmcm.gl.engine.c3dengine.objects.SceneNode;
import com.cmcm.gl.engine.color.GLColor;
import com.launcher.theme.engine.element.particle.system.ParticleParams;
import com.theme.engine.core.ThemeEngine;
import com.theme.engine.core.element.camera.CameraNode;
import com.theme.engine.core.text.TextNode;
import com.theme.engine.core.texture.TextureNodeFactory.TextureNode;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ElementsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ThemeEngine engine;

    @Before
    public void setUp()
    {
        engine = new ThemeEngine(folder.getRoot());
    }

    private static ParameterObject f(float value)
    {
        return new ParameterObject(value);
    }

    private static ParameterObject b(boolean value)
    {
        // Goes through the typed constructor, so "true" or "false" lands in mBValue.
        return new ParameterObject("boolean", String.valueOf(value));
    }

    private static Map<String, String> map(String... keysAndValues)
    {
        Map<String, String> map = new HashMap<>();
        // Pairs are read two at a time, so an odd count would index past the end and throw.
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static void assertAt(SceneNode node, float x, float y)
    {
        // The 1e-4 tolerance absorbs float rounding in the position math.
        assertEquals(x, node.position().x, 1e-4f);
        assertEquals(y, node.position().y, 1e-4f);
    }

    @Test
    public void textElementTakesMapAndCommands()
    {
        // Every value comes in as a string: the colour is a signed decimal int (-16777216 is
        // 0xff000000), and isBold is expected to accept upper-case TRUE.
        TextElement element = TextElement.fromMap(map("text", "hi", "size", "12.5", "color", "-16777216", "isBold", "TRUE",
                "horizonAlign", "2", "textX", "3", "textY", "4"), engine);
        TextNode node = (TextNode) element.getNode();
        assertEquals("hi", node.text);
        assertEquals(12.5f, node.size, 0);
        assertEquals(0xff000000, node.color);
        assertTrue(node.bold);
        assertEquals(2, node.horizonAlign);
        assertAt(node, 3, 4);

        assertNull(element.runCommand("setText", new ParameterObject("bye")));
        element.runCommand("setSize", f(20));
        // A float colour is truncated, not rounded, so 255.9 gives 255.
        element.runCommand("setColor", f(255.9f));
        element.runCommand("setBold", b(false));
        element.runCommand("setHorizonAlign", f(1));
        element.runCommand("setTextX", f(-1));
        element.runCommand("setTextY", f(-2));
        element.runCommand("setTextZ", f(-3));
        assertEquals("bye", node.text);
        assertEquals(20f, node.size, 0);
        assertEquals(255, node.color);
        assertFalse(node.bold);
        assertEquals(1, node.horizonAlign);
        assertAt(node, -1, -2);
        assertEquals(-3f, node.position().z, 0);

        element.runCommand("startPercent", f(10));
        // The result percent is only stored; shownPercent keeps 10 until updateResultPercent
        // copies 42.4 in as 42.
        element.runCommand("setResultPercent", f(42.4f));
        assertEquals(10, node.shownPercent);
        element.runCommand("updateResultPercent");
        assertEquals(42, node.shownPercent);
        // Clears the shown percent back to 0.
        element.runCommand("resetCleanResult");
        assertEquals(0, node.shownPercent);
    }

    @Test
    public void getTextAnswersWithTheTextAndSkipsTheBase()
    {
        TextElement element = TextElement.fromMap(map("text", "hello"), engine);
        // The base answers null, so the text shows the command returned before reaching it
        assertEquals("hello", element.runCommand("getText").mSValue);
        // Without a node every command goes to the base only
        assertNull(new TextElement(engine, null).runCommand("getText"));
    }

    @Test
    public void cameraElementTakesMapAndCommands()
    {
        // An empty map yields the defaults checked below.
        CameraNode defaults = (CameraNode) CameraElement.fromMap(new HashMap<>(), engine).getNode();
        assertEquals(1080, defaults.previewWidth);
        assertEquals(1920, defaults.previewHeight);
        assertFalse(defaults.front);
        assertFalse(defaults.needRegister);
        assertEquals(60, defaults.maxFps);
        assertEquals("none", defaults.colorEffect);

        CameraElement element = CameraElement.fromMap(map("previewWidth", "640", "previewHeight", "480", "isFrontCamera", "true",
                "maxFPS", "30", "colorEffect", "mono"), engine);
        CameraNode camera = (CameraNode) element.getNode();
        assertEquals(640, camera.previewWidth);
        assertEquals(480, camera.previewHeight);
        assertTrue(camera.front);
        assertEquals(30, camera.maxFps);
        assertEquals("mono", camera.colorEffect);

        element.runCommand("pauseCamera");
        assertTrue(camera.paused);
        // Switching cameras also resumes, so neither flag stays set.
        element.runCommand("switchtoBackCamera");
        assertFalse(camera.front || camera.paused);
        element.runCommand("pauseCamera");
        element.runCommand("switchtoFrontCamera");
        assertTrue(camera.front && !camera.paused);
        element.runCommand("pauseCamera");
        element.runCommand("resumeCamera");
        assertFalse(camera.paused);
        element.runCommand("rotateCamera");
        assertEquals(90, camera.rotation);
        element.runCommand("pauseCamera");
        // Changing the effect also resumes a paused camera.
        element.runCommand("setColorEffect", new ParameterObject("sepia"));
        assertEquals("sepia", camera.colorEffect);
        assertFalse(camera.paused);
        element.runCommand("takePicture");
        assertEquals(1, camera.pictures);
    }

    @Test
    public void sketchElementMovesItsPositionFromSketchCoordinates()
    {
        SketchCoordinateElement element = new SketchCoordinateElement(engine, 540, 960);
        // Sets x to 100 and y to 200 on the element's node.
        BaseEmitter.fromMap(map("x", "100", "y", "200"), element);
        // With a 540 sketch on a 540x960 element, x stays and y is negated.
        assertNull(element.runCommand("convertCoordinateFromSketch540"));
        assertAt(element.getNode(), 100, -200);
        // resetState restores the position from the map and undoes the conversion.
        element.resetState();
        assertAt(element.getNode(), 100, 200);
        // From (100, 200), the 1080x1920 sketch moves x by -270 to -170 and sets y to 480 minus
        // 200, which is 280.
        element.runCommand("convertCoordinateFromSketch", f(1080), f(1920));
        assertAt(element.getNode(), -170, 280);
    }

    @Test
    public void sketchConversionFollowsTheExampleInItsComment()
    {
        // Image 1080x1920, element 540x960, position (0,0) gives (-270, 480); a second call shifts again
        SketchCoordinateElement element = new SketchCoordinateElement(engine, 540, 960);
        element.runCommand("convertCoordinateFromSketch1080");
        assertAt(element.getNode(), -270, 480);
        // The shift applies to the current position, so a second call gives (-540, 0).
        element.runCommand("convertCoordinateFromSketch1080");
        assertAt(element.getNode(), -540, 0);
    }

    @Test
    public void particleElementStartsAndTakesCommands()
    {
        // fromMap returns the element it was given, with x taken from the map, and the checks
        // below expect it to be started.
        ParticleElement element = ParticleElement.fromMap(map("x", "5"), new ParticleElement(engine, 100, 10, 2f));
        com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter node =
                (com.cmcm.gl.engine.c3dengine.particle.ParticleEmitter) element.getNode();
        assertEquals(100, node.maximum);
        assertEquals(10, node.size);
        assertEquals(2f, node.survivalDuration, 0);
        assertTrue(node.started);
        assertEquals(5f, node.position().x, 0);

        String[] axes = { "X", "Y", "Z" };
        for (int i = 0; i < 3; i++)
        {
            // Axis index i goes to slot i of each array, so X, Y and Z get 1, 2, 3 for speed and
            // 4, 5, 6 for range.
            assertNull(element.runCommand("setSpeed" + axes[i], f(i + 1)));
            element.runCommand("setSpeedRange" + axes[i], f(i + 4));
            element.runCommand("setSpeedRever" + axes[i], b(true));
        }
        assertArrayEquals(new float[] { 1, 2, 3 }, node.speed, 0);
        assertArrayEquals(new float[] { 4, 5, 6 }, node.speedRange, 0);
        assertArrayEquals(new boolean[] { true, true, true }, node.speedReverse);
        int[] color = { 255, 0, 0 };
        element.runCommand("setParticleColor", new ParameterObject(color));
        // The node keeps the very array it was given.
        assertSame(color, node.particleColor);
        element.runCommand("setParticleSpeed", f(2.9f));
        // 2.9 truncates to 2.
        assertEquals(2, node.particleSpeed);
    }

    @Test
    public void particleEmitterTakesMapAndEveryCommand() throws Exception
    {
        // Some map keys are stored under other names: particlesMax as maxParticles, emitterCount
        // as emitterParticleCount, and setParticleFloatingSpeedXVariance as
        // particleFloatingSpeedXVariance.
        ParticleEmitter element = ParticleEmitter.fromMap(map("x", "7", "particleEndColor", "#80ff0000", "particlesMax", "100",
                "particleLifeVariance", "0.5", "isParticleCrossFlip", "true", "particleType", "snow", "emitterCount", "4",
                "setParticleFloatingSpeedXVariance", "1.5"), new ParticleEmitter(engine, "p1", 3));
        ParticleParams params = (ParticleParams) element.getNode();
        assertEquals(0x80ff0000, ((GLColor) params.values.get("particleEndColor")).argb);
        assertEquals(100, params.values.get("maxParticles"));
        assertEquals(0.5f, params.values.get("particleLifeVariance"));
        assertEquals(true, params.values.get("isParticleCrossFlip"));
        assertEquals("snow", params.values.get("particleType"));
        assertEquals(4, params.values.get("emitterParticleCount"));
        assertEquals(1.5f, params.values.get("particleFloatingSpeedXVariance"));
        // fromMap applies the params once, after setting them.
        assertEquals(1, params.applied);
        assertEquals(7f, params.position().x, 0);

        // Every set command reaches the setter of its name, ints truncated and colours parsed
        ParameterObject any = new ParameterObject(2.5f);
        // any carries a float, a colour string and a boolean at once, so the stored value can be
        // checked whichever field a setter reads.
        any.mSValue = "#00ff00";
        any.mBValue = true;
        // Every public field must be a static String command name, or get(null) and the cast fail.
        for (Field field : ParticleEmitter.class.getFields())
        {
            String command = (String) field.get(null);
            if (!command.startsWith("set"))
                continue;
            params.values.clear();
            assertNull(element.runCommand(command, any));
            // The value key is the command name without "set" and with its first letter lowered,
            // so setParticleWidth gives particleWidth.
            Object value = params.values.get(Character.toLowerCase(command.charAt(3)) + command.substring(4));
            // An int value of 2 means 2.5 was truncated, and a colour must come from parsing
            // #00ff00 as the opaque 0xff00ff00.
            assertTrue(command, value instanceof GLColor ? ((GLColor) value).argb == 0xff00ff00
                    : value != null && (value.equals(2) || value.equals(2.5f) || value.equals(true) || value.equals("#00ff00")));
            // The values were cleared before the call, so a size of 1 shows the command wrote only
            // one key.
            assertEquals(command, 1, params.values.size());
        }
        element.runCommand("startBoosting");
        element.runCommand("killAllParticleItems", b(true));
        assertTrue(params.boosting);
        assertEquals(true, params.lastKill);
        // onDraw reaches the node, which counts one draw.
        element.onDraw();
        assertEquals(1, params.drawCount);
        element.runCommand("startEmitter", f(1), f(2));
        params.position().x = 0;
        // resetState stops and unboosts the emitter and restores x to 7 without applying the
        // params again, because applied stays 1.
        element.resetState();
        assertFalse(params.started || params.boosting);
        assertEquals(7f, params.position().x, 0);
        assertEquals(1, params.applied);
    }

    @Test
    public void particleEmitterMapRulesAndStartEmitter()
    {
        ParticleEmitter element = new ParticleEmitter(engine, "p", 0);
        ParticleParams params = (ParticleParams) element.getNode();
        element.setParticleWidth(3f);
        // Absent keys leave values as they are; a null map changes and applies nothing
        assertSame(element, ParticleEmitter.fromMap(new HashMap<>(), element));
        assertEquals(1, params.values.size());
        assertEquals(3f, params.values.get("particleWidth"));
        assertEquals(1, params.applied);
        assertSame(element, ParticleEmitter.fromMap(null, element));
        assertEquals(1, params.applied);
        // A colour that does not parse stops the rest, apply too
        assertThrows(IllegalArgumentException.class,
                () -> ParticleEmitter.fromMap(map("particleEndColor", "reddish", "particlesMax", "5"), element));
        assertFalse(params.values.containsKey("maxParticles"));
        assertEquals(1, params.applied);

        element.setParticleStartPositionXMin(-10);
        element.setParticleStartPositionXMax(10);
        element.setParticleStartPositionYMin(-20);
        element.setParticleStartPositionYMax(20);
        element.setParticleStartPositionZMin(-1);
        element.setParticleStartPositionZMax(1);
        // startEmitter pins X min and max to the first argument, 3, and Y min and max to the
        // second, 4, leaves Z at -1 and 1, and then starts.
        element.runCommand("startEmitter", f(3), f(4));
        assertEquals(3f, params.values.get("particleStartPositionXMin"));
        assertEquals(3f, params.values.get("particleStartPositionXMax"));
        assertEquals(4f, params.values.get("particleStartPositionYMin"));
        assertEquals(4f, params.values.get("particleStartPositionYMax"));
        assertEquals(-1f, params.values.get("particleStartPositionZMin"));
        assertEquals(1f, params.values.get("particleStartPositionZMax"));
        assertTrue(params.started);
    }

    @Test
    public void fileVideoElementPlaysItsFile() throws Exception
    {
        Files.write(new File(folder.getRoot(), "clip.mp4").toPath(), new byte[] { 1, 2, 3 });
        FileVideoElement element = new FileVideoElement(engine, 320, 240, "clip.mp4");
        FileVideoFrame frame = (FileVideoFrame) element.getNode();
        // The frame keeps its element as its source.
        assertSame(element, frame.source);
        element.applyParams(map("scaleType", "fitXY"));
        assertEquals("fitXY", frame.scaleType);
        // resume opens the file descriptor and plays; pause below stops playback and closes the
        // descriptor.
        element.resume();
        assertTrue(frame.playing && frame.fileDescriptor.valid());
        // update reaches the frame once.
        element.update();
        assertEquals(1, frame.updates);
        element.pause();
        assertFalse(frame.playing || frame.fileDescriptor.valid());
        assertNull(element.runCommand("anything"));
    }

    @Test
    public void fileVideoDescriptorAndClose() throws Exception
    {
        Files.write(new File(folder.getRoot(), "clip.mp4").toPath(), new byte[] { 1 });
        FileVideoElement element = new FileVideoElement(engine, 1, 1, "clip.mp4");
        FileDescriptor fd = element.getFileDescriptor();
        assertTrue(fd.valid());
        element.close();
        // A second close must not throw.
        element.close();
        assertFalse(fd.valid());

        // A missing file yields a null descriptor; resume then does not play, and close still
        // returns normally.
        FileVideoElement missing = new FileVideoElement(engine, 1, 1, "missing.mp4");
        assertNull(missing.getFileDescriptor());
        missing.resume();
        assertFalse(((FileVideoFrame) missing.getNode()).playing);
        missing.close();
    }

    @Test
    public void textureElementFromResourceAndFromName() throws Exception
    {
        // The engine context is set first, so the texture can load a platform drawable resource.
        EngineRuntime.setContext(RuntimeEnvironment.getApplication());
        assertNotNull(((TextureNode) new TextureElement(engine, android.R.drawable.ic_delete).getNode()).bitmap);
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "star.png")))
        {
            // Writes a 3x2 PNG into the engine folder, which the texture below loads back by name.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap bitmap = ((TextureNode) new TextureElement(engine, "star.png").getNode()).bitmap;
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }
}
