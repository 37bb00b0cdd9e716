/*
 * Shows a bottom-sheet dialog that lists a video's comments with their nested replies, and lets
 * the user post comments, reply to a tapped comment or reply, expand reply threads and toggle
 * likes. showDialog inflates the layout and calls setCommendData, which builds the list and
 * adapter and starts the first page load; the refresh layout then drives paging through onRefresh
 * and onLoadMore. Taps on comments store a reply target in beCommentsUserId, beCommentsId,
 * parentCommentId, type, pos and postwo, and the send action reads those fields to choose between
 * a top-level post and a reply. Every network call goes through HttpManager, and each success
 * handler edits the shared comments list in place and then calls notifyDataSetChanged on the
 * adapter.
 */
package com.valdazo.klyz.removal.video.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.adapter.CommendNewAdapter;
import com.valdazo.klyz.removal.video.bean.CommendNew;
import com.valdazo.klyz.removal.video.bean.CommendNewTwo;
import com.valdazo.klyz.removal.video.bean.PushCommend;
import com.valdazo.klyz.removal.video.bean.PushCommendTwo;
import com.valdazo.klyz.removal.video.bean.Zan;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own refresh and load-more listener; setFrom must be called before showDialog to take
 * effect, and setCallBack before the first successful post, since each post's success handler
 * calls callBack.
 */
