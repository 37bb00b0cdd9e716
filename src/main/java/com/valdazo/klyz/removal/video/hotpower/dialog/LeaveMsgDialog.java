/*
 * Shows a full-width bottom sheet listing HotMsg entries, lets the user pick one, and hands the
 * picked content and id to a listener on confirm. showDialog inflates and shows the sheet, then
 * attaches a vertical RecyclerView with a HotLeaveMsgAdapter fed from mData. Each row tap marks
 * that row selected in the adapter and copies the entry's content and id into msg and msgId.
 * onClick passes those two values out on the confirm button, and both buttons close the sheet
 * through cancel.
 */
package com.valdazo.klyz.removal.video.hotpower.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.study.ui.adapter.BaseRecyclerViewAdapter;
import com.valdazo.klyz.removal.video.hotpower.adapter.HotLeaveMsgAdapter;
import com.valdazo.klyz.removal.video.hotpower.bean.HotMsg;

import java.util.List;

public class LeaveMsgDialog implements View.OnClickListener {
    private Activity activity;
    private TextView tvCancel, tvSure;
    private Dialog shareDialog;
    private OnItemClickListener onItemClickListener;
    private RecyclerView mRecycler;
    /**
     * Set only by the list constructor; showDialog passes it to the adapter, and the row tap
     * handler indexes into it by position.
     */
    private List<HotMsg> mData;
    private Context mContext;
    /**
     * Hold the most recently tapped row and stay null until a row is tapped, so confirming without
     * a selection passes nulls to the listener.
     */
    private String msg,msgId;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LeaveMsgDialog(Activity activity) {
        this.activity = activity;
        this.shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Keeps only the activity and context; thumb, id and content are not stored, and mData stays
     * null.
     */
    public LeaveMsgDialog(Activity activity, String thumb, Context context, int id, String content) {
        this.mContext = context;
        this.activity = activity;
        this.shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public LeaveMsgDialog(Activity activity, List<HotMsg> msgList) {
        this.activity = activity;
        this.mData = msgList;
        this.shareDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_leave_msg, null);
        shareDialog.setContentView(view);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvSure = view.findViewById(R.id.tvSure);
        mRecycler = view.findViewById(R.id.recycler);
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Full screen width, unlike the 80% used by the centred dialogs, paired with the bottom
        // gravity set below.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        shareDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        HotLeaveMsgAdapter mAdpter = new HotLeaveMsgAdapter(activity);
        mRecycler.setAdapter(mAdpter);
        mAdpter.setData(mData);
        // Tapping another row overwrites msg and msgId, so only the last selection is reported.
        mAdpter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<HotMsg>() {
            @Override
            public void onItemClick(HotMsg data, int position) {
                mAdpter.setSelected(position);
                msg=mData.get(position).getContent();
                msgId=mData.get(position).getId();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            cancel();
        } else if (id == R.id.tvSure) {
            // There is no null check here, so setOnItemClickListener must be called before the
            // confirm button can be tapped.
            onItemClickListener.onItemClick(v,msg,msgId);
            cancel();
        }
    }

    /**
     * Public so that callers can close the sheet themselves; both buttons also route through it.
     */
    public void cancel() {
        shareDialog.dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String meg, String msgId);
    }

}
