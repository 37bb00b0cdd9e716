/*
 * Builds the settings and small data objects that a live-streaming anchor screen needs: TRTC
 * encoder and stream-mixing values, two mix-layout entries, selection-state helpers for arrays of
 * views, a check of the room's title, description and cover, a PK chat message stamped with the
 * cached current user, and the ordered LiveGongNengInfo lists for the tool panels. Nothing is held
 * between calls except the lazily created shared instance, and each method returns a newly built
 * object or list. The mix-user and PK helpers read the current user from UserInfoCache, so that
 * cache must already hold a user. The two mix users place the local user at x 0 and the peer at x
 * 640, each 640 by 720, so together they span 1280 by 720.
 */
package com.valdazo.klyz.removal.trtc.server;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;
import com.valdazo.klyz.removal.trtc.view.PopWindowAllRoomView;
import com.valdazo.klyz.removal.trtc.view.PopWindowPayRoomView;
import com.valdazo.klyz.removal.trtc.view.PopWindowPsdRoomView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.tencent.qcloud.uikit.greendao.LivelistInfo;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

public class  AnchorPushServer {
  /**
   * Shared instance, created by the first getInstance call and then returned on every later call;
   * nothing here resets it.
   */
  private static AnchorPushServer instance;

  public static AnchorPushServer getInstance() {
    // Lazy creation: the first call builds the object, and later calls skip this branch and return
    // the same one.
    if (instance == null){
      instance = new AnchorPushServer();
    }
    return instance;
  }

  /**
   * 获取TRTC编码参数 - 快直时使用 高品
   * */
  public TRTCCloudDef.TRTCVideoEncParam getTRTCVideoEncParamHP(){
    // A new encoder param object is built on each call, so a caller can change its fields without
    // affecting other callers.
    TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
    // The resolution value is handed straight to the TRTC field.
    int videoResolution = 112;
    int VideoFps = 15;
    // The bitrate of 1800 and the 15 fps match videoBitrate and videoFramerate in
    // updateCloudMixtureParams, so the encoded stream and the mixed output use the same rate.
    int VideoBitrate = 1800;
    int videoResolutionMode = 0; //横屏
    encParam.videoResolution = videoResolution;
    encParam.videoFps = VideoFps;
    encParam.videoBitrate = VideoBitrate;
    encParam.videoResolutionMode = videoResolutionMode;
    return encParam;
  }

  /**
   * 设置混流画面合成参数（单视频画面）
   * */
  public void updateCloudMixtureParams(TRTCCloudDef.TRTCTranscodingConfig config,int width,int height) {  // config 是 TRTCCloudDef.TRTCTranscodingConfig 对象
    config.appId = 0;  // 替换为腾讯云应用ID
    config.bizId = 0;  // 替换为腾讯云bizId

    // The output canvas size comes from the caller. For both 640-wide regions from the two mix
    // users to fit side by side, width must be at least 1280 and height at least 720.
    config.videoWidth = width;
    config.videoHeight = height;
    config.videoGOP = 1;
    // Frame rate and bitrate repeat the values of getTRTCVideoEncParamHP.
    config.videoFramerate = 15;
    config.videoBitrate = 1800;

    // 设置混合后的音频参数
    config.audioSampleRate = 48000;
    // Mixed audio is mono at a 48000 Hz sample rate, with the bitrate field set to 64.
    config.audioBitrate = 64;
    config.audioChannels = 1;

    // The mode is written as a raw int; the method returns nothing and only changes the config
    // passed in.
    config.mode = 1;
  }

  //设置 合流模式
  public TRTCCloudDef.TRTCMixUser getTRTCMixUserOne(){
    //其他可以参照TRTCCloudDef.TRTCMixUser结构体的详细介绍
    TRTCCloudDef.TRTCMixUser mixUser = new TRTCCloudDef.TRTCMixUser();
    // UserInfoCache.getUserBean() is called twice in this method, so the cache must hold a user or
    // a NullPointerException results.
    mixUser.userId = UserInfoCache.getUserBean().getId();//自己的位置
    // zOrder 0 puts the local user below the peer, which gets zOrder 1. Because the two regions do
    // not overlap, the order only matters if a caller moves them.
    mixUser.zOrder = 0;
    mixUser.x = 0;
    mixUser.y = 0;
    mixUser.width = 640;
    mixUser.height = 720;
    // The local room id is taken from the user's userNo, not from the user id used above.
    mixUser.roomId = UserInfoCache.getUserBean().getUserNo();
    return mixUser;
  }

