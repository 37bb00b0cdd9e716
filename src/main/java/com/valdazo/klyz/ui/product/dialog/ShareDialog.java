/*
 * A full-width dialog pinned to the bottom of the screen that takes one product as a JSON string
 * and sends it to the share target the user picks. DialogBuilder creates the dialog, stores the
 * JSON on it through setData, and adds it with build, so setData must come before build. When the
 * view is set up, setViewData parses the JSON into bean. The bottom view's callback then opens the
 * poster screen with the raw JSON, or the contact list with a GoodsImBean built from bean, or
 * passes any other platform string to ShareUtils.
 */
package com.valdazo.klyz.ui.product.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogProductShareListBinding;
import com.valdazo.klyz.removal.im.activity.ContactListActivity;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.view.yuncang.ProductYuncangCreateShareActivity;
import com.valdazo.klyz.ui.product.widget.ProductShareBottomView;
import com.valdazo.klyz.utils.ShareDataUtil;
import com.valdazo.klyz.utils.ShareUtils;
import com.tencent.qcloud.uikit.greendao.GoodsImBean;

public class ShareDialog extends BaseBindDialogFragment<DialogProductShareListBinding> {

    /**
     * The poster screen gets this raw string, while every other path reads the parsed bean.
     */
    private String json = "";
    /**
     * Stays null until setViewData runs, and share and getGoodsImBean both dereference it.
     */
    ProductDetailYunCangBean bean = null;

    private static ShareDialog newInstance() {
        return new ShareDialog();
    }

    public static class DialogBuilder {
        private String mTag;
        /**
         * Each builder wraps one instance that is created up front, so setData writes straight
         * onto the dialog that build adds.
         */
        private ShareDialog dialog = ShareDialog.newInstance();

        public DialogBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public DialogBuilder setData(String json) {
            dialog.json = json;
            return this;
        }

        public void build(FragmentTransaction ft) {
            ft.add(dialog, mTag);
            // commitAllowingStateLoss does not throw if the host has already saved its state, but
            // the add can be lost across a restore. mTag is null unless setTag was called.
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before DialogFragment creates its dialog, which is why it is called
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().getWindow().getAttributes().windowAnimations=R.style.dialog_scale_animstyle;  //添加动画
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window exists only once the dialog is started. Bottom gravity plus a width equal
            // to the display's pixel width pins the dialog edge to edge at the bottom.
            params.gravity = Gravity.BOTTOM;
            // 宽度充满整个屏幕
            params.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_product_share_list;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        bean = JsonCommonUtil.fromJson(json, ProductDetailYunCangBean.class);

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.mShareBottomView.setPlatformCallBack(new ProductShareBottomView.PlatformCallBack() {
            @Override
            public void getUSharePlatform(String platform) {

                // Any exception from starting an activity or sharing is caught and ignored, so the
                // dialog stays as it was and shows no message.
                try {
                    if ("posterPlatform".equals(platform)) {
                        Intent intent = new Intent(getActivityContext(), ProductYuncangCreateShareActivity.class);
                        intent.putExtra("json", json);
                        startActivity(intent);
                        return;
                    } else if ("friendPlatform".equals(platform)) {

                        // "friendPlatform" and "groupPlatform" both open the same contact list.
                        shareAppFriend();

                        return;

                    } else if ("groupPlatform".equals(platform)) {

                        shareAppFriend();

                        return;
                    }

                    // Any platform string that does not match the three above is passed through
                    // unchanged as the share target.
                    share(platform);
                } catch (Exception e) {
                }
            }
        });
    }

    private void share(String platform) {

        LogUtils.e(bean.getTitle(), bean.getSubhead(), ShareDataUtil.getShareUrl(bean.getShareUrl()), bean.getCover());

        // The share link goes through ShareDataUtil.getShareUrl first, and the title, subhead and
        // cover come straight from bean.
        ShareUtils.showShare(
                getActivityContext(),
                bean.getTitle(),
                bean.getSubhead(),
                ShareDataUtil.getShareUrl(bean.getShareUrl()),
                bean.getCover(), platform);
    }

    /**
     * 分享给应用好友
     */
    private void shareAppFriend() {
        Intent intent = new Intent(getActivityContext(), ContactListActivity.class);
        // The contact list gets the marker "Goods" under "from" and the product card under
        // "goodsImBean".
        intent.putExtra("from", "Goods");
        intent.putExtra("goodsImBean", getGoodsImBean());
        getActivityContext().startActivity(intent);
    }

    private GoodsImBean getGoodsImBean() {
        GoodsImBean goodsImBean = new GoodsImBean();
        // Type fields are left empty. Numbers become text by concatenation with "", so a minPrice
        // of 19.9 is sent as "19.9".
        goodsImBean.setType("");
        goodsImBean.setGoodsType("");
        goodsImBean.setPayCount(bean.getSalesVolume());
        goodsImBean.setGoodsDiscountPrice("" + bean.getMinPrice());
        goodsImBean.setGoodsOriginalPrice("" + bean.getMinOriginalPrice());
        goodsImBean.setGoodsId("" + bean.getId());
        goodsImBean.setGoodsImageUrl(bean.getCover());
        goodsImBean.setGoodsSummary("" + bean.getTitle());
        return goodsImBean;
    }
}
