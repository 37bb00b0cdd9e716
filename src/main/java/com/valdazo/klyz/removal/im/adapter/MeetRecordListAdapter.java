/*
 * Shows recorded meeting messages in a RecyclerView, one row per ImMeetFile, and picks a text,
 * image, video, file or voice panel from each message's type. onBindViewHolder fills the shared
 * header of avatar, name and time, switches the panels, and wires taps that open a picture viewer
 * or video preview or play a voice clip. Video covers come from a frame read off the remote video
 * on a new thread, and that frame is posted back only if the row still shows the same URL. Media
 * paths in the data are prefixed with Constant.IMGURL before use.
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
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ImMeetFile;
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

public class MeetRecordListAdapter extends RecyclerView.Adapter<MeetRecordListAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Backing list, read by position in onBindViewHolder and sized in getItemCount; it is held by
     * reference, not copied.
     */
    private List<ImMeetFile> mDatas;
    private Context mContext;
    /**
     * Reused scratch list for the picture viewer, cleared and refilled with one URL on each image
     * tap.
     */
    private List<String> imgList = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public MeetRecordListAdapter(Context context, List<ImMeetFile> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Swaps the list reference and redraws every row through notifyDataSetChanged.
     */
    public void setmDatas(List<ImMeetFile> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meet_record_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // onClick further down reads this Integer tag back as the row position.
        myViewHolder.itemView.setTag(position);
        ImMeetFile meet = mDatas.get(position);
        GlideUtil.setRoundImg(mContext, meet.getUserIcon(), myViewHolder.iv_head);
        myViewHolder.tv_name.setText(meet.getUserName());
        // Timestamp is shown as year-month-day and 24-hour hour:minute:second.
        myViewHolder.tv_time.setText(TimeUtils.longToString(meet.getTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        // Cases 0 to 4 each show one panel (text, image, video, file, voice) and hide the other
        // four, so a recycled row keeps no panel from its previous item; any other type leaves
        // visibility as the last bind set it.
        switch (meet.getMessageType()) {
            case 0:
                myViewHolder.tv_content.setVisibility(View.VISIBLE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.GONE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                FaceManager.handlerEmojiText(myViewHolder.tv_content, meet.getContent());
                break;
            case 1:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.VISIBLE);
                myViewHolder.card_video.setVisibility(View.GONE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                // Content holds a path that is appended to Constant.IMGURL to form the image URL.
                GlideUtil.setImgUrl(mContext, Constant.IMGURL + meet.getContent(), myViewHolder.iv_pic);
                break;
            case 2:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.VISIBLE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                final String videoUrl = Constant.IMGURL + meet.getContent();
                // The URL is stored under the iv_cover2 key so that the background result can
                // check whether this view still belongs to the same video.
                myViewHolder.iv_cover.setTag(R.id.iv_cover2, videoUrl);
                GlideUtil.setImgUrl3(mContext, null, myViewHolder.iv_cover);
                // Reading a frame opens the remote video, so it runs off the main thread; a new
                // thread starts on every bind of a video row, including rebinds while scrolling.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap frame = getNetVideoBitmap(videoUrl);
                        // Posting to the view moves the image update back to the main thread.
                        myViewHolder.iv_cover.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the holder was rebound meanwhile, the tag no longer matches
                                // and the frame is dropped; e.g. a holder rebound from URL A to
                                // URL B ignores the frame fetched for A.
                                if (videoUrl.equals(myViewHolder.iv_cover.getTag(R.id.iv_cover2))) {
                                    GlideUtil.setImgUrl3(mContext, frame, myViewHolder.iv_cover);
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
                myViewHolder.ll_file.setVisibility(View.VISIBLE);
                myViewHolder.rl_voice.setVisibility(View.GONE);
                // Only the file's path is carried, so the name comes from it and no size is shown.
                myViewHolder.tv_file_name.setText(com.blankj.utilcode.util.FileUtils.getFileName(meet.getContent()));
                break;
            case 4:
                myViewHolder.tv_content.setVisibility(View.GONE);
                myViewHolder.card_img.setVisibility(View.GONE);
                myViewHolder.card_video.setVisibility(View.GONE);
                myViewHolder.ll_file.setVisibility(View.GONE);
                myViewHolder.rl_voice.setVisibility(View.VISIBLE);
                // Duration is shown with a double-prime mark, e.g. 5 becomes 5″.
                myViewHolder.audio_time.setText(meet.getVoiceTime() + "″");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myViewHolder.rl_voice.getLayoutParams();//取控件当前的布局参数
                // The bubble is 60 dp plus 10 dp per second, each converted to pixels separately,
                // so a 5-second clip gets 60 dp + 50 dp = 110 dp.
                layoutParams.width = UIUtils.getPxByDp(60) + UIUtils.getPxByDp(meet.getVoiceTime() * 10);
                break;

        }


        // The listener captures the position given at this bind and reports it only when an
        // outside listener has been set.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Opens the picture viewer with a one-item list holding this row's image URL.
        myViewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgList.clear();
                imgList.add(Constant.IMGURL + meet.getContent());
                Intent intent = new Intent(mContext, LookPicActivity2.class);
                // The cast picks the Serializable overload of putExtra, and position 0 selects the
                // list's only entry.
                intent.putExtra("picUrl", (Serializable) imgList);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);

            }
        });

        myViewHolder.card_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PreviewActivity.class);
                intent.putExtra("url", Constant.IMGURL + meet.getContent());
                intent.putExtra("from", "shop");
                mContext.startActivity(intent);

            }
        });

        myViewHolder.rl_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built at tap time from the content captured at bind.
                playVoice(myViewHolder, Constant.IMGURL + meet.getContent());

            }
        });

    }

    /**
     * One player shared by every row of this adapter, created together with the adapter.
     */
    private MediaPlayer mpMediaPlayer = new MediaPlayer();

    /**
     * Toggles the shared UIKitAudioArmMachine: a tap while any record is playing stops it;
     * otherwise it starts this row's voice animation and plays voiceUrl.
     */
    private void playVoice(@NonNull MyViewHolder myViewHolder, String voiceUrl) {

        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        } else {
            myViewHolder.audio_play.setImageResource(R.drawable.play_voice_message);
            // The drawable set just above must be an AnimationDrawable for this cast to succeed.
            AnimationDrawable animationDrawable = (AnimationDrawable) myViewHolder.audio_play.getDrawable();
            animationDrawable.start();
                UIKitAudioArmMachine.getInstance().playRecord(voiceUrl, new UIKitAudioArmMachine.AudioPlayCallback() {

                    @Override
                    public void playComplete() {

                        // Stopping the animation is posted to the view, so it runs on the main
                        // thread whichever thread calls playComplete.
                        myViewHolder.audio_play.post(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                            }
                        });
                    }


                });
                // An IllegalStateException from the shared player is only logged, so the playback
                // already started above goes on.
                try {
                    if (mpMediaPlayer.isPlaying()) {
                        mpMediaPlayer.release();
                    }
                    mpMediaPlayer.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

        }
    }

    /**
     * Returns a frame chosen by getFrameAtTime() from the remote video, or null when the source
     * can't be opened or no frame is found; these failures are logged and not rethrown.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url去获取图片，内部实现连接输入流，再获取帧。
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Release runs in every case, and the catch is needed because release is declared to
            // throw IOException.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }
    @Override
    public int getItemCount() {
        // The count follows whichever list reference is held at the moment.
        return mDatas.size();
    }

    /**
     * The view passed in must carry the Integer position tag that onBindViewHolder sets, or the
     * cast fails.
     */
    @Override
    public void onClick(View v) {
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Callback for row taps, given the tapped view and its adapter position.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }


    /**
     * Holds a row's subviews, which ButterKnife fills through the generated binding when the
     * holder is built.
     */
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
        @BindView(R.id.iv_cover2)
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
         * This field hides RecyclerView.ViewHolder's own itemView and is set to the same view.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding comes after the super call, and because every lookup is required, all
            // annotated fields are non-null once it returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
