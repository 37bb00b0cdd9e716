/*
 * Shows a list of pictures from Picmode paths, with a placeholder while each image loads. It
 * reuses row views through a ViewHolder kept in the tag. A picture whose ischoice flag is 1 shows
 * its bg overlay.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.bean.Picmode;

import java.util.ArrayList;
import java.util.List;

public class PicListAdapter  extends BaseAdapter {

    /**
     * The empty list from the initializer is always replaced by the constructor argument.
     */
    List<Picmode> mlist = new ArrayList<>();
    Context context;

    public PicListAdapter(List<Picmode> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_piclist, null);
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.bg = (TextView) view.findViewById(R.id.bg);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }
        GlideUtil.setImgUrl(context,mlist.get(i).getPath(),R.mipmap.default_bg,holder.img);
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so selected and
        // unselected rows have the same size.
        if (mlist.get(i).getIschoice()==1) {
            holder.bg.setVisibility(View.VISIBLE);
        } else {
            holder.bg.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    class ViewHolder {
        private ImageView img;
        private TextView bg;
    }
}
