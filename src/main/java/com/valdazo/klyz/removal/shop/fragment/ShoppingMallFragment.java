/*
 * Builds the shop's tabbed landing screen. initView shows the stored city name, then getListData
 * requests the goods classification from the shop service. It fills two index-aligned lists, tab
 * entries and page fragments: a home page first, then one ProductFragment per category. A
 * FragmentStatePagerAdapter over these lists feeds the ViewPager that the custom tab layout
 * follows. getHuodong can first add activity tabs (NianhuoFragment or WebFragment) and then chains
 * to getListData, recording in mPosition the tab whose background and indicator change as pages
 * are selected. Clicks open the cart, behind a login check, or search, and a returned result can
 * replace the city text.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.content.Intent;
import android.text.TextUtils;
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

import com.belnoto.common.R;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.shop.activity.SearchHistoryActivity;
import com.valdazo.klyz.removal.shop.activity.ShopCartTwoActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.Classify;
import com.valdazo.klyz.removal.shop.mode.HuodongInfo;
import com.valdazo.klyz.removal.shop.view.MyTabLayout;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingMallFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.valdazo.klyz.R.id.tv_dingwei)
    TextView tv_dingwei;
    @BindView(com.valdazo.klyz.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.valdazo.klyz.R.id.iv_more)
    ImageView ivMore;
    @BindView(com.valdazo.klyz.R.id.tabLayout)
    MyTabLayout tabLayout;
    @BindView(com.valdazo.klyz.R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab entries; entry i titles the page at index i of fragmentList, so both lists must grow in
     * step, because the adapter counts tabs but fetches pages.
     */
    private List<Classify.ObjBean> tabList = new ArrayList<>();
    /**
     * Page fragments held as Object and cast back to Fragment in MyPagerAdapter.getItem; recreated
     * on every initView.
     */
    private ArrayList<Object> fragmentList;

    private static ShoppingMallFragment instance;
    /**
     * Index of the special activity tab set by getHuodong; -1 means none, and the tab styling code
     * checks for it before touching any tab.
     */
    private int mPosition = -1;

    /**
     * Creates the fragment lazily on the first call and then always returns that same object;
     * synchronized so concurrent first calls cannot produce two instances.
     */
    public static synchronized ShoppingMallFragment newInstance(String is360) {
        if (instance == null) {
            instance = new ShoppingMallFragment();
        }

        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return com.valdazo.klyz.R.layout.activity_shop_mall;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        // Start from empty lists: this fragment is a shared instance, so a repeated initView would
        // otherwise append a second set of tabs to the old ones.
        fragmentList = new ArrayList<>();
        tabList.clear();
        // When the city name contains the resource string, substring drops exactly one trailing
        // character, so a five-character name is shown as its first four; the test is contains, so
        // the last character is dropped wherever the match sits.
        if (!TextUtils.isEmpty(Constant.cityName) && Constant.cityName.contains(getString(com.valdazo.klyz.R.string.str_smf_shi_qu))) {
            String s = Constant.cityName.substring(0, Constant.cityName.length() - 1);
            tv_dingwei.setText(s);
        } else {
            tv_dingwei.setText(Constant.cityName);
        }

        // Tabs are built only after the network reply arrives, so the pager stays empty until
        // then.
        getListData();
    }

    /**
     * Adds a home tab, then one tab per active entry of the activity list, and finally hands over
     * to getListData.
     */
    private void getHuodong() {
        Classify.ObjBean tabObj = new Classify.ObjBean();
        tabObj.setName(getString(com.valdazo.klyz.R.string.str_smf_first_page));
        tabList.add(tabObj);
        fragmentList.add(ShopingHomeFragment.getInstance());

        // The request body is the common request map from RequestUtil serialised to JSON;
        // getListData builds the same body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable<HuodongInfo> activity = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).getActivity(body);
        HttpManager.get().subscriber(activity, new SimpleObserver<HuodongInfo>() {
            @Override
            public void onSuccess(HuodongInfo huodongInfo) {
                // Only status "200" with a non-empty list adds tabs; every other outcome skips
                // straight to loading categories.
                if (huodongInfo != null && "200".equals(huodongInfo.getStatus()) && huodongInfo.getObj().size() > 0) {

                    for (int i = 0; i < huodongInfo.getObj().size(); i++) {
                        HuodongInfo.ObjBean objBean = huodongInfo.getObj().get(i);
                        // Inactive entries, whose isActive is anything other than "1", get no tab.
                        if ("1".equals(objBean.getIsActive())) {
                            if ("1".equals(objBean.getType())) {
                                //类型: 1.年货会场, 其他.网页
                                Classify.ObjBean tabObj = new Classify.ObjBean();
                                tabObj.setName(objBean.getName());
                                tabList.add(tabObj);
                                // Index of the tab just added; with several type "1" entries the
                                // last one wins, and only that tab gets the special background.
                                mPosition = tabList.size() - 1;
                                NianhuoFragment goodsFragment = new NianhuoFragment();
                                // The page's source is passed by setting a public field, not
                                // through fragment arguments.
                                goodsFragment.goodsClassify = objBean.getCode();
                                fragmentList.add(goodsFragment);
                            } else {
                                Classify.ObjBean tabObj = new Classify.ObjBean();
                                tabObj.setName(objBean.getName());
                                tabList.add(tabObj);
                                WebFragment fragment = new WebFragment();
                                // A relative URL is completed with the shop base URL inside
                                // WebFragment.initView.
                                fragment.url = objBean.getUrl();
                                fragmentList.add(fragment);
                            }
                        }

                    }
                    getListData();
                } else {
                    getListData();
                }

            }

            @Override
            public void onFailure(int i, String s) {
                // A failed activity request still proceeds to the category request, so categories
                // can appear even when the activity list cannot be loaded.
                getListData();
            }
        });

    }

    /**
     * Requests the goods categories and, on status "200", appends a home tab plus one
     * ProductFragment per category, then attaches the adapter and tab styling; any other status
     * and onFailure leave the pager without an adapter.
     */
    private void getListData() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(null)));
        Observable<Classify> goodsClassify = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).getGoodsClassify(body);
        HttpManager.get().subscriber(goodsClassify, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify classify) {
                switch (classify.getStatus()) {
                    case "200":
                        Classify.ObjBean tabObj = new Classify.ObjBean();
                        tabObj.setName(getString(com.valdazo.klyz.R.string.str_smf_first_page));
                        tabList.add(tabObj);
                        // Home page at index 0, matching the title just added.
                        fragmentList.add(ShopingHomeFragment.getInstance());

                        if (classify.getObj() != null && classify.getObj().size() > 0) {
                            // Category i becomes tab i + 1 here, and its id goes to the
                            // ProductFragment created for the same index below, keeping both lists
                            // aligned.
                            tabList.addAll(classify.getObj());
                            for (int i = 0; i < classify.getObj().size(); i++) {
                                ProductFragment goodsFragment = new ProductFragment();
                                goodsFragment.goodsClassify = classify.getObj().get(i).getId();
                                fragmentList.add(goodsFragment);
                            }
                        }

                        // The adapter is attached only once both lists are complete, since its
                        // count is read from tabList.
                        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

                        tabLayout.setViewPager(viewPager);
                        viewPager.setCurrentItem(0);
                        // Keeps up to five pages on each side of the current one alive instead of
                        // recreating them while swiping.
                        viewPager.setOffscreenPageLimit(5);
                        // Page 0 starts selected, so the special tab begins with its unselected
                        // background.
                        if (mPosition != -1) {
                            tabLayout.setTextUnselectBacground(com.valdazo.klyz.R.drawable.nianhuo, mPosition);
                        }
                        // Selected tab text is drawn at size 18, the others at 14.
                        tabLayout.setSelecttextsize(18);
                        tabLayout.setTextsize(14);
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Selecting the special tab shows its selected background and
                                // hides the indicator by giving it width 0; any other page
                                // restores the unselected background and a width of 20.
                                if (mPosition != -1) {
                                    if (i == mPosition) {
                                        tabLayout.setTextSelectBacground(com.valdazo.klyz.R.drawable.nianhuo, mPosition);
                                        tabLayout.setIndicatorWidth(0);
                                    } else {
                                        tabLayout.setTextUnselectBacground(com.valdazo.klyz.R.drawable.nianhuo, mPosition);
                                        tabLayout.setIndicatorWidth(20);
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Serves pages from fragmentList and titles from tabList; getCount uses tabList, so a shorter
     * fragmentList would make getItem throw for the missing index.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The cast is needed because fragmentList is declared with element type Object.
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getName();
        }

    }


    /**
     * One handler for four views, dispatched on the clicked view's id.
     */
    @OnClick({com.valdazo.klyz.R.id.tv_search, com.valdazo.klyz.R.id.iv_more, com.valdazo.klyz.R.id.tv_dingwei, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.valdazo.klyz.R.id.iv_more:
                // The cart needs a signed-in user; otherwise the login prompt is shown instead.
                if (LoginUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), ShopCartTwoActivity.class));
                } else {
                    LoginUtils.showLogin(getActivity());
                }
                break;
            case com.valdazo.klyz.R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchHistoryActivity.class);
                // Passes the city text as currently displayed, after any trimming, under the key
                // "city".
                intent.putExtra("city", tv_dingwei.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 with data replaces the city text with the "city" extra; the request code
        // is not checked, so any launched activity returning 100 does this.
        if (resultCode == 100 && data != null) {
            String city = data.getStringExtra("city");
            tv_dingwei.setText(city);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
