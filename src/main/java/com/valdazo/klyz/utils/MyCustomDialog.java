/*
 * Builds and styles the app's pop-up dialogs: confirm dialogs with a title, a message and up to
 * two buttons, a text-input dialog, a bottom list sheet and a bank picker, plus an adapter for
 * selectable lists. Each builder inflates a layout and fills it through initTitle, initMessage or
 * initEditText. It then wires the buttons with initBtn, whose click handlers call the caller's
 * listener first and dismiss the dialog after. The getDialog and getEditDialog overloads all
 * funnel into one full version, and the defaults they pass for omitted arguments mean "leave the
 * layout's value as is". getBottomDiaog stretches a dialog's window to screen width and anchors it
 * at the bottom; getSimpleListDialog shows its dialog before calling it.
 */
package com.valdazo.klyz.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCustomDialog  {

    /**
     * Changes only the window of the given dialog and returns the same object, so a call can wrap
     * a freshly built dialog. The width becomes the full screen width in pixels, the height is
     * left as the window already has it, and a touch outside the dialog cancels it.
     */
    public static Dialog getBottomDiaog(Context context, Dialog dialog) {
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtil.getScreenWidth(context);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//动画
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Deprecated
    public static Dialog getBottomListDiaog(Context context, Dialog dialog) {
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtil.getScreenWidth(context);
        // The height is a little over 70% of the screen height, truncated by the int cast: a 2000
        // px screen gives 2000 * 0.7005988... = 1401.19..., so 1401 px.
        attributes.height = (int) (ScreenUtil.getScreenHeight(context) * 0.7005988023952096);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//动画
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Passes an empty okbtn here and, through the next overload, an empty canbtn. initBtn keeps a
     * button with an empty label visible with its layout text, so both buttons show; only null
     * hides a button.
     */
    public static Dialog getDialog(Context context, String title, String message,
                                   View.OnClickListener listener) {
        return getDialog(context, title, message, "", listener);
    }

    public static Dialog getDialog(Context context, String title, String message,
                                   String okbtn, View.OnClickListener listener) {
        return getDialog(context, title, message, okbtn, "", listener);
    }

    public static Dialog getDialog(Context context, String title, String message,
                                   String okbtn, String canbtn, View.OnClickListener listener) {
        // A null cancel listener means the cancel button just dismisses.
        return getDialog(context, title, message, okbtn, canbtn, listener, null);
    }

    public static Dialog getDialog(Context context, String title, String message,
                                   String okbtn, String canbtn,
                                   View.OnClickListener listener, View.OnClickListener cancellistener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        // A null title becomes empty so that initTitle keeps the title row visible with no text
        // instead of hiding it.
        if (title == null) {
            title = "";
        }
        initTitle(view, title);
        initMessage(view, message);

        // The dialog has to exist before initBtn, because the button handlers capture it in order
        // to dismiss it.
        Dialog dialog = new AlertDialog.Builder(context, R.style.CenterDialogStyle).setView(view).create();

        initBtn(dialog, view, okbtn, canbtn, listener, cancellistener);
        return dialog;
    }

    public static Dialog getEditDialog(Context context, String title,
                                       String message, String okbtn, String canbtn,
                                       View.OnClickListener listener) {
        // A null hint leaves the layout's own hint in place.
        return getEditDialog(context, title, message, okbtn, canbtn, null, listener);

    }

    public static Dialog getEditDialog(Context context, String title,
                                       String message, String okbtn, String canbtn,
                                       String hint, View.OnClickListener listener) {

        // -1 tells initEditText to set no length limit.
        return getEditDialog(context, title, message, okbtn, canbtn, hint, -1,
                listener);
    }

    public static Dialog getEditDialog(Context context, String title,
                                       String message, String okbtn, String canbtn,
                                       String hint, int maxCount,
                                       View.OnClickListener listener) {
        // -1 tells initEditText to keep the layout's own input type.
        return getEditDialog(context, title, message, okbtn, canbtn, hint, maxCount, -1,
                listener);
    }

    public static Dialog getEditDialog(Context context, String title,
                                       String message, String okbtn, String canbtn,
                                       String hint, int maxCount, int inputType,
                                       View.OnClickListener listener) {
        // The OK listener receives the clicked button and can reach the typed text with
        // getEditDialogEditText(v), because the field sits in the same inflated view. The listener
        // runs before the dismiss, so the text is still there to read.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_alert, null);

        Dialog dialog = new AlertDialog.Builder(context, R.style.CenterDialogStyle).setView(view).create();
        if (title == null) {
            title = "";
        }
        initTitle(view, title);
        initEditText(view, message, hint, maxCount, inputType, listener);
        // There is no cancel listener on this path, so the cancel button only dismisses.
        initBtn(dialog, view, okbtn, canbtn, listener);
        return dialog;
    }

    /**
     * Unlike the other builders, this one shows the dialog itself. cancelStr becomes the label of
     * btn_ok, and btn_cancel is hidden because its label is null. listener runs when btn_ok is
     * tapped, and item taps have to be set on the adapter by the caller.
     */
    public static Dialog getSimpleListDialog(Context context, String title, String cancelStr, BaseQuickAdapter adapter,
                                             View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_alert, null);

        final Dialog dialog = new AlertDialog.Builder(context, R.style.BottomDialogStyle).setView(view).create();
        initTitle(view, title);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        initBtn(dialog, view, cancelStr, null, listener);

        // The dialog is shown first and getBottomDiaog adjusts its window afterwards, so the
        // width, the bottom gravity and the animation apply to the window already on screen.
        dialog.show();
        return getBottomDiaog(context, dialog);
    }

    /**
     * The title row (the title view's parent) is first made visible and then hidden again only for
     * a null title. An empty title leaves an empty row showing.
     */
    private static void initTitle(View view, String title) {
        ((View) view.findViewById(com.belnoto.common.R.id.tv_title).getParent()).setVisibility(View.VISIBLE);
        if (view.findViewById(com.belnoto.common.R.id.tv_title) != null) {
            if (title != null) {
                ((TextView) view.findViewById(com.belnoto.common.R.id.tv_title)).setText(title);
            } else {
                ((View) view.findViewById(com.belnoto.common.R.id.tv_title).getParent()).setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty message hides the message view, which leaves a title-only dialog.
     */
    private static void initMessage(View view, String message) {
        if (view.findViewById(R.id.tv_message) != null) {
            if (message != null && message.length() > 0) {
                ((TextView) view.findViewById(R.id.tv_message)).setText(message);
            } else {
                view.findViewById(R.id.tv_message).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each setting applies only when it is given: a null or empty hint or message keeps the
     * layout's value, and -1 for maxCount or inputType skips that step. The new filter array
     * replaces any filters declared in the layout; for example, maxCount 20 caps typed or pasted
     * input at 20 characters.
     */
    private static void initEditText(View view, String message, String hint,
                                     int maxCount, int inputType, View.OnClickListener listener) {
        if (view.findViewById(R.id.et_text) != null) {
            EditText editText = ((EditText) view.findViewById(R.id.et_text));
            if (hint != null && hint.length() > 0) {
                editText.setHint(hint);
            }
            if (message != null && message.length() > 0) {
                editText.setText(message);
            }
            if (maxCount != -1) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
            }
            if (inputType != -1) {
                editText.setInputType(inputType);
            }
        }
    }


    private static void initBtn(final Dialog dialog, View view, String okbtn, String canbtn, final View.OnClickListener listener) {
        initBtn(dialog, view, okbtn, canbtn, listener, null);
    }

    /**
     * Each button's label follows one rule: null hides it, empty keeps the layout's text, and
     * anything else replaces it. Each handler calls its listener, if there is one, before
     * dismissing, so the listener still sees the dialog's views. A close icon, when the layout has
     * one, dismisses without calling any listener. Any of the three views that the layout lacks is
     * skipped.
     */
    private static void initBtn(final Dialog dialog, View view, String okbtn, String canbtn, final View.OnClickListener listener, final View.OnClickListener cancelListener) {
        if (view.findViewById(R.id.btn_ok) != null) {
            if (okbtn != null && okbtn.length() > 0) {
                ((TextView) view.findViewById(R.id.btn_ok)).setText(okbtn);
            }
            if (okbtn == null) {
                ((TextView) view.findViewById(R.id.btn_ok)).setVisibility(View.GONE);
            }
            view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        }
        if (view.findViewById(R.id.btn_cancel) != null) {
            if (canbtn != null && canbtn.length() > 0) {
                ((TextView) view.findViewById(R.id.btn_cancel)).setText(canbtn);
            }
            if (canbtn == null) {
                ((TextView) view.findViewById(R.id.btn_cancel)).setVisibility(View.GONE);
            }
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        }
        if (view.findViewById(R.id.ivClose) != null) {
            view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Walks up the ancestors of any view inside the dialog, such as the button passed to an OK
     * listener, and searches each ancestor's subtree for the edit field. It returns the first
     * match, or null once it passes the root without finding one.
     */
    public static EditText getEditDialogEditText(View view) {
        View parent = view;
        while (parent.getParent() != null) {
            parent = (View) parent.getParent();
            if (parent.findViewById(R.id.et_text) != null) {
                return ((EditText) parent.findViewById(R.id.et_text));
            }
        }
        return null;
    }

    /**
     * Shows a bottom list of 17 fixed bank names and writes the chosen one into tv. The row whose
     * name equals tv's current text is drawn as selected, so reopening the picker highlights the
     * earlier choice.
     */
    public static Dialog showSelBankDialog(Context context, TextView tv) {
        List<String> bankList = new ArrayList<>();
        bankList.add("其他银行");
        bankList.add("工商银行");
        bankList.add("农业银行");
        bankList.add("中国银行");
        bankList.add("建设银行");
        bankList.add("交通银行");
        bankList.add("中信银行");
        bankList.add("光大银行");
        bankList.add("华夏银行");
        bankList.add("民生银行");
        bankList.add("广发银行");
        bankList.add("平安银行");
        bankList.add("招商银行");
        bankList.add("兴业银行");
        bankList.add("浦发银行");
        bankList.add("北京银行");
        bankList.add("邮政储蓄银行");

        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_list_item, bankList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(com.belnoto.common.R.id.tv_title, "" + item);
                helper.getView(com.belnoto.common.R.id.tv_title).setSelected(tv.getText().toString().equals(item));
            }
        };
        // A null cancelStr hides btn_ok. The list dialog is already showing when this returns.
        Dialog dialog = getSimpleListDialog(context, "所属银行", null, adapter, null);
        // The item handler is attached only after getSimpleListDialog returns, because the handler
        // needs the dialog in order to dismiss it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                tv.setText(bankList.get(position));
                baseAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * List adapter with two modes. In single choice (isSample true, the default) one selected
     * position is kept in curSel, which starts at -1 for none. In multiple choice each
     * SelectBean's isSel is toggled. Every click rebinds all rows, so in single mode the previous
     * mark clears.
     */
    public static class DialogSelectAdapter<T extends SelectBean> extends BaseQuickAdapter<T, BaseViewHolder> {

        private int curSel = -1;
        private boolean isSample;

        public DialogSelectAdapter(List<T> data) {
            this(true, data);
        }

        //是单选 or 多选
        public DialogSelectAdapter(boolean sample, List<T> data) {
            super(R.layout.dialog_list_select_item, data);
            this.isSample = sample;
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isSample) {
                        curSel = position;
                    } else {
                        // Toggles the item itself, so in multiple mode the selections live in the
                        // data list and can be read back from getData().
                        getData().get(position).setSel(!getData().get(position).isSel);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, T item) {
            helper.setText(com.belnoto.common.R.id.tv_title, item.getTitle());
            helper.setBackgroundRes(R.id.tv_status, isSample ? R.drawable.sl_dialog_radio_bg : R.drawable.sl_dialog_check_bg);
            // Single mode looks only at curSel and multiple mode only at item.isSel; the other
            // value is ignored while binding.
            if (isSample) {
                //单选
                helper.getView(R.id.tv_status).setSelected(curSel == helper.getAdapterPosition());
            } else {
                //复选
                helper.getView(R.id.tv_status).setSelected(item.isSel);
            }
        }

        /**
         * Preselects a row, so setCurSel(2) marks the third one. It does not refresh the list, so
         * call it before the rows are bound or follow it with notifyDataSetChanged.
         */
        public void setCurSel(int curSel) {
            this.curSel = curSel;
        }

        public int getCurSel() {
            return curSel;
        }
    }

    /**
     * One selectable row: a title plus an isSel flag that the adapter reads directly as a field in
     * multiple mode. It implements Serializable, so instances can be written with Java
     * serialization.
     */
    public static class SelectBean implements Serializable {

        private String title;
        boolean isSel = false;

        public SelectBean(String title) {
            this.title = title;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
