/*
 * Shows each specification group as a titled row holding a horizontal chip list, whose first chip
 * opens the add-specification screen and whose other chips toggle their selection. A row's inner
 * RecyclerView gets its layout manager, chip adapter, spacing and click listener only on its first
 * bind. Later binds just swap in a freshly built chip list.
 */
package com.valdazo.klyz.ui.product.adapter.info;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationSelGroupAdapter extends BaseQuickAdapter<ProductSpecificationGroupBean, BaseViewHolder> {

    private BaseQuickAdapter curAdapter;
    private List<ProductSpecificationGroupBean.ProductSpecificationBean> oldList;
    private List<ProductSpecificationGroupBean.ProductSpecificationBean> oldAddList;

    public ProductSpecificationSelGroupAdapter(List<ProductSpecificationGroupBean> data) {
        super(R.layout.product_specification_sel_group_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ProductSpecificationGroupBean item) {
        helper.setText(com.belnoto.common.R.id.tv_title, item.getSpecName());
        // setGone shows the view when the flag is true, so every row except the first gets the
        // divider.
        helper.setGone(R.id.v_line, helper.getAdapterPosition() != 0);
        final RecyclerView rvList = helper.getView(R.id.rv_list);
        // The listener is attached only once per view, so it reads the group from this tag; a
        // captured item would go stale once the row is recycled.
        rvList.setTag(R.id.rv_list, item);
        // Setup runs only for an inner list that has no adapter yet; adding the decoration on each
        // bind would stack the spacing.
        if (rvList.getAdapter() == null) {
            rvList.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
            rvList.setAdapter(new ProductSpecificationSelAdapter(item.getSpecParams()));
            rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10), ViewUtil.dip2px(0), ViewUtil.dip2px(10)));
            ((ProductSpecificationSelAdapter) rvList.getAdapter()).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    curAdapter = adapter;
                    ProductSpecificationGroupBean.ProductSpecificationBean specificationBean = (ProductSpecificationGroupBean.ProductSpecificationBean) adapter.getData().get(position);
                    if (specificationBean.getItemType() == 1) {
                        final ProductSpecificationGroupBean productSpecificationGroupBean = getData().get(position);
                        oldList = productSpecificationGroupBean.getSpecParams();
                        oldAddList = adapter.getData();
                        // Starts the add screen for a result with request code 1, so mContext must
                        // be an Activity for this cast to hold.
                        ARouter.getInstance().build("/product/specification/add").withSerializable("data", (ProductSpecificationGroupBean) rvList.getTag(R.id.rv_list)).navigation((Activity) mContext, 1);
                    } else {
                        // Selection is stored on the bean, and the rebuilt lists reuse the same
                        // bean objects, so a toggle survives later binds.
                        specificationBean.setSel(!specificationBean.isSel());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // A new list keeps the add entry out of the group's own params; a group with three params
        // gives four chips, with the add entry at index 0 and the params at 1 to 3.
        List<ProductSpecificationGroupBean.ProductSpecificationBean> data = new ArrayList<>();
        data.add(new ProductSpecificationGroupBean.ProductSpecificationBean("添加", 1));
        data.addAll(item.getSpecParams());
        ((ProductSpecificationSelAdapter) rvList.getAdapter()).setNewData(data);
    }
}
