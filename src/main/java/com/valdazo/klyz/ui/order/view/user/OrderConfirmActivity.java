/*
 * Shows the order confirmation page and drives checkout: address, per-item remarks, submit and
 * payment. The presenter's confirm data fills the address block, item list and total. Submit needs
 * a selected address and sends the items with addressId; success posts a reload event and prepares
 * the pay-type dialog. A chosen pay type asks the presenter for WeChat or Alipay parameters, which
 * PayUtil uses, reporting through callPayBack. hasWaitPayOrder is cleared when a pay type is
 * chosen and set on successful payment, and decides whether dismissing the dialog moves on to the
 * pending-payment list.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.module.event.ReloadDataEvent;
import com.belnoto.common.utils.AppFileUtil;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderConfirmActivityBinding;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.valdazo.klyz.ui.order.adapter.OrderConfirmAdapter;
import com.valdazo.klyz.ui.order.bean.OrderConfirmBean;
import com.valdazo.klyz.ui.order.contract.OrderConfirmContract;
import com.valdazo.klyz.ui.order.dialog.SelectConponDialog;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.order.dialog.UseIntegralDialog;
import com.valdazo.klyz.ui.order.presenter.OrderConfirmPresenter;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.pay.WxBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/user/confirm/path")
public class OrderConfirmActivity extends BaseBindMvpBaseActivity<OrderConfirmPresenter
        , OrderConfirmActivityBinding> implements OrderConfirmContract.IView {

    /**
     * Holds the item rows; the remark listener writes into its beans and submit sends its data.
     */
    private OrderConfirmAdapter mConfirmAdapter;
    /**
     * Created by showPayTypeDialog after a successful submit and dismissed by orderPaySuccess.
     */
    private SelectPayTypeNewDialog mSelectPayTypeDialog;
    //收货地址,-1表示没有地址需要添加
    private String addressId = "-1";
    //是否有待支付订单
    private boolean hasWaitPayOrder = false;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle(getString(R.string.confirm_order));

        ((SimpleItemAnimator) mBinding.rvProductInfo.getItemAnimator())
                .setSupportsChangeAnimations(false);

        mConfirmAdapter = new OrderConfirmAdapter();
        mBinding.rvProductInfo.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // Stops the list from taking part in nested scrolling with its parent.
        mBinding.rvProductInfo.setNestedScrollingEnabled(false);
        mBinding.rvProductInfo.setAdapter(mConfirmAdapter);
        // Each item's remark is stored on its ListBean, which is what submit sends.
        mConfirmAdapter.setListener(new OrderConfirmAdapter.OnItemEditTextChangedListener() {
            @Override
            public void onEditTextAfterTextChanged(Editable s, int position) {
                OrderConfirmBean.ListBean bean = mConfirmAdapter.getData().get(position);
                bean.setRemark(s.toString());
            }
        });

        mConfirmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the coupon and integral rows react; other child clicks fall through.
                switch (view.getId()) {
                    case R.id.layoutCoupon:
                        showSelectConponDialog();
                        break;
                    case R.id.layoutIntegral:
                        showIntegralDialog();
                        break;
                }
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click continues only when AppFileUtil.isFastClick() returns true, so
                // repeated taps are filtered by that helper.
                if (!AppFileUtil.isFastClick()) {
                    return;
                }
                // "-1" is the no-address marker; TextUtils.isEmpty also rejects null and an empty
                // id.
                if ("-1".equals(addressId) || TextUtils.isEmpty(addressId)) {
                    ToastBaseUtil.showMessage("请选择收货地址");
                    return;
                }
                // Sends the adapter's beans, remarks included, with the selected address id.
                presenter.getUserOrderSubmit(mConfirmAdapter.getData(), addressId);
            }
        });

        mBinding.layoutAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address list in selection mode with request code 200; the chosen
                // address comes back in onActivityResult.
                ARouter.getInstance().build("/mine/shipping/address/list")
                        .withBoolean("isSel", true)
                        .navigation(getActivityContext(), 200);
            }
        });

        mBinding.layoutAddressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same route as the add-address layout, so an existing address can be replaced.
                ARouter.getInstance().build("/mine/shipping/address/list")
                        .withBoolean("isSel", true)
                        .navigation(getActivityContext(), 200);
            }
        });

        // The result arrives in getUserOrderConfirmDataSuccess.
        presenter.getUserOrderConfirmData();
    }

    /*** 设置付款金额 */
    private void setPayMoney(String countGoodsNum, String payAmount) {
        // Builds one line of three 12dp spans: the formatted item count, the total label and the
        // formatted amount, each in its own color.
        mBinding.tvPayMoney.setText(new SpanUtils()
                .append(String.format(getString(R.string.total_product_num),
                        countGoodsNum))
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_969696))
                .append(getString(R.string.total_money))
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_111111))
                .append(String.format(getString(R.string.price_unit),
                        payAmount))
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(this,
                        R.color.color_FF420F))
                .create());
    }

    /** 积分抵扣款项 */
    private void showIntegralDialog() {
        UseIntegralDialog.DialogBuilder dialogBuilder = new UseIntegralDialog.DialogBuilder();
        // Hands a fresh fragment transaction to the builder; nothing chosen in the dialog is read
        // back here.
        dialogBuilder.build(getSupportFM().beginTransaction());
    }

    /** 优惠券抵扣款项 */
    private void showSelectConponDialog() {
        SelectConponDialog.DialogBuilder dialogBuilder =
                new SelectConponDialog.DialogBuilder();
        dialogBuilder.build(getSupportFM().beginTransaction());
    }

    //选择支付方式
    private void showPayTypeDialog() {
        // A new dialog is created on each call, replacing any earlier reference.
        mSelectPayTypeDialog = new SelectPayTypeNewDialog(this);
        mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int payType) {
                // Clearing the flag means a later dismiss without a successful payment leads to
                // the pending-payment list.
                hasWaitPayOrder = false;
                presenter.getUserOrderPay(payType);
            }
        });
        // Dismissing the dialog runs goOrderWaitListActivity, which leaves this screen unless
        // hasWaitPayOrder is true.
        mSelectPayTypeDialog.setDialogDismissListener(this::goOrderWaitListActivity);
    }

    private void setAddressInfo(ShippingAddressBean.ObjBean dataBean) {
        // A null address shows the add-address prompt and leaves addressId unchanged.
        if (dataBean == null) {
            mBinding.layoutAddAddress.setVisibility(View.VISIBLE);
            mBinding.layoutAddressInfo.setVisibility(View.GONE);
        } else {
            mBinding.layoutAddAddress.setVisibility(View.GONE);
            mBinding.layoutAddressInfo.setVisibility(View.VISIBLE);

            // Keeps addressId in step with the shown address, since submit sends this id.
            addressId = dataBean.getId();
            // Consignee and phone separated by a 2dp space; the empty-string prefix turns each
            // value into text.
            mBinding.tvUserName.setText(new SpanUtils().append("" + dataBean.getConsignee())
                    .appendSpace(ViewUtil.dip2px(2f))
                    .append("" + dataBean.getPhone())
                    .create());
            // Region path and street address are joined with no separator.
            mBinding.tvAddress.setText(dataBean.getFullNamePath() + dataBean.getAddress());
        }
    }

    @Override
    public void getUserOrderConfirmDataSuccess(OrderConfirmBean dataBean) {
        // The content layout becomes visible only once confirm data has arrived.
        mBinding.layoutView.setVisibility(View.VISIBLE);

        if (dataBean.getShippingAddressVO() == null) {
            //收货信息
            mBinding.layoutAddAddress.setVisibility(View.VISIBLE);
            mBinding.layoutAddressInfo.setVisibility(View.GONE);
        } else {
            mBinding.layoutAddAddress.setVisibility(View.GONE);
            mBinding.layoutAddressInfo.setVisibility(View.VISIBLE);
            addressId = dataBean.getShippingAddressVO().getId();

            // setAddressInfo repeats the visibility switch and id assignment, then fills the name
            // and address text.
            setAddressInfo(dataBean.getShippingAddressVO());
        }
        //底部商品清单/抵扣项
        mConfirmAdapter.setNewData(dataBean.getList());

        //设置总支付额
        setPayMoney(dataBean.getCountGoodsNum(), dataBean.getPayAmount());
    }

    @Override
    public void getUserOrderSubmitSuccess(List<String> data) {
        // Posts ReloadDataEvent(200) on the default EventBus so subscribers can reload after the
        // order is created; the returned list is not used here.
        EventBus.getDefault().post(new ReloadDataEvent(200));
        showPayTypeDialog();
    }

    @Override
    public void payWxSuccess(WxBean wxBean) {
        // Both pay paths report to the same callPayBack.
        PayUtil.doPayWx(getActivityContext(), wxBean, callPayBack);
    }

    @Override
    public void payAilSuccess(String aliStr) {
        PayUtil.doPayAli(getActivityContext(), aliStr, callPayBack);
    }

    /**
     * 跳转到待付款(未完成支付金额显示)
     */
    private void goOrderWaitListActivity() {
        //当有待支付订单是不跳转
        if (!hasWaitPayOrder) {
            // Position "1" opens the order list on the pending-payment page, and this screen then
            // finishes.
            ARouter.getInstance().build("/order/user/list/path")
                    .withString("position", "1")
                    .navigation();
            getActivityContext().finish();
        }
    }

    private void orderPaySuccess() {
        // callPayBack sets hasWaitPayOrder before this runs, so goOrderWaitListActivity does
        // nothing if the dialog's dismiss listener fires.
        closeSelectPayTypeDialog();
        ToastBaseUtil.showMessage("支付成功");
        // Position "0" opens the order list's first page after a successful payment.
        ARouter.getInstance().build("/order/user/list/path")
                .withString("position", "0")
                .navigation();
        getActivityContext().finish();
    }

    private void closeSelectPayTypeDialog() {
        // mSelectPayTypeDialog is null until showPayTypeDialog has run.
        mSelectPayTypeDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request 200, the address picker, is handled; the address arrives as the
            // Serializable "data" extra.
            if (requestCode == 200) {
                ShippingAddressBean.ObjBean dataBean =
                        (ShippingAddressBean.ObjBean) data.getSerializableExtra("data");
                // A null extra leaves the current address in place.
                if (dataBean != null) {
                    addressId = dataBean.getId();
                    setAddressInfo(dataBean);
                }
            }
        }
    }

    // 支付结果回调接口
    private PayUtil.CallBackPay callPayBack = new PayUtil.CallBackPay() {

        @Override
        public void Call(boolean res) {
            // A false result changes nothing here.
            if (res) {
                //支付成功
                hasWaitPayOrder = true;
                orderPaySuccess();
            }
        }
    };

    @Override
    protected int requestLayoutId() {
        return R.layout.order_confirm_activity;
    }
}
