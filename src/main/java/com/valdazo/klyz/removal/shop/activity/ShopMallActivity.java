/*
 * Shows a shopping screen as tabs over a ViewPager. There are two fixed tabs, a home fragment and
 * a shop fragment, followed by one ProductFragment per goods category fetched from the shop
 * service. When the request returns status "200", getListData fills tabList and fragmentList in
 * parallel and installs a new adapter, so the tab strip picks up the new pages. tabList supplies
 * the page count and titles while fragmentList supplies the pages, so both lists must grow
 * together with matching indexes. Header clicks close the screen or open the cart or search.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoto.common.R;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.fragment.ProductFragment;
import com.valdazo.klyz.removal.shop.fragment.ShopFragment;
import com.valdazo.klyz.removal.shop.fragment.ShopingHomeFragment;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.Classify;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/shop/mall")
public class ShopMallActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(com.valdazo.klyz.R.id.tv_dingwei)
    TextView tv_dingwei;

    @BindView(com.valdazo.klyz.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.valdazo.klyz.R.id.iv_more)
    ImageView ivMore;
    @BindView(com.valdazo.klyz.R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(com.valdazo.klyz.R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the pages typed as Object; getItem casts each one back to Fragment, so only Fragments
     * may be added.
     */
    private ArrayList<Object> fragmentList;
    /**
     * Tab titles and category ids; entry i here describes page i in fragmentList.
     */
    private List<Classify.ObjBean> tabList = new ArrayList<>();
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_shop_mall;
    }

    @Override
    protected void initView() {
        // View.VISIBLE is 0, so this clears the system UI visibility flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        fragmentList = new ArrayList<>();

        // The request starts before the adapter is set. The adapter built below sees whatever
        // tabList holds at that moment, and onSuccess later replaces it with one built over the
        // filled lists.
        getListData();
        tv_dingwei.setText( Constant.cityName);

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // off screen.
        viewPager.setOffscreenPageLimit(5);


    }

    @Override
    protected void initListener() {
    }


    private void getListData() {

        // Sends the common request data, with no extra parameters, as a JSON body to the category
        // endpoint on the shop base URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable ob = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .getGoodsClassify(body);
        HttpManager.get().subscriber(ob, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify bean) {
                // Only status "200" is handled; any other status, like onFailure, leaves the lists
                // and pager untouched.
                switch (bean.getStatus()) {
                    case "200":
                        // The two fixed tabs are added first, with a title and no category id,
                        // which is why ProductFragments start at index 2.
                        Classify.ObjBean objBean = new Classify.ObjBean();
                        objBean.setName(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.str_smf_first_page));
                        tabList.add(objBean);

                        Classify.ObjBean objBean1 = new Classify.ObjBean();
                        objBean1.setName(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.ayd_dp));
                        tabList.add(objBean1);
                        tabList.addAll(bean.getObj());
                        fragmentList.add(ShopingHomeFragment.getInstance());
                        fragmentList.add(ShopFragment.getInstance());
                        // Example: three categories from the server make tabList size 5. This loop
                        // then adds three ProductFragments carrying the ids of entries 2, 3 and 4,
                        // giving fragmentList five pages for the five titles.
                        for (int i = 2; i < tabList.size(); i++) {
                            ProductFragment fragment = new ProductFragment();
                            fragment.goodsClassify=tabList.get(i).getId();
                            fragmentList.add(fragment);
                        }

                        // With more than four tabs (five in the example), tab padding is set to 12
                        // so more titles fit the strip.
                        if (tabList != null && tabList.size() > 4) {
                            tabLayout.setTabPadding(12);
                        }
                        // A fresh adapter is set instead of notifying the old one. setViewPager is
                        // called again so the tab strip rebuilds from the new count and titles.
                        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                        tabLayout.setViewPager(viewPager);
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {


        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            return (Fragment) fragmentList.get(i);
        }

        @Override
        public int getCount() {

            // The count comes from tabList while pages come from fragmentList, so the two lists
            // must have equal length.
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            return tabList.get(position).getName();
        }
    }


    @OnClick({R.id.iv_back, com.valdazo.klyz.R.id.tv_search, com.valdazo.klyz.R.id.iv_more, com.valdazo.klyz.R.id.tv_dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The iv_back id is resolved from the common module's R, unlike the other ids,
            // matching its @BindView.
            case R.id.iv_back:
                finish();
                break;
            case com.valdazo.klyz.R.id.iv_more:
                //购物车
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case com.valdazo.klyz.R.id.tv_search:
                //搜索
                startActivity(new Intent(this, SearchHistoryActivity.class).putExtra("city", tv_dingwei.getText().toString()));
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 with non-null data replaces the city label, using the "city" extra.
        if (resultCode == 100 && data != null) {
            String cityName=data.getStringExtra("city");
            tv_dingwei.setText(cityName);
        }
    }
}
