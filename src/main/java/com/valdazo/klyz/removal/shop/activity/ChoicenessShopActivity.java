package com.valdazo.klyz.removal.shop.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.fragment.ChoicenessFragment;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.ChoicenessTitleBean;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 精选好店: one tab per shop category of the data dictionary, each a ChoicenessFragment given the
 * category as its "info" argument.
 */
public class ChoicenessShopActivity extends BaseActivity {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private final List<ChoicenessTitleBean.SysDict> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choiceness_shop;
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        getTitles();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void getTitles() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app_shops_type");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<ChoicenessTitleBean> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).queryChoicenessTitle(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ChoicenessTitleBean>() {
            @Override
            public void onSuccess(ChoicenessTitleBean model) {
                if (model.getSysDict() == null) return;
                titles.addAll(model.getSysDict());
                viewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager()));
                tabLayout.setViewPager(viewPager);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private class TitlePagerAdapter extends FragmentStatePagerAdapter {

        private TitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ChoicenessFragment fragment = new ChoicenessFragment();
            Bundle args = new Bundle();
            args.putSerializable("info", titles.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getLabel();
        }
    }
}
