/*
 * Shows a paged, searchable list of chat groups and lets the user open a group or join it. Every
 * query goes through getListData, which sends the field's text and a page number to the search
 * endpoint. Page 1 replaces the contents of the shared groupList that the adapter renders, and
 * later pages append to it. Pull-to-refresh, the search key and an emptied field reset page to 1,
 * while load-more increments it. Joining an open group posts directly over HTTP; a paid or
 * password group opens a dialog whose callback asks to join through the IM SDK, relying on groupId
 * having been stored first.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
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
import com.valdazo.klyz.removal.im.adapter.ChatGroupAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.valdazo.klyz.removal.im.view.JoinGroupDialog;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索群列表
 */
public class SearchGroupActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, JoinGroupDialog.OnPayClickListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Renders groupList directly, so every change to that list must be followed by a notify call
     * before the rows update.
     */
    private ChatGroupAdapter adapter;
    /**
     * Shared by the adapter, the click handlers and getListData; a page 1 response replaces its
     * contents and later pages append to it.
     */
    private List<GroupList.ObjBean> groupList = new ArrayList<>();
    /**
     * Page of the most recent request, starting at 1; onLoadMore increments it and every reset
     * path sets it back to 1.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Set in onJoinClick and read later by joinGroup and applyJoinGroup, so it must be assigned
     * before either runs.
     */
    public String groupId;//群组id
    /**
     * Copied from the tapped item; when both this and isCharge are 0 the group is joined without
     * any dialog.
     */
    private int isPass;
    private int isCharge;//需要支付


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_group;
    }

    @Override
    protected void initView() {
        // Binding must come first, since every view field used below stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ChatGroupAdapter(SearchGroupActivity.this, groupList);
        recyclerView.setAdapter(adapter);
        // First load of page 1, issued before any listener below is attached.
        getListData(page);
        adapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
            //item 点击
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchGroupActivity.this, GroupDetailActivity.class);
                // The position indexes groupList directly, which matches the rows because the
                // adapter was built on the same list.
                intent.putExtra("groupId", groupList.get(position).getGroupId());
                startActivity(intent);
            }

            //加入群聊
            @Override
            public void onJoinClick(View view, GroupList.ObjBean objBean) {
                //判断群组是否需要付费加群
                groupId = objBean.getGroupId();
                isCharge = objBean.getIsCharge();
                isPass = objBean.getIsPass();

                // Case 0 can join; case 1 is already a member, as its toast says; case 2 shows a
                // different toast; any other value does nothing.
                switch (objBean.getIsInGroup()) {
                    case 0:
                        // Example: isCharge 0 and isPass 0 joins at once; isCharge 1 and isPass 1
                        // opens the pay dialog and then the password dialog.
                        if (isCharge == 0 && isPass == 0) {
                            joinGroup();//直接加群
                        } else {
                            if (objBean.getIsCharge() != 0) {
                                showPayDialog(objBean.getChargePeas());
                            }
                            if (objBean.getIsPass() != 0) {
                                showPwdDialog();
                            }
                        }
                        break;
                    case 1://已经在群中
                        ToastUtils.showShort(getString(R.string.str_gda_already_enter_group));
                        break;
                    case 2:
                        ToastUtils.showShort(getString(R.string.str_sga_shz));
                        break;
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    getListData(page);
                    KeyboardUtils.hideSoftInput(et_search);
                }
                return false;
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
                // Only an emptied field triggers a reload here, fetching page 1 for an empty
                // query; other text waits for the search key.
                page = 1;
                keyword = et_search.getText().toString().trim();
                if (keyword.equals("")) {
                    getListData(page);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads: page goes back to 1 so the results replace the
                // list, then the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = et_search.getText().toString().trim();
                    getListData(page);
                    KeyboardUtils.hideSoftInput(et_search);
                }
                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
    }


    //申请加群
    private void applyJoinGroup() {
        // The request text is the cached user's nickname followed by a localized phrase.
        String application = UserInfoCache.getUserBean().getNickname() + getString(R.string.str_gda_apply_add_group);
        // Goes through the IM SDK's group manager instead of the HTTP join endpoint; on success
        // page 1 is fetched again.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, application, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(getString(R.string.str_gda_already_enter_group));
            }

            @Override
            public void onSuccess() {
                page = 1;
                getListData(page);
            }
        });
    }

    //获取群聊数据
    private void getListData(int page1) {
        // The request always uses the field's current text, so whatever keyword held before this
        // call does not reach the server.
        keyword = et_search.getText().toString();
        // Sends the shared headers, the keyword, the page as a string and a fixed "1" to the base
        // URL in Constant.baseUrl8080.
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .searchGroupnew(RequestUtil.getHeaders(), keyword, "" + page1, "1");
        // The response handler uses this captured page, not the field, to choose between clearing
        // and appending.
        int finalPage = page1;
        HttpManager.get().subscriber(ob, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
                // Both indicators are stopped so neither the refresh header nor the load-more
                // footer keeps spinning; the list is left as it was.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onSuccess(String response) {
                GroupList groupListBean = new Gson().fromJson(response, GroupList.class);
                try {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    if (groupListBean.getStatus() == 200) {
                        // Example: a refresh returning 10 groups leaves exactly those 10; a
                        // load-more for page 2 returning 10 more makes 20.
                        if (finalPage == 1) {
                            groupList.clear();
                        }
                        groupList.addAll(groupListBean.getObj());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-200 status still clears on page 1, so a failed search shows an
                        // empty list, and load-more is marked as having no more data.
                        if (finalPage == 1) {
                            groupList.clear();
                        }
                        ToastUtils.showShort(groupListBean.getMsg());
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void joinGroup() {
        Map<String, Object> addMap = new HashMap<>();
        addMap.put("userId", UserInfoCache.getUserBean().getId());
        addMap.put("groupId", groupId);
        // Body for the open-group path: the flags are the fixed string "0" and the password is
        // empty, matching the isCharge 0, isPass 0 case that leads here.
        addMap.put("isPass", "0");
        addMap.put("password", "");
        addMap.put("isCharge", "0");
        addMap.put("statue", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(addMap));
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .applyNewGroup(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(ob, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    String status = json.getString("status");
                    String msg = json.getString("msg");
                    // Status is compared as a string; its message is shown in every case, and only
                    // "200" also reloads page 1.
                    switch (status) {
                        case "200":
                            ToastUtils.showErrorCode(msg);
                            page = 1;
                            getListData(page);
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page, e.g. 2 after the first; the response appends because its page is
        // not 1.
        page++;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before the request empties the list at once; getListData clears again when page
        // 1 succeeds.
        groupList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }

    private void showPayDialog(int chargePeas) {
        // The listener is attached after show(); the dialog's result comes back to onPayClick or
        // onPwdClick.
        JoinGroupDialog addFriendDialog = new JoinGroupDialog(this, chargePeas, 1);
        addFriendDialog.show();
        addFriendDialog.mListener = this;
    }

    private void showPwdDialog() {
        JoinGroupDialog addFriendDialog = new JoinGroupDialog(this, 0, 0);
        addFriendDialog.show();
        addFriendDialog.mListener = this;
    }

    //支付加群
    @Override
    public void onPayClick() {
        // Both dialog results end in the same SDK join request for the groupId stored by
        // onJoinClick.
        applyJoinGroup();
    }

    @Override
    public void onPwdClick(String pwd) {
        applyJoinGroup();
    }

    /**
     * The view binding routes iv_left taps here; closing the screen is the only action.
     */
    @OnClick({R.id.iv_left})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
