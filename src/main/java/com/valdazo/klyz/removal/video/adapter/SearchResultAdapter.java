package com.valdazo.klyz.removal.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.valdazo.klyz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The places around the map centre; the selected one is marked.
 */
public class SearchResultAdapter extends BaseAdapter {
    private final Context context;
    private List<PoiInfo> data = new ArrayList<>();
    private int selectedPosition;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PoiInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_place_name)).setText(data.get(position).getName());
        convertView.findViewById(R.id.iv_place_selected).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
