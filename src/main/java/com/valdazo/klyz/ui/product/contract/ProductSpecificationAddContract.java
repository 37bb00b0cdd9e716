/*
 * Pairs a spec editor view with a presenter that adds a spec group by name, loads industry types
 * and saves, each answered by a matching callback on IView. delSpecification,
 * addCustomSpecificationGroup and addSpecification are actions on the view with no presenter
 * counterpart here.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ProductSpecificationAddContract {
    interface IView extends BaseContract.View {

        void getIndustryTypeSuccess();

        void delSpecification(int adapterPosition);

        void addCustomSpecificationGroup();

        void addSpecification();

        void saveSuccess();

        void updateView();

        void addSpecificationGroupSuccess();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        /**
         * 添加规格模板
         * @param groupName 组名
         */
        void addSpecificationGroup(String groupName);

        /**
         * 获取行业类型
         */
        void getIndustryType();
        /**
         * 获取行业类型
         */
        void getIndustryType(boolean isAdd);

        void save();
    }
}
