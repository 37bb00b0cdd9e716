/*
 * Binds the editable price form of one inventory entry: sale, original and cost price, three
 * commission rates and an integral deduction amount. setData must run before any typing, because
 * every watcher writes into curBean, the bean that setData last received, and filling the fields
 * there fires those watchers as well. Price fields share a filter that allows two decimals, and
 * rate fields share one that allows one decimal and a maximum of 100. Each field's
 * afterTextChanged strips leading zeros, and its onTextChanged normalizes the text and stores it
 * in the bean. The sale price caps the integral deduction amount, and the recommend rate is kept
 * at or above its minimum.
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
import com.valdazo.klyz.databinding.ProductEditPriceLayoutBinding;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductEditPriceLayout {

    private Context mContext;

    private ProductEditPriceLayoutBinding mBinding;

    private ProductAddPriceBean curBean;

    /**
     * moneyFilter has no practical upper limit and allows two decimals, while filter allows at
     * most 100 and one decimal; each instance is shared by all fields of its kind and keeps no
     * per-field state.
     */
    private CashierInputFilter moneyFilter = new CashierInputFilter(), filter = new CashierInputFilter(100, 1);

    public ProductEditPriceLayout(Context pMContext, View pView) {
        mContext = pMContext;
        mBinding = ProductEditPriceLayoutBinding.bind(pView);
        init();
    }

    private void init() {
        // The name sets the title, and the first string option is matched as a String and becomes
        // the hint.
        initEditView(mBinding.includePrice, "售价", "售价", moneyFilter, new MyTextWatcher(mBinding.includePrice.etText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                curBean.setPresentPrice(checkPriceNum(mBinding.includePrice.etText, s));
                // When the new sale price falls below the deduction amount, the deduction field
                // gets the price cut to one decimal, so "12.37" gives 123.7, then 123, then
                // "12.3". That setText runs the deduction watcher, which stores "12.3", and the
                // next line then overwrites it with the full "12.37".
                if (Double.parseDouble(curBean.getPresentPrice()) < Double.parseDouble(curBean.getIntegralDeductionAmount())) {
                    mBinding.etIntegral.setText("" + ((int) (Double.parseDouble(curBean.getPresentPrice()) * 10)) / 10d);
                    curBean.setIntegralDeductionAmount(curBean.getPresentPrice());
                }
            }
        });
        initEditView(mBinding.includeOriginalPrice, "原价", "原价", moneyFilter, new MyTextWatcher(mBinding.includeOriginalPrice.etText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                curBean.setOriginalPrice(checkPriceNum(mBinding.includeOriginalPrice.etText, s));
            }
        });
        initEditView(mBinding.includeCostPrice, "成本价", "成本价", moneyFilter, new MyTextWatcher(mBinding.includeCostPrice.etText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                curBean.setCostPrice(checkPriceNum(mBinding.includeCostPrice.etText, s));
            }
        });
        initEditView(mBinding.includeRecommendCommission, "推荐佣金比例", "推荐佣金比例", filter, new MyTextWatcher(mBinding.includeRecommendCommission.etText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as "0". While the user types (the field has focus), a rate
                // below the minimum leaves the text alone and the bean holds the minimum, so "1"
                // can go on to "10". Set from code, such a rate resets the field, which runs this
                // watcher again with the minimum.
                curBean.setBuyCommissionRate(Double.parseDouble(checkCommissionNum(mBinding.includeRecommendCommission.etText, s)));
                if (curBean.getBuyCommissionRate() < curBean.getMinBuyCommissionRate()) {
                    if (mBinding.includeRecommendCommission.etText.hasFocus()) {
                        curBean.setBuyCommissionRate(curBean.getMinBuyCommissionRate());
                    } else {
                        mBinding.includeRecommendCommission.etText.setText("" + curBean.getMinBuyCommissionRate());
                    }
                }
            }
        });
        mBinding.includeRecommendCommission.etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field with a rate below the minimum sets the text to the minimum.
                if (!hasFocus && Double.parseDouble(checkCommissionNum(mBinding.includeRecommendCommission.etText, mBinding.includeRecommendCommission.etText.getText())) < curBean.getMinBuyCommissionRate()) {
                    mBinding.includeRecommendCommission.etText.setText("" + curBean.getMinBuyCommissionRate());
                }
            }
        });
        initEditView(mBinding.includeGoodsCommission, "带货佣金比例", "带货佣金比例", filter, new MyTextWatcher(mBinding.includeGoodsCommission.etText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The normalized text is stored as a string; no minimum is checked for this rate
                // or for the broadcasting rate.
                curBean.setLiveShareCommissionRate(checkCommissionNum(mBinding.includeGoodsCommission.etText, s));
            }
        });
        initEditView(mBinding.includeBroadcastingCommission, "转播佣金比例", "转播佣金比例", filter, new MyTextWatcher(mBinding.includeBroadcastingCommission.etText) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                curBean.setRelayShareCommissionRate(checkCommissionNum(mBinding.includeBroadcastingCommission.etText, s));
            }
        });
        mBinding.etIntegral.addTextChangedListener(new MyTextWatcher(mBinding.etIntegral) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Clearing the field stores "0" instead of an empty string, so later parsing
                    // still gets a number.
                    if (s.toString().trim().length() == 0) {
                        curBean.setIntegralDeductionAmount("0");
                    } else if (Double.parseDouble(curBean.getPresentPrice()) < Double.parseDouble(s.toString())) {
                        // A deduction amount above the sale price is replaced by the price cut to
                        // one decimal, so a price of "8.56" with "9" typed gives "8.5". The
                        // setText runs this watcher again, and that second run stores the new
                        // value.
                        mBinding.etIntegral.setText("" + ((int) (Double.parseDouble(curBean.getPresentPrice()) * 10)) / 10d);
                    } else {
                        curBean.setIntegralDeductionAmount(s.toString());
                    }
                } catch (Exception e) {
                    // 非法数字输入时忽略
                }

            }
        });
        mBinding.ivFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state shows the folded fields; setData restores it from the bean's
                // isSel, but this toggle does not write back to the bean.
                mBinding.ivFold.setSelected(!mBinding.ivFold.isSelected());
                mBinding.llFold.setVisibility(mBinding.ivFold.isSelected() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Supplies the shared afterTextChanged cleanup for every watched field; each subclass supplies
     * only onTextChanged.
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
        public void afterTextChanged(Editable s) {
            // A leading "0" followed by anything other than "." is dropped, so "05" becomes "5".
            // The setText runs the watchers again with the new text, and the cursor moves to the
            // end.
            if (s.toString().length() > 1) {
                if (String.valueOf(s.toString().charAt(0)).equals("0")
                        && !String.valueOf(s.toString().charAt(1)).equals(".")) {
                    s = s.delete(0, 1);
                    et.setText(s.toString());
                    et.setSelection(s.length());
                }
            } else if (".".equals(s.toString())) {
                et.setText("0.");
                et.setSelection(et.getText().length());
            }
        }
    }

    /**
     * Returns "0" for blank text and otherwise keeps at most two decimals, so "3.456" gives
     * "3.45". Only the returned value is cut; the field's text is left unchanged.
     */
    private String checkPriceNum(EditText et, CharSequence s) {
        String text = s.toString().trim();
        if (text.length() > 0) {
            if (text.contains(".")) {
                String[] split = text.split("\\.");
                if (split.length > 1) {
                    if (split[1].length() > 2) {
                        return split[0] + "." + split[1].substring(0, 2);
                    }
                }
            }
            return text;
        } else {
            return "0";
        }
    }

    /**
     * Follows the same rule with one decimal, so "12.34" gives "12.3". Text above 100 also resets
     * the field to "100", which runs the field's watcher again during this call.
     */
    private String checkCommissionNum(EditText et, CharSequence s) {
        String text = s.toString().trim();
        if (text.length() > 0) {
            if (Double.parseDouble(text) > 100d) {
                et.setText("100");
                et.setSelection(et.getText().length());
            }
            if (text.contains(".")) {
                String[] split = text.split("\\.");
                if (split.length > 1) {
                    if (split[1].length() > 1) {
                        return split[0] + "." + split[1].substring(0, 1);
                    }
                }
            }
            return text;
        } else {
            return "0";
        }
    }

    /**
     * curBean is set first because each setText below fires a watcher that writes into it. For
     * example, a recommend rate below the minimum in an unfocused field is replaced by the
     * minimum. The sale price is filled before the deduction field, so its watcher compares the
     * new price against the bean's stored deduction amount.
     */
    public void setData(ProductAddPriceBean item) {
        curBean = item;
        mBinding.etCurPrice.setText(item.getCurPrice());
        mBinding.tvSpecificationTitle.setText("销售规格：" + item.getInventoryName());
        mBinding.includePrice.etText.setText(item.getPresentPrice());
        mBinding.includeOriginalPrice.etText.setText(item.getOriginalPrice());
        mBinding.includeCostPrice.etText.setText(item.getCostPrice());
        mBinding.includeRecommendCommission.etText.setText("" + item.getBuyCommissionRate());
        mBinding.includeGoodsCommission.etText.setText("" + item.getLiveShareCommissionRate());
        mBinding.includeBroadcastingCommission.etText.setText("" + item.getRelayShareCommissionRate());
        mBinding.etIntegral.setText(item.getIntegralDeductionAmount());
        // The hint shows the minimum recommend rate next to the label.
        mBinding.includeRecommendCommission.etText.setHint("推荐佣金比例" + curBean.getMinBuyCommissionRate() + "%");
        mBinding.ivFold.setSelected(item.isSel());
        mBinding.llFold.setVisibility(mBinding.ivFold.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each option is applied in order by its type: a TextWatcher is added, a String becomes the
     * hint, an Integer replaces the input type, and an InputFilter replaces all filters. A later
     * option of the same kind overrides an earlier one.
     */
    private void initEditView(ProductAddPriceInputLayoutBinding mTempBinding, String name, Object... options) {
        mTempBinding.tvTitle.setText(name);
        // Sets a decimal number keyboard by default; an Integer option later in the list would
        // replace it.
        mTempBinding.etText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        if (options != null) {
            for (Object obj : options) {
                if (obj instanceof TextWatcher) {
                    mTempBinding.etText.addTextChangedListener((TextWatcher) obj);
                } else if (obj instanceof String) {
                    mTempBinding.etText.setHint((String) obj);
                } else if (obj instanceof Integer) {
                    mTempBinding.etText.setInputType((Integer) obj);
                } else if (obj instanceof InputFilter) {
                    mTempBinding.etText.setFilters(new InputFilter[]{(InputFilter) obj});
                }
            }

        }
    }


    /**
     * Accepts only digits and a single point, limits the digits after the point to pointerLength
     * and the value to maxValue; a maxValue of -1 turns the value check off.
     */
    class CashierInputFilter implements InputFilter {

        Pattern mPattern;
        private final static String ZERO = "0";
        private final static String POINTER = ".";
        private int maxValue = Integer.MAX_VALUE;
        private int pointerLength = 2;

        public CashierInputFilter() {
            mPattern = Pattern.compile("([0-9]|\\.)*");
        }

        public CashierInputFilter(int i, int n) {
            this();
            this.maxValue = i;
            this.pointerLength = n;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {

            String sourceText = source.toString();
            String destText = dest.toString();

            //验证删除等按键
            if (TextUtils.isEmpty(sourceText)) {
                // An empty source, as in a deletion, returns "", so the replaced range is simply
                // removed.
                return "";
            }
            //验证非数字或者小数点的情况
            Matcher matcher = mPattern.matcher(source);
            //已经存在小数点的情况下，只能输入数字
            if (destText.contains(POINTER)) {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (sourceText.contains(POINTER)) {  //只能输入一个小数点
                        return "";
                    }
                }
                //验证小数点精度，保证小数点后只能输入pointerLength位
                int index = destText.indexOf(POINTER);
                // Counts the characters between the point and the end of the edit. With
                // pointerLength 2 and dest "1.23", typing at the end gives 4 - 1 = 3, so the edit
                // is rejected; with dest "1.2" the count is 2, so "1.23" is allowed.
                int length = dend - index;
                if (length > pointerLength) {
                    return dest.subSequence(dstart, dend);
                }
            } else {
                //没有输入小数点的情况下，只能输入小数点和数字，首位输入小数点时补0
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) {
                        // A point typed into an empty field becomes "0.", so the text never starts
                        // with a bare point.
                        return "0.";
                    }
                }
            }
            //验证输入金额的大小
            double sumText = Double.parseDouble(destText + sourceText);
            if (maxValue != -1 && sumText > maxValue) {
                return dest.subSequence(dstart, dend);
            }
            // For a plain insertion the replaced range is empty, so this returns just the typed
            // text.
            return dest.subSequence(dstart, dend) + sourceText;
        }
    }

}
