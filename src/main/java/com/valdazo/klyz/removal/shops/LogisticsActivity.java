/*
 * Shows the tracking history of one shipment. initView takes one of two paths. If the intent
 * carries "phone", the company name, courier code and tracking number also come from the intent
 * and the trace is fetched at once. Otherwise the order numbers and type from the intent go to the
 * shop server, whose reply fills the same four fields before the same trace request runs.
 * getLogisticsData queries the logistics service, and on success showData fills the header and the
 * step list.
 */
package com.valdazo.klyz.removal.shops;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.LogisticsAdapter;
import com.valdazo.klyz.removal.shops.mode.Logistics;
import com.valdazo.klyz.removal.shops.mode.LogisticsAboutInfoBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.tv_company) TextView tv_company;
    @BindView(R.id.tv_number) TextView tv_number;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private LogisticsAdapter adapter;
    /**
     * Handed to LogisticsAdapter in initView and filled by showData.
     */
    private List<Logistics.TracesBean> stepList = new ArrayList<>();
    private Logistics logistics;
    /**
     * Filled either from the intent or from the shop server reply. getLogisticsData reads
     * company_yw, logisticscode and phone; showData reads company.
     */
    private String company = "", company_yw = "", logisticscode = "", phone = "";
    private String totalOrderNum;   //订单编号
    private String sellerOrderNum; //供应商订单编号
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        adapter = new LogisticsAdapter(this, stepList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // A "phone" extra selects the direct path; without it, the order-number extras are used
        // instead.
        if(getIntent().getStringExtra("phone")!=null){
            phone = getIntent().getStringExtra("phone");
            company = getIntent().getStringExtra("company");
            company_yw = getIntent().getStringExtra("company_yw");
            logisticscode = getIntent().getStringExtra("logisticscode");
            getLogisticsData();
        }else {
            totalOrderNum = getIntent().getStringExtra("totalOrderNum");
            sellerOrderNum = getIntent().getStringExtra("sellerOrderNum");
            type = getIntent().getStringExtra("type");

            getLogisticsAboutInfo();
        }
    }

    @Override
    protected void initListener() {

    }
    public void getLogisticsAboutInfo() {
        Map map = new HashMap();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("totalOrderNum", totalOrderNum);
        map.put("sellerOrderNum", sellerOrderNum);
        map.put("type", type);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // Sent to the AppContants.baseUrlshop base URL, while the trace lookup uses
        // AppContants.LOGISTICS.
        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .getLogistics(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LogisticsAboutInfoBean>() {
            @Override
            public void onSuccess(LogisticsAboutInfoBean response) {
                try {
                    // Only status "200" continues to the trace lookup; any other status shows the
                    // server's message. An exception thrown while reading the reply is only
                    // printed, and the screen stays without data.
                    switch (response.getStatus()) {
                        case "200":
                            company = response.getObj().getLogisticsName();
                            company_yw = response.getObj().getLogisticsCode();
                            logisticscode = response.getObj().getLogisticsNum();
                            phone = response.getObj().getUserPhone();
                            getLogisticsData();
                            break;
                        default:   //服务器返回错误code
                            ToastUtils.showErrorCode(response.getMsg());
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //请求物流数据
    private void getLogisticsData() {
        Observable<String> observable;
        // "SF" is the only courier code that changes the query: its tracking number gets a colon
        // and the last four characters of the phone appended.
        if (company_yw.equals("SF")) {
            //SF 顺丰快递  请输入收件人电话号码后四位
            String tel = "";
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() >= 4) {
                    // Example: phone "13800001234" gives tel "1234", so the number sent is
                    // logisticscode + ":1234". A phone that is empty or shorter than four
                    // characters leaves tel empty, so the number still ends in a colon.
                    tel = phone.substring(phone.length() - 4, phone.length());
                }
            }
            // The first argument is "APPCODE " followed by AppContants.LOGISTICSCODE; the courier
            // code goes as the third argument.
            observable = HttpManager.get().localBaseUrl(AppContants.LOGISTICS).getApiService(ShopServiceApi.class).getLogisticsList("APPCODE " + AppContants.LOGISTICSCODE, logisticscode + ":" + tel, company_yw);
        } else {
            observable = HttpManager.get().localBaseUrl(AppContants.LOGISTICS).getApiService(ShopServiceApi.class).getLogisticsList("APPCODE "+AppContants.LOGISTICSCODE, logisticscode, company_yw);
        }
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // The reply is parsed with GsonUtil, and isSuccess decides between showing the
                // trace and a lookup-failed toast.
                logistics = GsonUtil.fromJson(response, Logistics.class);
                try {
                    if (logistics.isSuccess()) {
                        showData();
                    } else {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_lca_wl_look_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A request failure shows the same lookup-failed text rather than the message
                // passed in.
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_lca_wl_look_fail));
            }
        });
    }


    private void showData() {
        logistics.getState();
        tv_company.setText(company);
        // The number shown comes from the service reply, not from logisticscode.
        tv_number.setText(logistics.getLogisticCode());
        // Traces are appended and the whole list is reversed, so the rows appear in the opposite
        // order to the service reply before setList hands the list to the adapter.
        stepList.addAll(logistics.getTraces());
        Collections.reverse(stepList);
        adapter.setList(stepList);
    }

    /**
     * Bound to iv_left by LogisticsActivity_ViewBinding.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked() {
        finish();
    }
}
