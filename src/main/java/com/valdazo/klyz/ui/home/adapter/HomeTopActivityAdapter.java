/*
 * Shows activity sections, each a title above a nested two-column vertical grid of that section's
 * objects. The section's type is handed to HomeTopActivityProductAdapter, which uses it to choose
 * how each object is drawn. A tap on any object routes to the section's own Android target rather
 * than a per-object one.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopActivitiesBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeTopActivityAdapter extends BaseQuickAdapter<HomeTopActivitiesBean.HomeTopActivitiesItemBean, BaseViewHolder> {

    public HomeTopActivityAdapter() {
        super(R.layout.home_top_activity_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeTopActivitiesBean.HomeTopActivitiesItemBean item) {
        // The title view id comes from the common module's R class, so home_top_activity_item must
        // contain that tvTitle id.
        holder.setText(com.belnoto.common.R.id.tvTitle, ""+item.getTitle());

        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);

        // A new nested adapter is built on each bind, so a recycled section never shows the
        // previous section's objects or type.
        HomeTopActivityProductAdapter productAdapter = new HomeTopActivityProductAdapter(item.getType());

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false));
        mRecyclerView.setAdapter(productAdapter);

        // Objects are supplied after the adapter is attached. setNewData then refreshes the grid
        // with this section's list.
        productAdapter.setNewData(item.getObjects());

        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Any exception thrown while opening the target is caught and ignored, leaving
                    // the tap without effect.
                    RouterUtils.open(item.getTargetAndroid());
                }catch (Exception e){

                }

            }
        });
    }
}
