/*
 * Shows a shop's invite QR code and lets the user save it as a JPEG. initView builds a scan-pay
 * URL from the sellerName, sellerImg and shopsid extras and starts zXingThread to encode it off
 * the main thread. The bitmap reaches zXingHandler as message 1, which displays it and keeps it in
 * zxbitmap. Tapping save passes zxbitmap to zXingSaveThread, and saveBitmap's path, or null,
 * returns as message 0 for a media-scan broadcast and a toast. The save button does nothing until
 * the bitmap has arrived.
 */
package com.valdazo.klyz.removal.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.config.AppContants;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.EncodingHandler;
import com.valdazo.klyz.removal.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * shops二维码邀请
 */
public class ShopsZxingInviteActivity extends BaseActivity {

    /**
     * Used when external storage reports mounted; otherwise IN_PATH is appended to the app's
     * private files directory.
     */
    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    private static final String IN_PATH = "/dskqxt/pic/";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_zxing_code)
    ImageView imgZxingCode;
    @BindView(R.id.btn_save_zxing_pic)
    TextView btnSaveZxingPic;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.view_sav_pic)
    LinearLayout view_sav_pic;
    private String shopsid;
    private String sellerImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private String sellerName;
    /**
     * Set only by the handler on the main thread once encoding is done; null means the code is not
     * ready yet.
     */
    private Bitmap zxbitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopszxing_invite;
    }

    @Override
    protected void initView() {
        sellerName = getIntent().getStringExtra("sellerName");
        sellerImg = getIntent().getStringExtra("sellerImg");
        shopsid = getIntent().getStringExtra("shopsid");
        // For example, shopsid 42 and sellerName Ann give
        // "...html/scan-pay.html?shopId=42&sellerName=Ann&sellerImg=..." after the base URL.
        String  shopsurl=AppContants.baseUrlshop+"html/scan-pay.html?shopId="+shopsid+"&sellerName="+sellerName+"&sellerImg="+sellerImg;
        shopname.setText(sellerName);
        new zXingThread(shopsurl).start();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.btn_save_zxing_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save_zxing_pic:
                // A tap before message 1 has arrived is ignored, so no save thread runs without a
                // bitmap.
                if (zxbitmap == null) {
                    break;
                }
                new zXingSaveThread(zxbitmap).start();
                break;
        }
    }

    /*******************************
     * 保存二维码
     ******************/
    class zXingSaveThread extends Thread {
        private Bitmap mpic;

        public zXingSaveThread(Bitmap bitmap) {
            this.mpic = bitmap;
        }

        /**
         * Writes the file off the main thread; a null path in msg.obj means the save did not
         * happen.
         */
        public void run() {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = saveBitmap(mpic);
            zXingHandler.sendMessage(msg);
        }
    }

    /**
     * 生成二维码
     */
    class zXingThread extends Thread {
        private String value;

        public zXingThread(String value) {
            this.value = value;
        }

        public void run() {
            Message msg = new Message();
            msg.what = 1;
            // Encoding runs on this worker thread; the views only receive the bitmap once the
            // handler gets it on the main thread.
            msg.obj = EncodingHandler.createQRCode1(value, 800);
            zXingHandler.sendMessage(msg);
        }
    }

    public String saveBitmap(Bitmap bm) {
        /**
         * 以下部分是存储图片的代码
         */
        String path;
        // Mounted external storage gets the fixed SD_PATH; otherwise the file goes under the app's
        // own files directory.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {//外部储存
            path = SD_PATH;
        } else {//内部存储
            path = getApplicationContext().getFilesDir().getAbsolutePath() + IN_PATH;
        }

        File file;
        try {
            // A random UUID name makes each save a new file, such as .../pic/<uuid>.jpg, so an
            // earlier one is never overwritten.
            file = new File(path + generateFileName() + ".jpg");
            // Without write permission the method returns null before touching the file system,
            // and the user has to tap save again after granting.
            if (!isGrantExternalRW()) {
                return null;
            }
            if (!file.exists()) {
                //在指定的文件夹中创建文件
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }


    private String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * Built with the no-argument constructor while the activity is being created, so it uses the
     * main thread's Looper and handleMessage may touch views. what 0 carries a saved path and what
     * 1 the encoded bitmap.
     */
    private Handler zXingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (msg.obj != null) {
                        String path = (String) msg.obj;
                        Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(path)));
                        // The scan broadcast makes the new file show up in gallery apps without
                        // waiting for a media rescan.
                        sendBroadcast(intent);
                        Toast.makeText(ShopsZxingInviteActivity.this, BaseApplication.getContext().getString(R.string.l_baocunchenggong),Toast.LENGTH_LONG).show();
                    } else {
                        // Any null path, from missing permission or from an IOException, gets this
                        // permission message.
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_quanxain));
                    }
                    break;
                case 1:
                    if (msg.obj != null) {
                        Bitmap mBitmap = (Bitmap) msg.obj;
                        if (mBitmap != null) {
                            imgZxingCode.setImageBitmap(mBitmap);
                            zxbitmap = mBitmap;
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity through
        // ShopsZxingInviteActivity_ViewBinding.
        ButterKnife.bind(this);
    }
    public boolean isGrantExternalRW(){
        // The runtime check applies from API 23; below that, permissions come with the install and
        // the method returns true.
        if (android.os.Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for both read and write with request code 1; the answer is not awaited, so the
            // current save attempt ends with false.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }
}
