/*
 * Lets the user search shop entries by phone number and returns the one tapped to the caller. On
 * open it loads the list with an empty phone string. The search button stores the typed text in
 * phone and loads again, replacing mlist. Tapping a row flags that entry, puts it in the result
 * Intent under "shoper", and finishes; BuyStartCardActivity reads it in onActivityResult.
 */
package com.valdazo.klyz.ui.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivitySearchNumberBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.vip.adapter.SearchNumberAdapter;
import com.valdazo.klyz.ui.vip.bean.ShoperBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchNumberActivity extends BaseBindingBaseActivity<ActivitySearchNumberBinding> {
    private SearchNumberAdapter mAdapter;
    /**
     * Current results, cleared and refilled on each successful load and then handed to the
     * adapter, so a click position indexes this list directly.
     */
    private List<ShoperBean.Objbean> mlist= new ArrayList<>();
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mAdapter = new SearchNumberAdapter(R.layout.item_search_number);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(manager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Shows the empty layout while the adapter holds no entries.
        mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);
        GetPersonList();
        initlistener();
    }
    @Override
    protected int requestLayoutId() {
        return R.layout.activity_search_number;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }
    /**
     * Phone filter sent with every load; it starts empty and changes only after a search with
     * non-empty text.
     */
    private String phone="";
    public void GetPersonList(){
        Observable<String> buyBrandedCardUserList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class).getBuyBrandedCardUserList(RequestUtil.getHeaders(),phone);
        HttpManager.get().subscriber(buyBrandedCardUserList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                ShoperBean shoperBean = new Gson().fromJson(data, ShoperBean.class);
                // Only status 200 replaces the list; other statuses and failures keep the previous
                // results.
                if (shoperBean.getStatus()==200){
                    mlist.clear();
                    mlist.addAll(shoperBean.getObj());
                    for (ShoperBean.Objbean objbean : mlist) {
                        objbean.setIscheck(0);
                    }
                    mAdapter.setNewData(mlist);
                }

            }

            @Override
            public void onFailure(int Code, String errorMsg) {

            }
        });
    }
    private void initlistener(){
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                ShoperBean.Objbean objbean = mlist.get(position);
                objbean.setIscheck(1);
                // The entry is flagged with ischeck 1 before it is returned, so the caller shows
                // it as selected. The caller casts the extra back to ShoperBean.Objbean.
                intent.putExtra("shoper",(Serializable) mlist.get(position));
                // The caller only checks that the returned data is not null.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and keeps the current phone and list; otherwise the
                // text becomes the filter for the next load.
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())){
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }
                phone = mBinding.etSearch.getText().toString();
                GetPersonList();
            }
        });
    }
}
