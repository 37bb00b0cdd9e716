/*
 * Modal dialog that asks the user to accept the user agreement and privacy policy before
 * continuing. DialogBuilder creates the fragment, attaches the callback and tag, and adds it
 * through a fragment transaction. The description text holds two clickable, un-underlined links
 * that open in-app H5 pages. onStart turns off cancelling, so only the two buttons close the
 * dialog. Accepting reports the grant to MobSDK and calls onPrivateGranted; declining calls
 * onPrivateDenied; both then dismiss.
 */
package com.valdazo.klyz.ui.splash.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.common.utils.EnvironmentConfig;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogUserPrivateBinding;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.mob.MobSDK;

public class UserPrivateDialog extends DialogFragment {
    private DialogUserPrivateBinding mBinding;

    /**
     * The fragment is created in the constructor, so setCallBack can attach the listener before
     * build adds it.
     */
    public static class DialogBuilder {
        private String mTag;
        private UserPrivateDialog dialog;

        public DialogBuilder() {
            dialog = UserPrivateDialog.newInstance();
        }

        public DialogBuilder setCallBack(OnDialogClickListener onDialogClickListener) {
            dialog.setOnDialogClickListener(onDialogClickListener);
            return this;
        }

        public DialogBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * commitAllowingStateLoss lets the dialog be added even after the host's state was saved;
         * in that case the add can be lost if the state is restored.
         */
        public void build(FragmentTransaction ft) {
            ft.add(dialog, mTag);
            ft.commitAllowingStateLoss();
        }
    }

    private static UserPrivateDialog newInstance() {
        return new UserPrivateDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow();
        // The dialog exists by onStart. Both flags together stop outside taps and the back key
        // from closing it, leaving only the two buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_private, container, false);
        // Binds to the view that was just inflated instead of inflating a second copy through the
        // binding.
        mBinding = DialogUserPrivateBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpanUtils spanUtils = new SpanUtils();
        // Each setForegroundColor or setClickSpan applies to the segment appended just before it.
        // The result is grey explanation text, a blue user-agreement link, a grey joiner, a blue
        // privacy link, a grey comma and a grey closing sentence.
        spanUtils.append(getString(R.string.rule_user_explain))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_969698))
                .append(getString(R.string.agreement_user))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_3E94E5))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterUtils.open(EnvironmentConfig.H5.USER_AGREEMENT_HTML);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Skipping the super call keeps the ForegroundColorSpan colour instead of
                        // the link colour and drops the default underline.
                        ds.setUnderlineText(false);
                    }
                })
                .append("及").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_969698))
                .append(getString(R.string.agreement_privacy))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_3E94E5))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterUtils.open(EnvironmentConfig.H5.USER_PRIVACY_AGREEMENT_HTML);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .append("，").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_969698))
                .append(getString(R.string.rule_user_explain_agree)).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_969698));
        mBinding.tvPrivateDes.setText(spanUtils.create());
        //必须设置吧，否则无法点击
        mBinding.tvPrivateDes.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    // The callback is optional; without one, the button only dismisses.
                    onDialogClickListener.onPrivateDenied();
                }
                dismiss();
            }
        });
        mBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grant is reported before the callback, so it is already recorded when the
                // caller continues.
                MobSDK.submitPolicyGrantResult(true, null);
                if (onDialogClickListener != null) {
                    onDialogClickListener.onPrivateGranted();
                }
                dismiss();
            }
        });

    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    /**
     * Set through the builder's setCallBack; the buttons check it for null.
     */
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onPrivateGranted();

        void onPrivateDenied();
    }
}
