/*
 * Lets the user attach up to two optional business-scene photos and hand the result back to the
 * screen that opened it. Taps on a photo slot go to the presenter together with that slot's stored
 * URL. The gallery result is compressed and written into the presenter's file field for the active
 * slot, then uploaded. The presenter's first/second file and URL fields are shared state that
 * updateView reads on every refresh. The save button returns the presenter's ssib object as the
 * "data" extra.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.config.GlideEngine;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopSettleinOtherActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.CompressorUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInOtherContract;
import com.valdazo.klyz.ui.shop.presenter.ShopSettleInOtherPresenter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path used to open this screen. A caller that wants the "data" result needs to start it
 * for a result.
 */
@Route(path = "/shop/settlein/other")
public class ShopSettleInOtherActivity extends BaseBindMvpBaseActivity<ShopSettleInOtherPresenter, ShopSettleinOtherActivityBinding> implements ShopSettleInOtherContract.IView {

    private static final int STATE_FILL = 1;
    private static final int STATE_NOT_AUDIT = 2;
    private static final int STATE_AUDIT = 3;
    private static final int STATE_NONE = 0;

    private LoadingDialog loadingDialog;

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_other_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("营业场景照");
        ((View) mBinding.includeMessage.tvMessage.getParent()).setVisibility(View.GONE);
        mBinding.includeMessage.tvMessage.setText("其他资料选填，上传更多更多资质可提高审核速度哦～");

        mBinding.llPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot index must be stored before calling the presenter, because
                // onActivityResult reads it later to decide which slot receives the picked image.
                imgPosition = 1;
                presenter.selOrShow(presenter.firstUrl);
            }
        });
        mBinding.ivPhoto1Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the file and the URL are cleared because updateView falls back to the URL
                // when the file is empty. Clearing only the file would leave the remote image on
                // screen.
                presenter.firstFile = null;
                presenter.firstUrl = null;
                updateView();
            }
        });
        mBinding.llPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPosition = 2;
                presenter.selOrShow(presenter.secondUrl);
            }
        });
        mBinding.ivPhoto2Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.secondFile = null;
                presenter.secondUrl = null;
                updateView();
            }
        });

        // Draws whatever the presenter already holds, for example URLs from earlier data, before
        // any new pick.
        updateView();

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is set only here. Leaving through back() or finishing any other way
                // returns no "data" extra.
                Intent intent = new Intent();
                intent.putExtra("data", presenter.ssib);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void updateView() {
        // Posted to the UI thread so the presenter may call updateView from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For each slot, a non-empty local file wins over the URL. A URL starting with
                // "http" loads as is, while a relative one such as "a/b.jpg" gets Constant.IMGURL
                // prepended. If both are null or empty, the image and its delete icon are hidden.
                if (presenter.firstFile != null && presenter.firstFile.length() > 0) {
                    Glide.with(getActivityContext())
                            .load(presenter.firstFile)
                            .into(mBinding.ivPhoto1);
                    mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                    mBinding.ivPhoto1Del.setVisibility(View.VISIBLE);
                } else if (presenter.firstUrl != null && presenter.firstUrl.length() > 0) {
                    Glide.with(getActivityContext())
                            .load((presenter.firstUrl.startsWith("http") ? "" : Constant.IMGURL) + presenter.firstUrl)
                            .into(mBinding.ivPhoto1);
                    mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                    mBinding.ivPhoto1Del.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivPhoto1.setVisibility(View.GONE);
                    mBinding.ivPhoto1Del.setVisibility(View.GONE);
                }

                if (presenter.secondFile != null && presenter.secondFile.length() > 0) {
                    Glide.with(getActivityContext())
                            .load(presenter.secondFile)
                            .into(mBinding.ivPhoto2);
                    mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                    mBinding.ivPhoto2Del.setVisibility(View.VISIBLE);
                } else if (presenter.secondUrl != null && presenter.secondUrl.length() > 0) {
                    Glide.with(getActivityContext())
                            .load((presenter.secondUrl.startsWith("http") ? "" : Constant.IMGURL) + presenter.secondUrl)
                            .into(mBinding.ivPhoto2);
                    mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                    mBinding.ivPhoto2Del.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivPhoto2.setVisibility(View.GONE);
                    mBinding.ivPhoto2Del.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showDialog() {
        // Created once and reused. Showing is skipped if the dialog is already visible, so
        // repeated calls do not stack.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void CloseDialog() {
        // Safe to call before showDialog ever ran, because a null dialog is skipped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * 0 means no slot was tapped yet, but the picker result treats it the same as slot 1.
     */
    private int imgPosition = 0;//0默认 1-第一张 2-第二张

    @Override
    public void openSelectPhoto() {
        // Single-selection mode with the CHOOSE_REQUEST code, which onActivityResult matches to
        // recognise this result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with CHOOSE_REQUEST is handled. A cancelled picker or any other request
        // code leaves the presenter state unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the first selected item, converts it to a path and compresses it. This
                    // relies on the result holding at least one item, which single-selection mode
                    // supplies.
                    String imagePath = CompressorUtils.initCompressorIOFile(this,
                            AppFileUtil.getLocalMediaToString(PictureSelector.obtainMultipleResult(data).get(0)));
                    LogUtils.e(selectList);
                    LogUtils.e(imagePath);
                    LogUtils.e(selectList.get(0).getRealPath());
                    // Any index other than 2, including the default 0, fills the first slot.
                    if (imgPosition != 2) {//第一张(默认也是第一张)
                        presenter.firstFile = imagePath;
                    } else {//第二张
                        presenter.secondFile = imagePath;
                    }
                    // Uploads after the file field is set, so the presenter can see the newly
                    // chosen path.
                    presenter.upLoadPic();
                    break;
                }
        }
    }

    @Override
    public void showBigImage(String photoUrl) {
        // Opens the photo viewer for one image, marked with type 1.
        ARouter.getInstance()
                .build("/look/photo/path")
                .withInt("type", 1)
                .withString("photoUrl", photoUrl)
                .navigation();
    }

    /**
     * Static variant that passes a list and a starting position instead of a type, so it can be
     * called without an activity instance.
     */
    public static void showBigImage(ArrayList<String> photoUrl, int position) {
        ARouter.getInstance()
                .build("/look/photo/path")
                .withInt("position", position)
                .withStringArrayList("photoUrl", photoUrl)
                .navigation();
    }
}
