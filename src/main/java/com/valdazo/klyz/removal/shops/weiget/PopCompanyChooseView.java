package com.valdazo.klyz.removal.shops.weiget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.moudle.ExpressCompanyBean;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PopCompanyChooseView extends PopupWindow {
    private ArrayList<ExpressCompanyBean.CompanyObj> mList;
    private CompanyChooseAdapter mAdapter;

    private Activity mActivity;
    private Handler mHandler;


    public  PopCompanyChooseView(Activity activity, Handler handler) {
        mActivity =activity;
        mHandler =handler;
        init();
    }

    private void init() {
        View v = mActivity.getLayoutInflater().inflate(R.layout.layout_shop_wuliu_company_choose, null);

        ListView listView = (ListView) v.findViewById(R.id.lv_lswC_chooseList);

        mList = new ArrayList<>();
        mAdapter = new CompanyChooseAdapter();
        listView.setAdapter(mAdapter);
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);

        setWidth(LKScreenUtil.dp2px(156.0F));
        setHeight(LKScreenUtil.dp2px(200.0F));

        setContentView(v);
        setFocusable(true);//设置PopupWindow可获得焦点
        setOutsideTouchable(true);//设置PopupWindow外部可触摸
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置弹出窗体的背景

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Message message = new Message();
            message.what = 10;
            message.obj = mList.get(position);
            mHandler.sendMessage(message);
            popDisMiss();
        });
    }

    public void showPopupWindowDialog(View view) {

        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 10);
        } else {
            this.dismiss();
        }
    }


    public void showPopupWindow(View view) {

        if (!this.isShowing()) {
            this.showAsDropDown(view, LKScreenUtil.dp2px(101.0F),LKScreenUtil.dp2px(75.0F));
        } else {
            this.dismiss();
        }
    }

    private void popDisMiss() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public void setItems(List<ExpressCompanyBean.CompanyObj> items) {
        mList.clear();
        if (items != null) {
            mList.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
    }


    private final class CompanyChooseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_shop_company_choose_item, null);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_lscCi_title);//标题

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (mList !=null){
                ExpressCompanyBean.CompanyObj model = mList.get(position);
                if (model!=null){
                    holder.tvTitle.setText(model.getLogisticsName());

                }
            }
            return convertView;
        }

        private final class ViewHolder {
            TextView tvTitle;
        }
    }
}
