/*
 * Shows a bottom-sheet dialog that lists a live room's audience, fetched page by page from the
 * server, and passes moderation actions and item taps on to a CallBack. showDialog inflates the
 * layout, wires pull-to-refresh, load-more, the two tab labels and the adapter callbacks, shows
 * the window and loads page 1. All loading goes through data_, which reads the shared page field
 * and writes into mlist. The adapter is built on that same mlist instance, so changing mlist and
 * calling notifyDataSetChanged is how the screen is updated. Tapping a row closes this dialog and
 * opens a LivePersonInfoDialog for that person with the same callback.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.LivePersonListAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部人员列表dialog
 */
public class LivePersonDialog implements OnItemClickListener, LivePersonListAdapter.ClickAble, OnRefreshListener, OnLoadMoreListener {
    private Activity activity;
    private Dialog dialog;
    /**
     * This is the same list object handed to the adapter in the constructor; it is only cleared,
     * appended to or pruned, never reassigned, so the adapter keeps seeing the current data.
     */
    private List<AudienceListInfo.ObjBean.ListBean> mlist = new ArrayList<>();
    private LivePersonListAdapter adapter;
    private String zhuBoId;//主播ID
    private CallBack callBack;
    private Handler mHandler;
    private SmartRefreshLayout srlDldRLayout;
    private String liveRecId, roomid, liveUserId;
    private TextView zuo_guizu, zuo_zaixian, shuju;
    /**
     * Starts at "3", and the tab handlers overwrite it with "1" or "2".
     */
    private String listtype = "3";
    /**
     * A 1-based page number: load-more increments it, while refresh, tab switches and showDialog
     * reset it to 1. data_ replaces rather than appends when it is 1.
     */
    private int page = 1;
    /**
     * Only forwarded to LivePersonInfoDialog on an item tap, so it must be set before the user
     * taps a row.
     */
    private boolean showLianMai = false;
    private int type;//直播类型，用户和主播是不一样的

    /**
     * Stored by showDialog, together with isRoomAdmin, and passed unchanged to the info dialog.
     */
    private boolean isSuperAdmin;
    private int isRoomAdmin;

    public void setShowLianMai(boolean showLianMai) {
        this.showLianMai = showLianMai;
    }

    /**
     * Only the Dialog and adapter are created here; srlDldRLayout, shuju and the tab labels remain
     * null until showDialog inflates the layout.
     */
    public LivePersonDialog(Activity activity, int type, String liveRecId, String roomid, String liveUserId, String zhuBoId, Handler mHandler) {
        this.activity = activity;
        this.zhuBoId = zhuBoId;
        this.mHandler = mHandler;
        this.type = type;
        this.liveRecId = liveRecId;
        this.roomid = roomid;
        this.liveUserId = liveUserId;
        dialog = new Dialog(activity, R.style.BottomDialog);
        adapter = new LivePersonListAdapter(activity, mlist, type);
    }

    /**
     * 回调
     */
    public interface CallBack extends LivePersonInfoDialog.CallBack, LivePersonInfoDialog.Click, LivePersonInfoDialog.CallLianMai {
        /**
         * 禁言回调
         *
         * @param mListBean
         */
        void jinYan(AudienceListInfo.ObjBean.ListBean mListBean);

        /**
         * 踢出的回调
         *
         * @param mListBean
         */
        void tiChu(AudienceListInfo.ObjBean.ListBean mListBean);
        /**
         * 解除踢出的回调
         *
         * @param position
         */
        void cancleKicOut(int position  );
        /**
         * 解除禁言回调
         *
         * @param mListBean
         */
        void cancleJinYan(AudienceListInfo.ObjBean.ListBean mListBean);

    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each call inflates a fresh layout and replaces the content, so the view fields always point
     * at the most recent inflation.
     */
    public void showDialog(boolean isSuperAdmin, int isRoomAdmin) {
        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_person_list, null);
        zuo_guizu = view.findViewById(R.id.zuo_guizu);
        zuo_zaixian = view.findViewById(R.id.zuo_zaixian);
        dialog.setContentView(view);
        srlDldRLayout = view.findViewById(R.id.srl_dlp_layout);
        srlDldRLayout.setOnRefreshListener(this);
        srlDldRLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        shuju = view.findViewById(R.id.shuju);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setClickAble(this);

