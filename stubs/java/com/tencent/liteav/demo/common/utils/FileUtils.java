// Stand-in for the Tencent UGC demo module's file helper (the demo source is not in the tree).
package com.tencent.liteav.demo.common.utils;

import java.io.File;

public class FileUtils {
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
