/*
 * Builds a shareable product poster from a JSON extra and saves a snapshot of it. setViewData
 * parses the "json" intent extra into a ProductDetailYunCangBean. initData fills in the title, an
 * optional subtitle, the price, the cover image and a QR code with the launcher icon as its logo.
 * The save button renders the poster view to a bitmap and passes it to SavePictureUtils, which
 * reports back through the OnSavePicture callbacks.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnoto.common.interf.OnSavePicture;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.common.utils.SavePictureUtils;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductYuncangCreateShareActivityBinding;
import com.valdazo.klyz.removal.util.EncodingHandler;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.utils.ShareDataUtil;

public class ProductYuncangCreateShareActivity extends BaseBindingBaseActivity<ProductYuncangCreateShareActivityBinding> implements OnSavePicture {

    private String json;
    private Bitmap qrBitmap = null;

    @Override
    protected int requestLayoutId() {
        return R.layout.product_yuncang_create_share_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Always returns true, so the screen opens even without a "json" extra, and initData then
        // runs on whatever the parser returned.
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("");
        getToolbar().setIcon(R.drawable.base_icon_close_icon);

        // The extra is kept in the json field, and the bean parsed from it is used only for the
        // one-time fill in initData.
        json = getIntent().getStringExtra("json");
        ProductDetailYunCangBean bean = JsonCommonUtil.fromJson(json, ProductDetailYunCangBean.class);

        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures layoutShare exactly as it is drawn at tap time, so images that have not
                // loaded yet are missing from the saved picture.
                Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.layoutShare);
                SavePictureUtils.savePicture(getActivityContext(), bitmap, ProductYuncangCreateShareActivity.this);
            }
        });

        initData(bean);
    }

    private void initData(ProductDetailYunCangBean bean) {
        mBinding.tvProductName.setText("" + bean.getTitle());

        // TextUtils.isEmpty treats both null and "" as empty, so in either case the subtitle row
        // is removed from the layout.
        if (TextUtils.isEmpty(bean.getSubhead())) {
            mBinding.tvProductDes.setVisibility(View.GONE);
        } else {
            mBinding.tvProductDes.setVisibility(View.VISIBLE);
            mBinding.tvProductDes.setText("" + bean.getSubhead());
        }

        // The currency unit is appended at 16sp and the price at 24sp; each setFontSize applies to
        // the text appended just before it.
        mBinding.tvProductPrice.setText(new SpanUtils().append(getString(R.string.yuan_unit)).setFontSize(16, true)
                .append(bean.getMinPrice() + "").setFontSize(24, true).create());


        Bitmap bitmap = BitmapFactory.decodeResource(getActivityContext().getResources(), R.mipmap.ic_launcher);
        // The QR bitmap is generated only once per activity instance, and any later initData call
        // reuses it.
        if (qrBitmap == null) {
            qrBitmap = EncodingHandler.createQRCodeWithLogo(ShareDataUtil.getShareUrl("" + bean.getShareUrl()), bitmap);
        }

        ImageLoaderUtil.with(this).load(bean.getCover()).apply(ImageLoaderUtil.displayImageOptions())
                .into(mBinding.ivProductImg);
        ImageLoaderUtil.with(this).load(qrBitmap).into(mBinding.ivMiniCode);
    }

    @Override
    public void savePictureSuccess(String path) {
        // On success the user sees a toast and the screen closes. On failure nothing happens, so
        // the poster stays open.
        ToastBaseUtil.showMessage("保存成功");
        getActivityContext().finish();
    }

    @Override
    public void savePictureFailure() {

    }
}
