/*
 * Hosts a single chat screen, either a group chat or a one-to-one chat. The static start methods
 * put the conversation id, title and group flag into the intent. initView reads them, writes the
 * id, the user id and the base URL into static Contants fields, and picks the fragment. finish
 * tears down the chat manager that matches that fragment. The activity registers with EventBus so
 * that certain event codes close it, and buildVoteMessage assembles an outgoing vote message from
 * two custom elements.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.fragment.GroupChatImFragment;
import com.valdazo.klyz.removal.im.fragment.PersonalChatFragment;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.SoftHideKeyBoardUtil;
import com.valdazo.klyz.ui.mine.view.InviteFriendsActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.c2c.model.C2CChatManager;
import com.tencent.qcloud.uikit.business.chat.group.model.GroupChatManager;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.tencent.qcloud.uikit.common.component.audio.UIKitAudioArmMachine;
import com.tencent.qcloud.uikit.util.Contants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

  /**
   * Stays null until initView picks a fragment; its runtime type decides which chat manager finish
   * destroys.
   */
  BaseFragment mCurrentFragment = null;
  private String title;
  private int type;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration is what lets onEventMainThread receive MessageEvents.
    EventBus.getDefault().register(this);
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat;
  }

  @Override
  protected void initView() {
    SoftHideKeyBoardUtil.assistActivity(this);
    title = getIntent().getStringExtra("title");
    type = getIntent().getIntExtra("type",0);
   // Contants fields are static, so opening another chat overwrites them for everything that reads
   // them.
   Contants.id = getIntent().getStringExtra("INTENT_DATA");
    Contants.userId = UserInfoCache.getUserBean().getId();
    Contants.baseUrl = Constant.baseUrl8080;

    // The whole extras bundle is later set as the fragment's arguments, so vote extras from the
    // long startGroupChat overload reach the fragment unchanged.
    Bundle bundle = getIntent().getExtras();
    // getBoolean returns false when IS_GROUP is absent, so such an intent opens a one-to-one chat.
    if (bundle.getBoolean("IS_GROUP")) {
      Contants.id = getIntent().getStringExtra("INTENT_DATA");
      mCurrentFragment = new GroupChatImFragment();
    } else {
      mCurrentFragment = new PersonalChatFragment(title);
    }
    if (mCurrentFragment != null) {
      mCurrentFragment.setArguments(bundle);
      // commitAllowingStateLoss commits even after the activity's state has been saved, where
      // commit would throw; the transaction can be lost if that saved state is restored.
      getFragmentManager().beginTransaction().replace(R.id.empty_view, mCurrentFragment).commitAllowingStateLoss();
    }
  }

  @Override
  protected void initListener() {
  }

  /**
   * Opens a one-to-one chat; IS_GROUP false selects PersonalChatFragment in initView.
   */
  public static void startC2CChat(Context context, String id, String title) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra("IS_GROUP", false);
    intent.putExtra("INTENT_DATA", id);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  public static void startyaoqing(Context context, String id, String title) {
    Intent intent = new Intent(context, InviteFriendsActivity.class);
    context.startActivity(intent);
  }

  public static void startGroupChat(Context context, String id, String title) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra("IS_GROUP", true);
    intent.putExtra("INTENT_DATA", id);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  /**
   * Group chat with vote data. The voteTitle argument is stored under "content" and voteContent
   * under "voteTitle", so readers of these extras must use those keys.
   */
  public static void startGroupChat(Context context, String id, String title,int isVote,String expirationTime,
                                    String voteTitle,String voteId,String voteContent) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra("IS_GROUP", true);
    intent.putExtra("INTENT_DATA", id);
    intent.putExtra("title", title);
    intent.putExtra("isVote",isVote);
    intent.putExtra("time",expirationTime);
    intent.putExtra("content",voteTitle);
    intent.putExtra("voteid",voteId);
    intent.putExtra("voteTitle",voteContent);
    context.startActivity(intent);
  }

  /**
   * Whether the screen closes through the back path or an event, it ends here, so the matching
   * chat manager is always destroyed before the activity finishes.
   */
  @Override
  public void finish() {
    if (mCurrentFragment instanceof GroupChatImFragment) {
      GroupChatManager.getInstance().destroyGroupChat();
    } else if (mCurrentFragment instanceof PersonalChatFragment) {
      C2CChatManager.getInstance().destroyC2CChat();
    }
    super.finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent event) {
    // Any of these four event codes closes the screen; only 1425 first sets result code 1234 for
    // the caller.
    if (event.getType() == 1123
            || event.getType() == 1270 || event.getType() == 1425 || event.getType() == 14251) {
      if (event.getType() == 1425) {
        Intent intent = new Intent();
        setResult(1234, intent);
      }
      finish();
    }

  }

  /**
   * The first custom element carries the vote fields with resource-text prefixes and type
   * "voteType"; the second carries the sender's icon and nickname read from the "chat"
   * preferences. The message is marked as sent by the logged-in user and timestamped with the
   * current time.
   */
  public MessageInfo buildVoteMessage(String voteId,String voteContent,String voteTitle,String circleId,String expirationTime) {
    MessageInfo messageInfo = new MessageInfo();

    TIMMessage timMessage = new TIMMessage();
    TIMCustomElem customElem = new TIMCustomElem();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("createId", voteId);
      jsonObject.put("groupId", circleId);
      jsonObject.put("voteTitle", getString(R.string.tp_im) + "：" + voteTitle);
      jsonObject.put("voteContent", voteContent);
      jsonObject.put("endTime", getString(R.string.str_vote_end_time_tips) + expirationTime);
      jsonObject.put("type","voteType");

    } catch (JSONException e) {
      // A JSON error is only logged, and the element is still added with whatever fields were put
      // before it.
      e.printStackTrace();
    }

    // getBytes uses the platform default charset, which is UTF-8 on Android.
    customElem.setData(jsonObject.toString().getBytes());
    timMessage.addElement(customElem);

    TIMCustomElem customElem1 = new TIMCustomElem();
    JSONObject jsonObject1 = new JSONObject();
    try {
      jsonObject1.put("userIcon", SpUtils.get(TUIKit.getAppContext(),"chat","userIcon",""));
      jsonObject1.put("nickName", SpUtils.get(TUIKit.getAppContext(),"chat","userName",""));

    } catch (JSONException e) {
      e.printStackTrace();
    }

    customElem1.setData(jsonObject1.toString().getBytes());
    timMessage.addElement(customElem1);

    messageInfo.setExtra(getString(R.string.tpsj_vote));
    messageInfo.setMsgTime(System.currentTimeMillis());
    messageInfo.setSelf(true);
    messageInfo.setTIMMessage(timMessage);
    messageInfo.setFromUser(TIMManager.getInstance().getLoginUser());
    messageInfo.setMsgType(128);
    return messageInfo;
  }

  /**
   * Clears the "intentLive" preference flag and stops any recording that is playing, so audio does
   * not continue after the screen is gone.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    LKPrefUtil.putBoolean("intentLive", false);

    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()){
      UIKitAudioArmMachine.getInstance().stopPlayRecord();
    }
  }
}