  //设置 合流模式
  public TRTCCloudDef.TRTCMixUser getTRTCMixUserTwo(String peerUserId,String mixRoomId){
    //其他可以参照TRTCCloudDef.TRTCMixUser结构体的详细介绍
    TRTCCloudDef.TRTCMixUser mixUser = new TRTCCloudDef.TRTCMixUser();
    // The peer id and room id are stored exactly as passed, with no check for null or empty
    // values.
    mixUser.userId = peerUserId;//对方的在线直播的userId
    mixUser.zOrder = 1;
    // x 640 starts the peer's region right where the local user's 640-wide region ends.
    mixUser.x = 640;
    mixUser.y = 0;
    mixUser.width = 640;
    mixUser.height = 720;
    mixUser.roomId = mixRoomId;
    return mixUser;
  }

  /**
   * 作用：获取 单个房间状态
   * */
  public boolean getRoomState(int judgeKlyType, ImageView im_easy_ac_shome_lalivead_svideo,
                              ImageView im_easy_ac_shome_lalivead_squick, ImageView im_easy_ac_shome_lalivead_stwo) {
    // Stays false when judgeKlyType is outside 0..2, or when the chosen ImageView is null and the
    // resulting exception is caught below.
    boolean isSelected = false;
    try {
      // Each case reads only its own ImageView, so the other two may be null without harm.
      switch (judgeKlyType) {
        case 0: //视频直播
          isSelected =   im_easy_ac_shome_lalivead_svideo.isSelected() ;
          break;
        case 1: //快直直播
          isSelected = im_easy_ac_shome_lalivead_squick.isSelected();
          break;
        case 2: //双屏直播
          isSelected = im_easy_ac_shome_lalivead_stwo.isSelected();
          break;
      }
    }catch (Exception e){
      // Any exception is printed, and false is returned.
      e.printStackTrace();

    }
    return isSelected;
  }
  /**
   * 选择直播类型方式
   * @param notifyChangeType  选择的是第几个 【第一个，第二个】
   * @param arrayList  tvLiveType   类型数组
   * @param showShowArr          界面数组
   * */
  public void chooseLiveType(int notifyChangeType, TextView[] arrayList, View[] showShowArr) {
    // The caller passes a 1-based position, which is turned into a 0-based index. For example, 2
    // becomes 1, so the second TextView is selected and the second view is shown.
    notifyChangeType = notifyChangeType-1;
    // There is no lower bound check. A position of 0 gives index -1, nothing matches in the loop,
    // and every item is deselected and hidden. The loop indexes showShowArr by i up to
    // arrayList.length, so showShowArr needs at least as many entries as arrayList.
    if (arrayList != null && showShowArr != null &&  notifyChangeType < arrayList.length && notifyChangeType < showShowArr.length) {
      for (int i = 0; i < arrayList.length; i++) {
        if (i == notifyChangeType) {
          arrayList[i].setSelected(true);
          showShowArr[i].setVisibility(View.VISIBLE);
        } else {
          arrayList[i].setSelected(false);
          // INVISIBLE keeps the view's layout space, unlike GONE, so the other panels do not
          // shift.
          showShowArr[i].setVisibility(View.INVISIBLE);
        }
      }
    }
  }
  /**
   * 设置房间类型---公开房间、密码房间、收费房间
   * */
  public void chooseRoomLeiXinType(int judga_klyz_type,ImageView[] arrayList) {
    // Here the index is 0-based, unlike in chooseLiveType. A negative value passes the guard, so
    // every ImageView ends up deselected.
    if (arrayList != null&&  judga_klyz_type < arrayList.length ) {
      for (int i = 0; i < arrayList.length; i++) {
        if (i == judga_klyz_type) {
          arrayList[i].setSelected(true);
        } else {
          arrayList[i].setSelected(false);
        }
      }
    }
  }

