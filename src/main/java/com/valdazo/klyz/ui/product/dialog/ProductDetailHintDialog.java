/*
 * A hint dialog whose title, description and confirm label are written into fields by its builder
 * before the fragment is added. setViewData wires the buttons and fills the texts. Only the
 * confirm button calls the listener's onAgree, then dismisses; the close and no buttons just
 * dismiss. It uses a frameless theme with a scale window animation.
 */
package com.valdazo.klyz.ui.product.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogProductDetailAnthHintBinding;

public class ProductDetailHintDialog extends BaseBindDialogFragment<DialogProductDetailAnthHintBinding> {
    OnDialogClickListener mOnDialogClickListener;
    private String confirm = "";
    private String title = "";
    private String content = "";

    /**
     * The arguments bundle is empty; all content travels in fields set by DialogBuilder.
     */
    private static ProductDetailHintDialog newInstance() {
        ProductDetailHintDialog fragment = new ProductDetailHintDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow();
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.dialog_scale_animstyle;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_product_detail_anth_hint;
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no listener set, confirming simply dismisses.
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onAgree();
                }
                dismiss();
            }
        });

        mBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The fields default to empty strings, so unset texts show blank; concatenation renders a
        // null passed to setData as "null".
        mBinding.tvTitle.setText("" + title);
        mBinding.tvDes.setText("" + content);
        mBinding.tvOk.setText("" + confirm);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onAgree();

    }


    public static class DialogBuilder {
        private ProductDetailHintDialog dialog;
        private String mTag;

        public DialogBuilder() {
            dialog = ProductDetailHintDialog.newInstance();
        }

        public DialogBuilder setCallBack(OnDialogClickListener listener) {
            dialog.setOnDialogClickListener(listener);
            return this;
        }

        /**
         * The values must be set before the view is created, because setViewData reads them only
         * once.
         */
        public ProductDetailHintDialog.DialogBuilder setData(String title, String content, String confirm) {
            dialog.confirm = confirm;
            dialog.content = content;
            dialog.title = title;
            return this;
        }


        public ProductDetailHintDialog.DialogBuilder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        /**
         * The dialog is added under the tag; committing with state loss allowed avoids an
         * exception after the host's state is saved.
         */
        public void build(FragmentTransaction fragmentTransaction) {
            fragmentTransaction.add(dialog, mTag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
