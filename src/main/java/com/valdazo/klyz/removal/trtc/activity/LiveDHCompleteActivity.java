/*
 * Shows the details of a planned live session and creates its announcement on the server. The
 * session arrives as a LiveDaiHuoInfo in the intent extra "INTENT_LIVE_DAIHUO_INFO". That object
 * is the shared state: initView reads it, the date picker writes a new selectTime into it, and
 * createYuGao sends its fields and then passes it on to LiveDHDetailActivity. The list of up to
 * two goods cards is reloaded on every onResume. A click on the start-time label opens the picker,
 * and a click on the start button posts the request.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.utils.TimeBaseUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.LiveDaiHuoInfo;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.trtc.shelves.impl.LiveShelvesListImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKTimeUtil;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveDHCompleteActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_aklC_headImg)
    ImageView ivAklDHeadImg;
    @BindView(R.id.tv_aklC_shopTitle)
    TextView tvAklDShopTitle;
    @BindView(R.id.tv_aklC_shopDesc)
    TextView tvAklDShopDesc;
    @BindView(R.id.rl_aklC_one)
    RelativeLayout rlAklDOne;
    @BindView(R.id.iv_aklC_picOne)
    ImageView ivAklCPicOne;
    @BindView(R.id.tv_aklC_priceOne)
    TextView tvAklDPriceOne;
    @BindView(R.id.rl_aklC_two)
    RelativeLayout rlAklDTwo;
    @BindView(R.id.iv_aklC_picTwo)
    ImageView ivAklCPicTwo;
    @BindView(R.id.tv_aklC_priceTwo)
    TextView tvAklDPriceTwo;
    @BindView(R.id.tv_aklC_startTime)
    TextView tvAklDStartTime;
    @BindView(R.id.iv_aklC_right)
    ImageView ivAklDRight;
    @BindView(R.id.tv_aklC_startLive)
    TextView tvAklDStartLive;

    /**
     * Set once in initView and changed in place by the picker listeners, so the request and the
     * next screen both see the chosen time.
     */
    private LiveDaiHuoInfo liveDaiHuoInfo;
    /**
     * Built on the first time-label click and reused afterwards, so its start, end and preselected
     * days are the ones computed at that moment.
     */
    private TimePickerView mDatePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_complete;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("直播详情");
        // Without the extra, the activity closes before any field of the info is read.
        liveDaiHuoInfo = (LiveDaiHuoInfo) getIntent().getSerializableExtra("INTENT_LIVE_DAIHUO_INFO");
        if (liveDaiHuoInfo == null) {
            finish();
            return;
        }
        // A non-empty cover URL has its fixed bucket prefix swapped for Constant.IMGURL. An empty
        // or null URL passes "" instead, so default_bg is what gets shown.
        GlideUtil.setImgUrl(this, !TextUtils.isEmpty(liveDaiHuoInfo.getRoomPicUrl()) ? liveDaiHuoInfo.getRoomPicUrl()
                .replace("https://oss-bucket.example/", Constant.IMGURL) : ""
                , R.mipmap.default_bg, ivAklDHeadImg);
        String dateString = TimeBaseUtil.getDateString(liveDaiHuoInfo.getSelectTime(), "yyyy-MM-dd HH:mm");
        tvAklDStartTime.setText(dateString);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Each case in the switch below matches one of the ids wired to this handler.
     */
    @OnClick({2131297829, R.id.tv_aklC_startLive, R.id.tv_aklC_startTime})
    public void onClickView(View v) {
        switch (v.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.tv_aklC_startTime:
                // The picker is created lazily, and later clicks only show the cached instance.
                if (mDatePicker == null) {
                    showDatePickerView();
                } else {
                    mDatePicker.show();
                }
                break;
            case R.id.tv_aklC_startLive:
                JSONArray goodsIdArr = new JSONArray();
                // The goods id list is sent as the text of an empty JSON array, and the time is
                // the current selectTime, including any change made in the picker.
                createYuGao(goodsIdArr.toString(), liveDaiHuoInfo.getLiveKind(), liveDaiHuoInfo.getSelectTime(), liveDaiHuoInfo.getRelay(), liveDaiHuoInfo.getRoomDescribe(), liveDaiHuoInfo.getRoomName(), liveDaiHuoInfo.getRoomPicUrl());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the goods cards reload each time the screen comes back to the
        // front.
        shopShowLogical();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    private void showDatePickerView() {
        //起始时间
        String dateOne = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", liveDaiHuoInfo.getStartTime());
        // The day is rebuilt from the formatted "yyyy-MM-dd" text by splitting on '-'. The month
        // is reduced by one because Calendar months start at zero, so month text "03" becomes
        // index 2.
        String[] dataOne = dateOne.split("-");
        int oneYear = Integer.parseInt(dataOne[0]);
        int oneMonth = Integer.parseInt(dataOne[1]) - 1;
        int oneDay = Integer.parseInt(dataOne[2]);
        Calendar selectedDate = Calendar.getInstance();
        // The three-argument set changes only the year, month and day, so each of these Calendars
        // keeps the current clock's hour and minute.
        selectedDate.set(oneYear, oneMonth, oneDay);
        //当前选中时间
        Calendar selectedDateNow = Calendar.getInstance();
        String dateNow = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", liveDaiHuoInfo.getSelectTime());
        String[] dataNow = dateNow.split("-");
        int nowYear = Integer.parseInt(dataNow[0]);
        int nowMonth = Integer.parseInt(dataNow[1]) - 1;
        int nowDay = Integer.parseInt(dataNow[2]);
        selectedDateNow.set(nowYear, nowMonth, nowDay);
        //结束时间
        long str = liveDaiHuoInfo.getEndTime();
        String dateTwo = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd", str);
        String[] dataTwo = dateTwo.split("-");
        int twoYear = Integer.parseInt(dataTwo[0]);
        int twoMonth = Integer.parseInt(dataTwo[1]) - 1;
        int twoDay = Integer.parseInt(dataTwo[2]);
        Calendar selectedDateTwo = Calendar.getInstance();
        selectedDateTwo.set(twoYear, twoMonth, twoDay);
        // The confirm listener and the change listener below both store the picked time and
        // refresh the label. The time therefore updates while the wheels scroll, even if the
        // dialog is then cancelled.
        mDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelectChanged");
                long timeMillis = TimeUtils.date2Millis(date);
                liveDaiHuoInfo.setSelectTime(timeMillis);
                String dateString = TimeBaseUtil.getDateString(timeMillis, "yyyy-MM-dd HH:mm");
                tvAklDStartTime.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, true, true, false}) //年月日时分秒 的显示与否
                .isDialog(true)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                        long timeMillis = TimeUtils.date2Millis(date);
                        liveDaiHuoInfo.setSelectTime(timeMillis);
                        String dateString = TimeBaseUtil.getDateString(timeMillis, "yyyy-MM-dd HH:mm");
                        tvAklDStartTime.setText(dateString);
                    }
                })
                .setDate(selectedDateNow)
                .setRangDate(selectedDate, selectedDateTwo)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .isCyclic(false)//是否循环滚动
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(true)//点击外部dismiss
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker is shown right after it is built, so the first click opens it at once.
        mDatePicker.show();
    }

    private void createYuGao(String goodsId, int liveKind, long selectTime, int relay, String roomDescribe, String roomName, String roomPicUrl) {
        // liveMoney and roomType are fixed as "0" and the password is always empty. Only the info
        // fields vary between requests.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("liveKind", liveKind);
        map.put("liveMoney", "0");
        map.put("livePassword", "");
        map.put("liveTime", selectTime);
        map.put("relay", relay);
        map.put("roomDescribe", roomDescribe);
        map.put("roomName", roomName);
        map.put("roomPicUrl", roomPicUrl);
        map.put("roomType", "0");
        Log.e("liveLog", "result所有数据看看--==" + map.toString());
        // The map is serialised to a JSON body and posted with the common headers through
        // LiveService.bringGoods on the baseUrl8080 host.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> bringGoods = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).bringGoods(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(bringGoods, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("liveLog", "result==创建预告" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only status 200 moves on, to LiveDHDetailActivity with type 0, and this
                    // screen then closes. Any other status shows the server's msg as a toast and
                    // leaves the screen open.
                    if (object.optInt("status") == 200) {
                        Intent intent = new Intent();
                        intent.setClass(LiveDHCompleteActivity.this, LiveDHDetailActivity.class);
                        intent.putExtra("INTENT_LIVE_DAIHUO_INFO", liveDaiHuoInfo);
                        intent.putExtra("INTENT_LIVE_DAIHUO_TYPE", 0);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport or HTTP failure is only logged, with no message to the user.
                Log.e("liveLog", "result==创建预告");
            }
        });
    }

    private void shopShowLogical() {
        // The callback fills the card views from the returned list. With one item, only the first
        // card shows. The second card becomes visible only when the list has exactly two items.
        LiveShelvesListImpl mLiveShelvesListImpl = new LiveShelvesListImpl((status, data) -> {
            if (data != null && data.size() > 0) {
                LiveHJListBean.ObjBean objBean = data.get(0);
                tvAklDShopTitle.setText(objBean.getTitle());
                tvAklDShopDesc.setText(objBean.getSubhead());
                rlAklDOne.setVisibility(View.VISIBLE);
                rlAklDTwo.setVisibility(View.GONE);
                GlideUtil.setImgUrl(this, objBean.getCover(), R.mipmap.default_bg, ivAklCPicOne);
                tvAklDPriceOne.setText("￥" + objBean.getMinLivePrice());
                if (data.size() == 2) {
                    rlAklDTwo.setVisibility(View.VISIBLE);
                    LiveHJListBean.ObjBean objBean1 = data.get(1);
                    GlideUtil.setImgUrl(this, objBean1.getCover(), R.mipmap.default_bg, ivAklCPicTwo);
                    tvAklDPriceTwo.setText("￥" + objBean1.getMinLivePrice());
                }
            } else {
                tvAklDShopTitle.setText("");
                tvAklDShopDesc.setText("");
                rlAklDOne.setVisibility(View.GONE);
                rlAklDTwo.setVisibility(View.GONE);
            }
        });
        // The request starts here, and the callback above runs when the data returns.
        mLiveShelvesListImpl.getLiveListData();
    }
}
