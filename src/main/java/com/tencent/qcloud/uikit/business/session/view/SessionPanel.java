package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.common.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The list of recent conversations: title and icon of the user or group, the last message, its time and the unread
 * count. It reloads when a message arrives.
 */
public class SessionPanel extends LinearLayout implements TIMMessageListener {
    private final List<SessionInfo> sessions = new ArrayList<>();
    private RecyclerView list;
    private SessionClickListener clickListener;

    public SessionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSessionClick(SessionClickListener listener) {
        this.clickListener = listener;
    }

    public void initDefault() {
        if (list == null) {
            list = new RecyclerView(getContext());
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new SessionAdapter());
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TIMManager.getInstance().addMessageListener(this);
        }
        load();
    }

    /** Reloads the list (after a chat was closed). */
    public void updateItemSession() {
        load();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        load();
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    private void load() {
        sessions.clear();
        List<String> users = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (TIMConversation c : TIMManagerExt.getInstance().getConversationList()) {
            SessionInfo s = new SessionInfo();
            s.setPeer(c.getPeer());
            s.setTitle(c.getPeer());
            s.setGroup(c.getType() == TIMConversationType.Group);
            TIMMessage last = c.getLastMsg();
            MessageInfo info = last == null ? null : MessageInfoUtil.TIMMessage2MessageInfo(last, s.isGroup());
            if (info != null) {
                s.setLastMessage(String.valueOf(info.getExtra()));
                s.setLastMessageTime(info.getMsgTime());
            }
            s.setUnRead(c.getUnreadMessageNum());
            sessions.add(s);
            (s.isGroup() ? groups : users).add(c.getPeer());
        }
        list.getAdapter().notifyDataSetChanged();
        if (!users.isEmpty()) {
            TIMFriendshipManager.getInstance().getUsersProfile(users, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMUserProfile> profiles) {
                    for (TIMUserProfile p : profiles) {
                        name(p.getIdentifier(), false, p.getNickName(), p.getFaceUrl());
                    }
                }
            });
        }
        if (!groups.isEmpty()) {
            TIMGroupManagerExt.getInstance().getGroupInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> infos) {
                    for (TIMGroupDetailInfoResult g : infos) {
                        name(g.getGroupId(), true, g.getGroupName(), g.getFaceUrl());
                    }
                }
            });
        }
    }

    private void name(String peer, boolean group, String title, String icon) {
        for (SessionInfo s : sessions) {
            if (s.getPeer().equals(peer) && s.isGroup() == group) {
                if (title != null && !title.isEmpty()) {
                    s.setTitle(title);
                }
                s.setIconUrl(icon);
            }
        }
        list.getAdapter().notifyDataSetChanged();
    }

    private class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new ImageView(parent.getContext()), new LayoutParams(96, 96));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(VERTICAL);
            texts.addView(new TextView(parent.getContext()));
            texts.addView(new TextView(parent.getContext()));
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final SessionInfo s = sessions.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            if (s.getIconUrl() != null && !s.getIconUrl().isEmpty()) {
                GlideEngine.setUserImgUrl(getContext(), s.getIconUrl(), (ImageView) row.getChildAt(0));
            }
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(s.getTitle());
            ((TextView) texts.getChildAt(1)).setText(s.getLastMessage());
            ((TextView) row.getChildAt(2)).setText(s.getLastMessageTime() == 0 ? "" : DateTimeUtil.getTimeFormatText(new Date(s.getLastMessageTime())));
            TextView unread = (TextView) row.getChildAt(3);
            unread.setText(s.getUnRead() > 0 ? String.valueOf(s.getUnRead()) : "");
            row.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onSessionClick(s);
                }
            });
        }

        @Override
        public int getItemCount() {
            return sessions.size();
        }
    }
}
