/*
 * Runs a timed pop-up tied to a live ID. At construction it loads an image, prepares a
 * floating-bitmap animation and starts a ten-second countdown. Tapping the queding view plays the
 * animation and, once per dialog, sends the addUserToCandidate request. Whichever comes second,
 * the countdown's end or that request's reply, triggers the selectLotteryDraw request. Its reply
 * opens a success or failure dialog and closes this one. Without a tap, the end of the countdown
 * simply dismisses the dialog. The flags isClickCj, isJoinDone and isTimeUp carry this state
 * between the timer and the network callbacks.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.ChouJiangRen;
import com.valdazo.klyz.removal.trtc.bean.ChouJiangjieguo;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;

import lib.homhomlib.view2.DivergeView;

public class LiveChouJiangDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Holds the bitmaps that the diverge animation draws; addLike puts one in it, at index 0.
     */
    private ArrayList<Bitmap> likemList;
    private DivergeView donghuapiao;
    private int mIndex = 0; // 初始索引
    private TextView daojishi;
    private String id;
    /**
     * Stays true until the first addUserToCandidate request is sent, so later taps only replay the
     * animation.
     */
    private boolean isrenshu = true;
    private String liveid;
    private boolean isClickCj = false;
    private boolean isJoinDone = false;
    private boolean isTimeUp = false;
    /**
     * Set only by the (Context, String) constructor, which also stores the live ID.
     */
    private Context context;

    public LiveChouJiangDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveChouJiangDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveChouJiangDialog(Context context, String id) {
        super(context);
        this.context = context;
        this.liveid = id;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_choujiang_look, null);
        ImageView ivXieyi = view.findViewById(R.id.donghua);
        daojishi = view.findViewById(R.id.daojishi);
        TextView queding = view.findViewById(R.id.queding);
        donghuapiao = view.findViewById(R.id.dv_all_like);
        // Loads an image from a fixed remote address into the donghua view.
        Glide.with(context)
                .load("https://oss.example/baoxiang.gif")
                .into(ivXieyi);
        queding.setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is the display width less 200 pixels; for example, 880 px on a 1080 px
        // display.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        getWindow().setAttributes(params);
        // The animation setup and the countdown both start at construction, so the ten seconds run
        // from when the dialog is built, not from when it is shown.
        addLike();
        countDown();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queding:
                isClickCj = true;
                if (donghuapiao != null){
                    // Index 0 selects, through Provider, the only bitmap in likemList.
                    donghuapiao.startDiverges(0);
                }
                if (isrenshu) {
                    GetHongbaonum();
                }
                break;
            case R.id.finish:
                dismiss();
                break;
        }
    }

    private void countDown() {
        // Ten seconds with one-second ticks. Integer division truncates the label, so 4300 ms left
        // shows "4S".
        new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                daojishi.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Without a tap, no request was sent, so the dialog just closes.
                if (!isClickCj) {
                    dismiss();
                } else {
                    // id is set only by a 200 response to GetHongbaonum. The draw waits until the
                    // join response has arrived.
                    isTimeUp = true;
                    if (isJoinDone) {
                        GetJiangPin();
                    }
                }
            }
        }.start();
    }

    private void addLike() {
        // Exceptions here are printed and swallowed, so the dialog still builds without the
        // animation.
        try {
            likemList = new ArrayList<>();
            likemList.clear();
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.live_choujiang_piao, null)).getBitmap());
            if (donghuapiao != null){
                // Posting delays this until after layout, when getMeasuredWidth is known. The end
                // point is the top centre; for a 600 px wide view it is (300, 0).
                donghuapiao.post(new Runnable() {
                    @Override
                    public void run() {
                        if (donghuapiao != null) {
                            donghuapiao.setEndPoint(new PointF(donghuapiao.getMeasuredWidth() / 2, 0));
                            donghuapiao.setDivergeViewProvider(new Provider());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object o) {
            // Receives the index given to startDiverges and uses it directly as a list position.
            return likemList == null ? null : likemList.get((int) o);
        }
    }




    /**
     * Whether it succeeds or fails, the reply sets isJoinDone. If the countdown has already ended,
     * a success goes on to GetJiangPin and a failure closes the dialog; otherwise onFinish acts on
     * the result later.
     */
    public void GetHongbaonum() {
        isrenshu = false;
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .addUserToCandidate(RequestUtil.getHeaders(), liveid);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String responseBody) {
                // Any parsed reply counts as done, but only status 200 stores the returned ID used
                // by the draw request.
                ChouJiangRen channelRen = new Gson().fromJson(responseBody, ChouJiangRen.class);
                if (channelRen.getStatus() == 200) {
                    id = channelRen.getObj();
                }
                isJoinDone = true;
                if (isTimeUp) {
                    GetJiangPin();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                isJoinDone = true;
                if (isTimeUp) {
                    dismiss();
                }
            }
        });
    }

    /**
     * A 200 reply opens the success dialog with the returned amount. Any other status opens the
     * failure dialog. In both cases this dialog then closes.
     */
    public void GetJiangPin() {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .selectLotteryDraw(RequestUtil.getHeaders(), id);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String responseBody) {
                ChouJiangjieguo channelRen = new Gson().fromJson(responseBody, ChouJiangjieguo.class);
                if (channelRen.getStatus() == 200) {
                    LiveChouJiangSuccDialog liveChouJiangSuccDialog = new LiveChouJiangSuccDialog(context,channelRen.getObj().getAmount());
                    liveChouJiangSuccDialog.showDialog();
                } else {
                    LiveChouJiangShibaiDialog liveChouJiangShibaiDialog = new LiveChouJiangShibaiDialog(context);
                    liveChouJiangShibaiDialog.showDialog();
                }
                dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // A failed request shows no result dialog and leaves this one as it is.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
