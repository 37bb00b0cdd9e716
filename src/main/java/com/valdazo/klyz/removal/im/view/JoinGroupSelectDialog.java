/*
 * Shows a join-group dialog where the user picks the mode at runtime from a two-entry dropdown: id
 * "1" asks for a password and id "2" shows the price. mTypeId carries the current choice. It
 * starts at "1", is read by initView, is overwritten by the dropdown's item handler and is read
 * again when sure is pressed. Choosing an entry relabels tv_type and swaps the password box and
 * price row. Sure then calls onPaySelectClick or onPwdSelectClick and closes.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.dialog.OrderTypeMenu;
import com.valdazo.klyz.removal.im.mode.Classify;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.tencent.liteav.demo.common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupSelectDialog extends CustomDialog implements View.OnClickListener {

    private TextView textDou;
    private TextView tv_title;
    private TextView tv_type;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etPssword;
    private int price;
    public OnPayClickListener mListener;
    private RelativeLayout rel_dou;
    private RelativeLayout rel_type;
    /**
     * Holds the id of the chosen Classify.ObjBean. Sure treats only "2" as paid, while the layout
     * code treats only "1" as password.
     */
    private String mTypeId = "1";
    private OrderTypeMenu popMenu;

    public JoinGroupSelectDialog(Context context, int price) {
        super(context);
        this.price = price;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_join_group_select, null);
        textDou = view.findViewById(R.id.text_dou);
        tv_title = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etPssword = view.findViewById(R.id.et_password);
        rel_dou = view.findViewById(R.id.rel_dou);
        tv_type = view.findViewById(R.id.tv_type);
        rel_type = view.findViewById(R.id.rel_type);
        // The dropdown is built once per dialog, after the views its item handler writes to have
        // been looked up.
        initPopMenu(mContext);
        // mTypeId still holds its initial "1" here, so the dialog opens in password mode.
        if ("1".equals(mTypeId)){
            etPssword.setVisibility(View.VISIBLE);
            rel_dou.setVisibility(View.GONE);
            tv_type.setText(getContext().getString(R.string.jpwd));
        }else {
            etPssword.setVisibility(View.GONE);
            rel_dou.setVisibility(View.VISIBLE);
            tv_type.setText(getContext().getString(R.string.jfufei));
            textDou.setText(""+price);
        }
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        layoutParams.height = DensityUtil.dip2px(mContext, 183);
        view.setLayoutParams(layoutParams);
        setListener();
    }


    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        rel_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (mListener != null) {
                    // Any id other than "2" takes the password path, so the entered text is
                    // checked before the callback runs.
                    if ("2".equals(mTypeId)){
                        mListener.onPaySelectClick();
                    }else {
                        String trim = etPssword.getText().toString().trim();
                        // Blank input keeps the dialog open, because the return skips the dismiss
                        // below.
                        if (TextUtils.isEmpty(trim)){
                            ToastUtils.showShort(getContext().getString(R.string.srjqmm_im));
                            return;
                        }
                        mListener.onPwdSelectClick(trim);
                    }
                }
                dismiss();
                break;
            case R.id.rel_type:
                // The dropdown is anchored below the type row each time that row is tapped.
                if (popMenu != null) {
                        popMenu.showAsDropDown(rel_type);
                }
                break;
        }
    }

    /**
     * Builds the menu first, then attaches the item handler, and fills the item list last. This
     * works because both listeners capture the same list object, so entries added afterwards are
     * seen on click. The 90 and 130 are passed through to OrderTypeMenu unchanged.
     */
    public void initPopMenu(Context activity) {
        List<Classify.ObjBean> lists = new ArrayList<>();
        popMenu = new OrderTypeMenu(activity, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //其他的恢复原状
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        }, 90, 130);
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes lists in insertion order: 0 is the password entry with id "1",
                // and 1 is the paid entry with id "2".
                tv_type.setText(lists.get(position).getName());
                mTypeId = lists.get(position).getId();
                // Closing the popup here also fires the OnDismissListener above, which restores
                // the alpha.
                popMenu.dismiss();
                // This repeats the initView rule and also refreshes the price text when switching
                // to paid.
                if ("1".equals(mTypeId)){
                    etPssword.setVisibility(View.VISIBLE);
                    rel_dou.setVisibility(View.GONE);
                }else {
                    etPssword.setVisibility(View.GONE);
                    rel_dou.setVisibility(View.VISIBLE);
                    textDou.setText(""+price);
                }
            }
        });
        Classify.ObjBean classifyOne = new Classify.ObjBean();
        classifyOne.setName(getContext().getString(R.string.jpwd));
        classifyOne.setId("1");
        // The order of these add calls fixes the position-to-id mapping that onItemClick relies
        // on.
        lists.add(classifyOne);
        Classify.ObjBean classifyThree = new Classify.ObjBean();
        classifyThree.setName(getContext().getString(R.string.jfufei));
        classifyThree.setId("2");
        lists.add(classifyThree);
        popMenu.setItems(lists);
    }


    public interface OnPayClickListener {
        void onPwdSelectClick(String string);
        void onPaySelectClick();
    }
}
