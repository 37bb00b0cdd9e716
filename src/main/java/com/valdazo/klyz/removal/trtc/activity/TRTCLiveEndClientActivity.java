/*
 * Shows the end-of-live screen for a viewer. initView reads the anchor's details and follow state
 * from the launching Intent and fills the header. After 1500 ms it starts a stats request, passing
 * this activity as the callback. liveEndClientHttpSuccess parses the returned JSON and fills up to
 * three ranked rows. The follow button sends a follow or unfollow request through
 * FollowPresentLive, chosen by the shared isAttention string; insertFollow and cancelFollow update
 * that string and the button icon only when the status is "200". GetGifRecord fills the same rows
 * by calling LiveService through HttpManager directly.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.AudienceFinishBean;
import com.valdazo.klyz.removal.trtc.callback.LiveEndClientHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentLive;
import com.valdazo.klyz.removal.trtc.impl.LiveEndClientHttpImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the view for FollowPresentLive and as the result callback for LiveEndClientHttpImpl, so
 * network results come back into the methods below.
 */
public class TRTCLiveEndClientActivity extends BaseActivity implements FollowView, LiveEndClientHttpCallback {

    @BindView(R.id.tv_alec_nick_name)
    TextView tvAlecNickName;
    @BindView(R.id.tv_alec_id)
    TextView tvAlecId;
    @BindView(R.id.btn_alec_attention)
    Button btnAlecAttention;
    @BindView(R.id.iv_alec_level_one)
    CircleImageView ivAlecLevelOne;
    @BindView(R.id.tv_alec_first_nick_name)
    TextView tvAlecFirstNickName;
    @BindView(R.id.tv_alec_first_hot_money)
    TextView tvAlecFirstHotMoney;
    @BindView(R.id.ll_alec_first_hot)
    LinearLayout llAlecFirstHot;
    @BindView(R.id.iv_alec_level_two)
    CircleImageView ivAlecLevelTwo;
    @BindView(R.id.tv_alec_second_nick_name)
    TextView tvAlecSecondNickName;
    @BindView(R.id.tv_alec_second_hot_money)
    TextView tvAlecSecondHotMoney;
    @BindView(R.id.iv_alec_level_three)
    CircleImageView ivAlecLevelThree;
    @BindView(R.id.tv_alec_third_nick_name)
    TextView tvAlecThirdNickName;
    @BindView(R.id.tv_alec_third_hot_money)
    TextView tvAlecThirdHotMoney;
    @BindView(R.id.rl_alec_client_pic)
    RelativeLayout rlAlecClientPic;
    @BindView(R.id.iv_alec_head_pic)
    GifImageView ivAlecHeadPic;
    @BindView(R.id.top_one)
    RelativeLayout rlTopOne;
    @BindView(R.id.top_two)
    RelativeLayout rlTopTwo;
    @BindView(R.id.top_three)
    RelativeLayout rlTopThree;
    /**
     * Sent, together with anchorId, in both stats requests.
     */
    private String recordId;
    /**
     * Decides which request a click on the follow button sends. It changes only after a "200"
     * reply, so a failed request leaves both this value and the icon as they were.
     */
    private String isAttention;
    /**
     * Created in initView with this activity as its view, so its results come back through
     * insertFollow and cancelFollow.
     */
    private FollowPresentLive followPresent;
    /**
     * Identifies the anchor in the follow requests, in the stats requests and in the profile
     * Intent.
     */
    private String anchorId;
    private String anchorNo;
    private String anchorPhoto;
    private String anchorName;

