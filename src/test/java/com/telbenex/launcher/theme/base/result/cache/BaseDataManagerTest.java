/*
 * Runs BaseDataManager against a local HTTP server. The Pages subclass turns a key and page number
 * into a URL and parses the JSON reply into PageData, and Recorder keeps every status code and
 * data object handed to the callbacks. The tests cover refresh, load-more merging into the cached
 * entry, and answers served from memory and from the store read by a new manager. They also cover
 * raw requests, bitmap loading, caching and saving, and error paths. Replies arrive
 * asynchronously, so await pumps the main looper while it polls. drainPool lets pending stores
 * finish before a second manager reads them.
 */
package com.telbenex.launcher.theme.base.result.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.sun.net.httpserver.HttpServer;
import com.telbenex.launcher.cmbase.utils.ThreadManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.apache.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseDataManagerTest {
    /**
     * Shared by every test in the class; base is the URL prefix with the port the system picked.
     */
    static HttpServer server;
    static String base;

    /** Page n of /list holds "pNa" and "pNb"; there are two pages. /bad has no items. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 asks the system for a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            int status = 200;
            if (path.equals("/list")) {
                // The query must be exactly "page=N"; stripping the prefix leaves N.
                int n = Integer.parseInt(ex.getRequestURI().getQuery().replace("page=", ""));
                // For page=2 this sends {"items":["p2a","p2b"],"hasMore":false}; only page 1
                // reports hasMore true.
                body = ("{\"items\":[\"p" + n + "a\",\"p" + n + "b\"],\"hasMore\":" + (n < 2) + "}").getBytes();
            } else if (path.equals("/img.png")) {
                // A blank 40 by 30 PNG; bitmapsLoadHitAndSave checks these exact dimensions.
                BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                body = out.toByteArray();
            } else if (path.equals("/bad")) {
                // A well-formed reply without "items", which makes parseResponse return null.
                body = "{\"page\":1}".getBytes();
            } else {
                // Every other path, such as /missing, gets status 500.
                status = 500;
                body = "{}".getBytes();
            }
            // The length goes out with the headers, before any body bytes are written; close ends
            // the exchange.
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static class Pages extends BaseDataManager {
        /** No time to live, as in the README's example: the expire time stays unset. */
        public PageData createEmptyEntry() {
            return new PageData();
        }

        /**
         * Returning null when "items" is absent is what errorPaths expects to end in an error
         * status with no data delivered.
         */
        protected PageData parseResponse(String key, String url, JSONObject response) throws JSONException {
            if (!response.has("items")) {
                return null;
            }
            PageData page = createEmptyEntry();
            JSONArray items = response.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                // Items are appended in reply order, which the merged-list assertions depend on.
                page.getItems().add(items.getString(i));
            }
            page.setHasMore(response.getBoolean("hasMore"));
            return page;
        }

        protected String getStoreName() {
            return "pages";
        }

        protected String buildUrl(String key, RequestType requestType, int page, JSONObject params) {
            // Key "list" and page 2 give base + "/list?page=2"; a null key gives a null URL, which
            // errorPaths expects to fail without sending a request.
            return key == null ? null : base + "/" + key + "?page=" + page;
        }

        /**
         * Forwards a ready-made request to the inherited addRequest.
         */
        public void submitRequest(Request request) {
            addRequest(request);
        }
    }

    static class Recorder implements DataCallback {
        final List<Object> data = new ArrayList<>();
        final List<Integer> status = new ArrayList<>();

        public void onStatus(JSONObject params, int s, Object extra) {
            status.add(s);
        }

        public void onData(JSONObject params, Object d) {
            data.add(d);
        }
    }

    /**
     * Up to 1000 rounds of 10 ms, about ten seconds; each round runs the tasks queued on the main
     * looper so that callbacks posted there are delivered. It fails if the condition still does
     * not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Pool 2 runs its tasks in order, so once this marker has run the stores before it are done. */
    static void drainPool() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        ThreadManager.post(2, latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void refreshLoadMoreAndLoadCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Pages pages = new Pages();
        pages.init(context);
        Recorder rec = new Recorder();

        // Refresh requests page 1.
        pages.load("list", rec, RequestType.Refresh, null);
        await(() -> rec.data.size() == 1);
        PageData first = (PageData) rec.data.get(0);
        assertEquals(Arrays.asList("p1a", "p1b"), first.getItems());
        assertTrue(first.hasMore());
        // Zero because createEmptyEntry never sets an expire time.
        assertEquals(0L, first.getExpireTime());

        // LoadMore requests page 2. The callback receives only the new page, while the cached
        // entry gathers all four items.
        pages.load("list", rec, RequestType.LoadMore, null);
        await(() -> rec.data.size() == 2);
        PageData second = (PageData) rec.data.get(1);
        assertEquals(Arrays.asList("p2a", "p2b"), second.getItems());
        assertEquals(2, second.getPage());
        PageData merged = (PageData) pages.getCacheMap().get("list");
        assertEquals(Arrays.asList("p1a", "p1b", "p2a", "p2b"), merged.getItems());
        assertEquals(2, merged.getPage());
        assertFalse(merged.hasMore());

        // LoadCache is answered from memory before load returns, with the very object in the
        // cache, so no await is needed.
        pages.load("list", rec, RequestType.LoadCache, null);
        assertSame(merged, rec.data.get(2));

        // The new manager has an empty memory cache and reads the "pages" store, so earlier stores
        // must have finished.
        drainPool();
        Pages later = new Pages();
        later.init(context);
        Recorder rec2 = new Recorder();
        later.load("list", rec2, RequestType.LoadCache, null);
        await(() -> rec2.data.size() == 1);
        PageData stored = (PageData) rec2.data.get(0);
        assertEquals(merged.getItems(), stored.getItems());
        assertEquals(2, stored.getPage());
        // The entry read from the store is then kept in the memory cache.
        assertSame(stored, later.getCacheMap().get("list"));

        // A raw request delivers the reply as an unparsed JSONObject.
        later.requestRaw(base + "/list?page=2", rec2);
        await(() -> rec2.data.size() == 2);
        assertEquals(false, ((JSONObject) rec2.data.get(1)).getBoolean("hasMore"));
    }

    @Test
    public void bitmapsLoadHitAndSave() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Pages pages = new Pages();
        pages.init(context);
        Recorder rec = new Recorder();
        String url = base + "/img.png";

        pages.loadBitmap(url, rec);
        await(() -> rec.data.size() == 1);
        Pair pair = (Pair) rec.data.get(0);
        assertEquals(url, pair.first);
        Bitmap bitmap = (Bitmap) pair.second;
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        // The decoded bitmap is kept in memory under its URL.
        assertSame(bitmap, pages.getBitmap(url));

        // A cached URL is answered before loadBitmap returns, so the count is already 2 without
        // waiting.
        pages.loadBitmap(url, rec);
        assertEquals(2, rec.data.size());
        assertSame(bitmap, ((Pair) rec.data.get(1)).second);

        File file = new File(context.getCacheDir(), "saved.png");
        assertTrue(BaseDataManager.saveBitmap(file, bitmap));
        assertTrue(file.length() > 0);
        // A null file and, below, a recycled bitmap each make saveBitmap return false.
        assertFalse(BaseDataManager.saveBitmap(null, bitmap));
        Bitmap recycled = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        recycled.recycle();
        assertFalse(BaseDataManager.saveBitmap(file, recycled));

        // clearCache empties both the bitmap cache and the data cache.
        pages.clearCache();
        assertNull(pages.getBitmap(url));
        assertTrue(pages.getCacheMap().isEmpty());
    }

    @Test
    public void errorPaths() throws Exception {
        AtomicInteger sent = new AtomicInteger();
        Pages pages = new Pages();
        // The stack counts the requests that actually go over HTTP.
        pages.initVolley(RuntimeEnvironment.getApplication(), new HurlStack() {
            @Override
            public HttpResponse performRequest(Request<?> request, Map<String, String> headers) throws IOException, AuthFailureError {
                sent.incrementAndGet();
                return super.performRequest(request, headers);
            }
        });
        Recorder rec = new Recorder();

        // nothing cached to append to: an error at once, no request
        pages.load("list", rec, RequestType.LoadMore, null);
        assertEquals(Arrays.asList(DataCallback.STATUS_ERROR), rec.status);
        // no url: an error, no request
        pages.load(null, rec, RequestType.Refresh, null);
        assertEquals(2, rec.status.size());

        // /bad parses to null and /missing gets status 500, so both end in an error.
        pages.load("bad", rec, RequestType.Refresh, null);
        await(() -> rec.status.size() == 3);
        pages.load("missing", rec, RequestType.Refresh, null);
        await(() -> rec.status.size() == 4);
        // The first status was STATUS_ERROR, so all four being 2 means all four are errors.
        assertEquals(Arrays.asList(2, 2, 2, 2), rec.status);
        assertTrue(rec.data.isEmpty());
        assertTrue(pages.getCacheMap().isEmpty());
        // Only the /bad and /missing loads reached the network.
        assertEquals(2, sent.get());
    }
}
