package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.SysDict;

import java.util.ArrayList;
import java.util.List;

/**
 * Dictionary rows (group type, labels, scale, join option, vote type) picked one at a time or
 * several at once; the pick is kept in each row's select flag.
 */
public class SelectLabelAdapter extends RecyclerView.Adapter<SelectLabelAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<SysDict.ObjBean> mDatas;
    private boolean multiplePick;
    private OnSelectListener onSelectListener;

    public SelectLabelAdapter(Context mContext, List<SysDict.ObjBean> mDatas, RecyclerView recyclerView) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setMultiplePick(boolean multiplePick) {
        this.multiplePick = multiplePick;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /** Selects the row at position; in single-pick mode every other row is cleared. */
    public void setSelection(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        if (multiplePick) {
            mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
        } else {
            for (SysDict.ObjBean bean : mDatas) {
                bean.setSelect(false);
            }
            mDatas.get(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public SysDict.ObjBean getSingleSelected() {
        for (SysDict.ObjBean bean : mDatas) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    public ArrayList<SysDict.ObjBean> getMultiSelected() {
        ArrayList<SysDict.ObjBean> selected = new ArrayList<>();
        for (SysDict.ObjBean bean : mDatas) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SysDict.ObjBean bean = mDatas.get(position);
        holder.tv_label.setText(bean.getLabel());
        holder.iv_select.setImageResource(bean.isSelect() ? R.mipmap.ic_group_xuanzhong : R.mipmap.ic_group_noaml);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            setSelection(pos);
            if (onSelectListener != null) {
                onSelectListener.onSelect(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_label;
        ImageView iv_select;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_label = itemView.findViewById(R.id.tv_label);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }
}
