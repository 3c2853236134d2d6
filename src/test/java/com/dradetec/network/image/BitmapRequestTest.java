/*
 * Tests the bitmap request's sample-size math, how maxWidth, maxHeight and ScaleType set the
 * decoded size, and the ParseError for a body that is not an image. It also tests the
 * ImageLoader's error path against a server that always answers 500.
 */
package com.dradetec.network.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView.ScaleType;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class BitmapRequestTest {

    /**
     * Builds a request with the given limits and parses the bytes as if they were a network body.
     */
    static Response parse(byte[] body, int maxWidth, int maxHeight, ScaleType scaleType) {
        return new BitmapRequest("http://images/x.png", null, maxWidth, maxHeight, scaleType,
                Bitmap.Config.ARGB_8888, null).parseNetworkResponse(new NetworkResponse(body));
    }

    static void assertSize(int width, int height, Response response) {
        Bitmap bitmap = (Bitmap) response.result;
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void sizesAndBadBody() throws Exception {
        // Each expected value is the largest power of two not above the smaller size ratio:
        // 1000/300 and 800/300 give 2.67, so 2; 1000/200 and 1000/250 give 5 and 4, so 4; a ratio
        // under 1 gives 1.
        assertEquals(2, BitmapRequest.findBestSampleSize(1000, 800, 300, 300));
        assertEquals(4, BitmapRequest.findBestSampleSize(1000, 1000, 200, 250));
        assertEquals(1, BitmapRequest.findBestSampleSize(100, 100, 300, 300));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(1000, 800, BufferedImage.TYPE_INT_RGB), "png", out);
        byte[] png = out.toByteArray();
        assertSize(1000, 800, parse(png, 0, 0, ScaleType.CENTER_INSIDE));
        // CENTER_INSIDE fits the 1000x800 image inside 300x300, and the factor 0.3 gives 300x240.
        assertSize(300, 240, parse(png, 300, 300, ScaleType.CENTER_INSIDE));
        // CENTER_CROP covers the box instead, and 300/800 = 0.375 gives 375x300.
        assertSize(375, 300, parse(png, 300, 300, ScaleType.CENTER_CROP));
        assertSize(300, 300, parse(png, 300, 300, ScaleType.FIT_XY));
        // A zero width leaves only the height bound, so 300/800 again gives 375x300.
        assertSize(375, 300, parse(png, 0, 300, ScaleType.CENTER_INSIDE));

        // With this off, the Robolectric decoder returns no bitmap for bytes that are not an
        // image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Response bad = parse("not an image".getBytes(), 0, 0, ScaleType.CENTER_INSIDE);
        assertFalse(bad.isSuccess());
        assertTrue(bad.error instanceof ParseError);
    }

    @Test
    public void imageLoaderHandsErrorToCaller() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(500, 4);
            ex.getResponseBody().write("down".getBytes());
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/broken.png";
            List<VolleyError> errors = new ArrayList<>();
            List<Object> images = new ArrayList<>();
            new ImageLoader(Volley.newRequestQueue(RuntimeEnvironment.getApplication()))
                    .get(url, images::add, errors::add);
            // Delivery goes through the main looper, so the looper is idled in 10 ms steps, for up
            // to about ten seconds, until an error arrives.
            for (int i = 0; i < 1000 && errors.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, errors.size());
            // Volley reports a 5xx status as ServerError.
            assertTrue(errors.get(0) instanceof ServerError);
            assertTrue(images.isEmpty());
        } finally {
            server.stop(0);
        }
    }
}
