/*
 * Lists ranking rows from rank 4 onward, showing an avatar, a name, and the bean's total value
 * joined to a localized suffix. A row tap reports the position in the view's tag to the JZClick
 * host. A tap on the follow view reports Follow for that position when a user is logged in, or
 * opens the login prompt otherwise. No follow flag is checked, so every follow tap by a logged-in
 * user becomes Follow.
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

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.ZhubobangInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class BangDangZaListAdapter extends RecyclerView.Adapter<BangDangZaListAdapter.VideoHolder> {

    private Context mContext;
    private JZClick jzClick;
    /**
     * The constructor replaces this list with the caller's list and keeps it by reference.
     */
    private List<ZhubobangInfo.ParameterBean.ObjBean> mlist = new ArrayList<>();

    public void setJZClick(JZClick jzClick) {
        this.jzClick = jzClick;
    }

    public BangDangZaListAdapter(Context mContext, List<ZhubobangInfo.ParameterBean.ObjBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_zhenai_bang, viewGroup, false);
        // Set once per created view; the position comes from the tag that each bind refreshes, so
        // recycled rows report their current position.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jzClick != null) {
                    jzClick.OnItemClick((Integer) view.getTag());
                }
            }
        });
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder viewHolder, final int i) {
        viewHolder.itemView.setTag(i);
        final ZhubobangInfo.ParameterBean.ObjBean listBean = mlist.get(i);

        // Rank is position plus 4, so position 0 shows 4.
        viewHolder.tvRank.setText("" + (i + 4));

        // An empty photo skips the image load and clears the avatar, so a recycled row never keeps
        // the previous user's picture.
        if (!TextUtils.isEmpty(listBean.getPhoto())) {
            GlideUtil.setUserImgUrl(mContext, listBean.getPhoto(), viewHolder.imgHeadIcon);
        } else {
            viewHolder.imgHeadIcon.setImageDrawable(null);
        }
        viewHolder.tvNickName.setText(listBean.getName());

        // getTotalValue is joined as it is, with no number formatting.
        viewHolder.tvInfo.setText(listBean.getTotalValue() + mContext.getString(R.string.peibz));
        // Replaced on every bind, capturing that bind's position i.
        viewHolder.tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty cached user id counts as logged in.
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    if (jzClick != null) {
                        jzClick.Follow(i);
                    }
                } else {
                    LoginUtils.showLogin(mContext);
                }

            }
        });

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

    public interface JZClick {
        void OnItemClick(int position);

        void Follow(int position);

        void Cancel(int position);

    }

}
