package com.valdazo.klyz.removal.other.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.adapter.FansAdapter;
import com.valdazo.klyz.removal.other.bean.FansBean;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's fans (extra INTENT_OTHER_USER_ID), each with a follow-back button.
 */
public class FansActivity extends BaseActivity implements FollowView {
    private final List<FansBean.ObjBean> mList = new ArrayList<>();
    private FansAdapter adapter;
    private FollowPresentImpl followPresent;
    private int followPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.fans_title);
        findViewById(com.belnoto.common.R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansAdapter(this, mList);
        recyclerView.setAdapter(adapter);
        followPresent = new FollowPresentImpl(this);
        loadFans();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(position -> {
            followPosition = position;
            Map<String, Object> map = new HashMap<>();
            map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
            map.put("relatedPerson", mList.get(position).getFirstRelatePerson());
            followPresent.insertFollow(map);
        });
    }

    private void loadFans() {
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .queryMyFansV1(RequestUtil.getHeaders(), "", getIntent().getStringExtra("INTENT_OTHER_USER_ID")), new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                FansBean bean = new Gson().fromJson(s, FansBean.class);
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    mList.clear();
                    mList.addAll(bean.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void insertFollow(StatusBean data) {
        if ("200".equals(data.getStatus()) && followPosition >= 0 && followPosition < mList.size()) {
            mList.get(followPosition).setIsFocusFan(1);
            adapter.notifyItemChanged(followPosition);
        }
    }

    @Override
    public void cancelFollow(StatusBean data) {
    }

    @Override
    public void isFocus(String data) {
    }
}
