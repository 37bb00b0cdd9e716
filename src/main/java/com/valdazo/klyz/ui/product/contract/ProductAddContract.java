/*
 * Pairs a view and a presenter for adding goods. Each presenter request (getGoodsTypeListAll,
 * getTemplateList, getGoodsserviceList, getGoodsinventory, getGoodsInfo and save) has a matching
 * callback on IView. Those callbacks take no arguments, so fetched data is not passed through this
 * interface and must be read from elsewhere after the callback.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ProductAddContract {
    interface IView extends BaseContract.View {
        /**
         * 更新视图
         */
        void updateView();

        void saveSuccess();

        /**
         * 获取行业类型成功
         */
        void getIndustryTypeSuccess();

        void getTemplateListSuccess();

        void getGoodsserviceListSuccess();

        void getGoodsinventorySuccess();
        /**
         * 获取商品详情成功
         */
        void getGoodsInfoSuccess();

        void showIndustryTypeDialog();

        void showSelectServiceDialog();

        void showSelectTemplateDialog();

        void showSelectUpModelDialog();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        void save();

        /**
         * 获取行业类型
         */
        void getGoodsTypeListAll();
        void getGoodsTypeListAll(boolean isAdd);


        /**
         * 获取模板数据
         */
        void getTemplateList();
        /**
         * 获取模板数据
         */
        void getTemplateList(boolean isAdd);

        /**
         * 获取商品库存
         */
        void getGoodsinventory();

        void getGoodsserviceList();

        void getGoodsserviceList(boolean b);

        /**
         * 获取商品详情
         */
        void getGoodsInfo();
    }
}
