/*
 * Shows a swipeable gallery of invitation cards loaded from the server and lets the user share or
 * save the card on screen. The data arrives once, through getInviteFriendData, into
 * InvitedBannerAdapter, which starts with no data. Tapping share checks the cached user: when
 * isRecom is 0, a hint dialog leads to MasterWorkerActivity; otherwise a platform dialog opens
 * once cards exist. The chosen card's view is captured as a bitmap and then either saved locally
 * or handed to ShareUtils.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.SavePictureUtils;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.databinding.ActivityInvitefriendsBinding;
import com.valdazo.klyz.ui.mine.adapter.InvitedBannerAdapter;
import com.valdazo.klyz.ui.mine.bean.InviteFriendBean;
import com.valdazo.klyz.ui.mine.dialog.InviteFriendHintDialog;
import com.valdazo.klyz.ui.mine.dialog.InviteFriendShareDialog;
import com.valdazo.klyz.utils.SavePlatform;
import com.valdazo.klyz.utils.ShareUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class InviteFriendsActivity extends BaseBindingBaseActivity<ActivityInvitefriendsBinding> implements
        CustomAdapt {

    /**
     * Used both by the banner and by the share path, which reads the page view currently
     * displayed.
     */
    InvitedBannerAdapter mAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        setTitle("邀请好友");
        initBanner();
        getInviteFriendData();
    }

    private void initBanner() {
        // Starts without data; getInviteFriendDataSuccess fills it once the server responds.
        mAdapter = new InvitedBannerAdapter(this, null);
        mBinding.banner.setAdapter(mAdapter, false);
        // Gallery layout with neighbouring cards partly visible, rounded corners and no automatic
        // paging.
        mBinding.banner.isAutoLoop(false)
                .setIndicator(new CircleIndicator(this), false)
                .setBannerGalleryEffect(28, 15, 0.8f)
                .setBannerRound(8.0f);

        mBinding.tvShare.setOnClickListener(v -> {
            showShareDialog();
        });
    }

    /**
     * 弹窗  去申请名人名匠
     */
    private void showInviteFriendHintDialog() {

        InviteFriendHintDialog.DialogBuilder builder = new InviteFriendHintDialog.DialogBuilder();
        builder.setCallBack(new InviteFriendHintDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(getActivityContext(), MasterWorkerActivity.class);
                // The auth flag is passed as a string extra, so a value of 0 arrives as "0".
                intent.putExtra("isreal", "" + UserInfoCache.getUserBean().getIsUserAuthen());
                getActivityContext().startActivity(intent);
            }
        });
        builder.build(getSupportFM().beginTransaction());
    }

    /**
     * 弹窗 分享名片
     */
    private void showShareDialog() {
        // isRecom 0 leads to the hint dialog; otherwise sharing needs at least one loaded card,
        // and with none the tap does nothing.
        if (UserInfoCache.getUserBean().getIsRecom() == 0) {
            showInviteFriendHintDialog();
        } else if (mAdapter.getItemCount() > 0) {
            InviteFriendShareDialog.DialogBuilder builder = new InviteFriendShareDialog.DialogBuilder();
            builder.setPlatformCallBack(new InviteFriendShareDialog.PlatformCallBack() {
                @Override
                public void getUSharePlatform(String platformCode) {
                    // Captures whichever card is current when a platform is chosen, not when the
                    // dialog was opened.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mAdapter.findViewByPosition(mBinding.banner.getCurrentItem()));

                    // Saving is a pseudo-platform matched by name; every other code is passed on
                    // to ShareUtils.
                    if (platformCode.equals(SavePlatform.NAME)) {
                        SavePictureUtils.savePicture(getActivityContext(), bitmap);
                    } else {
                        ShareUtils.showShare(getActivityContext(), bitmap, platformCode);
                    }
                }
            });
            builder.build(getSupportFM().beginTransaction());
        }
    }

    private void getInviteFriendData() {
        // The subscription is registered through addDisposable; only onNext is handled here, after
        // the HttpFunc base runs its own onNext.
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiResourcesService.class)
                .getInviteFriendData()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<InviteFriendBean>>() {

                    @Override
                    public void onNext(List<InviteFriendBean> inviteFriendBeans) {
                        super.onNext(inviteFriendBeans);
                        getInviteFriendDataSuccess(inviteFriendBeans);
                    }
                }));
    }

    private void getInviteFriendDataSuccess(List<InviteFriendBean> inviteFriendBeans) {
        mAdapter.setNewData(inviteFriendBeans);
        // With two or more cards the banner opens on the second card; with exactly one it stays on
        // the first.
        if (inviteFriendBeans.size() > 1) {
            mBinding.banner.setCurrentItem(1);
        }
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    /**
     * AutoSize scales this screen against a 667 dp design height rather than a width, because
     * isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_invitefriends;
    }
}
