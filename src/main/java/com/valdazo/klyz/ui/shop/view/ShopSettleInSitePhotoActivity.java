/*
 * A shop onboarding screen that collects up to three business-site photos and hands the result
 * back to the screen that opened it. Each photo tile calls into the presenter. When the user picks
 * an image, it is compressed and stored in one of the presenter's three file fields, chosen by
 * imgPosition, and then uploaded. updateView redraws every tile from the presenter's file and URL
 * fields. The save button finishes with RESULT_OK and returns presenter.ssib under the "data"
 * extra.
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
import com.valdazo.klyz.databinding.ShopSettleinSitePhotoActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.CompressorUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInSitePhotoContract;
import com.valdazo.klyz.ui.shop.presenter.ShopSettleInSitePhotoPresenter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 入驻 --营业场景照
 * </pre>
 */
@Route(path = "/shop/settlein/sitephoto")
public class ShopSettleInSitePhotoActivity extends BaseBindMvpBaseActivity<ShopSettleInSitePhotoPresenter, ShopSettleinSitePhotoActivityBinding> implements ShopSettleInSitePhotoContract.IView {


    /**
     * 未填写
     */
    private final static int STATE_NONE = 0;

    /**
     * 已填写没有
     */
    private final static int STATE_FILL = 1;

    /**
     * 审核未通过
     */
    private final static int STATE_NOT_AUDIT = 2;

    /**
     * 审核通过
     */
    private final static int STATE_AUDIT = 3;

    /**
     * Created on the first showDialog call and reused after that, so CloseDialog must check for
     * null before dismissing.
     */
    private LoadingDialog loadingDialog;

    /**
     * onActivityResult declares a local list with the same name, which shadows this field inside
     * that method.
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();

    /**
     * Records which tile was last tapped: 1 is the site photo, 2 and 3 are the extra photos. It is
     * set before the presenter is called, so onActivityResult knows which field gets the picked
     * file. Its initial 0 is handled by the switch's default branch, the same way as 1.
     */
    private int imgPosition = 0;

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_site_photo_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("营业场景照");
        ((View) mBinding.includeMessage.tvMessage.getParent()).setVisibility(View.GONE);
        mBinding.includeMessage.tvMessage.setText("照片需要保证内容清晰，可辨别照片信息");
        // Both state labels are fixed to the same text here and are not changed anywhere else in
        // this class.
        mBinding.tvFirstState.setText("审核中");
        mBinding.tvSecondState.setText("审核中");

