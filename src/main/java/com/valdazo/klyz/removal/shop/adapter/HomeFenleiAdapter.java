package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.HomeIconInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** The icon grid of the mall home (flash sale, curated shops, ...): icon and name per cell. */
public class HomeFenleiAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<HomeIconInfo.ObjBean.ListBean> mDatas;

    public HomeFenleiAdapter(Context mContext, List<HomeIconInfo.ObjBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_home_fenlei, parent, false);
        HomeIconInfo.ObjBean.ListBean bean = mDatas.get(position);
        ((TextView) view.findViewById(R.id.tv_fenlei_name)).setText(bean.getIconName());
        GlideUtil.setImgUrl(mContext, bean.getIconUrl(), (ImageView) view.findViewById(R.id.iv_fenlei_icon));
        return view;
    }
}
