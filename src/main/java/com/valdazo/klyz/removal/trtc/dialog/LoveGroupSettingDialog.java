/*
 * Shows a bottom-sheet dialog that edits one text field of a group, chosen by type. With type "0"
 * the hint comes from lgGroupName and input is capped at 3 characters; with any other type the
 * hint comes from slogon and input is capped at 15. Save with type "0" first runs a name-check
 * request and sends the update only if it returns status "200"; other types send the update
 * directly. A successful update dismisses the dialog and hands the type and text to SaveCallBack.
 * Prompt lines for the chosen type are fetched when the dialog opens.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.PromptAdapter;
import com.valdazo.klyz.removal.trtc.bean.PromptInfo;
import com.valdazo.klyz.removal.trtc.callback.CheckUpdateNameCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupPromptMessageCallback;
import com.valdazo.klyz.removal.trtc.callback.LoveGroupUpdateCallback;
import com.valdazo.klyz.removal.trtc.impl.CheckUpdateNameImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupPromptMessageImpl;
import com.valdazo.klyz.removal.trtc.impl.LoveGroupUpdateImpl;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Handles clicks for imgBack and tvSave, dispatching on view id.
 */
public class LoveGroupSettingDialog implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;
    private final String lgGroupId;
    private final String imGroupId;
    /**
     * "0" selects the name branch throughout; any other value takes the else branches, but
     * getSetting only sends a request for "0" or "1".
     */
    private String type;
    /**
     * updateSuccess calls this directly, so it must be set before a save can succeed.
     */
    private SaveCallBack saveCallBack;
    private ImageView imgBack;
    private TextView tvTitle;
    private EditText edtHintText;
    private TextView tvSave;
    private TextView tvPrompt;
    private RecyclerView recyPrompt;
    private String TAG = getClass().getSimpleName();
    private ArrayList<String> promptList;
    private final String lgGroupName;
    private final String slogon;

    /**
     * Logs all arguments and creates the Dialog, while the views are bound only in showDialog.
     */
    public LoveGroupSettingDialog(Activity activity, String type, String lgGroupId, String imGroupId, String lgGroupName, String slogon) {
        this.activity = activity;
        this.type = type;
        this.lgGroupId = lgGroupId;
        this.imGroupId = imGroupId;
        this.lgGroupName = lgGroupName;
        this.slogon = slogon;
        Log.e(TAG, " === type ===" + type + " === lgGroupId === " + lgGroupId + " === imGroupId ===" + imGroupId + " === lgGroupName" + lgGroupName + " === slogon ===" + slogon);
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void setSaveCallBack(SaveCallBack saveCallBack) {
        this.saveCallBack = saveCallBack;
    }

    /**
     * Inflates and binds the views, sizes the window to the full width and half the height (a 2000
     * px display gives 1000 px), shows it, then calls initData and initListener.
     */
    public void showDialog() {
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_lovegroup_setting, null);
        dialog.setContentView(inflate);
        imgBack = inflate.findViewById(R.id.imgBack);
        tvTitle = inflate.findViewById(com.belnoto.common.R.id.tvTitle);
        edtHintText = inflate.findViewById(R.id.edtHintText);
        tvSave = inflate.findViewById(R.id.tvSave);
        tvPrompt = inflate.findViewById(R.id.tvPrompt);
        recyPrompt = inflate.findViewById(R.id.recyPrompt);
        recyPrompt.setNestedScrollingEnabled(false);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = activity.getResources().getDisplayMetrics().widthPixels;
        attributes.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        initData();
        initListener();
    }

    /**
     * Chooses the title, hint, length cap and prompt category from type.
     */
    private void initData() {
        tvPrompt.setText(activity.getResources().getString(R.string.zat_xts));
        if (type.equals("0")) {
            tvTitle.setText(activity.getResources().getString(R.string.zat_tmsz));
            // Uses a string resource as the hint when StringUtils.isEmpty reports the stored name
            // as empty.
            if (StringUtils.isEmpty(lgGroupName)) {
                edtHintText.setHint(activity.getResources().getString(R.string.live_lovegroup));
            } else {
                edtHintText.setHint(lgGroupName);
            }
            // LengthFilter(3) caps typed and pasted input at 3 characters, and the empty anonymous
            // subclass adds nothing.
            InputFilter[] filters = {new InputFilter.LengthFilter(3) {
            }};
            edtHintText.setFilters(filters);
            // The category "1" is passed unchanged, and the other branch passes "2".
            getPrompt("1");
        } else {
            tvTitle.setText(activity.getResources().getString(R.string.zat_xcysz));
            if (StringUtils.isEmpty(slogon)) {
                edtHintText.setHint(activity.getResources().getString(R.string.zat_jrzat));
            } else {
                edtHintText.setHint(slogon);
            }
            InputFilter[] filters = {new InputFilter.LengthFilter(15) {
            }};
            edtHintText.setFilters(filters);
            getPrompt("2");
        }
        // The prompt callback clears and fills this list, so it has to exist by the time a
        // response arrives.
        promptList = new ArrayList<>();
    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // Truncates the text again to the same limits as the filters; for example, with type "0"
        // the text "abcd" becomes "abc".
        edtHintText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String messageStr = s.toString();
                if (type.equals("0")) {
                    if (messageStr.length() > 3) {
                        // The setText call fires this watcher again, but the new text is within
                        // the limit, so it does not recurse further.
                        edtHintText.setText(messageStr.substring(0, 3));
                        // setText resets the cursor, so this moves it back to the end.
                        edtHintText.setSelection(edtHintText.getText().length());
                    }
                } else {
                    if (messageStr.length() > 15) {
                        edtHintText.setText(messageStr.substring(0, 15));
                        edtHintText.setSelection(edtHintText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                dialog.dismiss();
                break;
            case R.id.tvSave:
                // Empty input shows a toast and sends no request.
                if (!StringUtils.isEmpty(edtHintText.getText().toString())) {
                    // Type "0" goes through the name check first, and other types update directly.
                    if (type.equals("0")) {
                        CheckUpdate();
                    } else {
                        getSetting();
                    }
                } else {
                    ToastUtils.showShort(activity.getResources().getString(R.string.zat_bnwk));
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void CheckUpdate() {
        CheckUpdateNameImpl checkUpdateName = new CheckUpdateNameImpl(new CheckUpdateNameCallback() {
            @Override
            public void checkUpdateSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");

                    // Only status "200" goes on to the update, otherwise the server message is
                    // shown; failure and completion callbacks do nothing.
                    if ("200".equals(status)) {
                        getSetting();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, " getSetting " + e);
                }
            }

            @Override
            public void checkUpdateFail(String errorMsg) {

            }

            @Override
            public void complete() {

            }
        });
        checkUpdateName.checkUpdataName();
    }

    @SuppressLint("SetTextI18n")
    private void getSetting() {
        LoveGroupUpdateImpl loveGroupUpdate = new LoveGroupUpdateImpl(new LoveGroupUpdateCallback() {
            @Override
            public void updateSuccess(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");

                    // Dismisses first and then reports the type and the current EditText text to
                    // the receiver.
                    if ("200".equals(status)) {
                        dialog.dismiss();
                        saveCallBack.save(type, edtHintText.getText().toString());
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, " getSetting " + e);
                }
            }


            @Override
            public void updatetFail(String msg) {

            }

            @Override
            public void complete() {

            }
        });

        // For a type other than "0" or "1", the request object is built but update is never
        // called.
        if (type.equals("0")) {
            loveGroupUpdate.update(lgGroupId, imGroupId, edtHintText.getText().toString(), "");
        } else if (type.equals("1")) {
            loveGroupUpdate.update(lgGroupId, imGroupId, "", edtHintText.getText().toString());
        }
    }

    /**
     * The parameter hides the field of the same name, so the argument decides which prompt
     * category is requested.
     */
    private void getPrompt(String type) {
        GetLoveGroupPromptMessageImpl getLoveGroupPromptMessage = new GetLoveGroupPromptMessageImpl(new GetLoveGroupPromptMessageCallback() {
            @Override
            public void getPromptMessageSuccess(String info) {
                try {
                    PromptInfo promptInfo = new Gson().fromJson(info, PromptInfo.class);
                    if (200 == promptInfo.getStatus()) {
                        promptList.clear();
                        promptList.addAll(promptInfo.getObj());
                        PromptAdapter promptAdapter = new PromptAdapter(activity, promptList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        recyPrompt.setLayoutManager(linearLayoutManager);
                        recyPrompt.setAdapter(promptAdapter);
                    } else {
                        ToastUtils.showShort(promptInfo.getMsg());
                    }
                } catch (Exception e) {
                    Log.e(TAG, " getPrompt " + e);
                }
            }

            @Override
            public void getPromptMessageFail(String msg) {

            }

            @Override
            public void complete() {
            }
        });
        getLoveGroupPromptMessage.getPromptMessage(type);
    }

    /**
     * Receives the type and the saved text once the server accepts an update.
     */
    public interface SaveCallBack {
        void save(String type, String content);
    }
}
