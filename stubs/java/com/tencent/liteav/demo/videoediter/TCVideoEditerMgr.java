// Stand-in for the Tencent UGC demo module's video lister: the videos in the device's media store, and the
// draft videos kept in the app's "drafts" folder (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class TCVideoEditerMgr {
    private static TCVideoEditerMgr instance;
    private final Context context;

    private TCVideoEditerMgr(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TCVideoEditerMgr getInstance(Context context) {
        if (instance == null) instance = new TCVideoEditerMgr(context);
        return instance;
    }

    public ArrayList<TCVideoFileInfo> getAllVideo() {
        ArrayList<TCVideoFileInfo> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                videos.add(new TCVideoFileInfo(c.getString(0), c.getLong(1)));
            }
        }
        return videos;
    }

    public ArrayList<TCVideoFileInfo> getDraftVideo() {
        ArrayList<TCVideoFileInfo> drafts = new ArrayList<>();
        File[] files = new File(context.getExternalFilesDir(null), "drafts").listFiles();
        if (files == null) return drafts;
        for (File f : files) {
            drafts.add(new TCVideoFileInfo(f.getPath(), durationOf(f.getPath())));
        }
        return drafts;
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
