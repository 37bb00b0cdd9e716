/*
 * Shows a bottom-sheet dialog for a live room with two tabs: a handout list loaded page by page
 * from the server, and a discussion list whose messages the host screen pushes in. The layout is
 * bound with ButterKnife and shown inside an inner Dialog that initDialog builds. Refresh and
 * load-more fetch handouts only while the handout tab (tab 0) is active. Text typed on the handout
 * tab is posted to the server and added to the list. Text typed on the discussion tab is handed to
 * the caller's Handler as a Message. The fields page, tab and the two lists are shared by the tab
 * switch, the refresh callbacks and the network callbacks.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity;
import com.valdazo.klyz.removal.trtc.adapter.HandouAreaAdapter;
import com.valdazo.klyz.removal.trtc.adapter.TRTCDiscussAreaAdapter;
import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.QueryAlbumResult;
import com.valdazo.klyz.removal.trtc.callback.AddHandoutHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.AddHandoutImpl;
import com.valdazo.klyz.removal.trtc.module.AddHandouBean;
import com.valdazo.klyz.removal.trtc.module.HandouMsgBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.MultiImageSelector;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for pull-to-refresh, load-more, the bound view clicks and handout item
 * taps, so every callback reads and writes the same page, tab and list state.
 */
@SuppressLint("ValidFragment")
public class TRTCLiveMsgDialog extends Dialog implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, HandouAreaAdapter.OnViewClickListener {
    /**
     * The window that is actually shown. It is created once with the BottomDialog style and holds
     * the inflated layout; show, dismiss and isShowing all go through it.
     */
    private Dialog dialog;
    /**
     * Handout page to request; 1 means the first page. The response handler clears the list only
     * when the requested page was 1.
     */
    private int page = 1;
    private int pageTL = 1;
    /**
     * Backing list of the handout adapter. It is changed in place (prepends, clears, appends) and
     * followed by notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private ArrayList<HandouMsgBean.ObjBean> mHandouList = new ArrayList<>();
    /**
     * Backing list of the discussion adapter. It is filled only through the public upDateComment
     * methods and is capped in upDateComment.
     */
    private ArrayList<ChatMesInfo> mDiscussList = new ArrayList<>();
    private String liveId = "";
    private String fromType = "";
    private Activity activity;
    private HandouAreaAdapter handouAdapter;
    private TRTCDiscussAreaAdapter discussAdapter;
    @BindView(R.id.recy_handou)
    RecyclerView recyHandou;
    @BindView(R.id.list_discuss)
    ListView listDiscuss;
    // 讨论区切换
    @BindView(R.id.lay_discuss)
    LinearLayout mLayDiscuss;
    @BindView(R.id.img_discuss)
    ImageView mImgDiscuss;
    // 讲义区切换
    @BindView(R.id.lay_handout)
    LinearLayout mLayHandout;
    @BindView(R.id.img_handout)
    ImageView mImgHandout;
    @BindView(R.id.lay_file)
    RelativeLayout mLayFile;
    // 弹幕开关
    @BindView(R.id.sw_llsM_switch)
    Switch swLlsmSwitch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Mirrors the switch state. It decides whether a discussion send uses message code 330 (switch
     * on) or 332 (switch off), and which hint the input shows.
     */
    private boolean mDanMuOpen;//是否开启了弹幕
    @BindView(R.id.lay_bottom)
    LinearLayout mLayBottom;
    @BindView(R.id.ed_content)
    EditText mEdContent;

    /**
     * Supplied by the caller. It receives every outgoing message (330, 331, 332) and runs the
     * delayed scroll. When it is null, discussion sends and scrolling do nothing.
     */
    private Handler handler;

    /**
     * With mCurrentTopPic at 0, the picker is asked for 1 - 0 = 1 image.
     */
    private final int mMaxTopPic = 1;//图片最多选择数量
    private int mCurrentTopPic = 0;

    /**
     * 0 is the handout tab and 1 is the discussion tab. It routes sends and decides whether
     * refresh and load-more hit the server.
     */
    private int tab = 0;

    /**
     * Used as a prefix of the fee hint. With the default, the hint reads "10.00" followed by the
     * per-message text from resources.
     */
    private String huodouNumStr = "10.00";

