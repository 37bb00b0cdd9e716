/*
 * Lets the user edit the live price of each spec of one shelf good and submit them all in one
 * request. initView reads the goodsObj extra, shows its cover, title and stock, and loads the spec
 * list into mList by goods id. Pull-to-refresh reloads that list; load-more is disabled. Tapping
 * complete turns every row into a ChangePriceInfo, preferring the input price stored on each
 * ObjBean, and posts them. A 200 reply sets result code 101 and closes the screen.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.ChangePriceInfo;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LiveSetPriceAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.GuiGeInfoBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.JiChuBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveShelvesSetPriceActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ll_aklSP_top)
    LinearLayout llAklSPTop;
    @BindView(R.id.iv_aklSP_img)
    ImageView ivAklSPImg;
    @BindView(R.id.tv_aklSP_title)
    TextView tvAklSPTitle;
    @BindView(R.id.tv_aklSP_kuCun)
    TextView tvAklSPKuCun;
    @BindView(R.id.rv_aklSP_recycleView)
    RecyclerView rvAklSPRecycleView;
    @BindView(R.id.rl_aklSP_refreshLayout)
    SmartRefreshLayout rlAklSPRefreshLayout;

    /**
     * Spec rows shown by the adapter and read back on submit; getData clears and refills it.
     */
    private List<GuiGeInfoBean.ObjBean> mList;
    /**
     * Request payload rebuilt from mList on every submit.
     */
    private List<ChangePriceInfo> parmList;
    private LiveSetPriceAdapter adapter;
    /**
     * Good passed in by the caller; null when the extra is missing.
     */
    private LiveHJListBean.ObjBean goodsObj;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_set_price;
    }

    @Override
    protected void initView() {
        parmList = new ArrayList<>();

        goodsObj = (LiveHJListBean.ObjBean) getIntent().getSerializableExtra("goodsObj");
        mList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAklSPRecycleView.setLayoutManager(linearLayoutManager);
        adapter = new LiveSetPriceAdapter(mList, this);
        rvAklSPRecycleView.setAdapter(adapter);

        // Without the extra the header stays empty and no spec request is sent, so the list stays
        // empty.
        if (goodsObj != null) {
            GlideUtil.setImgUrl(this, goodsObj.getCover(), R.mipmap.default_bg, ivAklSPImg);
            tvAklSPTitle.setText(goodsObj.getTitle());
            tvAklSPKuCun.setText("库存：" + goodsObj.getTotalInventoryNum());
            getData(goodsObj.getGoodsId());
        }
    }

    @Override
    protected void initListener() {
        rlAklSPRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; getData sends no page parameters, so the spec list arrives
        // in one response and onLoadMore does nothing.
        rlAklSPRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_aklSP_complete})
    public void onClickView(View v) {
        int id = v.getId();
        // Back closes without submitting, so prices typed into the list are dropped.
        if (id != com.belnoto.common.R.id.iv_back) {
            if (id == R.id.tv_aklSP_complete) {
                // Cleared first so repeated taps do not resend rows from an earlier attempt.
                parmList.clear();
                //全部转换成从新设置的价格再次传
                for (int i = 0; i < mList.size(); i++) {
                    GuiGeInfoBean.ObjBean objBean = mList.get(i);

                    ChangePriceInfo changePriceInfo = new ChangePriceInfo();
                    // Commission rates are sent as strings through String.valueOf; the other
                    // fields are copied as the bean holds them.
                    changePriceInfo.setBuyCommissionRate(String.valueOf(objBean.getBuyCommissionRate()));
                    changePriceInfo.setCostPrice(objBean.getCostPrice());
                    changePriceInfo.setId(objBean.getId());
                    changePriceInfo.setIntegralDeductionAmount(objBean.getIntegralDeductionAmount());

                    // A null or empty input keeps the current live price, so untouched rows are
                    // sent unchanged: a row with live price 99 and no input sends 99, one with
                    // input 88 sends 88.
                    String inputPrice = objBean.getInputNewPrice();
                    if(TextUtils.isEmpty(inputPrice)){
                        changePriceInfo.setLivePrice(objBean.getLivePrice());
                    }else {
                        changePriceInfo.setLivePrice(inputPrice);
                    }

                    changePriceInfo.setLiveShareCommissionRate(String.valueOf(objBean.getLiveShareCommissionRate()));
                    changePriceInfo.setOriginalPrice(objBean.getOriginalPrice());
                    changePriceInfo.setPresentPrice(objBean.getPresentPrice());
                    changePriceInfo.setRelayShareCommissionRate(String.valueOf(objBean.getRelayShareCommissionRate()));

                    parmList.add(changePriceInfo);
                }

                // An empty spec list sends nothing, so tapping complete then has no visible
                // effect.
                if (parmList.size() > 0) {
                    changePrice(parmList);
                }
            }
        } else {
            finish();
        }
    }


    /**
     * 修改价格接口
     *
     * @param datas
     */
    private void changePrice(List<ChangePriceInfo> datas) {
        // The whole list goes as one JSON array, one element per spec.
        String param = new Gson().toJson(datas);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Observable connectObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).setPrice(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(connectObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("devlog", "批量修改价格--==" + result);
                try {
                    JiChuBean bean = new Gson().fromJson(result, JiChuBean.class);
                    if (200 == bean.getStatus()) {
                        ToastUtils.showShort("修改成功");

                        // Result code 101 is set before finishing so the caller can tell that
                        // prices were saved.
                        setResult(101);
                        finish();
                    } else {
                        // On a non-200 status the screen stays open with the edits intact, so the
                        // user can submit again.
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed reply is only logged and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh replaces every ObjBean in mList, so any prices typed but not yet submitted are
        // lost.
        if (goodsObj != null) {
            getData(goodsObj.getGoodsId());
        }
    }

    /**
     * 停止刷新或者加载
     */
    private void stopRefresh() {
        if (rlAklSPRefreshLayout != null) {
            rlAklSPRefreshLayout.finishRefresh();
            rlAklSPRefreshLayout.finishLoadMore();
        }
        this.getLoading().closeLoading();
    }

    /**
     * 获取规格接口数据
     */
    private void getData(String goodsId) {
        // The goods id is passed as a plain argument, not as a JSON body.
        Observable connectObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getGuiGeList(RequestUtil.getHeaders(), goodsId);
        HttpManager.get().subscriber(connectObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Spinners stop before parsing so they end even if parsing throws.
                    stopRefresh();
                    GuiGeInfoBean bean = new Gson().fromJson(result, GuiGeInfoBean.class);

                    // Cleared before the status check, so a non-200 reply leaves an empty list
                    // rather than the previous rows.
                    mList.clear();
                    if (bean.getStatus() == 200) {
                        mList.addAll(bean.getObj());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Completion also stops the spinner, as in the other callbacks.
                stopRefresh();
            }
        });
    }
}
