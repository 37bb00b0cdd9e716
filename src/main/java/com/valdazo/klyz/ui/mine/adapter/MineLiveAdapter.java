/*
 * Binds a sectioned live list. Header rows show the section's time text from item.header, and
 * content rows show a live cover from the wrapped LiveItemBean. In content rows the description,
 * visibility toggles, preview time text and head image are set to the same values for every item;
 * only the cover URL and the position prefix depend on the row.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.mine.bean.MineLiveSectionBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineLiveAdapter extends BaseSectionQuickAdapter<MineLiveSectionBean, BaseViewHolder> {

    /**
     * Fixed description text shown in each content row after the row's adapter position.
     */
    private String des = "我们非常重视您的银行和个人信息的保护。 我们会根据您使用服务的具体功能需求手机使用信息（可能涉及账户、交易、设备等相关信息）。我们不会向任何第三方提供您的信息，除非得到您的授权我们非常重视您的银行和个人信息的保护。 我们会根据您使用服务的具体功能需求手机使用信息（可能涉及账户、交易、设备等相关信息）。我们不会向任何第三方提供您的信息，除非得到您的授权";

    public MineLiveAdapter(int layoutResId, int sectionHeadResId, List<MineLiveSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MineLiveSectionBean item) {
        // Section header rows show only the header text stored on the section bean.
        helper.setText(R.id.tvTime, item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineLiveSectionBean item) {

        // The content payload of a section bean, which is read here only for its photo URL.
        final MineLiveSectionBean.LiveItemBean itemBean = item.t;
        TextView tvLiveDescription = helper.getView(R.id.tvLiveDescription);
        // Prefixes the row's adapter position to the fixed text, so the row at position 3 shows
        // "3" followed by des.
        tvLiveDescription.setText(helper.getAdapterPosition() + des);

        // Each call passes a constant to setGone, so these four views have the same visibility on
        // every bind whatever the item holds. The preview time label also gets fixed text.
        helper
                .setGone(R.id.layouProduct, true)
                .setGone(R.id.layoutLivePreview, true)
                .setGone(R.id.layoutLiveWatch, false)
                .setGone(R.id.ivLiveReplayIcon, false)
                .setText(R.id.tvLivePreviewTime, "15:00后开播");
        // Caps the description at two lines.
        tvLiveDescription.setMaxLines(2);

        // The head image always shows a bundled drawable. Only the cover below comes from the
        // item.
        Glide.with(mContext).load(R.drawable.main_home_live_cover_bg).into((ImageView) helper.getView(R.id.ivUserHead));
        Glide.with(mContext).load(itemBean.getPhotoUrl()).into((ImageView) helper.getView(R.id.ivLiveCover));
    }
}
