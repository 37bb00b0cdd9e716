/*
 * Runs the form for applying to settle in as either a physical merchant or a supplier, chosen by
 * the "isBusinessEntity" intent extra. All input lives in one ShopSettleInBean: text watchers and
 * pickers write into it, and sub-screens opened by router path receive it and hand back a
 * replacement through onActivityResult. updateView pushes the bean back into the widgets.
 * updateView4State maps the bean's review state onto the banner, the button label and the canEdit
 * flag that every editing click handler checks. On start the existing application is fetched if
 * the cached user shows one; submitting posts the bean to a create or edit endpoint and then
 * fetches it again.
 */
package com.valdazo.klyz.ui.shop.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.ShopSettleinActivityBinding;
import com.valdazo.klyz.databinding.ShopSettleinInputLayoutBinding;
import com.valdazo.klyz.databinding.ShopSettleinSelectTextLayoutBinding;
import com.valdazo.klyz.databinding.ShopSettleinTitleLayoutBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.shop.bean.IndustryTypeBean;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.utils.MyAreaManager;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 实体商家 / 供应商入驻申请
 */
@Route(path = "/shop/settlein")
public class ShopSettleInActivity extends BaseBindingBaseActivity<ShopSettleinActivityBinding> {

    /**
     * 身份证返回
     */
    private static final int RESQUEST_CODE_IDCARD = 1;
    /**
     * 营业执照返回
     */
    private static final int RESQUEST_CODE_LICENSE = 2;
    private static final int RESQUEST_CODE_ACCOUNT = 3;
    /**
     * 门店场地照片返回
     */
    private static final int RESQUEST_CODE_SITE_PHOTO = 4;

    /**
     * Review states as the server returns them in the bean's state. updateView4State and save both
     * map them to the numbers 1 to 4. Any other value, including a null state, counts as a fresh
     * application.
     */
    private static final String STATE_UNPAID = "UNPAID";
    private static final String STATE_AUDIT = "SUCCESSFUL_APPLICATION";
    private static final String STATE_AUDIT_NOT = "APPLYING";
    private static final String STATE_AUDIT_ERROR = "FAILED_APPLICATION";

    /**
     * The single copy of the form data. It is replaced wholesale, not merged, when the server
     * record arrives and when a sub-screen returns a result. The text watchers write into it on
     * every keystroke, so it stays in step with the widgets.
     */
    private ShopSettleInBean ssib;

    /**
     * Read once from the intent in checkData. True shows the site photo, area and address rows and
     * makes save send the area fields. False handles a supplier.
     */
    private boolean isBusinessEntity = false;

    /**
     * Reset to true and then cleared by updateView4State for the unpaid, applying and approved
     * states. The editing click handlers and the enabled state of the four text fields all read
     * it.
     */
    private boolean canEdit = true;

    /**
     * Null until the first industry list response arrives. The dialog and its adapter are built
     * once from this list and then reused.
     */
    private List<IndustryTypeBean> industryTypes;
    private Dialog showSelectIndustryTypeDialog;
    private BaseQuickAdapter showSelectIndustryTypeAdapter;
    /**
     * Set while area data is being fetched or parsed, so that repeated calls to getAreaAll return
     * at once instead of starting a second load.
     */
    private boolean isLoad = false;

