/*
 * Binds a PK reward ranking to RecyclerView rows. Each row shows its rank, avatar, name, a sex
 * icon, a grade icon, a level number and a contribution amount. The grade icon is chosen by getPic
 * from the entry's experience grade. The level number is shown as plain text from a separate
 * field.
 */
package com.valdazo.klyz.removal.trtc.adapter.pk;

import android.content.Context;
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
import com.valdazo.klyz.removal.trtc.module.PKGiveRewardObj;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKGiveRewardAdapter extends RecyclerView.Adapter<PKGiveRewardAdapter.ViewHolder> {
    /**
     * May be null. getItemCount treats that as zero rows.
     */
    private List<PKGiveRewardObj.GiveReward> mList;
    private Context context;

    public PKGiveRewardAdapter(List<PKGiveRewardObj.GiveReward> mList, Context context) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashang_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        PKGiveRewardObj.GiveReward obj = mList.get(position);
        // Ranks start at 1, so position 0 shows "1".
        holder.tvIndex.setText(String.valueOf(position + 1));

        holder.tvLdlUserName.setText(obj.getNickname()); //名字
        GlideUtil.setUserImgUrl(context, obj.getPhoto(), holder.civIdlHead); // 头像

        // Only "0" shows the girl icon. Every other value, including null, shows the boy icon.
        if ("0".equals(obj.getSex())) {
            holder.ivLdlSex.setImageResource(R.mipmap.live_gril);
        } else {
            holder.ivLdlSex.setImageResource(R.mipmap.live_boy);
        }

        // The icon comes from the experience grade, while the text below comes from getLevel, so
        // the two can differ.
        holder.ivLdlGradleLevel.setImageResource(getPic(obj.getExperGrade()));
        //贡献值
        holder.tvLdlGxNum.setText(obj.getRewardNum());
        // Concatenated with an empty string so the value becomes text. Passing a raw int to
        // setText would be read as a string resource id.
        holder.tvLdlGradleLevel.setText(""+obj.getLevel());
    }

    @Override
    public int getItemCount() {
        // Null-safe count. onBindViewHolder is only reached when the list is non-null.
        return mList == null ? 0 : mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.civ_idl_head)
        CircleImageView civIdlHead;
        @BindView(R.id.tv_ldl_userName)
        TextView tvLdlUserName;
        @BindView(R.id.iv_ldl_sex)
        ImageView ivLdlSex;
        @BindView(R.id.iv_ldl_gradleLevel)
        ImageView ivLdlGradleLevel;
        @BindView(R.id.tv_ldl_gradleLevel)
        TextView tvLdlGradleLevel;
        @BindView(R.id.tv_ldl_gxNum)
        TextView tvLdlGxNum;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 显示等级图标
     */
    private int getPic(int level) {
        switch (level) {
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
        return R.mipmap.icon_liv_1_9;
    }
}
