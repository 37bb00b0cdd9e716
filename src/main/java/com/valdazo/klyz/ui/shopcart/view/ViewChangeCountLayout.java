/*
 * Quantity stepper with minus and plus buttons around a count text; tapping the text opens a
 * numeric edit dialog. The buttons and the dialog all go through checkValue, which accepts only
 * values from 1 to maxCount and writes the accepted value into the text. The TextWatcher then
 * parses that text back into curCount and notifies the listener. setCurCount updates curCount
 * before the text, so the watcher sees no change and the listener is not called for values set
 * from code.
 */
package com.valdazo.klyz.ui.shopcart.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valdazo.klyz.databinding.ViewChangeCountLayoutBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.MyCustomDialog;

public class ViewChangeCountLayout extends LinearLayout {


    private ViewChangeCountLayoutBinding mBinding;

    /**
     * No upper bound applies until setMaxCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * Starts at 1, the smallest value checkValue accepts. init never writes it into the text view.
     */
    private int curCount = 1;

    private CountChangeListener listener;

    public CountChangeListener getListener() {
        return listener;
    }

    public void setListener(CountChangeListener listener) {
        this.listener = listener;
    }

    public ViewChangeCountLayout(Context context) {
        this(context, null);
    }

    public ViewChangeCountLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, which inflates the
        // children.
        this(context, attrs, -1);
    }

    public ViewChangeCountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        // Changing the bound does not re-check or clamp the current count.
        this.maxCount = maxCount;
    }

    public int getCurCount() {
        return curCount;
    }

    public void setCurCount(int curCount) {
        // curCount is assigned first so that the watcher finds the new text equal to curCount and
        // skips the listener.
        this.curCount = curCount;
        mBinding.tvCount.setText(""+curCount);
    }

    private void init() {
        setVisibility(VISIBLE);
        // attachToParent is true, so the inflated children are added directly to this
        // LinearLayout.
        mBinding = ViewChangeCountLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only text that differs from curCount counts as a change. Example: curCount 3,
                // plus tapped, checkValue(4) sets "4", which is not "3", so curCount becomes 4 and
                // countChange(4) is called.
                if (!charSequence.toString().equals(""+curCount)){
                    curCount=Integer.parseInt(charSequence.toString());
                    if (listener!=null){
                        listener.countChange(curCount);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        mBinding.ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at a count of 1 this checks 0, which shows a toast and disables the
                // minus button; the count stays 1.
                checkValue(curCount-1);
            }
        });

        mBinding.ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValue(curCount+1);
            }
        });

        mBinding.tvCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first tap and reused afterwards, keeping the text it
                // was given when it was built.
                if (editDialog==null){
                    editDialog= MyCustomDialog.getEditDialog(getContext(), "请输入您的内容",
                            mBinding.tvCount.getText().toString(), "确定",
                            "取消", "", -1, InputType.TYPE_CLASS_NUMBER, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CharSequence content = MyCustomDialog.getEditDialogEditText(v).getText();
                                    // Empty input is ignored. Input that is not a valid int, such
                                    // as a number too large for an int, throws
                                    // NumberFormatException and shows the same toast as going
                                    // above maxCount.
                                    if (content.length()>0){
                                        try {
                                            checkValue(Integer.parseInt(content.toString()));
                                        } catch (NumberFormatException e) {
                                            ToastUtils.showShort("该宝贝不能购买更多哦~");
                                        }
                                    }
                                }
                            });
                }
                editDialog.show();
            }
        });
    }

    private Dialog editDialog;

    /**
     * Below 1, it shows a toast and disables minus. Above maxCount, it shows a toast and leaves
     * the text and buttons unchanged. Otherwise it re-enables minus and sets the text, which
     * reaches the watcher and from there the listener.
     */
    private void checkValue(int value) {
        if (value <1) {
            ToastUtils.showShort("该宝贝不能减少了呦~");
            mBinding.ivDel.setEnabled(false);
        } else if (value > maxCount) {
            ToastUtils.showShort("该宝贝不能购买更多哦~");
        } else {
            mBinding.ivDel.setEnabled(true);
            mBinding.tvCount.setText(""+value);
        }
    }


    /**
     * Called from the TextWatcher with the count just parsed from the text.
     */
    public interface CountChangeListener {
        void countChange(int curCount);
    }
}