public class CommendNewDialog implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private RecyclerView commendList;
    private EditText etContent;

    /**
     * Created in each constructor with the BottomDialog style, so it exists before showDialog
     * gives it content.
     */
    private Dialog commendDialog;

    private CallBack callBack;
    /**
     * The reply target: "0" in beCommentsUserId, beCommentsId and parentCommentId means no comment
     * is being replied to, and the send action tests beCommentsId against "0" to decide the path.
     */
    private String beCommentsUserId = "0";
    private String commentsContent = "";
    /**
     * Default video and uploader ids used only by the one-argument constructor; the five-argument
     * constructor overwrites both.
     */
    private String videoId = "1d4eb51daf6948739acaa2bed73d1a30";
    private String videoimg = "";

    private String videoUserId = "9cd923d2ea79432bb4fa889e4dae109e";

    private String beCommentsId = "0";
    private String parentCommentId = "0";
    /**
     * Backing list shared with the adapter, holding top-level comments that each carry their own
     * reply list; setCommendData replaces it with a new empty list.
     */
    private List<CommendNew.ObjBean> comments;
    private CommendNewAdapter adapter;

    /**
     * One-based page of top-level comments; onRefresh resets it to 1, onLoadMore increments it,
     * and a failed GetPinglunList call steps it back.
     */
    private int page = 1;
    private Activity activity;
    private SmartRefreshLayout refreshLayout;
    /**
     * type is 0 when the reply target is the top-level comment at index pos, and 1 when it is
     * reply postwo under comment pos; pushpingluntwo uses all three to rebuild the prefix it
     * strips.
     */
    private int type;
    private int pos;
    private int postwo;
    private LinearLayout nohava;
    /**
     * Comment count shown in the title, seeded by the constructor and increased by one after each
     * successful comment or reply.
     */
    private int number = 0;
    private TextView tv_title;
    /**
     * When null or empty the dialog loads with GetPinglunList, otherwise with GetPinglunHuifuList.
     */
    private String from;
    private String videoIconUrl;

    public CommendNewDialog(Activity activity) {
        this.activity = activity;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Sets the video, its uploader id, the icon URL sent with new comments, and the starting count
     * for the title.
     */
    public CommendNewDialog(Activity activity, String videoid, String uid, String videoIconUrl, int number) {
        videoId = videoid;
        videoUserId = uid;

        this.videoIconUrl = videoIconUrl;

        this.activity = activity;
        this.number = number;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Pull-to-refresh restarts at page 1 so the success handler clears the list before adding the
     * fresh page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        GetPinglunList();
    }

    /**
     * Advances the page before fetching; if the fetch fails, GetPinglunList undoes the increment.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;

        GetPinglunList();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Builds the view, configures the window and shows it; it inflates views and shows a dialog,
     * so it must run on the UI thread with a live activity.
     */
    public void showDialog() {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_comment_new, null);
        etContent = root.findViewById(R.id.et_content);

        refreshLayout = root.findViewById(R.id.refreshLayout);
        commendList = root.findViewById(R.id.commend_list);
        tv_title = root.findViewById(com.belnoto.common.R.id.tv_title);
        nohava = root.findViewById(R.id.nohave);
        // The title shows the count passed to the constructor; the post success handlers rewrite
        // it as number grows.
        tv_title.setText("(" + number + "）");
        // setCommendData sets the adapter on commendList and its handlers use etContent, tv_title
        // and nohava, so these views must be found first.
        setCommendData();


        commendDialog.setContentView(root);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ButterKnife.bind(this, root);
        setCommendData();

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Send is routed on the text and on whether a comment was tapped. Text starting
                // with the reply prefix, with a reply target set, goes to pushpingluntwo; anything
                // else is posted as a top-level comment with the target ids reset.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    // A non-empty user id from UserInfoCache counts as logged in; otherwise the
                    // login prompt opens instead of sending.
                    if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                        // For example, after tapping a comment the field holds the prefix, the
                        // nickname and a colon; if the user deletes that prefix and types plain
                        // text, it goes out as a top-level comment even though beCommentsId is
                        // still set.
                        if (etContent.getText().toString().startsWith("回复") && !"0".equals(beCommentsId)) {
                            pushpingluntwo();
                        } else {
                            // Resetting the target means a later send takes the reply path only
                            // after a new tap sets beCommentsId again.
                            beCommentsId = "0";
                            parentCommentId = "0";
                            beCommentsUserId = "0";
                            pushpinglun();
                        }
                    } else {
                        LoginUtils.showLogin(activity);
                    }
                }
                // Returning false leaves the action unconsumed, so the text view's default
                // handling for the send action still runs.
                return false;
            }
        });

        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Width is the full screen width and height is 0.6 of the display height; for a
        // 2000-pixel-tall screen the sheet is 1200 pixels tall. Gravity and the animation style
        // then pin it to the bottom.
        WindowManager.LayoutParams layoutParams =
                commendDialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtil.getScreenWidth(activity);

        double h = 0.6;
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * h);//现在布局的高显示的是屏幕的0.6
        commendDialog.getWindow().setAttributes(layoutParams);

        commendDialog.getWindow().setGravity(Gravity.BOTTOM);  //dialog显示在底部
        //指定动画对象
        commendDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        // Touching outside the dialog dismisses it.
        commendDialog.setCanceledOnTouchOutside(true);
        commendDialog.show();

    }

    /**
     * Reports whether the comment dialog is currently showing, and false if it was never created.
     */
    public boolean isPlaying() {
        if (commendDialog != null) {
            return commendDialog.isShowing();
        }
        return false;
    }

    /**
     * Hides the dialog without clearing the list, the reply target or the page.
     */
    public void dialogDismiss() {
        commendDialog.dismiss();
    }

    /**
     * Replaces the list and adapter with fresh empty ones, wires the adapter's tap, like and
     * expand callbacks to this dialog's state, then starts the first load; page is not reset here,
     * so the load uses whatever page currently holds.
     */
    private void setCommendData() {

        beCommentsId = "0";
        comments = new ArrayList<>();
        adapter = new CommendNewAdapter(activity, comments);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
        commendList.setLayoutManager(linearLayoutManager);
        commendList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommendNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tapping a top-level comment makes it the reply target; for such a target the
                // replied-to id and the parent id are the same.
                type = 0;
                CommendNewDialog.this.pos = pos;
                beCommentsUserId = comments.get(pos).getCommentsUserId();
                beCommentsId = comments.get(pos).getId();
                parentCommentId = comments.get(pos).getId();
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                // Prefills the prefix with the nickname and a colon and puts the cursor at the
                // end, so typed text follows it; for nickname Ann the field reads the prefix
                // followed by "Ann:".
                etContent.setText("回复" + comments.get(pos).getCommentsUserNickname() + ":");
                etContent.setSelection(etContent.getText().length());
                //变成软键盘
                InputMethodManager inputManager = (InputMethodManager)
                        etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus is requested first because showSoftInput acts on the focused view.
                inputManager.showSoftInput(etContent, 0);
            }
        });


        adapter.onItemTwoclick(new CommendNewAdapter.CommendListTwo() {
            @Override
            public void onItemTwoclick(int pos, int postwo) {
                // Tapping a reply targets that reply's author and id, while parentCommentId stays
                // the enclosing top-level comment's id so the new reply is filed under the same
                // thread.
                type = 1;
                CommendNewDialog.this.pos = pos;
                CommendNewDialog.this.postwo = postwo;
                beCommentsUserId = comments.get(pos).getCommentsListTwo().get(postwo).getCommentsUserId();
                beCommentsId = comments.get(pos).getCommentsListTwo().get(postwo).getId();
                parentCommentId = comments.get(pos).getId();
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                etContent.setText("回复" + comments.get(pos).getCommentsListTwo().get(postwo).getCommentsUserNickname() + ":");
                etContent.setSelection(etContent.getText().length());
                //变成软键盘
                InputMethodManager inputManager = (InputMethodManager)
                        etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etContent, 0);
            }

            // Like toggles are forwarded by index: the adapter supplies pos for a top-level
            // comment and pos plus postwo for a reply.
            @Override
            public void onItemZan(int pos) {
                pinglunzan(pos);
            }

            @Override
            public void onItemZanTwo(int pos, int postwo) {
                pinglunzan(pos, postwo);
            }

            @Override
            public void onITemJuBao() {
            }
        });

        // The number here is the adapter's argument and shadows the count field: 0 collapses the
        // thread by clearing its loaded replies and setting Shouqityype to 0, and any other value
        // fetches the next batch of replies.
        adapter.onClickAddList(new CommendNewAdapter.adddTowCommend() {
            @Override
            public void addlist(int pos, int number) {

                if (number == 0) {
                    comments.get(pos).getCommentsListTwo().clear();
                    comments.get(pos).setShouqityype(0);
                    adapter.notifyDataSetChanged();
                } else {
                    GetPingluntwoList(pos);
                }
            }
        });

        if (TextUtils.isEmpty(from)) {
            GetPinglunList();
        } else {
            GetPinglunHuifuList();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Posts a reply to the target chosen by the last tap. The prefix is rebuilt from type, pos and
     * postwo and removed from the trimmed text; with the text being the prefix, "Ann:" and "nice",
     * the body sent is "nice". If only the prefix remains, the result is empty and a toast asks
     * for content instead of sending.
     */
    public void pushpingluntwo() {

        commentsContent = etContent.getText().toString().trim();
        String commentsContentTwo;

        // replace removes every occurrence of the rebuilt prefix, and removes nothing if the user
        // edited it, in which case the full text is sent.
        if (type == 0) {
            commentsContentTwo = commentsContent.replace("回复" + comments.get(pos).getCommentsUserNickname() + ":", "");
        } else {
            commentsContentTwo = commentsContent.replace("回复" + comments.get(pos).getCommentsListTwo().get(postwo).getCommentsUserNickname() + ":", "");

        }
        if (TextUtils.isEmpty(commentsContentTwo)) {
            ToastUtils.showShort("请输入评论内容!");
            return;
        }
        // The target ids are sent as the stored strings, unlike pushpinglun, which sends numeric
        // zeros.
        Map<String, Object> map = new HashMap<>();
        map.put("beCommentsUserId", beCommentsUserId);
        map.put("commentsContent", commentsContentTwo);
        map.put("videoId", videoId);
        map.put("beCommentsId", beCommentsId);
        map.put("parentCommentId", parentCommentId);
        map.put("videoIconUrl", videoIconUrl);
        map.put("videoUploadUserId", videoUserId);
        RequestBody route = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        // Same endpoint as pushpinglun; the request is told apart by the non-zero beCommentsId and
        // parentCommentId.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).addCommentsInfo(
                RequestUtil.getHeaders(), route);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {
                // The input is cleared on any parsed response, before the status is checked.
                etContent.setText("");
                PushCommendTwo pushCommend = new Gson().fromJson(bean, PushCommendTwo.class);
                if (pushCommend.getStatus() == 200) {
                    ToastUtils.showShort("评论成功！");
                    CommendNewTwo.ObjBean obj = pushCommend.getObj();
                    // The new reply goes to the front of the parent's reply list, replyNum grows
                    // by one, and the thread gets Shouqityype 1, the same value set after loading
                    // replies.
                    comments.get(pos).getCommentsListTwo().add(0, obj);
                    comments.get(pos).setReplyNum(comments.get(pos).getReplyNum() + 1);
                    comments.get(pos).setShouqityype(1);
                    adapter.notifyDataSetChanged();
                    // Only beCommentsId is reset, which is enough to route the next send down the
                    // top-level path unless another tap sets a target.
                    beCommentsId = "0";
                    number = number + 1;
                    tv_title.setText("(" + number + "）");

                    // Notifies the owner with an empty message after each successful reply;
                    // callBack must have been set.
                    callBack.sendMsg("");
                } else {
                    ToastUtils.showShort(pushCommend.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Network failures leave the text and the reply target in place.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Posts a top-level comment with the trimmed input; blank input shows a toast and sends
     * nothing.
     */
    public void pushpinglun() {

        commentsContent = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(commentsContent)) {
            ToastUtils.showShort("请输入评论内容!");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The target fields are sent as numeric zeros whatever the stored target holds, marking
        // the comment as top-level.
        map.put("beCommentsUserId", 0);
        map.put("commentsContent", commentsContent);
        map.put("videoId", videoId);
        map.put("beCommentsId", 0);
        map.put("parentCommentId", 0);
        map.put("videoIconUrl", videoIconUrl);
        map.put("videoUploadUserId", videoUserId);
        RequestBody route = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).addCommentsInfo(
                RequestUtil.getHeaders(), route);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {
                //提交评论成功，设置回调结果
                etContent.setText("");
                commentsContent = "";
                // On status 200 the returned comment is inserted at the top of the list with
                // Shouqityype 0, matching comments loaded by page.
                PushCommend pushCommend = new Gson().fromJson(bean, PushCommend.class);
                if (pushCommend.getStatus() == 200) {
                    ToastUtils.showShort("评论成功！");
                    CommendNew.ObjBean obj = pushCommend.getObj();
                    obj.setShouqityype(0);
                    comments.add(0, obj);
                    adapter.notifyDataSetChanged();
                    number = number + 1;
                    tv_title.setText("(" + number + "）");

                    callBack.sendMsg("");

                    // After the insert the list has at least one item, so the list is shown and
                    // the empty-state view hidden, which replaces the empty view when this is the
                    // video's first comment.
                    if (comments.size() == 0) {
                        nohava.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        nohava.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(pushCommend.getMsg());

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Loads a page of top-level comments with the same endpoint and body as GetPinglunList; it is
     * chosen when from is set, and unlike GetPinglunList it does not toggle the empty-state view.
     */
    public void GetPinglunHuifuList() {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("videoUserId", videoUserId);
        map.put("page", page);

        RequestBody route = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).getParentCommentsList(
                RequestUtil.getHeaders(), route);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {
                // Both refresh and load-more are finished on success, since either gesture may
                // have started this request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                CommendNew commend = new Gson().fromJson(bean, CommendNew.class);
                if (commend.getStatus() == 200) {
                    // Page 1 replaces the list and later pages append; with 10 items shown and
                    // page 2 returning 10 more, the list holds 20.
                    if (page == 1) {
                        comments.clear();
                    }
                    List<CommendNew.ObjBean> objBeanList = new ArrayList<>();
                    objBeanList.addAll(commend.getObj());
                    for (CommendNew.ObjBean obj : objBeanList) {
                        // Each loaded comment starts with Shouqityype 0 whatever the server
                        // returned.
                        obj.setShouqityype(0);
                    }
                    comments.addAll(objBeanList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * Loads the current page of top-level comments for the video; page is read when the request is
     * built, so onRefresh and onLoadMore set it first.
     */
    public void GetPinglunList() {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("videoUserId", videoUserId);
        map.put("page", page);

        RequestBody route = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).getParentCommentsList(
                RequestUtil.getHeaders(), route);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                CommendNew commend = new Gson().fromJson(bean, CommendNew.class);
                if (commend.getStatus() == 200) {
                    if (page == 1) {
                        comments.clear();
                    }
                    List<CommendNew.ObjBean> objBeanList = new ArrayList<>();
                    objBeanList.addAll(commend.getObj());
                    for (CommendNew.ObjBean obj : objBeanList) {
                        obj.setShouqityype(0);
                    }
                    comments.addAll(objBeanList);
                    adapter.notifyDataSetChanged();
                    // An empty result on page 1 swaps the list for the empty-state view; on later
                    // pages the list already holds earlier items, so it stays visible.
                    if (comments.size() == 0) {
                        nohava.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        nohava.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Stops both spinners and steps the page back so the next load-more retries it: if
            // page 3 fails, page returns to 2 and the next load-more asks for 3 again. Page 1 is
            // never lowered.
            @Override
            public void onFailure(int code, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (page > 1) {
                    page = page - 1;
                }
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * Fetches the next batch of replies for the top-level comment at pos, using the id of the last
     * loaded reply as a cursor.
     */
    public void GetPingluntwoList(int pos) {

        String ParentCommentId = comments.get(pos).getId();
        // With no replies loaded the cursor is "0"; with replies a and b loaded it is b's id, so
        // the server continues after b.
        String lastCommentsId = comments.get(pos).getCommentsListTwo().size() > 0 ? comments.get(pos).getCommentsListTwo().get(comments.get(pos).getCommentsListTwo().size() - 1).getId() : "0";
        Map<String, Object> map = new HashMap<>();
        map.put("videoUserId", videoUserId);
        map.put("parentCommentId", ParentCommentId);
        map.put("lastCommentsId", lastCommentsId);

        RequestBody route = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).getChildCommentsList(
                RequestUtil.getHeaders(), route);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {
                CommendNewTwo commend = new Gson().fromJson(bean, CommendNewTwo.class);
                if (commend.getStatus() == 200) {

                    // New replies are appended after those already shown and the thread is marked
                    // Shouqityype 1; failures leave the thread as it was.
                    comments.get(pos).getCommentsListTwo().addAll(commend.getObj());
                    comments.get(pos).setShouqityype(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Toggles the like on a top-level comment by sending its id; the response carries only a
     * status, so the new state is worked out locally from the old one.
     */
    public void pinglunzan(int pos) {
        String parentCommentId = comments.get(pos).getId();
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).saveComments(
                RequestUtil.getHeaders(), parentCommentId);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {

                Zan zan = new Gson().fromJson(bean, Zan.class);
                if (zan.getStatus() == 200) {
                    // A liked comment is unliked and its count lowered, otherwise it is liked and
                    // its count raised; for example 5 likes with tfGiveLike 1 becomes 4 with
                    // tfGiveLike 0.
                    if (comments.get(pos).getTfGiveLike() == 1) {

                        comments.get(pos).setGivelikeNum(comments.get(pos).getGivelikeNum() - 1);
                        comments.get(pos).setTfGiveLike(0);
                        // When the current user is the video's uploader, tfAuthorLike is set to
                        // match tfGiveLike.
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)) {
                            comments.get(pos).setTfAuthorLike(0);
                        }

                    } else {

                        comments.get(pos).setGivelikeNum(comments.get(pos).getGivelikeNum() + 1);
                        comments.get(pos).setTfGiveLike(1);
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)) {
                            comments.get(pos).setTfAuthorLike(1);
                        }
                    }

                    adapter.notifyDataSetChanged();


                } else {
                    ToastUtils.showShort(zan.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Same toggle as the one-index overload, but for reply postwo under comment pos; the id sent
     * is the reply's own id.
     */
    public void pinglunzan(int pos, int postwo) {
        String parentCommentId = comments.get(pos).getCommentsListTwo().get(postwo).getId();
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).
                getApiService(HttpApiService.class).saveComments(
                RequestUtil.getHeaders(), parentCommentId);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {

                Zan zan = new Gson().fromJson(bean, Zan.class);
                if (zan.getStatus() == 200) {
                    if (comments.get(pos).getCommentsListTwo().get(postwo).getTfGiveLike() == 1) {

                        comments.get(pos).getCommentsListTwo().get(postwo).setGivelikeNum(comments.get(pos).getCommentsListTwo().get(postwo).getGivelikeNum() - 1);
                        comments.get(pos).getCommentsListTwo().get(postwo).setTfGiveLike(0);
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)) {
                            comments.get(pos).getCommentsListTwo().get(postwo).setTfAuthorLike(0);
                        }
                    } else {

                        comments.get(pos).getCommentsListTwo().get(postwo).setGivelikeNum(comments.get(pos).getCommentsListTwo().get(postwo).getGivelikeNum() + 1);
                        comments.get(pos).getCommentsListTwo().get(postwo).setTfGiveLike(1);
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)) {
                            comments.get(pos).getCommentsListTwo().get(postwo).setTfAuthorLike(1);
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showShort(zan.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Implemented by the owner to hear about new posts; sendMsg is called with an empty string
     * after each successful comment or reply.
     */
    public interface CallBack {
        void sendMsg(String msg);
    }

}
