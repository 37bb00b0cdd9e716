/*
 * Feeds a RecyclerView with video entries, giving each one a full-size player cell with its
 * counts, author avatar or live badge, a description with tappable topic tags, and action buttons.
 * onBindViewHolder fills the cell from the VideoInfoBean at its position and attaches fresh
 * listeners on every bind. Nearly every action first checks that the cached user has a non-empty
 * id and shows the login prompt otherwise. Work that needs the host screen is handed to the Click
 * callback along with the cell position. Like and follow taps change the beans in place in the
 * list passed to the constructor, so the caller sees those changes in its own list.
 */
package com.valdazo.klyz.removal.other.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.constant.Content;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.other.activity.TopicParticipationActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.NumberFormatUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.TagTopicBean;
import com.valdazo.klyz.removal.video.dialog.ShareDialog1;
import com.valdazo.klyz.removal.video.view.DouYinHeaderView;
import com.valdazo.klyz.removal.video.view.Love;
import com.valdazo.klyz.removal.video.view.MyClickListener;
import com.valdazo.klyz.removal.weiget.tag.TagTextView;
import com.valdazo.klyz.removal.weiget.tag.TagTextViewSpan;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayAdapter extends RecyclerView.Adapter<VideoPlayAdapter.VideoHolder> {


    /**
     * Used to inflate layouts, load images, start activities, show dialogs and the login prompt.
     */
    private Activity context;
    /**
     * The same list object the caller passed in, not a copy; getItemCount and getItem read it
     * directly, and click handlers write into its elements.
     */
    private List<VideoInfoBean> videos;
    /**
     * The host's receiver for actions the adapter cannot finish by itself; it must not be null,
     * because handlers call it without a check.
     */
    private Click click;
    /**
     * When true, taps on the avatar or nickname do nothing for a logged-in user instead of opening
     * the author's profile page.
     */
    private boolean homePage;


    public VideoPlayAdapter(List<VideoInfoBean> videos, Activity context, Click click, boolean homePage) {
        this.videos = videos;
        this.context = context;
        this.click = click;
        this.homePage = homePage;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the new view detached, because RecyclerView attaches item views
        // itself; passing parent still lets the layout params from the item XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_player, parent, false);
        return new VideoHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(VideoHolder holder, final int position) {

        // Taken once per bind; the listeners below capture both this bean and the bind-time
        // position.
        VideoInfoBean item = videos.get(position);

        // A portrait cover is cropped to fill the cell, anything else is fitted whole. For
        // example, width 720 and height 1280 gives 720 < 1280, so CENTER_CROP; 1920 by 1080 gives
        // FIT_CENTER. When either size is empty the scale type is left unchanged, so a recycled
        // cell keeps its previous one. A non-numeric size is caught and logged.
        try {
            if (!TextUtils.isEmpty(item.getIconWidth()) && !TextUtils.isEmpty(item.getIconHeight())) {
                if (Integer.parseInt(item.getIconWidth()) < Integer.parseInt(item.getIconHeight())) {
                    holder.thumb_.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    holder.thumb_.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
        }
        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.thumb_);
        // A count of -1 means the value is not known, and the label is cleared rather than showing
        // a number; the same rule applies to likes and shares below.
        if (-1 != item.getCommentsNum()) {
            holder.tvCommend.setText(NumberFormatUtil.getFormatStr(item.getCommentsNum() + ""));
        } else {
            holder.tvCommend.setText("");
        }

        if (-1 != item.getLikeNum()) {
            holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getLikeNum())));
        } else {
            holder.tvThumb.setText("");
        }
        if (-1 != item.getShareNum()) {
            holder.tvShare.setText(NumberFormatUtil.getFormatStr(String.valueOf(item.getShareNum())));
        } else {
            holder.tvShare.setText("");
        }

        // Only 0 counts as not liked; any other value shows the liked frame.
        if (item.getUserLike() == 0) {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
        } else {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
        }

        // A userLive of 0 shows the plain round avatar. Any other value shows the live-style
        // header instead, and taps on it go to gotoLive. The separate live entry row is hidden in
        // both cases.
        try {
            if (item.getUserLive() == 0) {
                holder.ll_into_live.setVisibility(View.GONE);
                holder.rl_dy.setVisibility(View.GONE);
                holder.info.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(context, item.getUserPhoto(), holder.info);
                holder.tvTitle.text(item.getVideoDescribe());
            } else {
                holder.ll_into_live.setVisibility(View.GONE);
                holder.rl_dy.setVisibility(View.VISIBLE);
                holder.info.setVisibility(View.GONE);
                holder.dy_info.setImgUrl(item.getUserPhoto());
                holder.tvTitle.text(item.getVideoDescribe());
            }
        } catch (Exception e) {
            // If any step above throws, the cell falls back to the plain avatar layout.
            holder.rl_dy.setVisibility(View.GONE);
            holder.info.setVisibility(View.VISIBLE);
            GlideUtil.setUserImgUrl(context, item.getUserPhoto(), holder.info);
        }
        // The nickname is shown with an "@ " prefix; a null nickname would show up as the text
        // null.
        holder.nickname.setText("@ " + item.getUserNickName());
        // A value of 1 means the author is already followed, so the follow button icon is hidden.
        // addedIv stays hidden in both branches.
        if (item.getUserRelate() == 1) {
            holder.addIv.setVisibility(View.GONE);
            holder.addedIv.setVisibility(View.GONE);
        } else {
            holder.addIv.setVisibility(View.VISIBLE);
            holder.addedIv.setVisibility(View.GONE);
        }

        // Tapping a topic tag inside the description opens the topic screen, with the tag's id
        // passed as the topicid extra.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean tag) {

                Intent intent = new Intent(context, TopicParticipationActivity.class);
                intent.putExtra("topicid", tag.getTopicId());
                context.startActivity(intent);
            }
        });

        // A logged-in tap opens the author's profile page, unless the adapter is showing the home
        // page. A tap with no logged-in user always shows the login prompt.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    if (!homePage) {
                        Intent intent = new Intent(context, PersonalHomePageActivity.class);
                        intent.putExtra("INTENT_OTHER_USER_ID", item.getUserId());
                        context.startActivity(intent);
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        //点击头像进入直播
        holder.rl_dy.setOnClickListener(new View.OnClickListener() {
            // Every handler reports the position captured at bind time, so the cell must be
            // rebound after items are inserted or removed for that number to stay correct.
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // Same behaviour as the avatar tap: it opens the author's profile page unless homePage is
        // set.
        holder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    if (!homePage) {
                        Intent intent = new Intent(context, PersonalHomePageActivity.class);
                        intent.putExtra("INTENT_OTHER_USER_ID", item.getUserId());
                        context.startActivity(intent);
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        // The report action is passed to the host by position once the user is logged in.
        holder.layoutJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.juBao(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // The author viewing their own video gets the delete entry instead of the reward entry.
        // Everyone else, including a user who is not logged in, sees the reward entry.
        if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
            if (UserInfoCache.getUserBean().getId().equals(item.getUserId())) {
                holder.layoutReward.setVisibility(View.GONE);
                holder.layoutInoDeleteVideo.setVisibility(View.VISIBLE);
            } else {
                holder.layoutReward.setVisibility(View.VISIBLE);
                holder.layoutInoDeleteVideo.setVisibility(View.GONE);
            }
        } else {
            holder.layoutReward.setVisibility(View.VISIBLE);
            holder.layoutInoDeleteVideo.setVisibility(View.GONE);
        }
        // Reward taps go to giftList; delete taps below go to deleteVideo together with the bean's
        // uuId.
        holder.layoutReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.giftList(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        holder.layoutInoDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.deleteVideo(position, item.getUuId());
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        holder.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    // A new share dialog is built for each tap. Its four callbacks are wired
                    // straight through to the matching Click methods, so the host handles share
                    // results, download and duet.
                    ShareDialog1 dialog = new ShareDialog1(context, Constant.videoFEN, item, "3");
                    dialog.showDialog();
                    dialog.setCallBack(new ShareDialog1.CallBack() {
                        @Override
                        public void click() {
                            click.shareCallBack();
                        }
                    });
                    dialog.setSuccessCallBack(new ShareDialog1.SuccessCallBack() {
                        @Override
                        public void success_share() {
                            click.shareSuccessCallBack();
                        }
                    });
                    dialog.setxiazai(new ShareDialog1.xiazaiback() {
                        @Override
                        public void xiazai() {
                            click.xiazai();
                        }
                    });
                    dialog.sethepai(new ShareDialog1.hepaiback() {
                        @Override
                        public void hepai() {
                            click.hepai();
                        }
                    });
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // Comment taps pass only the position; the host looks up the video itself.
        holder.commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.commend(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // Toggles the like locally before telling the host through thumb, so the icon and count
        // change at once.
        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    int likeNum;
                    // The check reads the captured bean while the writes go through
                    // videos.get(position). Both are the same object as long as the list has not
                    // changed since this bind.
                    if (item.getUserLike() == 1) {
                        videos.get(position).setUserLike(0);

                        likeNum = videos.get(position).getLikeNum();
                        likeNum -= 1;

                        // The count is kept from going negative. For example, unliking with a
                        // stored count of 0 gives -1, which is clamped back to 0.
                        if (likeNum < 0) {
                            likeNum = 0;
                        }
                        videos.get(position).setLikeNum(likeNum);
                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                    } else {
                        // Liking adds one to the count and plays the like animation.
                        videos.get(position).setUserLike(1);
                        likeNum = videos.get(position).getLikeNum();
                        likeNum += 1;
                        videos.get(position).setLikeNum(likeNum);
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        // The cast relies on animalist being an animation-list drawable; any other
                        // drawable type would throw ClassCastException here.
                        AnimationDrawable drawable = (AnimationDrawable) holder.ivThumb.getBackground();

                        if (drawable != null) {
                            drawable.start();
                        }
                    }
                    // The label is refreshed from the bean after either branch, so it shows the
                    // value that was just stored.
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // Makes the content area claim touches as a clickable view. Its taps then go through the
        // touch listener below, which tells single taps from double taps.
        holder.down.setClickable(true);

        // A single tap is handed to the host through one; a double tap is handled here as a like.
        holder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                //单击
                click.one();
            }

            @Override
            public void doubleClick() {
                // The heart overlay is shown on every double tap, even when the user is not logged
                // in or the video is already liked.
                holder.loves.setVisibility(View.VISIBLE);
                //双击
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    // A double tap only ever likes: if the video is already liked, nothing changes
                    // and thumb is not called.
                    if (item.getUserLike() == 0) {
                        videos.get(position).setUserLike(1);
                        int likeNum = videos.get(position).getLikeNum();
                        likeNum += 1;
                        videos.get(position).setLikeNum(likeNum);
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);
                        AnimationDrawable drawable = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (drawable != null) {
                            drawable.start();
                        }

                        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                        click.thumb(position);
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));

        // Follow tap: following yourself is refused with a short toast and goes no further.
        holder.menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    if (UserInfoCache.getUserBean().getId().equals(item.getUserId())) {
                        ToastUtils.showShort("不能关注自己");
                        return;
                    }
                    // Marks every loaded video by the same author as followed, not just this one.
                    // Cells that are already visible only show the change when they are next
                    // rebound, because no notify call is made here.
                    for (int i = 0; i < videos.size(); i++) {
                        if (videos.get(i).getUserId().equals(item.getUserId())) {
                            videos.get(i).setUserRelate(1);
                        }
                    }
                    // The host is told about the follow after the local flags have been set.
                    click.follow(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.ic_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Instead of calling Click, this posts a MessageEvent with its type and the author's id on
        // the default EventBus, for whichever subscriber handles that type.
        holder.llTiLLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    MessageEvent messgae = new MessageEvent();
                    messgae.setType(Content.VIDOESHIPIN);
                    messgae.setUserid(item.getUserId());
                    EventBus.getDefault().post(messgae);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // Same action as tapping the live-style avatar: the host opens the live room for this
        // position.
        holder.ll_into_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
    }

    /**
     * Reads the shared list's current size; the caller must notify the adapter after changing that
     * list.
     */
    @Override
    public int getItemCount() {
        return videos.size();
    }


    /**
     * Holds direct references to the cell's child views so each bind avoids repeated lookups; the
     * fields are package-private so the binding class can set them.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumb_)
        ImageView thumb_;
        @BindView(R.id.menu_add_iv)
        ImageView addIv;
        @BindView(R.id.menu_added_iv)
        ImageView addedIv;
        @BindView(R.id.menu_add)
        RelativeLayout menuAdd;
        @BindView(R.id.tv_commend)
        TextView tvCommend;
        @BindView(R.id.tv_thumb)
        TextView tvThumb;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;

        @BindView(R.id.layout_commend)
        LinearLayout commend;

        @BindView(R.id.layout_share)
        LinearLayout layoutShare;

        @BindView(R.id.layout_thumb)
        LinearLayout layoutThumb;
        @BindView(R.id.layout_juBao)
        LinearLayout layoutJuBao;
        @BindView(R.id.info)
        ImageView info;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(com.belnoto.common.R.id.tv_title)
        TagTextView tvTitle;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.name)
        TextView nickname;

        @BindView(R.id.person)
        LinearLayout person;

        @BindView(R.id.layout_content)
        RelativeLayout down;

        @BindView(R.id.love)
        Love loves;

        @BindView(R.id.tv_your_follow)
        TextView followTv;

        @BindView(R.id.tuijian_gg)
        TextView tuijianGg;

        @BindView(R.id.ic_shop)
        TextView ic_shop;
        @BindView(R.id.dy_info)
        DouYinHeaderView dy_info;
        @BindView(R.id.rl_dy)
        RelativeLayout rl_dy;

        @BindView(R.id.ll_tiL_link)
        LinearLayout llTiLLink;

        @BindView(R.id.ll_into_live)
        LinearLayout ll_into_live;
        @BindView(R.id.layout_reward)
        LinearLayout layoutReward;
        @BindView(R.id.layout_ino_deleteVideo)
        LinearLayout layoutInoDeleteVideo;

        VideoHolder(View view) {
            super(view);
            // Fills every @BindView field before the holder is returned, so onBindViewHolder can
            // use them without null checks.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Actions the host screen carries out; position arguments are adapter positions taken at bind
     * time.
     */
    public interface Click {

        void commend(int position);

        void thumb(int position);

        void follow(int position);


        void shareCallBack();

        void juBao(int position);

        void gotoLive(int position);

        void shareSuccessCallBack();

        void xiazai();

        void hepai();

        void tuijianGg(String url, String type);

        void one();

        void thumb1(int view, AnimationDrawable drawable);

        void jump(String url, String type);

        void giftList(int position);

        void deleteVideo(int position,String videoId);

    }

    /**
     * Returns the live bean from the shared list, so changes made to it are seen by the adapter;
     * an out-of-range position throws IndexOutOfBoundsException.
     */
    public VideoInfoBean getItem(int position) {
        return videos.get(position);
    }

}
