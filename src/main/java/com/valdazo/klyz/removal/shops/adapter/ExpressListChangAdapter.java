package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.bean.Express;

import java.util.List;

/** The grid of commonly used couriers. */
public class ExpressListChangAdapter extends RecyclerView.Adapter<ExpressListChangAdapter.ViewHolder> {

    private Context context;
    private List<Express.ObjBean> list;
    private OnItemClickListener onItemClickListener;

    public ExpressListChangAdapter(Context context, List<Express.ObjBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Express.ObjBean bean = list.get(position);
        holder.tvName.setText(bean.getLogisticsName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, bean);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemLongClick(v, bean);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Express.ObjBean objBean);

        void onItemLongClick(View v, Express.ObjBean objBean);
    }
}
