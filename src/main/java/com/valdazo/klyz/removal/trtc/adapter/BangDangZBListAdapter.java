/*
 * Shows ranking rows from rank 4 onward in a RecyclerView, filling in the avatar, the name, and a
 * total formatted by Utils.zhuanWan followed by a localized suffix string. A row tap sends the
 * position stored in the view's tag to the ZBClick host. The list passed to the constructor is
 * kept by reference.
 */
package com.valdazo.klyz.removal.trtc.adapter;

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
import com.valdazo.klyz.removal.trtc.bean.ZhubobangInfo;
import com.valdazo.klyz.removal.trtc.utils.Utils;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class BangDangZBListAdapter extends RecyclerView.Adapter<BangDangZBListAdapter.VideoHolder> {

    private Context mContext;
    private ZBClick zbClick;
    /**
     * The constructor replaces this list with the caller's list and keeps it by reference.
     */
    private List<ZhubobangInfo.ParameterBean.ObjBean> mlist = new ArrayList<>();

    public void setZBClick(ZBClick zbClick) {
        this.zbClick = zbClick;
    }

    public BangDangZBListAdapter(Context mContext, List<ZhubobangInfo.ParameterBean.ObjBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_zhenai_bang, viewGroup, false);
        // Created once per view. It reads the position tag that onBindViewHolder writes on each
        // bind, so a click reports the row's latest position.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zbClick != null) {
                    zbClick.OnItemClick((Integer) view.getTag());
                }
            }
        });
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder viewHolder, final int i) {
        viewHolder.itemView.setTag(i);
        final ZhubobangInfo.ParameterBean.ObjBean obj = mlist.get(i);
        // Position 0 is shown as rank 4, position 1 as 5, and so on.
        viewHolder.tvRank.setText("" + (i + 4));

        // An empty photo skips the image request entirely and clears the avatar.
        if (!TextUtils.isEmpty(obj.getPhoto())) {
            GlideUtil.setUserImgUrl(mContext, obj.getPhoto(), viewHolder.imgHeadIcon);
        } else {
            viewHolder.imgHeadIcon.setImageDrawable(null);
        }
        viewHolder.tvNickName.setText(obj.getName());

        // The total is formatted before the suffix is appended, so Utils.zhuanWan only sees the
        // numeric value.
        String coinStr = Utils.zhuanWan(obj.getTotalPeas());
        viewHolder.tvInfo.setText(coinStr + mContext.getString(R.string.str_gda_huo_dou));

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        View itemView;

        VideoHolder(View v) {
            super(v);
            this.itemView = v;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.head_icon)
        ImageView imgHeadIcon;
        @BindView(R.id.nickname)
        TextView tvNickName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Host callbacks that receive the adapter position.
     */
    public interface ZBClick {
        void OnItemClick(int position);

        void Follow(int position);

        void Cancel(int position);

        void GoToLive(int position);
    }

}
