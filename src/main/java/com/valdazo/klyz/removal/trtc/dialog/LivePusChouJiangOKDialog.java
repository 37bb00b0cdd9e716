/*
 * Confirmation dialog for starting a lottery, with a finish button that just closes it and a
 * confirm button that posts the lottery to sendLottery as JSON. On status 200 it shows a toast,
 * notifies the PushChouJiang listener and dismisses itself; any other status shows the server's
 * message and leaves the dialog open. Only the six-argument constructor sets the context, the
 * request values and the listener; the other two constructors only build the view.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.PushHongBao;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivePusChouJiangOKDialog extends CustomDialog implements View.OnClickListener{
    private Context context;
    /**
     * Values supplied by the six-argument constructor and sent as strings in the request body.
     */
    private String doushu, renshu,mima,liveRecordId;
    private PushChouJiang pushChouJiang;

    public LivePusChouJiangOKDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public LivePusChouJiangOKDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * The context is also kept for the ProgressObserver that the request uses.
     */
    public LivePusChouJiangOKDialog(Context context, String doushu, String renshu, String mima, String liveRecId, PushChouJiang pushChouJiang) {
        super(context);
        this.context = context;
        this.doushu = doushu;
        this.renshu = renshu;
        this.mima = mima;
        this.liveRecordId = liveRecId;
        this.pushChouJiang = pushChouJiang;
        initView();
    }

    private void initView() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_choujiang_ok, null);
        TextView finish = mView.findViewById(R.id.finish);
        TextView queding = mView.findViewById(R.id.queding);
        finish.setOnClickListener(this);
        queding.setOnClickListener(this);
        setContentView(mView);
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // The width is the screen width minus 200 px; for example, a 1080 px wide screen gives an
        // 880 px dialog.
        p.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        getWindow().setAttributes(p); //设置生效
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // finish closes the dialog without a request, and queding sends it.
        if (id == R.id.finish) {
            dismiss();
        } else if (id == R.id.queding) {
            pushchouxiang();
        }
    }
    /**
     * 开始抽奖
     */
    public void pushchouxiang() {

        // The keys become the JSON field names; type is always 1, while renshu and doushu go as
        // the strings they were passed as.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("dataId", liveRecordId);
        objectMap.put("totalCount", renshu);
        objectMap.put("type", 1);
        objectMap.put("amount", doushu);
        objectMap.put("password", mima);
        // The map is serialized and sent as a UTF-8 JSON body through okhttp's RequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(objectMap));
        Observable<String> mb = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).sendLottery(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(mb, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String res) {

                PushHongBao pushHongBao = new Gson().fromJson(res, PushHongBao.class);

                // Only status 200 counts as success; otherwise the server's msg is shown and the
                // dialog stays open, so the user can press confirm again.
                if (pushHongBao.getStatus()==200){
                    ToastUtils.showShort("发送成功！");
                    // The listener is notified before dismissing; it is non-null only when the
                    // six-argument constructor was used.
                    pushChouJiang.onclickchoujiang();
                    dismiss();

                }else {
                    ToastUtils.showShort(pushHongBao.getMsg());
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
     * 这里写一个接口，方便回调
     */
    public interface PushChouJiang{
        /**
         * Called once for each successful send, just before the dialog closes.
         */
        void onclickchoujiang();
    }
}
