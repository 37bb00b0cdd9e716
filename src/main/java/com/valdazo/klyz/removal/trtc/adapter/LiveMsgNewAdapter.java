/*
 * Feeds a list of live-room chat messages to an AdapterView, using three row kinds. Null entries
 * get a blank audience layout. Type-7 messages become a user line with badge icons before a
 * colored nickname. Every other type becomes a single colored notice line. getView picks the kind
 * through getItemViewType and reuses convertView through a tag holder for the two non-null kinds.
 * For type 7 it builds one SpannableString in which two-character placeholders are turned into
 * icon and spacer spans, with setLevelPading, getPic and shuaZhuLevel supplying offsets and
 * drawable ids. The backing list is shared with the caller, and notifyDataSetChanged drops its
 * oldest entry once it holds more than 200.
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
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.server.LivingServer;
import com.valdazo.klyz.removal.trtc.view.CustomBoldTextView;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.widget.CenterImageSpan;

import java.util.ArrayList;

public class LiveMsgNewAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference here, so entries the caller adds show up on the
     * next notifyDataSetChanged, and the trimming done there removes from the caller's list too.
     * Null entries are allowed and get their own row kind.
     */
    private ArrayList<ChatMesInfo> mObjList;
    /**
     * Used both as the inflation context and to load every badge drawable and the shadow color.
     */
    private Activity mActivity;
    /**
     * Pixel size of the square badge icons (15dp), shared by every type-7 row.
     */
    private int widthOne = 0;
    /**
     * Pixel size of the small spacer drawable placed after each badge (5dp).
     */
    private int widthTwo = 0;

    /**
     * Converts the two badge sizes to pixels once, so getView does not repeat dp2px for them on
     * every bind.
     */
    public LiveMsgNewAdapter(Activity mActivity, ArrayList<ChatMesInfo> mObjList) {
        this.mActivity = mActivity;
        this.mObjList = mObjList;
        widthOne = LKScreenUtil.dp2px(15);
        widthTwo = LKScreenUtil.dp2px(5);
    }

    @Override
    public int getCount() {
        // Null entries are counted too; they still produce a row, just an empty audience layout.
        return mObjList.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after notifyDataSetChanged drops the head entry every
        // remaining id shifts down by one.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three kinds match the values getItemViewType returns (0, 1 and 2). The list keeps a
        // recycle pool per kind, so a convertView handed to getView carries the holder type of its
        // own kind.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked first because the next test dereferences the entry. Type 7 is the only
        // type given the badge layout; every other type, including unknown ones, falls to kind 0.
        if (mObjList.get(position) == null) {
            return 2;
        } else if (mObjList.get(position).getLiveMsgType() == 7) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Trims at most one entry per call. With 201 entries the head is removed and 200 remain,
        // but a list that grew to 205 between calls only shrinks to 204. The removal comes before
        // super so the list is redrawn at the trimmed size.
        if (mObjList.size() > 200) {
            mObjList.remove(0);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // user stays null for null entries and is only read by the type-7 branch; the type-0
        // branch fetches the user again through obj.getUser() where it needs a nickname.
        final ChatMesInfo obj = mObjList.get(position);
        final ChatMesInfo.UserBean user = obj == null ? null : obj.getUser();
        // Null entries get a freshly inflated audience layout every time: convertView is ignored
        // and no holder is tagged, so this view never reaches the holder paths below.
        if (obj == null) {
            view = View.inflate(mActivity, R.layout.layout_liv_adapter_audience_item, null);
        } else {
            // Uses the same rules the list used to pick the recycle pool, so the switch and the
            // recycled view's holder type agree.
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case 0:
                    //系统消息
                    final ViewHolderOther viewHolderOther;
                    // A fresh row stores its holder as the tag; a recycled kind-0 row hands it
                    // back, which skips findViewById.
                    if (convertView == null) {
                        viewHolderOther = new ViewHolderOther();
                        view = View.inflate(mActivity, R.layout.layout_liv_adapter_text_item, null);
                        viewHolderOther.tvAllTextContent = (TextView) view.findViewById(R.id.tv_llaT_content);

                        view.setTag(viewHolderOther);
                    } else {
                        view = convertView;
                        viewHolderOther = (ViewHolderOther) view.getTag();
                    }
                    // Reset on every bind because type 9 hides the text, and a recycled row would
                    // otherwise stay hidden for the next message.
                    viewHolderOther.tvAllTextContent.setVisibility(View.VISIBLE);
                    // Each message type chooses a text color. Some types show the server content
                    // as is; types 2, 3 and 6 fall back to the sender's nickname plus a string
                    // resource when the content is empty.
                    if (obj.getLiveMsgType() == -1) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        if (!TextUtils.isEmpty(obj.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(obj.getContent());
                        }
                    } else if (obj.getLiveMsgType() == 2) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        if (!TextUtils.isEmpty(obj.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(obj.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " +
                                    AppContext.getContext().getString(R.string.str_nla_zb_jc_jy));
                        }
                    } else if (obj.getLiveMsgType() == 3) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        if (!TextUtils.isEmpty(obj.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(obj.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " +
                                    AppContext.getContext().getString(R.string.str_la_zb_jy));
                        }
                    } else if (obj.getLiveMsgType() == 6) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        if (!TextUtils.isEmpty(obj.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(obj.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " +
                                    AppContext.getContext().getString(R.string.str_nla_zb_tc_room));
                        }
                    } else if (obj.getLiveMsgType() == 8) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        viewHolderOther.tvAllTextContent.setText(obj.getContent());
                    } else if (obj.getLiveMsgType() == 9) {
                        // Type 9 keeps the row but hides its only text view, so nothing is shown.
                        viewHolderOther.tvAllTextContent.setVisibility(View.GONE);
                    } else if (obj.getLiveMsgType() == 10) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        if (!TextUtils.isEmpty(obj.getContent())) {
                            // Unlike types 2, 3 and 6, non-empty content here is still prefixed
                            // with the nickname and a space.
                            viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " + obj.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " +
                                    AppContext.getContext().getString(R.string.str_la_bla_zb));
                        }
                    } else if (obj.getLiveMsgType() == 11) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#40FAD9"));
                        viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " +
                                AppContext.getContext().getString(R.string.str_adapter_dl_room));
                    } else if (obj.getLiveMsgType() == 12) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#69EFFB"));
                        // The nickname sits between two resources, a prefix string and a trailing
                        // one, with no space added after the prefix.
                        viewHolderOther.tvAllTextContent.setText(AppContext.getContext().getString(R.string.str_adapter_rq_bp) + obj.getUser().getNickname() + " " +
                                AppContext.getContext().getString(R.string.str_la_share_live_room));
                    } else if (obj.getLiveMsgType() == 17) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolderOther.tvAllTextContent.setText(obj.getContent());
                    } else if (obj.getLiveMsgType() == 18) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        viewHolderOther.tvAllTextContent.setText(obj.getContent());
                    } else if (obj.getLiveMsgType() == 19) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        viewHolderOther.tvAllTextContent.setText(obj.getContent());
                    } else if (obj.getLiveMsgType() == 100) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        viewHolderOther.tvAllTextContent.setText(obj.getContent());
                    } else {
                        // Any type not listed above is shown white as nickname, space, content;
                        // type 7 never arrives here because it is kind 1.
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolderOther.tvAllTextContent.setText(obj.getUser().getNickname() + " " + obj.getContent());
                    }
                    break;
                case 1:
                    //发送文字消息
                    final ViewHolder viewHolder;
                    // Each of the four badge slots holds an icon drawable, a spacer drawable and a
                    // two-character placeholder string. An empty placeholder and null drawables
                    // mean the slot is absent.
                    Drawable drawableGrade = null;
                    Drawable drawableGrade2 = null;
                    String symStar1 = "";

                    Drawable drawableAdmin = null;
                    Drawable drawableAdmin2 = null;
                    String symStar2 = "";
                    Drawable drawableRole = null;
                    Drawable drawableRole2 = null;
                    String symStar3 = "";
                    Drawable drawableAudience = null;
                    Drawable drawableAudience2 = null;
                    String symStar4 = "";
                    // Kind-1 rows hold two views: the message text and a bold text view that
                    // prints the audience level number.
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        view = View.inflate(mActivity, R.layout.layout_liv_adapter_audience_item, null);
                        viewHolder.tvLlaASy = (TextView) view.findViewById(R.id.tv_llaA_Sy);
                        viewHolder.tv_llaA_levelSy = (CustomBoldTextView) view.findViewById(R.id.tv_llaA_levelSy);
                        view.setTag(viewHolder);
                    } else {
                        view = convertView;
                        viewHolder = (ViewHolder) view.getTag();
                    }
                    // A grade icon of 0 from LivingServer means no grade badge; any other value is
                    // turned into a drawable id by shuaZhuLevel.
                    int gradeIcon = LivingServer.getInstance().brushTheMainLevel(user.getGiftSenderGrade());
                    if (gradeIcon == 0) {
                        drawableGrade = null;
                        drawableGrade2 = null;
                        symStar1 = "";
                    } else {
                        drawableGrade = mActivity.getResources().getDrawable(shuaZhuLevel(gradeIcon));
                        drawableGrade2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        // Every placeholder is exactly two characters. The first will carry the
                        // badge icon span and the second the spacer span, so the digits themselves
                        // are covered by images.
                        symStar1 = "14";
                    }
                    // Super admin takes precedence over room admin when both flags are 1; either
                    // one fills the admin slot.
                    if (user.getIsSuperRoomAdmin() == 1 || user.getIsRoomAdmin() == 1) {
                        if (user.getIsSuperRoomAdmin() == 1) {
                            drawableAdmin = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_super_admin);
                        } else {
                            drawableAdmin = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_room_admin);
                        }
                        drawableAdmin2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        symStar2 = "25";
                    } else {
                        drawableAdmin = null;
                        drawableAdmin2 = null;
                        symStar2 = "";
                    }
                    // Role slot: an anchor always gets the anchor icon. Otherwise a love-team
                    // member gets its icon unless already shown as an admin, and a followed user
                    // gets the follower icon only when neither admin nor love team applies.
                    if (user.getIsAnchor() != 1) {
                        if (user.getIsLoveTeam() == 1) {
                            if (user.getIsSuperRoomAdmin() == 1 || user.getIsRoomAdmin() == 1) {
                                drawableRole = null;
                                drawableRole2 = null;
                                symStar3 = "";
                            } else {
                                drawableRole = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_zat);
                                drawableRole2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                                symStar3 = "25";
                            }
                        } else if (user.getIsAttention() == 1 && user.getIsSuperRoomAdmin() != 1 && user.getIsRoomAdmin() != 1 && user.getIsLoveTeam() != 1) {
                            drawableRole = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_fs);
                            drawableRole2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                            symStar3 = "25";
                        } else {
                            drawableRole = null;
                            drawableRole2 = null;
                            symStar3 = "";
                        }

                    } else {
                        drawableRole = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_zb);
                        drawableRole2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        symStar3 = "25";
                    }
                    // Audience level 0 leaves the slot empty. Any other level goes through
                    // getGradeLevelByDuanWei to a tier, and getPic maps that tier to a drawable.
                    if (user.getAudienceLevel() == 0) {
                        drawableAudience = null;
                        drawableAudience2 = null;
                        symStar4 = "";
                    } else {
                        drawableAudience = mActivity.getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(user.getAudienceLevel())));
                        drawableAudience2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        symStar4 = "36";
                    }
                    String name = obj.getUser().getNickname() + "：";
                    String s = name + obj.getContent();
                    // Placeholders come first in the fixed order grade, admin, role, audience,
                    // followed by the nickname with a full-width colon and then the content.
                    // Example: grade and audience only give "14" + "36" + name + content, so the
                    // grade badge covers indexes 0–1 and the audience badge 2–3.
                    String content = symStar1 + symStar2 + symStar3 + symStar4 + s;
                    SpannableString spannableString = new SpannableString(content);

                    // A slot's icon starts at twice the number of present slots before it, which
                    // is why each block below branches on which earlier drawables are non-null.
                    // Each block also calls setLevelPading with the flags known so far; the last
                    // call made wins.
                    if (drawableGrade != null) {
                        drawableGrade.setBounds(0, 0, widthOne, widthOne);
                        drawableGrade2.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan span1 = new CenterImageSpan(drawableGrade);
                        CenterImageSpan span2 = new CenterImageSpan(drawableGrade2);
                        spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(span2, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, false);
                    }

                    if (drawableAdmin != null) {
                        // The admin icon is drawn 2px larger in each dimension than the other
                        // square badges.
                        drawableAdmin.setBounds(0, 0, widthOne + 2, widthOne + 2);
                        drawableAdmin2.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan span1 = new CenterImageSpan(drawableAdmin);
                        CenterImageSpan span2 = new CenterImageSpan(drawableAdmin2);
                        if (drawableGrade != null) {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, false);
                        } else {
                            spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            // This raw-pixel padding is replaced right away by the setLevelPading
                            // call that follows.
                            viewHolder.tv_llaA_levelSy.setPadding(60, 17, 0, 0);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, true, false, false);
                        }
                    }

                    // With both earlier slots present the role badge starts at 4, with neither at
                    // 0, and with exactly one of grade or admin at 2.
                    if (drawableRole != null) {
                        drawableRole.setBounds(0, 0, widthOne, widthOne);
                        drawableRole2.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan span1 = new CenterImageSpan(drawableRole);
                        CenterImageSpan span2 = new CenterImageSpan(drawableRole2);
                        if (drawableGrade != null && drawableAdmin != null) {
                            spannableString.setSpan(span1, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, true, false);
                        } else if (drawableGrade == null && drawableAdmin == null) {
                            spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, false, true, false);
                        } else if (drawableGrade != null) {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, false, true, false);
                        } else {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, true, true, false);
                        }
                    }

                    // Unlike the square badges, the audience badge is 36dp wide by 15dp high.
                    if (drawableAudience != null) {
                        drawableAudience.setBounds(0, 0, LKScreenUtil.dp2px(36), LKScreenUtil.dp2px(15));
                        drawableAudience2.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan span1 = new CenterImageSpan(drawableAudience);
                        CenterImageSpan span2 = new CenterImageSpan(drawableAudience2);
                        // Branch order matters: the three-slot case is tested before the pair
                        // cases, and the pairs before the single-slot cases, because each test
                        // checks only some of the drawables. With one earlier slot the badge
                        // starts at 2, with two at 4, with three at 6.
                        if (drawableGrade != null && drawableAdmin != null && drawableRole != null) {
                            spannableString.setSpan(span1, 6, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 7, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, true, true);
                        } else if (drawableGrade != null && drawableAdmin != null) {
                            spannableString.setSpan(span1, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                        } else if (drawableGrade != null && drawableRole != null) {
                            spannableString.setSpan(span1, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                        } else if (drawableAdmin != null && drawableRole != null) {
                            spannableString.setSpan(span1, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                        } else if (drawableGrade == null && drawableAdmin == null && drawableRole == null) {
                            spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, false, false, true);
                        } else if (drawableGrade == null && drawableAdmin == null) {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, false, true, true);
                        } else if (drawableGrade == null && drawableRole == null) {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, true, false, true);
                        } else if (drawableRole == null && drawableAdmin == null) {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, true);
                        } else {
                            spannableString.setSpan(span1, 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(span2, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, true);
                        }
                        // The level number is shown only together with the audience badge;
                        // otherwise the bold view is hidden, so a recycled row does not keep a
                        // stale number.
                        viewHolder.tv_llaA_levelSy.setVisibility(View.VISIBLE);
                        viewHolder.tv_llaA_levelSy.setText("" + user.getAudienceLevel());
                    } else {
                        viewHolder.tv_llaA_levelSy.setVisibility(View.GONE);
                    }

                    // Sex 1 colors the nickname and colon #39E8FD, and any other value #ED5151.
                    // The span starts after all placeholders: with placeholders "1425" and name
                    // "abc：" it covers indexes 4 to 8.
                    if (1 == user.getSex()) {
                        String split = symStar1 + symStar2 + symStar3 + symStar4;
                        // An empty split has length 0, so both branches produce the same range.
                        if (TextUtils.isEmpty(split)) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#39E8FD")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#39E8FD")), split.length(), split.length() + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        String split = symStar1 + symStar2 + symStar3 + symStar4;
                        if (TextUtils.isEmpty(split)) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")), split.length(), split.length() + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    viewHolder.tvLlaASy.setVisibility(View.VISIBLE);
                    viewHolder.tvLlaASy.setShadowLayer(1, 2, 2, mActivity.getResources().getColor(R.color.color_EEEEEE)); //给文字添加阴影效果。
                    // Set after every span is attached, so the view renders the finished string.
                    viewHolder.tvLlaASy.setText(spannableString);
                    break;
            }
        }
        return view;
    }

    /**
     * Left padding for the level view is chosen from the four slot flags (grade, admin, role,
     * audience), tested in order. All four give 77dp. Grade and admin with role or audience, or
     * admin, role and audience together, give 57dp. Any other combination of two or three flags
     * gives 37dp, and a single flag 20dp. With no flag set the padding is left unchanged. Whenever
     * a case matches, the top padding is 6dp.
     */
    private void setLevelPading(TextView tv_llaA_levelSy, boolean b, boolean b1, boolean b2, boolean b3) {
        int anInt = LKScreenUtil.dp2px(6);
        if (b && b1 && b2 && b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(77), anInt, 0, 0);
        } else if (b && b1 && b2) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(57), anInt, 0, 0);
        } else if (b && b1 && b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(57), anInt, 0, 0);
        } else if (b1 && b2 && b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(57), anInt, 0, 0);
        } else if (b && b1) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), anInt, 0, 0);
        } else if (b && b2) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), anInt, 0, 0);
        } else if (b && b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), anInt, 0, 0);
        } else if (b1 && b2) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), anInt, 0, 0);
        } else if (b1 && b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), anInt, 0, 0);
        } else if (b2 && b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), anInt, 0, 0);
        } else if (b) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), anInt, 0, 0);
        } else if (b1) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), anInt, 0, 0);
        } else if (b2) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), anInt, 0, 0);
        } else if (b3) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), anInt, 0, 0);
        }
    }

    /**
     * Holder tagged on kind-1 rows, so rebinding a recycled row skips findViewById.
     */
    private class ViewHolder {
        private TextView tvLlaASy;
        private CustomBoldTextView tv_llaA_levelSy;
    }

    /**
     * Holder for kind-0 rows, which have a single text view.
     */
    private class ViewHolderOther {
        private TextView tvAllTextContent;
    }

    //根据端位判断图片
    private int getPic(int UserLevel) {
        // Maps a tier number to a badge drawable id. Tiers 0 and 1 share the first icon, 2 to 19
        // each have their own, and any other value, negatives included, falls to the default icon.
        int pic;
        switch (UserLevel) { //【用户等级图片】【级】
            case 0:
            case 1: //1-9 【1-9】
                pic = R.mipmap.icon_liv_1_9;
                break;
            case 2: //10-19 【10-19】
                pic = R.mipmap.icon_liv_10_19;
                break;
            case 3: //20-29 【20-29】
                pic = R.mipmap.icon_liv_20_29;
                break;
            case 4: //30-39 【30-39】
                pic = R.mipmap.icon_liv_30_39;
                break;
            case 5: //40-59 【40-59】
                pic = R.mipmap.icon_liv_40_59;
                break;
            case 6: //60-79 【60-79】
                pic = R.mipmap.icon_liv_60_79;
                break;
            case 7: //80-99 【80-99】
                pic = R.mipmap.icon_liv_80_99;
                break;
            case 8: //100-119 【100-119】
                pic = R.mipmap.icon_liv_100_119;
                break;
            case 9: //120-149 【120-149】
                pic = R.mipmap.icon_liv_120_149;
                break;
            case 10: //150-179 【150-179】
                pic = R.mipmap.icon_liv_150_179;
                break;
            case 11: //180-209 【180-209】
                pic = R.mipmap.icon_liv_180_209;
                break;
            case 12: //210-239 【210-239】
                pic = R.mipmap.icon_liv_210_239;
                break;
            case 13: //240-269 【240-269】
                pic = R.mipmap.icon_liv_240_269;
                break;
            case 14: //270-299 【270-299】
                pic = R.mipmap.icon_liv_270_299;
                break;
            case 15: //300-329 【300-329】
                pic = R.mipmap.icon_liv_300_329;
                break;
            case 16: //330-369 【330-369】
                pic = R.mipmap.icon_liv_330_369;
                break;
            case 17: //370-409 【370-409】
                pic = R.mipmap.icon_liv_370_409;
                break;
            case 18: //410-449 【410-449】
                pic = R.mipmap.icon_liv_410_449;
                break;
            case 19: //450-490 【450-490】
                pic = R.mipmap.icon_liv_450_490;
                break;
            default: //491-500 【491-500】
                pic = R.mipmap.icon_liv_491_500;
                break;
        }
        return pic;
    }

    //刷主等级
    private int shuaZhuLevel(int level) {
        // Levels 1 to 11 map to their own icons, and any other value falls back to the level-1
        // icon. getView only calls this when the grade icon is non-zero.
        int shuaZhuLevel = 0;
        switch (level) {
            case 1:
                shuaZhuLevel = R.mipmap.icon_liv_sz_1;
                break;
            case 2:
                shuaZhuLevel = R.mipmap.icon_liv_sz_2;
                break;
            case 3:
                shuaZhuLevel = R.mipmap.icon_liv_sz_3;
                break;
            case 4:
                shuaZhuLevel = R.mipmap.icon_liv_sz_4;
                break;
            case 5:
                shuaZhuLevel = R.mipmap.icon_liv_sz_5;
                break;
            case 6:
                shuaZhuLevel = R.mipmap.icon_liv_sz_6;
                break;
            case 7:
                shuaZhuLevel = R.mipmap.icon_liv_sz_7;
                break;
            case 8:
                shuaZhuLevel = R.mipmap.icon_liv_sz_8;
                break;
            case 9:
                shuaZhuLevel = R.mipmap.icon_liv_sz_9;
                break;
            case 10:
                shuaZhuLevel = R.mipmap.icon_liv_sz_10;
                break;
            case 11:
                shuaZhuLevel = R.mipmap.icon_liv_sz_11;
                break;
            default:
                shuaZhuLevel = R.mipmap.icon_liv_sz_1;
                break;
        }
        return shuaZhuLevel;
    }
}
