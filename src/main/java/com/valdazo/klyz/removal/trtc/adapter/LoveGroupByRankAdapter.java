/*
 * Shows a ranked list of audience members in a RecyclerView, one row per list entry in list order.
 * Each row is inflated from item_lovegroup_rank and bound through zaViewHolder. onBindViewHolder
 * fills the row from the entry at that position: avatar, nickname, level badge, sex icon and two
 * labelled values. The badge background comes from getPic, applied to the grade index that
 * LivingServer returns for the entry's experience level. When type is "0", the first row also
 * shows the tag image.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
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
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByRankInfo;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LoveGroupByRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows, look up strings and drawables, and load avatars during binding.
     */
    private Context mContext;
    /**
     * Entries in display order, so position n shows list.get(n). The adapter keeps the caller's
     * reference, and getItemCount reads it on every call.
     */
    private final List<LoveGroupByRankInfo.ObjBean.LivelgAudienceListBean> list;
    private final int total;
    /**
     * Compared against "0", and only that value enables the tag image on the first row.
     */
    private final String type;

    public LoveGroupByRankAdapter(Activity context, List<LoveGroupByRankInfo.ObjBean.LivelgAudienceListBean> list, int total, String type) {
        this.mContext = context;
        this.list = list;
        this.total = total;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_lovegroup_rank, parent, false);
        return new zaViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled row always carries its current position as its
        // tag.
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder only creates zaViewHolder instances.
        zaViewHolder myHolder = (zaViewHolder) holder;

        // With a null or empty list, no views are touched.
        if (list != null && list.size() > 0) {

            LoveGroupByRankInfo.ObjBean.LivelgAudienceListBean datasBeans = list.get(position);
            // Visibility is set both ways on each bind because holders are recycled. A row that
            // showed the tag at position 0 must hide it when reused for a later position.
            if (type.equals("0") && position == 0) {
                myHolder.imgTag.setVisibility(View.VISIBLE);
            } else {
                myHolder.imgTag.setVisibility(View.GONE);
            }
            // When isEmpty reports no photo, the default head image is set directly. Otherwise the
            // URL is loaded through GlideUtil, with the same image also passed.
            if (!StringUtils.isEmpty(datasBeans.getPhoto()))
                GlideUtil.setImgUrl(mContext, datasBeans.getPhoto(), R.mipmap.default_head_img, myHolder.imgAvatar);
            else
                myHolder.imgAvatar.setImageResource(R.mipmap.default_head_img);
            myHolder.tvGmNickName.setText(datasBeans.getNickname());

            // Appending "" turns the level into a String, so the String overload of setText is
            // used and the number is never read as a resource id.
            myHolder.tvGmGradle.setText(datasBeans.getExperLevel() + "");
            // This is a two-step mapping. LivingServer turns the experience level into a grade
            // index, and getPic turns that index into a badge drawable; for example, index 3
            // selects icon_liv_20_29.
            myHolder.tvGmGradle.setBackground(mContext.getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(datasBeans.getExperLevel()))));

            myHolder.tvPeibanKey.setText(mContext.getResources().getString(R.string.zat_bypbz));
            myHolder.tvPeibanDayKey.setText(mContext.getResources().getString(R.string.zat_ljpbts));
            myHolder.tvPeibanVaule.setText( datasBeans.getAccompanyValue() + "");
            // The accompany day count, converted to text, is the single format argument of the
            // zat_day string.
            myHolder.tvPeibanDay.setText(
                    mContext.getResources().getString(R.string.zat_day, datasBeans.getAccompanyDay() + ""));

            // Sex 0 shows the girl icon, and every other value shows the boy icon.
            if (datasBeans.getSex() == 0) {
                myHolder.imgGmSex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_girl_zat));
            } else {
                myHolder.imgGmSex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_boy_zat));
            }
        }
    }


    @Override
    public int getItemCount() {
        // The row count is exactly the number of list entries.
        return list.size();
    }


    /**
     * Holds one row's views. ButterKnife fills the annotated fields when the holder is
     * constructed.
     */
    public class zaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTag)
        ImageView imgTag;
        @BindView(R.id.imgAvatar)
        CircleImageView imgAvatar;
        @BindView(R.id.tvGmNickName)
        TextView tvGmNickName;
        @BindView(R.id.imgGmSex)
        ImageView imgGmSex;
        @BindView(R.id.tvGmGradle)
        TextView tvGmGradle;
        @BindView(R.id.tvPeibanKey)
        TextView tvPeibanKey;
        @BindView(R.id.tvPeibanVaule)
        TextView tvPeibanVaule;
        @BindView(R.id.tvPeibanDayKey)
        TextView tvPeibanDayKey;
        @BindView(R.id.tvPeibanDay)
        TextView tvPeibanDay;

        public zaViewHolder(View view) {
            super(view);
            // Binding in the constructor means each annotated field is set before onBindViewHolder
            // can use this holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps a grade level to its badge background.
     */
    private int getPic(int type) {
        // Indices 0 and 1 share the lowest badge. Any index above 19 or below 0 falls to the
        // default; for example, getPic(20) and getPic(-1) both return icon_liv_491_500.
        switch (type) {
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
            default:
                return R.mipmap.icon_liv_491_500;
        }
    }

}
