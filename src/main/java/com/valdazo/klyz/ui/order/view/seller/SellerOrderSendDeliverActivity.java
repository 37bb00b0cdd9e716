/*
 * Screen where the seller ships an order. It loads the order's items and delivery address, and the
 * seller picks a courier from the selection screen (request 200) or scans a tracking number
 * (request 201). Both the selection result and the scan-based courier lookup from the presenter
 * fill the courier name and shipperCode. Submit checks the inputs and calls presenter.sendDeliver.
 * On success the screen closes and posts a SellerOrderEvent on EventBus.
 */
package com.valdazo.klyz.ui.order.view.seller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderSellerSendDeliverActivityBinding;
import com.valdazo.klyz.ui.order.adapter.SellerOrderSendDeliverAdapter;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderEvent;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderSendDeliverContract;
import com.valdazo.klyz.ui.order.presenter.SellerOrderSendDeliverPresenter;
import com.valdazo.klyz.ui.zxing.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/seller/send/deliver/path")
public class SellerOrderSendDeliverActivity extends BaseBindMvpBaseActivity<SellerOrderSendDeliverPresenter, OrderSellerSendDeliverActivityBinding> implements SellerOrderSendDeliverContract.IView {

    SellerOrderSendDeliverAdapter mAdapter;
    /**
     * Stays empty until a courier is chosen; both setters also fill tvExpressCompany, which is
     * what submit actually checks.
     */
    private String shipperCode = "";

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        setTitle("发货");
        presenter.getDetailData();

        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new SellerOrderSendDeliverAdapter();
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the item list scrolls together with the surrounding layout.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        // The listener scrolls the root layout by the keyboard height so the input fields stay
        // visible.
        KeyboardUtils.registerSoftInputChangedListener(getActivityContext(), mKeyboardUtils);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivScan) {
            // Request codes 201 (scan) and 200 (courier list) must match the branches in
            // onActivityResult.
            startActivityForResult(new Intent(getActivityContext(), CaptureActivity.class), 201);
        } else if (id == R.id.layoutExpressCompany) {
            ARouter.getInstance().build("/order/seller/select/express/path").navigation(getActivityContext(), 200);
        } else if (id == R.id.tvOK) {
            submit();
        }
    }

    /**
     * The courier is checked before the tracking number, so only the first missing field is
     * reported; both values are trimmed.
     */
    private void submit() {
        String expressNum = mBinding.etExpressNum.getText().toString().trim();
        String expressCompany = mBinding.tvExpressCompany.getText().toString().trim();
        if (TextUtils.isEmpty(expressCompany)) {
            ToastBaseUtil.showMessage("请选择快递公司");
            return;
        }
        if (TextUtils.isEmpty(expressNum)) {
            ToastBaseUtil.showMessage("请输入快递单号");
            return;
        }
        presenter.sendDeliver(shipperCode, expressNum);
    }

    @Override
    public void getDetailDataSuccess(SellerOrderSendDeliverBean bean) {
        mBinding.layoutView.setVisibility(View.VISIBLE);
        mAdapter.setNewData(bean.getList());
        // Address path and detail are joined with no separator.
        mBinding.tvAddress.setText(bean.getOrderAddressVO().getAddressPath() + bean.getOrderAddressVO().getAddressDetail());
        mBinding.tvName.setText(bean.getOrderAddressVO().getName() + "");
        mBinding.tvPhone.setText(bean.getOrderAddressVO().getPhone() + "");
    }

    @Override
    public void sendDeliverSuccess() {
        getActivityContext().finish();
        // finish() only schedules closing, so the event is still posted; SellerOrderEvent(1) is
        // the signal sent to EventBus subscribers after shipping.
        SellerOrderEvent event = new SellerOrderEvent(1);
        EventBus.getDefault().post(event);
    }

    @Override
    public void getOrderLogisticsCode(SellerExpressListBean.ShipperVOSBean bean) {
        // A null result from the lookup leaves any courier already chosen unchanged.
        if (bean != null) {
            shipperCode = bean.getShipperCode();
            mBinding.tvExpressCompany.setText(bean.getShipperName() + "");
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_seller_send_deliver_activity;
    }

    KeyboardUtils.OnSoftInputChangedListener mKeyboardUtils = new KeyboardUtils.OnSoftInputChangedListener() {
        @Override
        public void onSoftInputChanged(int height) {
            // When the keyboard hides, its height is reported as 0, which scrolls the layout back
            // to the top.
            mBinding.layoutRoot.scrollTo(0, height);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current courier and number stay unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                SellerExpressListBean.ShipperVOSBean expressBean = (SellerExpressListBean.ShipperVOSBean) data.getSerializableExtra("data");
                if (expressBean != null) {
                    mBinding.tvExpressCompany.setText(expressBean.getShipperName() + "");
                    shipperCode = expressBean.getShipperCode();
                }
            } else if (requestCode == 201) {
                // The scanner returns its text under "result_string"; a non-empty result is also
                // sent to the presenter so it can find the matching courier.
                String scanResult = data.getStringExtra("result_string");
                if (!TextUtils.isEmpty(scanResult)) {
                    presenter.getOrderLogisticsCode(scanResult);
                }
                LogUtils.e("结果" + scanResult, "" + AppActivityManager.getInstance().hasActivity(CaptureActivity.class));
                mBinding.etExpressNum.setText(scanResult + "");
                // Puts the cursor at the end of the scanned number.
                mBinding.etExpressNum.setSelection(mBinding.etExpressNum.getText().toString().trim().length());
                // Closes the scanner screen in case it is still open in the activity stack.
                AppActivityManager.getInstance().finishActivity(CaptureActivity.class);
                AppActivityManager.getInstance().hasActivity(CaptureActivity.class);
            }
        }
    }
}
