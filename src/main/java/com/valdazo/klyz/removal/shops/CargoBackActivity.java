/*
 * Shows a merchant's view of one after-sale request and lets the merchant act on it. initView
 * reads the order, shop and after-sale numbers from the intent and calls getAfterSaleInfo. On
 * success that call stores the response in objBean and runs setStatePading, setPageData and
 * getWuLiuState in that order. Button taps open dialogs, and their answers come back either as
 * Handler messages in onHandleMsg or as activity results in onActivityResult; these drive
 * auditHttp, refundGoods or sellAgainFaHuoHttp. A successful audit or reship reloads the detail,
 * so the screen is redrawn from the server's reply, and isCaoZuo makes pageFinish hand result code
 * 101 back to the caller.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.RefundDetailProAdapter;
import com.valdazo.klyz.removal.shops.http.SellerServiceApi;
import com.valdazo.klyz.removal.shops.mode.ConsigneeInfo;
import com.valdazo.klyz.removal.shops.mode.Logistics;
import com.valdazo.klyz.removal.shops.mode.NewBuyerAfterSaleDetailBean;
import com.valdazo.klyz.removal.shops.moudle.ExpressCompanyBean;
import com.valdazo.klyz.removal.shops.util.LKTimeUtil;
import com.valdazo.klyz.removal.shops.weiget.ChooseLogisticsDialog;
import com.valdazo.klyz.removal.shops.weiget.MerchantHuanHuoDialog;
import com.valdazo.klyz.removal.shops.weiget.MerchantInputMoneyDialog;
import com.valdazo.klyz.removal.shops.weiget.MerchantRefuseDialog;
import com.valdazo.klyz.removal.shops.weiget.ShopPicView;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CargoBackActivity extends BaseActivity {

    @BindView(R.id.ll_ascB_root)
    LinearLayout llAscBRoot;
    @BindView(R.id.iv_ascB_back)
    ImageView ivAscBBack;
    @BindView(R.id.rl_ascB_title)
    RelativeLayout rlAscBTitle;
    @BindView(R.id.tv_ascB_textCopy)
    TextView tvAscBTextCopy;
    @BindView(R.id.spv_ascB_shopImg)
    ShopPicView spvAscBShopImg;
    @BindView(R.id.tv_ascB_title)
    TextView tvAscBTitle;
    @BindView(R.id.tv_ascB_state)
    TextView tvAscBState;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.iv_ascB_status)
    ImageView ivAscBStatus;
    @BindView(R.id.tv_ascB_desc)
    TextView tvAscBDesc;
    @BindView(R.id.rl_ascB_kuaiDiInfo)
    RelativeLayout rlAscBKuaiDiInfo;
    @BindView(R.id.tv_ascB_kuaiDiInfo)
    TextView tvAscBKuaiDiInfo;
    @BindView(R.id.tv_ascB_zuiXinPosInfo)
    TextView tvAscBZuiXinPosInfo;
    @BindView(R.id.tv_ascB_zuiXinTime)
    TextView tvAscBZuiXinTime;
    @BindView(R.id.pro_list)
    RecyclerView proList;
    @BindView(R.id.tv_ascB_more)
    TextView tvAscBMore;
    @BindView(R.id.rl_ascB_huanHuoNum)
    RelativeLayout rlAscBHuanHuoNum;
    @BindView(R.id.tv_ascB_numDesc)
    TextView tvAscBNumDesc;
    @BindView(R.id.tv_ascB_count)
    TextView tvAscBCount;
    @BindView(R.id.rl_ascB_tuiKuanMoney)
    RelativeLayout rlAscBTuiKuanMoney;
    @BindView(R.id.tv_ascB_moneyDesc)
    TextView tvAscBMoneyDesc;
    @BindView(R.id.tv_ascB_refundAmount)
    TextView tvAscBRefundAmount;
    @BindView(R.id.tv_ascB_reasonDesc)
    TextView tvAscBReasonDesc;
    @BindView(R.id.tv_ascB_refundReason)
    TextView tvAscBRefundReason;
    @BindView(R.id.tv_ascB_quDesc)
    TextView tvAscBQuDesc;
    @BindView(R.id.tv_ascB_afterNumber)
    TextView tvAscBAfterNumber;
    @BindView(R.id.tv_ascB_afterTime)
    TextView tvAscBAfterTime;
    @BindView(R.id.ll_ascB_shChuLiTime)
    LinearLayout llAscBShChuLiTime;
    @BindView(R.id.tv_ascB_shChuLiTime)
    TextView tvAscBShChuLiTime;
    @BindView(R.id.ll_ascB_okState)
    LinearLayout llAscBOkState;
    @BindView(R.id.tv_ascB_refuse)
    TextView tvAscBRefuse;
    @BindView(R.id.tv_ascB_agree)
    TextView tvAscBAgree;
    @BindView(R.id.tv_ascB_confirmOk)
    TextView tvAscBConfirmOk;
    /**
     * Built lazily the first time the confirm button is tapped while clickType is 2. Handler cases
     * 10 and 12 and request code 100 in onActivityResult all use it, so they expect that tap to
     * have happened first.
     */
    private ChooseLogisticsDialog chooseLogisticsDialog;

    /**
     * orderNum and shopId come from the intent and go into every request this screen sends.
     */
    private String orderNum;
    private String shopId;
    /**
     * Read from the intent, but the detail request sends an empty buyerId rather than this value.
     */
    private String buyerId;
    private boolean isCaoZuo = false;//判断有无操作 返回是否刷新数据
    private boolean isClick = true;//防止连续点击

    /**
     * Product rows for the list adapter. setPageData clears and refills this same list on each
     * successful load, so it always mirrors the latest response.
     */
    private ArrayList<NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean> mList = new ArrayList<>();
    private RefundDetailProAdapter adapter;
    private MerchantRefuseDialog refuseDialog;
    private MerchantHuanHuoDialog agreeDialog;
    private MerchantInputMoneyDialog inputMoneyDialog;
    /**
     * Null until the first detail load succeeds, and replaced on every reload. The agree and
     * confirm taps and the three action requests read it directly, so they expect a load to have
     * completed.
     */
    private NewBuyerAfterSaleDetailBean.ObjBean objBean;
    private ExpressCompanyBean.CompanyObj chooseCompanyObj;//选择的快递公司

    /**
     * Set only from the ExpressActivity result (request code 1001). Handler case 12 compares the
     * scanned company name against kuaidiname, and sellAgainFaHuoHttp sends both fields.
     */
    private String kuaidiname;//同意换货的快递公司
    private String kuaidicode;
    /**
     * setStatePading sets this to 1, 2 or 3 from returnStatus. For returnStatus 4 it keeps its
     * previous value, and while it is 0 the agree button does nothing.
     */
    private int clickType = 0;//同意 1同意退货 2同意换货 3同意退款

    /**
     * The buyer and seller shipment fields are copied from objBean by getWuLiuState. They are read
     * only when the logistics row is tapped.
     */
    private int buyerSendStatus;//买家发货状态  0未发货 1已发货
    private String buyerLogiName;//买家物流公司名称
    private String buyerLogiNum;//买家物流单号
    private String buyerLogiCode;//买家物流公司code
    private int sellerSendStatus;//商家发货状态  0未发货 1已发货
    private String sellerLogiName;//商户物流公司名称
    private String sellerLogiNum;//商户物流单号
    private String sellerLogiCode;//商户物流公司code
    /**
     * Taken from the third `<->`-separated part of sellerMsg. It is passed on to
     * LogisticsActivity, and it keeps its old value when sellerMsg has no separator.
     */
    private String phone;// 查看物流需要用到
    /**
     * Optional intent extra. The detail request sends it as logisticsNum, and it is null when the
     * caller did not supply it.
     */
    private String list_logisticsNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_cagro_back;
    }

    @Override
    protected void initView() {
        if(getIntent().getStringExtra("list_logisticsNum") != null ){
            list_logisticsNum = getIntent().getStringExtra("list_logisticsNum");
        }
        shopId = getIntent().getStringExtra("SHOP_ID");
        orderNum = getIntent().getStringExtra("ORDER_NUM");
        buyerId = getIntent().getStringExtra("BUYER_ID");
        // The adapter and setPageData share mList. setPageData mutates the list in place and then
        // hands it to the adapter again.
        adapter = new RefundDetailProAdapter(mActivity, mList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        proList.setLayoutManager(manager);
        proList.setNestedScrollingEnabled(false);
        proList.setAdapter(adapter);

        // All three dialogs get this activity's handler, and onHandleMsg switches on the message
        // codes that arrive on it.
        refuseDialog = new MerchantRefuseDialog(this, getHandler());
        agreeDialog = new MerchantHuanHuoDialog(this, getHandler());
        inputMoneyDialog = new MerchantInputMoneyDialog(this, getHandler());

        // Nothing on the page is filled in until this request answers.
        getAfterSaleInfo();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_ascB_back,R.id.tv_ascB_agree,R.id.tv_ascB_refuse,R.id.tv_ascB_confirmOk,R.id.rl_ascB_kuaiDiInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ascB_back:
                pageFinish();
                break;
            case R.id.tv_ascB_agree:
                // Return (1) and exchange (2) requests use the agree dialog. A refund-only request
                // (3) uses the money dialog, prefilled with "¥ " followed by objBean's return
                // price; with clickType 0 the tap is ignored.
                if (clickType == 1 || clickType == 2) {
                    if (agreeDialog != null) {
                        agreeDialog.showDialog();
                    }
                } else if (clickType == 3) {
                    if (inputMoneyDialog != null) {
                        inputMoneyDialog.showDialog("¥ " +objBean.getReturnPrice());
                    }
                }
                break;
            case R.id.tv_ascB_refuse:
                if (refuseDialog != null) {
                    refuseDialog.showDialog();
                }
                break;
            case R.id.tv_ascB_confirmOk:
                // Only an exchange request opens the logistics dialog here. Return and refund
                // requests reuse the money dialog, which ends in refundGoods through handler
                // message 30.
                if (clickType == 2) {
                    if (chooseLogisticsDialog == null) {
                        chooseLogisticsDialog = new ChooseLogisticsDialog(this, getHandler());
                    }
                    // The listener is set again on every tap, replacing the earlier one. It opens
                    // ExpressActivity under request code 1001, and the chosen company comes back
                    // through onActivityResult.
                    chooseLogisticsDialog
                            .setonkuaidi(new ChooseLogisticsDialog.SetKuaiDi() {
                                @Override
                                public void setkuidi() {
                                    Intent intent = new Intent(CargoBackActivity.this, ExpressActivity.class);
                                    startActivityForResult(intent, 1001);
                                }
                            });
                    chooseLogisticsDialog.showDialog();
                } else {
                    if (inputMoneyDialog != null) {
                        inputMoneyDialog.showDialog("¥ " +objBean.getReturnPrice());
                    }
                }
                break;
            case R.id.rl_ascB_kuaiDiInfo:
                // Taps before the first successful load are ignored, because the shipment fields
                // below are only filled by getWuLiuState.
                if (objBean == null) return;
                Intent intent = new Intent();
                intent.setClass(this,LogisticsActivity.class);
                // If the seller has shipped, the seller's waybill is shown. Otherwise the buyer's
                // company, code and number are sent whatever buyerSendStatus is, and they may be
                // null.
                if (sellerSendStatus == 1) {
                    intent.putExtra("phone", phone);
                    intent.putExtra("company", sellerLogiName);
                    intent.putExtra("company_yw", sellerLogiCode);
                    intent.putExtra("logisticscode", sellerLogiNum);
                } else {
                    intent.putExtra("phone", phone);
                    intent.putExtra("company", buyerLogiName);
                    intent.putExtra("company_yw", buyerLogiCode);
                    intent.putExtra("logisticscode", buyerLogiNum);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Result 101 is set only after an action was sent; otherwise the caller gets no explicit
     * result. setResult has to run before finish so the result reaches the caller.
     */
    private void pageFinish() {
        if (isCaoZuo) {
            setResult(101);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through pageFinish as well, so the refresh result is set on this path
        // too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what){
            case 30:
                // isClick allows a single refund request at a time. refundGoods sets it back to
                // true on a non-200 status, a JSON error or a failure; on success the page closes
                // instead.
                if (isClick) {
                    isClick = false;
                    // The refresh flag is set before the request is sent, so the caller is told to
                    // refresh even if the refund later fails.
                    isCaoZuo = true;
                    // Message 50 hides the soft keyboard over the root layout. The action cases
                    // post it before sending their request.
                    getHandler().sendEmptyMessage(50);
                    refundGoods((String) msg.obj);
                }
                break;
            case 31:
                getHandler().sendEmptyMessage(50);
                break;
            case 20:
                isCaoZuo = true;
                getHandler().sendEmptyMessage(50);
                // msg.obj is a ConsigneeInfo. It is turned into JSON and sent as the address of
                // audit status "2".
                auditHttp(GsonUtil.toJson((ConsigneeInfo) msg.obj),"2");
                break;
            case 21:
                getHandler().sendEmptyMessage(50);
                break;
            case 50:
                LKAppUtil.getInstance().closeInput(BaseApplication.getContext(), llAscBRoot);
                break;
            case 11:
                // Opens the scanner under request code 100. The scan result arrives in
                // onActivityResult and is put into the logistics dialog.
                Intent intentC = new Intent();
                intentC.setClass(this, CaptureActivity.class);
                startActivityForResult(intentC, 100);
                break;
            // This is message code 100, which is separate from request code 100 in
            // onActivityResult. Its string payload is sent as the reason of audit status "3".
            case 100:
                isCaoZuo = true;
                getHandler().sendEmptyMessage(50);
                auditHttp((String) msg.obj,"3");
                break;
            case 110:
                getHandler().sendEmptyMessage(50);
                break;
            case 10:
                // Stores the chosen company and shows its name in chooseLogisticsDialog. It
                // expects that dialog to exist already.
                chooseCompanyObj = (ExpressCompanyBean.CompanyObj) msg.obj;
                chooseLogisticsDialog.setLogisticsName(chooseCompanyObj.getLogisticsName());
                break;
            case 12:
                // The payload has the form "code##name": for example "AB123##CarrierX" gives code
                // "AB123" and name "CarrierX". Any other number of parts leaves both as empty
                // strings.
                String[] ss = ((String) msg.obj).split("##");
                String code = "";
                String name = "";
                if (ss.length == 2) {
                    code = ss[0];
                    name = ss[1];
                }
                // The name has to match the company picked in ExpressActivity. name is never null
                // here, so when no company was picked yet (kuaidiname null) this always shows the
                // prompt and stops.
                if (!TextUtils.equals(kuaidiname,name)){
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_afs_choose_tracking_company));
                    return;
                }
                // code becomes the waybill number in the request. The dialog is dismissed as soon
                // as the request is sent, before the server answers.
                sellAgainFaHuoHttp(kuaidicode,name,code);
                chooseLogisticsDialog.dismissDialog();
                break;
        }
    }

    /**
     * Turns returnStatus and auditStatus into the title, state text, notice, logistics row, amount
     * row, audit time and the visibility of the action buttons, all read from objBean. In each of
     * the three request types, pending (auditStatus 1) is the only state that shows llAscBOkState.
     * The final overStatus check can hide the buttons again whatever branch ran.
     */
    private void setStatePading(int returnStatus, int auditStatus) {//退货状态
//      1 退货退款 2换货 3只退款 4 撤销
        if (returnStatus == 1 ) {//退货退款
            tvAscBTitle.setText(BaseApplication.getContext().getString(R.string.str_afs_refund_return_product));
            clickType = 1;
            switch (auditStatus) {
                case 1://待审核
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.ayd_order_ddsh));//待审核
                    rlNotice.setVisibility(View.GONE);
                    tvAscBDesc.setVisibility(View.GONE);
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.VISIBLE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiwhy));//退货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());
                    llAscBShChuLiTime.setVisibility(View.GONE);
                    llAscBOkState.setVisibility(View.VISIBLE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
                case 2://审核通过
                    // An approved return with overStatus 1 shows the refunded price in tvAscBDesc
                    // and no logistics row. Otherwise the notice is shown, and the buyer's
                    // shipment appears once the buyer has shipped.
                    if (objBean.getOverStatus() == 1) {
                        tvAscBState.setText(BaseApplication.getContext().getString(R.string.l_shentongyi));
                        tvAscBDesc.setVisibility(View.VISIBLE);
                        tvAscBDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiqian) + objBean.getReturnPrice());
                        rlNotice.setVisibility(View.GONE);
                        rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    } else {
                        tvAscBState.setText(BaseApplication.getContext().getString(R.string.str_ada_pass_audit));
                        tvAscBDesc.setVisibility(View.GONE);
                        rlNotice.setVisibility(View.VISIBLE);
                        noticeText.setText(BaseApplication.getContext().getString(R.string.ayd_thtk_suc_notice));
                        if (objBean.getBuyerSendStatus() == 1) {//买家已发货
                            rlAscBKuaiDiInfo.setVisibility(View.VISIBLE);
                            // The third `<->` part of sellerMsg is used as the mobile number for
                            // the tracking query. The row text and the lookup are skipped unless
                            // there are at least three parts.
                            if (!TextUtils.isEmpty(objBean.getSellerMsg())) {
                                String[] ss = objBean.getSellerMsg().split("<->");
                                        /*
                                            姓名<->号码<->手机号
                                         */
                                if (ss.length > 2) {
                                    tvAscBKuaiDiInfo.setText(objBean.getBuyerLogiName() + "：" + objBean.getBuyerLogiNum());
                                    getLogosticsInfo(ss[2], objBean.getBuyerLogiNum(),objBean.getBuyerLogiCode());
                                }
                            }
                        } else {//买家未发货
                            rlAscBKuaiDiInfo.setVisibility(View.GONE);
                        }
                    }
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.VISIBLE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiwhy));//退货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());

                    // The audit time is parsed as a long. Text that is not a number throws here;
                    // the catch in getAfterSaleInfo's onSuccess takes it, and setPageData and
                    // getWuLiuState are then skipped for that load.
                    if (objBean.getAuditTime() != null) {
                        llAscBShChuLiTime.setVisibility(View.VISIBLE);
                        long time = Long.parseLong(objBean.getAuditTime());
                        String times = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", time);
                        tvAscBShChuLiTime.setText(times);
                    }
                    llAscBOkState.setVisibility(View.GONE);

                    // The confirm button needs a buyer waybill number, though the overStatus check
                    // at the end can still hide it.
                    if (!TextUtils.isEmpty(objBean.getBuyerLogiNum())) {
                        tvAscBConfirmOk.setVisibility(View.VISIBLE);
                    } else {
                        tvAscBConfirmOk.setVisibility(View.GONE);
                    }
                    break;
                case 3://审核驳回
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.l_shenju));//审核驳回
                    rlNotice.setVisibility(View.VISIBLE);
                    tvAscBDesc.setVisibility(View.GONE);
                    String val="";
                    if (objBean.getNoPassCause()!=null){
                        val = objBean.getNoPassCause();
                    }
                    noticeText.setText(BaseApplication.getContext().getString(R.string.l_shenjuwhy)+val);
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.VISIBLE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiwhy));//退货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());
                    if (objBean.getAuditTime() != null) {
                        llAscBShChuLiTime.setVisibility(View.VISIBLE);
                        long time = Long.parseLong(objBean.getAuditTime());
                        String times = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", time);
                        tvAscBShChuLiTime.setText(times);
                    }
                    llAscBOkState.setVisibility(View.GONE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
                // Under auditStatus 4 only the action row and the confirm button are changed.
                // Every other view keeps whatever it held before.
                case 4:
                    llAscBOkState.setVisibility(View.VISIBLE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
            }
        } else if (returnStatus == 2) {//申请换货
            tvAscBTitle.setText(BaseApplication.getContext().getString(R.string.str_afs_exchange_goods));
            clickType = 2;
            switch (auditStatus) {
                case 1://待审核
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.ayd_order_ddsh));//待审核
                    rlNotice.setVisibility(View.GONE);
                    tvAscBDesc.setVisibility(View.GONE);
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    // Exchanges hide the refund amount row. The amount text is still written
                    // further down, but it is not visible.
                    rlAscBTuiKuanMoney.setVisibility(View.GONE);
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.str_afs_exchange_goods_reason));//换货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());
                    llAscBShChuLiTime.setVisibility(View.GONE);
                    llAscBOkState.setVisibility(View.VISIBLE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
                case 2://审核通过
                    if (objBean.getOverStatus() == 1) {
                        tvAscBState.setText(BaseApplication.getContext().getString(R.string.str_ada_pass_audit));//审核通过
                        tvAscBDesc.setVisibility(View.GONE);
                        rlNotice.setVisibility(View.VISIBLE);
                        noticeText.setText(BaseApplication.getContext().getString(R.string.ayd_order_sjhhh_notice));
                    } else {
                        tvAscBState.setText(BaseApplication.getContext().getString(R.string.str_ada_pass_audit));//审核通过
                        tvAscBDesc.setVisibility(View.GONE);
                        rlNotice.setVisibility(View.VISIBLE);
                        noticeText.setText(BaseApplication.getContext().getString(R.string.ayd_order_sjhhq_notice));
                    }
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    // A seller shipment takes precedence over a buyer shipment, so the row shows
                    // the seller's waybill and tracking. In both shipped branches the confirm
                    // button is shown only when the buyer has a waybill number.
                    if (objBean.getSellerSendStatus() == 1) {//商户已发货
                        rlAscBKuaiDiInfo.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(objBean.getSellerMsg())) {
                            String[] ss = objBean.getSellerMsg().split("<->");
                                    /*
                                            姓名<->号码<->手机号
                                         */
                            if (ss.length > 2) {
                                tvAscBKuaiDiInfo.setText(objBean.getSellerLogiName() + "：" + objBean.getSellerLogiNum());
                                getLogosticsInfo(ss[2], objBean.getSellerLogiNum(),objBean.getSellerLogiCode());
                            }
                        }
                        tvAscBConfirmOk.setText(BaseApplication.getContext().getString(R.string.l_yishou));
                        if (!TextUtils.isEmpty(objBean.getBuyerLogiNum())) {
                            tvAscBConfirmOk.setVisibility(View.VISIBLE);
                        } else {
                            tvAscBConfirmOk.setVisibility(View.GONE);
                        }
                    } else if (objBean.getBuyerSendStatus() == 1) {//买家已发货
                        rlAscBKuaiDiInfo.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(objBean.getSellerMsg())) {
                            String[] ss = objBean.getSellerMsg().split("<->");
                                    /*
                                            姓名<->号码<->手机号
                                         */
                            if (ss.length > 2) {
                                tvAscBKuaiDiInfo.setText(objBean.getBuyerLogiName() + "：" + objBean.getBuyerLogiNum());
                                getLogosticsInfo(ss[2], objBean.getBuyerLogiNum(),objBean.getBuyerLogiCode());
                            }
                        }
                        tvAscBConfirmOk.setText(BaseApplication.getContext().getString(R.string.l_yishou));
                        if (!TextUtils.isEmpty(objBean.getBuyerLogiNum())) {
                            tvAscBConfirmOk.setVisibility(View.VISIBLE);
                        } else {
                            tvAscBConfirmOk.setVisibility(View.GONE);
                        }
                    } else {//商户和买家都未发货
                        rlAscBKuaiDiInfo.setVisibility(View.GONE);
                        tvAscBConfirmOk.setVisibility(View.GONE);
                    }

                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.GONE);

                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());

                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.str_afs_exchange_goods_reason));//换货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());

                    if (objBean.getAuditTime() != null) {
                        llAscBShChuLiTime.setVisibility(View.VISIBLE);
                        long time = Long.parseLong(objBean.getAuditTime());
                        String times = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", time);
                        tvAscBShChuLiTime.setText(times);
                    }
                    llAscBOkState.setVisibility(View.GONE);
                    break;
                case 3://审核驳回
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.l_shenju));//审核驳回
                    rlNotice.setVisibility(View.VISIBLE);
                    tvAscBDesc.setVisibility(View.GONE);
                    String val1="";
                    if (objBean.getNoPassCause()!=null){
                        val1 = objBean.getNoPassCause();
                    }
                    noticeText.setText(BaseApplication.getContext().getString(R.string.l_shenjuwhy)+val1);
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.GONE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.str_afs_exchange_goods_reason));//换货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());
                    if (objBean.getAuditTime() != null) {
                        llAscBShChuLiTime.setVisibility(View.VISIBLE);
                        long time = Long.parseLong(objBean.getAuditTime());
                        String times = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", time);
                        tvAscBShChuLiTime.setText(times);
                    }
                    llAscBOkState.setVisibility(View.GONE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
            }
        } else if (returnStatus == 3) {//申请退款
            tvAscBTitle.setText(BaseApplication.getContext().getString(R.string.str_afs_only_refund));
            clickType = 3;
            switch (auditStatus) {
                case 1://待审核
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.ayd_order_ddsh));//待审核
                    rlNotice.setVisibility(View.GONE);
                    tvAscBDesc.setVisibility(View.GONE);
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.VISIBLE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiwhy));//退款原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());
                    llAscBShChuLiTime.setVisibility(View.GONE);
                    llAscBOkState.setVisibility(View.VISIBLE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
                // An approved refund-only request shows the refunded price in tvAscBDesc. It never
                // shows a logistics row.
                case 2://审核通过
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.l_shentongyi));//审核通过
                    rlNotice.setVisibility(View.GONE);
                    tvAscBDesc.setVisibility(View.VISIBLE);
                    tvAscBDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiqian) + objBean.getReturnPrice());
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.VISIBLE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiwhy));//退货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());

                    if (objBean.getAuditTime() != null) {
                        llAscBShChuLiTime.setVisibility(View.VISIBLE);
                        long time = Long.parseLong(objBean.getAuditTime());
                        String times = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", time);
                        tvAscBShChuLiTime.setText(times);
                    }
                    llAscBOkState.setVisibility(View.GONE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
                case 3://审核驳回
                    tvAscBState.setText(BaseApplication.getContext().getString(R.string.l_shenju));//审核驳回
                    rlNotice.setVisibility(View.VISIBLE);
                    tvAscBDesc.setVisibility(View.GONE);

                    String val2="";
                    if (objBean.getNoPassCause()!=null){
                        val2 = objBean.getNoPassCause();
                    }
                    noticeText.setText(BaseApplication.getContext().getString(R.string.l_shenjuwhy)+val2);
                    ivAscBStatus.setImageResource(R.mipmap.sh_jq_icon);
                    rlAscBKuaiDiInfo.setVisibility(View.GONE);
                    rlAscBHuanHuoNum.setVisibility(View.VISIBLE);
                    tvAscBCount.setText("" + objBean.getReturnNum());
                    rlAscBTuiKuanMoney.setVisibility(View.VISIBLE);
                    tvAscBRefundAmount.setText("¥ " + objBean.getReturnPrice());
                    tvAscBReasonDesc.setText(BaseApplication.getContext().getString(R.string.l_tuiwhy));//退货原因
                    tvAscBRefundReason.setText(objBean.getReturnMsg());
                    tvAscBQuDesc.setText(objBean.getReturnDes());
                    if (objBean.getAuditTime() != null) {
                        llAscBShChuLiTime.setVisibility(View.VISIBLE);
                        long time = Long.parseLong(objBean.getAuditTime());
                        String times = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", time);
                        tvAscBShChuLiTime.setText(times);
                    }
                    llAscBOkState.setVisibility(View.GONE);
                    tvAscBConfirmOk.setVisibility(View.GONE);
                    break;
            }
        } else if (returnStatus == 4) {
            tvAscBTitle.setText(BaseApplication.getContext().getString(R.string.l_chenxiao));
        }
        // overStatus 1 hides both the action row and the confirm button for every returnStatus,
        // overriding the branches above.
        if (objBean.getOverStatus() == 1) {
            llAscBOkState.setVisibility(View.GONE);
            tvAscBConfirmOk.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the shipment fields for the logistics-row tap. It runs last in the success path, so
     * the row tap still uses the previous values until a load gets this far.
     */
    private void getWuLiuState() {
        buyerSendStatus = objBean.getBuyerSendStatus();//买家发货状态  0未发货 1已发货
        buyerLogiName = objBean.getBuyerLogiName();//买家物流公司名称
        buyerLogiNum = objBean.getBuyerLogiNum();//买家物流单号
        buyerLogiCode = objBean.getBuyerLogiCode();//买家物流公司code
        sellerSendStatus = objBean.getSellerSendStatus();//商户发货状态  0未发货 1已发货
        sellerLogiName = objBean.getSellerLogiName();//商户物流公司名称
        sellerLogiNum = objBean.getSellerLogiNum();//商户物流单号
        sellerLogiCode = objBean.getSellerLogiCode();//商户物流公司code
        // This takes index 2 of the split, so sellerMsg needs at least two `<->` separators. With
        // only one, the index throws, and the exception lands in getAfterSaleInfo's catch.
        if (objBean.getSellerMsg() != null && objBean.getSellerMsg().contains("<->")) {// 查看物流需要用到
            phone = objBean.getSellerMsg().split("<->")[2];
        }
    }

    /**
     * Refills the product list and shows the attached images, the after-sale number and the
     * creation time. Each call replaces the previous content.
     */
    private void setPageData(){
        if(mList.size() > 0 ){
            mList.clear();
        }
        mList.addAll(objBean.getOrderGoodsListVOList());
        adapter.setData(mList);

        String nums = objBean.getReturnImg();
        if (!TextUtils.isEmpty(nums)) {
            try {
                // The pipe is escaped because split takes a regular expression, and a bare "|"
                // would split between every character. For example, "a.jpg|b.jpg" gives two image
                // entries.
                String split = "\\|";
                String[] num = nums.split(split);
                ArrayList<String> listpic = new ArrayList<>();
                for (int i = 0; i < num.length; i++) {
                    listpic.add(num[i]);
                }
                // Any exception while adding the images is logged. The rest of the method still
                // runs, because the try only wraps the image step.
                spvAscBShopImg.addShopImgView(listpic);//售后图片回显
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // This same after-sale number is what auditHttp, refundGoods and sellAgainFaHuoHttp send
        // to identify the request.
        tvAscBAfterNumber.setText(objBean.getLogisticsNum());
        tvAscBAfterTime.setText(LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss",objBean.getCreateTime()));
    }

    /**
     * Posts JSON built from the map, passed through RequestUtil.getRequestData, to
     * afterSalesOrderContent at AppContants.baseUrlshop. ProgressObserver is given mActivity. Both
     * the first load and every reload after a successful action go through here.
     */
    private void getAfterSaleInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("buyerId", "");
        maps.put("orderNum", orderNum);//订单编号
        maps.put("sellerId", shopId);
        maps.put("logisticsNum",list_logisticsNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .afterSalesOrderContent(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<NewBuyerAfterSaleDetailBean>(mActivity) {
            @Override
            public void onSuccess(NewBuyerAfterSaleDetailBean response) {
                // A missing response or missing obj shows the network error and closes the page,
                // since nothing else can be drawn.
                if (response == null) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_dsa_network_error));
                    finish();
                    return;
                }
                try {
                    objBean = response.getObj();
                    if (objBean == null) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_dsa_network_error));
                        finish();
                        return;
                    }

                    // Status is compared as a string. The three steps run only for "200", and if
                    // one throws, the later ones are skipped. Any other status only shows msg, so
                    // the page keeps its previous content.
                    String status = response.getStatus();
                    String msg = response.getMsg();
                    switch (status) {
                        case "200":
                            setStatePading(objBean.getReturnStatus(), objBean.getAuditStatus());
                            setPageData();
                            getWuLiuState();
                            break;
                        default:
                            ToastUtils.showErrorCode( msg);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * For status "3" the first argument is the reason and the address is an empty ConsigneeInfo as
     * JSON. For status "2" the first argument is the address JSON and the reason is empty. Any
     * other status sends neither key; the status itself goes out as returnStatus.
     */
    private void auditHttp(String address,String status) {
        Map<String, Object> maps = new HashMap<>();
        if("3".equals(status)){
            String consigneeInfoVO = GsonUtil.toJson(new ConsigneeInfo());
            maps.put("reason",address);//原因
            maps.put("address", consigneeInfoVO);
        }else if("2".equals(status)){
            maps.put("reason", "");
            maps.put("address", address);
        }

        maps.put("returnStatus",status);
        maps.put("orderNum", orderNum);
        maps.put("sellerId", shopId);
        maps.put("logisticsNum", objBean.getLogisticsNum());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(SellerServiceApi.class)
                .updateReturnOrder(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.optString("status","");
                    String msg = obj.optString("msg","");

                    switch (status) {
                        case "200":
                            // A successful audit reloads the detail, so setStatePading redraws the
                            // screen from the new audit state.
                            getAfterSaleInfo();
                            break;
                        default:
                            ToastUtils.showErrorCode( msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * money is the text the money dialog posted with message 30, sent unchanged as refundFee. The
     * after-sale number is sent as returnNum.
     */
    private void refundGoods(String money) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("sellerId", shopId);
        maps.put("returnNum",objBean.getLogisticsNum());
        maps.put("orderNum", orderNum);
        maps.put("refundFee", money);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(SellerServiceApi.class)
                .refundGoods(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.optString("status","");
                    String msg = obj.optString("msg","");
                    switch (status) {
                        case "200":
                            // A successful refund closes the page through pageFinish(), so the
                            // caller gets the refresh result.
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_adapter_return_money_success));
                            pageFinish();
                            break;
                        default:
                            isClick = true;
                            ToastUtils.showErrorCode( msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    isClick = true;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                isClick = true;
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Looks up tracking for one waybill and shows the latest entry. For company code "SF" the last
     * four characters of the mobile are appended: mobile "13800001234" and waybill "W1" give
     * "W1:1234". A mobile shorter than four characters gives "W1:".
     */
    private void getLogosticsInfo(String mobile, String code, String comCode) {
        Observable observable = null;
        if ("SF".equals(comCode)) {
            String ms = "";
            if (!TextUtils.isEmpty(mobile) && mobile.length() >= 4) {
                ms = mobile.substring(mobile.length() - 4, mobile.length());
            }
            // The SF path uses AppContants.LOGISTICS as the base URL, while other companies use
            // Constant.LOGISTICS. Both send "APPCODE " plus Constant.LOGISTICSCODE as the first
            // argument.
            observable = HttpManager.get()
                    .localBaseUrl(AppContants.LOGISTICS)
                    .getApiService(ShopServiceApi.class)
                    .getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, code + ":" + ms, comCode);
        } else {
            observable = HttpManager.get()
                    .localBaseUrl(Constant.LOGISTICS)
                    .getApiService(ShopServiceApi.class)
                    .getLogisticsList("APPCODE " + Constant.LOGISTICSCODE, code, comCode);
        }
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // Any exception while reading the parsed reply, including a missing traces list,
                // is caught below and shows the lookup-failed text.
                Logistics log = GsonUtil.fromJson(response, Logistics.class);
                try {
                    if (log.isSuccess()) {
                        // The last trace is treated as the newest. With three traces, index 2
                        // supplies both the location and the time.
                        if (log.getTraces().size() > 0) {
                            tvAscBZuiXinPosInfo.setText(log.getTraces().get(log.getTraces().size() - 1).getAcceptStation());
                            tvAscBZuiXinTime.setText(log.getTraces().get(log.getTraces().size() - 1).getAcceptTime());
                        } else {
                            tvAscBZuiXinPosInfo.setText(BaseApplication.getContext().getString(R.string.str_afs_no_logistics_information));
                        }
                    } else {
                        tvAscBZuiXinPosInfo.setText(BaseApplication.getContext().getString(R.string.str_lca_wl_look_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvAscBZuiXinPosInfo.setText(BaseApplication.getContext().getString(R.string.str_lca_wl_look_fail));
                }
            }

            // A failed lookup leaves the location and time views unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Sends the merchant's reshipment for an exchange. The company name and code come from
     * kuaidiname and kuaidicode, already matched in case 12, and code is sent as the waybill
     * number. On status "200" it reloads the detail.
     */
    private void sellAgainFaHuoHttp(String logisticCode,String logisticName,String code) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderNum",orderNum);
        maps.put("logisticsNum",code);
        maps.put("logisticsName", kuaidiname);
        maps.put("logisticsCode", kuaidicode);
        maps.put("sellerId", shopId);
        maps.put("postSaleNum", objBean.getLogisticsNum());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps)));

        Observable observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(SellerServiceApi.class)
                .sellerReturnConfirm(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mActivity) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String status = obj.optString("status","");
                    String msg = obj.optString("msg","");
                    switch (status) {
                        case "200":
                            getAfterSaleInfo();
                            break;
                        default:
                            ToastUtils.showErrorCode( msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        // result_type: 1 scan succeeded, 2 scan failed
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            // The scanned text goes straight into the logistics dialog, so this
                            // expects the dialog that started the scan to still exist.
                            chooseLogisticsDialog.setCodeStr(result);
                        } else if (bundle.getInt("result_type") == 2) {
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_asa_scan_analysis_fail));
                        }
                    }
                }
                break;
            case 1001:
                if (data != null) {
                    // The "id" extra becomes kuaidicode and "name" becomes kuaidiname. Handler
                    // case 12 later requires the scanned name to match kuaidiname.
                    kuaidicode = data.getStringExtra("id");
                    kuaidiname = data.getStringExtra("name");
                    if (chooseLogisticsDialog!=null){
                        chooseLogisticsDialog.setname(kuaidiname);
                    }

                }
                break;
        }
    }

}
