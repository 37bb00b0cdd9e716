/*
 * Builds a product share screen from a product bean parsed out of the intent's "json" extra. It
 * fills a small preview (`include`), a shareable poster (`includeShare`) and plain text views with
 * the name, prices, discount, gallery images and a QR code. When the user picks an action, the
 * poster view `includeShare.layoutShare` is rendered to a bitmap, which is then saved, handed to a
 * share platform, or saved and opened in a photo viewer. The plain text views are joined into
 * clipboard text. The invite-code toggle flag is shared between its click handler and the
 * clipboard builder, and the saved preview path is kept so onResume can delete the file.
 */
package com.valdazo.klyz.ui.product.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.interf.OnSavePicture;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.common.utils.SavePictureUtils;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductCreateShareActivityBinding;
import com.valdazo.klyz.removal.util.EncodingHandler;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.ui.product.adapter.ProductImgAdapter;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.valdazo.klyz.ui.product.widget.GridViewItemDecoration;
import com.valdazo.klyz.ui.product.widget.ShareBottomView;
import com.valdazo.klyz.utils.SavePlatform;
import com.valdazo.klyz.utils.ShareDataUtil;
import com.valdazo.klyz.utils.ShareUtils;
import com.valdazo.klyz.utils.TypeToDataUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProductCreateShareActivity extends BaseBindingBaseActivity<ProductCreateShareActivityBinding> {
    /**
     * Gallery thumbnails; tapping one swaps the main photo in both previews and marks it as the
     * current item.
     */
    ProductImgAdapter mImgAdapter;
    //二维码
    private Bitmap qrBitmap;
    //是否有邀请码
    private boolean hasInviteCode = true;
    /**
     * Path of the last poster saved for the photo viewer; it is empty until the first successful
     * save and is deleted in onResume.
     */
    private String path = "";
    /**
     * Every read of this bean below sits behind a null check, so a missing or unparsable extra
     * just leaves the views at their layout defaults.
     */
    ProductDetailTaoKeBean bean = null;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("分享商品");
        bean = JsonCommonUtil.fromJson(getIntent().getStringExtra("json"), ProductDetailTaoKeBean.class);
        mImgAdapter = new ProductImgAdapter();
        // Two-column staggered grid; nested scrolling is turned off so the list moves with its
        // scrolling parent instead of scrolling on its own.
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mImgAdapter);
        mBinding.mRecyclerView.addItemDecoration(new GridViewItemDecoration(ViewUtil.dip2px(2), false, false, false));
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setMainPhoto(mImgAdapter.getData().get(position));
                mImgAdapter.setCurrentPos(position);
            }
        });

        mBinding.shareBottomView.setPlatformCallBack(new ShareBottomView.PlatformCallBack() {
            @Override
            public void getUSharePlatform(String platform) {
                // Three cases: "copyPlatform" only copies text, and SavePlatform.NAME saves the
                // poster image. Any other name is passed to ShareUtils with the poster bitmap, and
                // the text is copied too.
                if (platform.equals("copyPlatform")) {
                    setTextToClipboard();
                } else if (platform.equals(SavePlatform.NAME)) {
                    // view2Bitmap captures the poster as it is drawn at click time, so the image
                    // reflects the currently selected main photo.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.includeShare.layoutShare);
                    SavePictureUtils.savePicture(getActivityContext(), bitmap);
                } else {
                    Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.includeShare.layoutShare);
                    ShareUtils.showShare(getActivityContext(), bitmap, platform);
                    setTextToClipboard();//打开分享方式，复制内容到剪切板
                }
            }
        });

        mBinding.layoutInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag shows or hides the code text and swaps the checkbox icon; the
                // same flag decides whether setTextToClipboard appends the invite code.
                hasInviteCode = !hasInviteCode;
                mBinding.tvInviteCode.setVisibility(hasInviteCode ? View.VISIBLE : View.GONE);
                mBinding.ivSelect.setImageResource(hasInviteCode ? R.drawable.product_create_share_select_icon : R.drawable.product_create_share_no_select_icon);
            }
        });

        mBinding.layoutLookPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is saved first because the viewer is opened with a file path rather
                // than a bitmap; on failure nothing opens.
                Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.includeShare.layoutShare);
                SavePictureUtils.savePicture(getActivityContext(), bitmap, new OnSavePicture() {
                    @Override
                    public void savePictureSuccess(String path) {
                        // The path is stored so the file is deleted in onResume once the user
                        // returns from the viewer.
                        ProductCreateShareActivity.this.path = path;
                        ARouter.getInstance().build("/look/photo/path")
                                .withInt("type", 1)
                                .withString("photoUrl", path)
                                .navigation();
                    }

                    @Override
                    public void savePictureFailure() {
                    }
                });
            }
        });

        // An exception from any step is swallowed, which skips every later step, including the
        // invite-code setup.
        try {

            if (bean != null) {
                setProductName(bean.getGoodsName(), bean.getSourceType());
                // setCurrentOldPrice takes the source type as its first argument, unlike the
                // neighbouring setters.
                setCurrentOldPrice(bean.getSourceType(), bean.getPrice(), bean.getSalesCount());
                setShareCurrentPrice(bean.getLowestCouponPrice(), bean.getSourceType());

                setDiscountMoney(bean.getDiscount(), bean.isHasCoupon(), bean.getSourceType(), bean.getHasDiscountUnit(), bean.getDiscountUnit());
                mImgAdapter.setNewData(bean.getGoodsGalleryUrlList());

                // The main photo is set only when the gallery has at least one URL; otherwise both
                // main image views keep their layout default.
                if (mImgAdapter.getData().size() > 0) {
                    setMainPhoto(mImgAdapter.getItem(0));
                }

                // Source type 0 shows the password in the link text and feeds
                // ShareDataUtil.getShareUrl into the QR code; any other type uses tbkShareUrl
                // directly for both.
                if (bean.getSourceType() == 0) {
                    mBinding.tvProductLink.setText(String.format(getString(R.string.data_product_link), bean.getNewPassword()));
                } else {
                    mBinding.tvProductLink.setText(String.format(getString(R.string.data_product_other_link), bean.getTbkShareUrl()));
                }
                mBinding.tvEarnMoney.setText(String.format(getString(R.string.product_create_share_earn), bean.getCommissionPrice()));

                if (bean.getSourceType() == 0) {
                    setBitmap(ShareDataUtil.getShareUrl(bean.getTbkShareUrl()));
                } else {
                    // Concatenating with "" turns a null URL into the text "null" instead of
                    // passing null to the encoder.
                    setBitmap(bean.getTbkShareUrl() + "");
                }
            }

            // The invite views are shown only when the cached user number is non-empty, but the
            // text below is formatted in either case.
            if (TextUtils.isEmpty(UserInfoCache.getUserBean().getUserNo())) {
                mBinding.tvInviteCode.setVisibility(View.GONE);
                mBinding.layoutInviteCode.setVisibility(View.GONE);
            } else {
                mBinding.tvInviteCode.setVisibility(View.VISIBLE);
                mBinding.layoutInviteCode.setVisibility(View.VISIBLE);
            }
            mBinding.tvInviteCode.setText(String.format(getString(R.string.invite_code_data), UserInfoCache.getUserBean().getUserNo()));
        } catch (Exception e) {

        }
    }


    /**
     * Builds the text from the plain text views, not the poster. It adds name, price, old price
     * and link, each ending in a newline, then a dashed separator and the tip title. The invite
     * code goes last with no trailing newline, and only when the toggle is on and the user number
     * is non-empty; create().toString() keeps only the characters.
     */
    private void setTextToClipboard() {
        SpanUtils utils = new SpanUtils();
        utils.append(mBinding.tvProductName.getText().toString() + "\n")
                .append(mBinding.tvProductPrice.getText().toString() + "\n")
                .append(mBinding.tvProductOldPrice.getText().toString() + "\n")
                .append(mBinding.tvProductLink.getText().toString() + "\n");
        utils.append("- - - - - - - - - - - - - - - - - - - - - - - -\n")
                .append(mBinding.tvTipTitle.getText().toString() + "\n");
        if (hasInviteCode && !TextUtils.isEmpty(UserInfoCache.getUserBean().getUserNo())) {
            utils.append(mBinding.tvInviteCode.getText().toString().trim());
        }
        ClipboardUtils.copyText(utils.create().toString());
        ToastBaseUtil.showMessage("已复制,快去粘贴吧~");
    }

    private String getTaoBaoUrl(String goodsId) {
        String url = String.format("http://192.168.1.16:8081/#/taobaoToken?inviteCode=%s&goodsId=%s", UserInfoCache.getUserBean().getUserNo(), goodsId);
        return url;
    }


    /**
     * onResume also runs on first start, while path is still empty; after returning from the
     * viewer it removes the saved poster file.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FileUtils.delete(path);
    }

    /**
     * The same URL is loaded into both previews so the small preview and the poster always show
     * the same main photo.
     */
    private void setMainPhoto(String photoUrl) {
        Glide.with(getActivityContext()).load(photoUrl).into(mBinding.include.ivProductImg);
        Glide.with(getActivityContext()).load(photoUrl).into(mBinding.includeShare.ivProductImg);
    }

    /**
     * Each preview gets a source-type icon before the name, with a 6dp gap on the poster and 3dp
     * on the small preview. The plain view holds the bare name for the clipboard. The poster
     * appends "" + name, so a null name shows as "null" there.
     */
    private void setProductName(String name, int sourceType) {
        mBinding.includeShare.tvProductName.setText(new SpanUtils()
                .appendImage(TypeToDataUtil.getDrawableBySourceType(sourceType))
                .appendSpace(ViewUtil.dip2px(6))
                .append("" + name)
                .create());

        mBinding.include.tvSmallProductName.setText(new SpanUtils()
                .appendImage(TypeToDataUtil.getSmallDrawableBySourceType(sourceType))
                .appendSpace(ViewUtil.dip2px(3))
                .append(name)
                .create());
        mBinding.tvProductName.setText(name);
    }

    /**
     * Each preview is built from three spans: price label, currency text and the amount formatted
     * by ArithBaseUtils.df. The poster uses sizes 18/20/29 and the small preview 8/10/10, where
     * passing true means the size is in sp.
     */
    private void setShareCurrentPrice(String price, int sourceType) {
        mBinding.includeShare.tvProductPrice.setText(new SpanUtils()
                .append(getString(R.string.post_roll_price))
                .setFontSize(18, true)
                .appendSpace(ViewUtil.dip2px(5))
                .append(getString(R.string.productPrice))
                .setFontSize(20, true)
                .appendSpace(ViewUtil.dip2px(5))
                .append(ArithBaseUtils.df(price))
                .setFontSize(29, true)
                .create());

        mBinding.include.tvSmallProductPrice.setText(new SpanUtils()
                .append(getString(R.string.post_roll_price))
                .setFontSize(8, true)
                .appendSpace(ViewUtil.dip2px(2))
                .append(getString(R.string.productPrice))
                .setFontSize(10, true)
                .appendSpace(ViewUtil.dip2px(2))
                .append(ArithBaseUtils.df(price))
                .setFontSize(10, true)
                .create());

        mBinding.tvProductPrice.setText(String.format(getString(R.string.data_app_product_price), ArithBaseUtils.df(price)));


    }

    /**
     * Source type 3 shows only the struck-through old price. Other types append the sales count
     * after a gap, formatted by NumberFormatUtil on the poster but raw on the small preview.
     * setStrikethrough applies only to the preceding span, so the count is never struck through.
     */
    private void setCurrentOldPrice(int sourceType, String price, String salesCount) {
        if (sourceType == 3) {
            mBinding.include.tvSmallProductOldPrice.setText(new SpanUtils()
                    .append(String.format(getString(R.string.product_old_price), ArithBaseUtils.df(price)))
                    .setFontSize(6, true)
                    .setStrikethrough()
                    .create());

            mBinding.includeShare.tvProductOldPrice.setText(new SpanUtils().append(String.format(getString(R.string.product_old_price), ArithBaseUtils.df(price)))
                    .setFontSize(15, true)
                    .setStrikethrough()
                    .create());

        } else {
            mBinding.include.tvSmallProductOldPrice.setText(new SpanUtils()
                    .append(String.format(getString(R.string.product_old_price), ArithBaseUtils.df(price)))
                    .setFontSize(6, true)
                    .setStrikethrough()
                    .appendSpace(ViewUtil.dip2px(4))
                    .append(String.format(getString(R.string.payOrderNum), salesCount + ""))
                    .setFontSize(6, true)
                    .create());

            mBinding.includeShare.tvProductOldPrice.setText(new SpanUtils()
                    .append(String.format(getString(R.string.product_old_price), ArithBaseUtils.df(price)))
                    .setFontSize(15, true)
                    .setStrikethrough()
                    .appendSpace(ViewUtil.dip2px(32))
                    .append(String.format(getString(R.string.payOrderNum), NumberFormatUtil.getFormatStrTwo(salesCount) + ""))
                    .setFontSize(15, true)
                    .create());
        }
        // The plain old-price view is always filled, whatever the source type, and is read later
        // by setTextToClipboard.
        mBinding.tvProductOldPrice.setText(String.format(getString(R.string.data_app_product_old_price), ArithBaseUtils.df(price)));

    }

    /**
     * Both previews are always updated together. For source type 3, a discount unit wins over a
     * coupon: with hasDiscountUnit true and discountUnit "8.5", both show "8.5折" even when
     * hasCoupon is true. Otherwise, and for every other type, the coupon amount is shown when
     * hasCoupon is set, else both views are hidden.
     */
    public void setDiscountMoney(String discount, boolean hasCoupon, int sourceType, boolean hasDiscountUnit, String discountUnit) {
        if (sourceType == 3) {
            if (hasDiscountUnit) {
                mBinding.include.tvDiscountMoney.setVisibility(View.VISIBLE);
                mBinding.include.tvDiscountMoney.setText(String.format("%s折", discountUnit));
                mBinding.includeShare.tvDiscountMoney.setText(String.format("%s折", discountUnit));
                mBinding.includeShare.tvDiscountMoney.setVisibility(View.VISIBLE);
            } else {
                if (hasCoupon) {
                    mBinding.include.tvDiscountMoney.setVisibility(View.VISIBLE);
                    mBinding.include.tvDiscountMoney.setText(String.format(getString(R.string.discount_money), discount));
                    mBinding.includeShare.tvDiscountMoney.setText(String.format(getString(R.string.discount_money), discount));
                    mBinding.includeShare.tvDiscountMoney.setVisibility(View.VISIBLE);

                } else {
                    mBinding.include.tvDiscountMoney.setVisibility(View.GONE);
                    mBinding.includeShare.tvDiscountMoney.setVisibility(View.GONE);
                }
            }
        } else {
            if (hasCoupon) {
                mBinding.include.tvDiscountMoney.setVisibility(View.VISIBLE);
                mBinding.include.tvDiscountMoney.setText(String.format(getString(R.string.discount_money), discount));
                mBinding.includeShare.tvDiscountMoney.setText(String.format(getString(R.string.discount_money), discount));
                mBinding.includeShare.tvDiscountMoney.setVisibility(View.VISIBLE);
            } else {
                mBinding.include.tvDiscountMoney.setVisibility(View.GONE);
                mBinding.includeShare.tvDiscountMoney.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The QR code is encoded once and cached in qrBitmap, so a later call with a different URL
     * still shows the first code; the launcher-icon logo is decoded on every call.
     */
    private void setBitmap(String tbkUrl) {
        Bitmap overlay = BitmapFactory.decodeResource(getActivityContext().getResources(), R.mipmap.ic_launcher);
        if (qrBitmap == null) {
            qrBitmap = EncodingHandler.createQRCodeWithLogo(tbkUrl, overlay);
        }
        Glide.with(getActivityContext()).load(qrBitmap).apply(ImageLoaderUtil.displayImageOptions()).into(mBinding.include.ivMiniCode);
        Glide.with(getActivityContext()).load(qrBitmap).apply(ImageLoaderUtil.displayImageOptions()).into(mBinding.includeShare.ivMiniCode);
    }

    /**
     * Always lets the screen open; a missing or bad extra is handled by the bean null check
     * instead.
     */
    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_create_share_activity;
    }
}
