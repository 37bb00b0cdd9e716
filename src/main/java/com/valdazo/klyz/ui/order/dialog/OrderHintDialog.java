/*
 * Shows a frameless hint dialog with a title, an optional description and a confirm label.
 * DialogBuilder is the only way to create it: it puts the three strings into the fragment
 * arguments, attaches the confirm listener and adds the fragment through a caller-supplied
 * FragmentTransaction. When the base class calls setViewData, the arguments fill the views and the
 * click handlers are wired. The confirm button calls the listener and then dismisses. The close
 * and tvNo buttons only dismiss.
 */
package com.valdazo.klyz.ui.order.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogOrderHintBinding;

public class OrderHintDialog extends BaseBindDialogFragment<DialogOrderHintBinding> {

    /**
     * Set only through setOnDialogClickListener, and may stay null. It is a plain field, so unlike
     * the three strings it is not kept in the arguments Bundle.
     */
    OnDialogClickListener mOnDialogClickListener;

    /**
     * Private, so DialogBuilder is the only caller. The keys written here must match the ones
     * setViewData reads back.
     */
    private static OrderHintDialog newInstance(String title, String des, String confirm) {
        OrderHintDialog fragment = new OrderHintDialog();
        Bundle args = new Bundle();
        args.putString("confirm", confirm);
        args.putString("title", title);
        args.putString("des", des);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is already applied when the dialog window is built later in
        // the fragment lifecycle.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Changes the animation through the window's own attributes object, and does so again on
        // every onStart.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;

    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        String title = (String) getArguments().get("title");
        String des = (String) getArguments().get("des");
        String confirm = (String) getArguments().get("confirm");
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed: the button then only closes the dialog.
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onConfirm();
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

        // Hides the description when it is null or empty. For example, des = "" leaves only the
        // title and the buttons visible.
        if (TextUtils.isEmpty(des)) {
            mBinding.tvDes.setVisibility(View.GONE);
        } else {
            mBinding.tvDes.setVisibility(View.VISIBLE);
        }
        mBinding.tvTitle.setText(title);
        mBinding.tvDes.setText("" + des);
        mBinding.tvOk.setText(confirm);


    }


    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }


    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_order_hint;
    }


    public interface OnDialogClickListener {
        void onConfirm();
    }

    /**
     * Creates the fragment at construction, so each setter acts on that same instance until build
     * adds it.
     */
    public static class DialogBuilder {
        private String mTag;


        private OrderHintDialog dialog;

        public DialogBuilder(String title, String des, String confirm) {
            dialog = newInstance(title, des, confirm);
        }

        public DialogBuilder setCallBack(OnDialogClickListener mOnDialogClickListener) {
            dialog.setOnDialogClickListener(mOnDialogClickListener);
            return this;
        }

        public DialogBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }


        /**
         * Adds the dialog under mTag, which is null if setTag was never called.
         * commitAllowingStateLoss lets the commit run even after the host has saved its state, but
         * the add is then not part of that saved state.
         */
        public void build(FragmentTransaction manager) {
            manager.add(dialog, mTag);
            manager.commitAllowingStateLoss();
        }
    }
}
