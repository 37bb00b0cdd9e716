/*
 * Shows the current anchor's shelf goods as a paged, searchable list. initView attaches the
 * RecyclerView to the shared mList and loads page 1 with an empty keyword. The keyboard search
 * action, the search text button, pull-to-refresh and load-more each set page and keySearch and
 * then call getLiveListData. Its callback replaces mList on page 1 or appends to it on later
 * pages, notifies the adapter and toggles the empty view. The item buttons open the detail or
 * price screen with the tapped ObjBean.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LiveShelvesAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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

public class LiveShelvesSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, LiveShelvesAdapter.OnItemClickState {
    @BindView(R.id.et_akSea_search)
    EditText etAkSeaSearch;
    @BindView(R.id.tv_akSea_search)
    TextView tvAkSeaSearch;
    @BindView(R.id.ll_akSea_top)
    LinearLayout llAkSeaTop;
    @BindView(R.id.rv_fls_recycleView)
    RecyclerView rvFlsRecycleView;
    @BindView(R.id.srl_akSea_refreshLayout)
    SmartRefreshLayout srlAkSeaRefreshLayout;
    @BindView(R.id.ll_akSea_empty)
    LinearLayout llAkSeaEmpty;

    /**
     * Backing list handed to the adapter; it is only changed in place, never reassigned, so the
     * adapter always sees the same list.
     */
    private List<LiveHJListBean.ObjBean> mList;
    private LiveShelvesAdapter adapter;
    /**
     * 1-based page sent as pageNum: reset to 1 for a new search or refresh, raised on load-more,
     * and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Keyword reused by refresh and load-more, so paging stays inside the last search; empty on
     * the first load.
     */
    private String keySearch = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_live_search;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFlsRecycleView.setLayoutManager(linearLayoutManager);
        adapter = new LiveShelvesAdapter(mList,this);
        adapter.setOnItemClickState(this);
        rvFlsRecycleView.setAdapter(adapter);

        // First load runs with page 1 and an empty keyword.
        getLiveListData(keySearch);
    }

    @Override
    protected void initListener() {
        srlAkSeaRefreshLayout.setOnRefreshListener(this);
        srlAkSeaRefreshLayout.setOnLoadMoreListener(this);

        //键盘搜索按钮监听
        etAkSeaSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A blank or space-only box consumes every editor action, so the search key neither
            // searches nor falls through to the default action.
            if(etAkSeaSearch.getText().toString().trim().isEmpty()){
                return true;
            }

            // Returning false for other actions lets the keyboard handle them normally.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                Log.e("devlog","result==搜索呀-----");
                keySearch = etAkSeaSearch.getText().toString().trim();
                // Page is reset before the request so the result replaces the list instead of
                // being appended.
                page = 1;
                getLoading().showLoading();
                getLiveListData(keySearch);
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_akSea_back, R.id.iv_akSea_del, R.id.tv_akSea_search})
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.iv_akSea_back:
                finish();
                break;
            case R.id.iv_akSea_del:
                // Clearing the box does not reload; the list keeps showing results for the
                // previous keySearch until the next search.
                etAkSeaSearch.setText("");
                break;
            case R.id.tv_akSea_search:
                page = 1;
                // Unlike the keyboard path, this button searches even when the box is blank, which
                // reloads the unfiltered list with an empty keyword.
                keySearch = etAkSeaSearch.getText().toString().trim();
                getLoading().showLoading();

                getLiveListData(keySearch);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request because getLiveListData reads the field; both failure paths
        // undo it so the next load-more asks for the same page.
        page += 1;
        getLiveListData(keySearch);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getLiveListData(keySearch);
    }

    /**
     * 停止刷新或者加载
     */
    private void stopRefresh() {
        // The null check covers a callback that arrives after unbind has cleared the view fields.
        if (srlAkSeaRefreshLayout != null) {
            srlAkSeaRefreshLayout.finishRefresh();
            srlAkSeaRefreshLayout.finishLoadMore();
        }
        // Also closes the loading dialog opened by the search paths; this runs on success, failure
        // and completion, so it can run more than once per request.
        this.getLoading().closeLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClickFY(int position) {
        // position indexes mList directly, so it must come from the adapter built on this same
        // list.
        Intent intent = new Intent();
        intent.setClass(LiveShelvesSearchActivity.this,LiveShelvesFyDetailActivity.class);
        // The bean travels as the goodsObj extra, which LiveShelvesSetPriceActivity reads back
        // with getSerializableExtra.
        intent.putExtra("goodsObj",mList.get(position));
        startActivity(intent);
    }

    @Override
    public void onClickSetPrice(int position) {
        Intent intent = new Intent();
        intent.setClass(LiveShelvesSearchActivity.this,LiveShelvesSetPriceActivity.class);
        intent.putExtra("goodsObj",mList.get(position));
        startActivity(intent);
    }

    /**
     * 获取上架宝贝的数据
     */
    private void getLiveListData(String key) {
        // Asks for 20 rows per page for the cached user's id as anchor, filtered by keyword, with
        // fixed sortType and sortField; for example page 3 covers rows 41 to 60.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 20);
        params.put("anchorId", UserInfoCache.getUserBean().getId());
        params.put("keyword", key);
        params.put("sortType", 0);
        params.put("sortField", 1);
        // The map is serialized to JSON and posted with a JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable connectObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).liveHjList(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(connectObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("devlog", "result直播间货架列表--==" + result);
                try {
                    // Spinners are stopped before parsing so they end even when parsing throws.
                    stopRefresh();
                    LiveHJListBean bean = new Gson().fromJson(result, LiveHJListBean.class);
                    if (200 == bean.getStatus()) {
                        // Page 1 replaces the list and later pages append, so after pages 1 and 2
                        // (40 rows) a refresh leaves only the 20 new rows.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getObj());
                        } else {
                            mList.addAll(bean.getObj());
                        }
                    } else {
                        // A non-200 status keeps the current list and only shows the server
                        // message; page is not rolled back here.
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A malformed reply undoes the load-more increment; page 1 is never lowered.
                    if (page > 1) page -= 1;
                }
                // Runs after every success, parse failure included, so the empty view always
                // matches what mList now holds.
                adapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    llAkSeaEmpty.setVisibility(View.GONE);
                } else {
                    llAkSeaEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Same rollback as the parse-failure path, so a failed load-more can be retried
                // for the same page.
                if (page > 1) page -= 1;
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Completion also stops the spinners, covering streams that finish without another
                // callback doing so.
                stopRefresh();
            }
        });
    }
}
