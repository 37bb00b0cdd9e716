// Stand-in for the Baidu map search SDK: the place search (no search service here).
package com.baidu.mapapi.search.poi;

public class PoiSearch {
}
