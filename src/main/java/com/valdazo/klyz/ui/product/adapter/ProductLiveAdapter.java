/*
 * Fills each row of a live-stream list from its adapter position and ignores the String item
 * passed to convert. Positions 0, 1 and 2 each get their own set of visible sections and label
 * text, and every later position shares one layout. Every row shows the same description and the
 * same two images, loaded with Glide.
 */
package com.valdazo.klyz.ui.product.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductLiveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Fixed description shown on every row; nothing from the item goes into it.
     */
    private String des = "我们非常重视您的银行和个人信息的保护。 我们会根据您使用服务的具体功能需求手机使用信息（可能涉及账户、交易、设备等相关信息）。我们不会向任何第三方提供您的信息，除非得到您的授权我们非常重视您的银行和个人信息的保护。 我们会根据您使用服务的具体功能需求手机使用信息（可能涉及账户、交易、设备等相关信息）。我们不会向任何第三方提供您的信息，除非得到您的授权";

    public ProductLiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView content = (TextView) helper.getView(R.id.tvLiveDescription);
        content.setText("" + des);
        // The position alone picks the layout. In this library setGone(id, true) shows a view and
        // setGone(id, false) hides it, so row 0 shows the product section and the watch count and
        // hides the preview section and the replay icon.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.layouProduct, true)
                    .setGone(R.id.layoutLivePreview, false)
                    .setGone(R.id.layoutLiveWatch, true)
                    .setGone(R.id.ivLiveReplayIcon, false)
                    .setText(R.id.tvLiveWatchNum, "30.1w观看");
            content.setMaxLines(2);
        } else if (helper.getAdapterPosition() == 1) {
            // Row 1 swaps the watch count for the preview section, which carries the start-time
            // text.
            helper.setGone(R.id.layouProduct, true)
                    .setGone(R.id.layoutLivePreview, true)
                    .setGone(R.id.layoutLiveWatch, false)
                    .setGone(R.id.ivLiveReplayIcon, false)
                    .setText(R.id.tvLivePreviewTime, "15:00后开播");
            content.setMaxLines(2);
        } else if (helper.getAdapterPosition() == 2) {
            helper.setGone(R.id.layouProduct, false)
                    .setGone(R.id.layoutLivePreview, false)
                    .setGone(R.id.layoutLiveWatch, true)
                    .setGone(R.id.ivLiveReplayIcon, false)
                    .setText(R.id.tvLiveWatchNum, "30.1w观看");
            // Row 2 hides the product section and lets the description run to 7 lines, where every
            // other row clips it at 2.
            content.setMaxLines(7);
        } else {
            // From position 3 on, only the product section and the replay icon show. No watch or
            // preview text is set here because both of those sections are hidden.
            helper.setGone(R.id.layouProduct, true)
                    .setGone(R.id.layoutLivePreview, false)
                    .setGone(R.id.layoutLiveWatch, false)
                    .setGone(R.id.ivLiveReplayIcon, true);
            content.setMaxLines(2);
        }

        // Both images load on every bind, so a recycled row never keeps a cover from an earlier
        // position.
        Glide.with(mContext).load(R.drawable.main_home_live_cover_bg).into((ImageView) helper.getView(R.id.ivUserHead));
        Glide.with(mContext).load("https://img.alicdn.com/bao/uploaded/i1/2185942291/O1CN01PwGz8t1SnK13pyPr4_!!2185942291.jpg").into((ImageView) helper.getView(R.id.ivLiveCover));
    }
}
