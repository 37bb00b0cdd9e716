/*
 * Report screen: loads report reasons into a three-column staggered grid, lets the user toggle
 * reasons, type free text and attach up to three uploaded images, then posts a JSON report. The
 * intent's type extra chooses one of four endpoints. locationList holds the uploaded image entries
 * plus, while there is room, the marker entry defaultObj. The delete, continue and upload paths
 * keep that marker at the end of the list. On submit, isContainOther must run first because it
 * rebuilds sb, isSelect and isContain, which the submit branch reads. A status 200 reply shows a
 * toast and closes the screen.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.trtc.adapter.LiveReportAdapter;
import com.valdazo.klyz.removal.trtc.bean.FileUrlBean;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.trtc.inner.SelectOrDeleteFileInterface;
import com.valdazo.klyz.removal.trtc.view.SelectFileShowView;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/live/all/report/path")
public class LiveReportActivity extends BaseActivity {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.rv_aklR_reason)
    RecyclerView rvAklRReason;
    @BindView(R.id.et_aklR_inputReason)
    EditText etAklRInputReason;
    @BindView(R.id.ll_aklR_selectFile)
    SelectFileShowView llArdSelectFile;
    private LiveReportAdapter adapter;
    private List<SysDict.ObjBean> mList;

    /**
     * serverUrl value that identifies the marker entry. Any entry with this url is skipped when
     * previewing images.
     */
    private String zwStrData = "zhaWeiShuJu";
    private String defendantId;
    private String keyId;
    /**
     * Read from the intent, with -1 when the extra is missing. The submit branch handles 0 to 3,
     * so any other value posts nothing.
     */
    private int type ;
    /**
     * Single marker instance that is kept last in locationList while it holds fewer than three
     * images. It is taken out with List.remove before counting or submitting.
     */
    private FileUrlBean defaultObj;
    private ArrayList<FileUrlBean> locationList;
    /**
     * Comma-terminated reason values, for example "2,5,". It is rebuilt by isContainOther on every
     * submit tap.
     */
    private StringBuffer sb;
    /**
     * Upper limit on attached images. addPhoto lets the picker choose only the remaining slots.
     */
    private final int mMaxPic = 3;
    private int mCurrentPic = 0;
    /**
     * Reused buffer of image urls for the preview screen. It is cleared on each preview.
     */
    private List<String> imgs = new ArrayList<>();
    private boolean isSelect = false;
    private boolean isContain = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_report;
    }

    @Override
    protected void initView() {
        // A missing string extra yields null, which is then put into the request map as is.
        defendantId = getIntent().getStringExtra("INTENT_LIVE_BJB_PERSON_ID");
        keyId = getIntent().getStringExtra("INTENT_LIVE_BJB_KEY_ID");
        type = getIntent().getIntExtra("INTENT_LIVE_BJB_TYPE",-1);
        tvTitleName.setText("举报");

        mList = new ArrayList<>();
        // Starting the list with only the marker gives the file view a single entry before any
        // upload.
        defaultObj = new FileUrlBean(zwStrData);
        locationList = new ArrayList<>();
        locationList.add(defaultObj);
        llArdSelectFile.addAllSelectedFileView(locationList, 3);

        getReasonType();

        //瀑布流效果
        adapter = new LiveReportAdapter(mList, this);
        // Three columns stacked vertically, matching the reason grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        // GAP_HANDLING_NONE stops the manager from moving items on its own. The scroll listener
        // below calls invalidateSpanAssignments so spans are recomputed when scrolling starts or
        // stops.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // 设置滚动事件
        rvAklRReason.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滚动状态变化时重新布局
                manager.invalidateSpanAssignments();
            }
        });
        rvAklRReason.setLayoutManager(manager);
        rvAklRReason.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Each tap flips that reason's selected flag. The whole grid is redrawn so its selection
        // state matches mList.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SysDict.ObjBean obBj = mList.get(position);
                mList.get(position).setSelect(!obBj.isSelect());
                adapter.notifyDataSetChanged();
            }
        });

        llArdSelectFile.setDeletedSelectedImageInter(new SelectOrDeleteFileInterface() {
            @Override
            public void lookLargerImage(int outPosition, int inPosition) {
                // The marker is excluded from the preview list. Because the marker is always last,
                // outPosition still indexes the right image: with [a, b, marker], tapping b gives
                // outPosition 1, and imgs is [a, b].
                imgs.clear();
                for (int i = 0; i < locationList.size(); i++) {
                    if (!zwStrData.equals(locationList.get(i).serverUrl)) {
                        imgs.add(locationList.get(i).serverUrl);
                    }
                }
                Intent intent = new Intent(LiveReportActivity.this, LookPicActivity2.class);
                intent.putExtra("picUrl", (Serializable) imgs);
                intent.putExtra("position", outPosition);
                mContext.startActivity(intent);

            }

            @Override
            public void deleteFile(int outPosition, int inPosition) {
                // The entry is removed by value, then the marker is taken out and appended so that
                // exactly one copy sits at the end. For example, deleting b from [a, b, c] leaves
                // [a, c], and the marker is added to give [a, c, marker].
                locationList.remove(locationList.get(outPosition));
                if (locationList.size() < 3) {
                    locationList.remove(defaultObj);
                    locationList.add(defaultObj);
                }
                llArdSelectFile.addAllSelectedFileView(locationList, 3);
            }

            @Override
            public void continueSelectedFile(int position) {
                // The marker is dropped first so that the count covers real images only. With [a,
                // marker] the count is 1, and the picker allows 2 more. upLoadPic adds the marker
                // back after a successful upload.
                locationList.remove(defaultObj);
                mCurrentPic = locationList.size();
                selectMorePic(mCurrentPic);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_aklR_commit})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_aklR_commit:
                // Recomputes the selection flags and sb from the current reason list. The checks
                // below depend on these values.
                isContainOther();
                if (isSelect) {
                    String inputReasonStr = etAklRInputReason.getText().toString().trim();
                    // Free text is required only when a reason labelled as "other" is selected.
                    // Otherwise the text may be empty.
                    if (isContain && TextUtils.isEmpty(inputReasonStr)) {
                        ToastUtils.showShort("请输入举报原因");
                        return;
                    }
                    // Works on a copy so that removing the marker does not change locationList.
                    List<FileUrlBean> bucuoList = new ArrayList<>();
                    bucuoList.addAll(locationList);
                    bucuoList.remove(defaultObj);
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < bucuoList.size(); i++) {
                        //去除域名
                        buffer.append(bucuoList.get(i).serverUrl.replace(Constant.IMGURL, "") + ",");
                    }
                    String strPicPath = "";
                    // Drops the trailing comma: "p1,p2," becomes "p1,p2". With no images the path
                    // stays empty.
                    if (buffer.length() > 0) {
                        strPicPath = buffer.delete(buffer.length() - 1, buffer.length()).toString();
                    }
                    //录播视频举报
                    if (type == 0) {
                        // isSelect being true means at least one value was appended to sb, so sb
                        // ends with a comma and the substring removes only that comma: "1,3,"
                        // becomes "1,3".
                        videoSaveReportHttp(keyId, inputReasonStr, sb.substring(0, sb.length() - 1), strPicPath);
                    } else if (type == 1) {
                        //直播举报
                        liveSaveReportHttp(defendantId, keyId, sb.substring(0, sb.length() - 1), inputReasonStr, strPicPath);
                    }else if(type == 2){
                        //用户举报
                        userSaveReportHttp( keyId, inputReasonStr, sb.substring(0, sb.length() - 1), strPicPath);
                    }else if(type == 3){
                        //群组举报
                        groupSaveReportHttp( keyId, inputReasonStr, sb.substring(0, sb.length() - 1), strPicPath);
                    }
                    // The result of the request is handled in the HTTP callbacks, not here.
                    break;
                } else {
                    ToastUtils.showShort("请选择举报原因");
                    break;
                }
        }
    }

    private void isContainOther() {
        // Resets all three fields so that an earlier tap cannot leave stale values.
        sb = new StringBuffer();
        isSelect = false;
        isContain = false;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                isSelect = true;
                // Each selected value is followed by a comma, which the submit branch later trims.
                sb.append(mList.get(i).getValue() + ",");
                //包含其他时必须输入原因
                if ("其他".equals(mList.get(i).getLabel())) {
                    isContain = true;
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // LiveReportActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void selectMorePic(int maxCurrent) {
        addPhoto(maxCurrent);
    }

    private void addPhoto(int maxCurrent) {
        // Hides the keyboard so it does not stay open over the gallery.
        KeyboardUtils.hideSoftInput(this);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(mMaxPic - maxCurrent)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .compress(true)
                .cutOutQuality(80)
                .minimumCompressSize(300)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves locationList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picked media is turned into file paths and uploaded. The list is updated
                    // only after a successful upload.
                    List<String> filesPath = AppFileUtil.getLocalMediaToStringList(selectList);
                    upLoadPic(filesPath);
                    break;
            }
        }

    }

    private void upLoadPic(List<String> filesPath) {
        // The loading indicator is closed only in the success callback.
        getLoading().showLoading();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The list and view updates are posted to the main thread with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getLoading().closeLoading();
                        List<String> result = utils.getSuccessPath();
                        Log.e("zhangsan", "result看看那结果哎呀--==" + result.toString());
                        for (int i = 0; i < result.size(); i++) {
                            // The server path gets the image host prefix for display. The prefix
                            // is removed again on submit.
                            FileUrlBean localImg = new FileUrlBean(Constant.IMGURL + result.get(i));
                            locationList.add(localImg);
                        }
                        // The marker is added back only when there is still room. For example, one
                        // existing image plus two uploads makes 3, so no marker is added.
                        if (locationList.size() < 3) {
                            locationList.add(defaultObj);
                        } else {
                            locationList.remove(defaultObj);
                        }
                        llArdSelectFile.addAllSelectedFileView(locationList, 3);
                    }
                });
            }
        });

        utils.uploadFiles("UserReportPhoto", filesPath);
    }

    /**
     * 获取举报原因
     */
    private void getReasonType() {
        // Requests the reason dictionary of type "app_video_reason" from the port-8080 base url.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).getLiveType(RequestUtil.getHeaders(), "app_video_reason");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                SysDict model = new Gson().fromJson(json, SysDict.class);
                // A null parse result leaves the current list untouched.
                if (model == null) return;

                // The list is cleared before the status check, so a non-200 reply or a null obj
                // shows an empty grid.
                mList.clear();
                if (200 == model.getStatus() && model.getObj() != null) {
                    mList.addAll(model.getObj());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 直播举报接口
     */
    private void liveSaveReportHttp(String defendantId, String keyId, String reasonType, String reasonComments, String picPath) {
        Map<String, Object> map = new HashMap<>();
        // The reason key takes the comma-joined selected values, and reasonDesc takes the free
        // text.
        map.put("defendantId", defendantId);
        map.put("liveRecordId", keyId);
        map.put("reason", reasonType);
        map.put("reasonDesc", reasonComments);
        map.put("img", picPath);

        // The map is serialised to JSON and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).liveReportSave(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Status 200 shows a success toast and closes the screen. Any other status
                    // shows the server's msg. A reply that cannot be parsed is only printed.
                    if (200 == jsonObject.optInt("status")) {
                        ToastUtils.showShort("举报成功");
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 录播视频举报
     */
    private void videoSaveReportHttp(String keyId, String reasonComments, String reasonType,String picPath) {
        Map<String, Object> map = new HashMap<>();
        // The video report sends reasonType as comma-joined values and reasonComments as the free
        // text.
        map.put("videoId", keyId);
        map.put("reasonComments", reasonComments);
        map.put("reasonType", reasonType);
        map.put("img", picPath);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).report(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (200 == jsonObject.optInt("status")) {
                        ToastUtils.showShort("举报成功");
                        finish();

                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 用户举报接口
     */
    private void userSaveReportHttp(String defendantId, String reasonComments, String reasonType,String picPath) {
        Map<String, Object> map = new HashMap<>();
        // The caller passes keyId here.
        map.put("defendantId", defendantId);
        map.put("reasonComments", reasonComments);
        map.put("reasonType", reasonType);
        map.put("img", picPath);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        // Posts to the userReport endpoint.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).userReport(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (200 == jsonObject.optInt("status")) {
                        ToastUtils.showShort("举报成功");
                        finish();

                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 群组举报接口
     */
    private void groupSaveReportHttp(String defendantId, String reportId, String reportContent,String picPath) {
        Map<String, Object> map = new HashMap<>();
        // The body also carries a fixed type of "2" and an empty reportId, and it is sent to the
        // same userReport endpoint as user reports.
        map.put("groupId", defendantId);
        map.put("reportContent", reportContent);
        map.put("reportId", "");
        map.put("type", "2");
        map.put("remake", reportId);
        map.put("img", picPath);



        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).userReport(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (200 == jsonObject.optInt("status")) {
                        ToastUtils.showShort("举报成功");
                        finish();

                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }
}
