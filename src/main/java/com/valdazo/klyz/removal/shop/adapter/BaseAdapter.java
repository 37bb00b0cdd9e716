package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;

import java.util.List;

/** A list adapter over a list of items; subclasses draw the cells. */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected final List<T> list;

    public BaseAdapter(Context context, List<T> list, String msg) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
