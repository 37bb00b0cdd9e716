/*
 * Feeds order goods to a list view, one row per OrderBean, showing picture, title, price,
 * specification text and quantity. getView inflates item_shoping_order only when no recycled view
 * is given, and it keeps the found child views in a ViewHolder stored as the row's tag. All five
 * views are refilled on every call, so a recycled row never keeps old values.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.OrderBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.text.DecimalFormat;
import java.util.List;

public class ShopingOrderAdapter extends BaseAdapter {

	private List<OrderBean> mlist;
	private Context mContext;

	public ShopingOrderAdapter(List<OrderBean> list, Context context) {
		mlist = list;
		mContext = context;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		if (convertView == null) {
			viewHolder = new ViewHolder();
			// With a null parent, the layout params of the row's root in the XML are not applied
			// against the list.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_shoping_order, null);
			viewHolder.pic = (ImageView) convertView.findViewById(R.id.pic);
			viewHolder.des = (TextView) convertView.findViewById(R.id.des);
			viewHolder.money = (TextView) convertView.findViewById(R.id.money);
			viewHolder.guige = (TextView) convertView.findViewById(R.id.guige);
			viewHolder.number = (TextView) convertView.findViewById(R.id.number);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row already carries its ViewHolder as a tag, so the child lookups are
			// skipped.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		GlideUtil.setUserImgUrl(mContext,mlist.get(position).getGoodsPic(),viewHolder.pic);//图片加载

		viewHolder.des.setText(mlist.get(position).getGoodsTitle());
		// The pattern always gives two decimals and at least one integer digit: 5 becomes "5.00",
		// 0.5 becomes "0.50" and 3.456 becomes "3.46".
		DecimalFormat df = new DecimalFormat("##0.00");
		viewHolder.money.setText(df.format(new Double(mlist.get(position).getPrice())));
		// The specification label from resources is followed directly by the combo text.
		viewHolder.guige.setText(mContext.getResources().getString(R.string.str_order_specification) + mlist.get(position).getCombo());
		// The quantity gets an "X" in front, so 3 shows as "X3".
		viewHolder.number.setText("X" + mlist.get(position).getGoodsSum());

		return convertView;
	}

	class ViewHolder {
		private ImageView pic;
		private TextView des;
		private TextView guige;
		private TextView number;
		private TextView money;
	}

}
