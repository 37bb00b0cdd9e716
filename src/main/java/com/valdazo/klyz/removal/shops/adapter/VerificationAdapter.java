package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.bean.VerificationGoodsBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** The goods of a pick-up order being verified. */
public class VerificationAdapter extends BaseAdapter {

    private List<VerificationGoodsBean.ObjBean.GoodsListBean> list;
    private Context context;

    public VerificationAdapter(List<VerificationGoodsBean.ObjBean.GoodsListBean> list, Context context) {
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
        VerificationGoodsBean.ObjBean.GoodsListBean bean = list.get(position);
        GlideUtil.setImgUrl(context, bean.getGoodsImg(), (ImageView) convertView.findViewById(R.id.iv_goods));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_spec)).setText(bean.getGoodsSpeName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("\u00A5" + bean.getGoodsSpePrice());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("x" + bean.getGoodsSpeNum());
        return convertView;
    }
}
