/*
 * Asks the user to pick a course and hands the chosen course id to OnSureClickListener. Tapping
 * the down arrow fetches the course list over HTTP. On a 200 status it posts to the given Handler,
 * which fills PopWindowClassChooseView and shows it under the divider line. Picking an item calls
 * back classChooseClick, which stores the id in classId and shows the name. Confirm is refused
 * with a toast until classId is set, and outside taps do not close the dialog.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.EducationNameListInfo;
import com.valdazo.klyz.removal.trtc.view.PopWindowClassChooseView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class TRTCRecordStartDialog extends CustomDialog implements View.OnClickListener, PopWindowClassChooseView.ClassChooseItemClick {
    private Activity mActivity;
    /**
     * Used both to build the choose popup and to post list updates from the request callback. If
     * it is null, a fetched list is never shown.
     */
    private Handler handler;
    private TextView tvCancel, tv_title, tv_drs_content;
    private TextView tvSure;
    private OnSureClickListener mListener;
    private PopWindowClassChooseView popWindowClassChooseView;
    private View vw_drs_line;
    /**
     * Set only by classChooseClick. It stays null until an item is picked, and the confirm button
     * checks it.
     */
    private String classId;

    public TRTCRecordStartDialog(Activity activity, Handler handler) {
        super(activity);
        mActivity = activity;
        this.handler = handler;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_start, null);
        tv_title = view.findViewById(com.belnoto.common.R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tv_drs_content = view.findViewById(R.id.tv_drs_content);
        vw_drs_line = view.findViewById(R.id.vw_drs_line);
        ImageView iv_drs_down = view.findViewById(R.id.iv_drs_down);
        iv_drs_down.setOnClickListener(this);
        // Built once with this dialog as its item-click callback; each arrow tap reuses it with
        // fresh data.
        popWindowClassChooseView = new PopWindowClassChooseView(mActivity, handler, this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置dialog宽度
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        params.height = DensityUtil.dip2px(mContext, 183);
        getWindow().setAttributes(params);
        // Outside taps do not close this dialog.
        setCanceledOnTouchOutside(false);

        setListener();
    }

    @Override
    public void classChooseClick(EducationNameListInfo.ObjBean obj) {
        // A null item is ignored, which leaves the previous choice and label in place.
        if (obj != null) {
            classId = obj.getId();
            if (tv_drs_content != null) {
                tv_drs_content.setText(obj.getName());
            }
        }
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_drs_down) {
            // Each tap sends a new request, and the popup appears only after a successful response
            // arrives.
            getLiveLessonData();
        } else if (id == R.id.tv_cancel) {
            if (mListener != null) {
                // Cancel passes the label's trimmed text. Once a course is picked this is its
                // name; before that it is whatever text the layout starts with.
                String trim = tv_drs_content.getText().toString().trim();
                mListener.onCancelClick(trim);
            }
            dismiss();
        } else if (id == R.id.tv_sure) {
            if (mListener != null) {
                // With a listener set and no course chosen, the toast shows and the dialog stays
                // open. Without a listener, confirm just closes the dialog.
                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showShort("请选择课程");
                    return;
                }
                mListener.onTitleClick(classId);
            }
            dismiss();
        }
    }

    private void getLiveLessonData() {
        // Requests the course list from Constant.baseUrl8080 with the shared request headers; the
        // response arrives as a raw JSON string.
        Observable liveLesson = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLiveLesson(RequestUtil.getHeaders());
        HttpManager.get().subscriber(liveLesson, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    EducationNameListInfo eduObj = new Gson().fromJson(result, EducationNameListInfo.class);
                    // Only status 200 updates the popup. Any other status shows the server's msg
                    // as a toast.
                    if (200 == eduObj.getStatus()) {
                        if (handler != null) {
                            // The popup update is posted to the handler, so it runs on that
                            // handler's thread rather than inside the observer callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (popWindowClassChooseView != null) {
                                        popWindowClassChooseView.setListData(eduObj.getObj());
                                        popWindowClassChooseView.showPopupWindow(vw_drs_line);
                                    }
                                }
                            });
                        }
                    } else {
                        ToastUtils.showShort(eduObj.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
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
     * 点击确定按钮监听
     */
    public interface OnSureClickListener {
        /**
         * Called with classId, the chosen course's id.
         */
        public void onTitleClick(String name);

        /**
         * Called with the label's trimmed text.
         */
        public void onCancelClick(String name);
    }
}
