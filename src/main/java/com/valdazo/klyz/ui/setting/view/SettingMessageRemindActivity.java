/*
 * Shows a master push switch and five category switches, loads their states from the server and
 * saves all six whenever one changes. Every switch shares one listener that calls savePushSetting.
 * pushSettingBean holds the last state the server confirmed: it stays null until the load returns,
 * and savePushSetting does nothing while it is null. A save sends a request only when some switch
 * differs from the bean; success writes the switch states into the bean, and both success and
 * error call updateView, which resets the switches to the bean.
 */
package com.valdazo.klyz.ui.setting.view;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiDataService;
import com.valdazo.klyz.databinding.SettingMessageRemindActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.setting.bean.PushSettingBean;

import java.util.HashMap;

/**
 * 消息提醒
 */
@Route(path = "/setting/message/remind/path")
public class SettingMessageRemindActivity extends BaseBindingBaseActivity<SettingMessageRemindActivityBinding>{

    /**
     * One listener for all six switches, so any toggle triggers a full save.
     */
    private CompoundButton.OnCheckedChangeListener switchChangeListener;
    /**
     * Server-confirmed settings; the reference for detecting changes and for restoring switches
     * after a failed save.
     */
    private PushSettingBean pushSettingBean;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("消息提醒");

        mBinding.includeDynamicNotice.tvTitle.setText("动态通知");
        mBinding.includeDynamicNotice.tvDescribe.setText("直播、评论、点赞、新粉丝");
        mBinding.includeEarnNotice.tvTitle.setText("收益消息");
        mBinding.includeEarnNotice.tvDescribe.setText("收益、提现通知");
        mBinding.includeServiceNotice.tvTitle.setText("订单通知");
        mBinding.includeServiceNotice.tvDescribe.setText("下单、发货等消息");
        mBinding.includeActivityNotice.tvTitle.setText("活动通知");
        mBinding.includeActivityNotice.tvDescribe.setText("优惠活动");
        mBinding.includeSystemNotice.tvTitle.setText("系统消息");
        mBinding.includeSystemNotice.tvDescribe.setText("");


        // setChecked notifies this listener only when a state changes; programmatic updates that
        // match the bean reach savePushSetting, find no difference and send nothing.
        switchChangeListener = (buttonView, isChecked) -> savePushSetting();

        mBinding.btSwitch.setOnCheckedChangeListener(switchChangeListener);
        mBinding.includeDynamicNotice.btSwitch.setOnCheckedChangeListener(switchChangeListener);
        mBinding.includeEarnNotice.btSwitch.setOnCheckedChangeListener(switchChangeListener);
        mBinding.includeServiceNotice.btSwitch.setOnCheckedChangeListener(switchChangeListener);
        mBinding.includeActivityNotice.btSwitch.setOnCheckedChangeListener(switchChangeListener);
        mBinding.includeSystemNotice.btSwitch.setOnCheckedChangeListener(switchChangeListener);

