/*
 * Lets a shop applicant photograph a business licence, read it with OCR, and confirm the licence
 * number, validity period and company address before returning them to the caller as an activity
 * result. The presenter holds all form state (local photo path, photo URL, number, sign and expiry
 * dates, address, a changed flag), and this view reads and writes those public fields directly;
 * updateView redraws every widget from them. A photo request goes through initAccessTokenWithAkSk,
 * which fetches an OCR token once and then opens the camera; onActivityResult sends the saved file
 * to business-licence recognition and to presenter.upLoadPic. Save copies the fields into
 * presenter.ssib and finishes with RESULT_OK.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.config.AppConfig;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopSettleinLicenseActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.DateUtil;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInLicenseContract;
import com.valdazo.klyz.ui.shop.presenter.ShopSettleInLicensePresenter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Calendar;

/**
 * Opened by this ARouter path; the result set on save only reaches a caller that started it for a
 * result.
 */
@Route(path = "/shop/settlein/license")
public class ShopSettleInLicenseActivity extends BaseBindMvpBaseActivity<ShopSettleInLicensePresenter, ShopSettleinLicenseActivityBinding> implements ShopSettleInLicenseContract.IView {

    /**
     * Matched in onActivityResult to recognise the return from the camera screen.
     */
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 1;
    /**
     * The camera writes to this file and onActivityResult reads it back, so it must stay unchanged
     * between launching the camera and handling its result.
     */
    private static String FILE_PATH = AppConfig.DIR_SAVE_FILE + File.separator + System.currentTimeMillis() + ".jpg";//保存路径
    /**
     * Both pickers are rebuilt each time they open, so these fields only keep the most recent
     * instance.
     */
    private TimePickerView mDatePickEndDialog, mDatePickStartDialog;

