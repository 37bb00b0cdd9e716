/*
 * Renders a live room's chat list for a ListView. Each PersonObj becomes either a one-line notice
 * row (message type "0") or a chat row (any other type). A chat row holds optional badge icons,
 * the sender's name coloured by sex, the message body and an occasional time header. getView picks
 * the row kind through getItemViewType and reuses recycled views through the two holder classes.
 * For chat rows it builds one SpannableString whose leading placeholder characters are covered by
 * image spans. The constructor keeps the caller's list itself, and headerTimeBefore recomputes
 * time headers from earlier rows.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.widget.CenterImageSpan;
import com.tencent.qcloud.uikit.greendao.PersonObj;

import java.util.ArrayList;

public class DiscussAreaAdapter extends BaseAdapter {
    /**
     * Backing rows, shared with the caller: getView reads them by position and
     * notifyDataSetChanged removes the head entry, so the caller's list loses that entry too.
     */
    private ArrayList<PersonObj> mObjList;
    /**
     * Used to inflate row layouts and to load badge drawables from its resources.
     */
    private Activity mActivity;
    /**
     * Create time of the latest header, written by getView; for rows after the first it is
     * overwritten from headerTimeBefore before use, so a value left by an earlier call never
     * decides a header.
     */
    private long currentTime;
    /**
     * Side of the square badge icons in pixels, 15dp converted once here; admin icons use this
     * plus 2 px.
     */
    private int widthOne = 0;
    /**
     * Side in pixels of the spacer drawable placed after each badge, 5dp converted once.
     */
    private int widthTwo = 0;

    /**
     * Stores the given list rather than a copy, so new rows appear once the caller appends to that
     * same list and calls notifyDataSetChanged.
     */
    public DiscussAreaAdapter(Activity mActivity, ArrayList<PersonObj> mObjList) {
        this.mActivity = mActivity;
        this.mObjList = mObjList;
        widthOne = LKScreenUtil.dp2px(15);
        widthTwo = LKScreenUtil.dp2px(5);
    }

    @Override
    public int getCount() {
        return mObjList.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after notifyDataSetChanged drops the head entry every remaining
        // row's id falls by one.
        return position;
    }

    //这个方法是干什么的？简单的说就是判断不同item的类型，然后由getView方法决定inflate哪个layout。
    @Override
    public int getItemViewType(int position) {
        // The entry is dereferenced here, so getView must rule out a null entry before calling
        // this method.
        String type = mObjList.get(position).getMsgType();
        // Only message type "0" gives the notice row; "1", any other value and a null type all
        // give chat row 1, so this returns only 0 or 1.
        if ("0".equals(type)) {
            return 0;
        } else if ("1".equals(type)) {
            return 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Holder for notice rows, kept in the row view's tag so a recycled notice view skips
     * findViewById.
     */
    private class ViewHolderOther {
        private TextView tvAllTextContent;
    }

    /**
     * Holder for chat rows: the message line, the audience level number drawn over the badges, and
     * the time header.
     */
    private class ViewHolder {
        private TextView tvLlaASy;
        private CustomBoldTextView tv_llaA_levelSy;
        private TextView tv_time_js;
    }

    @Override
    public void notifyDataSetChanged() {
        // Each call removes at most one entry, so the list stays at 200 only if the caller calls
        // this after every single append; adding two rows between calls leaves 201 afterwards.
        if (mObjList.size() > 200) {
            mObjList.remove(0);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonObj obj = mObjList.get(position);
        // A null entry gets a freshly inflated, unfilled chat layout; this check has to come
        // before getItemViewType, which reads the entry's message type.
        if (obj == null) {
            return View.inflate(mActivity, R.layout.layout_liv_video_msg_item, null);
        }
        int rowType = getItemViewType(position);
        switch (rowType) {
            case 0:
                ViewHolderOther otherViewHolder;
                // ListView hands back a convertView only from the pool of the same view type, so
                // the tag cast in the else branch matches this branch's holder.
                if (convertView == null) {
                    otherViewHolder = new ViewHolderOther();
                    convertView = View.inflate(mActivity,
                            R.layout.layout_liv_adapter_text_item, null);
                    otherViewHolder.tvAllTextContent = (TextView)
                            convertView.findViewById(R.id.tv_llaT_content);
                    convertView.setTag(otherViewHolder);
                } else {
                    otherViewHolder = (ViewHolderOther) convertView.getTag();
                }
                // Types 9 and 11 hide the text further down; resetting to visible first keeps a
                // recycled hidden view from staying hidden for other types.
                otherViewHolder.tvAllTextContent.setVisibility(View.VISIBLE);

                // Colour by notice type: type 0 uses one colour for super admins and another for
                // everyone else, several types share a colour, and unlisted types fall back to
                // white.
                if ("0".equals(obj.getType())) {
                    if (obj.getIsSuperAdmin()) {
                        otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#BB57F4"));
                    } else {
                        otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FFDC38"));
                    }
                } else if ("2".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                } else if ("3".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                } else if ("6".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                } else if ("8".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                } else if ("9".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FFFFFF"));
                } else if ("10".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else if ("11".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#40FAD9"));
                } else if ("12".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#69EFFB"));
                } else if ("13".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else if ("14".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else if ("17".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else if ("18".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else if ("19".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else if ("100".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                } else {
                    otherViewHolder.tvAllTextContent.setTextColor(Color.parseColor("#FFFFFF"));
                }

                // Text by notice type: types 2, 3, 6 and 10 show the nickname with the content, or
                // with a fixed resource string when the content is empty; types 8 and 100 have
                // their own colour but reach the last branch for their text.
                if ("0".equals(obj.getType())) {
                    //进入直播间
                    if (obj.getIsSuperAdmin()) {
                        // Super admins are named by a fixed label instead of their nickname.
                        otherViewHolder.tvAllTextContent.setText("超管 " + AppContext.getContext().getString(R.string.str_la_enter_live_room));
                    } else {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_la_enter_live_room));
                    }
                } else if ("2".equals(obj.getType())) {
                    if (!TextUtils.isEmpty(obj.getContent())) {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + obj.getContent());
                    } else {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_nla_zb_jc_jy));
                    }
                } else if ("3".equals(obj.getType())) {
                    if (!TextUtils.isEmpty(obj.getContent())) {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + obj.getContent());
                    } else {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_la_zb_jy));
                    }
                } else if ("6".equals(obj.getType())) {
                    if (!TextUtils.isEmpty(obj.getContent())) {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + obj.getContent());
                    } else {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_nla_zb_tc_room));
                    }
                } else if ("9".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setVisibility(View.GONE);
                    otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_adapter_gz_zb));
                } else if ("10".equals(obj.getType())) {
                    if (!TextUtils.isEmpty(obj.getContent())) {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + obj.getContent());
                    } else {
                        otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_la_bla_zb));
                    }
                } else if ("11".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setVisibility(View.GONE);
                    otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_adapter_dl_room));
                } else if ("12".equals(obj.getType())) {
                    // For types 12, 13 and 14 no space is inserted between the leading resource
                    // string and the nickname, so any separator must come from the string itself.
                    otherViewHolder.tvAllTextContent.setText(AppContext.getContext().getString(R.string.str_adapter_rq_bp) + obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_la_share_live_room));
                } else if ("13".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setText(AppContext.getContext().getString(R.string.str_adapter_zb_yu) + obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_adapter_de_lm_dk));
                } else if ("14".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setText(AppContext.getContext().getString(R.string.str_adapter_zb_yq) + obj.getNickName() + " " + AppContext.getContext().getString(R.string.str_adapter_start_lm));
                } else if ("17".equals(obj.getType())) {
                    // Type 17 shows the content alone, with no nickname.
                    otherViewHolder.tvAllTextContent.setText(obj.getContent());
                } else if ("18".equals(obj.getType())) {
                    // Types 18 and 19 show only a fixed resource string, ignoring nickname and
                    // content.
                    otherViewHolder.tvAllTextContent.setText(AppContext.getContext().getString(R.string.str_la_zb_set_room_admin));
                } else if ("19".equals(obj.getType())) {
                    otherViewHolder.tvAllTextContent.setText(AppContext.getContext().getString(R.string.str_la_zb_cancel_room_admin));
                } else {
                    // Any other type, including 8, 100 and unknown values, shows nickname and
                    // content separated by a space; Java string concatenation turns a null
                    // nickname or content into the text "null".
                    otherViewHolder.tvAllTextContent.setText(obj.getNickName() + " " + obj.getContent());
                }
                break;

            case 1:
                ViewHolder viewHolder;
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(mActivity, R.layout.layout_liv_video_msg_item, null);
                    viewHolder.tvLlaASy = (TextView) convertView.findViewById(R.id.tv_llaA_Sy);
                    viewHolder.tv_llaA_levelSy = (CustomBoldTextView) convertView.findViewById(R.id.tv_llaA_levelSy);
                    // The holder's time field is bound to view id tv_time_sj, the header above the
                    // message.
                    viewHolder.tv_time_js = (TextView) convertView.findViewById(R.id.tv_time_sj);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                // The first chat row always gets a header when its create time is at least 1;
                // unlike later headers it leaves out seconds.
                if (position == 0) {
                    if (obj.getCreateTime() < 1) {
                        viewHolder.tv_time_js.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_time_js.setVisibility(View.VISIBLE);
                    }
                    currentTime = obj.getCreateTime();
                    // When formatTimeB returns the label compared here, the header leaves out the
                    // year; for any other result the year is included.
                    if ("今天".equals(LKTimeUtil.getInstance().formatTimeB(obj.getCreateTime()))) {
                        viewHolder.tv_time_js.setText(TimeUtils.longToString(obj.getCreateTime(), "MM-dd HH:mm"));
                    } else {
                        viewHolder.tv_time_js.setText(TimeUtils.longToString(obj.getCreateTime(), "yyyy-MM-dd HH:mm"));
                    }
                } else {
                    // currentTime holds the time of the last header shown above this row, worked
                    // out from the earlier rows, and a new header appears only when this row is
                    // more than 30 minutes (60 * 1000 * 30 = 1,800,000 ms) newer than it.
                    currentTime = headerTimeBefore(position);
                    // For example, with the last header at 10:00, a row at 10:20 differs by
                    // 1,200,000 ms and gets none, while a row at 10:31 differs by 1,860,000 ms and
                    // gets one.
                    if ((obj.getCreateTime() - currentTime) > (60 * 1000 * 30)) {
                        currentTime = obj.getCreateTime();
                        if (obj.getCreateTime() < 1) {
                            viewHolder.tv_time_js.setVisibility(View.GONE);
                        } else {
                            viewHolder.tv_time_js.setVisibility(View.VISIBLE);
                        }
                        if ("今天".equals(LKTimeUtil.getInstance().formatTimeB(obj.getCreateTime()))) {
                            viewHolder.tv_time_js.setText(TimeUtils.longToString(obj.getCreateTime(), "MM-dd HH:mm:ss"));
                        } else {
                            viewHolder.tv_time_js.setText(TimeUtils.longToString(obj.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        }
                    } else {
                        // Rows within 30 minutes of the last header hide theirs, which also clears
                        // a header left on a recycled view.
                        viewHolder.tv_time_js.setVisibility(View.GONE);
                    }
                }
                /**
                 * 刷主等级
                 */
                int shua_level = LivingServer.getInstance().brushTheMainLevel(obj.getGiftSenderGrade());
                // brushTheMainLevel turns the sender's gift grade into a badge level; 0 means no
                // gift-level badge, and any other value picks an icon through shuaZhuLevel.
                Drawable shua_drawable = null;
                Drawable shua_drawable_jj = null;
                // Each badge adds a two-character placeholder to the front of the text; only its
                // length matters, because image spans cover both characters, the first with the
                // icon and the second with a spacer drawable.
                String slBig = "";
                if (shua_level == 0) {
                    slBig = "";
                } else {
                    shua_drawable = mActivity.getResources().getDrawable(shuaZhuLevel(shua_level));
                    shua_drawable_jj = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                    // Must stay two characters long: every span offset below assumes each badge
                    // placeholder has length 2.
                    slBig = "14";
                }
                /**
                 * 管理员
                 */
                Drawable admin_drawable = null;
                Drawable admin_drawable_jj = null;
                String alBig = "";
                // A super admin gets the super admin icon even when also flagged as room admin.
                if (obj.getIsSuperAdmin() || obj.getIsRoomAdmin()) {
                    if (obj.getIsSuperAdmin()) {
                        admin_drawable = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_super_admin);
                    } else {
                        admin_drawable = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_room_admin);
                    }
                    admin_drawable_jj = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                    alBig = "25";
                } else {
                    alBig = "";
                }

                /**
                 * 主播或者粉丝
                 */
                Drawable anchor_drawable = null;
                Drawable anchor_drawable_jj = null;
                String anLevel = "";
                // Anchor takes precedence: the follower icon is used only for a non-anchor whose
                // getIsAttention is true.
                if (obj.getIsAnchor()) {
                    anchor_drawable = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_zb);
                    anchor_drawable_jj = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                    anLevel = "25";
                } else {
                    if (obj.getIsAttention()) {
                        anchor_drawable = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_fs);
                        anchor_drawable_jj = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        anLevel = "25";
                    } else {
                        anLevel = "";
                    }
                }

                /**
                 * 观众
                 */
                Drawable audience_drawable = null;
                Drawable audience_drawable_jj = null;
                String audLevel = "";
                // Level 0 means no audience badge; otherwise getGradeLevelByDuanWei turns the
                // level into a grade and getPic turns the grade into an icon.
                if (obj.getAudienceLevel() == 0) {
                    audLevel = "";
                } else {
                    //等级：1-500   (1-9级默认是1)
                    audience_drawable = mActivity.getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(obj.getAudienceLevel())));
                    audience_drawable_jj = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                    audLevel = "36";
                }
                // The nickname plus full-width colon is the part coloured by sex later, and its
                // length sets the end of that colour span.
                String allLiveText = obj.getNickName() + "：";
                String allContentText = allLiveText + obj.getContent();
                /**
                 * 拼接
                 */
                String text = slBig + alBig + anLevel + audLevel + allContentText;
                SpannableString spannableString = new SpannableString(text);

                // The gift-level badge, when present, is always first, at characters 0 and 1.
                if (null != shua_drawable) {
                    shua_drawable.setBounds(0, 0, widthOne, widthOne);
                    shua_drawable_jj.setBounds(0, 0, widthTwo, widthTwo);
                    CenterImageSpan centerImageSpan = new CenterImageSpan(shua_drawable);
                    CenterImageSpan centerImageSpanJy = new CenterImageSpan(shua_drawable_jj);
                    spannableString.setSpan(centerImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(centerImageSpanJy, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // setLevelPading is called after each badge with flags for the badges placed
                    // so far; each call overwrites the previous padding, so only the last call
                    // decides where the level number sits.
                    setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, false);
                }
                if (null != admin_drawable) {
                    // Admin icons are drawn 2 px larger than the other square badges.
                    admin_drawable.setBounds(0, 0, widthOne + 2, widthOne + 2);
                    admin_drawable_jj.setBounds(0, 0, widthTwo, widthTwo);
                    CenterImageSpan centerImageSpan = new CenterImageSpan(admin_drawable);
                    CenterImageSpan centerImageSpanJy = new CenterImageSpan(admin_drawable_jj);

                    if (null != shua_drawable) {
                        spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, false);
                    } else {
                        spannableString.setSpan(centerImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHolder.tv_llaA_levelSy.setPadding(60, 17, 0, 0);
                        setLevelPading(viewHolder.tv_llaA_levelSy, false, true, false, false);
                    }
                }
                if (null != anchor_drawable) {
                    anchor_drawable.setBounds(0, 0, widthOne, widthOne);
                    anchor_drawable_jj.setBounds(0, 0, widthTwo, widthTwo);
                    CenterImageSpan centerImageSpan = new CenterImageSpan(anchor_drawable);
                    CenterImageSpan centerImageSpanJy = new CenterImageSpan(anchor_drawable_jj);
                    // The anchor or follower badge goes after however many of the first two badges
                    // exist: at 4 if both, at 0 if neither, at 2 if one.
                    if (null != shua_drawable && null != admin_drawable) {
                        spannableString.setSpan(centerImageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, true, true, false);
                    } else if (null == shua_drawable && null == admin_drawable) {
                        spannableString.setSpan(centerImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, false, false, true, false);
                    } else {
                        if (null != shua_drawable) {
                            spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, false, true, false);
                        } else {
                            spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, true, true, false);
                        }
                    }
                }
                if (null != audience_drawable) {
                    // The audience icon is 36dp wide by 15dp tall, unlike the square badges.
                    audience_drawable.setBounds(0, 0, LKScreenUtil.dp2px(36), LKScreenUtil.dp2px(15));
                    audience_drawable_jj.setBounds(0, 0, widthTwo, widthTwo);
                    CenterImageSpan centerImageSpan = new CenterImageSpan(audience_drawable);
                    CenterImageSpan centerImageSpanJy = new CenterImageSpan(audience_drawable_jj);
                    // The audience badge is placed by counting the earlier badges: all three gives
                    // offset 6, any two gives 4, none gives 0, and any single one gives 2.
                    if (null != shua_drawable && null != admin_drawable && null != anchor_drawable) {
                        spannableString.setSpan(centerImageSpan, 6, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 7, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, true, true, true);
                    } else if (null != shua_drawable && null != admin_drawable) {
                        spannableString.setSpan(centerImageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                    } else if (null != shua_drawable && null != anchor_drawable) {
                        spannableString.setSpan(centerImageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                    } else if (null != admin_drawable && null != anchor_drawable) {
                        spannableString.setSpan(centerImageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                    } else if (null == shua_drawable && null == admin_drawable && null == anchor_drawable) {
                        spannableString.setSpan(centerImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, false, false, false, true);
                    } else if (null == shua_drawable && null == admin_drawable) {
                        spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, false, false, true, true);
                    } else if (null == shua_drawable && null == anchor_drawable) {
                        spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, false, true, false, true);
                    } else if (null == anchor_drawable && null == admin_drawable) {
                        spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, true);
                    } else {
                        spannableString.setSpan(centerImageSpan, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(centerImageSpanJy, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, true);
                    }
                    // The level number is a separate view laid over the badges, padded left by how
                    // many badges precede it; it shows the raw audience level, not the grade used
                    // to pick the icon.
                    viewHolder.tv_llaA_levelSy.setVisibility(View.VISIBLE);
                    viewHolder.tv_llaA_levelSy.setText(obj.getAudienceLevel() + "");
                } else {
                    // With no audience badge the level view is hidden, so padding set by earlier
                    // badge calls has no visible effect.
                    viewHolder.tv_llaA_levelSy.setVisibility(View.GONE);
                }

                // Sex value 1 colours the nickname one way; every other value, including unknown
                // ones, gets the other colour.
                if (1 == obj.getSenderSex()) {
                    // The coloured range starts after the placeholders and covers nickname and
                    // colon; with no badges str is empty, so both branches yield the same range
                    // starting at 0.
                    String str = slBig + alBig + anLevel + audLevel;
                    if (TextUtils.isEmpty(str)) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#39E8FD")), 0,
                                allLiveText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#39E8FD")), str.length(),
                                str.length() + allLiveText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    String str = slBig + alBig + anLevel + audLevel;
                    if (TextUtils.isEmpty(str)) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")), 0,
                                allLiveText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")), str.length(),
                                str.length() + allLiveText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                viewHolder.tvLlaASy.setVisibility(View.VISIBLE);
                viewHolder.tvLlaASy.setText(spannableString);
                break;
        }

        return convertView;
    }

    /**
     * Sets the level view's left padding from the badge flags in order gift level, admin, anchor
     * or follower, audience, with a fixed 6dp top padding. For every combination getView passes,
     * the padding depends only on the number of true flags: one gives 20dp, two 37dp, three 57dp
     * and four 77dp; all false leaves the padding unchanged.
     */
    private void setLevelPading(TextView textView, boolean booleanA, boolean booleanB, boolean booleanC, boolean booleanD) {
        int paddingBottom = LKScreenUtil.dp2px(6);
        if (booleanA && booleanB && booleanC && booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(77), paddingBottom, 0, 0);
        } else if (booleanA && booleanB && booleanC) {
            textView.setPadding(LKScreenUtil.dp2px(57), paddingBottom, 0, 0);
        } else if (booleanA && booleanB && booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(57), paddingBottom, 0, 0);
        } else if (booleanB && booleanC && booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(57), paddingBottom, 0, 0);
        } else if (booleanA && booleanB) {
            textView.setPadding(LKScreenUtil.dp2px(37), paddingBottom, 0, 0);
        } else if (booleanA && booleanC) {
            textView.setPadding(LKScreenUtil.dp2px(37), paddingBottom, 0, 0);
        } else if (booleanA && booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(37), paddingBottom, 0, 0);
        } else if (booleanB && booleanC) {
            textView.setPadding(LKScreenUtil.dp2px(37), paddingBottom, 0, 0);
        } else if (booleanB && booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(37), paddingBottom, 0, 0);
        } else if (booleanC && booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(37), paddingBottom, 0, 0);
        } else if (booleanA) {
            textView.setPadding(LKScreenUtil.dp2px(20), paddingBottom, 0, 0);
        } else if (booleanB) {
            textView.setPadding(LKScreenUtil.dp2px(20), paddingBottom, 0, 0);
        } else if (booleanC) {
            textView.setPadding(LKScreenUtil.dp2px(20), paddingBottom, 0, 0);
        } else if (booleanD) {
            textView.setPadding(LKScreenUtil.dp2px(20), paddingBottom, 0, 0);
        }
    }

    /**
     * Returns the time of the last header shown in chat rows before the given position.
     */
    private long headerTimeBefore(int position) {
        // Walks rows 0 to position - 1 with the rule getView uses, skipping null entries and
        // notice rows; scanning from the start each time makes a row's header independent of the
        // order in which ListView binds rows, at a cost linear in position.
        long shown = 0;
        for (int i = 0; i < position; i++) {
            PersonObj o = mObjList.get(i);
            if (o == null || getItemViewType(i) != 1) {
                continue;
            }
            // If row 0 is a notice, shown stays 0 until the first chat row, which then counts once
            // its create time exceeds 1,800,000 ms. Example: chat rows at 10:00 and 10:20, a
            // notice, then a chat row at 10:35; the scan for the last row returns 10:00, so that
            // row gets a header after 35 minutes.
            if (i == 0 || (o.getCreateTime() - shown) > (60 * 1000 * 30)) {
                shown = o.getCreateTime();
            }
        }
        return shown;
    }

    /**
     * Maps a grade from getGradeLevelByDuanWei to an icon: grades 0 and 1 share the first icon, 2
     * to 20 each have their own, and anything above 20 or below 0 falls to the last icon.
     */
    private int getPic(int level) {
        switch (level) {
            case 0:
            case 1:
                return R.mipmap.icon_liv_1_9;
            case 2:
                return R.mipmap.icon_liv_10_19;
            case 3:
                return R.mipmap.icon_liv_20_29;
            case 4:
                return R.mipmap.icon_liv_30_39;
            case 5:
                return R.mipmap.icon_liv_40_59;
            case 6:
                return R.mipmap.icon_liv_60_79;
            case 7:
                return R.mipmap.icon_liv_80_99;
            case 8:
                return R.mipmap.icon_liv_100_119;
            case 9:
                return R.mipmap.icon_liv_120_149;
            case 10:
                return R.mipmap.icon_liv_150_179;
            case 11:
                return R.mipmap.icon_liv_180_209;
            case 12:
                return R.mipmap.icon_liv_210_239;
            case 13:
                return R.mipmap.icon_liv_240_269;
            case 14:
                return R.mipmap.icon_liv_270_299;
            case 15:
                return R.mipmap.icon_liv_300_329;
            case 16:
                return R.mipmap.icon_liv_330_369;
            case 17:
                return R.mipmap.icon_liv_370_409;
            case 18:
                return R.mipmap.icon_liv_410_449;
            case 19:
                return R.mipmap.icon_liv_450_490;
            case 20:
                return R.mipmap.icon_liv_491_500;
            default:
                return R.mipmap.icon_liv_491_500;
        }
    }

    /**
     * Maps a gift-level badge level to its icon: levels 1 to 11 each have one, and any other
     * value, including 0, which getView never passes here, falls back to the level 1 icon.
     */
    private int shuaZhuLevel(int level) {
        switch (level) {
            case 1:
                return R.mipmap.icon_liv_sz_1;
            case 2:
                return R.mipmap.icon_liv_sz_2;
            case 3:
                return R.mipmap.icon_liv_sz_3;
            case 4:
                return R.mipmap.icon_liv_sz_4;
            case 5:
                return R.mipmap.icon_liv_sz_5;
            case 6:
                return R.mipmap.icon_liv_sz_6;
            case 7:
                return R.mipmap.icon_liv_sz_7;
            case 8:
                return R.mipmap.icon_liv_sz_8;
            case 9:
                return R.mipmap.icon_liv_sz_9;
            case 10:
                return R.mipmap.icon_liv_sz_10;
            case 11:
                return R.mipmap.icon_liv_sz_11;
            default:
                return R.mipmap.icon_liv_sz_1;
        }
    }
}
