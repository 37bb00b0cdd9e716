// Stand-in for the Baidu map search SDK: a place search result (no search service here, so none are made).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {
    public List<PoiInfo> getAllPoi() {
        return null;
    }
}
