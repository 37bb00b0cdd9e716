/*
 * Shows one row per product spec, each holding a wrapping chip list of that spec's values, and
 * keeps at most one value checked per spec. A chip tap updates the spec bean's check flag and
 * selected value id, redraws the list, then reports through OnItemViewClickListener whether every
 * spec has a selection. Callers read the chosen ids with getSelectSpecParamsList and join them
 * with getSelectSpecParams.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangFortmatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductYunCangSelectFormatAdapter extends BaseQuickAdapter<ProductYunCangFortmatBean, BaseViewHolder> {

    public ProductYunCangSelectFormatAdapter() {
        super(R.layout.dialog_product_select_format_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductYunCangFortmatBean item) {
        helper.setText(R.id.tvLabel, "" + item.getSpecName());
        // A new inner adapter and chips layout manager are built on each bind, so a recycled row
        // never keeps the previous spec's values.
        ProductYunCangSelectFormatItemAdapter itemAdapter = new ProductYunCangSelectFormatItemAdapter();
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build());
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getSpecParams());
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {

            // only one value per spec may be checked
            for (int i = 0; i < item.getSpecParams().size(); i++) {
                if (i != position) {
                    item.getSpecParams().get(i).setCheck(false);
                }
            }
            ProductYunCangFortmatBean.SpecParamsBean bean = itemAdapter.getData().get(position);
            // The value is toggled rather than set, so a second tap on the checked value clears
            // it. Example: with values A, B and C and B checked, tapping C clears B and checks C,
            // and the spec stores C's id; tapping C again leaves none checked and stores an empty
            // id.
            bean.setCheck(!bean.isCheck());
            item.setCheck(bean.isCheck());
            if (item.isCheck()) {
                item.setSelectSpecParamsId(bean.getId());
            } else {
                item.setSelectSpecParamsId("");
            }
            // Redraws every outer row, which rebuilds the inner adapters so the chip colours
            // follow the new check flags.
            notifyDataSetChanged();
            if (mClickListener != null) {
                mClickListener.onItemClick(isAllSelect());
            }

        });
    }

    public void getSpecParamsData() {
        List<String> selectSpecParamsList = getSelectSpecParamsList();
        int size = selectSpecParamsList.size();
        int size1 = getData().size();
    }

    public boolean isAllSelect() {
        // True when each spec has a selection; with no specs it is also true, since 0 equals 0.
        return getSelectSpecParamsList().size() == getData().size();
    }

    public List<String> getSelectSpecParamsList() {
        List<String> specParamsList = new ArrayList<>();
        List<ProductYunCangFortmatBean> fortmatBeans = getData();
        for (ProductYunCangFortmatBean bean : fortmatBeans) {
            if (bean.isCheck()) {
                specParamsList.add(bean.getSelectSpecParamsId());
            }
        }
        return specParamsList;
    }

    /**
     * Joins ids with a pipe and no trailing separator, e.g. 12, 34, 56 gives 12|34|56; an empty
     * list gives an empty string.
     */
    public String getSelectSpecParams(List<String> specParamsList) {
        String specParamsString = "";
        for (int i = 0; i < specParamsList.size(); i++) {
            if ((specParamsList.size() - 1) == i) {
                specParamsString = specParamsString + specParamsList.get(i);
            } else {
                specParamsString = specParamsString + specParamsList.get(i) + "|";
            }
        }
        return specParamsString;
    }

    /**
     * Null until setClickListener runs; the tap handler then skips the callback.
     */
    ProductYunCangSelectFormatAdapter.OnItemViewClickListener mClickListener;

    public void setClickListener(ProductYunCangSelectFormatAdapter.OnItemViewClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(boolean isAllSelect);
    }
}
