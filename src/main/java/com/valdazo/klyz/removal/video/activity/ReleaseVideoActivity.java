/*
 * Screen for publishing a locally recorded video. It reads the clip path and cover frame paths
 * from the launching intent and lets the user pick a cover, write a description with #topics,
 * attach up to three goods, and set an address. Starting up registers a one-shot location
 * listener. Publishing checks location permission, then on Android M and later the overlay
 * permission. It then uploads the chosen cover and hands the clip, text, cover URL, coordinates
 * and frame paths to BackGroundUploadVideoService. Other paths save the text as a draft in
 * SharedPreferences, or delete the local files and close.
 */
package com.valdazo.klyz.removal.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.logical.LocationService;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.util.AnimUitls;
import com.valdazo.klyz.removal.util.AntiShake;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.adapter.PicListAdapter;
import com.valdazo.klyz.removal.video.adapter.PushVideoTopicListAdapter;
import com.valdazo.klyz.removal.video.adapter.StartAdapter;
import com.valdazo.klyz.removal.video.bean.HotTopicBean;
import com.valdazo.klyz.removal.video.bean.LocationMessage;
import com.valdazo.klyz.removal.video.bean.Picmode;
import com.valdazo.klyz.removal.video.bean.Shopinggoods;
import com.valdazo.klyz.removal.video.bean.VideoDraftEventObj;
import com.valdazo.klyz.removal.video.impl.STSPresentImpl;
import com.valdazo.klyz.removal.video.present.UpLoadVideoView;
import com.valdazo.klyz.removal.video.service.BackGroundUploadVideoService;
import com.valdazo.klyz.removal.weiget.HorizontalListView;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.removal.weiget.NoscorGridview;
import com.valdazo.klyz.removal.weiget.tag.TagEditText;
import com.donkingliang.labels.LabelsView;
import com.eralp.circleprogressview.CircleProgressView;
import com.google.gson.Gson;
import com.tencent.liteav.demo.common.utils.FileUtils;
import com.tencent.qcloud.uikit.MessageEvent;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseVideoActivity extends BaseActivity implements UpLoadVideoView {

    /**
     * Request code for the location permission dialog, checked in onRequestPermissionsResult. It
     * shares the value 100 with the location-settings screen request, which arrives in
     * onActivityResult instead.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Same value as the literal 10 used to open ChooseAddressActivity and checked in
     * onActivityResult.
     */
    private static final int REQUEST_LOCATION = 10;

    String TAG = "v8090Video";

    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.edit)
    TagEditText editEditText;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.image_video)
    ImageView image_video;
    @BindView(R.id.topic_recycler)
    RecyclerView topic_recycler;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.gridview)
    NoscorGridview gridview;
    private StartAdapter adapter;
    //获取封面列表
    private PicListAdapter adapter1;
    /**
     * Cover frames shown in the horizontal picker; the entry with ischoice 1 is the one shown as
     * selected.
     */
    private List<Picmode> piclist = new ArrayList<>();
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.rl_fm)
    RelativeLayout rlFm;
    @BindView(R.id.gridview1)
    HorizontalListView picviewlist;
    /**
     * 控制退出
     */
    private boolean isback = false;

    /**
     * Remote URL of the uploaded cover, set only in the upload success callback.
     */
    private String iconVideoUrl;
    //视频路径
    private String path = "";
    //fm方式封面路径
    private String imgPath = "";
    //fm封面路径集合
    private List<String> imgPathList = new ArrayList<>();
    //引入视频商品
    private List<Shopinggoods.DataBean> shopinglist = new ArrayList<>();

    /**
     * Shared by showDialog and CloseDialog; created in initView, so both guard against null.
     */
    private LoadingDialog loadingDialog;
    private String signature;
    private int height;
    private int width;
    private String videoTypeId;
    private STSPresentImpl stsPresent;

    /**
     * Holds coordinates as strings. The location listener fills it, and the address picker
     * replaces the whole object, so later reads use whichever came last.
     */
    LocationMessage locationMessage = new LocationMessage();
    private LocationService locationService;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;

    private PushVideoTopicListAdapter topicListAdapter;
    private ArrayList<HotTopicBean.ObjBean> topicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_video;
    }

    /**
     * Sets up the progress ring, the goods grid and the saved description, then builds the topic
     * list before getData and getLableData fill the screen.
     */
    @Override
    protected void initView() {
        mCircleProgressView.setTextEnabled(false);
        mCircleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        mCircleProgressView.setStartAngle(275);

        // A goods entry with id "no" is the add-slot kept at the end of the grid; onMessageEvent
        // always re-appends it after adding an item.
        Shopinggoods.DataBean bean = new Shopinggoods.DataBean();
        bean.setGoodsId("no");
        shopinglist.add(bean);
        adapter = new StartAdapter(shopinglist, this);
        adapter.settype("video");
        gridview.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);

        // Restores text kept under "playVideoInput"; saving a draft clears that key.
        String videoInput = LKPrefUtil.getString("playVideoInput", "");
        if (!TextUtils.isEmpty(videoInput)) {
            editEditText.setText(LKPrefUtil.getString("playVideoInput", ""));
            // 由于是可以编辑的，把光标移动到文本末尾
            editEditText.setSelection(editEditText.getText().toString().length());
        }


        initRecycler();
        getData();
        getLableData();
    }

    /**
     * Topic suggestions appear in this list while the user types after '#'. Tapping one replaces
     * the partial tag and empties the list.
     */
    private void initRecycler() {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(2000);
        topic_recycler.setNestedScrollingEnabled(false);
        topicListAdapter = new PushVideoTopicListAdapter(mActivity, topicList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        topic_recycler.setLayoutManager(manager);
        topic_recycler.setItemAnimator(animator);
        topic_recycler.setAdapter(topicListAdapter);
        topicListAdapter.setOnItemClickListener(new PushVideoTopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotTopicBean.ObjBean objBean = topicList.get(position);
                String editString = editEditText.getText().toString();
                // Replaces everything from the last '#' onwards. For example, "nice day #tra" has
                // '#' at index 9, keeps "nice day " and appends the tapped topic name plus a
                // space. With no '#' the tap does nothing.
                int i = editString.lastIndexOf("#");
                if (i >= 0) {
                    String beforeString = editString.substring(0, i);
                    editEditText.setText(beforeString);
                    editEditText.appendText(objBean.getTopicName().trim() + " ");
                    editEditText.setSelection(editEditText.getText().toString().length());
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }
        });
    }



    /**
     * Goods events from the picker. 10087 adds an item and 10088 removes one, matched by goodsId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 10087:
                Shopinggoods.DataBean shopinggoods = (Shopinggoods.DataBean) event.getItem();
                // An item whose goodsId is already in the grid is ignored, so duplicates never
                // appear.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(shopinggoods.getGoodsId())) {
                        return;
                    }
                }
                // Size 4 means three goods plus the add-slot, so further items are dropped.
                // Otherwise the add-slot is taken off, the item added and the slot put back; for
                // example, size 2 becomes size 3.
                if (shopinglist.size() != 4) {
                    shopinglist.remove(shopinglist.size() - 1);
                    shopinglist.add((Shopinggoods.DataBean) event.getItem());
                    Shopinggoods.DataBean shop = new Shopinggoods.DataBean();
                    shop.setGoodsId("no");
                    shopinglist.add(shop);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 10088:
                Shopinggoods.DataBean darket = (Shopinggoods.DataBean) event.getItem();
                // Removes only the first entry with a matching goodsId and returns straight away,
                // so the loop never continues over a shifted list.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(darket.getGoodsId())) {
                        shopinglist.remove(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads popular topics into the label row using type "1". On a non-200 status or a failure
     * nothing changes, so the row stays empty.
     */
    private void getLableData() {
        RequestUtil.getRequestData().put("type", "1");
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getPopular(RequestUtil.getHeaders(), "1");
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(HotTopicBean data) {
                if (200 == data.getStatus()) {
                    labels.setLabels(data.getObj(), new LabelsView.LabelTextProvider<HotTopicBean.ObjBean>() {
                        @Override
                        public CharSequence getLabelText(TextView textView, int position, HotTopicBean.ObjBean data) {
                            return data.getTopicName();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * Starts location lookup first so a position can arrive while the user edits. Then it reads
     * "imagePath" (cover frames) and "crop_path" (the video) from the intent.
     */
    private void getData() {
        getLocalData();
        imgPathList = getIntent().getStringArrayListExtra("imagePath");
        path = getIntent().getStringExtra("crop_path");
        // Frames load only when the path contains "mp4". Both branches set isback, so back-press
        // handling deletes files either way.
        if (path.contains("mp4")) {
            getzhen();
            isback = true;
        } else {
            isback = true;
            Toast.makeText(this, AppContext.getContext().getString(R.string.l_jiemacuowu), Toast.LENGTH_SHORT).show();
        }
    }

    //获取封面
    public void getzhen() {
        //获取应该上传的封面
        for (int i = 0; i < imgPathList.size(); i++) {
            // Every frame starts unselected; index 0 is marked below as the default.
            Picmode picmode = new Picmode();
            picmode.setPath(imgPathList.get(i));
            picmode.setIschoice(0);
            piclist.add(picmode);
        }
        adapter1 = new PicListAdapter(piclist, this);
        picviewlist.setAdapter(adapter1);

        //默认封面
        imgPath = piclist.get(0).getPath();
        GlideUtil.setImgUrl(mActivity, imgPath, R.mipmap.default_bg, ivFm);

        piclist.get(0).setIschoice(1);
        picviewlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a frame makes it the cover, hides the picker panel, and leaves exactly
                // one entry with ischoice 1 before the adapter refreshes.
                imgPath = piclist.get(position).getPath();
                GlideUtil.setImgUrl(mActivity, imgPath, ivFm);

                rlFm.setVisibility(View.GONE);
                rlFm.setAnimation(AnimUitls.outAnimation());

                for (int i = 0; i < piclist.size(); i++) {
                    if (i == position) {
                        piclist.get(i).setIschoice(1);
                    } else {
                        piclist.get(i).setIschoice(0);
                    }
                }
                adapter1.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取地理信息
     */
    private void getLocalData() {
        // Uses the application-wide LocationService. The listener unregisters and stops the
        // service after its first callback, so onActivityResult registers and starts it again
        // after returning from location settings.
        locationService = ((BaseApplication) getApplication()).getLocationService();
        locationService.registerListener(mListener);
        locationService.start();
    }


    @Override
    protected void initListener() {
        // Tapping a popular-topic label appends its trimmed name and a space, then moves the
        // cursor to the end.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                HotTopicBean.ObjBean objBean = (HotTopicBean.ObjBean) data;
                editEditText.appendText(objBean.getTopicName().trim() + " ");
                editEditText.setSelection(editEditText.getText().toString().length());
            }
        });


        // TagEditText calls search with the text typed after a tag and noSearch when there is
        // none. noSearch empties the suggestion list.
        editEditText.setSearchTopicListener(new TagEditText.searchTopicListerner() {
            @Override
            public void search(String content) {
                getRealTimeTopicData(content);
            }

            @Override
            public void noSearch() {
                if (topicListAdapter != null && topicList.size() >= 0) {
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Asks the server for topics matching the text. A 200 status replaces the suggestions. Any
     * other status or a failure clears them, so stale results never linger.
     */
    private void getRealTimeTopicData(String s) {
        HashMap<String, String> param = new HashMap<>();
        param.put("topicName", s);

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getVagueTopic(RequestUtil.getHeaders(), 1, s);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // The response arrives as a raw string and is parsed here with Gson rather than by
                // the HTTP layer.
                HotTopicBean allTopicBean = new Gson().fromJson(data, HotTopicBean.class);
                if (200 == allTopicBean.getStatus()) {

                    topicList.clear();
                    topicList.addAll(allTopicBean.getObj());
                    topicListAdapter.notifyDataSetChanged();

                } else {
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                topicList.clear();
                topicListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * One handler for all buttons. AntiShake drops repeated taps on the same view id before any
     * branch runs.
     */
    @OnClick({R.id.btn_release, R.id.btn_draft, R.id.iv_back, R.id.layout_address,
            R.id.topic_gsco_bt, R.id.topic_bt, R.id.tv_fm_bj, R.id.rl_cover})
    public void onViewClicked(View view) {
        //点击过快过滤
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_release:
                // Publishing needs a non-empty description. Otherwise only a toast is shown.
                if (!TextUtils.isEmpty(editEditText.getText().toString())) {
                    permissionInfo();
                } else {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.l_vidoedes));
                }

                break;
            case R.id.btn_draft:
            case R.id.rl_cover:
                //保存至本地相册并刷新相册内容
                //获取视频路径

                Intent intentd = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Asks the media scanner to index the clip so it shows up in the gallery.
                File localFile = new File(path);
                Uri u = Uri.fromFile(localFile);
                intentd.setData(u);
                sendBroadcast(intentd);
                //保存数据并退出
                SharedPreferences settings = getSharedPreferences("draftvideo", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();

                //保存数据
                editor.putString(path, editEditText.getText().toString());
                editor.putString("deviceid", UserInfoCache.getUserBean().getId());

                editor.commit();
                // Posted to EventBus before finishing so subscribers learn a draft was saved.
                EventBus.getDefault().post(new VideoDraftEventObj(true));

                LKPrefUtil.putString("playVideoInput", "");

                ToastUtils.showShort(AppContext.getContext().getString(R.string.l_isover));

                finish();
                break;
            case R.id.iv_back:
                //删除文件，并且退出

                deleteFile();

                finish();
                break;
            case R.id.layout_address:
                Intent intent = new Intent();
                intent.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent, 10);
                break;
            // Appends '#' and queries topics with "#" as the search text, so suggestions appear at
            // once.
            case R.id.topic_bt:
                editEditText.appendText("#");
                editEditText.setSelection(editEditText.getText().toString().length());
                getRealTimeTopicData("#");
                break;
            case R.id.topic_gsco_bt:
                editEditText.appendText("#GSCO ");
                editEditText.setSelection(editEditText.getText().toString().length());
                break;
            // Opens the cover picker only when it is hidden; choosing a frame hides it again.
            case R.id.tv_fm_bj:
                if (rlFm.getVisibility() == View.GONE) {
                    rlFm.setVisibility(View.VISIBLE);
                    rlFm.setAnimation(AnimUitls.inAnimation());
                }
                break;
        }
    }

    /**
     * Uploads only the chosen cover into the "UserPhoto/<userId>" folder. Its success callback
     * then starts the background video upload and finishes this screen.
     */
    private void upLoadPic() {

        ArrayList<String> list = new ArrayList<>();
        list.add(imgPath);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The callback is moved onto the UI thread because it reads the edit view and
                // calls finish.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Takes the first returned path; only one file was sent.
                        iconVideoUrl = utils.getSuccessPath().get(0);

                        //服务在后台上传视频
                        BackGroundUploadVideoService deviceRingPlayService = new BackGroundUploadVideoService();
                        if (editEditText != null && editEditText.getText() != null) {

                            // Longitude goes before latitude in this call. The local cover path
                            // and all frame paths are passed along too.
                            deviceRingPlayService.start(mActivity, path, editEditText.getText().toString(),
                                    iconVideoUrl, locationMessage.getLongitude(), locationMessage.getLatitude(),
                                    imgPath, imgPathList);
                        } else {
                            // Fallback that looks up the edit view again by id when the bound
                            // field or its text is null.
                            String value = ((TagEditText) findViewById(R.id.edit)).getText().toString();

                            deviceRingPlayService.start(mActivity, path, value,
                                    iconVideoUrl, locationMessage.getLongitude(), locationMessage.getLatitude(),
                                    imgPath, imgPathList);
                        }
                        finish();
                    }
                });

            }
        });
        utils.uploadFilesVideo("UserPhoto/" + UserInfoCache.getUserBean().getId(), list);
    }

    /**
     * Parses the JSON reply and compares "status" as a string. On "200" it opens the current
     * user's home page and deletes the local clip; other statuses only show a toast.
     */
    @Override
    public void success(String json) {
        CloseDialog();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.l_pushcucc));
                isloading.setVisibility(View.GONE);

                Intent intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId());
                startActivity(intent);
                FileUtils.deleteFile(path);
                finish();
            } else {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_raa_issue_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String msg) {
        CloseDialog();
        ToastUtils.showShort(msg);
    }

    @Override
    public void complete() {
        CloseDialog();
    }

    /**
     * 检查定位权限
     */
    private void permissionInfo() {

        // Either location permission missing sends the code down the first branch. When both are
        // granted, a missing position opens the system location settings with request code 100
        // instead of publishing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Java prints Double.MIN_VALUE as "4.9E-324". The code treats a latitude or longitude
            // with that text as having no usable position. Any other text counts as a real fix.
            // A position already held releases without asking for the permission. Only without one
            // is it requested; the result comes back in onRequestPermissionsResult under
            // BAIDU_READ_PHONE_STATE.
            if (!locationMessage.getLatitude().equals("4.9E-324") && !locationMessage.getLongitude().equals("4.9E-324")) {
                releaseVideo();
            } else {
                ToastUtils.showShort(getString(R.string.str_choose_address));
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, BAIDU_READ_PHONE_STATE);
            }
        } else {
            if (locationMessage.getLatitude().equals("4.9E-324") || locationMessage.getLongitude().equals("4.9E-324")) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_open_loc_service));
                Intent locationIntent = new Intent();
                locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(locationIntent, 100);
            } else {
                releaseVideo();
            }
        }
    }

    /**
     * 发布作品
     */
    private void releaseVideo() {
        // From Android M on, publishing also needs permission to draw over other apps. Without it
        // the settings screen opens and nothing uploads, so the user has to tap publish again
        // after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mActivity)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            } else {
                upLoadPic();
            }
        } else {
            upLoadPic();
        }
    }

    /**
     * Only the first result, coarse location, is checked. The follow-up is posted to the handler,
     * so it runs after this callback returns.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getHandler().post(() -> {
                    // Same position test as permissionInfo: with no usable position the location
                    // settings open, and otherwise publishing continues.
                    if (locationMessage.getLatitude().equals("4.9E-324") || locationMessage.getLongitude().equals("4.9E-324")) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_open_loc_service));
                        Intent locationIntent = new Intent();
                        locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(locationIntent, 100);
                    } else {
                        releaseVideo();
                    }
                });
            }
        }
    }

    /**
     * One-shot listener. On any callback it fills or clears the address, then unregisters itself
     * and stops the service.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or location type 167 counts as failure and shows the manual-address
            // hint instead.
            if (location != null && location.getLocType() != 167) {
                double latitude = location.getLatitude();    //获取纬度信息
                double longitude = location.getLongitude();    //获取经度信息
                locationMessage.setAddress(location.getAddrStr());
                // Coordinates are turned into text with + "", which gives the Double.toString form
                // that permissionInfo compares against.
                locationMessage.setLongitude(location.getLongitude() + "");
                locationMessage.setLatitude(location.getLatitude() + "");
                locationMessage.setDistrict_no(location.getCityCode());
                tvAddress.setText(location.getAddrStr());
            } else {
                tvAddress.setText(AppContext.getContext().getString(R.string.l_shoudong));
            }
            if (locationService != null) {
                locationService.unregisterListener(mListener); //注销掉监听
                locationService.stop(); //停止定位服务
            }
        }

    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with request 10 takes the location chosen in ChooseAddressActivity and
        // replaces the whole locationMessage. Request 100 with any other result restarts location,
        // because the listener has already stopped itself.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                tvAddress.setText(locationMessage.getAddress());
            }
        } else if (requestCode == 100) {
            locationService.registerListener(mListener);
            locationService.start();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        LKPrefUtil.getString("playVideoInput", "");
    }

    /**
     * Shows the loading dialog only when it exists and is hidden, so calling it again does
     * nothing.
     */
    public void showDialog() {

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    /**
     * Called from success, error and complete, so it dismisses only a dialog that is showing.
     */
    public void CloseDialog() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Once getData has run, isback is true and back deletes the clip and frames before finishing.
     * Before that only a toast is shown. Both paths then call the superclass.
     */
    @Override
    public void onBackPressedSupport() {

        if (isback) {
            deleteFile();
            finish();

        } else {
            Toast.makeText(this, AppContext.getContext().getString(R.string.l_jiexishipin), Toast.LENGTH_SHORT).show();
        }

        super.onBackPressedSupport();
    }


    //删除文件
    private void deleteFile() {
        // Skips an empty clip path, then deletes each frame from the "imagePath" list when that
        // list is present.
        if (!TextUtils.isEmpty(path)) {

            FileUtils.deleteFile(path);
        }

        if (imgPathList != null && imgPathList.size() > 0) {
            for (String s : imgPathList)

                FileUtils.deleteFile(s);
        }
    }

}
