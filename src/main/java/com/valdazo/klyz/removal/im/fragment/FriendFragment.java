package com.valdazo.klyz.removal.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.activity.ChatDefaultMessageActivity;
import com.valdazo.klyz.removal.im.adapter.InviteFriendAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.FrendInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * My friends; a tap opens the chat with the friend. The header opens the friend and group requests.
 */
public class FriendFragment extends BaseFragment {
    private final List<FrendInfo.ObjBean.ListBean> friends = new ArrayList<>();
    private InviteFriendAdapter adapter;
    private View isnull;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    /** The base class sets up before the fragment has its view, so the list is found here. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        isnull = view.findViewById(R.id.isnull);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InviteFriendAdapter(getContext(), friends);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((v, info) -> ChatActivity.startC2CChat(getContext(), info.getFriendId(), info.getNickname()));
        view.findViewById(R.id.tv_requests).setOnClickListener(v -> startActivity(new Intent(getContext(), ChatDefaultMessageActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .imFriendList(RequestUtil.getHeaders(), "1"), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                FrendInfo info = new Gson().fromJson(s, FrendInfo.class);
                if (info != null && info.getObj() != null) {
                    friends.clear();
                    friends.addAll(info.getObj().getList());
                    adapter.notifyDataSetChanged();
                }
                isnull.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
