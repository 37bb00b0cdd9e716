/*
 * A bottom-anchored dialog fragment that shows a list of integral options in a RecyclerView, where
 * tapping a row marks it as the current choice. Both the close icon and the OK button simply
 * dismiss it. DialogBuilder creates the instance in its constructor, takes an optional tag, and
 * shows the dialog by adding it to a transaction the caller supplies and committing that
 * transaction.
 */
package com.valdazo.klyz.ui.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.DialogOrderIntergralBinding;
import com.valdazo.klyz.ui.order.adapter.OrderIntegralAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class UseIntegralDialog extends BaseBindDialogFragment<DialogOrderIntergralBinding> {
    /**
     * Created in setViewData and used by both the row click listener and the data load, so it is
     * only set once the layout is bound.
     */
    private OrderIntegralAdapter mAdapter;

    private static UseIntegralDialog newInstance() {
        return new UseIntegralDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is built, so the frameless window
        // and the dialog_fragment theme take effect.
        setStyle(STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The scale animation is assigned to the window attributes before they are read back into
        // params, so the later setAttributes call keeps it.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // The width is the full display width in pixels, and Gravity.BOTTOM pins the dialog to
            // the lower edge, so it spans the screen like a bottom sheet.
            params.width = this.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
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
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new OrderIntegralAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is handed to the adapter as the selected row, and the
                // adapter handles how the selection is shown.
                mAdapter.setCurrentPos(position);
            }
        });
        // The list comes from DataServer with a fixed string argument, not from a server request.
        mAdapter.setNewData(DataServer.getOrderIntergralData("12.33"));
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_order_intergral;
    }


    /**
     * Each builder holds exactly one dialog instance, so calling build a second time on the same
     * builder would add that same fragment again.
     */
    public static class DialogBuilder {
        private UseIntegralDialog dialog;
        private String mTag;

        public DialogBuilder() {
            dialog = UseIntegralDialog.newInstance();
        }

        public DialogBuilder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        /**
         * commitAllowingStateLoss lets the dialog be shown even after the activity has saved its
         * state, at the cost of losing this add if that state is later restored. If setTag was not
         * called, mTag is null.
         */
        public void build(FragmentTransaction beginTransaction) {
            beginTransaction.add(dialog, mTag);
            beginTransaction.commitAllowingStateLoss();
        }

    }
}
