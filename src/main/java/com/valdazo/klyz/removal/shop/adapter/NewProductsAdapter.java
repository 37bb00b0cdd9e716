/*
 * Adapts a list of ProductBean through BaseAdapter, which receives the context, list and msg;
 * getView inflates a new newproductsgridview_item layout with no parent on each call and returns
 * it.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.ProductBean;

import java.util.List;

public class NewProductsAdapter extends BaseAdapter<ProductBean> {
	private Context context;
	private LayoutInflater inflater;
	private String msg;
	
	public NewProductsAdapter(Context context, List<ProductBean> list, String msg) {
		super(context, list, msg);
		this.context = context;
		this.msg = msg;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		view = View.inflate(context, R.layout.newproductsgridview_item,null);
		
		return view;
	}
	
}
