/*
 * Shopping cart screen: shows cart rows in a RecyclerView, keeps their selection and quantities in
 * productList, and shows the selected total with a pay/delete button. Row callbacks (check,
 * doIncrease, doDecrease) come from ShopCartAdapter. Each one changes productList, sends a
 * shop-service request where needed and calls calulate to refresh the totals. tv_manager flips
 * isFinish between checkout mode, where tv_payment opens ShopingOrderActivity with the selected
 * rows, and manage mode, where it deletes them. Every request posts cartId and regUserId as JSON
 * and treats only status "200" as success.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.ShopCartAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.OrderBean;
import com.valdazo.klyz.removal.shop.mode.ShopcartBean;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.util.Utils;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * PS:购物车页面
 */

public class ShopCartActivity extends BaseActivity implements ShopCartAdapter.CheckInterface, ShopCartAdapter.ModifyCountInterface {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    /**
     * Handed to ShopCartAdapter in initView. Each change here is followed by an adapter notify
     * call, and the positions the adapter reports index into this list.
     */
    private List<ShopcartBean.ListBean> productList = new ArrayList<>();
    /**
     * Passed as the second argument of RequestUtil.getRequestData on every request; nothing in
     * this class changes it from 1.
     */
    private int page = 1;

    private ShopCartAdapter adapter;
    /**
     * Both totals are rebuilt from scratch by calulate, and totalCount counts selected rows, not
     * units.
     */
    private double totalPrice;
    private int totalCount;

