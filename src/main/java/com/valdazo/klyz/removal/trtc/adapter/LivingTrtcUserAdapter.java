/*
 * Shows a row of audience avatars in a RecyclerView and marks the first three positions with rank
 * images when the entry has a positive gift count. Binding stores the position as the row's tag.
 * The adapter is registered as each row's click listener and passes that tag to the
 * OnItemClickListener. A null list yields zero items.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LivingTrtcUserAdapter extends RecyclerView.Adapter<LivingTrtcUserAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<AudienceListInfo.ObjBean.ListBean> mlist;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LivingTrtcUserAdapter(List<AudienceListInfo.ObjBean.ListBean> list, Context context) {
        this.context = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public LivingTrtcUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_audience_item, viewGroup, false);
        LivingTrtcUserAdapter.ViewHolder viewHolder = new LivingTrtcUserAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LivingTrtcUserAdapter.ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        AudienceListInfo.ObjBean.ListBean listBean = mlist.get(i);
        GlideUtil.setUserImgUrl(context, listBean.getPhoto(), viewHolder.ivHead);

        // giftNum is a string, and isNumeric is checked first so parseDouble only sees text that
        // check accepts. The badge needs a value above zero: "0" hides it, while "12" shows it if
        // the row is among the first three.
        if (LKAppUtil.getInstance().isNumeric(listBean.getGiftNum())&&Double.parseDouble(listBean.getGiftNum()) > 0) {
            viewHolder.pmView.setVisibility(View.VISIBLE);
            // Rank comes from list position, not from the gift value, so the order of mlist
            // decides the badges. Position 0 gets head_no1, 1 gets head_no2, 2 gets head_no3, and
            // position 3 or later is hidden even with gifts.
            switch (i) {
                case 0:
                    viewHolder.pmView.setBackground(context.getResources().getDrawable(R.mipmap.head_no1));
                    break;
                case 1:
                    viewHolder.pmView.setBackground(context.getResources().getDrawable(R.mipmap.head_no2));
                    break;
                case 2:
                    viewHolder.pmView.setBackground(context.getResources().getDrawable(R.mipmap.head_no3));
                    break;
                default:
                    // INVISIBLE keeps the badge's layout space, unlike GONE.
                    viewHolder.pmView.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            viewHolder.pmView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The position comes from the tag written at the row's last bind.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_llaI_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_llaI_pm)
        ImageView pmView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
