/*
 * Binds one price entry's input form to a ProductAddPriceBean and shows a settlement estimate
 * computed from it. init gives each input row its title, hint, input filter or input type, and a
 * text watcher. Each watcher normalises the text and writes it into the shared curBean, then calls
 * updateAmount to refresh the label. setData must run before any field changes, because every
 * watcher writes into curBean. CashierInputFilter limits what each keystroke may insert, and
 * MyTextWatcher removes a leading zero after each change.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.valdazo.klyz.databinding.ProductAddPriceInputLayoutBinding;
import com.valdazo.klyz.databinding.ProductAddPriceLayoutBinding;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductAddPriceLayout {
    private Context mContext;
    private ProductAddPriceLayoutBinding mBinding;
    private ProductAddPriceBean curBean;

    /**
     * Money fields allow up to Integer.MAX_VALUE and two decimals. Commission fields allow up to
     * 100 and one decimal. The deduction field passes -1, which turns off the maximum check, and
     * allows one decimal.
     */
    private CashierInputFilter moneyFilter = new CashierInputFilter();
    private CashierInputFilter filter = new CashierInputFilter(100, 1);
    private CashierInputFilter integralFilter = new CashierInputFilter(-1, 1);

    public ProductAddPriceLayout(Context context, View view) {
        this.mContext = context;
        mBinding = ProductAddPriceLayoutBinding.bind(view);
        init();
    }

    private void init() {
        // The title string is passed again as the first vararg, so it also becomes the hint.
        initEditView(mBinding.includePrice, "售价", "售价", moneyFilter, new MyTextWatcher(mBinding.includePrice.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                curBean.setPresentPrice(checkPriceNum(mBinding.includePrice.etText, charSequence));
                if (Double.parseDouble(curBean.getPresentPrice()) < Double.parseDouble(curBean.getIntegralDeductionAmount())) {
                    mBinding.includeIntegral.etText.setText(((int) ((Double.parseDouble(curBean.getPresentPrice())) * 10))  / 10.0 + "");
                    curBean.setIntegralDeductionAmount(curBean.getPresentPrice());
                }
                updateAmount();
            }
        });
        initEditView(mBinding.includeOriginalPrice, "原价", "原价", moneyFilter, new MyTextWatcher(mBinding.includeOriginalPrice.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                curBean.setOriginalPrice(checkPriceNum(mBinding.includeOriginalPrice.etText, charSequence));
                updateAmount();
            }
        });
        initEditView(mBinding.includeCostPrice, "成本价", "成本价", moneyFilter, new MyTextWatcher(mBinding.includeCostPrice.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                curBean.setCostPrice(checkPriceNum(mBinding.includeCostPrice.etText, charSequence));
                updateAmount();
            }
        });
        initEditView(mBinding.includeRecommendCommission, "推荐佣金比例", "推荐佣金比例", filter, new MyTextWatcher(mBinding.includeRecommendCommission.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The recommend rate is parsed to a double here, while the two commission rates
                // below are passed on as strings.
                curBean.setBuyCommissionRate(Double.parseDouble(checkCommissionNum(mBinding.includeRecommendCommission.etText, charSequence)));
                updateAmount();
                // Below the minimum, curBean ends at the minimum. While the user types (the field
                // has focus), the text is left alone so "1" can go on to "10"; set from code, the
                // field is reset to the minimum, which re-enters this watcher with that value.
                if (curBean.getBuyCommissionRate() < curBean.getMinBuyCommissionRate()) {
                    if (mBinding.includeRecommendCommission.etText.hasFocus()) {
                        curBean.setBuyCommissionRate(curBean.getMinBuyCommissionRate());
                        updateAmount();
                    } else {
                        mBinding.includeRecommendCommission.etText.setText(curBean.getMinBuyCommissionRate() + "");
                    }
                }
            }
        });
        // Leaving the field with a rate below the minimum sets the text to the minimum.
        mBinding.includeRecommendCommission.etText.setOnFocusChangeListener((v, hasFocus) -> {
            // The rate is read from the field's current text, not from curBean. The watcher may
            // already have raised curBean to the minimum while the text stays lower.
            if (!hasFocus && Double.parseDouble(checkCommissionNum(mBinding.includeRecommendCommission.etText, mBinding.includeRecommendCommission.etText.getText())) < curBean.getMinBuyCommissionRate()) {
                mBinding.includeRecommendCommission.etText.setText(curBean.getMinBuyCommissionRate() + "");
            }
        });
        initEditView(mBinding.includeGoodsCommission, "带货佣金比例", "带货佣金比例", filter, new MyTextWatcher(mBinding.includeGoodsCommission.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                curBean.setLiveShareCommissionRate(checkCommissionNum(mBinding.includeGoodsCommission.etText, charSequence));
                updateAmount();
            }
        });
        initEditView(mBinding.includeBroadcastingCommission, "转播佣金比例", "转播佣金比例", filter, new MyTextWatcher(mBinding.includeBroadcastingCommission.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                curBean.setRelayShareCommissionRate(checkCommissionNum(mBinding.includeBroadcastingCommission.etText, charSequence));
                updateAmount();
            }
        });
        // The Integer replaces the decimal input type that initEditView sets first, and no filter
        // is given, so this field takes whole digits only.
        initEditView(mBinding.includeInventory, "库存", "库存", InputType.TYPE_CLASS_NUMBER, new MyTextWatcher(mBinding.includeInventory.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The raw text is stored, so an empty field is stored as an empty string, not "0".
                curBean.setInventoryNum(charSequence.toString());
                updateAmount();
            }
        });
        initEditView(mBinding.includeIntegral, "积分抵扣金额", "积分抵扣金额", integralFilter, new MyTextWatcher(mBinding.includeIntegral.etText) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field is stored as "0". Input that still fails to parse is ignored, so
                // curBean keeps its last deduction.
                try {
                    String text = checkPriceNum(mBinding.includeIntegral.etText, charSequence);
                    if (Double.parseDouble(curBean.getPresentPrice()) < Double.parseDouble(text)) {
                        // Resetting the text re-enters this watcher with the smaller value, which
                        // then passes the check and is stored.
                        mBinding.includeIntegral.etText.setText(((int) ((Double.parseDouble(curBean.getPresentPrice())) * 10)) / 10.0 + "");
                    } else {
                        curBean.setIntegralDeductionAmount(text);
                        updateAmount();
                    }
                } catch (Exception e) {
                }
            }
        });

        // The selected state of the fold icon decides whether llFold is shown. setData sets it
        // from the bean's isSel.
        mBinding.ivFold.setOnClickListener(v -> {
            mBinding.ivFold.setSelected(!mBinding.ivFold.isSelected());
            mBinding.llFold.setVisibility(mBinding.ivFold.isSelected() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Trims the text and returns "0" when it is empty. Otherwise it cuts the fraction to two
     * digits, so "3.456" becomes "3.45". "3." splits into one part and is returned as it is, and
     * Double.parseDouble still accepts it.
     */
    private String checkPriceNum(EditText editText, CharSequence charSequence) {
        String text = charSequence.toString().trim();
        if (text.length() > 0) {
            if (text.contains(".")) {
                String[] texts = text.split("\\.");
                if (texts.length > 1) {
                    if (texts[1].length() > 2) {
                        text = texts[0] + "." + texts[1].substring(0, 2);
                    }
                }
            }
        } else {
            text = "0";
        }
        return text;
    }

    /**
     * Works like checkPriceNum, but cuts to one decimal, so "12.34" returns "12.3". A value above
     * 100 resets the field to "100", which re-enters the watcher. Afterwards the cursor moves to
     * the end.
     */
    private String checkCommissionNum(EditText editText, CharSequence charSequence) {
        String text = charSequence.toString().trim();
        if (text.length() > 0) {
            if (Double.parseDouble(text) > 100) {
                editText.setText("100");
                editText.setSelection(editText.getText().length());
            }
            if (text.contains(".")) {
                String[] texts = text.split("\\.");
                if (texts.length > 1) {
                    if (texts[1].length() > 1) {
                        return texts[0] + "." + texts[1].substring(0, 1);
                    }
                }
            }
        } else {
            return "0";
        }
        return text;
    }

    public void setData(ProductAddPriceBean bean) {
        // curBean is set before the setText calls, because each setText fires a watcher that
        // writes back into this bean.
        this.curBean = bean;
        mBinding.tvSpecificationTitle.setText("销售规格：" + bean.getInventoryName());
        mBinding.includePrice.etText.setText(bean.getPresentPrice());
        mBinding.includeOriginalPrice.etText.setText(bean.getOriginalPrice());
        mBinding.includeCostPrice.etText.setText(bean.getCostPrice());
        mBinding.includeRecommendCommission.etText.setText(bean.getBuyCommissionRate() + "");
        mBinding.includeGoodsCommission.etText.setText(bean.getLiveShareCommissionRate() + "");
        mBinding.includeBroadcastingCommission.etText.setText(bean.getRelayShareCommissionRate() + "");
        mBinding.includeInventory.etText.setText(bean.getInventoryNum() + "");
        mBinding.includeIntegral.etText.setText(bean.getIntegralDeductionAmount());
        // The hint shows the minimum recommend rate after the title string.
        mBinding.includeRecommendCommission.etText.setHint("推荐佣金比例" + curBean.getMinBuyCommissionRate() + "%");
        mBinding.ivFold.setSelected(bean.isSel());
        mBinding.llFold.setVisibility(mBinding.ivFold.isSelected() ? View.VISIBLE : View.GONE);
        updateAmount();
    }

    private void updateAmount() {
        mBinding.tvSettlementAmountTitle.setText("预结算金额  ￥" + getSettlementAmount());
    }

    /**
     * Multiplies the price by the percentage left after the service rate and the three commission
     * rates. The product is truncated toward zero, then divided by 100. Price 9.99 with rates
     * adding up to 20 gives 9.99 × 80 = 799.2, then 799, then 7.99.
     */
    public String getSettlementAmount() {
        return (int) (Double.parseDouble(curBean.getPresentPrice()) * (100 -
                curBean.getServiceRate() -
                curBean.getBuyCommissionRate() -
                curBean.getLiveShareCommissionRate() -
                curBean.getRelayShareCommissionRate())) / 100.0 + "";
    }

    /**
     * Each vararg is handled by its runtime type. A String sets the hint, an Integer replaces the
     * input type, an InputFilter replaces all filters, and a TextWatcher is added. A later value
     * of the same kind wins, except watchers, which add up.
     */
    private void initEditView(ProductAddPriceInputLayoutBinding binding, String title, Object... objects) {
        binding.tvTitle.setText(title);
        binding.etText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (objects != null) {
            for (Object obj : objects) {
                if (obj instanceof TextWatcher) {
                    binding.etText.addTextChangedListener((TextWatcher) obj);
                } else if (obj instanceof String) {
                    binding.etText.setHint((String) obj);
                } else if (obj instanceof Integer) {
                    binding.etText.setInputType((Integer) obj);
                } else if (obj instanceof InputFilter) {
                    binding.etText.setFilters(new InputFilter[]{(InputFilter) obj});
                }
            }
        }
    }

    /**
     * filter returns the text to insert in place of source. An empty result rejects the keystroke.
     */
    class CashierInputFilter implements InputFilter {
        Pattern mPattern;

        private static final String POINTER = ".";
        private static final String ZERO = "0";
        private int pointerLength = 2;
        private int maxValue = Integer.MAX_VALUE;

        public CashierInputFilter() {
            mPattern = Pattern.compile("([0-9]|\\.)*");
        }

        public CashierInputFilter(int maxValue, int pointerLength) {
            this();
            this.maxValue = maxValue;
            this.pointerLength = pointerLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String sourceText = source.toString();
            String destText = dest.toString();
            //验证删除等按键
            if (TextUtils.isEmpty(sourceText)) {
                // An empty source is a deletion; returning an empty string lets it go through.
                return "";
            }
            //验证非数字或者小数点的情况
            Matcher matcher = mPattern.matcher(source);
            if (destText.contains(POINTER)) {
                if (!matcher.matches()) {
                    return "";
                } else {
                    // Once the text holds a point, a second one is refused.
                    if (sourceText.contains(POINTER)) { //只能输入一个小数点
                        return "";
                    }
                }
                //验证小数点精度，保证小数点后不超过 pointerLength 位
                int index = destText.indexOf(POINTER);
                // Counts the characters between the point and the end of the replaced range. With
                // "1.23" and two decimals, typing at the end gives 4 - 1 = 3, which is above 2, so
                // the key is refused.
                int length = dend - index;
                if (length > pointerLength) {
                    return dest.subSequence(dstart, dend);
                }
            } else {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if ((POINTER.equals(sourceText)) && (TextUtils.isEmpty(destText))) {
                        // A point typed into an empty field becomes "0.".
                        return ZERO + POINTER;
                    }
                }
            }


            //验证输入金额的大小
            Double sumText = Double.parseDouble(destText + sourceText);
            if (maxValue != -1 && sumText > maxValue) {
                return dest.subSequence(dstart, dend);
            }

            // For a plain insertion dstart equals dend, so this returns just the typed text.
            return dest.subSequence(dstart, dend) + sourceText;

        }
    }

    /**
     * Every watcher in init extends this class, so all of these fields share its leading-zero
     * handling.
     */
    abstract class MyTextWatcher implements TextWatcher {
        private EditText et;

        public MyTextWatcher(EditText et) {
            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString().length() > 1) {
                // Removes one leading zero unless a point follows: "05" becomes "5", while "0.5"
                // stays. setText runs the watchers again, so "005" goes to "05" and then to "5".
                if (String.valueOf(editable.toString().charAt(0)).equals("0") && !(String.valueOf(editable.toString().charAt(1)).equals("."))) {
                    editable = editable.delete(0, 1);
                    et.setText(editable.toString());
                    et.setSelection(editable.length());
                }
            } else if (".".equals(editable.toString())) {
                // A lone point typed into the field becomes "0.".
                et.setText("0.");
                et.setSelection(et.getText().length());
            }
        }

    }
}
