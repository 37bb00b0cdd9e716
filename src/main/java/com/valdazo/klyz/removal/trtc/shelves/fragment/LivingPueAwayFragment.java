/*
 * Lists the items fetched for the cached user's id and lets the user pick some and send their ids,
 * with the live record id, in one request. onSupportVisible fetches the list each time the
 * fragment is shown. Each row carries its own selection flag, isSelectImg. onItemClick, the
 * select-all toggle in onClickView and a successful send all change that flag in mList before
 * telling the adapter. The edit label's text doubles as the select-all state: onClickView reads it
 * to decide which way to toggle, and onItemClick rewrites it from the count of selected rows.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LivingHjAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.AddBabyGoodsBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.JiChuBean;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivingPueAwayFragment extends BaseFragment implements LivingHjAdapter.OnItemShelvesChooseClick {


    @BindView(R.id.tv_fllH_totalNum)
    TextView tvFllHTotalNum;
    @BindView(R.id.rv_fllH_recycleView)
    RecyclerView rvFllHRecycleView;
    @BindView(R.id.ll_fllH_empty)
    LinearLayout llFllHEmpty;
    @BindView(R.id.tv_fllH_edit)
    TextView tvFllHEdit;


    /**
     * The same instance the adapter renders. Selection lives on the beans held here, so a refill
     * replaces both the rows and their flags.
     */
    private List<LiveHJListBean.ObjBean> mList;
    private LivingHjAdapter adapter;

    private String roomId;
    private String liveRecordId;

    public void setRoomId(String roomId, String liveRecordId) {
        this.roomId = roomId;
        this.liveRecordId = liveRecordId;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_living_hj;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFllHRecycleView.setLayoutManager(layoutManager);

        adapter = new LivingHjAdapter(mList, getActivity());
        // Method reference to this fragment's own onItemClick, so row taps toggle selection here.
        adapter.setOnItemClickState(this::onItemClick);

        rvFllHRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_fllH_putAway, R.id.tv_fllH_edit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_fllH_putAway:
                //上架直播间货架
                List<String> idList = new ArrayList<>();
                // Collects ids in list order. For example, with three rows where rows 0 and 2 are
                // selected, idList becomes [id0, id2].
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelectImg()) {
                        idList.add(mList.get(i).getId());
                    }
                }
                // With nothing selected, no request is sent and only a toast is shown.
                if (idList.size() < 1) {
                    ToastUtils.showShort("请选择需要上架的宝贝");
                    return;
                }

                AddBabyGoodsBean bean = new AddBabyGoodsBean();
                bean.setIds(idList);
                bean.setLiveRecordId(liveRecordId);
                shangJiaHttp(bean);

                break;

            case R.id.tv_fllH_edit:
                // With an empty list the label is left unchanged, since there is nothing to
                // select.
                if (mList.size() == 0) {
                    return;
                }
                // The label text is the state. When it reads 全选, every row is selected and the
                // label flips to 取消全选; any other text clears every row and flips the label back.
                if ("全选".equals(tvFllHEdit.getText().toString().trim())) {
                    tvFllHEdit.setText("取消全选");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelectImg(true);
                    }

                } else {
                    tvFllHEdit.setText("全选");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelectImg(false);
                    }

                }
                // One full refresh after the loop rather than one refresh per row.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        getLiveListData();
    }

    private void stopRefresh() {
        getLoading().closeLoading();
    }


    @Override
    public void onItemClick(int position) {
        // Toggles the tapped row, then recounts all rows so the label matches. For example, with 3
        // rows and 2 selected, tapping the third gives a count of 3, equal to the size 3, and the
        // label becomes 取消全选. Tapping a selected row instead gives 1 of 3 and the label becomes
        // 全选.
        mList.get(position).setSelectImg(!mList.get(position).isSelectImg());
        adapter.notifyDataSetChanged();

        int allSelectNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelectImg()) {
                allSelectNum = allSelectNum + 1;
            }
        }

        if (allSelectNum == mList.size()) {
            tvFllHEdit.setText("取消全选");
        } else {
            tvFllHEdit.setText("全选");
        }
    }


    private void getLiveListData() {

        // The body asks for page 1 with 50 per page, filtered by the cached user's id, with an
        // empty keyword and fixed sort values. No other page is ever requested.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 50);
        map.put("anchorId", UserInfoCache.getUserBean().getId());
        map.put("keyword", "");
        map.put("sortType", 0);
        map.put("sortField", 1);


        String json = GsonUtil.mapToJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .liveHjList(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("shelves", "result直播间货架列表--==" + s);
                try {
                    stopRefresh();
                    LiveHJListBean bean = new Gson().fromJson(s, LiveHJListBean.class);
                    // A non-200 status shows the server message and keeps the old rows.
                    if (200 == bean.getStatus()) {
                        mList.clear();
                        mList.addAll(bean.getObj());
                        tvFllHTotalNum.setText(String.valueOf(mList.size()));
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so the empty view matches what mList now holds.
                adapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    llFllHEmpty.setVisibility(View.GONE);
                } else {
                    llFllHEmpty.setVisibility(View.VISIBLE);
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

    private void shangJiaHttp(AddBabyGoodsBean bean) {


        // Gson writes the bean's ids and liveRecordId into the JSON body.
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .shangJiaGoods(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("shelves", "result直播间货架列表--==" + s);
                try {
                    stopRefresh();
                    JiChuBean bean = new Gson().fromJson(s, JiChuBean.class);
                    if (200 == bean.getStatus()) {

                        ToastUtils.showShort("上架成功");
                        // On success every selection is cleared locally. The list itself is not
                        // fetched again.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelectImg(false);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Closes the loading indicator on failure as well, so it does not stay open after
                // a failed send.
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

}
