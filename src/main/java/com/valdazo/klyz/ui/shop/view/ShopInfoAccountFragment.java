/*
 * Shows the shop's collection accounts as a vertical list, fetched once when the view is set up.
 * setViewData installs the adapter first and then starts the request, so the response has a list
 * to fill. A non-null result replaces the adapter's data, a null one leaves it as it was, and
 * errors go only to HttpFunc's own handling. The subscription is registered through addDisposable.
 */
package com.valdazo.klyz.ui.shop.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopInfoAccountFragmentBinding;
import com.valdazo.klyz.ui.shop.adapter.ShopSettleInAccountAdapter;
import com.valdazo.klyz.ui.shop.bean.CollectionInfoBean;

import java.util.List;

public class ShopInfoAccountFragment extends BaseBindingFragment<ShopInfoAccountFragmentBinding> {

    private ShopSettleInAccountAdapter adapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter field must be assigned before collectionInfoQuery runs, because onNext
        // writes into it.
        mBinding.rvList.setAdapter(adapter = new ShopSettleInAccountAdapter());
        collectionInfoQuery();

    }

    private void collectionInfoQuery() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .collectionInfoQuery()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<CollectionInfoBean>>() {
                    @Override
                    public void onNext(List<CollectionInfoBean> collectionInfoBeans) {
                        super.onNext(collectionInfoBeans);
                        // A null body keeps whatever the adapter already shows instead of clearing
                        // it.
                        if (collectionInfoBeans != null)
                            adapter.setNewData(collectionInfoBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing beyond the base handling happens here, so a failed request
                        // leaves the list empty.
                        super.onError(e);
                    }
                }));
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_info_account_fragment;
    }
}