  /**
   * 获取房间类型
   * */
  public boolean getChooseRoomState(int judga_klyz_type, ImageView[] arrayList) {
    boolean roomState = false;
    // judga_klyz_type must be non-negative, because only the upper bound is checked before
    // indexing.
    if (arrayList != null&&  judga_klyz_type < arrayList.length ) {
      roomState = arrayList[judga_klyz_type].isSelected();
    }
    return roomState;
  }
  /***
   * 获取房间类型--是否有选择过房间
   */
  public boolean getChooseRoomStateAll(ImageView[] arrayList) {
    // A null array returns false. Otherwise the loop returns true at the first selected ImageView
    // and false if none is selected.
    if (arrayList != null  ) {
      for (int i = 0; i < arrayList.length; i++) {
          if (arrayList[i].isSelected()) {
            return true;
          }
      }
    }
    return false;
  }

  /**
   * 关闭所有窗口
   * */
  public void popWindowAllDismiss(PopWindowPayRoomView popWindowPayRoom, PopWindowPsdRoomView popWindowPsdRoomServer, PopWindowAllRoomView popWindowAllRoomView) {
      // Each pop window is closed only when it is non-null, so callers can pass null for windows
      // that were never created.
      if(popWindowPayRoom != null) { popWindowPayRoom.popDisMiss();} //关闭收费房
      if(popWindowPsdRoomServer != null) {popWindowPsdRoomServer.popDisMiss();}//关闭密码房
      if (popWindowAllRoomView != null) {popWindowAllRoomView.popDisMiss();}

  }


  /**
   * 设置房间类型选中状态
   * */
  public void setRoomState(int judgeKlyType, ImageView[] arrayList) {
    // Only the first three entries are touched, and the length check keeps them in range. A
    // judgeKlyType outside 0..2 leaves every state unchanged.
    if (arrayList != null &&  arrayList.length >=3 ) {
      switch (judgeKlyType) {
        case 0: //视频直播
          // A null element throws inside the try, and the catch stops the remaining calls. For
          // example, if arrayList[1] is null in case 0, entry 0 is already selected but entry 2
          // keeps its old state.
          try {
            arrayList[0].setSelected(true);
            arrayList[1].setSelected(false);
            arrayList[2].setSelected(false);

          }catch (Exception e){
            e.printStackTrace();

          }
          break;
        case 1: //快直直播
          try {
            arrayList[0].setSelected(false);
            arrayList[1].setSelected(true);
            arrayList[2].setSelected(false);
          }catch (Exception e){
            e.printStackTrace();
          }
          break;

        case 2: //双屏直播
          try {
            arrayList[0].setSelected(false);
            arrayList[1].setSelected(false);
            arrayList[2].setSelected(true);
          }catch (Exception e){
            e.printStackTrace();
          }
          break;
      }
    }
  }


  /**
   * 判断创建快直播的关键参数，每个缺少的参数都会提示
   * @param judgePic_klyz  图片 图片url
   * */
  public boolean getJudgeState(String judgeTitle_klyz, String judgeDesc_klyz, String judgePic_klyz) {
    // All three checks always run, so each empty field shows its own toast. The result is false if
    // any one is empty.
    boolean isOK = true;
    if (TextUtils.isEmpty(judgeTitle_klyz)) {
      isOK = false;
      // This message is a literal string, while the other two come from string resources.
      ToastUtils.showShort("\u8bf7\u8f93\u5165\u76f4\u64ad\u6807\u9898");
    }
    if (TextUtils.isEmpty(judgeDesc_klyz)) {
      isOK = false;
      ToastUtils.showShort(AppContext.getContext().getString(R.string.str_la_input_room_desc));
    }
    if (TextUtils.isEmpty(judgePic_klyz)) {
      isOK = false;
      ToastUtils.showShort(AppContext.getContext().getString(R.string.str_la_upload_fm_pic));
    }
    return isOK;
  }

