/*
 * Binds saved bank cards into list rows, showing each card's name and its number as returned by
 * RegexComUtil.BanknumberNoHide. It sends two kinds of row tap to one listener. A tap on the
 * delete view calls Del, and a tap on the whole row calls OnItemclicklener, each with the row's
 * position. The click handlers read the listener field directly, so setOnItemclicklistener must be
 * called before the first tap.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.BankListBean;
import com.valdazo.klyz.utils.RegexComUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddBankCardAdapter extends BaseQuickAdapter<BankListBean.Objbean,BaseViewHolder> {
    public AddBankCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankListBean.Objbean objbean) {
        helper.setText(R.id.name,objbean.getCardName());
        helper.setText(R.id.number, RegexComUtil.BanknumberNoHide(objbean.getCardNumber()));
        // getAdapterPosition is read when the click happens, not at bind time, so a row that has
        // moved reports its current index. It can be RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        helper.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemclicklistener.Del(helper.getAdapterPosition());

            }
        });
        helper.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemclicklistener.OnItemclicklener(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the listener set by setOnItemclicklistener. Both click handlers created in convert
     * read it.
     */
    private OnItemClicklener onItemclicklistener;

    public interface OnItemClicklener {
        void OnItemclicklener(int position);
        void Del(int position);
    }

    public void setOnItemclicklistener(OnItemClicklener onItemclicklistener){
        this.onItemclicklistener = onItemclicklistener;
    }
}
