/*
 * Lists pending group requests fetched page by page from the IM SDK and lets the user accept or
 * refuse each one. getGroupRequest pulls ten pendencies per page using a timestamp cursor and
 * keeps those not yet handled. It then loads their senders' profiles and turns each match into a
 * DefalutMsg in msgList, which the adapter shows. Accepting or refusing first reports the decision
 * to the app server through examGroupUserId, and only applies it to the SDK item and drops the row
 * when the server returns status 200. showEmptyView swaps between the list and an empty panel
 * after each change.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.adapter.ChatDefaultMsgAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.DefalutMsg;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyMeta;
import com.tencent.imsdk.group.GroupBaseManager;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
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

public class GroupPendencyFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * These are the rows for the adapter, which receives this list in initView. Each add, clear or
     * remove here is followed by notifyDataSetChanged.
     */
    private List<DefalutMsg> msgList = new ArrayList<>();


    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rel_empty)
    RelativeLayout mRelEmpty;


    Unbinder unbinder;
    private ChatDefaultMsgAdapter adapter;

    private static GroupPendencyFragment instance;
    private int page = 1;
    private String groupId = "";
    public String keyword = "";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pendency;
    }

    @Override
    protected void initView() {


        // Pull-to-refresh restarts from the first page and load-more continues from the saved
        // timestamp, and both go through getGroupRequest.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        adapter = new ChatDefaultMsgAdapter(getActivity(), msgList);

        recyclerView.setAdapter(adapter);

        // This is the first page load. timestamp is still 0 here, so the result replaces msgList.
        getGroupRequest();

    }
    @Override
    protected void initListener() {

        // Both buttons show the progress dialog before the request, and examGroupUserId's
        // callbacks dismiss it. When sent to the server, "0" means refuse and "1" means accept.
        adapter.setOnItemClickListener(new ChatDefaultMsgAdapter.OnItemClickListener() {
            @Override
            public void onRefuseClick(View view, int position) {


                Log.e("onRefuseClick", "------" + position);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().showDialog(getActivity());
                    }
                });
                if (msgList != null && msgList.get(position) != null)//拒绝申请
                    examGroupUserId(msgList.get(position).getGroupId(), msgList.get(position).getUserId(), "0", position);

            }

            @Override
            public void onAcceptClick(View view, int position) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().showDialog(getActivity());
                    }
                });
                if (msgList != null && msgList.get(position) != null)
                    examGroupUserId(msgList.get(position).getGroupId(), msgList.get(position).getUserId(), "1", position);//同意申请
            }

            @Override
            public void onItemClick(View view, int position) {


            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getGroupRequest();


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the cursor makes the next successful response clear msgList and start over
        // from the first page.
        timestamp = 0;
        getGroupRequest();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views. The SDK callbacks check refreshLayout and mRelEmpty for
        // null, so they skip those layout calls once this has run.
        unbinder.unbind();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This is the paging cursor for pendency requests. 0 asks for the first page, and a response
     * whose next start is 0 means there are no more pages.
     */
    long timestamp = 0;

    private void getGroupRequest() {
        TIMGroupPendencyGetParam getParam = new TIMGroupPendencyGetParam();
        getParam.setTimestamp(timestamp);
        // Ten pendencies are fetched per page, counted before filtering, so a page can add fewer
        // rows, or none, once handled items are dropped.
        getParam.setNumPerPage(10);
        TIMGroupManager.getInstance().getGroupPendencyList(getParam, new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {
            @Override
            public void onError(int i, String s) {

                // Both finish calls are made whichever gesture started the request, which ends any
                // running spinner.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc timGroupPendencyListGetSucc) {

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // This still uses the cursor the request was sent with. A value of 0 means a
                // first-page or refresh load, so old rows are dropped before new ones are added.
                if (timestamp == 0) {
                    msgList.clear();
                }

                final List<TIMGroupPendencyItem> timGroupPendencyItems = new ArrayList<>();
                List<TIMGroupPendencyItem> list = timGroupPendencyListGetSucc.getPendencies();
                TIMGroupPendencyMeta meta = timGroupPendencyListGetSucc.getPendencyMeta();
                // The cursor advances before filtering, so the next load-more continues after this
                // page even if every item on it was already handled.
                timestamp = meta.getNextStartTimestamp();
                if (timestamp == 0 && refreshLayout != null) {
                    refreshLayout.setNoMoreData(true);
                }
                List<String> userIdList = new ArrayList<>();
                // Only NOT_HANDLED items go on, and their sender ids are collected in the same
                // order for one batched profile lookup.
                for (TIMGroupPendencyItem item : list) {
                    if (item.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                        timGroupPendencyItems.add(item);
                        userIdList.add(item.getFromUser());
                    }
                }

                if (userIdList.size() > 0)//用户Id列表不为空时
                    TIMFriendshipManager.getInstance().getUsersProfile(userIdList, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc) {
                            // When the profile lookup fails only a log line is written, and this
                            // page adds no rows.
                            Log.e("tag", "getUsersProfile failed: " + code + " desc");
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                            // Rows come out in profile order, with each profile matched against
                            // every kept item by sender id. For example, items from A, B and A
                            // with profiles returned as B then A give rows B, A, A, and a sender
                            // with no returned profile gets no row.
                            for (int i = 0; i < timUserProfiles.size(); i++)//从资料中刷选想要用的
                                for (int j = 0; j < timGroupPendencyItems.size(); j++)
                                    if (timUserProfiles.get(i).getIdentifier().equals(timGroupPendencyItems.get(j).getFromUser())) {

                                        DefalutMsg model = new DefalutMsg();
//                                       设置信息，包括状态，昵称，ID，头像，操作类型，消息内容
                                        model.setHandledStatus((int) timGroupPendencyItems.get(j).getHandledStatus().getValue());
                                        model.setName(timUserProfiles.get(i).getNickName());
                                        model.setUserId(timGroupPendencyItems.get(j).getFromUser());
                                        model.setAvator(timUserProfiles.get(i).getFaceUrl());
                                        model.setOperationType((int) timGroupPendencyItems.get(j).getOperationType().getValue());
                                        model.setMsg(timGroupPendencyItems.get(j).getRequestMsg());
                                        model.setPendencyItem(timGroupPendencyItems.get(j));
                                        model.setGroupId(timGroupPendencyItems.get(j).getGroupId());
                                        msgList.add(model);

                                    }

                            adapter.notifyDataSetChanged();
                            showEmptyView();


                        }
                    });
                else//如果用户Id列表为空
                {

                    // This still notifies the adapter, so a list cleared for a first-page load is
                    // redrawn and the empty panel appears when nothing remains.
                    adapter.notifyDataSetChanged();
                    showEmptyView();

                }
            }


        });

    }

    /**
     * Reports an accept ("1") or refuse ("0") decision to the app server, then applies it to the
     * SDK pendency at positon in msgList. positon is the index from the click, so the list must
     * not shift between the click and these callbacks. groupUserId is the signed-in user's id from
     * UserInfoCache.
     */
    private void examGroupUserId(String groupId, String userId, String status, int positon) {

        Map<String, Object> params = new HashMap();
        params.put("groupUserId", UserInfoCache.getUserBean().getId());
        params.put("userId", userId);
        params.put("groupId", groupId);
        params.put("status", status);
        // The map is serialised to a JSON body and posted to Constant.baseUrl8080 with the common
        // request headers.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(ImServiceApi.class).examineGroupUserId(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status1 = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    // status and msg are read as strings. A missing key throws a JSONException,
                    // which is caught below and only has its stack trace printed.
                    if ("200".equals(status1)) {
                        // This tests the decision string captured for this call, not the server's
                        // status1.
                        if ("0".equals(status))
                            msgList.get(positon).getPendencyItem().refuse(getActivity().getString(R.string.str_cma_not_agree), new TIMCallBack() {//返回给请求者的理由
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess() {//处理成功
                                    msgList.remove(positon);
                                    adapter.notifyDataSetChanged();
                                    showEmptyView();
                                    ToastUtils.showShort(getActivity().getString(R.string.str_cma_already_cl));
                                }
                            });
                        else
                            msgList.get(positon).getPendencyItem().accept(getActivity().getString(R.string.str_cma_agree), new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            // If accepting in the SDK fails, the dialog is closed,
                                            // the pendency is refused with the not-agree reason
                                            // and the row is dropped anyway.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ProgressHelp.get().dismissDialog();
                                                }
                                            });
                                            // Refuse is fired with no callback, so its result is
                                            // not observed, and the row is removed right after.
                                            GroupBaseManager.getInstance().refusePendency(msgList.get(positon).getPendencyItem(), getActivity().getString(R.string.str_cma_not_agree), null);
                                            msgList.remove(positon);
                                            adapter.notifyDataSetChanged();
                                            showEmptyView();
                                        }

                                        @Override
                                        public void onSuccess() {//同意成功
                                            msgList.remove(positon);
                                            adapter.notifyDataSetChanged();
                                            showEmptyView();
                                            ToastUtils.showShort(getActivity().getString(R.string.str_cma_already_cl));


                                        }
                                    }
                            );
                    } else
                        ToastUtils.showShort(msg);
                    // This runs as soon as the SDK accept or refuse call has been issued, and also
                    // after a non-200 status, so the dialog does not wait for the SDK outcome.
                    ProgressHelp.get().dismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, String codeMessage) {
                // On a network or HTTP failure the dialog is closed and the failure message shown,
                // and msgList is left unchanged.
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(codeMessage);
            }
        });

    }

    /**
     * Called after each list change. It returns early once the views are unbound, and otherwise
     * shows the refresh layout when msgList has rows and the empty panel when it has none.
     */
    private void showEmptyView() {
        if (refreshLayout == null || mRelEmpty == null) return;

        if (msgList.size() == 0 && msgList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            mRelEmpty.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            mRelEmpty.setVisibility(View.GONE);
        }

    }


}
