/*
 * Runs a screen that either creates a new group chat (flag 0) or edits an existing one (flag 1),
 * chosen by the "flag" intent extra. On start it builds two dropdown menus, one for the group type
 * and one for the scale, fetches the type list, and reads level configuration. Picking an avatar
 * goes through a permission request, the gallery or camera, a crop step and an upload, which
 * stores the server path in imagePath. The create button then validates the form and posts it. In
 * edit mode, a successful post is followed by renaming the IM group and changing its face image.
 * The fields typeId, groupMod, isClan and imagePath are shared by the menus, the result handler
 * and both submit paths, and must stay consistent.
 */
package com.valdazo.klyz.removal.im.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.im.dialog.OrderTypeMenu;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.Classify;
import com.valdazo.klyz.removal.im.mode.CreatgroupInfo;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.im.util.PhotoUtils;
import com.valdazo.klyz.removal.im.view.GroupNameDialog;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.AntiShake;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * onTextClick from GroupNameDialog.OnClickListener copies a chosen name straight into the name
 * field.
 */
public class CreateGroupActivity extends BaseActivity implements GroupNameDialog.OnClickListener {

    /**
     * These three codes route results in onActivityResult: a gallery pick or a camera shot each
     * start a crop, and the crop result triggers the upload.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_declare)
    TextView tv_declare;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.llguimo)
    LinearLayout llguimo;
    @BindView(R.id.btn_xieyi)
    CheckBox btn_xieyi;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_scale)
    LinearLayout ll_scale;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.iv_team)
    ImageView iv_team;
    @BindView(R.id.lltype)
    LinearLayout lltype;
    private RxPermissions mPermissions;
    private OrderTypeMenu popMenu;
    private OrderTypeMenu popMenuguimo;
    /**
     * Filled by getTypeData after filtering. popMenu gets this same list, so a click position
     * indexes it directly.
     */
    private ArrayList<Classify.ObjBean> grouptypelist = new ArrayList<>();
    /**
     * Seeded by la() with two fixed options, id "0" and id "1". The ids are what groupMod
     * receives.
     */
    private ArrayList<Classify.ObjBean> groupguimolist = new ArrayList<>();
    private String name;
    /**
     * typeId, not the label text, is sent as "type" when a group is created or edited.
     */
    private String typeId = "";
    private String content;
    /**
     * type and scale copy the visible label texts and are only used for the emptiness checks. The
     * request carries typeId and groupMod instead.
     */
    private String type = "";
    private String scale = "";
    private String price = "0";
    /**
     * Empty until an upload succeeds. It is sent as "photo" and used as the IM face URL.
     * updateGroup refuses to submit while it is empty.
     */
    private String imagePath = "";
    private List<String> selectTag = new ArrayList<>();
    /**
     * 0 means create and 1 means edit. For any other value initView leaves the titles unset and
     * the create button calls neither submit method.
     */
    private int flag;
    private int page;
    private List<SysDict.ObjBean> selectList;
    private SysDict.ObjBean bean;
    private String mGrouptype;
    /**
     * "0" or "1", taken from groupguimolist ids, from the iv_team toggle, or from a returned
     * "scale" bean. It decides, together with isClan, whether creation opens the chat right away.
     */
    private String groupMod = "0";
    /**
     * Toggled between 0 and 1 by iv_team. While it is 1 the scale dropdown cannot be opened and
     * the normal-group option cannot be chosen.
     */
    private int isClan;
    private String upgradeLevel = "0";
    /**
     * Only set in edit mode. It identifies the group both on the server and in the IM SDK.
     */
    private String groupId;
    /**
     * Filled from the "obj" of the config response. Both stay 0 if the request fails or the fields
     * are missing.
     */
    private int clanGroupLevel;
    private int memberGroupLevel;
    private String level;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mPermissions = new RxPermissions(this);
        // Created here because upLoadPic only shows the dialog when it is non-null.
        loadingDialog = new LoadingDialog(this);
        iv_left.setVisibility(View.VISIBLE);
        flag = getIntent().getIntExtra("flag", 0);
        tv_scale.setText(getString(R.string.str_cga_normal_group));
        switch (flag) {
            case 0:
                tv_center.setText(getString(R.string.str_cga_create_group));
                tv_create.setText(getString(R.string.str_cga_create_now));
                break;
            case 1:
                groupId = getIntent().getStringExtra("groupId");
                tv_center.setText(getString(R.string.str_cga_edit_zl));
                tv_create.setText(getString(R.string.str_cga_submit_zl));
                // Fetches the group's details with the auth headers. Only done in edit mode, where
                // groupId is known.
                getDetail();
                break;
        }
        // la() runs before getTypeData so that popMenu already exists when the type request's
        // callback calls setItems on it.
        la();
        getTypeData(0);
        queryConfigLevel();
    }

    /**
     * Builds both dropdowns. Each dismiss listener resets the window alpha to fully opaque.
     */
    public void la() {
        popMenu = new OrderTypeMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        }, 150, 218);
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is used on grouptypelist directly. This stays correct only because
                // the same list instance was handed to popMenu.
                tv_type.setText(grouptypelist.get(position).getName());
                typeId = grouptypelist.get(position).getId();
                popMenu.dismiss();
            }
        });

        popMenuguimo = new OrderTypeMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        }, 100, 218);
        popMenuguimo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In clan mode a tap on the normal-group entry is ignored and the menu stays open.
                // Only the second option can be chosen.
                if (isClan == 1) {
                    if (groupguimolist.get(position).getName().equals(getString(R.string.str_cga_normal_group))) {
                        return;
                    }
                }
                tv_scale.setText(groupguimolist.get(position).getName());
                groupMod = groupguimolist.get(position).getId();
                popMenuguimo.dismiss();
            }
        });
        // Seeds the two scale options once. The llguimo click handler rebuilds them only if the
        // list is empty.
        Classify.ObjBean bean = new Classify.ObjBean();
        bean.setName(getString(R.string.str_cga_normal_group));
        bean.setId("0");
        groupguimolist.add(bean);
        Classify.ObjBean bean1 = new Classify.ObjBean();
        bean1.setName(getString(R.string.str_cga_thousands_of_people));
        bean1.setId("1");
        groupguimolist.add(bean1);
        popMenuguimo.setItems(groupguimolist);
    }

    private void getDetail() {
        Observable queryGroupNewInfomessage = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .queryGroupNewMessage(RequestUtil.getHeaders(), groupId);
        HttpManager.get().subscriber(queryGroupNewInfomessage, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {

            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Posts the common request data from RequestUtil.getRequestData(null, -1) as JSON and reads
     * two integer levels from the "obj" of the reply. A JSON error is printed and the levels are
     * left unchanged.
     */
    private void queryConfigLevel() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(null,-1)));
        final Observable queryGroupConfigLevel = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .queryCreateGroupMessage(body);
        HttpManager.get().subscriber(queryGroupConfigLevel, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s).getJSONObject("obj");
                    clanGroupLevel = jsonObject.getInt("clanGroupLevel");
                    memberGroupLevel = jsonObject.getInt("memberGroupLevel");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void createGroup() {
        // All spaces are removed before validation, and the stripped name is what gets sent. For
        // example, "a b" becomes "ab" (length 2) and passes the minimum length check.
        name = tv_name.getText().toString().replace(" ","");
        type = tv_type.getText().toString();
        scale = tv_scale.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.str_cga_input_group_chat_name));
            return;
        }
        // The stripped name must be 2 to 10 chars long. "a" is rejected here and "abcdefghijk" (11
        // chars) by the next check.
        if (name.length()<2){
            ToastUtils.showShort( getString(R.string.ncxz_im_min));
            return;
        }
        if (name.length() > 10) {
            ToastUtils.showShort(getString(R.string.ncxz_im));
            return;
        }
        if (containsEmoji(name)){
            ToastUtils.showShort(getString(R.string.bhbq_im));
            return;
        }
        // An empty type label means no type was picked. The request itself sends typeId, not this
        // label.
        if (type.equals("")) {
            ToastUtils.showShort(getString(R.string.str_cga_choose_group_chat_type));
            return;
        }
        // The agreement checkbox must be ticked before anything is sent.
        if(!btn_xieyi.isChecked()){
            ToastUtils.showShort(getString(R.string.jqsm_im));
            return;
        }
        // The request sends fixed empty values for content, label, chargePeas and password, and
        // "0" for isCharge and isPass. isClan, typeId, groupMod and imagePath come from the screen
        // state.
        Map<String, Object> map = new HashMap<>();
        map.put("isClan", isClan);
        map.put("name", name);
        map.put("type", typeId);
        map.put("content", "");
        map.put("label", "");
        map.put("photo", imagePath);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("chargePeas", "");
        map.put("isCharge", "0");
        map.put("groupMod", groupMod);
        map.put("password", "");
        map.put("isPass", "0");
        // Disabled before the request so repeated taps cannot submit twice. It is re-enabled
        // when the server answers with a non-200 status or the request fails.
        tv_create.setEnabled(false);
        Log.e("xx", GsonUtil.mapToJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable CreateGroup = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .createNewGroup(RequestUtil.getHeaders(), body);
        // ProgressObserver is given this activity, so its progress UI is bound to the screen
        // during the request.
        HttpManager.get().subscriber(CreateGroup, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                CreatgroupInfo creatgroupInfo = new Gson().fromJson(s, CreatgroupInfo.class);
                // A non-200 status re-enables the button. For messages containing "4051" or
                // "4053", the text after the first "&" is formatted into a level message. For
                // example, "4051&5" yields s1[1] = "5". A message with no "&" would leave s1 with
                // a single element.
                if (creatgroupInfo.getStatus()!=200){
                    tv_create.setEnabled(true);
                    if (creatgroupInfo.getMsg().contains("4051")) {
                        String[] s1 = creatgroupInfo.getMsg().split("&");
                        ToastUtils.showShort(String.format(getString(R.string.level_no_enough_to_zhandui),s1[1]));
                    } else if (creatgroupInfo.getMsg().contains("4053")) {
                        String[] s1 = creatgroupInfo.getMsg().split("&");
                        ToastUtils.showShort(String.format(getString(R.string.level_no_enough_to_qianren),s1[1]));
                    }else {
                        ToastUtils.showErrorCode(creatgroupInfo.getMsg());
                    }
                }else{
                    // Clan groups and groupMod "1" only show a waiting notice. Otherwise event
                    // 1215 is posted, the "isGroup" preference is set to 0, and the new chat is
                    // opened with the returned id and name. In both cases the screen then
                    // finishes.
                    if (isClan==1||groupMod.equals("1")){
                        ToastUtils.showShort(getString(R.string.wait_to_result));
                    }else{
                        EventBus.getDefault().post(new MessageEvent(1215));
                        SpUtils.put(CreateGroupActivity.this, "isGroup", "mark", 0);
                        ChatActivity.startGroupChat(CreateGroupActivity.this, creatgroupInfo.getObj().getGroupId(), creatgroupInfo.getObj().getName());
                    }
                    finish();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                tv_create.setEnabled(true);
                ToastUtils.showShort(msg);
            }
        });
    }


    private LoadingDialog loadingDialog;

    /**
     * Unlike createGroup, this path keeps spaces in the name, has no minimum length or emoji
     * check, and also requires an uploaded image and a scale label. The name is not in this
     * payload; updateGroupInfo applies it to the IM group afterwards.
     */
    private void updateGroup() {
        name = tv_name.getText().toString();
        type = tv_type.getText().toString();
        scale = tv_scale.getText().toString();
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(getString(R.string.sctx_im));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.str_cga_input_group_chat_name));
            return;
        }
        if (name.length() > 10) {
            ToastUtils.showShort(getString(R.string.ncxz_im));
            return;
        }
        if (type.equals("")) {
            ToastUtils.showShort(getString(R.string.str_cga_choose_group_chat_type));
            return;
        }
        if (scale.equals("")) {
            ToastUtils.showShort(getString(R.string.str_cga_choose_group_chat_scale));
            return;
        }
        if (!btn_xieyi.isChecked()) {
            ToastUtils.showShort(getString(R.string.jqsm_im));
            return;
        }
        // Disabled to block repeat submits. Only onFailure turns it back on, and on success the
        // screen finishes from updateGroupInfo.
        tv_create.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        map.put("isClan", isClan);     //0群  1团
        map.put("type", typeId);
        map.put("content", "");
        map.put("label", "");
        map.put("photo", imagePath);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("chargePeas", "");
        map.put("isCharge", "0");
        map.put("groupMod", groupMod);
        map.put("groupJoinOption", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        final Observable updateNewGroup = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .updateNewGroup(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(updateNewGroup, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // No status check is made here. Any reply that parses as JSON with a "msg" field
                // shows that message and then runs updateGroupInfo.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    updateGroupInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                tv_create.setEnabled(true);
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * The gallery option needs storage permission, and the camera option needs storage and camera
     * together. A denial that can still be asked again shows a toast. A permanent denial opens a
     * dialog that points the user to the app settings.
     */
    private void initChoosePhotoDialogView() {
        ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser is cancelled before the permission prompt so the two dialogs do not
                // overlap.
                chooseImage.cancel();
                Disposable subscribe = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort(getString(R.string.str_cga_qx_jj_no_xc));
                        } else {
                            new AppSettingsDialog.Builder(mActivity)
                                    .setRationale(getString(R.string.str_cga_all_dq_set))
                                    .setTitle(getString(R.string.str_pexa_qx_not_auto_get))
                                    .build().show();

                        }
                    }
                });
                // Kept in the inherited mCompositeDisposable alongside the screen's other
                // subscriptions.
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage.cancel();

                // requestEachCombined emits one Permission for both requests. It is granted only
                // if storage and camera are both granted.
                Disposable subscribe = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(getString(R.string.str_cga_all_dq_set))
                                            .setTitle(getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The successful results form a chain. A gallery pick crops the returned Uri, a camera
        // shot crops PhotoUtils.imageUriFromCamera, and a finished crop shows
        // PhotoUtils.cropImageUri in iv_head and uploads that file.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE:
                    PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CAMERA_REQUEST_CODE:
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    Glide.with(this).load(PhotoUtils.cropImageUri).into(iv_head);
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri));
                    break;
            }
        }
        // Codes 2 and 3 are handled whatever the result code, as long as data is present. Code 2
        // sets the type from a "label" bean, and code 3 sets the scale from a "scale" bean.
        switch (requestCode) {
            case 2:
                if (data == null) {
                    return;
                }
                bean = (SysDict.ObjBean) data.getSerializableExtra("label");
                typeId = bean.getValue();
                tv_type.setText(bean.getLabel());

                break;
            case 3:
                if (data == null) {
                    return;
                }
                bean = (SysDict.ObjBean) data.getSerializableExtra("scale");
                groupMod = bean.getValue();
                tv_scale.setText(bean.getLabel());
                // A returned scale value of "0" also clears clan mode. Any other value leaves
                // isClan unchanged.
                if (groupMod.equals("0")) {
                    iv_team.setSelected(false);
                    isClan = 0;
                }

                break;

        }
    }

    /**
     * Uploads the single file under "UserPhoto/" followed by the user id. Only the success
     * callback sets imagePath, from the first success path, so a submit made before it fires still
     * sends the previous value.
     */
    private void upLoadPic(String absolutePath) {
        if (loadingDialog!=null&&!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        List<String> path = new ArrayList<>();

        path.add(absolutePath);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                List<String> sucessPath = utils.getSuccessPath();
                imagePath = sucessPath.get(0);
            }
        });

        utils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), path);
    }

    /**
     * 修改群组名称和头像
     */
    private void updateGroupInfo() {
        // Uses the raw name field text, without removing spaces, and the current imagePath.
        // Success closes the screen.
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setGroupName(tv_name.getText().toString());
        param.setFaceUrl(imagePath);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("");
            }

            @Override
            public void onSuccess() {

                finish();
            }
        });
    }


    @OnClick({R.id.iv_head, R.id.iv_left, R.id.tv_create, R.id.tv_declare, R.id.llguimo, R.id.ll_scale, R.id.ll_type, R.id.ll_name, R.id.iv_team, R.id.lltype, 2131296759})
    public void onViewClicked(View view) {
        // AntiShake.check rejects a repeated click on the same view id, so a double tap only acts
        // once.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                initChoosePhotoDialogView();

                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_create:
                // Submitting follows the mode read in initView: flag 0 creates and flag 1 updates.
                switch (flag) {
                    case 0:
                        createGroup();
                        break;
                    case 1:
                        updateGroup();
                        break;
                }
                break;
            // Switching clan mode also forces the scale: clan mode sets groupMod "1" with the
            // second option's label, and leaving it sets groupMod "0" with the normal label.
            case R.id.iv_team:
                if (isClan == 0) {
                    isClan = 1;
                    iv_team.setSelected(true);
                    groupMod = "1";
                    tv_scale.setText(getString(R.string.str_cga_thousands_of_people));

                } else {
                    isClan = 0;
                    iv_team.setSelected(false);
                    groupMod = "0";
                    tv_scale.setText(getString(R.string.str_cga_normal_group));
                }
                break;

            case R.id.llguimo:
                // The scale cannot be changed in clan mode, because iv_team already fixed it to
                // "1".
                if (isClan == 1) {
                    return;
                }
                // The keyboard is hidden and the other dropdown is closed so only one menu is
                // shown at a time.
                KeyboardUtils.hideSoftInput(tv_name);
                if (popMenu != null) {
                    popMenu.dismiss();
                }
                // If the list is empty it is only refilled, not shown, so a second tap is needed.
                // It is normally non-empty because la() seeded it.
                if (groupguimolist.size() == 0) {
                    Classify.ObjBean bean = new Classify.ObjBean();
                    bean.setName(getString(R.string.str_cga_normal_group));
                    bean.setId("0");
                    groupguimolist.add(bean);
                    Classify.ObjBean bean1 = new Classify.ObjBean();
                    bean1.setName(getString(R.string.str_cga_thousands_of_people));
                    bean1.setId("1");
                    groupguimolist.add(bean1);
                } else {
                    popMenuguimo.showAsDropDown(llguimo);
                }
                break;
            case R.id.lltype:
                KeyboardUtils.hideSoftInput(tv_name);
                if (popMenuguimo != null) {
                    popMenuguimo.dismiss();
                }
                // With no types loaded yet, the data is fetched with argument 1 so the callback
                // opens the menu once the list arrives.
                if (grouptypelist.size() == 0) {
                    getTypeData(1);
                } else {
                    popMenu.showAsDropDown(lltype);
                }
                break;


        }
    }

    @Override
    public void onTextClick(String s) {
        tv_name.setText(s);
    }

    /**
     * The argument controls the follow-up: 0 only loads the list, and 1 loads it and then opens
     * the menu under lltype. The list is replaced only when the status is 200 and obj is
     * non-empty; otherwise the previous items stay.
     */
    private void getTypeData(final int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "group_type");
        Observable getType = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).getLiveType(RequestUtil.getHeaders(), "group_type");
        HttpManager.get().subscriber(getType, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                SysDict sysDict = new Gson().fromJson(s, SysDict.class);
                if (sysDict.getStatus() == 200) {
                    if (sysDict != null) {
                        if (sysDict.getObj().size() > 0) {
                            grouptypelist.clear();
                            for (int i = 0; i < sysDict.getObj().size(); i++) {
                                Classify.ObjBean bean = new Classify.ObjBean();
                                bean.setName(sysDict.getObj().get(i).getLabel());
                                bean.setId(sysDict.getObj().get(i).getValue());
                                // Entries whose value is "4" are left out. Menu positions
                                // therefore follow the filtered list, not the server order.
                                if (!"4".equals(sysDict.getObj().get(i).getValue())){
                                    grouptypelist.add(bean);
                                }

                            }
                            popMenu.setItems(grouptypelist);
                            if (type == 1) {
                                popMenu.showAsDropDown(lltype);
                            }
                        }
                    }
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 検測是否有emoji字符
     *
     * @param source
     * @return 含有时返回true
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,則该字符是Emoji表情
                return true;
            }
        }
        return false;
    }
    /**
     * 判断是否是非Emoji字符
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // The accepted chars are 0x0, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000
        // to 0xFFFD. Surrogate halves, the other control chars below 0x20, and 0xFFFE and 0xFFFF
        // fall outside all of these and count as emoji.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
