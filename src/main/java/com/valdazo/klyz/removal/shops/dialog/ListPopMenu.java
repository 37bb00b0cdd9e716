package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdazo.klyz.R;

import java.util.ArrayList;
import java.util.List;

/** A drop-down list of names below a view, as OrderTypeMenu shows it; subclasses say which name an item shows. */
abstract class ListPopMenu<T> {

    private final PopupWindow popupWindow;
    private final ListView listView;
    private final List<T> itemList = new ArrayList<>();
    private final PopupWindow.OnDismissListener onDismissListener;

    ListPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        View view = LayoutInflater.from(context).inflate(R.layout.group_popmenu, null);
        listView = view.findViewById(R.id.listView);
        listView.setAdapter(new PopAdapter());
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    abstract String label(T item);

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setItems(List<T> items) {
        itemList.clear();
        itemList.addAll(items);
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    public void showAsDropDown(View parent) {
        popupWindow.setAnimationStyle(R.style.anim_popup);
        popupWindow.showAsDropDown(parent, 0, 1);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private final class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.flat_woek_popmenu_item, parent, false);
            ((TextView) row.findViewById(R.id.textView)).setText(label(itemList.get(position)));
            row.findViewById(R.id.tv_line).setVisibility(position == itemList.size() - 1 ? View.GONE : View.VISIBLE);
            return row;
        }
    }
}
