/*
 * Builds a dialog where the host enters a bean amount and a count, picks a delay of 1, 5 or 10
 * minutes, and posts these as JSON through LiveService.send. The delay choice lives in min, which
 * the three option rows write and pushHongbao reads at send time. On a reply with status 200 the
 * RedBox callback receives min and the dialog closes. Any other status leaves the dialog open. The
 * remaining buttons open the rules dialog, the record screen or MyYouziDouActivity.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.activity.RedPacketRecordActivity;
import com.valdazo.klyz.removal.trtc.bean.PushHongBao;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.valdazo.klyz.ui.mine.view.MyYouziDouActivity;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivePushHongBaoDialog extends CustomDialog implements View.OnClickListener {
    private Context context;
    /**
     * Delay in minutes, kept as a string because it is sent as delayTime and handed to RedBox
     * unchanged. It stays "1" until an option row is tapped.
     */
    private String min = "1";
    private TextView hongbaoshuliang, doushuliang;
    private int number = 100;
    /**
     * Both ids go into the send body, and liveRecordId is also passed to RedPacketRecordActivity.
     */
    private String liveRoomId, liveRecordId;
    /**
     * Only the four-argument constructor sets this; it receives min after a successful send.
     */
    private RedBox onclickPushRedBoxs;

    public LivePushHongBaoDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    public LivePushHongBaoDialog(Context context, String liveRoomId, String liveRecordId, RedBox onclickPushRedBoxs) {
        super(context);
        this.context = context;
        this.liveRoomId = liveRoomId;
        this.liveRecordId = liveRecordId;
        this.onclickPushRedBoxs = onclickPushRedBoxs;
        initView();
    }


    public LivePushHongBaoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }


    /**
     * Inflates the layout, sizes the window and wires every button. The window is the screen width
     * minus 140dp wide and 350dp tall. For example, a 1080px-wide screen at density 3 gives 1080 -
     * 420 = 660px by 1050px.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_hongbao, null);
        TextView shuoming = view.findViewById(R.id.shuoming);
        LinearLayout onemin = view.findViewById(R.id.onemin);
        TextView one = view.findViewById(R.id.one);
        LinearLayout fivemin = view.findViewById(R.id.fivemin);
        TextView five = view.findViewById(R.id.five);
        LinearLayout tenmin = view.findViewById(R.id.tenmin);
        TextView ten = view.findViewById(R.id.ten);
        TextView pushhongbao = view.findViewById(R.id.pushhongbao);
        TextView jilu = view.findViewById(R.id.jilu);
        TextView qvchognzhi = view.findViewById(R.id.qvchognzhi);
        TextView finish = view.findViewById(R.id.finish);
        doushuliang = view.findViewById(R.id.doushuliang);
        hongbaoshuliang = view.findViewById(R.id.hongbaoshuliang);
        shuoming.setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(140);
        p.height = LKScreenUtil.dp2px(350);
        getWindow().setAttributes(p);


        // Each option row paints its own label with the selected drawable and the other two with
        // the unselected one. This keeps exactly one option looking selected, matching the value
        // stored in min.
        onemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_sel));
                five.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_no));
                ten.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_no));
                min = "1";
            }
        });
        fivemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                five.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_sel));
                one.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_no));
                ten.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_no));
                min = "5";
            }
        });
        tenmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ten.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_sel));
                five.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_no));
                one.setBackground(context.getResources().getDrawable(R.mipmap.klyz_liv_hb_no));
                min = "10";
            }
        });

        pushhongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pushHongbao();
            }
        });
        jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("liveRecordId", liveRecordId);
                // mContext is the context field inherited from CustomDialog, used here instead of
                // this class's own context field.
                intent.setClass(mContext, RedPacketRecordActivity.class);
                mContext.startActivity(intent);

            }
        });

        qvchognzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyYouziDouActivity.class);
                context.startActivity(intent);
            }
        });


        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * Only shuoming is registered with this dialog-level listener, so only its id is handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shuoming:
                new LiveGuiZeHongBaoDialog(context).show();
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without sending. Both
     * fields must be non-empty, the amount must be 100 to 100000 inclusive, and the count must be
     * at most 100 and not 0. For example, amount "50" stops at the range check. Amount "500" with
     * count "0" passes the range and 100 checks and stops at the zero check.
     */
    public void pushHongbao() {
        String stringdou = doushuliang.getText().toString();
        String stringnumber = hongbaoshuliang.getText().toString();
        if (TextUtils.isEmpty(stringdou)) {
            ToastUtils.showShort("请输入柚子豆数！");
            return;
        }
        if (TextUtils.isEmpty(stringnumber)) {
            ToastUtils.showShort("请输入红包数量！");
            return;
        }
        if (Integer.parseInt(stringdou) < 100 || Integer.parseInt(stringdou) > 100000) {
            ToastUtils.showShort("红包柚子豆数量不能超过10万或者小于100！");
            return;
        }
        if (Integer.parseInt(stringnumber) > 100) {
            ToastUtils.showShort("红包数量不能超过100个！");
            return;
        }
        if (Integer.parseInt(stringnumber) == 0) {
            ToastUtils.showShort("红包数量不能为0");
            return;
        }


        // The amount and count go into the body as the strings typed in, not as parsed numbers.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("amount", stringdou);
        stringObjectMap.put("delayTime", min);
        stringObjectMap.put("quantity", stringnumber);
        stringObjectMap.put("roomId", liveRoomId);
        stringObjectMap.put("liveRecordId", liveRecordId);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, GsonUtil.mapToJson(stringObjectMap));
        // The request goes to the Constant.baseUrl8080 host with the headers built by
        // RequestUtil.getHeaders.
        Observable<String> result = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).send(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(result, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String result) {
                PushHongBao pushHongBao = new Gson().fromJson(result, PushHongBao.class);
                // Only status 200 counts as success. Otherwise the server's msg is shown and the
                // dialog stays open, so the host can correct the input and send again.
                if (pushHongBao.getStatus() == 200) {
                    ToastUtils.showShort("发送成功！");
                    // The callback runs before dismiss, so it receives the delay that was actually
                    // sent.
                    onclickPushRedBoxs.PushRedBox(min);
                    LivePushHongBaoDialog.this.dismiss();
                } else {
                    ToastUtils.showShort(pushHongBao.getMsg());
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
     * Callback for a successful send; time is the delay-minute string that was sent as delayTime.
     */
    public interface RedBox {
        public void PushRedBox(String time);
    }


}
