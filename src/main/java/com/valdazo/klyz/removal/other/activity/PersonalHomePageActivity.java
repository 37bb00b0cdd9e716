/*
 * Shows a user's profile page and decides once, in initView, whether the viewer is looking at
 * their own profile (personalType 1) or someone else's (0); that flag gates the own-only actions
 * everywhere else. Start-up sends a follow-state query and a profile fetch. A successful fetch
 * fills the header and builds a three-tab pager of works, liked videos and circle posts. Follow
 * and unfollow clicks go through FollowPresentImpl, whose answers come back into insertFollow,
 * cancelFollow and isFocus; those update the button and the fan count kept in userBean. Background
 * changes chain capture, crop, upload and save through onActivityResult, upLoadPic and modifyBg.
 */
package com.valdazo.klyz.removal.other.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.utils.ClipboardUtils;
import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.view.AddFriendDialog;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.other.dialog.LaheiDialog;
import com.valdazo.klyz.removal.other.fragment.ZuopinFragment;
import com.valdazo.klyz.removal.trtc.dialog.ChooseImageDialog;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.trtc.utils.Utils;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.PhotoUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.impl.ThumbPresentImpl;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.removal.video.present.ThumbView;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.ui.circle.view.CircleFragment;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 个人主页
 */
@Route(
        path = "/video/personal/center"
)
public class PersonalHomePageActivity extends BaseActivity implements FollowView, ThumbView {
    /**
     * Request code for the signature editor. A result with code 101 and data applies the returned
     * text locally, while a RESULT_OK result for this code fetches the whole profile again.
     */
    public static final int REFRESH = 100; //刷新消息
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_chat)
    TextView mIvChat;
    @BindView(R.id.iv_change_bg)
    ImageView mIvChangeBg;
    @BindView(R.id.iv_head_icon)
    CircleImageView mIvHeadIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;//名称

    @BindView(R.id.tv_dengji)
    TextView tv_dengji;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.view_zp)
    View mViewZp;
    @BindView(R.id.view_like)
    View mViewLike;

    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_sex)
    TextView mTvSex;//sex
    @BindView(R.id.follow_text)
    TextView mFollowText;//关注数字
    @BindView(R.id.fans_text)
    TextView mFansText;//粉丝数字
    @BindView(R.id.thumb_text)
    TextView mThumbText;//喜欢数字

    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_thumb)
    TextView mTvThumb;
    @BindView(R.id.tv_zp)
    TextView mTvZp;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.news_main_pager)
    ViewPager mNewsMainPager;

    @BindView(R.id.gxqm)
    TextView mGxqm;//个性签名

    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    /**
     * Set by the image chooser just before the gallery or camera opens: true for "BG", false for
     * "TX". The upload callback calls modifyBg only while it is true.
     */
    private boolean isChangeBg = false;
    private ThumbPresentImpl thumbPresent;

    /**
     * ThumbView callback; any result it receives is ignored on this page.
     */
    @Override
    public void thumb(String objStr) {

    }

    @BindView(R.id.view_line)
    View view_line;
    @BindView(com.belnoto.common.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.nianling)
    TextView nianling;
    @BindView(R.id.rel_dianpu)
    RelativeLayout mRelDianpu;

    //关注状态
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.tv_youziquan)
    TextView tvyouziquan;
    @BindView(R.id.view_youziquan)
    View viewyouziquan;
    @BindView(R.id.allbootem)
    LinearLayout allbootem;
    /**
     * Request codes 5000, 5001 and 5003 are chained in onActivityResult: a camera or gallery
     * result is sent to cropping, and the crop result is uploaded.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    /**
     * Created in initView and used only by the image chooser. Each request's Disposable is kept in
     * mCompositeDisposable.
     */
    private RxPermissions mPermissions;
    /**
     * Comes from the "INTENT_OTHER_USER_ID" extra and is then passed to the tab fragments, the
     * follow requests, the report route and the follower lists.
     */
    private String lookUserId;//查看人id
    /**
     * Written only by isFocus from the server's "isAttention" field. A tap on tv_guanzhu follows
     * when this is 0 and unfollows for any other value.
     */
    private int isAttention;//关注状态 0未关注   1已关注
    /**
     * Null until getUserInfo succeeds. Most click handlers check it and do nothing while the
     * profile has not loaded yet.
     */
    private UserInfoResult.ObjBean.UserBean userBean;//个人基础数据
    private FollowPresentImpl followPresent;
    private String mShopId;  //店铺id
    /**
     * Decided once in initView by comparing the viewed id with the cached own id.
     */
    private int personalType;//0是你看别人    1是你看自己
    /**
     * Shared request map used only by getFollowState. Its two keys are overwritten on each call,
     * so repeated queries send the same pair.
     */
    private Map<String, Object> map;
    private LoadingDialog loadingDialog;
    private int page;
    private String TAG = "PersonalHomePage";
    /**
     * Raw list of the three tab fragments, filled in initRecycler and cast back to Fragment in
     * MyPagerAdapter.
     */
    private ArrayList mFragmentList;

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // These objects must exist before getFollowState runs below, because that call uses both
        // followPresent and map.
        followPresent = new FollowPresentImpl(this);
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        map = new HashMap<>();
        lookUserId = getIntent().getStringExtra("INTENT_OTHER_USER_ID");
        // If the extra is missing, lookUserId is null and String.equals(null) returns false, so
        // the page is treated as someone else's profile.
        if (UserInfoCache.getUserBean().getId().equals(lookUserId))//你自己
        {
            personalType = 1;
        } else {
            personalType = 0;
        }

        if (personalType == 1)//你自己
        {
            lookUserId = UserInfoCache.getUserBean().getId();
            // On your own profile the more, chat and bottom-bar controls are hidden. The follow
            // button is relabelled "编辑" and its click opens the settings route instead of
            // following.
            iv_more.setVisibility(View.GONE);
            mIvChat.setVisibility(View.GONE);

            allbootem.setVisibility(View.GONE);
            tv_guanzhu.setText("编辑");
        }
        // Runs for both profile types. The answer arrives asynchronously in isFocus, or in onError
        // when it fails.
        getFollowState();
        thumbPresent = new ThumbPresentImpl(this);

        // The pager is not built here; it is built only inside the success branch of this fetch,
        // so the tabs stay empty until the profile loads.
        getUserInfo(lookUserId);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Tab order is fixed: 0 is works, 1 is liked videos, 2 is circle. onPageSelected and the
     * tv_zp, tv_like and tv_youziquan click cases rely on the same positions. The fragments
     * receive their user data through direct field writes before the adapter attaches them.
     */
    private void initRecycler(String nickname, String userimg) {
        mFragmentList = new ArrayList<>();

        ZuopinFragment recommendFragment = new ZuopinFragment();
        recommendFragment.userId = lookUserId;
        recommendFragment.type = 0;
        // The two ZuopinFragment instances differ only in type (0 or 1) and in these key strings,
        // which select user videos or liked videos.
        recommendFragment.setCurrentType("DB_DATA_PERSON_USER_VIDEO");
        mFragmentList.add(recommendFragment);

        ZuopinFragment recommendFragment1 = new ZuopinFragment();
        recommendFragment1.userId = lookUserId;
        recommendFragment1.type = 1;
        recommendFragment1.setCurrentType("DB_DATA_PERSON_LIKE_VIDEO");
        mFragmentList.add(recommendFragment1);

        CircleFragment circleFragment = new CircleFragment();
        circleFragment.userId = lookUserId;
        circleFragment.nickname = nickname;
        circleFragment.userimg = userimg;
        mFragmentList.add(circleFragment);

        // The adapter reads mFragmentList on demand, so the list must be complete before it is
        // set.
        mNewsMainPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mNewsMainPager.setCurrentItem(0);

        mNewsMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each case highlights one tab with dark text, fake bold and a visible underline
                // view, and resets the other two to grey, normal weight and a hidden underline.
                // Any other position leaves the header unchanged.
                switch (i) {
                    case 0:
                        mTvZp.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mTvLike.setTextColor(getResources().getColor(R.color.color_666666));
                        tvyouziquan.setTextColor(getResources().getColor(R.color.color_666666));
                        mTvZp.getPaint().setFakeBoldText(true);
                        mTvLike.getPaint().setFakeBoldText(false);
                        tvyouziquan.getPaint().setFakeBoldText(false);

                        mViewZp.setVisibility(View.VISIBLE);
                        mViewLike.setVisibility(View.GONE);
                        viewyouziquan.setVisibility(View.GONE);
                        break;
                    case 1:
                        mTvZp.setTextColor(getResources().getColor(R.color.color_666666));
                        mTvLike.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        tvyouziquan.setTextColor(getResources().getColor(R.color.color_666666));
                        mTvZp.getPaint().setFakeBoldText(false);
                        mTvLike.getPaint().setFakeBoldText(true);
                        tvyouziquan.getPaint().setFakeBoldText(false);

                        mViewZp.setVisibility(View.GONE);
                        mViewLike.setVisibility(View.VISIBLE);
                        viewyouziquan.setVisibility(View.GONE);
                        break;
                    case 2:
                        mTvZp.setTextColor(getResources().getColor(R.color.color_666666));
                        mTvLike.setTextColor(getResources().getColor(R.color.color_666666));
                        tvyouziquan.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mTvZp.getPaint().setFakeBoldText(false);
                        mTvLike.getPaint().setFakeBoldText(false);
                        tvyouziquan.getPaint().setFakeBoldText(true);

                        mViewZp.setVisibility(View.GONE);
                        mViewLike.setVisibility(View.GONE);
                        viewyouziquan.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Serves the fragments straight from mFragmentList by position. The count is the list size,
     * which initRecycler always makes three.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) mFragmentList.get(position);
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = null;
            try {
                fragment = (Fragment) super.instantiateItem(container, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Does not call the superclass, so pages that scroll out are never removed from the
         * FragmentManager and all three fragments stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    protected void initListener() {
        // The offset is 0 when the header is fully expanded and grows negative as it collapses.
        // For example, -250 is past -200, so the title bar turns white and shows its line and
        // title; -150 keeps it transparent with both hidden.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset < -200) {
                    mRlTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    view_line.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    mRlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                    view_line.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 是否关注
     */
    private void getFollowState() {
        // RequestUtil wraps the map into the request payload. The presenter reports back through
        // isFocus on success.
        map.put("myUserId", UserInfoCache.getUserBean().getId());
        map.put("attentionerId", lookUserId);
        followPresent.isFocus(RequestUtil.getRequestData(map));
    }

    // 添加好友弹出框
    public void addFriend() {
        // Public entry for friend requests: the dialog collects an optional greeting and hands it
        // to the private overload that sends it.
        AddFriendDialog addFriendDialog = new AddFriendDialog(PersonalHomePageActivity.this);
        addFriendDialog.setOnSureClickListener(new AddFriendDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String str) {
                addFriend(str);
            }
        });
        addFriendDialog.show();
    }

    /**
     * 添加好友
     */
    private void addFriend(String str) {
        // Nothing is sent before the profile has loaded.
        if (userBean == null) {
            return;
        }
        // Sending a request to yourself is refused with a toast before any SDK call is made.
        if (UserInfoCache.getUserBean().getId().equals(userBean.getId())) {
            ToastUtils.showShort(getString(R.string.str_gma_not_myself_friend));
            return;
        }

        TIMFriendRequest friendRequest = new TIMFriendRequest(userBean.getId());
        // An empty greeting, from null or "", falls back to the default request wording. The
        // viewed user's nickname becomes the remark.
        friendRequest.setAddWording(TextUtils.isEmpty(str) ? getString(R.string.str_gma_apply_add_friend) : str);
        friendRequest.setRemark(userBean.getNickname());
        TIMFriendshipManager.getInstance().addFriend(friendRequest, new
                TIMValueCallBack<TIMFriendResult>() {

                    @Override
                    public void onError(int code, String desc) {
                        // SDK errors show the SDK's own description text as a toast.
                        ToastUtils.showShort(desc);
                    }

                    @Override
                    public void onSuccess(TIMFriendResult result) {
                        // Result code 0 shows the success toast, and each other listed code shows
                        // its own message. A code not listed here shows nothing.
                        switch (result.getResultCode()) {
                            case 30539:
                                ToastUtils.showShort(getString(R.string.str_gma_dd_audit_friend));
                                break;
                            case 30010:
                                ToastUtils.showShort(getString(R.string.str_gma_friend_sys_max));
                                break;
                            case 30001:
                                ToastUtils.showShort(getString(R.string.str_gma_already_friend));
                                break;
                            case 30014:
                                ToastUtils.showShort(getString(R.string.str_gma_you_friend_sys_max));
                                break;
                            case 30525:
                                ToastUtils.showShort(getString(R.string.str_gma_set_hmd));
                                break;
                            case 0:
                                ToastUtils.showShort(getString(R.string.str_gda_add_success));
                                break;
                        }

                    }
                });
    }

    /**
     * ButterKnife attaches this handler to every listed view id, and the switch below dispatches
     * on the clicked view's id.
     */
    @OnClick({com.belnoto.common.R.id.iv_back, R.id.tv_like, R.id.iv_more,
            R.id.tv_zp, R.id.tv_youziquan, R.id.gxqm, R.id.tv_guanzhu, R.id.iv_chat, 2131299284
            , R.id.iv_change_bg, R.id.follow_text, R.id.fans_text, R.id.tv_fans, R.id.tv_follow
            , R.id.fuzhi, R.id.addhaoyou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.iv_change_bg:
                // Only the owner can change the background; on another user's profile this tap
                // does nothing.
                if (personalType == 1) {
                    initChoosePhotoDialogView("BG");//修改背景图片
                }
                break;
            case R.id.tv_like:
                mNewsMainPager.setCurrentItem(1);
                break;
            case R.id.tv_zp:
                mNewsMainPager.setCurrentItem(0);
                break;
            case R.id.tv_youziquan:
                mNewsMainPager.setCurrentItem(2);
                break;
            case R.id.iv_more:
                // Only the report action is wired on this dialog. Reporting needs a non-empty
                // cached own id; otherwise the login prompt opens. The report route receives the
                // viewed id with type 2.
                LaheiDialog laheiDialog = new LaheiDialog(this);
                laheiDialog.setClickListener(new LaheiDialog.LaheiOrJubaoListener() {
                    @Override
                    public void juBao() {
                        if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                            ARouter.getInstance().build("/live/all/report/path")
                                    .withString("INTENT_LIVE_BJB_KEY_ID", lookUserId)
                                    .withInt("INTENT_LIVE_BJB_TYPE", 2)
                                    .navigation();
                        } else {
                            LoginUtils.showLogin(PersonalHomePageActivity.this);
                        }

                    }
                });
                laheiDialog.showDialog();
                break;
            case R.id.gxqm:
                // Signature editing needs your own profile and a loaded userBean. The editor gets
                // the current signature, and its answer comes back under REFRESH in
                // onActivityResult.
                if (personalType == 1 && userBean != null) {
                    Intent intent = new Intent(mContext, ModifySignatureActivity.class);
                    intent.putExtra("imagepath", "");
                    intent.putExtra("signtext", userBean.getHobbyLabel());
                    startActivityForResult(intent, REFRESH);
                }

                break;
            case R.id.tv_guanzhu:

                //你看别人
                if (personalType == 0) {
                    if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                        if (userBean != null) {//跟自己是否是同一个人
                            if (!TextUtils.isEmpty(userBean.getId())) {
                                if (!UserInfoCache.getUserBean().getId().equals(userBean.getId())) {
                                    //没快速点击
                                    if (FastClickUtil.isFastClick()) {
                                        return;
                                    }
                                    if (isAttention == 0) {
                                        follow();
                                    } else {

                                        cancel();
                                    }
                                } else {
                                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
                                }
                            }
                        }
                    } else {
                        LoginUtils.showLogin(this);
                    }
                } else {
                    // On your own profile this button is the edit entry and opens the user-info
                    // settings route.
                    ARouter.getInstance().build("/setting/user/info/path").navigation();//编辑页面
                }
                break;
            case R.id.iv_chat:
                // Chat needs a non-empty own id and a loaded profile. The SpUtils flag is written
                // before the one-to-one chat screen opens.
                if (!UserInfoCache.getUserBean().getId().equals("")) {
                    if (userBean != null) {
                        //当前打开的群组
                        SpUtils.put(this, "isGroup", "mark", 1);
                        ChatActivity.startC2CChat(this, userBean.getId(), userBean.getNickname());
                    }
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            // Both the number and its label open the following list for the viewed user, and
            // fans_text and tv_fans below do the same for the fans list.
            case R.id.follow_text:
            case R.id.tv_follow:
                Intent intent2 = new Intent(PersonalHomePageActivity.this, MyFollowFriendsActivity.class);
                intent2.putExtra("INTENT_OTHER_USER_ID", lookUserId);
                startActivity(intent2);
                break;
            case R.id.fans_text:
            case R.id.tv_fans:
                Intent intent = new Intent(PersonalHomePageActivity.this, FansActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID", lookUserId);
                startActivity(intent);
                break;
            case R.id.addhaoyou:
                addFriend();
                break;
            case R.id.fuzhi:
                // Copies the visible user number only when the profile is loaded and the number is
                // non-empty; otherwise the tap does nothing.
                if (userBean != null && !TextUtils.isEmpty(userBean.getUserNo())) {
                    ClipboardUtils.copyText(userBean.getUserNo());
                    ToastBaseUtil.showMessage("复制成功");
                }
                break;
            default:
                break;
        }
    }


    /**
     * The type argument decides isChangeBg only after permission is granted, just before the
     * picker opens. Gallery asks for storage alone; camera asks for storage and camera together.
     */
    private void initChoosePhotoDialogView(final String type) {
        ChooseImageDialog chooseImage = new ChooseImageDialog(this,
                ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser closes before the permission prompt so the system dialog is not
                // stacked over it.
                chooseImage.cancel();
                Disposable disposable = mPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Granted opens the picker. A denial that may still be asked again
                                // shows a toast. A permanent denial opens a dialog leading to the
                                // app settings.
                                if (permission.granted) {
                                    if (type.equals("TX")) {
                                        isChangeBg = false;
                                    } else if (type.equals("BG")) {
                                        isChangeBg = true;
                                    }
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(AppContext.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits one merged Permission that is granted only when both
                // permissions are granted, so the camera opens only with both.
                Disposable disposable = mPermissions.requestEachCombined(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    if (type.equals("TX")) {
                                        isChangeBg = false;
                                    } else if (type.equals("BG")) {
                                        isChangeBg = true;
                                    }
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(AppContext.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(AppContext.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    /**
     * 取消关注
     */
    private void cancel() {
        // Uses a fresh local map that shadows the field, so the shared follow-state map is left
        // untouched. The outcome arrives in cancelFollow.
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", lookUserId);
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

    private void follow() {//关注
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", lookUserId);
        // Passes the raw map without RequestUtil wrapping. The outcome arrives in insertFollow.
        followPresent.insertFollow(map);
    }

    /**
     * 设置性别
     */
    private void setSex(String sex, String age) {
        // The age label is the given text plus "岁", so a non-numeric birthday shows "未知岁".
        mTvSex.setVisibility(View.VISIBLE);
        nianling.setText(age + "岁");
        // Only "1" selects the male icon and text. "2" and every other value, such as "0", fall to
        // the female branch.
        switch (sex) {
            case "1":
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_nan);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first or the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSex.setCompoundDrawables(drawable, null, null, null);
                mTvSex.setText("男");
                break;
            case "2":
            default:
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_women);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                mTvSex.setCompoundDrawables(drawable2, null, null, null);
                mTvSex.setText("女");
                break;
        }
    }

    @Override
    public void insertFollow(StatusBean statusBean) {
        // On status "200" the button switches to the followed style and the loaded fan count goes
        // up by one. Any other status shows the server message and leaves the button as it was.
        if (statusBean.getStatus().equals("200")) {
            tv_guanzhu.setBackgroundResource(R.drawable.shape_4dp_f5f5f5);
            tv_guanzhu.setTextColor(getResources().getColor(R.color.color_ff999));
            tv_guanzhu.setText(AppContext.getContext().getString(R.string.yiguanzhu));
            //修改粉丝数量
            if (userBean != null) {
                userBean.setNumberFans(userBean.getNumberFans() + 1);
                userBean.setRelate(true);
                mTvFans.setText(String.valueOf(userBean.getNumberFans()));
            }
            // The state is queried again so isAttention becomes 1 from the server; the button's
            // next tap then unfollows.
            getFollowState();
        } else {
            ToastUtils.showShort(statusBean.getMsg());
        }
    }

    @Override
    public void isFocus(String result) {//判断是否关注
        // Only isAttention == 1 restyles the button. A 0 leaves the current style in place, which
        // cancelFollow has already reset. A missing field or bad JSON leaves isAttention at its
        // previous value.
        Log.e("devuser", "result==是否关注" + result);
        try {
            JSONObject jsResult = new JSONObject(result);
            isAttention = jsResult.getInt("isAttention");
            if (isAttention == 1) {
                tv_guanzhu.setBackgroundResource(R.drawable.shape_4dp_f5f5f5);
                tv_guanzhu.setTextColor(getResources().getColor(R.color.color_ff999));
                tv_guanzhu.setText(AppContext.getContext().getString(R.string.yiguanzhu));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelFollow(StatusBean statusBean) {
        // A null result is ignored silently, with no toast.
        if (statusBean == null) {
            return;
        }
        if ("200".equals(statusBean.getStatus())) {//成功
            tv_guanzhu.setBackgroundResource(R.drawable.jianbian_follow);
            tv_guanzhu.setTextColor(getResources().getColor(R.color.white));
            tv_guanzhu.setText(AppContext.getContext().getString(R.string.jguanzhu_jia));
            if (userBean != null) {
                // The decrement is clamped at zero: 5 becomes 4, and 0 stays 0.
                userBean.setNumberFans(userBean.getNumberFans() - 1 < 0 ? 0 : userBean.getNumberFans() - 1);
                userBean.setRelate(false);
                mTvFans.setText(String.valueOf(userBean.getNumberFans()));
            }
            // The state is re-queried so isAttention returns to 0 and the next tap follows again.
            getFollowState();
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }

    }

    /**
     * 获取主页个人信息
     */
    private void getUserInfo(String personalUserId) {
        // For your own profile the fetched id is replaced by the cached own id. The request sends
        // the viewed id plus your own id as the operator.
        Map<String, Object> map = new HashMap();
        if (personalType == 1) {
            map.put("id", UserInfoCache.getUserBean().getId());
            personalUserId = UserInfoCache.getUserBean().getId();
        } else {
            map.put("id", personalUserId);
        }
        map.put("opUserId", UserInfoCache.getUserBean().getId());//操作人id
        Observable DataObb = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getPersonalInfo(RequestUtil.getHeaders(), personalUserId, UserInfoCache.getUserBean().getId());
        HttpManager.get().subscriber(DataObb, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                Log.e("devuser", "result==主页个人信息" + result);

                // Status 200 fills the header first, then builds the tabs with the nickname and
                // photo. Status 204 shows the error message. Other statuses, and onFailure below,
                // show nothing.
                UserInfoResult vo = new Gson().fromJson(result, UserInfoResult.class);

                int status = vo.getStatus();
                switch (status) {
                    case 200:
                        setPersonalInfo(vo);
                        initRecycler(vo.getObj().getUser().getNickname(), vo.getObj().getUser().getPhoto());
                        break;
                    case 204:
                        ToastUtils.showErrorCode(vo.getMsg());
                        break;

                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 更新设置基础数据
     */

    private void setPersonalInfo(UserInfoResult vo) {
        // The whole update sits in one try block, so the first exception stops the remaining steps
        // while earlier ones stay applied. For example, a non-numeric level fails at
        // Integer.valueOf after the level text is already set, so only the badge is missing.
        try {
            mShopId = vo.getObj().getShopId();

            userBean = vo.getObj().getUser();
            address.setText(userBean.getAreaCodeStr());
            // The address row is hidden whenever the area text is empty.
            address.setVisibility(address.getText().length() == 0 ? View.GONE : View.VISIBLE);
            // attribute2 holds the background image URL, the same field that modifyBg writes after
            // a successful upload.
            if (!TextUtils.isEmpty(userBean.getAttribute2())) {
                GlideUtil.setImgUrl(this, userBean.getAttribute2(), mIvChangeBg);
            }
            mTvId.setText("ID:" + userBean.getUserNo());
            // The shop row shows only when the response carries a non-empty shop id.
            mRelDianpu.setVisibility(TextUtils.isEmpty(vo.getObj().getShopId()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(userBean.getPhoto())) {
                GlideUtil.setUserImgUrl(PersonalHomePageActivity.this, userBean.getPhoto(), mIvHeadIcon);
            }
            String birthday = userBean.getBirthday();
            // A numeric birthday and the response timestamp are both turned into date strings by
            // LKTimeUtil, and TimeBaseUtil computes the age between them. Anything non-numeric
            // shows "未知" instead.
            if (LKAppUtil.getInstance().isNumeric(birthday)) {
                String st = LKTimeUtil.getInstance().getLongToDate(Long.parseLong(birthday));
                String s = LKTimeUtil.getInstance().getStringToDate(vo.getTimestamp());
                int age = TimeBaseUtil.getAgeByBirthday(st, s);//年龄
                setSex(String.valueOf(userBean.getSex()), "" + age);
            } else {
                setSex(String.valueOf(userBean.getSex()), "未知");
            }
            // The owner always sees the signature line, with a placeholder when it is empty and an
            // edit icon on the right. Other viewers see it only when it is non-empty.
            if (personalType == 1) //是他自己
            {
                mGxqm.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(userBean.getHobbyLabel())) {
                    mGxqm.setText(userBean.getHobbyLabel());

                } else {
                    mGxqm.setText(AppContext.getContext().getString(R.string.bjqm));
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_qmbj);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mGxqm.setCompoundDrawables(null, null, drawable, null);

            } else {
                if (!StringUtils.isEmpty(userBean.getHobbyLabel())) {
                    mGxqm.setVisibility(View.VISIBLE);
                    mGxqm.setText(userBean.getHobbyLabel());
                } else {
                    mGxqm.setVisibility(View.GONE);
                }
            }
            // The counts are formatted through Utils.zhuanWan before display.
            mTvFans.setText(Utils.zhuanWan(userBean.getNumberFans() + ""));
            mTvFollow.setText(Utils.zhuanWan(String.valueOf(userBean.getAttention())));
            mTvThumb.setText(Utils.zhuanWan(String.valueOf(userBean.getLikeNum())));
            mTvName.setText(userBean.getNickname());
            tv_dengji.setText(userBean.getExperLevel());
            // The level text must parse as an integer for the badge. getPic maps it to one of the
            // badge images.
            tv_dengji.setBackgroundResource(getPic(Integer.valueOf(userBean.getExperLevel())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        try {
            JSONObject jsResult = new JSONObject(error);
            String msg = jsResult.getString("msg");
            ToastUtils.showShort(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getHandler().sendEmptyMessage(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler of this activity after the superclass
        // has created it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 300 are dropped before any other handling.
        if (requestCode == 300) {
            return;
        }
        // The signature editor answers with result code 101 and the new text in "dataResult". Both
        // the label and userBean are updated, so modifyBg later sends the new signature.
        if (requestCode == REFRESH && resultCode == 101 && data != null) {//刷新
            String qianming = data.getStringExtra("dataResult");
            if (userBean != null) {
                userBean.setHobbyLabel(qianming);
            }
            mGxqm.setText(qianming);
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // 调用相机后返回
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case PHOTO_REQUEST_CODE:
                    // 选择相册之后的处理
                    Uri uri1 = data.getData();
                    PhotoUtils.cropImage(this, uri1, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    String path = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri);
                    upLoadPic(path);
                    break;
                case REFRESH://刷新个人信息
                    getUserInfo(lookUserId);
                    break;
                default:
                    break;
            }
        }
    }


    private void upLoadPic(final String path) {
        // The loading dialog opens only if it is not already showing, and the success callback
        // closes it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        ArrayList<String> picList = new ArrayList<>();
        picList.add(path);
        PhotoUploadUtils uploadUtils = new PhotoUploadUtils();
        uploadUtils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Only one file is uploaded, so the first success path is the uploaded image. It
                // is saved as the background only when isChangeBg is set.
                String imagePath = uploadUtils.getSuccessPath().get(0);
                if (isChangeBg) {
                    modifyBg(imagePath);
                }
            }
        });
        // Files are uploaded under a folder named "UserPhoto/" followed by your own id.
        uploadUtils.uploadFiles("UserPhoto/" + UserInfoCache.getUserBean().getId(), picList);
    }

    private void modifyBg(final String path) {
        // The current signature is sent alongside the new background path, or an empty string when
        // the profile has not loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("backgroundImage", path);

        String str = "";
        if (userBean != null) {
            str = userBean.getHobbyLabel();
        }
        map.put("autograph", str);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .myImgeAndAutograph(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    switch (status) {
                        case 200:
                            // The server stores the relative path. Locally it is prefixed with
                            // Constant.IMGURL to form the URL stored in attribute2 and shown.
                            // Other statuses change nothing, and a transport failure shows its
                            // message.
                            String pathHttp = Constant.IMGURL + path;
                            userBean.setAttribute2(pathHttp);
                            GlideUtil.setImgUrl(PersonalHomePageActivity.this, userBean.getAttribute2(), mIvChangeBg);
                            break;
                        default:
                            break;
                    }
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

    // 获取等级图片

    private int getPic(int expLvl) {
        // Levels 0 and 1 share the first badge, and 2 through 19 each have their own; for example,
        // level 5 gives icon_liv_40_59. Every other value, including negatives and 20 or more,
        // gets icon_liv_491_500.
        int taskUrl;
        switch (expLvl) {
            case 0:
            case 1:
                taskUrl = R.mipmap.icon_liv_1_9;
                break;
            case 2:
                taskUrl = R.mipmap.icon_liv_10_19;
                break;
            case 3:
                taskUrl = R.mipmap.icon_liv_20_29;
                break;
            case 4:
                taskUrl = R.mipmap.icon_liv_30_39;
                break;
            case 5:
                taskUrl = R.mipmap.icon_liv_40_59;
                break;
            case 6:
                taskUrl = R.mipmap.icon_liv_60_79;
                break;
            case 7:
                taskUrl = R.mipmap.icon_liv_80_99;
                break;
            case 8:
                taskUrl = R.mipmap.icon_liv_100_119;
                break;
            case 9:
                taskUrl = R.mipmap.icon_liv_120_149;
                break;
            case 10:
                taskUrl = R.mipmap.icon_liv_150_179;
                break;
            case 11:
                taskUrl = R.mipmap.icon_liv_180_209;
                break;
            case 12:
                taskUrl = R.mipmap.icon_liv_210_239;
                break;
            case 13:
                taskUrl = R.mipmap.icon_liv_240_269;
                break;
            case 14:
                taskUrl = R.mipmap.icon_liv_270_299;
                break;
            case 15:
                taskUrl = R.mipmap.icon_liv_300_329;
                break;
            case 16:
                taskUrl = R.mipmap.icon_liv_330_369;
                break;
            case 17:
                taskUrl = R.mipmap.icon_liv_370_409;
                break;
            case 18:
                taskUrl = R.mipmap.icon_liv_410_449;
                break;
            case 19:
                taskUrl = R.mipmap.icon_liv_450_490;
                break;
            default:
                taskUrl = R.mipmap.icon_liv_491_500;
                break;
        }

        return taskUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_home_page;
    }


}
