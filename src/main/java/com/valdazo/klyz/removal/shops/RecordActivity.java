/*
 * Shows a paged list of settlement records for one seller, loaded from the shop service into a
 * RecyclerView inside a pull-to-refresh layout. initView reads the seller id from the intent, sets
 * up the adapter and loads page 1. Refresh resets page to 1 and load-more increments it, and both
 * then call GetList. GetList posts the seller id and page as JSON; on success it replaces mlist or
 * appends to it, depending on whether page is 1. Tapping an item opens a different screen
 * according to its settlement status.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.R;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.view.DividerDecoration;
import com.valdazo.klyz.removal.shops.adapter.RecordAdapter;
import com.valdazo.klyz.removal.shops.bean.Record;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.title_bar_line)
    View titleBarLine;
    @BindView(com.valdazo.klyz.R.id.rv_tudi)
    RecyclerView rvTudi;
    @BindView(com.valdazo.klyz.R.id.sf_tudi)
    SmartRefreshLayout sfTudi;
    @BindView(com.valdazo.klyz.R.id.ll_empty)
    LinearLayout ll_empty;
    private RecordAdapter adapter;
    /**
     * Accumulates records across pages and is cleared only when a successful response arrives for
     * page 1.
     */
    private List<Record.ObjBean> mlist = new ArrayList<>();
    /**
     * 1-based page number sent with every request; a failed load-more rolls it back by one.
     */
    private int page = 1;
    /**
     * Read once from the "shopsId" extra and sent as sellerId with every page request.
     */
    private String shopsId;

    @Override
    protected void initView() {
        shopsId = getIntent().getStringExtra("shopsId");
        // The adapter starts with no data; GetList supplies the list through setNewData.
        adapter = new RecordAdapter(null, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rvTudi.setLayoutManager(linearLayoutManager);
        rvTudi.addItemDecoration(new  DividerDecoration(getResources().getColor(com.valdazo.klyz.R.color.mine_content_line), 1));
        rvTudi.setAdapter(adapter);
        // First load, with page still at 1.
        GetList();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sfTudi.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes GetList clear mlist before it adds the fresh page.
                page = 1;
                GetList();
            }
        });
        sfTudi.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure undoes this so the next load-more asks
                // for the same page again.
                page++;
                GetList();
            }
        });
        adapter.setonitemclick(new RecordAdapter.Record() {
            @Override
            public void click(Record.ObjBean obj) {
                // Status 0 opens ResultActivity with the bank details and amount; 1 and 2 open
                // RecordDetailActivity, and only 2 passes a rejection reason. Any other value does
                // nothing.
                switch (obj.getSettlementStatus()) {
                    case 0: {
                        Intent intent = new Intent(RecordActivity.this, ResultActivity.class);
                        intent.putExtra("bankname", obj.getBankName());
                        intent.putExtra("bankno", obj.getBankNo());
                        intent.putExtra("cash", obj.getMoney());
                        startActivity(intent);
                    }
                    break;
                    case 1: {//成功
                        Intent intent = new Intent(RecordActivity.this, RecordDetailActivity.class);
                        intent.putExtra("jine", obj.getMoney());
                        intent.putExtra("bianhao", obj.getSettlementNum());
                        intent.putExtra("time", obj.getUpdateTime());
                        intent.putExtra("img", obj.getReceipt());
                        // RecordDetailActivity compares "from" with "chengong" and treats every
                        // other value as the failed layout.
                        intent.putExtra("from", "chengong");
                        startActivity(intent);
                    }
                    break;
                    case 2: {//失败
                        Intent intent = new Intent(RecordActivity.this, RecordDetailActivity.class);
                        intent.putExtra("jine", obj.getMoney());
                        intent.putExtra("bianhao", obj.getSettlementNum());
                        intent.putExtra("time", obj.getUpdateTime());
                        intent.putExtra("img", obj.getReceipt());
                        intent.putExtra("from", "shibai");
                        intent.putExtra("why", obj.getNoPassReason());
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_shops_record;
    }

    private void GetList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", shopsId);
        // RequestUtil.getRequestData combines the filter map with the current page to build the
        // payload, which is then serialised to JSON.
        Map<String, Object> map1 = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map1));
        // localBaseUrl points this call at the shop service's base URL.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .settlementRecordList(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                // The refresh layout is null-checked because the bindings may be cleared before
                // the response arrives. Finishing both states stops whichever spinner is showing.
                if (sfTudi != null) {
                    sfTudi.finishLoadMore();
                    sfTudi.finishRefresh();
                }
                Record freightBenn = new Gson().fromJson(response, Record.class);
                // The status is compared as the string "200", not as a number.
                if (freightBenn.getStatus().equals("200")) {
                    // Page 1 replaces the list and later pages append to it. For example, page 1
                    // with 10 rows and then page 2 with 10 more leaves 20 in mlist.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(freightBenn.getObj());
                    // The same mlist instance is passed each time, so the adapter always receives
                    // the full accumulated list.
                    adapter.setNewData(mlist);
                    if (mlist.size() != 0) {
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-200 status the list is left as it was; the empty view appears only
                    // if nothing has been loaded yet.
                    if (mlist.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int e, String msg) {
                // Only load-more failures roll back, so page never drops below 1. For example, if
                // page 3 fails, page returns to 2 and the next load-more requests 3 again.
                if (page > 1) {
                    page--;
                }
                if (sfTudi != null) {
                    sfTudi.finishLoadMore();
                    sfTudi.finishRefresh();
                }
                ToastUtils.showShort(msg);
            }
        });
    }
}
