/*
 * Lists freight templates in a pull-to-refresh list and routes add and edit to the template editor
 * screen. Loading starts through an automatic refresh; the presenter fills templateList, which the
 * adapter displays directly, and the view is then told to redraw. Delete goes through a single
 * reusable confirmation dialog that asks the presenter to delete the chosen position, and the row
 * is removed once that succeeds. Whenever the editor returns RESULT_OK the whole list is fetched
 * again.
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
import com.valdazo.klyz.ui.product.adapter.info.ProductFreightTemplateManageAdapter;
import com.valdazo.klyz.ui.product.contract.ProductFreightTemplateManagerContract;
import com.valdazo.klyz.ui.product.presenter.ProductFreightTemplateManagePresenter;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/product/freight/template/manage")
public class ProductFreightTemplateManagerActivity extends BaseBindMvpBaseActivity<ProductFreightTemplateManagePresenter, ProductSpecificationManageActivityBinding> implements ProductFreightTemplateManagerContract.IView {


    /**
     * Built lazily on the first delete request and reused afterwards.
     */
    private Dialog deleteGroupDialog;
    private ProductFreightTemplateManageAdapter adapter;
    // position the delete dialog currently applies to
    private int deletePosition;

    @Override
    protected int requestLayoutId() {
        return R.layout.product_specification_manage_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("运费模板");
        mToolbar.setRightName("添加运费模板");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFreightTemplate();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Adapter and presenter share templateList, so the presenter's changes appear after a
        // notify call here.
        mBinding.rvList.setAdapter(adapter = new ProductFreightTemplateManageAdapter(presenter.templateList));
        // Shown by the adapter while templateList has no entries.
        adapter.setEmptyView(R.layout.layout_view_empty_freight_template, mBinding.rvList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete and edit icons act; clicks on other child views are ignored.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        showDeleteFreightTemplateDialog(position);
                        break;
                    case R.id.iv_edit:
                        editFreightTemplate(position);
                        break;
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getFreightTemplateList();
            }
        });
        // Triggers the refresh listener, so the first load runs through the same path as a manual
        // pull.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        // Stops the refresh spinner whenever the base view's loading ends.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void addFreightTemplate() {
        // Request code 1; onActivityResult checks only the result code, not this value.
        ARouter.getInstance().build("/product/freight/template/add").navigation(this, 1);
    }

    @Override
    public void showDeleteFreightTemplateDialog(final int pos) {
        // Stored in a field because the dialog and its listener are created once; the listener
        // reads this field at click time, so later deletes use their own position rather than the
        // first one.
        deletePosition = pos;
        if (deleteGroupDialog == null) {
            deleteGroupDialog = MyCustomDialog.getDialog(ProductFreightTemplateManagerActivity.this, "",
                    "确定要删除" + "这1" + "个运费模板？", "删除", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts the delete through the presenter; the row stays in the list
                            // until deleteFreightTemplateSuccess removes it.
                            presenter.deleteFreightTemplate(deletePosition);
                            deleteGroupDialog.dismiss();
                        }
                    });
        }
        deleteGroupDialog.show();
    }

    @Override
    public void editFreightTemplate(int position) {
        // Passes the selected template as a serializable extra under the key data, with the same
        // request code as add.
        ARouter.getInstance().build("/product/freight/template/add")
                .withSerializable("data", presenter.templateList.get(position))
                .navigation(this, 1);
    }

    @Override
    public void deleteFreightTemplateSuccess(int position) {
        // Removing from the adapter's data also removes it from templateList, since both are the
        // same list; notifyItemRemoved then animates just that row.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void saveSuccess() {
        finish();
    }

    @Override
    public void getFreightTemplateListSuccess() {
        adapter.notifyDataSetChanged();
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed editor result leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A successful save in the editor, signalled by RESULT_OK, triggers a full reload of the
        // template list.
        presenter.getFreightTemplateList();
    }
}
