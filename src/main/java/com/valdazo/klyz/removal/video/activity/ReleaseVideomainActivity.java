/*
 * Screen where a recorded and cropped video gets its caption, cover frame, topics, linked goods
 * and location, before it is saved as a draft or handed off for upload. initView reads the video
 * path and frame list from the intent, builds the cover strip, starts a one-shot location fix and
 * loads popular topics. TagEditText callbacks and the topic buttons feed live topic suggestions
 * into the recycler. Releasing runs permissionInfo, then releaseVideo, then upLoadPic, which
 * uploads the chosen cover first and starts BackGroundUploadVideoService only in its success
 * callback. Goods arrive and leave through EventBus MessageEvents, and locationMessage is shared
 * by the location listener, the address picker result and every release check.
 */
package com.valdazo.klyz.removal.video.activity;

import android.Manifest;
import android.app.Activity;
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
import com.valdazo.klyz.removal.util.FileUtils;
import com.valdazo.klyz.removal.util.GlideUtil;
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
import com.valdazo.klyz.removal.video.present.UpLoadVideoView;
import com.valdazo.klyz.removal.video.service.BackGroundUploadVideoService;
import com.valdazo.klyz.removal.weiget.HorizontalListView;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.removal.weiget.NoscorGridview;
import com.valdazo.klyz.removal.weiget.tag.TagEditText;
import com.valdazo.klyz.utils.MyLocationManager;
import com.donkingliang.labels.LabelsView;
import com.eralp.circleprogressview.CircleProgressView;
import com.google.gson.Gson;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.qcloud.uikit.MessageEvent;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module: 视频提交页
 */
