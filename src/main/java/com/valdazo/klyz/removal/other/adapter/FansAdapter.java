/*
 * Lists fans as rows with an avatar, a nickname and a follow icon, and passes follow taps to a
 * listener. The icon reflects getIsFocusFan on the item: 0 shows the follow icon and any other
 * value shows the followed icon, and only an item with 0 forwards its tap. The adapter never
 * changes an item's state itself, so after a follow succeeds the caller has to update the data and
 * notify the adapter before the icon changes.
 */
package com.valdazo.klyz.removal.other.adapter;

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
import com.valdazo.klyz.removal.other.bean.FansBean;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {
    private Context mContext;
    private List<FansBean.ObjBean> mDatas;


    public FansAdapter(Context context, List<FansBean.ObjBean> datas) {
        mContext = context;
        mDatas = datas;
    }



    @NonNull
    @Override
    public FansAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_fans, parent, false);
        FansAdapter.ViewHolder viewHolder = new FansAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FansAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final FansBean.ObjBean item = mDatas.get(position);
       holder.tvName.setText(item.getFirstRelatePersonNikeName());
        GlideUtil.setImgUrl(mContext,item.getFirstRelatePersonPhoto(),R.mipmap.default_head_img,holder.ivHeadIcon);
       if (item.getIsFocusFan()==0){
            holder.ivImfFollow.setImageResource(R.mipmap.fans_gz);
        }else {
            holder.ivImfFollow.setImageResource(R.mipmap.fans_ygz);
        }
        // The handler captures this bind's item and position, and it reads onItemClickListener at
        // tap time, so a listener set after binding still receives taps.
        holder.ivImfFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsFocusFan()==0&&onItemClickListener!=null){
                    // The listener gets only the position, for example 2 for the third row, and
                    // must map it back to the data itself.
                    FansAdapter.this.onItemClickListener.follow(position);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head_icon)
        CircleImageView ivHeadIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_imf_follow)
        ImageView ivImfFollow;
        View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void follow(int position);

    }
    /**
     * Null until it is set; until then follow taps are ignored.
     */
    private  OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }
}
