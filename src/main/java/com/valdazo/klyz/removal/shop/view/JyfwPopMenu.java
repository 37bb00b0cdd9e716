package com.valdazo.klyz.removal.shop.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/** Drop-down list of labels (business scopes, filter types) below a view; the caller dims the window while it shows. */
public class JyfwPopMenu {
    /** At most this many rows are shown before the list scrolls. */
    private static final int MAX_ROWS = 6;
    private final Context context;
    private final PopupWindow popupWindow;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;

    public JyfwPopMenu(Context context, PopupWindow.OnDismissListener onDismissListener) {
        this.context = context;
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public void setPopWidth(int width) {
        popupWindow.setWidth(width);
    }

    /** Fits the height to the items, up to MAX_ROWS rows of 44dp. */
    public void setPopHeight() {
        float density = context.getResources().getDisplayMetrics().density;
        popupWindow.setHeight((int) (Math.min(adapter.getCount(), MAX_ROWS) * 44 * density));
    }

    public void setItems(List<String> items) {
        adapter.clear();
        adapter.addAll(items);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
