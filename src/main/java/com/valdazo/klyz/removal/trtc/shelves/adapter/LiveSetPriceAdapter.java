/*
 * Shows one row per spec entry in a RecyclerView, with the spec text, the present price and an
 * edit box for a new live price. onBindViewHolder fills a holder from the entry at its position.
 * It then attaches a fresh TextWatcher that writes non-empty input back to that entry through
 * setInputNewPrice, so the caller's list carries the typed prices. Each holder keeps its current
 * watcher so the next bind can detach it before the box is refilled.
 */
package com.valdazo.klyz.removal.trtc.shelves.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.shelves.bean.GuiGeInfoBean;

import java.util.List;

public class LiveSetPriceAdapter extends RecyclerView.Adapter<LiveSetPriceAdapter.VideoHolder> {
    /**
     * The caller's list is assigned as given; it is read on bind and mutated by the price
     * watchers.
     */
    private List<GuiGeInfoBean.ObjBean> mList;
    private Context mContext;

    public LiveSetPriceAdapter(List<GuiGeInfoBean.ObjBean> data, Context context) {
        this.mList = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_shelves_price, viewGroup, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        holder.itemView.setTag(position);
        GuiGeInfoBean.ObjBean objBean = mList.get(position);
        String guigetext = "";
        // A null or empty name shows an empty label, and every "|" becomes ",", so "red|XL" shows
        // as "red,XL".
        if (!TextUtils.isEmpty(objBean.getInventoryName())) {
            if (objBean.getInventoryName().contains("|")) {
                String s = objBean.getInventoryName().replace("|", ",");
                guigetext = s;
            } else {
                guigetext = objBean.getInventoryName();
            }
        }
        holder.tvAklSPGg.setText(guigetext);
        holder.tvAklSPSj.setText(objBean.getPresentPrice());

        // A recycled holder's old watcher still holds the previous position, so without this
        // removal the setText below would write this row's price into that other entry, and
        // watchers would pile up.
        if (holder.priceWatcher != null) {
            holder.etAklSPSj.removeTextChangedListener(holder.priceWatcher);
        }
        // The edit box is prefilled only when the item already has a live price; otherwise it is
        // cleared.
        if (!TextUtils.isEmpty(objBean.getLivePrice())) {
            holder.etAklSPSj.setText(objBean.getLivePrice());
        } else {
            holder.etAklSPSj.setText("");
        }


        // The watcher is attached only after setText, so the prefill itself is not recorded as new
        // input.
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is not stored, so clearing the box leaves the entry's last
                // inputNewPrice in place.
                if (s.toString().length() > 0) {
                    mList.get(position).setInputNewPrice(s.toString());
                }
            }
        };
        holder.etAklSPSj.addTextChangedListener(holder.priceWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_aklSP_gg)
        TextView tvAklSPGg;
        @BindView(R.id.tv_aklSP_sj)
        TextView tvAklSPSj;
        @BindView(R.id.et_aklSP_sj)
        EditText etAklSPSj;
        View itemView;
        /**
         * The watcher currently on etAklSPSj, or null before the first bind.
         */
        TextWatcher priceWatcher;

        VideoHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
