/*
 * Shows a horizontal strip of live-room items under a "more" button. The constructors funnel into
 * init, which inflates the binding into this layout, attaches a horizontal adapter and sets item
 * and "more" clicks to show toasts. Items arrive only through setData.
 */
package com.valdazo.klyz.ui.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.ToastBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainProductLiveLayoutBinding;
import com.valdazo.klyz.ui.product.adapter.ProductLiveAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProductLiveLayout extends LinearLayout {
    private MainProductLiveLayoutBinding mBinding;
    private ProductLiveAdapter mLiveAdapter;

    public ProductLiveLayout(Context context) {
        this(context, null);
    }

    public ProductLiveLayout(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr -1, so every constructor ends in the three-argument one and
        // runs init once.
        this(context, attrs, -1);
    }

    public ProductLiveLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        // attachToParent is true, so the inflated views become children of this LinearLayout.
        mBinding = MainProductLiveLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mLiveAdapter = new ProductLiveAdapter(R.layout.main_product_live_style_one_item);
        mBinding.liveRecyclerView.setAdapter(mLiveAdapter);
        mBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is shifted to count from one: tapping position 0 shows "第1个直播间".
                ToastBaseUtil.showMessage(String.format("第%s个直播间", position + 1));
            }
        });

        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastBaseUtil.showMessage("更多房间");
            }
        });
    }

    /**
     * 设置直播数据
     */
    public void setData(List<String> list) {
        // Replaces any previous list rather than appending to it.
        mLiveAdapter.setNewData(list);
    }


}
