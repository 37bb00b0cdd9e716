/*
 * Downloads a file from a URL into the app root folder on a background task. It reports the size,
 * the running byte count and the outcome to a VideoDownLoadInterface given at construction.
 * downLoadApk starts ImageTask. Its worker-thread step runs downloadFile, which calls
 * downLoadVideoMax and downLoadVideoProgress from that thread. Its main-thread step calls either
 * downLoadComplete with the file and folder, or downLoadFail plus a toast. checkAppUpdate and
 * showAppUpdateDialog fill a CheckUpdateBean with fixed values and show an update dialog whose
 * confirm action starts the same download.
 */
package com.valdazo.klyz.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.belnoto.common.config.AppConfig;
import com.belnoto.common.utils.ToastBaseUtil;
import com.valdazo.klyz.removal.video.present.VideoDownLoadInterface;
import com.valdazo.klyz.ui.setting.dialog.AppUpdateDialog;
import com.valdazo.klyz.ui.setting.dialog.CheckUpdateBean;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateManageVideo {

    private String TAG = getClass().getName();
    private Activity mActivity;

    public void checkAppUpdate(Activity activity) {

        CheckUpdateBean checkUpdateBean = new CheckUpdateBean();

        checkUpdateBean.setVersionCode(20);
        String updateDesc = "更新内容";
        // Adds lines for i = 4, 5 and 6 to the description, giving four lines in total.
        for (int i = 4; i < 7; i++) {
            updateDesc += ("\n" + i + "更新内容");
        }
        checkUpdateBean.setUpdateDesc(updateDesc);
        checkUpdateBean.setUpdateStatus(1);
        checkUpdateBean.setUpdateLink("https://downloads.example/app/images/apk/2020/05/05/4a92b3777f3d415c8e3054643dc8ae27f40c6f2d.apk");
        checkUpdateBean.setVersionName("2.0");

        showAppUpdateDialog(activity, checkUpdateBean);
    }


    private void showAppUpdateDialog(Activity context, CheckUpdateBean checkUpdateBean) {
        mActivity = context;
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog(context);
        appUpdateDialog.setCheckUpdateBean(checkUpdateBean);
        appUpdateDialog.setmOnUpdateListener(new AppUpdateDialog.OnUpdateClickListener() {
            @Override
            public void update() {
                //选择更新
                ToastBaseUtil.showMessage("开始下载");
                downLoadApk(context,"https://downloads.example/app/images/apk/2020/05/05/4a92b3777f3d415c8e3054643dc8ae27f40c6f2d.apk");
            }
        });
        // Neither the back key nor an outside tap closes the update dialog.
        appUpdateDialog.setCanceledOnTouchOutside(false);
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.show();
    }


    /**
     * May be null; every call into it is guarded, so the download still runs without a listener.
     */
    private VideoDownLoadInterface videoDownLoadInterface;

    public AppUpdateManageVideo(VideoDownLoadInterface videoDownLoadInterface) {
        this.videoDownLoadInterface = videoDownLoadInterface;
    }

    /**
     * Streams the URL into a file under the app root named after its last path segment. The size
     * and progress callbacks run on the AsyncTask worker thread, so a listener that updates views
     * has to post to the main thread.
     */
    @SuppressLint("DefaultLocale")
    private File downloadFile(String path) throws Exception {
        URL url = new URL(path);//url地址
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        //获取到文件的大小
        if (videoDownLoadInterface != null) {
            // getContentLength returns -1 when the server sends no length, and the listener then
            // receives -1 as the maximum.
            videoDownLoadInterface.downLoadVideoMax(conn.getContentLength());
        }
        InputStream is = conn.getInputStream();
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File file = new File(AppConfig.getInstance().APP_PATH_ROOT, fileName);
        // Creates the folder on first use; otherwise it deletes any earlier file of the same name
        // before writing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        } else {
            deleteAll(file);
        }
        // 创建字节输出流对象
        FileOutputStream fos = new FileOutputStream(file);
        BufferedInputStream bis = new BufferedInputStream(is);
        byte[] buffer = new byte[1024];
        // 定义读取的长度
        int len;
        // 定义总读取大小
        int total = 0;
        while ((len = bis.read(buffer)) != -1) {
            // 写入文件
            fos.write(buffer, 0, len);
            // 总读取大小
            total += len;
            // 设置当前读取的进度
            if (videoDownLoadInterface != null) {
                // Reports the cumulative count, not the size of the last chunk: after three reads
                // of 1024 bytes each it passes 3072.
                videoDownLoadInterface.downLoadVideoProgress(total);
            }
        }
        // 关闭资源
        fos.close();
        bis.close();
        is.close();
        conn.disconnect();
        return file;
    }

    /**
     * Returns at once; the result comes back later through the listener.
     */
    public void downLoadApk(Context context, String url) {
        // 开启一个新线程下载
        new ImageTask().execute(url);
    }

    @SuppressLint("StaticFieldLeak")
    private class ImageTask extends AsyncTask<String, Integer, File> {
        @Override
        protected File doInBackground(String... params) {
            try {
                // Any exception is printed and becomes null, which onPostExecute turns into
                // downLoadFail and a toast.
                return downloadFile(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(File result) {
            // Runs on the main thread; on success the listener gets both the file and the folder
            // it was written to.
            if (result != null) {
                if (videoDownLoadInterface != null) {
                    videoDownLoadInterface.downLoadComplete(result, AppConfig.getInstance().APP_PATH_ROOT);
                }
            } else {
                if (videoDownLoadInterface != null) {
                    videoDownLoadInterface.downLoadFail();
                }
                ToastBaseUtil.showMessage("下载失败");
            }
        }
    }

    /**
     * Deletes recursively; directories themselves are kept, and a path that doesn't exist is left
     * untouched.
     */
    private void deleteAll(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File file1 : files) {
                deleteAll(file1);
            }
        } else {
            file.delete();
        }
    }

    private void installAPk(File filePath) {
        if (!filePath.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", filePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        } else {
            data = Uri.fromFile(filePath);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        }
        mActivity.startActivity(intent);
    }

    private void showProgressDialog() {
    }

    private void DownloadApk(Context context, String url, String title, String authority) {
    }
}
