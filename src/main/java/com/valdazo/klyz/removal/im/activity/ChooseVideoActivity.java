/*
 * Shows the device's videos in a four-column grid and returns the path of one chosen video to the
 * caller. initView builds a single-pick adapter, reads the size cap from the "size" extra, then
 * calls loadVideoList. loadVideoList fetches every video on the calling thread and posts the list
 * to mMainHandler, which adds it to the adapter. A pick goes to doSelect, which rejects damaged,
 * missing or oversized files with a toast; otherwise it sets RESULT_OK with "filepath" and
 * finishes. Glide image loads pause and resume with the activity.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.R;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.videoediter.TCVideoEditerListAdapter;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;

import java.io.File;
import java.util.ArrayList;

public class ChooseVideoActivity extends BaseActivity {

    private static final int VIDEO_SPAN_COUNT = 4;
    private TCVideoEditerListAdapter mAdapter;
    private int mSize;
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that constructs it,
     * which is the main thread for an activity field, so the adapter is filled there.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The cast is unchecked; only loadVideoList sends to this handler, and it always puts
            // an ArrayList of TCVideoFileInfo in obj.
            ArrayList<TCVideoFileInfo> list = (ArrayList<TCVideoFileInfo>) msg.obj;
            mAdapter.addAll(list);
        }
    };
    @BindView(com.valdazo.klyz.R.id.video_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_choose_video;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, VIDEO_SPAN_COUNT));
        mAdapter = new TCVideoEditerListAdapter(mActivity);
        mAdapter.setOnSelectListener(new TCVideoEditerListAdapter.OnSelectListener() {
            @Override
            public void onSelect(TCVideoFileInfo fileInfo) {
                doSelect(fileInfo);
            }
        });
        // Cap in megabytes, defaulting to 10 when the caller sends no "size" extra.
        mSize = getIntent().getIntExtra("size", 10);
        mRecyclerView.setAdapter(mAdapter);
        // Single pick means each selection goes straight to doSelect as one file.
        mAdapter.setMultiplePick(false);
        loadVideoList();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    public void loadVideoList() {
        ArrayList<TCVideoFileInfo> videoArray = TCVideoEditerMgr.getInstance(mActivity).getAllVideo();
        Message msg = new Message();
        msg.obj = videoArray;
        mMainHandler.sendMessage(msg);
    }


    private void doSelect(final TCVideoFileInfo fileInfo) {
        if (isVideoDamaged(fileInfo)) {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_sunhuai));
            return;
        }
        File file = new File(fileInfo.getFilePath());
        if (!file.exists()) {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_bucunzai));
            return;
        }
        // Byte limit in int arithmetic, for example 10 * 1024 * 1024 = 10485760, so a 12 MB file
        // is rejected; the product fits in an int only while mSize is at most 2047.
        if (file.length() > mSize * 1024 * 1024) {
            // The toast joins the "too large" text, the cap in megabytes and the "choose again"
            // text.
            ToastUtils.showShort(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.guoda) + mSize + "M，" + BaseApplication.getContext().getString(com.valdazo.klyz.R.string.cxxz));
            return;
        }
        Intent intent = new Intent();
        // Only the path is returned; the caller reads it from the "filepath" extra.
        intent.putExtra("filepath", fileInfo.getFilePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Counts a video as damaged only when its listed duration is under 3000 ms and a second read
     * of the file's own metadata also fails to find more than 3000 ms. For example, a listed
     * duration of 0 with metadata "4500" passes, while metadata "2000" fails, so genuine clips of
     * three seconds or less are rejected too.
     */
    private boolean isVideoDamaged(TCVideoFileInfo fileInfo) {
        if (fileInfo.getDuration() < 3000) {
            boolean isDamaged = true;
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            try {
                retr.setDataSource(fileInfo.getFilePath());
            } catch (Exception ex) {
                return isDamaged;
            }
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // An empty, missing or "0" duration leaves isDamaged true.
            if (!TextUtils.isEmpty(duration) && !duration.equals("0") && Integer.valueOf(duration) > 3000) {
                isDamaged = false;
            }
            return isDamaged;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }
}