  /**
   * 获取组装消息
   * @param operationType PK操作类型
   * @param pkResponseStatus  响应状态
   * */
  public ChatMesInfo packagePkMsg(int userType, String groupId, int operationType, String pkResponseStatus,
                                  String recordId, String roomId){
    // The PK message always has content "PK" and liveMsgType -1. The userType argument goes into
    // the cmd field, and the timestamp is the current time in milliseconds.
    ChatMesInfo chatMesInfo = new ChatMesInfo();
    chatMesInfo.setContent("PK");
    chatMesInfo.setPkOperationType(operationType);
    chatMesInfo.setPkResponseStatus(pkResponseStatus);
    chatMesInfo.setRivalRecordId(recordId);
    chatMesInfo.setRivalRoomId(roomId);
    chatMesInfo.setGroupID(groupId);
    chatMesInfo.setLiveMsgType(-1);
    chatMesInfo.setCmd(userType);
    chatMesInfo.setTimestamp(System.currentTimeMillis());
    // The sender is a fresh UserBean built from the cached current user each time a message is
    // packed.
    chatMesInfo.setUser(getUserBean());
    return chatMesInfo;
  }
  /**
   * Copies the cached user's profile into a new ChatMesInfo.UserBean. The cache is read again for
   * each field, so it must hold a user for the whole call.
   */
  private ChatMesInfo.UserBean getUserBean() {
    ChatMesInfo.UserBean userBean = new ChatMesInfo.UserBean();
    userBean.setNickname(UserInfoCache.getUserBean().getNickname());
    userBean.setUserNo(UserInfoCache.getUserBean().getUserNo());
    userBean.setAvatarUrlString(UserInfoCache.getUserBean().getPhoto());
    userBean.setUserId(UserInfoCache.getUserBean().getId());
    userBean.setSex(UserInfoCache.getUserBean().getSex());
    // The anchor flag is fixed at 1, and the attention, room-admin, super-admin and upgrade fields
    // are set to 0 no matter who the cached user is.
    userBean.setIsAnchor(1);//默认
    userBean.setAudienceLevel(UserInfoCache.getUserBean().getExperLevel());
    userBean.setGiftSenderGrade(UserInfoCache.getUserBean().getMoneyGrade());
    userBean.setIsAttention(0);
    userBean.setIsRoomAdmin(0);
    userBean.setIsSuperRoomAdmin(0);
    userBean.setUpgradeLevel(0);
    return userBean;
  }


