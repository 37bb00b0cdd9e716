/*
 * Binds shipping address rows showing consignee, phone and full address, and reports clicks on the
 * set-default, delete and edit views as child clicks.
 */
package com.valdazo.klyz.ui.address.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.ObjBean, BaseViewHolder> {

    /**
     * Read on every bind, so a call to setSel changes the radio visibility for each row the next
     * time it is bound.
     */
    private boolean isSel = false;
    public int selPosition = -1;// 选择的条目
    public ShippingAddressAdapter() {
        super(R.layout.shipping_address_list_itme);
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShippingAddressBean.ObjBean item) {
        helper.setText(R.id.tv_shipping_name, item.getConsignee());
        helper.setText(R.id.tv_shipping_phone, item.getPhone());
        helper.setText(R.id.tv_shipping_address, item.getFullNamePath() + item.getAddress());
        // The set-default button's visibility follows whether the item is not the default, and the
        // radio group's visibility follows isSel.
        helper.setGone(R.id.btn_shipping_address_default_set, !item.isDefaultAddress());
        helper.setGone(R.id.rg_shipping_address, isSel);
        // Only the row whose adapter position equals selPosition is marked selected, and the
        // initial -1 matches no row.
        helper.getView(R.id.rg_shipping_address).setSelected(helper.getAdapterPosition() == selPosition);
        helper.addOnClickListener(R.id.btn_shipping_address_default_set, R.id.iv_delete, R.id.iv_edit);
    }
}
