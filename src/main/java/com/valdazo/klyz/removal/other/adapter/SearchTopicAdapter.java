/*
 * Backs an AdapterView with hot-topic entries; each row shows an avatar, the topic name and a fan
 * count. setData empties the adapter's own list and copies the given entries into it, so the
 * caller's list is never stored. getView reuses a recycled row and its MyHolder through the view
 * tag, and inflates a new row only when none is passed in.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.bean.HotTopicBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SearchTopicAdapter extends BaseAdapter {

    /**
     * Owned by the adapter: setData copies entries into it rather than keeping the caller's list.
     */
    private ArrayList<HotTopicBean.ObjBean> mLists;
    private Context context;

    public SearchTopicAdapter(Context context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    public void setData(ArrayList<HotTopicBean.ObjBean> mLists) {
        clearData();
        this.mLists.addAll(mLists);
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying the view; setData notifies only after it has refilled the list.
     */
    public void clearData() {
        if (mLists.size() >= 0) {
            mLists.clear();
        }
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public HotTopicBean.ObjBean getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        MyHolder holder = null;
        // A new row is inflated only when there is no recycled view. Its MyHolder is stored in the
        // tag so that later calls skip the findViewById lookups.
        if (convertView == null) {
            holder = new MyHolder();
            // Inflated without a parent, so the inflater does not apply layout_ attributes on the
            // row's root.
            view = LayoutInflater.from(context).inflate(R.layout.item_search_topic_list, null);
            holder.iv_userImg = (CircleImageView) view.findViewById(R.id.iv_userImg);
            holder.item_topic_content = (TextView) view.findViewById(R.id.tv_topic_name);
            holder.tv_topic_fansNum = (TextView) view.findViewById(R.id.tv_topic_fansNum);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MyHolder) view.getTag();
        }
        HotTopicBean.ObjBean objBean = mLists.get(position);
        GlideUtil.setImgUrl(context, objBean.getPhoto(), R.mipmap.default_head_img, holder.iv_userImg);
        holder.item_topic_content.setText(objBean.getTopicName());
        holder.tv_topic_fansNum.setText("粉丝: " + objBean.getFansNum());
        return view;
    }

    class MyHolder {
        CircleImageView iv_userImg;
        TextView item_topic_content;
        TextView tv_topic_fansNum;
    }
}
