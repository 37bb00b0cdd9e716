/*
 * Builds a bottom-anchored dialog that lists ranking entries for one record id. Construction
 * inflates the layout, binds the views with ButterKnife, attaches a vertical list whose adapter is
 * built over dataList, sizes the window to the full screen width and 300dp high, and sends the
 * rank request right away rather than at showDialog. Replies come back through the
 * MatchRankDataCallback methods on this object. matchRankSuccess parses the JSON with Gson,
 * appends the entries only when the status is 200, and then refreshes the adapter.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.adapter.MatchRankAdapter;
import com.valdazo.klyz.removal.trtc.bean.MatchRankInfo;
import com.valdazo.klyz.removal.trtc.callback.MatchRankDataCallback;
import com.valdazo.klyz.removal.trtc.impl.MatchRankDataHttpImpl;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * 教育大联赛排名
 */
public class MatchRankDialog implements MatchRankDataCallback, MatchRankAdapter.OnItemCancelClick {

    /**
     * Assigned by ButterKnife.bind in initDialog, so it is null until that call has run.
     */
    @BindView(R.id.rv_dleM_recyclerView)
    RecyclerView rvDlJlRecyclerView;

    @BindView(R.id.rl_dleM_empty)
    RelativeLayout rlDlJlEmpty;

    private Dialog dialog;
    private Activity activity;
    /**
     * Sent as the only argument of the rank request in initDialog.
     */
    private String recordId;
    private MatchRankAdapter adapter;
    /**
     * Handed to the adapter when it is built; matchRankSuccess appends to this list and then
     * notifies the adapter.
     */
    private List<MatchRankInfo.ObjBean> dataList;


    public MatchRankDialog(Activity activity, String recordId) {
        this.activity = activity;
        this.recordId = recordId;
        initDialog();
    }

    /**
     * Reuses an existing Dialog, but every call inflates and binds a fresh view, creates a new
     * list and adapter, and sends a new request.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_edu_match, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        dataList = new ArrayList<>();

        // Item cancel clicks are routed back to cancelClick on this dialog.
        adapter = new MatchRankAdapter(dataList, activity, this::cancelClick);
        rvDlJlRecyclerView.setAdapter(adapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        //  设置为竖向  LinearLayoutManager.HORIZONTAL  水平
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDlJlRecyclerView.setLayoutManager(mLinearLayoutManager);
        adapter.notifyDataSetChanged();
        // The window attributes are changed after setContentView. The width comes from the display
        // metrics in pixels, and the height is 300dp converted to pixels by LKScreenUtil.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = LKScreenUtil.dp2px(300);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        initListenter();
        // The results arrive later through matchRankSuccess, matchRankFail and complete on this
        // object.
        MatchRankDataHttpImpl http = new MatchRankDataHttpImpl(this);
        http.matchRankDataHttpList(recordId);
    }

    /**
     * Returns without doing anything once the activity is destroyed, because showing a dialog for
     * a dead activity window fails.
     */
    public void showDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    /**
     * Dismisses only when the activity is alive and the dialog is actually showing, so calling it
     * twice is harmless.
     */
    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void matchRankSuccess(String bean) {
        // Malformed JSON is caught and printed, and the list is left as it was.
        try {
            MatchRankInfo matchRankInfo = new Gson().fromJson(bean, MatchRankInfo.class);
            if (200 == matchRankInfo.getStatus()) {
                // Entries are appended, not replaced, so each further successful reply adds its
                // entries after the earlier ones.
                dataList.addAll(matchRankInfo.getObj());
            }
            // Runs for any status: with status 500, no entries are added but the adapter is still
            // notified.
            adapter.notifyDataSetChanged();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void initListenter() {

    }

    @Override
    public void cancelClick(int pos) {

    }

    @Override
    public void matchRankFail(String error_message) {

    }

    @Override
    public void complete() {

    }
}
