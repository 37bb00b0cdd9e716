/*
 * Lists goods rows for an AdapterView, each showing a picture, description, minimum price,
 * inventory and commission. Clicking a row's jian view posts an EventBus MessageEvent of type
 * JIANSHOPING that carries that goods item. Clicking the add view posts a TIAOZHUAN event with no
 * item. The row at the list's last index swaps the price area for the add button. settype picks
 * that button's background, so it takes effect on rows drawn after the call.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.constant.Content;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.bean.Shopinggoods;
import com.tencent.qcloud.uikit.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartAdapter extends BaseAdapter {
    private List<Shopinggoods.DataBean> mlist = new ArrayList<Shopinggoods.DataBean>();
    private Context mContext;
    private boolean islast=false;
    private String type;
    /**
     * The caller's list replaces the default empty one and is read directly, so it must not be
     * null, because getCount calls size on it.
     */
    public StartAdapter(List<Shopinggoods.DataBean> mlist, Context mContext){
         this.mlist=mlist;
         this.mContext=mContext;
    }
    /**
     * Only a list of exactly four is trimmed: its last entry is left out of the count, and the
     * caller's list keeps it; lists of five or more are shown in full.
     */
    public int getCount(){
         // at most three items are shown; a fourth one is not shown, and getView shows the third
         // as a goods row since it is not the list's last entry
         if (mlist.size()==4){
             return mlist.size()-1;
         }
         return mlist.size();
    }
    public Object getItem(int position){
        return mlist.get(position);
    }
    public long getItemId(int position){
        return position;
    }

    /**
     * A new row is inflated only when there is no convertView. Otherwise the ViewHolder saved as
     * its tag is reused, so every text, listener and visibility below is set on each call to keep
     * a previous item's data from showing.
     */
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_start, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.dan = (TextView) convertView.findViewById(R.id.dan);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.ku = (TextView) convertView.findViewById(R.id.ku);
            holder.jian = (TextView) convertView.findViewById(R.id.jian);
            holder.qian=(LinearLayout)convertView.findViewById(R.id.qian);
            holder.add = (TextView) convertView.findViewById(R.id.startadd);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // The item's picture path is appended to Constant.baseUrl8080 to form the full URL that
        // GlideUtil loads into the row's image.
        GlideUtil.setImgUrl(mContext, Constant.baseUrl8080+mlist.get(position).getShopRoastingPic(),holder.img);
        holder.title.setText(mlist.get(position).getDescrib());
        holder.money.setText(mContext.getString(R.string.str_all_money)+mlist.get(position).getMinPrice());
        holder.ku.setText("（"+mContext.getString(R.string.str_order_inventory_num)+mlist.get(position).getGoodsSum()+"）");
        // The commission reads as the prefix string, the amount, a slash, then the per-piece
        // string.
        holder.dan.setText(mContext.getString(R.string.str_adapter_ti_str)+mlist.get(position).getCommission()+"/"+mContext.getString(R.string.str_adapter_per_jian));
        // position is captured per call, so after reuse the click sends the goods item at the
        // row's current position.
        holder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event=new MessageEvent();
                event.setType(Content.JIANSHOPING);
                event.setItem(mlist.get(position));
                EventBus.getDefault().post(event);
            }
        });
        // This event carries only its type, with no goods item attached.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event=new MessageEvent();
                event.setType(Content.TIAOZHUAN);
                EventBus.getDefault().post(event);
            }
        });

        // The list's last entry (the placeholder) hides qian and shows the add button. With four
        // entries getCount leaves it out, so the three rows shown all show qian (islast is no
        // longer set).
        if (position==mlist.size()-1) {
            if (mlist.size()==3&&islast){
                holder.qian.setVisibility(View.VISIBLE);
                holder.add.setVisibility(View.GONE);
                islast=false;
            }else {
                holder.qian.setVisibility(View.GONE);
                holder.add.setVisibility(View.VISIBLE);
            }
        } else {
            holder.qian.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
        }

        // A null or empty type picks live_addshoping and any other value picks shi_add. The choice
        // is made per row.
        if (!TextUtils.isEmpty(type)){
            holder.add.setBackground(mContext.getResources().getDrawable(R.mipmap.shi_add));
        }else {
            holder.add.setBackground(mContext.getResources().getDrawable(R.mipmap.live_addshoping));
        }

        return convertView;
    }
     /**
      * Caches the row's child views so that findViewById runs only once per inflated row.
      */
     class ViewHolder{
        private ImageView img;
        private TextView title;
        private TextView dan;
        private TextView money;
        private TextView ku;
        private TextView jian;
        private LinearLayout qian;
        private TextView add;
    }
    /**
     * The value is only stored, so rows already on screen keep their old background until they are
     * bound again.
     */
    public void settype(String type){
        this.type=type;
    }
}
