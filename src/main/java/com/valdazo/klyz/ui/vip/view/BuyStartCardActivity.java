/*
 * Lets the user buy a number of cards through a chosen shop entry (ShoperBean.Objbean). It loads
 * the card price and terms link, fills a horizontal shop list, and tracks the chosen shop's user
 * id, the quantity and the payment type. Getprice and GetPersonList run once from setViewData,
 * after the adapters and listeners they rely on exist. Postorder needs cardUserId, which is set by
 * tapping a shop or by a result from SearchNumberActivity. A successful order response goes to
 * payWx or payAil according to payType, and both report the outcome through callBackPay, which
 * opens a result screen.
 */
package com.valdazo.klyz.ui.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.ActivityBuyStartCardBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.mine.view.PayBlackCardRustActivity;
import com.valdazo.klyz.ui.order.adapter.OrderPayTypeAdapter;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.vip.adapter.BuyStartCardAdapter;
import com.valdazo.klyz.ui.vip.bean.CardMoneyBean;
import com.valdazo.klyz.ui.vip.bean.ShoperBean;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyStartCardActivity extends BaseBindingBaseActivity<ActivityBuyStartCardBinding> {


    /**
     * Payment type code checked in Postorder; it starts at 1 and is replaced by the type of
     * whichever pay-list row is tapped.
     */
    private int payType = 1;

    /**
     * Shop entries shown by BuyStartCardAdapter; this same list is passed to the adapter, and each
     * change to it is followed by notifyDataSetChanged.
     */
    private List<ShoperBean.Objbean> mlist=new ArrayList<>();


    private BuyStartCardAdapter adapter;
    /**
     * Terms page address taken from the price response; it stays empty until Getprice succeeds.
     */
    private String xieyiurl="";
    /**
     * User id of the chosen shop; while it is null or empty, Postorder shows a toast and sends
     * nothing.
     */
    private String cardUserId;
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        setTitle("斯达特联名卡");

        // Payment options come from DataServer.getOrderConfirmPayList, and the click listener
        // reads that list again to map a position to its pay type, so both reads must return rows
        // in the same order.
        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.order_confirm_pay_type_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(mPayTypeAdapter);
        // Nested scrolling is turned off so this list scrolls with its parent rather than on its
        // own.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mPayTypeAdapter.setNewData(DataServer.getOrderConfirmPayList());


        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.shoperrecyclerview.setLayoutManager(manager);

        adapter=new BuyStartCardAdapter(mlist,this);
        mBinding.shoperrecyclerview.setAdapter(adapter);

        // The network loads start only after this call, once both adapters and their handlers are
        // in place.
        setOninitistener();

        Getprice();
        GetPersonList();
    }
    private OrderPayTypeAdapter mPayTypeAdapter;


    private PayUtil.CallBackPay callBackPay;
    /**
     * Attaches every click handler and builds callBackPay; it calls methods on both adapters, so
     * it must run after setViewData has created them.
     */
    public void setOninitistener(){
        mPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPayTypeAdapter.setCurrentPos(position);
                // Looks up the tapped position in a fresh copy of the pay list, so tapping row 2
                // sets payType to the type code of that row's PayTypeEnum.
                payType =  DataServer.getOrderConfirmPayList().get(position).getPayType().getType();
            }
        });

        adapter.setOnItemClickLinistener(new BuyStartCardAdapter.OnItemClickLinistener() {
            @Override
            public void OnItemClickLinistener(int position) {
                // Keeps a single selection: the tapped entry gets ischeck 1 and every other entry
                // gets 0, so tapping position 1 in a list of 3 leaves the flags as 0, 1, 0.
                cardUserId = mlist.get(position).getUserId();
                for (int i = 0; i < mlist.size(); i++) {
                    if (i==position){
                        mlist.get(position).setIscheck(1);
                    }else {
                        mlist.get(i).setIscheck(0);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = mBinding.number.getText().toString();
                // The quantity never drops below 1: at "1" a minus tap does nothing, and at "3" it
                // writes "2". Both buttons parse the field's text as an integer.
                if (Integer.parseInt(number) > 1) {
                    mBinding.number.setText("" + (Integer.parseInt(number) - 1));
                }
            }
        });
        mBinding.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = mBinding.number.getText().toString();
                // Plus has no upper limit and simply writes the parsed value plus one back as
                // text.
                mBinding.number.setText("" + (Integer.parseInt(number) + 1));
            }
        });
        mBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Postorder();
            }
        });
        mBinding.allshoper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BuyStartCardActivity.this,SearchNumberActivity.class);
                // Opens the search screen; the shop picked there comes back through
                // onActivityResult.
                startActivityForResult(intent,SHOPER);
            }
        });
        mBinding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.open(xieyiurl);
            }
        });
        // Handles the payment outcome for both payWx and payAil. Success and failure both open
        // PayBlackCardRustActivity, with "from" set to "1" or "0" and "type" set to "card".
        callBackPay = new PayUtil.CallBackPay() {
            @Override
            public void Call(boolean Success) {
                Intent intent=new Intent(BuyStartCardActivity.this, PayBlackCardRustActivity.class);
                if (Success) {
                    intent.putExtra("from","1");
                }else {
                    intent.putExtra("from","0");
                }
                intent.putExtra("type","card");
                startActivity(intent);
            }
        };
    }
    /**
     * Request code passed to startActivityForResult for the shop search screen.
     */
    public static int SHOPER=10086;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the search screen without a pick returns no data, so the current list and
        // selection stay as they were.
        if (data==null){
            return ;
        }
        // Replaces the whole list with the single returned shop, which SearchNumberActivity has
        // already flagged with ischeck 1. That shop's user id becomes cardUserId.
        mlist.clear();
        ShoperBean.Objbean shoper = (ShoperBean.Objbean) data.getSerializableExtra("shoper");
        mlist.add(shoper);
        adapter.notifyDataSetChanged();
        cardUserId = shoper.getUserId();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_buy_start_card;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    public void Getprice(){
        Observable<String> buyBrandedCardShow = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class).getBuyBrandedCardShow(RequestUtil.getHeaders());
        HttpManager.get().subscriber(buyBrandedCardShow, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // Only status 200 updates the price text and xieyiurl; other statuses and failures
                // leave them unchanged.
                CardMoneyBean moneyBean = new Gson().fromJson(data, CardMoneyBean.class);
                if (moneyBean.getStatus()==200){
                    mBinding.money.setText("￥"+moneyBean.getObj().getCardMoney());
                    xieyiurl = moneyBean.getObj().getBrandedCardMessageUrl();
                }
            }

            @Override
            public void onFailure(int Code, String errorMsg) {

            }
        });      
    }
    public void GetPersonList(){
        // Passes an empty phone string, while SearchNumberActivity passes the number the user
        // typed.
        Observable<String> buyBrandedCardUserList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class).getBuyBrandedCardUserList(RequestUtil.getHeaders(),"");
        HttpManager.get().subscriber(buyBrandedCardUserList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                ShoperBean shoperBean = new Gson().fromJson(data, ShoperBean.class);
                if (shoperBean.getStatus()==200){
                    // Appends to whatever mlist already holds, then clears every selection flag,
                    // including any set earlier.
                    mlist.addAll(shoperBean.getObj());
                    for (ShoperBean.Objbean objbean : mlist) {
                        objbean.setIscheck(0);
                    }
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(int Code, String errorMsg) {

            }
        }); 
    }

    public void Postorder(){
       // Stops here until a shop has been chosen.
       if (TextUtils.isEmpty(cardUserId)){
           ToastUtils.showShort("请选择经销商");
           return;
       }
        String number = mBinding.number.getText().toString();
        // The body is JSON with the keys cardNum and cardUserId; a quantity of 2 is sent as the
        // string "2" because it comes straight from the text field.
        Map<String, Object> map = new HashMap<>();
        map.put("cardNum", number);
        map.put("cardUserId", cardUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Observable<String> singBuyBrandedCard = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class).singBuyBrandedCard(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(singBuyBrandedCard, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                PayBean payBean = new Gson().fromJson(data, PayBean.class);
                // A non-200 status shows the server message and stops before any payment request.
                if (payBean.getStatus()!=200){
                    ToastUtils.showShort(payBean.getMsg());
                    return;
                }
                // payType decides the next step: the WeChat and Alipay types each send a second
                // request built from the order's body, unitNo, subject and totalAmount.
                if (PayTypeEnum.balance_pay.getType()==payType){

                }else if (PayTypeEnum.wx_pay.getType()==payType){

                    payWx(payBean);
                }else if (PayTypeEnum.ali_pay.getType()==payType) {//去支付宝支付
                     payAil(payBean);
                }
            }

            @Override
            public void onFailure(int Code, String errorMsg) {

            }
        });
    }

    //微信
    private void payWx(final PayBean payBean ) {
        // Sends the order's fields to doPay, parses the reply as WxPayBean, and passes its obj to
        // PayUtil.doPayWx with callBackPay.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class).doPay(RequestUtil.getHeaders(),
                        payBean.getObj().getBody(), payBean.getObj().getUnitNo(), payBean.getObj().getSubject(), payBean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                WxPayBean wxPayBean = new Gson().fromJson(data, WxPayBean.class);
                PayUtil.doPayWx(getActivityHandler().getActivityContext(), wxPayBean.getObj(),callBackPay);
            }

            @Override
            public void onFailure(int Code, String errorMsg) {
                
            }
        });

    }

    //ali支付宝
    private void payAil(final PayBean payBean ) {
       // Sends the same order fields to alidoPay. A 200 reply starts PayUtil.doPayAli with
       // callBackPay, and any other status shows the server message.
       Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class).alidoPay(RequestUtil.getHeaders(),
                        payBean.getObj().getBody(), payBean.getObj().getUnitNo(), payBean.getObj().getSubject(), payBean.getObj().getTotalAmount());
       
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                AliPayBean aliPayBean = new Gson().fromJson(data, AliPayBean.class);
                if (aliPayBean.getStatus()==200){
                    PayUtil.doPayAli(getActivityHandler().getActivityContext(), aliPayBean.getObj(),callBackPay);
                }else {
                    ToastUtils.showShort(aliPayBean.getMsg());
                }

            }

            @Override
            public void onFailure(int Code, String errorMsg) {
                
            }
        });
    }
}
