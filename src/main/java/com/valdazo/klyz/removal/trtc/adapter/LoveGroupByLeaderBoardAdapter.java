/*
 * Fills the rows of a ranked list of groups, one row per ObjBean entry, in list order.
 * onCreateViewHolder inflates the row layout and builds a LeaderBoardViewHolder, whose constructor
 * binds its view fields through ButterKnife. onBindViewHolder then sets the rank badge, avatar,
 * names and member count, plus one of two accompany values picked by the type string given at
 * construction. The rank shown comes only from the row position, so the order of the list is the
 * ranking on screen.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByLeaderBoardInfo;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 亲密团组排行榜
 *
 */

public class LoveGroupByLeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LoveGroupByLeaderBoardInfo.ObjBean> list;
    /**
     * Selects the value column: "0" shows the total accompany value and "1" the average. It is
     * compared with equals, so it must not be null.
     */
    private final String type;

    /**
     * The list is stored as given, with no copy, and the activity supplies both the inflater and
     * the resources used during binding.
     */
    public LoveGroupByLeaderBoardAdapter(Activity mContext, List<LoveGroupByLeaderBoardInfo.ObjBean> list, String type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    private Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row layout params from the
        // parent and leaves attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lovegroup_leaderboard, parent, false);
        return new LeaderBoardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        LeaderBoardViewHolder viewHolder = (LeaderBoardViewHolder) holder;
        if (list != null && list.size() > 0) {
            LoveGroupByLeaderBoardInfo.ObjBean dataListBean = list.get(position);
            // The first three positions get a medal icon and empty text. From position 3 on, the
            // rank number is shown as text, so position 3 shows "4".
            switch (position){
                case 0:
                    // The text is cleared because a recycled holder may still carry a number from
                    // a lower row.
                    viewHolder.tvSortNum.setText("");
                    Drawable drawable_one = mContext.getResources().getDrawable(R.mipmap.icon_rank1);
                    // 这一步必须要做,否则不会显示.
                    drawable_one.setBounds(0, 0, drawable_one.getMinimumWidth(), drawable_one.getMinimumHeight());
                    viewHolder.tvSortNum.setCompoundDrawables(drawable_one,null,null,null);
                    break;
                case 1:
                    viewHolder.tvSortNum.setText("");
                    Drawable drawable_two = mContext.getResources().getDrawable(R.mipmap.icon_rank2);
                    drawable_two.setBounds(0, 0, drawable_two.getMinimumWidth(), drawable_two.getMinimumHeight());
                    viewHolder.tvSortNum.setCompoundDrawables(drawable_two,null,null,null);
                    break;
                case 2:
                    viewHolder.tvSortNum.setText("");
                    Drawable drawable_three = mContext.getResources().getDrawable(R.mipmap.icon_rank3);
                    drawable_three.setBounds(0, 0, drawable_three.getMinimumWidth(), drawable_three.getMinimumHeight());
                    viewHolder.tvSortNum.setCompoundDrawables(drawable_three,null,null,null);
                    break;
                default:
                    viewHolder.tvSortNum.setText(position+1+"");
                    // Drawables are removed because the holder may have shown a medal for one of
                    // the top three rows before.
                    viewHolder.tvSortNum.setCompoundDrawables(null,null,null,null);
                    break;
            }

            // With a null photo the avatar is reset to the default head image.
            if (dataListBean.getPhoto()!=null){
                GlideUtil.setImgUrl(mContext, dataListBean.getPhoto(), R.mipmap.default_head_img, viewHolder.imgAvatar);
            }else {
                viewHolder.imgAvatar.setImageResource(R.mipmap.default_head_img);
            }
            viewHolder.tvGmNickName.setText(dataListBean.getNickname());
            viewHolder.tvSignature.setText(dataListBean.getLgGroupName());
            viewHolder.tvSignature.setBackground(mContext.getResources().getDrawable(R.mipmap.true_love_fans_sym));
            // The total is turned into a string and passed as the format argument of live_tcy_of.
            viewHolder.tvGroupMember.setText(mContext.getString(R.string.live_tcy_of,dataListBean.getTotal()+""));
            // For any other type value, the key and value views keep whatever text they had
            // before.
            if (type.equals("0")){ //总陪伴值
                viewHolder.tvPeiBanKey.setText(mContext.getString(R.string.live_tpbz));
                viewHolder.tvPeibanVaule.setText(dataListBean.getSumAccompany()+"");
            }else if (type.equals("1")){ //平均陪伴值
                viewHolder.tvPeiBanKey.setText(mContext.getString(R.string.live_bpjz));
                viewHolder.tvPeibanVaule.setText(dataListBean.getAvgAccompany()+"");
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so it must be non-null; its size is the row
        // count.
        return list.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSortNum)
        CustomBoldTextView tvSortNum;
        @BindView(R.id.imgAvatar)
        CircleImageView imgAvatar;
        @BindView(R.id.tvGmNickName)
        TextView tvGmNickName;
        @BindView(R.id.tvSignature)
        TextView tvSignature;
        @BindView(R.id.tvGroupMember)
        TextView tvGroupMember;
        @BindView(R.id.tvPeibanVaule)
        CustomBoldTextView tvPeibanVaule;
        @BindView(R.id.tvPeiBanKey)
        TextView tvPeiBanKey;

        public LeaderBoardViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, at creation, through the generated ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
