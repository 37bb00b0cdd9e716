/*
 * Lets the user pick one group from a server-supplied list shown in a three-column grid, then
 * submit a join request for it. Building the dialog fires a request for the user's candidate
 * groups. When that request answers with status "200", the results fill the shared list, the first
 * entry is preselected with its id stored in groupId, and the dialog shows itself only if there
 * are at least two entries. Tapping a grid item replaces groupId, and the submit button sends the
 * user id with groupId in a second request whose reply message is toasted.
 */
package com.valdazo.klyz.removal.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.adapter.GroupIntoAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupInto;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.faceunity.beautycontrolview.MyGridLayoutManager;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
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

public class GroupIntoDialog extends CustomDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private GroupIntoAdapter adapter;
    private TextView tvSure;
    /**
     * Shared with the adapter, so appending to it and calling notifyDataSetChanged is how fetched
     * groups reach the grid.
     */
    private List<GroupInto.ListBean> list = new ArrayList<>();

    /**
     * Null until the first fetch succeeds with at least one entry; joinGroup sends whatever value
     * it holds.
     */
    private String groupId;

    public interface OnClickListener {
        void onClick(int id);
    }

    public OnClickListener mListener;

    public GroupIntoDialog(Context context, float widthPercent, int theme) {
        super(context, widthPercent, theme);
        initView();
    }

    public GroupIntoDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_into, null);
        tvSure = view.findViewById(R.id.tv_submit);
        recyclerView = view.findViewById(R.id.recyclerView);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getContext(), 3);
        adapter = new GroupIntoAdapter(getContext(), list);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The success handler of this request is what calls show(), so whether the dialog appears
        // depends on what the server returns.
        getListData();

        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Sizing must follow setContentView because the view inflated with a null root has no
        // layout params until it is attached; width is the screen width minus 100 px.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(params);

        setListener();
    }

    private void getListData() {
        Map<String, Object> map = new HashMap<>();
        // The payload is the user id, wrapped by RequestUtil.getRequestData and serialised to
        // JSON.
        map.put("userId", UserInfoCache.getUserBean().getId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .findIsClanGRoup(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                Gson gson = new Gson();
                GroupInto info = gson.fromJson(t, GroupInto.class);
                String status = info.getStatus();
                // Only status "200" is handled; any other status, and onFailure, leave the list
                // and groupId untouched and never call show().
                switch (status) {
                    case "200":
                        List<GroupInto.ListBean> listB = info.getList();
                        list.addAll(listB);
                        adapter.notifyDataSetChanged();
                        // Worked cases: 0 groups leave groupId null and nothing is shown; 1 group
                        // is selected but the dialog is not shown; 3 groups select the first and
                        // show the dialog.
                        if (list.size() > 0) {
                            adapter.setSelection(0);
                            groupId = list.get(0).getGroupId();
                        }
                        if (list.size() > 1) {
                            show();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void joinGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        // Holds the preselected first entry unless the user tapped another grid item.
        map.put("groupId", groupId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .checkOnlyIsClanGroup(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject object = new JSONObject(t);
                    String status = object.getString("status");
                    String msg = object.getString("msg");
                    // Both branches toast the server's msg, but only status "200" also closes the
                    // dialog, so a rejected join leaves it open for another choice.
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            dismiss();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    private void setListener() {
        tvSure.setOnClickListener(this);
        adapter.setOnItemClickListener(new GroupIntoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the same list the adapter displays, so it maps directly to the
                // tapped group.
                groupId = list.get(position).getGroupId();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                joinGroup();
                break;
        }
    }

}
