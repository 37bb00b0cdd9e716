/*
 * Shows a bottom sheet listing the hourly ranking for one live user, with a button that opens
 * LiveBangActivity. The constructor builds the dialog and an adapter bound to mList. showDialog
 * starts the ranking request and shows the dialog at once, so rows appear later when the request
 * succeeds. The response handler replaces mList's contents in place, notifies the adapter, and
 * then shows the empty view only when the list has no rows.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.activity.LiveBangActivity;
import com.valdazo.klyz.removal.trtc.adapter.XiaoshiBangAdapter;
import com.valdazo.klyz.removal.trtc.bean.BangHourBean;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

//小时榜弹窗
public class XiaoshiBangDialog {
    private Dialog dialog;
    private Activity activity;
    /**
     * Shared with the adapter, so it must be changed in place with clear and addAll; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<BangHourBean.ObjBean> mList;
    private XiaoshiBangAdapter adapter;
    /**
     * Passed to LiveBangActivity as the boolean extra "anchor".
     */
    private boolean anchor;
    private LinearLayout ll_empty_layoutEmpty;

    public XiaoshiBangDialog(Activity activity, boolean anchor) {
        this.activity = activity;
        this.anchor = anchor;
        this.mList = new ArrayList<>();
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        initData();
    }

    private void initData() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        // The adapter holds mList, so later changes reach it through notifyDataSetChanged.
        adapter = new XiaoshiBangAdapter(activity, mList);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_xiaoshi_bang, null);
        dialog.setContentView(view);
        RecyclerView recycle_bang = view.findViewById(R.id.recycle_bang);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_bang.setLayoutManager(linearLayoutManager);
        recycle_bang.setAdapter(adapter);
        TextView tv_dxb_more = view.findViewById(R.id.tv_dxb_more);

        ll_empty_layoutEmpty = view.findViewById(R.id.ll_empty_layoutEmpty);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //设置dialog宽度
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Full screen width and a fixed 507dp height, anchored to the bottom with the bottom-sheet
        // animation.
        params.height = LKScreenUtil.dp2px(507f);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);    //设置位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);  //设置动画
        dialog.setCanceledOnTouchOutside(true);

        // Closes this sheet before starting the activity.
        tv_dxb_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                Intent intent = new Intent(activity, LiveBangActivity.class);
                intent.putExtra("anchor", anchor);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * The request is sent on every call, even when the dialog is already showing, so each call
     * refreshes the list.
     */
    public void showDialog(String liveUserId) {
        queryAnchorListAndInvestList(liveUserId);
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            initData();
            dialog.show();
        }
    }

    public void dialogDismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void queryAnchorListAndInvestList(String liveUserId) {
        // Asks for the ranking of liveUserId with the shared request headers.
        Observable hourRanking = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getHourRanking(RequestUtil.getHeaders(), liveUserId);
        HttpManager.get().enableLog(true).subscriber(hourRanking, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Log.e("XiaoshiBangDialog", "result=小时帮數據=" + result);
                try {
                    BangHourBean bangHourBean = new Gson().fromJson(result, BangHourBean.class);
                    // On a non-200 status the list keeps its previous rows, and the empty check
                    // below still runs.
                    if (bangHourBean.getStatus() == 200) {
                        mList.clear();
                        mList.addAll(bangHourBean.getObj());
                        adapter.notifyDataSetChanged();
                    }
                    // For example, a 200 response with an empty obj clears the list and shows
                    // ll_empty_layoutEmpty, while one with three rows hides it.
                    if (mList.size() == 0) {
                        if (ll_empty_layoutEmpty != null) {
                            ll_empty_layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ll_empty_layoutEmpty != null) {
                            ll_empty_layoutEmpty.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
