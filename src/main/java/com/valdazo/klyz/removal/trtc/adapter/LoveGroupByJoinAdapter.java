/*
 * Displays a read-only list of joined groups, with each row built from one bean: the avatar, the
 * nickname, the group name over a fixed badge, a formatted member count and a value. Binding is
 * stateless and has no click handling. Every field is rewritten on each bind, so recycled rows
 * show only current data.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.JoinLgListInfo;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LoveGroupByJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so the caller's later changes to the list show up once the adapter is
     * notified.
     */
    private final List<JoinLgListInfo.ObjBean> list;

    public LoveGroupByJoinAdapter(Activity mContext,
                                  List<JoinLgListInfo.ObjBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_join_lovegroup, parent, false);
        RecyclerView.ViewHolder holder = new zaViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Saves the bind-time position on the row view as its tag.
        holder.itemView.setTag(position);
        zaViewHolder tHolder = (zaViewHolder) holder;

        // Row content is filled only when the list has items.
        if (list != null && list.size() > 0) {
            JoinLgListInfo.ObjBean bean=list.get(position);
            // A null photo skips the image call and shows the default image directly for that
            // row.
            if (bean.getPhoto() !=null)
                GlideUtil.setImgUrl(mContext, bean.getPhoto(), R.mipmap.default_bg, tHolder.imgAvatar);
            else
                tHolder.imgAvatar.setImageResource(R.mipmap.default_bg);
            tHolder.tvGmNickName.setText(bean.getNickname());
            tHolder.tvSignature.setText(bean.getLgGroupName());
            tHolder.tvSignature.setBackground(mContext.getResources().getDrawable(R.mipmap.true_love_fans_sym));
            // The count is converted to a string and passed as the format argument of the
            // live_tcy_of resource.
            tHolder.tvGroupMember.setText(mContext.getString(R.string.live_tcy_of,bean.getLgGroupMemberCount()+""));
            tHolder.tvPeiBanKey.setText(mContext.getString(R.string.live_tpbz));
            // String concatenation turns the numeric value into its decimal text.
            tHolder.tvPeibanVaule.setText(bean.getAccompanyValueCount()+"");
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder whose six view fields ButterKnife fills through the generated binding at
     * construction.
     */
    public class zaViewHolder extends RecyclerView.ViewHolder {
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

        public zaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
