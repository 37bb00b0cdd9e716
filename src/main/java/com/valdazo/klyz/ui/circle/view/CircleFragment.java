/*
 * Shows a paged, pull-to-refresh list of circle posts and lets the user like, comment on, open a
 * report route for, or delete them. The list mlist is handed to the adapter with setNewData after
 * every change. The load path is onSupportVisible, onRefresh or onLoadMore: each sets page and
 * then calls getMyLookPomeloCircle, whose success callback clears mlist on page 1 and appends on
 * later pages. Like, comment and delete change one entry of mlist, picked by the clicked adapter
 * position, and then refresh the adapter without a reload. Whether userId is empty picks the load
 * request on each call, but setViewData checks it only once for the header and per-user avatar, so
 * it must be set before setViewData runs.
 */
package com.valdazo.klyz.ui.circle.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.CircleMineListFragmentBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.dialog.ChooseCircleDialog;
import com.valdazo.klyz.removal.im.dialog.CommendCircleDialog;
import com.valdazo.klyz.removal.im.mode.CirleListBean;
import com.valdazo.klyz.ui.circle.adapter.CircleAdapter;
import com.valdazo.klyz.ui.login.bean.Login;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CircleFragment extends BaseBindingFragment<CircleMineListFragmentBinding> implements OnRefreshListener, OnLoadMoreListener {



    /**
     * Built once in setViewData with the item layout; every list change reaches it through
     * setNewData(mlist).
     */
    private CircleAdapter mAdapter;

    /**
     * Empty by default, and newInstance leaves it empty. When set, loads go through
     * getMyPomeloCircle for this id, and the adapter gets userimg and nickname while the top view
     * is hidden.
     */
    public String userId = "";
    public String userimg = "";
    public String nickname = "";

    /**
     * Holds the popup last built by showMoreDialog; its two item handlers dismiss it through this
     * field.
     */
    private PopupWindow morePopMenu;
    /**
     * Backing list for the adapter; positions from adapter clicks index straight into it, and
     * every network callback changes it in place.
     */
    private List<CirleListBean.Objbean> mlist = new ArrayList<>();
    /**
     * One-based page number, sent as a string. Refresh and visibility reset it to 1, load-more
     * raises it before the request, and a failed load lowers it again but never below 1. Example:
     * page 2, load-more sends 3, the request fails, page goes back to 2, and the next load-more
     * asks for 3 again.
     */
    private int page =1;

    public static CircleFragment newInstance() {
        CircleFragment fragment = new CircleFragment();
        return fragment;
    }

    @Override
    protected int  requestLayoutId() {
        return R.layout.circle_mine_list_fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mAdapter = new CircleAdapter(R.layout.circle_item);
        // Checked once at setup, so a userId set later changes the requests but not the header or
        // the per-user avatar and nickname.
        if (!TextUtils.isEmpty(userId)){
            mAdapter.setuser(userimg,nickname);
            mBinding.top.setVisibility(View.GONE);
        }
        mBinding.include.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.include.mRecyclerView.setAdapter(mAdapter);
        mBinding.include.mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF));
        mBinding.include.mRefreshLayout.setOnRefreshListener(this);
        mBinding.include.mRefreshLayout.setOnLoadMoreListener(this);

        mAdapter.setNewData(mlist);
        // The empty layout shows while mlist has no entries, such as before the first page arrives
        // or after the last post is deleted.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.include.mRecyclerView);

        mAdapter.setOnItemClickListener(new CircleAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter and is used as an index into mlist in every
                // case.
                switch (view.getId()) {
                    case R.id.tvZan:
                        likeOrNotLikeCircle(position);
                        break;
                    // Both the add-comment area and the comment counter open the same dialog. Its
                    // callback adds one to that post's comment count locally, so 4 comments show
                    // as 5 without reloading the page.
                    case R.id.layoutAddComment:
                    case R.id.tvComment:
                        new CommendCircleDialog(getActivity(),mlist.get(position).getId(),mlist.get(position).getUserId(),"",mlist.get(position).getCommNum(), position, new CommendCircleDialog.OnClick() {
                            @Override
                            public void Pinglun(int position) {
                                mlist.get(position).setCommNum(mlist.get(position).getCommNum()+1);
                                mAdapter.setNewData(mlist);
                            }
                        }).showDialog();
                        break;
                    case R.id.tvMore:
                        // The post object is taken from the adapter's data, while the position is
                        // passed on for the delete request.
                        showMoreDialog(view,mAdapter.getData().get(position),position);

                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish button opens ChooseCircleDialog; nothing on this screen reacts to
                // what is picked there.
                new ChooseCircleDialog(getActivity()).showDialog();
            }
        });
    }

    /**
     * Builds a dropdown anchored to the tapped view. If the cached current user's id equals the
     * post's userId, only the second item shows, and it calls delPomeloCircle. Otherwise only the
     * first shows, and it opens the report route with the post author's id and type 2. morePopMenu
     * is assigned before the popup is shown, so both item handlers can dismiss it.
     */
    private void showMoreDialog(View  view, CirleListBean.Objbean objbean , int pos) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_dropdown_circle_more, null);
        if (UserInfoCache.getUserBean().getId().equals(objbean.getUserId())) {
            contentView.findViewById(R.id.one_item).setVisibility(View.GONE);
            contentView.findViewById(R.id.two_item).setVisibility(View.VISIBLE);
        }
        else {
            contentView.findViewById(R.id.one_item).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.two_item).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.one_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/live/all/report/path").withString("INTENT_LIVE_BJB_KEY_ID", objbean.getUserId()).withInt("INTENT_LIVE_BJB_TYPE", 2).navigation();
                morePopMenu.dismiss();
            }
        });

        contentView.findViewById(R.id.two_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPomeloCircle(pos);
                morePopMenu.dismiss();
            }
        });

        morePopMenu = new PopupWindow(
                contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopMenu.setOutsideTouchable(true);

        morePopMenu.showAsDropDown(view);
    }






    /**
     * Reloads from the first page whenever the fragment becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resetting to page 1 makes the load replace mlist instead of appending to it.
        page = 1;
        getMyLookPomeloCircle();
    }

    /**
     * Loads the current page and merges it into mlist; the two branches differ only in the
     * request, and the second one adds userId. Both callbacks first finish the refresh and the
     * load-more indicators, whichever gesture started the load. A status of 200 replaces the list
     * on page 1 and appends on later pages. Any other status, or a parse exception, leaves the
     * list as it was.
     */
    private void getMyLookPomeloCircle(){
        if (TextUtils.isEmpty(userId)){
            Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).getMyLookPomeloCircle(RequestUtil.getHeaders(),""+page);
            HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    mBinding.include.mRefreshLayout.finishRefresh();
                    mBinding.include.mRefreshLayout.finishLoadMore();
                    try {
                        CirleListBean bean = new Gson().fromJson(result, CirleListBean.class);
                        if (bean.getStatus() == 200) {
                            if (page == 1){
                                mlist.clear();
                            }
                            mlist.addAll(bean.getObj());
                            mAdapter.setNewData(mlist);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int status, String message) {
                    mBinding.include.mRefreshLayout.finishRefresh();
                    mBinding.include.mRefreshLayout.finishLoadMore();
                    // Undoes the increment made by onLoadMore so the same page is asked for again
                    // next time; page 1 is never lowered.
                    if (page > 1) page--;
                }
            });
        }
       else {
            // Same handling as above, but this request is scoped to userId.
            Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).getMyPomeloCircle(RequestUtil.getHeaders(),""+page,userId);
            HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    mBinding.include.mRefreshLayout.finishRefresh();
                    mBinding.include.mRefreshLayout.finishLoadMore();
                    try {
                        CirleListBean bean = new Gson().fromJson(result, CirleListBean.class);
                        if (bean.getStatus() == 200) {
                            if (page == 1){
                                mlist.clear();
                            }
                            mlist.addAll(bean.getObj());
                            mAdapter.setNewData(mlist);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int status, String message) {
                    mBinding.include.mRefreshLayout.finishRefresh();
                    mBinding.include.mRefreshLayout.finishLoadMore();
                    if (page > 1) page--;
                }
            });
        }
    }


    /**
     * 动态点赞
     */

    private void likeOrNotLikeCircle(int pos) {
        // Sends only the post id as JSON, and the same request serves for both like and unlike. On
        // status 200 the flag and count are flipped from the local bolZan value, not read from the
        // response. Example: bolZan 1 with zanNum 7 becomes bolZan 0 with zanNum 6, and bolZan 0
        // with zanNum 7 becomes 1 with 8.
        Map<String, Object> map = new HashMap<>();
        map.put("id",mlist.get(pos).getId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).likeOrNotLikeCircle(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Login bean = new Gson().fromJson(result, Login.class);
                    if (bean.getStatus() == 200) {
                        if (mlist.get(pos).getBolZan() ==1){
                            mlist.get(pos).setBolZan(0);
                            mlist.get(pos).setZanNum(mlist.get(pos).getZanNum()-1);
                        }
                        else {
                            mlist.get(pos).setBolZan(1);
                            mlist.get(pos).setZanNum(mlist.get(pos).getZanNum()+1);
                        }
                        mAdapter.setNewData(mlist);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            // A failed request leaves the local like flag and count as they were.
            @Override
            public void onFailure(int status, String message) {

            }
        });
    }


    private void delPomeloCircle(int pos) {
        Map<String, Object> map = new HashMap<>();
        // Only the post id is sent; the list entry is removed only after the server answers with
        // status 200, so on failure the row stays.
        map.put("id",mlist.get(pos).getId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class).delPomeloCircle(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Login bean = new Gson().fromJson(result, Login.class);
                    if (bean.getStatus() == 200) {
                            mlist.remove(pos);
                            mAdapter.setNewData(mlist);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int status, String message) {

            }
        });
    }



    public void initlistener() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before loading, so the success callback sees page above 1 and appends instead of
        // clearing.
        page++;
        getMyLookPomeloCircle();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next successful load replace the whole list.
        page =1;
        getMyLookPomeloCircle();
    }
}
