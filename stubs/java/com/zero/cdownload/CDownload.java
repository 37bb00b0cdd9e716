// Stand-in for the CDownload library (not served): downloads a URL on a background thread into the temporary
// directory and reports to the listener registered for that URL.
package com.zero.cdownload;

import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CDownload {
    private static final CDownload INSTANCE = new CDownload();
    private final Map<String, CDownloadListener> listeners = new ConcurrentHashMap<>();

    public static CDownload getInstance() {
        return INSTANCE;
    }

    public void create(String url, CDownloadListener listener) {
        listeners.put(url, listener);
    }

    public void start(String url) {
        CDownloadListener listener = listeners.remove(url);
        if (listener == null) {
            return;
        }
        new Thread(() -> {
            listener.onPreStart();
            File file = new File(System.getProperty("java.io.tmpdir"), Integer.toHexString(url.hashCode()) + "_" + new File(url).getName());
            try {
                URLConnection connection = new URL(url).openConnection();
                long max = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        listener.onProgress(done, max);
                    }
                }
                listener.onComplete(file.getAbsolutePath());
            } catch (Exception e) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }).start();
    }
}
