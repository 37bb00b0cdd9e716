/*
 * Shows the user's pea balance and a grid of recharge packages, and starts a recharge for the
 * package the user picks. setViewData builds a three-column grid, then requests the package list
 * and the balance. Tapping a grid item stores that package's id in peasId. A chosen pay type goes
 * to userAuthOrder, which creates an order from peasId. payWx or payAil then fetch the provider's
 * payment parameters and pass them to PayUtil together with callBackPay, which closes the pay-type
 * dialog and reloads the balance.
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityMuYouzidouBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.other.bean.AlieRechargeBean;
import com.valdazo.klyz.removal.other.view.SpacesItemDecoration;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.KLYZLiveChongZhiAdapter;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.MineBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.dialog.MyYouziDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyYouziDouActivity extends BaseBindingBaseActivity<ActivityMuYouzidouBinding> {

    /**
     * Backing list shared with the adapter. Selection is kept as a flag on each bean, and
     * getGeneralTbPeasConfigList replaces the whole contents.
     */
    private List<AlieRechargeBean.ObjBean> mList = new ArrayList<>();

    private KLYZLiveChongZhiAdapter adapter;
    /**
     * Id of the selected package. It stays null until a grid item is tapped, and userAuthOrder
     * refuses to create an order while it is empty.
     */
    private String peasId;

    /**
     * Passed to both PayUtil calls. It dismisses mSelectPayTypeDialog, so it relies on gopay
     * having assigned that field first.
     */
    private PayUtil.CallBackPay callBackPay;

    private SelectPayTypeNewDialog mSelectPayTypeDialog = null;


    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_mu_youzidou;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        setTitle("我的柚子豆");
        getToolbar().getTitleRightView().setText("明细");
        getToolbar().getTitleRightView().setVisibility(View.VISIBLE);

        // The adapter is built on mList itself, so changes made to mList appear after a notify
        // call.
        adapter = new KLYZLiveChongZhiAdapter(mList);

        mBinding.rvAklCAile.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvAklCAile.addItemDecoration(new SpacesItemDecoration(30, Color.parseColor("#FFFFFF")));
        mBinding.rvAklCAile.setAdapter(adapter);

        // The package list and balance requests run independently: one fills the grid and the
        // other only sets the balance text.
        getGeneralTbPeasConfigList();
        initlistener();

        myPersonal();
    }

    public void initlistener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an already selected item does nothing. Otherwise every flag is cleared,
                // the tapped item is flagged and the whole grid is redrawn. For example, with A
                // selected among A, B and C, tapping C deselects A, selects C and sets peasId to
                // C's id.
                boolean selected = mList.get(position).isSelected();
                if (!selected) {
                    for (AlieRechargeBean.ObjBean bean : mList) {
                        bean.setSelected(false);
                    }
                    mList.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                    peasId = mList.get(position).getId();
                }
            }
        });

        mBinding.tvChongzhiAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.open(EnvironmentConfig.H5.TOP_UP_AGREEMENT_HTML);
            }
        });
        mBinding.chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gopay();
            }
        });
        mBinding.shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MyYouziDialog(MyYouziDouActivity.this).showDialog();
            }
        });
        getToolbar().getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyYouziDouActivity.this, MyYouziDouDetailActivity.class);
                startActivity(intent);
            }
        });
        callBackPay = new PayUtil.CallBackPay() {
            @Override
            public void Call(boolean isPaySuccess) {
                // Runs whether or not the payment succeeded, since isPaySuccess is not read, so
                // the balance is reloaded in both cases.
                mSelectPayTypeDialog.dismiss();
                myPersonal();
            }
        };
    }
    /**
     * Fetches the user profile and writes its peas value into the balance text only when the
     * status is 200. A failure or any other status leaves the shown number unchanged.
     */
    public void myPersonal() {
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .myPersonal(RequestUtil.getHeaders());
        HttpManager.get().subscriber(
                stringObservable,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        MineBean mineBean = new Gson().fromJson(s, MineBean.class);
                        if (mineBean.getStatus() == 200) {
                            mBinding.number.setText(mineBean.getObj().getPeas());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                }
        );
    }




    /**
     * Builds a new pay-type dialog on each call and replaces the previous reference, which
     * callBackPay later dismisses. The confirmed pay type is routed to userAuthOrder.
     */
    public void gopay() {

        mSelectPayTypeDialog = new SelectPayTypeNewDialog(getActivityHandler().getActivityContext());
        mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {

            @Override
            public void confirmPayType(int payType) {
                userAuthOrder(payType);
            }
        });


    }

    public void userAuthOrder(int payType) {
        // No request is sent until a package has been selected in the grid.
        if (TextUtils.isEmpty(peasId)) {
            ToastUtils.showShort("请选择充值数量");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("peasId", peasId);
        map.put("type", "1");
        // The posted body is the JSON object of peasId plus a fixed type of "1".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<String> watchBlind = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .rechargePeas(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(watchBlind, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                PayBean payData = new Gson().fromJson(response, PayBean.class);
                // A null response or missing order object ends the flow silently, with no toast.
                if (payData == null || payData.getObj() == null) {
                    return;
                }

                // Only the WeChat and Alipay types lead to a second request that carries the
                // order's fields.
                if (PayTypeEnum.balance_pay.getType() == payType) {
                } else if (PayTypeEnum.wx_pay.getType()
                        == payType) {
                    payWx(payData);
                } else if (PayTypeEnum.ali_pay.getType() == payType) {
                    payAil(payData);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Sends the order's body, unit number, subject and total amount to doPay, parses the reply as
     * WxPayBean and hands its obj straight to PayUtil.doPayWx.
     */
    private void payWx(PayBean payData) {
        Observable<String> watchBlind = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .doPay(RequestUtil.getHeaders(),
                        payData.getObj().getBody(),
                        payData.getObj().getUnitNo(),
                        payData.getObj().getSubject(),
                        payData.getObj().getTotalAmount()
                );
        HttpManager.get().subscriber(watchBlind, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                WxPayBean wxPayBean = new Gson().fromJson(response, WxPayBean.class);
                PayUtil.doPayWx(getActivityHandler().getActivityContext(), wxPayBean.getObj(),
                        callBackPay);

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Sends the same four order fields to alidoPay. A status of 200 passes obj to
     * PayUtil.doPayAli; any other status shows the server's message as a toast.
     */
    private void payAil(PayBean payData) {
        Observable<String> watchBlind = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .alidoPay(RequestUtil.getHeaders(),
                        payData.getObj().getBody(),
                        payData.getObj().getUnitNo(),
                        payData.getObj().getSubject(),
                        payData.getObj().getTotalAmount()
                );
        HttpManager.get().subscriber(watchBlind, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                AliPayBean aliPayBean =
                        new Gson().fromJson(response, AliPayBean.class);
                if (aliPayBean.getStatus() == 200) {
                    PayUtil.doPayAli(getActivityHandler().getActivityContext(),
                            aliPayBean.getObj(),
                            callBackPay);
                } else {
                    ToastUtils.showShort(aliPayBean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Requests the package configuration list through LiveService with the argument "1". Malformed
     * JSON is caught and only logged, so the grid keeps whatever it held before.
     */
    private void getGeneralTbPeasConfigList() {
        Observable<String> generalTbPeasConfigList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .generalTbPeasConfigList(RequestUtil.getHeaders(), 1 + "");
        HttpManager.get().subscriber(generalTbPeasConfigList,
                new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            AlieRechargeBean result = new Gson().fromJson(s, AlieRechargeBean.class);
                            if (200 == result.getStatus()) {
                                // The list is cleared before adding, so a reload replaces the rows
                                // instead of appending to them.
                                mList.clear();
                                if (result.getObj() != null && result.getObj().size() > 0) {
                                    mList.addAll(result.getObj());
                                    adapter.setNewData(mList);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


}
