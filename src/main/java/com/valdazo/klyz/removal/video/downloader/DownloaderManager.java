package com.valdazo.klyz.removal.video.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.belnoto.common.utils.AppContext;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the editor's resources (music, ...) into the app's files, one folder per kind, and remembers what is
 * on the device so that a resource is fetched once.
 */
public class DownloaderManager {
    private static final DownloaderManager INSTANCE = new DownloaderManager();
    private final DbController dbController = new DbController();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloaderManager getInstance() {
        return INSTANCE;
    }

    public DbController getDbController() {
        return dbController;
    }

    public void download(FileDownloaderModel model, FileDownloaderCallback callback) {
        int id = model.getUrl().hashCode();
        new Thread(() -> {
            File dir = new File(AppContext.getContext().getFilesDir(), "resource_" + model.getType());
            File file = new File(dir, model.getDownload() + "_" + new File(model.getUrl()).getName());
            try {
                dir.mkdirs();
                URLConnection connection = new URL(model.getUrl()).openConnection();
                long total = connection.getContentLengthLong();
                main.post(() -> callback.onStart(id, 0, total, 0));
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long soFar = done;
                        main.post(() -> callback.onProgress(id, soFar, total, 0, total > 0 ? (int) (soFar * 100 / total) : 0));
                    }
                }
                model.setPath(file.getAbsolutePath());
                dbController.save(model);
                main.post(() -> callback.onFinish(id, file.getAbsolutePath()));
            } catch (Exception e) {
                file.delete();
                main.post(() -> callback.onError(null, e));
            }
        }).start();
    }

    /** The downloaded resources, kept in the app's preferences. */
    public static class DbController {
        private static final String KEY = "resources";

        private SharedPreferences prefs() {
            return AppContext.getContext().getSharedPreferences("downloaded_resources", Context.MODE_PRIVATE);
        }

        private synchronized List<FileDownloaderModel> all() {
            List<FileDownloaderModel> list = new Gson().fromJson(prefs().getString(KEY, "[]"), new TypeToken<List<FileDownloaderModel>>() {
            }.getType());
            return list;
        }

        public List<FileDownloaderModel> getResourceByType(int type) {
            List<FileDownloaderModel> out = new ArrayList<>();
            for (FileDownloaderModel model : all()) {
                if (model.getType() == type) {
                    out.add(model);
                }
            }
            return out;
        }

        synchronized void save(FileDownloaderModel model) {
            List<FileDownloaderModel> list = all();
            list.add(model);
            prefs().edit().putString(KEY, new Gson().toJson(list)).apply();
        }
    }
}
