/*
 * Shows the signed-in user's "mine" tab: a profile header, three badge counters on the order
 * shortcuts, a points progress bar, and three grid menus whose entries depend on flags in the
 * user's profile. setViewData runs init, which builds the badges and adapters and loads default
 * menus, and then initListener, which attaches click handlers to the views and adapters init
 * created. Each time the tab becomes visible it asks the presenter to refresh. Results come back
 * through the MineContract.IView callbacks: getMyInfoSuccess leads to setData, which stores the
 * profile in obj, copies its flags into fields and rebuilds the menus, and getOrderCountSuccess
 * updates the badges. Payment runs as a chain: gopay builds the pay-type dialog, its confirm
 * callback calls userAuthOrder, that calls payWx or payAil, and PayUtil reports back through
 * callBackPay.
 */
package com.valdazo.klyz.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.belnoto.core.utils.ClipboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainMineHeadTopLayoutBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.ui.agent.activity.AgentApplyActivity;
import com.valdazo.klyz.ui.login.interf.SwitchMainHomeFuc;
import com.valdazo.klyz.ui.main.contract.MineContract;
import com.valdazo.klyz.ui.main.presenter.MinePresenter;
import com.valdazo.klyz.ui.mine.adapter.MineMenuItemAdapter;
import com.valdazo.klyz.ui.mine.bean.AliPayBean;
import com.valdazo.klyz.ui.mine.bean.MineBean;
import com.valdazo.klyz.ui.mine.bean.MineMenuBean;
import com.valdazo.klyz.ui.mine.bean.PayBean;
import com.valdazo.klyz.ui.mine.bean.WxPayBean;
import com.valdazo.klyz.ui.mine.dialog.BlackCardGoDialog;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.mine.view.ConsumptionActivity;
import com.valdazo.klyz.ui.mine.view.InviteFriendsActivity;
import com.valdazo.klyz.ui.mine.view.MasterWorkFinishActivity;
import com.valdazo.klyz.ui.mine.view.MasterWorkerActivity;
import com.valdazo.klyz.ui.mine.view.MyWalletActivity;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.valdazo.klyz.ui.mine.view.PayRustActivity;
import com.valdazo.klyz.ui.mine.view.ShopOnLineManageActivity;
import com.valdazo.klyz.ui.order.bean.GetOrderCountBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.order.dialog.SelectPayTypeNewDialog;
import com.valdazo.klyz.ui.vip.view.VipMainActivity;
import com.valdazo.klyz.utils.pay.PayUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseBindingMvpFragment<MinePresenter, MainMineHeadTopLayoutBinding>
        implements MineContract.IView {
    /**
     * Set in init from the activity context; click handlers and callBackPay use it to start
     * activities, so it must not be used before init runs.
     */
    private Context mContext;
    /**
     * Starts empty, so the copy button does nothing until setData stores the user number here.
     */
    private String inviteCode = "";
    /**
     * Each badge is bound in init to one order shortcut view; getOrderCountSuccess later sets
     * their numbers.
     */
    private Badge badge1;
    private Badge badge2;
    private Badge badge3;

    /**
     * These flags are copied from the profile in setData and read by the predicate methods below.
     * The default of 0 makes every predicate false (0 is not 1), so the bottom menu stays empty
     * and the header type label stays hidden until the first profile arrives.
     */
    private int supplierState = 0;
    private int giveFreq = 0;
    private int vipAgentType = 0;
    private int isUserAuthen = 0;
    private int isVip = 0;

    /**
     * Latest profile, null until setData first runs. Handlers that read it sit inside try blocks,
     * so a tap before the first load throws and is silently dropped.
     */
    private MineBean.Objbean obj;
    /**
     * Created in gopay and dismissed by callBackPay, so gopay must have run before a payment
     * result is delivered.
     */
    private SelectPayTypeNewDialog mSelectPayTypeDialog = null;


    /**
     * Passed to both PayUtil.doPayWx and PayUtil.doPayAli. On any result it closes the pay-type
     * dialog and opens PayRustActivity with "from" set to "1" on success or "0" on failure.
     */
    private PayUtil.CallBackPay callBackPay = new PayUtil.CallBackPay() {
        @Override
        public void Call(boolean paySuc) {
            mSelectPayTypeDialog.dismiss();
            Intent intent = new Intent(mContext, PayRustActivity.class);
            if (paySuc) {
                intent.putExtra("from", "1");
            } else {
                intent.putExtra("from", "0");
            }
            mContext.startActivity(intent);
        }
    };

    /**
     * 实例化
     */
    public static MineFragment getInstance() {
        // Takes no arguments; all state is filled in later by the fragment lifecycle and the
        // presenter callbacks.
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // init must come first because initAdapterOnClickListener calls setOnItemClickListener on
        // the adapters that init creates.
        init();
        try {
            // If one listener setup throws, the exception is caught here, and the handlers after
            // that point in initListener are never attached.
            initListener();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied every time the tab becomes visible, so the status bar style set by other
        // screens is replaced with dark status-bar icons on this one.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // A refresh is requested only when a token is cached; without one, the views keep the
        // defaults from init or the values from the last setData.
        if (!TextUtils.isEmpty(UserInfoCache.getToken())) {
            presenter.onRefreshData();
        }
        // When the user is logged out and the host activity implements SwitchMainHomeFuc, the host
        // is asked to switch to tab index 2 instead of staying here.
        if (!UserInfoCache.hasLogin()&&getActivityContext() instanceof SwitchMainHomeFuc){
            ((SwitchMainHomeFuc)getActivityContext()).switchTab(2);
        }
    }

    @Override
    public void getMyInfoSuccess(MineBean.Objbean obj) {
        try {
            // setData stores obj before reading from it, so a null profile clears the field and
            // then throws at the first SpUtils call; the exception is caught and no view changes.
            setData(obj);
        } catch (Exception e) {

        }

    }

    @Override
    public void getOrderCountSuccess(GetOrderCountBean bean) {
        // Negative counts are clamped to zero, so a count of -1 is shown as 0.
        badge1.setBadgeNumber(Math.max(bean.getNoPayCount(), 0));
        badge2.setBadgeNumber(Math.max(bean.getNoDeliverCount(), 0));
        badge3.setBadgeNumber(Math.max(bean.getNoReceivingCount(), 0));
    }


    private void init() {
        mContext = getActivityContext();
        // All three badges are built with the same style chain, so a style change has to be
        // repeated in each of the three blocks.
        badge1 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitPay)
                .setBadgeGravity(8388661)//显示的位置 右上角 紧贴
                .setBadgePadding(4, true)//设置气泡里面padding 4dp
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);//气泡位置偏移


        badge2 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitDelivery)
                .setBadgeGravity(8388661)//显示的位置 右上角 紧贴
                .setBadgePadding(4, true)//设置气泡里面padding 4dp
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);

        badge3 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitReceive)
                .setBadgeGravity(8388661)//显示的位置 右上角 紧贴
                .setBadgePadding(4, true)//设置气泡里面padding 4dp
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133))
                .setGravityOffset(14, 0, true);
        // Shows a friend count of "0" until setData supplies the real number.
        setMyFriendNum("0");
        //上
        mTopAdapter = new MineMenuItemAdapter(R.layout.main_mine_head_top_rv_item);
        // Four columns per row; the top list has exactly four entries, so it fills a single row.
        mBinding.rvTop.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvTop.setAdapter(mTopAdapter);
        // Passing false selects the unverified real-name icon until setData checks the user's
        // authentication state.
        mTopAdapter.setNewData(getTopList(false));
        mBinding.rvTop.setNestedScrollingEnabled(false);
        //中
        mTopServiceAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvTopService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvTopService.setAdapter(mTopServiceAdapter);
        // Passing true leaves out the supplier sign-up entry; setData rebuilds this list from the
        // real supplier state.
        mTopServiceAdapter.setNewData(getTopServiceList(true));
        mBinding.rvTopService.setNestedScrollingEnabled(false);
        //底部
        mBottomServiceAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvBottomService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvBottomService.setAdapter(mBottomServiceAdapter);
        mBinding.rvBottomService.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        initAdapterOnClickListener();

        mBinding.tvallMyFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // obj is null before the first profile load; the resulting exception is
                    // caught, so the tap does nothing.
                    RouterUtils.open(obj.getMyRecomUserMessageUrl());
                } catch (Exception e) {

                }
            }
        });

        mBinding.ivEditNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改昵称
                ARouter.getInstance().build("/setting/user/info/path").navigation();
            }
        });
        mBinding.ivCopyInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is copied only once setData has stored a non-empty user number.
                if (!TextUtils.isEmpty(inviteCode)) {
                    ClipboardUtils.copyText(inviteCode);
                    ToastBaseUtil.showMessage("复制成功");
                }
            }
        });
        //黑卡
        mBinding.layoutOpenMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //黑卡
                    RouterUtils.open(obj.getVipUrl());
                } catch (Exception e) {

                }

            }
        });

        mBinding.layoutWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //我的钱包
                    Intent intent = new Intent(mContext, MyWalletActivity.class);
                    // This handler checks obj and the URL for null, so the wallet opens even
                    // before the profile loads, just without the extra; the "" + prefix turns the
                    // URL into a String.
                    if (obj != null && obj.getMoneyMessageUrl() != null) {
                        intent.putExtra("moneyMessageUrl", "" + obj.getMoneyMessageUrl());
                    }
                    mContext.startActivity(intent);
                } catch (Exception e) {

                }

            }
        });
        mBinding.layoutTaskCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RouterUtils.open(obj.getTaskMessageUrl());
                } catch (Exception e) {

                }
            }
        });
        mBinding.layoutAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部订单
                ARouter.getInstance().build("/order/user/list/path").withString("position", "" + 0).navigation();
            }
        });
        mBinding.tvWaitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待付款  0全部 1待付款 2待发货 3待收货 4待评价
                ARouter.getInstance().build("/order/user/list/path").withString("position", "" + 1).navigation();
            }
        });
        mBinding.tvWaitDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待付款  0全部 1待付款 2待发货 3待收货 4待评价
                ARouter.getInstance().build("/order/user/list/path").withString("position", "" + 2).navigation();
            }
        });
        mBinding.tvWaitReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待付款  0全部 1待付款 2待发货 3待收货 4待评价
                ARouter.getInstance().build("/order/user/list/path").withString("position", "" + 3).navigation();
            }
        });
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待付款  0全部 1待付款 2待发货 3待收货 4待评价
                ARouter.getInstance().build("/order/user/list/path").withString("position", "" + 4).navigation();
            }
        });
        mBinding.tvSaleAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //售后
                ToastBaseUtil.showMessage(AppContext.getContext().getString(R.string.open_later));
            }
        });
        mBinding.tvNoCertificationState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实名认证
                try {
                    // Starts the real-name flow through OperationStateImpl, using the hosting
                    // activity.
                    new OperationStateImpl().getCurAuth(getActivity());
                } catch (Exception e) {

                }
            }
        });
        mBinding.youren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // setData shows exactly one of youren and meiren, depending on getIsRecom.
                    // Both handlers pass the authentication state as a string extra, for example 1
                    // becomes "1".
                    Intent intent = new Intent(mContext, MasterWorkFinishActivity.class);
                    intent.putExtra("isreal", "" + obj.getIsUserAuthen());
                    mContext.startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        mBinding.meiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, MasterWorkerActivity.class);
                    intent.putExtra("isreal", "" + obj.getIsUserAuthen());
                    mContext.startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        mBinding.ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //User personal center
                ARouter.getInstance().build("/video/personal/center")
                        .withString("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId())
                        .navigation();
            }
        });

        mBinding.tvInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邀请好友
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
            }
        });
        mBinding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看规则
                try {
                    // Opens the integral URL from the loaded profile; before the first load the
                    // tap is ignored.
                    RouterUtils.open(obj.getIntegralMessageUrl());
                } catch (Exception e) {

                }
            }
        });

    }

    private void initAdapterOnClickListener() {
        //上面一行
        mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Handlers match entries by their type code, not by grid position, so entries
                    // can be reordered or removed without breaking the switch. getTopList produces
                    // types 0 to 3.
                    MineMenuBean.MineMenuItemBean bean = ((MineMenuItemAdapter) adapter).getData().get(position);

                    switch (bean.getType()) {
                        case 0:
                            //充值
                            Intent intent = new Intent(mContext, MyYouziDouActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            //消费积分
                            intent = new Intent(mContext, ConsumptionActivity.class);
                            // Passes the task URL from the loaded profile; with obj still null
                            // this throws, and the catch below stops the activity from opening.
                            intent.putExtra("url",obj.getTaskMessageUrl());
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            // Uses the URL from the cached user bean rather than from obj.
                            RouterUtils.open(UserInfoCache.getUserBean().getCreaterManMessageUrl());
                            break;
                        case 3:
                            //实名认证
                            new OperationStateImpl().getCurAuth(getActivity());
                            break;

                    }
                } catch (Exception e) {

                }

            }
        });


        //中间一行
        mTopServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The same type-code matching applies here. getTopServiceList produces types
                    // 0, 1, 4 and, for non-suppliers, 5.
                    MineMenuBean.MineMenuItemBean bean = ((MineMenuItemAdapter) adapter).getData().get(position);

                    switch (bean.getType()) {
                        case 0://直播货架
                            // VIP status is read from the cached user bean, not from the isVip
                            // field. Non-VIP users get a dialog built with the VIP URL from obj
                            // instead of the shelves screen.
                            if (UserInfoCache.getUserBean().getIsVip() == 1) {
                                ARouter.getInstance().build("/live/shelves/list/path").navigation();
                            } else {
                                BlackCardGoDialog dialog = new BlackCardGoDialog(getActivity(), obj.getVipUrl());
                                dialog.showDialog();
                            }
                            break;
                        case 1:
                            //收藏夹
                            ARouter.getInstance().build("/mine/collect/path").navigation();
                            break;
                        case 2://卡券包

                            ToastBaseUtil.showMessage("卡券包");
                            break;
                        case 3:
                            //我是经纪人
                            ToastBaseUtil.showMessage("我是经纪人");
                            break;
                        case 4:
                            //系统设置
                            ARouter.getInstance().build("/setting/path").navigation();
                            break;
                        case 5:
                            // Opens the supplier sign-up route with isBusinessEntity set to false.
                            ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity",false).navigation();
                            break;
                    }
                } catch (Exception e) {

                }

            }
        });

        //底一行
        mBottomServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This handler has no try block; it does not read obj, and its type codes 0 to 2
                // match the ones getBottomServiceList produces.
                MineMenuBean.MineMenuItemBean bean = ((MineMenuItemAdapter) adapter).getData().get(position);
                switch (bean.getType()) {
                    case 0:
                        mContext.startActivity(new Intent(mContext,
                                ShopOnLineManageActivity.class));
                        break;
                    case 1:
                        //经销商中心
                        Intent intent = new Intent(mContext, VipMainActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext,
                                AgentApplyActivity.class));
                        break;
                }

            }
        });
    }

    private boolean isGiveFreq() {

        // A value of 1 marks the user as an agent; this controls the bottom menu entry of type 2
        // and takes priority for the header label in setData.
        return giveFreq == 1;
    }

    private boolean isVipAgentType() {
        // A value of 1 marks the user as a dealer; this controls the bottom menu entry of type 1
        // and the header label when the agent flag is off.
        return vipAgentType == 1;
    }

    private boolean hasUserNoAuthen() {
        // True only when isUserAuthen equals the "no" value taken from UserAuthenStateEnum; every
        // other value counts as authenticated for the top menu.
        return isUserAuthen == UserAuthenStateEnum.UserAuthen_State_no.getSupplierState();
    }

    private boolean isUserVip() {
        // Only isVip == 1 selects the member-centre text and icon in setData.
        return isVip == 1;
    }

    private boolean isSupplierShop() {
        // True only when supplierState equals the success value of ShopSupplierStateEnum; this
        // both removes the sign-up entry and adds the shop management entry.
        return supplierState == ShopSupplierStateEnum.Supplier_State_success.getSupplierState();
    }

    /*
     *   上面一行
     * */
    private List<MineMenuBean.MineMenuItemBean> getTopList(boolean isUserAuthen) {
        // Always returns four entries with types 0 to 3. Only the last one varies: its icon
        // switches between the verified and unverified drawables, while its label and type stay
        // the same.
        List<MineMenuBean.MineMenuItemBean> mData = new ArrayList<>();
        MineMenuBean.MineMenuItemBean itemBean = new MineMenuBean.MineMenuItemBean("充值", R.drawable.main_mine_menu_top_recharge_icon, 0);
        mData.add(itemBean);
        //消费积分
        itemBean = new MineMenuBean.MineMenuItemBean("消费积分", R.drawable.main_mine_menu_top_integral_icon, 1);
        mData.add(itemBean);
        itemBean = new MineMenuBean.MineMenuItemBean("柚子攻略", R.drawable.main_mine_menu_top_raiders_icon, 2);
        mData.add(itemBean);

        if (isUserAuthen) {
            itemBean = new MineMenuBean.MineMenuItemBean("实名认证", R.drawable.main_mine_menu_top_verified_icon, 3);
        } else {
            itemBean = new MineMenuBean.MineMenuItemBean("实名认证", R.drawable.main_mine_menu_top_verified_no_icon, 3);
        }

        mData.add(itemBean);
        return mData;
    }

    /*
     * 中间一行
     * */
    private List<MineMenuBean.MineMenuItemBean> getTopServiceList(boolean isSupplierShop) {
        // Types 0, 1 and 4 are always present. Type 5 is added only for non-suppliers, so a
        // successful supplier gets three entries and everyone else gets four.
        List<MineMenuBean.MineMenuItemBean> mData = new ArrayList<>();
        MineMenuBean.MineMenuItemBean itemBean = new MineMenuBean.MineMenuItemBean("直播货架", R.drawable.main_mine_menu_live_shelf_icon, 0);
        mData.add(itemBean);
        //收藏夹
        itemBean = new MineMenuBean.MineMenuItemBean("收藏夹", R.drawable.main_mine_menu_collect_icon, 1);
        mData.add(itemBean);

        itemBean = new MineMenuBean.MineMenuItemBean("系统设置", R.drawable.main_mine_menu_setting_icon, 4);
        mData.add(itemBean);
        if (!isSupplierShop) {
            //入驻供应商
            itemBean = new MineMenuBean.MineMenuItemBean("入驻供应商", R.drawable.main_mine_menu_invite_friend_icon, 5);
            mData.add(itemBean);
        }
        return mData;
    }

    /*
     * 底部一行
     * */
    private List<MineMenuBean.MineMenuItemBean> getBottomServiceList() {

        // Builds up to three entries in a fixed order, each controlled by its own flag field. For
        // example, giveFreq 1, vipAgentType 0 and no supplier success give the single entry of
        // type 2.
        List<MineMenuBean.MineMenuItemBean> mData = new ArrayList<>();

        MineMenuBean.MineMenuItemBean itemBean;

        if (isSupplierShop()) {
            //线上商城管理
            itemBean = new MineMenuBean.MineMenuItemBean("线上商城管理", R.drawable.main_mine_menu_shop_new_icon, 0);
            mData.add(itemBean);
        }

        if (isVipAgentType()) {
            //经销商中心
            itemBean = new MineMenuBean.MineMenuItemBean("经销商中心", R.drawable.main_mine_menu_card_icon, 1);
            mData.add(itemBean);
        }

        if (isGiveFreq()) {
            //代理商中心
            itemBean = new MineMenuBean.MineMenuItemBean("代理商中心", R.drawable.main_mine_menu_upgrade_icon, 2);
            mData.add(itemBean);
        }

        return mData;
    }

    /**
     * Created in init and refilled by setData; they are package-visible fields, declared here
     * instead of with the other fields.
     */
    MineMenuItemAdapter mTopAdapter;
    MineMenuItemAdapter mTopServiceAdapter;
    MineMenuItemAdapter mBottomServiceAdapter;


    @Override
    protected int requestLayoutId() {
        // The layout that MainMineHeadTopLayoutBinding is inflated from for mBinding.
        return R.layout.main_mine_head_top_layout;
    }

    public void gopay() {
        // Builds the dialog and routes the chosen pay type to userAuthOrder; the instance is kept
        // in the field so callBackPay can dismiss it later.
        mSelectPayTypeDialog = new SelectPayTypeNewDialog(getActivityHandler().getActivityContext());
        mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {

            @Override
            public void confirmPayType(int payType) {
                userAuthOrder(payType);
            }

        });
    }


    public void userAuthOrder(final int payType) {
        // Requests an order from the 8080 base URL using the standard request headers; the JSON
        // result is parsed into a PayBean, whose obj feeds the second request.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .userAuthOrder(RequestUtil.getHeaders());

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        PayBean bean = new Gson().fromJson(result, PayBean.class);
                        // 余额支付不在此处理
                        if (PayTypeEnum.balance_pay.getType() != payType) {
                            if (PayTypeEnum.wx_pay.getType() == payType) {
                                payWx(bean);
                            } else if (PayTypeEnum.ali_pay.getType() == payType) {
                                payAil(bean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    private void payWx(PayBean bean) {

        // Sends the order's body, unit number, subject and total amount to doPay; the reply is
        // parsed as WxPayBean and its obj is handed to PayUtil together with callBackPay.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .doPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(),
                        bean.getObj().getSubject(), bean.getObj().getTotalAmount());

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        WxPayBean bean = new Gson().fromJson(result, WxPayBean.class);
                        PayUtil.doPayWx(getActivityHandler().getActivityContext(),
                                bean.getObj(),
                                callBackPay);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    private void payAil(PayBean bean) {

        // Sends the same four order fields to alidoPay; unlike the WeChat path, this reply carries
        // a status that is checked before paying.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .alidoPay(RequestUtil.getHeaders(), bean.getObj().getBody(), bean.getObj().getUnitNo(),
                        bean.getObj().getSubject(), bean.getObj().getTotalAmount());

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AliPayBean bean = new Gson().fromJson(result, AliPayBean.class);
                        // Status 200 starts the Alipay flow; any other status only shows the
                        // server's message, and the dialog stays open.
                        if (bean.getStatus().intValue() == 200) {
                            PayUtil.doPayAli(getActivityHandler().getActivityContext(),
                                    bean.getObj(),
                                    callBackPay);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void setData(MineBean.Objbean obj) {
        // obj is stored first so the click handlers see the new profile. The photo, nickname and
        // supplier id are then cached in the "chat" preferences through SpUtils.
        this.obj = obj;
        SpUtils.put(getActivity(), "chat", "userIcon", obj.getPhoto());
        SpUtils.put(getActivity(), "chat", "nickName", obj.getNickname());
        SpUtils.put(getActivity(), "chat", "shopId", obj.getSupplierId());

        // Loads the avatar into the head view, using setting_user_default_head as the default
        // image.
        ImageLoaderUtil.with(mContext).load(obj.getPhoto()).apply((ImageLoaderUtil.displayImageOptions(R.drawable.setting_user_default_head))).into(mBinding.ivUserHead);
        mBinding.tvNickName.setText(obj.getNickname());

        // The flags must be copied before the menus are rebuilt, because getBottomServiceList and
        // the predicates read these fields, not obj.
        giveFreq = obj.getGiveFreq();
        vipAgentType = obj.getVipAgentType();
        isUserAuthen = obj.getIsUserAuthen();
        isVip = obj.getIsVip();
        inviteCode = obj.getUserNo();
        supplierState = obj.getSupplierState();

        mBinding.tvInviteCode.setText("邀请码:" + obj.getUserNo());

        // An unauthenticated user gets the unverified icon, and every other state gets the
        // verified one.
        if (hasUserNoAuthen()) {
            mTopAdapter.setNewData(getTopList(false));
        } else {
            mTopAdapter.setNewData(getTopList(true));
        }

        mTopServiceAdapter.setNewData(getTopServiceList(isSupplierShop()));
        mBottomServiceAdapter.setNewData(getBottomServiceList());

        // The bottom grid is hidden when no flag adds an entry; for example, all three flags off
        // gives an empty list and View.GONE.
        mBinding.rvBottomService.setVisibility(mBottomServiceAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

        // An isRecom of 0 shows meiren; any other value shows youren, so exactly one of the two is
        // visible.
        if (obj.getIsRecom() == 0) {
            mBinding.youren.setVisibility(View.GONE);
            mBinding.meiren.setVisibility(View.VISIBLE);
        } else {
            mBinding.youren.setVisibility(View.VISIBLE);
            mBinding.meiren.setVisibility(View.GONE);
        }

        //头部身份：代理商、经销商
        if (isGiveFreq()) {
            mBinding.tvUserType.setVisibility(View.VISIBLE);
            mBinding.tvUserType.setText("代理商");
        } else if (isVipAgentType()) {
            mBinding.tvUserType.setVisibility(View.VISIBLE);
            mBinding.tvUserType.setText("经销商");
        } else {
            mBinding.tvUserType.setVisibility(View.GONE);
        }

        // The profile's integralTotal is passed as the current value and sysIntegral as the total,
        // which drives both the bar and the "value/total" label.
        setProgress(obj.getIntegralTotal(), obj.getSysIntegral());
        mBinding.tvVipGrade.setText(obj.getUpgradeLevel() + "");
        mBinding.tvIntegralTotal.setText(new SpanUtils()
                .append("我的荣誉值:").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                .append((int) obj.getIntegral() + "").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                .create());
        // VIP users get the member-centre text and the "look" icon; everyone else gets the
        // promotional text and the "open" icon.
        if (isUserVip()) {
            mBinding.tvVipDes.setText(getContext().getString(R.string.open_member_centre));
            mBinding.ivMemberIcon
                    .setImageResource(R.drawable.main_mine_member_look_icon);
        } else {
            mBinding.tvVipDes.setText("开通特权，享受更多优惠");
            mBinding.ivMemberIcon
                    .setImageResource(R.drawable.main_mine_member_open_icon);
        }

        setMyFriendNum(obj.getMyFriendNum());

    }

    public void setMyFriendNum(String num) {

        // Builds two spans, the label at 12sp and the count at 14sp; num is inserted as given, so
        // "5" becomes "5人".
        mBinding.tvMyFriendNum.setText(new SpanUtils()
                .append("好友人数:").setFontSize(12, true)
                .append(String.format("%s人", num)).setFontSize(14, true)
                .create());
    }

    private void setProgress(double value, double total) {
        // The product is 0 whenever either number is 0, which also prevents division by a zero
        // total. Otherwise the percentage is truncated: a value of 30 with a total of 120 gives
        // 25, and 1 of 3 gives 33.
        if (value * total == 0) {
            mBinding.pg.setProgress(0);
        } else {
            mBinding.pg.setProgress((int) ((value * 1.0 / (total * 1.0)) * 100));
        }
        mBinding.pg.setMax(100);
        // Shows both numbers truncated to int, with a 3dp space at the end; for example, 30.0 and
        // 120.0 become "30/120".
        mBinding.tvIntegralTotalPg.setText(new SpanUtils().append((int) value + "").append("/")
                .append((int) total + "").appendSpace(ViewUtil.dip2px(3)).create());
    }
}
