/*
 * Shows the details for the record named by the "hongbaoid" extra: it fetches them from one of two
 * endpoints and fills the header views and the list of entries. initView reads the Intent extras
 * and then picks the endpoint from the "from" extra. getqiang and getoneqiang build different
 * request bodies but parse and render the reply the same way. The entries are appended to mlist,
 * the list handed to RedenvelopesAdapter, so the adapter is created before either request starts.
 * initListener wires the back control and the record screen.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.RedenvelopesAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKAppUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.mode.Qiangbao;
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
 * 抢包记录详情
 */
public class RedenvelopesDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    TextView ivRight;
    @BindView(R.id.zongmoney)
    TextView zongmoney;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.gongxifacai)
    TextView gongxifacai;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.rev)
    RecyclerView rev;
    @BindView(R.id.lin_dou)
    LinearLayout lin_dou;
    @BindView(R.id.iv_red_type)
    ImageView iv_red_type;
    @BindView(R.id.tv_hint)
    TextView tv_hint;


    /**
     * Shared with the adapter, which receives this same list; nothing in this class clears it, so
     * each successful reply only appends.
     */
    private List<Qiangbao.ObjBean.ListBean> mlist = new ArrayList<>();
    private RedenvelopesAdapter adapter;
    /**
     * Filled once from the Intent in initView; "from" only chooses the endpoint, and groupid is
     * sent only on the group path.
     */
    private String hongbaoid,groupid,from;
    /**
     * The "type" extra, which defaults to 0 when absent and is forwarded unchanged as
     * "selectDetails".
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redenvelopes_detail;
    }

    @Override
    protected void initView() {

        // These reads must come before the request below, because both request builders read these
        // fields.
        hongbaoid = getIntent().getStringExtra("hongbaoid");
        groupid = getIntent().getStringExtra("groupid");
        type = getIntent().getIntExtra("type",0);
        from = getIntent().getStringExtra("from");

        // Setting SYSTEM_UI_FLAG_VISIBLE (0) clears any system UI visibility flags already on the
        // decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rev.setLayoutManager(mLayoutManager);
        // Keeps the list out of nested scrolling with an enclosing scrolling parent.
        rev.setNestedScrollingEnabled(false);

        adapter = new RedenvelopesAdapter(this,mlist);
        rev.setAdapter(adapter);

        // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so either one
        // leads to the group request.
        if(TextUtils.isEmpty(from)){
            getqiang();
        }else {
            getoneqiang();
        }
    }


    /**
     * 群抢包
     */
    private void getqiang() {
        // The body carries the record id, group id, current user id and the details flag,
        // serialised as JSON.
        Map<String,Object> maps = new HashMap<>();
        maps.put("id",hongbaoid);
        maps.put("groupId",groupid);
        maps.put("userId", UserInfoCache.getUserBean().getId());
        maps.put("selectDetails",type);
        Log.e("xx",FireGsonUtil.mapToJson(maps));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(maps));
        // Posts to the service built on Constant.baseUrl8080, sending the headers from
        // RequestUtil.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .newRobGroupRed(RequestUtil.getHeaders(),body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                // Parses the raw string into the im.mode Qiangbao type; the status field, not the
                // transport result, decides between rendering and the error toast.
                com.valdazo.klyz.removal.im.mode.Qiangbao qiangbao = new Gson().fromJson(result, com.valdazo.klyz.removal.im.mode.Qiangbao.class);
                if (qiangbao.getStatus() == 200){

                    // tv_hint is only ever made visible here; when the ids differ it keeps the
                    // visibility it has in the layout.
                    if (UserInfoCache.getUserBean().getId().equals(qiangbao.getObj().getOther().getUserId())){
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                    // Only a redType of exactly "1" hides the type icon; any other value, null
                    // included, shows it.
                    if ("1".equals(qiangbao.getObj().getRedType())){
                        iv_red_type.setVisibility(View.GONE);
                    }else {
                        iv_red_type.setVisibility(View.VISIBLE);
                    }
                    // Only the codes "200" and "102" show the amount row and the tip; every other
                    // code hides both.
                    if("200".equals(qiangbao.getObj().getCode()) || "102".equals(qiangbao.getObj().getCode())){
                        lin_dou.setVisibility(View.VISIBLE);
                        tv_tishi.setVisibility(View.VISIBLE);
                        zongmoney.setText(""+qiangbao.getObj().getPeas());
                    }else {
                        lin_dou.setVisibility(View.GONE);
                        tv_tishi.setVisibility(View.GONE);
                    }
                    // Falls back to a string resource when "other" is null or its text is empty or
                    // null.
                    if (qiangbao.getObj().getOther() != null && !TextUtils.isEmpty(qiangbao.getObj().getOther().getPeasContent())){
                        gongxifacai.setText(qiangbao.getObj().getOther().getPeasContent());
                    }else {
                        gongxifacai.setText(getString(R.string.str_rda_gx_fc));
                    }

                    GlideUtil.setImgUrl(RedenvelopesDetailActivity.this,qiangbao.getObj().getOther().getPhoto(),img);
                    nickname.setText(qiangbao.getObj().getOther().getNickName()+getString(R.string.str_rda_de_red_bao));
                    long t = 0;

                    // A costTime that is not numeric leaves t at 0, so the reply is shown through
                    // the count-based branch below.
                    if (LKAppUtil.getInstance().isNumeric(qiangbao.getObj().getCostTime())) {
                        t = Long.valueOf(qiangbao.getObj().getCostTime());
                    }

                    // A positive duration shows the total followed by the time from secondToTime,
                    // e.g. a costTime of "125" becomes "2分5秒".
                    if (t > 0){
                        String times = secondToTime(t);
                        content.setText(qiangbao.getObj().getOther().getRedSum()+getString(R.string.str_rda_ge_huo_dou)+"，"+times+getString(R.string.blg_red));
                    }else {
                        // When redReceive is above zero the text shows both counts as
                        // received/total, e.g. 3/10 and 40/100; otherwise it shows only redSum.
                        if (qiangbao.getObj().getOther().getRedReceive() > 0){
                            content.setText(getString(R.string.str_rda_yi_ling_qu)+qiangbao.getObj().getReceivedRedNumber()+"/"+qiangbao.getObj().getRedNumber()+getString(R.string.ge_red)+"，"+getString(R.string.str_order_total)+qiangbao.getObj().getOther().getRedReceive()+"/"+qiangbao.getObj().getOther().getRedSum()+getString(R.string.str_rda_ge_huo_dou));
                        }else {
                            content.setText(getString(R.string.str_rda_yi_ling_qu)+qiangbao.getObj().getReceivedRedNumber()+"/"+qiangbao.getObj().getRedNumber()+getString(R.string.ge_red)+"，"+getString(R.string.str_order_total)+qiangbao.getObj().getOther().getRedSum()+getString(R.string.str_rda_ge_huo_dou));

                        }
                    }
                    // Appends rather than replaces, then tells the adapter that the whole data set
                    // changed.
                    mlist.addAll(qiangbao.getObj().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    // A non-200 status shows the reply's msg and leaves every view as it was.
                    ToastUtils.showErrorCode(qiangbao.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // onFailure shows the failure message and leaves the views as they were.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 个人抢包
     */
    private void getoneqiang() {
        // Unlike the group path, the body uses "collectUserId" for the current user and sends no
        // groupId.
        Map<String,Object> maps = new HashMap<>();
        maps.put("id",hongbaoid);
        maps.put("collectUserId", UserInfoCache.getUserBean().getId());
        maps.put("selectDetails",type);
        Log.e("xx",FireGsonUtil.mapToJson(maps));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(maps));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .newRobUserRed(RequestUtil.getHeaders(),body);
        // The reply is handled exactly as in getqiang, so a change to the rendering there has to
        // be repeated here.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                com.valdazo.klyz.removal.im.mode.Qiangbao qiangbao = new Gson().fromJson(result, com.valdazo.klyz.removal.im.mode.Qiangbao.class);
                if (qiangbao.getStatus() == 200){

                    if (UserInfoCache.getUserBean().getId().equals(qiangbao.getObj().getOther().getUserId())){
                        tv_hint.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(qiangbao.getObj().getRedType())){
                        iv_red_type.setVisibility(View.GONE);
                    }else {
                        iv_red_type.setVisibility(View.VISIBLE);
                    }
                    if("200".equals(qiangbao.getObj().getCode()) || "102".equals(qiangbao.getObj().getCode())){
                        lin_dou.setVisibility(View.VISIBLE);
                        tv_tishi.setVisibility(View.VISIBLE);
                        zongmoney.setText(""+qiangbao.getObj().getPeas());
                    }else {
                        lin_dou.setVisibility(View.GONE);
                        tv_tishi.setVisibility(View.GONE);
                    }
                    if (qiangbao.getObj().getOther() != null && !TextUtils.isEmpty(qiangbao.getObj().getOther().getPeasContent())){
                        gongxifacai.setText(qiangbao.getObj().getOther().getPeasContent());
                    }else {
                        gongxifacai.setText(getString(R.string.str_rda_gx_fc));
                    }

                    GlideUtil.setImgUrl(RedenvelopesDetailActivity.this,qiangbao.getObj().getOther().getPhoto(),img);
                    nickname.setText(qiangbao.getObj().getOther().getNickName()+getString(R.string.str_rda_de_red_bao));
                    long t = 0;

                    if (LKAppUtil.getInstance().isNumeric(qiangbao.getObj().getCostTime())) {
                        t = Long.valueOf(qiangbao.getObj().getCostTime());
                    }

                    if (t > 0){
                        String times = secondToTime(t);
                        content.setText(qiangbao.getObj().getOther().getRedSum()+getString(R.string.str_rda_ge_huo_dou)+"，"+times+getString(R.string.blg_red));
                    }else {
                        if (qiangbao.getObj().getOther().getRedReceive() > 0){
                            content.setText(getString(R.string.str_rda_yi_ling_qu)+qiangbao.getObj().getReceivedRedNumber()+"/"+qiangbao.getObj().getRedNumber()+getString(R.string.ge_red)+"，"+getString(R.string.str_order_total)+qiangbao.getObj().getOther().getRedReceive()+"/"+qiangbao.getObj().getOther().getRedSum()+getString(R.string.str_rda_ge_huo_dou));
                        }else {
                            content.setText(getString(R.string.str_rda_yi_ling_qu)+qiangbao.getObj().getReceivedRedNumber()+"/"+qiangbao.getObj().getRedNumber()+getString(R.string.ge_red)+"，"+getString(R.string.str_order_total)+qiangbao.getObj().getOther().getRedSum()+getString(R.string.str_rda_ge_huo_dou));
                        }
                    }
                    mlist.addAll(qiangbao.getObj().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showErrorCode(qiangbao.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, and drops only the leading
     * zero units: 90061 gives 1天1小时1分1秒, 86405 gives 1天0小时0分5秒, and 0 gives 0秒.
     */
    private String secondToTime(long times){
        long days = times / 60 / 60 / 24;
        // The hours, minutes and seconds use modulo, so each one stays within its unit's range
        // (below 24 or below 60).
        long hours = times / 60 / 60 % 24;
        long minutes = times / 60 % 60;
        long seconds = times % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分" + seconds + "秒";
        }
        if (minutes > 0) {
            return minutes + "分" + seconds + "秒";
        }
        return seconds + "秒";
    }



    @Override
    protected void initListener() {
        // The left control closes this screen.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right control opens RecordActivity without passing any extras.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(RedenvelopesDetailActivity.this, RecordActivity.class);
                startActivity(mIntent);
            }
        });
    }
}
