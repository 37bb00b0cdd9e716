/*
 * A vertical compound view that inflates the discount section and wires three lists: a horizontal
 * row of top coupon styles, a vertical list of bottom coupons, and a three-column product grid.
 * During init it fills these with fixed drawables and three empty product entries, then fills a
 * featured product card with a Glide image, name, start time and a styled price built with
 * SpanUtils. A countdown view starts at 24 hours. All item, buy-button and coupon clicks only show
 * toast messages. setData can replace the two coupon lists, and it also refreshes the product card
 * each time.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.module.ClassBean;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeDiscountLayoutBinding;
import com.valdazo.klyz.ui.home.adapter.HomeDiscountProductAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeDiscountStyleBottomAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeDiscountStyleTopAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscountLayout extends LinearLayout {

    private MainHomeDiscountLayoutBinding mBinding;
    private HomeDiscountStyleTopAdapter mTopAdapter;
    private HomeDiscountStyleBottomAdapter mBottomAdapter;
    private HomeDiscountProductAdapter mProductAdapter;
    /**
     * Fixed coupon style lists filled in init and passed to setData; they are cleared first, so
     * the contents stay fixed.
     */
    private List<ClassBean> mTopList=new ArrayList<>();
    private List<ClassBean> mBottomList=new ArrayList<>();
    public HomeDiscountLayout(Context context) {this(context,null);}

    /**
     * A defStyleAttr of -1 is passed to the three-argument constructor, so all constructors end in
     * init.
     */
    public HomeDiscountLayout(Context context, @Nullable AttributeSet attrs) {this(context, attrs,-1);}

    public HomeDiscountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Passing true attaches the inflated layout directly to this LinearLayout, so the view
        // needs no further addView call.
        mBinding=MainHomeDiscountLayoutBinding.inflate(LayoutInflater.from(getContext()),this,true);
        mBinding.couponTopRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mTopAdapter=new HomeDiscountStyleTopAdapter(R.layout.main_home_discount_top_item);
        mBinding.couponTopRecyclerView.setAdapter(mTopAdapter);

        mBinding.couponBottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBottomAdapter=new HomeDiscountStyleBottomAdapter(R.layout.main_home_discount_bottom_item);
        mBinding.couponBottomRecyclerView.setAdapter(mBottomAdapter);

        mProductAdapter=new HomeDiscountProductAdapter(R.layout.main_home_discount_product_item);
        // A span count of 3 lays product cells out three per row.
        mBinding.productRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.productRecyclerView.setAdapter(mProductAdapter);

        mTopList.clear();
        mTopList.add(new ClassBean(R.drawable.main_home_dicount_coupon_top_style_one));
        mTopList.add(new ClassBean(R.drawable.main_home_dicount_coupon_top_style_two));
        mTopList.add(new ClassBean(R.drawable.main_home_dicount_coupon_top_style_one));
        mTopList.add(new ClassBean(R.drawable.main_home_dicount_coupon_top_style_two));

        mBottomList.clear();
        mBottomList.add(new ClassBean(R.drawable.main_home_dicount_coupon_bottom_style_one));
        mBottomList.add(new ClassBean(R.drawable.main_home_dicount_coupon_bottom_style_two));
        // Three empty strings act as product entries, so the grid shows three cells even without
        // real data.
        for (int i=0;i<3;i++){
            mProductAdapter.addData("");
        }
        mProductAdapter.notifyDataSetChanged();
        // The top list alternates two drawables over four entries and the bottom list holds two,
        // so the top row shows four coupons and the bottom list two.
        setData(mTopList,mBottomList);
        mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only position 0 gets the first message; every other position, including 1 to 3,
                // shows the second.
                ToastBaseUtil.showMessage(position==0?"造物节10":"星巴克100");
            }
        });

        mBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastBaseUtil.showMessage(position==0?"5元红包":"10元红包");
            }
        });
        mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped grid position as text, e.g. 2 for the third cell.
                ToastBaseUtil.showMessage(""+position);
            }
        });

        mBinding.include.tvbuy.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                ToastBaseUtil.showMessage("抢购");
            }
        });

        // The countdown is tagged before start so it can be identified later.
        mBinding.mCountdownView.setTag("test1");
        // 86400000 ms is 24 × 60 × 60 × 1000, a 24-hour countdown.
        mBinding.mCountdownView.start(86400000L);
    }

    /**
     * Replaces both coupon adapters' data with the given lists and rebuilds the product card, so
     * calling it again reloads the card image and text as well.
     */
    public void setData(List<ClassBean> topList,List<ClassBean> bottomList) {
        mTopAdapter.setNewData(topList);
        mBottomAdapter.setNewData(bottomList);
        setProductData();
    }

    private void setProductData(){
       String productImg="https://img.alicdn.com/bao/uploaded/i1/2185942291/O1CN01PwGz8t1SnK13pyPr4_!!2185942291.jpg";
        Glide.with(getContext()).load(productImg).into(mBinding.include.ivProductImg);
        mBinding.include.tvProductName.setText("一人食电饭煲吃饭一人食电饭煲吃饭一人 食电饭煲吃饭一人食电饭煲吃饭一人食电饭煲吃饭一人 食电饭煲吃饭");
        mBinding.include.tvBuyTime.setText("06:00:00开抢");
        // The price is built as four spans in order: a label at 10, the currency sign at 11 and
        // the price 0 at 16 in the accent color, each followed by a gap in dp converted to pixels,
        // then a struck-through grey original price of 95 at 10; the true flag makes each font
        // size dp.
        mBinding.include.tvProductPrice.setText(
                new SpanUtils().append("秒杀价").setFontSize(10,true)
                        .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_FF5033))
                        .appendSpace(ViewUtil.dip2px(1.5f))
                        .append("¥").setFontSize(11,true)
                        .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_FF5033))
                        .appendSpace(ViewUtil.dip2px(2f))
                        .append("0").setFontSize(16,true)
                        .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_FF5033))
                        .appendSpace(ViewUtil.dip2px(9.5f))
                        .append(String.format("¥%s",95)).setFontSize(10,true)
                        .setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_DDDDDD))
                        .setStrikethrough()
                        .create()
        );

    }
}
