/*
 * Lists room administrators with avatar, nickname, grade badge, level number, sex icon and user
 * number, plus a cancel control on each row. Views are bound in the holder by ButterKnife.
 * onBindViewHolder fills them from the bean at that position and maps the grade code to a badge
 * image through getPic. Tapping a row's cancel control passes that row's position to the
 * OnItemCancelClick given at construction. Removing the item and refreshing the list are left to
 * that callback's owner.
 */
package com.valdazo.klyz.removal.trtc.adapter;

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
import com.valdazo.klyz.removal.trtc.bean.RoomAdminBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RoomAdminListAdapter extends RecyclerView.Adapter<RoomAdminListAdapter.ViewHolder> {

    private Context context;
    private List<RoomAdminBean.ObjBean> mList;
    private OnItemCancelClick onItemCancelClick;


    public RoomAdminListAdapter(List<RoomAdminBean.ObjBean> list, Context context, OnItemCancelClick onItemCancelClick) {
        this.context = context;
        this.mList = list;
        this.onItemCancelClick = onItemCancelClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_liv_room_list_item, parent, false
        );
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        RoomAdminBean.ObjBean objBean = mList.get(position);
        GlideUtil.setUserImgUrl(context, objBean.getPhoto(), holder.ivLlrLHead);
        holder.tvLlrLUserNick.setText(objBean.getNickname());
        // The badge is set as the view's background, and getPic picks it from the grade code. For
        // example, grade 3 gives the icon_liv_20_29 image.
        holder.ivLlrLTuBiao.setBackgroundResource(getPic(objBean.getExperGrade()));
        // Appending an empty string turns the numeric level into text. Passing the int straight to
        // setText would be taken as a string resource id.
        holder.tvLlrLLevel.setText(objBean.getExperLevel()+"");
        // Sex 0 shows the girl icon, and any other value shows the boy icon.
        if (objBean.getSex() == 0) {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_gril);
        } else {
            holder.ivLlrLSex.setImageResource(R.mipmap.live_boy);
        }
        holder.tvLlrLIdCard.setText("ID:" + objBean.getUserNo());
        // A new listener replaces the old one on each bind. It reports the position captured at
        // that bind, which stays fixed until the row is bound again.
        holder.tvLlrLCancelSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback supplied, taps on the cancel control do nothing.
                if (onItemCancelClick != null) {
                    onItemCancelClick.cancelClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 获取等级图片
     */
    private int getPic(int code) {
        int id = 0;
        // Codes 0 and 1 share the lowest badge, and 2 through 19 each have their own. Any other
        // value falls to the default badge, including negatives and anything above 19. For
        // example, both 20 and -1 give icon_liv_491_500.
        switch (code) {
            case 0:
                id = R.mipmap.icon_liv_1_9;
                break;
            case 1:
                id = R.mipmap.icon_liv_1_9;
                break;
            case 2:
                id = R.mipmap.icon_liv_10_19;
                break;
            case 3:
                id = R.mipmap.icon_liv_20_29;
                break;
            case 4:
                id = R.mipmap.icon_liv_30_39;
                break;
            case 5:
                id = R.mipmap.icon_liv_40_59;
                break;
            case 6:
                id = R.mipmap.icon_liv_60_79;
                break;
            case 7:
                id = R.mipmap.icon_liv_80_99;
                break;
            case 8:
                id = R.mipmap.icon_liv_100_119;
                break;
            case 9:
                id = R.mipmap.icon_liv_120_149;
                break;
            case 10:
                id = R.mipmap.icon_liv_150_179;
                break;
            case 11:
                id = R.mipmap.icon_liv_180_209;
                break;
            case 12:
                id = R.mipmap.icon_liv_210_239;
                break;
            case 13:
                id = R.mipmap.icon_liv_240_269;
                break;
            case 14:
                id = R.mipmap.icon_liv_270_299;
                break;
            case 15:
                id = R.mipmap.icon_liv_300_329;
                break;
            case 16:
                id = R.mipmap.icon_liv_330_369;
                break;
            case 17:
                id = R.mipmap.icon_liv_370_409;
                break;
            case 18:
                id = R.mipmap.icon_liv_410_449;
                break;
            case 19:
                id = R.mipmap.icon_liv_450_490;
                break;
            default:
                id = R.mipmap.icon_liv_491_500;
                break;
        }

        return id;
    }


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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the row whose cancel control was tapped.
     */
    public interface OnItemCancelClick {
        void cancelClick(int post);
    }
}
