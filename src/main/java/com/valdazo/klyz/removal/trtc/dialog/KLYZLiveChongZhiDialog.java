/*
 * Bottom sheet that lists recharge options in a three-column grid and shows the user's bean
 * balance. Building the dialog starts two HTTP requests: one for the balance and one for the
 * option list. Each request reports back through a ProgressObserver callback. The balance callback
 * writes only to the balance TextView. The list callback refills mList, the list the adapter draws
 * from. A tap selects exactly one option and shows its prime cost in the amount label; nothing
 * else in the dialog reads that selection.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.other.bean.AlieRechargeBean;
import com.valdazo.klyz.removal.other.view.SpacesItemDecoration;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.adapter.KLYZLiveChongZhiAdapter;
import com.valdazo.klyz.removal.trtc.bean.Huodou;
import com.valdazo.klyz.removal.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class KLYZLiveChongZhiDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;

    private RecyclerView mRvAile;
    private KLYZLiveChongZhiAdapter adapter;
    /**
     * Shared between the adapter, the list request's callback and the item click listener, so all
     * three must keep working on this same instance.
     */
    private List<AlieRechargeBean.ObjBean> mList;

    private TextView tvAklCBalance; //余额
    private TextView tvAklCMoney; //充值金额

    public KLYZLiveChongZhiDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            // The Dialog is created only once; later initDialog calls reuse it and just replace
            // its content view.
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        // A fresh empty list is made on every build, and the adapter below is created around this
        // new instance.
        mList = new ArrayList<>();

        View view = LayoutInflater.from(activity).inflate(R.layout.activity_klyz_liv_cz, null);
        dialog.setContentView(view);
        mRvAile = view.findViewById(R.id.rv_aklC_aile);
        tvAklCMoney = view.findViewById(R.id.tv_aklC_money);
        tvAklCBalance = view.findViewById(R.id.tv_aklC_balance);
        // Started before the adapter exists, which is fine because its callback only touches
        // tvAklCBalance, already looked up above.
        getHongbaonum();

        adapter = new KLYZLiveChongZhiAdapter(mList);
        mRvAile.setLayoutManager(new GridLayoutManager(activity, 3));
        mRvAile.addItemDecoration(new SpacesItemDecoration(30, Color.parseColor("#FFFFFF")));
        mRvAile.setAdapter(adapter);

        // Started only after the adapter is set up, because its success callback calls
        // adapter.setNewData.
        getGeneralTbPeasConfigList();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The sheet spans the full screen width and wraps its content in height, anchored to the
        // bottom.
        params.width = ScreenUtil.getScreenWidth(activity);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected item does nothing. Otherwise every flag is cleared
                // and only the tapped one is set. Example: with three options and index 1 tapped,
                // the flags become false, true, false, and the label shows str_all_money followed
                // by option 1's formatted prime cost.
                if (!mList.get(position).isSelected()) {
                    for (AlieRechargeBean.ObjBean bean : mList) {
                        bean.setSelected(false);
                    }
                    mList.get(position).setSelected(true);
                    // The whole grid is redrawn because any cell's flag may have changed, not just
                    // the tapped one.
                    adapter.notifyDataSetChanged();

                    AlieRechargeBean.ObjBean bean = mList.get(position);
                    String all_money = activity.getResources().getString(R.string.str_all_money);
                    tvAklCMoney.setText(all_money + Utils.formatDoubleOne(bean.getPrimeCost()));
                }
            }
        });
    }

    /**
     * The constructor always creates the dialog, so this normally just shows it. The other branch
     * rebuilds the content without showing it.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    private void getGeneralTbPeasConfigList() {
        Observable stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).generalTbPeasConfigList(RequestUtil.getHeaders(), "1");

        HttpManager.get().subscriber(stringObservable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {
                try {
                    AlieRechargeBean alieRechargeBean = new Gson().fromJson(result, AlieRechargeBean.class);
                    // Only status 200 is handled. The list is cleared first, but it is refilled
                    // and handed to the adapter only when obj has at least one entry.
                    if (200 == alieRechargeBean.getStatus()) {
                        mList.clear();
                        if (alieRechargeBean.getObj() != null && alieRechargeBean.getObj().size() > 0) {
                            mList.addAll(alieRechargeBean.getObj());
                            adapter.setNewData(mList);
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the list and grid unchanged.
            @Override
            public void onFailure(int showType, String error) {

            }
        });
    }

    //余额查询
    public void getHongbaonum() {
        Observable stringObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getRestMoneyAndPeasById(RequestUtil.getHeaders());

        HttpManager.get().subscriber(stringObservable, new ProgressObserver<String>(activity) {
            @Override
            public void onSuccess(String result) {
                Huodou huodou = new Gson().fromJson(result, Huodou.class);
                if (huodou.getStatus() == 200) {

                    String peas = huodou.getObj().getPeas();
                    // A null or empty peas value is shown as 0. For example, "" gives 柚子豆余额:0 and
                    // "35" gives 柚子豆余额:35.
                    if (TextUtils.isEmpty(peas)) {
                        tvAklCBalance.setText("柚子豆余额:" + 0);
                    } else {
                        tvAklCBalance.setText("柚子豆余额:" + peas);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // On failure the balance label keeps its previous text.
            @Override
            public void onFailure(int showType, String error) {
            }
        });
    }
}
