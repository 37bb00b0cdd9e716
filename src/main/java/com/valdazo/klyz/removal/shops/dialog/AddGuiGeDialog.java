package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.mode.Guige;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/**
 * Adds (type 0) or edits (type 1, the row at position) one spec: the values of the two spec levels, price, original
 * price, stock and picture. The result goes back through {@link Guigeback#add}; an edited row can also be deleted.
 */
public class AddGuiGeDialog extends CustomDialog {

    private final int type;
    private final int position;
    private Guigeback guigeback;
    private EditText edName, edDesc, edPrice, edOriginalPrice, edStock;
    private ImageView ivImg;
    private String imgUrl;
    private Guige old;

    public AddGuiGeDialog(Context context, int type, String onestr, String twostr) {
        this(context, type, -1, null, onestr, twostr);
    }

    public AddGuiGeDialog(Context context, int type, int position, Guige guige, String onestr, String twostr) {
        super(context);
        this.type = type;
        this.position = position;
        this.old = guige;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_guige, null);
        ((TextView) view.findViewById(R.id.tv_spec_one)).setText(onestr);
        ((TextView) view.findViewById(R.id.tv_spec_two)).setText(twostr);
        edName = view.findViewById(R.id.ed_spec_name);
        edDesc = view.findViewById(R.id.ed_spec_desc);
        edPrice = view.findViewById(R.id.ed_price);
        edOriginalPrice = view.findViewById(R.id.ed_original_price);
        edStock = view.findViewById(R.id.ed_stock);
        ivImg = view.findViewById(R.id.iv_spec_img);
        View del = view.findViewById(R.id.tv_del);
        del.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        if (guige != null) {
            edName.setText(guige.getGoodsSpecName());
            edDesc.setText(guige.getGoodsSpecDesc());
            edPrice.setText(guige.getGoodsSpecPrice());
            edOriginalPrice.setText(guige.getOriginalPrice());
            edStock.setText(guige.getGoodsSpecStock());
            if (guige.getGoodsSpecImage() != null) setimg(guige.getGoodsSpecImage().getImgUrl());
        }
        ivImg.setOnClickListener(v -> guigeback.setimg());
        del.setOnClickListener(v -> {
            dismiss();
            guigeback.del(position);
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> ok());
        setContentView(view);
    }

    private void ok() {
        String name = edName.getText().toString().trim();
        String desc = edDesc.getText().toString().trim();
        String price = edPrice.getText().toString().trim();
        String stock = edStock.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(price) || TextUtils.isEmpty(stock)) {
            ToastUtils.showShort(getContext().getString(R.string.l_tianguigezhi));
            return;
        }
        Guige guige = new Guige();
        if (old != null) guige.setId(old.getId());
        guige.setGoodsSpecName(name);
        guige.setGoodsSpecDesc(desc);
        guige.setGoodsSpecPrice(price);
        guige.setOriginalPrice(edOriginalPrice.getText().toString().trim());
        guige.setGoodsSpecStock(stock);
        Guige.GoodsSpecImageBean image = new Guige.GoodsSpecImageBean();
        image.setImgUrl(imgUrl);
        guige.setGoodsSpecImage(image);
        dismiss();
        guigeback.add(guige, type, position);
    }

    public void setonguige(Guigeback guigeback) {
        this.guigeback = guigeback;
    }

    /** The spec's picture, once uploaded. */
    public void setimg(String url) {
        imgUrl = url;
        GlideUtil.setImgUrl(getContext(), url, ivImg);
    }

    public interface Guigeback {
        void add(Guige guige, int a, int position);

        void del(int position);

        void setimg();
    }
}
