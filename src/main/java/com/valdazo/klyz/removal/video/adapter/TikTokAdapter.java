package com.valdazo.klyz.removal.video.adapter;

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

/**
 * Adapter for the full-screen video feed. Click handlers change the caller's list in place (like
 * state, like count, follow state) and update the bound views directly; they never call a notify
 * method, so other rows show the change only when they are next bound.
 */
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {

    private List<VideoInfoBean> videos;
    private Activity context;
    private Click click;
    private boolean isAttentionEnter;


    /**
     * The list is kept by reference, not copied. When isAttentionEnter is true, the follow label
     * is always hidden and the share dialog gets "1" instead of "0".
     */
    public TikTokAdapter(List<VideoInfoBean> videos, Activity context, Click click, boolean isAttentionEnter) {
        this.videos = videos;
        this.context = context;
        this.click = click;
        this.isAttentionEnter = isAttentionEnter;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tiktop_item_tuijian, parent, false);
        return new VideoHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        // Handlers below capture this item and this position at bind time.
        final VideoInfoBean item = videos.get(position);

        try {
            // Cover scaling depends on orientation. For example, width "720" and height "1280"
            // give CENTER_CROP, which fills the page, while "1280" by "720" gives FIT_CENTER. If
            // either value is empty or not a number, the scale type is left as it was, which may
            // come from an earlier item on a recycled holder.
            if (!TextUtils.isEmpty(item.getIconWidth()) && !TextUtils.isEmpty(item.getIconHeight())) {
                //封面宽度小于高度
                if (Integer.parseInt(item.getIconWidth()) < Integer.parseInt(item.getIconHeight())) {
                    holder.thumb_.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    //宽度不小于高度，完整显示并居中
                    holder.thumb_.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        GlideUtil.setImgUrl2(context, item.getIconVideoUrl(), holder.thumb_);
        // A count of -1 shows blank text instead of a number. The same rule applies to likes and
        // shares below.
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

        // A userLike of 0 selects dx_00000, and any other value selects dx_00024.
        if (item.getUserLike() == 0) {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
        } else {
            holder.ivThumb.setBackgroundResource(R.drawable.dx_00024);
        }

        // A userLive of 0 shows the plain avatar in info. Any other value shows the rl_dy header
        // instead. ll_into_live is hidden in both cases. If anything throws, the plain avatar is
        // shown, and the title is not set on that path.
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
            holder.rl_dy.setVisibility(View.GONE);
            holder.info.setVisibility(View.VISIBLE);
            GlideUtil.setUserImgUrl(context, item.getUserPhoto(), holder.info);
        }

        holder.nickname.setText("@ " + item.getUserNickName());

        // addedIv is hidden in every case. addIv shows only when userRelate is not 1.
        if (item.getUserRelate() == 1) {
            holder.addIv.setVisibility(View.GONE);
            holder.addedIv.setVisibility(View.GONE);
        } else {
            holder.addIv.setVisibility(View.VISIBLE);
            holder.addedIv.setVisibility(View.GONE);
        }

        // Tapping a topic tag in the description opens that topic by its id.
        holder.tvTitle.setCallback(new TagTextViewSpan.Callback<TagTopicBean>() {
            @Override
            public void onClick(TagTopicBean bean) {
                Intent intent = new Intent(context, TopicParticipationActivity.class);
                intent.putExtra("topicid", bean.getTopicId());
                context.startActivity(intent);
            }

        });

        // getVideoType must not be null here, because a switch on a null String throws
        // NullPointerException. Only type "2" makes the label visible. Type "3" sets the text but
        // leaves the label hidden.
        if (isAttentionEnter) {
            holder.followTv.setVisibility(View.GONE);
        } else {
            switch (item.getVideoType()) {
                case "0":
                    holder.followTv.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.followTv.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.followTv.setVisibility(View.VISIBLE);
                    holder.followTv.setText(context.getResources().getString(R.string.str_adapter_your_gz));
                    break;
                case "3":
                    holder.followTv.setVisibility(View.GONE);
                    holder.followTv.setText(context.getResources().getString(R.string.l_nearren));
                    break;
                default:
                    holder.followTv.setVisibility(View.GONE);
                    break;
            }
        }

        if (item.getVideoGoods() == 1) {
            holder.llTiLLink.setVisibility(View.VISIBLE);
        } else {
            holder.llTiLLink.setVisibility(View.GONE);
        }

        // Every handler treats a non-empty cached user id as logged in. Otherwise it shows the
        // login prompt and does nothing else.
        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", item.getUserId());
                    context.startActivity(intent);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        holder.rl_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });
        holder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", item.getUserId());
                    context.startActivity(intent);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.layoutJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.juBao(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.layoutReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.giftList(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        holder.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    // The share dialog receives "1" when the feed was opened from the attention
                    // entry and "0" otherwise.
                    String iscareState;
                    if (isAttentionEnter) {
                        iscareState = "1";
                    } else {
                        iscareState = "0";
                    }
                    //分享功能
                    ShareDialog1 dialog = new ShareDialog1(context, Constant.videoFEN, item, iscareState);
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


        holder.commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.commend(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });
        // Toggles the like. An unlike lowers the count but never below 0: a count of 0 stays 0
        // instead of becoming -1. A like raises the count and plays the animation. The text is
        // redrawn from the list before the host is told through thumb.
        holder.layoutThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    if (item.getUserLike() == 1) {
                        videos.get(position).setUserLike(0);
                        int num = videos.get(position).getLikeNum() - 1;
                        videos.get(position).setLikeNum(num < 0 ? 0 : num);
                        holder.ivThumb.setBackgroundResource(R.drawable.dx_00000);
                    } else {
                        videos.get(position).setUserLike(1);
                        int num = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(num);
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);

                        // This cast requires animalist to be an AnimationDrawable. Any other
                        // drawable type throws ClassCastException.
                        AnimationDrawable background = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (background != null) {
                            background.start();
                        }
                    }
                    holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                    click.thumb(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

        // Being clickable makes the view consume the down event, so the rest of the gesture
        // reaches the touch listener.
        holder.down.setClickable(true);

        // A single tap only notifies the host. A double tap can like but never unlike, and it
        // always shows the loves view for a logged-in user.
        holder.down.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                click.one();
            }

            @Override
            public void doubleClick() {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    holder.loves.setVisibility(View.VISIBLE);
                    if (item.getUserLike() == 0) {
                        videos.get(position).setUserLike(1);
                        int num = videos.get(position).getLikeNum() + 1;
                        videos.get(position).setLikeNum(num);
                        holder.ivThumb.setBackgroundResource(R.drawable.animalist);

                        AnimationDrawable background = (AnimationDrawable) holder.ivThumb.getBackground();
                        if (background != null) {
                            background.start();
                        }
                        holder.tvThumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(position).getLikeNum())));
                        click.thumb(position);
                    }
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        }));

        // Following yourself is refused with a toast. Every user id in the list must be non-null
        // for the loop.
        holder.menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    if (UserInfoCache.getUserBean().getId().equals(item.getUserId())) {
                        ToastUtils.showShort("不能关注自己");
                        return;
                    } else {
                        // Marks every item by the same author as followed, so their add buttons
                        // are hidden when those rows are rebound.
                        for (int i = 0; i < videos.size(); i++) {
                            if (videos.get(i).getUserId().equals(item.getUserId())) {
                                videos.get(i).setUserRelate(1);
                            }
                        }
                        click.follow(position);
                    }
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

        // Posts the author id on the default EventBus with type VIDOESHIPIN. This adapter does not
        // handle the event itself.
        holder.llTiLLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(Content.VIDOESHIPIN);
                    messageEvent.setUserid(item.getUserId());
                    EventBus.getDefault().post(messageEvent);
                } else {
                    LoginUtils.showLogin(context);
                }

            }
        });

        // This button and the rl_dy header both lead to gotoLive for the same position.
        holder.ll_into_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    click.gotoLive(position);
                } else {
                    LoginUtils.showLogin(context);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Callbacks to the host. Position arguments index the list given to the constructor.
     */
    public interface Click {
        void giftList(int position);

        void thumb1(int position, AnimationDrawable animationDrawable);

        void thumb(int position);

        void commend(int position);
        void gotoLive(int p);
        void juBao(int p);

        void follow(int p);

        void one();

        void jump(String url, String type);

        void tuijianGg(String adid, String place);

        void shareCallBack();

        void shareSuccessCallBack();

        void xiazai();

        void hepai();

    }

    /**
     * Views for one feed page. ButterKnife fills the fields in the constructor, so they are
     * non-null after that. tvTitle takes its id from the common library's R.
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
        @BindView(R.id.layout_reward)
        LinearLayout layoutReward;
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
        @BindView(R.id.layout_menu)
        LinearLayout layout_menu;

        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public VideoInfoBean getItem(int i) {
        return videos.get(i);
    }
}
