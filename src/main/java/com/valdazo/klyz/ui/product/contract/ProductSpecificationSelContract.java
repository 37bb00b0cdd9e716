/*
 * Pairs a spec selection view, which declares only addGroup, with a presenter offering three save
 * steps.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ProductSpecificationSelContract {
    interface IView extends BaseContract.View {

        void addGroup();

    }

    interface IPresenter extends BaseContract.Presenter<IView> {

        void save();

        void saveGoodsSpecs();

        void saveProductAddPriceList();
    }
}
