/*
 * A full-screen dialog shows a red packet from a given sender and can claim it from the server
 * after an opening animation. The longest constructor stores the packet fields before building the
 * view, because initView reads them to fill in the name, avatar and message. The code string
 * decides the message and whether the open button shows. Tapping open plays an SVGA animation, and
 * the callback registered during construction calls getqiang when the animation finishes, so the
 * claim request always follows the animation. The server reply updates the text or dismisses the
 * dialog, and results reach the caller through OnClickListener.
 */
package com.tencent.qcloud.uikit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.common.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.uikit.http.TuikitApiService;
import com.tencent.qcloud.uikit.mode.Qiangbao;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.tencent.qcloud.uikit.util.TuikitRequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RedPacketDialog extends CustomDialog implements View.OnClickListener {

    private OnClickListener listener;
    private TextView tv_user_name, tv_content, tv_detail;
    private ImageView iv_open, iv_close, iv_user_icon;
    private SVGAImageView svg_open;
    private String tips;
    private Context context;
    private String photo;
    private String name;
    private String code;
    private String content;
    private String userId;
    private String hongbaoId;
    private String groupId;

    /**
     * The two shorter constructors leave code, name, photo and the packet ids null. With a null
     * code the code switch takes no case, and a later claim would put null ids in its request map.
     */
    public RedPacketDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView(context);
    }

    public RedPacketDialog(Context context, float widthPercent, int themeResId) {
        super(context, widthPercent, themeResId);
        this.context = context;
        initView(context);
    }

    public RedPacketDialog(Context context, float widthPercent, int themeResId, String code, String name, String photo, String content, String hongbaoId, String userId, String groupId) {
        super(context, widthPercent, themeResId);
        this.code = code;
        this.name = name;
        this.photo = photo;
        this.content = content;
        this.hongbaoId = hongbaoId;
        this.userId = userId;
        this.groupId = groupId;
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View dialog;
        dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet, null);
        tv_user_name = dialog.findViewById(R.id.tv_user_name);
        tv_content = dialog.findViewById(R.id.tv_content);
        tv_detail = dialog.findViewById(R.id.tv_detail);
        iv_open = dialog.findViewById(R.id.iv_open);
        iv_close = dialog.findViewById(R.id.iv_close);
        iv_user_icon = dialog.findViewById(R.id.iv_user_icon);
        svg_open = dialog.findViewById(R.id.svg_open);


        setContentView(dialog);
        ViewGroup.LayoutParams params = dialog.getLayoutParams();

        // Width and height are set to the full display size in pixels, so the layout covers the
        // whole screen.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = context.getResources().getDisplayMetrics().heightPixels;
        dialog.setLayoutParams(params);
        tv_user_name.setText(name + TUIKit.getAppContext().getString(R.string.dhb_im));
        GlideEngine.setUserImgUrl(mContext, photo, iv_user_icon);
        // A null code is switched on as empty, since a switch on a String dereferences it. Codes
        // 101, 103 and 104 hide the open button, and 200 shows it. Any other code leaves the
        // button as the layout defines it.
        switch (code == null ? "" : code) {
            case "101":
                tv_content.setText(TUIKit.getAppContext().getString(R.string.zdrlq));
                iv_open.setVisibility(View.GONE);
                break;
            case "103":
                tv_content.setText(TUIKit.getAppContext().getString(R.string.hbygq));
                iv_open.setVisibility(View.GONE);
                break;
            case "104":
                tv_content.setText(TUIKit.getAppContext().getString(R.string.hbyqw));
                iv_open.setVisibility(View.GONE);
                break;
            case "200":
                // For code 200, an empty or null content falls back to a string resource;
                // otherwise the given content is shown.
                if (TextUtils.isEmpty(content)) {
                    tv_content.setText(TUIKit.getAppContext().getString(R.string.tui_facai));
                } else {
                    tv_content.setText(content);//非富文本内容
                }

                iv_open.setVisibility(View.VISIBLE);
                break;
        }
        setListener();
    }

    /**
     * The listener may be set after construction, because it is only read when a click or a server
     * reply arrives.
     */
    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        // The animation callback is attached here, once per dialog and before any tap can start
        // the animation. Without it the claim request would never be sent.
        setdonghuaonclick();
        iv_close.setOnClickListener(this);
        iv_open.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close and detail each notify the listener, if one is set, and then dismiss. Open does
        // neither: it only starts the animation and leaves the outcome to the claim reply.
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (listener != null) {
                listener.onCloselClick();
            }
            dismiss();
        } else if (id == R.id.iv_open) {
            showStartPkAnim();

        } else if (id == R.id.tv_detail) {
            if (listener != null) {
                listener.onOpenClick(1);
            }
            dismiss();
        }
    }

    private void showStartPkAnim() {
        // Parsing is asynchronous, so nothing changes until onComplete runs. onError is empty: a
        // parse failure leaves the open button as it was and sends no claim.
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.parse("hbsvg.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {
                        if (svg_open != null) {
                            svg_open.setVisibility(View.VISIBLE);
                            iv_open.setVisibility(View.GONE);
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                            svg_open.setImageDrawable(drawable);
                            // Two loops play, and the callback's onFinished runs after the last
                            // one, which is what starts the claim.
                            svg_open.setLoops(2);
                            svg_open.startAnimation();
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

    public void setdonghuaonclick() {
        if (svg_open != null) {
            try {
                svg_open.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        // 动画播放结束后再去抢红包
                        if (svg_open != null) {
                            // Both views are hidden before the request. The open button comes back
                            // only when the reply has a status other than 200.
                            svg_open.setVisibility(View.GONE);
                            iv_open.setVisibility(View.GONE);
                            getqiang();

                        }
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void getqiang() {
        Map<String, Object> map = new HashMap<>();
        // The request body is this map as JSON: the packet id, the claiming userId, and
        // selectDetails fixed at 0.
        map.put("id", hongbaoId);
        map.put("collectUserId", userId);
        map.put("selectDetails", 0);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Contants.baseUrl)
                .getApiService(TuikitApiService.class).newRobUserRed(new TuikitRequestUtil(mContext).getHeaders(), body);
        // ProgressObserver delivers either onSuccess with the raw response string or onFailure
        // with an error type and a message.
        HttpManager.get().subscriber(observable,
                new ProgressObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        svg_open.stopAnimation();
                        Qiangbao qiangbaoBean = new Gson().fromJson(s, Qiangbao.class);
                        // The outer status is checked first, then the inner code decides the
                        // outcome. Codes 101 and 103 report type 3 and show their message. Code
                        // 200 posts a hint message and reports type 0 before dismissing. Any other
                        // code is judged by costTime.
                        if (qiangbaoBean.getStatus() == 200) {
                            switch (qiangbaoBean.getObj().getCode()) {
                                case "101": //已经被领完
                                    if (listener != null) {
                                        listener.onOpenClick(3);
                                    }
                                    tv_content.setText(TUIKit.getAppContext().getString(R.string.zdrlq));
                                    iv_open.setVisibility(View.GONE);
                                    break;
                                case "103": //领取人超过红包个数
                                    if (listener != null) {
                                        listener.onOpenClick(3);
                                    }
                                    tv_content.setText(TUIKit.getAppContext().getString(R.string.hbygq));
                                    iv_open.setVisibility(View.GONE);
                                    break;
                                case "200":
                                    // The hint is built from the sender id in the reply and this
                                    // dialog's userId. It is posted on the default EventBus before
                                    // the listener runs.
                                    MessageInfo msgredhint = MessageInfoUtil.buildRedhintMessage("", qiangbaoBean.getObj().getOther().getUserId(), userId);
                                    EventBus.getDefault().post(msgredhint);
                                    if (listener != null) {
                                        listener.onOpenClick(0);
                                    }
                                    RedPacketDialog.this.dismiss();
                                    break;
                                default:

                                    // costTime is parsed only when it starts with a digit, and
                                    // replaceFirst cuts everything from the first non-digit. So
                                    // "15s" gives 15, while "s15", an empty string or null gives
                                    // 0.
                                    long catetimslog = isNumeric(qiangbaoBean.getObj().getCostTime()) ? Long.valueOf(qiangbaoBean.getObj().getCostTime().replaceFirst("(?s)\\D.*", "")) : 0;

                                    // When the value is 0, the text is unchanged, the listener is
                                    // not called and the open button stays hidden.
                                    if (catetimslog > 0) {
                                        if (listener != null) {
                                            listener.onOpenClick(3);
                                        }
                                        tv_content.setText(TUIKit.getAppContext().getString(R.string.hbyqw));
                                        iv_open.setVisibility(View.GONE);

                                    }
                                    break;
                            }
                        } else {
                            // A non-200 status shows the open button again, so the user can tap it
                            // once more, and toasts the server message.
                            iv_open.setVisibility(View.VISIBLE);
                            Toast.makeText(mContext, qiangbaoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int errType, String message) {
                        // A request failure stops the animation view and toasts the message. The
                        // open button stays hidden, as set when the animation ended.
                        svg_open.stopAnimation();
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private boolean isNumeric(String str) {
        // The pattern needs one or more leading digits followed by anything, and matches() tests
        // the whole string. Because '.' does not match line breaks without DOTALL, "12\nx" returns
        // false.
        Pattern pattern = Pattern.compile("[0-9]+.*");
        // Empty or null input returns false before any matching.
        if (TextUtils.isEmpty(str)) return false;
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public interface OnClickListener {
        void onOpenClick(int type);//领取成功（0），查看详情（1），未领到（3）

        void onCloselClick();
    }

}