    /**
     * Set only after a token arrives; once true, later photo requests go straight to the camera.
     */
    private boolean hasGotToken = false;// 是否成功领取TOKEN

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("营业执照");
        mBinding.includeMessage.tvMessage.setText("照片需要保证内容清晰，可辨别照片信息");
        mBinding.includeLicense.tvPhotoHint.setText("上传营业执照\n原件/副本");
        // Passes the current local photo path, which is null after a delete or before any capture,
        // to presenter.selOrShow.
        mBinding.includeLicense.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selOrShow(presenter.photoFile);
            }
        });
        // Clears both the local file and the remote URL so updateView falls into its last branch
        // and hides the image and delete icon.
        mBinding.includeLicense.ivPhotoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.photoFile = null;
                presenter.photoUrl = null;
                updateView();
            }
        });

        mBinding.includeNum.tvTitle.setText("确认证件编号");
        mBinding.includeNum.etText.setHint("未识别");
        mBinding.includeNum.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 30 characters keeps the first 25: setText fires this watcher again with
                // the shorter text, which passes the check, and the selection is moved to the end
                // because setText resets the cursor.
                if (s.length() > 25) {
                    mBinding.includeNum.etText.setText(s.subSequence(0, 25));
                    mBinding.includeNum.etText.setSelection(mBinding.includeNum.etText.getText().length());
                }
                // The setText calls in updateView also reach this watcher, so redrawing the form
                // sets hasChange as well.
                presenter.hasChange = true;
                presenter.businessLicensesNo = mBinding.includeNum.etText.getText().toString();
                // Save is enabled only while the form is marked changed and presenter.canSave
                // agrees.
                mBinding.btnSave.setEnabled(presenter.hasChange && presenter.canSave());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击起始时间textView
        mBinding.tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDateDialog();
            }
        });
        // The end field opens the start picker too; the end picker only appears after a start date
        // is confirmed.
        mBinding.tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDateDialog();

            }
        });
        mBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same truncate-and-move-cursor pattern as the number field, with a 50-character
                // limit.
                if (s.length() > 50) {
                    mBinding.etAddress.setText(s.subSequence(0, 50));
                    mBinding.etAddress.setSelection(mBinding.etAddress.getText().length());
                }
                presenter.hasChange = true;
                presenter.companyAddress = mBinding.etAddress.getText().toString();
                mBinding.btnSave.setEnabled(presenter.hasChange && presenter.canSave());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Stores a fixed marker string in place of a date; it splits on "-" into a single part, so
        // the end picker neither parses nor preselects it.
        mBinding.tvLongTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.hasChange = true;
                presenter.expiryDate = "长期有效";
                mBinding.tvTimeEnd.setText(presenter.expiryDate);
                mBinding.btnSave.setEnabled(presenter.hasChange && presenter.canSave());
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the lower bound of 13 is checked here after trimming; the upper bound of 25
                // is kept by the number field's watcher.
                if (mBinding.includeNum.etText.getText().toString().trim().length() < 13) {
                    ToastUtils.showShort("证件编号13~25位，请输入正确的证件编号");
                    return;
                }
                presenter.ssib.setBusinessLicensesNo(presenter.businessLicensesNo);
                // Packs both dates into one bracketed string; string concatenation turns a null
                // signDate into the text "null".
                presenter.ssib.setBusinessLicensesValidityTerm("[" + presenter.signDate + "," + presenter.expiryDate + "]");
                presenter.ssib.setCompanyAddress(presenter.companyAddress);
                Intent intent = new Intent();
                // Passing ssib as an extra requires its type to be Serializable or Parcelable.
                intent.putExtra("data", presenter.ssib);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // First draw from whatever state the presenter already holds.
        updateView();

    }

    private void showEndDateDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = null;
        // Only a non-empty value with at least three dash-separated parts is parsed by
        // java.sql.Date.valueOf to become the lower bound; otherwise the end picker has no
        // minimum.
        if (presenter.signDate != null && presenter.signDate.length() > 0 && presenter.signDate.split("-").length > 2) {
            startDate = Calendar.getInstance();
            startDate.setTime(java.sql.Date.valueOf(presenter.signDate));
        }
        //时间选择器
        mDatePickEndDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {
                presenter.hasChange = true;
                presenter.expiryDate = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
                mBinding.tvTimeEnd.setText(presenter.expiryDate);
                mBinding.btnSave.setEnabled(presenter.hasChange && presenter.canSave());
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTitleText("设置结束时间")
                .setRangDate(startDate, null)
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCyclic(false)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .build();
        // Preselects an existing parsable expiry date; the long-term marker skips this.
        if (presenter.expiryDate != null && presenter.expiryDate.length() > 0 && presenter.expiryDate.split("-").length > 2) {
            selectedDate.setTime(java.sql.Date.valueOf(presenter.expiryDate));
            mDatePickEndDialog.setDate(selectedDate);
        }
        mDatePickEndDialog.show();
    }

    /**
     * Unlike the end picker, this one sets no range.
     */
    private void showStartDateDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = null;
        if (presenter.signDate != null && presenter.signDate.length() > 0 && presenter.signDate.split("-").length > 2) {
            startDate = Calendar.getInstance();
            startDate.setTime(java.sql.Date.valueOf(presenter.signDate));
        }
        //时间选择器
        mDatePickStartDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {
                presenter.hasChange = true;
                // signDate is stored before showEndDateDialog runs, so the end picker takes the
                // newly chosen date as its lower bound.
                presenter.signDate = DateUtil.dateToString(date, DateUtil.FORMAT_SHORT);
                mBinding.tvTimeStart.setText(presenter.signDate);
                mBinding.btnSave.setEnabled(presenter.hasChange && presenter.canSave());
                //起始时间选择后，再弹出结束时间
                showEndDateDialog();
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTitleText("设置开始时间")
                .setRangDate(null, null)
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCyclic(false)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .build();
        // Preselects the current sign date when it has at least three dash-separated parts.
        if (presenter.signDate != null && presenter.signDate.length() > 0 && presenter.signDate.split("-").length > 2) {
            selectedDate.setTime(java.sql.Date.valueOf(presenter.signDate));
            mDatePickStartDialog.setDate(selectedDate);
        }
        mDatePickStartDialog.show();
    }


    @Override
    public void updateView() {
        // Posted to the UI thread so callers on other threads, such as the OCR result callback,
        // can invoke it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A local capture wins over a stored URL, so a fresh photo is shown even while a
                // URL is still set.
                if (presenter.photoFile != null && presenter.photoFile.length() > 0) {
                    Glide.with(getActivityContext()).load(presenter.photoFile).into(mBinding.includeLicense.ivPhoto);
                    mBinding.includeLicense.ivPhoto.setVisibility(View.VISIBLE);
                    mBinding.includeLicense.ivPhotoDel.setVisibility(View.VISIBLE);
                } else if (presenter.photoUrl != null && presenter.photoUrl.length() > 0) {
                    // A URL starting with "http" (which also covers https) is loaded as-is; any
                    // other value is treated as relative and prefixed with Constant.IMGURL.
                    Glide.with(getActivityContext()).load((presenter.photoUrl.startsWith("http") ? "" : Constant.IMGURL) + presenter.photoUrl).into(mBinding.includeLicense.ivPhoto);
                    mBinding.includeLicense.ivPhoto.setVisibility(View.VISIBLE);
                    mBinding.includeLicense.ivPhotoDel.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeLicense.ivPhoto.setVisibility(View.GONE);
                    mBinding.includeLicense.ivPhotoDel.setVisibility(View.GONE);
                }
                // Null fields are shown as empty text, except the two dates, which are set as they
                // are.
                mBinding.includeNum.etText.setText(presenter.businessLicensesNo == null ? "" : presenter.businessLicensesNo);
                mBinding.tvTimeStart.setText(presenter.signDate);
                mBinding.tvTimeEnd.setText(presenter.expiryDate);
                mBinding.etAddress.setText(presenter.companyAddress == null ? "" : presenter.companyAddress);
                mBinding.btnSave.setEnabled(presenter.hasChange && presenter.canSave());

            }
        });
    }

    @Override
    public void showBigImage(String photoUrl) {
        // Opens the photo viewer route with type 1 and the given image path or URL.
        ARouter.getInstance().build("/look/photo/path").withInt("type", 1).withString("photoUrl", photoUrl).navigation();
    }

    @Override
    public void initAccessTokenWithAkSk() {
        // Runs in two passes: the first call requests a token, and its success callback calls this
        // method again, which now launches the camera.
        if (hasGotToken) {
            // A new timestamped name per capture keeps each photo in its own file.
            FILE_PATH = AppConfig.DIR_SAVE_FILE + File.separator + System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FILE_PATH);
            // Uses the camera's general content type rather than a card-specific mode.
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
            startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
        } else {
            OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {

                @Override
                public void onResult(AccessToken result) {
                    String token = result.getAccessToken();
                    hasGotToken = true;
                    initAccessTokenWithAkSk();
                }

                @Override
                public void onError(OCRError error) {
                    // Failure is only logged; hasGotToken stays false, so the next photo request
                    // tries again.
                    error.printStackTrace();
                }
            }, this, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves all form state as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_BUSINESS_LICENSE:
                // Set before recognition so the next redraw previews the local file.
                presenter.photoFile = FILE_PATH;
                OcrRequestParams param = new OcrRequestParams();
                param.setImageFile(new File(FILE_PATH));

                // Recognition is asynchronous: on success the presenter stores the parsed fields
                // and the form is redrawn; on error only a toast is shown and the fields stay
                // unchanged.
                OCR.getInstance(this).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
                    @Override
                    public void onResult(OcrResponseResult result) {
                        presenter.saveResult(result);
                        updateView();
                    }

                    @Override
                    public void onError(OCRError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
                // Runs immediately after recognition is started, without waiting for its result.
                presenter.upLoadPic();
                break;
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_license_activity;
    }
}
