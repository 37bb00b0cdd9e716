/*
 * Dealer-centre screen: it loads card-code counts and dealer status from getBrandedCardManage and
 * keeps the purchase link and qualification value in fields. The buttons branch on those fields,
 * so their behaviour depends on the last successful response. initistener, run from setViewData,
 * loads the data once, and onResume requests it again each time the screen resumes. The tvDetails
 * button passes the three displayed counts to VipMainCodeActivity as text extras.
 */
package com.valdazo.klyz.ui.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityVipMainBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.agent.activity.AgentApplyActivity;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.mine.dialog.VipMainDialog;
import com.valdazo.klyz.ui.vip.bean.CardmanagerBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class VipMainActivity extends BaseBindingBaseActivity<ActivityVipMainBinding>  {
    /**
     * Purchase link from the last successful response; gobuy ignores taps while it is null or
     * empty.
     */
    private String url;
    /**
     * isQuOrShi value from the response. Until the first load it is 0, so an early tap on sure
     * shows VipMainDialog.
     */
    private int iszige;
    @Override
    protected void setViewData(Bundle param) {
        super.setViewData(param);
        setTitle("经销商中心");
        getToolbar().getTitleRightView().setText("购买记录");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);
        initistener();
    }

    private void initistener(){
        mBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 shows VipMainDialog, and 1 or 2 opens AgentApplyActivity. A value of 3, or any
                // value not listed, does nothing.
                switch (iszige){
                    case 0:
                        new VipMainDialog(VipMainActivity.this).showDialog();
                        break;
                    case 1:
                    case 2:

                        Intent intent = new Intent(VipMainActivity.this, AgentApplyActivity.class);
                        startActivity(intent);
                        break;

                    case 3:
                        break;
                }

            }
        });

//        直接跳转购买
        mBinding.gobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(url)){
                    RouterUtils.open(url);
                }
            }
        });
//        点击跳转代理申请
        mBinding.allisshoper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipMainActivity.this,AgentApplyActivity.class);
                startActivity(intent);
            }
        });


//        进入购买记录
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
     getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // Opens the purchase-record list from the toolbar's right-hand text.
             Intent  intent = new Intent(VipMainActivity.this, VipMainRecordActivity.class);
             startActivity(intent);
         }
     });

//        点击查看激活码详情
        mBinding.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipMainActivity.this, VipMainCodeActivity.class);
                // The counts are sent as the displayed strings, not numbers, so before the first
                // load they carry the layout's initial text.
                intent.putExtra("ableNum",mBinding.keyongnum.getText().toString());
                intent.putExtra("waitNum",mBinding.weijinhuonum.getText().toString());
                intent.putExtra("activedNum",mBinding.jihuonum.getText().toString());
                startActivity(intent);
            }
        });
//        加载卡码统计数据
        getcarddetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads counts and status whenever the screen comes back to the foreground, so values
        // changed on other screens are shown.
        getcarddetail();
    }

    public void getcarddetail(){
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).
                getBrandedCardManage(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                CardmanagerBean cardDetailsBean = new Gson().fromJson(result, CardmanagerBean.class);
                if (cardDetailsBean.getStatus() ==200){
                    url = cardDetailsBean.getObj().getBuyActCodeUrl();
                    // Stored for the sure button, which reads it at tap time instead of at load
                    // time.
                    iszige = cardDetailsBean.getObj().getIsQuOrShi();
//                    设置激活码的详情
                    mBinding.keyongnum.setText(""+cardDetailsBean.getObj().getNivtNum());
                    mBinding.weijinhuonum.setText(""+cardDetailsBean.getObj().getBuyNum());
                    mBinding.jihuonum.setText(""+cardDetailsBean.getObj().getActiNum());


                    // dailiStatus 2 shows the allisshoper entry and hides sure, while 0, 1 and 3
                    // do the reverse. Other values leave both views as they were.
                    switch (cardDetailsBean.getObj().getDailiStatus()){
                        case 0:
                        case 1:
                        case 3:
                            mBinding.allisshoper.setVisibility(View.GONE);
                            mBinding.sure.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mBinding.allisshoper.setVisibility(View.VISIBLE);
                            mBinding.sure.setVisibility(View.GONE);
                            break;
                    }
                }

            }

            // Failures leave the last counts, link and status in place.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected boolean checkData(Bundle param) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_vip_main;
    }
}
