/*
 * Shows a bottom sheet ranking who gave gifts during a live session. The ranking is fetched page
 * by page through ContributionsAndGiftsHttpImpl, keyed by liveid and the current page, and this
 * object receives the results as its callback. On the first page the top three entries fill the
 * header slots, and every other entry goes into the list below. The page counter and mlist are
 * shared between the refresh and load-more handlers and the success callback. showDialog builds
 * every view, so it has to run before any callback can update the screen.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.dialog.TRTCGiftDialog;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.removal.trtc.adapter.TRTCBangAdapter;
import com.valdazo.klyz.removal.trtc.callback.ContributionsAndGiftsHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.ContributionsAndGiftsHttpImpl;
import com.valdazo.klyz.removal.trtc.module.GiftRecordInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a Dialog rather than extending one, and acts as its own HTTP callback and pull-to-refresh
 * listener.
 */
public class TRTCLiveBangDialog implements ContributionsAndGiftsHttpCallback, OnRefreshListener, OnLoadMoreListener {

    private ContributionsAndGiftsHttpImpl contributionsAndGiftsHttp;
    private View headView;
    private ListView list;
    private CircleImageView oneimg, twoimg, threeimg;
    private TextView onename, onedou, twoname, twodou, threename, threedou;
    private TextView more, num;
    private LinearLayout one, bottom, two, three;
    private LivePersonDialog.CallBack callBack;
    private TRTCBangAdapter adapter;
    private CircleImageView useimg;
    private TextView nickname;
    private TextView liwu;
    private List<GiftRecordInfo.ObjBean.GiftListBean> rewarList;
    private String photoUrl;
    private String photoUrl1;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The 1-based page that was last requested. It goes up on load-more, goes back down by one
     * when a request fails, and is reset to 1 by onRefresh and showDialog.
     */
    private int page = 1;
    /**
     * Backing list of the adapter. It holds the rows of every loaded page, minus the first page's
     * top entries, which are shown in the header instead.
     */
    private List<GiftRecordInfo.ObjBean.GiftListBean> mlist = new ArrayList<>();
    private int type;
    private String AnchorId, roomNo, liveid;
    private TRTCGiftDialog.SendCallBack sendCallBack;
    private Dialog dialog;
    private Activity activity;

