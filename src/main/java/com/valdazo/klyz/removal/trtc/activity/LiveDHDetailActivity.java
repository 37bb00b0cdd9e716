/*
 * Shows the current user's scheduled live notice and lets them cancel it or start the broadcast
 * from it. initView fetches the notice, keeps it in dataObj and draws its cover and start time; it
 * also starts a one-shot location request whose listener writes the city and then detaches itself.
 * Every onResume reloads the goods shelf, showing the item count and the first one or two items.
 * The cancel and start actions do nothing until dataObj has arrived, and each finishes the screen
 * on success; start-live first posts the server's reply on EventBus.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.utils.TimeBaseUtil;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.logical.LocationService;
import com.valdazo.klyz.removal.study.event.KeyboardVisibleEvent;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.YuGaoDetailBean;
import com.valdazo.klyz.removal.trtc.callback.StartLiveHttpCallback;
import com.valdazo.klyz.removal.trtc.impl.StartYGLiveHttpImpl;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.trtc.shelves.impl.LiveShelvesListImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预造详情
 */
public class LiveDHDetailActivity extends BaseActivity {
    /**
     * Title-bar text that initView turns into the grey cancel-notice button; clicks route to
     * deleteYuGao through onClickView.
     */
    @BindView(R.id.tv_incomeDetails)
    TextView tvIncomeDetails;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_aklD_headImg)
    ImageView ivAklDHeadImg;
    @BindView(R.id.cv_aklD_card)
    CardView cvAklDCard;
    @BindView(R.id.tv_aklD_shopTitle)
    TextView tvAklDShopTitle;
    @BindView(R.id.tv_aklD_shopDesc)
    TextView tvAklDShopDesc;
    @BindView(R.id.rl_aklD_one)
    RelativeLayout rlAklDOne;
    @BindView(R.id.iv_aklD_picOne)
    ImageView ivAklDPicOne;
    @BindView(R.id.tv_aklD_priceOne)
    TextView tvAklDPriceOne;
    @BindView(R.id.rl_aklD_two)
    RelativeLayout rlAklDTwo;
    @BindView(R.id.iv_aklD_picTwo)
    ImageView ivAklDPicTwo;
    @BindView(R.id.tv_aklD_priceTwo)
    TextView tvAklDPriceTwo;
    @BindView(R.id.tv_aklD_startTime)
    TextView tvAklDStartTime;
    @BindView(R.id.iv_aklD_right)
    ImageView ivAklDRight;
    @BindView(R.id.tv_aklD_share)
    TextView tvAklDShare;
    @BindView(R.id.tv_aklD_startLive)
    TextView tvAklDStartLive;
    /**
     * Filled only by mListener with the city from the first usable location fix.
     */
    @BindView(R.id.tv_aklD_location)
    TextView tvAklDLocation;
    /**
     * Shows the shelf item count from shopShowLogical and, like ivAklDRight, opens the shelf list
     * when tapped.
     */
    @BindView(R.id.tv_aklD_goods)
    TextView tvAklDGoods;

    /**
     * Taken from the application in getLocalData and used again by mListener to unregister and
     * stop after one callback.
     */
    private LocationService locationService;
    /**
     * One-shot listener: whatever the result, it removes itself and stops the service, so the city
     * is written at most once per getLocalData call.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a server-error fix leaves the location text unchanged, but the
            // service is still stopped below.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                String city = location.getCity();
                tvAklDLocation.setText(city);
            }

            if (locationService != null) {
                locationService.unregisterListener(mListener);
                locationService.stop();
            }
        }
    };
    /**
     * The notice loaded by getYgDetail; it stays null until a status-200 reply with a non-null obj
     * arrives, and both the cancel and start-live handlers return early while it is null.
     */
    private YuGaoDetailBean.ObjBean dataObj;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvTitleName.setText("直播详情");
        // The title-bar extra text is made visible here because this screen uses it as the cancel
        // button.
        tvIncomeDetails.setVisibility(View.VISIBLE);
        tvIncomeDetails.setText("取消直播");
        tvIncomeDetails.setTextColor(Color.parseColor("#969697"));
        // Notice loading and location lookup run in parallel; neither waits for the other.
        getYgDetail();
        getLocalData();
    }

    private void getLocalData() {
        // The location service is shared through the application; this screen registers its own
        // listener on it before starting it.
        locationService = ((BaseApplication) getApplication()).getLocationService();
        this.locationService.registerListener(this.mListener);
        this.locationService.start();// 定位SDK
    }

    @OnClick({R.id.iv_back, R.id.tv_aklD_share, R.id.tv_aklD_startLive, R.id.iv_aklD_right, R.id.tv_aklD_goods, R.id.tv_incomeDetails})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_incomeDetails:
                // Each guarded action checks the fast-click helper first, then dataObj, so a tap
                // before the notice loads is silently ignored.
                if (NoFastClickUtils.isFastDoubleClick()) return;
                if (dataObj == null) return;
                deleteYuGao(dataObj.getId());
                break;
            case R.id.tv_aklD_startLive:
                // Starts the broadcast with the loaded notice's goods id and notice id; the screen
                // closes on success inside startLive.
                if (NoFastClickUtils.isFastDoubleClick()) return;
                if (dataObj == null) return;
                //开始直播-关闭当前页面
                startLive(dataObj.getGoodsId(), dataObj.getId());
                break;
            // Both the arrow and the goods-count text open the shelf list by router path; on
            // return, onResume refreshes the preview.
            case R.id.iv_aklD_right:
            case R.id.tv_aklD_goods:
                //跳转商品货架列表页
                ARouter.getInstance().build("/live/shelves/list/path").navigation();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than once in initView keeps the shelf preview current after
        // the user edits the shelf and comes back.
        shopShowLogical();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the annotated view fields and connects the OnClick handler to the
        // listed ids.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_detail;
    }

    /**
     * 设置前布局数据
     */
    private void setData() {
        //刷新图片
        GlideUtil.setImgUrl(this, !TextUtils.isEmpty(dataObj.getRoomPicUrl()) ?
                dataObj.getRoomPicUrl().replace("https://oss.example/", Constant.IMGURL) : "", R.mipmap.default_bg, ivAklDHeadImg);
        //刷新开始时间
        String starTime = dataObj.getStartDatetime();
        // setData expects dataObj to be set; it also swaps the fixed OSS prefix of the cover URL
        // for Constant.IMGURL and passes an empty URL when the notice has no cover.
        String dataString = TimeBaseUtil.getDateString(starTime, "yyyy-MM-dd HH:mm");
        tvAklDStartTime.setText(dataString);
    }

    /**
     * 我的预造详情
     */
    public void getYgDetail() {
        // Only the request headers are sent; no notice id is passed, so the reply is the notice
        // the server ties to the signed-in user.
        Observable obsable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getMyLiveNoticeInfoByUserId(RequestUtil.getHeaders());
        // Network failures show the server message as a toast; dataObj is left untouched.
        HttpManager.get().subscriber(obsable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(String response) {
                Log.e("liveLog", "result==我预告详情-----------" + response);
                try {
                    Gson gson = new Gson();
                    YuGaoDetailBean bean = gson.fromJson(response, YuGaoDetailBean.class);
                    // A non-200 status or missing obj keeps dataObj null, which leaves the cancel
                    // and start buttons inert; any parse error is caught and only printed.
                    if (bean.getStatus() == 200) {
                        if (bean.getObj() != null) {
                            dataObj = bean.getObj();
                            setData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 实时删除我的预造
     */
    private void deleteYuGao(String id) {
        // The request body is a JSON object with the single key noticeId.
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", id);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable obsable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .deleteMyLiveNotice(RequestUtil.getHeaders(), params);
        HttpManager.get().subscriber(obsable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String response) {
                Log.e("liveLog", "result==刪除我的直播预告" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when status is missing, so a malformed reply is treated as a
                    // failure and its msg (empty if absent) is toasted.
                    if (jsonObject.optInt("status") == 200) {
                        ToastUtils.showShort("预告取消成功");
                        // Closing the screen after a successful cancel keeps the user from acting
                        // on a notice that no longer exists.
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //开始直播
    private void startLive(String goodsId, String noticeId) {
        // The loading overlay opened here is closed by startLiveFail or complete.
        getLoading().showLoading();
        // The request is sent with the literal "[]" as the first argument and the notice id as the
        // second.
        new StartYGLiveHttpImpl(new StartLiveHttpCallback() {
            @Override
            public void startLiveSuccess(String data) {
                getLoading().showLoading();
                // Subscribers elsewhere receive the server data string inside this event before
                // this screen finishes.
                KeyboardVisibleEvent event = new KeyboardVisibleEvent(false, 0, 1, data);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void startLiveFail(String message) {
                getLoading().closeLoading();
            }

            @Override
            public void complete() {
                getLoading().closeLoading();
            }
        }).startYGLiveHttp("[]", noticeId);
    }

    //货架列表
    private void shopShowLogical() {
        // The callback gets the total item count and the item list; for a count of 3 the goods
        // text reads 共3件.
        new LiveShelvesListImpl((num, list) -> {
            tvAklDGoods.setText("共" + num + "件");
            if (list != null && list.size() > 0) {
                LiveHJListBean.ObjBean obj = list.get(0);
                tvAklDShopTitle.setText(obj.getTitle());
                tvAklDShopDesc.setText(obj.getSubhead());
                rlAklDOne.setVisibility(View.VISIBLE);
                // The second slot is hidden first so that an item left from an earlier resume
                // disappears when the list has shrunk.
                rlAklDTwo.setVisibility(View.GONE);
                GlideUtil.setImgUrl(LiveDHDetailActivity.this, obj.getCover(), R.mipmap.default_bg, ivAklDPicOne);
                tvAklDPriceOne.setText("￥" + obj.getMinLivePrice());
                // The second slot is filled only when the list holds exactly two items; with three
                // or more, only the first is previewed.
                if (list.size() == 2) {
                    rlAklDTwo.setVisibility(View.VISIBLE);
                    LiveHJListBean.ObjBean obj1 = list.get(1);
                    GlideUtil.setImgUrl(LiveDHDetailActivity.this, obj1.getCover(), R.mipmap.default_bg, ivAklDPicTwo);
                    tvAklDPriceTwo.setText("￥" + obj1.getMinLivePrice());
                }
            } else {
                // A null or empty list clears the first item's text and hides both preview slots.
                tvAklDShopTitle.setText("");
                tvAklDShopDesc.setText("");
                rlAklDOne.setVisibility(View.GONE);
                rlAklDTwo.setVisibility(View.GONE);
            }
        }).getLiveListData();
    }
}
