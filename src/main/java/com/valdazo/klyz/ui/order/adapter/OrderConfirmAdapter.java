/*
 * Binds one shop group per row on the order confirmation screen. Each row gets the shop icon and
 * name, a coloured summary of item count and subtotal, and a nested vertical list of that group's
 * products shown through OrderProductItemAdapter. The remark field is first filled from the item;
 * after that, its edits are passed to the listener set by setListener, together with the row's
 * layout position. Taps on layoutIntegral and layoutCoupon are registered as child clicks, so the
 * hosting screen handles them.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderConfirmProductItemBinding;
import com.valdazo.klyz.ui.order.bean.OrderConfirmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmBean.ListBean, OrderConfirmAdapter.VH> {
    private OnItemEditTextChangedListener mListener;
    public OrderConfirmAdapter() {
        super(R.layout.order_confirm_product_item);
    }

    @Override
    protected void convert(@NonNull VH helper, OrderConfirmBean.ListBean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getShopIcon())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into(helper.mBinding.ivShopIcon);
        helper.mBinding.tvShopName.setText(item.getShopName());
        // The count comes from proPreOrderVOs, which sums payNumber over the group's products, so
        // quantities 2 and 3 show 共5件. A 5dp space separates it from the 小计 label and the ¥ total,
        // and each of the three segments gets its own colour resource.
        helper.mBinding.tvItemTotalMoney.setText(new SpanUtils().append(String.format("共%s件", "" + proPreOrderVOs(item.getProPreOrderVOS())))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_969696))
                .appendSpace(ViewUtil.dip2px(5))
                .append("小计:")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_363636))
                .append(String.format("¥%s", item.getTotalAmount()))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF420F))
                .create());

        helper.mBinding.rvProductInfo.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is built on every bind and given the current group's products, so a
        // recycled row does not keep the previous group's list.
        OrderProductItemAdapter orderProductItemAdapter = new OrderProductItemAdapter(R.layout.order_confirm_product_info_item);
        helper.mBinding.rvProductInfo.setAdapter(orderProductItemAdapter);
        orderProductItemAdapter.setNewData(item.getProPreOrderVOS());

        // A non-empty remark is written into the field; otherwise the field is cleared.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.mBinding.etRemark.setText("" + item.getRemark());
        } else {
            helper.mBinding.etRemark.setText("");
        }
        // The watcher is added after the preset text is written. It reports getLayoutPosition at
        // the moment of the edit, so the host can match the text to the row it belongs to.
        // setListener must have been called before any text change, because the callback calls
        // mListener directly.
        helper.mBinding.etRemark.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mListener.onEditTextAfterTextChanged(editable,helper.getLayoutPosition());
            }
        });

        helper.addOnClickListener(R.id.layoutIntegral)
                .addOnClickListener(R.id.layoutCoupon);
    }

    /**
     * 商品件数
     */
    private int proPreOrderVOs(List<OrderConfirmBean.ListBean.ProPreOrderVOSBean> list) {
        // Adds payNumber over every product in the group, so an empty list yields 0.
        int payNumSum = 0;
        for (OrderConfirmBean.ListBean.ProPreOrderVOSBean proPreOrderVOSBean : list) {
            payNumSum = payNumSum + proPreOrderVOSBean.getPayNumber();
        }
        return payNumSum;
    }

    public void setListener(OnItemEditTextChangedListener listener) {
        mListener = listener;
    }

    /**
     * Callback for remark edits: it receives the edited text and the adapter position of the row
     * it came from.
     */
    public interface OnItemEditTextChangedListener{
        void onEditTextAfterTextChanged(Editable editable,int position);
    }

    /**
     * Binds the row's view binding once per holder, so convert can reach the row's views through
     * typed fields.
     */
    class VH extends BaseViewHolder {
        private OrderConfirmProductItemBinding mBinding;

        public VH(View view) {
            super(view);
            mBinding = OrderConfirmProductItemBinding.bind(view);
        }
    }
}
