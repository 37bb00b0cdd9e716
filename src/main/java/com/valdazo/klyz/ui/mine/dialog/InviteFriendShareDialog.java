package com.valdazo.klyz.ui.mine.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogProductShareListBinding;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.bean.ShareItemViewBean;
import com.valdazo.klyz.ui.product.widget.ProductShareBottomView;
import com.valdazo.klyz.utils.SavePlatform;
import com.valdazo.klyz.utils.ShareDataUtil;
import com.valdazo.klyz.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendShareDialog extends BaseBindDialogFragment<DialogProductShareListBinding> {

    private PlatformCallBack mPlatformCallBack;
    /**
     * Written only by DialogBuilder.setData, so setData has to be called before build for
     * setViewData to parse the intended text.
     */
    private String json="";

    /**
     * Filled from json in setViewData; share reads its title, subhead, share URL and cover from
     * it.
     */
    ProductDetailYunCangBean bean =null;
    private static InviteFriendShareDialog newInstance() {
        InviteFriendShareDialog dialog = new InviteFriendShareDialog();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
        // The window is pinned to the bottom edge and set to the full display width in pixels, so
        // on a 1080-pixel-wide screen params.width becomes 1080. The height is left to the layout.
        if (window !=null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            DisplayMetrics dm =   getResources().getDisplayMetrics();
            params.width =  dm.widthPixels ;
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
            public void getUSharePlatform(String ps) {
                // Exceptions thrown by the outer callback are caught and dropped here, so they
                // never reach the share view's click handling.
                try {
                    if (mPlatformCallBack != null) {
                        mPlatformCallBack.getUSharePlatform(ps);
                    }
                }catch (Exception e){}
            }
        });
        mBinding.mShareBottomView.setData(getShareList());
    }


    /**
     * The list order is the order the bottom view receives the items in: WeChat friends, then
     * Moments, then SavePlatform.
     */
    private List<ShareItemViewBean> getShareList(){
        List<ShareItemViewBean> list =  new ArrayList<>();
        list.add(ShareItemViewBean.createItemBean(Wechat.NAME));
        list.add(ShareItemViewBean.createItemBean(WechatMoments.NAME));
        list.add(ShareItemViewBean.createItemBean(SavePlatform.NAME));
        return list;
    }


    /**
     * Needs bean to be non-null, so it can only run after setViewData has parsed the JSON. The
     * bean's share URL goes through ShareDataUtil.getShareUrl, and st names the target platform.
     */
    private void share(String st){
        ShareUtils.showShare(getActivityContext(),bean.getTitle(),
                bean.getSubhead(),
                ShareDataUtil.getShareUrl(bean.getShareUrl()), bean.getCover(),st);
    }

    public void setPlatformCallBack(PlatformCallBack platformCallBack) {
        mPlatformCallBack = platformCallBack;
    }
    public interface PlatformCallBack {
        void getUSharePlatform(String ps);
    }

    public static class DialogBuilder{
        private InviteFriendShareDialog dialog;
        private String mTag;
        public DialogBuilder() {
            dialog = newInstance();
        }


        public DialogBuilder setTag(String mTag) {
            this.mTag = mTag;
            return this;
        }
        public DialogBuilder setPlatformCallBack(PlatformCallBack  platformCallBack) {
            dialog.setPlatformCallBack(platformCallBack);
            return this;
        }
        public DialogBuilder setData(String json) {
            dialog.json = json;
            return this;
        }

        /**
         * Adds and commits in one step, allowing state loss, just like the hint dialog's builder.
         */
        public void build(FragmentTransaction transaction) {
            transaction.add(dialog, mTag);
            transaction.commitAllowingStateLoss();
        }


    }
}