    /**
     * The base class inflates this layout. The ButterKnife fields are only usable after that
     * binding has run.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_end_client;
    }

    @Override
    protected void initListener() {

    }

    /**
     * All fields come from Intent extras. The header is filled at once, but the ranking is
     * requested after a delay.
     */
    @Override
    protected void initView() {
        followPresent = new FollowPresentLive(this);
        /**
         * "1" 已关注，"0" 未关注
         */
        isAttention = getIntent().getStringExtra("isAttention");
        anchorId = getIntent().getStringExtra("anchorId");
        recordId = getIntent().getStringExtra("recordId");
        anchorNo = getIntent().getStringExtra("anchorNo");
        anchorPhoto = getIntent().getStringExtra("anchorPhoto");
        anchorName = getIntent().getStringExtra("anchorName");
        // Requires the isAttention extra, because equals is called on it. Any value other than "1"
        // shows the not-followed icon.
        if (isAttention.equals("1")) {
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_attention);
        } else {
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_unattention);
        }
        GlideUtil.setUserImgUrl(TRTCLiveEndClientActivity.this, anchorPhoto, ivAlecHeadPic);
        tvAlecNickName.setText(anchorName);
        // For example, an anchorNo of "1024" is shown as "ID:1024".
        tvAlecId.setText("ID:" + anchorNo);
        // Posts the stats request to run 1500 ms after initView, not right away.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new request object is made on each run, with this activity as its
                // LiveEndClientHttpCallback.
                LiveEndClientHttpImpl liveEndClientHttp = new LiveEndClientHttpImpl(TRTCLiveEndClientActivity.this);
                liveEndClientHttp.liveEndClientHttp(anchorId, recordId);
            }
        }, 1500);

    }

    /**
     * Left empty. Follow state here comes only from the Intent and from the insert/cancel
     * callbacks.
     */
    @Override
    public void complete() {

    }

    @Override
    public void isFocus(String result) {

    }

    /**
     * Only an exact "200" status counts as success. Any other status shows the failure toast and
     * keeps the current state.
     */
    @Override
    public void insertFollow(StatusBean statusBean) {
        if (statusBean.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gma_already_gz));
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_attention);
            isAttention = "1";
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    /**
     * Mirrors insertFollow: on "200" it sets the state to "0" and the icon to not-followed.
     * Otherwise it only shows a toast.
     */
    @Override
    public void cancelFollow(StatusBean statusBean) {
        if (statusBean.getStatus().equals("200")) {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_gz_cancel));
            isAttention = "0";
            btnAlecAttention.setBackgroundResource(R.mipmap.icon_live_end_unattention);
        } else {
            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }


    /**
     * Bound by the generated binding to four views. Each click is routed here by view id.
     */
    @OnClick({R.id.iv_alec_close, R.id.btn_alec_attention, R.id.btn_alec_view, R.id.btn_alec_back})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            //点击关闭
            case R.id.iv_alec_close:
                finish();
                break;
            //点击关注or取消关注
            case R.id.btn_alec_attention:
                //未关注，点击关注
                if (isAttention.equals("0")) {
                    // Any isAttention other than "0", including "1", takes the cancel branch.
                    follow();
                } else {
                    //已关注，点击取关
                    cancel();
                }
                break;
            //点击查看
            case R.id.btn_alec_view:
                //跳到主播个人主页
                Intent intent = new Intent(TRTCLiveEndClientActivity.this, PersonalHomePageActivity.class);
                // The profile screen receives the anchor under the key "INTENT_OTHER_USER_ID".
                intent.putExtra("INTENT_OTHER_USER_ID", anchorId);
                startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so pressing
                // back on the profile does not return here.
                finish();
                break;
            //点击返回
            case R.id.btn_alec_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Sends the raw map to insertFollow. cancel() instead wraps its map with
     * RequestUtil.getRequestData, so the two requests are shaped differently.
     */
    private void follow() {
        Map map = new HashMap<>();
        // The current user's id comes from UserInfoCache, so a logged-in user bean is needed here.
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", anchorId);
        followPresent.insertFollow(map);
    }

    private void cancel() {
        Map<String, Object> param = new HashMap<>();
        param.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        param.put("relatedPerson", anchorId);
        // Constant.default_page is passed as an extra argument when the request data is built.
        followPresent.cancelFollow(RequestUtil.getRequestData(param, Constant.default_page));
    }


    /**
     * Blocks the calling thread for 1500 ms. It then posts recordId, userId and anchorId as a JSON
     * body to getLiveInfoForAudience, and its success handler fills the same ranking rows as
     * liveEndClientHttpSuccess.
     */
    public void GetGifRecord() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("anchorId", anchorId);
        // The parameter map is wrapped by RequestUtil before it is turned into JSON.
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        // The body is sent as UTF-8 JSON built from the wrapped map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable<AudienceFinishBean> observable = HttpManager.get().getApiService(LiveService.class).getLiveInfoForAudience(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<AudienceFinishBean>(this) {
            @Override
            public void onSuccess(AudienceFinishBean audienceFinishBean) {
                try {
                    // A status other than "200" leaves the ranking rows untouched.
                    if (audienceFinishBean.getStatus().equals("200")) {
                        // A null or empty seed list skips all view updates.
                        if (audienceFinishBean.getObj().getSeedUserList() != null && audienceFinishBean.getObj().getSeedUserList().size() > 0) {
                            int size = audienceFinishBean.getObj().getSeedUserList().size();
                            // Only sizes 1, 2 and 3 have a branch. With 4 or more entries no
                            // branch runs, and the rows keep their layout state.
                            if (size == 1) {
                                AudienceFinishBean.ObjBean.SeedUserListBean oneBean = audienceFinishBean.getObj().getSeedUserList().get(0);
                                GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, oneBean.getPhoto(), ivAlecLevelOne);
                                tvAlecFirstNickName.setText(oneBean.getNickName());
                                // The price is shown as its String.valueOf text, with no
                                // formatting.
                                tvAlecFirstHotMoney.setText(String.valueOf(oneBean.getBasicPrice()));
                                rlTopOne.setVisibility(View.VISIBLE);
                                // INVISIBLE keeps the empty rows' space, so the first row stays in
                                // place when fewer than three entries come back.
                                rlTopTwo.setVisibility(View.INVISIBLE);
                                rlTopThree.setVisibility(View.INVISIBLE);

                            } else if (size == 2) {
                                AudienceFinishBean.ObjBean.SeedUserListBean oneBean = audienceFinishBean.getObj().getSeedUserList().get(0);
                                AudienceFinishBean.ObjBean.SeedUserListBean twoBean = audienceFinishBean.getObj().getSeedUserList().get(1);
                                GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, oneBean.getPhoto(), ivAlecLevelOne);
                                GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, twoBean.getPhoto(), ivAlecLevelTwo);
                                tvAlecFirstNickName.setText(oneBean.getNickName());
                                tvAlecSecondNickName.setText(twoBean.getNickName());
                                tvAlecFirstHotMoney.setText(String.valueOf(oneBean.getBasicPrice()));
                                tvAlecSecondHotMoney.setText(String.valueOf(twoBean.getBasicPrice()));

                                rlTopOne.setVisibility(View.VISIBLE);
                                rlTopTwo.setVisibility(View.VISIBLE);
                                rlTopThree.setVisibility(View.INVISIBLE);
                            } else if (size == 3) {
                                AudienceFinishBean.ObjBean.SeedUserListBean oneBean = audienceFinishBean.getObj().getSeedUserList().get(0);
                                AudienceFinishBean.ObjBean.SeedUserListBean twoBean = audienceFinishBean.getObj().getSeedUserList().get(1);
                                AudienceFinishBean.ObjBean.SeedUserListBean threeBean = audienceFinishBean.getObj().getSeedUserList().get(2);
                                GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, oneBean.getPhoto(), ivAlecLevelOne);
                                GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, twoBean.getPhoto(), ivAlecLevelTwo);
                                GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, threeBean.getPhoto(), ivAlecLevelThree);
                                tvAlecFirstNickName.setText(oneBean.getNickName());
                                tvAlecSecondNickName.setText(twoBean.getNickName());
                                tvAlecThirdNickName.setText(threeBean.getNickName());

                                tvAlecFirstHotMoney.setText(String.valueOf(oneBean.getBasicPrice()));
                                tvAlecSecondHotMoney.setText(String.valueOf(twoBean.getBasicPrice()));
                                tvAlecThirdHotMoney.setText(String.valueOf(threeBean.getBasicPrice()));
                                rlTopOne.setVisibility(View.VISIBLE);
                                rlTopTwo.setVisibility(View.VISIBLE);
                                rlTopThree.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply, such as a null obj, is printed and
                    // the screen is left as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int e, String message) {
                // The failure message is shown as it is, in a short toast.
                ToastUtils.showShort(message);

            }
        });
    }

    /**
     * Reached through LiveEndClientHttpCallback after the delayed request in initView. The JSON
     * string is parsed with a fresh Gson into AudienceFinishBean.
     */
    @Override
    public void liveEndClientHttpSuccess(String jsonString) {
        try {
            Gson gson = new Gson();
            AudienceFinishBean audienceFinishBean = gson.fromJson(jsonString, AudienceFinishBean.class);
            // Same status rule as in GetGifRecord: only "200" updates the rows.
            if (audienceFinishBean.getStatus().equals("200")) {
                if (audienceFinishBean.getObj().getSeedUserList() != null && audienceFinishBean.getObj().getSeedUserList().size() > 0) {
                    int size = audienceFinishBean.getObj().getSeedUserList().size();
                    // For example, a list of two entries fills rows one and two and hides row
                    // three. A list of three shows all three rows.
                    if (size == 1) {
                        AudienceFinishBean.ObjBean.SeedUserListBean oneBean = audienceFinishBean.getObj().getSeedUserList().get(0);
                        GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, oneBean.getPhoto(), ivAlecLevelOne);
                        tvAlecFirstNickName.setText(oneBean.getNickName());
                        tvAlecFirstHotMoney.setText(String.valueOf(oneBean.getBasicPrice()));
                        rlTopOne.setVisibility(View.VISIBLE);
                        // The rows left empty are made invisible rather than gone, so the first
                        // row keeps its position.
                        rlTopTwo.setVisibility(View.INVISIBLE);
                        rlTopThree.setVisibility(View.INVISIBLE);

                    } else if (size == 2) {
                        AudienceFinishBean.ObjBean.SeedUserListBean oneBean = audienceFinishBean.getObj().getSeedUserList().get(0);
                        AudienceFinishBean.ObjBean.SeedUserListBean twoBean = audienceFinishBean.getObj().getSeedUserList().get(1);
                        GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, oneBean.getPhoto(), ivAlecLevelOne);
                        GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, twoBean.getPhoto(), ivAlecLevelTwo);
                        tvAlecFirstNickName.setText(oneBean.getNickName());
                        tvAlecSecondNickName.setText(twoBean.getNickName());
                        tvAlecFirstHotMoney.setText(String.valueOf(oneBean.getBasicPrice()));
                        tvAlecSecondHotMoney.setText(String.valueOf(twoBean.getBasicPrice()));

                        rlTopOne.setVisibility(View.VISIBLE);
                        rlTopTwo.setVisibility(View.VISIBLE);
                        rlTopThree.setVisibility(View.INVISIBLE);
                    } else if (size == 3) {
                        AudienceFinishBean.ObjBean.SeedUserListBean oneBean = audienceFinishBean.getObj().getSeedUserList().get(0);
                        AudienceFinishBean.ObjBean.SeedUserListBean twoBean = audienceFinishBean.getObj().getSeedUserList().get(1);
                        AudienceFinishBean.ObjBean.SeedUserListBean threeBean = audienceFinishBean.getObj().getSeedUserList().get(2);
                        GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, oneBean.getPhoto(), ivAlecLevelOne);
                        GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, twoBean.getPhoto(), ivAlecLevelTwo);
                        GlideUtil.setImgUrl(TRTCLiveEndClientActivity.this, threeBean.getPhoto(), ivAlecLevelThree);
                        tvAlecFirstNickName.setText(oneBean.getNickName());
                        tvAlecSecondNickName.setText(twoBean.getNickName());
                        tvAlecThirdNickName.setText(threeBean.getNickName());

                        tvAlecFirstHotMoney.setText(String.valueOf(oneBean.getBasicPrice()));
                        tvAlecSecondHotMoney.setText(String.valueOf(twoBean.getBasicPrice()));
                        tvAlecThirdHotMoney.setText(String.valueOf(threeBean.getBasicPrice()));
                        rlTopOne.setVisibility(View.VISIBLE);
                        rlTopTwo.setVisibility(View.VISIBLE);
                        rlTopThree.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON or missing fields end up here. The trace is printed and the ranking
            // rows stay unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so a failed stats request leaves the ranking rows as the layout defines them.
     */
    @Override
    public void liveEndClientHttpFail(String s) {

    }
}
