/*
 * Binds one stock row: the entry's name, its current stock and an editable count. The minus and
 * plus buttons and an input dialog all change the count through checkValue. A watcher on the count
 * copies every change into the bound bean's inventoryNum.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.valdazo.klyz.databinding.ProductEditInventoryLayoutBinding;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.utils.MyCustomDialog;

public class ProductEditInventoryLayout {
    private Context mContext;
    private ProductEditInventoryLayoutBinding mBinding;
    private ProductAddPriceBean curBean;
    private Dialog editDialog;

    public ProductEditInventoryLayout(Context context, View view) {
        this.mContext = context;
        mBinding = ProductEditInventoryLayoutBinding.bind(view);
        init();
    }

    private void init() {
        mBinding.tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The guard skips writes until setData has bound a bean.
                if (curBean != null) {
                    curBean.setInventoryNum(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count text must hold an integer. checkValue decides whether the new value is
                // applied.
                checkValue(Integer.parseInt(mBinding.tvCount.getText().toString()) - 1);
            }
        });
        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkValue(Integer.parseInt(mBinding.tvCount.getText().toString()) + 1);
            }
        });
        mBinding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the first tap only, with the count at that moment as its
                // preset text; later taps show the same dialog object.
                if (editDialog == null) {
                    editDialog = MyCustomDialog.getEditDialog(mContext, "请输入您的内容", mBinding.tvCount.getText().toString(), "确定", "取消", "", -1, 2, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EditText editText = MyCustomDialog.getEditDialogEditText(view);
                            // An empty entry changes nothing.
                            if (editText.getText().length() > 0) {
                                try {
                                    checkValue(Integer.parseInt(editText.getText().toString()));
                                } catch (NumberFormatException e) {
                                    // Past the int range: refused like a negative, the count stays.
                                }
                            }
                        }
                    });
                }
                editDialog.show();
            }
        });
    }

    private void checkValue(int value) {
        // A negative value is refused and turns off the minus button, so minus on a count of 0
        // leaves it at 0. Any other value turns the button back on and sets the count, which the
        // watcher copies into the bean.
        if (value < 0) {
            mBinding.ivDel.setEnabled(false);
        } else if (value <= Integer.MAX_VALUE) {
            mBinding.ivDel.setEnabled(true);
            mBinding.tvCount.setText(value + "");
        }
    }

    public void setData(ProductAddPriceBean bean) {
        this.curBean = bean;
        mBinding.tvSpecificationTitle.setText(bean.getInventoryName());
        mBinding.tvCurInventory.setText(bean.getCurInventoryNum() + "");
        // curBean is already set, so this setText writes the same count back through the watcher.
        mBinding.tvCount.setText(bean.getInventoryNum()+"");
    }
}
