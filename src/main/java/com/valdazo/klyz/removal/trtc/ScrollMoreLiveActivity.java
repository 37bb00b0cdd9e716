/*
 * Plays live rooms one after another in a vertical pager, switching rooms on swipe. initView loads
 * the room list from the local database for a type id and moves the pager to a position whose
 * remainder is the chosen room. When a page settles, loadVideoAndChatRoom asks the server whether
 * that room is open. The reply posts handler message 10, which attaches a pull-stream fragment, or
 * 11, which attaches an end-of-live fragment; message 20 then fades out the blurred cover.
 * Fragments report back through LiveRoomOperationInterface, and a repeating two-minute timer
 * reports the watching task.
 */
package com.valdazo.klyz.removal.trtc;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.study.event.KeyboardVisibleEvent;
import com.valdazo.klyz.removal.trtc.adapter.TRTCLiveShowPagerAdapter;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.callback.SeeLiveTaskHttpCallback;
import com.valdazo.klyz.removal.trtc.dialog.LiveCloseDialog;
import com.valdazo.klyz.removal.trtc.impl.SeeLiveTaskHttpImpl;
import com.valdazo.klyz.removal.trtc.server.AnchorPushServer;
import com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment;
import com.valdazo.klyz.removal.trtc.trtclook.TRTCLiveEndClientFragment;
import com.valdazo.klyz.removal.trtc.view.VagueImageView;
import com.valdazo.klyz.removal.weiget.LiveVerticalViewPager;
import com.valdazo.klyz.removal.weiget.scroll.AdjustKeyboardLayout;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.greendao.LivelistDaoUtil;
import com.tencent.qcloud.uikit.greendao.LivelistInfo;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上下滑动切换直播间的观看页面
 */
public class ScrollMoreLiveActivity extends BaseActivity implements LiveRoomOperationInterface {

    @BindView(R.id.img_loading)
    ImageView imgLoading;
    @BindView(R.id.vertical_viewpager)
    LiveVerticalViewPager mViewPager;
    @BindView(R.id.iv_all_fmPic_show)
    VagueImageView ivAllFmPicShow;//模糊的bitmap,开始显示，自动渐变消失

    /**
     * Rooms for the current type id, read from the local database; the pager's positions map onto
     * indices of this list by remainder.
     */
    private List<LivelistInfo> dataList;

    /**
     * Data index of the room last loaded by message 10 or 11; -1 means none yet, so the first
     * settled page always loads.
     */
    private int mLastRoomIndex = -1;

    /**
     * Data index of the room being shown, always position % dataList.size() after a swipe.
     */
    private int mCurrentIndex;

    private TRTCLiveEndClientFragment mEndClientFragment;

    private AudiencePullStreamFragment mRoomFragment;

    private TRTCLiveShowPagerAdapter liveShowPagerAdapter;

    private int waitTime = 3000;
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Raw pager position, not the data index; used as the key for the adapter's blurred bitmaps.
     */
    private int mPosition = 0;
    private AlphaAnimation alphaAnimation;

    private long scoreCurrentTime = 0;

    private CountDownTimer mTaskCountDownTimer;

    /**
     * Room passed in by joinOtherRoom; read by the handler only when type is 1.
     */
    private RoomListInfo.ObjBean joinRoomBean;
    /**
     * 0 首次进入直播间
     * 1 加入另一个直播间
     */
    private int type = 0;

    private AnimationDrawable animate;

    private String roomType;

    private boolean isRelaySuccess;
    private LiveCloseDialog closeDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scorll_live_look;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Single room container that is moved from page to page; it must be detached from its old
     * parent before being added to a new page.
     */
    private AdjustKeyboardLayout mContainer;

