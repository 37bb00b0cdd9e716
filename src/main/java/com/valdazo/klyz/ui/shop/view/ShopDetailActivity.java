/*
 * Hosts a shop page with three switchable content fragments (home, all goods, goods type) and a
 * customer-service chat entry, all fed by shop data held on the presenter. setViewData wires the
 * tab bar, builds the fragment array from presenter.shopId, shows the first fragment and asks the
 * presenter to load the shop. The presenter answers through getShopDetailSucess or
 * shopcollectionFollowSucess, which push the shop into the visible fragment and the header logo
 * via updateFirstView. Tab switches hide the old fragment and add the new one only on first use,
 * so each fragment stays attached once added. The notice and introduce dialogs are built on first
 * request and reused.
 */
package com.valdazo.klyz.ui.shop.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyShopInfoActivityBinding;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.ui.shop.contract.ShopDetailContract;
import com.valdazo.klyz.ui.shop.presenter.ShopDetailPresenter;
import com.valdazo.klyz.ui.shop.widget.ShopDetailFirstLayout;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;

@Route(path = "/shop/detail/path")
public class ShopDetailActivity extends BaseBindMvpBaseActivity<ShopDetailPresenter,MyShopInfoActivityBinding> implements ShopDetailContract.IView, ShopDetailFirstLayout.MyShopInfoFirstLayoutListener {

