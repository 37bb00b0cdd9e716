/*
 * Edits the two payout accounts of a shop settle-in application: one Alipay account and one bank
 * account. checkData reads the ShopSettleInBean passed as "data" and splits its collection list
 * into the Alipay entry and the bank entry. setViewData then wires the labelled inputs and fills
 * them from those fields. Card number and photo come from a separate screen that returns an
 * updated bean through onActivityResult. The save button validates every field, sets the result,
 * and lets save rebuild the bean's collection list before finishing.
 */
package com.valdazo.klyz.ui.shop.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopSettleinAccountActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding;
import com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding;
import com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding;
import com.valdazo.klyz.ui.shop.bean.CollectionInfoBean;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.utils.MyCustomDialog;

import java.io.Serializable;

/**
 * Routed through ARouter; callers must supply a ShopSettleInBean under the "data" extra, because
 * checkData iterates its collection list straight away.
 */
@Route(path = "/shop/settlein/account")
public class ShopSettleInAccountActivity extends BaseBindingBaseActivity<ShopSettleinAccountActivityBinding> {

    /**
     * Alipay values loaded by checkData for prefilling and overwritten from the inputs in save.
     */
    private String alipayName;
    private String alipayNumber;

    private String bankName;
    private String bankAccount;
    private String phone;
    private String bankCard;
    private String bankCardPhoto;
    private String bankFullName;
    /**
     * Starts as an empty string and changes only when a non-Alipay entry supplies its own area.
     */
    private String bankArea = "";

    /**
     * Application bean shared with the bank-card screen; onActivityResult may replace it with the
     * returned copy.
     */
    private ShopSettleInBean ssib;

    /**
     * Created lazily on the first bank selection and reused after that.
     */
    private Dialog showSelBankDialog;

    /**
     * Existing entries are kept and re-added in save, so any fields this screen never sets keep
     * their loaded values.
     */
    CollectionInfoBean alipayBean;
    CollectionInfoBean bankBean;

    /**
     * Every entry whose type isn't "ALIPAY" counts as the bank entry, and with several such
     * entries the last one wins. Missing entries become empty beans so save can call setters on
     * them; the method always returns true.
     */
    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        ssib = (ShopSettleInBean) getIntent().getSerializableExtra("data");
        for (CollectionInfoBean bean : ssib.getCollectionInfoResponse()) {
            if ("ALIPAY".equals(bean.getCollectionType())) {
                alipayBean = bean;
                alipayName = bean.getAccountName();
                alipayNumber = bean.getAlipayNumber();
            } else {
                bankBean = bean;
                bankCard = bean.getAccountNumber();
                bankCardPhoto = bean.getBankCardPhoto();
                // The bank screen receives ssib, and onActivityResult reads the card number and
                // photo back from these top-level fields, so they are seeded here.
                ssib.setBankCardPhoto(bankCardPhoto);
                ssib.setBankCardNumber(bankCard);
                bankAccount = bean.getAccountName();
                bankFullName = bean.getBankFullName();
                bankName = bean.getBankName();
                phone = bean.getPhone();
                bankArea = bean.getBankArea();
            }
        }
        if (alipayBean == null) {
            alipayBean = new CollectionInfoBean();
        }
        if (bankBean == null) {
            bankBean = new CollectionInfoBean();
        }
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        setTitle("收款账号");

        initTitleView(mBinding.includeTitle1, "收款方式一");
        mBinding.includeMessage.tvMessage.setText("请提供企业对公账户相关信息，或法人本人收款账户");