    /**
     * Passes soft keyboard visibility and height on to the playing room fragment, if one exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent event) {
        if (event.isVisible) {
            if (mRoomFragment != null)
                mRoomFragment.openKeyBoard(event.height);
        } else {
            if (mRoomFragment != null)
                mRoomFragment.closeKeyBoard();
        }

    }

    @Override
    protected void initView() {

        requestPermission();

        try {
            // Marks the user as busy while watching; onDestroy sets the same key back to 0.
            SpUtils.put(this, "call", "busycall", 1);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            //禁止灭屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            roomType = getIntent().getStringExtra("typeId");
            // With no type id the default type selects which cached list is queried.
            if (TextUtils.isEmpty(roomType))
                roomType = "tuiJiaN777";

            mContainer = (AdjustKeyboardLayout) LayoutInflater.from(ScrollMoreLiveActivity.this)
                    .inflate(R.layout.view_room_container, null);

            dataList = LivelistDaoUtil.getInstance(AppContext.getContext().getApplicationContext())
                    .queryLivelistInfo(roomType);
            // An empty cached list is replaced by one entry built from the room passed in the
            // "infor" extra, shown at index 0.
            if (dataList.size() == 0) {
                RoomListInfo.ObjBean dataResDTO = (RoomListInfo.ObjBean) getIntent().getSerializableExtra("infor");
                LivelistInfo liveInfo = AnchorPushServer.getInstance().getLiveInfo(dataResDTO, roomType);
                dataList.add(liveInfo);
                mCurrentIndex = 0;
            } else {
                mCurrentIndex = getIntent().getIntExtra("position", 0);
                if (dataList == null)
                    dataList = new ArrayList<>();
                // A position past the end is clamped to the last room, e.g. position 7 with 5
                // rooms gives index 4.
                if (mCurrentIndex >= dataList.size()) mCurrentIndex = dataList.size() - 1;
                LivelistInfo livelistInfo = dataList.get(mCurrentIndex);
                String recordId = livelistInfo.getRecordId();
                String liveId = getIntent().getStringExtra("liveId");
                // If the room at the given position isn't the requested liveId, a full scan picks
                // the matching index; with no break, the last match wins.
                if (!liveId.equals(recordId)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        String recordId1 = dataList.get(i).getRecordId();
                        if (liveId.equals(recordId1))
                            mCurrentIndex = i;
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            // On any failure above, the receiver, adapter and pager listeners are never set up.
            return;
        }

        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action finishes the activity, see MyBroadcastReceiver.
        filter.addAction("BROADCAST_ACTION_LIVING");
        //注册广播
        registerReceiver(myBroadcastReceiver, filter);

        liveShowPagerAdapter = new TRTCLiveShowPagerAdapter(dataList);

        mViewPager.setAdapter(liveShowPagerAdapter);
        liveShowPagerAdapter.notifyDataSetChanged();

        // Fade from fully opaque to fully transparent, started by message 20 on the blurred cover.
        alphaAnimation = new AlphaAnimation(1, 0);

        // The loading image's drawable must be an AnimationDrawable or this cast throws.
        animate = (AnimationDrawable) imgLoading.getDrawable();

        // 切换回调，滑动到一个新直播间后的回调
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // position 当前直播间的新位置下标
            @Override
            public void onPageSelected(int position) {
                // Only shows the loader and updates the indices here; the room itself is loaded in
                // transformPage once the page has settled.
                try {
                    //切换房间销毁其他的视频控件
                    if (mRoomFragment != null)
                        mRoomFragment.destroyOther();

                    if (imgLoading != null) {
                        imgLoading.setVisibility(View.VISIBLE);
                        animate.start();
                    }

                    // 赋值当前直播间位置
                    mPosition = position;

                    // 页面循环滚动，取余得到数据中的实际下标
                    int size = dataList.size();
                    // Guards against division by zero; with no data every position maps to index
                    // 0.
                    if (size == 0) size = 1;
                    mCurrentIndex = position % size;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                try {
                    ViewGroup viewGroup = (ViewGroup) page;

                    // position = 0 表示刚刚滑动完
                    if (viewGroup.getId() != mCurrentIndex || position != 0.0f) return;

                    // Skips reloading when the transform fires again for the room already loaded;
                    // mLastRoomIndex is updated in message 10 and 11.
                    if (mCurrentIndex != mLastRoomIndex) {
                        // A view can have only one parent, so the shared container is removed from
                        // its previous page before the handler adds it to the new one.
                        if (mContainer.getParent() != null && mContainer.getParent() instanceof ViewGroup)
                            ((ViewGroup) mContainer.getParent()).removeView(mContainer);
                        //加载
                        loadVideoAndChatRoom(viewGroup);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The start item is offset by a whole multiple of the list size so the remainder in
        // onPageSelected gives back the chosen room, e.g. index 2 of 5 rooms goes to 252 and 252 %
        // 5 = 2; 30 rooms use 20 rounds, so index 4 goes to 604 and 604 % 30 = 4.
        try {
            if (dataList.size() == 1) {
                mViewPager.setCurrentItem(mCurrentIndex, false);
            } else if (dataList.size() < 20) {
                mViewPager.setCurrentItem(mCurrentIndex + dataList.size() * 50, false);
            } else {
                mViewPager.setCurrentItem(mCurrentIndex + dataList.size() * 20, false);
            }

            // Starts the first two-minute watching-task period.
            startTaskCountTime(2 * 60 * 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page that receives the room container; kept so the handler can attach it after the
     * asynchronous status check, and reused by joinOtherRoom.
     */
    private ViewGroup viewGroupOther;

