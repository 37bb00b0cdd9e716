/*
 * Lets a buyer pay a shop after a scan. The scan text arrives in the "result" intent extra, and
 * initView pulls the seller id, name and image out of its query pairs, shows the avatar and name,
 * then asks the shop server which payment rows to show. Tapping a row marks its icon and stores a
 * pay-type code in paytype. The submit button runs xiadanAli, which checks the typed amount and
 * posts a JSON order through PaymentPresentImpl, with this activity passed as the PaymentView.
 * success parses a reply text and shows a toast only when its status is not "200".
 */
package com.valdazo.klyz.removal.shops;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.trtc.bean.PayTypeBean;
import com.valdazo.klyz.removal.trtc.callback.PaymentView;
import com.valdazo.klyz.removal.trtc.impl.PaymentPresentImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptsActivity extends BaseActivity implements PaymentView {


    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.zx_head_icon)
    CircleImageView zxHeadIcon;
    @BindView(R.id.pay)
    ImageView pay;
    @BindView(R.id.yun)
    ImageView yun;
    @BindView(R.id.wecat)
    ImageView wecat;
    @BindView(R.id.wecat__xiao)
    ImageView wecat_xiao;
    @BindView(R.id.tijiao)
    TextView tijiao;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moneytext)
    EditText moneytext;

    @BindView(R.id.allpay)
    LinearLayout allpay;
    @BindView(R.id.ll_zfb_payYl)
    LinearLayout allpayYl;
    @BindView(R.id.iv_zfb_payYl)
    ImageView ivZfbPayYl;
    @BindView(R.id.allwecat)
    LinearLayout allwecat;
    @BindView(R.id.allwecat_xiao)
    LinearLayout allwecat_xiao;
    @BindView(R.id.allyun)
    LinearLayout allyun;
    /**
     * result starts as the raw scan text and is then rewritten with every "?" turned into "-". The
     * three seller fields stay null when that text splits into fewer than three parts, and are
     * then passed as null to GlideUtil and name.setText.
     */
    private String result,sellerId,sellerName,sellerImg;
    //1支付宝银联2微信支付3.云账户'4支付宝5微信小程序支付',
    private String paytype="4";

    /**
     * These four are filled only in xiadanAli, right before the request is built, from the seller
     * fields and the amount text.
     */
    private String mUnitNo;
    private String mBody;
    private String mSubject;
    private String mTotalAmount;

    /**
     * onResume clears this right after showing its toast, so one set flag gives one toast.
     */
    private boolean mIsTopay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipts;
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(mIsTopay){
            mIsTopay = false;
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_cxzfjg));
        }
    }

    @Override
    protected void initView() {
        result=getIntent().getStringExtra("result");
        // The index is taken before the replace. Replacing "?" with "-" keeps the string length,
        // so the index still points at the same place in the rewritten string.
        int queryStart = result.indexOf("?");
        result=result.replace("?","-");
        String[] split = result.split("-");
        // Trace: "a-b?id=7&name=Shop&img=x" becomes "a-b-id=7&name=Shop&img=x" and splits into
        // three parts, so the branch runs. queryStart is 3, so the pairs are
        // "id=7&name=Shop&img=x", giving sellerId "7", sellerName "Shop" and sellerImg "x".
        if(split.length>2){
            // Values are taken by position, not by key: the first pair gives the id, the second
            // the name, the third the image. Each of those pairs must contain "=", and any extra
            // pairs are ignored. When a "?" is present, the pairs are everything after the first "?".
            String[] split1 = (queryStart >= 0 ? result.substring(queryStart + 1) : split[2]).split("&");
            for (int i=0;i<split1.length;i++){
                if(i==0){
                    // Splitting with a limit of 2 keeps any later "=" inside the value, so
                    // "img=a=b" yields "a=b".
                    sellerId = split1[i].split("=", 2)[1];
                }else if(i==1){
                    sellerName = split1[i].split("=", 2)[1];
                }else if(i==2){
                    sellerImg = split1[i].split("=", 2)[1];
                }
            }
        }
        GlideUtil.setUserImgUrl(this, sellerImg, zxHeadIcon);
        name.setText(sellerName);
        // The pay-type request starts only after the seller info is shown. Row visibility is set
        // later, when the reply arrives.
        getPayTypeHttp();

    }

    /**
     * Fetches the enabled payment methods from the shop base URL, sending the common request
     * headers. The reply drives four rows. allwecat_xiao is not touched here and keeps the
     * visibility it has in the layout.
     */
    private void getPayTypeHttp() {
        Observable datas = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .getPayList(RequestUtil.getHeaders());

        HttpManager.get().subscriber(datas, new SimpleObserver<PayTypeBean>() {

            @Override
            public void onSuccess(PayTypeBean mPayTypeBean) {
                // A row is shown only when the status is "200", obj is not null and its flag
                // equals exactly 1. For example, aliPay 1 and cloudPay 0 show allpay and hide
                // allyun. Any other flag value counts as off.
                if (null != mPayTypeBean && "200".equals(mPayTypeBean.getStatus())){
                    PayTypeBean.PayTypeBen obj = mPayTypeBean.getObj();
                    if (null != obj && 1 == obj.getAliPay()){
                        allpay.setVisibility(View.VISIBLE);
                    }else{
                        allpay.setVisibility(View.GONE);
                    }

                    if (null != obj && 1 == obj.getUnionAliPay()){
                        allpayYl.setVisibility(View.VISIBLE);
                    }else{
                        allpayYl.setVisibility(View.GONE);
                    }

                    if (null != obj && 1 == obj.getUnionWechatPay()){
                        allwecat.setVisibility(View.VISIBLE);
                    }else{
                        allwecat.setVisibility(View.GONE);
                    }

                    if (null != obj && 1 == obj.getCloudPay()){
                        allyun.setVisibility(View.VISIBLE);
                    }else{
                        allyun.setVisibility(View.GONE);
                    }

                }else {
                    // A null or non-200 reply hides all four rows, the same as a failed request.
                    allwecat.setVisibility(View.GONE);
                    allpay.setVisibility(View.GONE);
                    allpayYl.setVisibility(View.GONE);
                    allyun.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                allwecat.setVisibility(View.GONE);
                allpay.setVisibility(View.GONE);
                allpayYl.setVisibility(View.GONE);
                allyun.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Each row click marks its own icon with the selected drawable, marks the other icons
     * unselected and stores its code: allpay "4", allwecat "2", allwecat_xiao "5", allyun "3",
     * allpayYl "1". Only the code of the last tapped row is sent.
     */
    @Override
    protected void initListener() {
        allpay.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                pay.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "4";
            }
        });
        allwecat .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                wecat.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "2";
            }
        });
        allwecat_xiao.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "5";
            }
        });
        allyun .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                yun.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "3";
            }
        });
        allpayYl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ivZfbPayYl.setBackground(getResources().getDrawable(R.mipmap.shops_xuanzhong));
                wecat_xiao.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                yun.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                wecat.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                pay.setBackground(getResources().getDrawable(R.mipmap.shop_weixuanzhong));
                paytype = "1";
            }
        });
        ivBack.setOnClickListener(v -> finish());
        tijiao.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                xiadanAli();
            }
        });
    }

    /**
     * Builds and sends the pay order. Any failed amount check returns early with a toast, and then
     * nothing is sent.
     */
    private void xiadanAli() {

        // Amount checks run in order: empty text first, then the minimum. Text that is not
        // numeric, such as ".", gets the same prompt as empty text.
        if(TextUtils.isEmpty(moneytext.getText().toString())){
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shuqian));
            return;
        }

        double amount;
        try {
            amount = Double.parseDouble(moneytext.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_shuqian));
            return;
        }
        // The minimum is checked on the parsed value: "0.05" stops here with the minimum prompt,
        // while "0.1" and "0.10" pass.
        if(amount<0.1){
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_dayuyimao));
            return;
        }

        // The payment goes to the scanned shop, named by its seller, for the typed amount, by the
        // picked pay type.
        mUnitNo = sellerId;
        mSubject = mBody = sellerName;
        // The amount is sent as the typed text, not as the parsed double, so "0.10" goes out as
        // "0.10".
        mTotalAmount = moneytext.getText().toString();
        Map<String, Object> aliPayRequestParams = new HashMap<>();
        aliPayRequestParams.put("unitNo",mUnitNo);
        aliPayRequestParams.put("body",mBody);
        aliPayRequestParams.put("subject",mSubject);
        aliPayRequestParams.put("totalAmount",mTotalAmount);
        aliPayRequestParams.put("payType",paytype);
        Map<String, Object> aliPayRequestData = RequestUtil.getRequestData(aliPayRequestParams);
        // The params map goes through RequestUtil.getRequestData, and the map it returns is
        // written as a JSON body with a UTF-8 content type.
        RequestBody aliPay = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(aliPayRequestData));
        // A new presenter is made on each submit. This activity is passed both as its view and as
        // the second argument of loadData.
        PaymentPresentImpl paymentPresent = new PaymentPresentImpl(this);
        paymentPresent.loadData(aliPay,this);
    }

    /**
     * Reads "status" and "data" from the reply text. getString throws when a key is absent, so a
     * reply without "data" lands in the catch and shows no toast, whatever its status. A "200"
     * status does nothing further here.
     */
    @Override
    public void success(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            jsonObject.getString("data");

            if (!"200".equals(status)){
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String error) {

    }
}
