/*
 * Shows a paged list of time-limited sale items from the shop service and runs a once-per-second
 * countdown on each of them. Pull-to-refresh resets the page to 1 and load-more advances it; both
 * call getHomeQianggou. That method stops the running ticker, posts the request, and on success
 * merges the page into mList, works out each item's phase and remaining time from the server's
 * times, and starts the ticker again. The ticker is message 10 on the base class handler: each
 * pass advances every item's clock, updates its flags and countdown, refreshes the adapter and
 * schedules itself again until onDestroy clears the handler.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.PanicBuyingAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.HomeproductInfo;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PanicBuyingActivity extends BaseActivity  implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_fom_recyclerView)
    RecyclerView rvFomRecyclerView;
    @BindView(R.id.srl_fom_refreshLayout)
    SmartRefreshLayout srlFomRefreshLayout;
    @BindView(R.id.ll_fom_layoutEmpty)
    LinearLayout llFomLayoutEmpty;

    /**
     * The backing list is handed to the adapter once, in initView, and is changed only in place,
     * always followed by notifyDataSetChanged.
     */
    private List<NewProductInfo> mList;
    private PanicBuyingAdapter adapter;
    /**
     * Last page requested, starting at 1: refresh resets it, load-more raises it before the
     * request, and onFailure may step it back.
     */
    private int page=1;

    @Override
    protected void initListener() {
        // The activity itself takes both pull gestures, which land in onRefresh and onLoadMore
        // below.
        srlFomRefreshLayout.setOnRefreshListener(this);
        srlFomRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        mList=new ArrayList<>();
        adapter = new PanicBuyingAdapter(this, mList);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvFomRecyclerView.setLayoutManager(llm);
        rvFomRecyclerView.setAdapter(adapter);
        // The first page is fetched here, so the list loads on open without a pull gesture.
        getHomeQianggou(page);
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            // Message 10 is the countdown tick, sent by onSuccess and then re-posted by each tick.
            case 10:
                // Each pass adds one second to nowTime, takes one second off currentTime, then
                // reclassifies the item. Example: start 10000, end 20000, loaded at now 5000, so
                // currentTime is 5000 toward the start. Six ticks later now is 11000, inside the
                // window with isJuLiToSy still true, so currentTime becomes 20000 - 11000 = 9000
                // and the flag clears, and from then on it counts toward the end.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setNowTime(mList.get(i).getNowTime() + 1000);
                    mList.get(i).currentTime = mList.get(i).currentTime - 1000;
                    long startTime = mList.get(i).getStartTime();
                    long endTime = mList.get(i).getEndTime();
                    long nowTime = mList.get(i).getNowTime();
                    // The comparisons are strict, so when nowTime exactly equals startTime or
                    // endTime no branch runs and the item keeps its previous flags and countdown
                    // for that tick.
                    if(startTime<nowTime&&nowTime<endTime){
                        if(mList.get(i).isJuLiToSy){
                            mList.get(i).currentTime=endTime-nowTime;
                            mList.get(i).isJuLiToSy=false;
                        }
                        mList.get(i).isSelect=true;
                    }else if(nowTime>endTime){
                        mList.get(i).currentTime=0;
                        mList.get(i).isSelect=false;
                    }else if(startTime>nowTime){
                        mList.get(i).isSelect=false;
                    }
                }
                adapter.notifyDataSetChanged();

                // Re-posting after every tick keeps the loop alive; a second concurrent loop would
                // advance the clocks twice per second, so only onSuccess starts one, after the
                // handler has been cleared.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHandler().sendEmptyMessage(10);
                    }
                }, 1000);

                break;
        }
    }

    /**
     * 获取首页抢购数据
     */
    private void getHomeQianggou(int page) {
        // Clearing every pending callback and message stops the ticker while the request is in
        // flight; onSuccess restarts it and onFailure does not.
        getHandler().removeCallbacksAndMessages(null);
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        // The body holds the type filter plus the page, wrapped by RequestUtil.getRequestData and
        // serialized to JSON, and it is posted to qryRushBuyGoodsInfo under the shop base URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable ob = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryRushBuyGoodsInfo(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<HomeproductInfo>() {

            @Override
            public void onSuccess(HomeproductInfo info) {
                // The view binding's unbind sets this field to null, and the response can arrive
                // after that.
                if (srlFomRefreshLayout!=null){
                    srlFomRefreshLayout.finishRefresh();
                    srlFomRefreshLayout.finishLoadMore();
                }
                if (info!=null&&info.getObj()!=null){
                    // This is the page captured when the request was made, not the field, so a
                    // first-page response replaces the list and later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(info.getObj());
                }
                // Every item is reclassified here, including those from earlier pages, from the
                // server's nowTime. This loop runs even when info or its obj is null, in which
                // case the list itself is unchanged.
                for (int i = 0; i <mList.size() ; i++) {
                    long nowTime = mList.get(i).getNowTime();
                    long startTime = mList.get(i).getStartTime();
                    long endTime = mList.get(i).getEndTime();
                    /**
                     * 当前时间大于结束时间时，展示已结束；若当前时间小于开始时间，则展示将于**后开始；当前时间处于活动起止时间，则展示距活动结束**
                     */
                    if(nowTime>endTime){
                        mList.get(i).isJuLiToSy = false;
                        mList.get(i).isSelect = false;
                        mList.get(i).currentTime = 0;
                    }else if(nowTime<startTime){
                        // isJuLiToSy marks a countdown toward the start; the ticker reads it to
                        // switch the countdown to the end once the window opens.
                        mList.get(i).isJuLiToSy = true;
                        mList.get(i).isSelect = false;
                        mList.get(i).currentTime = startTime - nowTime;
                    }else {
                        // This branch is reached when startTime <= nowTime <= endTime, so exact
                        // boundary times count as active; at nowTime == endTime the countdown is
                        // 0.
                        mList.get(i).isJuLiToSy = false;
                        mList.get(i).isSelect = true;
                        mList.get(i).currentTime = endTime - nowTime;
                    }
                }
                adapter.notifyDataSetChanged();

                // The empty view depends on the merged list, so it shows when the first page
                // returns no items.
                if (mList.size() == 0) {
                    llFomLayoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    llFomLayoutEmpty.setVisibility(View.GONE);
                }
                // Starts exactly one ticker loop, since the handler was cleared when the request
                // began.
                getHandler().sendEmptyMessage(10);

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                // The page is stepped back only if it still matches this request, so a newer
                // refresh or load-more is not undone. Example: at page 2, load-more sets 3, the
                // request fails, page returns to 2, and the next load-more asks for 3 again.
                if (page > 1 && PanicBuyingActivity.this.page == page) {
                    PanicBuyingActivity.this.page = page - 1;
                }
                if (srlFomRefreshLayout!=null){
                    srlFomRefreshLayout.finishRefresh();
                    srlFomRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page moves forward before the request and is stepped back if the request fails.
        page++;
        getHomeQianggou(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // On success, a page-1 response clears the list before adding, so refresh replaces rather
        // than appends.
        page = 1;
        getHomeQianggou(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button click through
        // PanicBuyingActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_aspB_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_aspB_back:
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the loop stops posting to the handler after the activity is
        // gone.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_panic_buying;
    }

}
