/*
 * Shows a live room to a viewer inside a vertical pager that starts with the single room passed in
 * the intent. When the page whose view id equals mCurrentIndex settles at offset 0, the page asks
 * the server for the room's status. The reply posts handler message 10, which attaches a
 * pull-stream fragment, or message 11, which attaches an end-of-live fragment. Either fragment is
 * placed into the one reusable container, mContainer, which moves into that page. The fragments
 * report back through the LiveRoomOperationInterface methods, which hide the loading animation and
 * post message 20 to fade the blurred cover out. A broadcast can close the activity, a five-minute
 * timer repeatedly posts a report, and onDestroy undoes the flag, timer, queued messages and
 * receiver.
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
import android.util.Log;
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
import com.valdazo.klyz.removal.trtc.adapter.LiveShowPagerAdapter;
import com.valdazo.klyz.removal.trtc.callback.LiveRoomOperationInterface;
import com.valdazo.klyz.removal.trtc.dialog.LiveCloseDialog;
import com.valdazo.klyz.removal.trtc.trtclook.AudiencePullStreamFragment;
import com.valdazo.klyz.removal.trtc.trtclook.TRTCLiveEndClientFragment;
import com.valdazo.klyz.removal.trtc.view.VagueImageView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.removal.weiget.LiveVerticalViewPager;
import com.valdazo.klyz.removal.weiget.scroll.AdjustKeyboardLayout;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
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

public class ScrollSingleLiveActivity extends BaseActivity implements LiveRoomOperationInterface {
    @BindView(R.id.vertical_viewpager)
    LiveVerticalViewPager mViewPager;
    @BindView(R.id.iv_all_fmPic_show)
    VagueImageView ivAllFmPicShow;//整个封面
    private AudiencePullStreamFragment mRoomFragment;//房间视频fragment
    @BindView(R.id.img_loading)
    ImageView imgLoading;//加载过渡的等待动画
    /**
     * Inflated once with no parent and then moved into whichever page is entered, because a view
     * can only have one parent at a time.
     */
    private AdjustKeyboardLayout mContainer; //Fragment直接依附的容器
    private TRTCLiveEndClientFragment mEndClientFragment;
    /**
     * Starts at -1, so the first settle at index 0 counts as a new room.
     */
    private int mLastRoomIndex = -1;
    private LiveShowPagerAdapter liveShowPagerAdapter;
    private int waitTime = 3000;
    /**
     * mPosition is the raw pager position and is used as the key into the adapter's blurred-cover
     * map; mCurrentIndex is that position reduced modulo the list size.
     */
    private int mPosition = 0;
    private long scoreCurrentTime = 0;//进入当前房间的时间
    private List<RoomListInfo.ObjBean> dataList;  //ViewPager数据
    private RoomListInfo.ObjBean mObjBean; //所在房间的详情

    private int mCurrentIndex;  //当前索引位置
    private ViewGroup viewGroupOther;
    /**
     * Decides whether messages 10 and 11 put dataList[mCurrentIndex] or joinRoomBean into the
     * fragment's arguments.
     */
    private int type = 0;//0是上下滑，1是点击进入其他房间
    private RoomListInfo.ObjBean joinRoomBean;//点击进入其他房间的info对象

    /**
     * Forwards keyboard show and hide to the current room fragment; the event is dropped while no
     * room fragment exists.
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
    protected int getLayoutId() {
        return R.layout.activity_scorll_live_look;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        requestPermission();
        try {
            // Set to 1 while this activity lives and reset to 0 in onDestroy.
            SpUtils.put(this, "call", "busycall", 1);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mContainer = (AdjustKeyboardLayout) LayoutInflater.from(this).inflate(R.layout.view_room_container, null);
            mCurrentIndex = 0;
            dataList = new ArrayList<>();
            // The caller must pass a serializable room under "infor"; without it a toast is shown
            // and the activity finishes.
            RoomListInfo.ObjBean roomInfo = (RoomListInfo.ObjBean) getIntent().getSerializableExtra("infor");
            if (roomInfo != null) {
                dataList.add(roomInfo);
            } else {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_nlf_zb_xia_bo));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An intent with action BROADCAST_ACTION_LIVING closes this activity; the receiver is
        // unregistered in onDestroy.
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_LIVING");
        registerReceiver(myBroadcastReceiver, intentFilter);

        // The adapter is given the same list instance that dataList refers to.
        liveShowPagerAdapter = new LiveShowPagerAdapter(dataList);
        mViewPager.setAdapter(liveShowPagerAdapter);
        liveShowPagerAdapter.notifyDataSetChanged();
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // The loading image's drawable must be an AnimationDrawable, or this cast throws outside
        // any try block.
        animate = (AnimationDrawable) imgLoading.getDrawable();
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On a new page, tells the previous room fragment to release its resources and
                // shows the loading spinner before the room status is known.
                try {
                    if (mRoomFragment != null)
                        mRoomFragment.destroyOther();
                    if (imgLoading != null) {
                        imgLoading.setVisibility(View.VISIBLE);
                        animate.start();
                    }
                    mPosition = position;
                    // Guards the modulo against an empty list; for example, position 3 with one
                    // room gives index 3 % 1 = 0.
                    int ds = dataList.size() == 0 ? 1 : dataList.size();
                    mCurrentIndex = position % ds;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called for each visible page while scrolling. Loading starts only for the page whose
        // view id equals mCurrentIndex and only at offset exactly 0. mLastRoomIndex is updated
        // only once message 10 or 11 is handled.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                try {
                    ViewGroup childAt = (ViewGroup) view;
                    // Detach the shared container from the page it was in before it is added to
                    // the new one.
                    if (childAt.getId() == mCurrentIndex && position == 0) {
                        //滑动到了正确位置
                        if (mCurrentIndex != mLastRoomIndex) {
                            //进入新房间
                            if (mContainer.getParent() != null && mContainer.getParent() instanceof ViewGroup) {
                                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
                            }
                            loadVideoAndChatRoom(childAt);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // With one room, this selects index 0 directly without a scroll animation.
            if (dataList.size() == 1)
                mViewPager.setCurrentItem(mCurrentIndex, false);
            // Starts the repeating 300000 ms (five-minute) report timer.
            startTaskCountTime(300000l);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //在一个页面进入另一个页面
    @Override
    public void joinOtherRoom(RoomListInfo.ObjBean obj) {
        // A null room is ignored, so getPullLiveHttp never dereferences null from this path.
        if (obj == null) {
            return;
        }
        try {
            // type 1 makes messages 10 and 11 use joinRoomBean. mCurrentIndex and viewGroupOther
            // stay unchanged, so the new fragment is shown in the current page.
            type = 1;
            joinRoomBean = obj;
            getPullLiveHttp(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadVideoAndChatRoom(ViewGroup childAt) {
        try {
            // Resets type to 0 so the pager's own room, not a previously joined one, is loaded
            // next.
            type = 0;
            scoreCurrentTime = System.currentTimeMillis();
            // Remembers the page view so that handlers 10 and 11 know where to attach mContainer.
            viewGroupOther = childAt;
            RoomListInfo.ObjBean objBean = dataList.get(mCurrentIndex);
            //重置封面
            Bitmap bitmap = liveShowPagerAdapter.getVagueMap().get(mPosition);
            if (bitmap != null) {
                ivAllFmPicShow.setImageBitmap(bitmap);
                ivAllFmPicShow.setVisibility(View.VISIBLE);
            }
            // 关闭或直接进入已开播的房间页面
            getPullLiveHttp(objBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AlphaAnimation alphaAnimation;
    private AnimationDrawable animate;

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            // Replaces whatever fragment is present with a new pull-stream fragment for the chosen
            // room, then moves the container into the remembered page.
            case 10://自动进入房间
                try {
                    // Stops a cover fade still in progress unless fill is enabled on it.
                    if (alphaAnimation != null)
                        if (!alphaAnimation.isFillEnabled())
                            alphaAnimation.cancel();
                    // Both old fragments are removed, each in its own commit, before the replace,
                    // so only the new one is left in the container.
                    if (mRoomFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();//先卸载再加载
                    }
                    if (mEndClientFragment != null)
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();//先卸载再加载
                    mRoomFragment = new AudiencePullStreamFragment();
                    mRoomFragment.setRoomFailInterface(this);
                    Bundle bundle = new Bundle();
                    if (type == 0) {
                        // The pager's room is also kept in mObjBean; the joined-room case does not
                        // update it.
                        mObjBean = dataList.get(mCurrentIndex);
                        bundle.putSerializable("infor", mObjBean);
                    } else if (type == 1) {
                        bundle.putSerializable("infor", joinRoomBean);
                    }
                    mRoomFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mRoomFragment).commit();
                    if (viewGroupOther != null)
                        viewGroupOther.removeAllViews();
                    viewGroupOther.addView(mContainer);
                    // Marks this index as entered so later transformPage calls at rest do not
                    // reload it.
                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11://结束无法进入房间
                try {
                    // No stream will start here, so the spinner is hidden and the cover fade is
                    // queued right away.
                    if (imgLoading != null) {
                        imgLoading.setVisibility(View.GONE);
                        animate.stop();
                    }
                    getHandler().sendEmptyMessage(20);
                    if (alphaAnimation != null)
                        if (!alphaAnimation.isFillEnabled())
                            alphaAnimation.cancel();
                    if (mRoomFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();//先卸载再加载
                    }
                    if (mEndClientFragment != null)
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();//先卸载再加载
                    mEndClientFragment = new TRTCLiveEndClientFragment();
                    mEndClientFragment.setRoomFailInterface(this);
                    Bundle bundle = new Bundle();
                    if (type == 0) {
                        // Same room choice as message 10: the pager's current room for type 0, or
                        // the joined room for type 1.
                        bundle.putSerializable("infor", dataList.get(mCurrentIndex));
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
            case 20://封面淡出动画
                try {
                    if (alphaAnimation != null) {
                        // Fades the cover from fully opaque to fully transparent over 500 ms.
                        alphaAnimation.setDuration(500);
                        if (ivAllFmPicShow != null)
                            ivAllFmPicShow.startAnimation(alphaAnimation);
                        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Fill-after is not enabled, so the view would return to full
                                // opacity when the animation ends; hiding it keeps it gone.
                                if (ivAllFmPicShow != null)
                                    ivAllFmPicShow.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                } catch (Exception e) {
                    // If the fade cannot be set up, the cover is hidden at once.
                    if (ivAllFmPicShow != null)
                        ivAllFmPicShow.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Set by the room fragment through isRelaySuccess(); while true, the back key asks for
     * confirmation instead of leaving.
     */
    private boolean isRelaySuccess = false;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; the dialog's exit callback tells the room fragment
        // to leave and then closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && isRelaySuccess) {
            // 直播中点击返回按钮弹出的提示弹框
            closeDialog = new LiveCloseDialog(this, Constant.LIVE_PUSH, "", 0, "");
            closeDialog.setCallBack(new LiveCloseDialog.CallBack() {
                @Override
                public void exit() {
                    if (mRoomFragment != null)
                        mRoomFragment.relayRoomExit();
                    finish();
                }
            });
            closeDialog.showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private LiveCloseDialog closeDialog;

    @Override
    public void finish() {
        // Every close path, including the broadcast and the dialog exit, passes through here, so
        // the caller always receives result 101.
        setResult(101);
        super.finish();
    }

    @Override
    public void clickFragmentCloseRoomView() {
        setResult(101);
        finish();
    }

    @Override
    public void pullLiveFail(String msg) {

    }

    @Override
    public void pullLiveSuccess() {
        // The stream has started, so the spinner stops and the cover fades out.
        if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
            animate.stop();
        }
        getHandler().sendEmptyMessage(20);
    }

    @Override
    public void laHeiOrTiChuRoom(int type) {
        // Handles the room fragment's callback the same way as pullLiveSuccess and does not read
        // its type argument.
        if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
            animate.stop();
        }
        getHandler().sendEmptyMessage(20);
    }

    @Override
    public void closeWaitingAnim() {
        // Only the spinner is stopped here; the cover stays until message 20 is handled.
        if (imgLoading != null) {
            imgLoading.setVisibility(View.GONE);
            animate.stop();
        }
    }

    @Override
    public void isRelaySuccess(boolean is) {
        isRelaySuccess = is;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clears the flag set in initView, stops the report timer and drops queued handler
            // messages such as 10, 11 and 20.
            SpUtils.put(this, "call", "busycall", 0);
            stopTaskCountTimer();
            getHandler().removeCallbacksAndMessages(null);
            if (myBroadcastReceiver != null)
                unregisterReceiver(myBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Checks in stages and makes at most one request per call. Camera is requested first with
     * request code 1. If camera is granted, camera and both storage permissions are requested with
     * code 2 when any is missing. When those are granted, audio is requested with code 3. It
     * returns true only when every checked permission is already granted.
     */
    private boolean requestPermission() //判断是否具有存储，拍照，录像的权限，如果没有则动态申请
    {
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permission3 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permission4 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission2 != PackageManager.PERMISSION_GRANTED
                    || permission3 != PackageManager.PERMISSION_GRANTED || permission4 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            } else {
                int permission5 = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                if (permission5 != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 3);
                else
                    return true;
            }
        }
        return false;
    }

    private MyBroadcastReceiver myBroadcastReceiver;

    // 自定义广播
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();

            // Any other action is ignored, even though only this action is registered.
            if ("BROADCAST_ACTION_LIVING".equals(action)) {
                finish();
            }
        }
    }


    /**
     * 请求直播间状态
     *
     * @param info
     */
    private void getPullLiveHttp(RoomListInfo.ObjBean info) {
        // Asks the server for the room's status by the room's id, so info must not be null.
        Observable<String> channelNameById = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getLiveRoomStatusUser(RequestUtil.getHeaders(), info.getId());
        HttpManager.get().subscriber(channelNameById, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String error) {
                // A failed request is treated like a closed room and shows the end-of-live
                // fragment.
                getHandler().sendEmptyMessage(11);//请求失败，关闭正在加载页面
            }

            @Override
            public void onSuccess(String content) {
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject json = new JSONObject(content);
                        // Only status 200 opens the room; any other status shows the end-of-live
                        // fragment. An empty body or unparseable JSON sends no message.
                        if (json.optInt("status") == 200) {
                            getHandler().sendEmptyMessage(10);//直接进入房间
                        } else {
                            getHandler().sendEmptyMessage(11);//关闭响应的正在加载页面
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private CountDownTimer mTaskCountDownTimer; //5分钟定时任务

    /**
     * Cancels any earlier timer so only one runs. Ticks every 1000 ms do nothing; at the end it
     * posts the CODE_DAY_108 report and starts a new 300000 ms cycle, so it repeats until
     * stopTaskCountTimer is called.
     */
    private void startTaskCountTime(long countTime) {
        if (mTaskCountDownTimer != null) {
            mTaskCountDownTimer.cancel();
            mTaskCountDownTimer = null;
        }
        mTaskCountDownTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Log.e("LiveTask", "result==5分钟到了--");
                //上报后重新开始5分钟计时
                stopTaskCountTimer();
                new OperationStateImpl().postVideo(OperationStateImpl.CODE_DAY_108);
                startTaskCountTime(300000);
            }
        };
        mTaskCountDownTimer.start();
    }

    private void stopTaskCountTimer() {
        if (mTaskCountDownTimer != null) {
            mTaskCountDownTimer.cancel();
            mTaskCountDownTimer = null;
        }
    }

}
