/*
 * Shows a bottom sheet listing which service guarantees apply to a product, chosen by the codes in
 * serviceStatus, plus a shipping-fee line built from youfei. The constructor stores the inputs and
 * creates the bottom-themed Dialog. showDialog then inflates and binds the layout, sets each row's
 * visibility, applies the type 2 override, sizes the window to full width and 80 percent of screen
 * height, and shows it. Both the finish text and the close icon dismiss it.
 */
package com.valdazo.klyz.removal.shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.InputGoods;

/**
 * 保障弹框
 */
public class ServiceDialog {
    @BindView(R.id.rel_tui)
    RelativeLayout mRelTui;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rel_seven)
    RelativeLayout mRelSeven;
    @BindView(R.id.rel_tuikuan)
    RelativeLayout mRelTuikuan;
    @BindView(R.id.rel_baoyou)
    RelativeLayout mRelBaoyou;
    @BindView(R.id.rel_ziti)
    RelativeLayout mRelZiti;
    @BindView(R.id.rel_kuaidi)
    RelativeLayout mKuaidi;
    @BindView(R.id.tv_finsh)
    TextView mTvFinsh;
    private Activity activity;
    private Dialog dialog;
    private Callback callback;
    /**
     * Codes are matched by substring, so this must be non-null; any text containing a code's digit
     * shows that row.
     */
    private String serviceStatus;
    private String youfei;
    /**
     * Only the value 2 changes what the dialog shows.
     */
    private int type;
    @BindView(R.id.tv_youfei)
    TextView tv_youfei;

    public ServiceDialog(Activity activity, String serviceStatus, int type, String youfei) {
        this.activity = activity;
        this.serviceStatus = serviceStatus;
        this.type = type;
        this.youfei = youfei;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_service, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        //serviceStatus 包含对应编号时显示该服务项
        mRelSeven.setVisibility(serviceStatus.contains("0") ? View.VISIBLE : View.GONE);
        mRelBaoyou.setVisibility(serviceStatus.contains("1") ? View.VISIBLE : View.GONE);
        // Code 3 drives the ziti row and code 2 the kuaidi row. Each line is independent, so their
        // order doesn't matter.
        mRelZiti.setVisibility(serviceStatus.contains("3") ? View.VISIBLE : View.GONE);
        mKuaidi.setVisibility(serviceStatus.contains("2") ? View.VISIBLE : View.GONE);
        mRelTuikuan.setVisibility(serviceStatus.contains("4") ? View.VISIBLE : View.GONE);

        // The fee text is l_youfei, then youfei, then rightkuo, joined with nothing between them.
        // String concatenation turns a null youfei into the text "null".
        tv_youfei.setText(BaseApplication.getContext().getString(R.string.l_youfei) + youfei + BaseApplication.getContext().getString(R.string.rightkuo));
        // Runs after the status checks, so it overrides them. With type 2 the tui row shows and
        // the seven row hides, even when serviceStatus contains 0. For any other type, mRelTui
        // keeps the visibility the layout gives it.
        if (type == 2) {
            mRelTui.setVisibility(View.VISIBLE);
            mRelSeven.setVisibility(View.GONE);
        }
        // Read only after setContentView, once the window has attached layout params to the view.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);//弹框设置为80％高度
        contentView.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        dialog.show();

        mTvFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The close icon and the finish text both do the same thing: dismiss the dialog.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void back(InputGoods inputGoods);
    }
}
