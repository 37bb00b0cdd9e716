/*
 * Lists goods as rows showing an image, a name and a price, and reports a tap on any row to one
 * OnItemClickListener with the tapped view and its position. The adapter itself is the click
 * listener for every row. onCreateViewHolder registers it, onBindViewHolder stores the current
 * position in the row's tag, and onClick reads that tag back.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.bean.GoodsList;

import java.util.List;

public class MyGoodsAdapter  extends RecyclerView.Adapter<MyGoodsAdapter.MyInviteViewHolder> implements View.OnClickListener {

    private List<GoodsList.ObjBean> mlist;
    private Context mContext;

    public MyGoodsAdapter(Context mContext, List<GoodsList.ObjBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_goods, parent, false);
        // One listener is shared by all rows, so which row was tapped is known only from the tag
        // set during binding.
        view.setOnClickListener(this);
        return new MyInviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled row reports its current position. onClick casts
        // this tag to int.
        holder.itemView.setTag(position);
        holder.title.setText(mlist.get(position).getGoodsName());
        // Equal bounds show a single price; otherwise the price is shown as a range. For example,
        // with min 10 and max 25 the text is 10 and the unit string, then a tilde, then 25 and the
        // unit string again.
        if (mlist.get(position).getGoodsPriceMax() == mlist.get(position).getGoodsPriceMin()) {
            holder.money.setText(mlist.get(position).getGoodsPriceMin() + AppContext.getContext().getString(R.string.str_pea_money_dw));
        } else {
            holder.money.setText(mlist.get(position).getGoodsPriceMin() + AppContext.getContext().getString(R.string.str_pea_money_dw) + "~" + mlist.get(position).getGoodsPriceMax() + AppContext.getContext().getString(R.string.str_pea_money_dw));
        }

        // The item's photo value is appended to Constant.IMGURL to form the address that GlideUtil
        // loads into the row image.
        GlideUtil.setImgUrl(mContext, Constant.IMGURL + mlist.get(position).getGoodsPhoto(), holder.img);

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyInviteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;

        public MyInviteViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are ignored.
        if (onItemClickListener != null) {
            // The tag is the Integer stored by onBindViewHolder for this row.
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

}
