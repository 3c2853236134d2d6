/*
 * Keeps a single shared instance that writes failed requests to disk, each as a JSON file holding
 * version, url and data. The files go in a folder under the app's files dir. Write or JSON errors
 * are logged through DebugLogger and never thrown to the caller.
 */
package com.appsflyer.cache;

import android.content.Context;

import com.appsflyer.DebugLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestCache {
    static final String FOLDER = "requestCache";
    private static final RequestCache INSTANCE = new RequestCache();

    private RequestCache() {
    }

    public static RequestCache getInstance() {
        return INSTANCE;
    }

    /** Writes the request to a new file of its own in the cache folder under the app's files dir. */
    public void add(final CachedRequest request, final Context context) {
        try {
            File dir = new File(context.getFilesDir(), FOLDER);
            // The result is ignored: mkdirs returns false when the folder already exists, and if
            // it truly could not be made, createTempFile throws an IOException, which is caught
            // below.
            dir.mkdirs();
            // The unique generated name means two cached requests never overwrite each other.
            File file = File.createTempFile("request", ".json", dir);
            JSONObject json = new JSONObject();
            json.put("version", request.version);
            json.put("url", request.url);
            json.put("data", request.postData);
            // Try-with-resources closes the file even when the write fails.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            DebugLogger.log("Could not cache request. ", e);
        }
    }
}
