// Stand-in for the SVGAPlayer parser: it reads no file; an asset name or URL gives an entity for that source,
// delivered on the main thread (the library is not served here).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void parse(String assetName, ParseCompletion callback) {
        deliver(assetName, callback);
    }

    public void parse(URL url, ParseCompletion callback) {
        deliver(url.toString(), callback);
    }

    private void deliver(String source, ParseCompletion callback) {
        handler.post(() -> {
            if (source == null || source.isEmpty()) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity());
            }
        });
    }
}
