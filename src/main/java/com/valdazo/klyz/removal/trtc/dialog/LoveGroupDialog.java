/*
 * Builds and drives a bottom-sheet dialog for a live room's group, with one layout for the anchor
 * (type "0") and one for a viewer (type "1"). showDialog inflates the views, sizes and shows the
 * window, then runs initView, initData and initListener in that order. Network helpers report back
 * through callbacks that parse the JSON and fill the views. Fields such as lgGroupId,
 * tfOpeanGroup, setmealListBean and page carry state from one response to the next request or
 * click handler. EventBus events and the refresh layout can trigger reloads while the dialog is
 * open.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.LoveGroupActivity;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByChargeAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByLoveGiftAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByManageAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByPrivilegeAdapter;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByRankAdapter;
import com.valdazo.klyz.removal.trtc.bean.GroupFirstInfo;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupAnchorInfo;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByManageInfo;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByRankInfo;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupUserInfo;
import com.valdazo.klyz.removal.trtc.callback.ApplyGroupCallback;
import com.valdazo.klyz.removal.trtc.callback.GetGroupFirstCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupAnchorInfoCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupUserInfoCallback;
import com.valdazo.klyz.removal.trtc.callback.JoinLoveGroupCallback;
import com.valdazo.klyz.removal.trtc.impl.ApplyGroupImpl;
import com.valdazo.klyz.removal.trtc.impl.GetGroupFirstImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupAnchorInfoImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupUserInfoImpl;
import com.valdazo.klyz.removal.trtc.impl.JoinLoveGroupImpl;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.trtc.view.AlphaNestedScrollView;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.trtc.view.FullyLinearLayoutManager;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.dueeeke.videoplayer.util.NetworkUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.MessageEvent;
import com.v8090.dev.http.ProgressHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the listener for its own views, for the manage and charge adapters, for the settings and
 * open dialogs, and for the refresh layout, so every callback lands in this one object and works
 * on the shared fields below.
 */