    /**
     * True in manage mode, where tv_payment deletes the selected rows instead of checking out and
     * calulate skips summing.
     */
    private boolean isFinish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcart;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Window window = getWindow();
        // Passing 0 clears any system UI visibility flags set on the decor view.
        window.getDecorView().setSystemUiVisibility(0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter receives this activity as both callback interfaces, so row checkbox and
        // plus/minus taps land in check, doIncrease and doDecrease.
        adapter = new ShopCartAdapter(this, productList);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Scratch quantity written by addProduct's success path and by doDecrease. reduceProduct's
     * success path displays whatever value it holds when the response arrives.
     */
    private int currentCount;

    /**
     * Sends one delete request for the row at pos. On status 200 the row is removed from
     * productList, the totals are recomputed and the server message is shown.
     */
    private void deleteProduct(final int pos) {
        // The row object is captured before the request so the response removes that exact row by
        // identity. delete can fire several requests, and removing by index would hit the wrong
        // row once an earlier success had shifted the list.
        final ShopcartBean.ListBean product = productList.get(pos);
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", productList.get(pos).getId());
        map.put("regUserId", UserInfoCache.getUserBean().getId());
        // The map is wrapped by RequestUtil.getRequestData, turned into JSON and sent with a JSON
        // media type; addProduct and reduceProduct build the same body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).deleteShopcartProduct(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // status is compared as a string. A missing status field or a non-JSON
                    // response throws into the catch, which leaves the row in place and shows no
                    // message.
                    switch (obj.getString("status")) {
                        case "200":
                            productList.remove(product);
                            adapter.notifyDataSetChanged();
                            calulate();
                            ToastUtils.showErrorCode(obj.getString("msg"));
                            break;
                        default:
                            ToastUtils.showErrorCode(obj.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Unlike a decrease, the quantity changes only after the server answers 200. goodsNum is read,
     * raised by one, written back and shown in view, then the row and totals are refreshed.
     * Example: goodsNum 2 becomes 3 on success and stays 2 otherwise.
     */
    private void addProduct(final int pos, final TextView view, final TextView tv_jian) {
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", productList.get(pos).getId());
        map.put("regUserId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).addProduct(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    switch (obj.getString("status")) {
                        case "200":
                            // The row is looked up by pos again when the response arrives, not at
                            // the time of the tap.
                            ShopcartBean.ListBean product = productList.get(pos);
                            currentCount = product.getGoodsNum();//获取当前数量
                            currentCount++;
                            product.setGoodsNum(currentCount);
                            view.setText(currentCount + "");
                            adapter.notifyItemChanged(pos);
                            calulate();
                            break;
                        default:
                            ToastUtils.showErrorCode(obj.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * doDecrease has already lowered goodsNum before this runs. A refused or failed request puts
     * that value back up by one.
     */
    private void reduceProduct(final int pos, final TextView view, final TextView tv_jia) {
        final ShopcartBean.ListBean product = productList.get(pos);
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", productList.get(pos).getId());
        map.put("regUserId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).reduceProduct(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    switch (obj.getString("status")) {
                        case "200":
                            // goodsNum already holds the lowered value, so only the display and
                            // totals need updating, and tv_jia is made visible again.
                            adapter.notifyItemChanged(pos);
                            view.setText(currentCount + "");
                            calulate();
                            tv_jia.setVisibility(View.VISIBLE);
                            break;
                        default:
                            product.setGoodsNum(product.getGoodsNum() + 1);
                            ToastUtils.showErrorCode(obj.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                product.setGoodsNum(product.getGoodsNum() + 1);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * One handler serves four views. When it runs, the framework has already toggled checkBox's
     * checked state, and doCheckAll reads that new state.
     */
    @OnClick({R.id.tv_back, R.id.checkBox, R.id.tv_manager, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.checkBox:
                doCheckAll();
                break;
            case R.id.tv_manager:
                // Leaving manage mode restores the labels, shows the total bar again and calls
                // calulate to refill the totals that manage mode had zeroed.
                if (isFinish) {
                    isFinish = false;//完成
                    tv_manager.setText(BaseApplication.getContext().getString(R.string.ayd_gl));
                    tv_payment.setText(BaseApplication.getContext().getString(R.string.ayd_js) + "(" + totalCount + BaseApplication.getContext().getString(R.string.rightkuo));
                    ll_total.setVisibility(View.VISIBLE);
                    calulate();
                } else {
                    isFinish = true;//管理
                    tv_manager.setText(BaseApplication.getContext().getString(R.string.ayd_wc));
                    tv_payment.setText(BaseApplication.getContext().getString(R.string.delete));
                    // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
                    ll_total.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_payment:
                if (isFinish) {
                    delete();
                } else {
                    orderData();
                }
                break;
        }
    }

    /**
     * Copies each selected row into an OrderBean and passes the list to ShopingOrderActivity with
     * from=list; with nothing selected it shows a toast and stays. Example: commboName "Red" and
     * specification "L" give combo "Red-L", and price 12.5 becomes "12.5".
     */
    private void orderData() {
        List<OrderBean> beanList = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            ShopcartBean.ListBean product = productList.get(i);
            OrderBean bean = new OrderBean();
            if (product.isChoose()) {
                bean.setGoodsTitle(product.getGoodsName());
                bean.setCombo(product.getCommboName() + "-" + product.getSpecification());
                bean.setComboId(product.getCommboId());
                bean.setGoodsPic(product.getPhoto());
                bean.setPrice(product.getPrice() + "");
                bean.setGoodsId(product.getGoodsId());
                bean.setShopCartId(product.getId());
                bean.setFreight(product.getPostage());
                bean.setGoodsSum(product.getGoodsNum() + "");
                beanList.add(bean);
            }
        }
        if (beanList.size() == 0) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.choosegoods));
            return;
        }
        Intent intent = new Intent(this, ShopingOrderActivity.class);
        // The list is cast to Serializable so the Serializable overload of putExtra is chosen.
        intent.putExtra("productList", (Serializable) beanList);
        intent.putExtra("from", "list");
        startActivity(intent);
    }

    /**
     * Copies the master checkbox's current state onto every row. On an empty list it returns
     * before redrawing, leaving the checkbox in its toggled state.
     */
    private void doCheckAll() {
        if (productList.size() == 0) {
            return;
        }
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setChoose(checkBox.isChecked());
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Returns true for an empty list, since no row is unchosen.
     */
    private boolean isAllCheck() {
        for (ShopcartBean.ListBean product : productList) {
            if (!product.isChoose())
                return false;
        }
        return true;
    }

    /**
     * Recomputes both totals from productList. In checkout mode it sums price times goodsNum over
     * the selected rows: rows at 10.5 x 2 and 3.0 x 1 give totalCount 2 and totalPrice 24.0, shown
     * as ¥ plus Utils.formatDouble. In manage mode both totals stay 0 and tv_payment gets the
     * delete label.
     */
    public void calulate() {
        totalCount = 0;
        totalPrice = 0.00;
        if (!isFinish) {
            for (int i = 0; i < productList.size(); i++) {
                ShopcartBean.ListBean product = productList.get(i);
                if (product.isChoose()) {
                    totalCount++;
                    totalPrice += product.getPrice() * product.getGoodsNum();
                }
            }
            tv_total.setText("¥" + Utils.formatDouble(totalPrice));
            tv_payment.setText(BaseApplication.getContext().getString(R.string.ayd_js) + "(" + totalCount + BaseApplication.getContext().getString(R.string.rightkuo));
        } else {
            tv_payment.setText(BaseApplication.getContext().getString(R.string.delete));
            tv_total.setText("¥" + Utils.formatDouble(totalPrice));
        }
    }

    /**
     * Starts one deleteProduct request per selected index, and each request removes its own
     * captured row when it succeeds.
     */
    public void delete() {
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).isChoose()) {
                deleteProduct(i);
            }
        }
    }

    @Override
    public void check(int position, boolean isChecked) {
        //重新设置数据更新UI
        productList.get(position).setChoose(isChecked);
        // Keeps the master checkbox in step with the rows: it is checked only when every row is
        // chosen.
        checkBox.setChecked(isAllCheck());
        adapter.notifyDataSetChanged();
        // calulate below overwrites this label in both modes.
        tv_payment.setText(BaseApplication.getContext().getString(R.string.ayd_js) + "(0" + BaseApplication.getContext().getString(R.string.rightkuo));
        calulate();
    }


    @Override
    public void doIncrease(final int position, View viewshuliang, boolean isChecked, TextView tv_jian) {
        addProduct(position, (TextView) viewshuliang, tv_jian);
    }

    @Override
    public void doDecrease(final int position, View viewshuliang, boolean isChecked, TextView tv_jia) {
        // The quantity never goes below 1: at 1 the tap is ignored and no request is sent.
        // Otherwise goodsNum is lowered before the request, so 3 becomes 2 at once and goes back
        // to 3 if the server refuses or the call fails.
        ShopcartBean.ListBean product = productList.get(position);
        currentCount = product.getGoodsNum();
        if (currentCount == 1)
            return;
        currentCount--;
        product.setGoodsNum(currentCount);
        reduceProduct(position, (TextView) viewshuliang, tv_jia);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {//EventBus 侦听事件
        // Only event type 1025 is handled, and it closes this page; all other types are ignored.
        switch (event.getType()) {
            case 1025:
                finish();
                break;
        }
    }

}
