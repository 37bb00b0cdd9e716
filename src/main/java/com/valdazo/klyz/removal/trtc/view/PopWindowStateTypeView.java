/*
 * Shows a small drop-down list of room type options, marks the tapped one as the only selected
 * entry, and reports it to the caller's Handler. setItems loads the options, leaving out any whose
 * room type is "15". The inner adapter draws each option's title and shows its selection state on
 * both the icon and the title. A tap clears all selection flags, sets the tapped one, redraws,
 * posts a message carrying the option, and closes the popup.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.TypeStateObj;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;

/**
 * 类描述：设置房间类型弹窗
 */
public class PopWindowStateTypeView extends PopupWindow {
    private Activity mActivity;
    private Handler mHandler;
    private PopStateAdapter mAdapter;
    /**
     * Options currently shown. It is filled only by setItems and read by the adapter and the click
     * handler.
     */
    private ArrayList<TypeStateObj> itemList;


    public PopWindowStateTypeView(Activity mActivity, Handler mHandler) {
        this.mActivity = mActivity;
        this.mHandler = mHandler;
        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_type_choose, null);
        /*初始化*/
        ListView listView = view.findViewById(R.id.lv_lltC_typeList);
        itemList = new ArrayList<>();
        mAdapter = new PopStateAdapter();
        listView.setAdapter(mAdapter);
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        setWidth(LKScreenUtil.dp2px(88.0F));
        setHeight(LKScreenUtil.dp2px(98.0F));
        setContentView(view);
        //设置触摸能获取焦点
        setFocusable(true);
        //外部可触摸
        setOutsideTouchable(true);
        //背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Selection is a single choice kept in the option objects themselves, so it stays as set
        // when the popup is closed and reopened.
        listView.setOnItemClickListener((parent, view12, position, id) -> {
            /*点击条目*/
            if (itemList != null) {
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).setSelectState(false);
                }
                itemList.get(position).setSelectState(true);
                mAdapter.notifyDataSetChanged();
                Message msg = new Message();
                // Type "2" posts code 12 and type "3" posts code 13; any other type leaves what at
                // its default of 0. In every case the tapped option is the message object.
                if ("2".equals(itemList.get(position).getType())) {
                    msg.what = 12;
                } else if ("3".equals(itemList.get(position).getType())) {
                    msg.what = 13;
                }
                msg.obj = itemList.get(position);
                // The Handler is used here without a null check, so this popup requires a non-null
                // Handler from the constructor.
                mHandler.sendMessage(msg);
                popDisMiss();
            }
        });
    }

    /**
     * The x offset of minus 88 dp equals the popup's own width, so its right edge meets the
     * anchor's left edge, and the popup sits 20 px below the anchor. If the popup is already open,
     * the call closes it instead.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view, -LKScreenUtil.dp2px(88.0F), 20);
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
     * Rebuilds the list from scratch: null gives an empty list, and each option with room type
     * "15" is skipped. For example, options with room types "1", "15" and "4" keep only the "1"
     * and "4" options.
     */
    public void setItems(ArrayList<TypeStateObj> list) {
        itemList.clear();
        if (list != null) {
            for (TypeStateObj item : list) {
                if (!item.getRoomType().equals("15")) {
                    itemList.add(item);
                }
            }
        }
    }

    private final class PopStateAdapter extends BaseAdapter {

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
            PopStateAdapter.ViewHolder viewHolder;
            // A recycled row carries its ViewHolder as its tag, so the icon and title are looked
            // up only once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_liv_type_item, null);
                viewHolder = new PopStateAdapter.ViewHolder();
                convertView.setTag(viewHolder);
                viewHolder.ivState = convertView.findViewById(R.id.iv_lltI_state);
                viewHolder.tvTitle = convertView.findViewById(R.id.tv_lltI_title);
            } else {
                viewHolder = (PopStateAdapter.ViewHolder) convertView.getTag();
            }
            if (itemList != null) {
                TypeStateObj typeStateObj = itemList.get(position);
                if (typeStateObj != null) {
                    viewHolder.tvTitle.setText(typeStateObj.getTypeTitle());
                    // Both views get the selected flag, so the chosen option is marked on its icon
                    // and on its title.
                    viewHolder.ivState.setSelected(typeStateObj.isSelectState());
                    viewHolder.tvTitle.setSelected(typeStateObj.isSelectState());
                }
            }
            return convertView;
        }

        private final class ViewHolder {
            ImageView ivState;
            TextView tvTitle;
        }
    }
}