  /**
   * 获取互动的数据
   */
  public List<LiveGongNengInfo> getHuDongData() {
    // Returns three entries in add order, with operaType 20, 21 and 22. Each entry pairs a string
    // resource title with a mipmap icon.
    List<LiveGongNengInfo> listHy = new ArrayList<>();
    LiveGongNengInfo infoHy = new LiveGongNengInfo();
    infoHy.setTitle(AppContext.getContext().getResources().getString(R.string.ayd_red_bao));
    infoHy.setPicImg( R.mipmap.trtc_redenvelope);
    infoHy.setOperaType(20);
    listHy.add(infoHy);


    LiveGongNengInfo infoLoveTeam = new LiveGongNengInfo();
    infoLoveTeam.setTitle(AppContext.getContext().getResources().getString(R.string.live_lovegroup));
    infoLoveTeam.setPicImg( R.mipmap.trtc_icon_lovegroup);
    infoLoveTeam.setOperaType(21);
    listHy.add(infoLoveTeam);


    LiveGongNengInfo info = new LiveGongNengInfo();
    info.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_jf_gmzl));
    info.setPicImg( R.mipmap.trtc_boost);
    info.setOperaType(22);
    listHy.add(info);

    return listHy;
  }
  /**
   * 获取教育direct的数据
   */
  public List<LiveGongNengInfo> getEducationData() {
    // Returns two entries, with operaType 20 and 24. The first entry has the same title, icon and
    // operaType as the first entry of getHuDongData.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo info_redPeople = new LiveGongNengInfo();
    info_redPeople.setTitle(AppContext.getContext().getResources().getString(R.string.ayd_red_bao));
    info_redPeople.setPicImg( R.mipmap.trtc_redenvelope);
    info_redPeople.setOperaType(20);
    list.add(info_redPeople);

    LiveGongNengInfo infoKt = new LiveGongNengInfo();
    infoKt.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_edu_cj));
    infoKt.setPicImg(R.mipmap.icon_liv_edu_cj);
    infoKt.setOperaType(24);
    list.add(infoKt);

    return list;
  }
  /**
   * 获取直播间右边工具的数据
   */
  public List<LiveGongNengInfo> getLiveGongNengInfo() {
    // Returns six entries with operaType 0 to 5 in add order, so each entry's index equals its
    // operaType.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo infoDonghua = new LiveGongNengInfo();
    infoDonghua.setTitle(AppContext.getContext().getResources().getString(R.string.ayd_my));
    infoDonghua.setPicImg( R.mipmap.trtc_beauty);
    infoDonghua.setOperaType(0);
    list.add(infoDonghua);

      // Title and icon come from resources; operaType 1 follows the 0 of the entry above.
      LiveGongNengInfo info = new LiveGongNengInfo();
      info.setTitle(AppContext.getContext().getResources().getString(R.string.jdaoju));
      info.setPicImg( R.mipmap.trtc_props);
      info.setOperaType(1);
      list.add(info);
    LiveGongNengInfo info_jt = new LiveGongNengInfo();
    info_jt.setTitle(AppContext.getContext().getResources().getString(R.string.jjingtou));
    info_jt.setPicImg( R.mipmap.trtc_lensflip);
    info_jt.setOperaType(2);
    list.add(info_jt);
    LiveGongNengInfo info_p = new LiveGongNengInfo();
    info_p.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_jf_user));
    info_p.setPicImg( R.mipmap.trtc_banuser);
    info_p.setOperaType(3);
    list.add(info_p);
    LiveGongNengInfo info_slj = new LiveGongNengInfo();
    info_slj.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_jf_jx));
    info_slj.setPicImg( R.mipmap.trtc_mirror);
    info_slj.setOperaType(4);
    list.add(info_slj);
    LiveGongNengInfo info_fx = new LiveGongNengInfo();
    info_fx.setTitle(AppContext.getContext().getResources().getString(R.string.ayd_fx));
    info_fx.setPicImg( R.mipmap.trtc_share);
    info_fx.setOperaType(5);
    list.add(info_fx);

    return list;
  }


  /**
   * 获取教育direct的数据
   */
  public List<LiveGongNengInfo> getEducationInfo(boolean isBin, boolean isClass) {
    List<LiveGongNengInfo> list = new ArrayList<>();
    // The first entry depends on isBin: true adds operaType 8 with the end icon, and false adds
    // operaType 7.
    if(isBin){
      LiveGongNengInfo info_end = new LiveGongNengInfo();
      info_end.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_edu_lzend));
      info_end.setPicImg( R.mipmap.icon_liv_edu_end);
      info_end.setOperaType(8);
      list.add(info_end);
    }else {
      LiveGongNengInfo info_end = new LiveGongNengInfo();
      info_end.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_edu_lzvideo));
      info_end.setPicImg( R.mipmap.icon_liv_edu_lz);
      info_end.setOperaType(7);
      list.add(info_end);
    }


    // The six entries that follow match getLiveGongNengInfo, so the list always has seven entries
    // and operaType no longer equals the index. For example, operaType 0 sits at index 1.
    LiveGongNengInfo infoDonghua = new LiveGongNengInfo();
    infoDonghua.setTitle(AppContext.getContext().getResources().getString(R.string.ayd_my));
    infoDonghua.setPicImg( R.mipmap.trtc_beauty);
    infoDonghua.setOperaType(0);
    list.add(infoDonghua);

      LiveGongNengInfo info = new LiveGongNengInfo();
      info.setTitle(AppContext.getContext().getResources().getString(R.string.jdaoju));
      info.setPicImg( R.mipmap.trtc_props);
      info.setOperaType(1);
      list.add(info);
    LiveGongNengInfo info_jt = new LiveGongNengInfo();
    info_jt.setTitle(AppContext.getContext().getResources().getString(R.string.jjingtou));
    info_jt.setPicImg( R.mipmap.trtc_lensflip);
    info_jt.setOperaType(2);
    list.add(info_jt);
    LiveGongNengInfo info_p = new LiveGongNengInfo();
    info_p.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_jf_user));
    info_p.setPicImg( R.mipmap.trtc_banuser);
    info_p.setOperaType(3);
    list.add(info_p);
    LiveGongNengInfo info_slj = new LiveGongNengInfo();
    info_slj.setTitle(AppContext.getContext().getResources().getString(R.string.str_liv_jf_jx));
    info_slj.setPicImg( R.mipmap.trtc_mirror);
    info_slj.setOperaType(4);
    list.add(info_slj);
    LiveGongNengInfo info_fx = new LiveGongNengInfo();
    info_fx.setTitle(AppContext.getContext().getResources().getString(R.string.ayd_fx));
    info_fx.setPicImg( R.mipmap.trtc_share);
    info_fx.setOperaType(5);
    list.add(info_fx);

    return list;
  }

  /**
   * Copies the room fields of objBean into a new LivelistInfo; objBean must be non-null.
   */
  public LivelistInfo getLiveInfo(RoomListInfo.ObjBean objBean, String roomType) {
    LivelistInfo livelistInfo = new LivelistInfo();
    livelistInfo.setGroupId(objBean.getGroupId());
    livelistInfo.setId(objBean.getId());
    livelistInfo.setLiveMoney(objBean.getLiveMoney());
    livelistInfo.setLivePassword(objBean.getLivePassword());
    livelistInfo.setNickName(objBean.getNickName());
    livelistInfo.setPhoto(objBean.getPhoto());
    livelistInfo.setRecordId(objBean.getRecordId());
    livelistInfo.setRelayRecordId(objBean.getRelayRecordId());
    livelistInfo.setRoomDescribe(objBean.getRoomDescribe());
    livelistInfo.setRoomName(objBean.getRoomName());
    livelistInfo.setRoomNo(objBean.getRoomNo());
    livelistInfo.setRoomPicUrl(objBean.getRoomPicUrl());
    // A null or empty roomType falls back to the literal "tuiJiaN777".
    livelistInfo.setRoomType(TextUtils.isEmpty(roomType)?"tuiJiaN777":roomType);
    livelistInfo.setTfTeach(objBean.getTfTeach());
    livelistInfo.setUserId(objBean.getUserId());
    livelistInfo.setRelay(objBean.getRelay());

    //设置关联直播数据
    RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO = objBean.getRealyLiveInfoDTO();
    // The related-live fields are copied only when the DTO exists and has a non-empty id.
    // Otherwise they keep whatever a new LivelistInfo holds.
    if(realyLiveInfoDTO!=null&&!TextUtils.isEmpty(realyLiveInfoDTO.getId())){
      livelistInfo.setLiveId(realyLiveInfoDTO.getId());
      livelistInfo.setLiveUserId(realyLiveInfoDTO.getUserId());
      livelistInfo.setLiveNickName(realyLiveInfoDTO.getNickName());
      livelistInfo.setLivePhoto(realyLiveInfoDTO.getPhoto());
      livelistInfo.setLiveRoomNo(realyLiveInfoDTO.getRoomNo());
      livelistInfo.setLiveRecordId(realyLiveInfoDTO.getRecordId());
      livelistInfo.setLiveRoomName(realyLiveInfoDTO.getRoomName());
    }
    return livelistInfo;
  }

  /**
   * Same mapping as getLiveInfo, except that the fallback room type is "quStudyType" and TfTeach
   * is not copied.
   */
  public LivelistInfo saveStudyInfo(RoomListInfo.ObjBean objBean, String roomType) {
    LivelistInfo livelistInfo = new LivelistInfo();
    livelistInfo.setGroupId(objBean.getGroupId());
    livelistInfo.setId(objBean.getId());
    livelistInfo.setLiveMoney(objBean.getLiveMoney());
    livelistInfo.setLivePassword(objBean.getLivePassword());
    livelistInfo.setNickName(objBean.getNickName());
    livelistInfo.setPhoto(objBean.getPhoto());
    livelistInfo.setRecordId(objBean.getRecordId());
    livelistInfo.setRelay(objBean.getRelay());
    livelistInfo.setRelayRecordId(objBean.getRelayRecordId());
    livelistInfo.setRoomDescribe(objBean.getRoomDescribe());
    livelistInfo.setRoomName(objBean.getRoomName());
    livelistInfo.setRoomNo(objBean.getRoomNo());
    livelistInfo.setRoomPicUrl(objBean.getRoomPicUrl());
    // A null or empty roomType falls back to "quStudyType"; any other value is kept.
    livelistInfo.setRoomType(TextUtils.isEmpty(roomType)?"quStudyType":roomType);
    livelistInfo.setUserId(objBean.getUserId());

    //设置关联直播数据
    RoomListInfo.RealyLiveInfoDTO realyLiveInfoDTO = objBean.getRealyLiveInfoDTO();
    if(realyLiveInfoDTO!=null&&!TextUtils.isEmpty(realyLiveInfoDTO.getId())){
      livelistInfo.setLiveId(realyLiveInfoDTO.getId());
      livelistInfo.setLiveUserId(realyLiveInfoDTO.getUserId());
      livelistInfo.setLiveNickName(realyLiveInfoDTO.getNickName());
      livelistInfo.setLivePhoto(realyLiveInfoDTO.getPhoto());
      livelistInfo.setLiveRoomNo(realyLiveInfoDTO.getRoomNo());
      livelistInfo.setLiveRecordId(realyLiveInfoDTO.getRecordId());
      livelistInfo.setLiveRoomName(realyLiveInfoDTO.getRoomName());
    }
    return livelistInfo;
  }

  /**
   * Builds a new ObjBean from the given one. RealyLiveInfoDTO and TfTeach are not carried over.
   */
  public RoomListInfo.ObjBean saveRoomListInfo(RoomListInfo.ObjBean objBean) {
    RoomListInfo.ObjBean listInfo = new RoomListInfo.ObjBean();
    listInfo.setGroupId(objBean.getGroupId());
    listInfo.setId(objBean.getId());
    listInfo.setRelay(objBean.getRelay());
    listInfo.setLiveMoney(objBean.getLiveMoney());
    listInfo.setLivePassword(objBean.getLivePassword());
    listInfo.setNickName(objBean.getNickName());
    listInfo.setPhoto(objBean.getPhoto());
    listInfo.setRecordId(objBean.getRecordId());
    listInfo.setRelayRecordId(objBean.getRelayRecordId());
    listInfo.setRoomDescribe(objBean.getRoomDescribe());
    listInfo.setRoomName(objBean.getRoomName());
    listInfo.setRoomNo(objBean.getRoomNo());
    listInfo.setRoomPicUrl(objBean.getRoomPicUrl());
    // The room type is always "quStudyType", whatever the source object held.
    listInfo.setRoomType("quStudyType");
    listInfo.setUserId(objBean.getUserId());
    return listInfo;
  }

  /**
   * 获取顶部主播主播数据
   * */
  public List<LiveGongNengInfo> getTopAnchor() {
    // Returns four entries with operaType 0 to 3 in add order, using the klyz icons rather than
    // the trtc ones.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo infoMy = new LiveGongNengInfo();
    infoMy.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_0));
    infoMy.setPicImg( R.mipmap.klyz_ope_my);
    infoMy.setOperaType(0);
    list.add(infoMy);

    LiveGongNengInfo infoDj = new LiveGongNengInfo();
    infoDj.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_1));
    infoDj.setPicImg( R.mipmap.klyz_ope_dj);
    infoDj.setOperaType(1);
    list.add(infoDj);

    LiveGongNengInfo infoDfence = new LiveGongNengInfo();
    infoDfence.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_2));
    infoDfence.setPicImg( R.mipmap.klyz_ope_jtfz);
    infoDfence.setOperaType(2);
    list.add(infoDfence);

    LiveGongNengInfo infoDmiror = new LiveGongNengInfo();
    infoDmiror.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_3));
    infoDmiror.setPicImg( R.mipmap.klyz_ope_jx);
    infoDmiror.setOperaType(3);
    list.add(infoDmiror);

    return list;
  }

  /**
   * 获取底部主播数据
   * */
  public List<LiveGongNengInfo> getBottomAnchor(int typeLeBot) {
    List<LiveGongNengInfo> list = new ArrayList<>();
    // The goods entry comes first only when typeLeBot is 1. For example, typeLeBot 1 gives
    // operaType 8, 4, 5, 7, and any other value gives 4, 5, 7.
    if (typeLeBot == 1) {
      LiveGongNengInfo Goods = new LiveGongNengInfo();
      Goods.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_8));
      Goods.setPicImg( R.mipmap.klyz_ope_spgl);
      Goods.setOperaType(8);
      list.add(Goods);
    }

    LiveGongNengInfo Anncounter = new LiveGongNengInfo();
    Anncounter.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_4));
    Anncounter.setPicImg( R.mipmap.klyz_ope_zbgg);
    Anncounter.setOperaType(4);
    list.add(Anncounter);

    LiveGongNengInfo actfort = new LiveGongNengInfo();
    actfort.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_5));
    actfort.setPicImg( R.mipmap.klyz_ope_hd);
    actfort.setOperaType(5);
    list.add(actfort);

    LiveGongNengInfo vivp= new LiveGongNengInfo();
    vivp.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_7));
    vivp.setPicImg( R.mipmap.klyz_ope_jfyh);
    vivp.setOperaType(7);
    list.add(vivp);

    return list;
  }

  /**
   * 获取观众左上角数据
   * */
  public List<LiveGongNengInfo> getListAudience() {
    // Returns three entries with operaType 5, 6 and 17. The first entry has the same title, icon
    // and operaType as the second bottom-anchor entry.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo actfort = new LiveGongNengInfo();
    actfort.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_5));
    actfort.setPicImg( R.mipmap.klyz_ope_hd);
    actfort.setOperaType(5);
    list.add(actfort);

    LiveGongNengInfo vivp= new LiveGongNengInfo();
    vivp.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_6));
    vivp.setPicImg( R.mipmap.klyz_ope_qp);
    vivp.setOperaType(6);
    list.add(vivp);

    LiveGongNengInfo vivJb= new LiveGongNengInfo();
    vivJb.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_17));
    vivJb.setPicImg( R.mipmap.klyz_ope_jb);
    vivJb.setOperaType(17);
    list.add(vivJb);
    return list;
  }

  /**
   * 获取活动数据
   * canDiy 是否可以自定义
   * */
  public List<LiveGongNengInfo> getHdList(boolean canDiy, int selectIdentity) {
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo actfort = new LiveGongNengInfo();
    actfort.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_14));
    actfort.setPicImg( R.mipmap.klyz_ope_jfcj);
    actfort.setOperaType(14);
    list.add(actfort);

    // The second entry needs both conditions. For example, (true, 2) gives operaType 14 and 15,
    // while (true, 1) or (false, 2) gives only 14.
    if (canDiy && (selectIdentity != 1)) {
      LiveGongNengInfo lottery = new LiveGongNengInfo();
      lottery.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_15));
      lottery.setPicImg( R.mipmap.klyz_ope_pk);
      lottery.setOperaType(15);
      list.add(lottery);
    }

    return list;
  }

  /**
   * 商品管理
   * */
  public List<LiveGongNengInfo> getGoodsManagerList() {
    // Returns a single entry with operaType 9.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo actfort = new LiveGongNengInfo();
    actfort.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_9));
    actfort.setPicImg( R.mipmap.klyz_ope_tjbb);
    actfort.setOperaType(9);
    list.add(actfort);
    return list;
  }
  /**
   * 秒杀活动
   * */
  public List<LiveGongNengInfo> getMiaoShaList() {
    // Returns a single entry that also uses operaType 9, with the str_kly_ope_18 title and the
    // hdgl icon.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo actfort = new LiveGongNengInfo();
    actfort.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_18));
    actfort.setPicImg( R.mipmap.klyz_ope_hdgl);
    actfort.setOperaType(9);
    list.add(actfort);
    return list;
  }
  /**
   * 直播活动管理
   * */
  public List<LiveGongNengInfo> getHuoDongManagerList() {
    // Uses the same title resource as getMiaoShaList, but with operaType 18 and the jfcj icon.
    List<LiveGongNengInfo> list = new ArrayList<>();
    LiveGongNengInfo actfort = new LiveGongNengInfo();
    actfort.setTitle(AppContext.getContext().getResources().getString(R.string.str_kly_ope_18));
    actfort.setPicImg( R.mipmap.klyz_ope_jfcj);
    actfort.setOperaType(18);
    list.add(actfort);
    return list;
  }
}
