package com.valdazo.klyz.ui.product.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindDialogFragment;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.DialogProductCouponGetBinding;
import com.valdazo.klyz.ui.product.adapter.GetCouponAdapter;

/**
 * Bottom sheet of the product's coupons (from DataServer.getCouponListData(), like the order coupon sheet).
 */
public class GetConponDialog extends BaseBindDialogFragment<DialogProductCouponGetBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            lp.height = ScreenUtils.getScreenHeight() / 2;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        GetCouponAdapter adapter = new GetCouponAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setNewData(DataServer.getCouponListData());
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_product_coupon_get;
    }

    public static class DialogBuilder {
        private final GetConponDialog dialog = new GetConponDialog();

        public void build(FragmentTransaction manager) {
            manager.add(dialog, null);
            manager.commitAllowingStateLoss();
        }
    }
}
