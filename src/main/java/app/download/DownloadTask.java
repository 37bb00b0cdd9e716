/*
 * Downloads one URL into a file, resuming from TaskInfo.completedLength. run deletes a leftover
 * file when nothing is recorded as done, opens the file and a connection chosen by protocol, and
 * reads 8 KB chunks until end of stream, an error, or the stopped flag. The connection helpers
 * seek the file to the resume offset and either record the length or request a byte range. Each
 * chunk updates the shared TaskInfo and reports progress. onCompleted is sent only when the stream
 * reaches its end; failures are reported through onFailed, and the callback must be a
 * DownloadProgressListener.
 */
package app.download;

import app.ad.download.DownloadProgressListener;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class DownloadTask {

    /**
     * Updated in place: contentLength is learned on the first attempt and completedLength grows
     * with each chunk, so the same object can resume a later run.
     */
    public TaskInfo taskInfo;
    /**
     * Checked before each read; setting it to true from outside ends the loop after the current
     * chunk, and no completion callback follows.
     */
    public boolean stopped;

    public DownloadTask(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void run(final DownloadCallback callback) {
        RandomAccessFile file = null;
        BufferedInputStream inputStream = null;
        //默认缓冲区大小
        byte buffer[] = new byte[8192];
        try {
            //缓存文件
            File cacheFile = new File(taskInfo.savePath + taskInfo.taskName);
            // An existing file is kept only when progress is recorded, so a resume writes after
            // the bytes already saved.
            if (cacheFile.exists() && taskInfo.completedLength == 0) {
                cacheFile.delete();
            }
            file = new RandomAccessFile(cacheFile, "rw");
            String url = taskInfo.url;
            //判断协议
            if ("https".equals(url.substring(0, 5))) {
                HttpsURLConnection connection = openHttpsConnection(url, file);
                // Null means the helper failed to open or seek; the file is closed and the failure
                // reported before returning.
                if (null == connection) {
                    closeQuietly(file);
                    stopped = true;
                    if (null != callback) {
                        ((DownloadProgressListener) callback).onFailed("");
                    }
                    return;
                }

                //使用系统默认的证书与主机名校验
                connection.connect();
                inputStream = new BufferedInputStream(connection.getInputStream());
            } else {
                HttpURLConnection connection = openHttpConnection(url, file);
                if (null == connection) {
                    closeQuietly(file);
                    stopped = true;
                    if (null != callback) {
                        ((DownloadProgressListener) callback).onFailed("");
                    }
                    return;
                }
                connection.connect();
                inputStream = new BufferedInputStream(connection.getInputStream());

            }

        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(inputStream, file);
            stopped = true;
            if (null != callback) {
                String message = e.getMessage();
                ((DownloadProgressListener) callback).onFailed(message);
            }
            return;
        }

        // Holds the last read result; only -1 marks end of stream, which separates success from a
        // stop or an error.
        int totalRead = 0;
        while (!stopped) {
            try {
                totalRead = inputStream.read(buffer);
                if (-1 == totalRead) {
                    break;
                }
                file.write(buffer, 0, totalRead);
                taskInfo.completedLength += totalRead;
                if (null != callback) {
                    // For example, 1,048,576 of 4,194,304 bytes gives 25; an unknown length, such
                    // as -1 from getContentLength, reports 0.
                    int percent = taskInfo.contentLength <= 0 ? 0 : (int) (((float) taskInfo.completedLength / taskInfo.contentLength) * 100);
                    ((DownloadProgressListener) callback).onProgress(taskInfo, taskInfo.completedLength, percent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                stopped = true;
                if (null != callback) {
                    String message = e.getMessage();
                    ((DownloadProgressListener) callback).onFailed(message);
                }
                break;
            }
        }
        closeQuietly(inputStream, file);
        // The loop ended by stop or error, so there is no completion callback.
        if (totalRead != -1) {
            return;
        }
        stopped = true;
        if (null == callback) return;
        //成功
        try {
            ((DownloadProgressListener) callback).onCompleted(taskInfo);
        } catch (Exception e) {
            e.printStackTrace();
            stopped = true;
            if (null != callback) {
                String message = e.getMessage();
                ((DownloadProgressListener) callback).onFailed(message);
            }
        }
    }

    /**
     * Skips null entries and logs close errors, so each remaining stream is still closed.
     */
    private static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            try {
                if (null != closeable) closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * https连接
     */
    public final HttpsURLConnection openHttpsConnection(String url, RandomAccessFile file) {
        try {
            HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
            // Connect and read timeouts are both 120,000 ms.
            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setReadTimeout(2 * 60 * 1000);
            connection.setRequestMethod("GET");
            // A zero length means a first attempt: the header length is read and no Range is sent;
            // getContentLength connects implicitly, so the later connect() has nothing more to do.
            if (0 == taskInfo.contentLength) {
                this.taskInfo.contentLength = connection.getContentLength();
            } else {
                // Asks for the remaining bytes; with 5000 of 20000 done the header is
                // "bytes=5000-20000".
                connection.setRequestProperty("Range", "bytes=" + this.taskInfo.completedLength + "-" + this.taskInfo.contentLength);
            }
            // Positions the file at the resume offset so new bytes follow those already written.
            file.seek(taskInfo.completedLength);
            return connection;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * http连接
     */
    public final HttpURLConnection openHttpConnection(String url, RandomAccessFile file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setReadTimeout(2 * 60 * 1000);
            connection.setRequestMethod("GET");
            if (0 == taskInfo.contentLength) {
                this.taskInfo.contentLength = connection.getContentLength();
            } else {
                // Same range request as the HTTPS variant, built from the shared TaskInfo.
                connection.setRequestProperty("Range", "bytes=" + this.taskInfo.completedLength + "-" + this.taskInfo.contentLength);
            }
            file.seek(taskInfo.completedLength);
            return connection;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
