/*
 * Shows a bottom-sheet panel over a live room with two tabs: a handout list in a RecyclerView and
 * a discussion list in a ListView. The constructor builds an inner Dialog and loads handout page
 * 1, and show() reloads page 1 every time before displaying it. Text typed in the input box goes
 * to the server as a new handout on tab 0, or to the host Handler as a message on tab 1; each new
 * handout is also passed to that Handler as JSON. Discussion entries come from the server when
 * fromType is "1", or are pushed in from outside through the upDateComment methods, while
 * pull-to-refresh and load-more drive the page and pageTL counters.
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity;
import com.valdazo.klyz.removal.trtc.adapter.DiscussAreaAdapter;
import com.valdazo.klyz.removal.trtc.adapter.HandouAreaAdapter;
import com.valdazo.klyz.removal.trtc.bean.QueryAlbumResult;
import com.valdazo.klyz.removal.trtc.module.AddHandouBean;
import com.valdazo.klyz.removal.trtc.module.DiscussMsgBean;
import com.valdazo.klyz.removal.trtc.module.HandouMsgBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.MultiImageSelector;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.greendao.PersonObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 讲义弹窗
 */
@SuppressLint("ValidFragment")
public class LiveMsgDialog extends Dialog implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, HandouAreaAdapter.OnViewClickListener {
    /**
     * Request code passed to the image picker, so the host Activity's onActivityResult can tell a
     * picked photo apart from a file picked with REQUEST_CODE_FILE.
     */
    public static final int REQUEST_DPDBLBT = 0x6B;

