/*
 * Shows an order confirmation screen for the OrderBean items passed in the launching Intent. It
 * totals their quantity and price, loads the user's default delivery address, and then submits the
 * order to the shop service. The "from" extra picks the submit path: "detail" posts a
 * single-product order, and any other value posts a cart order built from every item's cart id. On
 * a "200" reply the returned order number is stored in orderno and a payment dialog opens. Its pay
 * button sends orderno and the formatted total zongjiawei to PaymentPresentImpl, with this
 * activity as the PaymentView. An address id must be known before an order can be submitted.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.ShopingOrderAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.Address;
import com.valdazo.klyz.removal.shop.mode.Default;
import com.valdazo.klyz.removal.shop.mode.OrderBean;
import com.valdazo.klyz.removal.shop.mode.ShopCar;
import com.valdazo.klyz.removal.shop.mode.Shoporder;
import com.valdazo.klyz.removal.trtc.callback.PaymentView;
import com.valdazo.klyz.removal.trtc.impl.PaymentPresentImpl;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopingOrderActivity extends BaseActivity implements PaymentView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.have)
    LinearLayout have;
    @BindView(R.id.nohave)
    LinearLayout nohave;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.numbot)
    TextView numbot;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.input)
    TextView input;
    /**
     * Lists the mlist items; it is created once in initView.
     */
    private ShopingOrderAdapter adapter;
    private Dialog dialog;
    /**
     * Sum of the goodsSum counts of all items, built in initView; it is sent as the quantity of a
     * single-product order.
     */
    private int goodsnum = 0;
    /**
     * Order total, item prices plus the largest freight, formatted with two decimals and a '.'
     * separator, e.g. "27.80"; it is shown in total, parsed again for the dialog price and sent as
     * totalAmount.
     */
    private String zongjiawei;
    /**
     * addressid is the chosen delivery address id and stays empty until an address is known; from
     * selects the submit path; orderno is the number the server returns once the order is created.
     */
    private String addressid, from, orderno;
    @BindView(R.id.youfei)
    TextView youfei;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    private String addressphone;
    /**
     * Address returned by the last onActivityResult that carried one.
     */
    private Address.ObjBean bean;
    private final int weichatPayWay = 2;
    private final int aliPayWay = 1;
    private int payWay;
    /**
     * Items to order; initView replaces this list with the Intent's "productList" extra.
     */
    private List<OrderBean> mlist = new ArrayList<>();
    private boolean mIsTopay;
    /**
     * ccc accumulates price times goodsSum over all items; peisongfei holds the largest single
     * freight value, not the sum.
     */
    private double ccc = 0, peisongfei = 0;

    @Override
    protected void onResume() {
        super.onResume();

        if (mIsTopay) {
            mIsTopay = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ShopingOrderActivity_ViewBinding, which looks each
        // view up under the window's decor view, so the content view must already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_shoping;
    }

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        // The extra must be present and hold a List of OrderBean, because the loop below calls
        // size() on it straight away.
        mlist = (List<OrderBean>) getIntent().getSerializableExtra("productList");
        adapter = new ShopingOrderAdapter(mlist, this);
        listview.setAdapter(adapter);
        for (int i = 0; i < mlist.size(); i++) {
            // An item with an empty goodsSum adds nothing to goodsnum or ccc, but its freight
            // still takes part in the maximum below.
            if (!TextUtils.isEmpty(mlist.get(i).getGoodsSum())) {
                goodsnum += Integer.parseInt(mlist.get(i).getGoodsSum());
            }
            // Worked example: price "9.90" with goodsSum "2" adds 19.8 to ccc; each item needs a
            // numeric price whenever goodsSum is set.
            double dang_qian_jin_e = TextUtils.isEmpty(mlist.get(i).getGoodsSum()) ? 0 : Double.parseDouble(mlist.get(i).getPrice()) * Double.parseDouble(mlist.get(i).getGoodsSum());
            ccc += dang_qian_jin_e;
            // Freight is a maximum, not a sum: items with freight 5 and 8 give peisongfei 8, not
            // 13. Every item needs a numeric freight string.
            if (peisongfei < Double.parseDouble(mlist.get(i).getFreight())) {
                peisongfei = Double.parseDouble(mlist.get(i).getFreight());
            }
        }
        // With zero freight, youfei keeps the text from its layout.
        if (peisongfei > 0) {
            // The raw double is concatenated, so a freight of 8 shows as "8.0" rather than with
            // two decimals.
            youfei.setText(BaseApplication.getContext().getString(R.string.kuaidikong) + peisongfei + BaseApplication.getContext().getString(R.string.str_pea_money_dw));
        }
        // Locale.US forces '.' as the decimal separator, so zongjiawei can be parsed as a Double
        // later and sent as an amount; for example ccc 19.8 plus peisongfei 8 gives "27.80".
        DecimalFormat df = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        zongjiawei = df.format(new Double(ccc + peisongfei));

        // The count text shows goodsnum, the summed quantity, not the number of rows.
        numbot.setText(BaseApplication.getContext().getString(R.string.str_order_total) + goodsnum + BaseApplication.getContext().getString(R.string.str_order_other_desc));

        total.setText(zongjiawei);
        // The address loads asynchronously, and addressid stays empty until the reply arrives, so
        // tapping input earlier only shows the add-address toast.
        GetAddress();
        have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        nohave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from equal to "detail" submits one product; any other value submits cart
                // entries.
                if (from.equals("detail")) {
                    InputOrder();
                } else {
                    gouwuche();
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is taken from any non-null result Intent, whatever requestCode and
        // resultCode are, so that Intent must carry an Address.ObjBean under "address".
        if (data != null) {
            bean = (Address.ObjBean) data.getSerializableExtra("address");
            addressid = bean.getId();
            addressphone = bean.getPhone();
            people.setText(BaseApplication.getContext().getString(R.string.shouhuoren) + bean.getConsignee() + "          " + bean.getPhone());
            address.setText(BaseApplication.getContext().getString(R.string.str_order_consignee_address) + bean.getProvince() + bean.getCity() + bean.getTown() + bean.getStreet());
            // Shows the filled address block and hides the empty-address prompt, just as a found
            // default address does in GetAddress.
            have.setVisibility(View.VISIBLE);
            nohave.setVisibility(View.GONE);
        }

    }

    /**
     * Asks the shop service for the user's default address and fills addressid, addressphone and
     * the address views from the reply.
     */
    public void GetAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("regUserId", UserInfoCache.getUserBean().getId());
        // Each request here wraps its parameter map with RequestUtil.getRequestData and posts it
        // as a UTF-8 JSON body to AppContants.baseUrlshop.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));

        Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .selectdefaultAddress(body);

        HttpManager.get().subscriber(observable, new ProgressObserver<Default>(this) {
            @Override
            public void onSuccess(Default result) {
                // A reply whose status is not "200" changes nothing.
                if (result.getStatus().equals("200")) {
                    // isIsNewRecord true is treated as no saved default address: the empty-address
                    // prompt is shown and addressid keeps its earlier value.
                    if (!result.getObj().isIsNewRecord()) {
                        have.setVisibility(View.VISIBLE);
                        nohave.setVisibility(View.GONE);
                        addressid = result.getObj().getId();
                        addressphone = result.getObj().getPhone();
                        people.setText(BaseApplication.getContext().getString(R.string.shouhuoren) + result.getObj().getConsignee() + "          " + result.getObj().getPhone());
                        address.setText(BaseApplication.getContext().getString(R.string.str_order_consignee_address) + result.getObj().getProvince() + result.getObj().getCity() + result.getObj().getTown() + result.getObj().getStreet());
                    } else {
                        have.setVisibility(View.GONE);
                        nohave.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Submits a single-product order: the goods and combo ids come from mlist.get(0) only, while
     * quantity is goodsnum summed over the whole list.
     */
    public void InputOrder() {
        if (!TextUtils.isEmpty(addressid)) {
            Map<String, Object> map = new HashMap();
            map.put("regUserId", UserInfoCache.getUserBean().getId());
            map.put("goodsId", mlist.get(0).getGoodsId());
            map.put("commodityComboId", mlist.get(0).getComboId());
            map.put("addressId", addressid);
            map.put("quantity", goodsnum + "");
            map.put("message", "0");
            Map<String, Object> map1 = RequestUtil.getRequestData(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map1));

            Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                    .singleProductOrder(body);

            HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
                @Override
                public void onSuccess(String result) {
                    // The observer receives the raw String, and Gson parses it here into
                    // Shoporder.
                    Gson gson = new Gson();
                    Shoporder shoporder = gson.fromJson(result, Shoporder.class);
                    // Any status other than "200" is dropped without a message.
                    if (shoporder.getStatus().equals("200")) {
                        // orderno must be set before showDialog, because the pay button sends it
                        // as unitNo.
                        orderno = shoporder.getObj().getUnitNo();

                        showDialog();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_order_add_sh_address));
        }

    }

    public void gouwuche() {
        // Collects every item's shop cart id into one comma-joined string, e.g. ids 11, 12 and 13
        // become "11,12,13".
        StringBuffer carIds = new StringBuffer();
        if (!TextUtils.isEmpty(addressid)) {
            // A single item gives its id alone, the same string the loop would produce.
            if (mlist.size() == 1)
                carIds.append(mlist.get(0).getShopCartId());
            else
                for (int i = 0; i < mlist.size(); i++) {
                    carIds.append(mlist.get(i).getShopCartId());
                    // No comma follows the last id.
                    if (i != mlist.size() - 1) {
                        carIds.append(",");
                    }
                }

            Map<String, Object> map = new HashMap<>();
            map.put("regUserId", UserInfoCache.getUserBean().getId());
            map.put("shopCartIds", carIds.toString());
            map.put("addressId", addressid);
            map.put("message", "0");
            Map<String, Object> map1 = RequestUtil.getRequestData(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map1));

            Observable observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                    .shopCartProductOrder(body);

            HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    ShopCar shopCar = gson.fromJson(result, ShopCar.class);
                    if (shopCar.getStatus().equals("200")) {
                        // For cart orders the order number comes from recordNum instead of unitNo.
                        orderno = shopCar.getObj().getRecordNum();
                        showDialog();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_order_add_sh_address));
        }


    }

    /**
     * Builds and shows a new payment dialog after each successful order, and the dialog field is
     * reassigned to it.
     */
    public void showDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        dialog.setContentView(contentView);

        TextView tv_name = contentView.findViewById(R.id.tv_name);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        RadioButton wechat_pay = contentView.findViewById(R.id.btn_wechat_pay);
        RadioButton ali_pay = contentView.findViewById(R.id.btn_zfb_pay);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        TextView tv_agment = contentView.findViewById(R.id.tv_agment);
        Button bt_pay = contentView.findViewById(R.id.btn_pay);

        // The agreement checkbox starts ticked; once it is unticked, the pay button shows a toast
        // instead of paying.
        checkbox.setChecked(true);

        dialog.setCanceledOnTouchOutside(false);
        // zongjiawei is parsed back to a Double and reformatted here with the default locale, so
        // the shown price may use a local separator while totalAmount keeps the '.' form.
        DecimalFormat df = new DecimalFormat("##0.00");
        tv_price.setText("¥" + df.format(new Double(zongjiawei)));
        tv_name.setText(BaseApplication.getContext().getString(R.string.str_order_shops));

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only when from is "list" does closing also toast that the order was placed and
                // finish the activity; other values just dismiss the dialog.
                if (from.equals("list")) {
                    Toast.makeText(ShopingOrderActivity.this, BaseApplication.getContext().getString(R.string.orderok), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
        tv_agment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both radio buttons are tested; if neither is checked, tapping pay does nothing.
                if (checkbox.isChecked()) {
                    if (wechat_pay.isChecked())
                        getWeichatOrderInfo();
                    if (ali_pay.isChecked())
                        getAliOrderInfo();
                } else {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_order_agree_xy));
                }

            }
        });
        // The two RadioButtons are kept exclusive by hand: each tap checks the tapped one and
        // clears the other.
        wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechat_pay.setChecked(true);
                ali_pay.setChecked(false);
            }
        });
        ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechat_pay.setChecked(false);
                ali_pay.setChecked(true);
            }
        });
    }

    public void getWeichatOrderInfo() {

    }


    /**
     * Sends orderno as unitNo and zongjiawei as totalAmount, wrapped by
     * RequestUtil.getRequestData, to PaymentPresentImpl; this activity is passed both as its
     * PaymentView and to loadData.
     */
    public void getAliOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", orderno);
        map.put("body", "buy-goods");
        map.put("subject", BaseApplication.getContext().getString(R.string.str_order_hz_lm_buy));
        map.put("totalAmount", zongjiawei);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        PaymentPresentImpl paymentPresent = new PaymentPresentImpl(this);
        paymentPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData)), ShopingOrderActivity.this);
    }

    @Override
    public void error(String msg) {

    }

    /**
     * Parses the payment reply and shows the payment-failed toast for any status other than "200".
     * If the body is not JSON or lacks "status" or "data", a JSONException is thrown and only
     * logged, so no toast appears.
     */
    @Override
    public void success(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            String status = jsonObject.getString("status");
            jsonObject.getString("data");
            if (!"200".equals(status)) {
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_pay_fail));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
