package com.valdazo.klyz.removal.trtc.trtclook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.RedBoxsList;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.chat.ChatManager;
import com.valdazo.klyz.removal.trtc.chat.GlobalGroupChatManager;
import com.valdazo.klyz.removal.trtc.dialog.CommentDailog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonDialog;
import com.valdazo.klyz.removal.trtc.dialog.LivePersonInfoDialog;
import com.valdazo.klyz.removal.trtc.dialog.LiveQiangHongBaoDialog;
import com.valdazo.klyz.removal.trtc.dialog.OpenOptionsDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCLiveMsgDialog;
import com.valdazo.klyz.removal.trtc.emnu.MsgType;
import com.valdazo.klyz.removal.trtc.impl.Audienceimpl;
import com.valdazo.klyz.removal.trtc.impl.RedPacketExistHttpImpl;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.inner.OnDrawerPageChangeListener;
import com.valdazo.klyz.removal.trtc.view.AlphaListView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.GoodsList;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.removal.weiget.slide.ClearScreenHelper;
import com.valdazo.klyz.removal.weiget.slide.IClearEvent;
import com.valdazo.klyz.removal.weiget.slide.RelativeRootView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lib.homhomlib.view2.DivergeView;

/**
 * Audience side of a live room: plays the pulled stream, shows chat and like effects, and handles
 * red packets, gifts and the page drawer. Most callbacks from dialogs, chat and HTTP helpers
 * arrive through the interfaces it implements.
 */
