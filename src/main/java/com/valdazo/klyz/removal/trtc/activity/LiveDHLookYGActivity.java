/*
 * Shows the user's live notice read-only, with no cancel or start actions. initView requests the
 * same notice the detail screen uses and passes it straight to setData, which draws the cover and
 * start time. Every onResume reloads the goods shelf and previews the first item, plus the second
 * only when the list has exactly two. The back button is the only click handler.
 */
package com.valdazo.klyz.removal.trtc.activity;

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

import com.belnoto.common.http.RequestUtil;
import com.belnoto.core.utils.TimeBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.YuGaoDetailBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.trtc.shelves.impl.LiveShelvesListImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * 我的预造详情
 */
public class LiveDHLookYGActivity extends BaseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    /**
     * Bound to the aklC ids of this screen's own layout, although the field names match the other
     * detail screen.
     */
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

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvTitleName.setText("直播详情");
        // The notice is loaded once per initView; unlike the shelf, it is not reloaded on resume.
        getYgDetail();

    }


    /**
     * Only the back id is bound, so the switch has a single branch.
     */
    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here picks up shelf changes made on other screens when the user returns.
        shopShowLogical();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the annotated fields and connects the back handler.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_see_yg;
    }


    /**
     * 我的预造详情
     */
    public void getYgDetail() {
        // Only the headers are sent; the server chooses the notice from the caller's identity.
        Observable obsable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getMyLiveNoticeInfoByUserId(RequestUtil.getHeaders());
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
                    // A non-200 status or null obj leaves the screen on its layout defaults; parse
                    // errors are caught and printed.
                    if (bean.getStatus() == 200) {
                        if (bean.getObj() != null) {
                            YuGaoDetailBean.ObjBean obj = bean.getObj();
                            // The bean is passed in directly rather than stored, so this screen
                            // keeps no notice state.
                            setData(obj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置前布局数据
     */
    private void setData(YuGaoDetailBean.ObjBean dataObj) {
        //刷新图片
        GlideUtil.setImgUrl(this, !TextUtils.isEmpty(dataObj.getRoomPicUrl()) ?
                dataObj.getRoomPicUrl().replace("https://oss.example/", Constant.IMGURL) : "", R.mipmap.default_bg, ivAklDHeadImg);
        //刷新开始时间
        String starTime = dataObj.getStartDatetime();
        // The start time is shown with the pattern yyyy-MM-dd HH:mm, from year down to minute.
        String dataString = TimeBaseUtil.getDateString(starTime, "yyyy-MM-dd HH:mm");
        tvAklDStartTime.setText(dataString);
    }

    /**
     * 实时显示货架上的前两个
     */
    private void shopShowLogical() {
        new LiveShelvesListImpl((num, list) -> {
            // Unlike the detail screen, the item count from num is not shown here.
            if (list != null && list.size() > 0) {
                LiveHJListBean.ObjBean obj = list.get(0);
                tvAklDShopTitle.setText(obj.getTitle());
                tvAklDShopDesc.setText(obj.getSubhead());
                rlAklDOne.setVisibility(View.VISIBLE);
                // The second slot is reset to hidden on each refresh so a stale second item
                // disappears when the list shrinks.
                rlAklDTwo.setVisibility(View.GONE);
                GlideUtil.setImgUrl(LiveDHLookYGActivity.this, obj.getCover(), R.mipmap.default_bg, ivAklCPicOne);
                tvAklDPriceOne.setText("￥" + obj.getMinLivePrice());
                // Only a list of exactly two fills the second slot; longer lists show just the
                // first item.
                if (list.size() == 2) {
                    rlAklDTwo.setVisibility(View.VISIBLE);
                    LiveHJListBean.ObjBean obj1 = list.get(1);
                    GlideUtil.setImgUrl(LiveDHLookYGActivity.this, obj1.getCover(), R.mipmap.default_bg, ivAklCPicTwo);
                    tvAklDPriceTwo.setText("￥" + obj1.getMinLivePrice());
                }
            } else {
                // A null or empty list clears the text and hides both slots.
                tvAklDShopTitle.setText("");
                tvAklDShopDesc.setText("");
                rlAklDOne.setVisibility(View.GONE);
                rlAklDTwo.setVisibility(View.GONE);
            }
        }).getLiveListData();
    }
}
