/*
 * Searches users by keyword through a paged HTTP call and lets the user open a result's profile,
 * start a one-to-one chat with someone already a friend, or send a friend request through the
 * Tencent IM SDK. The state these parts share is friendList, which the adapter also holds, plus
 * page and keyword. The search box's editor action, clearing the search box, pull-to-refresh and
 * load-more each set page and keyword and then call getFriend. Its success callback replaces the
 * list for page 1 and appends to it for later pages. A successful friend add reloads page 1.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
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
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 未添加的联系人
 */
public class UnFriendListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The view fields below are assigned by the generated binding class when ButterKnife.bind runs
     * in initView, so they are null before that call.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.text_no)
    TextView text_no;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Empty-state container, shown in place of refreshLayout whenever the list has no rows.
     */
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private UnFriendListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is mutated in place and the adapter
     * notified; reassigning the field would leave the adapter showing the old list.
     */
    private List<Unfriend.ObjBean> friendList = new ArrayList<>();
    /**
     * Page numbers start at 1. A request for page 1 replaces the list, and any higher page appends
     * to it.
     */
    private int page = 1;
    /**
     * Read from the "type" extra, defaulting to 0. Only the value 2 triggers a prefilled search on
     * open.
     */
    private int type;
    public String groupId;
    /**
     * Search term sent with every request. It starts empty and is overwritten from the search box
     * or from the "userNo" extra.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unfriend_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.addf_im));
        // With type 2 and a "userNo" extra, that value is put in the search box and page 1 is
        // fetched. The text watcher is registered further down, so this setText does not fire
        // afterTextChanged and causes only the one explicit fetch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            keyword = getIntent().getStringExtra("userNo");
            et_search.setText(keyword);
            getFriend(page);
        }
        // Appends the signed-in user's number to a localized label.
        text_no.setText(getString(R.string.str_ula_my_huo_qu_account) + UserInfoCache.getUserBean().getUserNo());

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new UnFriendListAdapter(this, friendList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new UnFriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(UnFriendListActivity.this, PersonalHomePageActivity.class);
                // The position indexes friendList directly, which relies on the list and the
                // adapter staying in step.
                intent.putExtra("INTENT_OTHER_USER_ID", friendList.get(position).getUserId());
                mContext.startActivity(intent);
            }

            @Override
            public void onAddClick(View view, Unfriend.ObjBean friend) {
                // Compares the row's user id with the signed-in user's id so users cannot send a
                // request to themselves.
                if (friend.getUserId().equals(UserInfoCache.getUserBean().getId())) {
                    ToastUtils.showShort(getString(R.string.str_gma_not_myself_friend));
                    return;
                }
                // An isFriend value of 1 goes straight to a C2C chat, after storing 1 under
                // "isGroup"/"mark" in preferences. Any other value opens the request dialog.
                if (friend.getIsFriend() == 1) {
                    SpUtils.put(UnFriendListActivity.this, "isGroup", "mark", 1);
                    ChatActivity.startC2CChat(UnFriendListActivity.this, friend.getUserId(), friend.getNickName());
                } else {
                    AddFriendDialog addFriendDialog = new AddFriendDialog(UnFriendListActivity.this);
                    addFriendDialog.setOnSureClickListener(new AddFriendDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(String reasonText) {
                            // The reason may be empty, in which case addFriend substitutes a
                            // default wording.
                            addFriend(friend, reasonText);
                        }
                    });
                    addFriendDialog.show();
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the unfiltered list from page 1. Non-empty text only
                // updates keyword and page, and the fetch waits for the search key.
                page = 1;
                keyword = et_search.getText().toString().trim();
                if (keyword.equals("")) {
                    getFriend(page);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    getFriend(page);
                    KeyboardUtils.hideSoftInput(et_search);
                }
                // Returning false leaves the IME action to the editor's default handling as well.
                return false;
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * The page parameter shadows the field, so the callback acts on the page that was requested,
     * not on whatever the field holds when the response arrives. For example, after load-more asks
     * for page 2, a status of 200 appends the rows. A status other than 200 on page 2 keeps the
     * list and marks no more data, while the same on page 1 clears the list and shows the empty
     * state.
     */
    private void getFriend(final int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("other", keyword);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).findUser(RequestUtil.getHeaders(), keyword, page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                // Parsing sits outside the try, so malformed JSON throws before the catch below
                // can handle it.
                Unfriend data = new Gson().fromJson(json, Unfriend.class);
                try {
                    // Both indicators are stopped whatever triggered the request. The null check
                    // covers a response arriving after the bindings were cleared.
                    if (null != refreshLayout) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    if (data.getStatus() == 200) {
                        if (page == 1) {
                            friendList.clear();
                        }
                        friendList.addAll(data.getObj());
                        adapter.notifyDataSetChanged();
                        // Visibility follows the whole list, not this page, so an empty page 2
                        // still shows the existing rows.
                        if (friendList.size() == 0) {
                            isnull.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            isnull.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any status other than 200 is treated as the end of the results.
                        if (page == 1) {
                            friendList.clear();
                            isnull.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        if (null != refreshLayout) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the indicators stop. The list and the page field are left as
                // they are.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void addFriend(final Unfriend.ObjBean friend, String reason) {
        // The request targets the row's user id, with the row's nickname as the remark and the
        // wording defaulting when the reason is blank.
        final TIMFriendRequest request = new TIMFriendRequest(friend.getUserId());
        request.setAddWording(TextUtils.isEmpty(reason) ? getString(R.string.str_gma_apply_add_friend) : reason);
        request.setRemark(friend.getNickName());
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(getString(R.string.str_gda_user_no_exist));
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                // Code 0 reloads page 1 so the rows pick up fresh isFriend flags. The other listed
                // codes only show a toast, and codes not listed show nothing.
                switch (result.getResultCode()) {
                    case 0:
                        ToastUtils.showShort(getString(R.string.str_gda_add_success));
                        page = 1;
                        getFriend(page);
                        break;
                    case 30539://请求已发出，等待对方的答复
                        ToastUtils.showShort(getString(R.string.str_gma_dd_audit_friend));
                        break;
                    case 30525:
                        ToastUtils.showShort(getString(R.string.str_gma_set_hmd));
                        break;
                    case 30001:
                        ToastUtils.showShort(getString(R.string.str_gma_already_friend));
                        break;
                    case 30010:
                        ToastUtils.showShort(getString(R.string.str_gma_friend_sys_max));
                        break;
                    case 30014:
                        ToastUtils.showShort(getString(R.string.str_gma_you_friend_sys_max));
                        break;
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the fetch, so the request asks for the next page.
        page++;
        getFriend(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing at once removes stale rows while the page-1 request is in flight.
        friendList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getFriend(page);
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
