/*
 * Shows group comments with avatar, author, text, time, and like and dislike counts, and lets the
 * reader vote, delete their own comment or open the author's profile. onBindViewHolder fills each
 * row from the shared list and wires its taps. Votes and deletes go to the one optional
 * OnItemClickListener with the bound position, while an avatar tap starts PersonalHomePageActivity
 * directly. The delete button shows only when the comment's user id matches the cached user.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.GroupCommentListInfo;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class GroupCommentAdapter extends RecyclerView.Adapter<GroupCommentAdapter.MyViewHolder> {

    private Context mContext;
    private List<GroupCommentListInfo.ObjBean> mDatas;
    /**
     * This listener is optional; taps on the vote and delete views are dropped while it is null.
     */
    private OnItemClickListener supportClickListener;

    public GroupCommentAdapter(Context mContext, List<GroupCommentListInfo.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    public void setOnSupportClickListener(OnItemClickListener suportClickListener) {
        this.supportClickListener = suportClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_mcomment_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder handler, final int position) {
        final GroupCommentListInfo.ObjBean bean = mDatas.get(position);
        if (bean != null) {
            GlideUtil.setImgUrl(mContext, bean.getPhoto(), R.mipmap.head_icon, handler.mIvHead);
            handler.mTvContent.setText(bean.getCommentContent());
            handler.mTvName.setText(bean.getUserNickName());
            // Counts of 10000 and up are shown in units of ten thousand, cut down rather than
            // rounded to two decimals, and followed by the w_im string. For example, 12345 becomes
            // 1.2345, then 1.23, then "1.23". 10000 shows "1.00" because the pattern keeps two
            // decimals. Smaller counts are shown as plain integers.
            if (bean.getSupport()>=10000){
                Double value = (double) bean.getSupport()/10000.0;

                Double doubleValue = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat format = new DecimalFormat("##0.00#");
                String convertedString = format.format(doubleValue);
                handler.mTvZan.setText(convertedString+mContext.getResources().getString(R.string.w_im));
            }else {
                handler.mTvZan.setText(""+bean.getSupport());
            }
            // Dislikes use the same scaling, so 25000 becomes 2.5 and shows "2.50".
            if (bean.getNotSupport()>=10000){
                Double value = (double) bean.getNotSupport()/10000.0;
                Double doubleValue = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat format = new DecimalFormat("##0.00#");
                String convertedString = format.format(doubleValue);
                handler.mTvZanNot.setText(convertedString+mContext.getResources().getString(R.string.w_im));
            }else {
                handler.mTvZanNot.setText(""+bean.getNotSupport());
            }


            // createTime is taken as epoch milliseconds and shown to the second in the default
            // time zone.
            Long currentTime = Long.valueOf(bean.getCreateTime());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentTimeString = format.format(currentTime);
            handler.mTvTime.setText(currentTimeString);

            // The ids are compared with equals. The button is hidden explicitly in the other
            // branch so a recycled row does not keep it visible.
            if (bean.getUserId().equals(UserInfoCache.getUserBean().getId())){
                handler.tvDelete.setVisibility(View.VISIBLE);
            }else {
                handler.tvDelete.setVisibility(View.GONE);
            }

            // The dislike view reports "1" and the like view below reports "0" as the vote string;
            // both carry the position the row was bound at.
            handler.mTvZanNot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (supportClickListener!=null){
                        supportClickListener.onSupportClick(position,"1");
                    }
                }
            });
            handler.mTvZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (supportClickListener!=null){
                        supportClickListener.onSupportClick(position,"0");
                    }
                }
            });
            // Delete passes the bean as well as the position, so the listener receives the comment
            // object captured at bind time.
            handler.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (supportClickListener!=null){
                        supportClickListener.onDeleteClick(position, bean);
                    }
                }
            });
            handler.mIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar opens the author's profile whether or not a listener is set,
                    // keyed by the comment's user id.
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", bean.getUserId());
                    mContext.startActivity(intent);
                }
            });

        }
    }


    public interface OnItemClickListener {
        void onSupportClick(int position, String str);
        void onDeleteClick(int position, GroupCommentListInfo.ObjBean bean);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * The fields are package-private and not final because the view binding class assigns them and
     * later clears them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_zan_not)
        TextView mTvZanNot;
        @BindView(R.id.tv_zan)
        TextView mTvZan;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
