// Stand-in for the Tencent UGC demo module's editor holder: keeps the editor and video info and passes the
// editor's preview events to the registered screens (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

public class TCVideoEditerWrapper {
    public interface TXVideoPreviewListenerWrapper {
        void onPreviewProgressWrapper(int time);

        void onPreviewFinishedWrapper();
    }

    private static final TCVideoEditerWrapper instance = new TCVideoEditerWrapper();
    private final List<TXVideoPreviewListenerWrapper> listeners = new ArrayList<>();
    private TXVideoEditConstants.TXVideoInfo info;

    public static TCVideoEditerWrapper getInstance() {
        return instance;
    }

    public void setEditer(TXVideoEditer editer) {
        editer.setTXVideoPreviewListener(new TXVideoEditer.TXVideoPreviewListener() {
            @Override
            public void onPreviewProgress(int time) {
                for (TXVideoPreviewListenerWrapper l : new ArrayList<>(listeners)) l.onPreviewProgressWrapper(time);
            }

            @Override
            public void onPreviewFinished() {
                for (TXVideoPreviewListenerWrapper l : new ArrayList<>(listeners)) l.onPreviewFinishedWrapper();
            }
        });
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        this.info = info;
    }

    public void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void removeTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper l) {
        listeners.remove(l);
    }
}
