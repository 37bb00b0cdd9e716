/*
 * Lists the people in a live room, one row per Livelist.ObjBeans.ObjBean, with avatar, name, fan
 * count, sex icon and noble badge. Row taps go through the adapter's own onClick, which reads the
 * position tag set during binding and forwards it to the OnItemClickListener. The tvNoSpeak,
 * tv_can_speak and tvOut buttons call ClickAble.noSpeak, canSpeak and out with the row's bean. All
 * three buttons are hidden when the adapter is built with type Constant.LIVE_PULL.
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
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.bean.Livelist;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveOnlinePersonalAdapter extends RecyclerView.Adapter<LiveOnlinePersonalAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<Livelist.ObjBeans.ObjBean> mlist;
    /**
     * Type is fixed at construction, and in onBindViewHolder it decides whether tvNoSpeak,
     * tv_can_speak and tvOut are hidden.
     */
    private int type;
    private OnItemClickListener onItemClickListener;

    public void setClickAble(LiveOnlinePersonalAdapter.ClickAble clickAble) {
        this.clickAble = clickAble;
    }

    /**
     * Must be set with setClickAble before any row button is tapped, because the button handlers
     * call it without a null check.
     */
    private LiveOnlinePersonalAdapter.ClickAble clickAble;
    public LiveOnlinePersonalAdapter(Context context, List<Livelist.ObjBeans.ObjBean> mlist, int type) {
        this.context = context;
        this.mlist = mlist;
        this.type = type;
    }
    //设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
    @NonNull
    @Override
    public LiveOnlinePersonalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_onlinepersonal, parent, false);
        LiveOnlinePersonalAdapter.ViewHolder holder = new LiveOnlinePersonalAdapter.ViewHolder(view);
        // The adapter itself is the listener for every row; onClick recovers the position from the
        // view's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveOnlinePersonalAdapter.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // In any other mode exactly one of tvNoSpeak and tv_can_speak shows: tv_can_speak when
        // getNotSpeak is true, and tvNoSpeak otherwise. The visibility of tvOut is changed only in
        // the LIVE_PULL branch.
        if(type == Constant.LIVE_PULL){
            holder.tvNoSpeak.setVisibility(View.GONE);
            holder.tv_can_speak.setVisibility(View.GONE);
            holder.tvOut.setVisibility(View.GONE);
        }else{
            if(mlist.get(position).getNotSpeak()){
                holder.tvNoSpeak.setVisibility(View.GONE);
                holder.tv_can_speak.setVisibility(View.VISIBLE);
            }else{
                holder.tvNoSpeak.setVisibility(View.VISIBLE);
                holder.tv_can_speak.setVisibility(View.GONE);
            }
        }
        // These handlers capture the position passed to this bind, and each rebind of the holder
        // replaces them with new ones.
        holder.tvNoSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAble.noSpeak(mlist.get(position));
            }
        });
        holder.tv_can_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAble.canSpeak(mlist.get(position));
            }
        });
        holder.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAble.out(mlist.get(position));
            }
        });
        GlideUtil.setUserImgUrl(context,mlist.get(position).getPhoto(),holder.img);
        holder.tvName.setText(mlist.get(position).getNickname());
        holder.tvNum.setText(mlist.get(position).getNumberFans());
        // Sex "0" selects live_gril, and any other value, null included, selects live_boy.
        if("0".equals(mlist.get(position).getSex())){
            holder.sex.setBackground(context.getResources().getDrawable(R.mipmap.live_gril));
        }else{
            holder.sex.setBackground(context.getResources().getDrawable(R.mipmap.live_boy));
        }
        // Showing xian and kuang needs both isVip "1" and a positive nobleLevel. Levels 1 to 4
        // pick kuang's background, and a higher level matches no case, so kuang keeps whatever
        // background it already had.
        if("1".equals(mlist.get(position).getIsVip())&&mlist.get(position).getNobleLevel()>0){
            holder.xian.setVisibility(View.VISIBLE);
            holder.kuang.setVisibility(View.VISIBLE);
            switch (mlist.get(position).getNobleLevel()){
                case 1:
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_qingtong));
                    break;
                case 2:
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_baiyin));
                    break;
                case 3:
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_huangjin));
                    break;
                case 4:
                    holder.kuang.setBackground(context.getResources().getDrawable(R.mipmap.wd_zhizun));
                    break;
                default:
                    break;
            }

        }else{
            holder.xian.setVisibility(View.GONE);
            holder.kuang.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored by the latest onBindViewHolder for this view.
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取position
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_no_speak)
        TextView tvNoSpeak;
        @BindView(R.id.tv_out)
        TextView tvOut;
        @BindView(R.id.tv_can_speak)
        TextView tv_can_speak;
        @BindView(R.id.xian)
        TextView xian;
        @BindView(R.id.kuang)
        TextView kuang;
        @BindView(R.id.sex)
        ImageView sex;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each method receives the bean of the row whose button was tapped; what it does with that
     * bean is up to the implementer.
     */
    public interface ClickAble {
        void noSpeak(Livelist.ObjBeans.ObjBean objBean);
        void canSpeak(Livelist.ObjBeans.ObjBean objBean);
        void out(Livelist.ObjBeans.ObjBean objBean);
    }
}
