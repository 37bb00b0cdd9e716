/*
 * Binds the mixed rows of a shopping cart list: shop headers, cart products, an invalid-goods
 * header, invalid products, a hot-products block and single hot product cells. convert sends each
 * row to one bind helper by item type, and each helper checks the bean class before reading it, so
 * a row whose bean does not match its type is left unbound. Selection, coupon and clear taps are
 * reported through the base adapter's child-click mechanism. Quantity edits go to the
 * CountChangeListener set from outside and are written back into the product bean. The hot block
 * owns a nested ShopcartHotAdapter, kept in mHotListAdapter.
 */
package com.valdazo.klyz.ui.shopcart.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartFailTitleBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartHotProductBean;
import com.valdazo.klyz.ui.shopcart.view.ViewChangeCountLayout;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopcartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type values returned by each row's getItemType; the constructor maps each one to a
     * layout, and convert branches on the same values.
     */
    public final static int STYLE_TITLE = 1;
    public final static int STYLE_PRODUCT = 2;
    public final static int STYLE_TITLE_FAIL = 3;
    public final static int STYLE_PRODUCT_FAIL = 4;
    public final static int STYLE_TITLE_HOT = 5;
    public final static int STYLE_HOT = 6;

    /**
     * Nested adapter for the hot-products grid; null until the first STYLE_TITLE_HOT row is bound,
     * then created once and reused.
     */
    public ShopcartHotAdapter mHotListAdapter;

    public ShopcartAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(STYLE_TITLE, R.layout.shopcart_title_item);
        addItemType(STYLE_PRODUCT, R.layout.shopcart_product_item);
        addItemType(STYLE_TITLE_FAIL, R.layout.shopcart_title_fail_item);
        // Invalid products reuse the normal product layout; initProductFail hides the selection
        // and quantity controls and shows the invalid label instead.
        addItemType(STYLE_PRODUCT_FAIL, R.layout.shopcart_product_item);
        addItemType(STYLE_TITLE_HOT, R.layout.shopcart_hot_item);
        addItemType(STYLE_HOT, R.layout.shopcart_hot_product_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Any exception thrown by a bind helper is caught and dropped, so that row keeps whatever
        // was bound before the throw.
        try {
            switch (item.getItemType()) {
                case STYLE_TITLE:
                    initTitle(helper, item);
                    break;
                case STYLE_PRODUCT:
                    initProduct(helper, item);
                    break;
                case STYLE_TITLE_FAIL:
                    initTitleFail(helper, item);
                    break;
                case STYLE_PRODUCT_FAIL:
                    initProductFail(helper, item);
                    break;
                case STYLE_TITLE_HOT:
                    // Only this branch checks the bean type before the call, because initTitleHot
                    // takes the concrete ShopcartHotProductBean.
                    if (item instanceof ShopcartHotProductBean)
                        initTitleHot(helper, (ShopcartHotProductBean) item);
                    break;
                case STYLE_HOT:
                    initHot(helper, item);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Binds one hot product cell with the same fields as ShopcartHotAdapter.convert, but for
     * ProductMoreSortSearchListBean rows; any other bean leaves the cell untouched.
     */
    private void initHot(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof ProductMoreSortSearchListBean) {
            ProductMoreSortSearchListBean bean = (ProductMoreSortSearchListBean) item;
            helper.setText(R.id.tvProductName, "" + bean.getTitle());
            // Builds one styled price text. The currency unit is set at 12sp and the minimum price
            // at 15sp, both in the highlight color. After an 8dp gap comes the original price at
            // 10sp, in gray with a strikethrough. Both prices are turned into strings by
            // concatenation before getPrice formats them.
            helper.setText(R.id.tvProductPrice, new SpanUtils()
                    .append(mContext.getString(R.string.yuan_unit))
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
                    .append(getPrice(bean.getMinPrice() + ""))
                    .setFontSize(15, true)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF476E))
                    .appendSpace(ViewUtil.dip2px(8))
                    .append(String.format(mContext.getString(R.string.price_unit), "" + getPrice(bean.getMinOriginalPrice() + "")))
                    .setFontSize(10, true)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_C2C2C2))
                    .setStrikethrough()
                    .create());
            String str = bean.getSalesVolume();
            // A missing or empty sales volume is shown as 0 instead of leaving the payOrderNum
            // text blank.
            if (str == null || str.length() == 0) {
                str = "0";
            }
            helper.setText(R.id.tvPayNum, String.format(mContext.getString(R.string.payOrderNum), str));
            Glide.with(mContext)
                    .load(bean.getCover())
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into(((ImageView) helper.getView(R.id.ivProductImg)));
        }
    }

    private void initTitleHot(BaseViewHolder helper, ShopcartHotProductBean item) {
        // The empty-cart panel shows only when the hot block is the first row, that is, when no
        // cart rows come before it.
        helper.setGone(R.id.ll_empty, helper.getAdapterPosition() == 0);
        RecyclerView rv_hot = helper.getView(R.id.rv_hot);
        // Setup runs once for each nested RecyclerView. Layout, adapter, spacing and click handler
        // are added only while it has no adapter, so rebinding does not stack extra decorations.
        if (rv_hot.getAdapter() == null) {
            rv_hot.setLayoutManager(new GridLayoutManager(mContext, 2));
            rv_hot.setAdapter(mHotListAdapter = new ShopcartHotAdapter());
            rv_hot.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(7), ViewUtil.dip2px(0), ViewUtil.dip2px(7)));
            mHotListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the product detail route with the clicked product's id and request
                    // code 1, so the result returns to the hosting Activity; mContext must be an
                    // Activity or the cast fails.
                    ARouter.getInstance().build("/product/detail/path").withString("goodsId", mHotListAdapter.getData().get(position).getId()).navigation((Activity) mContext, 1);
                }
            });
            // The hot list is loaded only inside this one-time setup, so a later bind with a
            // different ShopcartHotProductBean keeps showing the first list.
            mHotListAdapter.setNewData(item.getHotList());
        }
    }

    /**
     * Binds an invalid product. The selection and quantity controls are hidden, the invalid label
     * is shown, and all status labels are cleared. Then exactly one of the off-shelf or sold-out
     * labels is turned back on, chosen by the product state.
     */
    private void initProductFail(BaseViewHolder helper, MultiItemEntity item) {
        helper.addOnClickListener(R.id.iv_select_product);
        helper.setGone(R.id.iv_select_product, false);
        helper.setGone(R.id.ll_change_count, false);
        helper.setGone(R.id.tv_fail, true);
        helper.setGone(R.id.tv_product_gifts, false);
        helper.setGone(R.id.tv_product_sold_out, false);
        helper.setGone(R.id.tv_product_been_off, false);
        if (item instanceof GetShopCartListBean.FailureGoodsShopCartResponsesBean) {
            GetShopCartListBean.FailureGoodsShopCartResponsesBean product = (GetShopCartListBean.FailureGoodsShopCartResponsesBean) item;
            // Any state other than 1 picks the off-shelf label; only state 1 picks the sold-out
            // label.
            if (product.getState() != 1) {//商品下架
                helper.setGone(R.id.tv_product_been_off, true);
            } else {//售完
                helper.setGone(R.id.tv_product_sold_out, true);
            }
            helper.getView(R.id.iv_select_product).setSelected(product.isSel);
            Glide.with(mContext).load(product.getCover()).into((ImageView) helper.getView(R.id.iv_product_img));
            helper.setText(R.id.tv_product_name, product.getGoodsName());
            helper.setText(R.id.tv_product_spec, "规格:" + product.getGoodsInventoryName());
            helper.setText(R.id.tv_product_price, "￥" + product.getPresentPrice());
            helper.setText(R.id.tv_product_old_price, "￥" + product.getOriginalPrice());
            RecyclerView rv_tag = helper.getView(R.id.rv_tag);
            // Each recycled row creates its tag adapter once; later binds only swap in the current
            // product's service names.
            if (rv_tag.getAdapter() == null) {
                rv_tag.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
                rv_tag.setAdapter(new BaseQuickAdapter(R.layout.shopcart_tag_item, product.getGoodsServiceNames()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, Object item) {
                        helper.setText(R.id.tv_text, (CharSequence) item);
                    }
                });
            } else {
                ((BaseQuickAdapter) rv_tag.getAdapter()).setNewData(product.getGoodsServiceNames());
            }
            ((ViewChangeCountLayout) helper.getView(R.id.viewChangeCountLayout)).setCurCount(product.getGoodsNumber());
            ((ViewChangeCountLayout) helper.getView(R.id.viewChangeCountLayout)).setMaxCount(Integer.MAX_VALUE);
            ((ViewChangeCountLayout) helper.getView(R.id.viewChangeCountLayout)).setListener(new ViewChangeCountLayout.CountChangeListener() {
                @Override
                public void countChange(int cur) {
                    // The outer listener runs before the bean is updated, so it still sees the old
                    // goodsNumber on item while cur holds the new value.
                    if (countChangeListener != null)
                        countChangeListener.countChange(item, cur);
                    product.setGoodsNumber(cur);
                }
            });
        }
    }

    /**
     * Binds a valid cart product by showing the selection and quantity controls, hiding all status
     * labels, and filling image, name, spec, prices, service tags and quantity. The quantity
     * control's max is Integer.MAX_VALUE, so it imposes no practical upper limit. Its listener is
     * replaced on every bind, so a recycled row reports changes for its current item.
     */
    private void initProduct(BaseViewHolder helper, MultiItemEntity item) {
        helper.addOnClickListener(R.id.iv_select_product);
        helper.setGone(R.id.iv_select_product, true);
        helper.setGone(R.id.ll_change_count, true);
        helper.setGone(R.id.tv_fail, false);
        helper.setGone(R.id.tv_product_gifts, false);
        helper.setGone(R.id.tv_product_sold_out, false);
        helper.setGone(R.id.tv_product_been_off, false);
        if (item instanceof GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean) {
            GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean product = (GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean) item;
            helper.getView(R.id.iv_select_product).setSelected(product.isSel);
            Glide.with(mContext).load(product.getCover()).into((ImageView) helper.getView(R.id.iv_product_img));
            helper.setText(R.id.tv_product_name, product.getGoodsName());
            helper.setText(R.id.tv_product_spec, "规格:" + product.getGoodsInventoryName());
            helper.setText(R.id.tv_product_price, "￥" + product.getPresentPrice());
            helper.setText(R.id.tv_product_old_price, "￥" + product.getOriginalPrice());
            RecyclerView rv_tag = helper.getView(R.id.rv_tag);
            if (rv_tag.getAdapter() == null) {
                rv_tag.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
                rv_tag.setAdapter(new BaseQuickAdapter(R.layout.shopcart_tag_item, product.getGoodsServiceNames()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, Object item) {
                        helper.setText(R.id.tv_text, (CharSequence) item);
                    }
                });
            } else {
                ((BaseQuickAdapter) rv_tag.getAdapter()).setNewData(product.getGoodsServiceNames());
            }
            ((ViewChangeCountLayout) helper.getView(R.id.viewChangeCountLayout)).setCurCount(product.getGoodsNumber());
            ((ViewChangeCountLayout) helper.getView(R.id.viewChangeCountLayout)).setMaxCount(Integer.MAX_VALUE);
            ((ViewChangeCountLayout) helper.getView(R.id.viewChangeCountLayout)).setListener(new ViewChangeCountLayout.CountChangeListener() {
                @Override
                public void countChange(int cur) {
                    if (countChangeListener != null)
                        countChangeListener.countChange(item, cur);
                    // Writes the new count back into the bean so a later rebind shows it.
                    product.setGoodsNumber(cur);
                }
            });
        }
    }

    /**
     * Header of the invalid-goods section. Its divider is hidden when it is the first row. With a
     * ShopcartFailTitleBean the label includes the list size, so a list of 3 items shows 3. Taps
     * on tv_fail_clear are reported as child clicks.
     */
    private void initTitleFail(BaseViewHolder helper, MultiItemEntity item) {
        helper.setGone(R.id.v_line, helper.getAdapterPosition() > 0);
        if (item instanceof ShopcartFailTitleBean) {
            helper.setText(R.id.tv_fail, "失效宝贝" + ((ShopcartFailTitleBean) item).getList().size() + "件");
        } else {
            helper.setText(R.id.tv_fail, "失效宝贝");
        }
        helper.addOnClickListener(R.id.tv_fail_clear);
    }

    /**
     * Shop header. The divider hides at position 0, and the item is stored as the coupon button's
     * tag so the click handler can find the shop. Coupon and shop-select taps go out as child
     * clicks.
     */
    private void initTitle(BaseViewHolder helper, MultiItemEntity item) {
        helper.setGone(R.id.v_line, helper.getAdapterPosition() > 0);
        helper.getView(R.id.tv_shop_coupon).setTag(item);
        helper.addOnClickListener(R.id.tv_shop_coupon, R.id.iv_select_shop);
        if (item instanceof GetShopCartListBean.ShopCartGoodsResponsesBean) {
            GetShopCartListBean.ShopCartGoodsResponsesBean bean = (GetShopCartListBean.ShopCartGoodsResponsesBean) item;
            helper.setText(R.id.tv_shop_name, bean.getShopName());
            // The shop counts as selected only when every goods row is selected, and the result is
            // written into the bean on each bind. For example, two goods with one unselected give
            // false, and an empty goods list leaves it true.
            bean.isSel = true;
            for (GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean goods : bean.getShopCartGoodsListRequests()) {
                if (!goods.isSel) {
                    bean.isSel = false;
                    break;
                }
            }
            helper.getView(R.id.iv_select_shop).setSelected(bean.isSel);
        }
    }

    /**
     * Formats a price string through ArithBaseUtils.df; used for both the current and the original
     * price in hot cells.
     */
    private String getPrice(String price) {
        return ArithBaseUtils.df(price);
    }

    /**
     * Callback for quantity edits from product and invalid-product rows; item is the row's bean
     * and cur the new count from ViewChangeCountLayout.
     */
    public interface CountChangeListener {
        void countChange(Object item, int cur);
    }

    /**
     * May be null; bind helpers check it before calling, so without a listener quantity changes
     * are only written to the beans.
     */
    private CountChangeListener countChangeListener;

    public void setCountChangeListener(CountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }
}
