/*
 * Shows one group's member comments in a paged, pull-to-refresh list, and lets the user post,
 * delete and vote on comments and toggle a like on the group. The group id, starting like count
 * and like state arrive as intent extras. Every request is sent with the current user's id and
 * common headers. page, querySelf and mList are shared: refresh, the own-comments checkbox,
 * posting and deleting reset page to 1 and replace the list, while load-more appends. A group like
 * plays a one-shot animation that hides the icon and count until its finish callback restores
 * them.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.GroupCommentAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupCommentListInfo;
import com.valdazo.klyz.removal.util.SoftHideKeyBoardUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupCommentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, GroupCommentAdapter.OnItemClickListener {
    /**
     * Group id from the "groupid" extra, sent with every request.
     */
    private String mGroupid;
    /**
     * Local like state, 0 or 1. groupSpotFabulous flips it after each successful response, and it
     * picks which icon is shown.
     */
    private int hasSupported;

    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyc_comment)
    RecyclerView mRecycComment;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.iv_zan)
    ImageView mIvZan;
    @BindView(R.id.lin_num)
    LinearLayout lin_num;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.checkShow)
    CheckBox checkShow;
    @BindView(R.id.tv_lenth)
    TextView mTvLenth;

    //动画
    @BindView(R.id.svg_zan)
    SVGAImageView svg_zan;

    /**
     * Backing list shared with the adapter. Responses mutate it and then notify the adapter.
     */
    private ArrayList<GroupCommentListInfo.ObjBean> mList;
    private GroupCommentAdapter adapter;
    /**
     * 0 or 1, sent as the list filter. Only the checkbox listener changes it.
     */
    private int querySelf;
    /**
     * 1-based page number. Load-more bumps it before requesting, and a failed query rolls it back.
     */
    private int page=1;

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // Runs before the first query, so mList and adapter exist when the asynchronous result
        // arrives.
        initRecycler();
        mGroupid = getIntent().getStringExtra("groupid");
        // Defaults to 0 when the extra is missing; server counts replace it after a like.
        int praisePoints = getIntent().getIntExtra("praisePoints",0);
        hasSupported = getIntent().getIntExtra("hasSupported",0);//0未点赞 1已点赞
        tv_zan_num.setText(""+praisePoints);
        // Any value other than 0 or 1 leaves the icon from the layout unchanged.
        if(hasSupported==0){
            mIvZan.setImageResource(R.mipmap.xin_zan_cancel);
        }else if(hasSupported==1){
            mIvZan.setImageResource(R.mipmap.xin_zan);
        }
        // Stops the keyboard from switching to full-screen extract editing, which would cover the
        // list in landscape.
        et_comment.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        queryGroupMemberComment();
    }
    private void initRecycler(){
        mList = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycComment.setLayoutManager(linearLayoutManager);
        adapter = new GroupCommentAdapter(this, mList);
        mRecycComment.setAdapter(adapter);
        // Vote and delete taps on rows come back through onSupportClick and onDeleteClick.
        adapter.setOnSupportClickListener(this);
    }

    @Override
    protected void initListener() {
        // Registers the animation finish callback before any like tap can start the animation.
        setdonghuaonclick();
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed text, so "  hi " shows 2/100. This code only displays the count.
                int length = s.toString().trim().length();
                mTvLenth.setText(length+"/100");
            }
        });

        checkShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    querySelf = 1;
                }else {
                    querySelf = 0;
                }
                // Resetting to page 1 makes the result replace the list instead of being appended
                // to the other filter's rows.
                page=1;
                queryGroupMemberComment();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_comment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request. onFailure undoes it: if page 3 fails, page returns to 2
        // and the next pull retries 3.
        page++;
        queryGroupMemberComment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1, which clears the list when the result arrives.
        page = 1;
        queryGroupMemberComment();
    }

    //发送评论
    private void groupMemberComment(String pl) {
        // Body fields: group id, current user id and the already trimmed, non-empty text from
        // onClick.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupid);
        map.put("userId",UserInfoCache.getUserBean().getId());
        map.put("commentContent", pl);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).groupMemberComment(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
              try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    // The input is cleared only on status "200", so a rejected comment stays in
                    // the box for editing.
                    if ("200".equals(status)) {
                       et_comment.setText("");
                    }
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showErrorCode(msg);
                    // Page 1 is reloaded whatever the status, so the list matches the server after
                    // each post attempt.
                    page=1;
                    queryGroupMemberComment();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }
    //点赞
    private void groupSpotFabulous() {
        // Sends the toggle; the server's response supplies the new like count shown afterwards.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupid);
        map.put("userId",UserInfoCache.getUserBean().getId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).groupSpotFabulous(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
              try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    if ("200".equals(status)) {
                        // getJSONObject throws if obj is absent. The catch then skips both the
                        // state change and the toast.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("obj");
                        int praisePoints = jsonObject1.optInt("praisePoints");
                        // The like state is flipped locally, not read from the response. Only the
                        // count comes from the server.
                        if(hasSupported==0){
                            //点赞
                            hasSupported=1;
                            mIvZan.setImageResource(R.mipmap.xin_zan);
                        }else if(hasSupported==1){
                            hasSupported=0;
                            mIvZan.setImageResource(R.mipmap.xin_zan_cancel);
                        }
                        tv_zan_num.setText(""+praisePoints);
                        Intent it = new Intent();
                        // Result code 305 with an empty intent is set on every successful toggle
                        // and is delivered to the caller when this activity finishes.
                        GroupCommentActivity.this.setResult(305,it);
                    }
                    ToastUtils.showErrorCode(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }

    //评论点赞
    private void commentIsSupport(String type,String commentId,int position) {
        // type is sent as isSupport, and the same value later picks which local counter to bump.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupId", mGroupid);
        paramsMap.put("userId",UserInfoCache.getUserBean().getId());
        paramsMap.put("commentId",commentId);
        paramsMap.put("isSupport",type);
        RequestBody content = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(paramsMap));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).commentIsSupport(RequestUtil.getHeaders(), content);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
               try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showErrorCode(msg);
                    if("200".equals(status)){
                        // The list may have been replaced or shortened by a reload while this
                        // request was in flight, so the position is checked again.
                        if(mList.size()>0 && mList.size()>position){
                            // "0" adds one to support and any other value adds one to notSupport.
                            // The row is updated locally without refetching, so a support count of
                            // 4 becomes 5.
                            if("0".equals(type)){
                                GroupCommentListInfo.ObjBean objBean = mList.get(position);
                                int support = objBean.getSupport();
                                mList.get(position).setSupport(support+1);
                            }else{
                                GroupCommentListInfo.ObjBean objBean = mList.get(position);
                                int notSupport = objBean.getNotSupport();
                                mList.get(position).setNotSupport(notSupport+1);
                            }
                            if(adapter!=null){
                                // Rebinds only the changed row.
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }

    //分页查询群员评论
    private void queryGroupMemberComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupid);    //群组id
        map.put("userId",UserInfoCache.getUserBean().getId());
        map.put("querySelf", querySelf);   //0：查询所有 1：查询自己
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map,page)));
        // Group id, page and filter are passed as string arguments. For example, page 2 with own
        // comments only sends "2" and "1".
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).queryGroupMemberComment(RequestUtil.getHeaders(),mGroupid,""+page,""+querySelf);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
               Gson gson = new Gson();
                GroupCommentListInfo groupCommentListInfo = gson.fromJson(result, GroupCommentListInfo.class);
                // A null parse or a missing obj leaves the list unchanged.
                if(groupCommentListInfo!=null && groupCommentListInfo.getObj()!=null){
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    // Page 1 clears the list and re-enables load-more. A later page appends, and
                    // an empty later page marks the end so load-more stops.
                    if (page <= 1) {
                        mRefreshLayout.setNoMoreData(false);//上拉刷新出现数据的时候重置
                        mList.clear();
                    } else  {
                        if(groupCommentListInfo.getObj().size()==0){
                            mRefreshLayout.setNoMoreData(true);
                        }
                    }
                    // Runs after any clear, so page 1's rows become the whole list.
                    mList.addAll(groupCommentListInfo.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rolls back a load-more increment; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // Stops both spinners so the user can pull again after a failure.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

        });
    }



    //删除评论
    private void deleteComment(String commentId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupId", mGroupid);
        paramsMap.put("userId",UserInfoCache.getUserBean().getId());
        paramsMap.put("commentId",commentId);
        RequestBody content = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(paramsMap));
        Observable<String> stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).deleteComment(RequestUtil.getHeaders(), content);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
               try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.optString("msg");
                    String status = jsonObject.optString("status");
                    // optString gives an empty string when status is missing, which falls through
                    // to the default branch.
                    switch (status) {
                        case "200":
                            // A successful delete reloads from page 1 instead of removing the row
                            // locally.
                            page = 1;
                            queryGroupMemberComment();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }

    @OnClick({R.id.iv_back,R.id.iv_zan,R.id.tv_send})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zan:
                // The animation starts at the tap, independent of whether the like request
                // succeeds.
                showStartPkAnim();
                groupSpotFabulous();
                break;
            case R.id.tv_send:
                KeyboardUtils.hideSoftInput(et_comment);
                // Trimmed, so text of only spaces counts as empty and is rejected with a toast
                // before any request.
                String pl = et_comment.getText().toString().trim();
                if(TextUtils.isEmpty(pl)){
                    ToastUtils.showShort(getString(R.string.srplnr_im));
                    return;
                }
                groupMemberComment(pl);
                break;
        }
    }

    @Override
    public void onSupportClick(int position, String yes) {
        // Ignores positions outside the list, such as a tap on a row that a reload has just
        // replaced.
        if(mList.size()>0 && mList.size()>position) {
            GroupCommentListInfo.ObjBean objBean = mList.get(position);
            String id = objBean.getId();
            // yes is passed through as the isSupport value; "0" bumps the support count on
            // success.
            commentIsSupport(yes, id, position);
        }
    }

    @Override
    public void onDeleteClick(int position, GroupCommentListInfo.ObjBean objBean) {
        // Deletes by the tapped item's id. position is not needed because the list is reloaded
        // from page 1 afterwards.
        String id = objBean.getId();
        deleteComment(id);
    }

    private void showStartPkAnim() {
        // Parses the bundled animation file again on every like tap.
        SVGAParser svgaParser = new SVGAParser(this);
        try {
            svgaParser.parse("dianzan_group.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        // Guards against the view field being null when the asynchronous parse
                        // result arrives.
                        if(svg_zan!=null){
                            svg_zan.setVisibility(View.VISIBLE);
                            // The icon and count stay hidden while the animation plays. Only
                            // onFinished in setdonghuaonclick shows them again. A parse error
                            // hides nothing, because onError runs before any hiding.
                            mIvZan.setVisibility(View.INVISIBLE);
                            lin_num.setVisibility(View.INVISIBLE);
                            SVGADynamicEntity entity=new SVGADynamicEntity();
                            SVGADrawable drawable=new SVGADrawable(videoItem,entity);
                            svg_zan.setImageDrawable(drawable);
                            // A single loop, so onFinished fires after one playback.
                            svg_zan.setLoops(1);
                            svg_zan.startAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
            @Override
            public void onError() {
            }
        });
        } catch (Exception e) {
                e.printStackTrace();
            }
        }

    public void setdonghuaonclick(){

        if(svg_zan!=null){
            try {
                svg_zan.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }
                    @Override
                    public void onFinished() {
                        // Restores the views hidden in showStartPkAnim and removes the animation
                        // view from the layout.
                        if(svg_zan!=null){
                            svg_zan.setVisibility(View.GONE);
                            mIvZan.setVisibility(View.VISIBLE);
                            lin_num.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
