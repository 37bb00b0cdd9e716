/*
 * Shows group comments in a RecyclerView, one row per comment with avatar, nickname, user number,
 * content, creation time and like and dislike counts. Counts of 10000 or more are shown in units
 * of ten thousand, followed by the w_im string resource. Taps on the two counts go to the listener
 * set through setOnSupportClickListener, with the row position and a code. A tap on the avatar
 * opens PersonalHomePageActivity for that comment's user. The list given to the constructor is
 * kept by reference, so later changes to it show once the adapter is notified.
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

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.GroupCommentListInfo;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 *说明   评论列表
 */

public class GroupCommentListAdapter extends RecyclerView.Adapter<GroupCommentListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Read on every bind and count; a null element is skipped in onBindViewHolder, which then sets
     * nothing on that row.
     */
    private List<GroupCommentListInfo.ObjBean> mDatas;

    public GroupCommentListAdapter(Context context, List<GroupCommentListInfo.ObjBean> list) {
        mContext = context;
        mDatas = list;
    }

    /**
     * May stay null; each click handler checks it before calling, so taps are then ignored.
     */
    private OnItemClickListener supportClickListener;
    public void setOnSupportClickListener(OnItemClickListener onSupportClickListener) {
        this.supportClickListener = onSupportClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final GroupCommentListInfo.ObjBean userInfo = mDatas.get(position);
        if(userInfo!=null){
            GlideUtil.setImgUrl(mContext,userInfo.getPhoto(),R.mipmap.head_icon,holder.mIvHead);
            holder.mTvContent.setText(userInfo.getCommentContent());
            holder.mTvName.setText(userInfo.getUserNickName());
            // Example: 12345 likes gives 1.2345, cut (not rounded) to 1.23 and shown as "1.23"
            // followed by w_im; exactly 10000 shows "1.00". Below 10000 the raw count is shown as
            // is.
            if(userInfo.getSupport()>=10000){
                Double df = BigDecimal.valueOf(userInfo.getSupport() / (double) 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                // The pattern keeps at least two decimals, and after the two-place cut there is
                // never a third, so the text always has exactly two.
                DecimalFormat decimalFormat = new DecimalFormat("##0.00#");
                String format = decimalFormat.format(df);
                holder.mTvZan.setText(format + mContext.getResources().getString(R.string.w_im));
            }else{
                holder.mTvZan.setText(userInfo.getSupport()+"");
            }
            // Same scaling and formatting as the like count, applied to the dislike count.
            if(userInfo.getNotSupport()>=10000){
                Double df = BigDecimal.valueOf(userInfo.getNotSupport() / (double) 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat decimalFormat = new DecimalFormat("##0.00#");
                String format = decimalFormat.format(df);
                holder.mTvZanNot.setText(format + mContext.getResources().getString(R.string.w_im));
            }else{
                holder.mTvZanNot.setText(userInfo.getNotSupport()+"");
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The value is passed as a Long, which SimpleDateFormat treats as milliseconds since
            // the epoch, and it is shown in the device's default time zone.
            String time = sdf.format(Long.valueOf(userInfo.getCreateTime()));
            holder.mTvTime.setText(time);
            holder.mTvId.setText("ID："+userInfo.getUserNo());

            holder.mTvZanNot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1踩，0赞
                     if(supportClickListener!=null){
                         supportClickListener.onSupportClick(position,"1");
                     }
                }
            });
            holder.mTvZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1踩，0赞
                    if(supportClickListener!=null){
                        supportClickListener.onSupportClick(position,"0");
                    }
                }
            });
            // Starts the profile screen from the adapter's context, passing the comment's user id
            // as the INTENT_OTHER_USER_ID extra.
            holder.mIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_user = new Intent(mContext, PersonalHomePageActivity.class);
                    intent_user.putExtra("INTENT_OTHER_USER_ID", userInfo.getUserId());
                    mContext.startActivity(intent_user);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the held list directly, so it changes as soon as the caller's list
        // does.
        return mDatas.size();
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields from the row view, so they are
     * usable as soon as the constructor returns.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_Id)
        TextView mTvId;
        @BindView(R.id.tv_zan_not)
        TextView mTvZanNot;
        @BindView(R.id.tv_zan)
        TextView mTvZan;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        View itemView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives like and dislike taps: isSupport is "0" from the like count view and "1" from the
     * dislike count view, with the bound row position.
     */
    public interface OnItemClickListener {
        void onSupportClick(int position,String isSupport);
    }

}
