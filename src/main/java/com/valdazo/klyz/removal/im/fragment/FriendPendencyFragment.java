/*
 * Shows incoming friend requests from the Tencent IM SDK in a pull-to-refresh list and lets the
 * user accept or refuse each one. getFriendRequest pages through pendency items with a seq and
 * timestamp cursor kept in fields. It then fetches the requesters' profiles and fills msgList with
 * DefalutMsg rows for ChatDefaultMsgAdapter. Refusing goes straight to doFriendResponse. Accepting
 * first posts to the app server in addFriend and answers the IM request only when that server
 * reports status 200. The success paths end in showEmptyView, which swaps the list for a
 * placeholder when msgList has no rows.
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.common.component.video.util.LogUtil;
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

/**
 * 新的朋友
 */
public class FriendPendencyFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView; releasing it nulls the bound views, which
     * is why the async callbacks below check refreshLayout and mRelEmpty for null.
     */
    Unbinder unbinder;


    private ChatDefaultMsgAdapter adapter;
    /**
     * Paging cursor for getPendencyList, together with timestamp: 0 asks for the first page, and
     * each response replaces it with the value to send next; onRefresh resets both to 0.
     */
    private long seq = 0;
    long timestamp = 0;


    private String groupId = "";

    public String keyword = "";
    @BindView(R.id.rel_empty)
    RelativeLayout mRelEmpty;

    private List<DefalutMsg> msgList = new ArrayList<>();
    private static FriendPendencyFragment instance;


    /**
     * The adapter created here is the one initListener attaches its click handler to, so
     * initListener depends on this having run first.
     */
    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatDefaultMsgAdapter(getActivity(), msgList);
        recyclerView.setAdapter(adapter);
        getFriendRequest();
    }

    @Override
    protected void initListener() {


        // Positions come from the adapter and index msgList directly; refuse answers the IM
        // request with response type 2, while accept goes through addFriend, which later answers
        // with type 1.
        adapter.setOnItemClickListener(new ChatDefaultMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }


            @Override
            public void onRefuseClick(View view, int position) {
                doFriendResponse(msgList.get(position).getUserId(), 2, position);

            }

            @Override
            public void onAcceptClick(View view, int position) {
                addFriend(msgList.get(position).getUserId(), position);


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pendency;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * 获取 添加 美友 好友验证请求列表用于处理
     */
    private void getFriendRequest() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setSeq(seq);
        request.setTimestamp(timestamp);
        // At most 10 items per page, starting from the stored cursor.
        request.setNumPerPage(10);
        request.setTimPendencyGetType(1);
        TIMFriendshipManager.getInstance().getPendencyList(request, new TIMValueCallBack<TIMFriendPendencyResponse>() {


            @Override
            public void onError(int i, String s) {
                // Both callbacks stop whichever spinner is running; on error the list is left
                // unchanged.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }


            @Override
            public void onSuccess(TIMFriendPendencyResponse timFriendPendencyResponse) {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                LogUtil.e("groupList", "-------" + new Gson().toJson(timFriendPendencyResponse));

                // seq still holds the value sent with this request, so 0 here means a first load
                // or refresh: old rows are dropped before the new ones arrive, while later pages
                // append.
                if (seq == 0) {
                    msgList.clear();
                    adapter.notifyDataSetChanged();
                }
                // Stores the cursor for the next onLoadMore. Example: a refresh sends seq 0 and
                // the response returns 37, so the next load-more sends 37 and appends; when a
                // response returns seq 0, load-more is switched off.
                seq = timFriendPendencyResponse.getSeq();
                timestamp = timFriendPendencyResponse.getTimestamp();
                if (seq == 0 && null != refreshLayout) {
                    refreshLayout.setNoMoreData(true);
                }
                List<TIMFriendPendencyItem> friendPendency = timFriendPendencyResponse.getItems();


                // Requester ids of this page, so that nicknames and avatars can be fetched in one
                // profile call.
                List<String> friendlist = new ArrayList<>();
                for (int i = 0; i < friendPendency.size(); i++) {
                    friendlist.add(friendPendency.get(i).getIdentifier());
                }
                if (friendlist.size() > 0) {
                    // Rows are added only inside this callback, so the page appears after both SDK
                    // calls succeed; if the profile call fails, the error is only logged and
                    // msgList and the empty view stay as they were.
                    TIMFriendshipManager.getInstance().getUsersProfile(friendlist, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc) {
                            Log.e("tag", "getUsersProfile failed: " + code + " desc");
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> timFriends) {

                            // Each pendency item becomes one row with its id and add wording, in
                            // pendency order; the inner loop takes name and avatar from the
                            // profile with the same identifier, and both stay unset when no
                            // profile matches.
                            for (int i = 0; i < friendPendency.size(); i++) {
                                DefalutMsg data = new DefalutMsg();
                                data.setUserId(friendPendency.get(i).getIdentifier());
                                data.setMsg(friendPendency.get(i).getAddWording());
                                for (int j = 0; j < timFriends.size(); j++) {
                                    if (timFriends.get(j).getIdentifier().equals(friendPendency.get(i).getIdentifier())) {
                                        data.setName(timFriends.get(j).getNickName());
                                        data.setAvator(timFriends.get(j).getFaceUrl());
                                    }
                                }
                                msgList.add(data);
                            }
                            adapter.notifyDataSetChanged();
                            showEmptyView();
                        }
                    });
                } else {
                    // An empty page still refreshes the adapter and empty view, so a cleared first
                    // page shows the placeholder.
                    adapter.notifyDataSetChanged();
                    showEmptyView();

                }


            }


        });

    }


    /**
     * 同意或者拒绝 美友申请
     */
    private void doFriendResponse(String identifier, int responseType, int position) {
        // Dismissed in both callbacks, so the dialog stays up until the SDK answers.
        ProgressHelp.get().showDialog(getActivity());

        TIMFriendResponse response = new TIMFriendResponse();//构造一个friendResponse对象
        response.setIdentifier(identifier);//请求列表中的用户id
        response.setResponseType(responseType);//设置同意或者拒绝
        response.setRemark(getActivity().getString(R.string.str_cma_hello));
        TIMFriendshipManager.getInstance().doResponse(response, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                ProgressHelp.get().dismissDialog();

            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                ProgressHelp.get().dismissDialog();
                // Only result code 0 removes the row; any other code just closes the dialog and
                // leaves the request listed. Removal uses the index captured at click time, which
                // must still point to the same row.
                if (timFriendResult.getResultCode() == 0) {
                    ToastUtils.showShort(getActivity().getString(R.string.str_cma_already_cl));
                    msgList.remove(position);
                    adapter.notifyDataSetChanged();

                    showEmptyView();

                }
            }
        });
    }


    /**
     * 添加美友
     */
    private void addFriend(String frendid, int position) {
        // Posts the current user id and the requester id as JSON to the app server; the IM request
        // is answered only after this succeeds.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("friendId", frendid);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .add(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String obj) {

                        try {
                            JSONObject jsonObject = new JSONObject(obj);
                            String status = jsonObject.optString("status");
                            // Status 200 continues to doFriendResponse with type 1, which shows
                            // and later dismisses the progress dialog; any other status shows the
                            // server's msg and dismisses the dialog, and a body that is not valid
                            // JSON is only logged.
                            if ("200".equals(status)) {
                                doFriendResponse(frendid, 1, position);
                            } else {
                                ToastUtils.showErrorCode(jsonObject.optString("msg"));
                                ProgressHelp.get().dismissDialog();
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

    /**
     * Does nothing once the views are unbound.
     */
    private void showEmptyView() {
        if (null != refreshLayout && null != mRelEmpty) {
            if (msgList.size() == 0 && msgList.size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                mRelEmpty.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                mRelEmpty.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the stored cursor without resetting it, so the next page is appended.
        getFriendRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A zero cursor makes the callback clear msgList, and re-enabling load-more undoes the
        // no-more-data state set when earlier paging reached the end.
        seq = 0;
        timestamp = 0;
        refreshLayout.setNoMoreData(false);
        getFriendRequest();
    }
}
