package com.valdazo.klyz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdazo.klyz.R;

/**
 * Holds the views of product_detail_yun_cang_fragment.
 */
public abstract class ProductDetailYunCangFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.view.View firstFloorVg;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivShopCar;
    @NonNull
    public final com.valdazo.klyz.ui.product.widget.ProductDetailYunCangFirstLayout layoutFirst;
    @NonNull
    public final android.view.View layoutSearch;
    @NonNull
    public final android.view.View layoutTitle;
    @NonNull
    public final com.valdazo.klyz.widget.ObservableScrollView scrollView;
    @NonNull
    public final com.valdazo.klyz.ui.product.widget.ProductDetailYunCangSecondLayout secondFloorVg;
    @NonNull
    public final com.belnoto.common.widgets.tablayout.TitleTabLayout tabLayout;
    @NonNull
    public final com.valdazo.klyz.ui.product.widget.ProductDetailYunCangThirdLayout thirdFloorVg;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.view.View wrapperFl;

    protected ProductDetailYunCangFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.view.View firstFloorVg, android.widget.ImageView ivBack, android.widget.ImageView ivSearch, android.widget.ImageView ivShopCar, com.valdazo.klyz.ui.product.widget.ProductDetailYunCangFirstLayout layoutFirst, android.view.View layoutSearch, android.view.View layoutTitle, com.valdazo.klyz.widget.ObservableScrollView scrollView, com.valdazo.klyz.ui.product.widget.ProductDetailYunCangSecondLayout secondFloorVg, com.belnoto.common.widgets.tablayout.TitleTabLayout tabLayout, com.valdazo.klyz.ui.product.widget.ProductDetailYunCangThirdLayout thirdFloorVg, android.widget.TextView tvSearch, android.view.View wrapperFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.firstFloorVg = firstFloorVg;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.ivShopCar = ivShopCar;
        this.layoutFirst = layoutFirst;
        this.layoutSearch = layoutSearch;
        this.layoutTitle = layoutTitle;
        this.scrollView = scrollView;
        this.secondFloorVg = secondFloorVg;
        this.tabLayout = tabLayout;
        this.thirdFloorVg = thirdFloorVg;
        this.tvSearch = tvSearch;
        this.wrapperFl = wrapperFl;
    }

    @NonNull
    public static ProductDetailYunCangFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYunCangFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYunCangFragmentBinding>inflateInternal(inflater, R.layout.product_detail_yun_cang_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailYunCangFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailYunCangFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailYunCangFragmentBinding>inflateInternal(inflater, R.layout.product_detail_yun_cang_fragment, null, false, component);
    }

    public static ProductDetailYunCangFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailYunCangFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductDetailYunCangFragmentBinding)bind(component, view, R.layout.product_detail_yun_cang_fragment);
    }
}
