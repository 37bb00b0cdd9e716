/*
 * Renders a ranked product list split into sections. The base adapter sends header entries to
 * convertHead and product entries to convert, and both kinds are TaohuaSearchSortBean. A product
 * row shows an image, a two-part price line, the name and a rank badge whose colour, background
 * and icon depend on the rank string.
 */
package com.valdazo.klyz.ui.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.R;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.common.widgets.FinalCircleImageView;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaBean;
import com.valdazo.klyz.ui.search.bean.TaohuaSearchSortBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Section list: header rows go through convertHead, product rows through convert. The unqualified
 * R here is com.belnoto.common.R, so ids from this app are fully qualified.
 */
public class SearchSortAdapter extends BaseSectionQuickAdapter<TaohuaSearchSortBean, BaseViewHolder>{
    /**
     * layoutResId inflates product rows, sectionHeadResId inflates header rows, and data is the
     * starting list of mixed header and product entries.
     */
    public SearchSortAdapter(int layoutResId, int sectionHeadResId, List<TaohuaSearchSortBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TaohuaSearchSortBean item) {
        // The header text comes from the SectionEntity header field that the header constructor of
        // TaohuaSearchSortBean fills in.
        helper.setText(R.id.tvTitle,item.header);
        // getIcon is a drawable resource id, and Glide loads it like any other model; an id of 0
        // would leave nothing useful to load.
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(com.valdazo.klyz.R.id.ivIcon));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaohuaSearchSortBean item) {
        FinalCircleImageView ivProductImg = helper.getView(com.valdazo.klyz.R.id.ivProductImg);
        // The product sits in SectionEntity's t field, which only the product constructor sets, so
        // convert relies on receiving non-header entries only.
        SearchTaohuaBean.TkProductItemBean resultPatternBean = item.t;
        Glide.with(mContext).load(resultPatternBean.getImageUrl())
                .apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(com.valdazo.klyz.R.id.ivProductImg));
        // Builds one styled line: the price label in orange at 10dp, the coupon price in orange at
        // 12dp, a 7dp gap, then the original price in grey at 12dp with strikethrough.
        helper.setText(com.valdazo.klyz.R.id.tvProductPrice, new SpanUtils().append(mContext.getString(com.valdazo.klyz.R.string.productPrice))
                .setForegroundColor(ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_FF562F)).setFontSize(10, true)
                .append(resultPatternBean.getLowestCouponPrice())
                .setForegroundColor(ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_FF562F)).setFontSize(12, true)
                .appendSpace(ViewUtil.dip2px(7))
                .append(resultPatternBean.getPrice())
                .setForegroundColor(ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_AAAAAA)).setFontSize(12, true).setStrikethrough()
                .create());
        helper.setText(com.valdazo.klyz.R.id.tvProductName, resultPatternBean.getGoodsName());
        // Rows are recycled, so each branch resets the text, text colour, background, rank icon
        // and image border together; leaving one out would keep a previous row's rank styling.
        if ("1".equals(resultPatternBean.getSortNum())) {
            helper.setText(com.valdazo.klyz.R.id.tvSort, String.format("TOP%s",resultPatternBean.getSortNum()))
                    .setTextColor(com.valdazo.klyz.R.id.tvSort,ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_F69E20))
                    .setBackgroundRes(com.valdazo.klyz.R.id.layout, com.valdazo.klyz.R.drawable.search_sort_style_one);
            Glide.with(mContext).load(com.valdazo.klyz.R.drawable.search_product_sort_number_one)
                    .into((ImageView) helper.getView(com.valdazo.klyz.R.id.ivSortIcon));
            ivProductImg.setBorderColor(ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_F69E20));
        } else if ("2".equals(resultPatternBean.getSortNum())) {
            helper.setText(com.valdazo.klyz.R.id.tvSort,String.format("TOP%s",resultPatternBean.getSortNum()))
                    .setTextColor(com.valdazo.klyz.R.id.tvSort, ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_8B90A0))
                    .setBackgroundRes(com.valdazo.klyz.R.id.layout, com.valdazo.klyz.R.drawable.search_sort_style_two);
            Glide.with(mContext).load(com.valdazo.klyz.R.drawable.search_product_sort_number_two)
                    .into((ImageView) helper.getView(com.valdazo.klyz.R.id.ivSortIcon));
            ivProductImg.setBorderColor(ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_8B90A0));
        } else {
            // Every value other than "1" or "2" gets the third style, for example "5" gives
            // "TOP5"; a null sort number formats as "TOPnull".
            helper.setText(com.valdazo.klyz.R.id.tvSort,String.format("TOP%s",resultPatternBean.getSortNum()))
                    .setTextColor(com.valdazo.klyz.R.id.tvSort, ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_F8984C))
                    .setBackgroundRes(com.valdazo.klyz.R.id.layout, com.valdazo.klyz.R.drawable.search_sort_style_three);
            Glide.with(mContext).load(com.valdazo.klyz.R.drawable.search_product_sort_number_three)
                    .into((ImageView) helper.getView(com.valdazo.klyz.R.id.ivSortIcon));
            ivProductImg.setBorderColor(ContextCompat.getColor(mContext, com.valdazo.klyz.R.color.color_F8984C));
        }
    }
}
