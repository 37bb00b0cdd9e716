/*
 * Declares the message list's presenter, which fetches a page of messages, and the view it drives,
 * which replaces or appends rows, toggles load-more and ends the refresh or reports failure.
 */
package com.valdazo.klyz.ui.message.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.message.bean.MessageBean;

import java.util.List;

public interface MessageListContract {
  interface IPresenter extends BaseContract.Presenter<IView> {
    void getMessageList();
  }

  interface IView extends BaseContract.View {
    void updateDataList(List<MessageBean> data,boolean isReplace);

    void loadMoreEnable(boolean isEnable);

    void updateEmpty(boolean isNet);

  }
}
