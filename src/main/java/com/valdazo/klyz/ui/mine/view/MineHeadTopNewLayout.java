/*
 * A deprecated personal-center header view that shows the user's profile, role labels, points
 * progress, order shortcuts with count badges, and four grids of menu entries, each entry opening
 * a routed page, an activity or a placeholder toast. The constructor builds the badges and grids
 * and wires every click before any data arrives, so handlers first read the empty default bean and
 * zero flags. setData later replaces that bean and captures the role and verification flags that
 * the click handlers and menu builders read. Paying for real-name verification runs from the
 * verification entries to gopay, userAuthOrder, payWx or payAil, PayUtil, and finally callBackPay,
 * which opens the result screen; that path needs the host Context to implement
 * IBaseActivityHandler.
 */
package com.valdazo.klyz.ui.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.module.enumerate.ShopSupplierStateEnum;
import com.belnoto.common.module.enumerate.UserAuthenStateEnum;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.common.widgets.badgeview.Badge;
import com.belnoto.common.widgets.badgeview.QBadgeView;
import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.utils.ClipboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainMineHeadTopNewLayoutBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.agent.activity.AgentApplyActivity;
import com.valdazo.klyz.ui.mine.adapter.MineMenuItemAdapter;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.MineBean;
import com.valdazo.klyz.ui.mine.bean.MineMenuBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.dialog.IsAuthenticationDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.order.bean.GetOrderCountBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.vip.view.VipMainActivity;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-顶部
 */
@Deprecated
public class MineHeadTopNewLayout extends LinearLayout {

    /**
     * One badge per order-status shortcut, from pending payment through after-sales;
     * getOrderCountSuccess updates only the first three.
     */
    private Badge badge1;
    private Badge badge2;
    private Badge badge3;
    private Badge badge4;
    private Badge badge5;

    /**
     * View binding inflated in the constructor and attached to this layout, so every child view is
     * reached through it.
     */
    private MainMineHeadTopNewLayoutBinding mBinding;
    /**
     * Grid adapters built in init; the click handlers attached later switch on each item's type
     * code, not its position.
     */
    MineMenuItemAdapter mServiceAdapter;
    MineMenuItemAdapter mMallManageAdapter;
    MineMenuItemAdapter mDealerManageAdapter;
    MineMenuItemAdapter mAgentManageAdapter;

    /**
     * Context captured after super(), used to start activities and cast to Activity for the
     * verification dialog.
     */
    private Context mContext;
    /**
     * Starts as an empty bean so click handlers that read URLs or flags before setData see default
     * values instead of null; setData replaces it.
     */
    private MineBean.Objbean obj;
    /**
     * Kept as a field because callBackPay dismisses it after a payment, so it must have been built
     * by gopay first.
     */
    private SelectPayTypeNewDialog mSelectPayTypeDialog = null;

    /**
     * Delegates through the two-argument constructor to the full one, passing a null attribute
     * set.
     */
    public MineHeadTopNewLayout(Context context) {
        this(context,null);
    }

    /**
     * Forwards -1 as defStyleAttr to the three-argument constructor.
     */
    public MineHeadTopNewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * Every other constructor ends here, so badges, grids and listeners are set up once whichever
     * one inflation calls.
     */
    public MineHeadTopNewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout to this LinearLayout, making it the view's
        // only content.
        mBinding = MainMineHeadTopNewLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mContext = getContext();
        // An empty bean here lets listeners read obj safely before the first setData call.
        obj = new MineBean.Objbean();

