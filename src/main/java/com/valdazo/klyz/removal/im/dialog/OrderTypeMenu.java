package com.valdazo.klyz.removal.im.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.valdazo.klyz.removal.im.mode.Classify;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the names of a group property's choices (type, scale), below a view.
 */
public class OrderTypeMenu {
    private final PopupWindow popupWindow;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;

    /** height and width in dp. */
    public OrderTypeMenu(Context context, PopupWindow.OnDismissListener onDismissListener, int height, int width) {
        float density = context.getResources().getDisplayMetrics().density;
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, (int) (width * density), (int) (height * density), true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setItems(List<Classify.ObjBean> items) {
        adapter.clear();
        for (Classify.ObjBean item : items) {
            adapter.add(item.getName());
        }
    }

    public void showAsDropDown(View parent) {
        popupWindow.showAsDropDown(parent);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
