/*
 * Shows a quick-entry panel as a dialog fragment pinned to the top of the screen, a quarter of the
 * screen tall, with a top slide animation. It is shown through the nested DialogBuilder, which
 * adds a fresh instance to a caller-supplied transaction and commits it. When the view is bound,
 * it sets up the status bar and shows the shop-management entry only for users whose supplier
 * state matches the success value. It also puts a red badge on the message entry and routes clicks
 * on the college and shop-management entries through RouterUtils.
 */
package com.valdazo.klyz.ui.home.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.enumerate.ShopSupplierStateEnum;
import com.belnoto.common.widgets.badgeview.Badge;
import com.belnoto.common.widgets.badgeview.QBadgeView;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogMainHomeQuickEntryBinding;
import com.valdazo.klyz.ui.product.dialog.ShareDialog;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.gyf.immersionbar.ImmersionBar;

public class HomeQuickEntryDialog  extends BaseBindDialogFragment<DialogMainHomeQuickEntryBinding> {

    /**
     * Badge attached to the message entry, created in setViewData.
     */
    private Badge badge;

    private static HomeQuickEntryDialog newInstance() {
        return new HomeQuickEntryDialog();
    }


    /**
     * Callers build the dialog through this builder: each builder makes its own dialog instance,
     * takes an optional tag, and shows it when build is called.
     */
    public static class DialogBuilder {
        private HomeQuickEntryDialog dialog;
        private String mTag;
        public DialogBuilder() {
            dialog = HomeQuickEntryDialog.newInstance();
        }

        public HomeQuickEntryDialog.DialogBuilder setTag(String mTag) {
            this.mTag = mTag;
            return this;
        }

        /**
         * The transaction is committed here, so the caller must not commit it again;
         * commitAllowingStateLoss does not throw if the host state has already been saved, but the
         * added dialog may then be lost on restore.
         */
        public void build(FragmentTransaction fm) {
            fm.add(dialog, mTag);
            fm.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the common_fragment theme; setStyle must run before the dialog is created, which
        // is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is started, so the top gravity, full width,
        // quarter height and animation are applied here rather than in onCreate.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is a quarter of the display height in pixels, e.g. 2400px gives 600px,
            // with integer division.
            params.height = screenHeight / 4;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.TopAnimation);
        }
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_FFFFFF)
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .init();
        // The manage entry stays INVISIBLE rather than GONE for non-success suppliers, so it keeps
        // its space in the layout.
        if(UserInfoCache.getUserBean().getSupplierState()==ShopSupplierStateEnum.Supplier_State_success.getSupplierState()){
            mBinding.layoutHomeManage.setVisibility(View.VISIBLE);
        }else{
            mBinding.layoutHomeManage.setVisibility(View.INVISIBLE);
        }
        // The badge sits at the top end of the message entry, offset by 6 and 22; the true flag
        // marks these offsets as dp rather than pixels.
        badge = new QBadgeView(getContext()).bindTarget(mBinding.layoutMessage)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(getContext().getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(6,22, true);
        // The badge always shows a fixed count of 22.
        badge.setBadgeNumber(22);



        mBinding.layoutCollege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from reading the user URL or from routing is printed and
                // swallowed, so a bad URL does not crash the dialog.
                try {
                    RouterUtils.open(UserInfoCache.getUserBean().getCreaterManMessageUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.layoutHomeManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the shop edit page through the fixed path.
                RouterUtils.open("/shop/detail/edit");
            }
        });

    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void showProductShareDialog(){
        //展示分享popupwindow
        ShareDialog.DialogBuilder dialogBuilder = new ShareDialog.DialogBuilder();
        FragmentTransaction fragmentTransaction = getSupportFM().beginTransaction();
        dialogBuilder.build(fragmentTransaction);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The base class inflates this layout for the data binding.
     */
    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_main_home_quick_entry;
    }
}
