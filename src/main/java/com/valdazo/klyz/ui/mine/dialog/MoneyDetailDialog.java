package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.adapter.MoneyDetailedDialogAdapter;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailDialog {

    private Activity activity;
    private Dialog dialog;
    /**
     * Backs the adapter; getlist only appends to it, so it grows with every call.
     */
    private List<String> mlist = new ArrayList<>();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private MoneyDetailedDialogAdapter mAdapter;


    public MoneyDetailDialog(Activity activity) {
        this.activity = activity;

        initDialog();
    }


    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_money_detailed, null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mAdapter = new MoneyDetailedDialogAdapter(R.layout.item_money_detailed_dialog);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter displays this layout while it holds no items, that is, until getlist
        // supplies data.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mRecyclerView);
        // The binding class reassigns mRecyclerView to the view with the same id in this same
        // inflated view, so the adapter and layout manager set above stay in place.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtil.getScreenWidth(activity);
        // On a screen 2000 pixels tall, the height becomes (int) (2000 * 0.4) = 800 pixels.
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//点击Dialog空白处取消。
        dialog.show();
        initListenter();
        getlist();
    }
    /**
     * Each call appends fifteen copies of the same fixed label to mlist and hands the whole list
     * to setNewData. The constructor's call therefore shows 15 items in 5 rows of 3, and a second
     * call would show 30.
     */
    public void getlist(){
        for (int i =0 ;i < 15; i++){
            mlist.add("招商银行");
        }
        mAdapter.setNewData(mlist);
    }

    public boolean isShowing() {
        if (dialog == null) return true;
        return dialog.isShowing();
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void initListenter() {

    }

}
