/*
 * Shows a live record's contribution ranking and gift record in one dialog, with a radio group
 * switching between the two. Pages are fetched through ContributionsAndGiftsHttpImpl by recordId,
 * and getGift_ can post the same query, with roomNo, as a JSON body. Each response updates the
 * people and total-fire counters and accumulates the gift list and the reward list separately. It
 * then copies whichever list is checked into dataList, the list backing the RecyclerView adapter.
 * All views are bound by ButterKnife in showDialog, so that call has to come before any response
 * or tab click.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.trtc.adapter.LiveGiftRecordAdapter;
import com.valdazo.klyz.removal.trtc.callback.ContributionsAndGiftsHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.ContributionsAndGiftsHttpImpl;
import com.valdazo.klyz.removal.trtc.module.GiftRecordInfo;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Although this class extends Dialog, what it shows is a separate Dialog held in
 * liveGiftRecordDialog. ButterKnife binds this object's fields to that dialog's view.
 */
public class TRTCLiveGiftRecordDialog extends Dialog implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, ContributionsAndGiftsHttpCallback {

    Dialog liveGiftRecordDialog;
    @BindView(R.id.tv_dlgr_people)
    TextView tvDlgrPeople;
    @BindView(R.id.tv_dlr_hot_money)
    TextView tvDlrHotMoney;
    @BindView(R.id.rb_dlgr_contribution)
    RadioButton rbDlgrContribution;
    @BindView(R.id.rb_dlgr_gift_record)
    RadioButton rbDlgrGiftRecord;
    @BindView(R.id.rg_dlgr_gift)
    RadioGroup rgDlgrGift;
    @BindView(R.id.rv_dlgr_gift_record)
    RecyclerView rvDlgrGiftRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Gift record entries gathered from every page loaded so far.
     */
    private List<GiftRecordInfo.ObjBean.GiftListBean> mGist;
    /**
     * Contribution entries gathered from every page loaded so far.
     */
    private List<GiftRecordInfo.ObjBean.GiftListBean> mRewar;
    /**
     * List backing the adapter. It holds a copy of either mRewar or mGist, depending on the
     * checked tab.
     */
    private List<GiftRecordInfo.ObjBean.GiftListBean> dataList;
    private LiveGiftRecordAdapter mAdapter;
    private Activity mActivity;
    private String roomNo;
    private String recordId;
    private int page = 1;
    private ContributionsAndGiftsHttpImpl contributionsAndGiftsHttp;
    public TRTCLiveGiftRecordDialog(@NonNull Activity context, String roomNo, String recordId) {
        super(context);
        this.mActivity = context;
        this.roomNo = roomNo;
        this.recordId = recordId;
        // Created once here, with this dialog as the callback. The null checks below therefore
        // only guard against a failed construction path.
        contributionsAndGiftsHttp=new ContributionsAndGiftsHttpImpl(this);
    }

    public void showDialog() {
        // Skips showing a window for an activity that has already been destroyed.
        if (mActivity.isDestroyed()) return;
        liveGiftRecordDialog = new Dialog(mActivity);
        // A transparent window background lets the shape of the layout's own background show
        // through.
        liveGiftRecordDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_live_gift_record, null);
        liveGiftRecordDialog.setContentView(view);
        // Binding must follow inflation, because every @BindView field stays null until this call.
        ButterKnife.bind(this, view);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Each show starts from page 1 with fresh lists, and the adapter created below wraps the
        // new dataList.
        page = 1;
        mGist = new ArrayList<>();
        mRewar = new ArrayList<>();
        dataList = new ArrayList<>();
        if (contributionsAndGiftsHttp!=null){
            // The first page is requested with a literal 1, which matches the page value reset
            // above.
            contributionsAndGiftsHttp.getContributionsAndGiftsHttp(recordId,1);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvDlgrGiftRecord.setLayoutManager(manager);
        mAdapter = new LiveGiftRecordAdapter(mActivity, dataList);
        rvDlgrGiftRecord.setAdapter(mAdapter);
        liveGiftRecordDialog.show();
    }

