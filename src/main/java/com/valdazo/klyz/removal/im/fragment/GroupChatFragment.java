/*
 * Lists recommended groups from the app server that the user can join, and walks the user through
 * joining one. getListData fetches the list, keeps only entries whose isInGroup is 0 or 2, and
 * toggles between the list and an empty view. Tapping join copies that group's id, name and join
 * settings into fields. getGroupInfo then either joins at once or opens a pay, password or
 * combined dialog whose callbacks return to this fragment. joinGroup posts the join to the app
 * server and, when groupJoinOption is 2, also applies through the Tencent IM SDK, whose success
 * reloads the list.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.GroupdetailTwoActivity;
import com.valdazo.klyz.removal.im.adapter.ChatGroupAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupList;
import com.valdazo.klyz.removal.im.view.JoinGroupDialog;
import com.valdazo.klyz.removal.im.view.JoinGroupSelectDialog;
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

/*
* 群聊
* */
public class GroupChatFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, JoinGroupDialog.OnPayClickListener, JoinGroupSelectDialog.OnPayClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Bound in onCreateView and released in onDestroyView, which nulls the view fields; that is
     * why the request callbacks check refreshLayout for null.
     */
    Unbinder unbinder;

    @BindView(R.id.isnull)
    LinearLayout mIsnull;
    private ChatGroupAdapter adapter;
    /**
     * Rows shown by the adapter, holding only groups whose isInGroup is 0 or 2.
     */
    private List<GroupList.ObjBean> chatList = new ArrayList<>();

    /**
     * Every caller sets this to 1 before loading, so each load starts over and clears chatList.
     */
    private int page = 1;
    private String type = "";

    /**
     * Id of the group whose join button was last tapped; joinGroup and applyJoinGroup both read
     * it, so it must be set before either runs.
     */
    private String groupId = "";
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_chat_group;
    }

    private static GroupChatFragment instance;

    /**
     * Creates the fragment once and returns that same object on later calls; synchronized keeps
     * two concurrent first calls from creating two.
     */
    public static synchronized GroupChatFragment newInstance(String arg) {
        if (null == instance) {
            instance = new GroupChatFragment();

        }
        return instance;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatGroupAdapter(getActivity(), chatList);
        recyclerView.setAdapter(adapter);
        getListData(page);
        // Positions index chatList; tapping a row opens the group detail screen with that row's
        // groupId.
        adapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), GroupdetailTwoActivity.class);
                intent.putExtra("groupId",chatList.get(position).getGroupId());
                startActivity(intent);
            }

            @Override
            public void onJoinClick(View view, GroupList.ObjBean bean) {
                groupId = bean.getGroupId();
                // isInGroup 0 and 2 start the join flow, 1 only shows a toast, and other values do
                // nothing; the copied settings are read later by getGroupInfo, joinGroup and the
                // dialog callbacks.
                switch (bean.getIsInGroup()) {
                    case 0:
                    case 2:
                        //加群
                        isCharge = bean.getIsCharge();
                        isPass = bean.getIsPass();
                        groupJoinOption = bean.getGroupJoinOption();

                        chargePeas = bean.getChargePeas();
                        groupMod = bean.getGroupMod();
                        getGroupInfo(bean);

                        break;
                    case 1:
                        ToastUtils.showShort(getActivity().getString(R.string.str_gda_already_enter_group));

                        break;
                    default:

                        break;
                }


            }
        });
    }


    private void applyJoinGroup() {
        // The application message wraps groupName between two string resources. Codes 10003 and
        // 10007 each get their own toast and other errors are silent; on success the list reloads
        // from page 1.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, getActivity().getString(R.string.str_ffm_apply_join) + groupName + getActivity().getString(R.string.str_ffm_group), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码code和错误描述desc，可用于定位请求失败原因
                switch (code) {
                    case 10003:
                        ToastUtils.showLong(getActivity().getString(R.string.str_ffm_you_already_group_member));
                        break;

                    case 10007:
                        ToastUtils.showLong(getActivity().getString(R.string.str_ffm_manager_set_no_join));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onSuccess() {
                //加群申请发送成功
                page = 1;
                getListData(page);
            }
        });
    }

    /**
     * Join settings of the last tapped group, copied in onJoinClick; chargePeas is the amount
     * passed to the pay and select dialogs.
     */
    private int isCharge, isPass, groupJoinOption, chargePeas, groupMod;

    private String groupName;

    @Override
    protected void initListener() {
        // Tapping the empty view retries the first page.
        mIsnull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getListData(page);
            }
        });
    }


    private void getListData(int page) {
        // The request sends page "1" to recommendGroupList; spinners are stopped as soon as a body
        // arrives, before it is parsed.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .recommendGroupList(RequestUtil.getHeaders(),"1");
        HttpManager.get().subscriber(observable,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String obj) {

                        try {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();


                            }
                            GroupList list = new Gson().fromJson(obj, GroupList.class);
                            // A non-200 status only puts load-more into its no-more-data state and
                            // leaves chatList and the views unchanged.
                            if (list.getStatus() != 200) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            } else {
                                if (page == 1) {
                                    chatList.clear();
                                }
                                // Keeps the same isInGroup values that onJoinClick accepts for
                                // joining. Example: groups with isInGroup 1, 0 and 2 add only the
                                // second and third.
                                for (int i = 0; i < list.getObj().size(); i++) {
                                    if (list.getObj().get(i).getIsInGroup() == 0 || list.getObj().get(i).getIsInGroup() == 2) {

                                        chatList.add(list.getObj().get(i));

                                    }

                                }

                                // The placeholder replaces the list when no joinable group
                                // remains, including when every returned group was filtered out.
                                if (chatList.size() == 0) {
                                    mIsnull.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    mIsnull.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.finishLoadMore(true);
                        }

                    }
                });
    }

    /**
     * Posts the last tapped group's settings with the given password: isPass and isCharge are sent
     * as strings and statue is fixed to "0". The password is empty when no password was entered.
     */
    private void joinGroup(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("groupId", groupId);
        params.put("isPass", isPass + "");
        params.put("password", password);
        params.put("isCharge", isCharge + "");
        params.put("statue", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(params));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .applyNewGroup(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        try {
                            JSONObject jsonDataObjectq = new JSONObject(obj);
                            // getString throws when status or msg is missing; the catch only logs
                            // it, so nothing is shown.
                            String status = jsonDataObjectq.getString("status");

                            String msg = jsonDataObjectq.getString("msg");
                            switch (status) {
                                case "200":
                                    // For groupJoinOption 2 the server step is followed by an IM
                                    // application through applyJoinGroup; with any option the
                                    // server's msg is then shown as a toast.
                                    if (groupJoinOption == 2) {
                                        applyJoinGroup();
                                    }
                                    // 继续执行，同样提示消息

                                default:
                                    ToastUtils.showErrorCode(msg);
                                    break;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    /**
     * Picks the join path from isCharge and isPass. Both 0 joins at once, both 1 opens the
     * combined dialog, isCharge 1 alone opens the pay dialog, isPass 1 alone opens the password
     * dialog, and any other pairing joins at once. Example: isCharge 1 and isPass 0 shows the pay
     * dialog for chargePeas.
     */
    private void getGroupInfo(GroupList.ObjBean bean) {
        groupName = bean.getGroupName();
        if (isCharge == 0 && isPass == 0) {
            joinGroup("");
        } else {
            if (isCharge == 1 && isPass == 1) {
                showSelectDialog(chargePeas);

            } else {
                if (isCharge == 1) {
                    //收费群
                    showPayDialog(chargePeas);
                } else {
                    if (isPass == 1) {
                        //有密码
                        showPwdDialog();
                    } else {
                        joinGroup("");
                    }
                }
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more also restarts from page 1 and replaces the rows.
        page = 1;
        getListData(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing and notifying before the request empties the list on screen at once instead of
        // waiting for the response.
        chatList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getListData(page);
    }

    private void showPayDialog(int charge_peas) {
        // The listener is set right after show; the dialogs' callbacks all lead back to joinGroup.
        JoinGroupDialog dialog = new JoinGroupDialog(getActivity(), charge_peas, 1);
        dialog.show();
        dialog.mListener = GroupChatFragment.this;
    }


    private void showPwdDialog() {
        JoinGroupDialog dialog = new JoinGroupDialog(getActivity(), 0, 0);
        dialog.show();
        dialog.mListener = GroupChatFragment.this;
    }

    private void showSelectDialog(int charge_peas) {
        JoinGroupSelectDialog dialog = new JoinGroupSelectDialog(getActivity(), charge_peas);
        dialog.show();
        dialog.mListener = GroupChatFragment.this;
    }

    /**
     * Both pay callbacks join with an empty password and both password callbacks pass the typed
     * one; all of them rely on the group settings stored when join was tapped.
     */
    @Override
    public void onPayClick() {
        joinGroup("");
    }

    @Override
    public void onPwdClick(String pwd) {
        joinGroup(pwd);
    }

    @Override
    public void onPaySelectClick() {
        joinGroup("");

    }

    @Override
    public void onPwdSelectClick(String pwd) {
        joinGroup(pwd);
    }
}