        mBinding.includeAlipay.etText.setSingleLine();
        initEditView(mBinding.includeAlipay, "支付宝", new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If the text exceeds 25 characters it is cut back; the setText call re-enters
                // this watcher with exactly 25, which stops the loop. The cursor is moved to the
                // end because setText resets the selection. Pasting 30 characters keeps the first
                // 25.
                if (s.length() > 25) {
                    mBinding.includeAlipay.etText.setText(s.subSequence(0, 25));
                    mBinding.includeAlipay.etText.setSelection(mBinding.includeAlipay.etText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.includeAlipayName.etText.setSingleLine();
        initEditView(mBinding.includeAlipayName, "姓名", new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 15) {
                    mBinding.includeAlipayName.etText.setText(s.subSequence(0, 15));
                    mBinding.includeAlipayName.etText.setSelection(mBinding.includeAlipayName.etText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initTitleView(mBinding.includeTitle2, "收款方式二");
        initEditView(mBinding.includeBankAccount, "开户人姓名", "请输入账号对应的真实姓名", new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the holder name at 15 characters; this watcher does not move the cursor
                // afterwards.
                if (s.length() > 15) {
                    mBinding.includeBankAccount.etText.setText(s.subSequence(0, 15));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The bank field is chosen from a dialog rather than typed; the click listener lands on
        // the row containing the field.
        initSelView(mBinding.includeBank, "所属银行", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelBankDialog();
            }
        });

        // The Integer argument becomes the field's input type; the watcher below caps phone
        // numbers at 11 digits.
        initEditView(mBinding.includeBankPhone, "开户手机号", InputType.TYPE_CLASS_PHONE, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 11) {
                    mBinding.includeBankPhone.etText.setText(s.subSequence(0, 11));
                    mBinding.includeBankPhone.etText.setSelection(mBinding.includeBankPhone.etText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.llBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the bank-card screen with request code 1; its result reaches
                // onActivityResult, which does not check the code.
                ARouter.getInstance().build("/shop/settlein/bank")
                        .withSerializable("data",ssib)
                        .navigation(ShopSettleInAccountActivity.this,1);

            }
        });


        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in screen order and the first empty one stops with a toast. Input
                // values are trimmed for the check only. Card number and photo are checked from
                // fields, because they are entered on the bank-card screen.
                if(mBinding.includeAlipayName.etText.getText().toString().trim().length()==0){
                    ToastUtils.showShort("请输入支付宝姓名");
                    return;
                }

                if(mBinding.includeAlipay.etText.getText().toString().trim().length()==0){
                    ToastUtils.showShort("请输入支付宝账号");
                    return;
                }
                if(mBinding.includeBank.etText.getText().toString().trim().length()==0){
                    ToastUtils.showShort("请选择所属银行");
                    return;
                }
                if(bankCardPhoto==null||bankCardPhoto.trim().length()==0){
                    ToastUtils.showShort("请在拍摄银行卡号页面上传银行卡照片");
                    return;
                }
                if(bankCard==null||bankCard.trim().length()==0){
                    ToastUtils.showShort("请在拍摄银行卡号页面输入银行卡号");
                    return;
                }
                if(mBinding.includeBankAccount.etText.getText().toString().trim().length()==0){
                    ToastUtils.showShort("请输入开户人姓名");
                    return;
                }
                if(mBinding.includeBankPhone.etText.getText().toString().trim().length()==0){
                    ToastUtils.showShort("请输入开户手机号");
                    return;
                }

                // The result is set before save clears and rebuilds ssib's collection list and
                // finishes.
                Intent intent = new Intent();
                intent.putExtra("data",ssib);
                setResult(RESULT_OK,intent);

                 save();
            }
        });

        // Prefilling happens after the watchers are attached, so loaded values longer than a
        // field's limit are truncated by the same watchers.
        mBinding.includeAlipayName.etText.setText(alipayName);
        mBinding.includeAlipay.etText.setText(alipayNumber);

        mBinding.includeBank.etText.setText(bankName);
        mBinding.includeBankAccount.etText.setText(bankAccount);
        mBinding.includeBankPhone.etText.setText(phone);
        // Only null counts as "no photo"; an empty string still shows the tvBankCard state.
        mBinding.tvBankCard.setVisibility(bankCardPhoto == null ? View.GONE : View.VISIBLE);
        mBinding.ivBankCard.setVisibility(bankCardPhoto == null ? View.VISIBLE : View.GONE);


    }

    /**
     * Hides the keyboard before showing the picker. The dialog is bound to the bank field, so a
     * selection lands in includeBank.etText, which validation and save then read.
     */
    private void showSelBankDialog() {
        KeyboardUtils.hideSoftInput(this);
        if (showSelBankDialog == null) {
            showSelBankDialog = MyCustomDialog.showSelBankDialog(this, mBinding.includeBank.etText);
        }
        showSelBankDialog.show();
    }


