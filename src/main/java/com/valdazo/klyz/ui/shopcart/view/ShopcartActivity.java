/*
 * Shows the shopping cart as a two-column grid driven by shared presenter state: listData feeds
 * the adapter, listOrderData holds the cart rows that select-all walks, selList holds the chosen
 * goods, and totalPrice and productCount sit alongside. Row clicks, count changes and the
 * select-all toggle flip the beans' isSel flags and call into the presenter, then updateView
 * repaints the total, checkout label and bottom bar from that state. An edit mode swaps checkout
 * for add-to-favorites and delete. Refresh, paging and server actions go through the presenter,
 * whose results return through the IView callbacks here.
 */
package com.valdazo.klyz.ui.shopcart.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.module.event.ReloadDataEvent;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopcartActivityBinding;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.shopcart.adapter.ShopcartAdapter;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean.ShopCartGoodsResponsesBean;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartProductBean;
import com.valdazo.klyz.ui.shopcart.contract.ShopcartContract;
import com.valdazo.klyz.ui.shopcart.presenter.ShopcartPresenter;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.valdazo.klyz.utils.MyCustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
@Route(path = "/shop/cart")
public class ShopcartActivity extends BaseBindMvpBaseActivity<ShopcartPresenter, ShopcartActivityBinding> implements ShopcartContract.IView {

    /**
     * Built over presenter.listData itself, so when a presenter callback edits that list, only a
     * notify call is needed here to show the change.
     */
    private ShopcartAdapter mAdapter;
    //是否是编辑状态
    private boolean isEdit = false;

