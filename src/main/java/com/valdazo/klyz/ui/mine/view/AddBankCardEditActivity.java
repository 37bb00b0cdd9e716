/*
 * Collects a bank card number, bank name and phone number and submits them to bind the card. The
 * card fields can be typed, or filled by photographing the card: the first tap fetches an OCR
 * access token, then the camera screen saves an image to FILE_PATH, and onActivityResult runs
 * bank-card recognition on that file. The bank name can also be picked from a dialog. Tapping the
 * submit view opens AddBankDialogActivity with request 10086. Its returned code is stored in
 * checkNum, and only then is Addbank called, so each submission follows a code entry.
 */
package com.valdazo.klyz.ui.mine.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppConfig;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityAddbankcardEditBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankCardEditActivity extends BaseBindingBaseActivity<ActivityAddbankcardEditBinding> {
    /**
     * Request code for the camera screen. It differs from 10086, which onActivityResult uses to
     * recognise the verification code screen.
     */
    private static int REQUEST_CODE_BANKCARD = 1000;
    /**
     * Static, so it is shared by every instance of this screen. It is replaced with a new
     * timestamped path before each camera launch, and onActivityResult reads the same field to
     * find the captured image.
     */
    private static String FILE_PATH = AppConfig.DIR_SAVE_FILE + File.separator + System.currentTimeMillis() + ".jpg";
    /**
     * Created on the first tap and then reused, so later taps show the same dialog instance.
     */
    private Dialog showSelBankDialog;
    /**
     * Set once a token has arrived and never cleared by this class, so later photo taps go
     * straight to the camera.
     */
    private boolean hasGotToken = false;

    /**
     * Verification code returned by AddBankDialogActivity under "num". It is sent as checkNum in
     * the bind request and is not validated before sending.
     */
    private String checkNum;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("添加银行卡");
        // Prefills the phone field from the cached user. The user can still edit it, and Addbank
        // sends whatever the field holds.
        mBinding.phone.setText(UserInfoCache.getUserBean().getPhone());
        initlistener();
    }

    private void initlistener() {
        mBinding.allbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelBankDialog();
            }
        });

        mBinding.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAccessTokenWithAkSk();
            }
        });

        mBinding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddBankCardEditActivity.this,AddBankDialogActivity.class);
                startActivityForResult(intent,10086);
            }
        });
    }

    /**
     * 用明文ak，sk初始化
     */
    public void initAccessTokenWithAkSk() {
        // Works in two steps. Without a token it requests one, and the success callback sets
        // hasGotToken and calls this method again, which then takes the camera branch. On error
        // the failure is only printed, the camera does not open, and the next tap tries again.
        if (hasGotToken) {
            // A fresh name per capture, for example DIR_SAVE_FILE/<current millis>.jpg, so each
            // photo goes to its own file.
            FILE_PATH = AppConfig.DIR_SAVE_FILE + File.separator + System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent(AddBankCardEditActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    FILE_PATH);
            intent.putExtra("contentType",
                    "bankCard");
            startActivityForResult(intent, REQUEST_CODE_BANKCARD);
        } else {
            OCR.getInstance(AddBankCardEditActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                        @Override
                        public void onResult(AccessToken result) {
                            result.getAccessToken();
                            hasGotToken = true;
                            initAccessTokenWithAkSk();
                        }

                        @Override
                        public void onError(OCRError error) {
                            error.printStackTrace();
                        }
                    }, AddBankCardEditActivity.this,
                    "YOUR_OCR_API_KEY",
                    "YOUR_OCR_SECRET_KEY");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored. The result code is not checked, and any
        // request with data other than 10086 is treated as a camera capture.
        if (data != null) {
            if (requestCode==10086){
                checkNum= data.getStringExtra("num");
                Addbank();
            }else {
                // 识别成功回调，银行卡识别
                BankCardParams param = new BankCardParams();
                // Reads the image from FILE_PATH, so the field must still hold the path that was
                // set just before the camera launched.
                param.setImageFile(new File(FILE_PATH));
                OCR.getInstance(AddBankCardEditActivity.this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                    @Override
                    public void onResult(BankCardResult result) {

                        // A successful recognition overwrites whatever the user typed in both the
                        // number and the bank name fields.
                        mBinding.banknumber.setText(result.getBankCardNumber());
                        mBinding.bankname.setText(result.getBankName());
                    }

                    @Override
                    public void onError(OCRError error) {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
            }
        }
    }

    public void Addbank(){
        // Spaces are stripped, so "6222 0211 1234" is sent as "622202111234".
        String cardNo=mBinding.banknumber.getText().toString().replace(" ","");
        String bankNmae=mBinding.bankname.getText().toString();
        String mobile=mBinding.phone.getText().toString();
        // The fields are checked in order: card number, then bank name, then phone. The first
        // empty one shows a toast and stops the request.
        if (TextUtils.isEmpty(cardNo)){
            ToastUtils.showShort("请输入银行卡号！");
            return;
        }if (TextUtils.isEmpty(bankNmae)){
            ToastUtils.showShort("请选择银行名称！");
            return;
        }
        if (TextUtils.isEmpty(mobile)){
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        Map<String, Object> listmap = new HashMap<>();
        // bankCode and bankIcon are sent as empty strings, and extractType is always "1".
        listmap.put("bankCode", ""); //银行编码
        listmap.put("bankIcon", ""); //银行图标
        listmap.put("bankName", bankNmae); //银行名称
        listmap.put("cardNo", cardNo); //银行卡号
        listmap.put("extractType", "1"); //结算方式
        listmap.put("mobile", mobile); //注册预留手机号
        listmap.put("checkNum", checkNum);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(listmap));
        Observable<String> mObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .newBindingBankCard(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(mObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The screen closes only when the parsed status is 200, so the list screen
                // refreshes in its onResume.
                PayBean bean = new Gson().fromJson(result, PayBean.class);
                // Only status 200 closes the screen. Other statuses leave the form open without a
                // message; network failures show the error message.
                if (bean.getStatus()==200){
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void showSelBankDialog() {
        // Hides the keyboard first so it does not cover the bank picker.
        KeyboardUtils.hideSoftInput(this);//关闭键盘
        if (showSelBankDialog == null) {
            // The dialog is given the bankname view, so the chosen bank is written into that
            // field.
            showSelBankDialog = MyCustomDialog.showSelBankDialog(this, mBinding.bankname);
        }
        showSelBankDialog.show();
    }

    @Override
    protected boolean checkData(@Nullable Bundle savedInstanceState) {
        // Returns true unconditionally, so nothing from the launching Intent is required.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_addbankcard_edit;
    }
}
