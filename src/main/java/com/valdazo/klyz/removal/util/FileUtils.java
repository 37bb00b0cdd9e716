package com.valdazo.klyz.removal.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Local files of drafts and packed chat records.
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** Writes the text (UTF-8) over the file, making its folders; false when it cannot be written. */
    public static boolean writeStringToFile(String text, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
