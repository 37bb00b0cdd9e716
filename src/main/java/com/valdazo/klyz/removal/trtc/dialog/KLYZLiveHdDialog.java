/*
 * Bottom sheet showing one horizontal row of activity entries, with the second RecyclerView of the
 * shared layout hidden. The entries come from AnchorPushServer.getHdList, filtered by the isAnchor
 * flag and liveType given at construction. Clicks are passed to OperationChooseAdapter, which is
 * given the caller's LiveNewOperationInterface. The row is refilled on every showDialog call.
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
 * 活动列表选择
 */
public class KLYZLiveHdDialog {

    private Activity activity;
    private Dialog dialog;
    private LiveNewOperationInterface onItemClickListener;
    /**
     * Together with liveType, passed to getHdList on each show to choose which entries appear.
     */
    private boolean isAnchor;
    private int liveType;
    private RecyclerView rvDkoTopView;
    private RecyclerView rvDkoBottomView;
    private OperationChooseAdapter mTopAdapter;
    private ArrayList<LiveGongNengInfo> mTopList;

    public KLYZLiveHdDialog(Activity activity, boolean isAnchor, int liveType, LiveNewOperationInterface onItemClickListener) {
        this.activity = activity;
        this.isAnchor = isAnchor;
        this.liveType = liveType;
        this.onItemClickListener = onItemClickListener;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_klyz_operation, null);
        rvDkoTopView = view.findViewById(R.id.rv_dko_topView);
        rvDkoBottomView = view.findViewById(R.id.rv_dko_bottomView);
        // Only the top row is used by this dialog.
        rvDkoBottomView.setVisibility(View.GONE);

        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The sheet spans the full display width in pixels.
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        initData();
    }

    public void showDialog() {
        // Nothing is shown once the host activity is destroyed, since its window can no longer
        // host the dialog.
        if (activity.isDestroyed()) return;

        // When the sheet is already showing, initDialog re-inflates it, and initData swaps in a
        // new empty list and adapter, which are filled below.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }

        // Clearing first keeps entries from piling up across repeated shows, and re-reading picks
        // up any change in the server's list.
        mTopList.clear();
        mTopList.addAll(AnchorPushServer.getInstance().getHdList(isAnchor, liveType));
        mTopAdapter.notifyDataSetChanged();
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initData() {
        // The adapter keeps a reference to this list, so mTopList and mTopAdapter are always
        // replaced together.
        mTopList = new ArrayList<>();

        mTopAdapter = new OperationChooseAdapter(activity, mTopList, onItemClickListener);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDkoTopView.setLayoutManager(manager);
        rvDkoTopView.setAdapter(mTopAdapter);
    }
}
