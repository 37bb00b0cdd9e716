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
import com.valdazo.klyz.removal.trtc.module.PKRecordHistoryObj;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists the anchor's past PKs: both sides, their fire totals and whether the anchor won or lost.
 */
public class PKHistoryRecordAdapter extends RecyclerView.Adapter<PKHistoryRecordAdapter.ViewHolder> {

    private Context context;
    private List<PKRecordHistoryObj.HistoryObj> mList;

    public PKHistoryRecordAdapter(List<PKRecordHistoryObj.HistoryObj> mList, Context context) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_pk_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PKRecordHistoryObj.HistoryObj obj = mList.get(position);
        holder.tvLlpHUserNick.setText(obj.getOwnNickname());
        holder.tvLlpHUserNickTwo.setText(obj.getRivalNickname());
        GlideUtil.setUserImgUrl(context, obj.getOwnPhoto(), holder.ivLlpHPkHead);
        GlideUtil.setUserImgUrl(context, obj.getRivalPhoto(), holder.ivLlpHPkHeadTwo);
        holder.tvLlpHQms.setText(obj.getOwnFire() + ":" + obj.getRivalFire());
        int compare = Long.compare(parseFire(obj.getOwnFire()), parseFire(obj.getRivalFire()));
        holder.ivLlpHState.setVisibility(compare == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.ivLlpHState.setImageResource(compare > 0 ? R.mipmap.klyz_liv_pk_win : R.mipmap.klyz_liv_pk_fail);
    }

    private static long parseFire(String fire) {
        try {
            return Long.parseLong(fire.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_llpH_pkHeadLeft)
        CircleImageView ivLlpHPkHead;
        @BindView(R.id.tv_llpH_leftName)
        TextView tvLlpHUserNick;
        @BindView(R.id.tv_llpH_rightName)
        TextView tvLlpHUserNickTwo;
        @BindView(R.id.iv_llpH_pkHeadRight)
        CircleImageView ivLlpHPkHeadTwo;
        @BindView(R.id.tv_llpH_qms)
        TextView tvLlpHQms;
        @BindView(R.id.iv_llpH_state)
        ImageView ivLlpHState;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
