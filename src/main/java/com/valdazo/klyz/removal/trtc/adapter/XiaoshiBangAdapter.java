/*
 * Binds an hourly ranking list to RecyclerView rows. Each row shows its rank, avatar, nickname,
 * level text and a total. The first three ranks are highlighted in a different color. Totals of
 * ten thousand or more are shortened by zhuanWan to a value in units of ten thousand with a "w"
 * suffix.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.BangHourBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * description:   小时榜
 */

public class XiaoshiBangAdapter extends RecyclerView.Adapter<XiaoshiBangAdapter.VideoHolder> {

    /**
     * Used both for inflating rows and for image loading.
     */
    private Context mContext;
    /**
     * Must be non-null. getItemCount and onBindViewHolder use it without a check.
     */
    private List<BangHourBean.ObjBean> mlist;

    public XiaoshiBangAdapter(Context context, List<BangHourBean.ObjBean> mlist) {
        this.mContext = context;
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bang_xiaoshi, parent, false);
        return new XiaoshiBangAdapter.VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // The tag holds the adapter position at bind time.
        holder.itemView.setTag(position);
        BangHourBean.ObjBean obj = mlist.get(position);
        int nu = position + 1;
        // The rank is the position plus one, so positions 0 to 2 get the orange color and
        // everything below gets grey.
        if (nu < 4) {
            holder.mNum.setTextColor(Color.parseColor("#FD6123"));
        } else {
            holder.mNum.setTextColor(Color.parseColor("#969696"));
        }
        holder.mNum.setText(String.valueOf(nu));
        // An empty or null photo URL goes straight to the default head image instead of loading
        // through GlideUtil.
        if (!TextUtils.isEmpty(obj.getPhoto())) {
            GlideUtil.setImgUrl(mContext, obj.getPhoto(), R.mipmap.default_head_img, holder.mUseimg);
        } else {
            holder.mUseimg.setImageResource(R.mipmap.default_head_img);
        }
        holder.mNickname.setText(obj.getNickName());
        holder.tvIbxLevel.setText(obj.getMoneyLevel());
        // Assumes the total is a numeric string. See zhuanWan for the format.
        holder.mDouzi.setText(zhuanWan(obj.getTotal()));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Values below 10000 come back as the original string, unchanged. Otherwise the value is
     * divided by 10000, cut (not rounded) to two decimals and suffixed with "w". For example,
     * "123456" becomes 12.3456, then 12.34, then "12.34w". A non-numeric string throws
     * NumberFormatException, and null throws NullPointerException.
     */
    private String zhuanWan(String total) {
        double v = Double.valueOf(total);
        if (v >= 10000) {
            BigDecimal bigDecimal = BigDecimal.valueOf(v / 10000).setScale(2, BigDecimal.ROUND_DOWN);
            Double aDouble = bigDecimal.doubleValue();
            DecimalFormat df = new DecimalFormat("##0.00#");
            String format = df.format(aDouble);
            return format + "w";
        } else {
            return total;
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView mNum;
        @BindView(R.id.useimg)
        CircleImageView mUseimg;
        @BindView(R.id.nickname)
        TextView mNickname;
        @BindView(R.id.tv_ibx_level)
        TextView tvIbxLevel;
        @BindView(R.id.douzi)
        TextView mDouzi;
        /**
         * Shadows the base class's itemView. Both refer to the same row view.
         */
        View itemView;

        VideoHolder(View v) {
            super(v);
            itemView = v;
            // Fills the @BindView fields through the generated VideoHolder_ViewBinding class.
            ButterKnife.bind(this, v);
        }
    }
}
