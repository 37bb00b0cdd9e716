// Stand-in for the Baidu map SDK: a change of the map's view (there is no map engine to apply it here).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
