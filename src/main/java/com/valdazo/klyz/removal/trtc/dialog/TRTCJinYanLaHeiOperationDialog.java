/*
 * Shows a bottom sheet with two tabs that list this room's users under status type "2" or "3",
 * fetched from the server, and lets the host lift that status from one user. The constructor
 * inflates and binds the layout once. showDialog resets to the type "2" tab and fetches,
 * onClickView switches tabs and refetches, and each row's cancel tap reaches cancelClick, which
 * posts a removal through delViewerStatus. The field type records the tab on screen and dataList
 * holds the rows shown by the adapter; both are shared by the tab handlers and the network
 * callbacks. An optional DeleteJyOrLhSuccess listener hears only of successful type "2" removals.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.JinYanLaHeiOperationAdapter;
import com.valdazo.klyz.removal.trtc.bean.AudiencejinyanListInfo;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TRTCJinYanLaHeiOperationDialog implements JinYanLaHeiOperationAdapter.OnItemCancelClick {

    private Dialog dialog;
    /**
     * Rows of the current tab. Each fetch clears and refills it, and cancelClick positions index
     * into it.
     */
    private List<AudiencejinyanListInfo.ObjBean> dataList; //禁言/拉黑列表数据

    private Activity activity;

    @BindView(R.id.tv_dlJl_jy)
    TextView tvDlJlJy;

    @BindView(R.id.vw_dlJl_jy)
    View vwDlJlJy;

    @BindView(R.id.tv_dlJl_jzJr)
    TextView tvDlJlJzJr;

    @BindView(R.id.vw_dlJl_jzJr)
    View vwDlJlJzJr;

    @BindView(R.id.rv_dlJl_recyclerView)
    RecyclerView rvDlJlRecyclerView;

    @BindView(R.id.rl_dlJl_empty)
    RelativeLayout rlDlJlEmpty;

    @BindView(R.id.tv_dlJl_empty)
    TextView tvDlJlEmpty;

    private JinYanLaHeiOperationAdapter adapter;

    /**
     * Status code of the visible tab, "2" or "3". It is sent with each fetch, and a finished
     * removal compares against it to decide whether the removed row is still on screen.
     */
    private String type = "2"; //默认查询禁言

    /**
     * roomId is sent with every fetch and removal; liveRecId goes only into removals, as recordId.
     */
    private String roomId;
    private String liveRecId;

    /**
     * Builds the dialog at once, so the views and adapter exist before showDialog or any click can
     * run.
     */
    public TRTCJinYanLaHeiOperationDialog(Activity activity, String roomId, String liveRecId) {
        this.activity = activity;
        this.roomId = roomId;
        this.liveRecId = liveRecId;
        initDialog();
    }

    /**
     * Optional; when null, a successful removal only updates the list and shows a toast.
     */
    private DeleteJyOrLhSuccess deleteJyOrLhSuccess;

    public void setDeleteJyOrLhSuccess(DeleteJyOrLhSuccess deleteJyOrLhSuccess) {
        this.deleteJyOrLhSuccess = deleteJyOrLhSuccess;
    }

    /**
     * Inflates the layout and binds the annotated views and click handler to this object. It then
     * sizes the window to the full screen width and 338 dp tall, anchored at the bottom.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_jy_lh, null);
        // Must come before the RecyclerView setup below, since rvDlJlRecyclerView stays null until
        // it is bound.
        ButterKnife.bind(this, contentView);//绑定controller
        dialog.setContentView(contentView);

        dataList = new ArrayList<>();
        // Passing this object as the adapter's OnItemCancelClick is what routes row taps to
        // cancelClick.
        adapter = new JinYanLaHeiOperationAdapter(dataList, activity, this);
        rvDlJlRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDlJlRecyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = LKScreenUtil.dp2px(338f);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        // A touch outside closes the dialog directly, without passing through dismissDialog.
        dialog.setCanceledOnTouchOutside(true);
        initListenter();
    }

    /**
     * view的点击监听
     */
    @OnClick({R.id.iv_dlJl_back, R.id.ll_dlJl_jy, R.id.ll_dlJl_jzJr})
    public void onClickView(View view) {
        // Both tab cases clear the rows first, so the old tab's users are not shown while the new
        // request is in flight. Then they fetch and restyle: the chosen label is bold #333333 with
        // its underline visible, and the other is normal #666666 with its underline gone.
        switch (view.getId()) {
            case R.id.iv_dlJl_back:
                dismissDialog();
                break;

            case R.id.ll_dlJl_jy:
                type = "2"; //禁言
                dataList.clear();
                adapter.setDataNotify(dataList);

                getJyOrLhUserData(roomId, type);

                tvDlJlJy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvDlJlJzJr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvDlJlJy.setTextColor(Color.parseColor("#333333"));
                tvDlJlJzJr.setTextColor(Color.parseColor("#666666"));

                vwDlJlJy.setVisibility(View.VISIBLE);
                vwDlJlJzJr.setVisibility(View.GONE);
                break;

            case R.id.ll_dlJl_jzJr:
                type = "3"; //拉黑
                dataList.clear();
                adapter.setDataNotify(dataList);

                getJyOrLhUserData(roomId, type);

                tvDlJlJy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDlJlJzJr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvDlJlJy.setTextColor(Color.parseColor("#666666"));
                tvDlJlJzJr.setTextColor(Color.parseColor("#333333"));

                vwDlJlJy.setVisibility(View.GONE);
                vwDlJlJzJr.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initListenter() {

    }

    /**
     * Does nothing once the activity is destroyed. Every show resets to the type "2" tab and
     * reloads it, whatever tab was open when the dialog was last closed.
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
        dataList.clear();
        adapter.setDataNotify(dataList);

        tvDlJlJy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvDlJlJzJr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvDlJlJy.setTextColor(Color.parseColor("#333333"));
        tvDlJlJzJr.setTextColor(Color.parseColor("#666666"));

        vwDlJlJy.setVisibility(View.VISIBLE);
        vwDlJlJzJr.setVisibility(View.GONE);

        type = "2";
        getJyOrLhUserData(roomId, type);
    }

    /**
     * Dismisses only a showing dialog, so calling it twice or before showDialog has no effect.
     */
    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 房间内全员禁言/拉黑人员列表，手动解除
     *
     * @param roomId
     * @param type   //	字典表-用户状态   2-禁言     3-拉黑
     */
    private void getJyOrLhUserData(String roomId, String type) {
        // Requests page 1 of the users in this room who hold the given status. The type parameter
        // shadows the field, so the callbacks below use the value it had when the call was made.
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getAudienctStutasList(RequestUtil.getHeaders(),
                roomId, type, 1);
        HttpManager.get().subscriber(o, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                dataList.clear();
                AudiencejinyanListInfo audiencejinyanListInfo = new Gson().fromJson(result, AudiencejinyanListInfo.class);
                // If the reply parses to null, carries a status other than 200 or has no obj, the
                // list stays empty and the empty view shows, just as for a real empty result.
                if (audiencejinyanListInfo != null && audiencejinyanListInfo.getStatus() == 200 && audiencejinyanListInfo.getObj() != null) {
                    dataList.addAll(audiencejinyanListInfo.getObj());
                }

                if (dataList.size() == 0) {
                    // The null check covers bindings cleared by unbind, which sets the bound views
                    // to null.
                    if (rlDlJlEmpty != null) {
                        rlDlJlEmpty.setVisibility(View.VISIBLE);
                        // The empty text follows the requested type: str_liv_jf_jy_no for "2" and
                        // str_liv_jf_lh_no for "3". Any other type leaves the previous text.
                        switch (type) {
                            case "2": //禁言
                                tvDlJlEmpty.setText(AppContext.getContext().getText(R.string.str_liv_jf_jy_no));
                                break;

                            case "3": //拉黑
                                tvDlJlEmpty.setText(AppContext.getContext().getText(R.string.str_liv_jf_lh_no));
                                break;
                        }
                    }
                } else {
                    if (rlDlJlEmpty != null) {
                        rlDlJlEmpty.setVisibility(View.GONE);
                    }
                }

                adapter.setDataNotify(dataList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed request shows the same empty state as an empty list.
                dataList.clear();
                adapter.setDataNotify(dataList);
                if (rlDlJlEmpty != null) {
                    rlDlJlEmpty.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "2": //禁言
                            tvDlJlEmpty.setText(AppContext.getContext().getText(R.string.str_liv_jf_jy_no));
                            break;

                        case "3": //拉黑
                            tvDlJlEmpty.setText(AppContext.getContext().getText(R.string.str_liv_jf_lh_no));
                            break;
                    }
                }
            }
        });
    }

    /**
     * 全员禁言/拉黑item点击
     *
     * @param pos 点击的item
     */
    @Override
    public void cancelClick(int pos) {
        // pos comes from the adapter and is read from dataList at tap time. A null row is ignored.
        AudiencejinyanListInfo.ObjBean objBean = dataList.get(pos);
        if (objBean == null) {
            return;
        }
        //		userId B	string	接触人ID
        //		type B	int	解除类型  2-解除禁言  3-解除拉黑
        //		recordId B	string	直播记录ID
        //		roomId B	string	房间ID

        delViewerStatus(liveRecId, roomId, type, objBean.getUserId(), pos, objBean.getNickname());
    }

    /**
     * 主播解除全员禁言或黑名单
     *
     * @param recordId      直播记录ID
     * @param roomId        房间ID
     * @param type          解除类型  2-解除禁言  3-解除拉黑
     * @param jieChuUserId  接触人ID
     * @param pos           点击的item
     * @param jieChuUserName 接触人昵称
     */
    public void delViewerStatus(String recordId, String roomId, String type, String jieChuUserId, int pos, String jieChuUserName) {
        // Builds a JSON body such as
        // {"recordId":liveRecId,"roomId":roomId,"type":"2","userId":...}, posted with a utf-8 JSON
        // content type.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("recordId", recordId);
        paramMap.put("roomId", roomId);
        paramMap.put("type", type);
        paramMap.put("userId", jieChuUserId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(paramMap));
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).
                removeUserShutUp(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(o, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is read as raw JSON. A missing status reads as 0 and counts as
                    // failure, so msg (empty if absent) is shown as the toast. A reply that is not
                    // JSON is caught and only logged.
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");

                    if (status == 200) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_jc_success));
                        // Only a type "2" removal notifies the listener, with the user id and
                        // nickname captured at tap time.
                        if ("2".equals(type) && deleteJyOrLhSuccess != null) {
                            deleteJyOrLhSuccess.jieChuSuccess(jieChuUserId, jieChuUserName);
                        }
                        // Removes the row of the released user if the same tab is still shown, then
                        // redraws the whole list.
                        if (type.equals(TRTCJinYanLaHeiOperationDialog.this.type)) {
                            // Matches on user id rather than the tapped pos, because the list may
                            // have been cleared and reloaded since the tap. Only the first
                            // matching row is removed.
                            for (int i = 0; i < dataList.size(); i++) {
                                AudiencejinyanListInfo.ObjBean item = dataList.get(i);
                                if (item != null && TextUtils.equals(jieChuUserId, item.getUserId())) {
                                    dataList.remove(i);
                                    break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure only the message is shown; the list is left as it was.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Implemented by the dialog's owner to react when a type "2" status is lifted. It is called
     * from the removal's success callback, after the toast.
     */
    public interface DeleteJyOrLhSuccess {
        void jieChuSuccess(String userId, String nickName);
    }
}
