/*
 * Loads the private message list page by page and hands each page to the view. pageNum holds the
 * next page to request. onRefresh resets it to 1 so that the next result replaces the list, and
 * each non-empty result advances it.
 */
package com.valdazo.klyz.ui.message.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiMessage;
import com.valdazo.klyz.ui.message.bean.MessageBean;
import com.valdazo.klyz.ui.message.contract.MessageListContract;

import java.util.HashMap;
import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListContract.IView> implements MessageListContract.IPresenter {

  /**
   * Example: a refresh asks for page 1, ten rows replace the list and pageNum becomes 2. The next
   * load-more appends page 2, and an empty page 3 turns load-more off without advancing.
   */
  private int pageNum = 1;
  @Override
  public boolean initData(Intent intent) {

    return true;
  }
  @Override
  public void getMessageList() {
    final HashMap<String, Object> param = new HashMap<>();
    param.put("page",pageNum);
    addDisposable(RetrofitUtils.getInstance().
            get(ApiMessage.class).selectPrivateMessageList(param).
            compose(RxHelper.applySchedulers()).
            subscribeWith(new HttpFunc<List<MessageBean>>() {

              @Override
              public void onNext(List<MessageBean> result) {
                super.onNext(result);
                if (getView() == null) return;
                // Replace or append is decided from pageNum before it is incremented below.
                getView().updateDataList(result,pageNum == 1);
                if (result != null) {
                  if (result.size() > 0) {
                    pageNum ++;
                    getView().loadMoreEnable(true);
                  } else {
                    getView().loadMoreEnable(false);
                  }
                } else {
                  getView().loadMoreEnable(false);
                }
                // Runs after every successful response, even an empty one, so the view ends its
                // refresh.
                getView().updateEmpty(false);
              }
              @Override
              public void onError(Throwable e) {
                super.onError(e);
                // On failure pageNum is unchanged, so the same page is requested on the next
                // load-more.
                getView().updateEmpty(true);
              }
            }));
  }

  public void onRefresh(){
    pageNum = 1;
    getMessageList();

  }
}
