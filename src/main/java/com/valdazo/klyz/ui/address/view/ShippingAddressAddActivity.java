/*
 * Form screen that creates a shipping address or, when a serialized address arrives under the
 * "data" extra, edits that address. checkData reads the extra and seeds cityId and areaCode.
 * setViewData then fills the fields, caps the name and address lengths, wires the default switch
 * and the save button, and starts loading the area data. Area data is fetched from the server once
 * and cached as JSON in SPUtils under "areaData". MyAreaManager.getAreaAll() then runs on a
 * background thread, and the three-level picker reads MyAreaManager's option lists. Saving checks
 * the fields, may call the set-default endpoint first, then posts a create or edit request and
 * finishes with RESULT_OK.
 */
package com.valdazo.klyz.ui.address.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.ShippingAddressAddActivityBinding;
import com.valdazo.klyz.ui.address.adapter.ShippingAddressAdapter;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.valdazo.klyz.utils.MyAreaManager;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

@Route(path = "/mine/shipping/address/add")
public class ShippingAddressAddActivity extends BaseBindingBaseActivity<ShippingAddressAddActivityBinding> {
    private ShippingAddressAdapter adapter;
    /**
     * Kept equal to swDefault's checked state by its listener; it is sent as defaultAddress and
     * decides whether set-default runs before saving.
     */
    private boolean isDefault = false;
    private ShippingAddressBean.ObjBean shippingAddressBean;
    /**
     * Both stay -1 until an edited address or a picker selection provides them; save sends
     * whatever they hold at that moment.
     */
    private int areaCode = -1, cityId = -1;
    /**
     * Guards getAreaAll against a second load while one is running; it is set on entry and cleared
     * when the network call or the background preparation ends.
     */
    private boolean isLoad = false;

