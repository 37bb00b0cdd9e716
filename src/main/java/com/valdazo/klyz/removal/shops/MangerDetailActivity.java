/*
 * Shows one seller order and lets the seller ship it. initView reads the order key, shop id and
 * buyer id from the launching intent and starts getDetailDataHttp. On success, that call stores
 * buyer and logistics fields, starts a carrier-trace lookup, switches panel visibility by order
 * status in setState, fills the text views in setShowData and reloads the goods list. Clicks in
 * onClickView open chat, the scanner, the carrier picker, the buyer's profile or the logistics
 * page. Shipping needs a carrier chosen through ExpressActivity and a tracking number;
 * sellerFaHuoHttp sends them, then fetches the detail again so the screen shows the new status.
 */
package com.valdazo.klyz.removal.shops;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.OrderDetailAdapter;
import com.valdazo.klyz.removal.shops.http.SellerServiceApi;
import com.valdazo.klyz.removal.shops.mode.Logistics;
import com.valdazo.klyz.removal.shops.moudle.ExpressCompanyBean;
import com.valdazo.klyz.removal.shops.moudle.GoodsObj;
import com.valdazo.klyz.removal.shops.moudle.SellerOrderDetailBean;
import com.valdazo.klyz.removal.shops.util.LKTimeUtil;
import com.valdazo.klyz.removal.shops.weiget.FaHuoAffirmDialog;
import com.valdazo.klyz.removal.shops.weiget.PopCompanyChooseView;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.view.NoscorListview;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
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
 * getLayoutId, initView, initListener and onHandleMsg override BaseActivity hooks, so BaseActivity
 * decides when each one runs.
 */
public class MangerDetailActivity extends BaseActivity {

    @BindView(R.id.nlv_amd_listView)
    NoscorListview nlvAmdListView;

    private FaHuoAffirmDialog faHuoAffirmDialog;
    /**
     * Comes from the "totalOrderNum" intent extra. It keys both the detail request and the ship
     * request, and the detail is fetched again with it after a successful shipment.
     */
    private String totalOrderNum;
    /**
     * Comes from the "SHOP_ID" intent extra and is sent as "sellerId" in the detail and ship
     * requests.
     */
    private String shopId;
    /**
     * Set by setShowData from the seller order number. While it is empty, the copy-number button
     * does nothing.
     */
    private String orderNum;//序号
    private String nowstatus;//订单状态
    private String buyerId;
    private String buyerName;
    /**
     * phone, company, company_yw and logisticscode are copied from the detail response and passed
     * unchanged to LogisticsActivity. They stay null until the detail has loaded.
     */
    private String phone;
    private String company;
    private String company_yw;
    private String logisticscode;
    private String sellerOrderNum;
    /**
     * kuaidiname and kuaidicode are written only by the ExpressActivity result (request 1001). The
     * ship check compares kuaidiname with the text in the company field.
     */
    private String kuaidiname;//快递名称
    private String kuaidicode;
    /**
     * Buyer id and nickname from the detail response, used to open the one-to-one chat. They are
     * null before the response arrives.
     */
    private String mjId;
    private String mjName;
    private String faaddress;

