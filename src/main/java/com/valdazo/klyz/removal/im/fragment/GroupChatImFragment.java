/*
 * Runs a group chat screen around GroupChatPanel, forwards a chat message to another conversation,
 * and offers two packing modes picked by the result code from the group detail screen. Code 100
 * merges the selected voice messages into one AAC-in-MP4 file, uploads it and registers it with
 * the group. Code 101 gathers messages arriving as EventBus events, uploads their media so each
 * MeetFile holds a URL, writes the MeetFiles as JSON to a txt file, and on dialog confirmation
 * uploads that file and registers it. The resultCode field chooses what the pack button and
 * onTextClick do. The uploading counter gates packing and the shared loading dialog.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.im.activity.GroupDetailActivity;
import com.valdazo.klyz.removal.im.activity.NearestChatActivity;
import com.valdazo.klyz.removal.im.activity.WendangListActivity;
import com.valdazo.klyz.removal.im.cloud.utils.Uri2Path;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.view.AudioDabaoDialog;
import com.valdazo.klyz.removal.im.view.GroupPackDialog;
import com.valdazo.klyz.removal.listener.UpLoadFailCallBack;
import com.valdazo.klyz.removal.listener.UpLoadSuccessCallBack;
import com.valdazo.klyz.removal.util.FileUtils;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.PhotoUploadUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.weiget.LoadingDialog;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.MeetFile;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组im
 */
@SuppressLint("ValidFragment")
public class GroupChatImFragment extends BaseFragment implements GroupChatPanel.MestransmitListener, GroupPackDialog.OnClickListener {

    /**
     * Root of the inflated layout; initView looks up the chat panel in it, so it must be set
     * first.
     */
    private View mBaseView;
    private PageTitleBar chatTitleBar;
    private GroupChatPanel chatPanel;
    /**
     * Group id read from the "INTENT_DATA" argument; sent to the panel and the detail screen, and
     * posted as imGroupId.
     */
    private String groupChatId;
    /**
     * Pack button, shown only in a packing mode; its text and click action follow resultCode.
     */
    private TextView tv_dabao;
    /**
     * Last result code from the detail screen (request 2): 100 means voice packing, 101 means
     * meeting packing. It starts at 0, and any other value makes the pack click and onTextClick do
     * nothing.
     */
    private int resultCode;
    /**
     * Message chosen for forwarding, held until the conversation picker returns under request 1.
     */
    private MessageInfo mMessageInfo;
    private int isVote;
    /**
     * Rebuilt from msgList on each pack click; its size is posted as fileSize in addMeetFile.
     */
    private List<MeetFile> meetFiles = new ArrayList<>();
    /**
     * Messages added by event 2075 in arrival order and removed by 2076; cleared on cancel or
     * after a successful meeting registration.
     */
    private List<MessageInfo> msgList = new ArrayList<>();
    /**
     * Uploads of picked messages (and the downloads before them) still running. Their callbacks run
     * on background threads, so the count is atomic.
     */
    private final AtomicInteger uploading = new AtomicInteger();
    /**
     * One dialog shared by every upload; showDialog and CloseDialog only show or dismiss it, so
     * overlapping uploads never stack dialogs.
     */
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null with "INTENT_DATA" set, or the next lines fail.
        mBaseView = inflater.inflate(R.layout.chat_fragment_group, container, false);
        tv_dabao =  mBaseView.findViewById(R.id.tv_dabao);
        groupChatId = getArguments().getString("INTENT_DATA");
        // Runs after groupChatId is read, because initView hands the id to the panel.
        initView();

