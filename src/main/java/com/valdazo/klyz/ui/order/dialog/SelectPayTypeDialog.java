/*
 * Deprecated fragment version of a bottom payment-type picker. The rows come from DataServer and
 * show in a full-width window anchored at the bottom. Tapping a row moves the adapter's current
 * position. The confirm button passes that row's pay type code to the listener but leaves the
 * dialog open, so the caller closes it, for example through DialogBuilder.dismiss. Whenever the
 * fragment's view is torn down, the dismiss listener is notified first. DialogBuilder holds the
 * instance, sets both listeners and adds it through a caller-supplied transaction.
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

import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.DialogSelectPayTypeBinding;
import com.valdazo.klyz.ui.order.adapter.OrderPayTypeAdapter;
import com.valdazo.klyz.ui.order.bean.OrderConfirmPayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * SelectPayTypeNewDialog, below, builds the same list, buttons and listener interfaces on
 * CommonDialog instead of a fragment.
 */
@Deprecated
public class SelectPayTypeDialog extends BaseBindDialogFragment<DialogSelectPayTypeBinding> {

    OrderPayTypeAdapter mPayTypeAdapter;
    OnDialogClickListener mOnDialogClickListener;
    /**
     * Called from onDestroyView, not from a click, so it fires on every teardown of the view.
     */
    OnDialogDismissListener mDialogDismissListener;


    private static SelectPayTypeDialog newInstance() {
        return new SelectPayTypeDialog();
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
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            int width = getResources().getDisplayMetrics().widthPixels;
            lp.width = width;
            // Only gravity and width are changed. Height keeps whatever value the window
            // attributes already hold.
            window.setAttributes(lp);
        }
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {

        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.order_confirm_pay_type_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mPayTypeAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // The list is set before the click listener. Both are ready before the user can tap.
        mPayTypeAdapter.setNewData(DataServer.getOrderConfirmPayList());
        mPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPayTypeAdapter.setCurrentPos(position);
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnDialogClickListener != null) {
                    // Reads the adapter's current position. The dialog stays open after this call,
                    // unlike with the close button.
                    mOnDialogClickListener.confirmPayType(mPayTypeAdapter.getData().get(mPayTypeAdapter.getCurrentPos()).getPayType().getType());
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the listener is told while the fragment's view still
        // exists.
        if (mDialogDismissListener != null) {
            mDialogDismissListener.dismiss();
        }
        super.onDestroyView();
    }

    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

    public void setDialogDismissListener(OnDialogDismissListener mDialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_select_pay_type;
    }


    public interface OnDialogClickListener {
        void confirmPayType(int type);
    }

    public interface OnDialogDismissListener {
        void dismiss();
    }


    public static class DialogBuilder {
        private String mTag;


        private SelectPayTypeDialog dialog;

        public DialogBuilder() {
            dialog = newInstance();
        }

        public DialogBuilder setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
            dialog.setOnDialogClickListener(mOnDialogClickListener);
            return this;
        }

        public DialogBuilder setDialogDismissListener(OnDialogDismissListener mOnDialogDismissListener) {
            dialog.setDialogDismissListener(mOnDialogDismissListener);
            return this;
        }


        public DialogBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * Dismisses the instance this builder created, so it is only meaningful after build has
         * added that fragment.
         */
        public DialogBuilder dismiss() {
            dialog.dismiss();
            return this;
        }


        public void build(FragmentTransaction manager) {
            manager.add(dialog, mTag);
            manager.commitAllowingStateLoss();
        }
    }
}
