/*
 * Feeds a RecyclerView with audience rows, one per list entry, showing avatar, nickname, fan
 * count, a sex icon and a group badge. onBindViewHolder stores each row's position as the item
 * view's tag. The adapter is itself the row click listener and reads that tag back to report the
 * position to the OnItemClickListener. The per-row action views pass the bound entry to the
 * ClickAble callbacks set through setClickAble.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LivePersonListAdapter extends RecyclerView.Adapter<LivePersonListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<AudienceListInfo.ObjBean.ListBean> mlist;
    private OnItemClickListener onItemClickListener;
    /**
     * Compared with Constant.LIVE_PULL in onBindViewHolder; with that value the three action views
     * are hidden on every row.
     */
    private int type;
    private  ClickAble clickAble;

    public void setClickAble(ClickAble clickAble){
        this.clickAble = clickAble;
    }
    public LivePersonListAdapter(Context context, List<AudienceListInfo.ObjBean.ListBean> list, int type) {
        this.context = context;
        this.mlist = list;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_person_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener instance serves all rows; it depends on the Integer tag set in
        // onBindViewHolder to know which row was clicked.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Rewritten on every bind because recycled views move between positions; onClick casts
        // this Integer back to get the position.
        viewHolder.itemView.setTag(i);
        AudienceListInfo.ObjBean.ListBean item = mlist.get(i);
        // Outside LIVE_PULL, both getTfSpeak branches hide the no-speak and can-speak views, and
        // tvOut is not touched, so it keeps the visibility the layout gives it.
        if (type == Constant.LIVE_PULL) {
            viewHolder.tvNoSpeak.setVisibility(View.GONE);
            viewHolder.tv_can_speak.setVisibility(View.GONE);
            viewHolder.tvOut.setVisibility(View.GONE);
        } else {
            if (item.getTfSpeak() == 1) {
                viewHolder.tvNoSpeak.setVisibility(View.GONE);
                viewHolder.tv_can_speak.setVisibility(View.GONE);
            } else {
                viewHolder.tvNoSpeak.setVisibility(View.GONE);
                viewHolder.tv_can_speak.setVisibility(View.GONE);

            }
        }
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous row's badge state.
        if (item.isTfOpeanGroup()){
            viewHolder.trueLoveFans.setVisibility(View.VISIBLE);
        }else {
            viewHolder.trueLoveFans.setVisibility(View.GONE);

        }
        // The listeners are recreated on each bind so each one captures the current item; noSpeak
        // and canSpeak call clickAble directly, while out checks it for null first.
        viewHolder.tvNoSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAble.noSpeak(item);
            }
        });
        viewHolder.tv_can_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAble.canSpeak(item);

            }
        });
        viewHolder.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickAble != null){
                    clickAble.out(item);
                }
            }
        });
        GlideUtil.setUserImgUrl(context, item.getPhoto(), viewHolder.img);
        viewHolder.tvName.setText(item.getNickname());
        // Concatenating with an empty string turns the count into text, so setText never takes the
        // int overload, which treats a number as a string resource id.
        viewHolder.tvNum.setText(item.getNumberFans() + "");
        // A sex value of 0 picks live_gril; every other value, including unexpected ones, picks
        // live_boy.
        if (item.getSex() == 0){
            viewHolder.sex.setBackground(context.getResources().getDrawable(R.mipmap.live_gril));
        }else {
            viewHolder.sex.setBackground(context.getResources().getDrawable(R.mipmap.live_boy));
        }

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The reported position is the one written into the tag at the row's last bind.
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.trueLoveFans)
        FrameLayout trueLoveFans;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
      /**
       * Callbacks for the per-row action views; each receives the bound list entry rather than its
       * position.
       */
      public  interface ClickAble{
        void noSpeak(AudienceListInfo.ObjBean.ListBean objBean);
        void canSpeak(AudienceListInfo.ObjBean.ListBean objBean);
        void out(AudienceListInfo.ObjBean.ListBean objBean);
    }
}
