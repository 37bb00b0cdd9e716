/*
 * Shows the administrators of one group and lets the current user remove an administrator role.
 * initView reads the group id, connects pull-to-refresh and the adapter to the shared memberList,
 * and starts the first load. A cancel tap in the adapter calls onCancelClick, which sends the
 * removal request. When that request reports success, the list is reloaded, an event is posted and
 * a result is set for the caller. Both requests post JSON to the 8080 base URL with the common
 * request headers.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.CancelmangerAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupMemberInfo;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CancelMangerActivity extends BaseActivity implements OnRefreshListener, CancelmangerAdapter.OnItemClickListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.isnull)
    RelativeLayout isnull;
    /**
     * The adapter holds this same list instance, so loads change its contents with clear and
     * addAll instead of replacing the field, then notify the adapter.
     */
    private List<GroupMemberInfo.ObjBean> memberList = new ArrayList<>();
    private CancelmangerAdapter adapter;
    /**
     * Comes from the "groupid" extra and is put as is into both request bodies. It is null if the
     * launching intent did not supply it.
     */
    private String groupid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_manger;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        groupid = getIntent().getStringExtra("groupid");
        // Only pull-to-refresh is enabled because the list request sends just the group id and has
        // no paging parameters.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached while memberList is still empty; rows appear once the
        // asynchronous load below fills the list.
        adapter = new CancelmangerAdapter(this, memberList);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        cancelGroupAdministratorList();
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        cancelGroupAdministratorList();
    }

    /**
     * Builds a JSON body with the group id, the logged-in user's id and the administrator to
     * remove, then posts it to the cancel endpoint.
     */
    private void cancelGroupAdministrator(String administratorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupid);
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("administratorId", administratorId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .cancelGroupAdministrator(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // optString turns a numeric status into text, so both "200" and 200 in the
                    // response pass this check.
                    if ("200".equals(jsonObject.optString("status"))) {
                        // Reloads the list so the removed administrator disappears, posts event
                        // code 1612 to other EventBus subscribers, and sets result code 100 for a
                        // caller that started this screen for a result; the screen stays open.
                        cancelGroupAdministratorList();
                        EventBus.getDefault().post(new MessageEvent(1612));
                        Intent intent = new Intent();
                        setResult(100,intent);
                    }
                    // The server's msg is shown whether or not the status matched.
                    ToastUtils.showErrorCode(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Loads the group's administrators by posting only the group id, then shows either the list or
     * the isnull placeholder.
     */
    private void cancelGroupAdministratorList() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupid);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .cancelGroupAdministratorList(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String value) {

                GroupMemberInfo userInfo = new Gson().fromJson(value, GroupMemberInfo.class);
                // The refresh spinner is stopped before the early returns below, so it ends even
                // when the response carries no list.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                if (null == userInfo) {
                    return;
                }
                if (null == userInfo.getObj()) {
                    return;
                }
                // These views are null after the binding is cleared, so a response that arrives
                // after the screen is torn down is dropped here.
                if (isnull == null || mRefreshLayout == null) {
                    return;
                }


                // For an empty result the placeholder is shown and the list is hidden; memberList
                // keeps its old rows, but they are not visible.
                if (userInfo.getObj().size() == 0) {
                    isnull.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);

                } else {

                    isnull.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    memberList.clear();

                    memberList.addAll(userInfo.getObj());

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (mRefreshLayout != null) {
                    // finishRefresh(false) ends the spinner in its failed state, and the transport
                    // error message is then shown.
                    mRefreshLayout.finishRefresh(false);
                }
                ToastUtils.showErrorCode(errorMsg);
            }
        });
    }

    /**
     * Adapter callback; the tapped row's userId is passed on as the administratorId in the removal
     * request.
     */
    @Override
    public void onCancelClick(View view, String userId) {

        cancelGroupAdministrator(userId);
    }
}
