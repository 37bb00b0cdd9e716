/*
 * Shows the co-branded card screen, where a user enters an activation code or sees an already
 * activated card. The "isCardShow" intent extra picks which panel shows first. GetcardDetail then
 * sets the panel again from the server's actStatus and stores the two link URLs. setViewData calls
 * initistener before GetcardDetail. Submitting a code goes through PostNum, and a 200 reply calls
 * GetcardDetail again so the panel shows the new state. Both requests use Constant.baseUrl8080
 * with RequestUtil headers, and Gson parses the raw string result.
 */
package com.valdazo.klyz.ui.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityStartCardBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.vip.bean.CardMoneyBean;
import com.valdazo.klyz.ui.vip.bean.MyCardDetail;
import com.valdazo.klyz.ui.vip.dialog.StartCardDialog;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StartCardActivity extends BaseBindingBaseActivity<ActivityStartCardBinding> {
    /**
     * Raw intent extra; only the exact string "0" selects the not-activated panel, and any other
     * value selects the activated one.
     */
    private String isCardShow;
    /**
     * Card info link filled by GetcardDetail and opened by the xiangqing button; it stays null
     * until that request succeeds.
     */
    private String url;
    /**
     * Recommended-user info link filled by GetcardDetail and opened by the chakan button; it is
     * null before the first successful load.
     */
    private String minurl;

    /**
     * isCardShow为"0"时显示未激活区域，否则显示已激活区域；VipAgentType为0时显示我的卡码入口
     */
    @Override
    protected void setViewData(Bundle param) {
        super.setViewData(param);
        setTitle("斯达特联名卡");
        isCardShow = getIntent().getStringExtra("isCardShow");
        if ( UserInfoCache.getUserBean().getVipAgentType() == 0){
//            显示我的卡码入口
            mBinding.mycard.setVisibility(View.VISIBLE);
            mBinding.mycard1.setVisibility(View.VISIBLE);
        }

        if (isCardShow.equals("0")){
            mBinding.allnojihuo.setVisibility(View.VISIBLE);
            mBinding.jihuo.setVisibility(View.GONE);
        }else {
            mBinding.allnojihuo.setVisibility(View.GONE);
            mBinding.jihuo.setVisibility(View.VISIBLE);
        }
        // Listeners are set before the request so buttons respond while details load, and the
        // reply may then replace the panel chosen above from the extra.
        initistener();
        GetcardDetail();

    }
    /**
     * Sets every click handler once: buynummer opens BuyStartCardActivity, and both card-code
     * views open VipMyCodeActivity.
     */
    public void initistener(){
//        直接购买
        mBinding.buynummer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent(StartCardActivity.this, BuyStartCardActivity.class);
                startActivity(intent);
            }
        });

//        我的卡码
        mBinding.mycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartCardActivity.this, VipMyCodeActivity.class);
                startActivity(intent);
            }
        });
//        我的卡码
        mBinding.mycard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartCardActivity.this, VipMyCodeActivity.class);
                startActivity(intent);
            }
        });

//        非VIP弹窗提示，否则提交激活码
        mBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user with isVip 0 gets StartCardDialog and no request is sent; any other isVip
                // value submits the typed code.
                if (UserInfoCache.getUserBean().getIsVip()==0){
                    new StartCardDialog(StartCardActivity.this, new StartCardDialog.Callback() {
                        @Override
                        public void callback(){
                            // The dialog's callback closes this screen, returning the user to the
                            // previous one.
                            finish();
                        }
                    }).showDialog();
                }else {
                    PostNum();
                }


            }
        });

//        查看详情
        mBinding.xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever link the last successful detail response stored, or null if none
                // has arrived yet.
                RouterUtils.open(url);
            }
        });
        mBinding.chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.open(minurl);
            }
        });
    }


    /**
     * Reads the typed code and stops with a toast when it is empty. Otherwise it puts the code
     * under "actCode", turns the map into the JSON body, and posts it. For example, typing ABC123
     * posts a body whose actCode is ABC123.
     */
    public void PostNum(){
        String text = mBinding.edCode.getText().toString();
        if(TextUtils.isEmpty(text)){
            ToastUtils.showShort("请输入您的激活码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("actCode",text);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).
                sendOrScannCardActCode(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                CardMoneyBean moneyBean = new Gson().fromJson(result, CardMoneyBean.class);
                // Only status 200 reloads the card details. The server's message is toasted for
                // every parsed reply, so a rejected code still shows the reason.
                if (moneyBean.getStatus() == 200){
//                    成功后刷新当前界面
                    GetcardDetail();
                }
                ToastUtils.showShort(moneyBean.getMsg());
            }

            // Failures are ignored here: no toast, and the entered code stays in the field.
            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * Fetches the user's card record, stores both links, and shows the panel that matches
     * actStatus.
     */
    public void GetcardDetail(){
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).
                mineBrandedCard(RequestUtil.getHeaders());

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                MyCardDetail cardManageBean = new Gson().fromJson(result, MyCardDetail.class);
                if (cardManageBean.getStatus()==200){

                    url = cardManageBean.getObj().getSdtCardMessageUrl();
                    minurl = cardManageBean.getObj().getMineRecomUserMessageUrl();
                    // actStatus 0 shows the not-activated panel. A value of 1 shows the activated
                    // panel and fills the code, activation time and purchase time, each time with
                    // its label prefix. Any other value leaves the panels as they were.
                    switch (cardManageBean.getObj().getActStatus()){
                        case 0:
                            mBinding.allnojihuo.setVisibility(View.VISIBLE);
                            mBinding.jihuo.setVisibility(View.GONE);
                            break;
                        case 1:
                            mBinding.allnojihuo.setVisibility(View.GONE);
                            mBinding.jihuo.setVisibility(View.VISIBLE);
                            mBinding.jiahuoma.setText(cardManageBean.getObj().getActCode());
                            mBinding.jihuotime.setText("激活时间： " +cardManageBean.getObj().getApplyTime());
                            mBinding.buytime.setText("购买时间： "+cardManageBean.getObj().getBuyTime());
                            break;
                    }
                    }
            }
            // A failed load keeps the panel chosen from the intent extra and leaves both links
            // unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }


        });

    }
    /**
     * Accepts any incoming bundle, so the screen always opens.
     */
    @Override
    protected boolean checkData(Bundle param) {
        return true;
    }


    @Override
    protected int requestLayoutId() {
        return R.layout.activity_start_card;
    }
}