    /**
     * Starts loading the settled room: resets type to 0 so the handler reads dataList, shows the
     * page's blurred cover, then asks the server whether the room is open.
     */
    private void loadVideoAndChatRoom(ViewGroup viewGroupOnClick) {
        try {
            type = 0;//首次进入直播间
            scoreCurrentTime = System.currentTimeMillis();

            this.viewGroupOther = viewGroupOnClick;
            LivelistInfo livelistInfo = dataList.get(mCurrentIndex);

            // Only the id of this bean is used by getPullLiveHttp; the handler builds its own copy
            // for the fragment.
            RoomListInfo.ObjBean dataResDTO = new RoomListInfo.ObjBean();
            dataResDTO.setRelay(livelistInfo.getRelay());
            dataResDTO.setRelayRecordId(livelistInfo.getRelayRecordId());
            dataResDTO.setRecordId(livelistInfo.getRecordId());
            dataResDTO.setId(livelistInfo.getId());
            dataResDTO.setNickName(livelistInfo.getNickName());
            dataResDTO.setPhoto(livelistInfo.getPhoto());
            dataResDTO.setUserId(livelistInfo.getUserId());
            dataResDTO.setRoomNo(livelistInfo.getRoomNo());
            dataResDTO.setRoomPicUrl(livelistInfo.getRoomPicUrl());

            // Bitmaps are keyed by pager position (mPosition), not by data index.
            Bitmap bitmap = liveShowPagerAdapter.getVagueMap().get(mPosition);
            if (bitmap != null) {
                ivAllFmPicShow.setImageBitmap(bitmap);
                ivAllFmPicShow.setVisibility(View.VISIBLE);
            }

            getPullLiveHttp(dataResDTO);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // 10 means the room is open, 11 that it is closed or the check failed, and 20 fades out
        // the blurred cover.
        switch (msg.what) {
            case 10:
                try {
                    if (alphaAnimation != null) {
                        if (!alphaAnimation.isFillEnabled()) {
                            alphaAnimation.cancel();
                        }
                    }

                    // The previous room's fragments are removed before a new one is created, so
                    // only one room fragment is active.
                    if (mRoomFragment != null)
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();

                    if (mEndClientFragment != null)
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();

                    mRoomFragment = new AudiencePullStreamFragment();
                    mRoomFragment.setRoomFailInterface(this);
                    Bundle bundle = new Bundle();
                    // Type 0 builds the room from the current list entry; type 1 passes the bean
                    // given to joinOtherRoom unchanged.
                    if (type == 0) {
                        LivelistInfo livelistInfo = dataList.get(mCurrentIndex);
                        RoomListInfo.ObjBean dataResDTO = new RoomListInfo.ObjBean();
                        dataResDTO.setRelay(livelistInfo.getRelay());
                        dataResDTO.setRelayRecordId(livelistInfo.getRelayRecordId());
                        dataResDTO.setRecordId(livelistInfo.getRecordId());
                        dataResDTO.setId(livelistInfo.getId());
                        dataResDTO.setNickName(livelistInfo.getNickName());
                        dataResDTO.setPhoto(livelistInfo.getPhoto());
                        dataResDTO.setUserId(livelistInfo.getUserId());
                        dataResDTO.setRoomNo(livelistInfo.getRoomNo());
                        dataResDTO.setRoomName(livelistInfo.getRoomName());
                        dataResDTO.setRoomPicUrl(livelistInfo.getRoomPicUrl());

                        // A non-empty liveId means the entry carries a relayed live, so a nested
                        // relay info object is attached; otherwise it is explicitly null.
                        if (!TextUtils.isEmpty(livelistInfo.getLiveId())) {
                            RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO = new RoomListInfo.RealyLiveInfoDTO();
                            realyLiveInfoDTO.setId(livelistInfo.getLiveId());
                            realyLiveInfoDTO.setUserId(livelistInfo.getUserId());
                            realyLiveInfoDTO.setNickName(livelistInfo.getLiveNickName());
                            realyLiveInfoDTO.setPhoto(livelistInfo.getPhoto());
                            realyLiveInfoDTO.setRecordId(livelistInfo.getLiveRecordId());
                            realyLiveInfoDTO.setRoomNo(livelistInfo.getLiveRoomNo());
                            realyLiveInfoDTO.setRoomName(livelistInfo.getLiveRoomName());
                            dataResDTO.setRealyLiveInfoDTO(realyLiveInfoDTO);
                        } else {
                            dataResDTO.setRealyLiveInfoDTO(null);
                        }

                        bundle.putSerializable("infor", dataResDTO);
                    } else if (type == 1) {
                        bundle.putSerializable("infor", joinRoomBean);
                    }
                    mRoomFragment.setArguments(bundle);
                    // commit() only schedules the transaction, so the container below is attached
                    // to the page before the fragment is placed.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mRoomFragment).commit();

                    if (viewGroupOther != null)
                        viewGroupOther.removeAllViews();

                    viewGroupOther.addView(mContainer);

                    // Records the room as loaded so transformPage won't load it again until the
                    // index changes.
                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                // Closed room: stops the loader and starts fading the cover, then shows the
                // end-of-live fragment instead of the stream.
                try {
                    if (imgLoading != null) {
                        imgLoading.setVisibility(View.GONE);
                        animate.stop();
                    }

                    getHandler().sendEmptyMessage(20);

                    if (alphaAnimation != null) {
                        if (!alphaAnimation.isFillEnabled()) {
                            alphaAnimation.cancel();
                        }
                    }

                    if (mRoomFragment != null)
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();

                    if (mEndClientFragment != null)
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();


                    mEndClientFragment = new TRTCLiveEndClientFragment();

                    mEndClientFragment.setRoomFailInterface(this);
                    Bundle bundle = new Bundle();
                    if (type == 0) {

                        LivelistInfo livelistInfo = dataList.get(mCurrentIndex);
                        // The end fragment receives fewer fields than the stream fragment: no
                        // relay flags, room name or cover URL.
                        RoomListInfo.ObjBean dataResDTO = new RoomListInfo.ObjBean();

                        dataResDTO.setRecordId(livelistInfo.getRecordId());
                        dataResDTO.setId(livelistInfo.getId());
                        dataResDTO.setNickName(livelistInfo.getNickName());
                        dataResDTO.setPhoto(livelistInfo.getPhoto());
                        dataResDTO.setUserId(livelistInfo.getUserId());
                        dataResDTO.setRoomNo(livelistInfo.getRoomNo());

                        if (!TextUtils.isEmpty(livelistInfo.getLiveId())) {
                            RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO = new RoomListInfo.RealyLiveInfoDTO();
                            realyLiveInfoDTO.setId(livelistInfo.getLiveId());
                            realyLiveInfoDTO.setUserId(livelistInfo.getUserId());
                            realyLiveInfoDTO.setNickName(livelistInfo.getLiveNickName());
                            realyLiveInfoDTO.setPhoto(livelistInfo.getPhoto());
                            realyLiveInfoDTO.setRecordId(livelistInfo.getLiveRecordId());
                            realyLiveInfoDTO.setRoomNo(livelistInfo.getLiveRoomNo());
                            realyLiveInfoDTO.setRoomName(livelistInfo.getLiveRoomName());
                            dataResDTO.setRealyLiveInfoDTO(realyLiveInfoDTO);
                        } else {
                            dataResDTO.setRealyLiveInfoDTO(null);
                        }
                        bundle.putSerializable("infor", dataResDTO);
                    } else if (type == 1) {
                        bundle.putSerializable("infor", joinRoomBean);
                    }

                    mEndClientFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mEndClientFragment).commit();

                    if (viewGroupOther != null)
                        viewGroupOther.removeAllViews();

                    viewGroupOther.addView(mContainer);

                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A 500 ms fade; the listener hides the view at the end, because an AlphaAnimation
            // without fill-after returns the view to full opacity when it finishes.
            case 20:  //图片渐变消失
                try {
                    if (alphaAnimation != null) {
                        alphaAnimation.setDuration(500);
                        if (ivAllFmPicShow != null)
                            ivAllFmPicShow.startAnimation(alphaAnimation);//开始动画
                        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (ivAllFmPicShow != null)
                                    ivAllFmPicShow.setVisibility(View.GONE);   //动画结束时隐藏视图
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } catch (Exception e) {
                    // If the fade can't run, the cover is hidden at once so it doesn't stay over
                    // the stream.
                    if (ivAllFmPicShow != null)
                        ivAllFmPicShow.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only while a relay has succeeded: the dialog's exit leaves the relay
        // before finishing; otherwise back behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && isRelaySuccess){
            closeDialog = new LiveCloseDialog(this, Constant.LIVE_PUSH, "", 0, "");
            closeDialog.setCallBack(new LiveCloseDialog.CallBack(){

                @Override
                public void exit() {
                    if (mRoomFragment != null) {
                        mRoomFragment.relayRoomExit();
                    }
                    ScrollMoreLiveActivity.this.finish();
                }
            });
            closeDialog.showDialog();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every path that closes this screen passes through here, so the caller always receives result
     * code 101.
     */
    @Override
    public void finish() {
        setResult(101);
        super.finish();
    }


    /**
     * Called by a room fragment when the user closes the room.
     */
    @Override
    public void clickFragmentCloseRoomView() {
        setResult(101);
        finish();
    }

    /**
     * Switches to a room chosen inside a fragment: type 1 makes the handler use joinRoomBean, and
     * the status check then attaches the result to the last loaded page.
     */
    @Override
    public void joinOtherRoom(RoomListInfo.ObjBean roomInfoBean) {
        if (roomInfoBean == null) return;
        try {
            type = 1;
            joinRoomBean = roomInfoBean;
            getPullLiveHttp(roomInfoBean);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader and the blurred cover immediately, without the fade.
     */
    @Override
    public void closeWaitingAnim() {
        if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
            animate.stop();
        }
        if (ivAllFmPicShow != null)
            ivAllFmPicShow.setVisibility(View.GONE);
    }

    /**
     * Stores the relay state used by onKeyDown; only true is passed on to the pager, and false
     * leaves the pager's flag as it was.
     */
    @Override
    public void isRelaySuccess(boolean isRelaySuccess) {
        this.isRelaySuccess = isRelaySuccess;
        if (this.isRelaySuccess) {
            if (mViewPager != null)
                mViewPager.setLianMai(true);
        }
    }

    /**
     * Stream is playing: stops the loader and fades out the cover through message 20.
     */
    @Override
    public void pullLiveSuccess() {
        if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
            animate.stop();
        }
        getHandler().sendEmptyMessage(20);
    }

    @Override
    public void pullLiveFail(String msg) {
        
    }

    /**
     * Called when entry to the room fails with the given code; clears the loader and cover just as
     * a successful pull does.
     */
    @Override
    public void laHeiOrTiChuRoom(int enterRoomFail) {
        if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
            animate.stop();
        }
        getHandler().sendEmptyMessage(20);
    }


    /**
     * 收到直播广播时关闭页面
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared with a literal, so a missing action simply does nothing.
            if (intent == null) return;
            String action = intent.getAction();
            if ("BROADCAST_ACTION_LIVING".equals(action)) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clears the busy flag set in initView.
            SpUtils.put(this, "call", "busycall", 0);

            // Drops pending 10, 11 and 20 messages so no fragment is attached after destruction.
            getHandler().removeCallbacksAndMessages(null);

            stopTaskCountTimer();

            if (myBroadcastReceiver != null)
                unregisterReceiver(myBroadcastReceiver);

            if (mRoomFragment != null)
                mRoomFragment.destroyOther();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields for the loader, pager and blurred cover.
        ButterKnife.bind(this);
    }


    /**
     * Asks in stages: camera alone (code 1) if it is missing; otherwise camera with storage (code
     * 2) if storage is missing; otherwise audio (code 3). Each call issues at most one request.
     */
    private boolean requestPermission() {
        //检测CAMERA权限是否开启
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //如果没有开启权限，那么动态申请摄像头权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //如果已经开启了摄像头权限
            if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                return false;
            }
            //开启了摄像头权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 3);
                return false;
            }
        }
        return true;
    }


    //直播间是否打开的接口
    private void getPullLiveHttp(RoomListInfo.ObjBean info) {
        // Queries the room's status by its id from the 8080 base URL with the shared request
        // headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLiveRoomStatusUser(RequestUtil.getHeaders(), info.getId());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // An empty body or unparseable JSON posts no message, so the loading animation
                // keeps running until some other callback stops it.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");
                        // Only status 200 counts as open; any other status, and any network
                        // failure below, leads to the closed-room screen.
                        if (status == 200) {
                            //直播间打开了
                            getHandler().sendEmptyMessage(10);
                        } else {
                            //直播间关闭了
                            getHandler().sendEmptyMessage(11);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                getHandler().sendEmptyMessage(11);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

        });
    }


    /**
     * 开始计时增加观看主播的任务进度
     */
    private void startTaskCountTime(long millis) {
        // Cancels any running timer first, so only one countdown is active at a time.
        if (mTaskCountDownTimer != null) {
            mTaskCountDownTimer.cancel();
            mTaskCountDownTimer = null;
        }
        // Ticks every second but does nothing on a tick; only the end of the period matters.
        mTaskCountDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The finished timer is cleared before reporting; a new period starts only if the
                // task callback reports isClose as true.
                stopTaskCountTimer();
                new SeeLiveTaskHttpImpl(new SeeLiveTaskHttpCallback() {
                    @Override
                    public void continueRequestTask(boolean isClose) {
                        if (isClose) startTaskCountTime(120000L);
                    }
                }).liveTaskHttp();
            }
        };
        mTaskCountDownTimer.start();

    }

    /**
     * Cancels and clears the timer; with no timer it does nothing, so onDestroy can always call
     * it.
     */
    private void stopTaskCountTimer() {
        if (mTaskCountDownTimer != null) {
            mTaskCountDownTimer.cancel();
            mTaskCountDownTimer = null;
        }
    }


}