    /**
     * Posts roomNo and recordId, wrapped by RequestUtil.getRequestData together with page, as a
     * UTF-8 JSON body to the getGiftAndContribution endpoint on Constant.baseUrl8080. It handles
     * the reply in the same way as contributionsAndGiftsSuccess.
     */
    private void getGift_() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomNo", roomNo);
        params.put("recordId", recordId);
        Map<String, Object> map = RequestUtil.getRequestData(params, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable giftAndContribution = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getGiftAndContribution(body);
        HttpManager.get().subscriber(giftAndContribution, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                GiftRecordInfo info = (GiftRecordInfo) GsonUtil.praseJsonToModel(response, GiftRecordInfo.class);
                if (info != null) {
                    switch (info.getStatus()) {
                        case "200":
                            List<GiftRecordInfo.ObjBean.GiftListBean> gist = info.getObj().getGiftList();
                            List<GiftRecordInfo.ObjBean.GiftListBean> rewar = info.getObj().getRewarList();
                            tvDlgrPeople.setText("" + info.getObj().getRewardNumber());
                            tvDlrHotMoney.setText("" + info.getObj().getTotalFire());
                            if (page == 1) {
                                mGist.clear();
                                mRewar.clear();
                            }
                            if (gist.size() > 0){
                                mGist.addAll(gist);
                            }
                            if (rewar.size() > 0){
                                mRewar.addAll(rewar);
                            }
                            // Only the checked tab's list is copied into dataList. The other list
                            // still accumulates, ready for a later tab switch.
                            if (rbDlgrContribution.isChecked()) {
                                dataList.clear();
                                dataList.addAll(mRewar);
                            }
                            if (rbDlgrGiftRecord.isChecked()) {
                                dataList.clear();
                                dataList.addAll(mGist);
                            }
                            mAdapter.notifyDataSetChanged();
                            break;
                        default:
                            // A status other than "200" shows the server message as an error
                            // toast.
                            ToastUtils.showErrorCode(info.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it. The response is then appended to both
        // lists.
        page++;
        if (contributionsAndGiftsHttp!=null){
            contributionsAndGiftsHttp.getContributionsAndGiftsHttp(recordId,page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if (contributionsAndGiftsHttp!=null){
            contributionsAndGiftsHttp.getContributionsAndGiftsHttp(recordId,page);
        }
    }

    /**
     * Switching tabs only swaps the contents of dataList between the two stored lists, without
     * sending a new request.
     */
    @OnClick({R.id.rb_dlgr_contribution, R.id.rb_dlgr_gift_record})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_dlgr_contribution:
                dataList.clear();
                dataList.addAll(mRewar);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_dlgr_gift_record:
                dataList.clear();
                dataList.addAll(mGist);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void contributionsAndGiftsSuccess(String result) {
        // The spinners are stopped before parsing, so they end even when the body fails to parse.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        GiftRecordInfo info = (GiftRecordInfo) GsonUtil.praseJsonToModel(result, GiftRecordInfo.class);
        if (info != null) {
            switch (info.getStatus()) {
                case "200":
                    List<GiftRecordInfo.ObjBean.GiftListBean> gist = info.getObj().getGiftList();
                    List<GiftRecordInfo.ObjBean.GiftListBean> rewar = info.getObj().getRewarList();
                    tvDlgrPeople.setText("" + info.getObj().getRewardNumber());
                    tvDlrHotMoney.setText("" + info.getObj().getTotalFire());
                    // Page 1 clears both lists, and later pages append. For example, 10 gifts on
                    // page 1 followed by 5 on page 2 leave 15 entries in mGist.
                    if (page == 1) {
                        mGist.clear();
                        mRewar.clear();
                    }
                    if (gist.size() > 0){
                        mGist.addAll(gist);
                    }
                    if (rewar.size() > 0){
                        mRewar.addAll(rewar);
                    }
                    if (rbDlgrContribution.isChecked()) {
                        dataList.clear();
                        dataList.addAll(mRewar);
                    }
                    if (rbDlgrGiftRecord.isChecked()) {
                        dataList.clear();
                        dataList.addAll(mGist);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    ToastUtils.showErrorCode(info.getMsg());
                    break;
            }
        }
    }

    @Override
    public void contributionsAndGiftsFail(String response) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        GiftRecordInfo info = (GiftRecordInfo) GsonUtil.praseJsonToModel(response, GiftRecordInfo.class);
        if ((info == null || !"200".equals(info.getStatus())) && page > 1) page--;
        if (info != null) {
            switch (info.getStatus()) {
                // A failure body that still carries status "200" is applied exactly as a
                // successful response would be.
                case "200":
                    List<GiftRecordInfo.ObjBean.GiftListBean> gist = info.getObj().getGiftList();
                    List<GiftRecordInfo.ObjBean.GiftListBean> rewar = info.getObj().getRewarList();
                    tvDlgrPeople.setText("" + info.getObj().getRewardNumber());
                    tvDlrHotMoney.setText("" + info.getObj().getTotalFire());
                    if (page == 1) {
                        mGist.clear();
                        mRewar.clear();
                    }
                    if (gist.size() > 0){
                        mGist.addAll(gist);
                    }
                    if (rewar.size() > 0){
                        mRewar.addAll(rewar);
                    }
                    if (rbDlgrContribution.isChecked()) {
                        dataList.clear();
                        dataList.addAll(mRewar);
                    }
                    if (rbDlgrGiftRecord.isChecked()) {
                        dataList.clear();
                        dataList.addAll(mGist);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    ToastUtils.showErrorCode(info.getMsg());
                    break;
            }
        }

    }
}
