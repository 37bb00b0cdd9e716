/*
 * Renders a shop's payout accounts as cards, choosing between an Alipay layout and a bank layout
 * from the collection type. Each card also sets a flag for the enabled icon from the account's
 * close status.
 */
package com.valdazo.klyz.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.CollectionInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopSettleInAccountAdapter extends BaseQuickAdapter<CollectionInfoBean, BaseViewHolder> {


    public ShopSettleInAccountAdapter() {
        super(R.layout.shop_settlein_account_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CollectionInfoBean item) {
        // Calling equals on the constant is null-safe, so a null or unknown type is drawn as a
        // bank account.
        boolean isAlipay = "ALIPAY".equals(item.getCollectionType());
        if (isAlipay) {
            baseViewHolder.setBackgroundRes(R.id.cl_content, R.drawable.shop_settlein_account_alipay_bg);
            // Alipay cards clear the bank-only fields and show the Alipay number in tv_bank_num.
            baseViewHolder.setText(R.id.tv_bank_name, "支付宝").setText(R.id.tv_bank_full_name, "")
                    .setText(R.id.tv_bank_account_name, "" + item.getAccountName())
                    .setText(R.id.tv_bank_num, "" + item.getAlipayNumber())
                    .setText(R.id.tv_bank_area, "");
            baseViewHolder.setGone(R.id.tv_bank_area, false);
        } else {
            baseViewHolder.setBackgroundRes(R.id.cl_content, R.drawable.shop_settlein_account_bank_bg);
            // A null or empty bank area becomes "" instead of the text "null".
            baseViewHolder.setText(R.id.tv_bank_name, "" + item.getBankName()).setText(R.id.tv_bank_full_name, "" + item.getBankFullName())
                    .setText(R.id.tv_bank_account_name, "" + item.getAccountName())
                    .setText(R.id.tv_bank_num, "" + item.getAccountNumber())
                    .setText(R.id.tv_bank_area, !(item.getBankArea() == null || item.getBankArea().length() == 0) ?
                            item.getBankArea() : "");

            baseViewHolder.setGone(R.id.tv_bank_area, true);
        }
        boolean select = false;
        // Example: closeStatus 0 makes select true, so setGone gets true for iv_account_enable;
        // any other status passes false.
        if (item.getCloseStatus() == 0) {
            select = true;
        }

        baseViewHolder.setGone(R.id.iv_account_enable, select);
    }
}
