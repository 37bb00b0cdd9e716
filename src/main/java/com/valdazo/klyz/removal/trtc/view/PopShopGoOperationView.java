/*
 * Popup menu with up to three purchase actions (course detail, shop payment and link jump), chosen
 * by constructor flags. init builds and measures the content once, and showPopupWindow centres it
 * above an anchor view or closes it if it is already open. Clicks post empty messages 603, 600 and
 * 601 to the handler, and every dismissal posts 602.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;

/**
 * 去购买窗口
 */
public class PopShopGoOperationView extends PopupWindow {
    private Activity mActivity;
    private int popupWidth = 0;
    private int popupHeight = 0;

    private boolean isEducation = false;//是否显示教育课程详情
    private boolean showShop ;//是否显示带货支付
    private boolean showLink;//是否显示链接跳转

    /**
     * With this constructor every flag stays false, so all three rows are hidden.
     */
    public PopShopGoOperationView(Activity activity, Handler handler) {
        this.mActivity = activity;
        this.handler = handler;
        init();
    }

    public PopShopGoOperationView(Activity activity, Handler handler, boolean isEducation1, boolean showShop, boolean showLink) {
        this.mActivity = activity;
        this.handler = handler;
        this.showShop = showShop;
        this.showLink = showLink;
        this.isEducation = isEducation1;
        init();
    }

    private Handler handler;
    private void init(){
        View mView = mActivity.getLayoutInflater().inflate(R.layout.layout_shop_go_view, null);
        LinearLayout ll_eduDetail = (LinearLayout) mView.findViewById(R.id.ll_lsgV_eduDetail);//教育课程详情
        LinearLayout ll_shop = (LinearLayout) mView.findViewById(R.id.ll_lsgV_shop);//带货支付
        LinearLayout ll_link = (LinearLayout) mView.findViewById(R.id.ll_lsgV_link);//链接跳转
        View line1 = mView.findViewById(R.id.vw_lsgV_line1);//分割线
        View line2 = mView.findViewById(R.id.vw_lsgV_line2);//分割线

        if(isEducation){
            ll_eduDetail.setVisibility(View.VISIBLE);
        } else {
            ll_eduDetail.setVisibility(View.GONE);
        }

        // line1 is shown only when both the shop and course rows are shown; with the shop row
        // hidden, line1 keeps its layout default.
        if (showShop) {
            ll_shop.setVisibility(View.VISIBLE);
            if(isEducation){
                line1.setVisibility(View.VISIBLE);
            } else {
                line1.setVisibility(View.GONE);
            }
        } else {
            ll_shop.setVisibility(View.GONE);
        }

        // line2 is hidden when the link row is off or the shop row is on. With only the link row
        // on, line2 keeps its layout default.
        if (showLink) {
            ll_link.setVisibility(View.VISIBLE);
            if(showShop){
                line2.setVisibility(View.GONE);
            }
        } else {
            ll_link.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        setWidth(LKScreenUtil.dp2px(126));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size after
        // the visibility choices above. These sizes, not the fixed 126dp width, drive the
        // positioning in showPopupWindow.
        mView.measure(0, 0);
        popupHeight = mView.getMeasuredHeight();
        popupWidth = mView.getMeasuredWidth();

        ll_eduDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the shop and link rows, this row leaves the popup open after posting 603.
                if(handler!=null){
                    handler.sendEmptyMessage(603);
                }
            }
        });

        ll_shop.setOnClickListener(v -> {
            dismiss();
            if(handler!=null){
                handler.sendEmptyMessage(600);
            }
        });

        ll_link.setOnClickListener(v -> {
            dismiss();
            if(handler!=null){
                handler.sendEmptyMessage(601);
            }
        });

        // Runs on every dismissal, including those after the shop and link clicks, outside taps
        // and the toggle in showPopupWindow, so the handler receives 602 alongside 600 or 601.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
               if(handler!=null){
                   handler.sendEmptyMessage(602);
               }
            }
        });
    }

    public void showPopupWindow(View parent) {
        try {
            if (!this.isShowing()) {

                int[] location = new int[2];
                parent.getLocationOnScreen(location);

                // x centres the popup on the anchor. For example, an anchor at x=100 with width
                // 200 and popupWidth 80 gives 100+100-40=160. y puts the popup's bottom 35 pixels
                // above the anchor's top: a top of 500 and popupHeight 120 gives 345.
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight - 35);
            } else {
                this.dismiss();
            }
        } catch (Exception e) {
            // Any exception while locating or showing is printed and not rethrown, so the call
            // just returns.
            e.printStackTrace();
        }
    }

}
