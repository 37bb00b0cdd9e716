package com.valdazo.klyz.removal.gift.widget;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.valdazo.klyz.removal.gift.adapter.CustomGridViewAdapter;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;

import java.util.AbstractList;
import java.util.List;

/**
 * One page of the gift picker: a 4-column grid over gifts [type * 8, type * 8 + 8) of the shared list (read live, so the
 * blanks padded in later show too). A tap checks the cell and reports the gift with this page's number.
 */
public class CustomGrideView {
    private static final int PAGE_SIZE = 8;
    private final Activity activity;
    private final List<GiftListInfo.ObjBean> page;
    private final int type;
    private final int tfKnapsackGift;
    private CustomGridViewAdapter adapter;
    private EffectGiftCallBack callBack;

    public interface EffectGiftCallBack {
        void effectGiftId(GiftListInfo.ObjBean objBean, int currenType);
    }

    public CustomGrideView(Activity activity, final List<GiftListInfo.ObjBean> list, final int type, int tfKnapsackGift) {
        this.activity = activity;
        this.type = type;
        this.tfKnapsackGift = tfKnapsackGift;
        this.page = new AbstractList<GiftListInfo.ObjBean>() {
            @Override
            public GiftListInfo.ObjBean get(int index) {
                return list.get(type * PAGE_SIZE + index);
            }

            @Override
            public int size() {
                return Math.max(0, Math.min(PAGE_SIZE, list.size() - type * PAGE_SIZE));
            }
        };
    }

    public void setOnGiftSelectCallBack(EffectGiftCallBack callBack) {
        this.callBack = callBack;
    }

    public int getType() {
        return type;
    }

    /** Unchecks every cell of this page. */
    public void clearAdapter() {
        if (adapter != null) {
            adapter.setIndex(-1);
            adapter.notifyDataSetChanged();
        }
    }

    public View getViews(int currentItem) {
        GridView gridView = new GridView(activity);
        gridView.setNumColumns(4);
        adapter = new CustomGridViewAdapter(activity, page, type == 0 ? 0 : -1, currentItem, tfKnapsackGift);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setIndex(position);
            adapter.notifyDataSetChanged();
            if (callBack != null) callBack.effectGiftId(page.get(position), type);
        });
        return gridView;
    }
}
