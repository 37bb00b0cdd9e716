package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.bean.ReceiptsList;

import java.util.List;

/** Rows of one day's receipts: payer, amount and time. */
public class ReciotsAdapter extends BaseAdapter {

    private List<ReceiptsList.ObjBean.ListBean> list;
    private Context context;

    public ReciotsAdapter(List<ReceiptsList.ObjBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reciots, parent, false);
        }
        ReceiptsList.ObjBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNickName());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText("+" + bean.getMoney());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
