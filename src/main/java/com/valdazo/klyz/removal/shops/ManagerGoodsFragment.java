/*
 * Shows one status tab of a shop's goods as a paged, pull-to-refresh list, and lets the user open,
 * delist, relist, pin or delete each entry. initView turns the tab label from the arguments into a
 * qryType code. Every list request then sends that code, keyWord, the shop id and the current page
 * to storeGoodsInfoList. The fields page, keyWord and mlsit are shared by all loaders: page 1
 * replaces the list and later pages append to it. Item actions post JSON to the shop service and,
 * on status "200", edit mlsit in place and redraw the adapter; pin and status changes also post
 * message 20 to the handler given through setHandler.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.ManagerGoodsAdapter;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsDetailActivity;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsDraftDetailActivity;
import com.valdazo.klyz.removal.shops.mangergoods.PutawayGoodsDetailActivity;
import com.valdazo.klyz.removal.shops.mode.Code;
import com.valdazo.klyz.removal.shops.mode.MangerGoodsList;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own refresh and load-more listener; both are registered on refreshLayout in
 * initListener.
 */
public class ManagerGoodsFragment extends BaseFragment implements  OnLoadMoreListener, OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ManagerGoodsAdapter adapter;
    /**
     * Rows behind the adapter; positions passed back by adapter callbacks are used directly as
     * indexes into this list.
     */
    private List<MangerGoodsList.ObjBean> mlsit=new ArrayList<>();
    /**
     * The default label is overwritten in initView by the "extra" argument, which must be present
     * because a null string in a switch throws.
     */
    private String type= BaseApplication.getContext().getString(R.string.l_yifabu);
    /**
     * Status code sent with every list request and used to choose the detail screen; it stays "0"
     * when the label matches none of the five cases.
     */
    private String qryType="0";

    private String keyWord="";
    /**
     * 1-based page index: reset to 1 by every full reload, raised by onLoadMore and lowered again
     * when that load fails.
     */
    private int page=1;
    @BindView(R.id.nohava)
    LinearLayout nohave;
    private String shopsId;
    private Handler mHandler;

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    protected void initView() {
        type=getArguments().getString("extra");
        shopsId=getArguments().getString("shopsId");
        // Maps the five known tab labels, in order, to the codes "0" to "4".
        switch (type){
            case "已发布":
                qryType="0";
                break;
            case "已下架":
                qryType="1";
                break;
            case "审核中":
                qryType="2";
                break;
            case "审核失败":
                qryType="3";
                break;
            case "草稿":
                qryType="4";
                break;
        }
        // initListener registers click callbacks on this adapter, so it relies on initView having
        // run first.
        adapter=new ManagerGoodsAdapter(getActivity(),mlsit);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_manger_goods;
    }

    @Override
    public void onResume() {
        // Reloads page 1 with a progress dialog each time the fragment resumes, so changes made on
        // a detail screen show on return.
        super.onResume();
        page=1;
        getmangergoodslist();
    }

    /**
     * Stores the search keyword and reloads from page 1; the keyword is kept for later pages and
     * refreshes until it is replaced.
     */
    public  void getfragment(String keywords){
        page=1;
        keyWord=keywords;
        getmangergoodslist();
    }
    /**
     * Reloads page 1 through the silent loader, with no progress dialog.
     */
    public  void refreshData(){
        page=1;
        getmangergoodslistNoProgressBar();

    }
    private void sendHandMsg() {
        // Message 20 is posted only when a handler has been set; without one, pin and status
        // changes update this list alone.
        if (mHandler != null) mHandler.sendEmptyMessage(20);
    }
    /**
     * Time of the last accepted item click in ms; starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 2000;

    @Override
    protected void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new ManagerGoodsAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // Debounce: with a click accepted at 10000 ms, a click at 11500 (gap 1500) is
                // ignored and one at 12100 (gap 2100) is accepted and becomes the new reference.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Drafts ("4") open the draft screen, "0" and "2" open the putaway screen, and
                    // "1", "3" or any other code open the general detail screen; all three get
                    // goodsid, qryType and shopsId.
                    if (qryType.equals("4")){
                        Intent intent = new Intent(getActivity(), MangerGoodsDraftDetailActivity.class);
                        intent.putExtra("goodsid",mlsit.get(position).getId());
                        intent.putExtra("qryType",qryType);
                        intent.putExtra("shopsId",shopsId);
                        startActivity(intent);
                    }else if("0".equals(qryType)||"2".equals(qryType)){
                        Intent intent = new Intent(getActivity(), PutawayGoodsDetailActivity.class);
                        intent.putExtra("goodsid",mlsit.get(position).getId());
                        intent.putExtra("qryType",qryType);
                        intent.putExtra("shopsId",shopsId);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), MangerGoodsDetailActivity.class);
                        intent.putExtra("goodsid",mlsit.get(position).getId());
                        intent.putExtra("qryType",qryType);
                        intent.putExtra("shopsId",shopsId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onxiajia(int position) {

                // onxiajia sends type "1" and shangjia sends "0" through the same status call.
                setxiajia(position,"1");
            }

            @Override
            public void shangjia(int position) {
                setxiajia(position,"0");
            }

            @Override
            public void zhiding(int position, int labelType) {
                setzhiding(position,labelType);
            }

            @Override
            public void setdel(int position) {
                del(position);
            }
        });
        nohave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                getmangergoodslist();
            }
        });
    }

    /**
     * Deletes the entry by id. On "200" it drops the row at the tapped index and toasts the server
     * message; other statuses show nothing, and no handler message is sent.
     */
    private void del(int position) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", mlsit.get(position).getId());

        // RequestUtil wraps the field map together with the current page; every request in this
        // class is built this way.
        Map<String, Object> request = RequestUtil.getRequestData(map, page);
        //新建一个requestBody

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .updateDelFlag(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                Code code = new Gson().fromJson(result, Code.class);
                if (code.getStatus().equals("200")) {
                    mlsit.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showErrorCode(code.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends the label as a string (labelType 2 becomes "2"). On success the same string is written
     * into the row's goodsLabel, so the row redraws without a reload.
     */
    private void setzhiding(int position,int types) {

        Map<String, Object> map = new HashMap<>();

        map.put("label", ""+types);
        map.put("id",mlsit.get(position).getId());


        Map<String, Object> request = RequestUtil.getRequestData(map, page);
        //新建一个requestBody

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .toppingStoreGoods(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                Code code = new Gson().fromJson(result, Code.class);
                if (code.getStatus().equals("200")) {
                    mlsit.get(position).setGoodsLabel(""+types);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showErrorCode(code.getMsg());
                    sendHandMsg();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends the new status value for the entry. On success the row is removed from this tab's list
     * rather than reloaded, and message 20 is posted.
     */
    private void setxiajia(int position,String value) {
        Map<String, Object> map = new HashMap<>();

        map.put("type", value);
        map.put("id",mlsit.get(position).getId());


        Map<String, Object> request = RequestUtil.getRequestData(map, page);
        //新建一个requestBody

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .updatePutInStatus(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {
                Code code = new Gson().fromJson(result, Code.class);
                if (code.getStatus().equals("200")) {
                    mlsit.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showErrorCode(code.getMsg());
                    sendHandMsg();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Main loader with a progress dialog, used by onResume, search, pull-to-refresh, load-more and
     * the empty-view retry.
     */
    private void getmangergoodslist() {
        Map<String, Object> map = new HashMap<>();

        map.put("qryType", qryType);
        map.put("keyWord",keyWord);
        map.put("sellerId",shopsId);

        Map<String, Object> request = RequestUtil.getRequestData(map, page);
        //新建一个requestBody

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .storeGoodsInfoList(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String result) {

                // Both indicators are finished whichever gesture started the request; the null
                // check covers a response that arrives after the view fields are cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

                MangerGoodsList code = new Gson().fromJson(result, MangerGoodsList.class);
                if (code.getStatus().equals("200")) {
                    // Page 1 clears the list before addAll, so a refresh replaces the rows while
                    // later pages append.
                    if (page==1){
                        mlsit.clear();
                    }
                    mlsit.addAll(code.getObj());
                    adapter.notifyDataSetChanged();
                    // The empty view depends on the whole list, not on the page just fetched, so
                    // an empty later page keeps the list visible.
                    if (mlsit.size()==0){
                        refreshLayout.setVisibility(View.GONE);
                        nohave.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        nohave.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Undoes the increment from onLoadMore: if page 2 fails, page returns to 1, so the
                // next load-more asks for page 2 again.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Same request as getmangergoodslist, but through a SimpleObserver with no progress dialog;
     * used by refreshData.
     */
    private void getmangergoodslistNoProgressBar() {
        Map<String, Object> map = new HashMap<>();

        map.put("qryType", qryType);
        map.put("keyWord",keyWord);
        map.put("sellerId",shopsId);

        Map<String, Object> request = RequestUtil.getRequestData(map, page);
        //新建一个requestBody

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .storeGoodsInfoList(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

                MangerGoodsList code = new Gson().fromJson(result, MangerGoodsList.class);
                if (code.getStatus().equals("200")) {
                    if (page==1){
                        mlsit.clear();
                    }
                    mlsit.addAll(code.getObj());
                    adapter.notifyDataSetChanged();
                    // Switches between the list and the empty view only when page 1 was fetched.
                    if (page==1){
                        if (mlsit.size()==0){
                            refreshLayout.setVisibility(View.GONE);
                            nohave.setVisibility(View.VISIBLE);
                        }else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            nohave.setVisibility(View.GONE);
                        }
                    }
                }
                Log.e("xx",result);
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before requesting; getmangergoodslist rolls the page back if the request fails.
        page++;
        getmangergoodslist();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        getmangergoodslist();
    }
}
