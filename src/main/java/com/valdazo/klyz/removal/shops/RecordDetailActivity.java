/*
 * Shows one settlement record passed in through intent extras: its amount, number, finish time and
 * receipt image. The "from" extra chooses a success or a failure layout. initView fills the texts
 * and switches visibility between the receipt block and the failure-reason views. initListener
 * wires back navigation and a save button that downloads the receipt image to external storage.
 * After a successful download it sends a media-scan broadcast so the file is indexed.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.conversation.Msg;

import java.io.File;
import java.util.Random;

public class RecordDetailActivity extends BaseActivity {
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.bianhao)
    TextView bianhao1;
    @BindView(R.id.finishtime)
    TextView finishtime;
    @BindView(R.id.dan)
    ImageView dan;
    @BindView(R.id.jiesuan_top)
    ImageView jiesuanTop;
    @BindView(R.id.daozhangtext)
    TextView daozhangtext;
    @BindView(R.id.shibaiyuanyin)
    TextView shibaiyuanyin;
    @BindView(R.id.xiazai)
    TextView xiazai;
    @BindView(R.id.finishtime1)
    TextView finishtime1;
    @BindView(R.id.alldan)
    LinearLayout alldan;
    /**
     * Each value comes straight from an extra set by RecordActivity; the "why" extra is put only
     * for failed records.
     */
    private String jine, bianhao, time, img, from, why;

    @Override
    protected void initView() {
        jine = getIntent().getStringExtra("jine");
        bianhao = getIntent().getStringExtra("bianhao");
        time = getIntent().getStringExtra("time");
        img = getIntent().getStringExtra("img");
        from = getIntent().getStringExtra("from");
        why = getIntent().getStringExtra("why");
        // The money label and the amount are joined with a space, while the number and time labels
        // below are concatenated without one.
        money.setText(BaseApplication.getContext().getString(R.string.str_all_money) + " " + jine);
        bianhao1.setText(BaseApplication.getContext().getString(R.string.l_bianhao) + bianhao);
        finishtime.setText(BaseApplication.getContext().getString(R.string.l_finishtime) + time);
        // finishtime1 holds the same text, but only the failure branch makes it visible.
        finishtime1.setText(BaseApplication.getContext().getString(R.string.l_finishtime) + time);

        // The receipt image is loaded before the branch, so it is requested in both layouts.
        GlideUtil.setImgUrl(this, img, dan);
        // Only the exact string "chengong" selects the success layout; any other value, such as
        // "shibai", shows the failure layout with its reason.
        if (from.equals("chengong")) {
            daozhangtext.setText(BaseApplication.getContext().getString(R.string.l_daozhang));
            jiesuanTop.setBackground(getResources().getDrawable(R.mipmap.record_top));
            shibaiyuanyin.setVisibility(View.GONE);
            finishtime1.setVisibility(View.GONE);
            alldan.setVisibility(View.VISIBLE);
        } else {
            daozhangtext.setText(BaseApplication.getContext().getString(R.string.l_meidaozhang));
            jiesuanTop.setBackground(getResources().getDrawable(R.mipmap.jiesuan_shibai));
            shibaiyuanyin.setText(BaseApplication.getContext().getString(R.string.l_whyshibai) + why);
            shibaiyuanyin.setVisibility(View.VISIBLE);
            finishtime1.setVisibility(View.VISIBLE);
            alldan.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file name is the current time in milliseconds plus a random suffix from 0 to
                // 999, for example <millis>_42.jpg, inside a fixed folder under external storage.
                String baocunpath = Environment.getExternalStorageDirectory() + File.separator + "8090VV"
                        + File.separator + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + ".jpg";

                // Downloads img to baocunpath; the callback shows a failure toast or runs the
                // success steps below.
                Msg.downloadToFile(4, img, baocunpath, null, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        Toast.makeText(RecordDetailActivity.this, BaseApplication.getContext().getString(R.string.l_baocunshibai), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess() {
                        // Asking the media scanner to scan the new file makes the saved image show
                        // up in gallery apps without waiting for a full rescan.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(baocunpath)));
                        sendBroadcast(intent);
                        Toast.makeText(RecordDetailActivity.this, BaseApplication.getContext().getString(R.string.l_baocunchenggong), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }
}
