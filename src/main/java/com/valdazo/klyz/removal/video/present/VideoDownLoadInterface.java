/*
 * Download callbacks: float progress and maximum, completion with the File and name, and a failure
 * with no arguments.
 */
package com.valdazo.klyz.removal.video.present;

import java.io.File;

public interface VideoDownLoadInterface {

    void downLoadComplete(File mFilePath, String mFileName);

    void downLoadFail();

    void downLoadVideoProgress(float progress);

    void downLoadVideoMax(float size);
}
