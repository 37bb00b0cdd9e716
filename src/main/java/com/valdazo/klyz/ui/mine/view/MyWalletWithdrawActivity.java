/*
 * Runs the withdrawal form. On start it reads the balance passed in by the wallet screen and fires
 * two independent requests: the default bank card and the cash-out config (description text and
 * rate). Submitting checks that an amount and a card are present, then asks the server for the
 * user's verification and password state. Status 200 opens a confirmation dialog; the string that
 * dialog returns is sent as "cipher" together with cardId and the amount. Status 301 shows a
 * verification or password dialog, and status 302 opens PayPsdActivity. cardId can be set by the
 * default-card response or by a card picked on another screen, whichever arrives last.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyWalletWithdrawActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.bean.BankListBean;
import com.valdazo.klyz.ui.mine.bean.MoCardBean;
import com.valdazo.klyz.ui.mine.bean.WalletWithBean;
import com.valdazo.klyz.ui.mine.dialog.WithdeawalDialog;
import com.valdazo.klyz.ui.mine.dialog.WithdeawalPassWordDialog;
import com.valdazo.klyz.ui.mine.dialog.WithdeawalZhengDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.utils.RegexComUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyWalletWithdrawActivity extends BaseBindingBaseActivity<MyWalletWithdrawActivityBinding> {

    /**
     * Balance string from the "AllAmount" extra; if the extra is missing, the label reads "¥null"
     * because String.format prints null for %s.
     */
    private String AllAmount;
    //提现金额
    private String withdrawCashMoney;
      //银行卡号id
    private String cardId;
    //手续费
    private double shouxufei;
    @Override
    protected boolean checkData(Bundle bundle) {
        // Accepts every bundle; a missing balance extra is not rejected here.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.my_wallet_withdraw_activity;
    }



    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("提现");
        AllAmount = getIntent().getStringExtra("AllAmount");
        mBinding.tvCanWithdrawMoney.setText(String.format("可提现金额：¥%s", AllAmount));
        initlistener();
        // The two requests are not ordered against each other or against user input; submitting
        // before the config returns passes a rate of 0.0 to the confirmation dialog.
        GetBankList();
        queryCashOutConfig();
    }

    public void initlistener(){
        mBinding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Only emptiness is checked here; the text goes to the server as typed, without
            // parsing it as a number.
            withdrawCashMoney = mBinding.edmoney.getText().toString();
                if (TextUtils.isEmpty(withdrawCashMoney)){
                 ToastUtils.showShort("请输入提现金额");
                }else if(TextUtils.isEmpty(cardId)){
                    ToastUtils.showShort("请选择提现银行卡");
                } else{
                  // The withdrawal request itself is sent only from the confirmation dialog opened
                  // by this server check.
                  isAuthenticationAndPassword();//是否设置密码
                }

            }
        });

        mBinding.tvAllWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the full balance string into the amount field so the whole balance is
                // withdrawn.
                mBinding.edmoney.setText(AllAmount);
            }
        });

        mBinding.gochoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletWithdrawActivity.this, AddBankcardActivity.class);
                // The chosen card comes back through onActivityResult.
                startActivityForResult(intent,REQUEST_CHOOSE_CARD);
            }
        });

    }
    /**
     * Request code for the card picker; it is an instance field, so it is available even though it
     * is declared below its first use.
     */
    private int  REQUEST_CHOOSE_CARD = 11101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker returns no intent, which leaves the current card unchanged.
        if(data==null){
            return;
        }
        // Any returned intent is read as a card choice, because requestCode and resultCode are not
        // compared; the intent must carry a BankListBean.Objbean under "CardBean".
        BankListBean.Objbean bankCardBean = (BankListBean.Objbean) data.getSerializableExtra("CardBean");
        //银行卡名称、银行卡号
        mBinding.number.setText(bankCardBean.getCardName() +
                RegexComUtil.BanknumberNoHide(bankCardBean.getCardNumber()));
        // Replaces any default card, so later submits use the picked card unless a slower
        // default-card response overwrites it.
        cardId = bankCardBean.getCardId();
   }
    public void GetBankList(){
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .queryUserDefaltCard(RequestUtil.getHeaders());

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {

                MoCardBean moCardBean = new Gson().fromJson(s,MoCardBean.class);
                // On any other status cardId stays null, and submit then asks the user to choose a
                // card.
                if (moCardBean.getStatus()==200){
                    mBinding.number.setText(moCardBean.getObj().getCardName() + RegexComUtil.BanknumberNoHide(moCardBean.getObj().getCardNumber()));
                    cardId = moCardBean.getObj().getCardId();

                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
    /**
     * s is the string returned by the confirmation dialog; it is posted as "cipher" next to the
     * card id and the raw amount text.
     */
    public void insertUserWithdrawCash(String s){
        Map<String, Object> map = new HashMap<>();
        map.put("cardId",cardId);
        map.put("cipher",s);
        map.put("withdrawCashMoney",withdrawCashMoney);

        // The map is serialized to JSON and sent as a UTF-8 JSON body, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .insertUserWithdrawCash(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                MoCardBean moCardBean = new Gson().fromJson(s,MoCardBean.class);
                // On success the form is finished, so Back from the success screen does not return
                // to it.
                if (moCardBean.getStatus()==200){
                    Intent intent = new Intent(MyWalletWithdrawActivity.this,WalletwithdrawsussActivity.class);
                    startActivity(intent);
                    finish();
                }
                // The server message is shown whether or not the status was 200.
                ToastUtils.showShort(moCardBean.getMsg());
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }
    public void queryCashOutConfig(){
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .queryCashOutConfig(RequestUtil.getHeaders());

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                WalletWithBean walletWithBean = new Gson().fromJson(s,WalletWithBean.class);
                if (walletWithBean.getStatus()==200){
                    mBinding.shuoming.setText(walletWithBean.getObj().getCashOutConfig());
                    // The cash-out rate is kept only to pass to the confirmation dialog; its unit
                    // is defined by the server response.
                    shouxufei = walletWithBean.getObj().getCashOutRate();
                }
            }
            @Override
            public void onFailure(int i, String s) {
            }
        });
    }
  public void isAuthenticationAndPassword(){
      Observable observable = HttpManager.get()
              .localBaseUrl(Constant.baseUrl8080)
              .getApiService(MineApiService.class)
              .isAuthenticationAndPassword(RequestUtil.getHeaders());

      HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
          @Override
          public void onSuccess(String s) {
              MoCardBean moCardBean = new Gson().fromJson(s,MoCardBean.class);
               // Only statuses 200, 301 and 302 are handled; any other status leaves the screen
               // without feedback.
               switch (moCardBean.getStatus()){
                   case 200:
                       // The dialog receives the amount text and the rate so it can present them
                       // before the user confirms.
                       WithdeawalDialog dialog = new WithdeawalDialog(MyWalletWithdrawActivity.this,withdrawCashMoney,shouxufei);
                       dialog.setonclick(new WithdeawalDialog.CallBack() {
                           @Override
                           public void callback(String s) {
                               // The dialog is dismissed right after the withdrawal request is
                               // started; the request's result is handled in
                               // insertUserWithdrawCash.
                               insertUserWithdrawCash(s);
                               dialog.dismissDialog();
                           }
                       });
                       dialog.showDialog();
                       break;
                   case  301:
                       // The cached user flag picks the prompt: 0 shows the identity verification
                       // dialog, and any other value shows the password dialog.
                       if (UserInfoCache.getUserBean().getIsUserAuthen() == 0){
                           new WithdeawalZhengDialog(MyWalletWithdrawActivity.this).showDialog();
                       }else{
                           new WithdeawalPassWordDialog(MyWalletWithdrawActivity.this).showDialog();
                       }
                       break;
                   case 302:
                       // Opens the payment-password screen while the form stays open, so the user
                       // can submit again on return.
                       Intent intent = new Intent(MyWalletWithdrawActivity.this,PayPsdActivity.class);
                       startActivity(intent);
                       break;
               }
          }
          @Override
          public void onFailure(int i, String s) {
          }
      });
      }
}
