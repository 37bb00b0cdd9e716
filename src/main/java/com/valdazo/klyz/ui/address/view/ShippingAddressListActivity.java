/*
 * Lists the user's shipping addresses in a pull-to-refresh RecyclerView and handles the actions on
 * each row. With the "isSel" extra true, tapping a row returns that address under "data" with
 * RESULT_OK; otherwise row taps do nothing. Row buttons set the default and reload, delete and
 * drop the row locally, or open the add screen with the address for editing. The add button opens
 * that screen empty. Both navigations use REQUEST_ADD, and a RESULT_OK result calls autoRefresh,
 * which leads to onRefresh and getListData.
 */
package com.valdazo.klyz.ui.address.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.ShippingAddressListActivityBinding;
import com.valdazo.klyz.ui.address.adapter.ShippingAddressAdapter;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

@Route(path = "/mine/shipping/address/list")
public class ShippingAddressListActivity extends BaseBindingBaseActivity<ShippingAddressListActivityBinding> implements OnRefreshListener {
    private ShippingAddressAdapter mAdapter;
    /**
     * Selection mode from the launching intent; the adapter also receives it, and it decides
     * whether a row tap returns a result.
     */
    private boolean isSel = false;
    /**
     * Position of the row whose child button was last tapped; deleteAddress uses it after the
     * server replies, so it is the index at tap time.
     */
    private int curPos = -1;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        isSel = getIntent().getBooleanExtra("isSel", false);
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("收货地址");
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mAdapter = new ShippingAddressAdapter());
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(12.0F)));
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.rvList);
        mAdapter.setSel(isSel);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSel) {
                    Intent data = new Intent();
                    // The list item is cast to Serializable to travel in the result intent under
                    // the "data" key.
                    data.putExtra("data", (Serializable) mAdapter.getData().get(position));
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded for every child tap, not only delete, before any request starts.
                curPos = position;
                switch (view.getId()) {
                    case R.id.btn_shipping_address_default_set:
                        // The numeric id becomes a string by concatenation because the set and
                        // remove calls take it as a string.
                        setDefault(((ShippingAddressBean.ObjBean) adapter.getData().get(position)).getId() + "");
                        break;
                    case R.id.iv_delete:
                        deleteAddress(((ShippingAddressBean.ObjBean) adapter.getData().get(position)).getId() + "");
                        break;
                    case R.id.iv_edit:
                        // Passes the bean under "data", the key the add screen's checkData reads
                        // to enter edit mode.
                        ARouter.getInstance().build("/mine/shipping/address/add")
                                .withSerializable("data", (ShippingAddressBean.ObjBean) adapter.getData().get(position))
                                .navigation(ShippingAddressListActivity.this, REQUEST_ADD);
                        break;
                }
            }
        });
        mBinding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/shipping/address/add")
                        .navigation(ShippingAddressListActivity.this, REQUEST_ADD);
            }
        });
        // First load; later loads come from pull-to-refresh, autoRefresh, or a successful default
        // change.
        getListData();
    }

    /**
     * 设置默认地址
     */
    private void setDefault(String id) {
        // Shows no loading indicator. On success the whole list is reloaded so each row's default
        // state reflects the server.
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).set(RequestUtil.getHeaders(), id)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        ToastUtils.showShort("设置默认地址成功");
                        getListData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 删除地址
     */
    private void deleteAddress(String id) {
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).remove(RequestUtil.getHeaders(), id)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        ToastUtils.showShort("删除成功");
                        // Removes the row by the index captured at tap time, skipped while it is
                        // still -1, then redraws every row instead of reloading from the server.
                        if (curPos != -1) mAdapter.getData().remove(curPos);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    private void getListData() {
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).query(RequestUtil.getHeaders())
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<ShippingAddressBean>() {
                    @Override
                    public void onNext(ShippingAddressBean result) {
                        super.onNext(result);
                        // A null list leaves the rows on screen unchanged, while any non-null
                        // list, empty included, replaces them.
                        if (result.getObj() != null) mAdapter.setNewData(result.getObj());
                        LogUtils.e(result);
                        // The refresh spinner is stopped in both the success and the error
                        // callbacks, so it never stays open after a request ends.
                        mBinding.mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.mRefreshLayout.finishRefresh();
                    }
                }));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getListData();
    }

    /**
     * Request code shared by the add and edit navigations, so one case below covers both.
     */
    private static final int REQUEST_ADD = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add or edit does not refresh the list.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_ADD:
                mBinding.mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shipping_address_list_activity;
    }
}
