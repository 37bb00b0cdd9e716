/*
 * Renders live-room chat messages as list rows, one row per ChatMesInfo in a list shared with the
 * caller. Messages of type 7 get a badge row. Its text is a SpannableString that starts with up to
 * four badges, each an icon plus a spacer drawn as image spans over two placeholder characters,
 * followed by the colored nickname and the content. A second TextView prints the audience level
 * number, shifted right by setLevelPading so it lands on the level badge. Every other message type
 * uses a single TextView whose color and text depend on the type, with fallback resource strings
 * when the content is empty. Rows are recycled through two holder classes keyed by
 * getItemViewType, and notifyDataSetChanged trims the oldest message once the list passes 200
 * entries.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * The adapter keeps the caller's list reference rather than a copy, so items the caller adds and
 * items notifyDataSetChanged removes act on the same list. Every position passed to getItem and
 * getView is assumed to index into it.
 */
public class TRTCDiscussAreaAdapter extends BaseAdapter {
    private Activity mActivity;
    private ArrayList<ChatMesInfo> mObjList;
    /**
     * Size in pixels of each badge icon, 15dp, computed once in the constructor. widthTwo (5dp) is
     * the size of the spacer drawable placed right after each icon.
     */
    private int widthOne = 0;
    private int widthTwo = 0;
    public TRTCDiscussAreaAdapter(Activity activity, ArrayList<ChatMesInfo> objListA) {
        this.mActivity = activity;
        this.mObjList = objListA;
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
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 7 messages use the badge layout (view type 1). Every other type, including
        // unknown ones, uses the plain text layout (view type 0). The list hands back convertView
        // only for the same view type, which is what lets getView cast the tag to the matching
        // holder.
        return mObjList.get(position).getLiveMsgType() == 7 ? 1 : 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // Caps the history by removing the oldest single entry whenever more than 200 are held,
        // then refreshes. Only one item goes per call, so a list at 205 drops to 204 and reaches
        // 200 only after several calls.
        if (mObjList.size() > 200)
            mObjList.remove(0);
        super.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A null entry skips all binding and returns a freshly inflated badge layout with no
        // holder tag and no text.
        ChatMesInfo chatMesInfo = mObjList.get(position);
        ChatMesInfo.UserBean user = chatMesInfo != null ? chatMesInfo.getUser() : null;
        if (chatMesInfo == null) {
            convertView = View.inflate(mActivity, R.layout.layout_liv_adapter_msg_item, null);
        } else {
            // kStr1 to kStr4 are the placeholders for the four badges, in display order. Each is
            // either empty or exactly two characters, so their combined length is the index where
            // the nickname starts.
            String msgUser = "";
            SpannableString text = null;
            String kStr1 = "";
            String kStr2 = "";//管理员
            String kStr3 = "";
            String kStr4 = "";
            ViewHolder viewHolder = null;
            ViewHolderOther viewHolderOther = null;
            // The view type picks both the layout and the holder class. Holders are attached as
            // the row's tag only when it is first inflated, so recycled rows reuse the same
            // TextView lookups.
            switch (getItemViewType(position)) {
                case 1:
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = View.inflate(mActivity, R.layout.layout_liv_adapter_msg_item, null);
                        viewHolder.tvLlaASy = convertView.findViewById(R.id.tv_llaA_Sy);
                        viewHolder.tv_llaA_levelSy = convertView.findViewById(R.id.tv_llaA_levelSy);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    //设置值
                    int szInt = LivingServer.getInstance().brushTheMainLevel(user.getGiftSenderGrade());
                    Drawable szPic1 = null;
                    Drawable szPic2 = null;
                    if (szInt == 0) {
                        szPic1 = null;
                        kStr1 = "";
                    } else {
                        szPic1 = mActivity.getResources().getDrawable(shuaZhuLevel(szInt));
                        szPic2 = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        // Two placeholder characters: the first is covered by the level icon span
                        // and the second by the spacer span, so only their count matters for the
                        // offsets below.
                        kStr1 = "14";
                    }

                    Drawable gm_admin = null;
                    Drawable gm_admin_bg = null;
                    // Either admin flag produces the admin badge. Super admin takes precedence
                    // over room admin for the icon when both flags are 1.
                    if (user.getIsSuperRoomAdmin() == 1 || user.getIsRoomAdmin() == 1) {
                        gm_admin = (user.getIsSuperRoomAdmin() == 1) ? mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_super_admin) : mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_room_admin);
                        gm_admin_bg = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        kStr2 = "25";
                    } else {
                        gm_admin = null;
                        gm_admin_bg = null;
                        kStr2 = "";
                    }

                    Drawable gm_author = null;
                    Drawable gm_author_bg = null;
                    // The anchor badge wins over the attention badge. The attention badge appears
                    // only when isAttention is 1 and neither admin flag is set, so it never shares
                    // a row with the admin badge, while the anchor badge can.
                    if (user.getIsAnchor() == 1) {
                        gm_author = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_zb);
                        gm_author_bg = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        kStr3 = "25";
                    } else if (user.getIsAttention() == 1) {
                        if (user.getIsSuperRoomAdmin() != 1) {
                            if (user.getIsRoomAdmin() != 1) {//不是本房间管理员
                                gm_author = mActivity.getResources().getDrawable(R.mipmap.icon_liv_msg_fs);
                                gm_author_bg = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                                kStr3 = "25";
                            } else {
                                gm_author = null;
                                gm_author_bg = null;
                                kStr3 = "";
                            }
                        } else {
                            gm_author = null;
                            gm_author_bg = null;
                            kStr3 = "";
                        }
                    } else {
                        gm_author = null;
                        gm_author_bg = null;
                        kStr3 = "";
                    }


