// Stand-in for the Tencent UGC demo module's video picker grid: one cell per video showing its file name;
// a tap picks it (the demo source is not in the tree).
package com.tencent.liteav.demo.videoediter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TCVideoEditerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnSelectListener {
        void onSelect(TCVideoFileInfo fileInfo);
    }

    private final Context context;
    private final List<TCVideoFileInfo> videos = new ArrayList<>();
    private OnSelectListener listener;

    public TCVideoEditerListAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setMultiplePick(boolean multiple) {
    }

    public void addAll(ArrayList<TCVideoFileInfo> list) {
        videos.clear();
        if (list != null) videos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TCVideoFileInfo info = videos.get(position);
        ((TextView) holder.itemView).setText(new File(info.getFilePath()).getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onSelect(info);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