        // init must run before initListener, because initListener attaches item click listeners to
        // the adapters that init creates; swapping the order would hit null adapters.
        init();
        initListener();
    }

    /**
     * Empty until setData copies the user number in; the copy button does nothing while it is
     * empty.
     */
    private String inviteCode = "";
    /**
     * Compared with the successful supplier state; any other value sends every shop-menu tap to
     * the settle-in page.
     */
    private int supplierState = 0;
    private int storeState = 0;
    private int giveFreq = 0;
    private int vipAgentType = 0;
    /**
     * Each of these int flags is treated as true only when it equals 1, through the small is/has
     * helpers near the end of the file.
     */
    private int isUserAuthen = 0;
    private int isVip = 0;
    private void init() {

        // All five badges share the same top-end placement, padding, colour and offset, each
        // anchored to one order-status text view.
        badge1 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitPay)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgePadding(4, true)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);

        badge2 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitDelivery)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgePadding(4, true)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);

        badge3 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitReceive)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgePadding(4, true)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);

        badge4 = new QBadgeView(mContext).bindTarget(mBinding.tvFinish)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgePadding(4, true)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);

        badge5 = new QBadgeView(mContext).bindTarget(mBinding.tvSaleAfter)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgePadding(4, true)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);

        // The service grid uses four columns; the mall, dealer and agent grids use five, so each
        // row's item count depends on which grid it is.
        mServiceAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvGrapefruitService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvGrapefruitService.setAdapter(mServiceAdapter);

        mMallManageAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvMallManage.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvMallManage.setAdapter(mMallManageAdapter);

        mDealerManageAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvDealerManage.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvDealerManage.setAdapter(mDealerManageAdapter);

        mAgentManageAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvAgentManage.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvAgentManage.setAdapter(mAgentManageAdapter);

        // At construction isUserAuthen is still 0, so the service grid starts with the
        // not-verified icon until setData rebuilds it.
        mServiceAdapter.setNewData(getServiceList(hasUserAuthen()));
        mMallManageAdapter.setNewData(getMallManageList());
        mDealerManageAdapter.setNewData(getDealerManageList());
        mAgentManageAdapter.setNewData(getAgentManageList());
    }

    private void initAdapterOnClickListener() {
        // The service handler reads the tapped item's type code; codes 0, 1, 3 and 4 only toast
        // their label, while 2, 5 and 6 navigate.
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is fetched from the adapter's current data, so it reflects whichever
                // list setData last installed.
                MineMenuBean.MineMenuItemBean bean = mServiceAdapter.getData().get(position);
                switch (bean.getType()) {
                    case 0:
                        ToastBaseUtil.showMessage("直播货架");
                        break;
                    case 1:
                        ToastBaseUtil.showMessage("我是经纪人");
                        break;
                    case 2:
                        ARouter.getInstance().build("/mine/collect/path").navigation();
                        break;
                    case 3:
                        ToastBaseUtil.showMessage("卡券包");
                        break;
                    case 4:
                        ToastBaseUtil.showMessage("我邀请的人");
                        break;
                    case 5:
                        Intent intent = new Intent(getContext(), InviteFriendsActivity.class);
                        getContext().startActivity(intent);
                        break;
                    // Verification branch: verified users go straight to the real-name page;
                    // unverified users with a zero pay-money flag get the paid-verification dialog
                    // whose confirm callback calls gopay, and every other value also opens the
                    // real-name page.
                    case 6:
                        //实名认证
                        if (hasUserAuthen()) {
                            //已实名认证，可修改
                            ARouter.getInstance().build("/auth/real/name").navigation();
                        } else {
                            // The cast to Activity below requires the view's context to be an
                            // Activity, otherwise it throws ClassCastException.
                            if (obj.getIsUserAuthenPayMoney() == 0) {
                                //开通实名认证
                                IsAuthenticationDialog dialog = new IsAuthenticationDialog((Activity) mContext, new IsAuthenticationDialog.IsAuthentication() {
                                    @Override
                                    public void GoAuthentication() {
                                        //去认证
                                        gopay();
                                    }
                                });
                                dialog.isShowing();
                            } else {
                                ARouter.getInstance().build("/auth/real/name").navigation();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mMallManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The supplier check comes before the item lookup, so a user who is not an
                // approved supplier reaches the settle-in page from every tile.
                if (supplierState != ShopSupplierStateEnum.Supplier_State_success.getSupplierState()) {
                    ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", false).navigation();
                } else {
                    // Switching on type instead of position matters because getMallManageList
                    // skips codes; for example the third tile, at position 2, carries type 3 and
                    // opens the seller order list.
                    MineMenuBean.MineMenuItemBean bean = mMallManageAdapter.getData().get(position);
                    switch (bean.getType()) {
                        case 0:
                            ARouter.getInstance().build("/shop/info").navigation();
                            break;
                        case 1:
                            ARouter.getInstance().build("/shop/detail/path").withString("shopId", UserInfoCache.getUserBean().getSupplierId()).navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/product/manage").navigation();
                            break;
                        case 3:
                            ARouter.getInstance().build("/order/seller/list/path").navigation();
                            break;
                        case 4:
                            ARouter.getInstance().build("/shop/detail/edit").navigation();
                            break;
                        case 5:
                            ARouter.getInstance().build("/product/specification/manage").navigation();
                            break;
                        case 6:
                            ARouter.getInstance().build("/product/freight/template/manage").navigation();
                            break;
                        case 7:
                            ToastBaseUtil.showMessage("活动管理");
                            break;
                        case 8:
                            ARouter.getInstance().build("/shop/category/open").withBoolean("isBusinessEntity", false).navigation();
                            break;
                        case 9:
                            ToastBaseUtil.showMessage("店铺收益");
                            break;
                        default:
                            break;
                    }
                }

            }
        });

        mDealerManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dealer grid has one item, and any tap opens the same VIP activity without
                // inspecting position.
                Intent intent = new Intent(mContext, VipMainActivity.class);
                mContext.startActivity(intent);
            }
        });

        mAgentManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Likewise, any agent-grid tap opens the agent application screen.
                Intent intent = new Intent(mContext, AgentApplyActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Builds the pay-type dialog and routes the chosen pay type to userAuthOrder; it is reached
     * from the verification dialog's confirm callback.
     */
    public void gopay(){
        // getActivityHandler throws IllegalArgumentException unless the context implements
        // IBaseActivityHandler, so this flow needs such a host.
        mSelectPayTypeDialog = new SelectPayTypeNewDialog(getActivityHandler().getActivityContext());
        // The position handed to confirmPayType is passed on unchanged as the pay type and
        // compared against the PayTypeEnum codes in userAuthOrder.
        mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int pos) {
                userAuthOrder(pos);
            }
        });

    }
    //产生充值、购买实名制订单
    public void userAuthOrder(int payType){
        // Requests a verification order from the port-8080 base URL with the shared request
        // headers; the response arrives as a raw JSON string.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).userAuthOrder(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>(){
            @Override
            public void onSuccess(String result) {
                // The order bean parsed here supplies body, unit number, subject and total amount
                // to whichever payment call follows.
                PayBean bean = new Gson().fromJson(result, PayBean.class);
                // A balance payment goes no further here; WeChat goes to payWx, Alipay to payAil,
                // and any other code is ignored.
                if (PayTypeEnum.balance_pay.getType() != payType) {
                    if (PayTypeEnum.wx_pay.getType() == payType) {
                        payWx(bean);
                    } else if (PayTypeEnum.ali_pay.getType() == payType) {
                        payAil(bean);
                    }
                }
            }
            @Override
            public void onFailure(int code, String res) {
            }
        });
    }
    //微信支付
    private void payWx(PayBean bean) {
        // The same four order fields go to the WeChat pay endpoint, whose reply is parsed and
        // passed to PayUtil together with callBackPay.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).doPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(), bean.getObj().getSubject(), bean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>(){
            @Override
            public void onSuccess(String result) {
                // The parsed bean's obj holds the parameters PayUtil needs to start WeChat
                // payment; callBackPay receives the outcome.
                WxPayBean payBean = new Gson().fromJson(result, WxPayBean.class);
                PayUtil.doPayWx(getActivityHandler().getActivityContext(), payBean.getObj(), callBackPay);
            }
            @Override
            public void onFailure(int code, String res) {
            }
        });
    }
    //支付宝支付
    private void payAil(PayBean bean) {
        // Mirrors payWx but calls the Alipay endpoint, and checks the reply status before starting
        // payment.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).alidoPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(), bean.getObj().getSubject(), bean.getObj().getTotalAmount());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>(){
            @Override
            public void onSuccess(String result) {
                AliPayBean payBean = new Gson().fromJson(result, AliPayBean.class);
                // Only status 200 starts Alipay; any other status shows the server's message as a
                // short toast instead.
                if (payBean.getStatus() == 200) {
                    PayUtil.doPayAli(getActivityHandler().getActivityContext(), payBean.getObj(), callBackPay);
                } else {
                    ToastUtils.showShort(payBean.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String res) {
            }
        });
    }
    /**
     * Gives the payment flow its activity context; the instanceof check turns a wrong host into an
     * immediate IllegalArgumentException instead of a cast failure later.
     */
    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler)) {
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");
        }
        return (IBaseActivityHandler)getContext();
    }

    /**
     * Assigned at the end of initListener and read by payWx and payAil when their replies arrive,
     * which is after construction has finished.
     */
    private PayUtil.CallBackPay callBackPay;
    /**
     * Adapter listeners are attached first, then the fixed header buttons, and callBackPay last.
     */
    private void initListener() {

        initAdapterOnClickListener();

        mBinding.ivSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置
                ARouter.getInstance().build("/setting/path").navigation();
            }
        });

        mBinding.ivEditNickName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户信息修改
                ARouter.getInstance().build("/setting/user/info/path").navigation();
            }
        });

        mBinding.ivCopyInviteCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制邀请码
                if (!TextUtils.isEmpty(inviteCode)) {
                    // Copies the raw user number, without the label prefix shown in tvInviteCode.
                    ClipboardUtils.copyText(inviteCode);
                    ToastBaseUtil.showMessage("复制成功");
                }
            }
        });

        // The member, task-center and points-explanation entries open their server-supplied URLs
        // through RouterUtils only when setData has provided a non-empty value.
        mBinding.layoutOpenMember.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 开通会员
                if (!TextUtils.isEmpty(obj.getVipUrl())) {
                    RouterUtils.open(obj.getVipUrl());
                }
            }
        });

        // The wallet screen receives the money-message URL as a string extra built by
        // concatenation.
        mBinding.layoutWallet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 钱包
                Intent intent = new Intent(mContext, MyWalletActivity.class);
                intent.putExtra("moneyMessageUrl", "" + obj.getMoneyMessageUrl());
                mContext.startActivity(intent);
            }
        });

        mBinding.layoutCardPackage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的柚子豆
                Intent intent = new Intent(mContext, MyYouziDouActivity.class);
                mContext.startActivity(intent);
            }
        });

        mBinding.layoutIntegral.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消息积分
                ToastBaseUtil.showMessage("消息积分");
            }
        });

        mBinding.layoutTaskCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 任务中心
                if (!TextUtils.isEmpty(obj.getTaskMessageUrl())) {
                    RouterUtils.open(obj.getTaskMessageUrl());
                }
            }
        });

        mBinding.tvStartBusinessCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创业中心
                ToastBaseUtil.showMessage("创业者中心");
            }
        });

        mBinding.layoutAllOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全部订单
                ARouter.getInstance().build("/order/user/list/path")
                        .withString("position", "0")
                        .navigation();
            }
        });

        // The order shortcuts share one route and differ only in the position extra, a string from
        // "0" for all orders to "4" for completed.
        mBinding.tvWaitPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 待付款
                ARouter.getInstance().build("/order/user/list/path")
                        .withString("position", "1")
                        .navigation();
            }
        });

        mBinding.tvWaitDelivery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 待发货
                ARouter.getInstance().build("/order/user/list/path")
                        .withString("position", "2")
                        .navigation();
            }
        });

        mBinding.tvWaitReceive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //　待收货
                ARouter.getInstance().build("/order/user/list/path")
                        .withString("position", "3")
                        .navigation();
            }
        });

        mBinding.tvFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 完成
                ARouter.getInstance().build("/order/user/list/path")
                        .withString("position", "4")
                        .navigation();
            }
        });

        // After-sales opens nothing and only shows the shared open-later string.
        mBinding.tvSaleAfter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 售后
                ToastBaseUtil.showMessage(AppContext.getContext().getString(R.string.open_later));
            }
        });

        mBinding.layoutIntegralExplain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 了解积分
                if (!TextUtils.isEmpty(obj.getIntegralMessageUrl())) {
                    RouterUtils.open(obj.getIntegralMessageUrl());
                }
            }
        });

        // This entry opens the settle-in page directly; setData hides it once the supplier state
        // is successful.
        mBinding.tvDescribe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即开通入口
                ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", false).navigation();
            }
        });

        mBinding.tvCertificationState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //去认证入口
                ARouter.getInstance().build("/auth/real/name").navigation();
            }
        });

        // Repeats the unverified branch of the service grid's case 6: a zero pay-money flag builds
        // the paid-verification dialog, and any other value opens the real-name page.
        mBinding.tvNoCertificationState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通实名认证入口
                if (obj.getIsUserAuthenPayMoney() == 0) {
                    //开通实名认证
                    IsAuthenticationDialog dialog = new IsAuthenticationDialog((Activity) mContext, new IsAuthenticationDialog.IsAuthentication() {
                        @Override
                        public void GoAuthentication() {
                            //去认证
                            gopay();
                        }
                    });
                    dialog.isShowing();
                } else {
                    ARouter.getInstance().build("/auth/real/name").navigation();
                }
            }
        });

        // setData shows exactly one of youren or meiren depending on the recommendation flag; each
        // opens its own activity.
        mBinding.youren.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The verification flag is passed as text, so a verified user sends "1".
                Intent intent = new Intent(mContext, MasterWorkFinishActivity.class);
                intent.putExtra("isreal", "" + obj.getIsUserAuthen());
                mContext.startActivity(intent);
            }
        });

        mBinding.meiren.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MasterWorkerActivity.class);
                intent.putExtra("isreal", "" + obj.getIsUserAuthen());
                mContext.startActivity(intent);
            }
        });

        // Opens the personal center for the cached current user's id, not for the id in obj.
        mBinding.ivUserHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转个人主页
                ARouter.getInstance().build("/video/personal/center")
                        .withString("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId())
                        .navigation();
            }
        });
        // Runs after a payment attempt: it dismisses the pay-type dialog, then opens the result
        // screen with "1" for success and "0" otherwise.
        callBackPay = new PayUtil.CallBackPay() {
            @Override
            public void Call(boolean b) {
                // Depends on gopay having assigned mSelectPayTypeDialog before any payment could
                // complete.
                mSelectPayTypeDialog.dismiss();
                Intent intent = new Intent(mContext, PayRustActivity.class);
                if (b) {
                    intent.putExtra("from", "1");
                } else {
                    intent.putExtra("from", "0");
                }
                mContext.startActivity(intent);
            }
        };
    }

    // 服务列表
    private List<MineMenuBean.MineMenuItemBean> getServiceList(boolean isUserAuthen){
        // Builds seven items with type codes 0 to 6; only the last depends on the flag, choosing
        // the verified or not-verified icon.
        List<MineMenuBean.MineMenuItemBean> data = new ArrayList<>();
        data.add(new MineMenuBean.MineMenuItemBean("直播货架", R.drawable.main_mine_menu_live_shelf_icon, 0));
        data.add(new MineMenuBean.MineMenuItemBean("我是经纪人", R.drawable.main_mine_menu_agent_icon, 1));
        data.add(new MineMenuBean.MineMenuItemBean("收藏夹", R.drawable.main_mine_menu_collect_icon, 2));
        data.add(new MineMenuBean.MineMenuItemBean("卡券包", R.drawable.main_mine_menu_car_icon, 3));
        data.add(new MineMenuBean.MineMenuItemBean("我邀请的人", R.drawable.main_mine_menu_my_invite_icon, 4));
        data.add(new MineMenuBean.MineMenuItemBean("邀请好友", R.drawable.main_mine_menu_invite_friend_icon, 5));
        // Both branches keep type 6, so the click handler behaves the same and only the icon
        // changes.
        if (isUserAuthen) {
            data.add(new MineMenuBean.MineMenuItemBean("实名认证", R.drawable.main_mine_menu_verified_icon, 6));
        } else {
            data.add(new MineMenuBean.MineMenuItemBean("实名认证", R.drawable.main_mine_menu_verified_no_icon, 6));
        }
        return data;
    }

    //我的店铺列表
    private List<MineMenuBean.MineMenuItemBean> getMallManageList() {
        // Five tiles with type codes 0, 1, 3, 4 and 8; the click handler also has cases for 2, 5,
        // 6, 7 and 9, which this list does not produce.
        List<MineMenuBean.MineMenuItemBean> data = new ArrayList<>();
        data.add(new MineMenuBean.MineMenuItemBean("店铺信息", R.drawable.main_mine_menu_shop_info_icon, 0));
        data.add(new MineMenuBean.MineMenuItemBean("我的店铺", R.drawable.main_mine_menu_my_shop_icon, 1));
        data.add(new MineMenuBean.MineMenuItemBean("订单管理", R.drawable.main_mine_menu_order_manage_icon, 3));
        data.add(new MineMenuBean.MineMenuItemBean("首页定制", R.drawable.main_mine_menu_home_customize_icon, 4));
        data.add(new MineMenuBean.MineMenuItemBean("云仓橱窗", R.drawable.main_mine_menu_shop_yuncang_icon, 8));
        return data;
    }

    //经销商管理服务列表
    private List<MineMenuBean.MineMenuItemBean> getDealerManageList() {
        // A single card item; its type code is not read, because the dealer handler opens the same
        // screen for any tap.
        List<MineMenuBean.MineMenuItemBean> data = new ArrayList<>();
        data.add(new MineMenuBean.MineMenuItemBean("联名卡", R.drawable.main_mine_menu_card_icon, 0));
        return data;
    }

    //代理商管理服务列表
    private List<MineMenuBean.MineMenuItemBean> getAgentManageList() {
        // A single upgrade item, also handled without reading its type.
        List<MineMenuBean.MineMenuItemBean> data = new ArrayList<>();
        data.add(new MineMenuBean.MineMenuItemBean("代理商升级", R.drawable.main_mine_menu_upgrade_icon, 0));
        return data;
    }

    /**
     * Replaces obj and refreshes every data-driven view; the role and verification flags stored
     * here are what later taps and menu rebuilds read.
     */
    public void setData(MineBean.Objbean obj) {
        // Stored before any view update so that click handlers fired afterwards read the new URLs
        // and flags.
        this.obj = obj;
        // 用户头像以及昵称
        ImageLoaderUtil.with(mContext).load(obj.getPhoto()).apply(ImageLoaderUtil.displayImageOptions(R.drawable.setting_user_default_head)).into(mBinding.ivUserHead);
        mBinding.tvNickName.setText(obj.getNickname());

        // These copies feed isGiveFreq, isVipAgentType, hasUserAuthen and isUserVip; each is
        // checked against 1, so any other value counts as false.
        giveFreq = obj.getGiveFreq();
        vipAgentType = obj.getVipAgentType();
        isUserAuthen = obj.getIsUserAuthen();
        isVip = obj.getIsVip();

        // 邀请码
        inviteCode = obj.getUserNo();
        // The displayed text adds a label prefix, while inviteCode keeps the bare number for
        // copying.
        mBinding.tvInviteCode.setText("邀请码:" + obj.getUserNo());

        // Both branches hide the two certification-state views; the service list installed here is
        // rebuilt again at the end of the method from hasUserAuthen.
        if (obj.getIsUserAuthen() == UserAuthenStateEnum.UserAuthen_State_no.getSupplierState()) {
            mBinding.tvCertificationState.setVisibility(View.GONE);
            mBinding.tvNoCertificationState.setVisibility(View.GONE);
            mServiceAdapter.setNewData(getServiceList(true));
        } else {
            mBinding.tvCertificationState.setVisibility(View.GONE);
            mBinding.tvNoCertificationState.setVisibility(View.GONE);
            mServiceAdapter.setNewData(getServiceList(false));
        }

        // A recommendation flag of 0 shows meiren and hides youren; any other value shows youren
        // instead.
        if (obj.getIsRecom() == 0) {
            mBinding.youren.setVisibility(View.GONE);
            mBinding.meiren.setVisibility(View.VISIBLE);
        } else {
            mBinding.youren.setVisibility(View.VISIBLE);
            mBinding.meiren.setVisibility(View.GONE);
        }

        // 店铺
        supplierState = obj.getSupplierState();
        // Only the successful supplier state hides the settle-in entry; every other state leaves
        // it visible.
        if (supplierState == ShopSupplierStateEnum.Supplier_State_success.getSupplierState()) {
            mBinding.tvDescribe.setVisibility(View.GONE);
        } else {
            mBinding.tvDescribe.setVisibility(View.VISIBLE);
        }
        // The give-frequency flag takes priority: when it is 1 the user is labelled as an agent
        // and both the agent and dealer sections show, whatever the agent-type flag holds.
        if (isGiveFreq()) {
            mBinding.tvUserType.setVisibility(View.VISIBLE);
            mBinding.tvUserType.setText("代理商");
            // 代理商管理
            mBinding.layoutAgentManage.setVisibility(View.VISIBLE);
            mBinding.layoutDealerManage.setVisibility(View.VISIBLE);
        } else {

            // Without that flag the agent section always hides, and the agent-type flag alone
            // decides the dealer label and section.
            mBinding.layoutAgentManage.setVisibility(View.GONE);
            // For example, giveFreq 0 with vipAgentType 1 shows the dealer label and dealer grid
            // but no agent grid.
            if (isVipAgentType()) {
                mBinding.tvUserType.setVisibility(View.VISIBLE);
                mBinding.tvUserType.setText("经销商");
                mBinding.layoutDealerManage.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvUserType.setVisibility(View.GONE);
                mBinding.layoutDealerManage.setVisibility(View.GONE);
            }
        }

        // Because this runs after the branch above, its result is the one left in place: the
        // verified icon only when isUserAuthen equals 1.
        mServiceAdapter.setNewData(getServiceList(hasUserAuthen()));

        // 积分
        setProgress(obj.getIntegralTotal(), obj.getSysIntegral());

        // 会员
        mBinding.tvVipGrade.setText("" + obj.getUpgradeLevel());
        // The integral value is turned into text by concatenation before being formatted into the
        // glory-value label.
        mBinding.tvGloryValue.setText(String.format("荣耀值%s","" + obj.getIntegral() ));

        // VIP status switches both the description text and the member icon between the opened and
        // not-opened versions.
        if (isUserVip()) {
            mBinding.tvVipDes.setText("已开通会员，尊享更多优惠");
            mBinding.ivMemberIcon.setImageResource(R.drawable.main_mine_member_look_icon);
        } else {
            mBinding.tvVipDes.setText(getContext().getString(R.string.open_member_centre));
            mBinding.ivMemberIcon.setImageResource(R.drawable.main_mine_member_open_icon);

        }
    }

    /**
     * Give frequency counts as on only at exactly 1; 0, 2 or a negative number all count as off.
     */
    private boolean isGiveFreq(){
        return giveFreq == 1;
    }

    private boolean isVipAgentType(){
        return vipAgentType == 1;
    }

    private boolean hasUserAuthen(){
        return isUserAuthen == 1;
    }
    private boolean isUserVip(){
        return isVip == 1;
    }

    /**
     * Sets the progress bar to the integer percentage of integralTotal over sysIntegral and shows
     * both values as a fraction followed by a label.
     */
    private void setProgress(double integralTotal, double sysIntegral) {

        //进度显示
        if (integralTotal*sysIntegral != 0) {
            // Reached only when neither value is zero, so the division never has a zero divisor;
            // for 30 of 120 the bar gets 25, and for 1 of 3 the cast truncates 33.3 to 33.
            mBinding.pg.setProgress((int) (integralTotal *1.0 / (sysIntegral*1.0) * 100));
        }else{
            mBinding.pg.setProgress(0);
        }
        // The total label is made visible on every call, even when the progress is 0.
        mBinding.tvIntegralTotal.setVisibility(View.VISIBLE);
        mBinding.pg.setMax(100);
        // Builds styled text such as "30.0/120.0" followed by a 3dp space and the label;
        // concatenating the doubles keeps the decimal point.
        mBinding.tvIntegralTotal.setText(new SpanUtils()
                // @formatter:off
                .append("" + integralTotal)
                .append("/")
                .append("" + sysIntegral)
                .appendSpace(ViewUtil.dip2px(3))
                .append("荣耀值")
                // @formatter:on
                .create());
    }


    /**
     * Called with a fresh count bean; it sets the pending-payment, pending-delivery and
     * pending-receipt badges and leaves the completed and after-sales badges unchanged.
     */
    public void getOrderCountSuccess(GetOrderCountBean bean) {
        // Math.max clamps each count to at least 0, so a negative count from the bean never
        // reaches a badge.
        badge1.setBadgeNumber(Math.max(bean.getNoPayCount(), 0));
        badge2.setBadgeNumber(Math.max(bean.getNoDeliverCount(), 0));
        badge3.setBadgeNumber(Math.max(bean.getNoReceivingCount(), 0));
    }

}
