/*
 * Hosts two tabs, settle-in details and collection account, in a view pager, and loads the shop
 * record that the details tab displays. ssib starts as an empty bean. When shopQueryInfo delivers
 * a non-null record, it replaces ssib, a non-empty shop id is cached in UserInfoCache, and
 * onResume is called on the visible tab so that it can redraw. The details fragment reads ssib
 * straight from this activity rather than being given a copy.
 */
package com.valdazo.klyz.ui.shop.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.adapter.ViewStatePagerAdapter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.ShopInfoActivityBinding;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;

import java.util.ArrayList;

@Route(path = "/shop/info")
public class ShopInfoActivity extends BaseBindingBaseActivity<ShopInfoActivityBinding> {

    /**
     * Tab labels, matched by index to the fragments added to mFragments, so both must keep the
     * same order and length.
     */
    private String[]                   title         = {"入驻信息", "收款账户"};
    private ArrayList<Fragment>        mFragments    = new ArrayList<>();
    ViewStatePagerAdapter              pagerAdapter  = null;

    /**
     * Public so ShopInfoSettleInFragment can read it from the activity each time it resumes.
     */
    public ShopSettleInBean ssib;//入驻需要的信息

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("店铺信息");

        // Starts as an empty bean, so a tab that reads it before the request returns gets an empty
        // record rather than null.
        ssib = new ShopSettleInBean();

        mFragments = new ArrayList<>();
        mFragments.add(new ShopInfoSettleInFragment());
        mFragments.add(new ShopInfoAccountFragment());

        pagerAdapter = new ViewStatePagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewpager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewpager, title);

        getStateInfo();
    }


    private void getStateInfo() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .shopQueryInfo()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ShopSettleInBean>() {
                    @Override
                    public void onNext(ShopSettleInBean shopSettleInBean) {
                        super.onNext(shopSettleInBean);
                        if (shopSettleInBean != null) {
                            ssib = shopSettleInBean;
                            // A null or empty id leaves the cached shop id unchanged.
                            if (ssib.getId() != null && ssib.getId().length() > 0) {
                                UserInfoCache.setShopId(ssib.getId());
                            }

                            // Only a non-null response triggers a redraw; errors leave the tabs
                            // showing the empty bean.
                            updateView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));

    }

    private void updateView() {
        // Calls onResume directly on the fragment at the current pager position so it rereads
        // ssib. Only the visible tab is refreshed here.
        mFragments.get(mBinding.viewpager.getCurrentItem()).onResume();
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // The screen needs no launch arguments, so this check always passes.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_info_activity;
    }

}
