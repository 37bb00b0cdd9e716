/*
 * Bottom sheet showing one horizontal row of activity-management entries, using the same layout as
 * the other operation sheets with the bottom row hidden. The entries come from
 * AnchorPushServer.getHuoDongManagerList and are reloaded on every showDialog call. Clicks go
 * through OperationChooseAdapter to the listener passed to the constructor.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.OperationChooseAdapter;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.trtc.server.AnchorPushServer;

import java.util.ArrayList;

/**
 * 活动管理列表
 */
public class KLYZLiveManagerDialog {

    private Activity activity;
    private Dialog dialog;
    private LiveNewOperationInterface onItemClickListener;
    private RecyclerView rvDkoTopView;
    private RecyclerView rvDkoBottomView;
    private OperationChooseAdapter mTopAdapter;
    private ArrayList<LiveGongNengInfo> mTopList;

    public KLYZLiveManagerDialog(Activity activity, LiveNewOperationInterface onItemClickListener) {
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
        initDialog();
    }

    private void initDialog() {
        // The Dialog object is created once; later builds only swap its content view.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_operation, null);
        rvDkoTopView = view.findViewById(R.id.rv_dko_topView);
        rvDkoBottomView = view.findViewById(R.id.rv_dko_bottomView);
        // Only the top row is used here.
        rvDkoBottomView.setVisibility(View.GONE);

        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        initData();
    }

    public void showDialog() {
        // A destroyed host activity can no longer host the dialog, so the call is skipped.
        if (activity.isDestroyed()) return;

        // When the sheet is already showing, initDialog re-inflates it, and initData replaces the
        // list and adapter with empty ones, which are filled below.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }

        // Clearing before addAll means repeated shows never stack duplicate entries.
        mTopList.clear();
        mTopList.addAll(AnchorPushServer.getInstance().getHuoDongManagerList());
        mTopAdapter.notifyDataSetChanged();
    }

    public void dismissDialog() {
        // Dismissing is skipped on a destroyed activity, the same as showing.
        if (activity.isDestroyed()) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initData() {
        // The adapter holds this list instance, so both are recreated together on each build.
        mTopList = new ArrayList<>();

        mTopAdapter = new OperationChooseAdapter(activity, mTopList, onItemClickListener);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDkoTopView.setLayoutManager(manager);
        rvDkoTopView.setAdapter(mTopAdapter);
    }
}
