/*
 * Lists the comments of one product, 10 per page, with a server cursor and an optional type
 * filter. initData reads the product id and filter from the intent; onRefresh resets the cursor
 * and calls fetchData, whose query comes from getMap. Each reply stores the next cursor, tells the
 * view whether to replace or append rows, and turns load-more on or off.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.ui.order.bean.ProductCommentBean;
import com.valdazo.klyz.ui.order.contract.ProductCommentListContract;

import java.util.HashMap;

public class ProductCommentListPresenter extends BasePresenter<ProductCommentListContract.IView> implements ProductCommentListContract.IPresenter {

    private String goodsId = "";
    /**
     * "0" means no filter: getMap then leaves type out of the query.
     */
    private String type = "0"; // 0:全部
    /**
     * True tells the view to replace its list; it becomes false once a page returns a follow-up
     * cursor.
     */
    private boolean isRefresh = true;
    /**
     * "-1" asks for the first page when sent and means no further pages when returned.
     */
    private String cursor = "-1";

    @Override
    public boolean initData(Intent intent) {

        goodsId = intent.getStringExtra("goodsId");
        // Either extra may be absent and read as null; a null type is not "0", so getMap then puts
        // a null type into the query.
        type = intent.getStringExtra("type");

        return true;
    }

    public void onRefresh() {
        cursor = "-1";
        isRefresh = true;
        fetchData();
    }

    public void fetchData() {
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiOrderService.class)
                .getProductCommentList(getMap())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ProductCommentBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        if (getView() == null) {
                            return;
                        }

                        // Only first-page requests show the loading indicator.
                        if (("-1").equals("" + cursor)) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(ProductCommentBean bean) {
                        super.onNext(bean);
                        if (getView() == null) {
                            return;
                        }

                        getView().finishLoading();
                        // The stored cursor is sent by the next fetchData; "-1" turns load-more
                        // off and keeps isRefresh true.
                        cursor = bean.getCursor();
                        getView().getCommentDataList(bean.getList(), isRefresh);

                        if (("-1").equals("" + cursor)) {
                            getView().loadMoreEnable(false);
                        } else {
                            getView().loadMoreEnable(true);
                            isRefresh = false;
                        }
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        // Cursor and isRefresh are unchanged, so calling fetchData again retries
                        // the same page.
                        getView().finishLoading();
                        getView().updateEmpty(true);
                    }
                }));
    }

    /**
     * Example: first page with type "0" gives {goodsId, limit=10}; cursor "c2" with type "1" also
     * sends cursor=c2 and type=1.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (!"-1".equals(cursor)) {
            map.put("cursor", cursor);
        }

        map.put("goodsId", goodsId);
        map.put("limit", 10);
        if (!"0".equals(type)) {
            map.put("type", type);
        }

        return map;
    }
}