    @BindView(R.id.rl_amd_top)
    RelativeLayout rlAmdTop;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_amd_titleName)
    TextView tvAmdTitleName;//标题名称
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.tv_acd_userName)
    TextView tvAcdUserName;
    @BindView(R.id.tv_acd_userTel)
    TextView tvAcdUserTel;
    @BindView(R.id.tv_copy)
    TextView tvcopy;
    @BindView(R.id.tv_acd_userAddress)
    TextView tvAcdUserAddress;
    @BindView(R.id.tv_acd_orderRemark)
    TextView tvAcdOrderRemark;
    @BindView(R.id.tv_amd_lineOne)
    TextView tvAmdLineOne;
    @BindView(R.id.ll_amd_address)
    LinearLayout llAmdAddress;
    @BindView(R.id.tv_amd_lastPosition)
    TextView tvAmdLastPosition;
    @BindView(R.id.tv_amd_kuaiDiInfo)
    TextView tvAmdKuaiDiInfo;
    @BindView(R.id.tv_amd_kuaiDiTime)
    TextView tvAmdKuaiDiTime;
    @BindView(R.id.ll_amd_faHuo)
    LinearLayout llAmdFaHuo;
    @BindView(R.id.et_amd_inputCompany)
    TextView etAmdInputCompany;
    @BindView(R.id.tv_amd_code)
    EditText tvAmdCode;
    @BindView(R.id.tv_amd_shopNum)
    TextView tvAmdShopNum;
    @BindView(R.id.tv_amd_payDesc)
    TextView tvAmdPayDesc;
    @BindView(R.id.tv_amd_peiSongMode)
    TextView tvAmdPeiSongMode;
    @BindView(R.id.tv_amd_totalShopNum)
    TextView tvAmdTotalShopNum;
    @BindView(R.id.tv_amd_totalPrice)
    TextView tvAmdTotalPrice;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_amd_orderNumber)
    TextView tvAmdOrderNumber;
    @BindView(R.id.tv_amd_buyTime)
    TextView tvAmdBuyTime;
    @BindView(R.id.tv_amd_payMoneyTime)
    TextView tvAmdPayMoneyTime;
    @BindView(R.id.tv_amd_signTime)
    TextView tvAmdSignTime;
    @BindView(R.id.tv_pssj)
    TextView tv_pssj;
    @BindView(R.id.tv_amd_line)
    TextView tvAmdLine;
    @BindView(R.id.ll_amd_userAddressAndPhoneInfo)
    LinearLayout llAmdUserAddressAndPhoneInfo;//用户信息和快递详情
    @BindView(R.id.tv_amd_addressSearch)
    TextView tvAmdAddressSearch;


    private PopCompanyChooseView popCompanyChooseView;
    private OrderDetailAdapter adapter;
    /**
     * Set only by message 10 in onHandleMsg.
     */
    private ExpressCompanyBean.CompanyObj chooseCompanyObj;//需要选择的物流公司
    /**
     * The adapter holds this exact list. The detail response clears and refills this same instance
     * instead of replacing it, so adapter.notifyDataSetChanged sees the new goods.
     */
    private List<GoodsObj> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_detail;
    }

    @Override
    protected void initView() {
        // Clears every system UI visibility flag on the decor view, so this screen starts with the
        // default bars.
        getWindow().getDecorView().setSystemUiVisibility(0);
        totalOrderNum = getIntent().getStringExtra("totalOrderNum");
        shopId = getIntent().getStringExtra("SHOP_ID");
        buyerId = getIntent().getStringExtra("BUYER_ID");
        // The request starts before the adapter exists. Its onSuccess calls
        // adapter.notifyDataSetChanged, so it relies on the callback running after initView has
        // returned.
        getDetailDataHttp(totalOrderNum);
        adapter = new OrderDetailAdapter(mList, this);
        nlvAmdListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 10 must carry an ExpressCompanyBean.CompanyObj in obj, or the cast fails. It
        // puts that company's name in the company field but does not set kuaidiname, so the ship
        // check still needs an ExpressActivity choice.
        switch (msg.what) {
            case 10:
                chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
                etAmdInputCompany.setText(chooseCompanyObj.getLogisticsName());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_amd_back, R.id.allkuaidi, R.id.ll_amd_lianXiMaiJia, R.id.ll_amd_trackingNum,
            R.id.tv_amd_copyNum, R.id.tv_amd_sendHuo, R.id.tv_amd_shopNum, R.id.tv_copy, R.id.ll_amd_address})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_amd_back://返回
                finish();
                break;
            case R.id.allkuaidi:
                Intent intent = new Intent(this, ExpressActivity.class);
                // The result comes back in onActivityResult case 1001, which sets kuaidicode,
                // kuaidiname and the company field.
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_amd_lianXiMaiJia://联系买家
                // Stores 1 under "isGroup"/"mark" before opening the chat. mjId and mjName come
                // from the detail response.
                SpUtils.put(mContext, "isGroup", "mark", 1);
                ChatActivity.startC2CChat(mContext, mjId, mjName);
                break;
            case R.id.ll_amd_trackingNum://扫描物流号
                Intent intent3 = new Intent();
                intent3.setClass(this, CaptureActivity.class);
                // The scan result comes back in onActivityResult case 100, which puts the scanned
                // text into the tracking-number field.
                startActivityForResult(intent3, 100);
                break;
            case R.id.tv_amd_copyNum://复制
                if (!TextUtils.isEmpty(orderNum)) {
                    ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    myClipboard.setText(orderNum);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.tv_copy://复制
                // Joins the name, phone and address exactly as they are shown, one per line, for
                // example "Name\nPhone\nAddress".
                String info = tvAcdUserName.getText().toString() + "\n" + tvAcdUserTel.getText().toString() + "\n" + tvAcdUserAddress.getText().toString();
                if (!TextUtils.isEmpty(info)) {
                    ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    myClipboard.setText(info);
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            case R.id.tv_amd_sendHuo://发货
                // Both checks must pass before the confirm dialog appears. An empty tracking
                // number stops here with a toast.
                String trackNum = tvAmdCode.getText().toString();
                if (TextUtils.isEmpty(trackNum)) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_tracking_num_not_empty));
                    return;
                }
                String companyName = etAmdInputCompany.getText().toString().trim();
                // Only the ExpressActivity result sets kuaidiname, so a company name typed or set
                // any other way fails this check. TextUtils.equals(null, "") is false, so with no
                // carrier chosen the seller is asked to choose one.
                if (!TextUtils.equals(kuaidiname, companyName)) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_choose_tracking_company));
                    return;
                }

                // The dialog is built once and reused on later taps. Its callback reads the code
                // field when the seller confirms, so edits made while the dialog is open are what
                // gets sent.
                if (faHuoAffirmDialog == null) {
                    faHuoAffirmDialog = new FaHuoAffirmDialog(this, new FaHuoAffirmDialog.ConfirmRequestInterface() {
                        @Override
                        public void confirmRequest(int result) {
                            // Only result 1 sends the ship request; any other result just closes
                            // the dialog.
                            if (result == 1) {
                                //确认发货
                                sellerFaHuoHttp(tvAmdCode.getText().toString());
                            }
                        }
                    });
                }
                faHuoAffirmDialog.showDialog(BaseApplication.getContext().getString(R.string.str_afs_confirm_deliver_goods));
                break;
            case R.id.tv_amd_shopNum://跳转到用户个人个人信息
                if (TextUtils.isEmpty(buyerId)) {
                    return;
                }
                // When the buyer is the logged-in user, the profile opens with request code 1000.
                // That code falls into the default case of onActivityResult, so no result is
                // handled.
                boolean isUser = TextUtils.equals(UserInfoCache.getUserBean().getId(), buyerId);
                if (isUser) {
                    Intent intent2 = new Intent(this, PersonalHomePageActivity.class);
                    intent2.putExtra("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId());
                    startActivityForResult(intent2, 1000);
                } else {
                    Intent intent2 = new Intent(mContext, PersonalHomePageActivity.class);
                    intent2.putExtra("INTENT_OTHER_USER_ID", buyerId);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_amd_address:
                // Passes the carrier values as the detail response left them. The extras are null
                // if the detail has not loaded.
                Intent intent4 = new Intent();
                intent4.setClass(this, LogisticsActivity.class);
                intent4.putExtra("phone", phone);
                intent4.putExtra("company", company);
                intent4.putExtra("company_yw", company_yw);
                intent4.putExtra("logisticscode", logisticscode);
                startActivity(intent4);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base class setup in super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 获取卖家订单详情
     *
     * @param totalOrderNum
     */
    private void getDetailDataHttp(String totalOrderNum) {
        // The loading indicator is closed in both onSuccess and onFailure, so it never stays up
        // after a reply.
        getLoading().showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("totalOrderNum", totalOrderNum);
        map.put("sellerId", shopId);

        // RequestUtil.getRequestData wraps the two keys into the common request envelope.
        // FireGsonUtil then serializes that envelope as the JSON body for the seller service at
        // AppContants.baseUrlshop.
        Map<String, Object> params = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(params));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(SellerServiceApi.class).getSellerOrderInfo(requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<SellerOrderDetailBean>() {

            @Override
            public void onSuccess(SellerOrderDetailBean bean) {
                getLoading().closeLoading();
                // A null bean, a status other than "200", or a null obj returns without any
                // message and leaves the screen as it was.
                if (bean == null) {
                    return;
                }
                if ("200".equals(bean.getStatus())) {
                    SellerOrderDetailBean.OrderDetailObj obj = bean.getObj();
                    if (obj == null) {
                        return;
                    }
                    // These fields are stored before any view work, because the chat button and
                    // the logistics page read them later.
                    mjId = obj.getBuyerId();
                    mjName = obj.getBuyerNikeName();
                    phone = obj.getBuyerPhone();
                    company = obj.getLogisticsName();
                    company_yw = obj.getLogisticsCode();
                    logisticscode = obj.getLogisticsNum();
                    buyerName = obj.getBuyerName();
                    sellerOrderNum = obj.getSellerOrderNum();
                    // Shows "name：number" with a full-width colon. Missing values are concatenated
                    // as the text "null".
                    tvAmdKuaiDiInfo.setText(obj.getLogisticsName() + "：" + obj.getLogisticsNum());
                    // The tracking number goes into the parameter named com and the carrier code
                    // into com_yw, matching how getLogosticsInfo builds its query.
                    getLogosticsInfo(obj.getBuyerPhone(), obj.getLogisticsNum(), obj.getLogisticsCode());
                    //设置状态
                    setState(obj.getOrderStatus(), obj.getSendType(), obj);
                    nowstatus = obj.getOrderStatus();
                    setShowData(obj);
                    faaddress = obj.getTotalAddressDetail();
                    // Clearing first keeps a refresh after shipping from duplicating rows. A null
                    // goods list leaves the list empty.
                    mList.clear();
                    if (obj.getGoodsList() != null) {
                        mList.addAll(obj.getGoodsList());
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Nothing else is shown on failure; the screen keeps whatever it had before.
                getLoading().closeLoading();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setShowData(SellerOrderDetailBean.OrderDetailObj obj) {
        tvAcdUserName.setText(obj.getBuyerName());
        tvAcdUserTel.setText(obj.getBuyerPhone());
        tvAcdUserAddress.setText(obj.getTotalAddressDetail());
        tvAmdShopNum.setText(obj.getBuyerNo());

        // Any sendType other than "1", including null, is shown as store pickup.
        if ("1".equals(obj.getSendType())) {
            tvAmdPeiSongMode.setText(BaseApplication.getContext().getString(R.string.l_kuiadipeisong));
        } else {
            tvAmdPeiSongMode.setText(BaseApplication.getContext().getString(R.string.l_daodianziti));
        }

        if ("1".equals(obj.getOrderStatus())) {
            tvAmdPayDesc.setText(BaseApplication.getContext().getString(R.string.ayd_order_zj));
        } else {
            tvAmdPayDesc.setText(BaseApplication.getContext().getString(R.string.ayd_order_zj));
        }

        tvAmdTotalShopNum.setText(BaseApplication.getContext().getString(R.string.str_order_total) + obj.getGoodsNum()
                + BaseApplication.getContext().getString(R.string.str_adapter_jian));
        tvAmdTotalPrice.setText("¥ " + obj.getTotalPrice());
        // Zero postage shows the free-shipping text. Otherwise the postage is placed between a
        // prefix string and a closing ")"; for example, 8 gives prefix + "8" + ")".
        if (obj.getPostage() == 0) {
            tvYf.setText(BaseApplication.getContext().getString(R.string.str_adapter_by));
        } else {
            tvYf.setText(BaseApplication.getContext().getString(R.string.str_adapter_bh_yf) + obj.getPostage() + ")");
        }

        orderNum = obj.getSellerOrderNum();
        tvAmdOrderNumber.setText(BaseApplication.getContext().getString(R.string.l_dingbianhao) + obj.getSellerOrderNum());
        // The buy and pay times are formatted only when positive. Otherwise the views keep their
        // layout text.
        if (obj.getCreateTime() > 0) {
            tvAmdBuyTime.setText(BaseApplication.getContext().getString(R.string.l_xiabantime) + LKTimeUtil.getInstance()
                    .formatTime("yyyy-MM-dd  HH:mm:ss", obj.getCreateTime()));
        }
        if (obj.getPayTime() > 0) {
            tvAmdPayMoneyTime.setText(BaseApplication.getContext().getString(R.string.l_paytime) + LKTimeUtil.getInstance()
                    .formatTime("yyyy-MM-dd  HH:mm:ss", obj.getPayTime()));
        }

        // An empty remark hides the row but still resets its text to the bare label, so an older
        // remark cannot reappear.
        if (!TextUtils.isEmpty(obj.getRemarks())) {
            tvAcdOrderRemark.setVisibility(View.VISIBLE);
            tvAcdOrderRemark.setText(BaseApplication.getContext().getString(R.string.ayd_order_mark) + obj.getRemarks());
        } else {
            tvAcdOrderRemark.setVisibility(View.GONE);
            tvAcdOrderRemark.setText(BaseApplication.getContext().getString(R.string.ayd_order_mark));
        }
    }

    private void setState(String status, String sendType, SellerOrderDetailBean.OrderDetailObj obj) {
        // status must not be null, because a switch on a null String throws NullPointerException.
        // Codes other than "1" to "6" change no view. Only case "2" can show the ship panel; every
        // other case hides it.
        switch (status) {
            case "1":
                //已取消
                tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.str_oda_already_cancel));
                rlNotice.setVisibility(View.GONE);
                llAmdFaHuo.setVisibility(View.GONE);
                llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                llAmdAddress.setVisibility(View.GONE);
                tvAmdLine.setVisibility(View.VISIBLE);
                tvAmdLineOne.setVisibility(View.GONE);
                tvAmdPayMoneyTime.setVisibility(View.GONE);
                tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_order_pssj));
                tvAmdSignTime.setVisibility(View.GONE);
                break;
            case "2":
                tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.str_oda_pending));
                rlNotice.setVisibility(View.GONE);
                // While a return audit is on (returnAudit 1), auditStatus "1" hides the ship
                // panel. Any other auditStatus, or no audit, shows it.
                if (obj.getReturnAudit() == 1) {
                    if (obj.getAuditStatus().equals("1")) {
                        llAmdFaHuo.setVisibility(View.GONE);
                    } else {
                        llAmdFaHuo.setVisibility(View.VISIBLE);
                    }
                } else {
                    llAmdFaHuo.setVisibility(View.VISIBLE);
                }
                llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                llAmdAddress.setVisibility(View.GONE);
                tvAmdLine.setVisibility(View.VISIBLE);
                tvAmdLineOne.setVisibility(View.GONE);
                tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
                tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_order_pssj));
                tvAmdSignTime.setVisibility(View.GONE);
                break;
            case "3":
                // sendType "0" is store pickup: it shows the waiting-for-pickup notice and hides
                // the buyer and carrier sections. Any other value shows the awaiting-receipt
                // layout with the carrier row.
                if ("0".equals(sendType)) {    //0：到店自提
                    tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_dyz));
                    rlNotice.setVisibility(View.VISIBLE);
                    noticeText.setText(BaseApplication.getContext().getString(R.string.l_dengdaiziti));
                    llAmdAddress.setVisibility(View.GONE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
                    tvAmdLine.setVisibility(View.GONE);
                    tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_pstime)
                            + BaseApplication.getContext().getString(R.string.jtihuo_detail));
                } else {
                    tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_dqs));
                    rlNotice.setVisibility(View.GONE);
                    llAmdAddress.setVisibility(View.VISIBLE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                    tvAmdLine.setVisibility(View.VISIBLE);
                    tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_order_pssj));
                }
                llAmdFaHuo.setVisibility(View.GONE);
                tvAmdLineOne.setVisibility(View.GONE);
                tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
                tvAmdSignTime.setVisibility(View.GONE);
                break;
            case "4":
                //已完成
                tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.str_oda_already_complete));
                llAmdFaHuo.setVisibility(View.GONE);
                tvAmdLine.setVisibility(View.GONE);
                tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
                // The sign-time row shows only when signTime is non-empty. The text below is set
                // in both branches, using 0 when signTime is empty.
                String signTime = obj.getSignTime();
                if (TextUtils.isEmpty(signTime)) {
                    tvAmdSignTime.setVisibility(View.GONE);
                } else {
                    tvAmdSignTime.setVisibility(View.VISIBLE);
                }
                // signTime is a numeric string of the timestamp; a non-numeric value makes
                // Long.parseLong throw. For example, "" becomes 0L and its row stays hidden.
                long timeSignTime = TextUtils.isEmpty(signTime) ? 0L : Long.parseLong(signTime);
                if ("0".equals(sendType)) {
                    rlNotice.setVisibility(View.VISIBLE);
                    noticeText.setText(BaseApplication.getContext().getString(R.string.ayd_mjyzt));
                    llAmdAddress.setVisibility(View.GONE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
                    tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_pstime)
                            + BaseApplication.getContext().getString(R.string.jtihuo_detail));
                    // For pickup orders the time gets the pickup-time label; the delivery branch
                    // below uses the receipt-time label.
                    tvAmdSignTime.setText(BaseApplication.getContext().getString(R.string.l_zititime)
                            + LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", timeSignTime));
                } else {
                    rlNotice.setVisibility(View.VISIBLE);
                    noticeText.setText(BaseApplication.getContext().getString(R.string.ayd_oda_order_complete));
                    llAmdAddress.setVisibility(View.VISIBLE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                    tvAmdLineOne.setVisibility(View.VISIBLE);
                    tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_order_pssj));
                    tvAmdSignTime.setText(BaseApplication.getContext().getString(R.string.ayd_order_kdqssj) + LKTimeUtil.getInstance()
                            .formatTime("yyyy-MM-dd  HH:mm:ss", timeSignTime));

                }
                break;
            case "5":
                tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_order_close));
                rlNotice.setVisibility(View.GONE);
                llAmdFaHuo.setVisibility(View.GONE);
                // With neither a tracking number nor an address, both sections are hidden. With a
                // tracking number, both are shown. With only an address, only the buyer block is
                // shown.
                if (TextUtils.isEmpty(obj.getLogisticsNum()) && TextUtils.isEmpty(obj.getTotalAddressDetail())) {
                    llAmdAddress.setVisibility(View.GONE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(obj.getLogisticsNum())) {
                    llAmdAddress.setVisibility(View.VISIBLE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);//用户信息和快递详情
                } else {
                    llAmdAddress.setVisibility(View.GONE);
                    llAmdUserAddressAndPhoneInfo.setVisibility(View.VISIBLE);
                }
                tvAmdLine.setVisibility(View.GONE);
                tvAmdLineOne.setVisibility(View.GONE);
                tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
                if ("0".equals(sendType)) {
                    tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_pstime)
                            + BaseApplication.getContext().getString(R.string.jtihuo_detail));
                } else {
                    tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_order_pssj));
                }
                tvAmdSignTime.setVisibility(View.GONE);
                break;
            case "6":
                //待自提
                tvAmdTitleName.setText(BaseApplication.getContext().getString(R.string.ayd_dyz));
                // Status "6" uses the same pickup-waiting title and notice as status "3" with
                // sendType "0", but hides the ship panel and every address section no matter what
                // sendType is.
                rlNotice.setVisibility(View.VISIBLE);
                noticeText.setText(BaseApplication.getContext().getString(R.string.l_dengdaiziti));
                llAmdUserAddressAndPhoneInfo.setVisibility(View.GONE);
                llAmdFaHuo.setVisibility(View.GONE);
                llAmdAddress.setVisibility(View.GONE);
                tvAmdLine.setVisibility(View.GONE);
                tvAmdLineOne.setVisibility(View.GONE);
                tvAmdPayMoneyTime.setVisibility(View.VISIBLE);
                tv_pssj.setText(BaseApplication.getContext().getString(R.string.ayd_pstime)
                        + BaseApplication.getContext().getString(R.string.jtihuo_detail));
                tvAmdSignTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 查询卖家物流公司名称
     *
     * @param key
     */
    private void getCompanyNameHttp(String key) {
        // Looks up carriers whose name matches key. The match list goes to popCompanyChooseView,
        // whose pick can come back as message 10.
        Map<String, Object> map = new HashMap<>();
        map.put("logisticsname", key);

        Map<String, Object> params = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(params));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(SellerServiceApi.class).getLogisticsInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<ExpressCompanyBean>() {
            @Override
            public void onSuccess(ExpressCompanyBean bean) {
                if (bean == null) {
                    return;
                }
                if ("200".equals(bean.getStatus())) {
                    if (bean.getObj() != null) {
                        //有匹配到公司
                        List<ExpressCompanyBean.CompanyObj> list = bean.getObj();
                        // The popup opens only when the list is non-empty and the popup exists.
                        // Otherwise the seller gets the no-match toast. A null obj, a status other
                        // than "200" or a failure shows nothing.
                        if (list.size() > 0 && popCompanyChooseView != null) {
                            popCompanyChooseView.setItems(list);
                            popCompanyChooseView.showPopupWindow(rlAmdTop);
                        } else {
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_not_logistics_company_again));
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 确认发货
     *
     * @param trackNum
     */
    private void sellerFaHuoHttp(String trackNum) {
        Map<String, Object> map = new HashMap<>();
        // kuaidicode and kuaidiname come only from the ExpressActivity result, and trackNum comes
        // from the code field read when the seller confirms the dialog.
        map.put("logisticsCode", kuaidicode);
        map.put("logisticsName", kuaidiname);
        map.put("logisticsNum", trackNum);
        map.put("sellerId", shopId);
        map.put("totalOrderNum", totalOrderNum);
        Map<String, Object> params = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FireGsonUtil.mapToJson(params));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(SellerServiceApi.class).updateSellerDeliver(requestBody);
        // The reply is read as a raw string and parsed here, because only its "status" field is
        // used.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject object = new JSONObject(string);
                    String status = object.optString("status", "");
                    // A non-"200" status, a JSON parse error or onFailure gives the seller no
                    // message; the dialog has already closed.
                    if ("200".equals(status)) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_send_goods_success));
                        // Fetching the detail again moves the screen into the status the server
                        // now reports, which hides the ship panel.
                        getDetailDataHttp(totalOrderNum);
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
     * 点击扫描物流单号或选择物流公司
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Scanner results are used only with RESULT_OK and an extras bundle. result_type 1
                // carries the text in "result_string"; result_type 2 means decoding failed.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        tvAmdCode.setText(result);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_asa_scan_analysis_fail));
                    }
                }
                break;
            case 1001:
                // resultCode is not checked here: any non-null data overwrites both carrier
                // fields. A missing "id" or "name" extra sets that field to null.
                if (data != null) {
                    kuaidicode = data.getStringExtra("id");
                    kuaidiname = data.getStringExtra("name");
                    etAmdInputCompany.setText(kuaidiname);

                }
                break;
            default:
                break;
        }
    }

    private void getLogosticsInfo(String phone, String com, String com_yw) {
        Observable observable;
        // For carrier code "SF" the query becomes trackingNumber + ":" + the buyer phone's last
        // four digits. A phone shorter than four characters, or empty, gives an empty suffix, such
        // as "123:".
        if ("SF".equals(com_yw)) {
            String newPhone = "";
            if (!TextUtils.isEmpty(phone)) {
                int len = phone.length();
                if (len >= 4) {
                    // For example, a ten-character phone ending in "1234" gives substring(6, 10),
                    // which is "1234".
                    newPhone = phone.substring(len - 4, len);
                }
            }
            observable = HttpManager.get()
                    .localBaseUrl(Constant.LOGISTICS)
                    .getApiService(ShopServiceApi.class).getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, com + ":" + newPhone, com_yw);

        } else {
            observable = HttpManager.get()
                    .localBaseUrl(Constant.LOGISTICS)
                    .getApiService(ShopServiceApi.class).getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, com, com_yw);
        }
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String string) {
                // If GsonUtil returns null, or traces is null, the call below throws; the catch
                // block then shows the lookup-failed text.
                Logistics data = GsonUtil.fromJson(string, Logistics.class);
                try {
                    if (data.isSuccess()) {
                        if (data.getTraces().size() > 0) {
                            // The last element of traces is shown as the latest position and time.
                            // An empty list shows the no-information text instead.
                            tvAmdLastPosition.setText(data.getTraces().get(data.getTraces().size() - 1).getAcceptStation());
                            tvAmdKuaiDiTime.setText(data.getTraces().get(data.getTraces().size() - 1).getAcceptTime());
                        } else {
                            tvAmdLastPosition.setText(BaseApplication.getContext().getString(R.string.str_afs_no_logistics_information));
                        }
                    } else {
                        tvAmdLastPosition.setText(BaseApplication.getContext().getString(R.string.str_lca_wl_look_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvAmdLastPosition.setText(BaseApplication.getContext().getString(R.string.str_lca_wl_look_fail));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