                    Drawable duanWeiLevel = null;
                    Drawable duanWeiLevel_Bg = null;
                    // Audience level 0 means no level badge. Otherwise getGradeLevelByDuanWei
                    // reduces the level to a bucket that getPic turns into an icon, and the raw
                    // level is printed later in tv_llaA_levelSy.
                    if (user.getAudienceLevel() == 0) {
                        duanWeiLevel = null;
                        duanWeiLevel_Bg = null;
                        kStr4 = "";
                    } else {
                        duanWeiLevel = mActivity.getResources().getDrawable(getPic(LivingServer.getInstance().getGradeLevelByDuanWei(user.getAudienceLevel())));
                        duanWeiLevel_Bg = mActivity.getResources().getDrawable(R.drawable.shape_live_jj);
                        kStr4 = "36";
                    }
                    // The full-width colon closes the name part and counts toward msgUser's
                    // length, so it falls inside the colored range set further down.
                    msgUser = chatMesInfo.getUser().getNickname() + "：";
                    String mMsg = msgUser + chatMesInfo.getContent();
                    //谁发送：评论 + 文本
                    text = new SpannableString(kStr1 + kStr2 + kStr3 + kStr4 + mMsg);

                    // Each badge block puts its icon at the first free even index, worked out from
                    // which earlier badges are present, and its spacer at the next index.
                    if (szPic1 != null) {
                        szPic1.setBounds(0, 0, widthOne, widthOne);
                        szPic2.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan imgSpan1 = new CenterImageSpan(szPic1);
                        CenterImageSpan imgSpan2 = new CenterImageSpan(szPic2);
                        text.setSpan(imgSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        text.setSpan(imgSpan2, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // setLevelPading runs again after each badge that is placed, and each call
                        // replaces the earlier padding. The value left on the view therefore comes
                        // from the last badge block that ran, which is the audience-level block
                        // whenever the level text is visible.
                        setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, false);
                    }
                    if (gm_admin != null) {
                        // The admin icon is sized two pixels larger than the other badge icons.
                        gm_admin.setBounds(0, 0, widthOne + 2, widthOne + 2);
                        gm_admin_bg.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan imgSpan3 = new CenterImageSpan(gm_admin);
                        CenterImageSpan imgSpan4 = new CenterImageSpan(gm_admin_bg);
                        if (szPic1 != null) {
                            text.setSpan(imgSpan3, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan4, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, false);
                        } else {
                            //设置管理标识
                            text.setSpan(imgSpan3, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan4, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            viewHolder.tv_llaA_levelSy.setPadding(60, 17, 0, 0);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, true, false, false);
                        }
                    }
                    if (gm_author != null) {
                        gm_author.setBounds(0, 0, widthOne, widthOne);
                        gm_author_bg.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan imgSpan5 = new CenterImageSpan(gm_author);
                        CenterImageSpan imgSpan6 = new CenterImageSpan(gm_author_bg);
                        // The start offset depends on how many of the two earlier badges exist.
                        // Both present gives 4, neither gives 0, and exactly one gives 2, which
                        // the else branch covers in both of its arms.
                        if (szPic1 != null && gm_admin != null) {//userGrade  userAdmin
                            text.setSpan(imgSpan5, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan6, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, true, false);
                        } else if (szPic1 == null && gm_admin == null) {
                            //设置标识
                            text.setSpan(imgSpan5, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan6, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, false, true, false);
                        } else {
                            if (szPic1 != null) {//包含有等级的时候 设置相对应的偏移量和位置
                                text.setSpan(imgSpan5, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                text.setSpan(imgSpan6, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                setLevelPading(viewHolder.tv_llaA_levelSy, true, false, true, false);
                            } else {
                                text.setSpan(imgSpan5, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                text.setSpan(imgSpan6, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                setLevelPading(viewHolder.tv_llaA_levelSy, false, true, true, false);
                            }

                        }
                    }
                    if (duanWeiLevel != null) {
                        // The audience level badge is wider than the others, 36dp by 15dp, because
                        // the level number from tv_llaA_levelSy sits on top of it.
                        duanWeiLevel.setBounds(0, 0,
                                LKScreenUtil.dp2px(36),
                                LKScreenUtil.dp2px(15));
                        //设置标识
                        duanWeiLevel_Bg.setBounds(0, 0, widthTwo, widthTwo);
                        CenterImageSpan imgSpan7 = new CenterImageSpan(duanWeiLevel);
                        CenterImageSpan imgSpan8 = new CenterImageSpan(duanWeiLevel_Bg);
                        // The start index is 0, 2, 4 or 6 depending on how many of the three
                        // earlier badges are present. The branches are tried in order and the
                        // first match wins, so each pair of earlier badges lands on one of the
                        // three index-4 branches.
                        if (szPic1 != null && gm_admin != null && gm_author != null) {
                            text.setSpan(imgSpan7, 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, true, true);
                        } else if (szPic1 != null && gm_admin != null) {
                            text.setSpan(imgSpan7, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                        } else if (szPic1 != null && gm_author != null) {
                            text.setSpan(imgSpan7, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                        } else if (gm_admin != null && gm_author != null) {
                            text.setSpan(imgSpan7, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, true, false, true);
                        } else if (szPic1 == null && gm_admin == null && gm_author == null) {
                            //设置标识
                            text.setSpan(imgSpan7, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, false, false, true);
                        } else if (szPic1 == null && gm_admin == null) {
                            text.setSpan(imgSpan7, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, false, true, true);
                        } else if (szPic1 == null && gm_author == null) {
                            text.setSpan(imgSpan7, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, false, true, false, true);
                        } else if (gm_author == null && gm_admin == null) {
                            text.setSpan(imgSpan7, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, true);
                        } else {
                            text.setSpan(imgSpan7, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(imgSpan8, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            setLevelPading(viewHolder.tv_llaA_levelSy, true, false, false, true);
                        }
                        // The number shown is the raw audience level, not the bucket used to pick
                        // the icon. When the level is 0 the view is hidden, so a recycled row does
                        // not keep an earlier number.
                        viewHolder.tv_llaA_levelSy.setVisibility(View.VISIBLE);
                        viewHolder.tv_llaA_levelSy.setText(user.getAudienceLevel() + "");
                    } else {
                        viewHolder.tv_llaA_levelSy.setVisibility(View.GONE);
                    }

                    int gender = user.getSex();
                    // Sex 1 colors the name #39E8FD and any other value colors it #ED5151. The
                    // colored range starts right after the badge placeholders: a six-character
                    // prefix and a four-character name part color indices 6 to 10. With no badges
                    // both forms of the range start at 0.
                    if (1 == gender) {
                        //用户名字
                        String s = kStr1 + kStr2 + kStr3 + kStr4;
                        if (TextUtils.isEmpty(s)) {
                            text.setSpan(new ForegroundColorSpan(Color.parseColor("#39E8FD")), 0, msgUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else
                            text.setSpan(new ForegroundColorSpan(Color.parseColor("#39E8FD")), s.length(), s.length() + msgUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        String s = kStr1 + kStr2 + kStr3 + kStr4;
                        if (TextUtils.isEmpty(s)) {
                            text.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")), 0, msgUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else
                            text.setSpan(new ForegroundColorSpan(Color.parseColor("#ED5151")), s.length(), s.length() + msgUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    viewHolder.tvLlaASy.setVisibility(View.VISIBLE);
                    // tvLlaASy is made visible on every bind before the spanned text replaces
                    // whatever a recycled row held.
                    viewHolder.tvLlaASy.setShadowLayer(1f, 2f, 2f, R.color.color_EEEEEE);
                    viewHolder.tvLlaASy.setText(text);
                    break;
                case 0:
                    if (convertView == null) {
                        viewHolderOther = new ViewHolderOther();
                        convertView = View.inflate(mActivity, R.layout.layout_liv_adapter_text_item, null);
                        viewHolderOther.tvAllTextContent = convertView.findViewById(R.id.tv_llaT_content);
                        // The plain row's background is set only when the view is first inflated,
                        // and recycled views keep it.
                        viewHolderOther.tvAllTextContent.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.shape_liv_msg_edu_bg));
                        convertView.setTag(viewHolderOther);
                    } else {
                        viewHolderOther = (ViewHolderOther) convertView.getTag();
                    }
                    // a recycled view may have been hidden by an earlier message
                    viewHolderOther.tvAllTextContent.setVisibility(View.VISIBLE);
                    // Types 2, 3 and 6 show the content when it is present. Otherwise they show
                    // the nickname plus a fixed resource string, and all three use the same
                    // #FF4F64 color.
                    if (chatMesInfo.getLiveMsgType() == 2) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        if (!TextUtils.isEmpty(chatMesInfo.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getUser().getNickname() + " " +
                                    AppContext.getContext().getResources().getString(R.string.str_nla_zb_jc_jy));
                        }
                    } else if (chatMesInfo.getLiveMsgType() == 3) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        if (!TextUtils.isEmpty(chatMesInfo.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getUser().getNickname() + " " +
                                    AppContext.getContext().getResources().getString(R.string.str_la_zb_jy));
                        }
                    } else if (chatMesInfo.getLiveMsgType() == 6) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        if (!TextUtils.isEmpty(chatMesInfo.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getUser().getNickname() + " " +
                                    AppContext.getContext().getResources().getString(R.string.str_nla_zb_tc_room));
                        }
                    } else if (chatMesInfo.getLiveMsgType() == 8) {
                        // Type 8 always puts the nickname before the content, with no fallback for
                        // empty content.
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FF4F64"));
                        viewHolderOther.tvAllTextContent.setText(chatMesInfo.getUser().getNickname() + " " +
                                chatMesInfo.getContent());
                    } else if (chatMesInfo.getLiveMsgType() == 9) {
                        // Types 9 and 11 keep the row but hide its text. This is why visibility is
                        // reset to VISIBLE earlier on every bind.
                        viewHolderOther.tvAllTextContent.setVisibility(View.GONE);
                    } else if (chatMesInfo.getLiveMsgType() == 10) {
                        // Type 10 prefixes the nickname in both cases and falls back to a resource
                        // string only when the content is empty.
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        if (!TextUtils.isEmpty(chatMesInfo.getContent())) {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getUser().getNickname() + " " +
                                    chatMesInfo.getContent());
                        } else {
                            viewHolderOther.tvAllTextContent.setText(chatMesInfo.getUser().getNickname() + " " +
                                    AppContext.getContext().getResources().getString(R.string.str_la_bla_zb));
                        }
                    } else if (chatMesInfo.getLiveMsgType() == 11) {
                        viewHolderOther.tvAllTextContent.setVisibility(View.GONE);
                    } else if (chatMesInfo.getLiveMsgType() == 12) {
                        // Type 12 is built entirely from the nickname and two resource strings,
                        // and its content is not used.
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#69EFFB"));
                        viewHolderOther.tvAllTextContent.setText(AppContext.getContext().getResources().getString(R.string.str_adapter_rq_bp) +
                                chatMesInfo.getUser().getNickname() + " " + AppContext.getContext().getResources().getString(R.string.str_la_share_live_room));
                    } else if (chatMesInfo.getLiveMsgType() == 17) {
                        // Types 17, 18, 19 and 100 show only the content, without the nickname.
                        // Type 17 is white and the others are #FB697A.
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                    } else if (chatMesInfo.getLiveMsgType() == 18) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                    } else if (chatMesInfo.getLiveMsgType() == 19) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                    } else if (chatMesInfo.getLiveMsgType() == 100) {
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FB697A"));
                        viewHolderOther.tvAllTextContent.setText(chatMesInfo.getContent());
                    } else {//其它消息都是白色
                        // Any other type that reaches this plain layout shows the nickname, a
                        // space and the content in white.
                        viewHolderOther.tvAllTextContent.setTextColor(Color.parseColor("#FFFFFF"));
                        viewHolderOther.tvAllTextContent.setText(
                                chatMesInfo.getUser().getNickname() + " " + chatMesInfo.getContent()
                        );
                    }
                    break;
                // getItemViewType returns only 0 or 1, so this branch would leave convertView as
                // it was passed in.
                default:
                    break;
            }
        }
        // For a null message this is the bare badge layout inflated at the top; otherwise it is
        // the row bound above.
        return convertView;
    }


    //设置间距
    private void setLevelPading(TextView tv_llaA_levelSy, boolean sz, boolean admin, boolean zb, boolean level) {
        // The top padding is 6dp in every branch, and the left padding moves the level number past
        // the badges that come before it.
        int pading = LKScreenUtil.dp2px(6);

        // Branches are checked in order and the first match sets the padding. All four flags give
        // 77dp, the three listed triples give 57dp, pairs give 37dp and a single flag gives 20dp.
        // Sz, zb and level without admin is not among the triples, so it matches sz && zb and gets
        // 37dp. With every flag false the padding is left unchanged.
        if (sz && admin && zb && level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(77), pading, 0, 0);
        } else if (sz && admin && zb) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(57), pading, 0, 0);
        } else if (sz && admin && level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(57), pading, 0, 0);
        } else if (admin && zb && level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(57), pading, 0, 0);
        } else if (sz && admin) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), pading, 0, 0);
        } else if (sz && zb) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), pading, 0, 0);
        } else if (sz && level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), pading, 0, 0);
        } else if (admin && zb) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), pading, 0, 0);
        } else if (admin && level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), pading, 0, 0);
        } else if (zb && level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(37), pading, 0, 0);
        } else if (sz) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), pading, 0, 0);
        } else if (admin) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), pading, 0, 0);
        } else if (zb) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), pading, 0, 0);
        } else if (level) {
            tv_llaA_levelSy.setPadding(LKScreenUtil.dp2px(20), pading, 0, 0);
        }
    }

    /**
     * 根据等级获取到相对应的图片
     */
    private int getPic(int duanWeiLevel) {
        // Maps the bucket returned by getGradeLevelByDuanWei to an icon. Buckets 0 and 1 share the
        // first icon, 2 to 19 each have their own, and any other value, including negatives, gets
        // the last icon.
        int drawBleId = R.mipmap.icon_liv_1_9;
        switch (duanWeiLevel) {
            case 0:
            case 1:
                drawBleId = R.mipmap.icon_liv_1_9;
                break;
            case 2:
                drawBleId = R.mipmap.icon_liv_10_19;
                break;
            case 3:
                drawBleId = R.mipmap.icon_liv_20_29;
                break;
            case 4:
                drawBleId = R.mipmap.icon_liv_30_39;
                break;
            case 5:
                drawBleId = R.mipmap.icon_liv_40_59;
                break;
            case 6:
                drawBleId = R.mipmap.icon_liv_60_79;
                break;
            case 7:
                drawBleId = R.mipmap.icon_liv_80_99;
                break;
            case 8:
                drawBleId = R.mipmap.icon_liv_100_119;
                break;
            case 9:
                drawBleId = R.mipmap.icon_liv_120_149;
                break;
            case 10:
                drawBleId = R.mipmap.icon_liv_150_179;
                break;
            case 11:
                drawBleId = R.mipmap.icon_liv_180_209;
                break;
            case 12:
                drawBleId = R.mipmap.icon_liv_210_239;
                break;
            case 13:
                drawBleId = R.mipmap.icon_liv_240_269;
                break;
            case 14:
                drawBleId = R.mipmap.icon_liv_270_299;
                break;
            case 15:
                drawBleId = R.mipmap.icon_liv_300_329;
                break;
            case 16:
                drawBleId = R.mipmap.icon_liv_330_369;
                break;
            case 17:
                drawBleId = R.mipmap.icon_liv_370_409;
                break;
            case 18:
                drawBleId = R.mipmap.icon_liv_410_449;
                break;
            case 19:
                drawBleId = R.mipmap.icon_liv_450_490;
                break;
            default:
                drawBleId = R.mipmap.icon_liv_491_500;
                break;
        }

        return drawBleId;
    }

    /**
     * 刷主等级对应图片
     */
    private int shuaZhuLevel(int level) {
        // Icon for the index returned by brushTheMainLevel. Values 1 to 11 each have their own
        // icon and anything else falls back to the first; getView calls this only for nonzero
        // values.
        int drawBleId = R.mipmap.icon_liv_sz_1;
        switch (level) {
            case 1:
                drawBleId = R.mipmap.icon_liv_sz_1;
                break;
            case 2:
                drawBleId = R.mipmap.icon_liv_sz_2;
                break;
            case 3:
                drawBleId = R.mipmap.icon_liv_sz_3;
                break;
            case 4:
                drawBleId = R.mipmap.icon_liv_sz_4;
                break;
            case 5:
                drawBleId = R.mipmap.icon_liv_sz_5;
                break;
            case 6:
                drawBleId = R.mipmap.icon_liv_sz_6;
                break;
            case 7:
                drawBleId = R.mipmap.icon_liv_sz_7;
                break;
            case 8:
                drawBleId = R.mipmap.icon_liv_sz_8;
                break;
            case 9:
                drawBleId = R.mipmap.icon_liv_sz_9;
                break;
            case 10:
                drawBleId = R.mipmap.icon_liv_sz_10;
                break;
            case 11:
                drawBleId = R.mipmap.icon_liv_sz_11;
                break;
            default:
                drawBleId = R.mipmap.icon_liv_sz_1;
                break;
        }

        return drawBleId;
    }

    /**
     * Holder for the plain text layout, stored as the tag of view-type-0 rows.
     */
    private class ViewHolderOther {
        private TextView tvAllTextContent;
    }

    /**
     * Holder for the badge layout. tvLlaASy shows the spanned badges, name and message, and
     * tv_llaA_levelSy shows the audience level number laid over the level badge.
     */
    private class ViewHolder {
        private TextView tvLlaASy;
        private CustomBoldTextView tv_llaA_levelSy;
    }

}
