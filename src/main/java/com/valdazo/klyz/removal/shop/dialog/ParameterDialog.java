/*
 * Shows a bottom sheet listing a product's specification values from one GoodsExplainBean, hiding
 * each row whose value is null or empty. The constructor only stores the activity and bean and
 * creates the Dialog with the bottom theme. showDialog does the rest: it inflates the layout,
 * binds the annotated fields to its views through ButterKnife, fills the rows, sizes the window to
 * full width and 80 percent of screen height, and shows it. The finish text dismisses it, and
 * tapping outside cancels it.
 */
package com.valdazo.klyz.removal.shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.InputGoods;
import com.valdazo.klyz.removal.shop.mode.ProductDetailGoodsInfo;

/**
 * 商品参数弹框
 */
public class ParameterDialog {

    @BindView(R.id.tv_canshu)
    TextView mTvCanshu;
    @BindView(R.id.tv_color)
    TextView mTvColor;
    /**
     * Each rel_ layout is the row that holds the matching tv_ value, and the row is what gets
     * hidden when that value is empty.
     */
    @BindView(R.id.rel_color)
    RelativeLayout mRelColor;
    @BindView(R.id.tv_size)
    TextView mTvSize;
    @BindView(R.id.rel_chima)
    RelativeLayout mRelChima;
    @BindView(R.id.tv_chengfen)
    TextView mTvChengfen;
    @BindView(R.id.rel_chengfen)
    RelativeLayout mRelChengfen;
    @BindView(R.id.tv_kuanxing)
    TextView mTvKuanxing;
    @BindView(R.id.rel_kuanxing)
    RelativeLayout mRelKuanxing;
    @BindView(com.belnoto.common.R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rel_time)
    RelativeLayout mRelTime;
    @BindView(R.id.tv_jijie)
    TextView mTvJijie;
    @BindView(R.id.rel_jijie)
    RelativeLayout mRelJijie;
    @BindView(R.id.tv_peizhi)
    TextView mTvPeizhi;
    @BindView(R.id.rel_peizhi)
    RelativeLayout mRelPeizhi;
    @BindView(R.id.tv_zhongliang)
    TextView mTvZhongliang;
    @BindView(R.id.rel_zhongliang)
    RelativeLayout mRelZhongliang;
    @BindView(R.id.tv_chicun)
    TextView mTvChicun;
    @BindView(R.id.rel_chicun)
    RelativeLayout mRelChicun;
    @BindView(R.id.tv_dongli)
    TextView mTvDongli;
    @BindView(R.id.rel_dongli)
    RelativeLayout mRelDongli;
    @BindView(R.id.tv_gongneng)
    TextView mTvGongneng;
    /**
     * mRelTeshu is the row paired with mTvGongneng; together they show the goodsspecial value.
     */
    @BindView(R.id.rel_teshu)
    RelativeLayout mRelTeshu;
    /**
     * showDialog wires this to dismiss the dialog.
     */
    @BindView(R.id.tv_finsh)
    TextView mTvFinsh;
    private Activity activity;
    private Dialog dialog;
    /**
     * Source of every displayed value. Only showDialog reads it, so it must be non-null by then.
     */
    private ProductDetailGoodsInfo.ObjBean.GoodsExplainBean bean;
    private Callback callback;

    /**
     * Creates the Dialog with the BottomDialog theme but inflates nothing; the views exist only
     * once showDialog runs.
     */
    public ParameterDialog(Activity activity, ProductDetailGoodsInfo.ObjBean.GoodsExplainBean bean) {
        this.activity = activity;
        this.bean = bean;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        // A fresh view is inflated on every call, with a null root, so it has no layout params
        // yet.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_product_parameter, null);
        // Must come before the rows below are read. Each call rebinds the fields to the newly
        // inflated views.
        ButterKnife.bind(this,contentView);
        dialog.setContentView(contentView);
        //参数为空时隐藏对应行
        mRelColor.setVisibility(TextUtils.isEmpty(bean.getGoodscolor()) ? View.GONE: View.VISIBLE);
        // setText runs even when the row is hidden, so a null value simply leaves the hidden text
        // empty.
        mTvColor.setText(bean.getGoodscolor());
        mRelChima.setVisibility(TextUtils.isEmpty(bean.getGoodssizema()) ? View.GONE: View.VISIBLE);
        mTvSize.setText(bean.getGoodssizema());
        mRelChengfen.setVisibility(TextUtils.isEmpty(bean.getGoodscomponent()) ? View.GONE: View.VISIBLE);
        mTvChengfen.setText(bean.getGoodscomponent());
        mRelKuanxing.setVisibility(TextUtils.isEmpty(bean.getGoodstypeofmoney()) ? View.GONE: View.VISIBLE);
        mTvKuanxing.setText(bean.getGoodstypeofmoney());
        mRelTime.setVisibility(TextUtils.isEmpty(bean.getGoodstime()) ? View.GONE: View.VISIBLE);
        mTvTime.setText(bean.getGoodstime());
        mRelJijie.setVisibility(TextUtils.isEmpty(bean.getGoodsseason()) ? View.GONE: View.VISIBLE);
        mTvJijie.setText(bean.getGoodsseason());
        mRelPeizhi.setVisibility(TextUtils.isEmpty(bean.getGoodsconfigure()) ? View.GONE: View.VISIBLE);
        mTvPeizhi.setText(bean.getGoodsconfigure());
        mRelZhongliang.setVisibility(TextUtils.isEmpty(bean.getGoodskg()) ? View.GONE: View.VISIBLE);
        mTvZhongliang.setText(bean.getGoodskg());
        mRelChicun.setVisibility(TextUtils.isEmpty(bean.getGoodssize()) ? View.GONE: View.VISIBLE);
        mTvChicun.setText(bean.getGoodssize());
        mRelDongli.setVisibility(TextUtils.isEmpty(bean.getGoodspower()) ? View.GONE: View.VISIBLE);
        mTvDongli.setText(bean.getGoodspower());
        mRelTeshu.setVisibility(TextUtils.isEmpty(bean.getGoodsspecial()) ? View.GONE: View.VISIBLE);
        mTvGongneng.setText(bean.getGoodsspecial());

        // The view gets layout params only when setContentView attaches it to the dialog's window,
        // which is why this read comes after that call.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        // For a display 2400 px tall this gives 1920 px; the int cast drops any fraction.
        params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);//弹框设置为80％高度
        contentView.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        dialog.show();

        // The listener only dismisses. A later showDialog call on the same instance inflates and
        // wires new views into the same Dialog.
        mTvFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void back(InputGoods inputGoods);
    }
}