public class AudiencePullStreamFragment extends BaseFragment implements CommentDailog.SendBackListener, TRTCGiftDialog.SendCallBack
        , ChatManager.OnMessageCallback, AudienceCallback, AudienceListHttpCallback, LivePersonDialog.CallBack, FollowView, OnLoadMoreListener, OnRefreshListener, LiveNewOperationInterface, TRTCLiveMsgDialog.OnViewClickListener, GlobalGroupChatManager.OnGlobalMsgCallback, LivePersonInfoDialog.Click, RedPacketExistCallback, OnDrawerPageChangeListener {

    @BindView(R.id.txv_aapS_pullStream)
    TXCloudVideoView txvAapSPullStream;
    @BindView(R.id.ll_all_zhuBoInfo)
    LinearLayout mLlAllZhuBoInfo;
    @BindView(R.id.dv_all_like)
    DivergeView mDvAllLike;
    @BindView(R.id.rl_all_recycleAll)
    RelativeLayout mRlAllRecycleAll;
    @BindView(R.id.lv_all_listView)
    AlphaListView lvAllListView;
    @BindView(R.id.ll_all_huoDou)
    LinearLayout mLlAllHuoDou;
    @BindView(R.id.ll_all_newMsg)
    LinearLayout llAllNewMsg;
    @BindView(R.id.ll_all_operation)
    LinearLayout mLlAllOperation;
    @BindView(R.id.vp_aapS_viewPager)
    ViewPager vpFltViewPager;
    @BindView(R.id.ll_all_gunDongAll)
    LinearLayout mLlAllGunDongAll;
    @BindView(R.id.rl_all_totalXin)
    RelativeLayout mRlAllTotalXin;
    @BindView(R.id.ll_all_liveMore)
    LinearLayout llAllLiveMore;
    @BindView(R.id.rl_all_goodsLiving)
    RelativeLayout rlAllGoodsLiving;
    @BindView(R.id.rl_all_zhiBoAll)
    RelativeRootView mRlAllZhiBoAll;
    @BindView(R.id.hognbaoimg)
    TextView hongbaoimg;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private List<Fragment> fragmentList;
    public Audienceimpl mAudienceimpl;
    private RoomListInfo.ObjBean mObjBean;
    private int roomAdmin;
    private TXLivePlayer mLivePlayer;
    ArrayList<ChatMesInfo> msgList = new ArrayList<>();
    private boolean cleanScreen = false;
    private boolean msgScore = false;
    private int countMsg = 0;
    private ClearScreenHelper mClearScreenHelper;
    private boolean isBootom = true;//下滑到底部
    private ChatManager mChatManager;
    private boolean isPKing = false;
    private OpenOptionsDialog openOptionsDialog;
    private List<RedBoxsList.ObjBean> redlist = new ArrayList<>();
    private boolean isFirstLayout = true;
    private int x, y;

    private List<GoodsList.ObjBean> list = new ArrayList<>();
    Unbinder unbinder;
    private int softInputHeight;

    private int selectTabPosition = 0;

    @Override
    protected void initListener() {
        // The views bound here are the ones hidden by the clear-screen swipe. cleanScreen mirrors
        // whether they are currently cleared.
        mClearScreenHelper = new ClearScreenHelper(getActivity(), mRlAllZhiBoAll);
        mClearScreenHelper.bind(mLlAllZhuBoInfo, mLlAllHuoDou, mDvAllLike, mLlAllOperation, mRlAllRecycleAll, llAllNewMsg, mLlAllGunDongAll, mRlAllTotalXin, hongbaoimg, llAllLiveMore, rlAllGoodsLiving);
        mClearScreenHelper.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
                cleanScreen = true;
            }

            @Override
            public void onRecovery() {
                cleanScreen = false;
            }
        });

        addLike();
        setdonghuaonclick();
        lvAllListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Either kind of scroll hides the new-message bar and resets its counter. msgScore
                // is true whenever the list is left away from its bottom edge.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (llAllNewMsg != null) {
                            countMsg = 0;
                            llAllNewMsg.setVisibility(View.GONE);
                        }
                        if (isListViewReachBottomEdge(view)) {
                            msgScore = false;
                        } else {
                            msgScore = true;
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        if (llAllNewMsg != null) {
                            countMsg = 0;
                            llAllNewMsg.setVisibility(View.GONE);
                        }
                        msgScore = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                //判断是否滚动到底部
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    View lastVisibleItemView = lvAllListView.getChildAt(lvAllListView.getChildCount() - 1);
                    if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == lvAllListView.getHeight()) {
                        isBootom = true;
                    } else {
                        isBootom = false;
                    }
                }

            }
        });
        if (lvAllListView != null) {
            // The try only guards registering the listener. Exceptions thrown later inside the
            // click lambda are not caught here.
            try {
                lvAllListView.setOnItemClickListener((parent, view, position, id) -> {
                    // Click positions index msgList directly, so list rows must map one to one
                    // onto msgList with no header rows.
                    if (msgList.get(position).getUser() != null && !TextUtils.isEmpty(msgList.get(position).getUser().getUserId())) {
                        // only chat messages open the sender's info dialog
                        if (msgList.get(position).getLiveMsgType() != 7) {
                            return;
                        }
                        // Messages from the viewer or from the anchor (mObjBean's user) open the
                        // info dialog with 0 in place of roomAdmin. Only other users' messages
                        // pass roomAdmin.
                        if (TextUtils.equals(msgList.get(position).getUser().getUserId(), UserInfoCache.getUserBean().getId())) {
                            showPersonInfoDialog(msgList.get(position).getUser().getUserId(), msgList.get(position).getUser().getNickname(), false, false, 0);
                        } else {
                            if (TextUtils.equals(msgList.get(position).getUser().getUserId(), mObjBean.getUserId())) {
                                showPersonInfoDialog(msgList.get(position).getUser().getUserId(), msgList.get(position).getUser().getNickname(), false, false, 0);
                            } else {
                                showPersonInfoDialog(msgList.get(position).getUser().getUserId(), msgList.get(position).getUser().getNickname(), false, false, roomAdmin);
                            }
                        }
                    }

                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mRlAllRecycleAll != null) {
            mRlAllRecycleAll.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (mRlAllRecycleAll != null) {
                    try {
                        // Records the message area's position from its first layout only. Later
                        // layout changes leave x and y untouched.
                        if (isFirstLayout) {
                            x = (int) mRlAllRecycleAll.getX();
                            y = (int) mRlAllRecycleAll.getY();
                            isFirstLayout = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (drawerLayout != null) {
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    // An open drawer is locked open so swipes cannot close it. It closes on a
                    // touch-down on the layout, below, and is unlocked again once closed.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
            drawerLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        drawerLayout.closeDrawers();
                    }
                    // Returning false lets the touch continue to the drawer and its children after
                    // the close.
                    return false;
                }
            });
        }

        if (vpFltViewPager != null) {
            vpFltViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectTabPosition = position;
                    // Selecting the last page reports true to this fragment's own
                    // OnDrawerPageChangeListener. Every other page reports false.
                    if (position == (fragmentList.size() - 1)) {
                        OnDrawerPageChangeListener onDrawerPageChangeListener = AudiencePullStreamFragment.this;
                        if (onDrawerPageChangeListener != null) {
                            onDrawerPageChangeListener.onPageSelected(true);
                        }
                    } else {
                        OnDrawerPageChangeListener onDrawerPageChangeListener = AudiencePullStreamFragment.this;
                        if (onDrawerPageChangeListener != null) {
                            onDrawerPageChangeListener.onPageSelected(false);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public void openKeyBoard(int height) {
        // While isPKing is set, keyboard-open requests are ignored and the height is not stored.
        if (isPKing) {
            return;
        }
        // The height is stored before posting message 50, so whatever handles the message can read
        // it.
        this.softInputHeight = height;
        getHandler().sendEmptyMessage(50);
    }

    public void closeKeyBoard() {
        getHandler().sendEmptyMessage(51);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void leaveLiveRoom() {
        // Quits the room first, then stops playback with the last frame cleared. After that it
        // releases the video view and detaches the chat listener. Each step is skipped if its
        // object was never set.
        if (mAudienceimpl != null && mObjBean != null) {
            mAudienceimpl.quitLiveRoom(mObjBean.getRecordId());
        }
        if (mLivePlayer != null)
            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        if (txvAapSPullStream != null)
            txvAapSPullStream.onDestroy();
        if (mChatManager != null) {
            mChatManager.removeMessageListener();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView. After this the bound view fields
        // must not be used.
        unbinder.unbind();
    }

    @Override
    public void redPacketExistNum(int num) {
        // Any positive count shows the red-packet icon. Zero or a negative count hides it.
        if (num > 0) {
            if (hongbaoimg != null) {
                hongbaoimg.setVisibility(View.VISIBLE);
            }
        } else {
            if (hongbaoimg != null) {
                hongbaoimg.setVisibility(View.GONE);
            }
        }
    }

    public void GetHongbaonum(int num) {
        // Uses mObjBean's record id, so mObjBean must be set before this is called.
        Observable getRpSendListByLiveRecordId = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getRpSendListByLiveRecordId(RequestUtil.getHeaders(), mObjBean.getRecordId());
        HttpManager.get().subscriber(getRpSendListByLiveRecordId, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onFailure(int e, String msg) {
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // The list is cleared before parsing. A parse failure or a non-200 status
                    // therefore leaves redlist empty, and the icon keeps its last visibility.
                    redlist.clear();
                    RedBoxsList redBoxsList = new Gson().fromJson(s, RedBoxsList.class);
                    if (redBoxsList.getStatus() == 200) {
                        redlist.addAll(redBoxsList.getObj());
                        for (int i = 0; i < redlist.size(); i++) {
                            // delayTime is in minutes and converted to milliseconds. Example:
                            // createDatetime 1,000,000 with delayTime 2 gives 1,000,000 + 2 × 60 ×
                            // 1000 = 1,120,000.
                            redlist.get(i).setCalculateTime(redlist.get(i).getCreateDatetime() + redlist.get(i).getDelayTime() * 60 * 1000);
                        }
                        // Sorts the packets so the smallest calculateTime comes first.
                        Collections.sort(redlist, new Comparator<RedBoxsList.ObjBean>() {
                            @Override
                            public int compare(RedBoxsList.ObjBean optionBean1, RedBoxsList.ObjBean optionBean2) {
                                return (int) (optionBean1.getCalculateTime() - optionBean2.getCalculateTime());
                            }
                        });
                        switch (redlist.size()) {
                            case 0:
                                if (hongbaoimg != null) {
                                    hongbaoimg.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                if (hongbaoimg != null) {
                                    hongbaoimg.setVisibility(View.VISIBLE);
                                }
                                // With exactly one packet, the raw response element and the sorted
                                // list entry are the same, so checking getObj().get(0) matches
                                // redlist. An ifGrab of 0 means it can still be opened here; any
                                // other value shows the "only once" toast.
                                if (redBoxsList.getObj().get(0).getIfGrab() == 0) {
                                    new LiveQiangHongBaoDialog(getActivity(), redlist, new LiveQiangHongBaoDialog.onClickQiangbao() {
                                        @Override
                                        public void finish() {
                                            // After a grab, the existence check runs again, so
                                            // redPacketExistNum updates the icon. A red-packet
                                            // chat message is then sent.
                                            new RedPacketExistHttpImpl(AudiencePullStreamFragment.this).redPacketExistHttp(mObjBean.getRecordId());
                                            sendMsg(MsgType.ENUM_RED_MSG.getValue(), "抢了一个红包！", false, 0, false);
                                        }
                                    }).showDialog();
                                } else {
                                    ToastUtils.showShort("每个红包只能开一次哦！");
                                }
                                break;
                            case 2:
                            case 3:
                                if (hongbaoimg != null) {
                                    hongbaoimg.setVisibility(View.VISIBLE);
                                }
                                // The options dialog is built once and reused. Later calls only
                                // pass it the refreshed, sorted list.
                                if (openOptionsDialog == null) {
                                    openOptionsDialog = new OpenOptionsDialog(getActivity(), new OpenOptionsDialog.OnItemHBClickListener() {
                                        @Override
                                        public void onItemQiangSuccess() {
                                            if (openOptionsDialog != null) {
                                                openOptionsDialog.dismissDialog();
                                            }
                                        }
                                    }, AudiencePullStreamFragment.this, mObjBean.getRecordId());
                                }
                                openOptionsDialog.showDialog(redlist);
                                break;
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