    // 地址选择
    private OptionsPickerView optionsPicker;
    // 省市区选择索引
    private int posProvince = 0;
    /**
     * The last picked indices, kept so that the reused picker reopens on the previous choice. A
     * value of -1 in areaCode or cityId means no area was picked, and save sends that -1 as it is.
     */
    private int posCity = 0;
    private int posArea = 0;
    //地区编码
    private int areaCode = -1;
    //区域id
    private int cityId = -1;

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_settlein_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInitData) {
        // Defaults to false, so a launch without the extra opens the supplier form. The bean
        // starts empty until getStateInfo or a sub-screen replaces it.
        isBusinessEntity = getIntent().getBooleanExtra("isBusinessEntity", false);
        ssib = new ShopSettleInBean();
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInitData) {
        super.setViewData(savedInitData);

        setTitle(isBusinessEntity ? "实体商家入驻申请" : "供应商入驻申请");
        initTitleView(mBinding.includeTitleShop, "基本信息");
        // Caps the shop name at 10 characters. The setText inside onTextChanged fires this watcher
        // again; on that second pass the length is within the cap, so it stops. Pasting 12
        // characters ends with the first 10 kept, the cursor at the end, and the bean's name set
        // to those 10.
        initEditView(mBinding.includeShopName, "店铺名称", new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 10) {
                    mBinding.includeShopName.etText.setText(s.subSequence(0, 10));
                    mBinding.includeShopName.etText.setSelection(mBinding.includeShopName.etText.getText().length());
                }
                ssib.setName(mBinding.includeShopName.etText.getText().toString());
                updateView4State();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The cast gives the lambda a target type, which the Object varargs parameter cannot
        // supply. initSelView then recognises it as a click listener by its runtime type.
        initSelView(mBinding.includeType, "主要类型", (View.OnClickListener) v -> {
            if (canEdit) {
                showIndustryTypeDialog();
            }
        });

        // Site photo, area and address are shown only for a physical merchant. Save sends the area
        // and address only in that case too.
        mBinding.llSitePhoto.setVisibility(isBusinessEntity ? View.VISIBLE : View.GONE);
        mBinding.llArea.setVisibility(isBusinessEntity ? View.VISIBLE : View.GONE);
        mBinding.llAddress.setVisibility(isBusinessEntity ? View.VISIBLE : View.GONE);
        //地址
        mBinding.llArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canEdit) {
                    showAreaDialog();
                }
            }
        });

        initTitleView(mBinding.includeTitleUser, "证件信息");
        initEditView(mBinding.includeName, "法人姓名", new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The legal person name is capped at 15 characters by the same re-entrant
                // truncation as the shop name.
                if (s.length() > 15) {
                    mBinding.includeName.etText.setText(s.subSequence(0, 15));
                    mBinding.includeName.etText.setSelection(mBinding.includeName.etText.getText().length());
                }
                ssib.setLegalPersonName(mBinding.includeName.etText.getText().toString());
                updateView4State();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The Integer input type is boxed into the varargs and applied by initEditView. The
        // watcher caps the phone number at 11 digits.
        initEditView(mBinding.includePhone, "联系电话", InputType.TYPE_CLASS_NUMBER, new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 11) {
                    mBinding.includePhone.etText.setText(s.subSequence(0, 11));
                    mBinding.includePhone.etText.setSelection(mBinding.includePhone.etText.getText().length());
                }
                ssib.setPhone(mBinding.includePhone.etText.getText().toString());
                updateView4State();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initTitleView(mBinding.includeTitleAccount, "收款信息");
        // The string argument becomes the hint. Once an account is added, updateView puts a marker
        // text in its place.
        initSelView(mBinding.includeAccount, "收款账号", "请添加", (View.OnClickListener) v -> {
            if (canEdit) {
                open("/shop/settlein/account");
            }
        });

        // Each sub-screen gets the current bean as the "data" extra. On RESULT_OK it returns the
        // whole edited bean.
        mBinding.llSitePhoto.setOnClickListener(v -> {
            if (canEdit) {
                open("/shop/settlein/sitephoto");
            }
        });

        ((View) mBinding.ivIdcard.getParent()).setOnClickListener(v -> {
            if (canEdit) {
                open("/shop/settlein/idcard");
            }
        });

        ((View) mBinding.ivLicense.getParent()).setOnClickListener(v -> {
            if (canEdit) {
                open("/shop/settlein/license");
            }
        });

        initTitleView(mBinding.includeTitleOther, "其他信息");

        ((View) mBinding.ivOther.getParent()).setOnClickListener(v -> {
            if (canEdit) {
                open("/shop/settlein/other");
            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string turns a null state into "null". Only an
                // approved application therefore takes the shortcut to product management instead
                // of submitting.
                if (STATE_AUDIT.equals("" + ssib.getState())) {
                    ARouter.getInstance().build("/product/manage").navigation();
                } else {
                    // An application that already has an id skips the agreement check. A new one
                    // needs the agreement ticked, which it is by default. The checks then run in
                    // on-screen order and stop at the first missing field, showing that field's
                    // toast.
                    if ((ssib.getId() != null && ssib.getId().length() > 0) || mBinding.ivAgreement.isSelected()) {
                        if (isEmpty(ssib.getName(), "请输入店铺名称"))
                            return;
                        if (isEmpty(ssib.getIndustryTypeId(), "请选择主营类型"))
                            return;
                        if (isEmpty(ssib.getLegalPersonName(), "请输入法人姓名"))
                            return;
                        if (isEmpty(ssib.getPhone(), "请输入联系电话"))
                            return;
                        if (isEmpty(ssib.getFrontIdCard(), "请上传法人身份证正面"))
                            return;
                        if (isEmpty(ssib.getReverseSideIdCard(), "请上传法人身份证反面"))
                            return;
                        if (isEmpty(ssib.getIdCardValidTimeStr(), "请选择身份证有效期"))
                            return;
                        if (isEmpty(ssib.getBusinessLicenses(), "请上传营业执照照片"))
                            return;
                        if (isEmpty(ssib.getBusinessLicensesValidityTerm(), "请选择营业执照有效期"))
                            return;
                        if (isEmpty(ssib.getCompanyAddress(), "请输入营业执照地址"))
                            return;
                        // Receipt accounts come back as a list from the account sub-screen. Both
                        // null and an empty list count as missing.
                        if (ssib.getCollectionInfoResponse() == null || ssib.getCollectionInfoResponse().size() == 0) {
                            ToastUtils.showShort("请输入收款账户信息");
                            return;
                        }
                        save();
                    } else {
                        ToastUtils.showShort("请先仔细阅读并同意《" + getShopType() + "入驻协议》");
                    }
                }
            }
        });

        // Starts ticked. Tapping anywhere on the row toggles the selected state that the submit
        // handler reads.
        mBinding.ivAgreement.setSelected(true);
        mBinding.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivAgreement.setSelected(!mBinding.ivAgreement.isSelected());
            }
        });
        // The agreement sentence is built from two spans: grey lead text and a blue link whose
        // target page depends on the applicant type.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("我已仔细阅读并同意").setForegroundColor(ContextCompat.getColor(this, R.color.color_969698));
        spanUtils.append("《" + getShopType() + "入驻协议》").setForegroundColor(ContextCompat.getColor(this, R.color.color_3E94E5))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (isBusinessEntity) {
                            RouterUtils.open(EnvironmentConfig.H5.BUSINESS_ENTITY_SETTLE_IN_AGREEMENT_HTML);
                        } else {
                            RouterUtils.open(EnvironmentConfig.H5.SUPPLIER_SETTLE_IN_AGREEMENT_HTML);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Drops the default underline so the link stands out only by its colour.
                        ds.setUnderlineText(false);
                    }
                });
        mBinding.tvAgreement.setText(spanUtils.create());
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Loads any existing application, renders the empty bean right away, and loads the area
        // data without opening the picker.
        getStateInfo();
        updateView();
        getAreaAll(false);
    }

    /**
     * Every sub-screen is started with the same request code. onActivityResult does not look at
     * the code and takes any returned bean as the new form data.
     */
    private void open(String path) {
        ARouter.getInstance().build(path)
                .withSerializable("data", ssib)
                .navigation(this, RESQUEST_CODE_IDCARD);
    }


    /**
     * Applies each extra argument by its runtime type. A click listener goes on the parent of the
     * text view, so the whole row reacts, and a String becomes the hint. Other types are ignored,
     * and a null array leaves only the title set.
     */
    private void initSelView(ShopSettleinSelectTextLayoutBinding bind, String title, Object... datas) {
        bind.tvTitle.setText(title);
        if (datas == null)
            return;
        for (Object object : datas) {
            if (object instanceof View.OnClickListener) {
                ((View) bind.etText.getParent()).setOnClickListener(((View.OnClickListener) object));
            } else if (object instanceof String) {
                bind.etText.setHint((String) object);
            }
        }
    }

    /**
     * Uses the same runtime-type dispatch for input rows: a TextWatcher, a hint String, an Integer
     * input type, or an InputFilter. The filter replaces any filters already set rather than
     * adding to them.
     */
    private void initEditView(ShopSettleinInputLayoutBinding bind, String title, Object... datas) {
        bind.tvTitle.setText(title);
        if (datas == null)
            return;
        for (Object object : datas) {
            if (object instanceof TextWatcher) {
                bind.etText.addTextChangedListener((TextWatcher) object);
            } else if (object instanceof String) {
                bind.etText.setHint((String) object);
            } else if (object instanceof Integer) {
                bind.etText.setInputType(((Integer) object));
            } else if (object instanceof InputFilter) {
                bind.etText.setFilters(new InputFilter[]{(InputFilter) object});
            }
        }
    }

    private void initTitleView(ShopSettleinTitleLayoutBinding bind, String title) {
        bind.tvTitle.setText(title);
    }

    /**
     * 地址选择对话框
     */
    private void showAreaDialog() {
        // Without parsed area data the picker cannot be filled. This starts a load with isShow
        // true and returns; the load calls this method again once parsing ends.
        if (MyAreaManager.getInstance().options1Items.size() == 0) {
            getAreaAll();
            return;
        }
        KeyboardUtils.hideSoftInput(ShopSettleInActivity.this);
        // The picker is built and filled only once. Later calls reuse it and just restore the last
        // selection.
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(ShopSettleInActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    posProvince = options1;
                    posCity = options2;
                    posArea = options3;
                    // All three results come from the third-level item at the chosen indices. For
                    // example, indices 2, 0, 5 read options3Items[2][0][5].
                    cityId = MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getId();
                    areaCode = MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getAreaCode();
                    mBinding.etAreaText.setText(MyAreaManager.getInstance().options3Items.get(options1).get(options2).get(options3).getFullNamePath());
                }
            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择省市区")
                    .build();
            optionsPicker.setPicker(MyAreaManager.getInstance().options1Items,
                    MyAreaManager.getInstance().options2Items,
                    MyAreaManager.getInstance().options3Items);
        }
        optionsPicker.setSelectOptions(posProvince, posCity, posArea);
        optionsPicker.show();
    }

    private void getAreaAll() {
        getAreaAll(true);
    }

    /**
     * Takes one of two paths. With no cached JSON under "areaData", it fetches the full area tree,
     * stores it as JSON and calls itself again, which now takes the parse path. The parse path
     * runs MyAreaManager's parsing on a new thread, then switches back to the UI thread to open
     * the picker when isShow is set.
     */
    private void getAreaAll(boolean isShow) {
        // A call made while a load is running returns here, so its isShow request is not carried
        // over.
        if (isLoad) return;
        isLoad = true;
        if (SPUtils.getInstance().getString("areaData").isEmpty()) { // 判断本地有无省市区信息
            addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class)
                    .all()
                    .compose(RxHelper.ioMain())
                    .subscribeWith(new HttpFunc<AreaBean>() {
                        @Override
                        public void onNext(AreaBean areaBean) {
                            super.onNext(areaBean);
                            // 保存
                            isLoad = false;
                            SPUtils.getInstance().put("areaData", new Gson().toJson(areaBean));
                            // isLoad is cleared first; otherwise this recursive call would stop at
                            // the guard.
                            getAreaAll(isShow);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the flag on failure lets a later tap try again.
                            isLoad = false;
                            super.onError(e);
                        }
                    }));
        } else { // 直接解析
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MyAreaManager.getInstance().getAreaAll();
                    isLoad = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isShow) showAreaDialog();
                            isLoad = false;
                        }
                    });
                }
            }).start();
        }
    }


    /**
     * Skips the request when the cached user's store or supplier state is 0, leaving the empty
     * bean. Otherwise it fetches the certified info for the current applicant type, stores a clone
     * and re-renders. A null body keeps the current bean.
     */
    private void getStateInfo() {
        if (isBusinessEntity) {
            if (UserInfoCache.getUserBean().getStoreState() == 0) {
                return;
            }
        } else {
            if (UserInfoCache.getUserBean().getSupplierState() == 0) {
                return;
            }
        }
        showLoading();
        ApiRoleService apiRoleService = RetrofitUtils.getInstance().get(ApiRoleService.class);
        // 实体商家 / 供应商
        addDisposable((isBusinessEntity
                ? apiRoleService.businessQueryCertifiedinfo(RequestUtil.getHeaders())
                : apiRoleService.supplierQueryCertifiedinfo(RequestUtil.getHeaders()))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ShopSettleInBean>() {
                    @Override
                    public void onNext(ShopSettleInBean bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            ssib = bean.clone();
                            updateView();
                        }
                        LogUtils.e(bean);
                        finishLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        finishLoading();
                    }
                }));
    }

    /**
     * updateView4State runs first so that canEdit is current when the text fields are enabled at
     * the end. Setting the four texts fires their watchers, which write the texts back into the
     * bean and recompute the button state. A null field therefore comes back as an empty string.
     */
    private void updateView() {
        updateView4State();
        mBinding.includeShopName.etText.setText(ssib.getName());
        mBinding.includeType.etText.setText(ssib.getIndustryTypeName());
        mBinding.includeName.etText.setText(ssib.getLegalPersonName());
        mBinding.includePhone.etText.setText(ssib.getPhone());

        // Each image row resets to the placeholder first and hides it once an image is present. A
        // stored path without an "http" prefix gets Constant.IMGURL in front: "a/b.jpg" becomes
        // IMGURL followed by "a/b.jpg". A full URL is loaded as is.
        mBinding.ivIdcard.setVisibility(View.VISIBLE);
        mBinding.ivIdcardFirst.setVisibility(View.GONE);
        if (ssib.getFrontIdCard() != null) {
            mBinding.ivIdcard.setVisibility(View.GONE);
            mBinding.ivIdcardFirst.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load((ssib.getFrontIdCard().startsWith("http") ? "" : Constant.IMGURL) + ssib.getFrontIdCard())
                    .into(mBinding.ivIdcardFirst);
        }
        mBinding.ivIdcardSecond.setVisibility(View.GONE);
        if (ssib.getReverseSideIdCard() != null) {
            mBinding.ivIdcard.setVisibility(View.GONE);
            mBinding.ivIdcardSecond.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load((ssib.getReverseSideIdCard().startsWith("http") ? "" : Constant.IMGURL) + ssib.getReverseSideIdCard())
                    .into(mBinding.ivIdcardSecond);
        }

        mBinding.ivOther.setVisibility(View.VISIBLE);
        mBinding.ivOtherFirst.setVisibility(View.GONE);
        mBinding.ivOtherSecond.setVisibility(View.GONE);
        // otherInfo holds up to two image paths separated by commas. Case 2 falls through into
        // case 1 so both images load. "x," splits to one element because trailing empty strings
        // are dropped, while ",y" gives an empty first entry that is skipped. More than two
        // entries match no case and show nothing.
        if (ssib.getOtherInfo() != null) {
            String[] others = ssib.getOtherInfo().split(",");
            switch (others.length) {
                case 2:
                    if (others[1].length() > 0) {
                        mBinding.ivOther.setVisibility(View.GONE);
                        mBinding.ivOtherSecond.setVisibility(View.VISIBLE);
                        Glide.with(this).load((others[1].startsWith("http") ? "" : Constant.IMGURL) + others[1])
                                .into(mBinding.ivOtherSecond);
                    }
                case 1:
                    if (others[0].length() > 0) {
                        mBinding.ivOther.setVisibility(View.GONE);
                        mBinding.ivOtherFirst.setVisibility(View.VISIBLE);
                        Glide.with(this).load((others[0].startsWith("http") ? "" : Constant.IMGURL) + others[0])
                                .into(mBinding.ivOtherFirst);
                    }
                    break;
            }
        }

        mBinding.ivLicense.setVisibility(View.VISIBLE);
        mBinding.ivLicenseFirst.setVisibility(View.GONE);
        if (ssib.getBusinessLicenses() != null) {
            mBinding.ivLicense.setVisibility(View.GONE);
            mBinding.ivLicenseFirst.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load((ssib.getBusinessLicenses().startsWith("http") ? "" : Constant.IMGURL) + ssib.getBusinessLicenses())
                    .into(mBinding.ivLicenseFirst);
        }
        // The account row shows a marker text only when at least one receipt account exists;
        // otherwise it is empty.
        mBinding.includeAccount.etText.setText(ssib.getCollectionInfoResponse() == null ||
                ssib.getCollectionInfoResponse().size() == 0 ? "" : "查看");

        mBinding.includeShopName.etText.setEnabled(canEdit);
        mBinding.includeType.etText.setEnabled(canEdit);
        mBinding.includeName.etText.setEnabled(canEdit);
        mBinding.includePhone.etText.setEnabled(canEdit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-renders on every return to the screen. This also picks up a bean that
        // onActivityResult stored just before onResume.
        updateView();
    }

    private String getShopType() {
        return isBusinessEntity ? "实体商家" : "供应商";
    }

    //审核状态 UNPAID未支付，SUCCESSFUL_APPLICATION成功，FAILED_APPLICATION未成功，APPLYING申请中
    private void updateView4State() {
        // The state string maps to 1 for unpaid, 2 for applying, 3 for approved and 4 for failed.
        // A null or unknown state stays -1 and takes the default welcome branch, with the
        // agreement row shown.
        canEdit = true;
        int state = -1;
        switch (ssib.getState() + "") {
            case STATE_AUDIT:
                state = 3;
                break;
            case STATE_UNPAID:
                state = 1;
                break;
            case STATE_AUDIT_NOT:
                state = 2;
                break;
            case STATE_AUDIT_ERROR:
                state = 4;
                break;
        }
        switch (state) {
            // Unpaid and applying both lock the form. Failed keeps editing on and shows the
            // server's description in the banner. Approved locks the form and turns the button
            // into a link to product management.
            case 1:
            case 2:// 正在审核中
                mBinding.includeMessage.tvMessage.setText("正在审核中，请等待1~3个工作日");
                mBinding.btnSave.setText("正在审核中");
                mBinding.llAgreement.setVisibility(View.GONE);
                canEdit = false;
                break;
            case 3: // 已经审核成功
                mBinding.includeMessage.tvMessage.setText("审核通过");
                mBinding.btnSave.setText("添加商品");
                mBinding.llAgreement.setVisibility(View.GONE);
                canEdit = false;
                break;
            case 4: // 审核失败
                mBinding.includeMessage.tvMessage.setText("审核未通过，" + ssib.getDescription() + "，请修改后重新提交审核");
                mBinding.btnSave.setText("提交审核");
                mBinding.llAgreement.setVisibility(View.GONE);
                break;
            default:
                mBinding.includeMessage.tvMessage.setText("欢迎申请入驻成为平台" + getShopType() + "，请完善并提交入驻信息，等待审核1～3个工作日");
                mBinding.btnSave.setText("提交审核");
                mBinding.llAgreement.setVisibility(View.VISIBLE);
                break;
        }

        // An approved application always enables the button. Otherwise it enables only when
        // editing is allowed and these five fields are non-blank. The
        // click handler then checks the remaining required fields one by one with a toast.
        mBinding.btnSave.setEnabled(state == 3 || !(!canEdit
                || isEmpty(ssib.getName())
                || isEmpty(ssib.getIndustryTypeId())
                || isEmpty(ssib.getLegalPersonName())
                || isEmpty(ssib.getPhone())
                || isEmpty(ssib.getBusinessLicensesNo())));
    }

    private boolean isEmpty(String value) {
        return isEmpty(value, null);
    }

    /**
     * Blank means null or only whitespace. When tips is not null, the message is also shown as a
     * toast; a null tips stays silent.
     */
    private boolean isEmpty(String value, String tips) {
        if (value == null || value.trim().length() == 0) {
            if (tips != null)
                ToastUtils.showShort(tips);
            return true;
        }
        return false;
    }


    /**
     * On first use it loads the list and returns; the response handler then calls this method
     * again. The dialog and adapter are built only once. notifyDataSetChanged before each show
     * refreshes the highlight, which compares item names with the bean's current industry type
     * name.
     */
    private void showIndustryTypeDialog() {
        if (industryTypes == null) {
            getIndustryType();
            return;
        }
        if (showSelectIndustryTypeDialog == null) {
            showSelectIndustryTypeAdapter = new BaseQuickAdapter<IndustryTypeBean, BaseViewHolder>(R.layout.dialog_list_item, industryTypes) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, IndustryTypeBean item) {
                    helper.setText(com.belnoto.common.R.id.tv_title, item.getName());
                    helper.getView(com.belnoto.common.R.id.tv_title).setSelected(item.getName().equals(ssib.getIndustryTypeName()));
                }
            };
            showSelectIndustryTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Writes both the id and the name into the bean: the id is checked and sent,
                    // while the name drives the highlight and the display. The button state is
                    // then re-evaluated.
                    ssib.setIndustryTypeId(industryTypes.get(position).getId());
                    ssib.setIndustryTypeName(industryTypes.get(position).getName());
                    mBinding.includeType.etText.setText(industryTypes.get(position).getName());
                    showSelectIndustryTypeDialog.dismiss();
                    updateView4State();
                }
            });
            showSelectIndustryTypeDialog = MyCustomDialog.getSimpleListDialog(this, "选择主营类型", null, showSelectIndustryTypeAdapter, null);
        }
        showSelectIndustryTypeAdapter.notifyDataSetChanged();
        showSelectIndustryTypeDialog.show();
    }

    private void getIndustryType() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .industryTypeList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<IndustryTypeBean>>() {
                    @Override
                    public void onNext(List<IndustryTypeBean> bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            industryTypes = bean;
                        }
                        showIndustryTypeDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * Null bean fields are sent as empty strings through emptyText. The collection list and
     * otherInfo are added after the log line, so they do not appear in the logged map.
     */
    private void save() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", emptyText(ssib.getId()));
        params.put("businessLicenses", emptyText(ssib.getBusinessLicenses()));
        params.put("businessLicensesNo", emptyText(ssib.getBusinessLicensesNo()));
        params.put("businessLicensesValidityTerm", emptyText(ssib.getBusinessLicensesValidityTerm()));
        params.put("companyAddress", emptyText(ssib.getCompanyAddress()));
        params.put("frontIdCard", emptyText(ssib.getFrontIdCard()));
        params.put("idCardName", emptyText(ssib.getIdCardName()));
        params.put("idCardNumber", emptyText(ssib.getIdCardNumber()));
        params.put("idCardValidTimeStr", emptyText(ssib.getIdCardValidTimeStr()));
        params.put("reverseSideIdCard", emptyText(ssib.getReverseSideIdCard()));
        params.put("name", emptyText(ssib.getName()));
        params.put("industryTypeId", emptyText(ssib.getIndustryTypeId()));
        params.put("legalPersonName", emptyText(ssib.getLegalPersonName()));
        params.put("phone", emptyText(ssib.getPhone()));
        params.put("userAccount", mBinding.includeAccount.etText.getText().toString());
        // Address, areaCode and cityId go only to the merchant endpoints. Without a picked area,
        // both numbers are sent as -1.
        if (isBusinessEntity) {
            params.put("address", mBinding.etAddressText.getText().toString());
            params.put("areaCode", areaCode);
            params.put("cityId", cityId);
        }

        LogUtils.e(params.toString());

        params.put("collectionInfoRequest", ssib.getCollectionInfoResponse());
        params.put("otherInfo", ssib.getOtherInfo());
        ApiRoleService apiRoleService = RetrofitUtils.getInstance().get(ApiRoleService.class);

        // Uses the same state mapping as updateView4State. Any known state means an application
        // already exists and goes to the edit endpoint; otherwise it goes to the certify endpoint.
        // Either endpoint is then chosen by applicant type.
        int state = -1;
        switch (ssib.getState() + "") {
            case STATE_AUDIT:
                state = 3;
                break;
            case STATE_UNPAID:
                state = 1;
                break;
            case STATE_AUDIT_NOT:
                state = 2;
                break;
            case STATE_AUDIT_ERROR:
                state = 4;
                break;
        }
        boolean isEdit = state == 1 || state == 2 || state == 3 || state == 4;

        // 编辑 / 新建
        addDisposable((isEdit
                ? (isBusinessEntity ?
                        apiRoleService.businessEdit(RequestUtil.getHeaders(), params) :
                        apiRoleService.supplierEdit(RequestUtil.getHeaders(), params))
                : (isBusinessEntity ?
                        apiRoleService.businessCertified(RequestUtil.getHeaders(), params) :
                        apiRoleService.supplierCertified(RequestUtil.getHeaders(), params)))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    // On success the cached user's state for this applicant type is set to 1 and
                    // saved. That gets getStateInfo past its zero check, so the fresh server
                    // record is loaded and rendered.
                    @Override
                    public void onNext(Object bean) {
                        super.onNext(bean);
                        User u = UserInfoCache.getUserBean();
                        if (isBusinessEntity) {
                            u.setStoreState(1);
                        } else {
                            u.setSupplierState(1);
                        }
                        UserInfoCache.saveUserInfo(u);
                        finishLoading();
                        getStateInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        finishLoading();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens leave the bean as it was. A success replaces it with the
        // returned object, whatever request code it came with, and the widgets pick it up in
        // onResume.
        if (resultCode != RESULT_OK)
            return;
        if (data != null) {
            Object result = data.getSerializableExtra("data");
            if (result != null) {
                ssib = ((ShopSettleInBean) result);
            }
        }
    }

    /**
     * Turns null into an empty string so that every string parameter in save is present in the
     * request map.
     */
    private String emptyText(String text) {
        if (text == null) {
            return "";
        }
        return text;
    }

}
