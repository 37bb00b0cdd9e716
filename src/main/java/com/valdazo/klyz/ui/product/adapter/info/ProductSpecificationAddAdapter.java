/*
 * Edits the names of specification values in place. Each row's EditText writes every change
 * straight back into the bean at the holder's current position. The previous watcher is kept in
 * the view's tag so it can be detached before a new one is attached. The delete icon is reported
 * through the adapter's child-click callback.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductSpecificationAddAdapter extends BaseQuickAdapter<ProductSpecificationGroupBean.ProductSpecificationBean, BaseViewHolder> {

    public ProductSpecificationAddAdapter() {
        super(R.layout.product_specification_edit_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ProductSpecificationGroupBean.ProductSpecificationBean item) {
        // 添加删除点击
        helper.addOnClickListener(R.id.iv_delete);
        // The text is set before the new watcher is added, so filling the field does not write
        // back into the bean.
        helper.setText(R.id.et_text, item.getSpecParamName() + "");

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The item is looked up by the holder's current position, so the edit lands on the
                // bean this row shows now.
                getItem(helper.getAdapterPosition()).setSpecParamName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // Without removing the old watcher, a recycled EditText would keep writing into the bean
        // it showed before.
        if (helper.getView(R.id.et_text).getTag() != null) {
            ((EditText) helper.getView(R.id.et_text)).removeTextChangedListener((TextWatcher) helper.getView(R.id.et_text).getTag());
        }
        ((EditText) helper.getView(R.id.et_text)).addTextChangedListener(textWatcher);
        helper.getView(R.id.et_text).setTag(textWatcher);
    }
}
