/*
 * Lets a shop applicant add a bank card photo and card number while settling in. setViewData
 * connects the photo tile, delete button, number field and save button to shared fields on the
 * presenter: photoFile, photoUrl, bankCardNumber, hasChange and ssib. updateView redraws the
 * screen from those fields. initAccessTokenWithAkSk gets an OCR access token and then opens the
 * bank card camera. onActivityResult reads the card number from the shot and asks the presenter to
 * upload the photo, and saving returns ssib to the caller as the "data" extra.
 */
package com.valdazo.klyz.ui.shop.view;

import android.app.Activity;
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
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopSettleinBankActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.valdazo.klyz.ui.shop.contract.ShopSettleInBankContract;
import com.valdazo.klyz.ui.shop.presenter.ShopSettleInBankPresenter;
import com.bumptech.glide.Glide;

import java.io.File;

/***
 * 入驻上传银行卡
 */
@Route(path = "/shop/settlein/bank")
public class ShopSettleInBankActivity extends BaseBindMvpBaseActivity<ShopSettleInBankPresenter, ShopSettleinBankActivityBinding> implements ShopSettleInBankContract.IView {
    /**
     * Set once the OCR token request succeeds; while it is false, initAccessTokenWithAkSk requests
     * a token instead of opening the camera.
     */
    private boolean hasGotToken = false;
    /**
     * Static, so the camera output path outlives a recreated instance; it is also written to the
     * saved state under KEY_FILE_PATH.
     */
    private static String FILE_PATH;
    private static final int REQUEST_CODE_BANKCARD = 1;
    private static final String KEY_FILE_PATH = "file_path";
    private String bankNum = "";
    private LoadingDialog loadingDialog;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("上传银行卡");
        loadingDialog = new LoadingDialog(this);
        mBinding.includeMessage.tvMessage.setText("照片需要保证内容清晰，可辨别照片信息");
        mBinding.includeMessage.tvMessage.setVisibility(View.VISIBLE);
        mBinding.includeBank.tvPhotoHint.setText("上传银行卡正面");
        mBinding.includeBank.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter uses photoFile to decide whether to pick a new photo or show the
                // current one.
                presenter.selOrShow(presenter.photoFile);
            }
        });
        mBinding.includeBank.ivPhotoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With both photo sources cleared, updateView hides the image and the delete
                // button.
                presenter.photoFile = null;
                presenter.photoUrl = null;
                updateView();
            }
        });
        mBinding.etBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting 53 characters keeps the first 50 and moves the cursor to the
                // end. That setText fires this watcher again with 50 characters, which passes the
                // check, so the cut does not repeat.
                if (s.length() > 50) {
                    mBinding.etBankNum.setText(s.subSequence(0, 50));
                    mBinding.etBankNum.setSelection(mBinding.etBankNum.getText().length());
                }
                // Runs on every change, including setText calls from setViewData, updateView and
                // the OCR result, so those also set hasChange.
                presenter.bankCardNumber = mBinding.etBankNum.getText().toString();
                presenter.hasChange = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands presenter.ssib back to the launching screen under the "data" extra with
                // RESULT_OK and closes this screen.
                Intent intent = new Intent();
                intent.putExtra("data",presenter.ssib);
                presenter.ssib.setBankCardNumber(mBinding.etBankNum.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // A null stored number is shown as empty text; this setText also fires the watcher above.
        mBinding.etBankNum.setText(presenter.ssib.getBankCardNumber() == null ? "" : presenter.ssib.getBankCardNumber());
        updateView();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_bank_activity;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showDialog() {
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
    public void updateView() {
        // Posted to the UI thread so callers on other threads can trigger a redraw.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A local file wins over a remote url; with neither set, the image and the delete
                // button are hidden.
                if (presenter.photoFile != null && presenter.photoFile.length() > 0) {
                    Glide.with(getActivityContext()).load(presenter.photoFile).into(mBinding.includeBank.ivPhoto);
                    mBinding.includeBank.ivPhoto.setVisibility(View.VISIBLE);
                    mBinding.includeBank.ivPhotoDel.setVisibility(View.VISIBLE);
                } else if (presenter.photoUrl != null && presenter.photoUrl.length() > 0) {
                    // Relative paths get Constant.IMGURL in front, so "a/b.jpg" loads
                    // Constant.IMGURL + "a/b.jpg"; anything starting with "http" is loaded as it
                    // is.
                    Glide.with(getActivityContext()).load((presenter.photoUrl.startsWith("http") ? "" : Constant.IMGURL) + presenter.photoUrl).into(mBinding.includeBank.ivPhoto);
                    mBinding.includeBank.ivPhoto.setVisibility(View.VISIBLE);
                    mBinding.includeBank.ivPhotoDel.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeBank.ivPhoto.setVisibility(View.GONE);
                    mBinding.includeBank.ivPhotoDel.setVisibility(View.GONE);
                }
                mBinding.etBankNum.setText(presenter.bankCardNumber);
                // Save stays disabled until the presenter records a change.
                mBinding.btnSave.setEnabled(presenter.hasChange);
            }
        });
    }

    @Override
    public void showBigImage(String url) {
        ARouter.getInstance().build("/look/photo/path").withInt("type",1).withString("photoUrl",url).navigation();
    }

    @Override
    public void initAccessTokenWithAkSk() {
        if (hasGotToken) {
            // Each capture gets a new jpg name built from the current time under
            // AppConfig.DIR_SAVE_FILE. It is kept in FILE_PATH so onActivityResult can find the
            // shot.
            FILE_PATH = AppConfig.DIR_SAVE_FILE+File.separator+System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(ShopSettleInBankActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    FILE_PATH);
            intent.putExtra("contentType",
                    "bankCard");
            startActivityForResult(intent, REQUEST_CODE_BANKCARD);
        } else {
            // Asks for a token asynchronously; on success it sets hasGotToken and calls this
            // method again, which then takes the camera branch. On error it only prints the stack
            // trace, and the camera does not open.
            OCR.getInstance(ShopSettleInBankActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken accessToken) {
                    accessToken.getAccessToken();
                    hasGotToken = true;
                    initAccessTokenWithAkSk();
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                }
            }, ShopSettleInBankActivity.this, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_FILE_PATH, FILE_PATH);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A path still held in the static field is kept; it is read back from the bundle only when
        // the field is null.
        if (FILE_PATH == null) {
            FILE_PATH = savedInstanceState.getString(KEY_FILE_PATH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the current photo and number unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_BANKCARD) {
            // Recognition and upload both work from FILE_PATH. upLoadPic is called at once and
            // does not wait for the OCR callback.
            presenter.photoFile = FILE_PATH;
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FILE_PATH));
            OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    // Setting the recognised number fires the text watcher, so it also reaches
                    // presenter.bankCardNumber.
                    mBinding.etBankNum.setText(result.getBankCardNumber());
                }

                @Override
                public void onError(OCRError error) {
                    // A failed recognition only shows a toast; the number field is left as it was,
                    // and the upload below still runs.
                    ToastUtils.showShort(error.getMessage());
                }

            });
            presenter.upLoadPic();
        }
    }
}
