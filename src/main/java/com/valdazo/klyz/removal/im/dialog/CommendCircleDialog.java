/*
 * Shows a bottom-sheet dialog for the comments on one circle post. It pages top-level comments
 * from the server, expands and collapses reply threads, posts new comments or replies, and toggles
 * likes. showDialog inflates the layout and calls setCommendData, which builds the adapter over
 * the shared comments list and requests the current page. Adapter taps record a reply target in
 * the type, pos, postwo and id fields, and the keyboard send action reads those fields to choose
 * between pushpingluntwo and pushpinglun. Each request goes through HttpManager with a
 * ProgressObserver, and success handlers change comments in place and then call
 * notifyDataSetChanged.
 */
package com.valdazo.klyz.removal.im.dialog;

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
 * Registers itself as the refresh and load-more listener of the SmartRefreshLayout, so
 * pull-to-refresh and scrolling past the end both end in GetPinglunList with a different page
 * value.
 */
public class CommendCircleDialog implements View.OnClickListener,  OnRefreshListener, OnLoadMoreListener {
    private EditText etContent;
    private CallBack callBack;

    private Dialog commendDialog;
    private Activity activity;
    private RecyclerView commendList;
    /**
     * The same list instance is handed to the adapter, so every add, clear or field change made
     * here shows after notifyDataSetChanged; setCommendData replaces both list and adapter
     * together to keep them paired.
     */
    private List<CommendNew.ObjBean> comments;
    private CommendNewAdapter adapter;
    /**
     * The string "0" in this field, beCommentsId and parentCommentId means no reply target; the
     * send action requires beCommentsId to be something other than "0" before it posts a reply.
     */
    private String beCommentsUserId="0";
    private String commentsContent = "";
    private String videoId="1d4eb51daf6948739acaa2bed73d1a30";
    private String videoimg="";
    private String beCommentsId="0";
    private String parentCommentId="0";
    private String videoUserId="9cd923d2ea79432bb4fa889e4dae109e";
    /**
     * 0 when the reply target is a top-level comment and 1 when it is a reply inside a thread;
     * pushpingluntwo uses it to find the nickname to strip and addlist uses it to tell whether a
     * collapsed thread held the target.
     */
    private int type;
    /**
     * Index into comments of the top-level comment being replied to; a new reply is inserted into
     * that entry's thread on success.
     */
    private int pos;
    /**
     * Index of the targeted reply inside the thread at pos, read only when type is 1.
     */
    private int postwo;
    private String from;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page number for top-level comments; page 1 means the success handler replaces the
     * list rather than appending to it.
     */
    private int page=1;
    private TextView tv_title;
    /**
     * Comment count shown in tv_title; it starts from the constructor argument and goes up by one
     * for each comment or reply the server accepts.
     */
    private int number=0;
    private OnClick click;
    /**
     * Passed back unchanged through click.Pinglun so the host can tell which of its items gained a
     * comment.
     */
    private int index;

