/*
 * Shows a paged list of red packs fetched from the server and opens one when its item is tapped.
 * Pull-to-refresh and load-more both go through getRedPackList, which fills mList from the
 * response and refreshes the adapter. A failed load-more rolls the shared page counter back.
 * Opening a pack calls openRedPack. On a 200 status it plays a one-loop SVGA animation showing the
 * returned amount and reloads the list from page 1. The SVGA callback set in initListener stops
 * that animation when its single loop ends.
 */
package com.valdazo.klyz.removal.other.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.adapter.RedListAdapter;
import com.valdazo.klyz.removal.other.bean.RedListBean;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh, load-more and item-click listener, so all those callbacks work on this
 * activity's page, mList and adapter.
 */
public class RedListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, RedListAdapter.OnItemRedListClick {

    @BindView(R.id.tv_arl_gz)
    TextView tvArlGz;
    @BindView(R.id.rv_arl_recyclerView)
    RecyclerView rvArlRecyclerView;
    @BindView(R.id.srl_arl_refresh)
    SmartRefreshLayout srlArlRefresh;
    @BindView(R.id.sv_arl_openSvg)
    SVGAImageView svArlOpenSvg;
    private RedListAdapter adapter;
    /**
     * Rows shown by the adapter; cleared only when a page-1 response arrives, appended to for
     * every other page.
     */
    private List<RedListBean.ObjBean> mList;
    /**
     * 1-based page to request next: refresh sets it to 1, load-more increments it before the
     * request, and a failed load-more undoes that increment.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_list;
    }

    @Override
    protected void initView() {
        srlArlRefresh.setOnRefreshListener(this);
        srlArlRefresh.setOnLoadMoreListener(this);
        // Must run before the first fetch, since the response handler writes to mList and notifies
        // adapter.
        initHotRecycleView();
        getRedPackList(page);
    }

    @Override
    protected void initListener() {
        // Null checks guard against the bound views having been cleared by the binding's unbind.
        if (svArlOpenSvg != null) {
            svArlOpenSvg.setCallback(new SVGACallback() {
                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onFinished() {
                    if (svArlOpenSvg != null) {
                        // Reached after the single loop set in showOpenRedPack; passing true also
                        // clears the shown frame.
                        svArlOpenSvg.stopAnimation(true);
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }
            });
        }
    }

    private void initHotRecycleView() {
        mList = new ArrayList<>();
        rvArlRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getRedPackList mutates this same mList object and then calls notifyDataSetChanged; it
        // never assigns a new list.
        adapter = new RedListAdapter(this, mList);
        // Item taps come back through onItemClickView with the pack id.
        adapter.setOnItemClickListener(this);
        rvArlRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick({
            R.id.iv_arl_back
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_arl_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response handler clear mList before adding, so the list is
        // replaced rather than extended.
        page = 1;
        getRedPackList(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onFailure decrements it again so the failed page is
        // requested on the next load-more.
        page++;
        getRedPackList(page);
    }

    /**
     * 停止刷新于 加载更多
     */
    private void stopRefresh() {
        // Both finish calls run because one handler serves either gesture; the null check covers
        // responses that arrive after the views were unbound.
        if (srlArlRefresh != null) {
            srlArlRefresh.finishRefresh();
            srlArlRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClickView(String redPackId) {
        Log.e("tester", "result==id看啊看ida呀------" + redPackId);
        // Each tap sends an open request right away; the list reloads only after the server
        // answers 200.
        openRedPack(redPackId);
    }

    private void showOpenRedPack(String price, String svga) {
        try {
            SVGAParser parser = new SVGAParser(AppContext.getContext());
            // An empty name skips parsing, so nothing is shown and no error is raised.
            if (!TextUtils.isEmpty(svga)) {
                parser.parse(svga, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        // The view may have been unbound by the time parsing finishes, in which
                        // case nothing is drawn.
                        if (svArlOpenSvg != null) {
                            svArlOpenSvg.setVisibility(View.VISIBLE);
                            SVGADynamicEntity dy = new SVGADynamicEntity();
                            TextPaint drawTextAlphaName = new TextPaint();
                            drawTextAlphaName.setTextSize(50);//textSize
                            drawTextAlphaName.setFakeBoldText(true);//setFakeBoldText
                            drawTextAlphaName.setARGB(0xff, 0xff, 0xca, 0x19);//颜色
                            drawTextAlphaName.setShadowLayer(0f, 0f, 0f, 0xffffffff);

                            // The price string replaces the content of the layer keyed "psd_87"
                            // and is drawn with the paint above: size 50, fake bold, the given
                            // ARGB colour and a zero-radius shadow.
                            dy.setDynamicText(price, drawTextAlphaName, "psd_87");//文字
                            SVGADrawable drawable = new SVGADrawable(videoItem, dy);
                            svArlOpenSvg.setImageDrawable(drawable);
                            // One loop makes onFinished in initListener fire after a single play
                            // and stop the view.
                            svArlOpenSvg.setLoops(1);// 设置循环次数
                            svArlOpenSvg.startAnimation();//开始
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取看视频红包列表
     */
    private void getRedPackList(int page) {
        // The parameter page is the page this request is for; it shadows the field, which may
        // change before the response arrives.
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getRedPackList(
                RequestUtil.getHeaders(),
                page
        );

        HttpManager.get().subscriber(ob, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("tester", "获取看视频红包列表---==" + result);
                try {
                    // Called first so the refresh indicator ends even if the parsing below throws.
                    stopRefresh();
                    RedListBean bean = new Gson().fromJson(result, RedListBean.class);
                    // A non-200 status or a null obj leaves mList and the adapter untouched.
                    if (bean.getStatus() == 200 && bean.getObj() != null) {
                        // Tests the requested page rather than the field, so only a page-1
                        // response clears the list.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getObj());
                        adapter.notifyDataSetChanged();

                        // Fewer than 10 items is treated as the last page: a page 2 response with
                        // 7 items calls finishLoadMoreWithNoMoreData, so load-more stops being
                        // offered.
                        if (bean.getObj().size() < 10) {
                            srlArlRefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rolls back only a load-more, and only if no later refresh or load-more has moved
                // the field. If page 3 fails while the field is still 3, it becomes 2 and the next
                // load-more asks for 3 again. If a refresh has already set it to 1, it stays 1.
                if (page > 1 && RedListActivity.this.page == page) {
                    RedListActivity.this.page--;
                }
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Together with onSuccess and onFailure, this stops the indicator on every way the
                // request can end.
                stopRefresh();
            }
        });
    }

    /**
     * 开启红包
     */
    private void openRedPack(String id) {
        // The response carries a status, the opened amount in obj and a message in msg.
        Observable ob = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).openRedPack(
                RequestUtil.getHeaders(),
                id
        );

        HttpManager.get().subscriber(ob, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("tester", "开启红包---==" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // optString also turns a numeric status into text, so both 200 and "200"
                    // match.
                    if ("200".equals(object.optString("status"))) {
                        String price = object.optString("obj");
                        // Resets the counter because the reload below clears and refills mList
                        // from page 1; later load-mores then count on from there.
                        page = 1;
                        // The amount is wrapped in a fixed prefix and suffix and drawn into the
                        // red_open.svga animation.
                        showOpenRedPack("金额" + price + "元", "red_open.svga");
                        getRedPackList(page);
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
