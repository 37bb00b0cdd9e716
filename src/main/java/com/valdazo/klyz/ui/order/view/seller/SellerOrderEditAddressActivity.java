/*
 * Lets a seller change an order's delivery address. On start the presenter is asked for the area
 * list and for the current address, and getDetailDataSuccess fills the form from that address. The
 * province, city and district picker is built on first use from MyAreaManager's lists, and a
 * choice stores its three positions and its area code. save checks the four fields and sends them
 * with areaCode to the presenter. On success the screen closes and a SellerOrderEvent(1) is posted
 * on EventBus.
 */
package com.valdazo.klyz.ui.order.view.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderSellerEditAddressActivityBinding;
import com.valdazo.klyz.ui.order.bean.SellerOrderEvent;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderEditAddressContract;
import com.valdazo.klyz.ui.order.presenter.SellerOrderEditAddressPresenter;
import com.valdazo.klyz.utils.MyAreaManager;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/seller/edit/address/path")


public class SellerOrderEditAddressActivity extends BaseBindMvpBaseActivity<SellerOrderEditAddressPresenter, OrderSellerEditAddressActivityBinding> implements SellerOrderEditAddressContract.IView {
    /**
     * Last chosen position in each of the three picker levels, passed to setSelectOptions so the
     * picker reopens on the previous choice.
     */
    private int posProvince = 0;    //省
    private int posCity = 0;    //市
    private int posArea = 0;    //区
    /**
     * Area code sent on save. The loaded address code replaces it, and a picker choice replaces
     * that, so it stays "-1" only if neither has happened.
     */
    private String areaCode = "-1";
    private int cityId = -1;
    private OptionsPickerView optionsPicker;

    @Override
    protected int requestLayoutId() {
        return R.layout.order_seller_edit_address_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("修改地址");
        // Both requests go out together, and their results come back through getAllCitySuccess and
        // getDetailDataSuccess in whatever order they finish.
        presenter.getAllCity();
        presenter.getDetailData();
    }

    /**
     * Picks the action by view id: the region row opens the picker, and the save button runs the
     * checks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutUserCity:
                showAreaDialog();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a toast, so a blank name and a
     * bad phone together report only the name.
     */
    private void save() {
        String name = mBinding.etName.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String city = mBinding.tvCity.getText().toString().trim();
        String address = mBinding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastBaseUtil.showMessage("请输入收货人姓名");
            return;
        }
        // RegexUtils.isMobileSimple is a loose mobile-number pattern check, and an empty phone
        // fails it too.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastBaseUtil.showMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastBaseUtil.showMessage("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastBaseUtil.showMessage("请输入收货地址");
            return;
        }

        // Argument order is area code, detail address, region text, name, phone; the region text
        // is whatever tvCity shows, whether loaded or picked.
        presenter.getSellerOrderEditAddress("" + areaCode, address, city, name, phone);
    }

    private void showAreaDialog() {
        // With no provinces loaded the picker cannot be filled, so the list is requested again and
        // getAllCitySuccess comes back into this method.
        if (MyAreaManager.getInstance().options1Items.size() == 0) {
            presenter.getAllCity();
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // The picker is built and filled once; later openings reuse it and only restore the
        // selection.
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    posProvince = options1;
                    posCity = options2;
                    posArea = options3;
                    // All three values come from the same third-level entry; for example, picks 0,
                    // 2 and 1 read options3Items.get(0).get(2).get(1).
                    cityId = MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getId();
                    areaCode = "" + MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getAreaCode();
                    mBinding.tvCity.setText(MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getFullNamePath());

                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择省市区")//标题
                    .build();
            optionsPicker.setPicker(MyAreaManager.getInstance().options1Items, MyAreaManager.getInstance().options2Items, MyAreaManager.getInstance().options3Items);
        }
        optionsPicker.setSelectOptions(posProvince, posCity, posArea);
        optionsPicker.show();
    }

    @Override
    public void getAllCitySuccess() {
        // The picker is a view, so showing it through runOnUiThread lets this callback be invoked
        // from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAreaDialog();
            }
        });
    }

    @Override
    public void getSellerOrderEditAddress() {
        // finish() only schedules the close, so the event below is still posted, and
        // SellerOrderEvent subscribers receive the value 1.
        getActivityContext().finish();
        EventBus.getDefault().post(new SellerOrderEvent(1));
    }

    @Override
    public void getDetailDataSuccess(SellerOrderSendDeliverBean data) {
        // Loading the current address also sets areaCode, so saving without opening the picker
        // sends the existing code; the picker positions stay 0, so the picker first opens at the
        // first entries.
        mBinding.etAddress.setText("" + data.getOrderAddressVO().getAddressDetail());
        mBinding.tvCity.setText("" + data.getOrderAddressVO().getAddressPath());
        mBinding.etPhone.setText("" + data.getOrderAddressVO().getPhone());
        mBinding.etName.setText(data.getOrderAddressVO().getName());
        areaCode = data.getOrderAddressVO().getAddressCode();
    }
}
