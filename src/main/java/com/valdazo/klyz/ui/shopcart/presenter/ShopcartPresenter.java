/*
 * Drives the cart screen. It loads the cart, pages through recommended products, and sends
 * requests to add to favorites, delete, clear invalid goods, change quantities and check goods
 * before checkout; each outcome is reported to the view. A successful cart load rebuilds the row
 * lists and then fetches recommended page 1. The selected goods, kept up to date by selProduct,
 * supply the ids and fields that addFavorites, del and checkShopCartGoods send. initData creates
 * every collection and header that the request callbacks write into, so it has to run before any
 * request.
 */
package com.valdazo.klyz.ui.shopcart.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.ArithBaseUtils;
import com.belnoto.core.arch.BasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartFailTitleBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartHotProductBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartProductBean;
import com.valdazo.klyz.ui.shopcart.contract.ShopcartContract;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopcartPresenter extends BasePresenter<ShopcartContract.IView> implements ShopcartContract.IPresenter {
    /**
     * All rows for display, in this order: shop headers with their goods, then the invalid-goods
     * header and its items if there are any. It is rebuilt on each cart load.
     */
    public ArrayList<MultiItemEntity> listData;
    /**
     * Count of valid goods across all shops from the last load. Shops with no goods add nothing.
     */
    public int productCount = 0;
    /**
     * The same shop and goods rows as listData, without the invalid-goods section.
     */
    public ArrayList<MultiItemEntity> listOrderData;
    /**
     * Stores only the first recommended page. Later pages go to the view but are not kept here.
     */
    public ShopcartHotProductBean hotTitle;
    /**
     * Selected cart goods. selProduct checks contains before adding, so there are no duplicates.
     * The list is cleared on each cart load, so selections do not survive a reload.
     */
    public ArrayList<GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean> selList;
    /**
     * The next recommended page to request. A successful cart load sets it to 1, and each
     * successful page adds one. For example, after a load, page 1 is fetched and pageHot becomes
     * 2, so the next getHotDate asks for page 2.
     */
    public int pageHot = 0;
    private int limit = 10;
    /**
     * Holds the invalid goods from the last load. The same instance is reused across loads, and
     * failClear reads its list for the ids to delete.
     */
    private ShopcartFailTitleBean shopcartFailTitleBean;
    /**
     * Running sum of present price times quantity over selList. selProduct keeps it up to date,
     * and each cart load resets it to 0.
     */
    public double totalPrice = 0;

    @Override
    public boolean initData(Intent intent) {
        this.listData = new ArrayList<>();
        this.listOrderData = new ArrayList<>();
        this.selList = new ArrayList<>();
        hotTitle = new ShopcartHotProductBean();
        shopcartFailTitleBean = new ShopcartFailTitleBean();
        return true;
    }

    /**
     * pageHot goes back to 0 here. It becomes 1 only when the cart load succeeds; if the load
     * fails, it stays 0.
     */
    public void onRefresh() {
        pageHot = 0;
        getListDate();
    }

    @Override
    public void getListDate() {

        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .goodsshopcartGetShopCartList()
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<GetShopCartListBean>() {
                            @Override
                            public void onNext(GetShopCartListBean t) {
                                super.onNext(t);
                                LogUtils.e(t);
                                // Resets all per-load state first, so counts, selections and
                                // totals from an earlier load cannot carry into this one.
                                productCount = 0;
                                listOrderData.clear();
                                selList.clear();
                                totalPrice = 0;
                                listData.clear();
                                ArrayList<MultiItemEntity> list = new ArrayList<>();
                                if (t.getShopCartGoodsResponses() != null) {
                                    for (GetShopCartListBean.ShopCartGoodsResponsesBean shopCartGoodsResponsesBean : t.getShopCartGoodsResponses()) {
                                        // Skips a shop entirely, header included, when its goods
                                        // list is null or empty.
                                        if (shopCartGoodsResponsesBean.getShopCartGoodsListRequests() != null&&shopCartGoodsResponsesBean.getShopCartGoodsListRequests().size()!=0) {
                                            // Puts each shop's header row directly before its
                                            // goods rows.
                                            list.add(shopCartGoodsResponsesBean);
                                            list.addAll(shopCartGoodsResponsesBean.getShopCartGoodsListRequests());
                                            productCount += shopCartGoodsResponsesBean.getShopCartGoodsListRequests().size();
                                        }
                                    }
                                    listOrderData.addAll(list);
                                }
                                listData.addAll(listOrderData);
                                // Adds the invalid-goods header only when there is at least one
                                // invalid item. Because the bean is reused, its list is cleared
                                // before refilling, so items from the previous load are not kept.
                                if (t.getFailureGoodsShopCartResponses() != null && t.getFailureGoodsShopCartResponses().size() > 0) {
                                    shopcartFailTitleBean.getList().clear();
                                    shopcartFailTitleBean.getList().addAll(t.getFailureGoodsShopCartResponses());
                                    listData.add(shopcartFailTitleBean);
                                    listData.addAll(shopcartFailTitleBean.getList());
                                }
                                // The view gets only the valid rows, not listData with the invalid
                                // section.
                                getView().getListDateSuccess(list);
                                getView().updateEmpty(true);
                                // Requests page 1 so that getHotDate's success handler replaces
                                // the stored recommended list instead of keeping the old one.
                                pageHot = 1;
                                getHotDate();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failed load still updates the empty state, but no
                                // recommendations are requested.
                                getView().updateEmpty(true);
                            }
                        })
        );
    }

    /**
     * Builds the paging parameters from the current pageHot and limit. The two sort values are
     * fixed.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageHot);
        map.put("pageSize", limit);
        map.put("sortField", 1);
        map.put("sortType", 0);
        return map;
    }

    @Override
    public void getHotDate() {
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .getGoodsProductListBySortId2Shopcart(getMap())
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<List<ShopcartProductBean>>() {
                            @Override
                            public void onNext(List<ShopcartProductBean> t) {
                                super.onNext(t);
                                // Only page 1 replaces the stored list. For example, with pageHot
                                // at 3 the page goes only to the view, and pageHot then becomes 4.
                                if (pageHot == 1) {
                                    hotTitle.getHotList().clear();
                                    hotTitle.getHotList().addAll(t);
                                }
                                getView().updateEmpty(false);
                                getView().getHotDateSuccess(t);
                                // Increments only on success, so a failed page is requested again
                                // on the next call.
                                pageHot++;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().updateEmpty(true);
                            }
                        })
        );
    }

    /**
     * Builds one map per selected item for the batch favorites request. Every value except
     * platform is sent as a string, so a null getter value becomes the text "null".
     */
    private ArrayList<HashMap<String, Object>> getAddMap() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean shopCartGoodsListRequestsBean : selList) {
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("cover", "" + shopCartGoodsListRequestsBean.getCover());
            objectHashMap.put("goodsId", "" + shopCartGoodsListRequestsBean.getGoodsId());
            objectHashMap.put("goodsUrl", "");
            objectHashMap.put("originalPrice", "" + shopCartGoodsListRequestsBean.getOriginalPrice());
            objectHashMap.put("platform", 4);
            objectHashMap.put("presentPrice", "" + shopCartGoodsListRequestsBean.getPresentPrice());
            objectHashMap.put("salesVolume", "");
            objectHashMap.put("title", "" + shopCartGoodsListRequestsBean.getGoodsName());
            list.add(objectHashMap);
        }
        return list;
    }

    /**
     * Sends all of selList in one call. The view hears only about success; failures are handled by
     * HttpFunc's default handling.
     */
    @Override
    public void addFavorites() {
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .goodsCollectAddBatch(getAddMap())
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<String>() {
                            @Override
                            public void onNext(String t) {
                                super.onNext(t);
                                getView().addFavoritesSuccess();
                            }
                        })
        );
    }

    /**
     * Deletes the selected goods by their cart ids. This method leaves listData, selList and
     * totalPrice unchanged.
     */
    @Override
    public void del() {
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        for (GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean bean : selList) {
            list.add("" + bean.getGoodsCartId());
        }
        map.put("ids", list);
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .goodsshopcartDeletes(map)
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<Object>() {
                            @Override
                            public void onNext(Object t) {
                                super.onNext(t);
                                LogUtils.e(t);
                                getView().delSuccess();
                            }
                        })
        );
    }

    /**
     * Checks the selected cart ids before checkout. The loading indicator is closed on both
     * success and error, but only success calls settlement.
     */
    @Override
    public void checkShopCartGoods() {
        // An empty selection sends an empty array.
        String[] ids = new String[this.selList.size()];
        for (int i = 0; i < this.selList.size(); i++) {
            ids[i] = "" + this.selList.get(i).getGoodsCartId();
        }
        getView().showLoading();
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .checkShopCartGoods(ids)
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<Object>() {
                            @Override
                            public void onNext(Object t) {
                                super.onNext(t);
                                LogUtils.e(t);
                                getView().finishLoading();
                                getView().settlement();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().finishLoading();
                            }
                        })
        );
    }

    /**
     * Deletes every invalid item from the last load. On success, it removes their header and rows
     * from listData and empties the bean's list, so a second call sends no ids.
     */
    @Override
    public void failClear() {
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        for (GetShopCartListBean.FailureGoodsShopCartResponsesBean bean : shopcartFailTitleBean.getList()) {
            list.add("" + bean.getGoodsCartId());
        }
        map.put("ids", list);
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .goodsshopcartDeletes(map)
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<Object>() {
                            @Override
                            public void onNext(Object t) {
                                super.onNext(t);
                                LogUtils.e(t);
                                // The rows are removed before the list is cleared, because
                                // removeAll needs the items in that list to find them in listData.
                                listData.remove(shopcartFailTitleBean);
                                listData.removeAll(shopcartFailTitleBean.getList());
                                shopcartFailTitleBean.getList().clear();
                                getView().failClearSuccess();
                            }
                        })
        );
    }

    /**
     * Only success reaches the view. The error override adds nothing to HttpFunc's handling, and
     * local quantities are not updated here.
     */
    @Override
    public void changeCount(String id, String count) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("goodsNumber", count);
        addDisposable(
                RetrofitUtils.getInstance()
                        .get(ApiEcommerceService.class)
                        .goodsshopcartModifynumber(map)
                        .compose(RxHelper.applySchedulers())
                        .subscribeWith(new HttpFunc<Object>() {
                            @Override
                            public void onNext(Object t) {
                                super.onNext(t);
                                LogUtils.e(t);
                                getView().changeCountSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * Keeps selList and totalPrice in line with the item's isSel flag. The contains checks make a
     * repeat call with the same state do nothing, so an item is never counted twice. For example,
     * a present price of "12.5" with quantity 2 adds 25.0 on selecting and subtracts 25.0 on
     * deselecting.
     */
    @Override
    public void selProduct(GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean bean) {
        if (bean.isSel) {
            if (!selList.contains(bean)) {
                selList.add(bean);
                String pricrStr = bean.getPresentPrice();
                // A null or empty price counts as 0. Any other text that is not a number makes
                // parseDouble throw NumberFormatException.
                double price = Double.parseDouble(pricrStr == null || pricrStr.length() == 0 ? "0" : pricrStr);
                // The quantity is read when this method is called, so totalPrice reflects
                // goodsNumber at selection time.
                totalPrice = ArithBaseUtils.add(totalPrice, price * bean.getGoodsNumber());
            }
        } else {
            if (selList.contains(bean)) {
                selList.remove(bean);
                String pricrStr = bean.getPresentPrice();
                double price = Double.parseDouble(pricrStr == null || pricrStr.length() == 0 ? "0" : pricrStr);
                totalPrice = ArithBaseUtils.sub(totalPrice, price * bean.getGoodsNumber());
            }
        }
    }

    /**
     * Recomputes the total from selList with current quantities, using plain double arithmetic
     * instead of reading totalPrice. For example, items at 10 x 1 and 2.5 x 4 give 20.0, and an
     * empty selection gives 0.
     */
    public double getTotalPrice() {
        double ret = 0;
        for (GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean bean : selList) {
            String price = bean.getPresentPrice();
            ret += Double.parseDouble((price == null || price.length() == 0 ? "0" : price)) * bean.getGoodsNumber();
        }
        return ret;
    }
}
