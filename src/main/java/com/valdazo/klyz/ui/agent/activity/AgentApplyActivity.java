/*
 * Drives a service-provider application screen: it builds a province/city/district tree from a
 * cached or freshly fetched area list, lets the user pick a district in a three-level picker, and
 * posts the chosen region as JSON. On start it also asks the server for the user's current
 * application state, and that reply decides which panels show, the submit button's text and
 * clickability, and the regionType sent with the next submit. The region fields are shared by the
 * picker callback, the status reply, the submit call and the "more" button. A submit that returns
 * status 200 re-runs the status query so the screen follows the new state. Area loading and the
 * picker meet through handler message 10 and the isLoad guard.
 */
package com.valdazo.klyz.ui.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiRoleService;
import com.valdazo.klyz.databinding.ActivityAgentApplyBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.agent.activity.bean.AgentInforBean;
import com.valdazo.klyz.ui.mine.dialog.AgentNoqvDialog;
import com.valdazo.klyz.ui.mine.dialog.VipMainDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.vip.bean.CardmanagerBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 服务商申请
public class AgentApplyActivity extends BaseBindingBaseActivity<ActivityAgentApplyBinding> {

    /**
     * Starts true and is only ever set to true, so a tap on the address row takes the message-10
     * path rather than only showing the loading indicator.
     */
    private boolean isLoadSuccess = true;//地址数据
    /**
     * Re-entry guard for getAreaAll, true while a fetch or parse is in progress; every exit path
     * resets it, including a network error, so a later call can retry.
     */
    private boolean isLoad = false;//地址状态

    /**
     * Area code of the chosen district, as a string, set either by the picker or by the status
     * reply; while it is empty both submitting and the "more" button only show a toast.
     */
    private String regionCode;//行政编码
    /**
     * Comma-joined area codes of province, city and district, sent with the application.
     */
    private String regionLongCode;
    /**
     * Comma-joined short names, e.g. province "P", city "C", district "D" give "P,C,D"; also
     * passed to AgentListActivity under the key "number".
     */
    private String regionLongName;
    private String regionName;
    /**
     * Built on the first showAreaDialog call and reused afterwards, so its data and listener are
     * attached only once.
     */
    private OptionsPickerView optionsPicker;//地址选择器

    /**
     * Parallel picker data: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in province i, so picker indices
     * address all three lists directly.
     */
    private List<AreaBean.ObjBean> options1Items = new ArrayList<>();//省
    private List<List<AreaBean.ObjBean>> options2Items = new ArrayList<>();//市
    private List<List<List<AreaBean.ObjBean>>> options3Items = new ArrayList<>();//区
    /**
     * Every area node keyed by its areaCode as a string, used to attach each node to its parent
     * during parsing.
     */
    private HashMap<String, AreaBean.ObjBean> areaMap = new HashMap<>();//省市区信息

    /**
     * Last confirmed picker indices, restored when the picker is opened again.
     */
    private int posProvince = 0;
    private int posCity = 0;
    private int posArea = 0;

    /**
     * Tier sent with the application; the status reply switches it to "2" for an upgrade or a
     * city-level re-apply and back to "1" for a district-level re-apply.
     */
    private String regionType ="1";//行政地位 1=区县级，2=市级
    /**
     * Value of isCheck from the status reply; "0" together with the upgrade button text makes a
     * submit tap open VipMainDialog instead of posting.
     */
    private String isCheck = "0";



