/*
 * Shows a bottom input bar for typing a comment, with a switch whose state, mDanMuOpen, picks both
 * the hint text and the length cap applied on publish. With the switch on the cap is 30
 * characters; with it off, 50. onCreateDialog builds the whole UI. A valid publish hides the
 * keyboard, dismisses the dialog and passes the trimmed text and switch state to SendBackListener.
 * Text preset through setEditContent appears once and is cleared after publishing. The keyboard is
 * also hidden whenever the fragment pauses.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;

public  class CommentDailog extends DialogFragment {
    private Dialog dialog;
    private EditText inputDlg;
    private String hint;
    private String content;
    public SendBackListener sendBackListener;
    private View mView;
    private Context context;
    private Switch swLsmSwitch;

    private boolean mDanMuOpen = false;
    /**
     * Prefixed to the hint shown while the switch is on. Set it before the dialog is created,
     * because both onCreateDialog and the switch listener read it.
     */
    private String huodouNumStr = "10.00";
    /**
     * DialogFragment needs a no-argument constructor for recreation. An instance made this way has
     * no listener, so publishing then only dismisses.
     */
    public CommentDailog() {
    }
    @SuppressLint("ValidFragment")
    public CommentDailog(Context context, SendBackListener sendBackListener) {
        this.sendBackListener = sendBackListener;
        this.context = context;
    }

    public void setHuodouNumStr(String huodouNumStr) {
        this.huodouNumStr = huodouNumStr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background leaves only the layout's own drawing visible. super
        // returns null here, so the dialog from onCreateDialog supplies the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setHint(String hint){
        this.hint = hint;
    }

    /**
     * The text is placed in the field by the next onCreateDialog; a successful publish resets it
     * to empty.
     */
    public void setEditContent(String content){
        this.content = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //自定义Dialog的布局
        dialog = new Dialog(getActivity(), R.style.LiveInputDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(getActivity(), R.layout.bottom_dialog_comment, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        Window win = dialog.getWindow();

        // Bottom gravity, full width and a 0.5 dim behind the window make an input bar over a
        // darkened screen.
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1f;
        params.dimAmount = 0.5f;
        params.width = ViewGroup.LayoutParams.FILL_PARENT;
        win.setAttributes(params);
        win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


        inputDlg = (EditText)contentView.findViewById(R.id.ed_comment);
        swLsmSwitch = (Switch)contentView.findViewById(R.id.sw_llsM_switch);

        // The switch starts from mDanMuOpen, which is kept in this instance, so rebuilding the
        // dialog on the same fragment keeps the last choice.
        swLsmSwitch.setChecked(mDanMuOpen);

        initSwitch(false);
        // This check runs before content is set further down, so the first hint depends only on
        // the switch state.
        String hdstr = inputDlg.getText().toString();
        if(mDanMuOpen){
            if(TextUtils.isEmpty(hdstr)){
                inputDlg.setHint(huodouNumStr + AppContext.getContext().getString(R.string.str_view_pay_hd_per));
            }
        }else {
            if(TextUtils.isEmpty(hdstr)){
                inputDlg.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
            }
        }
        // Toggling updates mDanMuOpen, which the publish handler reads to choose between the 30
        // and 50 character caps.
        swLsmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDanMuOpen = isChecked;
            String hdstr2 = inputDlg.getText().toString();
            if(mDanMuOpen){
                if(TextUtils.isEmpty(hdstr2)){
                    inputDlg.setHint(huodouNumStr + AppContext.getContext().getString(R.string.str_view_pay_hd_per));
                }
            }else {
                if(TextUtils.isEmpty(hdstr2)){
                    inputDlg.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                }
            }

            initSwitch(isChecked);
        });

        // 拦截回车键
        inputDlg.setOnEditorActionListener((v, actionId, event) -> {
            // Only key events with Enter are consumed. Soft-keyboard actions arrive with a null
            // event and return false, so they pass through.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                return true;
            }
            return false;
        });

        if(!TextUtils.isEmpty(content)) {
            inputDlg.setText(content);
        }

        TextView btPublish = (TextView) contentView.findViewById(R.id.tv_publish);

        btPublish.setOnClickListener(v -> {
            // Text is trimmed before both checks, so whitespace-only input counts as empty. For
            // example, 31 characters pass with the switch off but are rejected with it on.
            String inputStr = inputDlg.getText().toString().trim();
            if(TextUtils.isEmpty(inputStr)){
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_input_empty));
                return;
            }
            if(mDanMuOpen){
                if(inputDlg.getText().toString().trim().length() > 30){
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_dm_max_ss));
                    return;
                }

            }else {
                if(inputDlg.getText().toString().trim().length() > 50){
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_view_dm_max_ws));
                    return;
                }

            }
            // content is cleared so the next dialog from this fragment opens empty. The keyboard
            // is hidden before dismiss, while the dialog window still exists.
            content = "";
            KeyBoardCancle();
            dialog.dismiss();
            if(sendBackListener != null) {
                // The text is read again from the field after dismiss and trimmed the same way as
                // in the checks above.
                sendBackListener.sendBack(inputDlg.getText().toString().trim(),mDanMuOpen);
            }
        });

        inputDlg.setFocusable(true);
        inputDlg.setFocusableInTouchMode(true);
        inputDlg.requestFocus();
        return dialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Focuses the given field and asks the input method service to show the soft keyboard for it.
     */
    protected void showKeyboard(Activity activity, EditText editText) {

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from staying up after the fragment leaves the
        // foreground.
        KeyBoardCancle();
    }

    public interface SendBackListener {
        public void sendBack(String inputText, boolean danmuopen);
    }


    /**
     * Returns false while no dialog exists for this fragment.
     */
    public boolean isShowing(){
        if(getDialog() != null) {
            return getDialog().isShowing();
        }
        return false;
    }


    public void KeyBoardCancle() {
        if (getDialog() != null) {
            // The dialog's decor view is used when a dialog exists, otherwise the activity's.
            // peekDecorView can return null, and then nothing is hidden.
            mView = getDialog().getWindow().peekDecorView();
        } else {
            mView = getActivity().getWindow().peekDecorView();
        }

        if (null != mView) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
    }

    private void initSwitch(boolean isIschecked){
    }

}
