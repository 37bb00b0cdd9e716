/*
 * Shows VideoInfoBean works in a RecyclerView, one item_person_video cell each, and reports taps
 * through OnViewClickListener. An item whose video type is "-1" is drawn as a draf cell. In a draf
 * cell the like count is hidden, lin_draf shows dragCount followed by the counzp string, and the
 * thumbnail is a frame taken from the video file. Every other item loads its icon URL through
 * GlideUtil and shows its like count. setDraf only stores the count, so the new value appears when
 * cells are next bound.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.ArrayList;

public class PersonalVideoAdapter extends RecyclerView.Adapter<PersonalVideoAdapter.WorksViewholder> {

    private Activity activity;
    private ArrayList<VideoInfoBean> workList = new ArrayList<>();
    private PersonalVideoAdapter.WorksViewholder worksVh;
    private OnViewClickListener mListener;
    /**
     * Number of draf entries; it is shown in the draf cell and shifts the positions reported by
     * itemClick.
     */
    private int dragCount;

    public PersonalVideoAdapter(Activity activity, ArrayList<VideoInfoBean> workList){
        this.activity = activity;
        this.workList = workList;
    }

    public void setDraf(int dragCount){
        this.dragCount = dragCount;
    }

    public void setOnViewClickListener(OnViewClickListener listener){
        this.mListener = listener;
    }

    /**
     * Replaces the list reference, not its contents, and redraws every cell.
     */
    public void setWorktList(ArrayList<VideoInfoBean> workList){
        this.workList = workList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WorksViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_person_video,parent,false);
        PersonalVideoAdapter.WorksViewholder worksVH = new PersonalVideoAdapter.WorksViewholder(view);
        return worksVH;
    }

    @Override
    public void onBindViewHolder(@NonNull WorksViewholder holder, int position) {
        VideoInfoBean bean = workList.get(position);

        // Both visibilities are set on every bind so a reused cell never keeps the like or draf
        // view of its previous item.
        holder.mTvLike.setVisibility("-1".equals(bean.getVideoType()) ? View.GONE : View.VISIBLE);
        holder.lin_draf.setVisibility("-1".equals(bean.getVideoType()) ? View.VISIBLE : View.GONE);
        if ("-1".equals(bean.getVideoType())){
            try {
                if (TextUtils.isEmpty(bean.getVideoUrl())){
                    holder.mIvImg.setBackgroundColor(activity.getResources().getColor(R.color.text_dark_gray));
                }else{
                    // MediaMetadataRetriever reads the file at getVideoUrl, and getFrameAtTime
                    // with no argument returns a representative frame. The retriever is released
                    // as soon as the frame is taken. A failure such as an unreadable path is
                    // caught below, and the cell gets no new image.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(bean.getVideoUrl());
                    Bitmap bitmap = media.getFrameAtTime();
                    media.release();
                    holder.mIvImg.setImageBitmap(bitmap);
                }
                // The text is the count followed by the counzp string; for example, dragCount 3
                // gives "3" and then that string.
                holder.tv_draf_count.setText(dragCount + AppContext.getContext().getString(R.string.counzp));
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            GlideUtil.setImgUrl(activity,bean.getIconVideoUrl(), R.mipmap.default_bg, holder.mIvImg);
        }
        holder.mTvLike.setText(String.valueOf(bean.getLikeNum()));
        holder.rel_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    if ("-1".equals(bean.getVideoType())){
                        mListener.drafClick();
                    }else{
                        // When dragCount is above zero, the reported position is one less than the
                        // adapter position, so adapter position 1 is reported as 0. This matches
                        // one draf cell sitting at index 0. The type and id are read from workList
                        // at click time.
                        mListener.itemClick(dragCount > 0 ? position-1 : position,workList.get(position).getVideoType()
                                ,workList.get(position).getVideoId());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    public class WorksViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img) ImageView mIvImg;
        @BindView(R.id.tv_like) TextView mTvLike;
        @BindView(R.id.tv_draf_count) TextView tv_draf_count;
        @BindView(R.id.lin_draf) LinearLayout lin_draf;
        @BindView(R.id.rel_item) RelativeLayout rel_item;

        public WorksViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnViewClickListener{
        void drafClick();

        void itemClick(int position, String videoType, String videoId);
    }

}
