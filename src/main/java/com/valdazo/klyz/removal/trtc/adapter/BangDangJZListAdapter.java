/*
 * Shows a ranking list in a RecyclerView whose rows start at rank 4, each with an avatar, a
 * nickname, a total formatted by Utils.zhuanWan and a follow view. Taps go to a JZClick host: a
 * row tap reports its position, and a tap on the follow view reports Follow or Cancel depending on
 * the bean's isAttention value. Following requires a logged-in user, which is checked through the
 * cached user id. The list is kept by reference, not copied, and each bind reads it directly.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.BangAllInfoBean;
import com.valdazo.klyz.removal.trtc.utils.Utils;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BangDangJZListAdapter extends RecyclerView.Adapter<BangDangJZListAdapter.VideoHolder> {

    private Context mContext;
    private JZClick jzClick;
    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it directly.
     */
    private List<BangAllInfoBean.ObjBean> mList;

    public void setJZClick(JZClick jzClick) {
        this.jzClick = jzClick;
    }

    public BangDangJZListAdapter(Context mContext, List<BangAllInfoBean.ObjBean> list) {
        this.mContext = mContext;
        mList = list;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_zhenai_bang, viewGroup, false);
        // One listener per created view. It reads the position from the view's tag, and since
        // onBindViewHolder sets that tag, the tag must be set on every bind or a recycled row
        // would report its old position.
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
        // Stored as a boxed Integer, which the row click listener casts back.
        viewHolder.itemView.setTag(i);
        final BangAllInfoBean.ObjBean listBean = mList.get(i);

        // + 4  代表是第4位开始显示
        viewHolder.tvRank.setText(String.valueOf(i + 4));

        GlideUtil.setImgUrl(mContext, listBean.getPhoto(), R.mipmap.default_head_img, viewHolder.imgHeadIcon);
        viewHolder.tvNickName.setText(listBean.getNickName());

        String coinStr = Utils.zhuanWan(listBean.getTotal());
        viewHolder.tvInfo.setText(coinStr);

        // isAttention 0 marks the view selected and 1 unselected; any other value leaves the
        // selected state the recycled view already had.
        if (listBean.getIsAttention() == 0) {
            viewHolder.tv_guanzhu.setSelected(true);
        } else if (1 == listBean.getIsAttention()) {
            viewHolder.tv_guanzhu.setSelected(false);
        }
        // Replaced on each bind, and captures that bind's bean and position i.
        viewHolder.tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cached user id means no one is logged in, so the login prompt is shown
                // instead of the follow action.
                if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())){
                    LoginUtils.showLogin(mContext);
                    return;
                }
                // The action depends on the bean's current flag: 0 asks the host to follow, 1 to
                // cancel. The adapter never changes the flag itself, so the view stays as it is
                // until the host updates the bean and the row is bound again.
                if (listBean.getIsAttention() == 0) {
                    if (jzClick != null) {
                        jzClick.Follow(i);
                    }
                } else if (1 == listBean.getIsAttention()) {
                    if (jzClick != null) {
                        jzClick.Cancel(i);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view passed to super, and is set before ButterKnife.bind runs so the
         * lookup searches this row.
         */
        View itemView;

        VideoHolder(View v) {
            super(v);
            this.itemView = v;
            // ButterKnife.bind finds the matching _ViewBinding class and fills the @BindView
            // fields below from this row's views.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.head_icon)
        CircleImageView imgHeadIcon;
        @BindView(R.id.nickname)
        TextView tvNickName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_guanzhu)
        TextView tv_guanzhu;


    }

    private int getPic(int posi) {
        switch (posi) {
            case 0:
                return R.mipmap.icon_liv_1_9;
            case 1:
                return R.mipmap.icon_liv_1_9;
            case 2:
                return R.mipmap.icon_liv_10_19;
            case 3:
                return R.mipmap.icon_liv_20_29;
            case 4:
                return R.mipmap.icon_liv_30_39;
            case 5:
                return R.mipmap.icon_liv_40_59;
            case 6:
                return R.mipmap.icon_liv_60_79;
            case 7:
                return R.mipmap.icon_liv_80_99;
            case 8:
                return R.mipmap.icon_liv_100_119;
            case 9:
                return R.mipmap.icon_liv_120_149;
            case 10:
                return R.mipmap.icon_liv_150_179;
            case 11:
                return R.mipmap.icon_liv_180_209;
            case 12:
                return R.mipmap.icon_liv_210_239;
            case 13:
                return R.mipmap.icon_liv_240_269;
            case 14:
                return R.mipmap.icon_liv_270_299;
            case 15:
                return R.mipmap.icon_liv_300_329;
            case 16:
                return R.mipmap.icon_liv_330_369;
            case 17:
                return R.mipmap.icon_liv_370_409;
            case 18:
                return R.mipmap.icon_liv_410_449;
            case 19:
                return R.mipmap.icon_liv_450_490;
            default:
                return R.mipmap.icon_liv_491_500;

        }
    }

    /**
     * Host callbacks; each method receives the adapter position, not a bean.
     */
    public interface JZClick {
        void OnItemClick(int position);

        void Follow(int position);

        void Cancel(int position);

    }


}
