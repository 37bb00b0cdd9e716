/*
 * Loads one group's details by id, keeps them in fields, and passes them to the settings and
 * member screens that this screen opens. initView binds views, reads "groupId" and calls
 * getDetail; setInfoData then stores the response values and decides whether the admin row is
 * visible. Click handlers read these fields, so a tap before the response arrives sends their
 * default of 0. A result from the member screen with request code 5 and result code 1 is passed on
 * to this screen's caller.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupDetail;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.MessageEvent;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群管理
 */
public class GroupManageActivity extends BaseActivity{

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_admin)
    LinearLayout ll_admin;

    /**
     * All fields below are filled only by setInfoData and stay 0 until the detail response
     * arrives.
     */
    private String groupId;
    private int ispwd;
    private int mGroupNum;
    private int groupMode;
    private int groupJoinOption;
    private int role;

    private int currentA;
    private int currentB;
    private int totalA;
    private int totalB;
    private int groupMod;//禁言
    private int isClan;
    private int isCharge;
    private int money;
    private int isPass;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // Binding happens here, before any bound view is used.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("groupId");
        getDetail();
    }

    /**
     * On a non-200 status, the message from the body appears as an error toast. On a network
     * failure, the failure message appears as a toast. A null obj throws inside the try and is
     * only logged.
     */
    private void getDetail(){

        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .queryGroupNewMessage(RequestUtil.getHeaders(),groupId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GroupDetail modeBean = new Gson().fromJson(s,GroupDetail.class);
                try {
                    if (modeBean.getStatus() != 200) {
                        ToastUtils.showErrorCode(modeBean.getMsg());
                    } else {
                        setInfoData(modeBean.getObj());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responeCode, String responeMsg) {
                ToastUtils.showShort(responeMsg);
            }
        });
    }

    private void setInfoData(GroupDetail.ObjBean objBean) {
        groupMode = objBean.getGroupMode();
        groupJoinOption = objBean.getGroupJoinOption();
        role =  objBean.getGroupMemberType();
        currentA =  objBean.getCurrentAdministratorA();
        currentB =  objBean.getCurrentAdministratorB();
        totalA =  objBean.getTotalAdministratorA();
        totalB =  objBean.getTotalAdministratorB();
        isClan =  objBean.getIsClan();
        isCharge = objBean.getIsCharge();
        groupMod = objBean.getGroupMod();
        money = objBean.getChargePeas();
        isPass = objBean.getIsPass();
        mGroupNum = objBean.getGroupMemberVosSize();
        // A nonzero groupMod always hides the admin row; otherwise the row shows only for role 3.
        // For example, groupMod 0 with role 3 shows it, groupMod 0 with role 1 hides it, and
        // groupMod 1 with role 3 hides it.
        if(groupMod!=0) {
            ll_admin.setVisibility(View.GONE);
        }else{
            ll_admin.setVisibility(role==3?View.VISIBLE:View.GONE);
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_into_set, R.id.ll_manager, R.id.ll_admin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
                case R.id.ll_into_set:
                    // The group id goes under the lowercase key "groupid", while the member screen
                    // below receives "groupId".
                    Intent intent1 = new Intent(this, GroupsetActivity.class);
                    intent1.putExtra("groupid", groupId);
                    intent1.putExtra("isCharge", isCharge);
                    intent1.putExtra("money", money);
                    intent1.putExtra("isPass", isPass);
                    intent1.putExtra("groupJoinOption", groupJoinOption);
                    startActivity(intent1);
                    break;
            case R.id.ll_manager:
                // A groupMode of 1 or 2 shows a toast and opens nothing; any other value,
                // including 0 before loading, continues.
                if(groupMode ==1){
                    ToastUtils.showShort(getString(R.string.jybksgl));
                    return;
                } else if(groupMode ==2){
                    ToastUtils.showShort(getString(R.string.zcbksgl));
                    return;
                }
                // This path sends userType 1 and the four administrator counts. Its request code 6
                // is not handled in onActivityResult.
                Intent intent = new Intent(this, GroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("role", role);
                intent.putExtra("groupMod", groupMod);
                intent.putExtra("userType", 1);
                intent.putExtra("currenta", currentA);
                intent.putExtra("currentb", currentB);
                intent.putExtra("totala", totalA);
                intent.putExtra("totalb", totalB);
                intent.putExtra("set", 1);
                startActivityForResult(intent,6);
                break;
            case R.id.ll_admin:
                    // This check is the same as the one for the manager row, with its own toast
                    // texts.
                    if(groupMode ==1){
                        ToastUtils.showShort(getString(R.string.jybkzqz));
                        return;
                    } else if(groupMode ==2){
                        ToastUtils.showShort(getString(R.string.zcbkzqz));
                        return;
                    }
                    // This path sends userType 2, the member count, and groupMod under both
                    // "groupMod" and "jinyan". Request code 5 lets onActivityResult forward a
                    // picked user.
                    Intent intent2 = new Intent(this, GroupMemberActivity.class);
                    intent2.putExtra("groupId", groupId);
                    intent2.putExtra("role", role);
                    intent2.putExtra("groupMod", groupMod);
                    intent2.putExtra("userType", 2);
                    intent2.putExtra("jinyan", groupMod);
                    intent2.putExtra("groupNum", mGroupNum);
                    startActivityForResult(intent2,5);
                break;
            default:
                break;

        }
    }
    /**
     * Runs on the main thread and closes the screen for a MessageEvent of type 1615; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 1615) {
            finish();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      // Only request code 5 with result code 1 and non-null data is handled. It passes "userId" on
      // under the same key with result code 5 and closes this screen; every other result is
      // ignored.
      if(requestCode==5&&resultCode==1){
            if(data!=null){
                String userId = data.getStringExtra("userId");
                Intent intent = new Intent();
                intent.putExtra("userId",userId);
                setResult(5,intent);
                finish();
            }
        }

    }

}
