// Stand-in for the Baidu map SDK: a marker picture.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
