/*
 * Shows entries in a RecyclerView, each row with avatar, an optional name, phone, a check
 * indicator and a dial button. The list passed to the constructor is kept by reference, so changes
 * the caller makes to it appear after the usual notify calls. Row taps are reported by position to
 * one OnItemClickLinistener set from outside, and that listener handles selection; this adapter
 * only draws the current ischeck value.
 */
package com.valdazo.klyz.ui.vip.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.ui.vip.bean.ShoperBean;

import java.util.ArrayList;
import java.util.List;

//购买星卡
public class BuyStartCardAdapter extends RecyclerView.Adapter<BuyStartCardAdapter.ViewHolder> {
    private List<ShoperBean.Objbean> mlist = new ArrayList<>();
    private Context mContext;

    public BuyStartCardAdapter(List<ShoperBean.Objbean> mlist, Context mContext) {
        this.mContext = mContext;
        // The argument replaces the default empty list, so the list passed in must not be null,
        // since getItemCount calls size on it.
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public BuyStartCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bug_start_card, parent, false);
        BuyStartCardAdapter.ViewHolder holder = new BuyStartCardAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BuyStartCardAdapter.ViewHolder holder, int position) {
        //0表示未选中    1表示已选中
        if (mlist.get(position).getNickName().equals(UserInfoCache.getUserBean().getUserNo())) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(mlist.get(position).getNickName());
        }
        GlideUtil.setImgUrl(mContext, mlist.get(position).getPhoto(), holder.header);
        holder.phone.setText("手机号：" + mlist.get(position).getPhone());
        // Only 0 draws the unselected box; any other value, such as 1, draws the selected one.
        if (mlist.get(position).getIscheck() == 0) {
            holder.ischeck.setBackground(mContext.getResources().getDrawable(R.drawable.check_box_unselected));
        } else {
            holder.ischeck.setBackground(mContext.getResources().getDrawable(R.drawable.check_box_selected));
        }
        holder.daphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null phone leaves the dial button doing nothing.
                if (!TextUtils.isEmpty(mlist.get(position).getPhone())) {//后台返回不为空
                    callPhone(mlist.get(position).getPhone());
                }
            }
        });
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setOnItemClickLinistener before rows are tapped,
                // because it is called here without a null check.
                onItemClickLinistener.OnItemClickLinistener(position);
            }
        });
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    private BuyStartCardAdapter.OnItemClickLinistener onItemClickLinistener;

    public void setOnItemClickLinistener(BuyStartCardAdapter.OnItemClickLinistener onItemClickLinistener) {
        this.onItemClickLinistener = onItemClickLinistener;
    }

    public interface OnItemClickLinistener {
        public void OnItemClickLinistener(int i);
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView header;
        private TextView name;
        private TextView phone;
        private TextView ischeck;
        private TextView daphone;
        private LinearLayout all;

        public ViewHolder(@NonNull View v) {
            super(v);
            header = (ImageView) v.findViewById(R.id.header);
            name = (TextView) v.findViewById(R.id.name);
            phone = (TextView) v.findViewById(R.id.phone);
            ischeck = (TextView) v.findViewById(R.id.ischeck);
            daphone = (TextView) v.findViewById(R.id.daphone);
            all = (LinearLayout) v.findViewById(R.id.all);
        }
    }
}
