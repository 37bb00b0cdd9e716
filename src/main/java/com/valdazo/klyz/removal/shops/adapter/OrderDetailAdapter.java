package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.moudle.GoodsObj;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** The goods of a seller's order: picture, name, spec and count. */
public class OrderDetailAdapter extends BaseAdapter {

    private List<GoodsObj> list;
    private Context context;

    public OrderDetailAdapter(List<GoodsObj> list, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_pro, parent, false);
        }
        GoodsObj bean = list.get(position);
        if (bean.getGoodsSpeImg() != null) {
            GlideUtil.setImgUrl(context, bean.getGoodsSpeImg().getImgUrl(), (ImageView) convertView.findViewById(R.id.iv_goods));
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_spec)).setText(bean.getGoodsSpeName());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("x" + bean.getGoodsSpeNum());
        return convertView;
    }
}
