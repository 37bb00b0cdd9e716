/*
 * Shows the names of a list of Classify.ObjBean items in a PopupWindow that drops below an anchor
 * view, and the caller supplies the click listener. The constructor builds the popup, the list
 * view and the adapter once. Items are then added to or replaced in itemList, and the inner
 * adapter reads that same list directly, so the rows on screen and getItem share one backing list.
 * Callers set items and a listener, call showAsDropDown, and close the popup with dismiss or a
 * touch outside it.
 */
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
import com.valdazo.klyz.removal.shop.mode.Classify;
import com.tencent.liteav.demo.common.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeMenu {

    private Context context;
    private PopupWindow popupWindow;
    private ListView listView;
    private ArrayList<Classify.ObjBean> itemList;
    private LayoutInflater inflater;
    private int layoutId;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * hight and width are read only in the constructor, where they size the popup window, so
     * changing them afterwards has no effect.
     */
    private int hight, width;

    public OrderTypeMenu(Context context, PopupWindow.OnDismissListener onDismissListener,int hight,int width) {
        this.context = context;
        this.hight = hight;
        this.width = width;
        this.onDismissListener = onDismissListener;

        itemList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.group_popmenu, null);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new PopAdapter());
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        // The caller's sizes pass through DensityUtil.dip2px before the PopupWindow is created, so
        // the caller gives both in the units that helper takes.
        popupWindow = new PopupWindow(view, DensityUtil.dip2px(context, width), DensityUtil.dip2px(context, hight));
        // A background drawable is needed on older Android versions for the window to dismiss on
        // outside touches once setOutsideTouchable is turned on in showAsDropDown.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void addItems(Classify.ObjBean[] items) {
        for (Classify.ObjBean item : items)
            itemList.add(item);
    }

    /**
     * Replaces the whole contents. Because the list is cleared first, an empty input leaves the
     * menu with no items.
     */
    public void setItems(List<Classify.ObjBean> item){
        itemList.clear();
        itemList.addAll(item);
    }
    public Classify.ObjBean getItem(int position) {
        // Out-of-range positions return null instead of throwing. With 3 items, positions 0 to 2
        // return an item, while 3 or -1 return null; on an empty list every position returns null.
        if (position < 0 || position > itemList.size() - 1)
            return null;
        return itemList.get(position);
    }

    public void addItem(Classify.ObjBean item) {
        itemList.add(item);
    }

    public void showAsDropDown(View parent) {
        popupWindow.setAnimationStyle(R.style.anim_popup);
        // Anchors the popup one pixel below the parent's bottom edge, with no horizontal shift.
        popupWindow.showAsDropDown(parent, 0, 1);
        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
        // The constructor's dismiss listener is attached on each show, so the caller hears about
        // every close, whether it comes from dismiss or from an outside touch.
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
            // Row ids are simply positions, so they change whenever the items are replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View popview = null;
            if (convertView == null) {
                if (layoutId == 0) {
                    popview = inflater.inflate(R.layout.flat_woek_popmenu_item, null);
                } else {
                    popview = inflater.inflate(layoutId, null);
                }
                holder = new ViewHolder();
                popview.setTag(holder);
                holder.groupItem = (TextView) popview.findViewById(R.id.textView);
                holder.tv_line = (TextView) popview.findViewById(R.id.tv_line);
            } else {
                popview = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            // The last row hides tv_line and every other row shows it. Both branches are needed
            // because a recycled view may come from the last row with the line already hidden.
            if (position == itemList.size() - 1) {
                holder.tv_line.setVisibility(View.GONE);
            } else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
            // Each row shows only the item's name.
            holder.groupItem.setText(itemList.get(position).getName());
            return popview;
        }

        private final class ViewHolder {
            TextView groupItem;
            TextView tv_line;
        }
    }


}
