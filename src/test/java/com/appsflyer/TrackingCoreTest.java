/*
 * Tests how tracking events reach a server and how failed sends are kept on disk. A loopback HTTP
 * server records each request body and answers according to the path. A sink built by core
 * collects string and map replies, and cached lists the files left in the request cache folder.
 * Requests run either through trackEvent, whose map reply is awaited on a latch, or by running a
 * ServerRequestTask directly on the test thread.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because the sink may be called off the test thread.
     */
    private final List<Object> replies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Released by the first map reply; replies index 0 and 1 show that the string reply comes
     * before it.
     */
    private final CountDownLatch mapArrived = new CountDownLatch(1);
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Loopback server: /json answers 200 with a JSON object, /plain 200 with text, /err 500. */
    private String startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath();
            byte[] out = (path.equals("/json") ? "{\"status\":\"ok\"}" : path.equals("/plain") ? "ok" : "bad").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.equals("/err") ? 500 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Each call makes a new core whose sink writes into the same shared lists.
     */
    private TrackingCore core(String url) {
        TrackingCore core = new TrackingCore(url, "devkey");
        core.setEventSink(new EventSink() {
            @Override
            public void onSuccess(String response) {
                replies.add(response);
            }

            @Override
            public void onSuccess(Map map) {
                replies.add(map);
                mapArrived.countDown();
            }
        });
        return core;
    }

    private File[] cached() {
        File[] files = new File(context.getFilesDir(), "requestCache").listFiles();
        // listFiles gives null when the folder does not exist yet, so the count is then 0 instead
        // of an exception.
        return files == null ? new File[0] : files;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    @Test
    public void eventIsPostedAsJsonAndReplyReachesSink() throws Exception {
        String base = startServer();
        Map<String, Object> values = new HashMap<>();
        values.put("level", 3);
        core(base + "/json").trackEvent(context, "level_up", values);
        // Waits up to ten seconds for the send to finish before the recorded body is read.
        assertTrue(mapArrived.await(10, TimeUnit.SECONDS));
        JSONObject sent = new JSONObject(bodies.get(0));
        assertEquals("devkey", sent.getString("appsflyerKey"));
        assertEquals("level_up", sent.getString("eventName"));
        assertEquals(3, sent.getJSONObject("eventValue").getInt("level"));
        assertEquals("{\"status\":\"ok\"}", replies.get(0));
        assertEquals("ok", ((Map) replies.get(1)).get("status"));

        // A reply that is not a JSON object reaches the sink as a string only.
        replies.clear();
        // run executes the task on this thread, so replies can be checked right after it returns.
        new ServerRequestTask(core(base + "/plain"), base + "/plain", values, context, true).run();
        assertEquals(Collections.singletonList("ok"), replies);
    }

    @Test
    public void failedSendIsCachedUnlessAlreadyRetry() throws Exception {
        int port;
        // The socket closes at once, leaving a port with nothing listening, so the send fails to
        // connect.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/e?a=1";
        Map<String, Object> params = new HashMap<>();
        params.put("appsflyerKey", "devkey");
        params.put("eventName", "buy");
        new ServerRequestTask(core(url), url, params, context, true).run();
        File[] files = cached();
        assertEquals(1, files.length);
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
        assertEquals(url, stored.getString("url"));
        assertEquals("buy", new JSONObject(stored.getString("data")).getString("eventName"));

        // A URL flagged as a cached request is not cached again, so the count stays at 1.
        String retry = url + "&isCachedRequest=true&timeincache=5";
        new ServerRequestTask(core(retry), retry, params, context, true).run();
        assertEquals(1, cached().length);

        // A non-2xx reply is cached when caching is on, and not when it is off; the sink sees nothing.
        String err = startServer() + "/err";
        // The last argument decides caching here: false keeps the count at 1, and true on the next
        // line makes it 2.
        new ServerRequestTask(core(err), err, params, context, false).run();
        assertEquals(1, cached().length);
        new ServerRequestTask(core(err), err, params, context, true).run();
        assertEquals(2, cached().length);
        assertTrue(replies.isEmpty());
    }
}
