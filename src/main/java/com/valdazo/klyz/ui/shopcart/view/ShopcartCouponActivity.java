/*
 * Shows a coupon list as a bottom-anchored sheet about four fifths of the screen tall, with the
 * toolbar hidden. The list holds one heading row followed by coupon data from ShopcartDataServer;
 * taps flip a coupon's isNotGet flag and redraw the list. Confirm finishes with RESULT_OK, cancel
 * finishes without setting a result, and the flags stay in this activity's list.
 */
package com.valdazo.klyz.ui.shopcart.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.ShopcartDataServer;
import com.valdazo.klyz.databinding.ShopcartCouponDialogBinding;
import com.valdazo.klyz.ui.shopcart.adapter.ShopcartCouponAdapter;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartCouponBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即领取
 */
@Route(path = "/shop/cart/coupon")
public class ShopcartCouponActivity extends BaseBindingBaseActivity<ShopcartCouponDialogBinding> {


    @Override
    protected int requestLayoutId() {
        return R.layout.shopcart_coupon_dialog;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Integer division happens before the multiply: 2000 gives 400 × 4 = 1600, and 1999 gives
        // 399 × 4 = 1596.
        int screenheight = ScreenUtils.getAppScreenHeight() / 5 * 4;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = screenheight;   //dialog高度为屏幕的4/5

        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        mToolbar.setVisibility(View.GONE);

        // Created before the listeners and adapter that read it; both fields are declared at the
        // end of the class.
        data = new ArrayList<>();
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        // Heading row at index 0, which the row-click handler skips by position.
        data.add(new ShopcartCouponBean(1, "领券"));
        data.addAll(ShopcartDataServer.getCouponData());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopcartCouponAdapter(data);
        mBinding.rvList.setAdapter(adapter);
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(10)));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_get:
                        // Only btn_get flips the flag; any other child id still leads to a full
                        // redraw.
                        data.get(position).isNotGet = !data.get(position).isNotGet;
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the heading row, so clicking it does nothing.
                if (position > 0) {
                    data.get(position).isNotGet = !data.get(position).isNotGet;
                    adapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Accepts any launch state; this screen reads no extras.
        return true;
    }


    private ShopcartCouponAdapter adapter;
    private List<ShopcartCouponBean> data;

}
