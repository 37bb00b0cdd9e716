/*
 * Shows the signed-in user's friend list from the IM service, lets the user filter it locally by
 * search text, and returns a chosen friend to the calling screen. initView binds the views, builds
 * the adapter over allList and requests the first page. getFriendList then fills friendList from
 * the response and copies it into allList, which is the list on screen. The search box rebuilds
 * allList as a filtered subset of friendList when the search key is pressed, and restores the full
 * list when the text is cleared. Confirming a row in the dialog sets result code 1 with the
 * friend's id and finishes.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.InviteFriendAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.FrendInfo;
import com.valdazo.klyz.removal.im.view.SureDialog;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyFriendActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isnull)
    LinearLayout isnull;
    @BindView(R.id.ed_seearch)
    EditText ed_seearch;

    /**
     * One-based page number sent to imFriendList. onRefresh resets it to 1, which also makes
     * getFriendList clear friendList before appending.
     */
    private int page = 1;
    private InviteFriendAdapter adapter;
    /**
     * Every friend loaded so far. It is the source the search filter reads from, and the search
     * code never writes to it.
     */
    private List<FrendInfo.ObjBean.ListBean> friendList = new ArrayList<>();
    /**
     * The rows currently displayed. The adapter is built over this list, so search and load change
     * its contents in place and then call notifyDataSetChanged.
     */
    private List<FrendInfo.ObjBean.ListBean> allList = new ArrayList<>();
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new InviteFriendAdapter(this, allList);
        mRecyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter exists, because the success callback
        // notifies it.
        getFriendList();
    }

    @Override
    protected void initListener() {
        // Tapping a row's join action asks for confirmation first; only onSureClick hands the
        // friend back.
        adapter.setOnItemClickListener(new InviteFriendAdapter.OnItemClickListener() {
            @Override
            public void onJoinClick(View v, FrendInfo.ObjBean.ListBean group) {
                SureDialog dialog = new SureDialog(MyFriendActivity.this, 1.0f, Gravity.CENTER, MyFriendActivity.this.getString(R.string.qdyqjq));
                dialog.setClickListener(new SureDialog.OnClickListener() {
                    @Override
                    public void onSureClick() {
                        Intent intent = new Intent();
                        intent.putExtra("userId", group.getFriendId());
                        // The caller receives result code 1 with extra userId holding getFriendId.
                        // Cancelling leaves the screen open and sets no result here.
                        MyFriendActivity.this.setResult(1, intent);
                        MyFriendActivity.this.finish();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                dialog.show();
            }
        });

        ed_seearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the filter. Returning false leaves the
                // default editor-action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = ed_seearch.getText().toString().trim();
                    // A blank or whitespace-only query, after trimming, shows a hint and leaves
                    // the list as it is.
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.showShort(MyFriendActivity.this.getString(R.string.ssts_im));
                    } else {
                        // Keeps friends whose number, nickname or phone contains the key as a
                        // case-sensitive substring. For example, key "138" keeps a friend whose
                        // phone is "13800000000". allList is rebuilt from friendList each time, so
                        // successive searches do not narrow each other.
                        allList.clear();
                        for (int i = 0; i < friendList.size(); i++) {
                            if (friendList.get(i).getFriendNo().contains(key) || friendList.get(i).getNickname().contains(key) || friendList.get(i).getPhone().contains(key)) {
                                allList.add(friendList.get(i));
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
        ed_seearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box restores the full friendList without a search action. Non-empty
                // edits change nothing until search is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    allList.clear();
                    allList.addAll(friendList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_left})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getFriendList() {
        // Requests one page of friends from the service at Constant.baseUrl8080, sending the
        // request headers and the page number as a string.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .imFriendList(RequestUtil.getHeaders(), page + "");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                FrendInfo info = new Gson().fromJson(data, FrendInfo.class);
                // The spinners are stopped on both success and failure. The null check covers a
                // callback that arrives after unbind has cleared the view fields.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (info != null && info.getObj() != null) {
                    if (isnull != null) {
                        // The empty view reflects only the page just received: an empty page shows
                        // it even if earlier pages had data.
                        isnull.setVisibility(info.getObj().getList().size() == 0 ? View.VISIBLE : View.GONE);
                    }
                    if (page == 1) {
                        friendList.clear();
                    }
                    friendList.addAll(info.getObj().getList());
                    allList.addAll(friendList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errorType, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page.
        page = 1;
        getFriendList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

}
