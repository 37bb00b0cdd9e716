package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdazo.klyz.R;

import java.util.List;

/** Settlement records: amount, time and state; a tap hands the record to the screen. */
public class RecordAdapter extends BaseQuickAdapter<com.valdazo.klyz.removal.shops.bean.Record.ObjBean, BaseViewHolder> {

    private static final int[] STATES = {R.string.str_adapter_auditing, R.string.l_daozhang, R.string.l_meidaozhang};
    private Record record;

    public RecordAdapter(List<com.valdazo.klyz.removal.shops.bean.Record.ObjBean> data, Context context) {
        super(R.layout.item_shops_record, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (record != null) record.click(getData().get(position));
        });
    }

    public void setonitemclick(Record record) {
        this.record = record;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, com.valdazo.klyz.removal.shops.bean.Record.ObjBean item) {
        helper.setText(R.id.tv_money, "\u00A5" + item.getMoney());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        int state = item.getSettlementStatus();
        helper.setText(R.id.tv_state, state >= 0 && state < STATES.length ? mContext.getString(STATES[state]) : "");
    }

    public interface Record {
        void click(com.valdazo.klyz.removal.shops.bean.Record.ObjBean obj);
    }
}
