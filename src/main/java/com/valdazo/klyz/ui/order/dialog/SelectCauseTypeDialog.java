/*
 * Bottom sheet that lets the user pick one cancellation cause from a list and report it. The list
 * comes either from a JSON string passed to DialogBuilder or, when that string is empty, from a
 * getCancelReasonList request whose result fills the adapter. Tapping a row moves the adapter's
 * current position. The confirm button hands back the selected item's id together with the whole
 * list re-serialized as JSON, then dismisses. That JSON has the same shape the builder accepts, so
 * a caller can pass it in next time and skip the request.
 */
package com.valdazo.klyz.ui.order.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.utils.JsonCommonUtil;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.databinding.DialogSelectCauseTypeBinding;
import com.valdazo.klyz.ui.order.adapter.OrderSelectCauseAdapter;
import com.valdazo.klyz.ui.order.bean.OrderCauseTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SelectCauseTypeDialog extends BaseBindDialogFragment<DialogSelectCauseTypeBinding> {

    OnDialogClickListener mOnDialogClickListener;
    OrderSelectCauseAdapter mPayTypeAdapter;

    /**
     * Cause list as JSON. An empty value makes setViewData fetch the list from the server instead
     * of parsing it.
     */
    private String json = "";


    /**
     * Private, so instances only come from DialogBuilder, which always stores the JSON under the
     * "json" key.
     */
    private static SelectCauseTypeDialog newInstance(String json) {
        SelectCauseTypeDialog fragment = new SelectCauseTypeDialog();
        Bundle args = new Bundle();
        args.putString("json", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
        // Only the window reference is null-checked. The line above has already dereferenced
        // getWindow() without a check.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            lp.width = width;
            // Integer division runs first. For example, a 1920-pixel-high screen gives 1920 / 5 =
            // 384, then 384 * 3 = 1152 pixels.
            lp.height = height / 5 * 3;
            window.setAttributes(lp);
        }
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Reassigns the field from the arguments, replacing anything DialogBuilder.setData stored.
        // The constructor's JSON is therefore what decides between parsing and fetching.
        json = getArguments().getString("json");
        mPayTypeAdapter = new OrderSelectCauseAdapter(R.layout.dialog_select_cause_type_item);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.mRecyclerView.setAdapter(mPayTypeAdapter);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        // The empty layout stays visible while the adapter holds no items, for example until the
        // request in getCauseList returns.
        mPayTypeAdapter.setEmptyView(R.layout.layout_view_empty,mBinding.mRecyclerView);
        mPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the selection in the adapter. Nothing is reported until the confirm
                // button is pressed.
                mPayTypeAdapter.setCurrentPos(position);
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps getCurrentPos from indexing an empty list. With no items,
                // or no listener, the button only dismisses.
                if (mPayTypeAdapter.getData().size() > 0 && mOnDialogClickListener != null) {
                    String id = mPayTypeAdapter.getData().get(mPayTypeAdapter.getCurrentPos()).getId();
                    mOnDialogClickListener.confirmPayType(id,JsonCommonUtil.toJson(mPayTypeAdapter.getData()));
                }
                dismiss();
            }
        });

        if (TextUtils.isEmpty(json)) {
            getCauseList();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // OrderCauseTypeBean objects rather than maps.
            List<OrderCauseTypeBean> list = JsonCommonUtil.fromJson(json, new TypeToken<List<OrderCauseTypeBean>>() {
            });
            mPayTypeAdapter.setNewData(list);
        }
    }

    /**
     * The subscription is passed to addDisposable, which the base class provides. Responses arrive
     * through HttpFunc callbacks.
     */
    private void getCauseList(){
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class).getCancelReasonList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<OrderCauseTypeBean>>() {

                    @Override
                    public void onNext(List<OrderCauseTypeBean> response) {
                        super.onNext(response);
                        // Replaces whatever the adapter held, so the empty view disappears once a
                        // non-empty list arrives.
                        mPayTypeAdapter.setNewData(response);
                    }
                }));
    }

    public interface OnDialogClickListener {
        void confirmPayType(String id,String json);
    }

    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        this.mOnDialogClickListener = mOnDialogClickListener;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_select_cause_type;
    }

    public static class DialogBuilder {
        private String mTag;
        private SelectCauseTypeDialog dialog;

        public DialogBuilder(String json) {
            dialog = newInstance(json);
        }

        /**
         * Writes the field directly, with the same effect as the fragment's
         * setOnDialogClickListener.
         */
        public DialogBuilder setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
            dialog.mOnDialogClickListener = mOnDialogClickListener;
            return this;
        }

        /**
         * Stores JSON in the field only. setViewData overwrites this field from the arguments
         * before using it.
         */
        public DialogBuilder setData(String json) {
            dialog.json = json;
            return this;
        }


        public DialogBuilder setTag(String tag) {
            mTag = tag;
            return this;
        }


        public void build(FragmentTransaction manager) {
            manager.add(dialog, mTag);
            manager.commitAllowingStateLoss();
        }

    }
}