    /**
     * Leaves videoId, videoUserId and number at their field defaults, and leaves click null, so
     * the Pinglun callback is skipped after a successful post.
     */
    public CommendCircleDialog(Activity activity) {
        this.activity = activity;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * All arguments are stored as given; videoId and videoUserId are sent as circleId and
     * circleUserId/circleUploadUserId in every request.
     */
    public CommendCircleDialog(Activity activity,String videoId,String videoUserId,String videoIconUrl,int number,int index, OnClick click) {
        this.videoId = videoId;
        this.videoUserId = videoUserId;
        this.videoIconUrl = videoIconUrl;
        this.activity = activity;
        this.number = number;
        this.index = index;
        this.click = click;
        commendDialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Sent unchanged with every new comment or reply; only the seven-argument constructor assigns
     * it.
     */
    private String videoIconUrl;


    public interface CallBack {
        void sendMsg(String chatMsg);
    }

    /**
     * Resetting page to 1 makes the success handler clear the list and the reply target before
     * adding the fresh first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        GetPinglunList();
    }

    /**
     * The page is advanced before the request; if the request fails, GetPinglunList steps it back
     * so the same page is requested again next time.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        GetPinglunList();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Inflates a new view on every call and binds all views before any handler can run, so the
     * network callbacks find refreshLayout, tv_title and nohava already set.
     */
    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comment_new, null);
        etContent = (EditText) view.findViewById(R.id.et_content);
        refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.refreshLayout);
        commendList = (RecyclerView) view.findViewById(R.id.commend_list);
        tv_title = (TextView) view.findViewById(com.belnoto.common.R.id.tv_title);
        nohava = (LinearLayout) view.findViewById(R.id.nohave);
        // Shows the count passed in at construction, not the size of the loaded list.
        tv_title.setText(number+"条");
        setCommendData();
        commendDialog.setContentView(view);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        ButterKnife.bind(this, view);
        setCommendData();

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled; returning false lets the editor carry on with
                // its default handling for every action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // An empty user id counts as not logged in, so the login prompt is shown and
                    // nothing is posted.
                    if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())){
                        // Only text that still starts with the reply prefix, with a reply target
                        // set, is sent as a reply. Otherwise the target ids are reset to "0" below
                        // and the text is posted as a new top-level comment.
                        if (etContent.getText().toString().startsWith("回复") && !"0".equals(beCommentsId)){
                            pushpingluntwo();
                        }else {
                            beCommentsId = "0";
                            parentCommentId = "0";
                            beCommentsUserId = "0";
                            pushpinglun();
                        }
                    }else {
                        LoginUtils.showLogin(activity);
                    }
                }

                return false;
            }
        });
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The window is sized to the full screen width and 60% of the display height, for example
        // 2000 px tall gives a 1200 px sheet, and pinned to the bottom.
        WindowManager.LayoutParams layoutParams = commendDialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtil.getScreenWidth(activity);
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6);
        commendDialog.getWindow().setAttributes(layoutParams);
        commendDialog.getWindow().setGravity(Gravity.BOTTOM);
        commendDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        commendDialog.setCanceledOnTouchOutside(true);
        commendDialog.show();
    }

    /**
     * True only while the dialog window is on screen; a null dialog reads as not showing.
     */
    public boolean isPlaying(){
        if(commendDialog!=null){
            return commendDialog.isShowing();
        }
        return false;

    }

    public void dialogDismiss(){
        commendDialog.dismiss();
    }
    /**
     * Empty-state view; it is shown and refreshLayout hidden whenever the loaded list is empty,
     * and the reverse otherwise.
     */
    private LinearLayout nohava;

    /**
     * Builds a new empty list and adapter, wires tap, like and expand callbacks to this dialog's
     * fields and methods, then requests the page held in page.
     */
    private void setCommendData() {
        comments = new ArrayList<>();
        adapter = new CommendNewAdapter(activity, comments);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        commendList.setLayoutManager(manager);
        commendList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommendNewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Targets a top-level comment, so beCommentsId and parentCommentId both take its
                // id and pushpingluntwo finds the nickname directly at pos.
                type = 0;
                pos = position;
                beCommentsUserId = comments.get(position).getCommentsUserId();
                beCommentsId = comments.get(position).getId();
                parentCommentId = comments.get(position).getId();
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                // The "回复" + nickname + ":" prefix written here is what the send action checks
                // with startsWith and what pushpingluntwo later removes from the text.
                etContent.setText("回复"+comments.get(position).getCommentsUserNickname()+":");
                //让光标保持在最后
                etContent.setSelection(etContent.getText().length());
                InputMethodManager inputManager = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etContent, 0);
            }
        });
        adapter.onItemTwoclick(new CommendNewAdapter.CommendListTwo() {
            @Override
            public void onItemTwoclick(int Fposition, int position) {
                // Targets a reply inside a thread: beCommentsId is that reply's id while
                // parentCommentId stays the id of the top-level comment at Fposition, which keeps
                // the new reply in the same thread.
                type = 1;
                pos = Fposition;
                postwo = position;
                beCommentsUserId = comments.get(Fposition).getCommentsListTwo().get(position).getCommentsUserId();
                beCommentsId = comments.get(Fposition).getCommentsListTwo().get(position).getId();
                parentCommentId = comments.get(Fposition).getId();
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                etContent.setText("回复"+comments.get(Fposition).getCommentsListTwo().get(position).getCommentsUserNickname()+":");
                //让光标保持在最后
                etContent.setSelection(etContent.getText().length());
                InputMethodManager inputManager = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etContent, 0);
            }

            @Override
            public void onItemZan(int Fpostion) {
                pinglunzan(Fpostion);
            }

            @Override
            public void onItemZanTwo(int Fposition, int position) {
                pinglunzan(Fposition,position);
            }

            @Override
            public void onITemJuBao() {

            }
        });
        adapter.onClickAddList(new CommendNewAdapter.adddTowCommend() {
            @Override
            public void addlist(int position, int type) {
                // Type 0 collapses a thread; any other value loads its next batch of replies. The
                // parameter hides the field of the same name, hence CommendCircleDialog.this.type.
                if (type==0){
                    // If the current target is a reply inside the thread being collapsed,
                    // beCommentsId is cleared so the next send posts a top-level comment instead
                    // of a reply to an entry no longer in the list.
                    if (CommendCircleDialog.this.type == 1 && position == pos) {
                        beCommentsId = "0";
                    }
                    // Clearing the loaded replies also resets the cursor in GetPingluntwoList to
                    // "0", so expanding again starts from the first reply.
                    comments.get(position).getCommentsListTwo().clear();
                    comments.get(position).setShouqityype(0);
                    adapter.notifyDataSetChanged();
                }else {
                    GetPingluntwoList(position);
                }
            }
        });
        GetPinglunList();
    }

    /**
     * The id is read but no view is matched, so clicks routed here have no effect.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    /**
     * Posts a reply to the target chosen by the last adapter tap; pos and postwo must still index
     * the same entries as when the target was chosen.
     */
    public void pushpingluntwo(){
        commentsContent = etContent.getText().toString().trim();
        String names = "";
        if (type==0){
            names = comments.get(pos).getCommentsUserNickname();
            // Removes the prefix to leave only the message, for example "回复Ann:hello" with
            // nickname Ann becomes "hello"; if the user edited the nickname the prefix no longer
            // matches and stays in the text.
            names = commentsContent.replace("回复"+names+":", "");
        }else {
            names = comments.get(pos).getCommentsListTwo().get(postwo).getCommentsUserNickname();
            names = commentsContent.replace("回复"+names+":", "");
        }

        // Text that was only the prefix ends up empty here and is refused with a toast before any
        // request is made.
        if (TextUtils.isEmpty(names)) {
            ToastUtils.showShort("请输入评论内容!");
            return;
        }

        Map<String, Object> body = new HashMap<>();
        // Target ids go out as the strings recorded by the tap handlers, unlike pushpinglun, which
        // sends numeric zeros.
        body.put("beCommentsUserId", beCommentsUserId);
        body.put("commentsContent", names);
        body.put("circleId",videoId);
        body.put("beCommentsId", beCommentsId);
        body.put("parentCommentId", parentCommentId);
        body.put("videoIconUrl", videoIconUrl);
        body.put("circleUploadUserId", videoUserId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(body));
        Observable<String> commendlist = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .addPomeloCircleCommentsInfo(RequestUtil.getHeaders(),requestBody);
        HttpManager.get()
                .subscriber(commendlist, new ProgressObserver<String>(activity) {
                    @Override
                    public void onSuccess(String response) {
                        // Clearing the input and beCommentsId means a later send without a new tap
                        // fails the reply check and goes out as a top-level comment.
                        etContent.setText("");
                        beCommentsId = "0";

                        PushCommendTwo pushCommentPro = new Gson().fromJson(response, PushCommendTwo.class);
                        if (pushCommentPro.getStatus() == 200) {
                            ToastUtils.showShort("评论成功！");
                            CommendNewTwo.ObjBean comment = pushCommentPro.getObj();
                            // The server's returned reply is put at the front of its thread, the
                            // thread's reply count goes up by one and the thread is marked
                            // expanded so the new reply is visible.
                            comments.get(pos).getCommentsListTwo().add(0,comment);
                            comments.get(pos).setReplyNum(comments.get(pos).getReplyNum()+1);
                            comments.get(pos).setShouqityype(1);
                            adapter.notifyDataSetChanged();
                            number++;
                            tv_title.setText("("+number+"）");
                            if (click != null) {
                                click.Pinglun(index);
                            }
                        } else {
                            ToastUtils.showShort(pushCommentPro.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * Posts a new top-level comment from the trimmed input; empty or whitespace-only text is
     * refused with a toast.
     */
    public void pushpinglun(){
        commentsContent = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(commentsContent)) {
            ToastUtils.showShort("请输入评论内容!");
            return;
        }

        Map<String, Object> body = new HashMap<>();
        // Numeric zeros mark this comment as having no target and no parent.
        body.put("beCommentsUserId", 0);
        body.put("commentsContent", commentsContent);
        body.put("circleId",videoId);
        body.put("beCommentsId", 0);
        body.put("parentCommentId", 0);
        body.put("videoIconUrl", videoIconUrl);
        body.put("circleUploadUserId", videoUserId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(body));
        Observable<String> commendlist = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .addPomeloCircleCommentsInfo(RequestUtil.getHeaders(),requestBody);
        HttpManager.get()
                .subscriber(commendlist, new ProgressObserver<String>(activity) {
                    @Override
                    public void onSuccess(String response) {
                        etContent.setText("");
                        commentsContent ="";
                        PushCommend pushCommentPro = new Gson().fromJson(response, PushCommend.class);
                        if (pushCommentPro.getStatus() == 200) {
                            ToastUtils.showShort("评论成功！");
                            // The comment returned by the server is stored collapsed and inserted
                            // at index 0, so it shows at the top of the list.
                            CommendNew.ObjBean comment = pushCommentPro.getObj();
                            comment.setShouqityype(0);
                            comments.add(0,comment);
                            adapter.notifyDataSetChanged();
                            number++;
                            tv_title.setText("("+number+"）");
                            if (click != null) {
                                click.Pinglun(index);
                            }
                            // The comment was just added, so the size is at least 1 here and this
                            // always shows the list and hides the empty-state view.
                            if (comments.size()==0){
                                nohava.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                nohava.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(pushCommentPro.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * Requests the top-level comments for page; on success page 1 replaces the list and higher
     * pages append, on failure page is stepped back.
     */
    public void GetPinglunList() {
        Map<String, Object> body = new HashMap<>();
        body.put("circleId", videoId);
        body.put("circleUserId", videoUserId);
        body.put("page", page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(body));
        Observable<String> commendlist = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getParentPomeloCircleCommentsList(RequestUtil.getHeaders(),requestBody);
        HttpManager.get()
                .subscriber(commendlist, new ProgressObserver<String>(activity) {
                    @Override
                    public void onSuccess(String response) {
                        // Both indicators are finished because the same handler serves refresh and
                        // load-more and the caller is not recorded.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        CommendNew commendDataNew = new Gson().fromJson(response, CommendNew.class);
                        if (commendDataNew.getStatus() == 200) {
                            if (page == 1) {
                                comments.clear();
                                // A fresh first page may no longer contain the old target, so the
                                // reply target is cleared along with the list.
                                beCommentsId = "0";
                            }
                            // Each new item is set collapsed before being appended, so threads
                            // from the server start with their replies hidden.
                            List<CommendNew.ObjBean> customerEntityList  = new ArrayList<>();
                            customerEntityList.addAll(commendDataNew.getObj());
                            for (CommendNew.ObjBean bean:customerEntityList){
                                bean.setShouqityype(0);
                            }
                            comments.addAll(customerEntityList);
                            adapter.notifyDataSetChanged();
                            if (comments.size()==0){
                                nohava.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                nohava.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Keeps page in step with what was really loaded, for example a failed
                        // load of page 3 puts page back to 2 so the next load-more asks for 3
                        // again; page 1 is never stepped below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * Loads the next replies of one thread with a cursor instead of a page number: the id of the
     * last reply already loaded, or "0" when none are loaded yet.
     */
    public void GetPingluntwoList(int Fposition){
        String parentId = comments.get(Fposition).getId();
        String lastids="0";
        if (comments.get(Fposition).getCommentsListTwo().size()>0){
            // For a thread holding r1 and r2, lastCommentsId is r2's id and the server is asked
            // for replies that come after it.
            lastids = comments.get(Fposition).getCommentsListTwo().get(comments.get(Fposition).getCommentsListTwo().size()-1).getId();
        }else {
            lastids = "0";
        }
        Map<String, Object> body = new HashMap<>();
        body.put("circleUserId", videoUserId);
        body.put("parentCommentId", parentId);
        body.put("lastCommentsId", lastids);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(body));
        Observable<String> commendlist = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getChildPomeloCircleCommentsList(RequestUtil.getHeaders(),requestBody);
        HttpManager.get()
                .subscriber(commendlist, new ProgressObserver<String>(activity) {
                    @Override
                    public void onSuccess(String response) {
                        CommendNewTwo commendDataNew = new Gson().fromJson(response, CommendNewTwo.class);
                        if (commendDataNew.getStatus() == 200) {
                                // The batch is appended after the replies already shown and the
                                // thread is marked expanded; a status other than 200 leaves the
                                // thread unchanged.
                                comments.get(Fposition).getCommentsListTwo().addAll(commendDataNew.getObj());
                                comments.get(Fposition).setShouqityype(1);
                                adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * Lets the host refresh its own comment count for the item at index after a post succeeds.
     */
    public interface OnClick {
        void Pinglun(int position);
    }


    /**
     * The same endpoint serves both like and unlike; the local state is flipped from tfGiveLike as
     * it stood before the call, and only after the server answers with status 200.
     */
    public void pinglunzan(int i){
        String commentId = comments.get(i).getId();
        Observable<String> praise = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .csaveComments(RequestUtil.getHeaders(),commentId);
        HttpManager.get().subscriber(praise, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String response) {
                Zan zan = new Gson().fromJson(response, Zan.class);
                if (zan.getStatus() == 200) {
                    // A like of 1 is undone: the count drops by one and the flag goes to 0, for
                    // example 5 with flag 1 becomes 4 with flag 0; any other flag value counts as
                    // not liked and adds one.
                    if (comments.get(i).getTfGiveLike() == 1) {
                        comments.get(i).setGivelikeNum(comments.get(i).getGivelikeNum() - 1);
                        comments.get(i).setTfGiveLike(0);
                        // When the viewer owns the post, tfAuthorLike follows the viewer's like so
                        // the author mark appears or disappears with it.
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)){
                            comments.get(i).setTfAuthorLike(0);
                        }
                    } else  {
                        comments.get(i).setGivelikeNum(comments.get(i).getGivelikeNum() + 1);
                        comments.get(i).setTfGiveLike(1);
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)){
                            comments.get(i).setTfAuthorLike(1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(zan.getMsg());

                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

    /**
     * Same toggle as the single-index version but for a reply at pos inside the thread at i; this
     * pos parameter hides the field of the same name, so the field is not changed here.
     */
    public void pinglunzan(int i,int pos){
        String commentId = comments.get(i).getCommentsListTwo().get(pos).getId();
        Observable<String> praise = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .csaveComments(RequestUtil.getHeaders(),commentId);
        HttpManager.get().subscriber(praise, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String response) {
                Zan zan = new Gson().fromJson(response, Zan.class);
                if (zan.getStatus() == 200) {
                    // Flag 1 means already liked, so the reply's count drops by one and the flag
                    // clears; otherwise the count rises by one and the flag is set.
                    if (comments.get(i).getCommentsListTwo().get(pos).getTfGiveLike() == 1) {
                        comments.get(i).getCommentsListTwo().get(pos).setGivelikeNum(comments.get(i).getCommentsListTwo().get(pos).getGivelikeNum() - 1);
                        comments.get(i).getCommentsListTwo().get(pos).setTfGiveLike(0);
                        // Only the post owner's like is mirrored into tfAuthorLike, matched by
                        // comparing the cached user id with videoUserId.
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)){
                            comments.get(i).getCommentsListTwo().get(pos).setTfAuthorLike(0);
                        }
                    } else  {
                        comments.get(i).getCommentsListTwo().get(pos).setGivelikeNum(comments.get(i).getCommentsListTwo().get(pos).getGivelikeNum() + 1);
                        comments.get(i).getCommentsListTwo().get(pos).setTfGiveLike(1);
                        if (UserInfoCache.getUserBean().getId().equals(videoUserId)){
                            comments.get(i).getCommentsListTwo().get(pos).setTfAuthorLike(1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(zan.getMsg());

                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

}
