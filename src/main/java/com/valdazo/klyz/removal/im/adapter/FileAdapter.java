/*
 * Lists Fileinfo entries in a RecyclerView and opens each one according to the extension of its
 * path. onBindViewHolder fills name, title, time and formatted size, picks an icon for
 * presentation, word, spreadsheet and video files, and loads images as their own thumbnails. The
 * row click starts OfficeWebAcitivity for pptx, doc, docx, xls and xlsx files, LookPicActivity2
 * for jpg and png, and PreviewActivity for mp4. For an image, the click collects every image path
 * in the list so the viewer can page through them, starting at the tapped one. getVideoThumb is a
 * separate static helper that reads one frame from a video path.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.valdazo.klyz.removal.im.activity.OfficeWebAcitivity;
import com.valdazo.klyz.removal.im.mode.Fileinfo;
import com.valdazo.klyz.removal.im.util.SizeUtils;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {

    private Context mContext;
    private List<Fileinfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FileAdapter(Context context, List<Fileinfo> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filet, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        final Fileinfo fileinfo = mDatas.get(position);
        // A null entry sets nothing, so a recycled holder keeps the texts, icon and click listener
        // of the row it showed before.
        if (fileinfo != null) {
            myViewHolder.mTvName.setText(fileinfo.getUserName());
            myViewHolder.mTvTitle.setText(fileinfo.getName());
            myViewHolder.mTvTime.setText(fileinfo.getTime());
            myViewHolder.mTvSize.setText(SizeUtils.FormetFileSize(fileinfo.getSize()));
            // path must be non-null, since every check lowercases it. Matching is by suffix
            // without the dot: "Report.XLSX" becomes "report.xlsx" and takes the spreadsheet
            // branch, while "a.ppt" matches none.
            final String path = fileinfo.getPath();
            if (path.toLowerCase().endsWith("pptx")) {
                myViewHolder.mIvHead.setImageResource(R.mipmap.ic_ppt);
            } else if (path.toLowerCase().endsWith("doc") || path.toLowerCase().endsWith("docx")) {
                myViewHolder.mIvHead.setImageResource(R.mipmap.ic_word);
            } else if (path.toLowerCase().endsWith("xls")|| path.toLowerCase().endsWith("xlsx")) {
                myViewHolder.mIvHead.setImageResource(R.mipmap.ic_xsl);
            } else if (path.toLowerCase().endsWith("jpg")|| path.toLowerCase().endsWith("png")) {
                // Image files show the image itself, loaded from the path, instead of a fixed
                // icon.
                GlideUtil.setImgUrl(mContext,fileinfo.getPath(),myViewHolder.mIvHead);
            }else if (path.toLowerCase().endsWith("mp4")) {
                // A path that matches no suffix leaves mIvHead with whatever image the previous
                // bind set.
                myViewHolder.mIvHead.setImageResource(R.mipmap.ic_video);

            }

            // The listener captures path and fileinfo from this bind, so the click opens the file
            // that was shown when the row was bound.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three office branches start the same activity with the same URL and
                    // title extras and differ only in the suffixes they accept.
                    if (path.toLowerCase().endsWith("pptx")) {
                        Intent intent = new Intent(mContext, OfficeWebAcitivity.class);
                        intent.putExtra("INTENT_KEY_URL", fileinfo.getPath());
                        intent.putExtra("INTENT_KEY_TITLE", fileinfo.getName());
                        mContext.startActivity(intent);
                    } else if (path.toLowerCase().endsWith("doc") || path.toLowerCase().endsWith("docx")) {
                        Intent intent = new Intent(mContext, OfficeWebAcitivity.class);
                        intent.putExtra("INTENT_KEY_URL", fileinfo.getPath());
                        intent.putExtra("INTENT_KEY_TITLE", fileinfo.getName());
                        mContext.startActivity(intent);
                    } else if (path.toLowerCase().endsWith("xls") || path.toLowerCase().endsWith("xlsx")) {
                        Intent intent = new Intent(mContext, OfficeWebAcitivity.class);
                        intent.putExtra("INTENT_KEY_URL", fileinfo.getPath());
                        intent.putExtra("INTENT_KEY_TITLE", fileinfo.getName());
                        mContext.startActivity(intent);
                    } else if (path.toLowerCase().endsWith("jpg")|| path.toLowerCase().endsWith("png")) {
                        Intent intent=new Intent(mContext, LookPicActivity2.class);
                        List<String> url=new ArrayList<>();
                        int picIndex = 0;
                        try {
                            // Walks the whole list, not just the tapped row, so the viewer
                            // receives every jpg and png path in list order.
                            for (int i = 0; i < mDatas.size(); i++) {
                                String path = mDatas.get(i).getPath();
                                if (path.toLowerCase().endsWith("jpg")||path.toLowerCase().endsWith("png")){
                                    // picIndex counts images only. For the list [doc, a.jpg,
                                    // b.png], tapping b.png at position 2 gives url [a.jpg, b.png]
                                    // and picIndex 1.
                                    if (i == position) {
                                        picIndex = url.size();
                                    }
                                    url.add(path);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Keeps the viewer from receiving an empty list; picIndex is still 0 in
                        // that case.
                        if (url.size()==0){
                            url.add(fileinfo.getPath());
                        }
                             // ArrayList implements Serializable, so the cast holds for the list
                             // built above.
                             intent.putExtra("picUrl", (Serializable) url);
                             intent.putExtra("position", picIndex);
                        mContext.startActivity(intent);

                    } else if (path.toLowerCase().endsWith("mp4")) {

                        Intent intent = new Intent(mContext, PreviewActivity.class);
                        intent.putExtra("url", fileinfo.getPath());
                        intent.putExtra("from","shop");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Opens the path with an empty header map and returns a frame chosen by the retriever, or null
     * when none can be read.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        media.setDataSource(path, new HashMap());

        return media.getFrameAtTime();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_size)
        TextView mTvSize;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        /**
         * Holds the same view as the inherited itemView; the constructor assigns it again.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAddClick(View view, int position);
    }
}
