/*
 * Shows the first entry of a RedBoxsList.ObjBean list: the sender's nickname and photo, plus a
 * seconds countdown until the entry's delay has passed. After the delay, the kaihongbao image is
 * made visible. Tapping it posts the entry's id through LiveService.rob. The reply's status string
 * decides which views show, and for some statuses onClickQiangbao.finish is called. Only
 * redlist.get(0) is ever read.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.QiangRed;
import com.valdazo.klyz.removal.trtc.bean.RedBoxsList;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveQiangHongBaoDialog extends CustomDialog implements View.OnClickListener {

    private CircleImageView head;
    private TextView nickname;
    private TextView fahongbao, dounum;
    private ImageView kaihongbao;
    private TextView time;
    private TextView guoqi;
    private LinearLayout shengyunum;
    private LinearLayout allmoney;
    /**
     * Starts as an empty list so that constructors that pass no list still get through initView's
     * isEmpty checks; the list constructor replaces it.
     */
    private List<RedBoxsList.ObjBean> redlist = new ArrayList<>();
    /**
     * Set only by the list constructor; used for image loading and for the ProgressObserver.
     */
    private Context context;
    private LiveQiangHongBaoDialog.onClickQiangbao onClickQiangbao;

    public LiveQiangHongBaoDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    /**
     * The fields are assigned before initView because initView immediately reads redlist and
     * context to fill the header and start the countdown.
     */
    public LiveQiangHongBaoDialog(Context context, List<RedBoxsList.ObjBean> redlist, LiveQiangHongBaoDialog.onClickQiangbao onClickQiangbao) {
        super(context);
        this.context = context;
        this.redlist = redlist;
        this.onClickQiangbao = onClickQiangbao;
        initView();
    }


    public LiveQiangHongBaoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_hongbao_qiang, null);
        TextView finish = view.findViewById(R.id.finish);
        head = view.findViewById(R.id.head);
        nickname = view.findViewById(R.id.nickname);
        fahongbao = view.findViewById(R.id.fahongbao);
        allmoney = view.findViewById(R.id.allmoney);
        dounum = view.findViewById(R.id.number);
        guoqi = view.findViewById(R.id.guoqi);
        kaihongbao = view.findViewById(R.id.kaihongbao);
        shengyunum = view.findViewById(R.id.shengyunum);
        time = view.findViewById(R.id.time);
        // With an empty list, the header keeps the layout's defaults and initView returns before
        // any countdown logic.
        if (!redlist.isEmpty()) {
            nickname.setText(redlist.get(0).getNickname());
            GlideUtil.setImgUrl(context, redlist.get(0).getPhoto(), head);
        }
        setContentView(view);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(140);
        p.height = LKScreenUtil.dp2px(320);
        getWindow().setAttributes(p);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        kaihongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qiangHongbaon();
            }
        });
        if (redlist.isEmpty()) {
            return;
        }
        // The deadline is createDatetime plus delayTime minutes in milliseconds, compared with the
        // entry's currentDatetime rather than the device clock. For example, create 1,000,000 with
        // delay 5 gives 1,300,000; with now at 1,250,000, 50,000 ms remain.
        long countdown = redlist.get(0).getCreateDatetime() + redlist.get(0).getDelayTime() * 60 * 1000;
        long nowtime = redlist.get(0).getCurrentDatetime();
        // When now equals the deadline exactly, the else branch runs and a one-second countdown
        // starts.
        if (nowtime > countdown) {
            shengyunum.setVisibility(View.INVISIBLE);
            kaihongbao.setVisibility(View.VISIBLE);
        } else {
            shengyunum.setVisibility(View.VISIBLE);
            // Whole seconds are truncated and then 1 is added, so the timer never ends before the
            // deadline. For example, 50,000 ms gives 51 and 50,500 ms also gives 51.
            countDown((int) (countdown - nowtime) / 1000 + 1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Ticks every second and shows the remaining whole seconds. On finish it sets the same view
     * state as the already-expired branch in initView: shengyunum hidden and kaihongbao shown.
     */
    private void countDown(int countdown) {
        CountDownTimer countDownTimer = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long l) {
                time.setText(l / 1000 + "");
            }

            @Override
            public void onFinish() {
                shengyunum.setVisibility(View.INVISIBLE);
                kaihongbao.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }


    /**
     * Expects a non-empty redlist, since it reads the id of the first entry; only that entry can
     * be claimed from this dialog.
     */
    public void qiangHongbaon() {
        Map<String, Object> redbox = new HashMap<>();
        redbox.put("rpSendRecordId", redlist.get(0).getId());
        Log.e("xx", GsonUtil.mapToJson(redbox));
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, GsonUtil.mapToJson(redbox));
        Observable<String> result = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).rob(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(result, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String result) {
                QiangRed qiangRed = new Gson().fromJson(result, QiangRed.class);
                // The status is compared as a string, and any status not listed here leaves the
                // views as they are. For 200, the grab amount and the response's nickname and
                // photo are shown and finish is called. For 2051008, the button is hidden and text
                // is shown without calling finish. 2051009 and 2051006 run identical branches that
                // also call finish.
                switch (qiangRed.getStatus()) {
                    case "200":
                        allmoney.setVisibility(View.VISIBLE);
                        fahongbao.setVisibility(View.INVISIBLE);
                        guoqi.setVisibility(View.VISIBLE);
                        shengyunum.setVisibility(View.INVISIBLE);
                        kaihongbao.setVisibility(View.INVISIBLE);
                        dounum.setText(qiangRed.getObj().getUserGrabAmount() + "");
                        guoqi.setText("已存入余额");
                        nickname.setText(qiangRed.getObj().getNickname());
                        GlideUtil.setImgUrl(LiveQiangHongBaoDialog.this.context, qiangRed.getObj().getPhoto(), head);
                        onClickQiangbao.finish();
                        break;
                    case "2051008":
                        allmoney.setVisibility(View.INVISIBLE);
                        fahongbao.setVisibility(View.VISIBLE);
                        guoqi.setVisibility(View.VISIBLE);
                        shengyunum.setVisibility(View.INVISIBLE);
                        kaihongbao.setVisibility(View.INVISIBLE);
                        guoqi.setText("红包已过期");
                        break;
                    case "2051009":
                        allmoney.setVisibility(View.INVISIBLE);
                        fahongbao.setVisibility(View.VISIBLE);
                        guoqi.setVisibility(View.VISIBLE);
                        shengyunum.setVisibility(View.INVISIBLE);
                        kaihongbao.setVisibility(View.INVISIBLE);
                        guoqi.setText("红包被抢光啦~");
                        onClickQiangbao.finish();
                        break;
                    case "2051006":
                        allmoney.setVisibility(View.INVISIBLE);
                        fahongbao.setVisibility(View.VISIBLE);
                        guoqi.setVisibility(View.VISIBLE);
                        shengyunum.setVisibility(View.INVISIBLE);
                        kaihongbao.setVisibility(View.INVISIBLE);
                        guoqi.setText("红包被抢光啦~");
                        onClickQiangbao.finish();
                        break;
                }


            }

            @Override
            public void onFailure(int error, String msg) {


            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * Callback for the caller; it does not dismiss this dialog. It fires for statuses 200, 2051009
     * and 2051006, but not for 2051008.
     */
    public interface onClickQiangbao {

        public void finish();

    }

}
