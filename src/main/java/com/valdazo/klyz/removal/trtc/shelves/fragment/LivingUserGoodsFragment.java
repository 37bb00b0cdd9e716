/*
 * A fragment that lists the goods of one live recording, reloads them from the server each time it
 * becomes visible, and lets the viewer open a product detail page or the order list. The room
 * identifiers arrive through setRoomId, are saved in the instance state bundle and are restored
 * from it when the fragment is recreated. initView hands mList to the adapter, and
 * getLivingDataList later refills that same list before it redraws. Tapping an item routes to
 * product detail with a JumpOrderConfirmBean built from the stored room fields.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LivingBabyUserGoodsAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.ui.product.bean.yuncang.JumpOrderConfirmBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LivingUserGoodsFragment extends BaseFragment implements LivingBabyUserGoodsAdapter.OnItemLivingUserGoods {

    /**
     * The four view fields below are assigned by LivingUserGoodsFragment_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.tv_fluG_totalNum)
    TextView tvFluGTotalNum;
    @BindView(R.id.ll_fluG_order)
    LinearLayout llFluGOrder;
    @BindView(R.id.rv_fluG_recycleView)
    RecyclerView rvFluGRecycleView;
    @BindView(R.id.ll_fluG_empty)
    LinearLayout llFluGEmpty;

    /**
     * This is the same list object given to the adapter in initView; getLivingDataList clears and
     * refills it in place instead of replacing it.
     */
    private List<LivingBabyBean.ObjBean> mList;
    private LivingBabyUserGoodsAdapter adapter;
    private String liveRecordId;
    private String liveUserId;
    private String liveRoomName;
    private String liveRoomNo;
    /**
     * Chooses whether relayUserId or an empty string is sent as the rebroadcast anchor id when
     * leaving for product detail.
     */
    private boolean isRelayEnter = false;
    private String relayUserId;

    /**
     * Stores the identifiers used by the goods request and by navigation; onSupportVisible reads
     * liveRecordId, so the values set here are the ones the first load sends.
     */
    public void setRoomId(String recordId, String liveUserId, String liveRoomName, String liveRoomNo,
                          boolean isRelayEnter, String relayUserId) {
        this.liveRecordId = recordId;
        this.liveUserId = liveUserId;
        this.liveRoomName = liveRoomName;
        this.liveRoomNo = liveRoomNo;
        this.isRelayEnter = isRelayEnter;
        this.relayUserId = relayUserId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so values from setRoomId are kept; after
        // recreation they come back under the same keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            liveRecordId = savedInstanceState.getString("liveRecordId");
            liveUserId = savedInstanceState.getString("liveUserId");
            liveRoomName = savedInstanceState.getString("liveRoomName");
            liveRoomNo = savedInstanceState.getString("liveRoomNo");
            isRelayEnter = savedInstanceState.getBoolean("isRelayEnter");
            relayUserId = savedInstanceState.getString("relayUserId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must stay identical to the ones read in onCreate, or the values are lost
        // after recreation.
        outState.putString("liveRecordId", liveRecordId);
        outState.putString("liveUserId", liveUserId);
        outState.putString("liveRoomName", liveRoomName);
        outState.putString("liveRoomNo", liveRoomNo);
        outState.putBoolean("isRelayEnter", isRelayEnter);
        outState.putString("relayUserId", relayUserId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFluGRecycleView.setLayoutManager(layoutManager);

        adapter = new LivingBabyUserGoodsAdapter(mList, getActivity());
        adapter.setOnItemClickState(this);
        rvFluGRecycleView.setAdapter(adapter);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_living_user_goods;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // The list is requested again on every visibility, so returning to this fragment refreshes
        // the goods and the count.
        getLivingDataList(liveRecordId);
    }

    private void stopRefresh() {
        // This can run up to three times per request, because success, failure and completion each
        // call it.
        getLoading().closeLoading();
    }

    @Override
    public void onItemGoBuy(int position) {
        // TextUtils.isEmpty is true for both null and "", so an item without a goods id does
        // nothing when tapped.
        if (!TextUtils.isEmpty(mList.get(position).getGoodsId())) {
            ARouter.getInstance().build("/product/detail/path").withString("goodsId", mList.get(position).getGoodsId())
                    .withInt("fromType", 2)
                    .withSerializable("liveInfo", getJumpOrderConfirmBean(isRelayEnter))
                    .navigation();
        }
    }

    /**
     * 直播跳转产品详情
     */
    private JumpOrderConfirmBean getJumpOrderConfirmBean(boolean isRelay) {
        JumpOrderConfirmBean jumpOrderConfirmBean = new JumpOrderConfirmBean();
        // Source and the fromType extra are fixed values and do not depend on the room fields.
        jumpOrderConfirmBean.setSource(2);
        if (isRelay) {
            jumpOrderConfirmBean.setRebroadcastAnchorId(relayUserId);
        } else {
            jumpOrderConfirmBean.setRebroadcastAnchorId("");//转播主播id，若为非转播直播传空字符串
        }
        jumpOrderConfirmBean.setLiveRoomName(liveRoomName);
        jumpOrderConfirmBean.setLiveRoomId(liveRoomNo);//直播间id
        jumpOrderConfirmBean.setLiveRecordId(liveRecordId);
        jumpOrderConfirmBean.setLiveUserId(liveUserId);
        return jumpOrderConfirmBean;
    }

    @OnClick({R.id.ll_fluG_order})
    public void onClickView(View view) {
        // Only the order layout is wired to this handler by the binding class.
        if (view.getId() == R.id.ll_fluG_order) {//查看订单
            ARouter.getInstance().build("/order/user/list/path").navigation();
        }
    }

    //数据请求
    private void getLivingDataList(String liveRecordId) {
        // Fetches the goods of this live record from the baseUrl8080 service, sending the common
        // request headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .goodslist(RequestUtil.getHeaders(), liveRecordId);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("chenqi", "result" + "正在直播的宝贝列表--==" + result);
                try {
                    // Closing the loading indicator before parsing means it still closes when the
                    // JSON turns out to be malformed.
                    stopRefresh();
                    LivingBabyBean entity = new Gson().fromJson(result, LivingBabyBean.class);
                    // Only a 200 status replaces the list; on another status the old items and
                    // count stay, but the redraw and empty-view toggle below still run.
                    if (200 == entity.getStatus()) {//状态码==200
                        List<LivingBabyBean.ObjBean> objList = entity.getObj();
                        // The list is cleared even when obj is null, so a null payload shows an
                        // empty list and a count of "0".
                        mList.clear();
                        if (objList != null) {
                            mList.addAll(objList);
                        }

                        tvFluGTotalNum.setText(String.valueOf(mList.size()));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // This runs after the try block even when parsing failed, so the adapter always
                // redraws from whatever mList currently holds.
                adapter.notifyDataSetChanged();

                // For example, 3 items hide the empty layout, while 0 items show it.
                if (mList.size() > 0) {
                    llFluGEmpty.setVisibility(View.GONE);
                } else {
                    llFluGEmpty.setVisibility(View.VISIBLE);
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

}
