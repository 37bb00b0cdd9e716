/*
 * Shows operation entries, each an icon with a title, with each item sized so that four fit across
 * the screen. Items come from the list passed in at construction. Each bind sets the icon from a
 * drawable resource id and routes a click on the row to the supplied LiveNewOperationInterface
 * with the item's title and operation type. ButterKnife fills the holder's view fields through the
 * generated binding class when a ViewHolder is built.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;
import com.valdazo.klyz.removal.trtc.inner.LiveNewOperationInterface;
import com.valdazo.klyz.removal.util.LKScreenUtil;

import java.util.ArrayList;

public class ShareTopOperationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<LiveGongNengInfo> mInteractiveList;
    private LiveNewOperationInterface onItemClickListener;

    /**
     * The list is stored by reference, so later changes to it show up once RecyclerView rebinds. A
     * null list yields zero items.
     */
    public ShareTopOperationAdapter(Activity mContext, ArrayList<LiveGongNengInfo> mInteractiveList, LiveNewOperationInterface onItemClickListener){
        this.mContext = mContext;
        this.mInteractiveList=mInteractiveList;
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the view layout params from the
        // parent, and the next lines resize those params.
        View iv_iso_operation = LayoutInflater.from(mContext).inflate(R.layout.item_share_operation,parent,false);
        ViewGroup.LayoutParams itemViewLayoutParams = iv_iso_operation.getLayoutParams();
        // four items per row, 72dp of total horizontal spacing
        int width_item_living_chat = (LKScreenUtil.getScreenWidth()-LKScreenUtil.dp2px(72.0F))/4;
        // For a 1080 px wide screen where 72 dp comes to 216 px, each item gets (1080 - 216) / 4 =
        // 216 px, and its height follows the content.
        itemViewLayoutParams.width = width_item_living_chat;
        itemViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        iv_iso_operation.setLayoutParams(itemViewLayoutParams);
        return new ViewHolder(iv_iso_operation);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        if (mInteractiveList!=null&&mInteractiveList.size()>0){
            LiveGongNengInfo info = mInteractiveList.get(position);
            viewHolder.tvIsoName.setText(info.getTitle());
            viewHolder.ivIsoPicType.setImageDrawable(mContext.getResources().getDrawable(info.getPicImg()));
            // The listener captures this bind's info, so a recycled holder's click reports the
            // item it was last bound to.
            viewHolder.llIsoAll.setOnClickListener(v -> {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClickOperation(info.getTitle(),info.getOperaType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mInteractiveList==null?0:mInteractiveList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.iv_iso_picType)
        ImageView ivIsoPicType;
        @BindView(R.id.tv_iso_name)
        TextView tvIsoName;
        @BindView(R.id.ll_iso_all)
        LinearLayout llIsoAll;
        View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // bind fills the three @BindView fields through
            // ShareTopOperationAdapter$ViewHolder_ViewBinding, so those fields stay null until
            // this call returns.
            ButterKnife.bind(this, itemView);
        }

    }

}
