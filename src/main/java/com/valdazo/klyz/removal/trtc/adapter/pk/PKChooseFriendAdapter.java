/*
 * Lists friends that can be invited to a PK match, with a name, an avatar and an invite button.
 * The button's text and style follow the friend's liveStatus: idle, in PK, or linked on mic.
 * Tapping the button passes an idle friend to the registered InviteFriendInterface. For a busy
 * friend it shows a toast instead. Clicks are only forwarded once setInviteFriendInterface has
 * been called.
 */
package com.valdazo.klyz.removal.trtc.adapter.pk;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.InviteFriendObj;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKChooseFriendAdapter extends RecyclerView.Adapter<PKChooseFriendAdapter.ViewHolder> {
    /**
     * May be null. getItemCount then reports zero rows.
     */
    private List<InviteFriendObj.FriendListObj> mList;
    private Context context;
    /**
     * Optional. Without it, taps on idle friends do nothing.
     */
    private InviteFriendInterface inviteFriendInterface;

    public void setInviteFriendInterface(InviteFriendInterface inviteFriendInterface) {
        this.inviteFriendInterface = inviteFriendInterface;
    }

    public PKChooseFriendAdapter(List<InviteFriendObj.FriendListObj> mList, Context context) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_pk_choose_friend_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * liveStatus：0空闲 1表示pk中 2表示连麦中
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        InviteFriendObj.FriendListObj obj = mList.get(position);
        holder.tvLlpCfFriendName.setText(obj.getNickname()); //名字
        GlideUtil.setUserImgUrl(context, obj.getPhoto(), holder.ivLlpCfFriendHead); // 头像
        // A String switch throws NullPointerException on a null status. Any other unmatched value
        // leaves the button as it was, so a recycled holder keeps the text and style of its
        // previous item.
        switch (obj.getLiveStatus()) {
            case "0": //空闲
                holder.tvLlpCfInvite.setText(AppContext.getContext().getString(R.string.str_liv_pk_invite)); //邀请
                holder.tvLlpCfInvite.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvLlpCfInvite.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.shape_liv_pk_invite_friend));
                break;
            case "1": //pk中
                holder.tvLlpCfInvite.setText(AppContext.getContext().getString(R.string.str_liv_pk_zhong)); //pk中
                holder.tvLlpCfInvite.setTextColor(Color.parseColor("#E9444E"));
                holder.tvLlpCfInvite.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.shape_liv_pk_invite_pking));
                break;
            case "2": //连麦中
                holder.tvLlpCfInvite.setText(AppContext.getContext().getString(R.string.str_liv_lm_zhong)); //连麦中
                holder.tvLlpCfInvite.setTextColor(Color.parseColor("#E9444E"));
                holder.tvLlpCfInvite.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.shape_liv_pk_invite_pking));
                break;
        }

        // A new listener is set on every bind. It captures this row's friend object and reads its
        // status at click time.
        holder.tvLlpCfInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An idle friend with no listener registered falls through every branch, so
                // nothing happens.
                if (inviteFriendInterface != null && "0".equals(obj.getLiveStatus())) { // 0代表空闲
                    inviteFriendInterface.inviteFriend(obj);
                } else if ("1".equals(obj.getLiveStatus())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_pk_other_pk));
                } else if ("2".equals(obj.getLiveStatus())) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_liv_pk_other_lm));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, unlike the list access in onBindViewHolder.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Inner (non-static) class. Its widgets are filled by the generated ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_llpCf_friendHead)
        CircleImageView ivLlpCfFriendHead;
        @BindView(R.id.tv_llpCf_friendName)
        TextView tvLlpCfFriendName;
        @BindView(R.id.tv_llpCf_invite)
        TextView tvLlpCfInvite;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Only called for friends whose liveStatus is "0" at click time.
     */
    public interface InviteFriendInterface {
        void inviteFriend(InviteFriendObj.FriendListObj friendListObj);
    }

}
