/*
 * Shows vouchers in a four-column grid and answers taps with short toast messages. A tapped item
 * shows its title, and the header image shows a fixed message. setData replaces the grid's
 * contents with the given list of ClassBean.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.module.ClassBean;
import com.belnoto.common.utils.ToastBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeVouchersBinding;
import com.valdazo.klyz.ui.home.adapter.HomeVouchersAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeVouchersLayout extends LinearLayout {

    private MainHomeVouchersBinding mBinding;
    private HomeVouchersAdapter mVouchersAdapter;

    public HomeVouchersLayout(Context context) {
        this(context, null);
    }

    public HomeVouchersLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeVouchersLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = MainHomeVouchersBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mVouchersAdapter = new HomeVouchersAdapter(R.layout.main_home_vouchers_item);
        mBinding.mRecyclerView.setAdapter(mVouchersAdapter);
        // Four spans per row with one item per span, so eight vouchers fill two rows.
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mVouchersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenating with "" shows the text "null" for an item without a title instead
                // of handing null to the toast.
                ToastBaseUtil.showMessage(""+mVouchersAdapter.getData().get(position).getTitle());
            }
        });
        mBinding.ivVouchers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastBaseUtil.showMessage("领劵");
            }
        });
    }


    public void setData(List<ClassBean> vouchers) {
        // Each call replaces the whole list rather than appending, so passing an empty list clears
        // the grid.
        mVouchersAdapter.setNewData(vouchers);
    }
}