public class ReleaseVideomainActivity extends BaseActivity implements UpLoadVideoView {
    String TAG = "v8090Video";
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.edit)
    TagEditText editEditText;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.gridview)
    NoscorGridview gridview;
    /**
     * Adapter over shopinglist, which ends with a placeholder entry whose goodsId is "no";
     * onMessageEvent inserts goods before that entry and keeps it last.
     */
    private StartAdapter adapter;
    private PicListAdapter adapter1;
    /**
     * Local video file path from the "crop_path" extra. It serves as the draft key and the upload
     * source, and it is the file deleted after a successful release.
     */
    private String path = "";
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.gridview1)
    HorizontalListView picviewlist;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.rl_fm)
    RelativeLayout rlFm;
    /**
     * Path of the frame currently chosen as cover. getzhen sets it to the first frame, taps on the
     * strip change it, and upLoadPic uploads it.
     */
    private String imgPath = "";
    /**
     * Frame image paths, replaced by the "imagePath" extra in getIntentData and passed unchanged
     * to the upload service.
     */
    private List<String> imgPathList = new ArrayList<>();
    private List<Shopinggoods.DataBean> shopinglist = new ArrayList<>();
    Intent intent;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    /**
     * Position sent with the release, filled by the location listener or replaced whole by the
     * address picker result. Release checks compare its latitude and longitude strings with the
     * string form of Double.MIN_VALUE to decide whether a position is present.
     */
    LocationMessage locationMessage = new LocationMessage();
    private static final int REQUEST_LOCATION = 10;
    /**
     * Shared request code for both the runtime permission request and the location settings
     * screen.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    private LocationService locationService;
    private List<Picmode> piclist = new ArrayList<>();
    private String from;
    /**
     * Set in initView once the frame handling has run; while it is false, onBackPressedSupport
     * shows a wait toast instead of finishing.
     */
    private boolean isback = false;
    private String title = "";
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.topic_recycler)
    RecyclerView topic_recycler;
    private PushVideoTopicListAdapter topicListAdapter;
    /**
     * Live suggestions for the topic being typed; cleared when a suggestion is picked, when the
     * search stops, or when a lookup fails.
     */
    private ArrayList<HotTopicBean.ObjBean> topicList = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private boolean isDraft;
    /**
     * Remote URL of the uploaded cover, read from PhotoUploadUtils in the upload callback.
     */
    private String iconVideoUrl;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    private String way;
    private int width;
    private int height;

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_video_main;
    }

    @Override
    protected void initView() {
        // Finishes the still-open recording screen through its static instance, which removes it
        // from the back stack.
        if (TCVideoRecordActivity.instance != null) {
            TCVideoRecordActivity.instance.finish();  //关闭视频录制页面
        }
        from = getIntent().getStringExtra("from");
        title = getIntent().getStringExtra("title");

        mCircleProgressView.setTextEnabled(false);
        mCircleProgressView.setInterpolator(new AccelerateDecelerateInterpolator());
        mCircleProgressView.setStartAngle(275);
        // A missing title, or either empty-title placeholder, leaves the caption blank; any other
        // title is prefilled with the cursor placed at its end.
        if (title != null) {
            if (title.equals(AppContext.getContext().getString(R.string.l_nullbiaoti)) || "标题为空".equals(title)) {

            } else {
                editEditText.setText(title);
                editEditText.setSelection(title.length());
            }
        }
        EventBus.getDefault().post(new MessageEvent(1369));
        // Seeds the goods grid with its placeholder entry (goodsId "no"), the slot that
        // onMessageEvent inserts new goods in front of.
        Shopinggoods.DataBean shopinggoods = new Shopinggoods.DataBean();
        shopinggoods.setGoodsId("no");
        shopinglist.add(shopinggoods);
        adapter = new StartAdapter(shopinglist, this);
        adapter.settype("video");
        gridview.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        // getData must run before the check below, because it loads path and imgPathList from the
        // intent, and getzhen reads imgPathList.
        getData();
        // The cover strip is built only when the path contains "mp4"; otherwise a decode-error
        // toast appears and no cover frame is chosen. In both cases isback becomes true, so back
        // navigation is allowed.
        if (path.contains("mp4")) {
            getzhen();
            isback = true;
        } else {
            isback = true;
            Toast.makeText(this, AppContext.getContext().getString(R.string.l_jiemacuowu), Toast.LENGTH_SHORT).show();
        }

        initRecycler();

        getLableData();

        MyLocationManager.getInstance().addLocationListeners(new MyLocationManager.OnLocationSucessListener() {
            @Override
            public void locationSucess() {

            }
        });
        MyLocationManager.getInstance().init(getApplicationContext()); // init creates the client (nothing else does) and starts locating
    }


    private void initRecycler() {
        // The suggestion list sits inside the scrolling page, so nested scrolling is turned off
        // and the list does not scroll on its own.
        topic_recycler.setNestedScrollingEnabled(false);
        topicListAdapter = new PushVideoTopicListAdapter(mActivity, topicList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        topic_recycler.setLayoutManager(linearLayoutManager);
        topic_recycler.setAdapter(topicListAdapter);

        topicListAdapter.setOnItemClickListener(new PushVideoTopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Picking a suggestion replaces the partial topic: everything from the last '#' on
                // is cut, then the topic name plus a space is appended. For "nice clip #ca" the
                // text first becomes "nice clip ". With no '#' in the text, nothing changes and
                // the list stays open.
                HotTopicBean.ObjBean objBean = topicList.get(pos);
                String content = editEditText.getText().toString();
                int ds = content.lastIndexOf("#");
                if (ds >= 0) {
                    String searchR = content.substring(0, ds);
                    editEditText.setText(searchR);
                    editEditText.appendText(objBean.getTopicName().trim() + " ");
                    editEditText.setSelection(editEditText.getText().toString().length());
                    // Clearing the suggestions after a pick hides the list until the next search.
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getLableData() {
        // Fetches the popular topics once and shows them as tappable labels. Only status 200 fills
        // the labels; a failure leaves them empty.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getPopular(RequestUtil.getHeaders(), "1");
        HttpManager.get().subscriber(observable, new SimpleObserver<HotTopicBean>() {
            @Override
            public void onSuccess(final HotTopicBean bean) {
                if (200 == bean.getStatus()) {
                    labels.setLabels(bean.getObj(), new LabelsView.LabelTextProvider<HotTopicBean.ObjBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, HotTopicBean.ObjBean data) {
                            return data.getTopicName();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String value) {

            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Finishes only once isback is set; before that, a toast asks the user to wait. The super
        // call runs in both cases.
        if (isback) {
            finish();
        } else {
            Toast.makeText(this, AppContext.getContext().getString(R.string.l_jiexishipin), Toast.LENGTH_SHORT).show();
        }
        super.onBackPressedSupport();
    }

    //视频缩略图
    public void getzhen() {
        // Wraps each frame path in a Picmode with choice flag 0. imgPathList must hold at least
        // one path, because the first frame becomes the default cover and is marked chosen with
        // flag 1.
        for (int i = 0; i < imgPathList.size(); i++) {
            Picmode picmode = new Picmode();
            picmode.setPath(imgPathList.get(i));
            picmode.setIschoice(0);
            piclist.add(picmode);
        }
        adapter1 = new PicListAdapter(piclist, this);
        picviewlist.setAdapter(adapter1);
        imgPath = piclist.get(0).getPath();
        GlideUtil.setImgUrl(mActivity, imgPath, ivFm);
        piclist.get(0).setIschoice(1);
        // A tap makes that frame the cover and hides the frame picker panel with its out
        // animation. The loop then leaves exactly one Picmode flagged 1.
        picviewlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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

    //商品添加/删除事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 10087://商品添加成功刷新数据
                Shopinggoods.DataBean goodsBean = (Shopinggoods.DataBean) event.getItem();
                // A goods item whose id is already listed is ignored, so the add path never
                // creates a duplicate.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(goodsBean.getGoodsId())) {
                        return;
                    }
                }
                // With the placeholder last, size 4 means three goods plus the placeholder, and
                // any further add is dropped. Otherwise the placeholder is removed, the item
                // appended and a fresh placeholder added: [no] becomes [A, no], then [A, B, no].
                if (shopinglist.size() != 4) {
                    shopinglist.remove(shopinglist.size() - 1);
                    shopinglist.add((Shopinggoods.DataBean) event.getItem());
                    Shopinggoods.DataBean shopinggoods1 = new Shopinggoods.DataBean();
                    shopinggoods1.setGoodsId("no");
                    shopinglist.add(shopinggoods1);
                    adapter.notifyDataSetChanged();
                }
                break;
            //商品删除
            case 10088:
                Shopinggoods.DataBean goodsBean2 = (Shopinggoods.DataBean) event.getItem();
                // Removes the first entry with a matching id and returns at once, so one event
                // removes at most one entry; an unknown id changes nothing.
                for (int i = 0; i < shopinglist.size(); i++) {
                    if (shopinglist.get(i).getGoodsId().equals(goodsBean2.getGoodsId())) {
                        shopinglist.remove(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }
    }

    private void getData() {
        getIntentData();
        getLocalData();
    }

    private void getLocalData() {
        // Starts the application-wide LocationService with mListener. The listener stops the
        // service after its first result, so each call yields a single fix.
        locationService = ((BaseApplication) getApplication()).getLocationService();
        locationService.registerListener(mListener);
        locationService.start();
    }

    /**
     * On failure, the address line shows the manual-pick prompt and locationMessage is left
     * untouched. On success, it stores the address, the coordinates as strings and the city code.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 167: 定位失败的返回码
            if (location == null || location.getLocType() == 167) {
                tvAddress.setText(AppContext.getContext().getString(R.string.l_shoudong));
            } else {
                double Latitude = location.getLatitude();
                double Longitude = location.getLongitude();
                locationMessage.setAddress(location.getAddrStr());
                locationMessage.setLongitude(Longitude + "");
                locationMessage.setLatitude(Latitude + "");
                locationMessage.setDistrict_no(location.getCityCode());
                tvAddress.setText(location.getAddrStr());
            }
            // Unregistering and stopping here, after either outcome, is what makes this a single
            // fix rather than continuous updates.
            if (locationService != null) {
                locationService.unregisterListener(this); //注销掉监听
                locationService.stop(); //停止定位服务
            }
        }

    };


    private void getIntentData() {
        // Replaces the field defaults with the "crop_path" and "imagePath" extras of the launching
        // intent.
        path = getIntent().getStringExtra("crop_path");
        imgPathList = getIntent().getStringArrayListExtra("imagePath");
    }

    @Override
    protected void initListener() {
        // Tapping a popular-topic label appends its trimmed name and a space, then moves the
        // cursor to the end. Unlike a suggestion pick, it cuts no text.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                HotTopicBean.ObjBean objBean = (HotTopicBean.ObjBean) data;
                editEditText.appendText(objBean.getTopicName().trim() + " ");
                editEditText.setSelection(editEditText.getText().toString().length());
            }
        });
        // TagEditText reports a search string while a topic is being typed and calls noSearch
        // otherwise; the first queries the server, the second empties the suggestion list.
        editEditText.setSearchTopicListener(new TagEditText.searchTopicListerner() {
            @Override
            public void search(String seachString) {
                getRealTimeTopicData(seachString);
            }

            @Override
            public void noSearch() {
                if (topicListAdapter != null) {
                    if (topicList.size() > 0) {
                        topicList.clear();
                        topicListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_draft, R.id.layout_address, R.id.iv_back, R.id.btn_release, R.id.topic_bt, R.id.topic_gsco_bt, R.id.tv_fm_bj})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;  //判断多次点击
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_draft:
                // Flags isDraft and asks the media scanner to index the video file. It then saves
                // the caption in the "draftvideo" preferences keyed by the video path, so each
                // video has one entry and a later save overwrites it.
                isDraft = true;

                intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(path)));
                sendBroadcast(intent);
                SharedPreferences preferences = getSharedPreferences("draftvideo", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(path, editEditText.getText().toString());
                // "deviceid" holds the current user's id as a single value shared by all drafts.
                editor.putString("deviceid", UserInfoCache.getUserBean().getId());
                // commit writes synchronously, so the draft is stored before the event is posted
                // and the screen closes.
                editor.commit();
                ToastUtils.showShort(AppContext.getContext().getString(R.string.l_isover));
                EventBus.getDefault().post(new VideoDraftEventObj(true));
                finish();
                break;
            case R.id.btn_release:
                // An empty caption blocks release with a toast; any other text goes on to the
                // location and permission checks.
                if (TextUtils.isEmpty(editEditText.getText().toString())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.l_vidoedes));
                } else {
                    //权限判断，没有权限且没有定位时，调用系统弹窗请求定位权限
                    permissionInfo();
                }
                break;
            case R.id.layout_address:
                // The picked address comes back in onActivityResult under REQUEST_LOCATION.
                intent = new Intent();
                intent.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.topic_gsco_bt:
                // Inserts the fixed GSCO topic and moves the cursor to the end; no suggestion
                // lookup follows.
                editEditText.appendText("#GSCO ");
                editEditText.setSelection(editEditText.getText().toString().length());
                break;
            case R.id.topic_bt:
                // Starts a topic by hand and queries at once with the bare "#", so suggestions
                // appear before anything else is typed.
                editEditText.appendText("#");
                editEditText.setSelection(editEditText.getText().toString().length());
                getRealTimeTopicData("#");
                break;
            case R.id.tv_fm_bj:
                // Reopens the cover picker panel with its in animation; a tap while the panel is
                // already visible does nothing.
                if (rlFm.getVisibility() == View.GONE) {
                    rlFm.setVisibility(View.VISIBLE);
                    rlFm.setAnimation(AnimUitls.inAnimation());
                }
                break;
        }
    }

    private void getRealTimeTopicData(String seachString) {
        Map<String, String> map = new HashMap<>();
        map.put("topicName", seachString);
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getVagueTopic(RequestUtil.getHeaders(), 1, seachString);
        // The response arrives as a raw string and is parsed with Gson. A 200 status replaces the
        // list rather than appending to it. Any other status, or a request failure, clears the
        // list, so stale suggestions do not outlive a failed lookup.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String data) {
                HotTopicBean topicBean = new Gson().fromJson(data, HotTopicBean.class);
                if (200 == topicBean.getStatus()) {
                    topicList.clear();
                    topicList.addAll(topicBean.getObj());
                    topicListAdapter.notifyDataSetChanged();
                } else {
                    topicList.clear();
                    topicListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String value) {
                topicList.clear();
                topicListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void upLoadPic() {
        // Uploads only the chosen cover frame, into a folder named after the user id. The video
        // itself goes to BackGroundUploadVideoService only after this upload reports success.
        ArrayList<String> picPathList = new ArrayList<>();
        picPathList.add(imgPath);
        PhotoUploadUtils uploadUtils = new PhotoUploadUtils();
        uploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The service start and finish run through runOnUiThread because they touch views
                // and the activity.
                ReleaseVideomainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The first successful path is the remote cover URL sent along with
                            // the video.
                            iconVideoUrl = uploadUtils.getSuccessPath().get(0);
                            BackGroundUploadVideoService backGroundUploadVideoService = new BackGroundUploadVideoService();
                            // When the bound caption view is unavailable, the caption is read by
                            // looking the view up again; both branches pass the same remaining
                            // arguments.
                            if (editEditText != null && editEditText.getText() != null) {
                                backGroundUploadVideoService.start(mActivity, path, editEditText.getText().toString(), iconVideoUrl, locationMessage.getLongitude(),
                                        locationMessage.getLatitude(), imgPath, imgPathList);
                            } else {
                                TagEditText filterEdittext = findViewById(R.id.edit);
                                String lastTag = filterEdittext.getText().toString();
                                backGroundUploadVideoService.start(mActivity, path, lastTag, iconVideoUrl, locationMessage.getLongitude(),
                                        locationMessage.getLatitude(), imgPath, imgPathList);
                            }
                            // Posts VideoDraftEventObj(true), as the draft path does, then closes
                            // the screen. An exception in this block is only printed, and the
                            // screen stays open.
                            EventBus.getDefault().post(new VideoDraftEventObj(true));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        uploadUtils.uploadFilesVideo("UserPhoto/" + UserInfoCache.getUserBean().getId(), picPathList);
    }

    @Override
    public void success(String success) {
        // The dialog closes before parsing, so it closes even when the response is not valid JSON.
        CloseDialog();
        // The "status" field must read "200"; getString returns a numeric value as text too. On
        // success, the loading layer hides, the user's own home page opens, the local video file
        // is deleted and the screen finishes. Otherwise a failure toast is shown.
        try {
            JSONObject jsonObject = new JSONObject(success);
            if (jsonObject.getString("status").equals("200")) {
                isloading.setVisibility(View.GONE);
                ToastUtils.showShort(AppContext.getContext().getString(R.string.l_chuanchenggong));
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
    public void error(String error) {
        // An error only closes the loading dialog; no message is shown.
        CloseDialog();
    }

    @Override
    public void complete() {
        // complete closes the dialog as well; if error already closed it, the isShowing guard
        // makes this call do nothing.
        CloseDialog();
    }

    /**
     * @describe 检查定位权限，已有定位结果时发布视频
     */
    private void permissionInfo() {
        // Both coarse and fine location must be granted for this branch. With a position present,
        // the video is released. Without one, the system location settings open under
        // BAIDU_READ_PHONE_STATE, which onActivityResult does not handle, so the user must tap
        // release again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {// 已经获取权限
            if (!locationMessage.getLatitude().equals(Double.MIN_VALUE + "") && !locationMessage.getLongitude().equals(Double.MIN_VALUE + "")) {
                releaseVideo();
            } else {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_open_loc_service));
                //跳转到手机原生设置-位置信息页面
                Intent locationIntent = new Intent();
                locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(locationIntent, BAIDU_READ_PHONE_STATE);
            }
        } else {
            // A position locationMessage already holds, for example one picked in
            // ChooseAddressActivity, releases without asking for the permission. Only without one
            // is the permission requested; its grant arrives in onRequestPermissionsResult.
            if (!locationMessage.getLatitude().equals(Double.MIN_VALUE + "") && !locationMessage.getLongitude().equals(Double.MIN_VALUE + "")) {
                releaseVideo();
            } else {
                ToastUtils.showShort(getString(R.string.str_choose_address));
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, BAIDU_READ_PHONE_STATE);
            }
        }
    }

    /**
     * @describe 适配悬浮窗权限弹窗
     */
    private void releaseVideo() {
        // From Android M on, release needs the draw-over-other-apps permission. Without it, the
        // overlay settings page opens and nothing is uploaded, so release must be tapped again
        // after granting. Earlier versions upload directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canDraw = Settings.canDrawOverlays(mActivity);
            if (!canDraw) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } else {
                upLoadPic();
            }
        } else {
            upLoadPic();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result, coarse location in the requested order, is checked. The
            // follow-up is posted to the handler so it runs after this callback returns, and it
            // repeats the position check from permissionInfo.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 权限被用户同意
                getHandler().post(() -> {
                    if (!locationMessage.getLatitude().equals(Double.MIN_VALUE + "") && !locationMessage.getLongitude().equals(Double.MIN_VALUE + "")) {
                        releaseVideo();
                    } else {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_open_loc_service));
                        //跳转到手机原生设置-位置信息页面
                        Intent locationIntent = new Intent();
                        locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(locationIntent, BAIDU_READ_PHONE_STATE);
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the address picker replaces locationMessage, using the object
        // under "LCOATION_MESSAGE", and shows its address. Results from the settings screens are
        // not handled here.
        if (REQUEST_LOCATION == requestCode && resultCode == Activity.RESULT_OK) {
            locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
            tvAddress.setText(locationMessage.getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        if (isDraft) {

        }
        super.onDestroy();
    }

    /**
     * The isShowing guards make repeated show or close calls have no further effect.
     */
    public void showDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