    @Override
    protected int requestLayoutId() {
        return R.layout.shopcart_activity;
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("购物车");
        // Registered here and unregistered in onDestroy; reload events received in between trigger
        // a presenter refresh.
        EventBus.getDefault().register(this);

        // Stays hidden until updateView finds cart rows in listOrderData.
        mBinding.llBottom.setVisibility(View.GONE);
        mToolbar.setRightName("编辑");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag alone changes nothing visible; updateView calls showEdit,
                // which swaps the toolbar label and the bottom buttons.
                isEdit = !isEdit;
                updateView();
            }
        });
        mBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ShopcartAdapter(presenter.listData);
        // Recommended products (ShopcartProductBean) take one of the two columns so they sit side
        // by side; shop headers, cart goods and any other row span the full width. The lookup
        // indexes listData, the same list the adapter shows.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (presenter.listData.get(position) instanceof ShopcartProductBean) {
                    return 1;
                }
                return 2;
            }
        });
        mBinding.rvList.setAdapter(mAdapter);

        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(0)
                , ViewUtil.dip2px(0)
                , ViewUtil.dip2px(7)));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Object mObject = presenter.listData.get(position);
                switch (view.getId()) {
                    case R.id.iv_select_shop:
                        //店铺全选
                        selectShop(mObject, position);
                        break;
                    case R.id.tv_shop_coupon:
                        //店铺优惠券
                        showShopCoupon();
                        break;
                    case R.id.iv_select_product:
                        //商品选择
                        selectProduct(mObject, position);
                        break;
                    case R.id.tv_fail_clear:
                        //失效商品清空
                        presenter.failClear();
                        break;
                }
                // Runs after every child click, including ids not handled above, so the total,
                // checkout label and select-all state are recomputed from presenter state.
                updateView();

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showShopOrProductInfo(position);
            }
        });


        mAdapter.setCountChangeListener(new ShopcartAdapter.CountChangeListener() {
            @Override
            public void countChange(Object object, int count) {
                // The total is adjusted before the presenter sends the new count, while the bean
                // still holds the old goodsNumber the difference needs.
                productChangeCount(object, count);
                updateView();
            }
        });


        mBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the icon's own state, not from llAll, whose selected state
                // updateView sets separately.
                selectAll(!mBinding.ivAll.isSelected());
            }
        });

        //加入收藏夹
        mBinding.btnAddFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addFavorites();
            }
        });
        //删除
        mBinding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.Dialog mDialog = MyCustomDialog.getDialog(ShopcartActivity.this
                        , "删除购物车商品"
                        , "确认从购物车中删除选中的商品码？"
                        , "确定", "取消"
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing is deleted until this listener fires; the selection
                                // lives in the presenter, so nothing is passed to del.
                                presenter.del();
                            }
                        });
                mDialog.show();
            }
        });
        //结算
        mBinding.btnSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the tap is ignored; otherwise the presenter re-checks the
                // selected goods, and navigation happens later in the settlement callback, not
                // here.
                if (presenter.selList.size() > 0) {
                    //检查购物车数据是否有改变
                    presenter.checkShopCartGoods();
                }
            }
        });

        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the selection first keeps selList, the isSel flags and the select-all
                // icon from referring to rows the reload replaces.
                selectAll(false);
                presenter.onRefresh();
            }
        });
        mBinding.mRefreshLayout.setEnableLoadMore(true);
        mBinding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once recommendations have started paging (pageHot at least 1), each further
                // load-more fetches more of them instead of cart rows.
                if (presenter.pageHot >= 1) {
                    presenter.getHotDate();
                } else {
                    presenter.getListDate();
                }
            }
        });


        presenter.onRefresh();
    }

    @Override
    public void settlement() {
        // Sends the presenter's selected goods as JSON; request code 1 is shared with product
        // detail, and a RESULT_OK from either makes onActivityResult reload the cart.
        ARouter.getInstance().build("/order/user/confirm/path")
                .withInt("fromType", 1) //从某个页面而来
                .withString("productInfo", JsonCommonUtil.toJson(presenter.selList))
                .navigation(this, 1);
    }

    @Override
    public void productChangeCount(Object data, int count) {
        if (data instanceof ShopCartGoodsListRequestsBean) {
            ShopCartGoodsListRequestsBean mBean = (ShopCartGoodsListRequestsBean) data;
            // Only selected goods count toward totalPrice, so an unselected row just has its
            // quantity sent.
            if (mBean.isSel) {
                //按新旧数量的差值调整总价
                double yuanjiage = Double.parseDouble(TextUtils.isEmpty(mBean.getPresentPrice()) ? "0" : mBean.getPresentPrice());
                presenter.totalPrice = ArithBaseUtils.add(presenter.totalPrice, yuanjiage * (count - mBean.getGoodsNumber()));
            }

            presenter.changeCount(mBean.getGoodsCartId(), count + "");
        }
    }

    /**
     * 打开商品或者店铺
     *
     * @param position
     */
    @Override
    public void showShopOrProductInfo(int position) {
        // Each row type carries its id in a different field: cart goods use goodsId, recommended
        // products use id; shop headers and any other row open nothing.
        if (mAdapter.getData().get(position) instanceof ShopCartGoodsResponsesBean) {
            //店铺项不做处理
        } else if (mAdapter.getData().get(position) instanceof ShopCartGoodsListRequestsBean) {
            openProductDetail(((ShopCartGoodsListRequestsBean) mAdapter.getData().get(position)).getGoodsId());
        } else if (mAdapter.getData().get(position) instanceof ProductMoreSortSearchListBean) {
            openProductDetail(((ProductMoreSortSearchListBean) mAdapter.getData().get(position)).getId());
        }
    }

    @Override
    public void selectProduct(Object mObject, int position) {
        if (mObject instanceof ShopCartGoodsListRequestsBean) {
            ShopCartGoodsListRequestsBean mBean = (ShopCartGoodsListRequestsBean) mObject;
            // The flag is flipped before selProduct so the presenter sees the new state; only this
            // row is redrawn here because the click listener calls updateView right after.
            mBean.isSel = !mBean.isSel;

            presenter.selProduct(mBean);

            mAdapter.notifyItemChanged(position);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectShop(Object mObject, int position) {
        if (mObject instanceof GetShopCartListBean.ShopCartGoodsResponsesBean) {
            GetShopCartListBean.ShopCartGoodsResponsesBean mBean = (GetShopCartListBean.ShopCartGoodsResponsesBean) mObject;
            // Every goods row of the shop takes the shop's new flag, so a partly selected shop
            // becomes fully selected or fully cleared, and each child goes through selProduct.
            mBean.isSel = !mBean.isSel;
            for (ShopCartGoodsListRequestsBean childItem : mBean.getShopCartGoodsListRequests()) {
                childItem.isSel = mBean.isSel;
                presenter.selProduct(childItem);
            }
            // Relies on the shop's goods rows following its header directly in the list. Example:
            // a header at position 3 with 2 goods redraws positions 3 to 5.
            mAdapter.notifyItemRangeChanged(position, mBean.getShopCartGoodsListRequests().size() + 1);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShopCoupon() {
        ARouter.getInstance().build("/shop/cart/coupon")
                .withTransition(R.anim.scale_dialog_in_anim, R.anim.scale_dialog_out_anim)
                .navigation();
    }

    /**
     * 商品详情
     *
     * @param goodsId
     */
    @Override
    public void openProductDetail(String goodsId) {
        ARouter.getInstance().build("/product/detail/path").withString("goodsId", goodsId).navigation(getActivityContext(), 1);
    }


    @Override
    public void updateView() {
        showEdit();
        mBinding.tvTotalPrice.setText("￥" + presenter.totalPrice);
        // With no selection the button is disabled and shows only the label; otherwise a smaller
        // count follows, so three selected goods read 结算 (3).
        if (presenter.selList.size() == 0) {
            mBinding.btnSettlement.setEnabled(false);
            mBinding.btnSettlement.setText(new SpanUtils()
                    .setFontSize(16, true)
                    .append("结算")
                    .create());
        } else {
            mBinding.btnSettlement.setEnabled(true);
            mBinding.btnSettlement.setText(new SpanUtils()
                    .setFontSize(16, true)
                    .append("结算")
                    .appendSpace(ViewUtil.dip2px(6))
                    .setFontSize(12, true)
                    .append("(" + presenter.selList.size() + ")")
                    .create());
        }

        // Lit when productCount equals the number of selected goods, which also holds when both
        // are 0.
        mBinding.llAll.setSelected(presenter.productCount == presenter.selList.size());
        mAdapter.notifyDataSetChanged();
        // Follows listOrderData, not listData, so recommendations alone never show the bottom bar.
        mBinding.llBottom.setVisibility(presenter.listOrderData.size() <= 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void getListDateSuccess(List<MultiItemEntity> mData) {
        updateView();
    }

    @Override
    public void getHotDateSuccess(List<ShopcartProductBean> mData) {
        // An empty or null page changes nothing, so the hot title row is never added without
        // products.
        if (mData == null || mData.size() == 0) return;
        // On the first page the title row carrying the hot list is appended to listData and the
        // nested adapter, if already created, is reset to that list; later pages append straight
        // to the nested adapter.
        if (presenter.pageHot == 1) {
            presenter.listData.add(presenter.hotTitle);

            if (mAdapter.mHotListAdapter != null) {
                mAdapter.mHotListAdapter.setNewData(presenter.hotTitle.getHotList());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.mHotListAdapter.addData(mData);
        }
        updateView();
    }


    @Override
    public void updateEmpty(boolean isOne) {
        // Only ends the refresh and load-more indicators; isOne is not read.
        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();
    }

    /**
     * 加入收藏夹成功
     */
    @Override
    public void addFavoritesSuccess() {
        ToastUtils.showShort("加入收藏夹成功");
    }

    @Override
    public void delSuccess() {
        //删除成功后，遍历
        List<Object> delList = new ArrayList<>();
        for (int i = 0; i < presenter.listData.size(); i++) {
            if (presenter.listData.get(i) instanceof ShopCartGoodsResponsesBean) {
                ShopCartGoodsResponsesBean mBean = (ShopCartGoodsResponsesBean) presenter.listData.get(i);
                if (mBean.isSel) {
                    delList.add(presenter.listData.get(i));
                }

                // Walks backwards so removing at L does not shift entries that are still to be
                // checked.
                for (int L = mBean.getShopCartGoodsListRequests().size() - 1; L >= 0; L--) {
                    if (mBean.getShopCartGoodsListRequests().get(L).isSel) {
                        mBean.getShopCartGoodsListRequests().remove(L);
                    }
                }
            } else if (presenter.listData.get(i) instanceof ShopCartGoodsListRequestsBean) {
                if (((ShopCartGoodsListRequestsBean) presenter.listData.get(i)).isSel) {
                    delList.add(presenter.listData.get(i));
                }
            } else if (presenter.listData.get(i) instanceof ShopcartProductBean) {
                // The scan ends at the first recommended product; rows after it are not examined.
                break;
            }
        }
        presenter.listOrderData.removeAll(delList);
        presenter.selList.removeAll(delList);
        presenter.listData.removeAll(delList);
        // All selected goods have just been removed, so the sum of selected prices restarts at 0.
        presenter.totalPrice = 0D;
        mAdapter.notifyDataSetChanged();
        updateView();
    }

    @Override
    public void failClearSuccess() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeCountSuccess() {
        updateView();
    }

    @Override
    public void selectAll(boolean isSelected) {
        mBinding.ivAll.setSelected(isSelected);
        mBinding.tvAll.setText(mBinding.ivAll.isSelected() ? "取消全选" : "全选");

        //店铺和商品全部选中
        for (Object mob : presenter.listOrderData) {
            // Only goods rows in listOrderData are set here; shop header flags are not touched by
            // this loop.
            if (mob instanceof ShopCartGoodsListRequestsBean) {
                ((ShopCartGoodsListRequestsBean) mob).isSel = isSelected;
                presenter.selProduct(((ShopCartGoodsListRequestsBean) mob));
            }
        }

        updateView();
    }


    /**
     * 展示是否编辑状态
     */
    @Override
    public void showEdit() {
        // The toggle shows no label when the cart is empty.
        mToolbar.setRightName(presenter.listOrderData.size() > 0 ? (isEdit ? "完成" : "编辑") : "");
        // Edit mode hides the price and checkout and shows favorites and delete instead, so the
        // two pairs are never visible together.
        mBinding.llTotalPrice.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.btnSettlement.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.btnAddFavorites.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mBinding.btnDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any successful return from confirm or product detail
        // reloads the list through autoRefresh, whose refresh listener also clears the selection.
        if (resultCode != RESULT_OK) return;

        mBinding.mRefreshLayout.autoRefresh();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThrad(ReloadDataEvent event) {
        // Only events of type 200 reload; other types are ignored here.
        if (event.getType() == 200) {
            presenter.onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViewData.
        EventBus.getDefault().unregister(this);
    }
}
