/*
 * Shows a bottom sheet on an Activity where the user sees the current chat room for a group, reads
 * prompt messages, picks another room from a grid or opens a create-room form. showDialog builds
 * the views and then starts two requests: one for prompt messages and one for the room list. Their
 * callbacks fill shared lists and views. The page field records which of three views is showing,
 * and onClick moves between them. Picking a room sends an update request, and on success the room
 * name is stored under a key built from roomId, which initData reads back the next time the dialog
 * is shown.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.constant.PreKey;
import com.valdazo.klyz.removal.trtc.adapter.LoveGroupByChatRoomAdapter;
import com.valdazo.klyz.removal.trtc.adapter.PromptAdapter;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupByChatRoomInfo;
import com.valdazo.klyz.removal.trtc.bean.PromptInfo;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupImListCallback;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupPromptMessageCallback;
import com.valdazo.klyz.removal.trtc.callback.LoveGroupUpdateCallback;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupImListImpl;
import com.valdazo.klyz.removal.trtc.impl.GetLoveGroupPromptMessageImpl;
import com.valdazo.klyz.removal.trtc.impl.LoveGroupUpdateImpl;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 选择聊天室dialog
 */
public class LoveGroupChatRoomDialog implements View.OnClickListener, LoveGroupByChatRoomAdapter.OnItemClickListener {
    /**
     * Used for inflation, resource strings, adapters and screen metrics throughout.
     */
    private final Activity activity;
    private String TAG = getClass().getSimpleName();
    private final Dialog dialog;
    /**
     * Sent as the first argument of the update request in setUpdate.
     */
    private final String lgGroupId;
    /**
     * Used only as the suffix of the preference key for the saved room name.
     */
    private final String roomId;
    private int type = 0;
    /**
     * Current view: 1 is the main scroll view, 2 is the room grid and 3 is the create form; the
     * back button uses it to decide between returning to page 1 and dismissing.
     */
    private int page = 1;
    private ImageView imgBack;
    private TextView tvTitle, tvCreate, tvNotCreate, tvChatRoomName, tvAdd, tvPrompt, tvGroupNickName, tvCreateGroup;
    private EditText edtGroupNickName;
    private RecyclerView recyChatRoom, recyPrompt;
    private LinearLayout llPrompt, llCreateGroup;
    private ScrollView scrollView;
    private LoveGroupByChatRoomAdapter chatRoomAdapter;

    /**
     * The success handler clears and refills this same list instead of assigning a new one, then
     * notifies the adapter that was built with it in initData.
     */
    private ArrayList<LoveGroupByChatRoomInfo.ObjBean> chatRoomList;
    private ArrayList<String> promptList;
    /**
     * Saved room name for this roomId, read in initData and compared against room names when the
     * list arrives.
     */
    private String groupname;

