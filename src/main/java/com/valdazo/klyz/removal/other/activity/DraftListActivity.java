/*
 * Lists two kinds of drafts for the current user: video drafts from TCVideoEditerMgr and post
 * drafts saved by LKPrefUtil under "DRAFT" plus the user id. getDraftData loads both, and
 * initRecycler passes them to DraftListAdapter. Tapping a type-2 item builds nine cover frames on
 * a worker thread and then opens ReleaseVideomainActivity. A long press stores the type and
 * position and opens a confirm dialog, and onSureClick deletes that draft. isReFresh is returned
 * to the caller on close, and EventBus events and activity results reload the lists.
 */
package com.valdazo.klyz.removal.other.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.other.adapter.DraftListAdapter;
import com.valdazo.klyz.removal.other.bean.CaoGaoDataObj;
import com.valdazo.klyz.removal.other.bean.DraftDataBean;
import com.valdazo.klyz.removal.other.dialog.CommonTipsDialog;
import com.valdazo.klyz.removal.util.FileUtils;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.video.activity.ReleaseVideomainActivity;
import com.valdazo.klyz.removal.video.bean.VideoDraftEventObj;
import com.tencent.liteav.demo.videoediter.TCVideoEditerMgr;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;
import com.v8090.dev.http.ProgressHelp;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   短视频草稿箱列表
 */