    /**
     * Handles the varargs by type: a click listener goes on the field's parent so the whole row
     * responds, a String becomes the hint, and anything else is ignored.
     */
    private void initSelView(ShopSettleinSelectTextLayoutBinding binding, String title, Object... parms) {
        binding.tvTitle.setText(title);

        if (parms != null) {
            for (Object parm : parms) {
                if (parm instanceof View.OnClickListener) {

                    ((View) binding.etText.getParent()).setOnClickListener((View.OnClickListener) parm);

                } else if (parm instanceof String) {
                    binding.etText.setHint((String) parm);
                }
            }
        }

    }

    /**
     * Same dispatch as initSelView, plus Integer for input type. Arguments are applied in order,
     * so a later String replaces an earlier hint. Every TextWatcher passed is added.
     */
    private void initEditView(ShopSettleinInputLayoutBinding binding, String title, Object... parms) {
        binding.tvTitle.setText(title);

        if (parms != null) {
            for (Object parm : parms) {
                if (parm instanceof TextWatcher) {
                    binding.etText.addTextChangedListener((TextWatcher) parm);
                } else if (parm instanceof String) {
                    binding.etText.setHint((String) parm);
                } else if(parm instanceof Integer){
                    binding.etText.setInputType((Integer) parm);
                }
            }
        }

    }

    private void initTitleView(ShopSettleinTitleLayoutBinding binding, String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Returns true when the view holds at least one character and false when it is empty. In the
     * empty case it shows errorTip as a toast if errorTip isn't null.
     */
    private boolean isEmpty(TextView etView, String errorTip) {
        if (etView.length() == 0) {
            if (errorTip != null) {
                ToastUtils.showShort(errorTip);
            }
            return false;
        } else {
            return true;
        }
    }

    private void save() {
        // The list is emptied first and only the entries that pass the checks below are re-added,
        // so a blank Alipay number or bank name drops that entry entirely.
        ssib.getCollectionInfoResponse().clear();
        // Stored untrimmed, even though validation trimmed them.
        alipayName = mBinding.includeAlipayName.etText.getText().toString();
        alipayNumber = mBinding.includeAlipay.etText.getText().toString();

        bankName = mBinding.includeBank.etText.getText().toString();
        bankAccount=mBinding.includeBankAccount.etText.getText().toString();
        phone=mBinding.includeBankPhone.etText.getText().toString();

        if(mBinding.includeAlipay.etText.getText().toString().length()>0){
            alipayBean.setAccountName(alipayName);
            alipayBean.setAlipayNumber(alipayNumber);
            alipayBean.setCollectionType("ALIPAY");
            ssib.getCollectionInfoResponse().add(alipayBean);
        }

        // The bank type is always "CORPORATE_ACCOUNT". bankCard, bankCardPhoto, bankFullName and
        // bankArea come from fields, not inputs: the first two are loaded or returned from the
        // bank screen, and the last two are set only by checkData.
        if(mBinding.includeBank.etText.getText().toString().length()>0){
            bankBean.setAccountName(bankAccount);
            bankBean.setBankType("CORPORATE_ACCOUNT");
            bankBean.setAccountNumber(bankCard);
            bankBean.setBankCardPhoto(bankCardPhoto);
            bankBean.setCollectionType("BANK_CARD");
            bankBean.setBankFullName(bankFullName);
            bankBean.setBankName(bankName);
            bankBean.setPhone(phone);
            bankBean.setBankArea(bankArea);

            ssib.getCollectionInfoResponse().add(bankBean);
        }

        finish();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_account_activity;
    }

    /**
     * Ignores the request code and does nothing unless the result is RESULT_OK, in which case data
     * is expected to be present. A returned bean replaces ssib, so save later edits that bean's
     * list while still adding the previously loaded alipayBean and bankBean objects. The
     * visibility update mirrors the one in setViewData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode!=RESULT_OK){
            return;
        }

        Serializable serializable = data.getSerializableExtra("data");
        if (serializable != null) {
            ssib = (ShopSettleInBean) serializable;
            bankCard=ssib.getBankCardNumber();
            bankCardPhoto=ssib.getBankCardPhoto();
        }
        mBinding.tvBankCard.setVisibility(bankCardPhoto == null ? View.GONE : View.VISIBLE);
        mBinding.ivBankCard.setVisibility(bankCardPhoto == null ? View.VISIBLE : View.GONE);
    }
}
