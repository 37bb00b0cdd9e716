/*
 * Shows the items attached to one live record in a vertical list and lets each row send a request
 * about its item. setRoomId must supply the live record id before the fragment becomes visible,
 * because onSupportVisible reloads the list with that id every time. The adapter reports row
 * actions by position. onItemXiaJia and the two explain callbacks look the item up in mList and
 * send its id together with the live record id. On a 200 status they notify the
 * LivingExplainStateInterface listener, if one is set, and then reload the list.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LivingBabyAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.JiChuBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.trtc.shelves.inner.LivingExplainStateInterface;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LivingBabyFragment extends BaseFragment implements LivingBabyAdapter.OnItemLivingClick {


    @BindView(R.id.ll_fllB_empty)
    LinearLayout llFllBEmpty;
    @BindView(R.id.rv_fllB_recycleView)
    RecyclerView rvFllBRecycleView;
    @BindView(R.id.tv_fllB_totalNum)
    TextView tvFllBTotalNum;


    /**
     * The same list instance the adapter renders. Refills clear it and add into it in place rather
     * than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<LivingBabyBean.ObjBean> mList;
    private LivingBabyAdapter adapter;
    private int page = 1;

    private String roomId;
    /**
     * Passed as the first id to goodslist, explain and shelves. It stays null until setRoomId is
     * called, so requests made before that carry no record id.
     */
    private String liveRecordId;
    /**
     * Optional listener. Every call site checks it for null, so leaving it unset only skips the
     * notifications.
     */
    private LivingExplainStateInterface livingExplainStateInterface;

    public void setRoomId(String roomId, String liveRecordId) {
        this.roomId = roomId;
        this.liveRecordId = liveRecordId;
    }

    public void setLivingExplainStateInterface(LivingExplainStateInterface livingExplainStateInterface) {
        this.livingExplainStateInterface = livingExplainStateInterface;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_living_baby;
    }

    @Override
    protected void initView() {
        // Must run before any load or row callback, since all of them read mList.
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFllBRecycleView.setLayoutManager(layoutManager);
        adapter = new LivingBabyAdapter(mList, getActivity());
        adapter.setOnItemClickState(this);

        rvFllBRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on each visibility change, so returning to this fragment always fetches the list
        // again.
        getLivingDataList(liveRecordId);
    }

    /**
     * Called from the success, failure and completion paths, so the loading indicator is closed
     * whichever of them runs.
     */
    private void stopRefresh() {
        getLoading().closeLoading();
    }

    @Override
    public void onItemXiaJia(int position) {
        // position comes from the adapter and indexes mList directly, so it must match the list as
        // it was last refilled.
        LivingBabyBean.ObjBean bean = mList.get(position);
        setXiaJiaHttp(liveRecordId, bean);
    }

    @Override
    public void onItemSetToOn(int position) {
        LivingBabyBean.ObjBean bean = mList.get(position);
        // Both explain callbacks call the same explain endpoint with the same two ids. The boolean
        // only picks the toast and which listener method fires.
        setExplainHttp(liveRecordId, bean, true);
    }

    @Override
    public void onItemCancelJJ(int position) {
        LivingBabyBean.ObjBean bean = mList.get(position);
        setExplainHttp(liveRecordId, bean, false);
    }


    private void getLivingDataList(String liveRecordId) {

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .goodslist(RequestUtil.getHeaders(), liveRecordId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("shelves", "result正在直播的宝贝列表--==" + s);
                try {
                    stopRefresh();
                    LivingBabyBean bean = new Gson().fromJson(s, LivingBabyBean.class);
                    // Only a 200 status replaces the rows. Any other status leaves mList and the
                    // total count as they were.
                    if (200 == bean.getStatus()) {
                        List<LivingBabyBean.ObjBean> obj = bean.getObj();

                        mList.clear();
                        // A null obj still clears the list, so the count shows 0 and the empty
                        // view appears.
                        if (obj != null) {
                            mList.addAll(obj);
                        }
                        tvFllBTotalNum.setText(String.valueOf(mList.size()));
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so the list and the empty view always reflect
                // whatever mList holds at that moment.
                adapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    llFllBEmpty.setVisibility(View.GONE);
                } else {
                    llFllBEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }


    //设置宝贝是否开启 讲解功能
    private void setExplainHttp(String id, LivingBabyBean.ObjBean obj, boolean invite) {

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .explain(RequestUtil.getHeaders(), id, obj.getId());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("shelves", "设置是否讲解--==" + s);

                try {

                    JiChuBean bean = new Gson().fromJson(s, JiChuBean.class);
                    // On success the toast and the listener run before the reload. The listener
                    // therefore receives obj as it was sent, not a refreshed copy.
                    if (200 == bean.getStatus()) {
                        if (invite) {
                            ToastUtils.showShort("设置成功");
                            if (livingExplainStateInterface != null) {
                                livingExplainStateInterface.explainON(obj);
                            }
                        } else {
                            ToastUtils.showShort("取消成功");
                            if (livingExplainStateInterface != null) {
                                livingExplainStateInterface.explainOFF(obj);
                            }
                        }
                        // Refetches the whole list so every row shows the state the server now
                        // returns.
                        getLivingDataList(id);

                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private void setXiaJiaHttp(String id, LivingBabyBean.ObjBean bean) {

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .shelves(RequestUtil.getHeaders(), id, bean.getId());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("shelves", "设置上下架--==" + s);
                try {
                    // Named bean1 so that the captured parameter bean, the item that was sent,
                    // stays reachable for goodsSoleOut.
                    JiChuBean bean1 = new Gson().fromJson(s, JiChuBean.class);

                    if (200 == bean1.getStatus()) {
                        ToastUtils.showShort("下架成功");
                        if (livingExplainStateInterface != null) {
                            livingExplainStateInterface.goodsSoleOut(bean);
                        }
                        // After a success the list is fetched again, so the rows shown follow what
                        // the server returns next.
                        getLivingDataList(id);

                    } else {
                        ToastUtils.showShort(bean1.getMsg());
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }


}
