/*
 * Shows an anchor's end-of-live summary. initView reads the launch extras. If isRelaySuccess is
 * true, it hides both stat rows and sends no request. Otherwise it shows a loading view and, 1500
 * ms later, asks LiveEndAuthorHttpImpl for the stats of recordId, with this activity as the
 * callback. A success response is parsed with Gson, and the text fields are filled only when the
 * status is 200. Every callback closes the loading view.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.bean.AnchorExitLiveInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveEndAuthorHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.LiveEndAuthorHttpImpl;
import com.google.gson.Gson;

public class TRTCAnchorEndActivity extends BaseActivity implements LiveEndAuthorHttpCallback {
    private String recordId;
    private String roomid;
    private String numzhang;
    private int liveRoomType;
    private boolean isRelaySuccess;
    @BindView(R.id.tv_ale_title)
    TextView tvAleTitle;
    @BindView(R.id.tv_aklE_desc)
    TextView tvAklEDesc;
    @BindView(R.id.tv_aklE_zbTime)
    TextView tvAklEZbTime;
    @BindView(R.id.tv_aklE_gzNum)
    TextView tvAklEGzNum;
    @BindView(R.id.tv_aklE_xzFansNum)
    TextView tvAklEXzFansNum;
    @BindView(R.id.ll_aklE_one)
    LinearLayout llAklEOne;
    @BindView(R.id.tv_aklE_dzNum)
    TextView tvAklEDzNum;
    @BindView(R.id.tv_aklE_giftIncome)
    TextView tvAklEGiftIncome;
    @BindView(R.id.tv_aklE_sendScore)
    TextView tvAklESendScore;
    @BindView(R.id.ll_aklE_two)
    LinearLayout llAklETwo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_exit;
    }

    @Override
    protected void initView() {
        recordId = getIntent().getStringExtra("recordId");
        roomid = getIntent().getStringExtra("roomid");
        numzhang = getIntent().getStringExtra("zhang");
        // Defaults to -1 when the extra is absent.
        liveRoomType = getIntent().getIntExtra("liveRoomType", -1);
        // A missing extra counts as false, which leads to the network request path.
        isRelaySuccess = getIntent().getBooleanExtra("isRelaySuccess", false);
        if (isRelaySuccess) {
            llAklEOne.setVisibility(View.INVISIBLE);
            llAklETwo.setVisibility(View.INVISIBLE);

        } else {
            // This loading view stays up until liveEndAuthorHttpSuccess, liveEndAuthorHttpFail or
            // complete closes it.
            getLoading().showLoading();
            // The request is posted on the handler from getHandler() and runs 1500 ms later;
            // recordId is read from the field when the Runnable runs.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LiveEndAuthorHttpImpl liveEndAuthorHttpImpl = new LiveEndAuthorHttpImpl(TRTCAnchorEndActivity.this);
                    liveEndAuthorHttpImpl.liveEndAuthorHttp(recordId);
                }
            }, 1500);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_aklE_exit})
    public void viewOnClick(View view) {
        if (view.getId() == R.id.ll_aklE_exit) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void liveEndAuthorHttpSuccess(String message) {
        // Any exception from parsing or from a null bean or obj is caught and printed, leaving the
        // stat texts as they were; the loading view has already been closed by then.
        try {
            getLoading().closeLoading();
            Gson gson = new Gson();
            AnchorExitLiveInfo bean = gson.fromJson(message, AnchorExitLiveInfo.class);
            // A status other than 200 leaves every stat view untouched.
            if (bean.getStatus() == 200) {
                AnchorExitLiveInfo.ObjBean obj = bean.getObj();
                tvAklEZbTime.setText(obj.getCountTime());
                // Numeric values go through String.valueOf so the TextView displays the number
                // itself, while the count time and total fire are set as returned.
                tvAklEGzNum.setText(String.valueOf(obj.getMaxpv()));
                tvAklEXzFansNum.setText(String.valueOf(obj.getNewFans()));
                tvAklEDzNum.setText(String.valueOf(obj.getGiveNum()));
                tvAklEGiftIncome.setText(obj.getTotalFire());
                tvAklESendScore.setText(String.valueOf(obj.getRedPackNum()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void liveEndAuthorHttpFail(String msg) {
        // On failure only the loading view is closed, so the stat fields keep their layout
        // defaults.
        getLoading().closeLoading();
    }

    @Override
    public void complete() {
        getLoading().closeLoading();
    }
}
