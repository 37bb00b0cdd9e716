/*
 * Two-pane category browser: a left list of GoodsTypeBean categories and a child
 * ProductMoreSortRightFragment on the right that shows content for the selected category.
 * setViewData builds the left list and asks the presenter for categories. getSortListSuccess fills
 * the list and installs the right pane for the first entry. After that, left-row taps only call
 * setData on the same right fragment instead of replacing it. The right pane receives the type
 * that presenter.getType() reports.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductMoreSortFragmentBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductMoreSortLeftAdapter;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.contract.ProductMoreSortContract;
import com.valdazo.klyz.ui.product.presenter.ProductMoreSortPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProductMoreSortFragment extends BaseBindingMvpFragment<ProductMoreSortPresenter, ProductMoreSortFragmentBinding>
        implements ProductMoreSortContract.IView {

    private ProductMoreSortLeftAdapter mLeftAdapter;

    private ProductMoreSortRightFragment mRightFragment;
    /**
     * Begun in setViewData and given its replace and commit later in createFragment.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Stores the category type in the arguments bundle under "type".
     */
    public static ProductMoreSortFragment getInstance(String type) {
        ProductMoreSortFragment fragment = new ProductMoreSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The transaction stays open until the category list arrives and createFragment commits
        // it.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        mLeftAdapter = new ProductMoreSortLeftAdapter(presenter.getType());
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.rvLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already checked does nothing, so the same right pane is
                // not reloaded.
                if (position == mLeftAdapter.getCheckedPosition()) {
                    return;
                }
                mLeftAdapter.setCheckedPosition(position);
                // Rows exist only after getSortListSuccess, which also creates mRightFragment, so
                // it is non-null here; the tapped category's id replaces the right pane's content
                // in place.
                if (presenter.isYunCang()) {
                    mRightFragment.setData(mLeftAdapter.getData().get(position).getId());
                } else {
                    mRightFragment.setData(mLeftAdapter.getData().get(position).getId());
                }
            }
        });
        // Asynchronous; the result returns through getSortListSuccess.
        presenter.getSortList();
    }

    /**
     * Reuses the right fragment if one exists and rewrites its arguments before placing it into
     * lin_fragment; the right fragment reads "sortId" from those arguments in its own setViewData.
     */
    public void createFragment(String id) {
        if (mRightFragment == null) {
            mRightFragment = new ProductMoreSortRightFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("sortId", id);
        bundle.putString("type", presenter.getType());
        mRightFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.lin_fragment, mRightFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void getSortListSuccess(List<GoodsTypeBean> list) {
        // The list is replaced rather than appended; for non-yuncang presenters,
        // presenter.getList() is inserted at position 0, ahead of the loaded categories, so it
        // becomes the default selection.
        mLeftAdapter.setNewData(list);
        if (!presenter.isYunCang()) {
            mLeftAdapter.addData(0, presenter.getList());
        }
        mLeftAdapter.notifyDataSetChanged();

        // An empty result creates no right pane; with three yuncang categories, the pane opens
        // with the id of item 0.
        if (mLeftAdapter.getData().size() > 0) {
            if (presenter.isYunCang()) {
                createFragment(mLeftAdapter.getData().get(0).getId());
            } else {
                createFragment(mLeftAdapter.getData().get(0).getId());
            }
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_more_sort_fragment;
    }
}