        mBinding.llSitePhoto.setBackgroundResource(R.drawable.shop_settlein_idcard_first_bg);
        mBinding.llSitePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPosition = 1;
                // The site-photo tile passes the local file path to selOrShow, while the other two
                // tiles pass their URL fields.
                presenter.selOrShow(presenter.firstFile);
            }
        });
        mBinding.ivSitePhotoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the file and the URL are cleared because updateView falls back to the URL
                // when the file is empty. Clearing only the file would leave the photo on screen.
                presenter.firstFile = null;
                presenter.firstUrl = null;
                updateView();
            }
        });
        mBinding.llPhoto1.setBackgroundResource(R.drawable.shop_settlein_idcard_second_bg);
        mBinding.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPosition = 2;
                presenter.selOrShow(presenter.secondUrl);
            }
        });
        mBinding.ivPhoto1Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.secondFile = null;
                presenter.secondUrl = null;
                updateView();
            }
        });

        mBinding.llPhoto2.setBackgroundResource(R.drawable.shop_settlein_idcard_second_bg);
        mBinding.ivPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPosition = 3;
                presenter.selOrShow(presenter.secondUrl2);
            }
        });
        mBinding.ivPhoto2Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.secondFile2 = null;
                presenter.secondUrl2 = null;
                updateView();
            }
        });

        //保存入驻资料
        updateView();
        // The caller reads the result from the "data" extra. Whatever presenter.ssib holds at the
        // moment of the tap is returned; nothing here copies the photo fields into it.
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("data", presenter.ssib);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void updateView() {
        if (presenter.firstFile != null && presenter.firstFile.length() > 0) {
            Glide.with(ShopSettleInSitePhotoActivity.this).load(presenter.firstFile).into(mBinding.ivSitePhoto);
            mBinding.ivSitePhoto.setVisibility(View.VISIBLE);
            mBinding.ivSitePhotoDel.setVisibility(View.VISIBLE);
        } else {
            if (presenter.firstUrl != null && presenter.firstUrl.length() > 0) {
                Glide.with(ShopSettleInSitePhotoActivity.this).load((presenter.firstUrl.startsWith("http") ? "" : Constant.IMGURL) + presenter.firstUrl).into(mBinding.ivSitePhoto);
                mBinding.ivSitePhoto.setVisibility(View.VISIBLE);
                mBinding.ivSitePhotoDel.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivSitePhoto.setVisibility(View.GONE);
                mBinding.ivSitePhotoDel.setVisibility(View.GONE);
            }
        }

        if (presenter.secondFile != null && presenter.secondFile.length() > 0) {
            Glide.with(ShopSettleInSitePhotoActivity.this).load(presenter.secondFile).into(mBinding.ivPhoto1);
            mBinding.ivPhoto1.setVisibility(View.VISIBLE);
            mBinding.ivPhoto1Del.setVisibility(View.VISIBLE);
        } else {
            if (presenter.secondUrl != null && presenter.secondUrl.length() > 0) {
                Glide.with(ShopSettleInSitePhotoActivity.this).load((presenter.secondUrl.startsWith("http") ? "" : Constant.IMGURL) + presenter.secondUrl).into(mBinding.ivPhoto1);
                mBinding.ivPhoto1.setVisibility(View.VISIBLE);
                mBinding.ivPhoto1Del.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto1.setVisibility(View.GONE);
                mBinding.ivPhoto1Del.setVisibility(View.GONE);
            }
        }

        if (presenter.secondFile2 != null && presenter.secondFile2.length() > 0) {
            Glide.with(ShopSettleInSitePhotoActivity.this).load(presenter.secondFile2).into(mBinding.ivPhoto2);
            mBinding.ivPhoto2.setVisibility(View.VISIBLE);
            mBinding.ivPhoto2Del.setVisibility(View.VISIBLE);
        } else {
            if (presenter.secondUrl2 != null && presenter.secondUrl2.length() > 0) {
                Glide.with(ShopSettleInSitePhotoActivity.this).load((presenter.secondUrl2.startsWith("http") ? "" : Constant.IMGURL) + presenter.secondUrl2).into(mBinding.ivPhoto2);
                mBinding.ivPhoto2.setVisibility(View.VISIBLE);
                mBinding.ivPhoto2Del.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivPhoto2.setVisibility(View.GONE);
                mBinding.ivPhoto2Del.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The isShowing check means repeated calls leave a single visible dialog instead of calling
     * show again.
     */
    @Override
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ShopSettleInSitePhotoActivity.this);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void back() {
        finish();
    }


    @Override
    public void openSelectPhoto() {
        // Opens an image-only gallery in single-selection mode. Request code 188 is the value that
        // onActivityResult matches to handle the pick.
        PictureSelector.create(ShopSettleInSitePhotoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user cancels, the method returns before any presenter field is touched, so the
        // tile keeps its previous photo.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 188) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, which matches single-selection mode. An empty
            // result list would throw at get(0). The stored path is the compressed file returned
            // by CompressorUtils, not the original gallery path.
            String path = CompressorUtils.initCompressorIOFile(this, AppFileUtil.getLocalMediaToString(PictureSelector.obtainMultipleResult(data).get(0)));
            LogUtils.e(selectList);
            LogUtils.e(path);
            LogUtils.e(selectList.get(0).getRealPath());

            // Maps the tapped tile to its field. Because default comes first in the source,
            // imgPosition 1 and the initial 0 both write firstFile.
            switch (imgPosition) {
                default://场景照
                    presenter.firstFile = path;
                    break;
                case 2://场景照2
                    presenter.secondFile = path;
                    break;
                case 3://场景照3
                    presenter.secondFile2 = path;
                    break;
            }
            // Runs after the field is set, so the upload can read the new path.
            presenter.upLoadPic();
        }
    }

    @Override
    public void showBigImage(String photoUrl) {
        // Opens the viewer route for a single photo, passing type 1 and the URL.
        ARouter.getInstance().build("/look/photo/path").withInt("type", 1).withString("photoUrl", photoUrl).navigation();
    }

    /**
     * Static variant that opens the same viewer route with a list of URLs and a starting index; it
     * sends no type extra.
     */
    public static void showBigImage(ArrayList<String> photoUrl, int position) {
        ARouter.getInstance().build("/look/photo/path").withInt("position", position).withStringArrayList("photoUrl", photoUrl).navigation();
    }

}
