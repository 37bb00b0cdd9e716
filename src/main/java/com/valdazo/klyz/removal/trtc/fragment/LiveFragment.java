/*
 * Builds a live screen with a tabbed pager of LiveTypeFragment pages and an auto-looping
 * advertisement banner. initView sets up the banner first, then requests the category list and the
 * banner items. A successful category reply rebuilds the tabs in data_. Each page receives this
 * fragment as its refresh hook, so a refresh from a page reloads only the banner. The selected tab
 * index survives a rebuild because the page listener records it and data_ restores it.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.removal.trtc.adapter.LivBannerAdapter;
import com.valdazo.klyz.removal.trtc.bean.LiveClassInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveClassifyHttpCallback;
import com.valdazo.klyz.removal.trtc.callback.OnRefreshInterfaceData;
import com.valdazo.klyz.removal.trtc.impl.LiveClassifyHttpImpl;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment implements OnRefreshInterfaceData {

    /**
     * Shared instance handed out by newInstance. Once it is created, every later call returns the
     * same object.
     */
    private static LiveFragment instance;

    @BindView(R.id.tl_flt_tabLayout)
    SlidingTabLayout tlFltTabLayout;
    @BindView(R.id.vp_flt_viewPager)
    ViewPager vpFltViewPager;
    @BindView(R.id.ban_flt_liveBanner)
    Banner mBanner;

    /**
     * Rebuilt by data_ each time category data arrives. Its indices line up with titleList and
     * valueList.
     */
    private List<Fragment> fragmentList;
    private TabPageAdapter tabAdapter;
    private List<String> titleList = new ArrayList<>();
    private ArrayList<String> valueList;
    /**
     * Written by the page listener in data_ so that a rebuilt tab set reopens on the same page.
     * Starts at the first tab.
     */
    private int selectTabPosition = 0;

    /**
     * Created in initBanner; getLiveAData writes into it, so initBanner has to run first.
     */
    private List<AdvInfoBean.ObjBean> mList;
    private LivBannerAdapter bannerAdapter;

    public static synchronized LiveFragment newInstance() {
        if (instance == null) {
            instance = new LiveFragment();
        }
        return instance;
    }

    @Override
    protected void initListener() {
        // The button is looked up from the root view, not from this fragment's own layout. Each
        // click replaces the child container with a MicroDramaFragment and adds the transaction to
        // the back stack, so Back returns to the previous child.
        tlFltTabLayout.getRootView().findViewById(R.id.tv_flt_microDrama).setOnClickListener(v -> getChildFragmentManager().beginTransaction() // short dramas
                .replace(R.id.fl_flt_microDrama, MicroDramaFragment.newInstance()).addToBackStack(null).commit());

    }

    @Override
    protected void initView() {

        // Has to run before getLiveAData, whose reply fills mList and bannerAdapter, both created
        // here.
        initBanner();

        getLiveClassHttp();
        getLiveAData();
    }

    /**
     * On null or empty input it returns without touching the existing tabs, so a bad reply keeps
     * the old pager. Otherwise each entry becomes one tab. For example, entries A with type 3 and
     * B with type 5 give titles {"A","B"}, and the pages get arguments extra="A", room_type="3"
     * and extra="B", room_type="5".
     */
    private void data_(List<LiveClassInfo.ObjBean> mObjBeans) {
        if (mObjBeans == null || mObjBeans.size() < 1) {
            return;
        }
        titleList.clear();
        valueList = new ArrayList<>();
        valueList.clear();
        fragmentList = new ArrayList<>();
        fragmentList.clear();

        /** 根据接口数据封装数据源 */
        for (int i = 0; i < mObjBeans.size(); i++) {
            titleList.add(mObjBeans.get(i).getName());
            valueList.add(mObjBeans.get(i).getType() + "");
        }

        LiveTypeFragment liveTypeFragment;
        String[] titles = new String[titleList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = titleList.get(i);
            liveTypeFragment = new LiveTypeFragment();
            liveTypeFragment.setInterfaceData(this);
            Bundle bundle = new Bundle();
            bundle.putString("extra", titles[i]);
            bundle.putString("room_type", valueList.get(i));
            liveTypeFragment.setArguments(bundle);
            fragmentList.add(liveTypeFragment);
        }

        // A new adapter replaces the old one on every rebuild. The tab layout is bound only after
        // the pager has its adapter and current item.
        tabAdapter = new TabPageAdapter(getChildFragmentManager());
        tabAdapter.setTitles(titles);
        tabAdapter.setFragments(fragmentList);
        vpFltViewPager.setAdapter(tabAdapter);

        // If the new list has fewer tabs than selectTabPosition, ViewPager clamps the index to the
        // last page.
        vpFltViewPager.setCurrentItem(selectTabPosition);
        tlFltTabLayout.setViewPager(vpFltViewPager, titles);

        // Only page selection is handled; it stores the index for the next rebuild.
        vpFltViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_trtc;
    }

    /**
     * Parses the category reply as LiveClassInfo, and only status 200 rebuilds the tabs. Malformed
     * JSON is printed and ignored. The failure and completion callbacks do nothing, so in those
     * cases the pager is left as it was.
     */
    private void getLiveClassHttp() {
        new LiveClassifyHttpImpl(new LiveClassifyHttpCallback() {
            @Override
            public void liveClassifySuccess(String liveClassifyResult) {
                try {
                    LiveClassInfo liveClassBean = new Gson().fromJson(liveClassifyResult, LiveClassInfo.class);
                    if (200 == liveClassBean.getStatus()) {
                        data_(liveClassBean.getObj());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void complete() {

            }

            @Override
            public void liveClassifyFail(String msg) {

            }

        }).getLiveClassifyHttp();
    }

    /**
     * Called by the LiveTypeFragment pages through the interface they received in data_. It
     * re-fetches the banner, not the categories.
     */
    @Override
    public void onRefreshData() {
        getLiveAData();
    }


    /**
     * Requests advertisements from Constant.baseUrl8080 with the shared request headers. On status
     * 200 with a non-null list, mList's contents are replaced and handed to the adapter; a null
     * list keeps the previous items. Failures are ignored.
     */
    private void getLiveAData() {
        Observable<String> advretisement = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getAdvretisement(RequestUtil.getHeaders(),"2");

        HttpManager.get().subscriber(advretisement, new SimpleObserver<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("devuser","result获取直播广告---=="+result);
                try {
                    AdvInfoBean advInfoBean = new Gson().fromJson(result, AdvInfoBean.class);
                    if (advInfoBean.getStatus() == 200) {
                        List<AdvInfoBean.ObjBean> obj = advInfoBean.getObj();
                        if (obj != null) {
                            mList.clear();
                            mList.addAll(obj);
                            bannerAdapter.setNewData(mList);
                        }
                        // With two or more items the banner moves to item 1; with one or none it
                        // stays where it is.
                        if (mList.size() > 1) {
                            mBanner.setCurrentItem(1);
                        }

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Starts with an empty list and a null data set in the adapter, and getLiveAData supplies the
     * items later. The banner loops every 3000 ms. Any click opens LiveBangActivity with the
     * boolean extra jinZhuWeek set to true, whichever item was tapped.
     */
    private void initBanner() {
        mList = new ArrayList<>();
        bannerAdapter = new LivBannerAdapter(getActivity(), null);
        mBanner.setAdapter(bannerAdapter, true);
        mBanner.setIndicator(new RectangleIndicator(mContext),true);
        mBanner.isAutoLoop(true).setLoopTime(3000)
                .setBannerGalleryEffect(1, 1, 1.0f)
                .setBannerRound(5)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int index) {
                        Intent intent=new Intent(getActivity(), LiveBangActivity.class);
                        intent.putExtra("jinZhuWeek",true);
                        startActivity(intent);
                    }
                });
    }
}
