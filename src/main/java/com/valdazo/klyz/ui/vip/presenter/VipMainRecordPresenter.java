/*
 * Loads purchase records page by page from LoginApiService.getCardBuyRecord, sending pageNum
 * together with a caller-supplied msg, and forwards each page to the view. pageNum starts at 1 and
 * advances only after a non-empty page. msg is not stored, so the caller passes it on every call.
 * Changing msg without onRefresh keeps paging from the current pageNum. Subscriptions go through
 * addDisposable.
 */
package com.valdazo.klyz.ui.vip.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.vip.bean.VipMainRecordBean;
import com.valdazo.klyz.ui.vip.contract.VipMainRecordContract;

import java.util.List;

public class VipMainRecordPresenter extends BasePresenter<VipMainRecordContract.IView> implements VipMainRecordContract.IPresenter {
    /**
     * Next page to request. Only the value 1 makes updateDataList receive isRefresh true.
     */
    private int pageNum = 1;

    @Override
    public void getCardBuyRecord(String msg) {
        addDisposable(RetrofitUtils.getInstance().get(LoginApiService.class)
                .getCardBuyRecord(pageNum,msg)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<VipMainRecordBean>>() {
                    @Override
                    public void onNext(List<VipMainRecordBean> vipMainRecordBeans) {
                        super.onNext(vipMainRecordBeans);
                        if(getView()==null)return;
                        // isRefresh is read before pageNum increments. For example, pageNum 1 with
                        // 3 rows gives isRefresh true and then pageNum 2.
                        getView().updateDataList(vipMainRecordBeans, pageNum == 1);
                        if (vipMainRecordBeans!=null){
                            if (vipMainRecordBeans.size()>0){
                                pageNum++;
                                getView().loadMoreEnable(true);
                            }else {
                                getView().loadMoreEnable(false);
                            }
                        }else{
                            getView().loadMoreEnable(false);
                        }
                        // Success always hides the empty state; only onError shows it, without
                        // touching pageNum.
                        getView().updateEmpty(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(getView()==null)return;
                        getView().updateEmpty(true);
                    }
                }));
    }

    public void onRefresh(String msg) {
        // Reset before fetching so the new msg's results are treated as the first page.
        pageNum=1;
        getCardBuyRecord(msg);
    }
    @Override
    public boolean initData(Intent intent) {
        // Does not use the intent and always returns true.
        return true;
    }
}
