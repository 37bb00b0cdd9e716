/*
 * Loads the signed-in user's profile from the server, lets the user edit nickname, sex, birthday,
 * region and head photo, then posts the edited profile back. getUserInfo fills the shared userInfo
 * bean and the views. The nickname watcher, the sex result, the date picker, the area picker and
 * the photo upload callback all write into that same bean. The commit button sends the bean's
 * fields through saveUserInfoToHttp, which on success copies nickname and photo into the Tencent
 * IM profile and closes the screen. Region lists are loaded by getAreaAll, and handler message 10
 * opens the region picker.
 */
package com.valdazo.klyz.ui.setting.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.AppContext;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.SettingUserInfoActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.PhotoUtils;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.utils.MyAreaManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

@Route(path = "/setting/user/info/path")
public class SettingUserInfoActivity extends BaseBindingBaseActivity<SettingUserInfoActivityBinding> {
    /**
     * Request codes that onActivityResult switches on; the photo dialog passes the literals 5000
     * and 5001, which must stay equal to these two values, and cropping always reports back under
     * 5003.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;

    public static final int CROP_PIC_REQUEST_CODE = 5003;

    /**
     * Created in setViewData and used by the gallery and camera choices to ask for runtime
     * permissions.
     */
    private RxPermissions mPermissions;
    /**
     * Collects the permission subscriptions so onDestroy can dispose them.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Rebuilt on every call to showDatePickerView, so each opening starts from the current
     * serverBirthDay.
     */
    private TimePickerView mDatePicker;

    /**
     * The profile bean that every edit writes into and that commit reads from; it stays null until
     * getUserInfo succeeds, so edits made earlier only change the views and commit does nothing.
     */
    private UserInfoResult.ObjBean.UserBean userInfo;

    /**
     * Becomes true once MyAreaManager has been filled from the cached area JSON; the address click
     * uses it to choose between opening the picker at once and loading first.
     */
    private boolean isLoadSuccess = false;

    /**
     * 1 is shown as "男" and 0 as "女"; the value is passed to the sex screen so it can preselect
     * the current choice.
     */
    private int sexType = 1;
    /**
     * Birthday as a millisecond timestamp string, parsed with Long.parseLong to preselect the date
     * picker; replaced by the server value or by the user's pick.
     */
    private String serverBirthDay = "631123200000";
    /**
     * The same birthday formatted as yyyy-MM-dd for display and for the bean.
     */
    private String birthDay;

    /**
     * Stops getAreaAll from starting a second load while one is running; every finishing path sets
     * it back to false.
     */
    private boolean isLoad = false;

    /**
     * Built once on first use, so it keeps the area lists MyAreaManager held at that moment.
     */
    private OptionsPickerView optionsPicker;
    /**
     * Last chosen province, city and district indexes, reapplied before each showing so the picker
     * reopens on the previous choice.
     */
    private int posProvince = 0;
    private int posCity = 0;
    private int posArea = 0;

    @Override
    protected int requestLayoutId() {
        return R.layout.setting_user_info_activity;
    }

