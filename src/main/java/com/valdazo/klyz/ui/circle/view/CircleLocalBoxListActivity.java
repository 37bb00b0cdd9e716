/*
 * Shows a screen of fifteen generated text rows. Each row has a delete button that removes it, and
 * tapping a row shows its text in a toast. The rows are added straight into the adapter at setup,
 * and there is no loading or saving.
 */
package com.valdazo.klyz.ui.circle.view;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.circle.adapter.CircleLocalBoxAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CircleLocalBoxListActivity extends BaseBindingBaseActivity<IncludeRecyclerviewBinding> {

    @Override
    protected int  requestLayoutId() {
        return R.layout.include_recyclerview;
    }

    private CircleLocalBoxAdapter mAdapter;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("本地草稿箱");
        mAdapter=new CircleLocalBoxAdapter(R.layout.circle_local_box_list_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mBinding.mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));

        for (int i=0;i<15;i++) {
            // The %s placeholder puts the loop index, 0 to 14, in front of the same fixed text, so
            // every row's string is different.
            mAdapter.addData(String.format("%s\u6807\u9898\u4e3a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u6807\u9898\u4e3a\u7a7a\u7a7a",i));
        }
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal goes by value: remove(Object) drops the first equal string, which is the
                // tapped row because each string starts with its own index. notifyItemRemoved then
                // animates just that row.
                if (view.getId() == R.id.tvDelete) {
                    ToastBaseUtil.showMessage(String.format("删除%s下标对应的数据",position));

                    mAdapter.getData().remove(mAdapter.getData().get(position));
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's text is what the toast shows, despite the variable's name.
                String videoUrl=mAdapter.getData().get(position);
                ToastBaseUtil.showMessage(videoUrl);
            }
        });
    }

    @Override
    protected boolean checkData(Bundle saveInstanceState) {
        return true;
    }

}
