/*
 * Searches users by keyword and lists the results, with pull-to-refresh and paged load-more. A tap
 * on a row opens that user's home page. The row's add button opens a one-to-one chat with an
 * existing friend, or otherwise shows AddFriendDialog and sends a friend request through
 * TIMFriendshipManager. The IME search key, the tv_search tap, refresh and load-more all end in
 * getFriend. The page field is shared among them: page 1 replaces the list and later pages append
 * to it. Each response shows either rl_list or the isnull empty view.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.im.adapter.UnFriendListAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.Unfriend;
import com.valdazo.klyz.removal.im.view.AddFriendDialog;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchFriendFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_list)
    RelativeLayout rl_list;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private static SearchFriendFragment instance;
    private List<Unfriend.ObjBean> friendList = new ArrayList<>();
    private UnFriendListAdapter adapter;
    /**
     * The page to fetch next, starting at 1. onLoadMore increments it. Every new search, refresh
     * and successful add resets it to 1.
     */
    private int page = 1;
    private String groupId = "";
    /**
     * Overwritten from etSearch on each search path and again inside getFriend. onRefresh reads it
     * right after getFriend has run.
     */
    public String keyword = "";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key. Returning false leaves the editor's default handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                    keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showShort(getActivity().getString(R.string.qsryhq_im));
                        return false;
                    }
                    // Resets to page 1 so the new keyword's results replace the old list instead
                    // of being appended to it.
                    page = 1;
                    getFriend(page);
                    KeyboardUtils.hideSoftInput(etSearch);
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Both containers stay hidden until the first response decides which one to show.
        rl_list.setVisibility(View.GONE);
        isnull.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // friendList is passed to the adapter and later changed in place, each time followed by
        // notifyDataSetChanged.
        adapter = new UnFriendListAdapter(getActivity(), friendList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new UnFriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PersonalHomePageActivity.class);
                // Reads friendList at click time, so the index refers to the list as currently
                // shown.
                intent.putExtra("INTENT_OTHER_USER_ID", friendList.get(i).getUserId());
                mContext.startActivity(intent);
            }

            @Override
            public void onAddClick(View view, Unfriend.ObjBean unfriend) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Your own id stops here with a toast, before any chat or dialog. addFriend
                // repeats this check.
                if (unfriend.getUserId().equals(UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(getString(R.string.str_gma_not_myself_friend));
                    return;
                }
                // An isFriend value of 1 stores mark 1 under "isGroup" and opens a one-to-one
                // chat. Any other value goes through the dialog, whose wording is passed on to
                // addFriend.
                if (unfriend.getIsFriend() == 1) {
                    SpUtils.put(getActivity(), "isGroup", "mark", 1);
                    ChatActivity.startC2CChat(getActivity(), unfriend.getUserId(), unfriend.getNickName());
                } else {
                    AddFriendDialog dialog = new AddFriendDialog(getActivity());
                    dialog.setOnSureClickListener(new AddFriendDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(String wording) {
                            addFriend(unfriend, wording);
                        }
                    });
                    dialog.show();
                }


            }
        });
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // page is reset before the keyword check, so an empty keyword still leaves page at
                // 1 while only showing the toast.
                page = 1;
                keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort(getActivity().getString(R.string.qsryhq_im));
                    return;
                }
                getFriend(page);
                KeyboardUtils.hideSoftInput(etSearch);
                break;
        }
    }

    /**
     * Rereads the keyword from etSearch rather than trusting the field. With an empty box it
     * returns silently, with no dialog, no request and no call to finish the refresh, which is why
     * onRefresh finishes the refresh itself. The page parameter shadows the field, so the callback
     * sees the page requested, not later changes to the field.
     */
    public void getFriend(int page) {
        keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        ProgressHelp.get().showDialog(getActivity());
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("userId", UserInfoCache.getUserBean().getId());
        objectMap.put("other", keyword);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(objectMap, page)));
        // The request sends the headers, the keyword and the page number to findUser.
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).findUser(RequestUtil.getHeaders(), keyword, page);
        HttpManager.get().subscriber(stringObservable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String it) {
                Unfriend unfriend = new Gson().fromJson(it, Unfriend.class);
                ProgressHelp.get().dismissDialog();
                try {
                    // The response arrives asynchronously, so refreshLayout is checked before both
                    // spinners are stopped.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    // Page 1 clears the list before appending. For example, a page-2 response
                    // keeps the page-1 rows and adds its own rows after them.
                    if (page == 1) {
                        friendList.clear();
                    }
                    if (unfriend.getStatus() == 200) {
                        friendList.addAll(unfriend.getObj());
                        // The check uses the combined list. So a page-1 result with no rows shows
                        // isnull, while an empty later page keeps the list visible.
                        if (friendList.size() == 0){
                            isnull.setVisibility(View.VISIBLE);
                            rl_list.setVisibility(View.GONE);
                        }else{
                            isnull.setVisibility(View.GONE);
                            rl_list.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-200 status on page 1 empties the list and shows isnull. On later
                        // pages it keeps the existing rows. Either way, load-more is marked as
                        // having no more data.
                        if (page == 1) {
                            friendList.clear();
                            isnull.setVisibility(View.VISIBLE);
                            rl_list.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressHelp.get().dismissDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    private void addFriend(Unfriend.ObjBean bean, String wording) {
        if (UserInfoCache.getUserBean().getId().equals(bean.getUserId())) {
            ToastUtils.showShort(getActivity().getString(R.string.str_gma_not_myself_friend));
            return;
        }

        TIMFriendRequest request = new TIMFriendRequest(bean.getUserId()); //userId为对方id

        // An empty wording from the dialog falls back to the str_gma_apply_add_friend string. The
        // remark is set to the other user's nickname.
        request.setAddWording(TextUtils.isEmpty(wording) ? getActivity().getString(R.string.str_gma_apply_add_friend) : wording); //申请留言
        request.setRemark(bean.getNickName()); //资料昵称
        request.setAddType(2); //加好友方式
        //该接口会带有回调信息
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                // Every SDK error shows the same str_gda_user_no_exist toast, whatever the code
                // and message.
                ToastUtils.showShort(getActivity().getString(R.string.str_gda_user_no_exist));
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                // Result code 0 shows success and reloads page 1 with the current keyword. Each
                // other listed code shows its own string, and any code not listed shows nothing.
                switch (timFriendResult.getResultCode()) {
                    case 0:
                        //0:成功
                        ToastUtils.showShort(getActivity().getString(R.string.str_gda_add_success));
                        page = 1;
                        getFriend(page);
                        break;
                    case 30525:
                        ToastUtils.showShort(getActivity().getString(R.string.str_gma_set_hmd));
                        break;
                    case 30539:
                        ToastUtils.showShort(getActivity().getString(R.string.str_gma_dd_audit_friend));
                        break;
                    case 30001:
                        ToastUtils.showShort(getActivity().getString(R.string.str_gma_already_friend));
                        break;
                    case 30010:
                        ToastUtils.showShort(getActivity().getString(R.string.str_gma_friend_sys_max));
                        break;
                    case 30014:
                        ToastUtils.showShort(getActivity().getString(R.string.str_gma_you_friend_sys_max));
                        break;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The field is incremented before fetching. For example, after page 1 is shown this
        // requests page 2 and appends it.
        page++;
        getFriend(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared at once, before the response arrives, and then page 1 is fetched.
        friendList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getFriend(page);
        // getFriend rereads the keyword, so this check sees the box's current text. If the box is
        // empty, no request ran and nothing else would stop the refresh spinner.
        if (TextUtils.isEmpty(keyword)) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made for the current view hierarchy.
        unbinder.unbind();
    }
}
