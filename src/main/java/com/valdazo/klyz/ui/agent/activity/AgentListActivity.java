/*
 * Shows the agents registered under a region code. setViewData reads the "regionCode" and "number"
 * extras from the launching intent, shows the number in the address field, attaches the adapter
 * with an empty view, and then calls getlist. getlist requests the agent list for that region from
 * the 8080 base URL and parses the JSON reply with Gson. On status 200 it appends the entries to
 * mlist, hands mlist to the adapter and shows the count.
 */
package com.valdazo.klyz.ui.agent.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityAgentListBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.agent.activity.adapter.AgentListAdapter;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.vip.bean.AgentListBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends BaseBindingBaseActivity<ActivityAgentListBinding> {

    private AgentListAdapter mAdapter;
    private String regionCode, number;
    /**
     * Entries are only ever appended here and never cleared, so each getlist call adds its results
     * after whatever is already shown.
     */
    private List<AgentListBean.Objbean> mlist = new ArrayList<>();

    @Override
    protected void setViewData(Bundle viewModel) {
        super.setViewData(viewModel);
        setTitle("服务商");
        regionCode = getIntent().getStringExtra("regionCode");
        number = getIntent().getStringExtra("number");
        mBinding.address.setText(number);
        mAdapter = new AgentListAdapter(R.layout.item_agent_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The empty layout stays visible while the adapter has no data: before the reply arrives,
        // and after a failed or non-200 reply.
        mAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);
        getlist();
    }


    public void getlist() {
        Observable<String> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).getRegionCode(RequestUtil.getHeaders(), regionCode);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                AgentListBean agentListBean = new Gson().fromJson(data, AgentListBean.class);
                // Any status other than 200 leaves the list and the count label unchanged.
                if (agentListBean.getStatus() == 200) {
                    mlist.addAll(agentListBean.getObj());
                    mAdapter.setNewData(mlist);
                    // The count comes from mlist, not from the latest reply. For example, three
                    // agents produce "全部    3".
                    mBinding.number.setText("全部    " + mlist.size());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


    @Override
    protected boolean checkData(Bundle viewModel) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_agent_list;
    }
}
