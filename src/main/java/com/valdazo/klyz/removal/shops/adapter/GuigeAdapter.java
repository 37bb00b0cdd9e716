package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.mode.Guige;

import java.util.List;

/** The spec table of a goods form. Type 1 (specs of saved goods) lets the seller tap the stock to change it. */
public class GuigeAdapter extends BaseAdapter {

    private List<Guige> list;
    private Context context;
    private int type;
    private GuiGe guiGe;

    public GuigeAdapter(List<Guige> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void settype(int type) {
        this.type = type;
    }

    public void setonguige(GuiGe guiGe) {
        this.guiGe = guiGe;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guige, parent, false);
        }
        Guige guige = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_spec_name)).setText(guige.getGoodsSpecName());
        ((TextView) convertView.findViewById(R.id.tv_spec_desc)).setText(guige.getGoodsSpecDesc());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(guige.getGoodsSpecPrice());
        TextView stock = convertView.findViewById(R.id.tv_stock);
        stock.setText(guige.getGoodsSpecStock());
        if (type == 1 && guiGe != null) {
            stock.setOnClickListener(v -> guiGe.guige(position));
        } else {
            stock.setOnClickListener(null);
            stock.setClickable(false);
        }
        return convertView;
    }

    public interface GuiGe {
        void guige(int i);
    }
}
