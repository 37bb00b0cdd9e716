/*
 * Shows the buyer's shopping cart grouped by seller and lets the user check items, change
 * quantities, and either check out or delete the checked items. initView connects a RecyclerView
 * and ShopCartTwoAdapter to the shared productList, then getDate fills that list from the server
 * and runs doCheckAll so every choice flag follows the select-all CheckBox. The adapter calls back
 * into check, doIncrease and doDecrease. A quantity change alters the local item only after the
 * server answers status "200", and then calulate recomputes the totals. The isFinish flag switches
 * the bottom button between checkout (orderData) and deletion (delete, then deleteGoodsCard, which
 * reloads the list).
 */
package com.valdazo.klyz.removal.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.valdazo.klyz.removal.shop.adapter.ShopCartTwoAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.OrderBean;
import com.valdazo.klyz.removal.shop.mode.ShopCartInfo;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.util.Utils;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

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
 * 购物车
 */

public class ShopCartTwoActivity extends BaseActivity implements ShopCartTwoAdapter.CheckInterface, ShopCartTwoAdapter.ModifyCountInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    /**
     * Made visible when the loaded cart is empty or the load returns a non-200 status; only
     * doCheckAll hides it again, when the list has entries.
     */
    @BindView(R.id.ll_ast_layoutEmpty)
    LinearLayout llAstLayoutEmpty;

    /**
     * Built over the same productList instance, so the adapter draws whatever that list holds
     * after notifyDataSetChanged.
     */
    private ShopCartTwoAdapter adapter;

    /**
     * Counts checked item lines, not units: in calulate each checked item adds 1 whatever its
     * quantity.
     */
    private int totalCount = 0;
    /**
     * Sum of price times quantity over checked items; reset to zero at the start of every calulate
     * call.
     */
    private double totalPrice = 0.00;

    /**
     * True while in manage mode. The payment button then deletes instead of checking out, and
     * calulate skips the summing.
     */
    private boolean isFinish;

    /**
     * One entry per seller, each holding its cart items; cleared and refilled in place by getDate
     * and walked by every count, order and delete loop.
     */
    private List<ShopCartInfo.ObjBean.ListBean> productList = new ArrayList<>();
    /**
     * Passed with each request through RequestUtil.getRequestData; nothing here changes it, so
     * every request carries 1.
     */
    private int page = 1;
    /**
     * Scratch value holding the quantity written back to an item after a successful add or reduce.
     */
    private int currentCount;
    /**
     * Accumulates the quantities of checked items inside orderData's loop.
     */
    private int mToyalcount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcart_two;
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        // Binding must come first: the RecyclerView and the other fields used below are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);

        // Passing 0 clears every system UI visibility flag on the decor view, so the status and
        // navigation bars are shown normally.
        getWindow().getDecorView().setSystemUiVisibility(0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);


        // The adapter and this activity share one list, so getDate must mutate productList with
        // clear and addAll; assigning a new list would leave the adapter drawing the old one.
        adapter = new ShopCartTwoAdapter(this, productList);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        recyclerView.setAdapter(adapter);

        // The load is asynchronous, so the list is drawn empty first and refreshed when the
        // response arrives.
        getDate();
    }

    /**
     * Posts the buyer id as JSON to the cart endpoint on the shop base URL. A "200" status
     * replaces the list; any other status shows the empty layout and toasts the server message; a
     * transport failure only toasts.
     */
    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("buyerId", UserInfoCache.getUserBean().getId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<ShopCartInfo> classify = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).shopcartProduct(requestBody);


        HttpManager.get().subscriber(classify, new SimpleObserver<ShopCartInfo>() {
            @Override
            public void onSuccess(ShopCartInfo results1) {
                String status = results1.getStatus();
                switch (status) {
                    case "200":

                        // Clearing before addAll keeps the list instance the adapter holds while
                        // dropping entries the server no longer returns.
                        productList.clear();

                        productList.addAll(results1.getObj().getList());

                        tv_count.setText(BaseApplication.getContext().getString(R.string.str_order_total) + results1.getObj().getGoodsSum() + BaseApplication.getContext().getString(R.string.jianbaobei));
                        adapter.notifyDataSetChanged();

                        // Forces every group and item choice to the select-all CheckBox's current
                        // state and recalculates, so after each reload the selection matches that
                        // box.
                        doCheckAll();

                        break;
                    default:
                        // The list is left as it was here, so any rows still loaded stay under the
                        // empty layout.
                        llAstLayoutEmpty.setVisibility(View.VISIBLE);
                        ToastUtils.showErrorCode(results1.getMsg());
                        break;
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);

            }
        });


    }

    /**
     * Does nothing if the group or child index is outside the current list, which guards against
     * positions reported for rows that a reload has since removed.
     */
    private void addProduct(int groupPosition, int childPosition, TextView textView) {

        if (productList != null && productList.size() > groupPosition && productList.get(groupPosition).getGoodsCardListVOList().size() > childPosition) {

            // Declared final so the response callback updates this exact bean.
            final ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean goodsCardListVO = productList.get(groupPosition).getGoodsCardListVOList().get(childPosition);
            Map<String, Object> map = new HashMap<>();
            map.put("goodsId", goodsCardListVO.getGoodsId());
            map.put("goodsSpeId", goodsCardListVO.getGoodsSpeId());
            map.put("buyerId", UserInfoCache.getUserBean().getId());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
            Observable<String> classify = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).addProduct(requestBody);


            HttpManager.get().subscriber(classify, new SimpleObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        switch (status) {
                            case "200":
                                // The quantity is read from the bean when the reply arrives, not
                                // when the tap happened, so two quick taps that both succeed add
                                // two. For example, 2 becomes 3 and the TextView shows "3".
                                currentCount = goodsCardListVO.getGoodsSpeNum();
                                currentCount++;
                                goodsCardListVO.setGoodsSpeNum(currentCount);
                                textView.setText("" + currentCount);
                                adapter.notifyDataSetChanged();
                                // Recomputes the totals because the changed quantity feeds
                                // totalPrice when the item is checked.
                                calulate();

                                break;
                            default:
                                ToastUtils.showErrorCode(object.getString("msg"));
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

    }

    /**
     * Same bounds check, request fields and reply handling as addProduct, but it calls
     * reduceProduct, and a "200" reply lowers the local count by one, e.g. 3 becomes 2.
     */
    private void reduceProduct(int groupPosition, int childPosition, TextView textView) {

        if (productList != null && productList.size() > groupPosition && productList.get(groupPosition).getGoodsCardListVOList().size() > childPosition) {

            final ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean goodsCardListVO = productList.get(groupPosition).getGoodsCardListVOList().get(childPosition);
            Map<String, Object> map = new HashMap<>();
            map.put("goodsId", goodsCardListVO.getGoodsId());
            map.put("goodsSpeId", goodsCardListVO.getGoodsSpeId());
            map.put("buyerId", UserInfoCache.getUserBean().getId());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
            Observable<String> classify = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).reduceProduct(requestBody);


            HttpManager.get().subscriber(classify, new SimpleObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String status = object.getString("status");
                        switch (status) {
                            case "200":
                                currentCount = goodsCardListVO.getGoodsSpeNum();
                                currentCount--;
                                goodsCardListVO.setGoodsSpeNum(currentCount);
                                textView.setText("" + currentCount);
                                adapter.notifyDataSetChanged();
                                calulate();

                                break;
                            default:
                                ToastUtils.showErrorCode(object.getString("msg"));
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

    }


    /**
     * The argument is the comma-joined id string built by delete and is sent as a single string
     * under "goodsSpeIdList". On success the whole cart is reloaded rather than rows being removed
     * locally.
     */
    private void deleteGoodsCard(String goodsSpeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsSpeIdList", goodsSpeId);
        map.put("buyerId", UserInfoCache.getUserBean().getId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<String> classify = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class).deleteGoodsCard(requestBody);


        HttpManager.get().subscriber(classify, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.getString("status");
                    switch (status) {
                        case "200":
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.delsucc));
                            // The reload ends in doCheckAll, which reapplies the select-all state
                            // to the remaining items and recalculates.
                            getDate();

                            break;
                        default:
                            ToastUtils.showErrorCode(object.getString("msg"));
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
     * 点击结算，按店铺收集选中的商品，未选中任何商品时给出提示
     */
    private void orderData() {
        // If productList is empty nothing happens, not even the "choose goods" toast.
        if (productList != null && productList.size() > 0) {
            List<ShopCartInfo.ObjBean.ListBean> mOrderList = new ArrayList<>();
            for (int pos_Goup = 0; pos_Goup < productList.size(); pos_Goup++) {
                List<ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean> mProduct = new ArrayList<>();
                ShopCartInfo.ObjBean.ListBean shop = productList.get(pos_Goup);
                for (int pos_Child = 0; pos_Child < shop.getGoodsCardListVOList().size(); pos_Child++) {
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean product = shop.getGoodsCardListVOList().get(pos_Child);
                    if (product.isChoose()) {    //判断商品是否被选中
                        mProduct.add(product);
                        mToyalcount += product.getGoodsSpeNum();
                    }
                }
                if (mProduct.size() > 0) {
                    //将选中的子货物和原来的父亲组成新数据
                    ShopCartInfo.ObjBean.ListBean shopOrder = new ShopCartInfo.ObjBean.ListBean();
                    shopOrder.setSellerId(shop.getSellerId());
                    shopOrder.setSellerName(shop.getSellerName());
                    shopOrder.setSellerDetailAddress(shop.getSellerDetailAddress());
                    shopOrder.setSellerPhone(shop.getSellerPhone());
                    shopOrder.setSellerLogo(shop.getSellerLogo());
                    shopOrder.setGoodsCardListVOList(mProduct);
                    shopOrder.setIsSelf(shop.getIsSelf());
                    mOrderList.add(shopOrder);
                }

            }
            // Reached when items exist but none is checked; the user is told to choose goods and
            // no screen opens.
            if (mOrderList.size() == 0) {
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.choosegoods));
                return;
            }
            // Flattens the chosen groups into one list of OrderBean, one per item, dropping the
            // seller grouping. For example, two checked items under one seller and one under
            // another give three beans.
            ArrayList<OrderBean> beanList = new ArrayList<>();
            for (ShopCartInfo.ObjBean.ListBean shop : mOrderList) {
                for (ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean product : shop.getGoodsCardListVOList()) {
                    OrderBean bean = new OrderBean();
                    bean.setGoodsTitle(product.getGoodsName());
                    bean.setCombo(product.getGoodsSpeName());
                    bean.setComboId(product.getGoodsSpeId());
                    // Every checked item needs a non-null picture object here; otherwise this line
                    // throws before the order screen opens.
                    bean.setGoodsPic(product.getGoodsSpeUrl().getImgUrl());
                    bean.setPrice(product.getGoodsSpePrice());
                    bean.setGoodsId(product.getGoodsId());
                    // Carries the cart line's own id along with the goods and spec ids, and the
                    // quantity as a string on the next lines.
                    bean.setShopCartId(product.getId());
                    bean.setFreight(product.getGoodsPostage());
                    bean.setGoodsSum(product.getGoodsSpeNum() + "");
                    beanList.add(bean);
                }
            }
            Intent intent = new Intent(this, ShopingOrderActivity.class);
            intent.putExtra("productList", beanList);
            intent.putExtra("from", "list");
            startActivity(intent);

        }


    }


    @OnClick({R.id.tv_back, R.id.checkBox, R.id.tv_payment, R.id.tv_manager})
    public void onViewClicked(View view) {
        // Each case is one of the four views wired in the binding class; checkBox and tv_payment
        // change behaviour depending on isFinish.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.checkBox: //全选
                // The CheckBox has already flipped its checked state when the click arrives, so
                // doCheckAll reads the new value.
                doCheckAll();
                break;

            case R.id.tv_payment://结算

                if (isFinish) {
                    delete();
                } else {
                    orderData();
                }

                break;

            case R.id.tv_manager://管理

                // Leaving manage mode shows the totals again, and calulate rewrites the payment
                // label with the checked count. Entering it sets the label to delete and hides the
                // totals without summing.
                if (isFinish) {
                    isFinish = false;
                    tv_manager.setText(BaseApplication.getContext().getString(R.string.ayd_gl));
                    ll_total.setVisibility(View.VISIBLE);
                    calulate();
                } else {
                    isFinish = true;
                    tv_manager.setText(BaseApplication.getContext().getString(R.string.ayd_wc));
                    tv_payment.setText(BaseApplication.getContext().getString(R.string.delete));
                    ll_total.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * With an empty list it shows the empty layout and still calls calulate, so the total reads
     * "¥" plus zero. Otherwise it hides that layout, copies the CheckBox state onto every group
     * and item, and redraws.
     */
    private void doCheckAll() {
        if (productList.size() == 0) {
            llAstLayoutEmpty.setVisibility(View.VISIBLE);
            calulate();
        } else {
            llAstLayoutEmpty.setVisibility(View.GONE);
            if (productList != null && productList.size() > 0) {
                // 遍历父节点
                for (int i = 0; i < productList.size(); i++) {

                    // 获取父节点
                    ShopCartInfo.ObjBean.ListBean shop = productList.get(i);

                    // 设置父节点选中
                    shop.setChoose(checkBox.isChecked());

                    // 遍历子节点
                    for (int j = 0; j < shop.getGoodsCardListVOList().size(); j++) {

                        // 获取子节点
                        ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean product = shop.getGoodsCardListVOList().get(j);

                        // 设置子节点选中
                        product.setChoose(checkBox.isChecked());
                    }
                }
            }

            adapter.notifyDataSetChanged();

            calulate();
        }


    }

    private boolean isAllCheck() {
        for (ShopCartInfo.ObjBean.ListBean shop : productList) {
        }

        return true;
    }

    /**
     * Example in checkout mode: items checked with price "12.5" × 2 and "3" × 1 give totalCount 2
     * and totalPrice 28.0. A checked item with an empty price adds to the count but not to the
     * price.
     */
    public void calulate() {
        totalCount = 0;
        totalPrice = 0.00;
        if (!isFinish) {
            // 遍历父节点
            for (int i = 0; i < productList.size(); i++) {

                // 获取父节点
                ShopCartInfo.ObjBean.ListBean shop = productList.get(i);
                // 遍历子节点
                for (int j = 0; j < shop.getGoodsCardListVOList().size(); j++) {

                    // 获取子节点
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean product = shop.getGoodsCardListVOList().get(j);
                    if (product.isChoose()) {
                        totalCount += 1;
                        if (!TextUtils.isEmpty(product.getGoodsSpePrice())) {
                            // A price that is not empty but is not a number makes Double.valueOf
                            // throw a NumberFormatException here.
                            double pric = Double.valueOf(product.getGoodsSpePrice());
                            totalPrice += pric * product.getGoodsSpeNum();
                        }
                    }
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
     * 删除选中的商品
     */
    public void delete() {

        // Collects the spec ids of checked items across all sellers; with an empty list it returns
        // silently.
        if (productList != null && productList.size() > 0) {
            StringBuilder goodSpeID = new StringBuilder();
            for (int i = 0; i < productList.size(); i++) {
                ShopCartInfo.ObjBean.ListBean shop = productList.get(i);
                // 遍历子节点
                for (int j = 0; j < shop.getGoodsCardListVOList().size(); j++) {

                    // 获取子节点
                    ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean product = shop.getGoodsCardListVOList().get(j);
                    if (product.isChoose()) {

                        // 拼接选中商品的规格id，以逗号分隔
                        goodSpeID.append(product.getGoodsSpeId()).append(",");
                    }
                }
            }

            // An empty builder means nothing was checked, so the user is prompted and no request
            // is sent.
            if (goodSpeID.toString().length() == 0) {
                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.choosegoods));
                return;
            }

            // Drops the trailing comma left by the loop, e.g. "11,12," becomes "11,12" before it
            // is sent.
            goodSpeID.deleteCharAt(goodSpeID.toString().length() - 1);
            deleteGoodsCard(goodSpeID.toString());
        }


    }

    /**
     * 选中状态变化后重置结算按钮并重新计算
     */
    @Override
    public void check() {
        // In checkout mode calulate overwrites this zero-count label right away with the real
        // count; in manage mode it replaces it with the delete text.
        tv_payment.setText(BaseApplication.getContext().getString(R.string.ayd_js) + "(" + 0 + BaseApplication.getContext().getString(R.string.rightkuo));
        calulate();
    }

    @Override //增加  position组元素的位置  childPosition子元素的位置  showCountView组元素上的TextView
    public void doIncrease(int position, int childPosition, View showCountView) {
        // The adapter must pass a TextView; any other view type throws a ClassCastException on
        // this cast.
        TextView textView = (TextView) showCountView;
        addProduct(position, childPosition, textView);
    }

    @Override //删减  position组元素的位置  childPosition子元素的位置  showCountView组元素上的TextView
    public void doDecrease(int position, int childPosition, View showCountView) {
        // Same cast requirement as doIncrease; the TextView is updated only after the server
        // confirms the reduction.
        TextView textView = (TextView) showCountView;
        reduceProduct(position, childPosition, textView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        // Closes the cart screen when a MessageEvent of type 1025 is delivered on the main thread;
        // other types are ignored.
        if (msg.getType() == 1025) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the cart after any returning activity, whatever the request or result code.
        getDate();
    }
}
