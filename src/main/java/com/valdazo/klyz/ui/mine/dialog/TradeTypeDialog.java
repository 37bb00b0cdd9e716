/*
 * Shows a bottom sheet that lists selectable transaction types in a three-column grid and reports
 * the user's pick. The constructor builds and shows the dialog, wires the click handler, then
 * requests the type list. Which request is made depends on tradeType. When the reply arrives with
 * status 200, the list is filled with an "all types" entry placed first. A tap marks one entry as
 * selected, passes it to the registered TypeClick, and closes the sheet.
 */
package com.valdazo.klyz.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.mine.adapter.TradeTypeAdapter;
import com.valdazo.klyz.ui.mine.bean.TradeTypeBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/*
 *
 * 选择类型弹窗
 * */
public class TradeTypeDialog {

    private Activity activity;
    /**
     * Chooses the request in getTradeType. The values 1, 2 and 3 pick the commission, agent and
     * distributor lists, and any other value, including the default 0, picks the general
     * trade-type list.
     */
    private int tradeType = 0;
    private Dialog dialog;
    RecyclerView mRecyclerView;
    private TradeTypeAdapter mAdapter;

    /**
     * Receives the tapped entry. It may stay null, in which case a tap only updates the selection
     * and closes the sheet.
     */
    public TypeClick typeClick;

    public void setTypeClick(TypeClick typeClick) {
        this.typeClick = typeClick;
    }

    public interface TypeClick {
        void typeItemClick(TradeTypeBean.ObjBean bean);
    }

    public TradeTypeDialog(Activity activity, int tradeType) {
        this.activity = activity;
        this.tradeType = tradeType;
        // Building the dialog in the constructor means the sheet is already visible and loading
        // once the constructor returns.
        initDialog();
    }

    private void initDialog() {
        // dialog is still null on the single call from the constructor, so a new bottom-styled
        // Dialog is always made here.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_money_detailed, null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mAdapter = new TradeTypeAdapter(R.layout.item_money_detailed_dialog);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The empty layout stays visible until a successful response supplies data, and also stays
        // if the request fails.
        mAdapter.setEmptyView(R.layout.layout_view_empty, mRecyclerView);
        dialog.setContentView(view);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtil.getScreenWidth(activity);
        // The sheet takes 40% of the display height, so a 2000-pixel-high screen gives 800 pixels,
        // while its width spans the full screen.
        attributes.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4);// 设置高
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before the listener is wired and the request is sent, so the data
        // fills in asynchronously after it appears.
        dialog.show();
        initListenter();
        getTradeType();
    }

    private void initListenter() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps exactly one entry selected after the tap.
                for (TradeTypeBean.ObjBean bean : mAdapter.getData()) {
                    bean.setSelected(false);
                }
                // position counts the prepended "all types" entry, so position 0 is always that
                // entry, which has code 0.
                mAdapter.getData().get(position).setSelected(true);
                mAdapter.notifyDataSetChanged();
                if (typeClick != null)
                    typeClick.typeItemClick(mAdapter.getData().get(position));
                // The sheet closes after the callback runs, so every tap ends the selection.
                dismissDialog();
            }
        });
    }

    public boolean isShowing() {
        // Reports true when no dialog exists. Otherwise it mirrors the Dialog's own state.
        if (dialog == null)
            return true;
        return dialog.isShowing();
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    // 获取交易类型
    private void getTradeType() {
        Observable observable = null;
        switch (tradeType) {
            case 1:
                // 佣金
                observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getCommissionConditions(RequestUtil.getHeaders());
                break;
            case 2:
                observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getAgentConditions(RequestUtil.getHeaders());
                break;
            case 3:
                observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getDistributorConditions(RequestUtil.getHeaders());
                break;
            default:
                // 账户变动类型
                observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getTradeType(RequestUtil.getHeaders());
                break;
        }


        // The response is handled as a raw JSON string and parsed by hand in onSuccess.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                TradeTypeBean tradeTypeBean = gson.fromJson(s, TradeTypeBean.class);
                // Only status 200 updates the list. Any other status leaves the current data, or
                // the empty view, in place.
                if (tradeTypeBean.getStatus() == 200) {
                    TradeTypeBean.ObjBean bean = new TradeTypeBean.ObjBean();
                    bean.setCode(0);
                    bean.setName("全部类型");
                    bean.setSelected(true);
                    // Inserting at index 0 puts the preselected catch-all entry ahead of the
                    // server entries. This requires getObj() to be non-null.
                    tradeTypeBean.getObj().add(0, bean);
                    mAdapter.setNewData(tradeTypeBean.getObj());
                }
            }

            // Failures are ignored, so the sheet keeps showing the empty view.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

}
