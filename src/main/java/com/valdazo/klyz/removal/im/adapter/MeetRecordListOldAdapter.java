/*
 * Shows meeting records in a RecyclerView, one row per MeetRecord.ObjBean, and the record's type
 * picks the row's content: emoji text, an image, a video cover, a file box or a voice bar.
 * onBindViewHolder fills the shared header (avatar, nickname, formatted date) and shows one of the
 * five content containers. It also wires click handlers that report the row position to an
 * optional listener or open the picture and video screens. getNetVideoBitmap decodes video covers
 * on a background thread and posts them back to the view. Voice rows toggle playback through the
 * UIKitAudioArmMachine singleton in playVoice.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.MeetRecord;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;
import com.tencent.qcloud.uikit.common.component.audio.UIKitAudioArmMachine;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;
import com.tencent.qcloud.uikit.common.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeetRecordListOldAdapter extends RecyclerView.Adapter<MeetRecordListOldAdapter.MyViewHolder> implements View.OnClickListener {


    /**
     * Used both to inflate rows and load images and to call startActivity from the click handlers.
     */
    private Context mContext;

    /**
     * Records shown, held by reference. The adapter never copies or changes the list, so callers
     * update it and notify the adapter themselves.
     */
    private List<MeetRecord.ObjBean> mDatas;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Shared by every image click: it is cleared and refilled with one URL before being sent to
     * LookPicActivity2.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * One MediaPlayer shared by every row and touched only inside playVoice.
     */
    private MediaPlayer mpMediaPlayer = new MediaPlayer();

    public MeetRecordListOldAdapter(Context mContext, List<MeetRecord.ObjBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meet_record_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // The adapter-level onClick reads this position tag back, so it is set on every bind,
        // recycled rows included.
        myViewHolder.itemView.setTag(position);
        final MeetRecord.ObjBean meet = mDatas.get(position);
        GlideUtil.setRoundImg(mContext, meet.getPhoto(), myViewHolder.iv_head);
        myViewHolder.tv_name.setText(meet.getNickName());
        // The date goes through TimeUtils.longToString with a 24-hour pattern that runs down to
        // seconds.
        myViewHolder.tv_time.setText(TimeUtils.longToString(meet.getDate(), "yyyy-MM-dd HH:mm:ss"));
        // Each case shows one of the five content containers and hides the other four, because a
        // recycled holder keeps the visibility set by its previous row. Any other type value
        // changes none of them.
        switch (meet.getType()) {
            case 0:
                myViewHolder.tv_content.setVisibility(View.VISIBLE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.GONE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                // FaceManager writes the content string into tv_content using its emoji handling.
                FaceManager.handlerEmojiText(myViewHolder.tv_content, meet.getContent());
                break;
            case 1:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.VISIBLE);
                myViewHolder.card_video.setVisibility(View.GONE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                // For images the content field holds the picture URL, which is also what the
                // iv_pic click forwards.
                GlideUtil.setImgUrl(mContext, meet.getContent(), myViewHolder.iv_pic);
                break;
            case 2:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.VISIBLE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                // The frame is fetched off the main thread and set only if the row still shows
                // this video; when the source can't be read, null is passed on.
                final String videoUrl = meet.getContent();
                final ImageView ivCover = myViewHolder.iv_cover;
                // Tagging the cover with its URL under the iv_cover key lets the posted callback
                // tell whether the holder was rebound to another record before the frame arrived.
                ivCover.setTag(R.id.iv_cover, videoUrl);
                // Each bind of a video row starts a new thread, since getNetVideoBitmap blocks
                // while it reads the remote source.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bbb = getNetVideoBitmap(videoUrl);
                        // post runs the image update on the view's UI thread, where views may be
                        // changed.
                        ivCover.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null URL never matches, so nothing is loaded. A recycled row
                                // carries the newer URL in its tag and skips this older frame.
                                if (videoUrl != null && videoUrl.equals(ivCover.getTag(R.id.iv_cover))) {
                                    GlideUtil.setImgUrl3(mContext, bbb, ivCover);
                                }
                            }
                        });
                    }
                }).start();
                break;
            case 3:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.GONE);
                // File rows only reveal ll_file. The name, size and folder views are not filled
                // here, so they show whatever the layout or an earlier bind left in them.
                myViewHolder.ll_file.setVisibility(View.VISIBLE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                break;
            case 4:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.GONE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.VISIBLE);
                // The double-prime sign marks seconds; for example, a voice time of 8 prints 8″.
                myViewHolder.audio_time.setText(meet.getVoiceTime() + "″");
                // The cast assumes rl_voice sits directly in a LinearLayout in the row layout; any
                // other parent would throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myViewHolder.rl_voice.getLayoutParams();
                // Width grows with duration: 60 dp plus 10 dp per second, each converted to pixels
                // separately. For example, 5 seconds gives 60 dp + 50 dp = 110 dp.
                layoutParams.width = UIUtils.getPxByDp(60) + UIUtils.getPxByDp(meet.getVoiceTime() * 10);
                break;
            default:
                break;
        }

        //item的点击事件
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The listener receives the position captured when this row was bound, not a
                    // value re-read at click time.
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

        myViewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps the viewer to this one picture, even though the list field
                // is shared across rows.
                imgList.clear();
                imgList.add(meet.getContent());
                Intent intent = new Intent(mContext, LookPicActivity2.class);
                // The cast selects the Serializable overload of putExtra, since a List is not
                // statically Serializable. The viewer gets the list with index 0 selected.
                intent.putExtra("picUrl", (Serializable) imgList);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });

        myViewHolder.card_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击播放
                Intent intent = new Intent(mContext, PreviewActivity.class);
                // The video URL and a fixed from value of shop are the only extras PreviewActivity
                // receives.
                intent.putExtra("url", meet.getContent());
                intent.putExtra("from", "shop");
                mContext.startActivity(intent);
            }
        });
        myViewHolder.rl_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder is passed so playVoice can animate this row's play icon.
                playVoice(myViewHolder, meet.getContent());
            }
        });
    }

    /**
     * Acts as a toggle. If UIKitAudioArmMachine is already playing any record, it is only stopped.
     * Otherwise this row's icon animation starts and filePath plays until the completion callback
     * stops the animation.
     */
    private void playVoice(@NonNull final MyViewHolder myViewHolder, String filePath) {
        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        } else {
            myViewHolder.audio_play.setImageResource(R.drawable.play_voice_message);
            // The cast relies on play_voice_message being an animation-list drawable; getDrawable
            // returns the instance that was just set.
            final AnimationDrawable animationDrawable = (AnimationDrawable)myViewHolder.audio_play.getDrawable();
            animationDrawable.start();
            // 播放语音
            UIKitAudioArmMachine.getInstance().playRecord(filePath, new UIKitAudioArmMachine.AudioPlayCallback() {
                @Override
                public void playComplete() { // 播放完成
                    // The completion callback posts the stop to the icon's UI thread rather than
                    // touching the drawable directly.
                    myViewHolder.audio_play.post(new Runnable() {
                        @Override
                        public void run() {
                            animationDrawable.stop();
                        }
                    });
                }
            });
            // An IllegalStateException from the shared MediaPlayer is printed and swallowed in
            // both blocks, so playback started through UIKitAudioArmMachine goes on regardless.
            try {
                if (mpMediaPlayer.isPlaying()) {
                    mpMediaPlayer.release();
                }
                //开始播放
                mpMediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            try {
                mpMediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }


    /*获取网络视频的缩略图*/
    public static Bitmap getNetVideoBitmap(String url) {
        // Returns one frame of the video at url, or null when the source can't be set or no frame
        // comes back. It blocks on the network, so the bind code calls it off the UI thread.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed, so the request carries no extra headers.
            retriever.setDataSource(url, new HashMap());//传入网络视频地址
            // The no-argument form leaves the choice of frame to the retriever.
            bitmap = retriever.getFrameAtTime();//获取第一帧图片
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            // Catches any other runtime failure. The IllegalArgumentException catch has to come
            // before this one because it is a subclass; in the other order it would be unreachable
            // and not compile.
            e.printStackTrace();
        } finally {
            // release runs on every path to free the retriever, and the IOException it declares is
            // ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    //数据源的总数
    @Override
    public int getItemCount() {
        // The count follows mDatas directly, so a null list passed to the constructor throws here.
        return mDatas.size();
    }


    @Override
    public void onClick(View view) {
        // Reads back the Integer position that onBindViewHolder set as the row tag; a view without
        // that tag would fail the unboxing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_file_name)
        TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        TextView tv_file_size;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.iv_foler)
        ImageView iv_foler;
        @BindView(R.id.ll_file)
        LinearLayout ll_file;
        @BindView(R.id.card_video)
        CardView card_video;
        @BindView(R.id.card_img)
        CardView card_img;
        @BindView(R.id.rl_voice)
        RelativeLayout rl_voice;
        @BindView(R.id.audio_play)
        ImageView audio_play;
        @BindView(R.id.audio_time)
        TextView audio_time;

        /**
         * Shadows RecyclerView.ViewHolder's own itemView field, holding the same view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // ButterKnife.bind uses the generated
            // MeetRecordListOldAdapter$MyViewHolder_ViewBinding to fill the @BindView fields from
            // itemView, so they are set once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps, given the tapped view and the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
