/*
 * Manages the anchor's live-room shelf goods, with paging, selection and deletion, for one of
 * three tabs chosen by typePos. getLiveListData requests 50 items per page for the cached user's
 * id. It clears mList on page 1, then keeps all items (typePos 0), items whose getCloudWarehouse()
 * is not "1" (typePos 1), or only those equal to "1" (typePos 2). Each item's selection state is
 * mirrored by goods id into mMap, which the host passes in through setEditGoodsInterface. That
 * call must come before any response or item tap, because mMap and editGoodsInterface are used
 * there without null checks. deleteData removes selected items locally and, for deleteType 0,
 * sends their ids to removeGoods.
 */
package com.valdazo.klyz.removal.trtc.shelves.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesFyDetailActivity;
import com.valdazo.klyz.removal.trtc.shelves.activity.LiveShelvesSetPriceActivity;
import com.valdazo.klyz.removal.trtc.shelves.adapter.LiveShelvesAdapter;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.trtc.shelves.inner.EditGoodsInterface;
import com.valdazo.klyz.removal.util.GsonUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @case 货架商品管理
 */
public class LiveShelvesFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, LiveShelvesAdapter.OnItemClickState {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty_search_user)
    LinearLayout layoutEmpty;

    @BindView(R.id.rv_fls_recycleView)
    RecyclerView rvFlsRecycleView;

    private int page = 1;
    private LiveShelvesAdapter adapter;
    private List<LiveHJListBean.ObjBean> mList;
    /**
     * Receives each item toggle and each successful list load. Only the load path checks it for
     * null.
     */
    private EditGoodsInterface editGoodsInterface;
    /**
     * Chooses the filter applied to each loaded page (0, 1 or 2) and gates allChooseLogical and
     * getAllChooseState.
     */
    private int typePos;
    /**
     * Map from goods id to selected state, held by reference, so writes here are visible to
     * whoever supplied it.
     */
    private Map<String, Boolean> mMap;
    /**
     * Reused across deletions. It is cleared only at the start of a deleteType 0 call.
     */
    private JSONArray delJsonArray = new JSONArray();
    private boolean isGetData = false;
    /**
     * Stores the host's callback, tab index and shared selection map. It must be called before
     * data loads or taps, as described above.
     */
    public void setEditGoodsInterface(EditGoodsInterface editGoodsInterface,
                                      int typePos,Map<String, Boolean> map) {
        this.editGoodsInterface = editGoodsInterface;
        this.typePos = typePos;
        this.mMap = map;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_shelves;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlsRecycleView.setLayoutManager(manager);
        adapter = new LiveShelvesAdapter(mList, getActivity());
        adapter.setOnItemClickState(this);
        rvFlsRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A failed or non-200 response steps page back down in the callbacks below.
        page++;
        getLiveListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getLiveListData();
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Lazy first load. It repeats on each visibility change until the first response arrives.
        if (!isGetData) {
            getLiveListData();
        }
    }
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        getLoading().closeLoading();
    }

    @Override
    public void onClickFY(int position) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), LiveShelvesFyDetailActivity.class);
        LiveHJListBean.ObjBean objBean = mList.get(position);
        intent.putExtra("goodsObj", objBean);
        startActivity(intent);
    }

    @Override
    public void onClickSetPrice(int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LiveShelvesSetPriceActivity.class);
        LiveHJListBean.ObjBean objBean = mList.get(position);
        intent.putExtra("goodsObj", objBean);
        // Request code 100 pairs with the check in onActivityResult. Only a result of 101 triggers
        // a reload.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            // Reloads from the first page so the edited price replaces the stale entry instead of
            // adding a duplicate.
            page = 1;
            getLiveListData();
        }
    }

    /**
     * Requires initView to have created the adapter.
     */
    public void setClickEditState(boolean clickEditState) {
        adapter.setEditState(clickEditState);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Flips the tapped item's selection, redraws, reports the item to the host, and then
        // records the new state under its goods id in mMap.
        mList.get(position).setSelectImg(!mList.get(position).isSelectImg());
        adapter.notifyDataSetChanged();
        editGoodsInterface.editGoods(typePos, mList.get(position));
        mMap.put(mList.get(position).getGoodsId(), mList.get(position).isSelectImg());
    }

    /**
     * 全选逻辑
     */
    public void allChooseLogical(int type, boolean isAllChoose) {
        // Type 0 selects or clears every item in any fragment. Types 1 and 2 act only when they
        // match this fragment's typePos. For example, allChooseLogical(2, true) on a typePos 1
        // fragment changes nothing.
        switch (type) {
            case 0:
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelectImg(isAllChoose);
                    mMap.put(mList.get(i).getGoodsId(), isAllChoose);
                }
                adapter.notifyDataSetChanged();
                break;
            case 1:
            case 2:
                if (typePos == type) {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelectImg(isAllChoose);
                        mMap.put(mList.get(i).getGoodsId(), isAllChoose);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 判断是否全选
     */
    public boolean getAllChooseState(int type) {
        // Returns true only for the matching tab with a non-empty list in which every item is
        // selected. With 3 items and 3 selected the result is true; with 2 selected it is false;
        // an empty list gives false.
        if (type != typePos) {
            return false;
        } else {
            int count = 0;
            if (mList.size() == 0) {
                return false;
            } else {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelectImg()) {
                        count++;
                    }
                }

                return count == mList.size();
            }
        }
    }

    /**
     * 修改选择状态
     */
    public void setSelectState(Map<String, Boolean> map) {
        for (int i = 0; i < mList.size(); i++) {
            // Each listed item takes its state from map by goods id. getLiveListData writes an
            // entry into mMap for every listed item.
            mList.get(i).setSelectImg(map.get(mList.get(i).getGoodsId()));
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * 删除数据，刷新界面
     */
    public void deleteData(Map<String, Boolean> map, int deleteType) {
        // Only deleteType 0 sends ids to the server. Any other value removes the selected items
        // from this list without a request.
        if (deleteType == 0) {
            delJsonArray.clear();
        }
        for (String key : map.keySet()) {
            // Only entries marked true are removed. The Boolean value is unboxed here.
            if (map.get(key)) {
                for (int j = 0; j < mList.size(); j++) {
                    if (key.equals(mList.get(j).getGoodsId())) {
                        if (deleteType == 0) {
                            delJsonArray.add(key);
                        }
                        mList.remove(j);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (deleteType == 0) {
            // Sends a JSON array of the ids collected above. The list has already been updated
            // locally, so a failed request does not restore the items.
            removeGoodsToLive(delJsonArray.toString());
        }
        // The empty view follows the list size after removal.
        if (mList.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getLiveListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        // Page size is 50 here. anchorId comes from the cached user bean, so a logged-in user is
        // needed.
        map.put("pageSize", 50);
        map.put("anchorId", UserInfoCache.getUserBean().getId());
        map.put("keyword", "");
        map.put("sortType", 0);
        map.put("sortField", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).liveHjList(
                RequestUtil.getHeaders(), body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String result) {
                isGetData = true;
                Log.e("ShelvesDebug", "result直播间货架列表--==" + result);
                try {
                    // Unlike LiveSheAddYCFragment, stopRefresh runs before parsing, so the refresh
                    // indicator closes even when parsing throws.
                    stopRefresh();
                    LiveHJListBean liseBean = new Gson().fromJson(result, LiveHJListBean.class);
                    if (200 == liseBean.getStatus()) {
                        // Filtering happens per page, so a page of 50 can add fewer items to mList
                        // for typePos 1 or 2.
                        if (page == 1) {
                            mList.clear();
                        }
                        switch (typePos) {
                            case 0:
                                mList.addAll(liseBean.getObj());
                                break;
                            case 1:
                                for (int i = 0; i < liseBean.getObj().size(); i++) {
                                    // "1".equals treats a null cloudWarehouse as not "1", so such
                                    // items appear under typePos 1.
                                    if (!"1".equals(liseBean.getObj().get(i).getCloudWarehouse())) {
                                        mList.add(liseBean.getObj().get(i));
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < liseBean.getObj().size(); i++) {
                                    if ("1".equals(liseBean.getObj().get(i).getCloudWarehouse())) {
                                        mList.add(liseBean.getObj().get(i));
                                    }
                                }
                                break;
                        }
                    } else {
                        // This rolls back the increment from onLoadMore so the same page is
                        // requested again next time.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(liseBean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Re-syncs mMap with every listed item's current selection before notifying the
                // host, including after a parse failure.
                for (int i = 0; i < mList.size(); i++) {
                    mMap.put(mList.get(i).getGoodsId(), mList.get(i).isSelectImg());
                }
                if (editGoodsInterface != null) {
                    editGoodsInterface.getHttpSuccess();
                }
                adapter.notifyDataSetChanged();
                if (mList.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Rolls back the load-more increment when the request itself fails.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    private void removeGoodsToLive(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).removeGoods(RequestUtil.getHeaders(), body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when "status" is missing, so such a response shows "msg"
                    // instead of the success toast.
                    int message = jsonObject.optInt("status");
                    if (200 == message) {
                        ToastUtils.showShort("商品移除成功");
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                stopRefresh();
            }
        });
    }

    /**
     * Reloads the first page, replacing the current list, for example after goods have been added
     * elsewhere.
     */
    public void addAfterRefreshListData(){
        page = 1;
        getLiveListData();
    }
}
