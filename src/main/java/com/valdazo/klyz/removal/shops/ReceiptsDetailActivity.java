/*
 * Shows a seller's receipt totals and one day's receipt list. On start, gettop fetches the overall
 * income and count for the cached user and writes today's date into the date label. getbom fetches
 * that day's totals and rows into mlist, the list the adapter shows. Picking a date on the allday
 * row puts it in the label and in seedDate and runs getbom again. gettop is not rerun, so the
 * overall totals stay as first loaded. Both requests post JSON built by RequestUtil.getRequestData
 * to the shop base URL under a progress observer.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.view.CustomDatePicker;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shops.adapter.ReciotsAdapter;
import com.valdazo.klyz.removal.shops.bean.ReceiptsDetail;
import com.valdazo.klyz.removal.shops.bean.ReceiptsList;
import com.valdazo.klyz.removal.util.TimeUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReceiptsDetailActivity extends BaseActivity {


    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.allday)
    LinearLayout allday;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.allnum)
    TextView allnum;
    @BindView(R.id.nowtime)
    TextView nowtime;
    @BindView(R.id.nownum)
    TextView nownum;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * The same list object is handed to the adapter. getbom clears and refills it in place and
     * then notifies, so the adapter never needs a new list.
     */
    private List<ReceiptsList.ObjBean.ListBean> mlist = new ArrayList<>();
    private ReciotsAdapter adapter;
    private CustomDatePicker customDatePicker;
    @BindView(R.id.ll_ard_empty)
    LinearLayout llArdEmpty;
    /**
     * Starts empty and is sent that way on the first getbom. It changes only when a date is
     * picked.
     */
    private String seedDate = "";
    @BindView(R.id.time)
    TextView time1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiots_detail;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears any system UI flags set earlier on the decor
        // view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // The adapter is attached before the requests start, so getbom's notify always has an
        // adapter to refresh.
        adapter = new ReciotsAdapter(mlist, this);
        listview.setAdapter(adapter);
        initTimeSelector();
        gettop();
        getbom();
    }


    @Override
    protected void initListener() {
        allday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens at today's date each time, not at the date picked before.
                customDatePicker.show(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
            }
        });
    }

    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker result carries a time after a space, and only the part before the
                // first space is kept. seedDate is read back from the label, so both hold the same
                // text.
                time1.setText(time.split(" ")[0]);
                seedDate = time1.getText().toString();
                getbom();
            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
    }


    /**
     * Only a "200" status updates the labels. Any other status leaves them as they are, and a
     * failed request shows the server message.
     */
    private void gettop() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", UserInfoCache.getUserBean().getId());
        maps = RequestUtil.getRequestData(maps, -1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(maps));
        Observable datas = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .queryReceivablesUp(requestBody);
        HttpManager.get().subscriber(datas, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                ReceiptsDetail mReceiptsDetail = new Gson().fromJson(result, ReceiptsDetail.class);
                if (mReceiptsDetail.getStatus().equals("200")) {
                    allmoney.setText(BaseApplication.getContext().getString(R.string.ayd_zsr) + mReceiptsDetail.getObj().getCountMoney());
                    allnum.setText(BaseApplication.getContext().getString(R.string.l_zongkuanshu) + mReceiptsDetail.getObj().getCountNum());
                    // This resets the date label to today whenever this reply arrives.
                    time1.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getbom() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", UserInfoCache.getUserBean().getId());
        maps.put("seedDate", seedDate);
        maps = RequestUtil.getRequestData(maps, -1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(maps));
        Observable datas = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(ShopServiceApi.class)
                .queryReceivablesDown(requestBody);
        HttpManager.get().subscriber(datas, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                ReceiptsList mReceiptsList = new Gson().fromJson(result, ReceiptsList.class);
                // On "200", the day totals, the list and the empty view are updated together.
                // Other statuses leave the previous day's data on screen.
                if (mReceiptsList.getStatus().equals("200")) {
                    nowtime.setText(BaseApplication.getContext().getString(R.string.l_jinshouru) + mReceiptsList.getObj().getDayCountMoney());
                    nownum.setText(BaseApplication.getContext().getString(R.string.l_shounum) + mReceiptsList.getObj().getDayCountNum());

                    mlist.clear();
                    mlist.addAll(mReceiptsList.getObj().getList());
                    adapter.notifyDataSetChanged();

                    // The empty placeholder shows only for zero rows; three rows, for example,
                    // hide it.
                    if(mlist.size()>0){
                        llArdEmpty.setVisibility(View.GONE);
                    }else{
                        llArdEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }



    @OnClick({R.id.iv_back})
    public void onClickView(View view){
        // The id comes from com.belnoto.common.R, the same resource class used to bind ivBack.
        if (view.getId() == com.belnoto.common.R.id.iv_back){
            finish();
        }
    }
}
