/*
 * Shows a seller's shop dashboard. It asks the shop service for the current user's shop, fills
 * four count badges from the reply, and keeps the shop's id, name, logo and an on/off flag in
 * fields. A single click handler then opens other screens and passes those fields as extras, so
 * most targets receive a null shop id if tapped before the reply arrives. isoff starts at "0",
 * which keeps the two flag-gated entries closed until a successful reply sets another value. A
 * failed request only shows its message as a toast.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.bean.Receipts;
import com.valdazo.klyz.removal.shops.mangergoods.MangerGoodsMainActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registered under this route path, so ARouter can open it by the path as well as by class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/shop/seller/main")
public class ShopsMainActivity extends BaseActivity{
    /**
     * These fields are set by ShopsMainActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are set back to null by its unbind, so they are only usable between those
     * calls.
     */
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.title_bar_line)
    View titleBarLine;
    @BindView(R.id.alldingdan)
    LinearLayout alldingdan;
    @BindView(R.id.one)
    ImageView one;
    @BindView(R.id.daifahuo)
    RelativeLayout daifahuo;
    @BindView(R.id.two)
    ImageView two;
    @BindView(R.id.daiyanzheng)
    RelativeLayout daiyanzheng;
    @BindView(R.id.three)
    ImageView three;
    @BindView(R.id.yiwancheng)
    RelativeLayout yiwancheng;
    @BindView(R.id.four)
    ImageView four;
    @BindView(R.id.shouhou)
    RelativeLayout shouhou;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.fahuonum)
    TextView fahuonum;
    @BindView(R.id.tv_ams_dyz)
    TextView tvAmsDyz;
    @BindView(R.id.tv_ams_sh)
    TextView tvAmsSh;
    @BindView(R.id.allgoods)
    LinearLayout allgoods;
    @BindView(R.id.allyanzheng)
    LinearLayout allyanzheng;
    @BindView(R.id.alljiesuan)
    LinearLayout alljiesuan;
    @BindView(R.id.allma)
    LinearLayout allma;
    @BindView(R.id.allmingxi)
    LinearLayout allmingxi;
    @BindView(R.id.ic_qianshou)
    ImageView icQianshou;
    @BindView(R.id.qianshounum)
    TextView qianshounum;
    @BindView(R.id.daiqianshou)
    RelativeLayout daiqianshou;

    /**
     * These hold shop state copied from the getMyShops reply. They keep the values set here until
     * a reply with status "200" and a non-null obj arrives, and a later error leaves the last
     * values in place.
     */
    private String sellerName, sellerImg, isoff = "0", shopsId;
    @Override
    protected void initView() {
        // Sets the title and starts the shop request; the badges and shop fields are filled later
        // in the callback, not before this returns.
        tvTitleName.setText(BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_iamshang));
        getmes();
    }

    @Override
    protected void initListener() {

    }
    /**
     * Bound to fourteen ids through ButterKnife, so each tap has already passed the binder's
     * debounce. iv_back must use com.belnoto.common.R here because the binding looks that id up in
     * that module.
     */
    @OnClick({R.id.iv_back,R.id.alldingdan,R.id.daifahuo, R.id.daiyanzheng, R.id.yiwancheng,R.id.shouhou,R.id.allgoods,R.id.allyanzheng,R.id.alljiesuan,R.id.allma,R.id.allmingxi,R.id.daiqianshou,R.id.my_shop,R.id.update_shop_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.my_shop:
                //我的店铺
                Intent shopDetail = new Intent(this, ShopDetailActivity.class);
                // Each target reads its own extra key, so keys such as "sellerid", "SHOP_ID",
                // "shopsId" and "shopsid" must keep this exact spelling.
                shopDetail.putExtra("sellerid", shopsId);
                startActivity(shopDetail);
                break;
            case R.id.update_shop_info:
                //修改店铺信息
                Intent shopInfo = new Intent(mActivity, ShopInfoActivity.class);
                shopInfo.putExtra("sellerid", shopsId);
                startActivity(shopInfo);
                break;
            case R.id.alldingdan:
                // Only this entry adds FastClickUtil on top of the binder's debounce, so a quick
                // repeat tap opens ManagerOrderActivity once.
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, ManagerOrderActivity.class);
                    // VIEWPAGER_POS selects the starting page of ManagerOrderActivity: 0 here,
                    // then 1 for daifahuo, 2 for daiqianshou, 3 for daiyanzheng, 4 for yiwancheng
                    // and 5 for shouhou, so the case order differs from the page order.
                    intent.putExtra("VIEWPAGER_POS", 0);
                    intent.putExtra("SHOP_ID", shopsId);
                    startActivity(intent);
                }
                break;
            case R.id.daifahuo:
                Intent intent1 = new Intent(this, ManagerOrderActivity.class);
                intent1.putExtra("VIEWPAGER_POS", 1);
                intent1.putExtra("SHOP_ID", shopsId);
                startActivity(intent1);
                break;
            case R.id.daiqianshou:
                Intent intent6 = new Intent(this, ManagerOrderActivity.class);
                intent6.putExtra("VIEWPAGER_POS", 2);
                intent6.putExtra("SHOP_ID", shopsId);
                startActivity(intent6);
                break;
            case R.id.daiyanzheng:
                Intent intent2 = new Intent(this, ManagerOrderActivity.class);
                intent2.putExtra("VIEWPAGER_POS", 3);
                intent2.putExtra("SHOP_ID", shopsId);
                startActivity(intent2);
                break;
            case R.id.yiwancheng:
                Intent intent3 = new Intent(this, ManagerOrderActivity.class);
                intent3.putExtra("VIEWPAGER_POS", 4);
                intent3.putExtra("SHOP_ID", shopsId);
                startActivity(intent3);
                break;
            case R.id.shouhou:
                Intent intent4 = new Intent(this, ManagerOrderActivity.class);
                intent4.putExtra("VIEWPAGER_POS", 5);
                intent4.putExtra("SHOP_ID", shopsId);
                startActivity(intent4);
                break;
            case R.id.allgoods:
                Intent intent8 = new Intent(this, MangerGoodsMainActivity.class);
                intent8.putExtra("shopsId",shopsId);
                startActivity(intent8);
                break;
            case R.id.allyanzheng:
                // Without a shop id this tap does nothing and shows no toast.
                if(!TextUtils.isEmpty(shopsId)){
                    Intent intent5 = new Intent(this, VerificationActivity.class);
                    intent5.putExtra("shopsId",shopsId);
                    startActivity(intent5);
                }
                break;
            case R.id.alljiesuan:
                // The intent is built first but only started when a shop id is present.
                Intent intent11 = new Intent(this, SettlementActivity.class);
                if(!TextUtils.isEmpty(shopsId)){
                    intent11.putExtra("shopsId",shopsId);
                    startActivity(intent11);
                }
                break;
            case R.id.allma:
                // Until a successful reply arrives isoff is still "0", so this path always shows
                // the toast before then.
                if(isoff.equals("0")){
                    Toast.makeText(this,BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_meikaitong),Toast.LENGTH_SHORT).show();
                    return;
                }
                // All three shop values must be non-empty; if any is missing a different toast is
                // shown and nothing opens.
                if(!TextUtils.isEmpty(sellerImg)&&!TextUtils.isEmpty(sellerName)&&!TextUtils.isEmpty(shopsId)){
                    Intent intent7=new Intent(this, ShopsZxingInviteActivity.class);
                    intent7.putExtra("sellerImg",sellerImg);
                    intent7.putExtra("sellerName",sellerName);
                    intent7.putExtra("shopsid",shopsId);
                    startActivity(intent7);
                }else{
                    Toast.makeText(this,BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_shopshibai),Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.allmingxi:
                if(isoff.equals("0")){
                    Toast.makeText(this,BaseApplication.getContext().getString(com.valdazo.klyz.R.string.l_meikaitong),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Unlike the other entries, this one passes no shop id or other extra.
                Intent intent10=new Intent(this,ReceiptsDetailActivity.class);

                startActivity(intent10);
                break;
            default:
                break;
        }
    }
    private void getmes(){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        // The map is replaced by what getRequestData returns, so only that result is serialized
        // below.
        params =RequestUtil.getRequestData(params,1);
        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        // Points this call at the shop base URL and posts the JSON body; ProgressObserver is given
        // this activity.
        Observable mApi = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).getMyShops(requestBody);
        HttpManager.get().subscriber(mApi, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                // Gson maps the raw JSON string to Receipts. Status is compared as the string
                // "200", and any other status leaves the screen and fields unchanged without a
                // message.
                Receipts datas = new Gson().fromJson(data, Receipts.class);
                if (datas.getStatus().equals("200")  ) {
                    Receipts.ObjBean objBean = datas.getObj();
                    if(objBean!=null){
                        // Each badge hides only on the exact string "0"; any other value, such as
                        // "3", shows the badge with that text. The same rule repeats for the next
                        // three counts.
                        if("0".equals(objBean.getUnSendNum())){
                            fahuonum.setVisibility(View.GONE);
                        }else{
                            fahuonum.setVisibility(View.VISIBLE);
                            fahuonum.setText(datas.getObj().getUnSendNum());
                        }

                        if("0".equals(objBean.getUnCheckNum())){
                            tvAmsDyz.setVisibility(View.GONE);
                        }else{
                            tvAmsDyz.setVisibility(View.VISIBLE);
                            tvAmsDyz.setText(objBean.getUnCheckNum());
                        }

                        if("0".equals(objBean.getUnAuditNum())){
                            tvAmsSh.setVisibility(View.GONE);
                        }else{
                            tvAmsSh.setVisibility(View.VISIBLE);
                            tvAmsSh.setText(objBean.getUnAuditNum());
                        }

                        if("0".equals(objBean.getUnSignforNum())){
                            qianshounum.setVisibility(View.GONE);
                        }else{
                            qianshounum.setVisibility(View.VISIBLE);
                            qianshounum.setText(objBean.getUnSignforNum());
                        }
                    }else{
                        // A missing obj hides all four badges and keeps the old shop fields.
                        fahuonum.setVisibility(View.GONE);
                        tvAmsDyz.setVisibility(View.GONE);
                        tvAmsSh.setVisibility(View.GONE);
                        qianshounum.setVisibility(View.GONE);
                    }


                    if(objBean!=null){
                        sellerName = datas.getObj().getShopsName();
                        sellerImg=datas.getObj().getShopsLogo();
                        isoff=datas.getObj().getIsOff();
                        shopsId=datas.getObj().getShopId();
                    }
                }

            }
            @Override
            public void onFailure(int code, String msg) {

                // Only the message is shown; the fields keep their previous values, so the gated
                // entries stay closed if no reply has ever succeeded.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks views up in the window's decor view and throws if a
        // required id is absent, so the layout must already be attached when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the binder requires, including iv_back and the other
        // title-bar ids from com.belnoto.common.R.
        return R.layout.activity_main_shops;
    }
}
