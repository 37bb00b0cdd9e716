/*
 * Shows the device's videos in a four-column grid and returns the path of the chosen file to the
 * caller. initView sets up the grid and adapter and reads the size limit from the "size" extra.
 * loadVideoList then fetches the list and passes it to the adapter through mMainHandler. A pick
 * runs doSelect, which rejects damaged, missing or oversized files with a toast, or else sets
 * RESULT_OK with a "filepath" extra and finishes. Glide requests pause and resume with the
 * activity.
 */
package com.valdazo.klyz.removal.shops;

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

    /**
     * Number of grid columns.
     */
    private static final int VIDEO_SPAN_COUNT = 4;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(com.valdazo.klyz.R.id.video_recycler)
    RecyclerView mRecyclerView;
    private TCVideoEditerListAdapter mAdapter;
    /**
     * Largest accepted file size in megabytes; 10 when the caller sends no "size" extra.
     */
    private int mSize;


    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_choose_video;
    }

    @Override
    protected void initListener() {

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
        mSize = getIntent().getIntExtra("size",10);
        mRecyclerView.setAdapter(mAdapter);
        // Single selection: each tap goes straight to doSelect instead of building up a set of
        // picks.
        mAdapter.setMultiplePick(false);

        loadVideoList();
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is handled here; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Created without a looper argument during construction, so it binds to the main thread's
     * looper and handleMessage updates the adapter there.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unchecked cast; msg.obj must be the ArrayList placed there by loadVideoList.
            ArrayList<TCVideoFileInfo> videoList = (ArrayList<TCVideoFileInfo>) msg.obj;
            mAdapter.addAll(videoList);
        }
    };

    public void loadVideoList() {
        // getAllVideo runs on the calling thread; only the adapter update is posted, so it takes
        // effect after the current message, such as initView, finishes.
        ArrayList<TCVideoFileInfo> data = TCVideoEditerMgr.getInstance(mActivity).getAllVideo();
        Message msg = new Message();
        msg.obj = data;
        mMainHandler.sendMessage(msg);
    }

    private void doSelect(TCVideoFileInfo fileInfo) {
        // Order matters: the damage check runs first, so a short clip whose path no longer exists
        // shows the damaged toast, not the missing one.
        if(isVideoDamaged(fileInfo)) {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_sunhuai));
            return;
        }
        File videoFile = new File(fileInfo.getFilePath());
        if(!videoFile.exists()) {
            ToastUtils.showShort(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_bucunzai));
            return;
        }
        // Limit in bytes with the default of 10 is 10 * 1024 * 1024 = 10,485,760, so a 12 MB file
        // is rejected.
        if(videoFile.length() > mSize * 1024 *1024){
            // The message puts the limit between two string resources, for example the first
            // string, then "10M，", then the second.
            ToastUtils.showShort(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.guoda)+mSize+"M，"+BaseApplication.getContext().getString(com.valdazo.klyz.R.string.cxxz));
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen path from the "filepath" extra of the result intent.
        intent.putExtra("filepath", fileInfo.getFilePath());
        setResult(RESULT_OK,intent);
        finish();
    }

    // Short clips count as damaged unless their metadata reports a duration above 3 seconds
    private boolean isVideoDamaged(TCVideoFileInfo videoFileInfo) {
        // Clips whose reported duration is 3000 ms or more skip the retriever and are never
        // damaged. A 2000 ms entry whose metadata says 2500, exactly 3000, "0" or empty is
        // damaged; metadata of 4000 passes.
        boolean damaged = false;
        if(videoFileInfo.getDuration() < 3000) {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            try {
                metaRetriever.setDataSource(videoFileInfo.getFilePath());
            } catch (Exception e) {
                // Any path the retriever cannot open counts as damaged.
                return true;
            }
            String value = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(value) && !value.equals("0") && (Integer.valueOf(value) > 3000)) {
                damaged = false;
            } else {
                damaged = true;
            }
        }
        return damaged;
    }

    /**
     * Glide.with(this) ties requests to this activity, so pausing here stops thumbnail loads while
     * the grid is not shown.
     */
    @Override
    public void onPause() {
        super.onPause();

        //关闭Glide
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onResume() {
        super.onResume();

        //开启Glide
        Glide.with(this).resumeRequests();

    }
}