        // Does nothing on first display because the bean is still null; the switches are filled by
        // getPushSetting.
        updateView();
        getPushSetting();

    }


    /**
     * 保存推送信息
     */
    private void savePushSetting() {
        // Ignores toggles until the settings have loaded, including the setChecked calls made
        // while loading.
        if (pushSettingBean == null)
            return;
        HashMap<String, Object> map = new HashMap<>();

        // Sends a request only if at least one switch differs from the confirmed bean, so
        // resetting switches to the bean causes no request.
        if (mBinding.btSwitch.isChecked() != pushSettingBean.isTotalSet() ||
            mBinding.includeEarnNotice.btSwitch.isChecked() != pushSettingBean.isIncomeSet() ||
            mBinding.includeDynamicNotice.btSwitch.isChecked() != pushSettingBean.isDynamicSet() ||
            mBinding.includeServiceNotice.btSwitch.isChecked() != pushSettingBean.isServiceSet() ||
            mBinding.includeActivityNotice.btSwitch.isChecked() != pushSettingBean.isActivitySet() ||
            mBinding.includeSystemNotice.btSwitch.isChecked() != pushSettingBean.isSystemSet()
        ) {
            showLoading();

            // All six values are sent, not just the changed one.
            map.put("totalSet", mBinding.btSwitch.isChecked());
            map.put("incomeSet", mBinding.includeEarnNotice.btSwitch.isChecked());
            map.put("dynamicSet", mBinding.includeDynamicNotice.btSwitch.isChecked());
            map.put("serviceSet", mBinding.includeServiceNotice.btSwitch.isChecked());
            map.put("activitySet", mBinding.includeActivityNotice.btSwitch.isChecked());
            map.put("systemSet", mBinding.includeSystemNotice.btSwitch.isChecked());
            addDisposable(RetrofitUtils.getInstance().get(ApiDataService.class).savePushSetting(map)
                    .compose(RxHelper.ioMain())
                    .subscribeWith(new HttpFunc<Object>() {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            // The setters take 1 or 0 while the getters return booleans, so each
                            // checked state is converted here.
                            pushSettingBean.setTotalSet(mBinding.btSwitch.isChecked() ? 1 : 0);
                            pushSettingBean.setIncomeSet(mBinding.includeEarnNotice.btSwitch.isChecked() ? 1 : 0);
                            pushSettingBean.setDynamicSet(mBinding.includeDynamicNotice.btSwitch.isChecked() ? 1 : 0);
                            pushSettingBean.setServiceSet(mBinding.includeServiceNotice.btSwitch.isChecked() ? 1 : 0);
                            pushSettingBean.setActivitySet(mBinding.includeActivityNotice.btSwitch.isChecked() ? 1 : 0);
                            pushSettingBean.setSystemSet(mBinding.includeSystemNotice.btSwitch.isChecked() ? 1 : 0);
                            ToastUtils.showShort("保存成功");
                            finishLoading();
                            // Reapplies the updated bean; the switches already match it, so no
                            // further save is triggered.
                            updateView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            finishLoading();
                            // Resets the switches to the last confirmed bean, undoing the user's
                            // change on screen.
                            updateView();
                        }
                    }));
        }
    }

    private void getPushSetting() {
        addDisposable(RetrofitUtils.getInstance().get(ApiDataService.class)
                .getPushSetting()
                .compose(RxHelper.applySchedulers2())
                .subscribeWith(new HttpFunc<PushSettingBean>() {
                    @Override
                    public void onNext(PushSettingBean pushSettingBean) {
                        super.onNext(pushSettingBean);
                        LogUtils.e(pushSettingBean);
                        if (pushSettingBean != null) {
                            // The switches are set before the field is assigned, so the listener
                            // calls these cause hit the null guard on first load.
                            mBinding.btSwitch.setChecked(pushSettingBean.isTotalSet());
                            mBinding.includeDynamicNotice.btSwitch.setChecked(pushSettingBean.isDynamicSet());
                            mBinding.includeEarnNotice.btSwitch.setChecked(pushSettingBean.isIncomeSet());
                            mBinding.includeServiceNotice.btSwitch.setChecked(pushSettingBean.isServiceSet());
                            mBinding.includeActivityNotice.btSwitch.setChecked(pushSettingBean.isActivitySet());
                            mBinding.includeSystemNotice.btSwitch.setChecked(pushSettingBean.isSystemSet());

                            // The outer field is named explicitly because the callback parameter
                            // shadows it.
                            SettingMessageRemindActivity.this.pushSettingBean = pushSettingBean;
                        }
                        updateView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading();
                    }
                }));
    }

    /**
     * Copies the bean onto the switches; a null bean leaves them as they are.
     */
    private void updateView() {
        if (pushSettingBean != null) {

            mBinding.btSwitch.setChecked(pushSettingBean.isTotalSet());
            mBinding.includeDynamicNotice.btSwitch.setChecked(pushSettingBean.isDynamicSet());
            mBinding.includeEarnNotice.btSwitch.setChecked(pushSettingBean.isIncomeSet());
            mBinding.includeServiceNotice.btSwitch.setChecked(pushSettingBean.isServiceSet());
            mBinding.includeActivityNotice.btSwitch.setChecked(pushSettingBean.isActivitySet());
            mBinding.includeSystemNotice.btSwitch.setChecked(pushSettingBean.isSystemSet());
        }
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.setting_message_remind_activity;
    }
}
