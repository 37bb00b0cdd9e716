/*
 * Shows a two-tab record screen, where the shared type string ("0" or "1") picks which list,
 * adapter, RecyclerView and page counter are active. initView wires both lists, then requests the
 * header summary (gettitle) and the first page (getlist) for the starting tab. Tab clicks switch
 * type, swap which RecyclerView is visible, fetch the list only when that tab is still empty, and
 * always fetch the header again. Pull-to-refresh sets the active tab's page to 1 and load-more
 * increments it before calling getlist. getlist's callbacks stop the refresh indicators, then
 * either replace or append the list, or on failure roll the page back.
 */
package com.valdazo.klyz.removal.im.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.RedenvelopesShouAdapter;
import com.valdazo.klyz.removal.im.adapter.RedenvelopesfaAdapter;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.Fahongbao;
import com.valdazo.klyz.removal.im.mode.Hongtitle;
import com.valdazo.klyz.removal.im.mode.Shoubao;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包记录
 */

public class RecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.zongmoney)
    TextView zongmoney;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.rev)
    RecyclerView rev;
    @BindView(R.id.xian_pin)
    TextView xianPin;
    @BindView(R.id.pinshouqi)
    LinearLayout pinshouqi;
    @BindView(R.id.xian_pu)
    TextView xianPu;
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.putong)
    LinearLayout putong;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rev1)
    RecyclerView rev1;

    /**
     * Passed to RedenvelopesShouAdapter in initView. getlist changes this same list in place and
     * then calls notifyDataSetChanged, so it is never replaced with a new list.
     */
    private List<Shoubao.ObjBean> shoumlist = new ArrayList<>();
    private RedenvelopesShouAdapter adapter;

    /**
     * Passed to RedenvelopesfaAdapter in initView and changed in place by getlist, the same way as
     * shoumlist.
     */
    private List<Fahongbao.ObjBean> falist = new ArrayList<>();
    private RedenvelopesfaAdapter faadapter;

    /**
     * Set only by the two tab click handlers. It decides which page counter, list and response
     * class getlist uses, and it is sent as a parameter in both requests.
     */
    private String type = "0";// 0收 1发
    /**
     * Page counter for type "0", starting at 1. onRefresh resets it, onLoadMore increments it, and
     * a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Page counter for type "1", kept separately so each tab keeps its own paging position.
     */
    private int page1 = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redenvelopes_record;
    }

    @Override
    protected void initView() {
        // Passing 0 clears any system UI visibility flags on the window's decor view.
        getWindow().getDecorView().setSystemUiVisibility(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rev.setLayoutManager(layoutManager);
        adapter = new RedenvelopesShouAdapter(this, shoumlist);
        rev.setAdapter(adapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        rev1.setLayoutManager(layoutManager1);
        faadapter = new RedenvelopesfaAdapter(this, falist);
        rev1.setAdapter(faadapter);

        // Both first requests run while type is still "0", so the screen opens on the rev /
        // shoumlist tab.
        gettitle();//标题总额
        getlist();
    }

    /**
     * Fetches the header summary for the current type. Only a status of 200 updates the total, the
     * nickname line (with a suffix string chosen by type) and the avatar; any other status changes
     * nothing and shows no message. A request failure shows the message as a toast.
     */
    public void gettitle() {
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .redDetail(RequestUtil.getHeaders(), type);

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String stringBaseModel) {
                        Hongtitle s = new Gson().fromJson(stringBaseModel, Hongtitle.class);
                        if (s.getStatus() == 200) {
                            zongmoney.setText(s.getObj().getPeasSum() + getString(R.string.str_gda_huo_dou));
                            // type is read when the response arrives, not when the request was
                            // sent.
                            if ("0".equals(type)) {
                                nickname.setText(s.getObj().getNickName() + getString(R.string.gsd_red));
                            } else {
                                nickname.setText(s.getObj().getNickName() + getString(R.string.gfc_red));
                            }
                            GlideUtil.setImUserImg(RecordActivity.this, s.getObj().getPhoto(), img);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    public void getlist() {
        // The page and type are captured so the failure handler can roll back the counter that
        // this request actually advanced. Example: on tab "0", load-more raises page from 2 to 3
        // and the request fails; page still equals 3, so it drops back to 2 and the next load-more
        // asks for 3 again. If a refresh has already reset page to 1, it is left as it is.
        final int currentPage = type.equals("0") ? page : page1;
        final String reqType = type;
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrl8080)
                .getApiService(ImServiceApi.class)
                .redDetailList(RequestUtil.getHeaders()
                        , type, currentPage + "");

        HttpManager.get()
                .subscriber(observable, new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String stringBaseModel) {
                        // unbind sets refreshLayout to null, so a response arriving after that
                        // skips these calls. Both finish calls are made because the callback
                        // cannot tell whether a refresh or a load-more started the request.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                        if (type.equals("0")) {
                            Shoubao s = new Gson().fromJson(stringBaseModel, Shoubao.class);
                            if (s.getStatus() == 200) {
                                // Page 1 comes from a refresh or the first load, so it replaces
                                // the list; any later page is appended. For example, pages 1 and 2
                                // of ten items each give twenty rows, and a refresh then brings
                                // the count back to ten.
                                if (page == 1)
                                    shoumlist.clear();
                                shoumlist.addAll(s.getObj());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Fahongbao s = new Gson().fromJson(stringBaseModel, Fahongbao.class);
                            if (s.getStatus() == 200) {
                                if (page1 == 1)
                                    falist.clear();
                                falist.addAll(s.getObj());
                                faadapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                        // The check for a page above 1 keeps a failed first page from moving the
                        // counter to 0.
                        if (currentPage > 1) {
                            if (reqType.equals("0")) {
                                if (page == currentPage) page = currentPage - 1;
                            } else if (page1 == currentPage) {
                                page1 = currentPage - 1;
                            }
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }


    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        pinshouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianPin.setVisibility(View.VISIBLE);
                xianPu.setVisibility(View.GONE);
                tv_shou.setTextColor(getResources().getColor(R.color.color_ED5151));
                tv_send.setTextColor(getResources().getColor(R.color.color_ff999));
                tv_shou.setTextSize(17);
                tv_send.setTextSize(15);
                tv_shou.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_send.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                type = "0";
                rev.setVisibility(View.VISIBLE);
                rev1.setVisibility(View.GONE);
                // The list is fetched only when empty, so switching back to a tab keeps its loaded
                // rows and page counter. The header is fetched every time because its content
                // depends on type.
                if (shoumlist.size() == 0) {
                    getlist();
                }
                gettitle();
            }
        });
        putong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianPu.setVisibility(View.VISIBLE);
                xianPin.setVisibility(View.GONE);
                tv_shou.setTextColor(getResources().getColor(R.color.color_ff999));
                tv_send.setTextColor(getResources().getColor(R.color.color_ED5151));
                tv_shou.setTextSize(15);
                tv_send.setTextSize(17);
                tv_shou.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_send.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                type = "1";
                rev.setVisibility(View.GONE);
                rev1.setVisibility(View.VISIBLE);
                if (falist.size() == 0) {
                    getlist();
                }
                gettitle();
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the active tab's counter advances; getlist then reads that counter to build the
        // request.
        if (type.equals("0")) {
            page = page + 1;
        } else {
            page1 = page1 + 1;
        }
        getlist();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes getlist clear the active list before adding the new results.
        if (type.equals("0")) {
            page = 1;
        } else {
            page1 = 1;
        }
        getlist();
    }

}
