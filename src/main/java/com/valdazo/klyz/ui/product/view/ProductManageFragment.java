/*
 * Loads and shows the product list for one state, read from the "type" argument, and handles the
 * row buttons. Pull-to-refresh resets page to 1, while load-more keeps the current page; both call
 * getProductList, which appends the result to list, the adapter's data, and then advances page.
 * The keyword comes from the host ProductManageActivity's search field, so this fragment must be
 * hosted there. Taking a product off sale or putting it back calls putaway, and on success the row
 * saved in curPutawayPosition is removed.
 */
package com.valdazo.klyz.ui.product.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;
import com.valdazo.klyz.ui.product.adapter.ProductManageAdapter;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品管理-商品类型
 */
public class ProductManageFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> {

    /**
     * Built in setViewData with this page's stateType.
     */
    ProductManageAdapter mAdapter;

    /**
     * Next page number to request. Example: a refresh requests 1 and leaves 2; load-more then
     * requests 2 and leaves 3. A failed request leaves it unchanged, so the same page is asked for
     * again.
     */
    private int page = 1;
    //商品类型
    private String stateType = "";
    //当前上下架商品位置
    private int curPutawayPosition = -1;

    //商品列表
    private List<ProductManageBean> list;

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }

    /**
     * 初始化fragment
     */
    public static ProductManageFragment newInstance(String type) {
        // The state goes into the arguments so setViewData can read it back, also when the system
        // recreates the fragment.
        ProductManageFragment fragment = new ProductManageFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Must equal one of the four state constants for the tvOperate switch below to act; any
        // other value falls to default.
        stateType = getArguments().getString("type");
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so onNext replaces the list instead of appending to it.
                page = 1;
                getProductList();
            }
        });
        mBinding.mRefreshLayout.setEnableLoadMore(true);
        mBinding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current page, which the last successful load already advanced.
                getProductList();
            }
        });

        mBinding.mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FFFFFF));
        mAdapter = new ProductManageAdapter(stateType);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // The adapter is given this same list, so the changes getProductList makes to list are
        // what notifyDataSetChanged redraws.
        mAdapter.setNewData(list = new ArrayList<>());

        //商品点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is looked up by adapter position at the time of the click.
                ProductManageBean itemBean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.clProduct://商品详情
                        ARouter.getInstance().build("/product/detail/path")
                                .withString("goodsId",mAdapter.getData().get(position).getId())
                                .navigation();
                        break;

                    case R.id.tvEditPrice://调价
                        ARouter.getInstance().build("/product/edit/price")
                                .withString("id", itemBean.getId())
                                .navigation(getActivityContext(),ProductManageActivity.REQUEST_EDIT);
                        break;
                    case R.id.tvEditInventory://调库存
                        ARouter.getInstance().build("/product/edit/inventory")
                                .withString("id", itemBean.getId())
                                .navigation(getActivityContext(),ProductManageActivity.REQUEST_EDIT);
                        break;
                    case R.id.tvEdit://编辑
                        ((ProductManageActivity)getActivity()).openAddOrEdit(itemBean.getId());
                        break;
                    case R.id.tvOperate://上架、下架、重新上架
                        // On-sale and sold-out items are taken off (state 0) at once, with no
                        // confirmation; off-shelf items are put back (state 1) only after the
                        // dialog is confirmed; state "4" has no action.
                        switch (stateType){
                            case ProductManageActivity.STATE_TYPE_SALE://出售中(立即下架)
                            case ProductManageActivity.STATE_TYPE_SOLD_OUT://已售罄(立即下架)
                                // Kept so putaway's success handler knows which row to remove; one
                                // field serves every click.
                                curPutawayPosition = position;
                                ToastBaseUtil.showMessage("下架商品"+itemBean.getTitle());
                                putaway(itemBean.getId(),0);
                                break;
                            case ProductManageActivity.STATE_TYPE_OFF_SHELVES://已下架(重新上架)
                                curPutawayPosition = position;
                                MyCustomDialog.getDialog(getActivityContext(),
                                        null,
                                        "确定上架选中的商品吗？",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ToastBaseUtil.showMessage("上架商品"+itemBean.getTitle());
                                                putaway(itemBean.getId(),1);
                                            }
                                        }
                                ).show();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Shown by the adapter while its data list is empty.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mBinding.mRecyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, for example on return from the
        // detail or price screens.
        mBinding.mRefreshLayout.autoRefresh();
    }

    /**
     * 刷新列表
     */
    public void refresh(){
        // autoRefresh fires the refresh listener above, so this also resets page to 1 before
        // loading.
        mBinding.mRefreshLayout.autoRefresh();
    }

    //*******************************网络请求********************************//

    /**
     * 获取列表
     */
    private void getProductList() {
        //封装参数
        HashMap<String, Object> params = new HashMap<>();
        //关键字
        params.put("keyword", ((ProductManageActivity)getActivity()).search);
        //页码
        params.put("pageNum", page);
        // The shop is the supplier id of the cached user.
        params.put("shopId", UserInfoCache.getUserBean().getSupplierId());
        //条数
        params.put("pageSize", 10);
        //排序字段
        params.put("sortField", 0);
        //排序方式
        params.put("sortType", 0);
        //状态
        params.put("state", stateType);
        //分类id
        params.put("typeId", null);

        // The disposable is registered through addDisposable with the fragment's other requests.
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiEcommerceService.class)
                .goodsListShop(params)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductManageBean>>() {
                    @Override
                    public void onNext(List<ProductManageBean> data) {
                        super.onNext(data);
                        LogUtils.e(data);
                        // Page 1 replaces the shown items; later pages are appended after them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        page++;
                        // Both indicators are stopped, because either a refresh or a load-more may
                        // have started this request.
                        onLoadMoreFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path also stops the indicators, so a failed load does not
                        // leave the spinner running.
                        onLoadMoreFinish();
                    }
                }));
    }

    /**
     * 关闭刷新
     */
    private void onLoadMoreFinish() {
        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();
    }

    /**
     * 上下架
     */
    private void putaway(String id,int state) {
        //封装参数
        HashMap<String, Object> params = new HashMap<>();
        // The id must be decimal digits; otherwise Long.parseLong throws NumberFormatException
        // before any request is sent.
        params.put("id", Long.parseLong(id));
        params.put("state", state);

        addDisposable(RetrofitUtils.getInstance()
                .get(ApiEcommerceService.class)
                .goodsPutaway(params)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        // -1 means no row was chosen; otherwise that row is dropped from the data
                        // and its removal is animated.
                        if(curPutawayPosition != -1){
                            mAdapter.getData().remove(curPutawayPosition);
                            mAdapter.notifyItemRemoved(curPutawayPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}
