/*
 * Shows a group's members in a paged list loaded from the app server and, depending on the
 * "userType" extra, lets the user pick one member to return, hand over group management, tick
 * members to remove or pass on, or tick members to make administrators. Pages flow from
 * getGroupMemberList, or from searchGroupMemberList while a keyword is active, into memberList,
 * which GroupMemberAdapter shows by reference. memberListCopy keeps the unfiltered pages so an
 * emptied search box can restore them, and the adapter's delete and set lists carry ticks across
 * searches. Group-wide silence, single-member silence, friend requests, role changes and kicks go
 * through the Tencent IM SDK, while removals, mute toggles, role updates and administrator setup
 * are posted as JSON to the server. Outcomes leave through setResult or EventBus MessageEvent
 * codes.
 */
package com.valdazo.klyz.removal.im.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.valdazo.klyz.removal.im.adapter.GroupMemberAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.FrendUserinfo;
import com.valdazo.klyz.removal.im.mode.GroupMemberInfo;
import com.valdazo.klyz.removal.im.mode.GroupmangerBean;
import com.valdazo.klyz.removal.im.view.AddFriendDialog;
import com.valdazo.klyz.removal.im.view.CommonTipsDialog;
import com.valdazo.klyz.removal.im.view.DropdownPop2;
import com.valdazo.klyz.removal.im.view.HeadDialog;
import com.valdazo.klyz.removal.im.view.SureDialog;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.log.QLog;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, CommonTipsDialog.OnClickListener, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Handed to GroupMemberAdapter in initRecyclerView and shown directly by it, so every update
     * here is an in-place clear and addAll followed by notifyDataSetChanged; assigning a new list
     * would leave the adapter drawing the old one.
     */
    private List<GroupMemberInfo.ObjBean> memberList = new ArrayList<>();
    /**
     * Collects every filtered page from getGroupMemberList but is never touched by
     * searchGroupMemberList, so clearing the search box can put the full paged list back without
     * another request.
     */
    private List<GroupMemberInfo.ObjBean> memberListCopy = new ArrayList<>();
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_nospeak)
    ImageView iv_nospeak;
    @BindView(R.id.tv_chexiao)
    TextView tv_chexiao;
    @BindView(R.id.tv_set)
    TextView tv_set;
    @BindView(R.id.rel_set)
    RelativeLayout mRelSet;
    @BindView(R.id.tv_tichu)
    TextView tv_tichu;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.rl_onspeak)
    RelativeLayout rl_onspeak;

    /**
     * Read from the "groupMod" extra; 0 turns load-more off in initView, and the value is also
     * sent with each administrator request in setGroupAdministrator.
     */
    private int groupMod;

    /**
     * The caller's role code from the "role" extra; it is passed to the adapter and DropdownPop2,
     * and for userType 4 role 3 lists everyone but type 3 while role 2 lists only type 0.
     */
    private int role;

    private String groupId;
    private String userId;

    /**
     * Filled from the "jinyan" extra; when it is 1, onJinyanClick refuses every mute toggle with a
     * toast and sends nothing.
     */
    private int groupmode;

    /**
     * Mirrors the group's isSilenceAll flag from getGroupInfo and drives the selected state of
     * iv_nospeak; onViewClicked flips it as soon as a change is requested.
     */
    private boolean canSpeak = false;

    private String keyword;

    private HeadDialog mDialog;
    private DropdownPop2 dropDown;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private GroupMemberAdapter adapter;
    /**
     * Holds the page number sent to the server, starting at 1; on success, page 1 clears
     * memberList and memberListCopy first, while any later page is appended.
     */
    private int pageSize = 1;
    /**
     * Rebuilt from scratch for each search response and then copied into memberList, so search
     * hits never reach memberListCopy.
     */
    private List<GroupMemberInfo.ObjBean> searchList = new ArrayList<>();
    /**
     * Role value sent as "type" to the updateGroupRole endpoint; updateRoleSelf sets it from the
     * member's type before each request.
     */
    private int type;

    /**
     * Taken from the "userType" extra; it selects the title, whether tv_tichu is shown, how rows
     * are filtered, and what tapping a row does.
     */
    private int userType;

    private int mSettype;//设置（类型 A 普通 2 ，B 普通 1）
    /**
     * Filled by getGroupAdminCount; the adapter is told total minus current for the selected kind,
     * so totala 5 and currenta 3 leave 2 free A slots.
     */
    private int currenta;//当前A
    private int currentb;//当前B
    private int totala;//所有A
    private int totalb;//所有B

    /**
     * User ids parsed from the "listData" extra when userType is 5; they pre-tick rows in each
     * loaded page and seed the adapter's delete list.
     */
    private ArrayList<String> mList;

    @BindView(R.id.tvsetb)
    TextView mTvsetb;
    @BindView(R.id.tv_seta)
    TextView mTvSeta;

    /**
     * Nothing to do here; all listeners are wired inside initView and initRecyclerView.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member;
    }

    /**
     * Reads the intent extras, sets titles and button visibility, configures refresh and
     * load-more, builds the adapter, starts the member, group-info and admin-count loads, and
     * installs the search listeners. mList must be parsed before initRecyclerView runs so
     * setDeleteList receives the preselected ids.
     */
    @Override
    protected void initView() {
        // Administrator kind starts at 2 with tab A highlighted, the same state the tv_seta branch
        // of onClick produces.
        mSettype = 2;
        mTvsetb.setTextColor(getResources().getColor(R.color.color_999999));
        mTvSeta.setTextColor(getResources().getColor(R.color.login_text_background));
        mTvsetb.getPaint().setFakeBoldText(false);
        mTvSeta.getPaint().setFakeBoldText(true);
        iv_nospeak.setSelected(canSpeak);
        ButterKnife.bind(this);
        // The remove or confirm button starts disabled; it is re-enabled below for preselected ids
        // or later by onAddDeleteClick.
        tv_tichu.setClickable(false);
        iv_left.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("groupId");
        role = getIntent().getIntExtra("role", 0);
        userType = getIntent().getIntExtra("userType", 0);
        if (userType == 1) {
            tv_center.setText(getString(R.string.group_manager));
        } else if (userType == 2) {
            tv_center.setText(getString(R.string.group_managr_zr));
        }
        groupMod = getIntent().getIntExtra("groupMod", 0);
        int set = getIntent().getIntExtra("set", 0);
        groupmode = getIntent().getIntExtra("jinyan", 0);
        int groupNum = getIntent().getIntExtra("groupNum", 0);
        // This second choice is the title that stays: userType 2 and 1 get their own titles, and
        // any other type gets the member-list title with the count appended when groupNum is
        // non-zero, so groupNum 12 adds （12）.
        if (userType == 2) {
            tv_center.setText(getString(R.string.group_managr_zr));
        } else if (userType == 1) {
            tv_center.setText(getString(R.string.manger_im));
        } else {
            if (groupNum == 0) {
                tv_center.setText(getString(R.string.qcylb));
            } else {
                tv_center.setText(getString(R.string.qcylb) + "（" + groupNum + "）");
            }
        }
        String listData = getIntent().getStringExtra("listData");
        // The revoke button needs set == 1, while the remove or confirm button shows only for
        // userType 4 or 5.
        tv_chexiao.setVisibility(set == 1 ? View.VISIBLE : View.GONE);
        tv_tichu.setVisibility((userType == 4 || userType == 5) ? View.VISIBLE : View.GONE);
        // The administrator setup bar appears only when set is 1 and role is 3.
        if (set == 1 && role == 3) {
            mRelSet.setVisibility(View.VISIBLE);
            tv_set.setVisibility(View.VISIBLE);
        } else {
            mRelSet.setVisibility(View.GONE);
            tv_set.setVisibility(View.GONE);
        }
        // For userType 5 the button is relabelled and "listData" is parsed as a JSON array of
        // strings; a non-empty array enables the button with the active background, while an empty
        // or missing one leaves it disabled.
        if (userType == 5) {
            tv_tichu.setText(getString(R.string.str_mga_ok));
            if (!TextUtils.isEmpty(listData)) {
                mList = new Gson().fromJson(listData, new TypeToken<List<String>>() {
                }.getType());
                if (mList != null && mList.size() > 0) {
                    tv_tichu.setClickable(true);
                    tv_tichu.setBackgroundResource(R.drawable.shape_2dp_ed5151);
                }
            }
        }

        refreshLayout.setOnRefreshListener(this);
        // A groupMod of 0 disables paging; any other value registers this activity for load-more.
        if (groupMod == 0) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setEnableLoadMore(true);
        }

        // The adapter must exist before any response arrives, since the success handlers call
        // adapter.notifyDataSetChanged without checking it.
        initRecyclerView();
        getGroupInfo();
        getGroupMemberList();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box acts here; typed text is searched only when the IME search
                // action fires in the listener below.
                keyword = et_search.getText().toString().trim();
                if (keyword.equals("")) {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    // An empty copy means nothing has loaded yet, so page 1 is fetched again
                    // instead of restoring.
                    if (memberListCopy.size() == 0) {
                        pageSize = 1;
                        getGroupMemberList();
                    } else {
                        // Ticks shown in the copy are rebuilt from the adapter's delete list, so a
                        // member ticked during a search stays ticked once the full list returns;
                        // userType 1 does the same from the set list.
                        if ((userType == 4 || userType == 5) && adapter != null) {
                            for (int i = 0; i < memberListCopy.size(); i++) {
                                if (adapter.getDeleteList().contains(memberListCopy.get(i).getUserId())) {
                                    memberListCopy.get(i).setSelect(true);
                                } else {
                                    memberListCopy.get(i).setSelect(false);
                                }
                            }
                        }
                        if (userType == 1 && adapter != null) {
                            for (int i = 0; i < memberListCopy.size(); i++) {
                                if (adapter.getSetList().contains(memberListCopy.get(i).getUserId())) {
                                    memberListCopy.get(i).setSelect(true);
                                } else {
                                    memberListCopy.get(i).setSelect(false);
                                }
                            }
                        }
                        // Refilled in place because the adapter holds this very list.
                        memberList.clear();
                        memberList.addAll(memberListCopy);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Searches only on the IME search action, with a non-empty trimmed keyword; returning
        // false lets the editor's default handling continue.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        KeyboardUtils.hideSoftInput(et_search);
                        searchGroupMemberList(keyword);
                    } else {
                        ToastUtils.showShort(getString(R.string.str_gma_search_content));
                    }
                }

                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Asks for confirmation before handing over management; this activity is the listener, so
     * confirming runs onSureClick with the userId stored from the tapped row.
     */
    private void showDialog() {
        CommonTipsDialog inputDialog = new CommonTipsDialog(this, 1f, Gravity.CENTER, getString(R.string.str_gma_zr_group_manager_ok));
        inputDialog.show();
        inputDialog.mListener = this;
    }


    /**
     * Creates the adapter over memberList, seeds preselected ids, loads page 1 and the admin
     * counts, then wires the row callbacks.
     */
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GroupMemberAdapter(this, memberList, role, userType);
        // The adapter starts with the same kind as mSettype; the tab handlers in onClick change
        // only the remaining count and the ticks, not this type.
        adapter.setType(mSettype);
        recyclerView.setAdapter(adapter);
        if (mList != null && mList.size() > 0) {
            adapter.setDeleteList(mList);
        }
        pageSize = 1;
        getGroupMemberList();
        // The counts tell the adapter how many administrator slots remain for the selected kind.
        getGroupAdminCount();

        adapter.setOnItemClickListener(new GroupMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GroupMemberInfo.ObjBean member, boolean type) {

                // Stored for onSureClick, which needs to know which member the transfer dialog was
                // opened for.
                userId = member.getUserId();
                if (userType == 2) {
                    showDialog();
                }
                // In pick mode the chosen member goes back to the caller under "member" with
                // result code 100 and the screen closes.
                if (userType == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("member", member);
                    setResult(100, intent);
                    finish();
                }
                if (userType == 1) {
                }
            }

            @Override
            public void onJinyanClick(View view, int position) {
                // Position is checked against memberList because the list may have been replaced
                // by a search or reload since the row was drawn.
                if (groupmode == 1) {
                    ToastUtils.showShort(getString(R.string.ddjj_im));
                } else {
                    if (memberList.size() > position) {
                        forbiddenWords(position);
                    }
                }
            }

            @Override
            public void onheadClick(View view, GroupMemberInfo.ObjBean member) {
                // Tapping your own avatar or name does nothing; for others the avatar loads friend
                // info into a HeadDialog and the name opens their home page.
                if (!UserInfoCache.getUserBean().getId().equals(member.getUserId())) {
                    getGroupUserInfo(member);
                }
            }

            @Override
            public void onNameClick(View view, GroupMemberInfo.ObjBean member) {
                if (!UserInfoCache.getUserBean().getId().equals(member.getUserId())) {
                    Intent intent = new Intent(GroupMemberActivity.this, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", member.getUserId());
                    startActivity(intent);
                }
            }

            // Called with the number of ticked members; 0 disables the button and shows the pale
            // background, any other count enables it with the strong one.
            @Override
            public void onAddDeleteClick(int size) {
                if (size == 0) {
                    tv_tichu.setClickable(false);
                    tv_tichu.setBackgroundResource(R.drawable.shape_2dp_f3a9a9);
                } else {
                    tv_tichu.setClickable(true);
                    tv_tichu.setBackgroundResource(R.drawable.shape_2dp_ed5151);
                }
            }
        });

    }

    /**
     * Asks the IM SDK for this one group's details and copies isSilenceAll into canSpeak; only the
     * first result is used, and errors are just logged.
     */
    private void getGroupInfo() {
        List<String> groupList = new ArrayList<>();
        groupList.add(groupId);

        TIMGroupManagerExt.getInstance().getGroupInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                QLog.e(TAG, "getGroupPublicInfo failed, code: " + code + "|desc: " + desc);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> result) {
                if (result.size() > 0) {
                    TIMGroupDetailInfo groupDetailInfo = result.get(0);
                    canSpeak = groupDetailInfo.isSilenceAll();
                    // The view is null-checked before use, as this callback runs whenever the SDK
                    // answers.
                    if (iv_nospeak != null) iv_nospeak.setSelected(canSpeak);
                }
            }
        });
    }

    /**
     * Sends an IM friend request to the member, refusing your own id; an empty message falls back
     * to the default wording, and the member's nickname becomes the remark.
     */
    private void addFriend(final GroupMemberInfo.ObjBean member, String msg) {

        if (UserInfoCache.getUserBean().getId().equals(member.getUserId())) {
            ToastUtils.showShort(getString(R.string.str_gma_not_myself_friend));
            return;
        }
        TIMFriendRequest request = new TIMFriendRequest(member.getUserId());
        request.setAddWording(TextUtils.isEmpty(msg) ? getString(R.string.str_gma_apply_add_friend) : msg);
        request.setRemark(member.getNickName());
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                // Any open profile dialog is closed before the outcome toast.
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                // Each listed result code has its own toast; any other code shows nothing, while
                // SDK errors show the SDK description instead.
                switch (result.getResultCode()) {
                    case 0:
                        ToastUtils.showShort(getString(R.string.str_gda_add_success));

                        break;
                    case 30539:
                        ToastUtils.showShort(getString(R.string.str_gma_dd_audit_friend));

                        break;
                    case 30010:
                        ToastUtils.showShort(getString(R.string.str_gma_friend_sys_max));
                        break;
                    case 30014:
                        ToastUtils.showShort(getString(R.string.str_gma_you_friend_sys_max));
                        break;
                    case 30525:
                        ToastUtils.showShort(getString(R.string.str_gma_set_hmd));
                        break;
                    case 30001:
                        ToastUtils.showShort(getString(R.string.str_gma_already_friend));
                        break;
                }

            }
        });
    }

    /**
     * The parameter shadows the field, so the request carries the value the caller passed; on
     * success the icon follows that value, and the two toasts report whether silence was switched
     * on or off.
     */
    private void setSilenceAll(final boolean canSpeak) {
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
        param.setSilenceAll(canSpeak);

        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess() {
                iv_nospeak.setSelected(canSpeak);
                if (canSpeak) {
                    ToastUtils.showShort(getString(R.string.str_gma_jy_success));
                } else {
                    ToastUtils.showShort(getString(R.string.str_gma_jy_fail));
                }

            }
        });
    }

    /**
     * Silences one member through the SDK for Integer.MAX_VALUE seconds, which is 2147483647, and
     * toasts the nickname on success.
     */
    private void setSilenceOne(final GroupMemberInfo.ObjBean member) {
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupId, member.getUserId());
        param.setSilence(Integer.MAX_VALUE);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess() {
                ToastUtils.showShort(member.getNickName() + getString(R.string.str_gma_bei_jy));

            }
        });
    }

    /**
     * Setting the silence to 0 seconds lifts a member's mute through the SDK.
     */
    private void cancelSilenceOne(final GroupMemberInfo.ObjBean member) {
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupId, member.getUserId());
        param.setSilence(0);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);

            }

            @Override
            public void onSuccess() {
                ToastUtils.showShort(member.getNickName() + getString(R.string.str_gma_allow_speak));

            }
        });

    }

    /**
     * Type 400 returns at once; 300 is requested as role 200 and 200 as role 300, and any other
     * type sends the parameter with no role set. SDK errors are dropped, and only SDK success goes
     * on to updateRoleSelf.
     */
    private void updateRole(final GroupMemberInfo.ObjBean member) {
        if (member.getType() == 400) {
            return;
        }

        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, member.getUserId());
        switch (member.getType()) {
            case 300:
                param.setRoleType(200);
                type = 0;
                break;
            case 200:
                type = 1;
                param.setRoleType(300);
                break;
        }

        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                updateRoleSelf(member);

            }
        });
    }

    /**
     * Kicks one member through the SDK; one toast is shown per returned entry whatever its result
     * value, and SDK errors show the SDK description.
     */
    private void deleteGroupMember(final GroupMemberInfo.ObjBean member) {
        List<String> deleteList = new ArrayList<>();
        deleteList.add(member.getUserId());
        TIMGroupManagerExt.DeleteMemberParam param = new TIMGroupManagerExt.DeleteMemberParam(groupId, deleteList);
        TIMGroupManagerExt.getInstance().deleteGroupMember(param, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            //回调接口
            @Override
            //成功回调，返回踢人的结果
            public void onSuccess(List<TIMGroupMemberResult> resultList) {
                for (TIMGroupMemberResult result : resultList) {
                    Log.d("tag", "result: " + result.getResult() + " user: " + result.getUser());
                    ToastUtils.showShort(getString(R.string.str_gma_already_ti_chu_group));

                }
            }

            @Override
            //失败回调，返回code，desc表示错误码和错误信息
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);

            }
        });

    }

    /**
     * Mirrors a role change on the server: type 0 is sent as 1, and types 1 or 2 as 0, while any
     * other type reuses the last value of the type field.
     */
    private void updateRoleSelf(final GroupMemberInfo.ObjBean member) {
        switch (member.getType()) {
            case 0:
                type = 1;
                break;
            case 1:
            case 2:
                type = 0;
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("toUserId", member.getUserId());
        params.put("type", type);
        // Unlike the other posts here, the body goes through RequestUtil.getRequestData and the
        // call carries no header map.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).updateGroupRole(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            // Both branches show the server's msg, so success and failure look
                            // alike; a body without status or msg throws JSONException and shows
                            // nothing.
                            switch (status) {
                                case "200":
                                    ToastUtils.showErrorCode(msg);

                                    break;
                                default:
                                    ToastUtils.showErrorCode(msg);

                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                }
        );
    }

    /**
     * Looks up the member's current silence seconds before opening the popup; an SDK error or an
     * empty answer opens it with 0.
     */
    private void showPopup(final View view, @NonNull final GroupMemberInfo.ObjBean member) {
        List<String> list = new ArrayList<>();
        list.add(member.getUserId());
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, list, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                showpop(view, member, 0);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                if (timGroupMemberInfos != null && timGroupMemberInfos.size() > 0) {
                    showpop(view, member, timGroupMemberInfos.get(0).getSilenceSeconds());
                } else {
                    showpop(view, member, 0);
                }
            }
        });
    }

    /**
     * Builds the action popup from the caller's role, the member's type, the group silence flag
     * and the member's silence seconds, then maps its five actions to friend request, role update,
     * silence, unsilence and kick.
     */
    @SuppressLint("NewApi")
    private void showpop(View view, final GroupMemberInfo.ObjBean member, long silenceSeconds) {
        dropDown = new DropdownPop2(this, role, member.getType(), canSpeak, silenceSeconds);
        dropDown.showPop(view);
        dropDown.setOnMediaClick(new DropdownPop2.OnMediaClick() {
            @Override
            public void onOneClick() {
                addFriend(member, "");
            }

            @Override
            public void onTwoClick() {
                updateRoleSelf(member);
            }

            @Override
            public void onThreeClick() {
                setSilenceOne(member);
            }

            @Override
            public void onFourClick() {
                cancelSilenceOne(member);
            }

            @Override
            public void onFiveClick() {
                deleteGroupMember(member);
            }
        });
    }

    /**
     * Moves to the next page; since pageSize is no longer 1, the response is appended rather than
     * replacing the list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageSize = pageSize + 1;
        getGroupMemberList();
    }

    /**
     * Pull-to-refresh only stops the spinner; no data is fetched again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        //下拉刷新
        if (refreshlayout != null) {
            refreshlayout.finishRefresh();
        }
    }

    /**
     * Confirms the management handover: picking yourself is refused, otherwise MessageEvent 1613
     * carries the userId over EventBus and the activity closes with result 1 and the same id.
     */
    @Override
    public void onSureClick() {
        if (UserInfoCache.getUserBean().getId().equals(userId)) {
            ToastUtils.showShort(getString(R.string.str_gda_group_manager_not_myself));
            return;
        }
        EventBus.getDefault().post(new MessageEvent(1613, userId));
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        setResult(1, intent);
        finish();
    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Back closes the screen; the silence icon asks for the opposite of canSpeak and flips the
     * field straight away, before the SDK answers.
     */
    @OnClick({R.id.iv_left, R.id.iv_nospeak})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_nospeak:
                setSilenceAll(!canSpeak);
                canSpeak = !canSpeak;
                break;
        }
    }

    /**
     * Loads page pageSize with an empty keyword, filters rows by userType and role, and adds the
     * kept rows to both memberList and memberListCopy.
     */
    private void getGroupMemberList() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .getGroupMemberList(RequestUtil.getHeaders(), "", "" + pageSize, groupId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
                // Both animations stop before parsing, so the spinner ends even when the body has
                // no obj.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                }
                Gson gson = new Gson();
                GroupMemberInfo interestListBean = gson.fromJson(s, GroupMemberInfo.class);
                if (interestListBean == null || interestListBean.getObj() == null) {
                    return;
                }
                if (pageSize == 1) {
                    memberList.clear();
                    memberListCopy.clear();
                }
                // Pick mode lists only members of type 0.
                if (userType == 3) {
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (interestListBean.getObj().get(i).getType() == 0) {
                            memberList.add(interestListBean.getObj().get(i));
                            memberListCopy.add(interestListBean.getObj().get(i));
                        }
                    }
                } else if (userType == 2) {
                    // In transfer mode every member except the current user is listed.
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (!UserInfoCache.getUserBean().getId().equals(interestListBean.getObj().get(i).getUserId())) {
                            memberList.add(interestListBean.getObj().get(i));
                            memberListCopy.add(interestListBean.getObj().get(i));
                        }
                    }
                } else if (userType == 4) {
                    // Removal mode depends on role: role 3 keeps everything but type 3, role 2
                    // keeps only type 0, and any other role lists nobody.
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (role == 3) {
                            if (interestListBean.getObj().get(i).getType() != 3) {
                                memberList.add(interestListBean.getObj().get(i));
                                memberListCopy.add(interestListBean.getObj().get(i));
                            }
                        } else if (role == 2) {
                            if (interestListBean.getObj().get(i).getType() == 0) {
                                memberList.add(interestListBean.getObj().get(i));
                                memberListCopy.add(interestListBean.getObj().get(i));
                            }
                        }
                    }

                } else if (userType == 5) {
                    // For userType 5 the current user is left out, and rows are pre-ticked from
                    // mList when it has ids, otherwise from the adapter's delete list.
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (!UserInfoCache.getUserBean().getId().equals(interestListBean.getObj().get(i).getUserId())) {
                            if (mList != null && mList.size() > 0) {
                                if (mList.contains(interestListBean.getObj().get(i).getUserId())) {
                                    interestListBean.getObj().get(i).setSelect(true);
                                }
                            } else if (adapter != null && adapter.getDeleteList().size() > 0 && adapter.getDeleteList().contains(interestListBean.getObj().get(i).getUserId())) {
                                interestListBean.getObj().get(i).setSelect(true);
                            }
                            memberList.add(interestListBean.getObj().get(i));
                            memberListCopy.add(interestListBean.getObj().get(i));
                        }
                    }
                } else if (userType == 1) {
                    // Administrator setup lists every member whose type is not 3.
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (interestListBean.getObj().get(i).getType() != 3) {
                            memberList.add(interestListBean.getObj().get(i));
                            memberListCopy.add(interestListBean.getObj().get(i));
                        }
                    }
                } else {
                    // Any other userType shows the page unfiltered.
                    memberList.addAll(interestListBean.getObj());
                    memberListCopy.addAll(interestListBean.getObj());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Searches with the keyword and turns off refresh and load-more so paging cannot mix with the
     * hit list; the emptied-box branch in afterTextChanged turns them back on.
     */
    private void searchGroupMemberList(String key) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
        }
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .getGroupMemberList(RequestUtil.getHeaders(), key, "" + pageSize, groupId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                GroupMemberInfo interestListBean = gson.fromJson(s, GroupMemberInfo.class);
                if (interestListBean == null || interestListBean.getObj() == null) {
                    return;
                }
                // Search hits replace what is shown, while memberListCopy keeps the paged list for
                // restoring later.
                searchList.clear();
                memberList.clear();
                if (userType == 3) {
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (interestListBean.getObj().get(i).getType() == 0) {
                            searchList.add(interestListBean.getObj().get(i));
                        }
                    }
                } else if (userType == 2) {
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (!UserInfoCache.getUserBean().getId().equals(interestListBean.getObj().get(i).getUserId())) {
                            searchList.add(interestListBean.getObj().get(i));
                        }
                    }
                } else if (userType == 4) {
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (role == 3) {
                            if (interestListBean.getObj().get(i).getType() != 3) {
                                // Members already in the adapter's delete list are ticked again so
                                // earlier choices survive the search.
                                if (adapter != null && adapter.getDeleteList().size() > 0 && adapter.getDeleteList().contains(interestListBean.getObj().get(i).getUserId())) {
                                    interestListBean.getObj().get(i).setSelect(true);
                                }
                                searchList.add(interestListBean.getObj().get(i));
                            }
                        } else if (role == 2) {
                            if (interestListBean.getObj().get(i).getType() == 0) {
                                if (adapter != null && adapter.getDeleteList().size() > 0 && adapter.getDeleteList().contains(interestListBean.getObj().get(i).getUserId())) {
                                    interestListBean.getObj().get(i).setSelect(true);
                                }
                                searchList.add(interestListBean.getObj().get(i));
                            }
                        }
                    }
                } else if (userType == 5) {
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (!UserInfoCache.getUserBean().getId().equals(interestListBean.getObj().get(i).getUserId())) {
                            if (mList != null && mList.size() > 0) {
                                if (mList.contains(interestListBean.getObj().get(i).getUserId())) {
                                    interestListBean.getObj().get(i).setSelect(true);
                                }
                            } else if (adapter != null && adapter.getDeleteList().size() > 0 && adapter.getDeleteList().contains(interestListBean.getObj().get(i).getUserId())) {
                                interestListBean.getObj().get(i).setSelect(true);
                            }
                            searchList.add(interestListBean.getObj().get(i));
                        }
                    }
                } else if (userType == 1) {
                    for (int i = 0; i < interestListBean.getObj().size(); i++) {
                        if (interestListBean.getObj().get(i).getType() != 3) {
                            // In administrator setup each hit's tick is set to match the adapter's
                            // set list, clearing ticks that are not in it.
                            if (adapter != null) {
                                if (adapter.getSetList().contains(interestListBean.getObj().get(i).getUserId())) {
                                    interestListBean.getObj().get(i).setSelect(true);
                                } else {
                                    interestListBean.getObj().get(i).setSelect(false);
                                }
                            }
                            searchList.add(interestListBean.getObj().get(i));
                        }
                    }
                } else {
                    searchList.addAll(interestListBean.getObj());
                }
                // Copied into the adapter's list rather than assigned, as the adapter keeps a
                // reference to memberList.
                memberList.addAll(searchList);
                adapter.notifyDataSetChanged();
            }

            // Failures leave the previous rows in place and paging switched off until the box is
            // emptied.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Joins the adapter's ticked ids with commas, so ["a","b","c"] becomes "a,b,c", and posts them
     * with type "2" for removal. Status 200 reloads page 1 and posts MessageEvent 1611; the
     * server's msg is toasted either way.
     */
    private void outGroupMember() {
        ArrayList<String> mList = adapter.getDeleteList();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            if (i == mList.size() - 1) {
                stringBuffer.append(mList.get(i));
            } else {
                stringBuffer.append(mList.get(i) + ",");
            }
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", groupId);
        hashMap.put("userId", UserInfoCache.getUserBean().getId());
        hashMap.put("outUserId", stringBuffer);
        hashMap.put("type", "2");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(hashMap));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).outGroupMember(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if ("200".equals(jsonObject.optString("status"))) {
                                if (adapter != null) {
                                    pageSize = 1;
                                    getGroupMemberList();
                                }
                                EventBus.getDefault().post(new MessageEvent(1611));
                            }
                            ToastUtils.showErrorCode(jsonObject.optString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                }
        );
    }

    /**
     * Loads the member's friend info and, only when status is 200, shows a HeadDialog built with
     * the friend flag; other statuses and failures show nothing.
     */
    private void getGroupUserInfo(final GroupMemberInfo.ObjBean member) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .getGroupUserInfo(RequestUtil.getHeaders(), member.getUserId());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                FrendUserinfo userinfo = gson.fromJson(s, FrendUserinfo.class);
                if (userinfo == null) {
                    return;
                }
                if (userinfo.getStatus() == 200) {
                    mDialog = new HeadDialog(GroupMemberActivity.this, member, userinfo.getObj().getFriend());
                    mDialog.setClickSureListener(new HeadDialog.onClickSureListener() {
                        @Override
                        public void clickAdd() {
                            // Adding a friend opens a message box whose confirmed text is sent by
                            // addFriend, and the default wording is used when it is left empty.
                            AddFriendDialog addFriendDialog = new AddFriendDialog(GroupMemberActivity.this);
                            addFriendDialog.setOnSureClickListener(new AddFriendDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String msg) {
                                    addFriend(member, msg);

                                }
                            });
                            addFriendDialog.show();
                        }

                        @Override
                        public void clickmsg() {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            if (TextUtils.isEmpty(member.getUserId())) {
                                return;
                            }
                            // The shared-preferences flag is stored before the one-to-one chat
                            // opens with the member's id and nickname.
                            SpUtils.put(GroupMemberActivity.this, "isGroup", "mark", 1);
                            ChatActivity.startC2CChat(GroupMemberActivity.this, member.getUserId(), member.getNickName());
                        }
                    });
                    mDialog.show();
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * Fetches the current and total administrator counts of both kinds, and for the selected kind
     * tells the adapter how many slots remain.
     */
    private void getGroupAdminCount() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .getGroupAdminCount(RequestUtil.getHeaders(), groupId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                GroupmangerBean groupmanger = gson.fromJson(s, GroupmangerBean.class);
                // The status is compared as the string "200"; any other value leaves the counts
                // and the adapter unchanged.
                if ("200".equals(groupmanger.getStatus())) {
                    currenta = groupmanger.getObj().getCurrentAdministratorA();
                    currentb = groupmanger.getObj().getCurrentAdministratorB();
                    totala = groupmanger.getObj().getTotalAdministratorA();
                    totalb = groupmanger.getObj().getTotalAdministratorB();
                    if (adapter != null) {
                        if (mSettype == 2) {
                            adapter.setCurrentnum(totala - currenta);
                        } else adapter.setCurrentnum(totalb - currentb);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * Toggles a member's mute on the server: forbiddenStatus 0 sends shutUpTime "4294967295", and
     * any other status sends "0" to lift it.
     */
    private void forbiddenWords(final int position) {
        GroupMemberInfo.ObjBean objBean = memberList.get(position);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", groupId);
        hashMap.put("userId", UserInfoCache.getUserBean().getId());
        hashMap.put("forbiddenUserId", objBean.getUserId());
        if (objBean.getForbiddenStatus() == 0) {
            hashMap.put("shutUpTime", "4294967295");
        } else {
            hashMap.put("shutUpTime", "0");
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(hashMap));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).forbiddenWords(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // On status 200 the local forbiddenStatus is flipped between 0 and 1
                            // and the list redrawn, so the row matches without a reload; the msg
                            // toast shows either way.
                            if ("200".equals(jsonObject.optString("status"))) {
                                if (adapter != null) {
                                    if (memberList.get(position).getForbiddenStatus() == 0) {
                                        memberList.get(position).setForbiddenStatus(1);
                                    } else {
                                        memberList.get(position).setForbiddenStatus(0);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            ToastUtils.showErrorCode(jsonObject.optString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                }
        );
    }

    /**
     * A null list returns silently, while an empty one asks the user to pick someone; ids are
     * comma-joined, so ["x","y"] becomes "x,y", and sent with groupMod and the kind type as a
     * string.
     */
    private void setGroupAdministrator(int type, ArrayList<String> arrayList) {
        if (arrayList == null) return;
        if (arrayList.size() == 0) {
            ToastUtils.showShort(getString(R.string.addgly_im));
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < arrayList.size(); i++) {
            stringBuffer.append(arrayList.get(i));
            if (i < arrayList.size() - 1) {
                stringBuffer.append(",");
            }
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", groupId);
        hashMap.put("userId", UserInfoCache.getUserBean().getId());
        hashMap.put("administratorId", stringBuffer);
        hashMap.put("groupMod", groupMod);
        hashMap.put("type", "" + type);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(hashMap));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class).setGroupAdministrator(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // On success ticks are cleared, counts and page 1 are reloaded, and
                            // MessageEvent 1610 tells other screens that administrators changed.
                            if ("200".equals(jsonObject.optString("status"))) {
                                adapter.clearSetList();
                                getGroupAdminCount();
                                pageSize = 1;
                                getGroupMemberList();
                                EventBus.getDefault().post(new MessageEvent(1610));
                            }
                            ToastUtils.showErrorCode(jsonObject.optString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                }
        );
    }

    /**
     * Handles the bottom buttons and the two administrator-kind tabs that ButterKnife binds to
     * this method.
     */
    @Override
    @OnClick({R.id.tv_chexiao, R.id.tv_set, R.id.tv_tichu, R.id.tvsetb, R.id.tv_seta})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chexiao:
                // Opens the revoke screen with request code 100; onActivityResult reloads when it
                // comes back with result code 100.
                Intent intent = new Intent(this, CancelMangerActivity.class);
                intent.putExtra("groupid", groupId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_set:
                if (adapter != null)
                    setGroupAdministrator(mSettype, adapter.getSetList());
                break;
            case R.id.tv_tichu:
                // Removal mode confirms through a SureDialog and then calls outGroupMember; every
                // other type posts the ticked ids as JSON under SELECT_PEOPLE and closes, doing
                // nothing when none are ticked.
                if (userType == 4) {
                    if (adapter != null && adapter.getDeleteList().size() > 0) {
                        SureDialog sureDialog = new SureDialog(this, 1f, Gravity.CENTER, getString(R.string.qrtc_im));
                        sureDialog.setClickListener(new SureDialog.OnClickListener() {
                            @Override
                            public void onSureClick() {
                                outGroupMember();

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        sureDialog.show();
                    }
                } else {
                    ArrayList<String> arrayList = adapter.getDeleteList();
                    if (arrayList == null || arrayList.size() == 0) {
                        return;
                    }
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setStatus(Contants.SELECT_PEOPLE);
                    messageEvent.setContext(new Gson().toJson(arrayList));
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
                break;
            // Switching to kind B sets mSettype to 1, restyles the tabs, shows B's remaining slots
            // and clears every tick, because picks made for one kind do not carry over.
            case R.id.tvsetb:
                mSettype = 1;
                mTvsetb.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvSeta.setTextColor(getResources().getColor(R.color.color_999999));
                mTvsetb.getPaint().setFakeBoldText(true);
                mTvSeta.getPaint().setFakeBoldText(false);
                adapter.setCurrentnum(totalb - currentb);
                adapter.clearSetList();
                for (int i=0;i<memberList.size();i++){
                    memberList.get(i).setSelect(false);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            // Mirrors the kind B branch for kind A, setting mSettype back to 2 with A's remaining
            // slots.
            case R.id.tv_seta:
                mSettype = 2;
                mTvsetb.setTextColor(getResources().getColor(R.color.color_999999));
                mTvSeta.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvsetb.getPaint().setFakeBoldText(false);
                mTvSeta.getPaint().setFakeBoldText(true);
                adapter.setCurrentnum(totala - currenta);
                adapter.clearSetList();
                for (int i=0;i<memberList.size();i++){
                    memberList.get(i).setSelect(false);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Any result code 100 reloads the counts and the member list, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //已取消管理员回调刷新界面
        if (resultCode==100){
            getGroupAdminCount();
            getGroupMemberList();
        }
    }
}
