package com.valdazo.klyz.removal.im.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.adapter.MyChatAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups I am in; a tap opens the group chat.
 */
public class MyGroupFragment extends BaseFragment {
    private final List<GroupList.ObjBean> groups = new ArrayList<>();
    private MyChatAdapter adapter;
    private View isnull;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_group;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    /** The base class sets up before the fragment has its view, so the views are found here. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
        listen(view);
    }

    private void setUp(View view) {
        RecyclerView list = view.findViewById(R.id.recyclerView);
        isnull = view.findViewById(R.id.isnull);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyChatAdapter(getContext(), groups);
        list.setAdapter(adapter);
    }

    private void listen(View view) {
        adapter.setOnItemClickListener((v, position) ->
                ChatActivity.startGroupChat(getContext(), groups.get(position).getGroupId(), groups.get(position).getGroupName()));
    }

    @Override
    public void onResume() {
        super.onResume();
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .myGroupNewList(RequestUtil.getHeaders(), "1"), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GroupList bean = new Gson().fromJson(s, GroupList.class);
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    groups.clear();
                    groups.addAll(bean.getObj());
                    adapter.notifyDataSetChanged();
                }
                isnull.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
