/*
 * Shows a list of VideoInfoBean items as rows with a cover image and a like count, and reports row
 * taps to an optional listener. onCreateViewHolder inflates item_hot_video_top. MyViewHolder then
 * has ButterKnife fill its two view fields. onBindViewHolder fills those views from mDatas at the
 * given position, and seeNum shortens large counts.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class HotVideoTopListAdapter extends RecyclerView.Adapter<HotVideoTopListAdapter.MyViewHolder> {

    private Context mContext;
    private List<VideoInfoBean> mDatas;
    /**
     * Stays null until setOnItemClickListener is called; until then, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * The context is used both for inflation and for Glide loads, and the list is kept by
     * reference. It must be non-null, because getItemCount reads its size directly.
     */
    public HotVideoTopListAdapter(Context mContext, List<VideoInfoBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public HotVideoTopListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_video_top, parent, false);
        return new HotVideoTopListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotVideoTopListAdapter.MyViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        VideoInfoBean obj = mDatas.get(position);
        // TextUtils.isEmpty also covers null, so a missing icon path falls back to the local
        // default_bg image without touching the string.
        if (TextUtils.isEmpty(obj.getIconVideoUrl())) {
            GlideUtil.setLocalImgUrl(mContext, R.mipmap.default_bg, holder.img);
        } else {
            // Every occurrence of Constant.IMGURL is stripped and one put in front, so GlideUtil
            // gets the full URL whether or not the server sent the prefix.
            String tempurl = Constant.IMGURL + obj.getIconVideoUrl().replace(Constant.IMGURL, "");
            GlideUtil.setImgUrl(mContext, tempurl, R.mipmap.default_bg, holder.img);
        }
        // userLike goes through seeNum, so 25000 is shown as 2.5W and 812 as 812.
        holder.tvIhvTDzNum.setText(seeNum(obj.getUserLike()));

        // A new listener is attached on each bind and captures this call's position, which is the
        // value onItemClick receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * 数字转换为万
     */
    private String seeNum(int see) {
        // Counts of 10000 and up are divided by 10000, cut rather than rounded to one decimal, and
        // given the suffix W. For example, 123456 gives 12.3456, then 12.3, then "12.3W". The
        // pattern ##0.0# keeps at least one fraction digit, so 10000 gives "1.0W". Smaller counts,
        // negatives included, come back as plain digits.
        String tempStr = "";
        try {
            if (see >= 10000) {
                Double seeLong = BigDecimal.valueOf(see / 10000.00).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat decimalFormat = new DecimalFormat("##0.0#");
                String seeNumStr = decimalFormat.format(seeLong);
                tempStr = seeNumStr + "W";
            } else {
                tempStr = "" + see;
            }
        } catch (NumberFormatException n) {
            tempStr = "" + see;
            n.printStackTrace();
        }
        return tempStr;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The holder keeps its own itemView field, set to the same view it passes to the superclass.
     * ButterKnife.bind finds HotVideoTopListAdapter$MyViewHolder_ViewBinding by class name, and
     * that class fills img and tvIhvTDzNum.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_ihvT_dzNum)
        TextView tvIhvTDzNum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
