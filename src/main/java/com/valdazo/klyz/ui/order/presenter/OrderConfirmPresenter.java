/*
 * Runs order confirmation and payment. initData maps the entry point (fromType 0 product detail, 1
 * shop cart, 2 live room) to request type 1, 2 or 3 and records the goods. getUserOrderConfirmData
 * fetches the preview and stores its orderToken. getUserOrderSubmit sends the shops and goods
 * together with that token and keeps the returned order ids. getUserOrderPay requests payment data
 * for those ids, then, by pay type, asks the pay service for WeChat or Alipay parameters that are
 * handed to the view. A failed submit fetches a new token, which the next getSubmit call then
 * reads.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.api.ApiPayService;
import com.valdazo.klyz.ui.order.bean.OrderConfirmBean;
import com.valdazo.klyz.ui.order.bean.OrderPayBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.contract.OrderConfirmContract;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean;
import com.valdazo.klyz.utils.pay.PayResultDataBean;
import com.valdazo.klyz.utils.pay.WxBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单确认
 */
public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.IView> implements OrderConfirmContract.IPresenter {
    /**
     * Sent as "type" in both the confirm and submit maps. The value 3 also makes getSubmit attach
     * the live-room block.
     */
    private int type = 1;
    private String goodsInventoryId = "";
    private int productNum = 1;
    /**
     * Stays empty until the confirm response or getOrderToken fills it. getSubmit sends whatever
     * value it holds at the moment it is called.
     */
    private String orderToken = "";
    //type=3时需要
    private String liveRecordId = "";
    private String liveUserId = "";
    private int fromType = 0;
    //    直播间传的回播主播id
    private String rebroadcastAnchorId = "";

    /**
     * Holds the order ids returned by the latest submit. getUserOrderPay pays for the whole list.
     */
    private List<String> orderList;

    private JumpOrderConfirmBean mJumpOrderConfirmBean;
    /**
     * Only filled for fromType 1 (type 2). The other paths read goodsInventoryId and productNum
     * instead.
     */
    List<GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean> mProductList;

    @Override
    public boolean initData(Intent data) {
        fromType = data.getIntExtra("fromType", 0);
        // Any fromType other than 0, 1 or 2 keeps the defaults: type 1, an empty goodsInventoryId
        // and productNum 1.
        if (fromType == 0) {
//        商品详情带过来的
            type = 1;
            mJumpOrderConfirmBean = (JumpOrderConfirmBean) data.getSerializableExtra("bean");
            goodsInventoryId = mJumpOrderConfirmBean.getGoodsInventoryId();
            productNum = mJumpOrderConfirmBean.getProductNum();
        } else if (fromType == 1) {
//        购物车带过来的
            type = 2;
            // The cart goods arrive as a JSON string extra. A null parse result is replaced by an
            // empty list, so the confirm map is still built, with an empty goodsDTOS.
            mProductList = JsonCommonUtil.fromJson(data.getStringExtra("productInfo"), new TypeToken<List<GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean>>() {
            });
            if (mProductList == null) mProductList = new ArrayList<>();
        } else if (fromType == 2) {
//        直播间带过来的
            type = 3;
            mJumpOrderConfirmBean = (JumpOrderConfirmBean) data.getSerializableExtra("bean");
            goodsInventoryId = mJumpOrderConfirmBean.getGoodsInventoryId();
            productNum = mJumpOrderConfirmBean.getProductNum();
            liveRecordId = mJumpOrderConfirmBean.getLiveRecordId();
            liveUserId = mJumpOrderConfirmBean.getLiveUserId();
            rebroadcastAnchorId = mJumpOrderConfirmBean.getRebroadcastAnchorId();
        }
        // The list is created here, so initData must run before submit or pay touches it.
        orderList = new ArrayList<>();
        return true;
    }

    @Override
    public void getUserOrderConfirmData() {
        HashMap<String, Object> hashMap = null;
        if (type == 2) {
            hashMap = getOrderConfirmBean(mProductList, type);
        } else if (type == 1) {
            hashMap = getOrderConfirmRequestBean(type, goodsInventoryId, productNum);

        } else if (type == 3) {
            // Type 3 uses the same single-item request as type 1; its live-room fields are only
            // added later, at submit.
            hashMap = getOrderConfirmRequestBean(type, goodsInventoryId, productNum);
        }
        // A null map means the type is outside 1–3, and then no request is made.
        if (hashMap == null) return;
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderConfirmData(hashMap)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<OrderConfirmBean>() {
                    @Override
                    public void onNext(OrderConfirmBean bean) {
                        super.onNext(bean);
                        getView().getUserOrderConfirmDataSuccess(bean);
                        // The token is stored after the view callback has run, and getSubmit reads
                        // it later.
                        orderToken = bean.getOrderToken();
                    }
                })
        );
    }

    @Override
    public void getUserOrderSubmit(List<OrderConfirmBean.ListBean> bean, String addressId) {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderSubmit(getSubmit(bean, addressId))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        super.onNext(list);
                        // Each successful submit replaces the ids that the next payment
                        // covers.
                        orderList.clear();
                        orderList.addAll(list);
                        getView().getUserOrderSubmitSuccess(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After a failed submit the old token is not reused. getOrderToken
                        // replaces orderToken with a fresh one from the server.
                        getOrderToken();
                    }
                })
        );
    }

    @Override
    public void getOrderToken() {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getOrderToken()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String bean) {
                        super.onNext(bean);
                        orderToken = bean;
                    }
                })
        );
    }

    /**
     * Builds one entry per shop with its own goodsRequests list. Example: two shops with 3 and 1
     * goods produce a shopRequests list of 2 maps holding 3 and 1 goods maps. A note is sent only
     * for a non-empty remark, and every goods item is sent with scoreIs false.
     */
    private HashMap<String, Object> getSubmit(List<OrderConfirmBean.ListBean> bean, String addressId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
//        订单重复校验值
        hashMap.put("orderToken", orderToken);
//        收货地址id
        hashMap.put("addressId", addressId);
        List<HashMap<String, Object>> shopRequestsList = new ArrayList<>();

        for (int i = 0; i < bean.size(); i++) {
            HashMap<String, Object> shopRequests = new HashMap<>();
            OrderConfirmBean.ListBean lb = bean.get(i);
            if (!TextUtils.isEmpty(lb.getRemark())) {
                shopRequests.put("note", lb.getRemark() + "");
            }
//            店铺id
            shopRequests.put("shopId", lb.getShopId() + "");

//            店铺优惠卷
            shopRequests.put("storeCouponId", lb.getCouponId());
            List<HashMap<String, Object>> goodsRequests = new ArrayList<>();

            for (int j = 0; j < bean.get(i).getProPreOrderVOS().size(); j++) {
//                商品信息
                HashMap<String, Object> goods = new HashMap<>();
                goods.put("goodsCouponId", bean.get(i).getProPreOrderVOS().get(j).getCouponId());
                goods.put("sourceId", bean.get(i).getProPreOrderVOS().get(j).getSourceId());
                goods.put("goodsNum", bean.get(i).getProPreOrderVOS().get(j).getPayNumber());
                goods.put("price", bean.get(i).getProPreOrderVOS().get(j).getProPrice());
//                是否积分
                goods.put("scoreIs", false);
                goodsRequests.add(goods);
            }
            shopRequests.put("goodsRequests", goodsRequests);
            shopRequestsList.add(shopRequests);
        }
        //    type=3时需要
        if (type == 3) {
            HashMap<String, Object> liveInfo = new HashMap<>();
            liveInfo.put("liveRecordId", liveRecordId);
            liveInfo.put("liveUserId", liveUserId);
            if (!TextUtils.isEmpty(rebroadcastAnchorId)) {
                liveInfo.put("rebroadcastAnchorId", rebroadcastAnchorId);
            }
            hashMap.put("orderLiveDTO", liveInfo);
        }
        hashMap.put("shopRequests", shopRequestsList);
        return hashMap;
    }

    /**
     * Each cart row becomes one goodsDTOS entry, with its cart id as sourceId and its quantity as
     * goodsNum.
     */
    private HashMap<String, Object> getOrderConfirmBean(List<GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean> order, int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        List<HashMap<String, Object>> hashMapChildList = new ArrayList<>();
        for (GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean b : order
        ) {
            HashMap<String, Object> hashMapChild = new HashMap<>();
//            商品数量
            hashMapChild.put("goodsNum", b.getGoodsNumber());
//            购物车id
            hashMapChild.put("sourceId", b.getGoodsCartId());
            hashMapChildList.add(hashMapChild);
        }
        hashMap.put("goodsDTOS", hashMapChildList);
        return hashMap;
    }

    /**
     * Always builds a one-item goodsDTOS list, with the inventory id as sourceId and productNum as
     * goodsNum.
     */
    private HashMap<String, Object> getOrderConfirmRequestBean(int type, String goodsInventoryId, int productNum) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        List<HashMap<String, Object>> hashMapChildList = new ArrayList<>();
        HashMap<String, Object> hashMapChild = new HashMap<>();
        hashMapChild.put("goodsNum", productNum);
        hashMapChild.put("sourceId", goodsInventoryId);
        hashMapChildList.add(hashMapChild);
        hashMap.put("goodsDTOS", hashMapChildList);
        return hashMap;
    }

    /**
     * Pays for every id stored by the last successful submit. If payType matches neither ali_pay
     * nor wx_pay, the response is received but nothing further happens.
     */
    public void getUserOrderPay(int payType) {
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getUserOrderPay(new OrderPayBean(orderList))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<PayResultDataBean>() {
                    @Override
                    public void onNext(PayResultDataBean bean) {
                        super.onNext(bean);
                        //支付宝支付
                        if (PayTypeEnum.ali_pay.getType() == payType) {
                            payAil(bean);
                        } else if (PayTypeEnum.wx_pay.getType() == payType) {
                            //微信支付
                            payWx(bean);
                        }
                    }
                })
        );
    }

    /**
     * Second stage of WeChat payment: it posts the payment fields from getPayMap and passes the
     * returned WxBean to the view.
     */
    public void payWx(PayResultDataBean bean) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPayService.class)
                .payWx(getPayMap(bean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<WxBean>() {
                    @Override
                    public void onNext(WxBean bean) {
                        super.onNext(bean);
                        getView().payWxSuccess(bean);
                    }
                })
        );
    }

    /**
     * Second stage of Alipay payment: it posts the same map and passes the returned pay string to
     * the view.
     */
    public void payAil(PayResultDataBean bean) {
        addDisposable(RetrofitUtils.getInstance().get(ApiPayService.class)
                .payAli(getPayMap(bean))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String payInfo) {
                        super.onNext(payInfo);
                        getView().payAilSuccess(payInfo);
                    }
                })
        );
    }

    /**
     * The response's unitNo is sent under the key recordId. body, subject and totalAmount keep
     * their names.
     */
    private HashMap<String, Object> getPayMap(PayResultDataBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("body", bean.getBody());
        hashMap.put("recordId", bean.getUnitNo());
        hashMap.put("subject", bean.getSubject());
        hashMap.put("totalAmount", bean.getTotalAmount());
        return hashMap;
    }
}
