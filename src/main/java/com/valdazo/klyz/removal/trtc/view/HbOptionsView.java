/*
 * Shows one red-packet countdown label per entry passed to addTimeView and lets the user grab a
 * packet once its countdown runs out. addTimeView copies the list, inflates one item per entry
 * with its list index as view id, and starts a one-second timer. Each tick lowers every entry's
 * calculateTime and either rewrites the labels in place or rebuilds the row once an entry has
 * expired. A click maps the view id back to the entry and, when no seconds remain, posts a rob
 * request whose reply refreshes packet existence and opens a result dialog on success.
 * setOnItemClickListener must first supply the listener, the existence callback and the live
 * record id.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.QiangRed;
import com.valdazo.klyz.removal.trtc.bean.RedBoxsList;
import com.valdazo.klyz.removal.trtc.callback.RedPacketExistCallback;
import com.valdazo.klyz.removal.trtc.dialog.OpenOptionsDialog;
import com.valdazo.klyz.removal.trtc.dialog.TRTCOpenMoreHBDialog;
import com.valdazo.klyz.removal.trtc.impl.RedPacketExistHttpImpl;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包选项view
 */
public class HbOptionsView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    public LinearLayout ll_llhV_root;
    /**
     * One label per item, indexed like mList. upDataView writes through it, so it is rebuilt
     * whenever the row is rebuilt.
     */
    private TextView[] textView;
    private OpenOptionsDialog.OnItemHBClickListener onItemClickListener;
    /**
     * Non-null only while a countdown runs; stopCountDownTimer resets it so initCountDownTimer can
     * start a fresh one.
     */
    private CountDownTimer mHbDownTimer;
    /**
     * Entries shown in the row; each item's view id is its index here.
     */
    private List<RedBoxsList.ObjBean> mList = new ArrayList<>();
    private String liveRecordId;
    private RedPacketExistCallback existCallback;

    public HbOptionsView(Context context) {
        this(context,null);
        mContext=context;
    }

    public HbOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        mContext=context;
    }

    public HbOptionsView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mContext=context;
        initView();

    }

    /**
     * Always cancels the current timer first, so calling this twice leaves one timer running. The
     * total of 1,000,000,000 ms is about 11.6 days, so ticks go on until stopCountDownTimer is
     * called.
     */
    public void initCountDownTimer() {
        stopCountDownTimer();
        if (mHbDownTimer == null) {
            mHbDownTimer = new CountDownTimer(1000000000, 1000) {
                @Override
                public void onTick(long l) {
                    for (int i = 0; i < mList.size(); i++) {
                        // Each tick moves calculateTime 1000 ms closer to currentDatetime. The
                        // seconds left are the remaining gap divided by 1000, truncated toward
                        // zero, plus one: a gap of 4500 ms gives 4 + 1 = 5, a gap of -500 ms gives
                        // 0 + 1 = 1, and only a gap of -1000 ms or less gives 0 or below.
                        mList.get(i).setCalculateTime(mList.get(i).getCalculateTime()-1000);
                        long time = mList.get(i).getCalculateTime()
                                - mList.get(i).getCurrentDatetime();
                        time = time / 1000 + 1;
                        mList.get(i).setSyTime(time);
                        // An expired entry switches to type 0 and the whole row is rebuilt from
                        // mList, which recreates textView. Otherwise the entry switches to type 1
                        // and all labels are rewritten in place.
                        if (mList.get(i).getSyTime() <= 0){
                            mList.get(i).setHbType(0);
                            upDataTimeView();
                        }else {
                            mList.get(i).setHbType(1);
                            upDataView(mList);
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            mHbDownTimer.start();
        }
    }

    public void stopCountDownTimer() {
        if (mHbDownTimer != null) {
            mHbDownTimer.cancel();
            mHbDownTimer = null;
        }
    }

    /**
     * The item layout is inflated without a parent and added to this view; ll_llhV_root is the
     * container that later holds one child per entry.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_hb_view, null);
        ll_llhV_root = view.findViewById(R.id.ll_llhV_root);
        mList = new ArrayList<>();
        addView(view);

    }

    /**
     * 初始化时间悬浮view
     */
    public void upDataTimeView(){
        cleanAllViews();
        textView=null;
        textView=new TextView[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_open_options, null);
            view.setId(i);
            TextView tv_llo_time = view.findViewById(R.id.tv_llo_time);
            tv_llo_time.setPadding(45,0,45,0);
            textView[i]=tv_llo_time;
            RedBoxsList.ObjBean objBean = mList.get(i);
            //设置红包上的时间和状态
            int hbType = objBean.getHbType();
            // Type 1 shows the remaining seconds, so 5 becomes "5S"; type 0 shows the opened text;
            // any other type keeps the layout's default text.
            switch (hbType) {
                case 1:
                    tv_llo_time.setText(objBean.getSyTime() + "S");
                    break;
                case 0:
                    tv_llo_time.setText("已开抢");
                    break;
            }
            view.setOnClickListener(this);

            ll_llhV_root.addView(view);

        }
    }

    /**
     * 添加时间悬浮view
     */
    public void addTimeView(List<RedBoxsList.ObjBean> list) {
        // A null list leaves the current row and timer untouched. An empty list clears the row and
        // still restarts the timer, whose ticks then do nothing.
        if (list==null){
            return;
        }
        mList.clear();
        mList.addAll(list);
        cleanAllViews();
        textView=null;
        textView=new TextView[mList.size()];

        for (int i = 0; i < mList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_open_options, null);

            // The index also serves as view id, which onClick uses to find the entry, so ids start
            // at 0.
            view.setId(i);

            TextView tv_llo_time = view.findViewById(R.id.tv_llo_time);
            tv_llo_time.setPadding(60,0,60,0);
            textView[i]=tv_llo_time;

            RedBoxsList.ObjBean objBean = mList.get(i);

            //设置红包上的时间和状态

            int hbType = objBean.getHbType();

            switch (hbType) {

                case 1:
                    tv_llo_time.setText(objBean.getSyTime() + "S");
                    break;

                case 0:
                    tv_llo_time.setText("已开抢");
                    break;

            }
            view.setOnClickListener(this);

            ll_llhV_root.addView(view);

        }

        // Restarting here discards the old timer, so only the newly copied list is counted down.
        initCountDownTimer();
    }

    /**
     * Pairs list entries with labels by index and only changes label text, never adding or
     * removing views. A null label is skipped.
     */
    public void upDataView(List<RedBoxsList.ObjBean> list) {
        if (textView == null || textView.length <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TextView view = textView[i];
            if (view == null) {
                continue;
            }
            RedBoxsList.ObjBean objBean1 = list.get(i);
            //设置红包上的时间和状态
            int hbType = objBean1.getHbType();
            switch (hbType) {
                case 1:
                    textView[i].setText(objBean1.getSyTime() + "S");
                    break;
                case 0:
                    textView[i].setText("已开抢");
                    break;
            }
        }

    }

    public void cleanAllViews() {
        ll_llhV_root.removeAllViews();
    }

    /**
     * existCallback and liveRecordId are passed to RedPacketExistHttpImpl on every successful rob
     * reply; the listener is notified only when it is non-null.
     */
    public void setOnItemClickListener(OpenOptionsDialog.OnItemHBClickListener onItemClickListener, RedPacketExistCallback existCallback,String liveRecordId) {
        this.onItemClickListener = onItemClickListener;
        this.existCallback=existCallback;
        this.liveRecordId=liveRecordId;
       }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // Ids at or past the list size are ignored. Only an entry with zero or fewer seconds left
        // sends a rob request; otherwise a short toast says it has not opened yet.
        if (v.getId()>=mList.size()) return;
        RedBoxsList.ObjBean objBean1 = mList.get(v.getId());
        if (objBean1.getSyTime() <= 0) {
            RedBoxsList.ObjBean objBean = mList.get(v.getId());
            qiangHongbaon(objBean.getNickname(),objBean.getPhoto(),objBean.getId());
        }else{
            ToastUtils.showShort("该红包还未开枪");
        }

    }

    /**
     * Posts {"rpSendRecordId": id} as a JSON body, with the common request headers, to the rob
     * endpoint under Constant.baseUrl8080. nickname and photo are used only for the result dialog.
     */
    public void qiangHongbaon(final String nickname, final String photo, final String id){
        Map<String, Object> params = new HashMap<>();
        params.put("rpSendRecordId", id);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class).rob(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(mContext) {

            @Override
            public void onSuccess(String response) {
                // The existence check runs on every reply that reaches onSuccess, before the
                // status is read and whatever that status is.
                new RedPacketExistHttpImpl(existCallback).redPacketExistHttp(liveRecordId);
                try {
                    JSONObject jsonbject = new JSONObject(response);
                    String status = jsonbject.optString("status");
                    String msg = jsonbject.optString("msg");
                    // The status is compared as the string "200". On success the listener is
                    // notified before the full reply is parsed into QiangRed for the dialog; any
                    // other status shows the server's msg.
                    if ("200".equals(status)) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemQiangSuccess();
                                }
                                QiangRed qiangRed = new Gson().fromJson(response, QiangRed.class);
                                new TRTCOpenMoreHBDialog(mContext, nickname, photo, qiangRed).showDialog();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Failures get no toast and trigger no existence refresh.
            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }
}
