/*
 * Bottom sheet, half the screen high, that lists coupons from DataServer and lets the user select
 * at most one. Tapping a row toggles it: tapping the checked row clears the selection and shows a
 * fixed text, and tapping another row selects it and shows a count plus that coupon's amount. The
 * confirm and close buttons both just dismiss, and no selection is passed out of the dialog.
 * DialogBuilder creates the fragment, which has no arguments, and adds it through a
 * caller-supplied transaction.
 */
package com.valdazo.klyz.ui.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.DialogOrderCouponBinding;
import com.valdazo.klyz.ui.order.adapter.OrderSelectConponAdapter;
import com.valdazo.klyz.ui.order.bean.OrderSelectConponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SelectConponDialog extends BaseBindDialogFragment<DialogOrderCouponBinding> {


    /**
     * Created in setViewData, so it is null until the base class calls that method.
     */
    private OrderSelectConponAdapter mAdapter;


    private static SelectConponDialog newInstance() {
        return new SelectConponDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Sets the scale animation on the window attributes. Layout changes follow only after the
        // null check below.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            int width = getResources().getDisplayMetrics().widthPixels;
            lp.width = width;
            // Height comes from ScreenUtils while width comes from display metrics. For example, a
            // 2340-pixel-high screen gives a 1170-pixel window.
            lp.height = ScreenUtils.getScreenHeight() / 2;
            window.setAttributes(lp);
        }
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only closes the dialog. The chosen coupon is kept in the adapter and the label, and
        // nowhere else.
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        mAdapter = new OrderSelectConponAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check flag of the tapped item decides the branch, so tapping the same row
                // twice selects it and then clears it.
                if (mAdapter.getData().get(position).isCheck()) {
                    mAdapter.getData().get(position).setCheck(false);
                    // -1 marks "no coupon" in the adapter. The check flag is cleared directly on
                    // the item first.
                    mAdapter.setCurrentPos(-1);
                    mBinding.tvSelect.setText("不使用优惠劵");
                } else {
                    mAdapter.setCurrentPos(position);
                    // Builds a styled label: the select_num text formatted with "1", a 15dp gap,
                    // then discount_money_info formatted with the tapped coupon's amount.
                    mBinding.tvSelect.setText(new SpanUtils().append(String.format(getActivityContext().getString(R.string.select_num),"1"))
                            .appendSpace(ViewUtil.dip2px(15))
                            .append(String.format(getActivityContext().getString(R.string.discount_money_info),mAdapter.getData().get(position).getCouponMoney()))
                            .create());
                }

            }
        });
        // Loads the list last, after the click listener is attached, so every row is clickable
        // from the first layout.
        mAdapter.setNewData(DataServer.getOrderConponData());

    }



    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_order_coupon;
    }


    public static class DialogBuilder {
        private String mTag;


        private SelectConponDialog dialog;

        public DialogBuilder() {
            dialog = newInstance();
        }

        public DialogBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }


        public void build(FragmentTransaction manager) {
            manager.add(dialog, mTag);
            manager.commitAllowingStateLoss();
        }
    }
}
