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
    public final androidx.recyclerview.widget.RecyclerView banner;
    @NonNull
    public final android.view.View firstFloorVg;
    @NonNull
    public final android.view.View ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.view.View ivShopCar;
    @NonNull
    public final android.view.View layoutFirst;
    @NonNull
    public final android.view.View layoutSearch;
    @NonNull
    public final android.view.View layoutTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View secondFloorVg;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.view.View thirdFloorVg;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.view.View wrapperFl;

    protected ProductDetailYunCangFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView banner, android.view.View firstFloorVg, android.view.View ivBack, android.widget.ImageView ivSearch, android.view.View ivShopCar, android.view.View layoutFirst, android.view.View layoutSearch, android.view.View layoutTitle, androidx.core.widget.NestedScrollView scrollView, android.view.View secondFloorVg, com.flyco.tablayout.SlidingTabLayout tabLayout, android.view.View thirdFloorVg, android.widget.TextView tvSearch, android.view.View wrapperFl) {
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
