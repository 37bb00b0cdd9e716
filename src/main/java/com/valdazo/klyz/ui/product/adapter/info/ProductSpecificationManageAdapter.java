/*
 * Shows specification groups, each with a nested chip list of its values built by
 * ProductSpecificationSelAdapter. The nested list is set up once per view holder and then only
 * receives new data on later binds. Tapping the nested list's add chip records the group's value
 * list and the nested adapter's data, then opens an input dialog. Saving the dialog adds the new
 * value unless an equal one already exists and refreshes the nested list. This relies on those
 * three fields being set by the click before the dialog is used.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ViewUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductSpecificationManageAdapter extends BaseQuickAdapter<ProductSpecificationGroupBean, BaseViewHolder> {
    public ProductSpecificationManageAdapter(List<ProductSpecificationGroupBean> data) {
        super(R.layout.product_specification_manage_group_item, data);
    }

    /**
     * Value list of the group whose add chip was tapped most recently; the dialog adds new values
     * to it.
     */
    private List<ProductSpecificationGroupBean.ProductSpecificationBean> oldList;
    /**
     * Data list of the nested adapter that was tapped. It is usually the same list object as
     * oldList.
     */
    private List<ProductSpecificationGroupBean.ProductSpecificationBean> oldAddList;

    /**
     * Nested adapter to refresh once a value has been added.
     */
    private BaseQuickAdapter curAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductSpecificationGroupBean item) {
        helper.addOnClickListener(R.id.iv_edit, R.id.iv_delete);
        helper.setText(com.belnoto.common.R.id.tv_title, item.getSpecName());
        // The divider is shown only when the group has at least one value.
        helper.setGone(R.id.v_line, item.getSpecParams() != null && item.getSpecParams().size() > 0);

        RecyclerView rv_list = helper.getView(R.id.rv_list);
        // A null adapter marks a new holder. Layout manager, adapter, decoration and click
        // listener are attached once, so repeated binds do not stack item decorations.
        if (rv_list.getAdapter() == null) {
            rv_list.setLayoutManager(ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build());
            rv_list.setAdapter(new ProductSpecificationSelAdapter(item.getSpecParams()));
            rv_list.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10), ViewUtil.dip2px(0), ViewUtil.dip2px(10)));
            ((ProductSpecificationSelAdapter) rv_list.getAdapter()).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    curAdapter = adapter;
                    if (((ProductSpecificationGroupBean.ProductSpecificationBean) adapter.getData().get(position)).getItemType() == ProductSpecificationSelAdapter.STYLE_ADD) {
                        // Subtracts the header count to turn the holder's position into the index
                        // of the group in the data list.
                        oldList = getData().get(helper.getAdapterPosition() - getHeaderLayoutCount()).getSpecParams();
                        oldAddList = adapter.getData();
                        showAddSpecificationDialog();
                    }
                }
            });
        }
        ((ProductSpecificationSelAdapter) rv_list.getAdapter()).setNewData(item.getSpecParams());
    }

    /**
     * Opens the input dialog for a new value. The save handler builds a bean from the entered text
     * and rejects it if an equal bean is already in the group.
     */
    private void showAddSpecificationDialog() {
        MyCustomDialog.getEditDialog(mContext, "规格值", null, "保存", "取消", "同规格组规格值不能重复；最多输入16个字符", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editDialogEditText = MyCustomDialog.getEditDialogEditText(v);
                        if (editDialogEditText != null && oldList != null) {
                            ProductSpecificationGroupBean.ProductSpecificationBean bean = new ProductSpecificationGroupBean.ProductSpecificationBean(editDialogEditText.getText().toString());
                            // Duplicate detection depends on the bean's equals method.
                            if (oldList.contains(bean)) {
                                ToastUtils.showShort("已有相同规格值");
                            } else {
                                oldList.add(bean);
                                // The value is added a second time only when the adapter's list is
                                // a separate object from the group's list, so a shared list does
                                // not get it twice.
                                if (oldAddList != oldList)
                                    oldAddList.add(bean);
                                if (curAdapter != null)
                                    curAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
        ).show();
    }
}