public class DraftListActivity extends BaseActivity implements
        CommonTipsDialog.OnClickListener{
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Video drafts shown by the adapter; getDraftData clears and refills this same list object in
     * place.
     */
    private ArrayList<TCVideoFileInfo> list=new ArrayList<>();
    /**
     * Post drafts. Unlike list, getDraftData replaces this reference, so the adapter needs the new
     * list again through setDraftData.
     */
    private ArrayList<CaoGaoDataObj> saveDraftList=new ArrayList<>();
    private DraftListAdapter adapter;

    /**
     * Position saved by a long press; onSureClick uses it to index list or saveDraftList,
     * depending on draftType.
     */
    private int pos;
    /**
     * Paths of the cover JPEGs that createCOvers writes; cleared at the start of each run.
     */
    private ArrayList<String> imgList=new ArrayList<>();
    public String groupId;
    /**
     * Turns the current time, down to milliseconds, into each cover file name.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");//24小时制
    /**
     * Maps a video file path to its saved title; createCOvers reads it.
     */
    private SharedPreferences sharedPreferences;
    private int draftType;//草稿类型 1 动态 2 视频
    private DraftDataBean draftDataBean;
    /**
     * Sent back as the boolean "isReFresh" extra by setReFresh; set after a deletion or after a
     * reload caused by a result.
     */
    private boolean isReFresh = false;//是否刷新列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(AppContext.getContext().getString(R.string.l_caogaoxiang));
        sharedPreferences = mContext.getSharedPreferences("draftvideo", 0);

        // Registers only when not already registered, because EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Loading must come first, because initRecycler passes these lists to the adapter it
        // creates.
        getDraftData();
        initRecycler();
    }

    /**
     * 加载草稿数据
     */
    private void getDraftData() {
        list.clear();
        //视频草稿数据
        ArrayList<TCVideoFileInfo> draftVideo = TCVideoEditerMgr.getInstance(this).getDraftVideo();
        list.addAll(draftVideo);

        //动态草稿数据
        try {
            // The key joins "DRAFT" with the user id, so each user has separate post drafts. A
            // missing bean or a null list becomes an empty list. An exception is only printed, and
            // saveDraftList keeps its earlier contents.
            draftDataBean = LKPrefUtil.getObject("DRAFT" + UserInfoCache.getUserBean().getId(),
                    new DraftDataBean());
            if(draftDataBean==null){
                saveDraftList=new ArrayList<>();
            }else if(draftDataBean.getDraftList()==null){
                saveDraftList=new ArrayList<>();
            }else{
                saveDraftList=draftDataBean.getDraftList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        adapter = new DraftListAdapter(this,list,saveDraftList);
        recyclerView.setAdapter(adapter);
    }

    private void showDialog() {
        //提示窗
        CommonTipsDialog dialog = new CommonTipsDialog(this,1.0f,Gravity.CENTER, AppContext.getContext().getString(R.string.l_shancaogao));
        dialog.show();
        dialog.mListener = this;
    }

    @Override
    protected void initListener() {
        // Only type 2 (video) items respond to a tap; the progress dialog stays open until
        // createCOvers finishes.
        adapter.setOnItemClickListener(new DraftListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position,int type) {
                if(type==2){
                    //跳转到视频发布页面
                    ProgressHelp.get().showDialog(DraftListActivity.this);
                    // Frame extraction and JPEG writing run off the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            createCOvers(position);
                        }
                    }).start();
                }
            }

            @Override
            public void onLongItemClick(View view, int position,int type) {
                // Saved for onSureClick, which runs only after the user confirms in the dialog.
                draftType=type;
                pos=position;
                showDialog();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                setReFresh();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // setReFresh sets the result and finishes before the default back handling runs.
        setReFresh();

        super.onBackPressedSupport();
    }

    /**
     * For i from 0 to 8, takes the sync frame closest to i seconds (i*1,000,000 microseconds, so
     * i=3 asks for 3,000,000), writes it as a quality-70 JPEG under external storage Pictures and
     * collects the path. It then closes the progress dialog and opens ReleaseVideomainActivity
     * with the video path, the nine cover paths, "from" set to "xia" and the title.
     */
    private void createCOvers(int position) {
        imgList.clear();

        // 取视频前9秒每秒一帧作为封面候选
        for (int i = 0; i < 9; i++) {
            String time = sdf.format(new Date(System.currentTimeMillis()));

            // Each frame gets a new retriever, which is released right after its one frame is
            // taken.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(list.get(position).getFilePath());
            Bitmap bitmap = mmr.getFrameAtTime(i * 1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String picPath=Environment.getExternalStorageDirectory() + "/Pictures" + File.separator + time + ".jpg";

            // A failed write is only printed; the path is still added to imgList.
            try {
                FileOutputStream output = new FileOutputStream(picPath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            imgList.add(picPath);
        }

        ProgressHelp.get().dismissDialog();
        Intent mIntent = new Intent(this, ReleaseVideomainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("crop_path", list.get(position).getFilePath());
        mIntent.putExtra("imagePath", imgList);
        mIntent.putExtra("from", "xia");
        // Looks up the title by file path and falls back to the l_nullbiaoti string when none was
        // saved.
        mIntent.putExtra("title", sharedPreferences.getString(list.get(position).getFilePath(),
                AppContext.getContext().getString(R.string.l_nullbiaoti)));
        startActivity(mIntent);
    }

    /**
     * 删除提示窗 确定回调
     */
    @Override
    public void onSureClick() {
        // Tells the caller to refresh its own list when this screen closes.
        isReFresh = true;

        //动态草稿删除
        if(draftType==1){
            // Removes the post draft and saves the whole remaining list again under the same
            // per-user key.
            saveDraftList.remove(pos);
            DraftDataBean draftDataBean = new DraftDataBean();
            draftDataBean.setDraftList(saveDraftList);
            LKPrefUtil.putObject("DRAFT" + UserInfoCache.getUserBean().getId(),draftDataBean);
            adapter.notifyDataSetChanged();
        }
        //视频草稿删除
        if(draftType==2){
            // The file is deleted before its entry is removed, because the path comes from
            // list.get(pos).
            FileUtils.deleteFile(list.get(pos).getFilePath());
            list.remove(pos);
            adapter.notifyDataSetChanged();
        }
    }

    public void setReFresh(){
        Intent intent = new Intent();
        intent.putExtra("isReFresh", isReFresh);
        //设置返回的数据
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result whose int "isReFresh" is 1 or 2 reloads both lists; any other value, or a
        // missing extra (default 0), is ignored.
        if(resultCode == RESULT_OK){
            if(data != null){
                int isR = data.getIntExtra("isReFresh", 0);
                if(isR==1 || isR==2 ){
                    isReFresh = true;
                    getDraftData();
                    // Only the post-draft list is passed again, because list was refilled in place
                    // and the adapter already holds it.
                    adapter.setDraftData(saveDraftList);
                }
            }
        }
    }

    @Override
    public void onCancelClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoDraftEventObj data) {
        // Drafts are reloaded and passed to the adapter only when upDataList is set.
        if(data.upDataList){
            getDraftData();
            adapter.setVideoDraftData(list);
            adapter.setDraftData(saveDraftList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the conditional registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
