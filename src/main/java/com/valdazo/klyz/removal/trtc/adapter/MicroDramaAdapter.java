/*
 * Binds a list of MicroDramaInfo items to rows that each hold a video player, its time labels and
 * buttons for report, host info, follow, collect and like. onCreateViewHolder inflates the row,
 * and the ViewHolder fills its view fields through Butter Knife. onBindViewHolder points the row's
 * player at the item's video URL, sets the playback options, attaches player callbacks and wires
 * the buttons. Every button tap goes to one OnItemClickListener as the whole list, the row
 * position and a click-type code, and the caller does the actual work. The player callbacks are
 * static nested classes that reach the adapter only through weak references.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.MicroDramaInfo;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.weiget.player.listener.OnAutoPlayListener;
import com.valdazo.klyz.removal.weiget.player.view.control.ControlView;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 短剧
 */
public class MicroDramaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to obtain a LayoutInflater. The constructor takes an Activity, so inflation uses
     * that activity's theme.
     */
    private Context mContext; // 页面
    /**
     * The same list object the caller passed in, not a copy. Changes the caller makes to it appear
     * once the caller notifies the adapter.
     */
    private final List<MicroDramaInfo> list;
    private boolean isShow = false;

    public MicroDramaAdapter(Activity mContext, List<MicroDramaInfo> mlist) {
        this.mContext = mContext;
        this.list = mlist;
    }

    /**
     * Read when a row is bound, not when it is tapped. Rows bound while this is null get no button
     * handlers until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets matching layout params, but the row is not
        // attached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_microdrama, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row view carries its bound position as a tag, and the tag is rewritten each time a
        // recycled row is bound again.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty list skips all setup, so a recycled row keeps whatever source and
        // handlers it had before.
        if (null != list && list.size() > 0) {

            MicroDramaInfo info = list.get(position);

            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.playerView.setVideoModel(1);
            viewHolder.playerView.setKeepScreenOn(true);  // 屏幕常亮
            viewHolder.playerView.setEnableHardwareDecoder(false); // 软解码
            viewHolder.playerView.setAutoPlay(true); // 设置自动播放

            // A new UrlSource is built on every bind, so a recycled row is switched to the current
            // item's video rather than the one it showed before.
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(info.getVideoUrl());
            viewHolder.playerView.setLocalSource(urlSource);
            viewHolder.playerView.setOperatorPlay(false);
            viewHolder.playerView.onStop();

            viewHolder.playerView.setOnAutoPlayListener(new OnAutoPlayListener() {
                @Override
                public void onAutoPlayStarted() {

                }
            });

            // Each bind creates fresh callback objects holding only a weak reference to this
            // adapter. A player that outlives the list therefore does not keep the adapter and its
            // list reachable through them.
            viewHolder.playerView.setOnPreparedListener(new PlayerPreparedListener(this));
            viewHolder.playerView.setOnCompletionListener(new PlayerCompletionListener(this));
            viewHolder.playerView.setOnInfoListener(new PlayerInfoListener(this));
            // The control-hide callback class is nested inside PlayerCompletionListener, hence the
            // qualified name.
            viewHolder.playerView.setOnControlViewHideListener(new PlayerCompletionListener.PlayerControlViewHideListener(this));

            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player fills its parent in both
            // directions. The existing params object is changed and then set back so the view lays
            // itself out again.
            ViewGroup.LayoutParams layoutParams = viewHolder.playerView.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            viewHolder.playerView.setLayoutParams(layoutParams);

            if (null != onItemClickListener) {
                // 开始或暂停
                viewHolder.playerView.setOnPlayStateBtnClickListener(playState -> {
                    Log.e("RxAndroid", " === position ===" + info.isPlay());
                    onItemClickListener.onItemClick(list, position, 0);
                });

                viewHolder.imgMore.setOnClickListener(view -> {
                });

                // 去举报
                viewHolder.tvReport.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(list, position, 1);
                });

                // 主播信息
                viewHolder.llInfo.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(list, position, 2);
                });

                // 关注
                viewHolder.tvAttention.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(list, position, 3);
                });

                // 收藏   已经收藏
                viewHolder.llCollected.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(list, position, 4);
                });

                // 已经点赞
                viewHolder.llLink.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(list, position, 5);
                });
            }

        }
    }

    /**
     * {@link PlayerPreparedListener} 是准备完毕事件。
     */
    public static class PlayerPreparedListener implements IPlayer.OnPreparedListener {
        /**
         * Weak, so a player that holds this listener does not keep the adapter alive.
         */
        private WeakReference<MicroDramaAdapter> mWeakReference;

        public PlayerPreparedListener(MicroDramaAdapter MicroDramaAdapter) {
            mWeakReference = new WeakReference<>(MicroDramaAdapter);
        }

        @Override
        public void onPrepared() {
            // get() returns null once the adapter has been collected, so any code added here must
            // handle that.
            MicroDramaAdapter MicroDramaAdapter = mWeakReference.get();
        }
    }

    /**
     * {@link PlayerInfoListener}信息事件。
     */
    public static class PlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<MicroDramaAdapter> mWeakReference;

        public PlayerInfoListener(MicroDramaAdapter MicroDramaAdapter) {
            mWeakReference = new WeakReference<MicroDramaAdapter>(MicroDramaAdapter);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            MicroDramaAdapter MicroDramaAdapter = mWeakReference.get();
            // Info events that arrive after the adapter has been collected are dropped.
            if (MicroDramaAdapter != null) {
                // getCode gives the player's info code. Only CurrentPosition is matched, and every
                // other code passes through the switch with no action.
                switch (infoBean.getCode()) {
                    case CurrentPosition:
                        break;
                }
            }
        }
    }

    /**
     * {@link PlayerCompletionListener} 是播放完毕事件。
     */
    public static class PlayerCompletionListener implements com.aliyun.player.IPlayer.OnCompletionListener {
        private WeakReference<MicroDramaAdapter> mWeakReference;

        public PlayerCompletionListener(MicroDramaAdapter MicroDramaAdapter) {
            mWeakReference = new WeakReference<MicroDramaAdapter>(MicroDramaAdapter);
        }

        @Override
        public void onCompletion() {
            MicroDramaAdapter MicroDramaAdapter = mWeakReference.get();
        }

        /**
         * Static like its enclosing class, so it captures no adapter instance and sees the adapter
         * only through the weak reference.
         */
        public static class PlayerControlViewHideListener
                implements ControlView.OnControlViewHideListener {
            private WeakReference<MicroDramaAdapter> weakReference;

            public PlayerControlViewHideListener(MicroDramaAdapter MicroDramaAdapter) {
                weakReference = new WeakReference<>(MicroDramaAdapter);
            }

            @Override
            public void onControlViewHide() {
                MicroDramaAdapter MicroDramaAdapter = weakReference.get();
            }
        }
    }


    /**
     * Reads the live size of the final list field, which is always the list given to the
     * constructor.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        /**
         * Unlike the other fields, this id comes from com.belnoto.common's R class.
         */
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_more)
        ImageView imgMore;
        @BindView(R.id.tv_report)
        TextView tvReport;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.avp_alvS_video)
        AliyunVodPlayerView playerView;
        @BindView(R.id.tv_current_time)
        CustomBoldTextView tvCurrentTime;
        @BindView(R.id.tv_total_time)
        CustomBoldTextView tvTotalTime;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.cir_head)
        CircleImageView cirHead;
        @BindView(R.id.tv_theme)
        TextView tvTheme;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.ll_collected)
        LinearLayout llCollected;
        @BindView(R.id.img_collected)
        ImageView imgCollected;
        @BindView(R.id.ll_link)
        LinearLayout llLink;
        @BindView(R.id.img_link)
        ImageView imgLink;
        @BindView(R.id.tv_collected_num)
        CustomBoldTextView tvCollectedNum;
        @BindView(R.id.tv_link_num)
        CustomBoldTextView tvLinkNum;
        @BindView(R.id.tv_comment_num)
        CustomBoldTextView tvCommentNum;
        @BindView(R.id.tv_share_num)
        CustomBoldTextView tvShareNum;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. Any of these ids missing from
            // item_microdrama makes this call throw.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 回调接口
     */
    public interface OnItemClickListener {
        /**
         * shortList is the adapter's whole list and sign is the row position. clickType is 0 for
         * the play/pause button, 1 for report, 2 for host info, 3 for follow, 4 for collect and 5
         * for like, matching the handlers in onBindViewHolder.
         */
        void onItemClick(List<MicroDramaInfo> shortList, int sign, int clickType);
    }
}
