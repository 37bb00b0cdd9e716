/*
 * Lets the seller choose a courier and returns the choice to the caller. The presenter fetches the
 * courier list once on start, and getExpressListSuccess puts it into the adapter. Tapping an entry
 * returns it under "data" with RESULT_OK and closes the screen; the ship screen opens this one
 * with request code 200.
 */
package com.valdazo.klyz.ui.order.view.seller;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.order.adapter.SellerSelectExpressAdapter;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderSelectExpressContract;
import com.valdazo.klyz.ui.order.presenter.SellerOrderSelectExpressPresenter;

import java.util.List;

@Route(path = "/order/seller/select/express/path")
public class SellerOrderSelectExpressActivity extends BaseBindMvpBaseActivity<SellerOrderSelectExpressPresenter, IncludeRecyclerviewBinding> implements SellerOrderSelectExpressContract.IView {

    private SellerSelectExpressAdapter mAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        setTitle("选择快递公司");
        // The full list arrives in one call, so there is no further page to load.
        mBinding.mRefreshLayout.setEnableLoadMore(false);

        mAdapter = new SellerSelectExpressAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new SellerSelectExpressAdapter.onItemClick() {
            @Override
            public void onItemClick(SellerExpressListBean.ShipperVOSBean item) {
                // The ship screen reads this extra with getSerializableExtra and casts it to
                // ShipperVOSBean, so the key "data" must stay in step on both sides.
                Intent result = new Intent().putExtra("data", item);
                setResult(RESULT_OK, result);
                getActivityContext().finish();
            }
        });
        presenter.getExpressList();
    }

    @Override
    public void getExpressListSuccess(List<SellerExpressListBean> beanList) {
        mAdapter.setNewData(beanList);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }

}
