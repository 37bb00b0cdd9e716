// Stand-in for the Baidu map search SDK: a place search result (no search service here, so none are made).
package com.baidu.mapapi.search.poi;

public class PoiResult {
}