    private String record;
    private boolean isSpeak = false;
    private boolean isNotShow;//不需要显示弹幕开关
    /**
     * A value of 1 in either admin field shows the input bar on the handout tab; any other value
     * hides it.
     */
    private int roomAdmin = 0;//房间管理员
    private int superAdmin = 0;//是否超级管理员

    /**
     * Passed to activity.startActivityForResult, so the picked file is delivered to the host
     * activity's onActivityResult, not to this dialog.
     */
    public static final int REQUEST_CODE_FILE = 1011;
    public static final int REQUEST_DPDBLBT = 107;

    public void setHuodouNumStr(String huodouNumStr) {
        this.huodouNumStr = huodouNumStr;
    }

    public boolean isSpeak() {
        return isSpeak;
    }

    public void setSpeak(boolean speak) {
        isSpeak = speak;
    }

    /**
     * Receives a tapped discussion message after the dialog has been dismissed.
     */
    public interface OnViewClickListener {
        void onItemClick(ChatMesInfo bean);
    }

    private OnViewClickListener onItemClick;

    public void setOnViewClickListener(OnViewClickListener listener) {
        onItemClick = listener;
    }

    /**
     * Builds the whole view tree and starts the first handout request right away, so the layout
     * exists before showDialog is called. The handler may be null.
     */
    public TRTCLiveMsgDialog(Activity context, String liveId, String fromType, String record, Handler handler, boolean isNotShow) {
        super(context);
        this.activity = context;
        this.liveId = liveId;
        this.fromType = fromType;
        this.handler = handler;
        this.record = record;
        this.isNotShow = isNotShow;
        initDialog();
    }

    /**
     * Inflates and binds the layout, wires both adapters and the input listeners, sizes the window
     * and loads handout page 1. Example: on a 1080 x 1920 px screen, the content is 1080 px wide
     * and (int)(1920 * 0.6) = 1152 px tall, anchored to the bottom.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_livemsg_bottom, null);
        // Must run before any @BindView field is touched. It also attaches the @OnClick handler to
        // the four listed views.
        ButterKnife.bind(this, dialogView);
        dialog.setContentView(dialogView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        if (isNotShow) {
            swLlsmSwitch.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyHandou.setVisibility(View.VISIBLE);
        recyHandou.setLayoutManager(linearLayoutManager);
        handouAdapter = new HandouAreaAdapter(activity, mHandouList);
        recyHandou.setAdapter(handouAdapter);
        handouAdapter.setOnViewClickListener(this);

        discussAdapter = new TRTCDiscussAreaAdapter(activity, mDiscussList);
        listDiscuss.setAdapter(discussAdapter);

        mEdContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter delivers both DOWN and UP; both are consumed so no newline is
                // typed, but only UP sends, giving one send per key press.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            doWhichOperation();
                        }
                        return true;
                    } else {
                        doWhichOperation();
                        return true;
                    }
                }
                return false;
            }
        });
        // Multi-line input flag with setSingleLine(false), so long messages wrap instead of
        // scrolling sideways.
        mEdContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEdContent.setSingleLine(false);
        //弹幕开关
        swLlsmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDanMuOpen = isChecked;
            String strInput = mEdContent.getText().toString();
            if (mDanMuOpen) {
                //点亮着的情况下，才显示由于多少KLB的房费文本，并取消说最简单的话字样
                if (TextUtils.isEmpty(strInput)) {
                    mEdContent.setHint
                            (huodouNumStr + AppContext.getContext().getString(R.string.str_view_pay_hd_per));
                }
            } else {
                //点灭状态下显示普通的自由活动字样，并取消由于多少KLB的文本
                if (TextUtils.isEmpty(strInput)) {
                    mEdContent.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                }
            }
        });

        // 设置宽度为屏宽、靠近屏幕底部。
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels; // 宽度为屏宽
        // 高度设置为屏高的60%
        params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6);
        dialogView.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 设置靠近屏幕底部
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 弹出和关闭的动画
        dialog.setCanceledOnTouchOutside(true); // 触摸弹框外部关闭弹框
        // Fetches the first handout page as soon as the dialog is built, before it is first shown.
        page = 1;
        getHandoutsList(liveId, page);
        // Dismisses the dialog before handing the message to the listener. Any exception from the
        // lookup or the listener call is printed and swallowed.
        listDiscuss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    ChatMesInfo chatMesInfo = mDiscussList.get(position);
                    onItemClick.onItemClick(chatMesInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * Does nothing once the host activity is destroyed. The admin flags are stored here because
     * the handout tab click reads them again. Each show resets paging and reloads handout page 1,
     * so the list reflects the server at open time.
     */
    public void showDialog(int roomAdmin, int superAdmin) {
        if (activity.isDestroyed()) {
            return;
        }
        this.roomAdmin = roomAdmin;
        this.superAdmin = superAdmin;
        if (roomAdmin == 1 || superAdmin == 1) {
            mLayBottom.setVisibility(View.VISIBLE);
        } else {
            mLayBottom.setVisibility(View.GONE);
        }
        if (dialog != null) {
            page = 1;
            pageTL = 1;
            getHandoutsList(liveId, page);
            dialog.show();
        } else {
            initDialog();
        }

    }

