package com.tencent.qcloud.uikit.business.chat.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.GetVideoInfoImpl;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.business.chat.model.ChatManagerKit;
import com.tencent.qcloud.uikit.business.chat.model.ChatProvider;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uikit.dialog.RedPacketDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * A chat screen: title bar, the messages, and the input with a row of extra actions. Messages that other screens
 * post on EventBus (shares, red packets, places; event type 0) are sent into the open chat. A long press on a
 * message offers it for forwarding; tapping a card, share, vote, place or red packet opens it.
 */
public abstract class ChatPanel extends LinearLayout {
    protected final ChatProvider provider;
    private PageTitleBar titleBar;
    private RecyclerView list;
    private EditText input;
    protected LinearLayout actions;
    protected String chatId;

    public ChatPanel(Context context, AttributeSet attrs, ChatProvider provider) {
        super(context, attrs);
        this.provider = provider;
        setOrientation(VERTICAL);
    }

    protected abstract ChatManagerKit manager();

    /** Called on a long press: the message to forward. */
    protected abstract void onTransmit(MessageInfo info);

    /** A tap on a message; true when the panel's selection mode took it. */
    protected boolean onSelect(MessageInfo info) {
        return false;
    }

    public void initDefault() {
        if (titleBar != null) {
            return;
        }
        titleBar = new PageTitleBar(getContext());
        addView(titleBar);
        list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new MessageAdapter());
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getContext());
        input = new EditText(getContext());
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText(R.string.kit_send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                sendMessage(MessageInfoUtil.buildTextMessage(text));
                input.setText("");
            }
        });
        bar.addView(send);
        addView(bar);
        actions = new LinearLayout(getContext());
        addView(actions);
        // a place picked on the map comes back as a location message posted on EventBus
        addAction(R.string.kit_msg_location, v -> getContext().startActivity(new Intent().setClassName(getContext(),
                "com.valdazo.klyz.removal.video.activity.ChooseAddressActivity").putExtra("from", "chat")));
        provider.setOnChange(() -> {
            list.getAdapter().notifyDataSetChanged();
            list.scrollToPosition(Math.max(0, provider.getDataSource().size() - 1));
        });
    }

    protected void addAction(int label, View.OnClickListener listener) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(listener);
        actions.addView(b);
    }

    public PageTitleBar getTitleBar() {
        return titleBar;
    }

    /** Opens the chat with a user or group and loads its latest messages. */
    public void setBaseChatId(String chatId) {
        this.chatId = chatId;
        manager().setCurrentChat(chatId, provider);
    }

    public void sendMessage(MessageInfo info) {
        manager().sendMessage(info, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostedMessage(MessageInfo info) {
        if (info.getEventType() == 0 && info.getStatus() == 0 && chatId != null) {
            sendMessage(info);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /** Opens what a card, share or vote message points to. */
    private void open(MessageInfo info) {
        JSONObject data = MessageInfoUtil.customData(info);
        if (data == null) {
            return;
        }
        Context c = getContext();
        Intent intent = new Intent();
        switch (data.optString("type")) {
            case MessageInfoUtil.TYPE_VIDEO:
                new GetVideoInfoImpl(c).getVideoInfoHttp(data.optString("videoId"));
                return;
            case MessageInfoUtil.TYPE_LIVE:
                new GetVideoInfoImpl(c).getLiveInfoHttp(data.optString("userId"));
                return;
            case MessageInfoUtil.TYPE_CARD:
                if ("2".equals(data.optString("cardType"))) {
                    intent.setClassName(c, "com.valdazo.klyz.removal.im.activity.GroupdetailTwoActivity");
                    intent.putExtra("groupId", data.optString("peer"));
                } else {
                    intent.setClassName(c, "com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity");
                    intent.putExtra("INTENT_OTHER_USER_ID", data.optString("peer"));
                }
                break;
            case MessageInfoUtil.TYPE_RED:
                // a friend's packet opens for grabbing; a group's packet is grabbed on its detail screen
                intent.setClassName(c, "com.valdazo.klyz.removal.im.activity.RedenvelopesDetailActivity").putExtra("hongbaoid", data.optString("redId"));
                if (info.isGroup()) {
                    intent.putExtra("groupid", chatId);
                    break;
                }
                RedPacketDialog red = new RedPacketDialog(c, 0.8f, Gravity.CENTER, "200", info.getFromUser(), info.getHeadimg(),
                        data.optString("content"), data.optString("redId"), TIMManager.getInstance().getLoginUser(), null);
                red.setClickListener(new RedPacketDialog.OnClickListener() {
                    @Override
                    public void onOpenClick(int type) {
                        if (type != 3) {
                            c.startActivity(intent.putExtra("from", "1").putExtra("type", 1));
                        }
                    }

                    @Override
                    public void onCloselClick() {
                    }
                });
                red.show();
                return;
            case MessageInfoUtil.TYPE_LOCATION:
                intent.setClassName(c, "com.valdazo.klyz.removal.im.activity.MapActivity");
                intent.putExtra("lat", data.optString("lat")).putExtra("lon", data.optString("lon")).putExtra("address", data.optString("content"));
                break;
            case MessageInfoUtil.TYPE_VOTE:
                intent.setClassName(c, "com.valdazo.klyz.removal.im.activity.VoteDetailActivity");
                intent.putExtra("groupId", data.optString("groupId"));
                intent.putExtra("voteId", data.optString("createId"));
                break;
            default:
                return;
        }
        c.startActivity(intent);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            row.addView(new ImageView(parent.getContext()), new LayoutParams(200, 200));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final MessageInfo info = provider.getDataSource().get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            row.setActivated(info.isSlect());
            ((TextView) row.getChildAt(0)).setText(info.getFromUser());
            TextView content = (TextView) row.getChildAt(1);
            content.setText(String.valueOf(info.getExtra()));
            content.setEnabled(info.getStatus() != MessageInfo.MSG_STATUS_SEND_FAIL);
            ImageView image = (ImageView) row.getChildAt(2);
            image.setVisibility(info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE ? VISIBLE : GONE);
            if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                Glide.with(image).load(info.getDataPath()).into(image);
            }
            row.setOnClickListener(v -> {
                if (onSelect(info)) {
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    open(info);
                }
            });
            row.setOnLongClickListener(v -> {
                onTransmit(info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return provider.getDataSource().size();
        }
    }
}
