/*
 * Shows a paged, sortable product list in a pull-to-refresh RecyclerView. The intent extra type
 * picks the source: 3 loads products for the id extra through getJuheProduct, and any other value
 * loads through getHomeProduct, which sends the type to the server. The refresh, load-more and
 * sort-tab handlers all first change the shared state page, orderWord and orderType, then call the
 * same loader. The loader's success callback clears dataList when page is 1, appends the returned
 * items and refreshes the adapter. On failure the callback rolls page back, so a later load-more
 * asks for the same page again.
 */
package com.valdazo.klyz.removal.shop.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shop.adapter.SearchHistoryResultAdapter;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.HomeproductInfo;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OptimizationProductActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener, View.OnClickListener {
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView mTvJiage;
    @BindView(R.id.tv_titel)
    TextView tv_titel;
    @BindView(R.id.recy_product)
    RecyclerView mRecyProduct;
    @BindView(R.id.smart_ref)
    SmartRefreshLayout mSmartRef;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_moren)
    TextView mTvMoren;

    /**
     * Intent extra type, defaulting to 1. It picks the title and the loader: 3 selects the
     * id-based loader and every other value the type-based one.
     */
    private int mType;
    private SearchHistoryResultAdapter mAdapter;
    /**
     * Intent extra id, sent only by getJuheProduct; it is null when the extra is absent.
     */
    private String mId;

    /**
     * Backing list handed to the adapter in initView. The loaders clear it in place on page 1,
     * append to it on later pages and then call notifyDataSetChanged.
     */
    ArrayList<NewProductInfo> dataList = new ArrayList<NewProductInfo>();
    /**
     * 1-based page sent with each request. Refresh and every sort tab reset it to 1, load-more
     * raises it before the call, and a failed call lowers it again.
     */
    private int page = 1;//页数
    /**
     * Stays empty for every sort except price, where the price tab toggles it between asc and
     * desc.
     */
    private String orderType = "";//排序类型
    /**
     * Starts as orderSort, the same value the tv_moren tab restores, which is why that tab is
     * drawn bold at startup.
     */
    private String orderWord = "orderSort";//排序字段

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", 1);
        mId = getIntent().getStringExtra("id");
        // The bound views are used only after super.onCreate has returned.
        mTvMoren.getPaint().setFakeBoldText(true);//加粗
        // Type 3 gets its own title and the id-based loader. Type 1 and every other type use the
        // type-based loader; type 1 gets one title and all other types share the second.
        if (mType == 3) {
            tv_titel.setText(BaseApplication.getContext().getString(R.string.huodong));
            getJuheProduct();
        } else {
            tv_titel.setText(mType == 1 ? BaseApplication.getContext().getString(R.string.ayd_yxxp) :
                    BaseApplication.getContext().getString(R.string.jremai_product));
            getHomeProduct();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optimization_product;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this call clears any system UI visibility flags set
        // earlier on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        mAdapter = new SearchHistoryResultAdapter(this, dataList);
        mRecyProduct.setLayoutManager(new LinearLayoutManager(this));
        mRecyProduct.setAdapter(mAdapter);
        // Stops the list from dispatching nested scroll events to its parent views.
        mRecyProduct.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        // Pull-down triggers onRefresh and pull-up triggers onLoadMore, both defined below.
        mSmartRef.setOnRefreshListener(this);
        mSmartRef.setOnLoadMoreListener(this);

    }

    /**
     * 获取热销商品或者新品列表
     */
    private void getHomeProduct() {

        // Request fields for the type-based list. The cached longitude and latitude are sent with
        // every request, whichever sort is active.
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType + "");
        map.put("orderWord", orderWord);
        map.put("orderType", orderType);
        map.put("longitude", UserInfoCache.getLon());
        map.put("latitude", UserInfoCache.getLat());

        // RequestUtil combines the map with the current page, and the result is posted as a UTF-8
        // JSON body to the shop base URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<HomeproductInfo> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryRecommendListByType(requestBody);
        // ProgressObserver is given this activity; the outcome arrives in onSuccess or onFailure
        // below.
        HttpManager.get().subscriber(observable, new ProgressObserver<HomeproductInfo>(this) {

            @Override
            public void onSuccess(HomeproductInfo data) {
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Page 1 means a fresh list: old rows are cleared, load-more is re-enabled and the
                // empty layout is swapped in when nothing came back. Example: a refresh that
                // returns zero items hides mSmartRef and shows mLayoutEmpty, and a later refresh
                // that returns items reverses that.
                if (page == 1) {
                    mSmartRef.setNoMoreData(false);
                    dataList.clear();
                    if (data.getObj() == null || data.getObj().size() == 0) {
                        mLayoutEmpty.setVisibility(View.VISIBLE);
                        mSmartRef.setVisibility(View.GONE);
                    } else {
                        mLayoutEmpty.setVisibility(View.GONE);
                        mSmartRef.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page with no items marks the end of the data, so the layout stops
                    // offering load-more until the next page-1 response clears the flag.
                    if (data.getObj() == null || data.getObj().size() == 0) {
                        mSmartRef.setNoMoreData(true);
                    }
                }
                // A null obj adds nothing, so earlier rows stay and an empty page-1 result leaves
                // the list empty.
                if (data.getObj() != null) {
                    dataList.addAll(data.getObj());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                ToastUtils.showShort(errMsg);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Undoes the increment made in onLoadMore. Example: if page 3 fails, page goes
                // back to 2, so the next load-more asks for 3 again; page 1 is left as is.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 获取聚合商品
     */
    private void getJuheProduct() {

        // Same request shape as getHomeProduct, but keyed by id instead of type and sent to a
        // different endpoint of ShopServiceApi.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("orderWord", orderWord);
        map.put("orderType", orderType);
        map.put("longitude", UserInfoCache.getLon());
        map.put("latitude", UserInfoCache.getLat());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        Observable<HomeproductInfo> observable = HttpManager.get().localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qryCollectGoodsListById(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<HomeproductInfo>(this) {

            @Override
            public void onSuccess(HomeproductInfo data) {
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Page 1 clears the list and toggles the empty layout exactly as getHomeProduct
                // does.
                if (page == 1) {
                    dataList.clear();
                    if (data.getObj() == null || data.getObj().size() == 0) {
                        mLayoutEmpty.setVisibility(View.VISIBLE);
                        mSmartRef.setVisibility(View.GONE);
                    } else {
                        mLayoutEmpty.setVisibility(View.GONE);
                        mSmartRef.setVisibility(View.VISIBLE);
                    }
                }
                if (data.getObj() != null) {
                    dataList.addAll(data.getObj());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errMsg) {
                ToastUtils.showShort(errMsg);
                mSmartRef.finishRefresh();
                mSmartRef.finishLoadMore();
                // Same rollback as in getHomeProduct, so a failed load-more can be retried for the
                // same page.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is raised before loading; the loader's onFailure lowers it again if the request
        // fails.
        page++;
        if (mType == 3) {
            getJuheProduct();
        } else {
            getHomeProduct();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and keeps the current orderWord and orderType.
        page = 1;
        if (mType == 3) {
            getJuheProduct();
        } else {
            getHomeProduct();
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_xiaoliang, R.id.tv_jiage, R.id.tv_distance, R.id.tv_moren})
    @Override
    public void onClick(View v) {
        // Each sort tab resets page to 1 and styles the tabs: its own text becomes size 15, bold
        // and in the highlight color, while the other three become size 13, plain and grey. It
        // then sets orderWord and orderType and reloads with the loader chosen by mType. tv_back
        // closes the screen.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_xiaoliang:
                page = 1;
                mTvJiage.setTextSize(13);
                mTvDistance.setTextSize(13);
                mTvMoren.setTextSize(13);
                mTvXiaoliang.setTextSize(15);
                mTvJiage.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(false);
                mTvXiaoliang.getPaint().setFakeBoldText(true);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                // Sorting by purchase sends no direction.
                orderType = "";
                orderWord = "purchase";
                if (mType == 3) {
                    getJuheProduct();
                } else {
                    getHomeProduct();
                }
                break;
            case R.id.tv_jiage:
                page = 1;
                // Any value other than asc, including the empty string left by the other tabs,
                // becomes asc, and asc becomes desc. Example: the first tap gives asc, the second
                // desc, the third asc.
                orderType = "asc".equals(orderType) ? "desc" : "asc";
                orderWord = "price";

                // The arrow points up for asc and down for desc.
                retsetTextIcon("asc".equals(orderType), mTvJiage);

                mTvJiage.setTextSize(15);
                mTvXiaoliang.setTextSize(13);
                mTvDistance.setTextSize(13);
                mTvMoren.setTextSize(13);
                mTvJiage.getPaint().setFakeBoldText(true);
                mTvXiaoliang.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(false);

                mTvJiage.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.color_FF999999));
                if (mType == 3) {
                    getJuheProduct();
                } else {
                    getHomeProduct();
                }
                break;
            case R.id.tv_distance:
                page = 1;
                mTvDistance.setTextSize(15);
                mTvJiage.setTextSize(13);
                mTvXiaoliang.setTextSize(13);
                mTvMoren.setTextSize(13);
                mTvJiage.getPaint().setFakeBoldText(false);
                mTvXiaoliang.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(true);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvDistance.setTextColor(getResources().getColor(R.color.login_text_background));
                // This tab sends both orderWord and orderType empty.
                orderType = "";
                orderWord = "";
                if (mType == 3) {
                    getJuheProduct();
                } else {
                    getHomeProduct();
                }
                break;
            case R.id.tv_moren:
                page = 1;
                mTvMoren.setTextSize(15);
                mTvDistance.setTextSize(13);
                mTvJiage.setTextSize(13);
                mTvXiaoliang.setTextSize(13);
                mTvJiage.getPaint().setFakeBoldText(false);
                mTvXiaoliang.getPaint().setFakeBoldText(false);
                mTvDistance.getPaint().setFakeBoldText(false);
                mTvMoren.getPaint().setFakeBoldText(true);
                mTvJiage.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvXiaoliang.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvDistance.setTextColor(getResources().getColor(R.color.color_FF999999));
                mTvMoren.setTextColor(getResources().getColor(R.color.login_text_background));
                orderType = "";
                // Restores the startup sort from the field initializers.
                orderWord = "orderSort";
                if (mType == 3) {
                    getJuheProduct();
                } else {
                    getHomeProduct();
                }
                break;
        }
    }

    /**
     * Places an up or down arrow on the right side of textView. setCompoundDrawables draws with
     * the drawable's current bounds, so they are first set to its minimum size; otherwise the
     * arrow would be drawn with empty bounds.
     */
    private void retsetTextIcon(boolean flag, TextView textView) {
        if (flag) {
            Drawable drawable = getResources().getDrawable(R.mipmap.price_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.price_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
