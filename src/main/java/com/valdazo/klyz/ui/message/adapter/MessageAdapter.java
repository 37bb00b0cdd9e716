/*
 * Binds each MessageBean to a list row, showing its content, its title and its creation time as
 * month and day with a 24-hour clock.
 */
package com.valdazo.klyz.ui.message.adapter;

import androidx.annotation.NonNull;

import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.message.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
  public MessageAdapter(int item_message) {
    super(item_message);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, MessageBean item) {
    holder.setText(R.id.tvContent,item.getContent());
    holder.setText(com.belnoto.common.R.id.tvTitle,item.getTitle());
    // The pattern produces text such as 03月15日 14:05.
    holder.setText(R.id.tvTime, TimeBaseUtil.getDateString(item.getCreateTime(),"MM月dd日 HH:mm"));
  }

}