    /**
     * Reports the inner dialog, because that is the window actually displayed.
     */
    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * 在首位添加讲义
     *
     * @param objBean
     */
    public void updateFirstData(HandouMsgBean.ObjBean objBean) {
        if (objBean != null) {
            mHandouList.add(0, objBean);
            handouAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick({R.id.lay_handout, R.id.lay_discuss, R.id.img_file, R.id.img_photo})
    public void onClick(View v) {
        // The two picker cases dismiss the dialog after launching, because their results return to
        // the host activity.
        switch (v.getId()) {
            case R.id.img_file:
                // Opens the system content picker for any openable file type.
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                activity.startActivityForResult(i, REQUEST_CODE_FILE);
                dialog.dismiss();
                break;
            case R.id.img_photo:
                selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
                dialog.dismiss();
                break;
            // Discussion tab: the danmaku switch is shown only when fromType is "0" and isNotShow
            // is false. The handout file row and list are hidden.
            case R.id.lay_discuss:
                mLayBottom.setVisibility(View.VISIBLE);
                tab = 1;
                pageTL = 1;
                mEdContent.setText("");
                mImgHandout.setVisibility(View.INVISIBLE);
                mImgDiscuss.setVisibility(View.VISIBLE);
                if ("0".equals(fromType)) {
                    if (isNotShow) {
                        swLlsmSwitch.setVisibility(View.GONE);
                    } else {
                        //显示讨论区的话，开启弹幕开关
                        swLlsmSwitch.setVisibility(View.VISIBLE);
                    }
                } else {
                    swLlsmSwitch.setVisibility(View.GONE);
                }
                mLayFile.setVisibility(View.GONE);
                recyHandou.setVisibility(View.GONE);
                listDiscuss.setVisibility(View.VISIBLE);
                mImgDiscuss.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_dot));
                if ("1".equals(fromType)) {

                }
                String strInput = mEdContent.getText().toString();
                if (mDanMuOpen) {
                    //点亮着的情况下，才显示由于多少KLB的房费文本，并取消说最简单的话字样
                    if (TextUtils.isEmpty(strInput)) {
                        mEdContent.setHint(huodouNumStr + AppContext.getContext().getString(R.string.str_view_pay_hd_per));
                    }
                } else {
                    //点灭状态下显示普通的自由活动字样，并取消由于多少KLB的文本
                    if (TextUtils.isEmpty(strInput)) {
                        mEdContent.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                    }
                }
                break;
            // Handout tab: the input bar is shown only to admins, the danmaku switch is always
            // hidden, and the hint falls back to the plain text even if the switch is on.
            case R.id.lay_handout:
                if (roomAdmin == 1 || superAdmin == 1) {
                    mLayBottom.setVisibility(View.VISIBLE);
                } else {
                    mLayBottom.setVisibility(View.GONE);
                }
                tab = 0;
                mEdContent.setText("");
                mImgDiscuss.setVisibility(View.INVISIBLE);
                mImgHandout.setVisibility(View.VISIBLE);
                mLayFile.setVisibility(View.VISIBLE);

                //关闭弹幕滴开关
                swLlsmSwitch.setVisibility(View.GONE);

                recyHandou.setVisibility(View.VISIBLE);
                listDiscuss.setVisibility(View.GONE);
                mImgHandout.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_dot));
                // Restarts the handout page counter at 1, so the list is replaced rather than
                // appended to.
                page = 1;
                this.getHandoutsList(liveId, page);

