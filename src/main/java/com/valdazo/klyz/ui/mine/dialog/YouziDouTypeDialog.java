/*
 * Builds and immediately shows a bottom sheet holding a RecyclerView of three filter choices, then
 * reports the tapped choice to a ShaiXuan callback and closes. The constructor runs initDialog.
 * initDialog inflates the layout and wires the adapter, then sizes the window to full width and
 * 40% of screen height and shows it. It then attaches the click listener and finally fills the
 * list through getlist. The type string picks which three entries are built, and mlist is shared
 * between getlist and the click listener, which indexes it by row position.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.adapter.MyYouziDouDetailTypeAdapter;
import com.valdazo.klyz.ui.mine.bean.YouziDouDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class YouziDouTypeDialog {
    private Dialog dialog;
    private Activity activity;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private MyYouziDouDetailTypeAdapter mAdapter;
    /**
     * The adapter's row position is used as an index into this list, so entries must be added in
     * the same order they are displayed.
     */
    private List<YouziDouDetailBean> mlist = new ArrayList<>();
    /**
     * Only the exact string "type" selects the first set (codes 0 to 2); any other value selects
     * the second set (codes 1 to 3), and null throws NullPointerException in getlist.
     */
    private String type;
    private ShaiXuan shaiXuan;

    /**
     * The dialog is shown during construction, so a new instance is already visible without
     * calling showDialog.
     */
    public YouziDouTypeDialog(Activity activity, String s, ShaiXuan shaiXuan) {
        this.activity = activity;
        this.type = s;
        this.shaiXuan = shaiXuan;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_bank, null);
        mRecyclerView = inflate.findViewById(R.id.mRecyclerView);
        mAdapter = new MyYouziDouDetailTypeAdapter(R.layout.item_youzidou_type_dialog);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_view_empty, mRecyclerView);
        // ButterKnife.bind assigns mRecyclerView again from the same inflated view, so the layout
        // manager and adapter set above stay attached.
        ButterKnife.bind(this, inflate);
        dialog.setContentView(inflate);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtil.getScreenWidth(activity);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int mHeight = dm.heightPixels;
        // For example, a 2000-pixel-tall display gives an 800-pixel dialog; the cast truncates, so
        // a height of 1999 gives 799.
        layoutParams.height = (int) (mHeight * 0.4);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        initListenter();
        getlist();
    }

    private void initListenter() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before dismissal, so the dialog is still open while the choice
                // is handled.
                shaiXuan.type(mlist.get(position));
                dismissDialog();
            }
        });
    }

    /**
     * Clears and rebuilds mlist on each call, so repeated calls leave three entries instead of
     * appending more; the second set numbers its codes from 1, not 0.
     */
    public void getlist() {
        mlist.clear();
        if (type.equals("type")) {
                YouziDouDetailBean bean = new YouziDouDetailBean();
                bean.setName("全部类型");
                bean.setCode("0");
            YouziDouDetailBean bean1 = new YouziDouDetailBean();
            bean1.setName("收入");
            bean1.setCode("1");
            YouziDouDetailBean bean2 = new YouziDouDetailBean();
            bean2.setName("支出");
            bean2.setCode("2");
            mlist.add(bean);
            mlist.add(bean1);
            mlist.add(bean2);
        }else {
                YouziDouDetailBean bean = new YouziDouDetailBean();
                bean.setName("全部记录");
                bean.setCode("1");
            YouziDouDetailBean bean1 = new YouziDouDetailBean();
            bean1.setName("最近三个月");
            bean1.setCode("2");
            YouziDouDetailBean bean2 = new YouziDouDetailBean();
            bean2.setName("最近半年");
            bean2.setCode("3");
            mlist.add(bean);
            mlist.add(bean1);
            mlist.add(bean2);
        }
        mAdapter.setNewData(mlist);
    }

    /**
     * Returns true when no dialog exists, though the constructor always creates one.
     */
    public boolean isShowing() {
        if (dialog == null)
            return true;
        else
            return dialog.isShowing();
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


    public interface ShaiXuan {
        void type(YouziDouDetailBean type);
    }
}
