/*
 * Builds the header of the user's profile page. It inflates a bound layout, fills three
 * four-column menu grids and three order-count badges, and wires clicks to routes, activities and
 * dialogs. setData copies the server's profile object into fields: agent, dealer, real-name,
 * membership and supplier flags plus the invite code. It then rebuilds the grids and labels from
 * those fields, so the menu helpers and many click handlers rely on setData having run first. The
 * verification paths can start a payment chain: gopay, then userAuthOrder, then payWx or payAil,
 * then PayUtil, and finally callBackPay opens a result screen.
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
import com.belnoto.core.IBaseActivityHandler;
import com.belnoto.core.utils.ClipboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainMineHeadTopLayoutBinding;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MineHeadTopLayout extends LinearLayout {

    /**
     * View binding inflated and attached to this layout in the constructor; every child view in
     * this class is reached through it.
     */
    private MainMineHeadTopLayoutBinding mBinding;
    /**
     * Latest profile passed to setData; it stays null until then, and the open-member, wallet,
     * task, certification and referrer handlers read it.
     */
    private MineBean.Objbean obj;
    /**
     * Same object as getContext(); the dialog code casts it to Activity, so the view must be
     * hosted directly in an Activity.
     */
    private Context mContext;

    /**
     * Copied from the profile's user number in setData; the copy button does nothing while it is
     * empty.
     */
    private String inviteCode = "";
    /**
     * Raw supplier state from the profile, compared against the success value of
     * ShopSupplierStateEnum by isSupplierShop.
     */
    private int supplierState = 0;

    /**
     * Flags from the profile where 1 means set. giveFreq and vipAgentType add bottom-menu items
     * and pick the user-type label; isVip picks the member text and icon.
     */
    private int giveFreq = 0;
    private int vipAgentType = 0;
    private int isUserAuthen = 0;
    private int isVip = 0;

    /**
     * One adapter per grid. The top and top-service grids get data in init, but the bottom grid
     * stays empty until setData builds it.
     */
    MineMenuItemAdapter mTopAdapter;
    MineMenuItemAdapter mTopServiceAdapter;
    MineMenuItemAdapter mBottomServiceAdapter;

    /**
     * Count badges bound to the pay, delivery and receive tabs; getOrderCountSuccess sets their
     * numbers.
     */
    private Badge badge1;
    private Badge badge2;
    private Badge badge3;
    /**
     * Created by gopay and dismissed by callBackPay once a payment finishes.
     */
    private SelectPayTypeNewDialog mSelectPayTypeDialog = null;

    public MineHeadTopLayout(Context context) {
        this(context, null);
    }

    public MineHeadTopLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the style attribute to the three-argument constructor, which does all the
        // setup.
        this(context, attrs, -1);
    }

    public MineHeadTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        mBinding = MainMineHeadTopLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mContext = getContext();

        // init must run before initListener, because initListener attaches click listeners to the
        // adapters that init creates.
        init();

        initListener();
    }

    private void init() {
        // The three badges share one style: top-end gravity, a 4dp padding, a fixed background
        // color and a 14dp horizontal offset, each on its own order tab.
        badge1 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitPay).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(4, true).setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133)).setGravityOffset(14, 0, true);
        badge2 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitDelivery).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(4, true).setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133)).setGravityOffset(14, 0, true);
        badge3 = new QBadgeView(mContext).bindTarget(mBinding.tvWaitReceive).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(4, true).setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF5133)).setGravityOffset(14, 0, true);

        // Shows a zero friend count until the caller supplies the real number.
        setMyFriendNum("0");

        mTopAdapter = new MineMenuItemAdapter(R.layout.main_mine_head_top_rv_item);
        mBinding.rvTop.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvTop.setAdapter(mTopAdapter);
        // Starts with the unverified icon on the real-name item; setData swaps in the verified
        // icon when hasUserAuthen holds.
        mTopAdapter.setNewData(getTopList(false));

        mTopServiceAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvTopService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvTopService.setAdapter(mTopServiceAdapter);
        // Starts with the supplier entry shown (flag true); setData rebuilds this list from
        // isSupplierShop and may drop that entry.
        mTopServiceAdapter.setNewData(getTopServiceList(true));

        mBottomServiceAdapter = new MineMenuItemAdapter(R.layout.main_mine_menu_content_item);
        mBinding.rvBottomService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvBottomService.setAdapter(mBottomServiceAdapter);
    }


    private void initListener() {
        initAdapterOnClickListener();

        //编辑昵称
        mBinding.ivEditNickName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/setting/user/info/path").navigation();
            }
        });

        // Copies the invite code to the clipboard and shows a toast, but only once setData has
        // given a non-empty code.
        mBinding.ivCopyInviteCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(inviteCode)) {
                    ClipboardUtils.copyText(inviteCode);
                    ToastBaseUtil.showMessage("复制成功");
                }
            }
        });

        // Opens the profile's VIP url through RouterUtils, skipping the call when the url is
        // empty.
        mBinding.layoutOpenMember.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(obj.getVipUrl())) {
                    RouterUtils.open(obj.getVipUrl());
                }
            }
        });

        //我的钱包
        mBinding.layoutWallet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is joined to an empty string, so the extra is always a String, even when
                // the profile value is null.
                getContext().startActivity(new Intent(getContext(), MyWalletActivity.class).putExtra("moneyMessageUrl", "" + obj.getMoneyMessageUrl()));
            }
        });

        //我的任务
        mBinding.layoutTaskCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from opening the task url is caught and ignored, so a failed open
                // leaves the screen unchanged.
                try {
                    RouterUtils.open(obj.getTaskMessageUrl());
                } catch (Exception e) {
                }
            }
        });


        //全部订单
        mBinding.layoutAllOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five order tabs open the same list route. The position string selects the
                // tab: 0 for all, then 1 to 4 for the four states in the order shown.
                ARouter.getInstance().build("/order/user/list/path").withString("position", "0").navigation();
            }
        });
        //待付款
        mBinding.tvWaitPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/order/user/list/path").withString("position", "1").navigation();
            }
        });
        //待发货
        mBinding.tvWaitDelivery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/order/user/list/path").withString("position", "2").navigation();
            }
        });
        //待收货
        mBinding.tvWaitReceive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/order/user/list/path").withString("position", "3").navigation();
            }
        });
        //已完成
        mBinding.tvFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/order/user/list/path").withString("position", "4").navigation();
            }
        });
        //售后
        mBinding.tvSaleAfter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After-sales shows a not-yet-available message and navigates nowhere.
                ToastBaseUtil.showMessage(AppContext.getContext().getString(R.string.open_later));
            }
        });

        //未认证点击去实名认证
        mBinding.tvNoCertificationState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-zero pay-money flag goes straight to real-name verification. Zero shows
                // IsAuthenticationDialog, whose confirm callback starts the payment chain through
                // gopay.
                if (!(obj.getIsUserAuthenPayMoney() == 0)) {
                    ARouter.getInstance().build("/auth/real/name").navigation();
                } else {
                    new IsAuthenticationDialog(
                            (Activity) mContext, new IsAuthenticationDialog.IsAuthentication() {
                        @Override
                        public void GoAuthentication() {
                            gopay();
                        }
                    }).isShowing();

                }
            }
        });

        //已有推荐人
		mBinding.youren.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only one of this view and meiren is visible at a time, chosen in setData from
				// getIsRecom. Both pass the real-name flag as the string extra "isreal".
				Intent intent = new Intent(mContext, MasterWorkFinishActivity.class);
				intent.putExtra("isreal", "" + obj.getIsUserAuthen());
				mContext.startActivity(intent);
			}
		});
		//没有推荐人
		mBinding.meiren.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MasterWorkerActivity.class);
				intent.putExtra("isreal", "" + obj.getIsUserAuthen());
				mContext.startActivity(intent);
			}
		});
        mBinding.ivUserHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the personal center for the logged-in user, taking the id from
                // UserInfoCache rather than from obj.
                ARouter.getInstance().build("/video/personal/center").withString("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId()).navigation();

            }
        });
        //邀请好友
        mBinding.tvInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    private void initAdapterOnClickListener() {
        // Each click is dispatched on the item's type field, not its position, so list order can
        // change without breaking the mapping.
        mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception in the lookup or navigation is caught and dropped, so a failed
                // click does nothing.
                try {
                    MineMenuBean.MineMenuItemBean mineMenuItemBean = mTopAdapter.getData().get(position);
                    switch (mineMenuItemBean.getType()) {
                        case 0://youzi
                            Intent intent = new Intent(mContext, MyYouziDouActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            ToastBaseUtil.showMessage("消费积分");
                            break;
                        case 2:
                            ToastBaseUtil.showMessage("柚子攻略");
                            break;
                        case 3:
                            // Verified users go to the real-name route. Unverified users take the
                            // same path as the certification label: pay flag 0 opens the pay
                            // dialog, and any other value opens the route.
                            if (hasUserAuthen()) {
                                ARouter.getInstance().build("/auth/real/name").navigation();
                            } else {
                                if (obj.getIsUserAuthenPayMoney() == 0) {
                                    new IsAuthenticationDialog(
                                            (Activity) mContext, new IsAuthenticationDialog.IsAuthentication() {
                                        @Override
                                        public void GoAuthentication() {
                                            gopay();
                                        }
                                    }).isShowing();

                                } else {
                                    ARouter.getInstance().build("/auth/real/name").navigation();
                                }
                            }
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });

        mTopServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the top grid, these two listeners have no try block, so an exception here
                // reaches the click dispatcher.
                MineMenuBean.MineMenuItemBean mineMenuItemBean = mTopServiceAdapter.getData().get(position);
                switch (mineMenuItemBean.getType()) {
                    case 0://直播货架
                        ToastBaseUtil.showMessage("直播货架");
                        break;
                    case 1://收藏夹
                        ARouter.getInstance().build("/mine/collect/path").navigation();
                        break;
                    case 2://卡券包
                        ToastBaseUtil.showMessage("卡券包");
                        break;
                    case 3://我是经纪人
                        ToastBaseUtil.showMessage("我是经纪人");
                        break;
                    case 4://系统设置
                        ARouter.getInstance().build("/setting/path").navigation();
                        break;
                    case 5://入驻供应商
                        // Opens the supplier settle-in route with isBusinessEntity set to false.
                        // The item only appears when getTopServiceList gets true.
                        ARouter.getInstance().build("/shop/settlein").withBoolean("isBusinessEntity", false).navigation();
                        break;
                }
            }
        });

        mBottomServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineMenuBean.MineMenuItemBean mineMenuItemBean = mBottomServiceAdapter.getData().get(position);
                switch (mineMenuItemBean.getType()) {
                    case 0://线上商城管理
                        ToastBaseUtil.showMessage("线上商城管理");
                        break;
                    case 1://经销商
                        ToastBaseUtil.showMessage("经销商");
                        // Type 1 shows a toast and also opens VipMainActivity, so both happen on
                        // one click.
                        Intent i = new Intent(mContext, VipMainActivity.class);
                        mContext.startActivity(i);
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, AgentApplyActivity.class));

                        break;
                }
            }
        });


    }

    /**
     * Helpers that turn the raw int fields into booleans. Each compares with one exact value, so
     * anything else, such as 2 or -1, counts as false.
     */
    private boolean isGiveFreq() {
        return giveFreq == 1;
    }

    private boolean isVipAgentType() {
        return vipAgentType == 1;
    }

    private boolean hasUserAuthen() {
        // True when isUserAuthen differs from the value of UserAuthen_State_no. setData picks the
        // verified icon from this, and menu type 3 goes straight to the real-name route when it
        // holds.
        return isUserAuthen != UserAuthenStateEnum.UserAuthen_State_no.getSupplierState();
    }

    private boolean isUserVip() {
        return isVip == 1;
    }

    /**
     * 是否是供应商
     */
    private boolean isSupplierShop() {
        // True only when supplierState equals the success value of ShopSupplierStateEnum; any
        // other state counts as not a supplier.
        return supplierState == ShopSupplierStateEnum.Supplier_State_success.getSupplierState();
    }

    /**
     * Always returns four items with types 0 to 3, which fill one row of the four-column grid. The
     * flag only swaps the icon of the real-name item.
     */
    private List<MineMenuBean.MineMenuItemBean> getTopList(boolean isRealNameAuthen) {
        List<MineMenuBean.MineMenuItemBean> list = new ArrayList<>();
        list.add(new MineMenuBean.MineMenuItemBean("充值", R.drawable.main_mine_menu_top_recharge_icon, 0));
        list.add(new MineMenuBean.MineMenuItemBean("消费积分", R.drawable.main_mine_menu_top_integral_icon, 1));
        list.add(new MineMenuBean.MineMenuItemBean("柚子攻略", R.drawable.main_mine_menu_top_raiders_icon, 2));
        if (isRealNameAuthen) {
            list.add(new MineMenuBean.MineMenuItemBean("实名认证", R.drawable.main_mine_menu_top_verified_icon, 3));

        } else {
            list.add(new MineMenuBean.MineMenuItemBean("实名认证", R.drawable.main_mine_menu_top_verified_no_icon, 3));
        }
        return list;
    }

    /**
     * Always returns five items with types 0 to 4, plus type 5 when the flag is true. Six items
     * wrap to a second row of the four-column grid.
     */
    private List<MineMenuBean.MineMenuItemBean> getTopServiceList(boolean isSuppmier) {
        List<MineMenuBean.MineMenuItemBean> list = new ArrayList<>();
        list.add(new MineMenuBean.MineMenuItemBean("直播货架", R.drawable.main_mine_menu_live_shelf_icon, 0));
        list.add(new MineMenuBean.MineMenuItemBean("收藏夹", R.drawable.main_mine_menu_collect_icon, 1));
        list.add(new MineMenuBean.MineMenuItemBean("卡券包", R.drawable.main_mine_menu_car_icon, 2));
        list.add(new MineMenuBean.MineMenuItemBean("我是经纪人", R.drawable.main_mine_menu_agent_icon, 3));
        list.add(new MineMenuBean.MineMenuItemBean("系统设置", R.drawable.main_mine_menu_setting_icon, 4));

        if (isSuppmier) {
            list.add(new MineMenuBean.MineMenuItemBean("入驻供应商", R.drawable.main_mine_menu_invite_friend_icon, 5));
        }
        return list;
    }

    /**
     * Reads the fields that setData fills. Each of the three flags adds one item with a fixed
     * type, so all flags false returns an empty list and the bottom grid shows nothing.
     */
    private List<MineMenuBean.MineMenuItemBean> getBottomServiceList() {
        List<MineMenuBean.MineMenuItemBean> list = new ArrayList<>();

        if (isSupplierShop()) {
            list.add(new MineMenuBean.MineMenuItemBean("线上商城管理", R.drawable.main_mine_menu_verified_no_icon, 0));
        }

        if (isVipAgentType()) {
            list.add(new MineMenuBean.MineMenuItemBean("经销商", R.drawable.main_mine_menu_verified_no_icon, 1));
        }

        if (isGiveFreq()) {
            list.add(new MineMenuBean.MineMenuItemBean("代理商管理", R.drawable.main_mine_menu_verified_no_icon, 2));
        }
        return list;
    }


    public void gopay() {

        // Needs the context to implement IBaseActivityHandler, or getActivityHandler throws. The
        // dialog is kept in a field so callBackPay can dismiss it.
        mSelectPayTypeDialog = new SelectPayTypeNewDialog(getActivityHandler().getActivityContext());
        mSelectPayTypeDialog.setOnDialogClickListener(new SelectPayTypeNewDialog.OnDialogClickListener() {
            @Override
            public void confirmPayType(int payType) {
                //认证支付
                userAuthOrder(payType);
            }
        });
    }

    /**
     * 认证支付
     */
    public void userAuthOrder(final int payType) {
        // Creates the real-name order with only the request headers. The server's JSON reply is
        // parsed into PayBean before a channel is picked.
        Observable<String> observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080).
                getApiService(MineApiService.class).userAuthOrder(RequestUtil.getHeaders());

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                PayBean bean = new Gson().fromJson(json, PayBean.class);
                // 余额支付在此不处理
                if (PayTypeEnum.balance_pay.getType() != payType) {
                    if (PayTypeEnum.wx_pay.getType() == payType) {
                        payWx(bean);
                    } else if (PayTypeEnum.ali_pay.getType() == payType) {
                        payAil(bean);
                    }
                }

            }

            @Override
            public void onFailure(int code, String message) {
                // 提交订单失败
            }
        });
    }

    private void payWx(PayBean bean) {
        // Sends the order's body, unit number, subject and total amount from PayBean to doPay. The
        // WeChat params it returns go to PayUtil.doPayWx.
        Observable<String> observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080).
                getApiService(MineApiService.class).doPay(
                RequestUtil.getHeaders(),
                bean.getObj().getBody(),
                bean.getObj().getUnitNo(),
                bean.getObj().getSubject(),
                bean.getObj().getTotalAmount()
        );

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                WxPayBean bean = new Gson().fromJson(json, WxPayBean.class);

                // Uses the shared callBackPay, so the outcome ends up in the same result screen
                // for both channels.
                PayUtil.doPayWx(getActivityHandler().getActivityContext(), bean.getObj(), callBackPay);
            }

            @Override
            public void onFailure(int code, String message) {
                // 提交订单失败
            }
        });
    }

    private void payAil(PayBean bean) {
        // Same order fields as payWx, sent to alidoPay. Unlike the WeChat path, the reply's status
        // is checked before paying.
        Observable<String> observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080).
                getApiService(MineApiService.class).alidoPay(
                RequestUtil.getHeaders(),
                bean.getObj().getBody(),
                bean.getObj().getUnitNo(),
                bean.getObj().getSubject(),
                bean.getObj().getTotalAmount()
        );

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                AliPayBean bean = new Gson().fromJson(json, AliPayBean.class);
                // Only status 200 starts the Alipay SDK call. Any other status shows the server's
                // message as a toast, and the payment stops.
                if (bean.getStatus() == 200) {
                    PayUtil.doPayAli(getActivityHandler().getActivityContext(), bean.getObj(), callBackPay);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // 提交订单失败
            }
        });
    }

    /**
     * Shared end of both payment channels. It dismisses the pay-type dialog and opens
     * PayRustActivity with from set to 1 on success and 0 on failure.
     */
    private PayUtil.CallBackPay callBackPay = new PayUtil.CallBackPay() {
        @Override
        public void Call(boolean isSuccess) {


            // Relies on gopay having created the dialog, as that is the only place the field is
            // set.
            mSelectPayTypeDialog.dismiss();
            Intent intent = new Intent(mContext, PayRustActivity.class);
            if (isSuccess) {
                intent.putExtra("from", "1");
            } else {
                intent.putExtra("from", "0");
            }
            mContext.startActivity(intent);

        }
    };

    /**
     * Throws IllegalArgumentException when the host context does not implement
     * IBaseActivityHandler, so every caller needs such a host.
     */
    private IBaseActivityHandler getActivityHandler() {
        if (!(getContext() instanceof IBaseActivityHandler)) {
            throw new IllegalArgumentException("you must implement IBaseActivityHandler");
        }
        return (IBaseActivityHandler) getContext();
    }


    /**
     * Fields must be assigned before the menu lists are rebuilt, because hasUserAuthen,
     * isSupplierShop and getBottomServiceList read the fields and not the argument.
     */
    public void setData(MineBean.Objbean objbean) {
        this.obj = objbean;

        // Loads the avatar with Glide bound to this view, using the default head drawable from
        // ImageLoaderUtil's options.
        Glide.with(this).load(objbean.getPhoto()).apply(ImageLoaderUtil.displayImageOptions(R.drawable.setting_user_default_head))
                .into(mBinding.ivUserHead);

        mBinding.tvNickName.setText(objbean.getNickname());

        giveFreq = objbean.getGiveFreq();
        vipAgentType = objbean.getVipAgentType();
        isUserAuthen = objbean.getIsUserAuthen();
        isVip = objbean.getIsVip();
        inviteCode = objbean.getUserNo();
        supplierState = objbean.getSupplierState();

        // The label is built from getUserNo directly, the same value stored in inviteCode for the
        // copy button.
        mBinding.tvInviteCode.setText("邀请码:" + objbean.getUserNo());

        if (hasUserAuthen()) {
            mTopAdapter.setNewData(getTopList(true));
        } else {
            mTopAdapter.setNewData(getTopList(false));
        }

        mTopServiceAdapter.setNewData(getTopServiceList(isSupplierShop()));
        mBottomServiceAdapter.setNewData(getBottomServiceList());


        // An isRecom of 0 shows the no-referrer entry; any other value shows the has-referrer
        // entry.
        if (objbean.getIsRecom() == 0) {
            mBinding.youren.setVisibility(GONE);
            mBinding.meiren.setVisibility(VISIBLE);
        } else {
            mBinding.youren.setVisibility(VISIBLE);
            mBinding.meiren.setVisibility(GONE);
        }


        // Agent takes priority over dealer. With both flags 1 the label reads 代理商; with neither it
        // is hidden.
        if (isGiveFreq()) {
            mBinding.tvUserType.setVisibility(VISIBLE);
            mBinding.tvUserType.setText("代理商");
        } else if (isVipAgentType()) {
            mBinding.tvUserType.setVisibility(VISIBLE);
            mBinding.tvUserType.setText("经销商");
        } else {
            mBinding.tvUserType.setVisibility(GONE);
        }

        //等级
        setProgress(objbean.getIntegralTotal(), objbean.getSysIntegral());

        mBinding.tvVipGrade.setText(objbean.getUpgradeLevel() + "");


        // Two spans in different colors: a gray caption followed by the integral value in a darker
        // gray.
        mBinding.tvIntegralTotal.setText(new SpanUtils().append("我的荣耀值:").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_666666))
                .append(objbean.getIntegral() + "").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333)).create());


        //会员
        if (isUserVip()) {
            mBinding.tvVipDes.setText("已开通会员，尊享更多优惠");
            mBinding.ivMemberIcon.setImageResource(R.drawable.main_mine_member_look_icon);
        } else {
            mBinding.tvVipDes.setText(getContext().getString(R.string.open_member_centre));
            mBinding.ivMemberIcon.setImageResource(R.drawable.main_mine_member_open_icon);
        }
    }

    /**
     * The count is used as given inside the format, so setMyFriendNum("12") shows 好友人数:12人 with
     * the count part in the larger 14sp font.
     */
    public void setMyFriendNum(String myFriendNum) {
        mBinding.tvMyFriendNum.setText(new SpanUtils()
                .append("好友人数:").setFontSize(12, true).append(String.format("%s人", myFriendNum)).setFontSize(14, true)
                .create());
    }

    private void setProgress(double integralTotal, double sysIntegral) {
        // A zero product covers a zero in either value, so sysIntegral 0 never divides. For
        // example, 30 and 120 give (30/120)*100 = 25, which the int cast keeps as 25.
        if (integralTotal * sysIntegral != 0) {
            mBinding.pg.setProgress((int) ((integralTotal * 1.0 / (sysIntegral * 1.0)) * 100));
        } else {
            mBinding.pg.setProgress(0);
        }
        mBinding.pg.setMax(100);
        // The label joins the two doubles as text, so 30 and 120 show as 30.0/120.0, followed by a
        // 3dp space.
        mBinding.tvIntegralTotalPg.setText(new SpanUtils()
                .append(integralTotal + "").append("/").append(sysIntegral + "")
                .appendSpace(ViewUtil.dip2px(3))
                .create());
    }

    /**
     * Math.max clamps negative counts from the server to 0 before they reach the badges.
     */
    public void getOrderCountSuccess(GetOrderCountBean bean) {
        badge1.setBadgeNumber(Math.max(bean.getNoPayCount(), 0));
        badge2.setBadgeNumber(Math.max(bean.getNoDeliverCount(), 0));
        badge3.setBadgeNumber(Math.max(bean.getNoReceivingCount(), 0));
    }
}
