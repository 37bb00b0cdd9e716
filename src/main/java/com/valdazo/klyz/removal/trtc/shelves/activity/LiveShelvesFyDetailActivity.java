/*
 * Shows one goods item and its basic inventory entries. The header shows the cover, title and
 * total inventory of the LiveHJListBean.ObjBean passed as the "goodsObj" intent extra. The list
 * below shows the inventory entries fetched for that item's goods id. Pull-to-refresh repeats the
 * same request, and load-more is switched off. Every request outcome ends the refresh animation
 * and closes the loading indicator through stopRefresh.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LiveYonJinAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.BasicInventoryBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.util.GlideUtil;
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
 * 客服分拥详情
 *
 */
public class LiveShelvesFyDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_aklSD_recycleView)
    RecyclerView rvFlsRecycleView;
    @BindView(R.id.rl_aklSD_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_aklSD_img)
    ImageView ivAklSDImg;
    @BindView(R.id.tv_aklSD_title)
    TextView tvAklSDTitle;
    @BindView(R.id.tv_aklSD_kuCun)
    TextView tvAklSDKuCun;
    private LiveYonJinAdapter adapter;
    /**
     * The same list object is handed to the adapter; getData clears and refills it in place and
     * then notifies the adapter.
     */
    private List<BasicInventoryBean.ObjBean.GoodsInventoryResponsesBean> mList;
    /**
     * Null when the intent carries no "goodsObj" extra, in which case neither the first load nor a
     * refresh sends a request.
     */
    private LiveHJListBean.ObjBean goodsObj;

    @Override
    protected void initView() {
        // The extra must be a Serializable LiveHJListBean.ObjBean, or this cast fails.
        goodsObj = (LiveHJListBean.ObjBean) getIntent().getSerializableExtra("goodsObj");
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlsRecycleView.setLayoutManager(layoutManager);
        adapter = new LiveYonJinAdapter(mList, this);

        rvFlsRecycleView.setAdapter(adapter);

        if (goodsObj != null) {
            GlideUtil.setImgUrl(this, goodsObj.getCover(), R.mipmap.default_bg, ivAklSDImg);
            tvAklSDTitle.setText(goodsObj.getTitle());
            tvAklSDKuCun.setText("库存：" + goodsObj.getTotalInventoryNum());
            getData(goodsObj.getGoodsId());
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // With load-more disabled, the whole list always comes from a single request and there is
        // no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == com.belnoto.common.R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (goodsObj != null) {
            getData(goodsObj.getGoodsId());
        }
    }

    /**
     * Called from onSuccess, onFailure and onComplete, so one successful request reaches it twice;
     * refreshLayout is null-checked before it is finished.
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        getLoading().closeLoading();
    }

    private void getData(String goodsId) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getBasicInventoryList(RequestUtil.getHeaders(), goodsId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Stops the refresh before parsing, so the spinner ends even if parsing throws
                    // below.
                    stopRefresh();
                    Gson gson = new Gson();
                    BasicInventoryBean bean = gson.fromJson(result, BasicInventoryBean.class);
                    // The list is emptied before the status check. Any response without status 200
                    // and a non-null inventory list therefore leaves the screen empty rather than
                    // showing old rows.
                    mList.clear();
                    if (bean.getStatus() == 200 && bean.getObj() != null && bean.getObj().getGoodsInventoryResponses() != null) {
                        mList.addAll(bean.getObj().getGoodsInventoryResponses());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // If fromJson throws, the clear above has not run, so the previous rows stay;
                    // the exception is only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // A failure only ends the loading state, and the list keeps its previous contents.
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_sfy_detail;
    }
}
