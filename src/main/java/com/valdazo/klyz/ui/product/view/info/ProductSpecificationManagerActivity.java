/*
 * Lists the specification groups that the presenter loads into allGoodsSpecs, and lets the user
 * add, edit or delete them. Add and edit both open the add route with request code 1, and edit
 * passes the chosen group as "data". A RESULT_OK return starts a pull-refresh, which reloads the
 * list and ends in getSpecificationGroupListSuccess. Deleting goes through a confirmation dialog
 * to the presenter, and deleteGroupSuccess then removes the row.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductSpecificationManageActivityBinding;
import com.valdazo.klyz.ui.product.adapter.info.ProductSpecificationManageAdapter;
import com.valdazo.klyz.ui.product.contract.ProductSpecificationManageContract;
import com.valdazo.klyz.ui.product.presenter.ProductSpecificationManagePresenter;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/product/specification/manage")
public class ProductSpecificationManagerActivity extends BaseBindMvpBaseActivity<ProductSpecificationManagePresenter, ProductSpecificationManageActivityBinding> implements ProductSpecificationManageContract.IView {

    private ProductSpecificationManageAdapter adapter;
    private Dialog deleteGroupDialog;
    // position the reused delete dialog acts on
    private int deleteGroupPos;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("规格组");
        mToolbar.setRightName("添加规格组");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGroup();
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the presenter's list, so a reload only needs notifyDataSetChanged;
        // the empty layout shows when there are no groups.
        mBinding.rvList.setAdapter(adapter = new ProductSpecificationManageAdapter(presenter.allGoodsSpecs));
        adapter.setEmptyView(R.layout.layout_view_empty_specification_group,mBinding.rvList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    showDeleteGroupDialog(position);
                } else if (id == R.id.iv_edit) {
                    editGroup(position);
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getSpecificationGroupList();
            }
        });
        // autoRefresh triggers the refresh listener above, which performs the first load.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        // Stops the pull indicator whenever the base loading state ends, not only after a
        // successful list load.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void addGroup() {
        ARouter.getInstance().build("/product/specification/add")
                .navigation(this,1);
    }

    @Override
    public void showDeleteGroupDialog(int pos) {
        // Stored on each call because the dialog's listener is built once and reads the field at
        // click time; e.g. tapping delete on row 2 and then on row 5 deletes row 5.
        deleteGroupPos = pos;
        if(deleteGroupDialog == null){
            deleteGroupDialog = MyCustomDialog.getDialog(this,"","确定删除该规格组内容码？","删除", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is not removed here; that waits for the presenter to call
                    // deleteGroupSuccess.
                    presenter.deleteGroup(deleteGroupPos);
                    deleteGroupDialog.dismiss();
                }
            });
        }
        deleteGroupDialog.show();
    }

    @Override
    public void editGroup(int position) {
        ARouter.getInstance().build("/product/specification/add")
                .withSerializable("data",presenter.allGoodsSpecs.get(position))
                .navigation(this,1);
    }

    @Override
    public void deleteGroupSuccess(int pos) {
        // Removes the item from the adapter's data, then animates out just that row.
        adapter.getData().remove(pos);
        adapter.notifyItemRemoved(pos);
    }

    @Override
    public void saveSuccess() {
        finish();
    }

    @Override
    public void getSpecificationGroupListSuccess() {
        adapter.notifyDataSetChanged();
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads the list.
        if (resultCode != RESULT_OK) {
            return;
        }
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_specification_manage_activity;
    }
}
