/*
 * Lists users from AudiencejinyanListInfo.ObjBean, one layout_liv_room_list_item row each, showing
 * avatar, nickname, grade icon, level, sex icon and ID, plus a red cancel label. The list comes in
 * through the constructor and can be swapped with setDataNotify. A tap on the cancel label hands
 * the row position to the OnItemCancelClick passed at construction. getPic turns a grade number
 * into the icon resource.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.AudiencejinyanListInfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Describe: 禁言,拉黑
 */
public class JinYanLaHeiOperationAdapter extends RecyclerView.Adapter<JinYanLaHeiOperationAdapter.ViewHolder> {
    private Context context;
    private List<AudiencejinyanListInfo.ObjBean> mList;
    private OnItemCancelClick onItemCancelClick;

    public JinYanLaHeiOperationAdapter(List<AudiencejinyanListInfo.ObjBean> list, Context mContext, JinYanLaHeiOperationAdapter.OnItemCancelClick onItemCancelClick) {
        context = mContext;
        mList = list;
        this.onItemCancelClick = onItemCancelClick;
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes the adapter empty, because
     * getItemCount treats null as zero.
     */
    public void setDataNotify(List<AudiencejinyanListInfo.ObjBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JinYanLaHeiOperationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_room_list_item, parent, false);
        return new JinYanLaHeiOperationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the position as the row view's tag.
        holder.itemView.setTag(position);
        AudiencejinyanListInfo.ObjBean mItem = mList.get(position);
        GlideUtil.setUserImgUrl(context, mItem.getPhoto(), holder.ivLlrLHead);
        holder.tvLlrLUserNick.setText(mItem.getNickname());
        holder.ivLlrLTuBiao.setImageResource(getPic(mItem.getExperGrade()));
        // Appending "" makes the argument a String. A bare int would select the setText(int)
        // overload, which looks up a string resource with that number.
        holder.tvLlrLLevel.setText(mItem.getExperLevel() + "");
        // 0 女
        if (mItem.getSex() == 0) {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_gril);
        } else {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_boy);
        }
        holder.tvLlrLIdCard.setText("ID:"+mItem.getUserNo());

        // The cancel label's colour and text are set on every bind, since holders are reused.
        holder.tvLlrLCancelSet.setTextColor(Color.parseColor("#EF5053"));
        // The label text comes from AppContext's context rather than from the adapter's context
        // field.
        holder.tvLlrLCancelSet.setText(AppContext.getContext().getText(R.string.str_mga_cancel));
        // The listener captures the position from this bind and passes it unchanged to
        // cancelClick.
        holder.tvLlrLCancelSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCancelClick != null) {
                    onItemCancelClick.cancelClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Grades 0 and 1 share the first icon, and grades 2 to 20 each get the next icon in order; for
     * example, 7 gives icon_liv_80_99. Any other value, negative or above 20, falls through to
     * icon_liv_491_500, the same icon as 20.
     */
    private int getPic(int benefitGrade) {
        switch (benefitGrade) {
            case 0:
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
            case 20:
                return R.mipmap.icon_liv_491_500;
        }
        return R.mipmap.icon_liv_491_500;
    }

    /**
     * Gets the position of the row whose cancel label was tapped.
     */
    public interface OnItemCancelClick {
        void cancelClick(int position);
    }

    /**
     * ButterKnife.bind in the constructor fills these package-visible fields through the generated
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_llrL_head)
        CircleImageView ivLlrLHead;
        @BindView(R.id.tv_llrL_userNick)
        TextView tvLlrLUserNick;
        @BindView(R.id.iv_llrL_tuBiao)
        ImageView ivLlrLTuBiao;
        @BindView(R.id.tv_llrL_level)
        TextView tvLlrLLevel;
        @BindView(R.id.iv_llrL_sex)
        ImageView ivLlrLSex;
        @BindView(R.id.tv_llrL_idCard)
        TextView tvLlrLIdCard;
        @BindView(R.id.tv_llrL_cancelSet)
        TextView tvLlrLCancelSet;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
