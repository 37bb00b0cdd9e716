/*
 * Shows a drop-down list of class entries below an anchor view and hands the tapped entry to a
 * callback. setListData copies a new list into the popup's own list and refreshes the adapter, and
 * the inner adapter renders each entry's name in a row. Tapping a row passes that entry to the
 * ClassChooseItemClick listener, if one was given, and closes the popup.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.EducationNameListInfo;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：教育版-班级选择
 */
public class PopWindowClassChooseView extends PopupWindow {
    private Activity mActivity;
    private Handler mHandler;
    /**
     * Receives the tapped entry; when null, taps only close the popup.
     */
    private ClassChooseItemClick classChooseItemClick;
    private PopClassChooseAdapter mAdapter;
    /**
     * Backing list owned by the popup and read by the adapter. It is assigned only in init, and
     * its contents are then replaced in place.
     */
    private List<EducationNameListInfo.ObjBean> itemList;

    public PopWindowClassChooseView(Activity mActivity, Handler mHandler, ClassChooseItemClick chooseItemClick) {
        this.mActivity = mActivity;
        this.mHandler = mHandler;
        this.classChooseItemClick = chooseItemClick;
        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_class_choose, null);
        /*初始化*/
        setWidth(LKScreenUtil.dp2px(180.0F));
        setHeight(LKScreenUtil.dp2px(150.0F));
        setContentView(view);
        ListView listView = view.findViewById(R.id.lv_llcC_list);
        itemList = new ArrayList<>();
        mAdapter = new PopClassChooseAdapter();
        listView.setAdapter(mAdapter);
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        //外部可触摸
        setOutsideTouchable(true);
        // Lets the popup extend past the screen edges instead of being moved to fit.
        setClippingEnabled(false);
        //背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // position indexes itemList directly, which holds because the adapter maps row positions
        // one-to-one onto that list.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            /*点击条目*/
            if (itemList != null) {
                if (classChooseItemClick != null) {
                    classChooseItemClick.classChooseClick(itemList.get(position));
                }
                popDisMiss();
            }
        });
    }

    /**
     * Acts as a toggle: it opens the popup below the anchor's bottom-left corner, or closes it if
     * it is already open.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view);
        } else {
            this.dismiss();
        }
    }

    public void popDisMiss() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * A null list is ignored and keeps the current entries, while an empty list clears them.
     * Entries are copied into itemList, so later changes to the caller's list do not reach the
     * popup, though the entry objects themselves are shared.
     */
    public void setListData(List<EducationNameListInfo.ObjBean> list) {
        if (list == null) {
            return;
        }
        itemList.clear();
        itemList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private final class PopClassChooseAdapter extends BaseAdapter {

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
            ViewHolder viewHolder;
            // A recycled row is reused, and its title view is taken from the ViewHolder stored as
            // its tag instead of being looked up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_liv_class_choose_item, null);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);
                viewHolder.tvTitle = convertView.findViewById(R.id.tv_llcC_title);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (itemList != null) {
                EducationNameListInfo.ObjBean chooseObj = itemList.get(position);
                // A null entry leaves the row's previous title in place.
                if (chooseObj != null) {
                    viewHolder.tvTitle.setText(chooseObj.getName());

                }
            }
            return convertView;
        }

        private final class ViewHolder {
            TextView tvTitle;
        }
    }

    /**
     * Callback for the chosen entry, invoked from the list's click handler on the UI thread.
     */
    public interface ClassChooseItemClick {
        void classChooseClick(EducationNameListInfo.ObjBean chooseObj);
    }
}
