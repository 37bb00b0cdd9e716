/*
 * Shows a bottom sheet listing an anchor's groups and lets the user ask to join one. Construction
 * builds the dialog, attaches the adapter to dataList and immediately requests the list with kind
 * "1", so the data may arrive before or after showDialog. The success handler refills dataList in
 * place and toggles an empty-state placeholder. Tapping a row goes through onItemClick, which
 * posts a join request with that row's id and closes the sheet. The join result is reported as a
 * toast.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.EducationJoinGroupAdapter;
import com.valdazo.klyz.removal.trtc.bean.EduGroupInfo;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EducationJoinGroupDialog implements EducationJoinGroupAdapter.OnItemCancelClick {

    private Activity activity;
    private Dialog dialog;
    private String anchorId;

    /**
     * Shared by the adapter and the fetch callback. The callback clears and refills this same
     * instance, so the adapter sees the changes after notifyDataSetChanged.
     */
    private List<EduGroupInfo.ObjBean> dataList;


    @BindView(R.id.rv_dleG_recyclerView)
    RecyclerView rvDlJlRecyclerView;
    private EducationJoinGroupAdapter adapter;
    @BindView(R.id.rl_dleG_empty)
    RelativeLayout rlDlJlEmpty;

    public EducationJoinGroupDialog(Activity activity, String anchorId) {
        this.activity = activity;
        this.anchorId = anchorId;
        initDialog();
    }


    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(R.layout.dialog_living_edu_group, null);
        ButterKnife.bind(this, view);

        dialog.setContentView(view);

        dataList = new ArrayList<>();
        // This object is passed as the adapter's click callback, so row taps arrive in
        // onItemClick.
        adapter = new EducationJoinGroupAdapter(dataList, activity, this);
        rvDlJlRecyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvDlJlRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.notifyDataSetChanged();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        // Height is fixed at 300 dp converted to pixels, so a long list scrolls inside the sheet.
        lp.height = LKScreenUtil.dp2px(300.0F);
        dialog.getWindow().setAttributes(lp);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.setCanceledOnTouchOutside(true);
        initListenter();

        // The fetch starts during construction, before the sheet is shown.
        getGroupData("1",anchorId);
    }


    private void getGroupData(String kind , String anchorId) {
        Observable observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getGroupListByAnchorId(RequestUtil.getHeaders(),kind, anchorId);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The list is cleared before parsing, so a non-200 status leaves it empty
                    // after the server's message is shown.
                    dataList.clear();
                    Gson gson = new Gson();
                    EduGroupInfo loveJoinInfo = gson.fromJson(response, EduGroupInfo.class);
                    // Here the status is compared as a number, while the join response below reads
                    // it as a string.
                    if (200 == loveJoinInfo.getStatus()) {
                        dataList.addAll(loveJoinInfo.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(loveJoinInfo.getMsg());
                    }
                    adapter.notifyDataSetChanged();
                    // The placeholder shows whenever the list ends up empty, for example when zero
                    // groups come back or the status is not 200.
                    if (dataList.size() == 0) {
                        rlDlJlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlDlJlEmpty.setVisibility(View.GONE);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @OnClick({R.id.iv_dleG_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_dleG_back: // 关闭
                dismissDialog();
                break;
            default:
                break;
        }
    }


    public void showDialog() {
        // Both show and dismiss return early for a destroyed activity, so they never touch the
        // window of a finished screen.
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            // When no dialog exists, the sheet is rebuilt and the list fetched again, but this
            // call does not show it.
            initDialog();
        }

    }


    public void dismissDialog() {
        if (activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initListenter() {

    }

    @Override
    public void onItemClick(int pos) {
        // A position outside the list skips the join, but the sheet still closes.
        if(pos < dataList.size()){
            joinEduGroupInfo(dataList.get(pos).getId());
        }

        dismissDialog();
    }

    private void joinEduGroupInfo(String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("groupId", id);
        // The JSON body carries the chosen group id and the fixed "statue" value "7".
        map.put("statue", "7");

        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .applyGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                Log.e("RxAndroid", " === getLoveGroupInfo == onSuccess ===" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.optString("status");
                    String msg = obj.optString("msg");
                    // Only the string "200" counts as success; any other status shows the server's
                    // msg instead.
                    if ("200".equals(status)) {
                        ToastUtils.showShort("进群成功");
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed join is only logged, so the user sees no toast.
                Log.e("RxAndroid", " === getLoveGroupInfo == onFailure ===" + errMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
