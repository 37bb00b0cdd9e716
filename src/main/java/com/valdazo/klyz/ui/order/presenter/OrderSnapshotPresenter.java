/*
 * Shows the snapshot of a bought item: its images, video and the variant that was ordered.
 * initData reads the snapshot id, variant id and quantity and creates the two image lists; it must
 * run before getOrderSnapshot, which fills those lists. The single request sorts the images into
 * banner and description lists, puts a valid video first in the banner list, and hands both lists
 * to the view. It then finds the ordered variant among the snapshot's variants and reports it with
 * the quantity.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.belnoto.core.utils.LogUtil;
import com.belnoto.core.utils.StrUtil;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.order.bean.OrderProductDetailYunCangBean;
import com.valdazo.klyz.ui.order.bean.OrderSnapshotBean;
import com.valdazo.klyz.ui.order.contract.OrderSnapshotContract;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;

import java.util.ArrayList;
import java.util.List;

public class OrderSnapshotPresenter extends BasePresenter<OrderSnapshotContract.IView> implements OrderSnapshotContract.IPresenter {

    private String goodsSnapsShootId = "";
    private String goodsInventoryId = "";
    private String goodsNum = "1";

    /**
     * Filled by getOrderSnapshot and never cleared, so each call appends to what earlier calls
     * added.
     */
    List<ProductYunCangBannerBean> bannerList;
    List<ProductYunCangBannerBean> desList;

    @Override
    public boolean initData(Intent intent) {

        goodsSnapsShootId = intent.getStringExtra("goodsSnapsShootId");
        goodsInventoryId = intent.getStringExtra("goodsInventoryId");
        // Any of these extras may be absent and then reads as null.
        goodsNum = intent.getStringExtra("goodsNum");

        bannerList = new ArrayList<>();
        desList = new ArrayList<>();

        return true;
    }

    public void getOrderSnapshot() {
        LogUtil.e(goodsInventoryId, goodsSnapsShootId);
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiEcommerceService.class)
                .getGoodsSnapshoot(goodsSnapsShootId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<OrderSnapshotBean>() {
                    @Override
                    public void onNext(OrderSnapshotBean bean) {
                        super.onNext(bean);
                        if (bean == null || getView() == null) {
                            return;
                        }

                        for (ProductYunCangBannerBean item : bean.getGoodsImgs()) {
                            // Type 1 images go to the banner; every other type goes to the
                            // description list.
                            if (item.getType() == 1) {
                                bannerList.add(item);
                            } else {
                                desList.add(item);
                            }
                        }

                        // "" + null gives "null", so this skips a missing video URL; a present one
                        // must also pass isHttpUrl.
                        if (!"null".equals("" + bean.getVideoUrl())) {
                            if (StrUtil.isHttpUrl(bean.getVideoUrl())) {
                                // Index 0 puts the video first in the banner.
                                bannerList.add(0, new ProductYunCangBannerBean(bean.getVideoUrl(), ProductYunCangBannerBean.BANNER_VIDEO));
                            }
                        }

                        getView().getOrderSnapshotSuccess(bean, bannerList, desList);

                        for (OrderProductDetailYunCangBean.GoodsInventorysBean item : bean.getGoodsInventorys()) {
                            // Both ids are compared as strings, so a numeric item id still matches
                            // the string extra; only the first match is reported.
                            if ((goodsInventoryId + "").equals("" + item.getId())) {
                                getView().getProductYunCangFortmatSuccess(item, goodsNum);
                                break;
                            }
                        }
                    }
                }));
    }
}