    /**
     * The Dialog that is actually displayed. It holds the inflated layout, and show(), isShowing()
     * and every dismiss go through it rather than through this object's own window.
     */
    private Dialog dialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lay_file)
    RelativeLayout mLayFile;
    @BindView(R.id.recy_handou)
    RecyclerView recyHandou;

    @BindView(R.id.lay_handout)
    LinearLayout mLayHandout;
    @BindView(R.id.lay_discuss)
    LinearLayout mLayDiscuss;

    @BindView(R.id.img_handout)
    ImageView mImgHandout;
    @BindView(R.id.img_discuss)
    ImageView mImgDiscuss;

    @BindView(R.id.ed_content)
    EditText mEdContent;
    @BindView(R.id.sw_llsM_switch)
    Switch swLlsmSwitch;
    @BindView(R.id.lay_bottom)
    LinearLayout mLayBottom;

    @BindView(R.id.list_discuss)
    ListView listDiscuss;

    private HandouAreaAdapter handouAdapter;
    private DiscussAreaAdapter discussAdapter;

    /**
     * Page counter for handouts, and pageTL is the one for the discussion list. Both start at 1,
     * where a result replaces the list; any higher page appends to it.
     */
    private int page = 1;
    private int pageTL = 1;

    /**
     * Backing list shared with handouAdapter; every insert or clear here must be followed by
     * notifyDataSetChanged on that adapter.
     */
    private ArrayList<HandouMsgBean.ObjBean> mHandouList = new ArrayList<>();
    /**
     * Backing list shared with discussAdapter; filled from the server, or from outside through the
     * upDateComment methods.
     */
    private ArrayList<PersonObj> mDiscussList = new ArrayList<>();

    /***  房间号 ID */
    private String liveId = "";
    private String techId = "";
    /***  0讲师 1技师*/
    private String fromType = "";
    /**
     * With mCurrentTopPic at 0, the picker is limited to 1 - 0 = 1 image.
     */
    private final int mMaxTopPic = 1;
    private int mCurrentTopPic = 0;
    /**
     * Mirrors the switch state; it picks the input hint and the Handler message code used when
     * sending on the discussion tab.
     */
    private boolean mDanMuOpen;
    private int tab = 0;//0讲义 1讨论区

    /**
     * Used as a prefix to the per-message cost hint, e.g. "10.00" followed by the
     * str_view_pay_hd_per text.
     */
    private String huodouNumStr = "10.00";

    /**
     * When true, doWhichOperation shows a toast and sends nothing.
     */
    private boolean isSpeak = false;

    private Activity activity;
    /**
     * Receives outgoing discussion text and newly added handouts, and runs the delayed scroll;
     * when null, discussion text is neither sent nor cleared.
     */
    private Handler handler;
    /**
     * Sent as "record" with both the handout and the discussion list requests.
     */
    private String record;
    /**
     * When true, the danmu switch stays hidden on every tab.
     */
    private boolean isNotShow;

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
     * All arguments are stored before initDialog runs, because it reads isNotShow and
     * liveId/record while building the view and loading the first handout page.
     */
    public LiveMsgDialog(Activity activity, String liveId, String techId, String fromType, String record, Handler handler, boolean isNotShow) {
        super(activity);
        this.activity = activity;
        this.liveId = liveId;
        this.techId = techId;
        this.fromType = fromType;
        this.handler = handler;
        this.record = record;
        this.isNotShow = isNotShow;
        initDialog();
    }

    private OnViewClickListener onItemClick;

    /**
     * Callback for a tapped discussion entry; the panel is dismissed before it is called.
     */
    public interface OnViewClickListener {
        void onItemClick(PersonObj obj);

    }

    public void setOnViewClickListener(OnViewClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Creates the inner dialog only once, but inflates and binds a fresh layout on each call, so
     * the bound views and adapters always belong to the latest content view.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_livemsg_bottom, null);
        // Binding must come before any use of the @BindView fields below; they are null until this
        // call.
        ButterKnife.bind(this, inflate);
        dialog.setContentView(inflate);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        if (isNotShow) {
            swLlsmSwitch.setVisibility(View.GONE);
        }

        LinearLayoutManager lm = new LinearLayoutManager(activity);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        recyHandou.setVisibility(View.VISIBLE);
        recyHandou.setLayoutManager(lm);
        handouAdapter = new HandouAreaAdapter(activity, mHandouList);
        recyHandou.setAdapter(handouAdapter);
        handouAdapter.setOnViewClickListener(this);

        discussAdapter = new DiscussAreaAdapter(activity, mDiscussList);
        listDiscuss.setAdapter(discussAdapter);

        // Enter on a hardware key fires both a DOWN and an UP event; both are consumed, but only
        // UP sends, so one key press sends once. An IME send action arrives with a null event and
        // sends directly.
        mEdContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode())) {
                    if (keyEvent != null) {
                        if (KeyEvent.ACTION_UP == keyEvent.getAction()) {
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
        //多行输入
        mEdContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEdContent.setSingleLine(false);
        // The hint changes only while the box is empty, so text already typed is not affected by
        // toggling.
        swLlsmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDanMuOpen = isChecked;
            String msg_hint = mEdContent.getText().toString();
            if (mDanMuOpen) {    //打开了弹幕权限
                if (TextUtils.isEmpty(msg_hint)) {
                    mEdContent.setHint(huodouNumStr + AppContext.getContext().getString(R.string.str_view_pay_hd_per));
                }
            } else {
                if (TextUtils.isEmpty(msg_hint)) {
                    mEdContent.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                }
            }
        });

        // These width and height values are set on this object's own window, while gravity,
        // animation and cancel-on-outside-touch below go to the inner dialog.
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = activity.getResources().getDisplayMetrics().widthPixels; // 宽度设置为屏幕宽度
        // For example, on a 2000-pixel-tall screen the height is set to 1200.
        p.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6); // 高度设置为屏幕的0.6
        getWindow().setAttributes(p); // 设置生效

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        page = 1;
        getHandoutsList(page);
        // The try block also catches the case where no OnViewClickListener has been set.
        listDiscuss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    onItemClick.onItemClick(mDiscussList.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Request code for the file picker started from the img_file button.
     */
    public static final int REQUEST_CODE_FILE = 0x3F3;

    @Override
    public void show() {
        // Returns without showing anything once the host Activity is destroyed, since showing a
        // window on it would fail.
        if (activity.isDestroyed()) {
            return;
        }
        // Both counters go back to 1, so reopening always shows a fresh first page of handouts;
        // the discussion list is not reloaded here.
        if (dialog != null) {
            page = 1;
            pageTL = 1;
            getHandoutsList(page);
            dialog.show();
        } else {
            initDialog();
        }
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Inserts at the top, matching the newest-first order used by addHandouts and
     * upDataJiangYiData.
     */
    public void updateFirstData(HandouMsgBean.ObjBean mEntity) {
        if (mEntity != null) {
            mHandouList.add(0, mEntity);
            handouAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both pickers dismiss the panel right after starting, because their results arrive in the
     * host Activity, not here.
     */
    @OnClick({R.id.img_file, R.id.img_photo, R.id.lay_discuss, R.id.lay_handout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_file:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//无类型限制
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                activity.startActivityForResult(intent, REQUEST_CODE_FILE);
                dialog.dismiss();
                break;
            case R.id.img_photo:
                selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
                dialog.dismiss();
                break;
            // Switches to the discussion tab: hides the file bar and the handout list and shows
            // the discussion list. The danmu switch appears only for fromType "0" with isNotShow
            // false.
            case R.id.lay_discuss:
                tab = 1;
                pageTL = 1;
                mEdContent.setText("");
                mImgHandout.setVisibility(View.INVISIBLE);
                mImgDiscuss.setVisibility(View.VISIBLE);
                if ("0".equals(fromType)) {
                    if (isNotShow) {
                        swLlsmSwitch.setVisibility(View.GONE);
                    } else {
                        swLlsmSwitch.setVisibility(View.VISIBLE);
                    }

                } else {
                    swLlsmSwitch.setVisibility(View.GONE);
                }
                mLayFile.setVisibility(View.GONE);
                recyHandou.setVisibility(View.GONE);
                listDiscuss.setVisibility(View.VISIBLE);
                mImgDiscuss.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_dot));
                // Only fromType "1" loads the discussion list from the server; for other values
                // the list relies on entries pushed in through the upDateComment methods.
                if ("1".equals(fromType)) {
                    getDiscussionList(pageTL);
                }
                String msg_hint = mEdContent.getText().toString();
                if (mDanMuOpen) {    //打开了弹幕权限
                    if (TextUtils.isEmpty(msg_hint)) {
                        mEdContent.setHint(huodouNumStr + AppContext.getContext().getString(R.string.str_view_pay_hd_per));
                    }
                } else {
                    if (TextUtils.isEmpty(msg_hint)) {
                        mEdContent.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                    }
                }
                break;
            // Switches back to the handout tab, hides the danmu switch and always reloads the
            // first handout page.
            case R.id.lay_handout:
                tab = 0;
                mEdContent.setText("");
                mImgDiscuss.setVisibility(View.INVISIBLE);
                mImgHandout.setVisibility(View.VISIBLE);
                mLayFile.setVisibility(View.VISIBLE);
                swLlsmSwitch.setVisibility(View.GONE);
                recyHandou.setVisibility(View.VISIBLE);
                listDiscuss.setVisibility(View.GONE);
                mLayBottom.setVisibility(View.VISIBLE);
                mImgHandout.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_dot));
                // Restarts the handout page counter at 1, so the list is replaced rather than
                // appended to.
                page = 1;
                getHandoutsList(page);
                // The hint is reset unconditionally, since the danmu cost hint does not apply to
                // handouts.
                mEdContent.setHint(AppContext.getContext().getString(R.string.str_view_speak_what));
                break;
        }
    }

    /**
     * Posts the box text as a type 0 text handout. fromType "0" sends liveId with an empty
     * teachId, any other value sends techId with an empty liveId.
     */
    private void addHandouts() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", UserInfoCache.getUserBean().getId());
        params.put("userNo", UserInfoCache.getUserBean().getUserNo());
        params.put("type", 0);
        params.put("content", mEdContent.getText().toString());
        params.put("fileName", "");
        if (fromType.equals("0")) {
            params.put("teachId", "");
            params.put("liveId", liveId);
        } else {
            params.put("teachId", techId);
            params.put("liveId", "");
        }

        // The map is wrapped together with the current handout page by RequestUtil.getRequestData
        // before being serialized to JSON.
        RequestBody toBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .addHandouts(toBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<AddHandouBean>() {
            @Override
            public void onSuccess(AddHandouBean resp) {
                // Any status other than "200" keeps the typed text and shows the server message.
                if (resp == null) {
                    return;
                }
                try {
                    // The success path clears the input, converts the reply into a list entry
                    // typed "0", and puts it at the top before refreshing the adapter.
                    if (resp.getStatus().equals("200")) {
                        mEdContent.setText("");
                        if (resp.getObj() != null) {
                            AddHandouBean.ObjBean objBean = resp.getObj();
                            HandouMsgBean.ObjBean entity = new HandouMsgBean.ObjBean();
                            entity.setId(objBean.getId());
                            entity.setContent(objBean.getContent());
                            entity.setCreateDate(objBean.getCreateDate());
                            entity.setUserImageUrl(objBean.getUserImageUrl());
                            entity.setUserNo(objBean.getUserNo());
                            entity.setNickName(objBean.getNickName());
                            entity.setUserType(objBean.getUserType());
                            entity.setType("0");//仅文字才允许发新
                            mHandouList.add(0, entity);

                            // The same reply object goes to the Handler as JSON with code 0x14B;
                            // upDataJiangYiData can turn that JSON back into a list entry.
                            if (handler != null) {
                                Message message = new Message();
                                message.obj = GsonUtil.objectToJson(resp.getObj());
                                message.what = 0x14B;
                                handler.sendMessage(message);
                            }
                        }

                        handouAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showErrorCode(resp.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The only failure handling is stopping any running refresh or load-more spinner.
            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
            }
        });
    }

    /*讲义列表*/
    private void getHandoutsList(int page) {
        // The page parameter shadows the field, so the callback checks the page that was
        // requested, not whatever the field holds when the reply arrives.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("liveId", liveId);
        params.put("record", record);
        RequestBody toBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getHandoutsList(toBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<HandouMsgBean>() {
            @Override
            public void onSuccess(HandouMsgBean resp) {
                try {
                    // The spinner is stopped before the destroyed-Activity check, so it never
                    // keeps spinning when the reply is dropped.
                    stopRefresh();
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    if (resp.getStatus().equals("200")) {
                        // Page 1 replaces the list, and any other page appends. For example,
                        // refresh loads page 1 and clears, then load-more loads page 2 and adds to
                        // it.
                        if (page == 1) {
                            mHandouList.clear();
                        }
                        mHandouList.addAll(resp.getObj());
                        if (handouAdapter != null) {
                            handouAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showErrorCode(resp.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
            }
        });
    }

    /*讨论区*/
    private void getDiscussionList(int page) {
        // Uses the same liveId/record body as the handout request, so both tabs are scoped to the
        // same room and record.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("liveId", liveId);
        params.put("record", record);
        RequestBody toBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(params, page)));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getDiscussionList(toBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<DiscussMsgBean>() {
            @Override
            public void onSuccess(DiscussMsgBean resp) {
                // The spinner is stopped in onSuccess, onFailure and onComplete, so it ends
                // whichever way the request finishes.
                stopRefresh();
                try {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    if (resp == null) {
                        return;
                    }
                    if ("200".equals(resp.getStatus())) {
                        if (resp.getObj() == null) {
                            return;
                        }
                        // As with handouts, page 1 clears the list and later pages append to it.
                        if (page == 1) {
                            mDiscussList.clear();
                        }
                        // Each server row becomes a PersonObj with msgType "1", the same type the
                        // adapter receives from the upDateComment methods.
                        for (int i = 0; i < resp.getObj().size(); i++) {
                            DiscussMsgBean.ObjBean objBean = resp.getObj().get(i);
                            PersonObj entity = new PersonObj();
                            entity.setNickName(objBean.getNickName());
                            entity.setUserId(objBean.getUserId());
                            entity.setContent(objBean.getContent());
                            entity.setType(objBean.getType());
                            entity.setMsgType("1");
                            entity.setUpgradeLevel(objBean.getUpgradeLevel() + "");
                            entity.setGiftSenderGrade(objBean.getMoneyGrade());

                            entity.setCreateTime(objBean.getCreateDate());
                            // A userType of "1", "2" or "3" sets exactly one of the anchor,
                            // room-admin or attention flags; any other value sets none.
                            if ("1".equals(objBean.getUserType())) {
                                entity.setIsAnchor(true);
                            } else if ("2".equals(objBean.getUserType())) {
                                entity.setIsRoomAdmin(true);
                            } else if ("3".equals(objBean.getUserType())) {
                                entity.setIsAttention(true);
                            }

                            // A non-numeric sex value falls back to 0 instead of throwing from
                            // Integer.parseInt.
                            if (LKAppUtil.getInstance().isNumeric(objBean.getSex())) {
                                entity.setSenderSex(Integer.parseInt(objBean.getSex()));
                            } else {
                                entity.setSenderSex(0);
                            }

                            mDiscussList.add(entity);
                        }
                        discussAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.showErrorCode(resp.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }


    /**
     * Runs when the send key is pressed. The order of checks matters: the isSpeak toast wins even
     * over empty input, and text made only of spaces counts as empty. Tab 0 posts a handout, and
     * tab 1 hands the untrimmed text to the Handler.
     */
    private void doWhichOperation() {
        if (isSpeak) {
            Toast.makeText(activity, AppContext.getContext().getString(R.string.str_nla_you_bei_jy), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEdContent.getText().toString().trim())) {
            ToastUtils.showShort("内容不能为空");
        } else {
            if (tab == 0) {
                addHandouts();
            } else {
                if (handler != null) {
                    Message message = new Message();
                    // The code is 0x14A while the danmu switch is on and 0x14C otherwise, so the
                    // Handler can tell the two kinds of text apart.
                    if (mDanMuOpen) {// 发弹幕
                        message.what = 0x14A;
                    } else {
                        message.what = 0x14C;
                    }
                    message.obj = mEdContent.getText().toString();
                    handler.sendMessage(message);
                    // Clearing happens only after a send, so with no Handler the text stays in the
                    // box.
                    mEdContent.setText("");
                }
            }
        }
    }

    //选择图片
    private void selectMorePic(int maxCount, int currentIndex, int requestCode) {
        // Opens the multi-select picker with the camera shown; the count is maxCount minus
        // currentIndex, so 1 - 0 = 1 here.
        MultiImageSelector.create(activity)
                .showCamera(true)
                .count(maxCount - currentIndex)
                .multi()
                .start(activity, requestCode);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        pageTL++;
        if (tab == 0) {
            getHandoutsList(page);
        } else {

            if ("0".equals(fromType)) {//讲师
                // For fromType "0" the discussion list is fetched only while it is still empty;
                // otherwise the spinner just stops, since entries are pushed in from outside.
                if (mDiscussList.size() == 0) {
                    getDiscussionList(pageTL);
                } else {
                    stopRefresh();
                }
            } else {
                getDiscussionList(pageTL);
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        pageTL = 1;
        if (tab == 0) {
            getHandoutsList(page);
        } else {
            if ("0".equals(fromType)) {//讲师
                if (mDiscussList.size() == 0) {
                    getDiscussionList(pageTL);
                } else {
                    stopRefresh();
                }
            } else {
                getDiscussionList(pageTL);
            }

        }
    }

    /**
     * Finishes both gestures at once, so every callback can call it without tracking which one
     * started.
     */
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Takes the JSON that addHandouts sends to the Handler (or the same shape from elsewhere) and
     * puts it at the top of the handout list. Malformed JSON is caught and ignored.
     */
    public void upDataJiangYiData(String addResp) {
        try {
            AddHandouBean.ObjBean objBean = GsonUtil.fromJson(addResp, AddHandouBean.ObjBean.class);
            if (objBean == null) {
                return;
            }
            HandouMsgBean.ObjBean entity = new HandouMsgBean.ObjBean();
            entity.setId(objBean.getId());
            entity.setContent(objBean.getContent());
            entity.setCreateDate(objBean.getCreateDate());
            entity.setNickName(objBean.getNickName());
            entity.setType(objBean.getType());
            entity.setUserId(objBean.getUserId());
            entity.setUserImageUrl(objBean.getUserImageUrl());

            mHandouList.add(0, entity);
            handouAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends at the end, the opposite end from handouts, then scrolls down.
     */
    public void upDateComment(PersonObj obj) {
        if (obj != null) {
            mDiscussList.add(obj);
            discussAdapter.notifyDataSetChanged();
            scollToBottom();
        }
    }

    /**
     * Inserts at the top but still runs the same scroll-down as upDateComment.
     */
    public void upDateCommentFirst(PersonObj obj) {
        if (obj != null) {
            mDiscussList.add(0, obj);
            discussAdapter.notifyDataSetChanged();
            scollToBottom();
        }
    }

    /**
     * The scroll is posted 100 ms later so it runs after the ListView has applied
     * notifyDataSetChanged; with no Handler, nothing scrolls.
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
     * Replaces the whole discussion list; a null list leaves it untouched.
     */
    public void upDateCommentListAll(List<PersonObj> objs) {
        if (objs != null) {
            mDiscussList.clear();
            mDiscussList.addAll(objs);
            discussAdapter.notifyDataSetChanged();
            scollToBottom();

        }

    }

    /**
     * Behaviour depends on the entry type: "1" opens the image viewer, "6" or "7" opens an audio
     * player, "0" does nothing, and any other type opens its content as a link.
     */
    @Override
    public void onItemClick(HandouMsgBean.ObjBean mEntity) {
        if (mEntity == null)
            return;

        if ("1".equals(mEntity.getType())) {
            List<QueryAlbumResult.ListBean> listBeans = new ArrayList<>();
            int postion = 0;
            // Collects every type "1" entry in list order. For example, with types [0, 1, 0, 1]
            // and the tap on the last entry, two images are collected and the position passed is
            // 1.
            for (int i = 0; i < mHandouList.size(); i++) {
                if ("1".equals(mHandouList.get(i).getType())) {
                    if (mEntity.getId().equals(mHandouList.get(i).getId())) {
                        // 位置按图片列表计算
                        postion = listBeans.size();
                    }
                    QueryAlbumResult.ListBean objBean = new QueryAlbumResult.ListBean();
                    objBean.setPhotoUrl(mHandouList.get(i).getContent());
                    listBeans.add(objBean);
                }
            }
            Intent intentText = new Intent(activity, LookPicActivity.class);
            intentText.putExtra("picUrl", (Serializable) listBeans);
            intentText.putExtra("position", postion);
            activity.startActivity(intentText);
        } else if ("6".equals(mEntity.getType()) || "7".equals(mEntity.getType())) {//播放音频

            try {
                Intent in = new Intent();
                in.setAction(android.content.Intent.ACTION_VIEW);
                // The content string is used as the audio URI; if no app can handle it, the
                // exception is caught and nothing happens.
                in.setDataAndType(Uri.parse(mEntity.getContent()), "audio/*");
                activity.startActivity(in);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("0".equals(mEntity.getType())) {//纯文本
        } else {//非文本文件，跳转链接
            try {
                if (!TextUtils.isEmpty(mEntity.getContent()) && mEntity.getContent().startsWith("http://")) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(mEntity.getContent()));//Url 就是你要打开的
                    intent.setAction(Intent.ACTION_VIEW);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