                mEdContent.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                break;
        }
    }
    /**
     * Requests one handout page with the common headers. On status "200", page 1 replaces the list
     * and later pages are appended; any other status shows the server message. The callback reads
     * this parameter, not the page field, so a later change to the field does not affect which
     * mode a pending response uses. Parsing or data errors are printed and the list is left as it
     * was.
     */
    private void getHandoutsList(String liveId, int page) {
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getHandoutsList(RequestUtil.getHeaders(), liveId, page);
        HttpManager.get().subscriber(ob, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                HandouMsgBean bean = null;
                try {
                    bean = new Gson().fromJson(result, HandouMsgBean.class);
                    // Runs before the destroyed check, so the refresh and load-more indicators
                    // stop even when the response is dropped.
                    stopRefresh();
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    if (bean.getStatus().equals("200")) {
                        if (page == 1) {
                            mHandouList.clear();
                        }
                        mHandouList.addAll(bean.getObj());
                        if (handouAdapter != null) {
                            handouAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failure only stops the indicators; the list keeps its current content.
            @Override
            public void onFailure(int code, String e) {
                stopRefresh();
            }
        });
    }


    /**
     * 执行的相应的操作
     */
    private void doWhichOperation() {
        if (isSpeak) {
            Toast.makeText(activity, AppContext.getContext().getString(R.string.str_nla_you_bei_jy), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(mEdContent.getText().toString().trim())) {
            ToastUtils.showShort("内容不能为空");
            return;
        }
        if (tab == 0) {
            addJyContent(mEdContent.getText().toString(), liveId);
        } else {
            if (handler != null) {
                Message msg = new Message();
                // Example: with the switch on, the handler gets what = 330 and obj = the typed
                // text; with it off, what = 332.
                if(mDanMuOpen){
                    msg.what = 330;
                }else{
                    msg.what = 332;
                }
                msg.obj = mEdContent.getText().toString();
                handler.sendMessage(msg);
                mEdContent.setText("");
            }
        }
    }

    /**
     * Posts a text handout. On status "200" it clears the input, converts the returned item into a
     * list row of type "0" (text) and prepends it. It also forwards the returned item as JSON to
     * the handler with code 331. Only JsonSyntaxException is caught, and failure and completion
     * are ignored.
     */
    private void addJyContent(String content, String liveId) {
        new AddHandoutImpl(new AddHandoutHttpCallback() {
            @Override
            public void addHandoutSuccess(String json) {
                try {
                    AddHandouBean bean = new Gson().fromJson(json, AddHandouBean.class);
                    if (bean.getStatus().equals("200")) {
                        mEdContent.setText("");
                        if (bean.getObj() != null) {
                            AddHandouBean.ObjBean objBean = bean.getObj();
                            HandouMsgBean.ObjBean addHandouListBean = new HandouMsgBean.ObjBean();
                            addHandouListBean.setId(objBean.getId());
                            addHandouListBean.setContent(objBean.getContent());
                            addHandouListBean.setCreateDate(objBean.getCreateDate());
                            addHandouListBean.setUserImageUrl(objBean.getUserImageUrl());
                            addHandouListBean.setUserNo(objBean.getUserNo());
                            addHandouListBean.setNickName(objBean.getNickName());
                            addHandouListBean.setUserType(objBean.getUserType());
                            addHandouListBean.setType("0");//是否是图片文件视频文本
                            mHandouList.add(0, addHandouListBean);
                            if (handler != null) {
                                Message msg = new Message();
                                msg.obj = GsonUtil.objectToJson(bean.getObj());
                                msg.what = 331;
                                handler.sendMessage(msg);
                            }
                        }
                        // Runs for any "200" response, including one whose obj is null, in which
                        // case the list is unchanged.
                        handouAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void addHandoutFail(String json) {
            }

            @Override
            public void complete() {
            }
        }).addHandoutContentHttp(content, liveId);
    }


    /**
     * @param maxTotal       最大选择数量
     * @param currentTotal   当前数量
     * @param requestCodeDue 请求码
     */
    private void selectMorePic(int maxTotal, int currentTotal, int requestCodeDue) {
        MultiImageSelector.create(activity)
                .showCamera(true)
                .count(maxTotal - currentTotal)
                .multi()
                .start(activity, requestCodeDue);
    }

    /**
     * Advances to the next page. On the handout tab this fetches and appends it; for example,
     * after page 1 it requests page 2. On the discussion tab it only stops the indicator, because
     * the caller fills that list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        pageTL++;
        if (tab == 0) {
            getHandoutsList(liveId, page);
        } else {
            stopRefresh();
        }
    }

    /**
     * Pull-to-refresh resets to page 1. On the handout tab the list is then replaced by the
     * response.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        pageTL = 1;
        if (tab == 0) {
            getHandoutsList(liveId, page);
        } else {
            stopRefresh();
        }
    }


    /**
     * Finishes both indicators, so one call covers whichever gesture started the request.
     */
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Adds a handout that arrives as JSON from outside the dialog and prepends it. The type comes
     * from the payload, unlike addJyContent, which always sets "0". Null or unparsable input
     * leaves the list unchanged.
     */
    public void upDataJiangYiData(String content) {
        try {
            AddHandouBean.ObjBean objBean = GsonUtil.fromJson(content, AddHandouBean.ObjBean.class);
            if (objBean == null) {
                return;
            }
            HandouMsgBean.ObjBean addHandouListBean = new HandouMsgBean.ObjBean();
            addHandouListBean.setId(objBean.getId());
            addHandouListBean.setContent(objBean.getContent());
            addHandouListBean.setCreateDate(objBean.getCreateDate());
            addHandouListBean.setNickName(objBean.getNickName());
            addHandouListBean.setType(objBean.getType());//是否是图片文件视频文本
            addHandouListBean.setUserId(objBean.getUserId());
            addHandouListBean.setUserImageUrl(objBean.getUserImageUrl());
            mHandouList.add(0, addHandouListBean);
            handouAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加讨论区的评论
     *
     * @param chatMesInfo
     */
    public void upDateComment(ChatMesInfo chatMesInfo) {
        if (chatMesInfo != null) {
            if (mDiscussList.size() > 300) {
                mDiscussList.remove(0);
            }
            mDiscussList.add(chatMesInfo);
            discussAdapter.notifyDataSetChanged();
            scollToBottom();
        }
    }

    /**
     * 在首位添加讨论区的评论
     *
     * @param chatMesInfo
     */
    public void upDateCommentFirst(ChatMesInfo chatMesInfo) {
        if (chatMesInfo != null) {
            mDiscussList.add(0, chatMesInfo);
            discussAdapter.notifyDataSetChanged();
            scollToBottom();
        }
    }

    /**
     * 讨论区滚动到最底部
     */
    private void scollToBottom() {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listDiscuss != null) {
                        listDiscuss.setSelection(listDiscuss.getBottom());
                    }
                }
            }, 100);
        }
    }

    /**
     * 添加讨论区的所有
     *
     * @param list
     */
    public void upDateCommentListAll(List<ChatMesInfo> list) {
        if (list != null) {
            mDiscussList.clear();
            mDiscussList.addAll(list);
            discussAdapter.notifyDataSetChanged();
            scollToBottom();
        }
    }

    /**
     * 讲义的点击事件，点击图片，视频，文件，网址打开
     *
     * @param bean  点击的item数据
     */
    @Override
    public void onItemClick(HandouMsgBean.ObjBean bean) {
        if (bean == null) {
            return;
        }
        if ("1".equals(bean.getType())) {
            ArrayList<QueryAlbumResult.ListBean> photoDataList = new ArrayList<QueryAlbumResult.ListBean>();
            int position = 0;
            for (int i = 0; i < mHandouList.size(); i++) {
                if ("1".equals(mHandouList.get(i).getType())) {
                    if (bean.getId().equals(mHandouList.get(i).getId())) {
                        position = photoDataList.size();
                    }
                    QueryAlbumResult.ListBean listBean = new QueryAlbumResult.ListBean();
                    listBean.setPhotoUrl(mHandouList.get(i).getContent());
                    photoDataList.add(listBean);
                }
            }
            Intent intent = new Intent(activity, LookPicActivity.class);
            intent.putExtra("picUrl", photoDataList);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        } else {
            if ("6".equals(bean.getType()) || "7".equals(bean.getType())) {//视频，音频
                try {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(bean.getContent());
                    intent.setDataAndType(uri, "audio/*");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("0".equals(bean.getType())) {//文本

            } else {//文件，网址
                try {
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        if (bean.getContent().startsWith("http://") || bean.getContent().startsWith("https://")) {
                            Intent intent = new Intent();
                            Uri uri = Uri.parse(bean.getContent());
                            intent.setData(uri);
                            intent.setAction(Intent.ACTION_VIEW);
                            activity.startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