    @Override
    protected boolean checkData(Bundle savedState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedState) {
        super.setViewData(savedState);
        setTitle(getString(R.string.title_edit_base_user_info));
        //获取地区
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts the silent area load early; because isLoad is set while it runs, a later
                // address tap during this load does not start another one.
                getAreaAll();
            }
        }).start();
        mPermissions = new RxPermissions(this);
        mCompositeDisposable = new CompositeDisposable();
        // Fires the profile request; the views and userInfo are filled only when it succeeds.
        getUserInfo();
        mBinding.layoutUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initChoosePhotoDialogView();
            }
        });
        mBinding.layoutUserAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerView();
            }
        });
        mBinding.layoutUserSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //性别
                Intent intent = new Intent();
                // Request code 100 pairs with result code 101 in onActivityResult; other
                // combinations are not treated as a sex result.
                intent.putExtra("SEX_TYPE", sexType);
                intent.setClass(getActivityContext(), SettingUserSexActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        mBinding.layoutUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When areas are ready, message 10 opens the picker directly. Otherwise the
                // loading dialog is shown before loading, because getAreaAll posts message 10 only
                // while that dialog is showing. That way the picker opens by itself after the tap,
                // even if the early load is still running.
                if (isLoadSuccess) {
                    getHandler().sendEmptyMessage(10);

                } else {
                    getLoading().showLoading();
                    getAreaAll();
                }
            }
        });
        mBinding.rlCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存基础信息
                if (userInfo == null)
                    return;
                // Every field comes from the bean, not from the views; the nickname reaches the
                // bean through the text watcher below.
                saveUserInfoToHttp(userInfo.getAreaCode(), userInfo.getAreaCodeStr(), userInfo.getBirthday(), userInfo.getNickname(), userInfo.getPhoto(), userInfo.getSex());
            }
        });
        mBinding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Empty text is ignored, so clearing the field keeps the previous nickname in the
                // bean and commit sends that older name.
                if (!TextUtils.isEmpty(str)) {
                    if (userInfo != null) {
                        userInfo.setNickname(str);
                    }
                }
            }
        });
    }

    /**
     * Shows the loading dialog, posts the six fields as one JSON body, and on a status of 200
     * hands nickname and photo on to setnickname. The birthday goes under the key "birthdayStr"
     * and is already in yyyy-MM-dd form, because getUserInfo and the date picker both store the
     * formatted date in the bean.
     */
    private void saveUserInfoToHttp(String areaCode, String areaCodeStr, String birthday, String nickname, String photo, int sex) {
        getLoading().showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("areaCodeStr", areaCodeStr);
        map.put("birthdayStr", birthday);
        map.put("nickname", nickname);
        map.put("photo", photo);
        map.put("sex", sex);
        // Uses the okhttp3 RequestBody.create(MediaType, String) form, with the map serialized by
        // GsonUtil.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        // 创建rx被观察者。上游
        Observable mObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).storePersonalInfo(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The loading dialog is closed here, in onFailure and in onComplete, so it
                    // goes away whichever callback runs.
                    getLoading().closeLoading();
                    JSONObject mObject = new JSONObject(result);
                    // Success is judged by the "status" field inside the JSON body, not by the
                    // HTTP code; any other status shows the server's "msg" and leaves the screen
                    // open for another try.
                    if (200 == mObject.optInt("status")) {
                        ToastUtils.showShort("修改成功");
                        //需要设置腾讯IM里面的昵称
                        setnickname(nickname, photo);
                    } else {
                        ToastUtils.showShort(mObject.optString("msg"));
                    }
                } catch (JSONException jsonException) {
                    // A body that is not valid JSON is only printed; no message is shown and the
                    // screen stays open.
                    jsonException.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                getLoading().closeLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getLoading().closeLoading();
            }
        });
    }

    /**
     * Writes nickname, photo and a friend-request rule into the IM user's own profile; both
     * callbacks finish the activity, so the screen closes after a successful save whether or not
     * the IM update worked.
     */
    public void setnickname(String nickname, String photo){
        HashMap<String, Object> profileMap = new HashMap<>();
        //修改昵称
        profileMap.put("Tag_Profile_IM_Nick", nickname);
        //修改头像
        profileMap.put("Tag_Profile_IM_Image", photo);
        //修改加好友验证方式：最好需要验证
        profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                finish();
            }

            @Override
            public void onSuccess() {
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sex extra defaults to 1 when missing. A value other than 0 or 1 is still stored in
        // sexType and the bean, but the label keeps its old text.
        if (data != null && requestCode == 100 && resultCode == 101) {
            //性别
            sexType = data.getIntExtra("USER_SEX", 1);
            if (userInfo != null) {
                userInfo.setSex(sexType);
            }
            if (1 == sexType) {
                mBinding.tvSex.setText("男");
            } else if (0 == sexType) {
                mBinding.tvSex.setText("女");
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // The camera writes to the URI that PhotoUtils keeps in imageUriFromCamera,
                    // and that image is cropped rather than the returned intent.
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case PHOTO_REQUEST_CODE:
                    // The gallery returns the picked image's URI in the intent data, and that URI
                    // is passed to the crop step.
                    Uri uri = data.getData();
                    PhotoUtils.cropImage(this, uri, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    // The cropped image is shown at once, but the bean's photo changes only when
                    // the upload callback in upLoadPic succeeds.
                    Glide.with(this)
                            .load(PhotoUtils.cropImageUri)
                            .into(mBinding.ivHeadPhoto);
                    String imagePath = PhotoUtils.getImageAbsolutePath(SettingUserInfoActivity.this, PhotoUtils.cropImageUri);
                    upLoadPic(imagePath);
                    break;
            }
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        int what = msg.what;
        switch (what) {
            // Message 10 is the only message handled here; it is posted by the address click and
            // by getAreaAll once loading ends.
            case 10:
                showAreaDialog();
                break;
        }
    }

    private void showAreaDialog() {
        // Closes the loading dialog first. So when the province list is still empty, the reload
        // started below will not reopen the picker, because it posts message 10 only while the
        // dialog is showing; the user has to tap again.
        getLoading().closeLoading();
        if (MyAreaManager.getInstance().options1Items.size() == 0) {
            getAreaAll();
            return;
        }
        //隐藏键盘
        KeyboardUtils.hideSoftInput(SettingUserInfoActivity.this);
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(SettingUserInfoActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    posProvince = options1;
                    posCity = option2;
                    posArea = options3;
                    // Stores the three level ids joined by commas as areaCode and the three short
                    // names as areaCodeStr. For example, a choice of (2, 0, 5) gives the ids of
                    // province 2, of that province's first city and of that city's sixth district.
                    // The text view shows the district's full name path.
                    String result = MyAreaManager.getInstance().options1Items.get(options1).getId() + "," +
                            MyAreaManager.getInstance().options2Items.get(options1).get(option2).getId() + "," +
                            MyAreaManager.getInstance().options3Items.get(options1).get(option2).get(options3).getId();
                    Log.e("SettingUserInfo", "result111==" + result);
                    String result2 = MyAreaManager.getInstance().options1Items.get(options1).getShortName() + "," +
                            MyAreaManager.getInstance().options2Items.get(options1).get(option2).getShortName() + "," +
                            MyAreaManager.getInstance().options3Items.get(options1).get(option2).get(options3).getShortName();
                    Log.e("SettingUserInfo", "result22==" + result2);
                    if (userInfo != null) {
                        userInfo.setAreaCode(result);
                        userInfo.setAreaCodeStr(result2);
                    }
                    mBinding.tvAddress.setText(MyAreaManager.getInstance().options3Items.get(options1).get(option2).get(options3).getFullNamePath());
                }
            })
                    .setLineSpacingMultiplier(2.5f)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(R.id.rl_top_all))
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择省市区")//标题
                    .build();

            // The level-two and level-three lists are indexed by the parent positions, which is
            // how the lookups above select items.
            optionsPicker.setPicker(MyAreaManager.getInstance().options1Items, MyAreaManager.getInstance().options2Items, MyAreaManager.getInstance().options3Items);
        }
        if (!optionsPicker.isShowing()) {
            // Reapplies the last chosen indexes; all three start at 0, so the first opening shows
            // the first entry at each level.
            optionsPicker.setSelectOptions(posProvince, posCity, posArea);
            optionsPicker.show();
        }
    }

    private void getAreaAll() {
        // Loading runs in two stages. With no "areaData" string in SharedPreferences, the list is
        // fetched, stored there as JSON, and getAreaAll runs again, now taking the cache branch.
        // The cache branch fills MyAreaManager on a worker thread and then marks success on the UI
        // thread.
        if (!isLoad) {
            isLoad = true;
            if (SPUtils.getInstance().getString("areaData").isEmpty()) {
                Disposable disposable = RetrofitUtils.getInstance().get(ApiRoleService.class).all().compose(RxHelper.ioMain())
                        .subscribeWith(new HttpFunc<AreaBean>() {
                            @Override
                            public void onNext(AreaBean entity) {
                                super.onNext(entity);
                                isLoad = false;
                                SPUtils.getInstance().put("areaData", new Gson().toJson(entity));
                                getAreaAll();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On a network error only the guard is reset; isLoadSuccess stays
                                // false, so the next address tap tries again.
                                isLoad = false;
                            }
                        });
                addDisposable(disposable);
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MyAreaManager.getInstance().getAreaAll();
                        isLoad = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isLoadSuccess = true;
                                isLoad = false;
                                // During the silent startup load no loading dialog is showing, so
                                // the picker does not pop up; it opens only when a tap started or
                                // is waiting on this load.
                                if (getLoading().isShowing()) {
                                    getHandler().sendEmptyMessage(10);
                                }
                            }
                        });
                    }
                }).start();
            }
        }
    }

    private void showDatePickerView() {
        // The picker range runs from 1900-01-01 to today.
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1);

        Calendar selectedDate = Calendar.getInstance();
        String[] sExpireTime = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", Long.parseLong(serverBirthDay)).split("-");
        // Calendar months start at 0, hence the minus one; "1990-03-15" becomes set(1990, 2, 15).
        selectedDate.set(Integer.parseInt(sExpireTime[0]), Integer.parseInt(sExpireTime[1]) - 1, Integer.parseInt(sExpireTime[2]));

        Calendar endDate = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        String[] sEndExpireTime = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", System.currentTimeMillis()).split("-");
        // Year and month come from the current Calendar and the day from today's formatted date,
        // so the range ends on today.
        end.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), Integer.parseInt(sEndExpireTime[2]));

        mDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps the milliseconds for the next opening and writes the yyyy-MM-dd form into
                // the bean and the label.
                serverBirthDay = String.valueOf(TimeUtils.date2Millis(date));
                birthDay = TimeUtils.timeStamp2DateString(serverBirthDay, "yyyy-MM-dd");
                mBinding.tvAge.setText(birthDay);
                if (userInfo != null) {
                    userInfo.setBirthday(birthDay);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(R.id.rl_top_all))
                .setDate(selectedDate)
                .setRangDate(start, end)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .isCyclic(false)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mDatePicker.show();
    }

    private void getUserInfo() {
        // The cached user id is passed as both id arguments of getPersonalInfo.
        Observable mObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).getPersonalInfo(RequestUtil.getHeaders(), UserInfoCache.getUserBean().getId(), UserInfoCache.getUserBean().getId());
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("SettingUserInfo", "result==用户信息" + result);
                // The response is read as obj.user; a missing user object makes userInfo null,
                // which ends filling here and leaves commit with nothing to send.
                UserInfoResult data = new Gson().fromJson(result, UserInfoResult.class);
                userInfo = data.getObj().getUser();
                if (userInfo == null)
                    return;
                mBinding.etNickName.setText(userInfo.getNickname());
                if (!TextUtils.isEmpty(userInfo.getNickname()))
                    mBinding.etNickName.setSelection(userInfo.getNickname().length());
                sexType = userInfo.getSex();
                if (1 == sexType) {
                    mBinding.tvSex.setText("男");
                } else if (0 == sexType) {
                    mBinding.tvSex.setText("女");
                }
                // The server sends the birthday as a millisecond string; it is turned into
                // yyyy-MM-dd and written back into the bean, so commit sends the formatted date.
                if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                    serverBirthDay = userInfo.getBirthday();
                    birthDay = TimeUtils.timeStamp2DateString(serverBirthDay, "yyyy-MM-dd");
                    mBinding.tvAge.setText(birthDay);
                    userInfo.setBirthday(birthDay);
                }

                GlideUtil.setImgUrl(SettingUserInfoActivity.this, userInfo.getPhoto(), R.mipmap.default_head_img, mBinding.ivHeadPhoto);
                //只保留/UserPhoto/之后的相对路径
                String headPathStr = "";
                try {
                    // Keeps the path from "/UserPhoto/" onward; "a/b/UserPhoto/12/x.jpg" becomes
                    // "/UserPhoto/12/x.jpg". Without that marker the whole string is kept. A null
                    // photo throws inside this try, so the bean keeps its null.
                    String[] photos = userInfo.getPhoto().split("/UserPhoto/");
                    if (photos.length > 1) {
                        headPathStr = "/UserPhoto/" + photos[1];
                    } else {
                        headPathStr = photos[0];
                    }
                    userInfo.setPhoto(headPathStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mBinding.tvAddress.setText(userInfo.getAreaCodeStr());
                if (!TextUtils.isEmpty(userInfo.getAreaCodeStr())) {
                    // The commas that separate the three levels are shown as dots; "A,B,C" is
                    // shown as "A.B.C".
                    String areaStr = userInfo.getAreaCodeStr().replace(",", ".");
                    mBinding.tvAddress.setText(areaStr);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 打开本地图库和相机对话框
     */
    private void initChoosePhotoDialogView() {
        // Offers a gallery choice and a camera choice; each one cancels the dialog before it asks
        // for permissions.
        ChooseImageDialog chooseImageDialog = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        //本地图库
        chooseImageDialog.getFromFileView().setOnClickListener(view -> {
            chooseImageDialog.cancel();
            //因为申请了两个权限，这里只写一边是因为进入相册的时候，其实并不需要相机权限，不过在使用相机的时候需要在判断一下权限
            Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        // The gallery asks only for storage. Its result arrives under 5001 and is
                        // cropped in onActivityResult.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            PhotoUtils.openLocalImage(this, 5001);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            new AppSettingsDialog.Builder(this)
                                    .setRationale(AppContext.getContext().getString(R.string.str_cga_all_dq_set))
                                    .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build()
                                    .show();
                        }
                    });
            // Kept so that onDestroy can dispose a permission request that is still pending.
            mCompositeDisposable.add(disposable);
        });
        //相机
        chooseImageDialog.getFromCameraView().setOnClickListener(view -> {
            chooseImageDialog.cancel();
            // requestEachCombined reports a single result for both permissions, which is granted
            // only when storage and camera are both allowed.
            Disposable disposable = mPermissions
                    .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(permission -> {
                        // On grant the camera result comes back under 5000, which onActivityResult
                        // sends to cropping.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            PhotoUtils.openCameraImage(this, 5000);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            new AppSettingsDialog.Builder(this)
                                    .setRationale(AppContext.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                    .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build()
                                    .show();
                        }
                    });
            mCompositeDisposable.add(disposable);
        });
        chooseImageDialog.show();
    }

    /**
     * 上传图片
     */
    private void upLoadPic(String path) {
        // Uploads one file into the folder "UserPhoto/" followed by the user id; the callback
        // reads the first success path and stores it in the bean, which commit later sends.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        PhotoUploadUtils uploadUtils = new PhotoUploadUtils();
        uploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // Index 0 is the only entry, since exactly one path was queued.
                String url = uploadUtils.getSuccessPath().get(0);
                if (userInfo != null) {
                    userInfo.setPhoto(url);
                }
            }
        });
        uploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), paths);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when setViewData never ran, hence the check before disposing the
        // permission subscriptions.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
