package com.valdazo.klyz.removal.im.fragment;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.GroupdetailTwoActivity;
import com.valdazo.klyz.removal.im.adapter.ChatGroupAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds groups by name or number; a found group opens its detail, where it can be joined.
 */
public class SearchGroupFragment extends BaseFragment {
    private final List<GroupList.ObjBean> groups = new ArrayList<>();
    private ChatGroupAdapter adapter;
    private EditText etSearch;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_group;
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
        etSearch = view.findViewById(R.id.et_search);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatGroupAdapter(getContext(), groups);
        list.setAdapter(adapter);
    }

    private void listen(View view) {
        view.findViewById(R.id.tv_search).setOnClickListener(v -> search());
        adapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                open(groups.get(position));
            }

            @Override
            public void onJoinClick(android.view.View view, GroupList.ObjBean groupBean) {
                open(groupBean);
            }
        });
    }

    private void open(GroupList.ObjBean group) {
        startActivity(new Intent(getContext(), GroupdetailTwoActivity.class).putExtra("groupId", group.getGroupId()));
    }

    private void search() {
        String key = etSearch.getText().toString().trim();
        if (key.isEmpty()) {
            ToastUtils.showShort(getString(R.string.str_gma_search_content));
            return;
        }
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .searchGroupnew(RequestUtil.getHeaders(), key, "1", "1"), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GroupList bean = new Gson().fromJson(s, GroupList.class);
                groups.clear();
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    groups.addAll(bean.getObj());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
