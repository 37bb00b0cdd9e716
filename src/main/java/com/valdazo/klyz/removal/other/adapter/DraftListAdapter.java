/*
 * Shows drafts in one list made of two kinds of rows. When the video file list is non-empty,
 * position 0 is a single row that hosts a nested RecyclerView with a VideoDraftAdapter over all
 * the videos, and every later position maps to saveDraftList shifted down by one. Otherwise every
 * row is a saved draft. Clicks from both kinds go to one listener, with status 1 for a saved draft
 * and status 2 for a video inside the nested row.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.bean.CaoGaoDataObj;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.tencent.liteav.demo.videoediter.TCVideoFileInfo;

import java.util.ArrayList;
import java.util.List;

public class DraftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null or empty; in both cases no video row is shown.
     */
    List<TCVideoFileInfo> list;
  private ArrayList<CaoGaoDataObj> saveDraftList = new ArrayList<>();
    /**
     * Scratch value used only within one onBindViewHolder call to turn the adapter position into a
     * saveDraftList index.
     */
    private int newPosition;

    public DraftListAdapter(Context mContext, List<TCVideoFileInfo> list,ArrayList<CaoGaoDataObj> saveDraftList) {
        this.list = list;
        this.mContext = mContext;
        this.saveDraftList = saveDraftList;
    }

    public void setDraftData(ArrayList<CaoGaoDataObj> saveDraftList) {
        this.saveDraftList = saveDraftList;
      notifyDataSetChanged();
    }

    public void setVideoDraftData(List<TCVideoFileInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * View type of the nested video row at position 0; DYNAMICDRAFT marks every saved-draft row.
     */
    private int VIDEODRAFT = 101;
    private int DYNAMICDRAFT = 102;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The VIDEODRAFT type gets the nested-list layout and holder; the two checks never both
        // match, because the types differ.
        if (viewType == VIDEODRAFT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dynamic_draft_item, parent, false);
            viewHolder = new DyamicViewHolder(view);
        }
        if (viewType == DYNAMICDRAFT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.draft_item, parent, false);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.itemView.setTag(position);
            // The first row holds the video drafts when there are any
            if (list == null || list.size() == 0){
              // With 3 videos, position 4 reads saveDraftList index 3; with no videos, position 4
              // reads index 4.
              newPosition = position;
            }else {
              newPosition = position - 1;
            }

          if (TextUtils.isEmpty(saveDraftList.get(newPosition).getTitle())){
            myHolder.tv_title.setText(mContext.getResources().getString(R.string.l_nullbiaoti));
                 }else {
                myHolder.tv_title.setText(saveDraftList.get(newPosition).getTitle());
                 }

          String path = saveDraftList.get(newPosition).getPath();
          // A path containing commas holds several entries, and only the first is used for the
          // thumbnail.
          if (path !=null && path.contains(",")){
            String[] split = path.split(",");
            String videoPath = split[0];
            GlideUtil.setImgUrl(mContext,videoPath,R.mipmap.default_bg,myHolder.imgThumb);
          }else {
            GlideUtil.setImgUrl(mContext,path,R.mipmap.default_bg,myHolder.imgThumb);
          }
          // The listeners are attached only if a listener is already set at bind time, so
          // setOnItemClickListener must be called before the rows bind, or be followed by a
          // refresh.
          if (onItemClickListener != null) {
                  myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // Applies the same one-row shift as newPosition, so the reported index is
                        // the saveDraftList index.
                        if (list !=null && list.size()>0){
                          onItemClickListener.onItemClick(v, position-1, 1);
                        }else {
                          onItemClickListener.onItemClick(v, position, 1);
                        }

                      }
                    });
                    myHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                      @Override
                      public boolean onLongClick(View v) {
                        if (list !=null && list.size()>0){
                          onItemClickListener.onLongItemClick(v, position-1, 1);
                        }else {
                          onItemClickListener.onLongItemClick(v, position, 1);
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // also run when the finger lifts.
                        return true;
                      }
                    });

              }
        }
        if (holder instanceof DyamicViewHolder) {
            DyamicViewHolder dyamicHolder = (DyamicViewHolder) holder;
            dyamicHolder.itemView.setTag(position);

            // A new layout manager and VideoDraftAdapter are built each time this row binds, so a
            // setVideoDraftData refresh shows the current list.
            dyamicHolder.dyamicRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            VideoDraftAdapter videoDraftAdapter = new VideoDraftAdapter(mContext, list);
            dyamicHolder.dyamicRecycler.setAdapter(videoDraftAdapter);

            videoDraftAdapter.setOnItemClickListener(new VideoDraftAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (onItemClickListener != null) {
                        // Reports the clicked view's tag as the position, with status 2, instead
                        // of the position argument passed in.
                        onItemClickListener.onItemClick(view, (Integer) view.getTag(),2);
                    }
                }
                @Override
                public void onLongItemClick(View view, int position) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onLongItemClick(view, (Integer) view.getTag(),2);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount and with the index shift in onBindViewHolder: the nested
        // row exists exactly when list has at least one entry.
        if (list != null && list.size() > 0) {
            if (position == 0) {
                return VIDEODRAFT;
            } else {
                return DYNAMICDRAFT;
            }
        } else {
            return DYNAMICDRAFT;
        }
    }

    /**
     * 草稿数 + 视频草稿的一行（若有）
     */
    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
          // For example, 3 videos and 5 saved drafts give 6 rows.
          return saveDraftList.size() + 1;
        } else {
          return saveDraftList.size();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position,int status);
        void onLongItemClick(View view, int position,int status);
    }

    /**
     * For saved-draft rows it is checked when the row binds; for the nested row it is checked at
     * click time.
     */
    private OnItemClickListener onItemClickListener;


  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_thumb) ImageView imgThumb;
    @BindView(com.belnoto.common.R.id.tv_title) TextView tv_title;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class DyamicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dyamic_recycler) RecyclerView dyamicRecycler;
        public DyamicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
