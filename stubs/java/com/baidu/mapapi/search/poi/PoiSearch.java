// Stand-in for the Baidu map search SDK: the place search. No search service here, so each search is answered
// with an empty result on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetPoiResult(new PoiResult());
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
