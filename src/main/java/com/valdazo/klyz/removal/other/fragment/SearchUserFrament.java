/*
 * Shows the result of a user search as a list of at most one account, and lets the viewer follow
 * or unfollow it or open its home page. Loading starts from searchData, from a pull-to-refresh, or
 * from the first time the fragment becomes visible. Each of these paths calls getUserListData,
 * which replaces the list from the server reply. Follow and unfollow requests go through a
 * FollowPresentImpl, which reports back through the FollowView callbacks insertFollow and
 * cancelFollow. mposition carries the tapped row from the request to that callback.
 */
package com.valdazo.klyz.removal.other.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.other.adapter.SearchUserAdapter;
import com.valdazo.klyz.removal.other.bean.SearchUserModel;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchUserFrament extends SearchBaseFragment implements OnRefreshListener, FollowView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_earch_user)
    RecyclerView rvSearch;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;private SearchUserAdapter adapter;

    /**
     * Backing list handed to the adapter by setNewData. It holds zero or one entry, because the
     * reply carries a single user object rather than an array.
     */
    private List<SearchUserModel.ObjBean> mList;

    /**
     * Row of the latest follow or unfollow tap, which the matching callback reads. It is -1 until
     * the first tap, and a later tap overwrites it before an earlier reply arrives.
     */
    private int mposition = -1;
    /**
     * Becomes true after the first successful reply, so onSupportVisible stops reloading. Failures
     * leave it false, so the next visit tries again.
     */
    private boolean isGetData = false;

    private FollowPresentImpl followPresent;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // Passes this fragment as the FollowView, so request results come back to insertFollow and
        // cancelFollow.
        followPresent = new FollowPresentImpl(this);

        adapter = new SearchUserAdapter(mActivity);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.bindToRecyclerView(rvSearch);
        rvSearch.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchUserModel.ObjBean personModel = (SearchUserModel.ObjBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_thumb:
                    // An empty cached user id means no one is logged in, so the login prompt is
                    // shown instead of sending a request.
                    if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                            // Tapping follow on one's own account only shows a toast.
                            if (UserInfoCache.getUserBean().getId().equals(personModel.getId())) {
                                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
                            } else {
                                // isAttention 0 means not yet followed, so the tap follows; any
                                // other value makes the tap unfollow.
                                if (personModel.getIsAttention() == 0) {
                                    Follow(personModel.getId(), position);
                                } else {
                                    Cancel(personModel.getId(), position);
                                }
                            }
                        } else {
                            LoginUtils.showLogin(mActivity);
                        }
                    break;
                case R.id.view_user:
                    Intent intent1 = new Intent(mActivity, PersonalHomePageActivity.class);
                    // The home page reads the target user id from this extra.
                    intent1.putExtra("INTENT_OTHER_USER_ID", personModel.getId());
                    mContext.startActivity(intent1);
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // Load-more is switched off because the search returns a single user, not pages.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void searchData() {
        // Shows the loading indicator, which stopRefresh closes on both success and failure.
        getLoading().showLoading();
        getUserListData();
    }

    private void getUserListData() {
        Observable observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .queryEcRegUsersList(RequestUtil.getHeaders(), searchv);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // Ends the refresh spinner and the loading indicator before parsing, so they close
                // even when the status is not 200.
                stopRefresh();
                SearchUserModel videoModel = new Gson().fromJson(response, SearchUserModel.class);
                isGetData = true;
                // On a non-200 status the previous list stays on screen unchanged, and only the
                // empty-view check below runs.
                if (200 == videoModel.getStatus()) {
                    mList.clear();
                    // A null object, or one with an empty id, counts as no match and leaves the
                    // list empty.
                    if(videoModel.getObj() != null && !TextUtils.isEmpty(videoModel.getObj().getId())){
                        mList.add(videoModel.getObj());
                    }
                    adapter.setNewData(mList);
                }
                // The bound views are set to null by unbind, so a reply that arrives after that
                // stops here.
                if (layoutEmpty == null) {
                    return;
                }
                if (mList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                stopRefresh();
            }
        });
    }

    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        getLoading().closeLoading();
    }

    /**
     * 取消关注
     */
    public void Cancel(String PersonId, int position) {
        mposition = position;
        Map<String, Object> stringObjectMap = new HashMap<>();

        // The logged-in user is the follower (firstRelatePerson) and PersonId is the account being
        // unfollowed. The map is wrapped by RequestUtil.getRequestData together with the default
        // page constant.
        String firstRelatePerson = UserInfoCache.getUserBean().getId();
        stringObjectMap.put("firstRelatePerson", firstRelatePerson);
        stringObjectMap.put("relatedPerson", PersonId);
        followPresent.cancelFollow(RequestUtil.getRequestData(stringObjectMap, Constant.default_page));
    }


    /**
     * 关注
     */

    public void Follow(String PersonId, int position) {
        mposition = position;
        // Uses the same two keys as Cancel, but the raw map goes to insertFollow without the
        // request wrapper.
        Map map = new HashMap<>();
        String firstRelatePerson = UserInfoCache.getUserBean().getId();
        map.put("firstRelatePerson", firstRelatePerson);
        map.put("relatedPerson", PersonId);
        followPresent.insertFollow(map);
    }

    //回调
    @Override
    public void cancelFollow(StatusBean bean) {
        // The status is compared as the string "200". On success the remembered row in mList is
        // marked as not followed, and the whole list is redrawn.
        if (bean.getStatus().equals("200")) {
            mList.get(mposition).setIsAttention(0);
            adapter.notifyDataSetChanged();

            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void insertFollow(StatusBean bean) {
        if (bean.getStatus().equals("200")) {
            // Marks the remembered adapter row as followed, then resets the adapter's data to its
            // own list to redraw it.
            adapter.getItem(mposition).setIsAttention(1);
            adapter.setNewData(adapter.getData());
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_clf_gz_success));
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetches only until one load has succeeded; later visits keep the result already shown.
        if (!isGetData) {
            getLoading().showLoading();
            getUserListData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-runs the same query for searchv. No loading dialog is shown here, because the refresh
        // header already shows progress.
        getUserListData();
    }

    @Override
    public void isFocus(String s) {

    }
}