    /**
     * Also used as the index into fragments, so it must stay within 0 to 2; switchTab reads the
     * old value before overwriting it.
     */
    private int currentTabIndex = 0;//0表示首页，1表示全部商品，2表示商品分类
    /**
     * Built once in setViewData; its order must match the tab indices that switchTab receives.
     */
    private Fragment[] fragments;
    /**
     * Built on the first showShopNotice call with the notice text of that moment, then reused as
     * is.
     */
    private Dialog shopNoticeDialog;
    /**
     * Built on the first showShopIntroduce call with the texts of that moment, then reused as is.
     */
    private Dialog userNoticeDialog;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar over the content, with no navigation bar styling.
        ImmersionBar.with(this).statusBarColor(R.color.picture_color_transparent).navigationBarEnable(false).init();
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.my_shop_info_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.llMyShopTabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHome();
            }
        });
        mBinding.llMyShopTabAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllGoods();
            }
        });
        mBinding.llMyShopTabGoodsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsType();
            }
        });
        mBinding.llMyShopTabCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomerService();
            }
        });
        // 添加frament
        fragments = new Fragment[]{
                new ShopDetailHomeFragment(presenter.shopId),
                new ShopDetailAllGoodsFragment(presenter.shopId),
                new ShopDetailGoodsTypeFragment(presenter.shopId)
        };
        // Only the starting fragment is added here; the others are added by switchTab the first
        // time their tab is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragments[currentTabIndex])
                .show(fragments[currentTabIndex]).commit();
        // currentTabIndex already equals the index here, so this call only sets the tab highlight
        // and skips the fragment transaction; updateFirstView does nothing until presenter.shop is
        // set.
        switchTab(this.currentTabIndex);
        // The result comes back through getShopDetailSucess, which refreshes the header and the
        // visible fragment.
        presenter.getShopDetail();
    }

    /**
     * 切换
     *
     * @param index 要切换到的频道
     */
    private void switchTab(int index) {
        // 设置底部图标切换效果
        mBinding.ivMyShopTabHomeState.setSelected(false);
        mBinding.ivMyShopTabAllGoods.setSelected(false);
        mBinding.tvMyShopTabAllGoods.setSelected(false);
        mBinding.ivMyShopTabGoodsType.setSelected(false);
        mBinding.tvMyShopTabGoodsType.setSelected(false);
        // Any index other than 1 or 2 highlights the home tab, which has only an icon to select;
        // tabs 1 and 2 select both icon and label.
        switch (index) {
            default:
                mBinding.ivMyShopTabHomeState.setSelected(true);
                break;
            case 1:
                mBinding.ivMyShopTabAllGoods.setSelected(true);
                mBinding.tvMyShopTabAllGoods.setSelected(true);
                break;
            case 2:
                mBinding.ivMyShopTabGoodsType.setSelected(true);
                mBinding.tvMyShopTabGoodsType.setSelected(true);
                break;
        }
        // 切换显示对应的fragment
        if (this.currentTabIndex != index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                ft.add(R.id.fragment_container, fragments[index]);

            }
            ft.show(fragments[index]);
            ft.commit();
        }
        // Updated only after the transaction so the hide above targets the previously shown
        // fragment.
        currentTabIndex = index;
        // Fragments receive shop data only through this call, so the newly shown one is filled
        // here.
        updateFirstView();
    }

    @Override
    public void showHome() {
        switchTab(0);
    }

    @Override
    public void showAllGoods() {
        switchTab(1);
    }

    @Override
    public void showGoodsType() {
        switchTab(2);
    }

    @Override
    public void showCustomerService() {
        // An empty user id counts as logged out and opens login instead; when logged in, the chat
        // opens only once the shop and its owner id are loaded, and earlier taps do nothing.
        if (!UserInfoCache.getUserBean().getId().equals("")) {
            if (presenter.shop != null && presenter.shop.getUserId() != null) {
                SpUtils.put(this,"isGroup","mark",1);
                ChatActivity.startC2CChat(this,presenter.shop.getUserId(),presenter.shop.getShopName());
            }
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void updateFirstView() {
        // Shop not loaded yet: nothing to push into the fragment or the header.
        if (presenter.shop == null){
            return;
        }
        // Only the visible fragment is updated; the others get the data when switchTab next shows
        // them.
        Fragment f = fragments[currentTabIndex];
        if (f instanceof  ShopDetailHomeFragment) {
            ((ShopDetailHomeFragment)f ).setShopData(presenter.shop);
        } else if (f instanceof  ShopDetailAllGoodsFragment) {
            ((ShopDetailAllGoodsFragment)f ).setShopData(presenter.shop);
        } else if (f instanceof  ShopDetailGoodsTypeFragment) {
            ((ShopDetailGoodsTypeFragment)f ).setShopData(presenter.shop);
        }
        // The logo comes from the detail response when present, otherwise from supplierLogo; if
        // either load fails, the default head icon is shown.
        if (presenter.shop.getShopDetailResponse() != null ) {
            Glide.with(this).load(presenter.shop.getShopDetailResponse().getShopLogo()
            ).error(R.drawable.shop_detail_head_icon).into(mBinding.ivMyShopTabHead);
        }else {
            Glide.with(this).load(presenter.shop.getSupplierLogo()
            ).error(R.drawable.shop_detail_head_icon).into(mBinding.ivMyShopTabHead);
        }
    }

    @Override
    public void getShopDetailSucess() {
        updateFirstView();
    }

    @Override
    public void shopcollectionFollowSucess() {
        // Refreshes so the changed shop data reaches the visible fragment and header.
        updateFirstView();
    }

    @Override
    public void shopcollectionFollow() {
        // Taps are ignored until the shop has loaded.
        if (presenter.shop != null) {
            presenter.shopcollectionFollow();
        }
    }

    @Override
    public void showShopNotice() {
        if (presenter.shop != null && presenter.shop.getShopDetailResponse() != null) {
            // The notice must be non-null and non-empty; otherwise the tap shows nothing.
            if (presenter.shop.getShopDetailResponse().getShopNotice() != null && presenter.shop.getShopDetailResponse().getShopNotice().length() != 0) {
                if (shopNoticeDialog == null) {
                    shopNoticeDialog = MyCustomDialog.getDialog(this, "公告", presenter.shop.getShopDetailResponse().getShopNotice(),
                            "好的", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shopNoticeDialog.dismiss();
                                }
                            });
                }
                shopNoticeDialog.show();
            }
        }
    }

    @Override
    public void showShopIntroduce() {
        // Nothing opens until the shop and its detail response are loaded.
        if (presenter.shop != null && presenter.shop.getShopDetailResponse() != null) {
            if (userNoticeDialog == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_shop_user_notice, null);
                userNoticeDialog = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.BottomDialog).setView(contentView)
                        .create();
                ((TextView)contentView.findViewById(R.id.tv_shop_introduce)).setText(presenter.shop.getShopDetailResponse().getShopIntroduce());
                ((TextView)contentView.findViewById(R.id.tv_user_notice)).setText(presenter.shop.getShopDetailResponse().getUserNotice());
                // The close icon only dismisses, so the same dialog can be shown again later.
                contentView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userNoticeDialog.dismiss();
                    }
                });
            }
            userNoticeDialog.show();
            MyCustomDialog.getBottomDiaog(this,userNoticeDialog);
        }
    }
}
