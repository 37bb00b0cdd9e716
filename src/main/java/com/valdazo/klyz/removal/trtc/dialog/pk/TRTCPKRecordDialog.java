/*
 * Shows a bottom dialog with one user's PK summary (match count, win rate and a points string)
 * above a paged, pull-to-refresh list of past PK matches. The constructor builds the window and
 * binds the views. showDialog requests the summary by uid and then reloads the history from page
 * 1. The refresh and load-more callbacks share one page counter. Each history reply either
 * replaces or appends to the list the adapter reads, then redraws it, while the summary reply
 * writes the three header texts.
 */
package com.valdazo.klyz.removal.trtc.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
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
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.pk.PKHistoryRecordAdapter;
import com.valdazo.klyz.removal.trtc.module.PKRecordHistoryObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own refresh and load-more listener, so SmartRefreshLayout gestures drive the shared
 * page counter directly.
 */
public class TRTCPKRecordDialog implements OnRefreshListener, OnLoadMoreListener {
    private Activity activity;
    private Dialog dialog;

    /**
     * The three header texts are written only through setProgressValue: the total match count, the
     * win rate with a percent sign, and the points string as received.
     */
    @BindView(R.id.tv_dldR_totalCc)
    TextView rpbDldRChangCi;
    @BindView(R.id.tv_dldR_winLv)
    TextView rpbDldRShenLv;
    @BindView(R.id.tv_dldR_jiFen)
    TextView rpbDldRFireNum;

    @BindView(R.id.rv_dldR_recyclerView)
    RecyclerView rvDldRRecyclerView;
    @BindView(R.id.srl_dldR_layout)
    SmartRefreshLayout srlDldRLayout;
    @BindView(R.id.tv_dldR_empty)
    TextView tvDldREmpty;
    /**
     * Empty-state container, shown when a page-1 reply leaves the list empty and hidden when it
     * has rows; later pages never touch it.
     */
    @BindView(R.id.rl_dldR_empty)
    RelativeLayout rlDldREmpty;

    private PKHistoryRecordAdapter adapter;
    /**
     * The adapter holds this same list object, which is cleared and refilled in place rather than
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<PKRecordHistoryObj.HistoryObj> mList;
    /**
     * page is the last history page requested and starts at 1; pageSize is only compared with the
     * returned row count to detect the last page.
     */
    private int page = 1, pageSize = 10;


    public TRTCPKRecordDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * An existing Dialog is reused, but the layout is inflated again on each call, so the bindings
     * and the adapter point at the newest views.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_dz_record, null);
        // Binding has to come before the refresh layout and RecyclerView are used below, because
        // those fields stay null until then.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        mList = new ArrayList<>();
        srlDldRLayout.setOnRefreshListener(this);
        srlDldRLayout.setOnLoadMoreListener(this);
        //设置显示数据
        adapter = new PKHistoryRecordAdapter(mList, activity);
        rvDldRRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDldRRecyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        // 设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width comes from ScreenUtil.getScreenWidth and height from dp2px(470), with bottom
        // gravity. Tapping outside the window closes it.
        lp.width = ScreenUtil.getScreenWidth(activity); // 设置宽度
        lp.height = LKScreenUtil.dp2px(470.0F);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Returns at once when the activity is destroyed, because a dialog cannot be shown on a dead
     * window.
     */
    public void showDialog(String uid) {
        if (activity.isDestroyed()) return;
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
        // The uid reaches only the summary request; the history request sends just the headers and
        // the page number.
        getPersonPKRecord(uid);
        // Resetting to 1 makes the reply take the page-1 branch, which replaces the list instead
        // of appending to it.
        page = 1;
        getPersonDzHistoryRecord(page);
    }

    private void setProgressValue(String recordCi, String shenLv, String fireNum) {
        rpbDldRChangCi.setText(recordCi);
        rpbDldRShenLv.setText(shenLv);
        rpbDldRFireNum.setText(fireNum);
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.iv_dldR_back)
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_dldR_back) {
            dismissDialog();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        getPersonDzHistoryRecord(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getPersonDzHistoryRecord(page);
    }




    /**
     * The parameter shadows the field, and the callback reads this captured value, so the branch
     * depends on the page this request asked for, not on the field when the reply arrives.
     * Example: load-more sends page 2, then a refresh sets the field to 1; the page-2 reply still
     * appends.
     */
    private void getPersonDzHistoryRecord(int page) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getUserPkHistory(RequestUtil.getHeaders(),page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String response) {
                // Ends whichever spinner is running before parsing, so the layout leaves its
                // refresh or load-more state even when the body turns out to be unusable.
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }
                PKRecordHistoryObj ecordLiveMsgModel = null;
                try {
                    Gson gson = new Gson();
                    ecordLiveMsgModel = gson.fromJson(response, PKRecordHistoryObj.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Unparseable JSON or any status other than "200" leaves the list, the empty view
                // and the no-more-data state unchanged.
                if (ecordLiveMsgModel == null || !"200".equals(ecordLiveMsgModel.getStatus())) return;
                if (page == 1) {
                    mList.clear();
                    if (ecordLiveMsgModel.getObj() != null) {
                        mList.addAll(ecordLiveMsgModel.getObj());
                    }
                    if (mList.size() == 0) {
                        if (rlDldREmpty != null) {
                            rlDldREmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlDldREmpty != null) {
                            rlDldREmpty.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (ecordLiveMsgModel.getObj() != null) {
                        mList.addAll(ecordLiveMsgModel.getObj());
                    }
                }
                // A short page marks the end. With pageSize 10, a reply of 7 rows turns off
                // further load-more, while exactly 10 rows keeps it on. A null obj changes nothing
                // here.
                if (ecordLiveMsgModel.getObj() != null && ecordLiveMsgModel.getObj().size() < pageSize) {
                    srlDldRLayout.finishLoadMoreWithNoMoreData();
                }
                // This runs after both branches, so rows appear whether the list was replaced or
                // extended.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // A failure only stops the spinners, and the list keeps the rows it already had.
                if (srlDldRLayout != null) {
                    srlDldRLayout.finishRefresh();
                    srlDldRLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the summary for uid and writes the three header values. Failures and parse errors
     * leave the header as it was.
     */
    private void getPersonPKRecord(String uid) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getUserPKSummary(RequestUtil.getHeaders(), uid);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.optString("status");
                    if ("200".equals(status)) {
                        JSONObject priceObj = object.optJSONObject("obj");
                        // Missing fields default to 0 or "0". If obj itself is missing, optInt
                        // throws a NullPointerException, and the broad catch below absorbs it.
                        int total = priceObj.optInt("total",0);
                        int win = priceObj.optInt("win",0);
                        String totalFirePeas = priceObj.optString("totalFirePeas","0");
                        // win rate in percent; avoid dividing by zero when there are no matches
                        float lv = ((win * 100.0f) / (total <= 0 ? 1 : total));
                        // Example: 8 matches and 3 wins give 37.5, shown as "37.5%". Float
                        // concatenation always prints a decimal, so 0 matches and 0 wins show
                        // "0.0%", and 1 win in 3 shows "33.333332%".
                        setProgressValue(String.valueOf(total),lv+"%",totalFirePeas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }



}
