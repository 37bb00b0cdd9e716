/*
 * Shows an order's transaction snapshot: a media banner, shop logo and name, product title, a
 * column of detail images, and the price of the chosen spec. `setViewData` sets up the banner and
 * asks the presenter for the snapshot. The presenter answers through `getOrderSnapshotSuccess` for
 * the main content and `getProductYunCangFortmatSuccess` for the spec and price. A video player
 * found in the banner is kept in `player` and paused and resumed with the activity. All videos are
 * released on destroy.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderSnapshotHeadBinding;
import com.valdazo.klyz.ui.order.bean.OrderProductDetailYunCangBean;
import com.valdazo.klyz.ui.order.bean.OrderSnapshotBean;
import com.valdazo.klyz.ui.order.contract.OrderSnapshotContract;
import com.valdazo.klyz.ui.order.presenter.OrderSnapshotPresenter;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductDetailMultipleTypesAdapter;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.valdazo.klyz.ui.product.widget.indicator.NumIndicator;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

@Route(path = "/order/snapshot/path")
public class OrderSnapshotActivity extends BaseBindMvpBaseActivity<OrderSnapshotPresenter, OrderSnapshotHeadBinding>
        implements OrderSnapshotContract.IView {

    private ProductDetailMultipleTypesAdapter mBannerAdapter;
    /**
     * Stays null until a banner page showing a video holder is selected. After that it is never
     * replaced, so it always refers to the first video captured.
     */
    StandardGSYVideoPlayer player;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("交易快照");

        // Manual paging with a numeric indicator on the right.
        mBinding.banner
                .isAutoLoop(false)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        Log.e("--", "position:" + position);
                        // The player is captured only once, from the view holder the banner
                        // adapter reports when a page is selected.
                        if (player == null) {
                            RecyclerView.ViewHolder viewHolder = mBinding.banner.getAdapter().getViewHolder();
                            // Image pages use other holder types, so the cast is guarded.
                            if (viewHolder instanceof ProductDetailMultipleTypesAdapter.VideoHolder){
                                ProductDetailMultipleTypesAdapter.VideoHolder videoHolder = (ProductDetailMultipleTypesAdapter.VideoHolder) viewHolder; // 获取当前选中item
                                player = videoHolder.playerView;
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                });
        // Content arrives later through the presenter's callbacks; until then `layoutView` keeps
        // its layout visibility.
        presenter.getOrderSnapshot();
    }

    /**
     * Rebuilds the detail image column from scratch, one full-width ImageView per entry, stacked
     * in list order.
     */
    public void setData(List<ProductYunCangBannerBean> images) {
        // Old views are cleared so repeated deliveries do not pile up images.
        mBinding.layoutImages.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            // Ids run 0, 1, 2… in list order.
            imageView.setId(i);
            imageView.setLayoutParams(params);
            // The load is skipped once the utility reports the activity destroyed. The empty
            // ImageView is still added.
            if (!ImageLoaderUtil.isDestroy(this))
                ImageLoaderUtil.with(this)
                        .load(images.get(i).getImgUrl())
                        .into(imageView);
            mBinding.layoutImages.addView(imageView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lifecycle hooks do nothing until a video page has been selected at least once.
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.e("=========释放资源");
        // Every video instance is released before the activity tears down, including ones never
        // captured in `player`.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_snapshot_head;
    }

    /**
     * 获取订单快照成功
     */
    @Override
    public void getOrderSnapshotSuccess(OrderSnapshotBean bean, List<ProductYunCangBannerBean> mBannerList, List<ProductYunCangBannerBean> images) {
        // The content area is revealed only once snapshot data exists.
        mBinding.layoutView.setVisibility(View.VISIBLE);
        // A new adapter is built per delivery from the banner list, which may mix image and video
        // entries.
        mBannerAdapter = new ProductDetailMultipleTypesAdapter(this, mBannerList);
        mBinding.banner.setAdapter(mBannerAdapter);
        //店铺图标
        ImageLoaderUtil.with(this)
                .load(bean.getShopLogo())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(mBinding.ivShopIcon);
        // The empty-string prefix makes a String of the value; a null name shows as the text
        // "null".
        mBinding.tvShopName.setText("" + bean.getShopName());
        mBinding.tvProductName.setText("" + bean.getTitle());
        // Detail images come as a separate list from the banner entries.
        setData(images);
    }

    /**
     * 获取快照商品规格成功
     */
    @Override
    public void getProductYunCangFortmatSuccess(OrderProductDetailYunCangBean.GoodsInventorysBean bean, String productNum) {
        // The spec line is set only when the inventory name is non-empty; with name "Red" and
        // count "2" it reads "已选规格：Red;x2".
        if (!TextUtils.isEmpty(bean.getInventoryName()))
            mBinding.tvFormat.setText(String.format("已选规格：%s;x%s", bean.getInventoryName(), productNum));
        mBinding.tvFormatPrice.setText(String.format("该规格价值：%s", bean.getPresentPrice() + ""));
        // One spanned text: the currency unit at 15sp and the present price at 24sp, both in the
        // highlight color, then a 10dp gap, then the original price at 14sp in grey with a
        // strikethrough.
        mBinding.tvProductPrice.setText(new SpanUtils()
                .append(getString(R.string.yuan_unit))
                .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FF420F))
                .setFontSize(15, true)
                .append(bean.getPresentPrice())
                .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FF420F))
                .setFontSize(24, true)
                .appendSpace(ViewUtil.dip2px(10f))
                .append(String.format(getString(R.string.price_unit), bean.getOriginalPrice() + ""))
                .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_C2C2C2))
                .setFontSize(14, true)
                .setStrikethrough()
                .create());

    }

}
