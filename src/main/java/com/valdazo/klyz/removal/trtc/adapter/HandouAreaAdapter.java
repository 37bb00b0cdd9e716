/*
 * Shows chat messages from HandouMsgBean.ObjBean in a RecyclerView, one handou_msg_item row each,
 * with a time header, sender name, role badge and avatar. The message body is a text bubble, a
 * sized image or a file entry, chosen by the message type. onBindViewHolder fills each row from
 * the bean at its position. The currentTime field carries the time of the last shown header from
 * one bind to the next, so whether a row shows its time depends on the row bound before it. Taps
 * on the body or image go to the OnViewClickListener set through setOnViewClickListener, if there
 * is one.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.HandouMsgBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.Utils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HandouAreaAdapter extends RecyclerView.Adapter<HandouAreaAdapter.HelpViewHolder> {
    /**
     * Held as the same list object passed to the constructor, so later changes the caller makes to
     * it are seen on the next bind or count.
     */
    private List<HandouMsgBean.ObjBean> mList;
    private Context mContext;
    /**
     * Creation time of the row whose time header was last shown; onBindViewHolder writes it and
     * compares each later row against it.
     */
    private long currentTime;
    /**
     * Null until setOnViewClickListener is called; every click handler checks for null, so taps
     * before then do nothing.
     */
    private HandouAreaAdapter.OnViewClickListener onItemClick;

    public HandouAreaAdapter(Context context, ArrayList<HandouMsgBean.ObjBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnViewClickListener(HandouAreaAdapter.OnViewClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.handou_msg_item, parent, false);
        return new HelpViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HandouAreaAdapter.HelpViewHolder holder, int position) {
        HandouMsgBean.ObjBean bean = mList.get(position);
        // The first row always resets currentTime and shows its time, unless that time is below 1,
        // which hides the header.
        if (position == 0) {
            currentTime = bean.getCreateDate();
            if (bean.getCreateDate() < 1) {
                holder.mTime.setVisibility(View.GONE);
            } else {
                holder.mTime.setVisibility(View.VISIBLE);
            }
            // When formatTimeB returns the literal "今天", the year is left out (MM-dd HH:mm); any
            // other result uses the full yyyy-MM-dd HH:mm.
            if ("今天".equals(LKTimeUtil.getInstance().formatTimeB(bean.getCreateDate()))) {
                holder.mTime.setText(TimeUtils.longToString
                        (bean.getCreateDate(), "MM-dd HH:mm"));
            } else {
                holder.mTime.setText(TimeUtils.longToString(bean.getCreateDate(), "yyyy-MM-dd HH:mm"));
            }
        } else {
            // show the time again only when more than 30 minutes have passed
            if (currentTime - bean.getCreateDate() > 30 * 60 * 1000) {
                currentTime = bean.getCreateDate();
                if (bean.getCreateDate() < 1) {
                    holder.mTime.setVisibility(View.GONE);
                } else {
                    holder.mTime.setVisibility(View.VISIBLE);
                }
                if ("今天".equals(LKTimeUtil.getInstance().formatTimeB(bean.getCreateDate()))) {
                    holder.mTime.setText(TimeUtils.longToString(bean.getCreateDate(), "MM-dd HH:mm"));
                } else {
                    holder.mTime.setText(TimeUtils.longToString(bean.getCreateDate(), "yyyy-MM-dd HH:mm"));
                }
            } else {
                // The header is hidden explicitly here because a recycled holder may still show
                // the time of the row it held before.
                holder.mTime.setVisibility(View.GONE);
            }
        }
        holder.mName.setText(bean.getNickName());
        // A non-empty user type shows the badge. "1" and "2" each set their own background and
        // label, while any other value leaves the label empty and keeps the background the
        // recycled view last had.
        if (!StringUtils.isEmpty(bean.getUserType())) {
            holder.mCharacter.setVisibility(View.VISIBLE);
            String userType = "";
            if (bean.getUserType().equals("1")) {
                holder.mCharacter.setBackground(mContext.getResources().getDrawable(R.drawable.handou_bg_shape1));
                userType = "主持人";
            } else if (bean.getUserType().equals("2")) {
                holder.mCharacter.setBackground(mContext.getResources().getDrawable(R.drawable.handou_bg_shape2));
                userType = "管理员";
            }
            holder.mCharacter.setText(userType);
        } else {
            holder.mCharacter.setVisibility(View.GONE);
        }

        // With no avatar URL the default head image is loaded directly; otherwise GlideUtil
        // receives the URL together with that same default image.
        if (StringUtils.isEmpty(bean.getUserImageUrl())) {
            Glide.with(mContext).load(R.mipmap.default_head_img).into(holder.mHeadIcon);
        } else {
            GlideUtil.setImgUrl(mContext, bean.getUserImageUrl(), R.mipmap.default_head_img, holder.mHeadIcon);
        }
        // Each case sets the visibility of all three body views because holders are reused, and a
        // row would otherwise keep parts of the previous message's layout; a type outside "0" to
        // "7" changes none of them.
        switch (bean.getType()) {
            case "0":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.GONE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getContent());
                break;
            case "1":
                holder.mLayMsg.setVisibility(View.GONE);
                holder.mFileIcon.setVisibility(View.GONE);
                holder.mLayMsgImg.setVisibility(View.VISIBLE);
                try {
                    // Example: for content ending in _300*200.jpg, the width string is "300" and
                    // the height "200". If dip2px returns 450 for 150, the height becomes
                    // (int)(450 / 1.5) = 300, which keeps the picture's aspect ratio at a fixed
                    // width.
                    String picWidth = getPicWidth(bean.getContent());
                    String picHigth = getPicHigth(bean.getContent());
                    int mRandomHeight = Utils.dip2px(mContext, 150);
                    float aFloat = Float.valueOf(picWidth);
                    float bFloat = Float.valueOf(picHigth);
                    int mRandomHeight1 = (int) (mRandomHeight / (aFloat / bFloat));
                    ViewGroup.LayoutParams params = holder.mLayMsgImg.getLayoutParams();
                    params.width = mRandomHeight;
                    params.height = mRandomHeight1;
                    holder.mLayMsgImg.setLayoutParams(params);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Empty content loads the failure icon directly; otherwise the content is used as
                // the image URL, with the same icon passed to GlideUtil.
                if (StringUtils.isEmpty(bean.getContent())) {
                    Glide.with(mContext).load(R.mipmap.icon_photo_failure).into(holder.mLayMsgImg);
                } else {
                    String picThumbnail = bean.getContent();
                    GlideUtil.setImgUrl(mContext, picThumbnail, R.mipmap.icon_photo_failure, holder.mLayMsgImg);
                }
                // Only image rows set a listener on the image view, and it reports the bean bound
                // at this time.
                holder.mLayMsgImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            onItemClick.onItemClick(bean);
                        }
                    }
                });
                break;
            // Types "2" to "7" share one file layout that shows the file name with a type-specific
            // icon; the cases differ only in the icon resource.
            case "4":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.VISIBLE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getFileName());
                holder.mFileIcon.setImageResource(R.mipmap.icon_ppt);
                break;
            case "2":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.VISIBLE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getFileName());
                holder.mFileIcon.setImageResource(R.mipmap.icon_doc);
                break;
            case "3":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.VISIBLE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getFileName());
                holder.mFileIcon.setImageResource(R.mipmap.icon_xls);
                break;
            case "5":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.VISIBLE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getFileName());
                holder.mFileIcon.setImageResource(R.mipmap.icon_pdf);
                break;
            case "6":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.VISIBLE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getFileName());
                holder.mFileIcon.setImageResource(R.mipmap.icon_mp3);
                break;
            case "7":
                holder.mLayMsg.setVisibility(View.VISIBLE);
                holder.mFileIcon.setVisibility(View.VISIBLE);
                holder.mLayMsgImg.setVisibility(View.GONE);
                holder.mLayMsg.setBackground(mContext.getResources().getDrawable(R.drawable.msg_bg_shape_gray));
                holder.mMsgContent.setText(bean.getFileName());
                holder.mFileIcon.setImageResource(R.mipmap.icon_wav);
                break;
        }
        // This bubble listener is set for every row, image rows included. It replaces any listener
        // the recycled view had, so a tap reports the bean currently bound.
        holder.mLayMsg.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(bean);
            }
        });
    }

    // picture urls carry the size as "..._width*height.ext"
    private String getPicWidth(String picUrl) {
        // Example: "a/b_300*200.jpg" has its last '*' after its last '_', so the text between
        // them, "300", is returned. With no '*' the whole URL comes back unchanged; with a '*' but
        // no '_', the substring starts at index 0.
        if (picUrl != null && picUrl.length() > 0) {
            String subString = picUrl;
            int startPoint = subString.lastIndexOf('*');
            int endpoint = subString.lastIndexOf('_');
            if (startPoint > -1 && startPoint < subString.length()) {
                subString = subString.substring(endpoint + 1, startPoint);
            }
            return subString;
        } else {
            return picUrl;
        }
    }

    /**
     * Works like getPicWidth but reads between the last '*' and the last '.': for
     * "a/b_300*200.jpg" it returns "200". With no '.' the whole URL is returned; with a '.' but no
     * '*', everything before that dot is returned.
     */
    private String getPicHigth(String picUrl) {
        if (picUrl != null && picUrl.length() > 0) {
            String subString = picUrl;
            int startPoint = subString.lastIndexOf('.');
            int endpoint = subString.lastIndexOf('*');
            if (startPoint > -1 && startPoint < subString.length()) {
                subString = subString.substring(endpoint + 1, startPoint);
            }
            return subString;
        } else {
            return picUrl;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the bean of the tapped row, for image taps and bubble taps alike.
     */
    public interface OnViewClickListener {
        void onItemClick(HandouMsgBean.ObjBean objBean);
    }

    /**
     * The fields are package-visible so the generated binding class can assign them;
     * ButterKnife.bind in the constructor fills them from the inflated row.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_icon)
        CircleImageView mHeadIcon;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.tv_Character)
        TextView mCharacter;
        @BindView(R.id.name_left)
        TextView mName;
        @BindView(R.id.msg_content_tv_left)
        TextView mMsgContent;
        @BindView(R.id.msg_content_file_left)
        ImageView mFileIcon;
        @BindView(R.id.lay_content)
        RelativeLayout mLayMsg;
        @BindView(R.id.lay_img)
        ImageView mLayMsgImg;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