    /**
     * Accepts any launch bundle; the screen needs no extras.
     */
    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Listeners are set first, then the area load and the status query start independently of
        // each other.
        super.setViewData(savedInstanceState);
        setTitle("服务商申请");
        initistener();
        getAreaAll();
        myRegionLevel();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_agent_apply;
    }

    public void initistener() {
        mBinding.alladdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message 10 is handled in onHandleMsg, which opens the picker or, if no tree is
                // built yet, starts a load.
                if (isLoadSuccess) {
                    getHandler().sendEmptyMessage(10);
                } else {
                    getLoading().showLoading();
                }
            }
        });
        mBinding.tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty isCheck always submits; isCheck "0" with the button reading "服务商升级"
                // opens the VIP dialog; any other combination submits. For example a status-2,
                // regionType-1 reply with isCheck "0" sets that text, so a tap shows
                // VipMainDialog.
                if (TextUtils.isEmpty(isCheck)) {
                    PostAgent();
                } else {
                    if (isCheck.equals("0")){
                        if (mBinding.tijiao.getText().equals("服务商升级")){
                            VipMainDialog vipMainDialog = new VipMainDialog(AgentApplyActivity.this);
                            vipMainDialog.showDialog();
                        }else {
                            PostAgent();
                        }
                    }else{
                        PostAgent();
                    }
                }
            }
        });
        mBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen needs a region; it receives the district code and the full
                // comma-joined name.
                if (TextUtils.isEmpty(regionCode)){
                    ToastUtils.showShort("请选择区域");
                }else{
                    Intent intent = new Intent(AgentApplyActivity.this,AgentListActivity.class);
                    intent.putExtra("regionCode",regionCode);
                    intent.putExtra("number",regionLongName);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 is the only one handled here; both the address click and the end of a parse
        // that ran while loading was showing post it.
        if (msg.what == 10) {
            showAreaDialog();
        }
    }

    private void showAreaDialog() {
        // The loading indicator is closed first, so a parse started just below finds it hidden and
        // does not post message 10 again; the user taps once more to open the picker.
        getLoading().closeLoading();
        // No tree built yet: starts a load and returns without showing the picker.
        if (options1Items.size() == 0) {
            getAreaAll();
            return;
        }
        //隐藏可能存在的软键盘
        KeyboardUtils.hideSoftInput(this);
        //条件选择器
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Indices are kept so the next opening starts at the same choice.
                    posProvince = options1;
                    posCity = options2;
                    posArea = options3;
                    String areaCode = options1Items.get(options1).getId() + "," + options2Items.get(options1).get(options2).getId() + "," + options3Items.get(options1).get(options2).get(options3).getId();
                    String area1 = options1Items.get(options1).getShortName(); //省
                    String area2 = options2Items.get(options1).get(options2).getShortName(); //市
                    String area3 = options3Items.get(options1).get(options2).get(options3).getShortName();//区
                    // Short names joined with commas, e.g. "P", "C", "D" give regionLongName
                    // "P,C,D" and regionName "D".
                    String address= area1+","+area2+","+area3;
                    regionName=area3;// 行政区名称
                    regionLongName=address; // 全路径名称

                    // Same path built from area codes, e.g. "110000,110100,110101", with the
                    // district code alone stored in regionCode.
                    regionLongCode= options1Items.get(options1).getAreaCode()+","+options2Items.get(options1).get(options2).getAreaCode()+","+options3Items.get(options1).get(options2).get(options3).getAreaCode();// 全路径编码
                    regionCode = options3Items.get(options1).get(options2).get(options3).getAreaCode()+"";
                    mBinding.address.setText(options3Items.get(options1).get(options2).get(options3).getFullNamePath());

                    // City and district names match when a city with no districts was padded with
                    // itself during parsing, so the pick is really a city; AgentNoqvDialog is
                    // shown for that case.
                    if (area2.equals(area3)){
                        AgentNoqvDialog agentNoqvDialog = new AgentNoqvDialog(AgentApplyActivity.this);
                        agentNoqvDialog.showDialog();
                    }

                }
            }).setLineSpacingMultiplier(2.5f)//设置item间距倍数
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(R.id.rl_top_all))
                    .setSubmitText("确定")//确认按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择省市区")//标题
                    .build();
            optionsPicker.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        //没有显示，则显示
        if (!optionsPicker.isShowing()) {
            // Reopening restores the last confirmed indices; the picker is shown only if it is not
            // already visible.
            optionsPicker.setSelectOptions(posProvince, posCity, posArea);
            optionsPicker.show();
        }
    }

    /**
     * Cache-first loader: if the "areaData" preference holds JSON it is parsed into the picker
     * lists; otherwise the area API is called, the reply is cached as JSON, and the method calls
     * itself to parse from the cache.
     */
    private void getAreaAll() {
        if (isLoad) {
            return;
        }
        isLoad = true;
        String areaData = SPUtils.getInstance().getString("areaData");
        if (areaData.isEmpty()) {
            addDisposable(RetrofitUtils.getInstance().get(ApiRoleService.class).all()
                    .compose(RxHelper.ioMain())
                    .subscribeWith(new HttpFunc<AreaBean>() {
                        @Override
                        public void onNext(AreaBean ao) {
                            super.onNext(ao);
                            // isLoad must be reset before the recursive call, or the guard at the
                            // top would return at once and nothing would be parsed.
                            isLoad = false;
                            // 缓存后重新解析
                            SPUtils.getInstance().put("areaData", new Gson().toJson(ao));
                            getAreaAll();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // On failure nothing is cached and the lists stay empty, so the next
                            // address tap tries again.
                            isLoad = false;
                        }
                    }));
        } else {
            AreaBean ao = new Gson().fromJson(areaData, AreaBean.class);
            // A null parse result or a null list ends the load with isLoad cleared and the tree
            // left as it was.
            if (ao == null) {
                isLoad = false;
                return;
            }
            List<AreaBean.ObjBean> areaList = ao.getObj();
            if (areaList == null) {
                isLoad = false;
                return;
            }
            // The lists are cleared before rebuilding so a repeated parse does not append
            // duplicate provinces.
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            // All nodes are indexed first so the parent lookup in the next pass works whatever
            // order the list arrives in.
            for (AreaBean.ObjBean ob : areaList) {

                areaMap.put(ob.getAreaCode() + "", ob);
            }

            for (AreaBean.ObjBean ob : areaList) {

                if (ob.getPid() > 0) {
                    // Each node with a positive pid is added to the children of the node whose
                    // areaCode equals that pid; every such pid must match an entry, since get
                    // would otherwise return null.
                    areaMap.get(ob.getPid() + "").getChild().add(ob);
                }

                // Grade-1 nodes become the province column, kept in list order.
                if (ob.getGrade() == 1) {
                    options1Items.add(ob);
                }
            }

            for (AreaBean.ObjBean province : options1Items) {
                // A province with no cities gets itself as its only city, and below a city with no
                // districts gets itself as its only district, so every picker column has at least
                // one entry and index lookups in the callback do not go out of range.
                if (province.getChild().size() == 0) {
                    province.getChild().add(province);
                }
                // The child lists themselves are added, so options2Items and options3Items share
                // the same list objects as the tree.
                options2Items.add(province.getChild());

                List<List<AreaBean.ObjBean>> options3Child = new ArrayList<>();
                for (AreaBean.ObjBean city : province.getChild()) {
                    if (city.getChild().size() == 0) {
                        city.getChild().add(city);
                    }
                    options3Child.add(city.getChild());
                }
                options3Items.add(options3Child);
            }

            isLoadSuccess = true;
            // Message 10 is posted only when the loading indicator is showing, meaning the user
            // tapped the address row while data was still loading.
            if (getLoading().isShowing()) {
                getHandler().sendEmptyMessage(10);
            }
            isLoad = false;
        }
    }

    /**
     * 申请服务商
     */
    public void PostAgent(){
        // Submission requires a region from either the picker or an earlier status reply.
        if (TextUtils.isEmpty(regionCode)){
            ToastUtils.showShort("请选择行政地区");
        }else{
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("regionCode",regionCode);
            paramsMap.put("regionLongCode",regionLongCode);
            paramsMap.put("regionLongName",regionLongName);
            paramsMap.put("regionName",regionName);
            // Tier chosen by the last status reply, or "1" if none has set it.
            paramsMap.put("regionType", regionType);// 行政地位 1=区县级，2=市级
            // The five fields are sent as a JSON body with the headers from RequestUtil.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(paramsMap));
            Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                    .getApiService(MineApiService.class).applyRegionGgentUser(RequestUtil.getHeaders(),body);
            HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
                @Override
                public void onSuccess(String s) {
                    CardmanagerBean cardmanagerBean = new Gson().fromJson(s, CardmanagerBean.class);
                    // A status of 200 triggers a status refresh so the layout moves to the next
                    // state; the server message is shown in a toast whatever the status.
                    if (cardmanagerBean.getStatus() == 200){
                       myRegionLevel();
                    }
                    ToastUtils.showShort(cardmanagerBean.getMsg());
                }

                // Failures are not reported on screen by this callback.
                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    /**
     * 区域等级
     */
    public void myRegionLevel(){
        // Fetches the current application state; the reply's status and regionType pick one of the
        // layouts below and may overwrite the region fields and regionType.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class).myRegionLevel(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                AgentInforBean agentInforBean = new Gson().fromJson(s, AgentInforBean.class);
                // Only a 200 reply changes anything; isCheck is taken first so the submit click
                // sees the latest value.
                if (agentInforBean.getStatus() == 200){
                    isCheck = agentInforBean.getObj().getIsCheck();

                    switch (agentInforBean.getObj().getStatus()) {
                        // Status 0 shows the address row, "more" and a clickable "提交审核" button;
                        // regionType keeps its current value.
                        case 0://申请
                            mBinding.allone.setVisibility(View.GONE);
                            mBinding.alltwo.setVisibility(View.GONE);
                            mBinding.allthree.setVisibility(View.VISIBLE);
                            mBinding.allfour.setVisibility(View.VISIBLE);
                            mBinding.alladdress.setVisibility(View.VISIBLE);
                            mBinding.more.setVisibility(View.VISIBLE);
                            mBinding.tijiao.setVisibility(View.VISIBLE);
                            mBinding.tijiao.setText("提交审核");
                            mBinding.threetext.setText("区县级服务商");
                            mBinding.fourtext.setText("");
                            mBinding.tijiao.setClickable(true);
                            break;
                        case 1:
                            // Statuses 1 to 3 copy the server's region into the fields so "more"
                            // and any later submit use it without the picker, whose row is hidden
                            // in most of these layouts.
                            regionName = agentInforBean.getObj().getRegionName();
                            regionLongName=agentInforBean.getObj().getRegionLongName();
                            regionLongCode = agentInforBean.getObj().getRegionLongCode();
                            regionCode = agentInforBean.getObj().getRegionCode()+"";
                            // regionType 1 is the district tier and 2 the city tier; both show
                            // "正在审核中" with the button not clickable.
                            switch (agentInforBean.getObj().getRegionType()) {
                                case 1:
                                    mBinding.allone.setVisibility(View.GONE);
                                    mBinding.alltwo.setVisibility(View.GONE);
                                    mBinding.allthree.setVisibility(View.VISIBLE);
                                    mBinding.allfour.setVisibility(View.VISIBLE);
                                    mBinding.alladdress.setVisibility(View.GONE);
                                    mBinding.more.setVisibility(View.GONE);
                                    mBinding.tijiao.setVisibility(View.VISIBLE);
                                    mBinding.tijiao.setText("正在审核中");
                                    mBinding.threetext.setText("区县级服务商");
                                    mBinding.fourtext.setText(agentInforBean.getObj().getRegionLongName());
                                    mBinding.tijiao.setClickable(false);
                                    break;
                                case 2:
                                    mBinding.allone.setVisibility(View.GONE);
                                    mBinding.alltwo.setVisibility(View.VISIBLE);
                                    mBinding.allthree.setVisibility(View.VISIBLE);
                                    mBinding.allfour.setVisibility(View.VISIBLE);
                                    mBinding.alladdress.setVisibility(View.GONE);
                                    mBinding.more.setVisibility(View.GONE);
                                    mBinding.tijiao.setVisibility(View.VISIBLE);
                                    mBinding.tijiao.setText("正在审核中");
                                    mBinding.twotext.setText("区县级服务商");
                                    mBinding.threetext.setText("城市服务商");
                                    mBinding.fourtext.setText(agentInforBean.getObj().getRegionLongName());
                                    mBinding.tijiao.setClickable(false);
                                    break;
                                // An unknown regionType leaves the layout as it was, though the
                                // region fields have already been updated.
                                default:

                                    break;
                            }

                            break;
                        case 2:
                            regionName = agentInforBean.getObj().getRegionName();
                            regionLongName=agentInforBean.getObj().getRegionLongName();
                            regionLongCode = agentInforBean.getObj().getRegionLongCode();
                            regionCode = agentInforBean.getObj().getRegionCode()+"";
                            // Status 2 hides the tier-three panel and shows the "more" button.
                            switch (agentInforBean.getObj().getRegionType()) {
                                case 1:
                                    mBinding.allone.setVisibility(View.GONE);
                                    mBinding.alltwo.setVisibility(View.VISIBLE);
                                    mBinding.allthree.setVisibility(View.GONE);
                                    mBinding.allfour.setVisibility(View.VISIBLE);
                                    mBinding.alladdress.setVisibility(View.GONE);
                                    mBinding.more.setVisibility(View.VISIBLE);
                                    mBinding.tijiao.setVisibility(View.VISIBLE);
                                    mBinding.tijiao.setText("服务商升级");
                                    mBinding.twotext.setText("区县级服务商");
                                    mBinding.fourtext.setText(agentInforBean.getObj().getRegionLongName());
                                    mBinding.tijiao.setClickable(true);
                                    // A district-tier user is offered the upgrade, so the next
                                    // submit requests the city tier ("2").
                                    regionType = "2";
                                    break;
                                case 2:
                                    mBinding.allone.setVisibility(View.GONE);
                                    mBinding.alltwo.setVisibility(View.VISIBLE);
                                    mBinding.allthree.setVisibility(View.GONE);
                                    mBinding.allfour.setVisibility(View.VISIBLE);
                                    mBinding.alladdress.setVisibility(View.GONE);
                                    mBinding.more.setVisibility(View.VISIBLE);
                                    // A city-tier user has no higher tier, so the button is hidden
                                    // and not clickable.
                                    mBinding.tijiao.setVisibility(View.GONE);
                                    mBinding.tijiao.setText("服务商升级");
                                    mBinding.twotext.setText("城市服务商");
                                    mBinding.fourtext.setText(agentInforBean.getObj().getRegionLongName());
                                    mBinding.tijiao.setClickable(false);
                                    break;
                            }
                            break;
                        case 3:
                            // Status 3 shows the first panel and a clickable "重新申请" button so the
                            // user can apply again for the same tier.
                            regionName = agentInforBean.getObj().getRegionName();
                            regionLongName=agentInforBean.getObj().getRegionLongName();
                            regionLongCode = agentInforBean.getObj().getRegionLongCode();
                            regionCode = agentInforBean.getObj().getRegionCode()+"";
                            switch (agentInforBean.getObj().getRegionType()) {
                                case 1:
                                    mBinding.allone.setVisibility(View.VISIBLE);
                                    mBinding.alltwo.setVisibility(View.GONE);
                                    mBinding.allthree.setVisibility(View.VISIBLE);
                                    mBinding.allfour.setVisibility(View.VISIBLE);
                                    mBinding.alladdress.setVisibility(View.GONE);
                                    mBinding.more.setVisibility(View.GONE);
                                    mBinding.tijiao.setVisibility(View.VISIBLE);
                                    mBinding.tijiao.setText("重新申请");
                                    mBinding.threetext.setText("区县级服务商");
                                    mBinding.fourtext.setText(agentInforBean.getObj().getRegionLongName());
                                    mBinding.tijiao.setClickable(true);
                                    // Re-applying keeps the district tier.
                                    regionType = "1";
                                    break;
                                case 2:
                                    mBinding.allone.setVisibility(View.VISIBLE);
                                    mBinding.alltwo.setVisibility(View.VISIBLE);
                                    mBinding.allthree.setVisibility(View.VISIBLE);
                                    mBinding.allfour.setVisibility(View.VISIBLE);
                                    mBinding.alladdress.setVisibility(View.GONE);
                                    mBinding.more.setVisibility(View.GONE);
                                    mBinding.tijiao.setVisibility(View.VISIBLE);
                                    mBinding.tijiao.setText("重新申请");
                                    mBinding.twotext.setText("区县级服务商");
                                    mBinding.threetext.setText("城市服务商");
                                    mBinding.fourtext.setText(agentInforBean.getObj().getRegionLongName());
                                    mBinding.tijiao.setClickable(true);
                                    // Re-applying keeps the city tier.
                                    regionType = "2";
                                    break;
                            }
                            break;
                        // Any other status leaves the layout untouched.
                        default:

                            break;
                    }
                }
            }

            // Failures leave the current layout and fields as they are.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
