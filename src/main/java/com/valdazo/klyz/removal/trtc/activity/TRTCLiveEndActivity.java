/*
 * Shows the summary screen after a live broadcast ends. initView reads recordId, roomid and
 * numzhang from the launching intent and shows a loading spinner. It then starts a summary request
 * 1500 ms later, with the activity itself as the callback. liveEndAuthorHttpSuccess parses the
 * JSON reply with Gson and fills the totals and up to three contributor slots. The fail and
 * complete callbacks only close the spinner. The back, close and view buttons either finish the
 * activity or open a share dialog for the same record.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.bean.AnchorExitLiveInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveEndAuthorHttpCallback;
import com.valdazo.klyz.removal.trtc.dialog.ShareLiveDialog;
import com.valdazo.klyz.removal.trtc.impl.LiveEndAuthorHttpImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @描述 直播结束页面
 */

public class TRTCLiveEndActivity extends BaseActivity implements LiveEndAuthorHttpCallback {
    @BindView(R.id.tv_ale_time)
    TextView tvAleTime;
    @BindView(R.id.tv_ale_watch_people)
    TextView tvAleWatchPeople;
    @BindView(R.id.tv_ale_hot_money)
    TextView tvAleHotMoney;
    @BindView(R.id.tv_ale_add_people)
    TextView tvAleAddPeople;
    /**
     * Shown only when the reply lists no contributing users; rlAleClientPic is its counterpart, so
     * after a status 200 reply exactly one of the two is visible.
     */
    @BindView(R.id.ll_ale_not_money)
    LinearLayout llAleNotMoney;
    @BindView(R.id.iv_ale_level_one)
    CircleImageView ivAleLevelOne;
    @BindView(R.id.tv_ale_first_nick_name)
    TextView tvAleFirstNickName;
    @BindView(R.id.tv_ale_first_hot_money)
    TextView tvAleFirstHotMoney;
    @BindView(R.id.ll_ale_first_hot)
    LinearLayout llAleFirstHot;
    @BindView(R.id.iv_ale_level_two)
    CircleImageView ivAleLevelTwo;
    @BindView(R.id.tv_ale_second_nick_name)
    TextView tvAleSecondNickName;
    @BindView(R.id.tv_ale_second_hot_money)
    TextView tvAleSecondHotMoney;
    @BindView(R.id.ll_ale_second_hot)
    LinearLayout llAleSecondHot;
    @BindView(R.id.iv_ale_level_three)
    CircleImageView ivAleLevelThree;
    @BindView(R.id.tv_ale_third_nick_name)
    TextView tvAleThirdNickName;
    @BindView(R.id.tv_ale_third_hot_money)
    TextView tvAleThirdHotMoney;
    @BindView(R.id.ll_ale_client_pic)
    LinearLayout rlAleClientPic;
    /**
     * Slots for the first three contributors; unused slots are set INVISIBLE rather than GONE, so
     * the filled ones keep their positions in the row.
     */
    @BindView(R.id.top_one)
    RelativeLayout rlTopOne;
    @BindView(R.id.top_two)
    RelativeLayout rlTopTwo;
    @BindView(R.id.top_three)
    RelativeLayout rlTopThree;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.tv_gift)
    TextView mTvGift;
    @BindView(R.id.tv_hb)
    TextView mTvHb;

    /**
     * Identifies the finished broadcast: it is sent in the summary request and, together with
     * numzhang, passed to the share dialog.
     */
    private String recordId;
    private String numzhang;
    private String roomid;
    private long livetime;//直播时长

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_end;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing extra, so a launch without "recordId" passes
        // null on to both the request and the share dialog.
        recordId = getIntent().getStringExtra("recordId");
        roomid = getIntent().getStringExtra("roomid");
        numzhang = getIntent().getStringExtra("zhang");
        // The spinner stays up until one of liveEndAuthorHttpSuccess, liveEndAuthorHttpFail or
        // complete closes it.
        getLoading().showLoading();
        // The request starts 1500 ms after initView rather than at once, so the spinner shows for
        // at least that long; its results come back through the callback methods below.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEndAuthorHttpImpl liveEndAuthorHttp = new LiveEndAuthorHttpImpl(TRTCLiveEndActivity.this);
                liveEndAuthorHttp.liveEndAuthorHttp(recordId);
            }
        }, 1500);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Back and close both just finish the activity; the view button opens the share dialog with
     * the values read in initView.
     */
    @OnClick({R.id.btn_ale_back, R.id.iv_ale_close, R.id.btn_ale_view})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ale_back:
            case R.id.iv_ale_close:
                finish();
                break;
            case R.id.btn_ale_view:
                ShareLiveDialog shareLiveDialog = new ShareLiveDialog(this, numzhang, recordId);
                shareLiveDialog.showDialog();
                break;
        }
    }

    /**
     * Fills the screen only when the parsed status is 200; for any other status the spinner is
     * closed and the views keep their layout defaults.
     */
    @Override
    public void liveEndAuthorHttpSuccess(String data) {
        try {
            getLoading().closeLoading();
            // Any exception from parsing or from a null obj or list element is caught at the end,
            // so a malformed reply leaves the screen partly filled instead of crashing.
            Gson gson = new Gson();
            AnchorExitLiveInfo bean = gson.fromJson(data, AnchorExitLiveInfo.class);
            if (bean.getStatus() == 200) {
                tvAleTime.setText("" + bean.getObj().getCountTime());
                tvAleHotMoney.setText(bean.getObj().getTotalFire());
                tvAleAddPeople.setText(String.valueOf(bean.getObj().getNewFans()));
                tvAleWatchPeople.setText(String.valueOf(bean.getObj().getMaxpv()));
                mTvLikeNum.setText(String.valueOf(bean.getObj().getGiveNum()));
                mTvGift.setText(String.valueOf(bean.getObj().getGiftNum()));
                mTvHb.setText(String.valueOf(bean.getObj().getRedPackNum()));
                //判断是否有贡献用户
                if (bean.getObj().getSeedUserList() != null
                        && bean.getObj().getSeedUserList().size() > 0) {
                    // Each branch fills as many slots as there are entries, in list order, and
                    // hides the rest; for example, size 2 puts items 0 and 1 into slots one and
                    // two and makes slot three INVISIBLE.
                    int size = bean.getObj().getSeedUserList().size();
                    if (size == 1) {
                        AnchorExitLiveInfo.ObjBean.SeedUserListBean oneBean = bean.getObj().getSeedUserList().get(0);
                        GlideUtil.setImgUrl(this, oneBean.getPhoto(), ivAleLevelOne);
                        tvAleFirstNickName.setText(oneBean.getNickName());
                        tvAleFirstHotMoney.setText(oneBean.getBasicPrice());
                        rlTopOne.setVisibility(View.VISIBLE);
                        rlTopTwo.setVisibility(View.INVISIBLE);
                        rlTopThree.setVisibility(View.INVISIBLE);
                    }
                    if (size == 2) {
                        AnchorExitLiveInfo.ObjBean.SeedUserListBean oneBean = bean.getObj().getSeedUserList().get(0);
                        AnchorExitLiveInfo.ObjBean.SeedUserListBean twoBean = bean.getObj().getSeedUserList().get(1);
                        GlideUtil.setImgUrl(this, oneBean.getPhoto(), ivAleLevelOne);
                        GlideUtil.setImgUrl(this, twoBean.getPhoto(), ivAleLevelTwo);
                        tvAleFirstNickName.setText(oneBean.getNickName());
                        tvAleSecondNickName.setText(twoBean.getNickName());
                        tvAleFirstHotMoney.setText(oneBean.getBasicPrice());
                        tvAleSecondHotMoney.setText(twoBean.getBasicPrice());
                        rlTopOne.setVisibility(View.VISIBLE);
                        rlTopTwo.setVisibility(View.VISIBLE);
                        rlTopThree.setVisibility(View.INVISIBLE);
                    }
                    if (size == 3) {
                        AnchorExitLiveInfo.ObjBean.SeedUserListBean oneBean = bean.getObj().getSeedUserList().get(0);
                        AnchorExitLiveInfo.ObjBean.SeedUserListBean twoBean = bean.getObj().getSeedUserList().get(1);
                        AnchorExitLiveInfo.ObjBean.SeedUserListBean threeBean = bean.getObj().getSeedUserList().get(2);
                        GlideUtil.setImgUrl(this, oneBean.getPhoto(), ivAleLevelOne);
                        GlideUtil.setImgUrl(this, twoBean.getPhoto(), ivAleLevelTwo);
                        GlideUtil.setImgUrl(this, threeBean.getPhoto(), ivAleLevelThree);
                        tvAleFirstNickName.setText(oneBean.getNickName());
                        tvAleSecondNickName.setText(twoBean.getNickName());
                        tvAleThirdNickName.setText(threeBean.getNickName());
                        tvAleFirstHotMoney.setText(oneBean.getBasicPrice());
                        tvAleSecondHotMoney.setText(twoBean.getBasicPrice());
                        tvAleThirdHotMoney.setText(threeBean.getBasicPrice());
                        rlTopOne.setVisibility(View.VISIBLE);
                        rlTopTwo.setVisibility(View.VISIBLE);
                        rlTopThree.setVisibility(View.VISIBLE);
                    }
                    // Reached for any non-empty list: the empty-state panel is removed and the
                    // contributor panel shown.
                    llAleNotMoney.setVisibility(View.GONE);
                    rlAleClientPic.setVisibility(View.VISIBLE);
                } else {
                    llAleNotMoney.setVisibility(View.VISIBLE);
                    rlAleClientPic.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request only removes the spinner; no message is shown and every view keeps its
     * default text.
     */
    @Override
    public void liveEndAuthorHttpFail(String data) {
        getLoading().closeLoading();
    }

    /**
     * Closes the spinner as well, so it is removed whichever of the callbacks runs.
     */
    @Override
    public void complete() {
        getLoading().closeLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
