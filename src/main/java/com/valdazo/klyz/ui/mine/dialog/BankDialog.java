/*
 * Opens a bottom sheet dialog holding a vertical list driven by an AddBankCardAdapter, with an
 * empty layout attached for when the adapter has no items. The window is sized in initDialog
 * before show, to the full screen width and 60 percent of the display height, and the dialog
 * appears as soon as the object is constructed. showDialog and dismissDialog reuse that one
 * Dialog, each acting only when its visible state would change.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.adapter.AddBankCardAdapter;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class BankDialog {
    private Activity activity;
    private Dialog dialog;
    private AddBankCardAdapter mAdapter;
    /**
     * Set twice during setup: first by findViewById so the adapter can be attached, then again by
     * ButterKnife.bind from the same inflated view.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    private List<String> mlist = new ArrayList<>();

    public BankDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bank, null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);

        mAdapter = new AddBankCardAdapter(R.layout.item_addbankcard);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mRecyclerView);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // Width comes from ScreenUtil's screen width so the sheet spans the screen; both sizes are
        // applied through setAttributes before show.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        // The cast truncates toward zero: a 2340 px tall display gives 1404 px, a 1000 px one
        // gives 600.
        int dialogHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6);
        params.height = dialogHeight;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        dialog.setCanceledOnTouchOutside(true);  //点击外部区域关闭
        dialog.show();
        initListenter();
    }

    private void initListenter() {

    }

    public boolean isShowing() {
        if (dialog == null) {
            return true;
        } else {
            return dialog.isShowing();
        }
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
