/*
 * Plain object, not a fragment, that shows the payment-type sheet through CommonDialog as soon as
 * it is constructed. The constructor inflates the layout, binds it, fills the adapter from
 * DataServer, wires the buttons and shows the dialog. Listeners set afterwards still take effect
 * because the handlers read the fields at click or dismiss time. Confirm reports the selected
 * row's pay type code without closing, while the close button and dismiss() close it through the
 * builder, which triggers the dismiss listener.
 */
package com.valdazo.klyz.ui.order.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.dialog.dialog.CommonDialog;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.DialogSelectPayTypeBinding;
import com.valdazo.klyz.ui.order.adapter.OrderPayTypeAdapter;
import com.valdazo.klyz.ui.order.bean.OrderConfirmPayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SelectPayTypeNewDialog {

    DialogSelectPayTypeBinding mBinding;
    OrderPayTypeAdapter mPayTypeAdapter;
    OnDialogClickListener mOnDialogClickListener;
    OnDialogDismissListener mDialogDismissListener;
    private Activity mActivity;
    /**
     * Kept after create() so that dismiss() can close the dialog through it later.
     */
    private CommonDialog.Builder builder;

    /**
     * Shows the dialog right away. No separate show method exists.
     */
    public SelectPayTypeNewDialog(Activity activity) {
        mActivity = activity;
        initDialog();
    }

    private void initDialog() {
        // Inflated with a null parent and then bound, so the same view can be given to
        // CommonDialog.Builder.setView.
        View convertView = View.inflate(mActivity, R.layout.dialog_select_pay_type, null);
        mBinding = DialogSelectPayTypeBinding.bind(convertView);
        builder = new CommonDialog.Builder(mActivity)
                .setView(convertView)
                .fullWidth()
                .fromBottom();

        mPayTypeAdapter = new OrderPayTypeAdapter(R.layout.order_confirm_pay_type_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mPayTypeAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // The list is loaded before showing, so the first frame already has rows.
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

                // A null listener leaves the button without effect. Otherwise the dialog stays
                // open after reporting.
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.confirmPayType(mPayTypeAdapter.getData().get(mPayTypeAdapter.getCurrentPos()).getPayType().getType());
                }
            }
        });

        // Registered before create() so that the dismissal of the dialog it builds reaches
        // mDialogDismissListener, whatever closes it.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDialogDismissListener != null) {
                    mDialogDismissListener.dismiss();
                }
            }
        });

        // The last step of construction, after every view handler and the dismiss listener are in
        // place.
        builder.create().show();

    }


    /**
     * Closes through the builder, which also leads to the onDismiss callback above.
     */
    public void dismiss() {
        builder.dismiss();
    }

    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

    public void setDialogDismissListener(OnDialogDismissListener mDialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener;
    }


    public interface OnDialogClickListener {
        void confirmPayType(int type);
    }

    public interface OnDialogDismissListener {
        void dismiss();
    }
}
