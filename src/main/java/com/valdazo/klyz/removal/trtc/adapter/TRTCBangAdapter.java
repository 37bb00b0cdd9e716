/*
 * Supplies gift ranking rows to a list widget, each showing a rank number, nickname, avatar, and a
 * fire peas total with its label. getView reuses a passed-in row when there is one. It keeps that
 * row's looked-up views in a ViewHolder stored as the row's tag, so findViewById runs only when a
 * row is first inflated. The rank shown is the position plus four, so the first entry is numbered
 * 4.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.GiftRecordInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TRTCBangAdapter extends BaseAdapter {

    private List<GiftRecordInfo.ObjBean.GiftListBean> mList;
    private Context mContext;

    public TRTCBangAdapter(List<GiftRecordInfo.ObjBean.GiftListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read directly.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){

            viewHolder = new ViewHolder();
            // With a null parent, the layout parameters of the item's root are not applied, so the
            // row uses the list's defaults.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bang,null);

            viewHolder.num = (TextView) convertView.findViewById(R.id.num);
            viewHolder.nickname = (TextView) convertView.findViewById(R.id.nickname);
            viewHolder.img = (CircleImageView) convertView.findViewById(R.id.useimg);
            viewHolder.douzi = (TextView) convertView.findViewById(R.id.douzi);
            convertView.setTag(viewHolder);
        }else{
            // A reused row already carries its holder in the tag, so no lookups are repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GiftRecordInfo.ObjBean.GiftListBean giftTypeInfo = mList.get(position);

        // Position 0 shows 4, and position 5 shows 9.
        viewHolder.num.setText(String.valueOf(position + 4));
        viewHolder.nickname.setText(giftTypeInfo.getNickName());
        // The total and the localized label are joined with one space.
        viewHolder.douzi.setText(giftTypeInfo.getFirePeas() + " " + mContext.getString(R.string.str_gda_huo_dou));

        GlideUtil.setUserImgUrl(mContext,giftTypeInfo.getPhoto(),viewHolder.img);

        return convertView;
    }

    class ViewHolder {

        private TextView num;
        private TextView nickname;
        private CircleImageView img;
        private TextView douzi;
    }
}
