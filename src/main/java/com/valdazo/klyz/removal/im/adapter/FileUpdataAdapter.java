/*
 * Lists chosen files as rows, each with an icon, a name and a delete button, and reports delete
 * taps by row position to one registered listener. onCreateViewHolder inflates item_fileup, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder then fills the views from the
 * shared list and picks the icon from the ending of the path. The list is held by reference, not
 * copied, and setOnDeleteListener must be called before any delete tap.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import com.valdazo.klyz.removal.im.mode.Fileinfo;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.HashMap;
import java.util.List;

public class FileUpdataAdapter extends RecyclerView.Adapter<FileUpdataAdapter.MyViewHolder> {

    private Context mContext;
    private List<Fileinfo> mDatas;
    private onDeleteListener listener;


    public FileUpdataAdapter(Context mContext, List<Fileinfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fileup, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Reads one frame from the video at path through MediaMetadataRetriever and passes an empty
     * header map; it is static and uses no adapter state.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path, new HashMap<String, String>());
        return media.getFrameAtTime();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder handler, final int position) {
        final Fileinfo fileinfo = mDatas.get(position);
        if (fileinfo != null) {
            String path = fileinfo.getPath();
            handler.mTvName.setText(mDatas.get(position).getName());

            // Endings are tested without a dot and in this order, so .docx reaches the second
            // branch and plain ppt matches nothing. Any other ending leaves the icon as it was.
            // Only jpg and png load the file itself, through GlideUtil.
            if (path.toLowerCase().endsWith("pptx")) {
                handler.mIvHead.setImageResource(R.mipmap.ic_ppt);
            } else if (path.toLowerCase().endsWith("doc") || path.toLowerCase().endsWith("docx")) {
                handler.mIvHead.setImageResource(R.mipmap.ic_word);
            } else if (path.toLowerCase().endsWith("xls") || path.toLowerCase().endsWith("xlsx")) {
                handler.mIvHead.setImageResource(R.mipmap.ic_xsl);
            } else if (path.toLowerCase().endsWith("jpg") || path.toLowerCase().endsWith("png")) {
                GlideUtil.setImgUrl(mContext, fileinfo.getPath(), handler.mIvHead);
            } else if (path.toLowerCase().endsWith("mp4")) {
                handler.mIvHead.setImageResource(R.mipmap.ic_video);
            }
        }
        // The delete listener is set even when the item is null, and it reports the position this
        // row was bound at.
        handler.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnDeleteListener(onDeleteListener listener) {
        this.listener = listener;

    }

    public interface onDeleteListener {
        void onDelete(int position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
