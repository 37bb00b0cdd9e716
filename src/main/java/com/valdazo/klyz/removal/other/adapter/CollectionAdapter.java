/*
 * Shows a list of VideoInfoBean items as rows with a cover image, a nickname line, a like icon and
 * a formatted like count. Each bound row stores its adapter position as the item view's tag, and
 * the adapter's own click handler reads that tag back to report which row was tapped. setData
 * replaces the list, while add and remove edit it in place and notify the changed range.
 */
package com.valdazo.klyz.removal.other.adapter;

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
import com.valdazo.klyz.removal.trtc.callback.OnItemClickListener;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.HelpViewHolder> implements View.OnClickListener {
  private Context mContext;
  private OnItemClickListener onItemClickListener;
  private List<VideoInfoBean> mDatas;
  /**
   * Static and shared by every instance; it holds the like state of whichever row was bound most
   * recently, not the state of any one item.
   */
  public  static boolean isThumb=false;

  public CollectionAdapter(Context context, List<VideoInfoBean> datas) {
    mContext = context;
    mDatas = datas;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener=onItemClickListener;
  }

  @NonNull
  @Override
  public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.collection_item, parent,false);
    HelpViewHolder viewHolder = new HelpViewHolder(view);
    // The adapter handles clicks for all rows, and onClick depends on the tag that
    // onBindViewHolder sets.
    view.setOnClickListener(this);
    return viewHolder;
  }


  @Override
  public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
    holder.itemView.setTag(position);
    VideoInfoBean videoInfoBean=mDatas.get(position);
    holder.title.setText(videoInfoBean.getVideoDescribe());
    GlideUtil.setImgUrl(mContext,videoInfoBean.getIconVideoUrl(),R.mipmap.default_bg,holder.img);
    // A userLike of 0 shows the plain thumb icon; any other value, such as 1, shows the focused
    // icon.
    if(videoInfoBean.getUserLike()==0){
      holder.thumbIv.setImageResource(R.mipmap.thumb);
      isThumb=false;
    }else {
      holder.thumbIv.setImageResource(R.mipmap.thumb_focus);
      isThumb=true;
    }
    holder.range.setText(NumberFormatUtil.getFormatStr(String.valueOf(videoInfoBean. getLikeNum())));
    // This replaces the description set above, so the title view ends up showing "@ " followed by
    // the nickname.
    holder.title.setText("@ "+videoInfoBean.getUserNickName());

  }

  @Override
  public int getItemCount() {
    return mDatas.size();
  }

  /**
   * 这里是点击事件的回调
   */
  @Override
  public void onClick(View view) {
    if (onItemClickListener!=null){
      // The tag holds the position from the last bind, so it is only as current as the most recent
      // notify call.
      onItemClickListener.onItemClick(view, (Integer) view.getTag());
    }
  }

  public void setData( List<VideoInfoBean> videoInfoBeans){
    mDatas=videoInfoBeans;
    notifyDataSetChanged();
  }

     public VideoInfoBean getItem (int index){
     return  mDatas.get(index);
     }

  public void add(VideoInfoBean videoInfoBean, int position) {
    mDatas.add(position, videoInfoBean);
    notifyItemInserted(position);
    // Rows after the insert point shift by one and need new tags; inserting at 2 into a list that
    // now has 6 items rebinds positions 2 through 5.
    notifyItemRangeChanged(position, mDatas.size() - position);
  }


  public void remove(int position) {
    mDatas.remove(position);
    notifyItemRemoved(position);
    // Same reason as in add: with 5 items left after removing position 1, positions 1 to 4 are
    // rebound so their tags match.
    notifyItemRangeChanged(position, mDatas.size() - position);
  }


  class HelpViewHolder extends RecyclerView.ViewHolder{
    View itemView;
    @BindView(R.id.img) ImageView img;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.range) TextView range;
    @BindView(R.id.img_zan) ImageView thumbIv;

    public HelpViewHolder(@NonNull View itemView) {
      super(itemView);
      this.itemView=itemView;
      ButterKnife.bind(this, itemView);
    }
  }
}
