/*
 * Pairs a photo view with a presenter that takes lists of strings to upload as images or video;
 * updateUrl receives the resulting list of URLs back.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

import java.util.List;

public interface ProductAddPhotoContract {
    interface IView extends BaseContract.View {
        void updateView();

        /**
         * 上传成功的回掉
         * @param urls
         */
        void updateUrl(List<String> urls);

        void back();

        //显示大图
        void showBigImage(String url);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        void upLoadData(List<String> list);

        void upLoadVideo(List<String> list);
    }
}
