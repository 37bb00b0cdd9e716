/*
 * Shows a picker of courier companies in two lists inside one ScrollView: a three-column grid of
 * common couriers loaded once, and a full list that can be filtered by typed text. initView
 * connects each RecyclerView to its adapter and list, then starts both network requests. Each
 * response is parsed with Gson and, on status "200", copied into its shared list before that
 * adapter is notified. Tapping an entry in either list returns its logistics name and code to the
 * caller with RESULT_OK and closes the screen. The side bar scrolls to the first full-list entry
 * whose first code matches the tapped index.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.view.WaveSideBar;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.ExpressListAdapter;
import com.valdazo.klyz.removal.shops.adapter.ExpressListChangAdapter;
import com.valdazo.klyz.removal.shops.bean.Express;
import com.valdazo.klyz.removal.util.ToastUtils;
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

public class ExpressActivity extends BaseActivity {

    @BindView(R.id.iv_amd_back) ImageView ivAmdBack;
    @BindView(R.id.tv_amd_titleName) TextView tvAmdTitleName;
    @BindView(R.id.et_amO_search) EditText etAmOSearch;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.side_bar) WaveSideBar sideBar;
    @BindView(R.id.rl_list) RelativeLayout rlList;
    @BindView(R.id.GrecyclerView) RecyclerView GrecyclerView;
    @BindView(R.id.scorll) ScrollView scorll;

    private ExpressListAdapter adapter;
    private ExpressListChangAdapter adapter1;

    /**
     * Backs the full list and is the object handed to ExpressListAdapter, so responses change it
     * in place instead of replacing it.
     */
    private List<Express.ObjBean> botmList = new ArrayList<>();
    /**
     * Backs the common-couriers grid in the same way and is the object handed to
     * ExpressListChangAdapter.
     */
    private List<Express.ObjBean> topmList = new ArrayList<>();

    /**
     * Sent by Getxpress as the "logisticsname" filter; it changes only when Enter is pressed in
     * the search box.
     */
    private String search = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Uses adapter and adapter1, so initView must already have created them before this runs.
     */
    @Override
    protected void initListener() {

        ivAmdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //WaveSideBar 的滑动事件
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scans the full list in order and stops at the first match, so only the first
                // entry of each index group is a scroll target.
                for (int i = 0; i < botmList.size(); i++) {
                    if (botmList.get(i).getFirstCode().equals(index)) {
                        // The inner list cannot scroll by itself, so the outer ScrollView moves
                        // instead. The offset treats every row as being as tall as the row at
                        // index i: with 120 px rows and a match at index 5, the view scrolls to
                        // 600.
                        scorll.smoothScrollTo(0, (recyclerView.getLayoutManager().getChildAt(i).getHeight()) * i);
                        return;
                    }
                }
            }
        });

        //点击搜索
        etAmOSearch.setOnKeyListener((v, keyCode, event) -> {
            // Returning false below lets the EditText still handle the key normally, so this
            // listener only adds the search step.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                search = etAmOSearch.getText().toString().trim();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Refetches only the full list with the new text; the common grid is left
                // unchanged.
                Getxpress();
            }
            return false;
        });

        adapter.setOnItemClickListener(new ExpressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Express.ObjBean objBean) {
                // Result for the caller: "name" carries the logistics name and "id" carries the
                // logistics code. The grid listener below builds the same result.
                Intent intent = new Intent();
                intent.putExtra("name", objBean.getLogisticsName());
                intent.putExtra("id", objBean.getLogisticsCode());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onItemLongClick(View v, Express.ObjBean objBean) {

            }
        });


        adapter1.setOnItemClickListener(new ExpressListChangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Express.ObjBean objBean) {
                Intent intent = new Intent();
                intent.putExtra("name", objBean.getLogisticsName());
                intent.putExtra("id", objBean.getLogisticsCode());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onItemLongClick(View v, Express.ObjBean objBean) {

            }
        });

    }

    @Override
    protected void initView() {
        // Vertical scrolling is switched off so this list moves only with the surrounding
        // ScrollView, which is what the side bar scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ExpressListAdapter(this, botmList);
        recyclerView.setAdapter(adapter);

        // Three columns, also fixed in place so the grid scrolls together with the ScrollView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GrecyclerView.setLayoutManager(gridLayoutManager);
        adapter1 = new ExpressListChangAdapter(this, topmList);
        GrecyclerView.setAdapter(adapter1);


        // Both requests start together. Their responses can arrive in either order because each
        // one touches only its own list and adapter.
        Getchangexpress();
        Getxpress();
    }

    //热门快递
    private void Getchangexpress() {
        Map<String, Object> params = new HashMap<>();
        // The map returned by RequestUtil.getRequestData replaces params, so whatever that call
        // adds is what goes into the JSON body.
        params = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get()
                .getApiService(ShopServiceApi.class).findCommonLogistics(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String response) {
                Express express=new com.google.gson.Gson().fromJson(response,Express.class);
                // Status is compared as the string "200"; any other status leaves the grid
                // unchanged and shows no message.
                if(express.getStatus().equals("200")){
                    // Appends without clearing first; this method is called only once, from
                    // initView.
                    topmList.addAll(express.getObj());
                    adapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //所有快递
    private void Getxpress() {
        Map<String, Object> params = new HashMap<>();
        // The filter key is set before getRequestData so that it is carried into the returned map.
        params.put("logisticsname",search);
        params = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get()
                .getApiService(ShopServiceApi.class).findAllLogistics(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String response) {
                Express express=new com.google.gson.Gson().fromJson(response,Express.class);
                if(express.getStatus().equals("200")){
                    // Clears first so each search replaces the previous results instead of adding
                    // to them. A status other than "200" keeps the old results on screen.
                    botmList.clear();
                    botmList.addAll(express.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure only shows the message; both lists keep their previous contents.
                ToastUtils.showShort(msg);
            }
        });
    }
}