    /**
     * Only the Dialog with its bottom style is created here; every view field stays null until
     * showDialog runs.
     */
    public LoveGroupChatRoomDialog(Activity activity, String lgGroupId, String roomId) {
        this.activity = activity;
        this.lgGroupId = lgGroupId;
        this.roomId = roomId;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Must be called before anything else: views are looked up after setContentView, the window is
     * sized, the dialog is shown, and only then do initData and initListener touch the views.
     */
    public void showDialog() {
        //填充对话框的布局
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_lovegroup_chatroom, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        imgBack = inflate.findViewById(R.id.imgBack);
        // The title view comes from the common module's R class, not this app's.
        tvTitle = inflate.findViewById(com.belnoto.common.R.id.tvTitle);
        tvCreate = inflate.findViewById(R.id.tvCreate);

        scrollView = inflate.findViewById(R.id.scrollView);
        tvNotCreate = inflate.findViewById(R.id.tvNotCreate);
        tvChatRoomName = inflate.findViewById(R.id.tvChatRoomName);
        tvAdd = inflate.findViewById(R.id.tvAdd);
        tvPrompt = inflate.findViewById(R.id.tvPrompt);
        recyPrompt = inflate.findViewById(R.id.recyPrompt);
        // Nested scrolling is turned off so the prompt list scrolls with its enclosing ScrollView
        // rather than on its own.
        recyPrompt.setNestedScrollingEnabled(false);
        recyChatRoom = inflate.findViewById(R.id.recy_chatRoom);
        llPrompt = inflate.findViewById(R.id.llPrompt);

        llCreateGroup = inflate.findViewById(R.id.llCreateGroup);
        tvGroupNickName = inflate.findViewById(R.id.tvGroupNickName);
        edtGroupNickName = inflate.findViewById(R.id.edtGroupNickName);
        tvCreateGroup = inflate.findViewById(R.id.tvCreateGroup);

        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        //获取窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体的大小
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        // Height is half the screen, so a 2000 px tall display gives a 1000 px sheet; width is the
        // full screen width.
        lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        //设置窗口从下方弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置窗口弹出动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置点击对话框外部直接关闭
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        initData();
        initListener();
    }

    /**
     * Lists are created here, before the requests start, so callbacks always have a list to fill;
     * the grid stays hidden until the list response or the add button shows it.
     */
    private void initData() {
        chatRoomList = new ArrayList<>();
        promptList = new ArrayList<>();
        tvTitle.setText(activity.getResources().getString(R.string.zat_tlts));
        tvCreate.setHint(activity.getResources().getString(R.string.chat_create));
        tvPrompt.setText(activity.getResources().getString(R.string.zat_xts));

        chatRoomAdapter = new LoveGroupByChatRoomAdapter(activity, chatRoomList);
        chatRoomAdapter.setOnItemClickListener(this);
        // Rooms are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyChatRoom.setLayoutManager(gridLayoutManager);
        recyChatRoom.setVisibility(View.GONE);
        // The key is the prefix plus roomId, so each room keeps its own saved name; with nothing
        // saved the empty default leaves the name and add views as the layout defines them.
        groupname = LKPrefUtil.getString(PreKey.ROOM_ID_GROUP_NAME + roomId,"");
        if (!StringUtils.isEmpty(groupname)){
            tvChatRoomName.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.VISIBLE);
            tvChatRoomName.setText(groupname);
        }
        // Both requests run in parallel and their callbacks update the views independently of each
        // other.
        getPrompt("3");
        getLoveGroup();
    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        edtGroupNickName.setOnClickListener(this);
        tvCreateGroup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.imgBack:
                // Back from page 1 closes the dialog; from pages 2 and 3 it hides that page's
                // views and restores the main scroll view.
                if (page == 1) {
                    //退出
                    dialog.dismiss();
                } else if (page == 2) {
                    page = 1;
                    recyChatRoom.setVisibility(View.GONE);
                    tvCreate.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    tvTitle.setText(activity.getResources().getString(R.string.zat_tlts));
                } else if (page == 3) {
                    page = 1;
                    llCreateGroup.setVisibility(View.GONE);
                    tvCreateGroup.setVisibility(View.GONE);
                    tvCreate.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                }

                break;
            //添加- 房间列表
            case R.id.tvAdd:
                // Switches to the grid; the title is left unchanged.
                page = 2;
                scrollView.setVisibility(View.GONE);
                recyChatRoom.setVisibility(View.VISIBLE);
                break;
            //创建
            case R.id.tvCreate:
                // Hides both the scroll view and the grid and shows the name field and create
                // button.
                page = 3;
                tvTitle.setText(activity.getResources().getString(R.string.chat_createroom));
                tvCreate.setVisibility(View.GONE);

                scrollView.setVisibility(View.GONE);
                recyChatRoom.setVisibility(View.GONE);

                llCreateGroup.setVisibility(View.VISIBLE);
                tvCreateGroup.setVisibility(View.VISIBLE);
                tvGroupNickName.setText(activity.getResources().getString(R.string.ayd_qnc));
                edtGroupNickName.setHint(activity.getResources().getString(R.string.str_gnd_input_group_nick));
                tvCreateGroup.setHint(activity.getResources().getString(R.string.chat_create));
                break;
            //创建房间
            case R.id.tvCreateGroup:
                // An empty name only shows a toast; otherwise the text is passed on unchanged.
                String str = edtGroupNickName.getText().toString();
                if (!StringUtils.isEmpty(str)) {
                    createGroup(str);
                } else {
                    ToastUtils.showShort(activity.getResources().getString(R.string.str_view_input_empty));
                }
                break;
        }
    }

    /**
     * 群聊信息模板
     */
    private void getPrompt(String str) {
        // On a response whose status is 200, the prompt list is refilled and a new adapter and
        // layout manager are attached each time; any other status shows the server message as a
        // toast, and parse errors are only logged.
        new GetLoveGroupPromptMessageImpl(new GetLoveGroupPromptMessageCallback() {
            @Override
            public void getPromptMessageSuccess(String response) {

                try {
                    PromptInfo promptInfo = new Gson().fromJson(response, PromptInfo.class);
                    if (200 == promptInfo.getStatus()) {
                        // The list is cleared before being refilled, so a repeated response
                        // replaces the old entries instead of appending to them.
                        promptList.clear();
                        promptList.addAll(promptInfo.getObj());
                        PromptAdapter promptAdapter = new PromptAdapter(activity, promptList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        recyPrompt.setLayoutManager(linearLayoutManager);
                        recyPrompt.setAdapter(promptAdapter);
                    } else {
                        ToastUtils.showShort(promptInfo.getMsg());
                    }
                } catch (Exception e) {
                    Log.e(TAG, " getPrompt " + e);
                }

            }

            @Override
            public void getPromptMessageFail(String response) {

            }

            @Override
            public void complete() {

            }
        }).getPromptMessage(str);
    }

    /**
     * 获取聊天室
     */
    private void getLoveGroup() {

        new GetLoveGroupImListImpl(new GetLoveGroupImListCallback() {
            @Override
            public void getLoveGroupImListSuccess(String response) {

                try {
                    LoveGroupByChatRoomInfo lgRoomInfo = new Gson().fromJson(response, LoveGroupByChatRoomInfo.class);
                    // Unlike the prompt request, a status other than 200 shows nothing here.
                    if (200 == lgRoomInfo.getStatus()) {
                        chatRoomList.clear();
                        chatRoomList.addAll(lgRoomInfo.getObj());
                        recyChatRoom.setAdapter(chatRoomAdapter);
                        // A non-empty list shows the grid and the add button whatever page is
                        // showing; an empty one hides them and shows the no-room message instead.
                        if (chatRoomList.size() > 0) {
                            tvNotCreate.setVisibility(View.GONE);
                            recyChatRoom.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.VISIBLE);

                            if (chatRoomList != null && chatRoomList.size() > 0) {

                                // Marks the saved room as selected: with saved name "A" and rooms
                                // ["B", "A"], only index 1 is set; with no saved name, item 0 is
                                // marked.
                                for (int i = 0; i < chatRoomList.size(); i++) {
                                    if (StringUtils.isEmpty(groupname)){
                                        chatRoomList.get(0).setSelect(true);
                                    }else if (groupname.equals(chatRoomList.get(i).getName())){
                                        chatRoomList.get(i).setSelect(true);
                                    }
                                }
                            }
                            // One refresh after all flags are set redraws the whole grid.
                            chatRoomAdapter.notifyDataSetChanged();
                        } else {
                            recyChatRoom.setVisibility(View.GONE);
                            tvAdd.setVisibility(View.GONE);

                            tvNotCreate.setVisibility(View.VISIBLE);
                            tvNotCreate.setText(activity.getResources().getString(R.string.zat_wcjlts));
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getLoveGroupImListFail(String response) {

            }

            @Override
            public void complete() {

            }
        }).getLiveGroupImList();
    }

    /**
     * 构建创建群聊的请求参数
     */
    private void createGroup(String roomName) {

        // Every value except userId is a fixed string: the name comes from the input, userId from
        // the cached user, and the switches are "0" or empty.
        Map<String, Object> params = new HashMap<>();
        params.put("isClan", "0");
        params.put("name", roomName);
        params.put("type", "4");
        params.put("content", "");
        params.put("label", "");
        params.put("photo", "");
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("chargePeas", "");
        params.put("isCharge", "0");
        params.put("groupMod", "0");
        params.put("password", "");
        params.put("isPass", "0");
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
    }

    @Override
    public void onChatRoomItemClick(View view, List<LoveGroupByChatRoomInfo.ObjBean> datas, int position) {
        // position indexes the list the adapter passes in, and that room is sent to setUpdate.
        setUpdate(datas.get(position));
    }

    /**
     * Sends lgGroupId, the chosen room's id and two empty strings. optString turns a numeric
     * status into the string "200", so the comparison below works whether the server sends a
     * number or a string.
     */
    private void setUpdate(LoveGroupByChatRoomInfo.ObjBean objBean) {
        new LoveGroupUpdateImpl(
                new LoveGroupUpdateCallback() {
                    @Override
                    public void updateSuccess(String response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.optString("status");
                            String msg = jsonObject.optString("msg");
                            if ("200".equals(status)) {
                                // After success the view returns to page 1 and the name is saved
                                // under the roomId key, so reopening the dialog for the same
                                // roomId shows it through initData.
                                page = 1;
                                LKPrefUtil.putString(PreKey.ROOM_ID_GROUP_NAME + roomId, objBean.getName());
                                tvChatRoomName.setText(objBean.getName());

                                recyChatRoom.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                tvChatRoomName.setVisibility(View.VISIBLE);

                            } else {
                                // A failed status leaves the grid open and only shows the server
                                // message.
                                ToastUtils.showShort(msg);
                            }

                        } catch (Exception e) {
                            // Parse errors are logged and the view stays on the grid.
                            Log.e(TAG, " getSetting " + e);
                        }
                    }

                    @Override
                    public void updatetFail(String error) {

                    }

                    @Override
                    public void complete() {
                    }
                }).update(lgGroupId, objBean.getId(), "", "");
    }
}
