/*
 * Lists chat rooms as three-column pills and keeps exactly one selected after a tap. Each bind
 * reads the bean's isSelect flag to choose the text colour and background. A tap first reports the
 * old state to OnItemClickListener, then rewrites every bean's flag so that only the tapped index
 * is true, and redraws all rows. The list is shared with the caller and is mutated in place.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByChatRoomInfo;

import java.util.List;

public class LoveGroupByChatRoomAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<LoveGroupByChatRoomInfo.ObjBean> list;
    private Context mContext;
    public LoveGroupByChatRoomAdapter(Activity mContext,
                           List<LoveGroupByChatRoomInfo.ObjBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_lovegroup_chatroom, parent, false);
        // Only contentViewHolder is created, whatever the viewType.
        RecyclerView.ViewHolder holder = new contentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        contentViewHolder tHolder=((contentViewHolder) holder);
        ViewGroup.LayoutParams param = tHolder.tvChatRoomName.getLayoutParams();
        // Three columns across the screen width minus 48dp. For example, 1080px at density 3 gives
        // (1080 - 144) / 3 = 312px.
        int width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(48))/3;
        param.width = width;
        param.height = SizeUtils.dp2px(30);
        LoveGroupByChatRoomInfo.ObjBean bean=list.get(position);
        tHolder.tvChatRoomName.setText(bean.getName());
        // The colour and background are chosen on every bind from the same flag, so recycled rows
        // never keep a stale highlight.
        tHolder.tvChatRoomName.setTextColor(bean.isSelect()?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.commont_bg_FF6D91));
        tHolder.llRoot.setBackground(bean.isSelect()?mContext.getResources().getDrawable(R.drawable.bg_shape_ff6d91_r6):mContext.getResources().getDrawable(R.drawable.bg_shape_ffecf1_r6));

        // Rows bound before setOnItemClickListener is called get no click handler until they are
        // bound again.
        if (onItemClickListener != null) {
            tHolder.llRoot.setOnClickListener(view -> {
                // The listener runs before the flags change, so inside it the list still shows the
                // previous selection.
                onItemClickListener.onChatRoomItemClick(view,list,position);
                // Single-choice rule: for a tap on position 2 of four items, the flags become
                // false, false, true, false, even if item 2 was already selected.
                for (int i=0;i<list.size();i++){
                    list.get(i).setSelect(i==position);
                }
                // A full refresh is needed because both the old and the new selected rows change
                // their look.
                notifyDataSetChanged();
            });
        }
    }


    @Override
    public int getItemCount() {
            return list.size();
    }

    public interface OnItemClickListener {
        void onChatRoomItemClick(View view, List<LoveGroupByChatRoomInfo.ObjBean> list, int position);
    }

    public class contentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        RelativeLayout llRoot;
        @BindView(R.id.tvChatRoomName)
        TextView tvChatRoomName;
        public contentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    public class addViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        RelativeLayout llRoot;
        @BindView(R.id.tvChatRoomName)
        TextView tvChatRoomName;
        public addViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