        return mBaseView;
    }

    private void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(GroupChatImFragment.this)) {
            EventBus.getDefault().register(GroupChatImFragment.this);
        }
        loadingDialog = new LoadingDialog(getActivity());
        chatPanel = mBaseView.findViewById(R.id.chat_panel);
        chatPanel.setTransmitClickListener(this);
        chatPanel.initDefault();
        chatPanel.setBaseChatId(groupChatId);
        chatTitleBar = chatPanel.getTitleBar();
        chatTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Clears the voice selection, then opens group details under request code 2; the result
        // code it returns picks the packing mode in onActivityResult.
        chatTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatPanel.clearVoiceList();
                Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                intent.putExtra("groupId", groupChatId);
                intent.putExtra("role", "0");
                startActivityForResult(intent, 2);
            }
        });
        // Leaves either packing mode and restores the normal title bar. The select flags are reset
        // before msgList is cleared so no item stays marked. Uploads still running are not stopped
        // and still write their URLs into their messages.
        chatTitleBar.getCancelBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatTitleBar.getCancelBtn().setVisibility(View.GONE);
                chatTitleBar.getLeftGroup().setVisibility(View.VISIBLE);
                chatTitleBar.getRightIcon().setVisibility(View.VISIBLE);
                tv_dabao.setVisibility(View.GONE);
                chatPanel.initVoice(false);
                chatPanel.initMeet(false);
                meetFiles.clear();
                if (chatPanel.getVoiceList().size() > 0) {
                    for (MessageInfo i : chatPanel.getVoiceList()) {
                        i.setSlect(false);
                    }
                }
                if (msgList.size() > 0) {
                    for (MessageInfo i : msgList) {
                        i.setSlect(false);
                    }
                }
                msgList.clear();
            }
        });
        // What the pack button does depends on resultCode as set by the last request-2 result.
        tv_dabao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioDabaoDialog dialog = null;
                switch (resultCode) {
                    case 100://音频
                        // Voice mode asks for a title first; the merge and upload start only when
                        // that title is confirmed.
                        dialog = new AudioDabaoDialog(getActivity());
                        dialog.setOnSureClickListener(new AudioDabaoDialog.OnSureClickListener() {
                            @Override
                            public void onTitleClick(String fileTitleName) {
                                ArrayList<MessageInfo> voiceList = chatPanel.getVoiceList();
                                if (voiceList != null) {
                                    // No voice messages selected: a toast is shown and nothing is
                                    // merged.
                                    if (voiceList.size() == 0) {
                                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.qxzyywn));
                                        return;
                                    }
                                    ArrayList<String> pathList = new ArrayList<>();
                                    ArrayList<File> files = new ArrayList<>();
                                    // Paths are taken in voice-list order, which is the order the
                                    // clips play in the merged file.
                                    for (int i = 0; i < voiceList.size(); i++) {
                                        pathList.add(voiceList.get(i).getDataPath());
                                        files.add(new File(voiceList.get(i).getDataPath()));
                                    }
                                    // The output folder is created first, because opening the
                                    // output file in "rw" mode does not create missing parent
                                    // folders.
                                    File destDir = new File(Constant.VOICE_DABAO_FILE_PATH);
                                    if (!destDir.exists()) {
                                        destDir.mkdirs();
                                    }
                                    // The merged file's length is read after the merge, so the
                                    // size sent on is that of the merged file. On an IOException
                                    // the stack trace is logged and nothing is uploaded or shown.
                                    try {
                                        //合成音频
                                        appendAacList(pathList, Constant.VOICE_DABAO_PATH);
                                        //合成后
                                        File file = new File(Constant.VOICE_DABAO_PATH);
                                        //上传，回调中添加打包文件
                                        upLoadPic(Constant.VOICE_DABAO_PATH, file.length(), fileTitleName);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        break;
                    case 101://文档打包
                        // Meeting mode with nothing picked: a toast is shown and no dialog opens.
                        if (msgList.size() == 0){
                            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_choose_file));
                            return;
                        }
                        // While a pick is still uploading, the click only shows the loading dialog
                        // again and packs nothing.
                        if (uploading.get() > 0) {
                            showDialog();
                            return;
                        }
                        // meetFiles is rebuilt from msgList on every pack click, so it mirrors the
                        // current selection, and its size is later sent as fileSize. The JSON is
                        // written synchronously in this same click, so it is on disk before the
                        // dialog can be confirmed. Every upload has ended by now, so each MeetFile
                        // holds its uploaded URL, or its local path if its upload or download failed.
                        meetFiles.clear();
                        showPackDialog(101);
                        for (int i = 0; i < msgList.size(); i++) {
                            meetFiles.add(msgList.get(i).getMeetFile());
                        }
                        //写入txt文件
                        FileUtils.writeStringToFile(GsonUtil.listToJson(meetFiles), Constant.TXT_DABAO_PATH);
                        break;
                }
                // Only the voice branch sets dialog; the meeting branch opens its own
                // GroupPackDialog through showPackDialog.
                if (null!=dialog)
                dialog.show();
            }
        });

    }

    /**
     * 下载后上传下一步打包
     *
     * @param msgInfo
     */
    private void downloadImg(MessageInfo msgInfo) {
        // Expects element 0 of the message to be an image element and takes the first image in its
        // list.
        TIMImageElem imageElem = (TIMImageElem) msgInfo.getTIMMessage().getElement(0);
        TIMImage img = imageElem.getImageList().get(0);
        String path = msgInfo.getDataPath();
        // Adds ".jpg" in the same way as onEventMainThread, so the download lands on the path
        // already stored as the MeetFile content.
        if (!path.endsWith(".jpg")) path = path + ".jpg";
        File file = new File(path);
        // If the file already exists nothing happens here; the caller only comes here when
        // FileUtils found no file.
        if (!file.exists()) {
            // The download is counted in uploading, so a pack click during it only shows the
            // dialog.
            uploading.incrementAndGet();
            img.getImage(path, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    // On a failed download the MeetFile keeps its local path; the dialog closes if
                    // this was the last job.
                    if (uploading.decrementAndGet() == 0) CloseDialog();
                }

                @Override
                public void onSuccess() {
                    // Counted down here, then upLoadFile counts the upload back up before it
                    // starts.
                    uploading.decrementAndGet();
                    upLoadFile(msgInfo);
                }


            });
        }
    }

    /**
     * 下载后上传下一步打包
     *
     * @param msgInfo
     */
    private void downloadVideo(MessageInfo msgInfo) {
        TIMVideoElem videoElem = (TIMVideoElem) msgInfo.getTIMMessage().getElement(0);
        TIMVideo video = videoElem.getVideoInfo();
        // Downloads to the Uri's own path, then uploads whatever path is stored as the MeetFile
        // content.
        String videoPath = msgInfo.getDataUri().getPath();
        File file = new File(videoPath);
        if (!file.exists()) {
            uploading.incrementAndGet();
            video.getVideo(videoPath, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    if (uploading.decrementAndGet() == 0) CloseDialog();
                }

                @Override
                public void onSuccess() {
                    uploading.decrementAndGet();
                    upLoadFile(msgInfo);
                }
            });
        }
    }

    @Override
    public void onTransmitClickListener(MessageInfo msgInfo) {
        // Stores the message, then opens the conversation picker under request code 1.
        mMessageInfo = msgInfo;
        startActivityForResult(new Intent(getActivity(), NearestChatActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null && mMessageInfo != null) {
            final SessionInfo sessionInfo = (SessionInfo) data.getSerializableExtra("info");
            TIMMessage mTimMessage = new TIMMessage();
            // A fresh TIMMessage filled with copyFrom is sent rather than the message shown in
            // this chat.
            mTimMessage.copyFrom(mMessageInfo.getTIMMessage());
            // The conversation is a group or one-to-one (C2C) chat according to the picked
            // SessionInfo, keyed by its peer.
            TIMManager.getInstance().getConversation(sessionInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, sessionInfo.getPeer())
                    .sendMessage(mTimMessage, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gcf_share_fail));
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gcf_share_success));
                }
            });
        }
        // Runs only when the detail screen returned data. The parameter hides the field, so the
        // code is stored through this.
        if (requestCode == 2 && data != null) {
            this.resultCode = resultCode;
            switch (resultCode) {
                // Voice mode: voice selection on, meeting selection off, and the title bar shows
                // only the cancel button.
                case 100:
                    tv_dabao.setVisibility(View.VISIBLE);
                    tv_dabao.setText(getString(R.string.yydb));
                    chatPanel.initVoice(true);
                    chatPanel.initMeet(false);
                    chatTitleBar.getCancelBtn().setVisibility(View.VISIBLE);
                    chatTitleBar.getLeftGroup().setVisibility(View.INVISIBLE);
                    chatTitleBar.getRightIcon().setVisibility(View.INVISIBLE);
                    break;
                // Meeting mode: the reverse selection, with the same title bar changes.
                case 101:
                    tv_dabao.setVisibility(View.VISIBLE);
                    tv_dabao.setText(getString(R.string.hydb));
                    chatPanel.initVoice(false);
                    chatPanel.initMeet(true);
                    chatTitleBar.getCancelBtn().setVisibility(View.VISIBLE);
                    chatTitleBar.getLeftGroup().setVisibility(View.INVISIBLE);
                    chatTitleBar.getRightIcon().setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Called by EventBus on the main thread for every posted MessageInfo while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageInfo info) {
        if (info == null) {
            return;
        }

        if (info.getEventType() == Contants.SEND_VOTE) {
            if (chatPanel != null) {
                chatPanel.sendMessage(info);
            }
        } else if (info.getEventType() == 2075) {
            MeetFile meetFile = info.getMeetFile();
            meetFile.setUserId(info.getTIMMessage().getSender());
            meetFile.setTimestamp(info.getMsgTime());
            switch (info.getMsgType()) {
                case 0://文本
                    meetFile.setMessageType(0);
                    // Text has nothing to upload; its content is the extra's string form.
                    meetFile.setContent(info.getExtra().toString());
                    break;
                case 32://图片
                    meetFile.setMessageType(1);
                    String path = info.getDataPath();
                    if (!path.endsWith(".jpg")) path = path + ".jpg";
                    meetFile.setContent(path);
                    // An image already on disk is uploaded at once; otherwise it is downloaded
                    // first and then uploaded.
                    if (FileUtils.isFileExist(path)) {
                        upLoadFile(info);
                    } else {
                        downloadImg(info);
                    }
                    break;
                case 48://语音
                    meetFile.setMessageType(4);
                    meetFile.setContent(info.getDataPath());
                    meetFile.setVoiceTime(info.getVoiceTime());
                    // Voice is always uploaded from its data path, without an existence check.
                    upLoadFileVoice(info);
                    break;
                case 64://视频
                    meetFile.setMessageType(2);
                    String videoPath = Uri2Path.getFilePathForN(getActivity(), info.getDataUri());
                    // Falls back to the Uri's raw path when Uri2Path gives null.
                    if (videoPath == null) videoPath = info.getDataUri().getPath();
                    meetFile.setContent(videoPath);
                    if (FileUtils.isFileExist(videoPath)) {
                        upLoadFile(info);
                    } else {
                        downloadVideo(info);
                    }
                    break;
                case 80://文件
                    // Files only get their type code; no content is set and nothing is uploaded.
                    meetFile.setMessageType(3);
                    break;
                default:
                    meetFile.setMessageType(-1);
                    break;
            }
            // Added without a duplicate check, so a repeated 2075 for the same message gives two
            // entries and two uploads.
            msgList.add(info);
        } else if (info.getEventType() == 2076) {
            // Event 2076 removes one matching entry, found by equals; its upload, if running,
            // still finishes.
            if (msgList.contains(info)) {
                msgList.remove(info);
            }
        }
    }

    //多个音频合并
    public static void appendAacList(List<String> files, String resultPath) throws IOException {
        // Each path is read as a raw AAC stream; a file that is not AAC throws before anything is
        // written.
        LinkedList<Track> list = new LinkedList<>();
        for (int i = 0; i < files.size(); i++) {
            list.add(new AACTrackImpl(new FileDataSourceImpl(files.get(i))));
        }
        Movie resultMovie = new Movie();
        if (!list.isEmpty()) {
            // AppendTrack joins the tracks end to end in list order into one track. An empty list
            // yields a movie with no tracks.
            resultMovie.addTrack(new AppendTrack(list.toArray(new Track[list.size()])));
        }
        // DefaultMp4Builder wraps the track in an MP4 container, which is written to resultPath
        // through a FileChannel.
        Container container = new DefaultMp4Builder().build(resultMovie);
        FileChannel channel = new RandomAccessFile(String.format(resultPath), "rw").getChannel();
        container.writeContainer(channel);
        channel.close();
    }

    private void addGroupFile(String fileUrl, long fileSize, final String fileName, final String filePath) {
        // The MediaPlayer is used only to read the merged file's length from its local path;
        // prepare() runs synchronously.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            // Milliseconds are cut down to whole seconds, e.g. 65400 ms gives 65.
            final int duration = mediaPlayer.getDuration() / 1000;
            Map<String, String> map = new HashMap<>();
            map.put("imGroupId", groupChatId);
            map.put("fileTitle", fileName);
            map.put("type", "2");//音频
            map.put("fileCotent", fileUrl);//音频网路路径
            map.put("userId", UserInfoCache.getUserBean().getId());
            map.put("timeLong", "" + duration);//音频总时长（秒）
            map.put("fileSize", "" + fileSize);//文件大小size
            map.put("fileName", fileName);///文件名称
            // The map is posted as JSON to the group file endpoint on baseUrl8080, with type "2"
            // and the size in bytes.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    FireGsonUtil.mapToJson(map));
            Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                    .addGroupFile(RequestUtil.getHeaders(), body);
            HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
                @Override
                public void onFailure(int errCode, String error) {

                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        // Status "200" leaves voice mode, opens the file list for type 2 and
                        // unselects the voice items. resultCode keeps its value.
                        if ("200".equals(status)) {
                            tv_dabao.setVisibility(View.GONE);
                            chatPanel.initVoice(false);
                            chatTitleBar.getCancelBtn().setVisibility(View.GONE);
                            chatTitleBar.getLeftGroup().setVisibility(View.VISIBLE);
                            chatTitleBar.getRightIcon().setVisibility(View.VISIBLE);
                            Intent intent1 = new Intent(getActivity(), WendangListActivity.class);
                            intent1.putExtra("groupId", groupChatId);
                            intent1.putExtra("type", 2);//音频
                            startActivity(intent1);
                            if (chatPanel.getVoiceList().size() > 0) {
                                for (MessageInfo i : chatPanel.getVoiceList()) {
                                    i.setSlect(false);
                                }
                            }
                        }
                        // The server's msg is shown whatever the status.
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IOException e) {
            // If the player cannot open or prepare the file, the trace is logged and nothing is
            // registered.
            e.printStackTrace();
        }
    }

    private void addMeetFile(String fileTitleName, String fileCotent) {
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupChatId);
        map.put("fileTitle", fileTitleName);
        map.put("type", "3");//会议
        map.put("fileCotent", fileCotent);//会议分享的路径
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("timeLong", "0");//文档没有时长是0
        // fileSize here is the number of MeetFiles in the pack, not a byte count; the name is made
        // unique by the current time in milliseconds.
        map.put("fileSize", "" + meetFiles.size());//文件个数
        map.put("fileName", "Meet_" + System.currentTimeMillis());//文件名称
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class)
                .addGroupFile(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int errCode, String error) {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");

                    // Only status "200" shows the server's msg; it also leaves meeting mode, opens
                    // the file list for type 3 and clears the selection. Other statuses show
                    // nothing.
                    if ("200".equals(status)) {
                        tv_dabao.setVisibility(View.GONE);
                        chatPanel.initMeet(false);
                        chatTitleBar.getCancelBtn().setVisibility(View.GONE);
                        chatTitleBar.getLeftGroup().setVisibility(View.VISIBLE);
                        chatTitleBar.getRightIcon().setVisibility(View.VISIBLE);
                        Intent intent1 = new Intent(getActivity(), WendangListActivity.class);
                        intent1.putExtra("groupId", groupChatId);
                        intent1.putExtra("type", 3);//会议
                        startActivity(intent1);
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                        if (chatPanel.getVoiceList().size() > 0) {
                            for (MessageInfo i : chatPanel.getVoiceList()) {
                                i.setSlect(false);
                            }
                        }
                        if (msgList.size() > 0) {
                            for (MessageInfo i : msgList) {
                                i.setSlect(false);
                            }
                        }
                        msgList.clear();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void upLoadPic(String path, final long fileSize, final String fileName) {
        // An empty path returns before the dialog is shown.
        if (TextUtils.isEmpty(path)) return;
        showDialog();
        ArrayList<String> imagPath = new ArrayList<>();
        imagPath.add(path);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The merged upload does not use the uploading counter, so it closes the dialog
                // directly.
                CloseDialog();
                List<String> successPath = utils.getSuccessPath();
                final String strPath = successPath.get(0);
                Log.e("strPath", "-------" + strPath);
                // addGroupFile later changes views and starts an activity, so it is posted to the
                // UI thread from the upload callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addGroupFile(strPath, fileSize, fileName, path);
                    }
                });
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                // A failed upload only closes the dialog; no message is shown.
                CloseDialog();
            }
        });
        utils.uploadFilesIm("im/groupFile/HQGF", imagPath, false);
    }

    private void upLoadFile(final MessageInfo msgInfo) {
        // Counted before the upload starts, so a pack click made meanwhile sees it as running.
        uploading.incrementAndGet();
        showDialog();
        ArrayList<String> imagPath = new ArrayList<>();
        // Uploads the path stored as the MeetFile content, set in onEventMainThread.
        imagPath.add(msgInfo.getMeetFile().getContent());
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                List<String> successPath = utils.getSuccessPath();
                String strPath = successPath.get(0);
                msgInfo.getMeetFile().setContent(strPath);
                // Counted down only once the content is set, so a pack never reads the local path.
                if (uploading.decrementAndGet() == 0) CloseDialog();
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                // On failure the MeetFile keeps its local path.
                if (uploading.decrementAndGet() == 0) CloseDialog();
            }
        });
        utils.uploadFilesIm("im/groupFile/HQGF", imagPath, false);
    }

    private void upLoadFileVoice(final MessageInfo msgInfo) {
        // Same counting as upLoadFile, but sent through the voice uploader.
        uploading.incrementAndGet();
        showDialog();
        ArrayList<String> imagPath = new ArrayList<>();
        imagPath.add(msgInfo.getMeetFile().getContent());
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                List<String> successPath = utils.getSuccessPath();
                String strPath = successPath.get(0);
                msgInfo.getMeetFile().setContent(strPath);
                // Counted down only once the content is set, so a pack never reads the local path.
                if (uploading.decrementAndGet() == 0) CloseDialog();
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                if (uploading.decrementAndGet() == 0) CloseDialog();
            }
        });
        utils.ossUploadVoice("im/groupFile/HQGF", imagPath);
    }

    /**
     * 上传文档txt
     *
     * @param fileTitleName
     */
    private void upLoadFileTXT(final String fileTitleName) {
        // The txt file is the JSON that the pack click wrote to this path before the dialog could
        // be confirmed.
        String path = Constant.TXT_DABAO_PATH;
        showDialog();
        ArrayList<String> imagPath = new ArrayList<>();
        imagPath.add(path);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                List<String> successPath = utils.getSuccessPath();
                String strPath = successPath.get(0);
                // Registers the uploaded file's URL under the confirmed title; this call is made
                // from the upload callback itself.
                addMeetFile(fileTitleName, strPath);
            }
        });
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                // On failure meeting mode stays on, and the user can confirm again.
                CloseDialog();
            }
        });
        utils.uploadFilesIm("im/groupFile/HQGF", imagPath, false);
    }

    /**
     * 文档打包，弹窗
     */
    public void showPackDialog(int type) {
        // The listener is set just after show(); the dialog's confirm button then reaches
        // onTextClick.
        GroupPackDialog dialog = new GroupPackDialog(getActivity(), 1.0F, Gravity.CENTER, type);
        dialog.show();
        dialog.mListener = this;
    }


    public void showDialog() {
        // Shows nothing while the activity is missing, destroyed or finishing; a dialog already
        // showing is left as it is.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Closes the shared dialog. The picks' uploads call it only when the last of them ends.
     */
    public void CloseDialog() {
        // Under the same activity checks a dialog is not dismissed, so one left showing stays
        // until the activity goes away.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

    }

    /**
     * 点击"确定"按钮
     *
     * @param title
     */
    @Override
    public void onTextClick(String title) {
        // Hides the keyboard that the title field opened.
        KeyboardUtils.hideSoftInput(getActivity());
        switch (resultCode) {
            // Voice packing is confirmed through AudioDabaoDialog, so this confirm does nothing
            // for it.
            case 100://音频
                break;
            case 101://文档打包
                // Meeting mode: uploads the txt file and then registers it under the entered
                // title.
                upLoadFileTXT(title);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering messages to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
