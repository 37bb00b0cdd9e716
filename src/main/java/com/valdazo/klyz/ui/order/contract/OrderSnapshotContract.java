/*
 * Defines two callbacks for an order snapshot view. One receives the snapshot together with two
 * ProductYunCangBannerBean lists, the second of which is named detailImgList. The other receives a
 * single GoodsInventorysBean along with its inventoryId. The presenter adds no methods.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderProductDetailYunCangBean;
import com.valdazo.klyz.ui.order.bean.OrderSnapshotBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;

import java.util.List;

public interface OrderSnapshotContract {
    interface IView extends BaseContract.View {

        void getOrderSnapshotSuccess(OrderSnapshotBean orderBeans, List<ProductYunCangBannerBean> productYunCangBannerBeans,List<ProductYunCangBannerBean> detailImgList);
        void getProductYunCangFortmatSuccess(OrderProductDetailYunCangBean.GoodsInventorysBean goodsInventorysBeans, String inventoryId);
    }


    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