    private OptionsPickerView optionsPicker;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Present only in edit mode; null means a new address, and save later uses this to pick
        // between the create and edit calls.
        shippingAddressBean = (ShippingAddressBean.ObjBean) getIntent().getSerializableExtra("data");
        if (shippingAddressBean != null) {
            cityId = shippingAddressBean.getCityId();
            areaCode = shippingAddressBean.getAreaCode();
        }
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("添加收货地址");
        //显示数据
        if (shippingAddressBean != null) {
            mBinding.tvName.setText(shippingAddressBean.getConsignee());
            mBinding.tvPhone.setText(shippingAddressBean.getPhone());
            mBinding.tvCity.setText(shippingAddressBean.getFullNamePath());
            mBinding.tvAddress.setText(shippingAddressBean.getAddress());
        }
        mBinding.tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the name at 15 characters. Pasting 20 characters resets the text to the
                // first 15, which calls this watcher again with length 15 and stops there. The
                // cursor is then moved to the end of the text.
                if (s.length() > 15) {
                    mBinding.tvName.setText(s.subSequence(0, 15));
                    mBinding.tvName.setSelection(mBinding.tvName.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap for the street address at 100 characters; the nested setText call sees
                // exactly 100 and leaves the text alone.
                if (s.length() > 100) {
                    mBinding.tvAddress.setText(s.subSequence(0, 100));
                    mBinding.tvAddress.setSelection(mBinding.tvAddress.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.layoutUserCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaDialog();
            }
        });
        mBinding.layoutSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles the switch, and the switch's listener below updates
                // isDefault.
                mBinding.swDefault.setChecked(!mBinding.swDefault.isChecked());
            }
        });
        mBinding.swDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked;
            }
        });
        // When the edited address is already the default, the switch and its row are disabled so
        // it cannot be unset; for new or non-default addresses both stay enabled.
        mBinding.swDefault.setEnabled(shippingAddressBean == null || !shippingAddressBean.isDefaultAddress());
        mBinding.layoutSetDefault.setEnabled(shippingAddressBean == null || !shippingAddressBean.isDefaultAddress());
        // If this call changes the state, it fires the listener registered above, so isDefault
        // starts true only for an address that is already default.
        mBinding.swDefault.setChecked(shippingAddressBean != null && shippingAddressBean.isDefaultAddress());
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: name, phone
                // format, chosen area text, then street address.
                if (mBinding.tvName.getText().toString().trim().isEmpty()) {
                    ToastBaseUtil.showMessage("请输入收货人姓名");
                    return;
                }
                if (!RegexUtils.isMobileSimple(mBinding.tvPhone.getText().toString().trim())) {
                    ToastBaseUtil.showMessage("请输入正确的手机号");
                    return;
                }
                if (mBinding.tvCity.getText().toString().trim().isEmpty()) {
                    ToastBaseUtil.showMessage("请选择省市区");
                    return;
                }
                if (mBinding.tvAddress.getText().toString().trim().isEmpty()) {
                    ToastBaseUtil.showMessage("请输入收货地址");
                    return;
                }
                // Editing a non-default address that was switched on calls setDefault, which calls
                // save once it succeeds. Every other case saves directly, and a new address
                // carries the default flag in the create request itself.
                boolean isSave = true;
                if (shippingAddressBean != null) {
                    if (isDefault && !shippingAddressBean.isDefaultAddress()) {
                        setDefault(shippingAddressBean.getId() + "");
                        isSave = false;
                    }
                }
                if (isSave) save();
            }
        });
        // Preloads area data without opening the picker, so the first tap on the area row can show
        // the picker at once.
        getAreaAll(false);
    }

    /**
     * 选择地区
     */
    private int posProvince = 0, posCity = 0, posArea = 0;

    /**
     * If the area lists are empty, a load with isShow true is started and reopens this method when
     * ready; while a load is already running the call does nothing. The picker is built once and
     * reused.
     */
    private void showAreaDialog() {
        if (MyAreaManager.getInstance().options1Items.size() == 0) {
            getAreaAll();
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(ShippingAddressAddActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    posProvince = options1;
                    posCity = options2;
                    posArea = options3;
                    // Looks up the third-level item at the chosen indices. Its id goes to cityId,
                    // its areaCode to areaCode, and its fullNamePath to the city field that the
                    // save check requires.
                    cityId = MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getId();
                    areaCode = MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getAreaCode();
                    mBinding.tvCity.setText(MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getFullNamePath());
                }
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择省市区")
                    .build();
            optionsPicker.setPicker(MyAreaManager.getInstance().options1Items, MyAreaManager.getInstance().options2Items, MyAreaManager.getInstance().options3Items);
        }
        // Restores the last confirmed indices; before any selection they are 0, 0, 0, the first
        // entry at each level, even in edit mode.
        optionsPicker.setSelectOptions(posProvince, posCity, posArea);
        optionsPicker.show();
    }

    /**
     * 获取地区信息
     */
    private void getAreaAll() {
        // Overload used by the picker path, so the picker opens once the data is ready.
        getAreaAll(true);
    }

    /**
     * 获取地区信息
     */
    private void getAreaAll(boolean isShow) {
        // A call made during a load returns here, so a tap during the preload does not open the
        // picker.
        if (isLoad) return;
        isLoad = true;
        String string = SPUtils.getInstance().getString("areaData");
        // With no cached JSON the data is fetched from the server; otherwise the cached branch
        // runs.
        if (string.isEmpty()) {
            showLoading();
            addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).all()
                    .compose(RxHelper.ioMain())
                    .subscribeWith(new HttpFunc<AreaBean>() {
                        @Override
                        public void onNext(AreaBean baseResponse) {
                            super.onNext(baseResponse);
                            // The guard must be cleared before the recursive call, or that call
                            // would return at once instead of taking the cached branch.
                            isLoad = false;
                            SPUtils.getInstance().put("areaData", new Gson().toJson(baseResponse));
                            // Re-enters with the JSON now stored, so this second pass takes the
                            // background-thread branch and carries the same isShow.
                            getAreaAll(isShow);
                            finishLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the guard lets a later tap on the area row retry the fetch.
                            isLoad = false;
                            super.onError(e);
                            finishLoading();
                        }
                    }));
        } else {
            // Runs the MyAreaManager call marked slow off the UI thread, then posts the dialog and
            // loading updates back with runOnUiThread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MyAreaManager.getInstance().getAreaAll(); //耗时操作
                    isLoad = false;
                    //更新ui
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With isShow true, showAreaDialog runs again and builds the picker if
                            // the option lists are now filled.
                            if (isShow) showAreaDialog();
                            finishLoading();
                        }
                    });
                }
            });
            thread.start();
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Builds the request from the untrimmed field text plus the area ids and the default flag.
        // The validation above trimmed only for its checks.
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        data.put("address", mBinding.tvAddress.getText().toString());
        data.put("areaCode", areaCode);
        data.put("cityId", cityId);
        data.put("fullNamePath", mBinding.tvCity.getText().toString());
        data.put("consignee", mBinding.tvName.getText().toString());
        data.put("phone", mBinding.tvPhone.getText().toString());
        data.put("defaultAddress", isDefault);
        ApiRoleService service = RetrofitUtils.getInstance().get(ApiRoleService.class);
        Observable observable;
        // With no edited bean this is a create call; otherwise the bean's id is added and the edit
        // call is used.
        if (shippingAddressBean == null) {
            observable = service.create(RequestUtil.getHeaders(), data);
        } else {
            data.put("id", shippingAddressBean.getId());
            observable = service.edit(RequestUtil.getHeaders(), data);
        }
        // The Observable is raw, so the result of subscribeWith, which is the HttpFunc observer,
        // is cast to Disposable.
        addDisposable((Disposable) observable
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object baseResponse) {
                        super.onNext(baseResponse);
                        finishLoading();
                        ToastUtils.showShort("保存成功");
                        // RESULT_OK is what the list screen checks before it refreshes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    /**
     * 设置默认
     */
    private void setDefault(String id) {
        showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).set(RequestUtil.getHeaders(), id)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        // Success goes straight into save, which shows loading again and ends it
                        // in its own callbacks; this method ends loading only on error.
                        save();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    /**
     * Returns "" for null and the input unchanged otherwise.
     */
    public String getEmptyString(String string) {
        return string == null ? "" : string;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shipping_address_add_activity;
    }
}