    public TRTCLiveBangDialog(Activity activity, int type, String AnchorId, String roomNo, String liveid, LivePersonDialog.CallBack callBack, TRTCGiftDialog.SendCallBack sendCallBack) {
        this.liveid = liveid;
        this.activity = activity;
        this.type = type;
        this.AnchorId = AnchorId;
        this.roomNo = roomNo;
        this.callBack = callBack;
        this.sendCallBack = sendCallBack;
        // The Dialog is created once, while showDialog inflates and sets a new content view each
        // time it is called.
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        // Restarts paging, so that reopening the sheet begins again from the first page.
        page=1;
        //填充对话框的布局
        View view = LayoutInflater.from(activity).inflate(R.layout.liveing_bang_trtc_new, null);
        headView = LayoutInflater.from(activity).inflate(R.layout.liveing_bang_trtc_head, null);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        list = view.findViewById(R.id.list);
        // The header is added before setAdapter further down, which is the order that older
        // ListView versions require.
        list.addHeaderView(headView);
        bottom = view.findViewById(R.id.bottom);
        // In LIVE_PUSH mode the bottom area is hidden.
        if (type == Constant.LIVE_PUSH) {
            bottom.setVisibility(View.GONE);
        }
        //初始化视图
        oneimg = headView.findViewById(R.id.oneimg_);
        onename = headView.findViewById(R.id.onename_);
        onedou = headView.findViewById(R.id.onedou_);
        twoimg = headView.findViewById(R.id.twoimg_);
        twoname = headView.findViewById(R.id.twoname_);
        twodou = headView.findViewById(R.id.twodou_);
        threeimg = headView.findViewById(R.id.threeimg_);
        threename = headView.findViewById(R.id.threename_);
        threedou = headView.findViewById(R.id.threedou_);
        more = view.findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this sheet before opening LiveBangActivity, which receives the extra flag
                // 8.
                cancel();
                Intent intent = new Intent(activity, LiveBangActivity.class);
                intent.putExtra("flag", 8);
                activity.startActivity(intent);
            }
        });
        one = view.findViewById(R.id.one);
        two = view.findViewById(R.id.two);
        three = view.findViewById(R.id.three);
        num = view.findViewById(R.id.num);
        useimg = view.findViewById(R.id.useimg);
        nickname = view.findViewById(R.id.nickname);
        liwu = view.findViewById(R.id.liwu);
        liwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // Opens the gift dialog for AnchorId with the user's VIP type and mode 2, then
                // passes on sendCallBack so the caller hears about any gifts sent.
                TRTCGiftDialog dialog = new TRTCGiftDialog(activity, UserInfoCache.getUserBean().getVipType(), 2, AnchorId);
                dialog.showDialog();
                dialog.setSendCallBack(sendCallBack);
            }
        });
        //加载数据
        getData();
        dialog.setContentView(view);
        adapter = new TRTCBangAdapter(mlist, activity);
        list.setAdapter(adapter);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;// 宽度
            // The sheet spans the full screen width and 60% of its height. For example, a 2000 px
            // tall display gives a sheet 1200 px high.
            lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6);// 高度
        dialogWindow.setAttributes(lp);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();//显示对话框
    }

    /**
     * Ends both the refresh and load-more spinners. The null check covers callbacks that arrive
     * before showDialog has assigned mRefreshLayout.
     */
    private void stopRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    public void cancel() {
        dialog.dismiss();
    }

    /**
     * Creates the HTTP helper on first use, with this object as its callback, then requests the
     * current page for liveid.
     */
    private void getData() {
        if (contributionsAndGiftsHttp == null) {
            contributionsAndGiftsHttp = new ContributionsAndGiftsHttpImpl(this);
        }
        contributionsAndGiftsHttp.getContributionsAndGiftsHttp(liveid, page);
    }

    @Override
    public void contributionsAndGiftsSuccess(String response) {
        try {
            // Stops the spinners first, so they end even when the parsing below throws and is
            // caught.
            stopRefresh();
            GiftRecordInfo info = (GiftRecordInfo) GsonUtil.praseJsonToModel(response, GiftRecordInfo.class);
            if ("200".equals(info.getStatus())) {
                rewarList = info.getObj().getRewarList();
                int rewardNumber = info.getObj().getRewardNumber();
                // A negative rewardNumber shows the str_view_not_bang text. Otherwise the value is
                // shown plus one, so a rewardNumber of 0 displays as "1".
                if (rewardNumber < 0) {
                    num.setText(AppContext.getContext().getString(R.string.str_view_not_bang));
                } else
                    num.setText(String.valueOf(rewardNumber + 1));
                nickname.setText(UserInfoCache.getUserBean().getNickname());
                GlideUtil.setImgUrl(activity, UserInfoCache.getUserBean().getPhoto(), useimg);
                // Page 1 replaces the list, while later pages append to it.
                if (page == 1) {
                    mlist.clear();
                }
                mlist.addAll(rewarList);
                // Only on page 1, the leading entries are copied into the header slots and removed
                // from mlist. For example, 5 entries fill all three slots and leave entries 4 and
                // 5 in the list, while 2 entries fill two slots and leave the list empty. An empty
                // page falls through to default, whose size check skips any header update.
                if (page == 1) {
                    // 前三名显示在头部，从列表中移除
                    switch (rewarList.size()) {
                        case 1:
                            //只有一个
                            GlideUtil.setUserImgUrl(activity, rewarList.get(0).getPhoto(), oneimg);
                            onename.setText(rewarList.get(0).getNickName());
                            onedou.setText(rewarList.get(0).getFirePeas() + "");
                            mlist.remove(0);
                            break;
                        case 2:
                            //只有两个

                            GlideUtil.setUserImgUrl(activity, rewarList.get(0).getPhoto(), oneimg);
                            onename.setText(rewarList.get(0).getNickName());
                            onedou.setText(rewarList.get(0).getFirePeas() + "");
                            GlideUtil.setUserImgUrl(activity, rewarList.get(1).getPhoto(), twoimg);
                            twoname.setText(rewarList.get(1).getNickName());
                            twodou.setText(rewarList.get(1).getFirePeas() + "");
                            for (int i = 0; i < 2; i++) {
                                mlist.remove(0);
                            }
                            break;
                        default:
                            //有三个或多个
                            if (rewarList.size() != 0) {
                                GlideUtil.setUserImgUrl(activity, rewarList.get(0).getPhoto(), oneimg);
                                onename.setText(rewarList.get(0).getNickName());
                                onedou.setText(rewarList.get(0).getFirePeas() + "");
                                GlideUtil.setUserImgUrl(activity, rewarList.get(1).getPhoto(), twoimg);
                                twoname.setText(rewarList.get(1).getNickName());
                                twodou.setText(rewarList.get(1).getFirePeas() + "");
                                GlideUtil.setUserImgUrl(activity, rewarList.get(2).getPhoto(), threeimg);
                                threename.setText(rewarList.get(2).getNickName());
                                threedou.setText(rewarList.get(2).getFirePeas() + "");
                                for (int i = 0; i < 3; i++) {
                                    mlist.remove(0);
                                }
                            }
                            break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void contributionsAndGiftsFail(String response) {
        stopRefresh();
        // Rolls the page back so that the next load-more asks for the same page again. For
        // example, a failed page 3 returns page to 2, and the next load-more requests page 3
        // again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void complete() {
        stopRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before fetching it. The success handler then appends that page to
        // mlist.
        page++;
        getData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1, which makes the success handler clear mlist and refill the header.
        page = 1;
        getData();
    }
}
