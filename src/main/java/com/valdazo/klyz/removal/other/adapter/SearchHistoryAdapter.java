/*
 * Backs a ListView of search history strings with item_search_history rows, each showing one entry
 * and a delete area. setData replaces the whole list. Tapping delete removes that entry, redraws
 * the list and saves the remaining entries through LKPrefUtil as one comma-joined string. When the
 * last entry is removed, the NoHistoryClick callback is called if one is set.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKPrefUtil;

import java.util.ArrayList;

public class SearchHistoryAdapter extends BaseAdapter{

    private NoHistoryClick noHistoryClick;

    public void setNoHistoryClick(NoHistoryClick noHistoryClick){
        this.noHistoryClick = noHistoryClick;
    }

    private Context context;
    private ArrayList<String> mLists;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to lList don't affect
     * it; a null lList would throw in addAll.
     */
    public void setData(ArrayList<String> lList) {
        clearData();
        mLists.addAll(lList);
        notifyDataSetChanged();
    }

    public void clearData(){
        if (mLists.size() >= 0){
            mLists.clear();
        }
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public  String getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // Rows are reused through convertView, with a MyHolder kept as its tag so the views are
        // looked up only once per row.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, null);
            myHolder.conTv =  convertView.findViewById(R.id.item_search_content);
            myHolder.delIv =  convertView.findViewById(R.id.item_search_delete);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.conTv.setText(mLists.get(position));
        myHolder.delIv.setOnClickListener(v -> {
            mLists.remove(position);
            notifyDataSetChanged();
            // The stored history is cleared first and then rewritten from the remaining entries.
            // For example, a, b, c with b deleted becomes "a,c", with no comma after the last
            // item.
            LKPrefUtil.putHistoryStr("");
            StringBuilder sb = new StringBuilder();
            int size = mLists.size();
            for (int i = 0; i < size; i++) {
                if (i + 1 == size) {
                    sb.append(mLists.get(i));
                } else {
                    sb.append(mLists.get(i) + ",");
                }
            }
            LKPrefUtil.putHistoryStr(sb.toString());
            if (mLists.size() == 0){
                if (noHistoryClick!=null){
                    noHistoryClick.click();
                }

            }
        });
        return convertView;
    }

    class MyHolder {
        TextView conTv;
        RelativeLayout delIv;
    }

    public interface NoHistoryClick{
        void click();
    }
}
