/*
 * Bottom sheet with two horizontal rows of operation entries that share one click listener. For an
 * anchor, both rows are filled: the top from getTopAnchor and the bottom from
 * getBottomAnchor(liveType). For an audience member, the top row is hidden and the bottom row gets
 * getListAudience. Both lists are cleared and reloaded on each showDialog call.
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

public class KLYZLiveOperationDialog {

    private Activity activity;
    private Dialog dialog;
    /**
     * Decides both the top row's visibility and which server lists fill the rows.
     */
    private boolean isAnchor;
    private int liveType;
    private LiveNewOperationInterface onItemClickListener;
    private RecyclerView rvDkoTopView;
    private RecyclerView rvDkoBottomView;

    private ArrayList<LiveGongNengInfo> mTopList;
    private OperationChooseAdapter mTopAdapter;
    private ArrayList<LiveGongNengInfo> mBottomList;
    private OperationChooseAdapter mBottomAdapter;

    public KLYZLiveOperationDialog(Activity activity, boolean isAnchor, int liveType, LiveNewOperationInterface onItemClickListener) {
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

        dialog.setContentView(view);
        // The top row is shown only to the anchor.
        if (isAnchor) {
            rvDkoTopView.setVisibility(View.VISIBLE);
        } else {
            rvDkoTopView.setVisibility(View.GONE);
        }

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        initData();
    }

    public void showDialog() {
        // Skipped for a destroyed activity, whose window cannot host the dialog.
        if (activity.isDestroyed()) return;

        // When the sheet is already showing, initDialog re-inflates it, and initData replaces both
        // lists and adapters with empty ones, which are filled below.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            initDialog();
        }

        // Both lists are emptied first so repeated shows never duplicate entries.
        mTopList.clear();
        mBottomList.clear();

        if (isAnchor) {
            mTopList.addAll(AnchorPushServer.getInstance().getTopAnchor());
            mBottomList.addAll(AnchorPushServer.getInstance().getBottomAnchor(liveType));
            mTopAdapter.notifyDataSetChanged();
        } else {
            // Audience members get only the bottom row; the top list stays empty.
            mBottomList.addAll(AnchorPushServer.getInstance().getListAudience());
            mBottomAdapter.notifyDataSetChanged();
        }
    }

    public void dismissDialog() {
        if (activity.isDestroyed()) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initData() {
        mTopList = new ArrayList<>();
        // Each adapter holds its own list instance, so lists and adapters are always recreated as
        // pairs.
        mBottomList = new ArrayList<>();

        mTopAdapter = new OperationChooseAdapter(activity, mTopList, onItemClickListener);
        mBottomAdapter = new OperationChooseAdapter(activity, mBottomList, onItemClickListener);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDkoTopView.setLayoutManager(manager);
        rvDkoTopView.setAdapter(mTopAdapter);

        // A second LayoutManager is required because RecyclerView rejects a LayoutManager already
        // attached to another view.
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDkoBottomView.setLayoutManager(manager1);
        rvDkoBottomView.setAdapter(mBottomAdapter);
    }
}
