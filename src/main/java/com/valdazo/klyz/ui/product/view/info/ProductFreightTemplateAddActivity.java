/*
 * Lets the user name a freight template and pick regions from a chip-style list, then hands saving
 * to the presenter. The adapter displays the presenter's own options1Items list, so every change
 * is made on that list and then announced to the adapter. selCount tracks how many regions are
 * selected and drives the select-all toggle and the total label. Regions are loaded once on a
 * background thread, through a network fetch that fills a local cache when the cache is empty. A
 * successful save returns RESULT_OK, which the template manager uses to reload its list.
 */
package com.valdazo.klyz.ui.product.view.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.ProductFreightTemplateAddActivityBinding;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.product.adapter.info.ProductFreightTemplateAreaAdapter;
import com.valdazo.klyz.ui.product.contract.ProductFreightTemplateAddContract;
import com.valdazo.klyz.ui.product.presenter.ProductFreightTemplateAddPresenter;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.valdazo.klyz.utils.MyAreaManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/product/freight/template/add")
public class ProductFreightTemplateAddActivity extends BaseBindMvpBaseActivity<ProductFreightTemplateAddPresenter, ProductFreightTemplateAddActivityBinding> implements ProductFreightTemplateAddContract.IView {

    /**
     * Count of items whose isSel is true, kept in step by hand by item clicks and selectAll rather
     * than recounted; all-selected means selCount equals the list size.
     */
    private int selCount = 0;
    private ProductFreightTemplateAreaAdapter mAdapter;
    /**
     * Guards getAreaAll so a second call while a load is running returns at once; every path that
     * ends a load clears it again.
     */
    private boolean isLoad = false;

    @Override
    protected int requestLayoutId() {
        return R.layout.product_freight_template_add_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("编辑运费模板");
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.save();
            }
        });
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        //设置layoutmanager
        mBinding.rvList.setLayoutManager(chipsLayoutManager);
        // The adapter holds the presenter's list itself, so filling or toggling options1Items and
        // then calling a notify method is what redraws the chips.
        mBinding.rvList.setAdapter(mAdapter = new ProductFreightTemplateAreaAdapter(presenter.options1Items));
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10), ViewUtil.dip2px(0), ViewUtil.dip2px(10)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggle first, then move the counter by the new state; with 5 regions and 4
                // selected, picking the unselected one makes selCount 5, which equals the size, so
                // the select-all icon turns selected and its label switches to cancel.
                presenter.options1Items.get(position).isSel = !presenter.options1Items.get(position).isSel;
                selCount += presenter.options1Items.get(position).isSel ? 1 : -1;
                mBinding.ivAll.setSelected(selCount == presenter.options1Items.size());
                mBinding.tvAll.setText(selCount == presenter.options1Items.size() ? "取消全选" : "全选");
                mAdapter.notifyItemChanged(position);
                updateView();
            }
        });

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke writes the name into the presenter's template bean, so save
                // always sees the current text.
                presenter.addTmplBean.setTmplName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon's selected state is the toggle: if everything is selected this clears
                // all, otherwise it selects all.
                selectAll(!mBinding.ivAll.isSelected());
            }
        });
        // Region loading runs off the UI thread; results reach the list only through runOnUiThread
        // in getAreaAll.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getAreaAll();
            }
        }).start();

        // Initial fill of the name field and the total label, which reads zero regions until the
        // user selects some.
        updateView();
    }

    private void selectAll(boolean isSel) {
        mBinding.ivAll.setSelected(isSel);
        mBinding.tvAll.setText(isSel ? "取消全选" : "全选");
        // Count jumps straight to the list size or zero, matching the flags set on every item
        // below.
        selCount = isSel ? presenter.options1Items.size() : 0;
        for (AreaBean.ObjBean item : presenter.options1Items) {
            item.isSel = isSel;
        }
        mAdapter.notifyDataSetChanged();
        updateView();
    }

    @Override
    public void updateView() {
        // Setting the text fires the text watcher, which writes the same name back into the bean.
        if (presenter.addTmplBean != null)
            mBinding.etName.setText(presenter.addTmplBean.getTmplName());
        mBinding.tvTotal.setText("已选" + selCount + "个地区");
    }

    @Override
    public void saveSuccess() {
        // RESULT_OK tells the calling screen to reload its template list.
        setResult(RESULT_OK);
        finish();
    }

    private void getAreaAll() {
        if (isLoad) {
            return;
        }
        isLoad = true;
        // An empty cached string under areaData means regions were never stored, so they are
        // fetched first; otherwise the cached copy is used.
        if (SPUtils.getInstance().getString("areaData").isEmpty()) {
            addDisposable(RetrofitUtils.getInstance()
                    .get(ApiRoleService.class)
                    .all()
                    .compose(RxHelper.ioMain())
                    .subscribeWith(new HttpFunc<AreaBean>() {
                        @Override
                        public void onNext(AreaBean bean) {
                            super.onNext(bean);
                            // Cleared before the recursive call, otherwise the guard at the top
                            // would stop it at once.
                            isLoad = false;
                            // With the response cached, the recursive call takes the else branch
                            // and builds the list from the cache.
                            SPUtils.getInstance().put("areaData", new Gson().toJson(bean));
                            getAreaAll();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reset on failure so a later call is not blocked by the guard.
                            isLoad = false;
                            super.onError(e);
                        }
                    }));
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MyAreaManager.getInstance().getAreaAll();
                    final List<AreaBean.ObjBean> list = new ArrayList<>();
                    // Only name and area code are copied into new beans, so selection flags start
                    // cleared and the manager's shared items are never marked by this screen.
                    for (AreaBean.ObjBean item : MyAreaManager.getInstance().options1Items) {
                        AreaBean.ObjBean tmp = new AreaBean.ObjBean();
                        tmp.setName(item.getName());
                        tmp.setAreaCode(item.getAreaCode());
                        list.add(tmp);
                    }
                    isLoad = false;
                    // The list is built on a worker thread, but the adapter's list must be
                    // replaced and refreshed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.options1Items.clear();
                            presenter.options1Items.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }).start();
        }
    }

}