public class LoveGroupDialog implements View.OnClickListener, LoveGroupByManageAdapter.OnViewClickListener, LoveGroupSettingDialog.SaveCallBack,
        LoveGroupByChargeAdapter.OnItemClickListener, OpenLgDialog.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Set by the host through setOpenCallBack; joinLoveGroup calls it after a successful join.
     */
    private OpenCallBack openCallBack;
    private Activity activity;
    private Dialog dialog;
    private AlphaNestedScrollView scrollview;
    private RelativeLayout rlOpen,llRank;
    private LinearLayout llType1, llType2, llInfo, llCharge, llManage, llLoveGift, llPrivilege,llAbnormal,llUserTerminal;
    private ImageView ImgStatus;
    private CircleImageView imgAvatar;
    private TextView tvNickName, tvSignature, tvSlogan, tvPeibanzhi,
            tvType1, tvType2, tvPrice, tvDay, tvNum, tvHdNum, tvCharge, tvMaturityTime, btnOpen,
            tvGmNickName, tvGmGradle, tvPeibanKey, tvPeibanDayKey, tvDedicateKey, tvGmChatRoom, tvChat,tvStatus;
    private CustomBoldTextView tvPeibanVaule, tvPeibanDay, tvDedicateValue,tvGmOnlineNum;
    private RecyclerView recyCharge, recyPrivilege, recyLoveGift, recyManage,recyRank;
    private LoveGroupByPrivilegeAdapter mPrivilegeAdapter;
    private LoveGroupByChargeAdapter mChargeAdapter;
    private LoveGroupByLoveGiftAdapter mLoveGiftAdapter;
    private LoveGroupByRankAdapter mRankAdapter;
    /**
     * type picks the anchor or viewer layout; lgGroupId, id, slogon and lgGroupName are filled
     * from the anchor response and passed on to the settings and list requests.
     */
    private String type, roomId, nickName, anchorUserId, userId, id, slogon, lgGroupName;
    /**
     * Package currently chosen in the charge list; btnOpen and joinLoveGroup do nothing while it
     * is null.
     */
    private LoveGroupUserInfo.ObjBean.SetmealListBean setmealListBean;
    /**
     * The same list instance is handed to mChargeAdapter in initView and later cleared and
     * refilled, so it must not be reassigned or the adapter stops seeing updates.
     */
    private List<LoveGroupUserInfo.ObjBean.SetmealListBean> setmealList;
    private List<LoveGroupUserInfo.ObjBean.PrivilegeListBean> privilegeList;
    private List<LoveGroupAnchorInfo.ObjBean.ListBean> mLoveGiftList;
    private List<LoveGroupByManageInfo> mManageList;
    private List<LoveGroupByRankInfo.ObjBean.LivelgAudienceListBean> mRankList;
    private SmartRefreshLayout refreshLayout;
    private ImageView imgGmAvatar;
    private ImageView imgChatRoom;
    private String lgGroupId;
    /**
     * tfOpeanGroup is the viewer's group state from the server (0, 1 or 2 are handled) and drives
     * labels and the chat button; mPosition is the last tapped package index; page is the rank
     * list page, starting at 1.
     */
    private int price, mPosition, tfOpeanGroup,page = 1;
    private String imGroupId, name;
    /**
     * 80% of the screen height, kept so the empty/error panel can be sized against it on the
     * second tab.
     */
    private int dialogHeight;

    /**
     * Only stores the arguments and creates the Dialog with the bottom style; no view exists until
     * showDialog runs.
     */
    public LoveGroupDialog(Activity activity, String type, String roomId, String nickName, String anchorUserId, String userId) {
        this.activity = activity;
        this.type = type;
        this.roomId = roomId;
        this.nickName = nickName;
        this.anchorUserId = anchorUserId;
        this.userId = userId;
        Log.e(TAG, " === roomId ===" + roomId + " === anchorUserId === " + anchorUserId +
                " === userId ===" + userId);
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Must be set before a join can succeed, since the join success path calls it without a check.
     */
    public void setOpenCallBack(OpenCallBack openCallBack) {
        this.openCallBack = openCallBack;
    }

    /**
     * Inflates a fresh content view on each call and rebinds every view field to it.
     */
    public void showDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_live_lovegroup, null);
        dialog.setContentView(contentView);

        // The scroll view fades its top and bottom edges over 50 px.
        scrollview = contentView.findViewById(R.id.scrollview);
        //设置垂直方向渐变
        scrollview.setVerticalFadingEdgeEnabled(true);
        //设置渐变长度
        scrollview.setFadingEdgeLength(50);

        rlOpen = contentView.findViewById(R.id.rl_open);
        llType1 = contentView.findViewById(R.id.ll_type1);
        llType2 = contentView.findViewById(R.id.ll_type2);
        llInfo = contentView.findViewById(R.id.ll_info);
        llUserTerminal = contentView.findViewById(R.id.ll_userTerminal);
        llCharge = contentView.findViewById(R.id.ll_charge);
        llPrivilege = contentView.findViewById(R.id.ll_privilege);
        llLoveGift = contentView.findViewById(R.id.ll_lovegift);
        llManage = contentView.findViewById(R.id.ll_manage);
        llRank = contentView.findViewById(R.id.ll_rank);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        llAbnormal = contentView.findViewById(R.id.ll_abnormal);

        imgAvatar = contentView.findViewById(R.id.imgAvatar);
        tvNickName = contentView.findViewById(R.id.tvNickName);
        tvSignature = contentView.findViewById(R.id.tvSignature);
        tvSlogan = contentView.findViewById(R.id.tvSlogan);
        tvPeibanzhi = contentView.findViewById(R.id.tvPeibanzhi);
        tvType1 = contentView.findViewById(R.id.tvType1);
        tvType2 = contentView.findViewById(R.id.tvType2);
        tvPrice = contentView.findViewById(R.id.tvPrice);
        tvDay = contentView.findViewById(R.id.tvDay);
        tvNum = contentView.findViewById(R.id.tvNum);
        tvHdNum = contentView.findViewById(R.id.tvHdNum);
        tvCharge = contentView.findViewById(R.id.tvCharge);
        tvMaturityTime = contentView.findViewById(R.id.tvMaturityTime);
        btnOpen = contentView.findViewById(R.id.btnOpen);
        imgGmAvatar = contentView.findViewById(R.id.imgGmAvatar);
        tvGmNickName = contentView.findViewById(R.id.tvGmNickName);
        imgGmSex = contentView.findViewById(R.id.imgGmSex);
        tvGmGradle = contentView.findViewById(R.id.tvGmGradle);
        tvPeibanKey = contentView.findViewById(R.id.tvPeibanKey);
        tvPeibanVaule = contentView.findViewById(R.id.tvPeibanVaule);
        tvPeibanDayKey = contentView.findViewById(R.id.tvPeibanDayKey);
        tvPeibanDay = contentView.findViewById(R.id.tvPeibanDay);
        tvDedicateKey = contentView.findViewById(R.id.tvDedicateKey);
        tvDedicateValue = contentView.findViewById(R.id.tvDedicateValue);
        imgChatRoom = contentView.findViewById(R.id.imgChatRoom);
        tvGmChatRoom = contentView.findViewById(R.id.tvGmChatRoom);
        tvGmOnlineNum = contentView.findViewById(R.id.tvGmOnlineNum);
        tvChat = contentView.findViewById(R.id.tvChat);
        ImgStatus = contentView.findViewById(R.id.ImgStatus);
        tvStatus = contentView.findViewById(R.id.tvStatus);
        // Opens LoveGroupActivity from the "my groups" link.
        contentView.findViewById(R.id.tvMyGroups).setOnClickListener(v -> activity.startActivity(new Intent(activity, LoveGroupActivity.class))); // the fan clubs the user joined

        recyCharge = contentView.findViewById(R.id.recy_charge);
        // Nested scrolling is turned off on the lists that sit inside the outer scroll view so the
        // outer view handles the scroll; the rank list keeps its default.
        recyCharge.setNestedScrollingEnabled(false);
        recyRank = contentView.findViewById(R.id.recy_rank);
        recyPrivilege = contentView.findViewById(R.id.recy_privilege);
        recyPrivilege.setNestedScrollingEnabled(false);
        recyLoveGift = contentView.findViewById(R.id.recy_lovegift);
        recyLoveGift.setNestedScrollingEnabled(false);
        recyManage = contentView.findViewById(R.id.recy_manage);
        recyManage.setNestedScrollingEnabled(false);

        // Window is full screen width and 80% of screen height; for a 2000 px tall screen
        // dialogHeight is 1600. Attributes are set before show so the sheet opens at that size
        // from the bottom.
        dialogHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = dialogHeight;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before initView and initData so the request they start has live
        // views to fill; initListener runs last because it needs mChargeAdapter, which initView
        // creates.
        dialog.show();

        initView();
        initData();
        initListener();
    }


    /**
     * Registers for EventBus, creates the shared lists, shows the progress dialog and starts the
     * first request for the chosen role.
     */
    private void initView() {
        // The check avoids registering twice if the dialog is shown again before it was dismissed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inside the lambda, this is still the LoveGroupDialog, so dismissal removes the
        // subscription added above.
        dialog.setOnDismissListener(d -> EventBus.getDefault().unregister(this));
        setmealList = new ArrayList<>();
        mRankList = new ArrayList<>();
        privilegeList = new ArrayList<>();
        mLoveGiftList = new ArrayList<>();
        mManageList = new ArrayList<>();
        ProgressHelp.get().showDialog(activity);

        // Anchor sees the gift and manage sections and loads anchor data; viewer sees charge,
        // privilege and the open row and loads viewer data; any other type makes none of these
        // visible and starts no request.
        if (type.equals("0")) {//主播
            llLoveGift.setVisibility(View.VISIBLE);
            llManage.setVisibility(View.VISIBLE);
            getAnchorInfo();
        } else if (type.equals("1")) {// 用户
            llCharge.setVisibility(View.VISIBLE);
            llPrivilege.setVisibility(View.VISIBLE);
            rlOpen.setVisibility(View.VISIBLE);
            getAudienceInfo();
        }

        // The charge list scrolls horizontally and reads from setmealList, which the viewer
        // response fills later.
        mChargeAdapter = new LoveGroupByChargeAdapter(activity, setmealList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setAutoMeasureEnabled(true);
        recyCharge.setLayoutManager(manager);
        recyCharge.setAdapter(mChargeAdapter);

        // The privilege list only gets its layout manager here; its adapter is built anew on each
        // viewer response.
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setAutoMeasureEnabled(true);
        recyPrivilege.setLayoutManager(manager1);
    }


    /**
     * Sets up the anchor's gift list and the fixed three-entry manage list.
     */
    private void initData() {
        //主播贴亲密
        mLoveGiftAdapter = new LoveGroupByLoveGiftAdapter(activity, mLoveGiftList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyLoveGift.setLayoutManager(manager);
        recyLoveGift.setAdapter(mLoveGiftAdapter);


        //主播管理
        LoveGroupByManageInfo data = new LoveGroupByManageInfo();
        data.setTitle("团名设置");
        LoveGroupByManageInfo data1 = new LoveGroupByManageInfo();
        data1.setTitle("宣传语设置");
        LoveGroupByManageInfo data2 = new LoveGroupByManageInfo();
        data2.setTitle("团聊天设置");

        mManageList.add(data);
        mManageList.add(data1);
        mManageList.add(data2);

        LoveGroupByManageAdapter mManageAdapter = new LoveGroupByManageAdapter(activity, mManageList);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setAutoMeasureEnabled(true);
        mManageAdapter.setOnViewClickListener(this);
        // The manage list sits inside the scroll view, so its height is computed as one row's
        // measured height times the item count; with 3 rows and a 48 px first row it becomes 144
        // px tall. This only holds while all rows share one height.
        recyManage.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                if (getChildCount() > 0) {
                    View view = recycler.getViewForPosition(0);
                    measureChild(view, widthSpec, heightSpec);
                    setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), view.getMeasuredHeight() * mManageAdapter.getItemCount());
                } else {
                    // With no children laid out yet there is no row to measure, so the default
                    // measuring is used.
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
        recyManage.setAdapter(mManageAdapter);
    }

    /**
     * Wires clicks, the charge adapter's item clicks and pull-to-refresh and load-more for the
     * rank list.
     */
    private void initListener() {
        llType1.setOnClickListener(this);
        llType2.setOnClickListener(this);
        tvPeibanzhi.setOnClickListener(this);
        tvCharge.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        mChargeAdapter.setOnItemClickListener(this);
        btnOpen.setOnClickListener(this);
        llAbnormal.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }


    /**
     * Routes clicks by view id; each tab switch also changes which sections are visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the package confirm dialog with the chosen package and the current group
            // state; its confirm comes back through onSureItemClick.
            case R.id.btnOpen:
                if (setmealListBean != null) {
                    OpenLgDialog openDialog = new OpenLgDialog(activity, setmealListBean, tfOpeanGroup);
                    openDialog.setOnItemClickListener(this);
                    openDialog.showDialog();
                }
                break;
            // Tapping the empty or error panel retries the rank list with the current page.
            case R.id.ll_abnormal:
                getLoverGroupList();
                break;
            // First tab: its labels turn bold at 16/12 sp and the second tab's turn normal at
            // 14/10 sp, the reverse of the second-tab branch below.
            case R.id.ll_type1:
                tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvType1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                tvType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                // Anchor returns to the gift and manage sections and hides the rank list.
                if (type.equals("0")) {
                    llRank.setVisibility(View.GONE);
                    btnOpen.setVisibility(View.VISIBLE);
                    llLoveGift.setVisibility(View.VISIBLE);
                    llManage.setVisibility(View.VISIBLE);
                    rlOpen.setVisibility(View.GONE);
                    tvType1.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                    tvType2.setText(AppContext.getContext().getString(R.string.zat_tcy));
                    tvPrice.setText(AppContext.getContext().getString(R.string.jgift));
                } else {//用户
                    llCharge.setVisibility(View.VISIBLE);
                    llPrivilege.setVisibility(View.VISIBLE);
                    rlOpen.setVisibility(View.VISIBLE);
                    llRank.setVisibility(View.GONE);
                    llUserTerminal.setVisibility(View.GONE);
                    if (tfOpeanGroup == 0) {
                        tvType1.setText(AppContext.getContext().getString(R.string.zat_ktzat));
                        tvType2.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                        if (setmealListBean != null) {
                            tvPrice.setText(activity.getResources().getString(R.string.zat_price, setmealListBean.getPrice() + ""));
                            tvDay.setText(activity.getResources().getString(R.string.zat_day, setmealListBean.getDays() + ""));
                        }
                    } else if (tfOpeanGroup == 1) {
                        tvType1.setText(AppContext.getContext().getString(R.string.zat_xfza));
                        tvType2.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                        tvPrice.setText(activity.getResources().getString(R.string.zat_wayq));
                    }
                }
                break;
            // Second tab: shows the rank list and loads it; for the viewer it also loads the top
            // member card.
            case R.id.ll_type2:
                llRank.setVisibility(View.VISIBLE);
                // A network type of 0 is treated as offline: the list is hidden and the panel
                // shows the no-network image and text, yet the request below is still made.
                if (NetworkUtil.getNetworkType(activity) == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    llAbnormal.setVisibility(View.VISIBLE);
                    ImgStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_no_network));
                    tvStatus.setText(activity.getResources().getString(R.string.zat_no_nerwork));
                }

                tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                tvType1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                ProgressHelp.get().showDialog(activity);
                if (type.equals("0")) {
                    llLoveGift.setVisibility(View.GONE);
                    llManage.setVisibility(View.GONE);
                    rlOpen.setVisibility(View.GONE);
                    tvType1.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                    tvType2.setText(AppContext.getContext().getString(R.string.zat_tcy));
                    tvPrice.setText(AppContext.getContext().getString(R.string.jgift));

                    // Panel size is the screen width minus 20 dp and the dialog height minus the
                    // info header minus 25 dp; with dialogHeight 1600, a 600 px header and 25 dp
                    // as 75 px, it is 925 px tall. The header has been laid out by the time a tab
                    // can be tapped, so its measured height is real.
                    ViewGroup.LayoutParams layoutParams = llAbnormal.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
                    layoutParams.height = dialogHeight - llInfo.getMeasuredHeight() - SizeUtils.dp2px(25);
                    llAbnormal.setLayoutParams(layoutParams);

                    getLoverGroupList();
                } else {

                    llUserTerminal.setVisibility(View.VISIBLE);
                    llCharge.setVisibility(View.GONE);
                    llPrivilege.setVisibility(View.GONE);
                    rlOpen.setVisibility(View.GONE);

                    // Labels come from tfOpeanGroup; state 0 with a chosen package shows its price
                    // and days, every other case shows the renew labels.
                    if (tfOpeanGroup == 0 && setmealListBean != null) {
                        tvType1.setText(AppContext.getContext().getString(R.string.zat_ktzat));
                        tvType2.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                        tvPrice.setText(activity.getResources().getString(R.string.zat_price, setmealListBean.getPrice() + ""));
                        tvDay.setText(activity.getResources().getString(R.string.zat_day, setmealListBean.getDays() + ""));
                    } else {
                        tvType1.setText(AppContext.getContext().getString(R.string.zat_xfza));
                        tvPrice.setText(activity.getResources().getString(R.string.zat_wayq));
                    }
                    // Both requests use lgGroupId, which the viewer response sets, so they depend
                    // on that response having arrived.
                    getGroupFirst();
                    getLoverGroupList();

                    tvPeibanKey.setText(AppContext.getContext().getString(R.string.zat_bypbz));
                    tvPeibanDayKey.setText(AppContext.getContext().getString(R.string.zat_ljpbts));
                    tvDedicateKey.setText(AppContext.getContext().getString(R.string.zat_bygx));

                    imgChatRoom.setImageDrawable(activity.getResources().getDrawable(R.mipmap.zat_icon_chatroom));
                    tvGmChatRoom.setText(AppContext.getContext().getString(R.string.zat_lts, nickName));

                    ViewGroup.LayoutParams layoutParams = llAbnormal.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
                    layoutParams.height = dialogHeight - llInfo.getMeasuredHeight() - SizeUtils.dp2px(25);
                    llAbnormal.setLayoutParams(layoutParams);
                }
                break;
            // Opens the leaderboard dialog for the current group id.
            case R.id.tvPeibanzhi:
                LoveGroupLeaderBoardDialog leaderBoardDialog = new LoveGroupLeaderBoardDialog(activity, lgGroupId);
                leaderBoardDialog.showDialog();
                break;
            // Opens the bean balance screen for top-up.
            case R.id.tvCharge:
                Intent intent = new Intent(activity, MyYouziDouActivity.class);
                activity.startActivity(intent);
                break;
            // Chat button is gated by group state: state 0 shows a toast and stops; states 1 and 2
            // need a non-empty imGroupId before applyGroup or joinGroup runs; other states do
            // nothing.
            case R.id.tvChat:
                if (tfOpeanGroup == 0) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.chat_no_open));
                    return;
                }
                if (tfOpeanGroup == 1) {
                    if (StringUtils.isEmpty(imGroupId)) {
                        ToastUtils.showShort(activity.getResources().getString(R.string.chat_no_group));
                        return;
                    }
                    applyGroup();
                } else if (tfOpeanGroup == 2) {
                    if (StringUtils.isEmpty(imGroupId)) {
                        ToastUtils.showShort(activity.getResources().getString(R.string.chat_no_group));
                        return;
                    }
                    joinGroup();
                }
                break;
        }
    }

    /**
     * Manage list taps, using the entry order built in initData: 0 edits the group name in
     * settings mode "0", 1 edits the slogan in mode "1", 2 opens the chat room dialog.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            LoveGroupSettingDialog dialog = new LoveGroupSettingDialog(activity, "0", lgGroupId, id, lgGroupName, "");
            dialog.setSaveCallBack(this::save);
            dialog.showDialog();
        } else if (position == 1) {
            LoveGroupSettingDialog dialog = new LoveGroupSettingDialog(activity, "1", lgGroupId, id, "", slogon);
            dialog.setSaveCallBack(this::save);
            dialog.showDialog();
        } else if (position == 2) {
            LoveGroupChatRoomDialog chatRoomDialog = new LoveGroupChatRoomDialog(activity, lgGroupId, roomId);
            chatRoomDialog.showDialog();
        }
    }

    /**
     * Settings dialog result: the anchor data is fetched again and the edited text is shown at
     * once, the name line for type "0" and the slogan line otherwise; the fetch later overwrites
     * both with server values.
     */
    @Override
    public void save(String type, String value) {
        getAnchorInfo();
        if (type.equals("0")) {
            tvSignature.setText(value);
        } else {
            tvSlogan.setText(value);
        }
    }

    /**
     * Records the tapped package and index; mPosition is reused by the viewer response in states 1
     * and 2 to keep the same package chosen after a reload.
     */
    @Override
    public void onChargeItemClick(View view, List<LoveGroupUserInfo.ObjBean.SetmealListBean> setmealList, int position) {
        mPosition = position;
        setmealListBean = setmealList.get(position);
        // Price and days labels follow the package only in state 0, where they describe the
        // package to buy.
        if (tfOpeanGroup == 0) {
            tvPrice.setText(AppContext.getContext().getString(R.string.zat_price, setmealListBean.getPrice() + ""));
            tvDay.setText(AppContext.getContext().getString(R.string.zat_day, setmealListBean.getDays() + ""));
        }
        // Exactly one entry stays selected; for three packages and position 1 the flags become
        // false, true, false.
        for (int i = 0; i < setmealList.size(); i++) {
            setmealList.get(i).setSelect(i == position);
        }
        mChargeAdapter.notifyDataSetChanged();
    }

    /**
     * Calls the view's declared onMeasure by reflection with the parent's width as an AT_MOST
     * limit and an UNSPECIFIED height, then reads the measured height; any reflection error is
     * swallowed and the last measured height is returned.
     */
    private int getTargetHeight(View v) {
        try {
            Method m = v.getClass().getDeclaredMethod("onMeasure", int.class, int.class);
            m.setAccessible(true);
            m.invoke(
                    v,
                    View.MeasureSpec.makeMeasureSpec(
                            ((View) v.getParent()).getMeasuredWidth(), View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
        } catch (Exception e) {

        }
        return v.getMeasuredHeight();
    }


    /**
     * Delivered on the main thread while the dialog is registered; types 1000 and 1001 both reload
     * the viewer data and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getType()) {
            case 1000:
            case 1001: {
                getAudienceInfo();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Loads the anchor's group data for anchorUserId and fills the header and gift list.
     */
    private void getAnchorInfo() {
        GetLoveGroupAnchorInfoImpl anchorInfo = new GetLoveGroupAnchorInfoImpl(new GetLoveGroupAnchorInfoCallback() {
            @Override
            public void GetLoveGroupAnchorInfoSuccess(String json) {
                // The progress dialog is closed first on both paths so it never stays up after a
                // reply.
                ProgressHelp.get().dismissDialog();
                try {
                    LoveGroupAnchorInfo info = new Gson().fromJson(json, LoveGroupAnchorInfo.class);
                    if (200 == info.getStatus()) {
                        LoveGroupAnchorInfo.ObjBean data = info.getObj();
                        LoveGroupAnchorInfo.ObjBean.LivelgGroupDTOBean mLivelgGroupDTOBean = data.getLivelgGroupDTO();
                        // These values feed the settings dialogs, the leaderboard and the rank
                        // list request.
                        lgGroupId = mLivelgGroupDTOBean.getId();
                        lgGroupName = mLivelgGroupDTOBean.getLgGroupName();
                        id = mLivelgGroupDTOBean.getUserId();
                        tvPeibanzhi.setText(data.getAccompanyValueCount() + "");
                        slogon = mLivelgGroupDTOBean.getSlogon();
                        // The avatar comes from the cached logged-in user's photo, not from the
                        // response.
                        String head = UserInfoCache.getUserBean().getPhoto();
                        GlideUtil.setImgUrl(activity, head, R.mipmap.default_head_img, imgAvatar);
                        tvNickName.setText(activity.getResources().getString(R.string.live_lovegroup_of, nickName));
                        // An empty group name or slogan falls back to the default strings.
                        tvSignature.setText(StringUtils.isEmpty(mLivelgGroupDTOBean.getLgGroupName())
                                ? activity.getResources().getString(R.string.live_lovegroup) : mLivelgGroupDTOBean.getLgGroupName());
                        tvSignature.setBackground(activity.getResources().getDrawable(R.mipmap.zat_bg_love));
                        tvSlogan.setText(StringUtils.isEmpty(mLivelgGroupDTOBean.getSlogon()) ?
                                activity.getResources().getString(R.string.live_jrzat) : mLivelgGroupDTOBean.getSlogon());
                        tvType1.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                        tvType2.setText(AppContext.getContext().getString(R.string.zat_tcy));
                        tvPrice.setText(AppContext.getContext().getString(R.string.jgift));
                        tvNum.setText(activity.getResources().getString(R.string.zat_people, data.getLgGroupMemberCount() + ""));
                        // The shared list that the adapter already holds is cleared and refilled
                        // with the gift entries.
                        mLoveGiftList.clear();
                        mLoveGiftList.addAll(data.getList());
                        mLoveGiftAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(info.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse or missing-field exception ends up here and leaves the views as
                    // they were.
                    Log.e(TAG, " getAnchorInfo " + e);
                }
            }

            @Override
            public void GetLoveGroupAnchorInfoFail(String message) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void complete() {

            }
        });
        anchorInfo.getLoveGroupAnchorInfo(anchorUserId);
    }

    /**
     * Loads the viewer's group state for anchorUserId and userId, then sets labels, buttons and
     * lists by tfOpeanGroup.
     */
    private void getAudienceInfo() {
        GetLoveGroupUserInfoImpl anchorInfo = new GetLoveGroupUserInfoImpl(new GetLoveGroupUserInfoCallback() {
            @Override
            public void GetLoveGroupUserInfoSuccess(String json) {
                ProgressHelp.get().dismissDialog();
                try {
                    LoveGroupUserInfo info = new Gson().fromJson(json, LoveGroupUserInfo.class);
                    if (200 == info.getStatus()) {
                        LoveGroupUserInfo.ObjBean data = info.getObj();
                        // Group id, state, chat group id and name are stored for the tab, chat and
                        // privilege handlers.
                        lgGroupId = data.getLgGroupId();
                        tfOpeanGroup = data.getLivelgOpenGroupStatusDTO().getTfOpeanGroup();
                        imGroupId = data.getLivelgOpenGroupStatusDTO().getImGroupId();
                        name = data.getLivelgOpenGroupStatusDTO().getName();
                        GlideUtil.setImgUrl(activity, data.getPhoto(), R.mipmap.default_head_img, imgAvatar);
                        tvNickName.setText(activity.getResources().getString(R.string.live_lovegroup_of, nickName));
                        tvSignature.setText(AppContext.getContext().getString(R.string.live_lovegroup_of, StringUtils.isEmpty(data.getLgGroupName()) ?
                                activity.getResources().getString(R.string.live_lovegroup) : data.getLgGroupName()));
                        tvSignature.setBackground(activity.getResources().getDrawable(R.mipmap.zat_bg_love));
                        tvSlogan.setText(StringUtils.isEmpty(data.getSlogon()) ?
                                activity.getResources().getString(R.string.live_jrzat) : data.getSlogon());
                        tvPeibanzhi.setText(data.getAccompanyValue() + "");
                        tvNum.setText(activity.getResources().getString(R.string.zat_people, data.getTotal() + ""));
                        // A null bean count is shown as "0".
                        tvHdNum.setText(activity.getResources().getString(R.string.zat_hdNum, data.getPeas() == null ? "0" : data.getPeas()));
                        tvGmOnlineNum.setText(AppContext.getContext().getString(R.string.zat_online, data.getTotal() + ""));
                        // State 0 (not opened): offer to open, and choose the first package so
                        // btnOpen has one ready.
                        if (tfOpeanGroup == 0) {
                            tvType1.setText(AppContext.getContext().getString(R.string.zat_ktzat));
                            tvType2.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                            btnOpen.setText(AppContext.getContext().getString(R.string.zat_ktzat));
                            tvChat.setText(AppContext.getContext().getString(R.string.chat_no_open));
                            if (data.getSetmealList() != null && data.getSetmealList().size() > 0) {
                                setmealListBean = data.getSetmealList().get(0);
                                setmealListBean.setSelect(true);
                                tvPrice.setText(activity.getResources().getString(R.string.zat_price, setmealListBean.getPrice() + ""));
                                tvDay.setText(activity.getResources().getString(R.string.zat_day, setmealListBean.getDays() + ""));
                            }
                        } else if (tfOpeanGroup == 1) {
                            tvType1.setText(AppContext.getContext().getString(R.string.zat_xfza));
                            tvType2.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                            tvPrice.setText(AppContext.getContext().getString(R.string.zat_wayq));
                            tvDay.setVisibility(View.GONE);
                            btnOpen.setText(AppContext.getContext().getString(R.string.zat_xf));
                            tvMaturityTime.setText(AppContext.getContext().getString(R.string.zat_dq, data.getExpireDatetime()));
                            tvChat.setText(AppContext.getContext().getString(R.string.zat_yjrq));
                            tvChat.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.bg_shape_gray_r16));
                            if (data.getSetmealList() != null && data.getSetmealList().size() > 0) {
                                setmealListBean = data.getSetmealList().get(mPosition);
                                setmealListBean.setSelect(true);
                            }
                        } else if (tfOpeanGroup == 2) {
                            tvType1.setText(AppContext.getContext().getString(R.string.zat_xfza));
                            tvType2.setText(AppContext.getContext().getString(R.string.live_lovegroup));
                            tvPrice.setText(AppContext.getContext().getString(R.string.zat_wayq));
                            btnOpen.setText(AppContext.getContext().getString(R.string.zat_xf));
                            tvMaturityTime.setText(AppContext.getContext().getString(R.string.zat_dq, data.getExpireDatetime()));
                            tvChat.setText(AppContext.getContext().getString(R.string.zat_chat));
                            tvChat.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.bg_shape_gray_r16));
                            if (data.getSetmealList() != null && data.getSetmealList().size() > 0) {
                                setmealListBean = data.getSetmealList().get(mPosition);
                                setmealListBean.setSelect(true);
                            }
                        }


                        btnOpen.setBackground(activity.getResources().getDrawable(R.mipmap.zat_bg_btn));
                        // Refilling the shared list in place lets the existing charge adapter see
                        // the new packages, including the one chosen above.
                        setmealList.clear();
                        setmealList.addAll(data.getSetmealList());

                        privilegeList.clear();
                        privilegeList.addAll(data.getPrivilegeList());
                        // The privilege adapter takes group state and ids in its constructor, so
                        // it is rebuilt on every response to pick up new values.
                        mPrivilegeAdapter = new LoveGroupByPrivilegeAdapter(activity, privilegeList, tfOpeanGroup, imGroupId, name, roomId);
                        recyPrivilege.setAdapter(mPrivilegeAdapter);

                        // In this layout the empty/error panel spans the full screen width with a
                        // fixed pixel height.
                        ViewGroup.LayoutParams layoutParams = llAbnormal.getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidth();
                        layoutParams.height = 918;
                        llAbnormal.setLayoutParams(layoutParams);

                        mChargeAdapter.notifyDataSetChanged();
                        mPrivilegeAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, " getAudienceInfo " + e);
                }
            }

            @Override
            public void GetLoveGroupUserInfoFail(String message) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void complete() {
            }
        });
        anchorInfo.getLoveGroupUserInfo(anchorUserId, userId);
    }


    private ImageView imgGmSex;

    /**
     * Confirm from the package dialog: starts the join and then shows the progress dialog, which
     * the join callbacks close.
     */
    @Override
    public void onSureItemClick(View view, int position) {
        joinLoveGroup(position);
        ProgressHelp.get().showDialog(activity);
    }

    /**
     * Sends the join or renew request for the chosen package; with no package chosen no request is
     * sent.
     */
    private void joinLoveGroup(int position) {
        JoinLoveGroupImpl joinLoveGroup = new JoinLoveGroupImpl(new JoinLoveGroupCallback() {
            @Override
            public void joinLoveGroupSuccess(String json) {
                ProgressHelp.get().dismissDialog();
                try {
                    JSONObject obj = new JSONObject(json);
                    // optString turns a numeric status into text, so the check compares against
                    // "200" as a string.
                    String status = obj.optString("status");
                    String msg = obj.optString("msg");
                    if ("200".equals(status)) {
                        // The host learns the package position first, then the viewer data is
                        // reloaded to pick up the new group state.
                        openCallBack.openSuccess(position);
                        getAudienceInfo();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, " joinLoveGroup " + e);
                }

            }

            @Override
            public void joinLoveGroupFail(String message) {
                // A failed request only closes the progress dialog.
                ProgressHelp.get().dismissDialog();
            }

            @Override
            public void complete() {

            }
        });
        if (setmealListBean != null) {
            joinLoveGroup.joinLoveGroupInfo(lgGroupId, roomId, setmealListBean.getId(), userId);
        }
    }


    /**
     * Loads the group's top member card shown on the viewer's second tab.
     */
    private void getGroupFirst() {
        GetGroupFirstImpl mGetGroupFirst = new GetGroupFirstImpl(new GetGroupFirstCallback() {
            @Override
            public void getGroupFirstSuccess(String json) {
                try {
                    GroupFirstInfo info = new Gson().fromJson(json, GroupFirstInfo.class);
                    if (200 == info.getStatus()) {
                        GroupFirstInfo.ObjBean data = info.getObj();
                        GlideUtil.setImgUrl(activity, data.getPhoto(), R.mipmap.default_head_img, imgGmAvatar);
                        tvGmNickName.setText(data.getNickname());
                        // Sex 0 shows the girl icon; any other value shows the boy icon.
                        if (data.getSex() == 0) {
                            imgGmSex.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_girl_zat));
                        } else {
                            imgGmSex.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_boy_zat));
                        }
                        tvGmGradle.setText(data.getExperLevel() + "");
                        // The experience level is turned into a tier by LivingServer, and getPic
                        // picks the badge background for that tier.
                        tvGmGradle.setBackground(activity.getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(data.getExperLevel()))));
                        tvPeibanVaule.setText(data.getAccompanyValue() + "");
                        tvPeibanDay.setText(AppContext.getContext().getString(R.string.zat_day, data.getAccompanyDay() + ""));
                        tvDedicateValue.setText(AppContext.getContext().getString(R.string.zat_houdou, data.getContributeValue() + ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, " getGroupFirst " + e);
                }
            }

            // A non-200 status and a failed request both leave the card unchanged.
            @Override
            public void complete() {
            }

            @Override
            public void getGroupFirstFail(String message) {
            }
        });
        mGetGroupFirst.getGroupFirst(lgGroupId);
    }


    /**
     * Loads one page of the rank list for lgGroupId, using page.
     */
    private void getLoverGroupList(){
        GetLoveGroupImpl mGetLoveGroupInfo = new GetLoveGroupImpl(new GetLoveGroupCallback() {
            @Override
            public void getLoveGroupSuccess(String json) {
                ProgressHelp.get().dismissDialog();
                // Both finish calls are made on every reply, so whichever of refresh or load-more
                // started the request is ended.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                try {
                    LoveGroupByRankInfo info =new Gson().fromJson(json, LoveGroupByRankInfo.class);
                    if (200 == info.getStatus()) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mRankList.clear();
                        }
                        // A total of 0 swaps the list and viewer panel for the empty panel with
                        // the no-data image and text.
                        if (info.getObj().getTotal() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            llUserTerminal.setVisibility(View.GONE);
                            llAbnormal.setVisibility(View.VISIBLE);
                            ImgStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_no_data));
                            tvStatus.setText(activity.getResources().getString(R.string.zat_wucy));
                        } else {
                            llAbnormal.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            recyRank.setVisibility(View.VISIBLE);
                            mRankList.addAll(info.getObj().getLivelgAudienceList());
                            // A new adapter and layout manager are set for every page, built over
                            // the whole accumulated list and the server total.
                            mRankAdapter = new LoveGroupByRankAdapter(activity, mRankList, info.getObj().getTotal(), type);
                            FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity);
                            manager.setAutoMeasureEnabled(true);
                            recyRank.setLayoutManager(manager);
                            recyRank.setAdapter(mRankAdapter);
                        }
                    }
                } catch (Exception e){
                    Log.e(TAG, " getLoveGroupSuccess " + e);
                }
            }

            @Override
            public void getLoveGroupFail(String message) {
                ProgressHelp.get().dismissDialog();
                // On failure the page is moved back so the next load-more asks for the same page
                // again: a failed page 3 leaves page at 2, and the next load-more asks for 3.
                if (page > 1) page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void complete() {

            }
        });
        mGetLoveGroupInfo.getLiveGroup(lgGroupId,page);
    }


    /**
     * Sends the apply request for imGroupId in this room; on status "200" the viewer data is
     * reloaded so the chat button shows the new state.
     */
    public void applyGroup() {
        ApplyGroupImpl applyGroup = new ApplyGroupImpl(new ApplyGroupCallback() {
            @Override
            public void applyGroupSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    String status = obj.optString("status");
                    String msg = obj.optString("msg");
                    if ("200".equals(status)) {
                        getAudienceInfo();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void applyGroupFail(String message) {

            }

            @Override
            public void complete() {
            }
        });
        applyGroup.applyGroup(imGroupId, roomId, "6");
    }

    /**
     * Pull-to-refresh starts again from page 1, which also clears the list when the reply arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page =1;
        getLoverGroupList();
    }

    /**
     * Load-more moves to the next page before requesting it; getLoverGroupList's failure path
     * undoes the step.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page ++;
        getLoverGroupList();
    }

    public void joinGroup() {
    }


    /**
     * Maps a tier to a badge background: tiers 0 and 1 share the first image, 2 to 19 each have
     * their own, and any other value, negative ones included, gets the default image.
     */
    private int getPic(int level) {
        int duaWInt = R.mipmap.icon_liv_1_9;
        switch (level) {
            case 0:
            case 1:
                duaWInt = R.mipmap.icon_liv_1_9;
                break;
            case 2:
                duaWInt = R.mipmap.icon_liv_10_19;
                break;
            case 3:
                duaWInt = R.mipmap.icon_liv_20_29;
                break;
            case 4:
                duaWInt = R.mipmap.icon_liv_30_39;
                break;
            case 5:
                duaWInt = R.mipmap.icon_liv_40_59;
                break;
            case 6:
                duaWInt = R.mipmap.icon_liv_60_79;
                break;
            case 7:
                duaWInt = R.mipmap.icon_liv_80_99;
                break;
            case 8:
                duaWInt = R.mipmap.icon_liv_100_119;
                break;
            case 9:
                duaWInt = R.mipmap.icon_liv_120_149;
                break;
            case 10:
                duaWInt = R.mipmap.icon_liv_150_179;
                break;
            case 11:
                duaWInt = R.mipmap.icon_liv_180_209;
                break;
            case 12:
                duaWInt = R.mipmap.icon_liv_210_239;
                break;
            case 13:
                duaWInt = R.mipmap.icon_liv_240_269;
                break;
            case 14:
                duaWInt = R.mipmap.icon_liv_270_299;
                break;
            case 15:
                duaWInt = R.mipmap.icon_liv_300_329;
                break;
            case 16:
                duaWInt = R.mipmap.icon_liv_330_369;
                break;
            case 17:
                duaWInt = R.mipmap.icon_liv_370_409;
                break;
            case 18:
                duaWInt = R.mipmap.icon_liv_410_449;
                break;
            case 19:
                duaWInt = R.mipmap.icon_liv_450_490;
                break;
            default:
                duaWInt = R.mipmap.icon_liv_491_500;
                break;
        }
        return duaWInt;
    }

    /**
     * Callback for the host after a join succeeds; the position is the one passed in from the
     * package dialog's confirm.
     */
    public interface OpenCallBack {
        void openSuccess(int position);
    }
}
