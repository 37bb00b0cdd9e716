/*
 * Shows a seller's after-sales orders for one shop in a paged, pull-to-refresh list, filtered by a
 * search string and an audit-status value picked from a dropdown. Every load goes through
 * getSellerAftermarketList, which posts shopId, searchStr, searchValue and the page to the shop
 * service and merges the reply into mList, the list the adapter displays. The page counter
 * shouHouPage is shared state: refresh, a filter change, updateData and a 101 result from a child
 * screen reset it to 1, while load-more increments it. The status choices are fetched from a data
 * dictionary on the first tap of the filter and reused afterwards. setShopId has to be called
 * before the view is created, because initView issues the first load with whatever shopId holds.
 */
package com.valdazo.klyz.removal.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.view.OrderSearchPopMenu;
import com.valdazo.klyz.removal.shops.adapter.ManagerRefundOrderAdapter;
import com.valdazo.klyz.removal.shops.http.SellerServiceApi;
import com.valdazo.klyz.removal.shops.mode.DataDictionaryResult;
import com.valdazo.klyz.removal.shops.moudle.RefundNewOrderBean;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.Classify;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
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

public class ManagerRefundOrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;



    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.type)
    TextView type;

    /**
     * Backing list shared with the adapter by reference; it is changed in place and then
     * notifyDataSetChanged is called, so it must not be swapped for a new list object.
     */
    private List<RefundNewOrderBean.ObjBean> mList = new ArrayList<>();
    private ManagerRefundOrderAdapter adapter;
    private String shopId;
    /**
     * Page number for the next list request, starting at 1; onLoadMore increments it before
     * requesting, so with pages 1 and 2 loaded the next call asks for page 3.
     */
    private int shouHouPage = 1;
    private String searchStr = "";
    private OrderSearchPopMenu popMenu;
    /**
     * Status filter entries, index-aligned with list: entry 0 is the added entry with an empty
     * value, followed by the dictionary entries, so one popup position indexes both lists.
     */
    private ArrayList<Classify.SysDictBean> mTypelist = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Sent as auditStatus on every list request; it stays empty, meaning no status filter, until a
     * popup item with a value is chosen.
     */
    private String searchValue = "";

    private Handler handler;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_refund_orderlist;
    }

    @Override
    protected void initView() {
        adapter = new ManagerRefundOrderAdapter(getActivity(), mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The popup must exist before any tap on alltype, because onViewClicked and gettype use
        // popMenu without a null check.
        initPopMenu();
        //第一次进来默认全部类型的退货单

        getSellerAftermarketList(shouHouPage, searchStr);
    }

    private void initPopMenu() {
        popMenu = new OrderSearchPopMenu(mActivity, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Undoes the 0.5 dimming applied to the whole activity window when the popup was
                // shown.
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });

        popMenu.setPopWidth(alltype.getLayoutParams().width);

        /**
         * 点击类型
         * */
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i is valid for mTypelist because the popup items are the labels built
                // from it in the same order; choosing a status restarts paging at page 1 with the
                // current search text.
                type.setText(mTypelist.get(i).getLabel());
                searchValue = mTypelist.get(i).getValue();
                popMenu.dismiss();
                shouHouPage = 1;
                getSellerAftermarketList(shouHouPage, searchStr);
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new ManagerRefundOrderAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both the item click and the after-sales click open CargoBackActivity with
                // request code 100; only the after-sales path also passes BUYER_ID. A 101 result
                // from it reloads the list in onActivityResult.
                RefundNewOrderBean.ObjBean objBean = mList.get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", objBean.getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", objBean.getLogisticsNum());
                startActivityForResult(intent, 100);
            }

            @Override
            public void onShouHouClick(View view, int position) {
                RefundNewOrderBean.ObjBean objBean = mList.get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", objBean.getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", objBean.getLogisticsNum());
                intent.putExtra("BUYER_ID", objBean.getBuyerId());
                startActivityForResult(intent, 100);
            }

            @Override
            public void personHomeClick(View view, int position) {
                //跳转个人主页
                RefundNewOrderBean.ObjBean objBean = mList.get(position);
                // When the buyer is the signed-in user, that user's own id is passed; either way
                // the profile screen receives the id under INTENT_OTHER_USER_ID.
                if(TextUtils.equals(UserInfoCache.getUserBean().getId(),objBean.getBuyerId())){
                    Intent intent=new Intent(getActivity(),PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID",UserInfoCache.getUserBean().getId());
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext,PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID",objBean.getBuyerId());
                    startActivity(intent);
                }
            }

            @Override
            public void lxmjClick(View view, int position) {
                // Chat opens only if all four permissions, both storage ones, audio and camera,
                // are already granted; otherwise they are requested with code 123 and nothing else
                // happens, so the user has to tap again after granting.
                if (ActivityCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext,
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mContext,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    SpUtils.put(mContext, "isGroup", "mark", 1);
                    //聊天中心
                    ChatActivity.startC2CChat(mContext, mList.get(position).getBuyerId(),mList.get(position).getBuyerName());
                } else {
                    // The request goes through the host activity, so mContext must be a
                    // ManagerOrderActivity or this cast throws ClassCastException.
                    ActivityCompat.requestPermissions(((ManagerOrderActivity) mContext), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 123);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child finishing with 101 triggers a reload from
        // the first page with the current search string.
        if (resultCode == 101) {
            shouHouPage = 1;
            getSellerAftermarketList(shouHouPage, searchStr);
        }
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setActivityHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Lets the host apply a new search: stores the text and reloads from page 1, whereas
     * setSearchStr only stores it for the next load.
     */
    public void updateData(String searchStr) {
        this.searchStr = searchStr;
        shouHouPage = 1;
        getSellerAftermarketList(shouHouPage, searchStr);
    }

    /**
     *查询字典数据（退货审核状态）
     * */
    private void gettype() {

        // Requests the return_order_audit_status dictionary; on state 200 it builds the filter
        // entries and opens the popup at once, so the first tap both loads and shows the choices.
        Map<String, Object> params = new HashMap<>();
        params.put("type","return_order_audit_status");
        Map<String, Object> map = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<DataDictionaryResult> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .queryDataDictionary(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DataDictionaryResult>(mActivity) {
            @Override
            public void onSuccess(DataDictionaryResult result) {
                if (TextUtils.equals("200", result.getState())) {

                    // The first entry uses the string resource label with an empty value, so
                    // picking it clears the status filter.
                    Classify.SysDictBean bean=new Classify.SysDictBean();
                    bean.setLabel(BaseApplication.getContext().getString(R.string.str_cat_view));
                    bean.setValue("");
                    mTypelist.add(bean);
                    mTypelist.addAll(result.getSysDict());

                    // Entries are appended, not replaced; this runs only while list is empty,
                    // because onViewClicked calls gettype just in that case.
                    for (Classify.SysDictBean sysDictBean : mTypelist) {
                        list.add(sysDictBean.getLabel());
                    }


                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(alltype);


                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    mActivity.getWindow().setAttributes(lp);

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure list stays empty, so the next tap on the filter fetches the
                // dictionary again.
                ToastUtils.showShort( msg);
            }

        });

    }

    private void getSellerAftermarketList(int page, String searchStr) {
        // Each load also stores the search text in the field, so later refresh and load-more reuse
        // it; buyerId is always sent empty.
        this.searchStr = searchStr;
        Map<String, Object> params = new HashMap<>();
        params.put("search", searchStr);
        params.put("sellerId", shopId);
        params.put("buyerId", "");
        params.put("auditStatus", searchValue);
        // Wraps the filters together with the page number into the map that is sent as the JSON
        // body.
        Map<String, Object> map = RequestUtil.getRequestData(params, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<RefundNewOrderBean> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(SellerServiceApi.class).afterSalesOrderList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<RefundNewOrderBean>() {
            @Override
            public void onSuccess(RefundNewOrderBean result) {
                // Spinners are stopped first so every reply ends the refresh or load-more
                // animation, even when its status is not 200.
                stopRefresh();
                // With the shared counter at 1 the list is cleared before the status check, so a
                // non-200 reply to a first-page load leaves the list empty and shows the empty
                // view.
                if (shouHouPage == 1){ mList.clear();  }

                if (result != null && "200".equals(result.getStatus())) {
                    List<RefundNewOrderBean.ObjBean> list = result.getObj();
                    // A first page replaces the rows and later pages append; a null or empty page
                    // adds nothing, so load-more past the end keeps the current rows.
                    if(page == 1){
                        mList.clear();
                        if (list != null && list.size() > 0) {
                            mList.addAll(list);
                        }
                    }else{
                        if(list != null && list.size() > 0){
                            mList.addAll(list);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // A reply can arrive after onDestroyView, when unbind has set layoutEmpty to null;
                // the adapter is still notified before this check.
                if (layoutEmpty == null) {
                    return;
                }
                if (mList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    /**
     * The null check covers calls after the view was unbound; both refresh and load-more are ended
     * because the caller does not track which gesture started the request.
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        shouHouPage++;
        getSellerAftermarketList(shouHouPage, searchStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        shouHouPage = 1;
        getSellerAftermarketList(shouHouPage, searchStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout, so the bound fields are null
        // until this returns; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why stopRefresh and onSuccess check for
        // null.
        unbinder.unbind();
    }

    @OnClick({ R.id.alltype})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.alltype:
                // Once the dictionary has loaded, the cached labels are shown without a network
                // call, with the window dimmed to 0.5 until dismiss restores it; otherwise gettype
                // fetches and shows them.
                if(list.size()>0){
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(alltype);
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    mActivity.getWindow().setAttributes(lp);
                }else{
                gettype();
                }
                break;
        }
    }
}
