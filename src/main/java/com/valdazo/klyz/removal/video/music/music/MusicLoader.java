package com.valdazo.klyz.removal.video.music.music;

import android.content.Context;

import com.valdazo.klyz.removal.video.downloader.DownloaderManager;
import com.valdazo.klyz.removal.video.downloader.FileDownloaderCallback;
import com.valdazo.klyz.removal.video.downloader.FileDownloaderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sorts the music list into tracks already on the device and tracks still online, and downloads a track.
 */
public class MusicLoader {
    /** The downloader's kind for background music. */
    static final int TYPE_MUSIC = 5;

    public interface LoadCallback {
        void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> result);

        void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> result);
    }

    private LoadCallback callback;

    public MusicLoader(Context context) {
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void loadAllMusic(List<MusicFileBean> list) {
        List<EffectBody<MusicFileBean>> local = new ArrayList<>();
        List<EffectBody<MusicFileBean>> net = new ArrayList<>();
        List<FileDownloaderModel> downloaded = DownloaderManager.getInstance().getDbController().getResourceByType(TYPE_MUSIC);
        for (MusicFileBean music : list) {
            String path = null;
            for (FileDownloaderModel model : downloaded) {
                if (music.getMusicId().equals(model.getDownload()) && new File(model.getPath()).exists()) {
                    path = model.getPath();
                }
            }
            if (path == null) {
                net.add(new EffectBody<>(music, false));
            } else {
                music.setPath(path);
                local.add(new EffectBody<>(music, true));
            }
        }
        if (callback != null) {
            callback.onLoadLocalMusicCompleted(local);
            callback.onLoadNetMusicCompleted(net);
        }
    }

    public void downloadMusicNew(MusicFileBean music, FileDownloaderCallback callback) {
        DownloaderManager.getInstance().download(new FileDownloaderModel(music.getMusicId(), TYPE_MUSIC, music.getPlayurl()), callback);
    }
}