        //设置宽度全屏，高度为屏幕一半
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        // The height is half the screen in pixels, truncated; for example, a 2400 px tall display
        // gives a 1200 px window.
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Each tab recolors both labels so only the chosen one is highlighted, records listtype,
        // and reloads from page 1.
        zuo_guizu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zuo_guizu.setTextColor(activity.getResources().getColor(R.color.jinse));
                zuo_zaixian.setTextColor(activity.getResources().getColor(R.color.white));
                listtype = "1";
                page = 1;
                data_();
            }
        });
        zuo_zaixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zuo_zaixian.setTextColor(activity.getResources().getColor(R.color.jinse));
                zuo_guizu.setTextColor(activity.getResources().getColor(R.color.white));
                listtype = "2";
                page = 1;
                data_();
            }
        });
        // Initial load; page is reset in case an earlier showing left it above 1.
        page = 1;
        data_();
    }

    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // This dialog is closed first, so only the info dialog is on screen.
        cancel();
        // position indexes mlist directly, which is valid because the adapter's rows come from the
        // same list.
        LivePersonInfoDialog dialog = new LivePersonInfoDialog(activity, this.type, mlist.get(position).getId(), roomid, liveRecId, mlist.get(position).getNickname(), isSuperAdmin, isRoomAdmin, showLianMai, mHandler, zhuBoId);
        // One object fills all three roles, because CallBack extends the info dialog's CallBack,
        // Click and CallLianMai interfaces.
        dialog.setCallBack(callBack);
        dialog.setClick(callBack);
        dialog.setCallLianMai(callBack);
        dialog.showDialog();
    }

    /**
     * 指针adapter点击了禁言
     *
     * @param mListBean
     */
    @Override
    public void noSpeak(AudienceListInfo.ObjBean.ListBean mListBean) {
        if (callBack != null) {
            callBack.jinYan(mListBean);
        }
        //标记为已禁言
        mListBean.setTfSpeak(1);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 指针adapter点击了踢出
     *
     * @param mListBean
     */
    @Override
    public void out(AudienceListInfo.ObjBean.ListBean mListBean) {
        if (callBack != null) {
            callBack.tiChu(mListBean);
        }

        //踢出直接从列表移除
        mlist.remove(mListBean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * 指针adapter点击了--可以说话
     *
     * @param mListBean
     */
    @Override
    public void canSpeak(AudienceListInfo.ObjBean.ListBean mListBean) {
        if (callBack != null) {
            callBack.cancleJinYan(mListBean);
        }
        //标记为已解除禁言
        mListBean.setTfSpeak(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 上拉加载回调
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loading stops once page has passed 10: from page 10 a load-more fetches page 11, and the
        // next attempt sees 11 > 10 and ends with no more data, so at most 11 pages are shown.
        if (this.page > 10) {
            if (srlDldRLayout != null) {
                srlDldRLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        this.page++;
        data_();
    }

    /**
     * 下拉刷新回调
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.page = 1;
        data_();
    }

    public void data_() {
        // The request carries liveRecId, roomid and the current page, along with headers from
        // RequestUtil.
        Observable<String> soservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getAudienceList(RequestUtil.getHeaders(), liveRecId, roomid, this.page);
        HttpManager.get().subscriberOther(soservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The spinners are stopped before parsing, so they do not stay spinning whatever
                // the response holds.
                stopRefreshAndLoadMore();
                AudienceListInfo audienceListInfo = new Gson().fromJson(s, AudienceListInfo.class);
                // A status other than 200 leaves the list and the placeholder as they were.
                if (audienceListInfo.getStatus() == 200) {
                    // Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        mlist.clear();
                    }
                    if (audienceListInfo.getObj().getList() != null) {
                        mlist.addAll(audienceListInfo.getObj().getList());
                    }
                    // A page with fewer than 10 entries is treated as the last one; for example, 7
                    // entries disables load-more, while exactly 10 keeps it enabled. A null list
                    // does not trigger this.
                    if (audienceListInfo.getObj().getList() != null && audienceListInfo.getObj().getList().size() < 10) {
                        if (srlDldRLayout != null) {
                            srlDldRLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // shuju is the placeholder shown when there are no entries.
                    if (mlist.size() > 0) {
                        shuju.setVisibility(View.GONE);
                    } else {
                        shuju.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the server or network message as a toast and stops the spinners.
                ToastUtils.showShort(msg);
                stopRefreshAndLoadMore();

            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefreshAndLoadMore();
            }
        });
    }

    /**
     * Both the refresh and load-more indicators are finished, because which gesture started the
     * request is not tracked; the layout is null before showDialog.
     */
    private void stopRefreshAndLoadMore() {
        if (srlDldRLayout != null) {
            srlDldRLayout.finishRefresh();
            srlDldRLayout.finishLoadMore();
        }
    }
}
