/*
 * Shows a full-width, 262dp-tall bottom sheet with a seek bar and reports the chosen value through
 * the Backtime callback. The listener set in initDialog copies the seek bar's progress into number
 * on every change, and pressing queding later hands that value to backtime.setnum. The other two
 * buttons only close the sheet.
 */
package com.valdazo.klyz.removal.im.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class ChooseNearbyDialog {

    private Dialog dialog;
    private Backtime backtime;
    private Activity activity;
    private IndicatorSeekBar indicatorSeekBar;
    /**
     * Last progress read from the seek bar; it stays 0 until the first onSeeking event, and that 0
     * is what queding sends if the bar was never moved.
     */
    private int number;

    public ChooseNearbyDialog(Activity activity, Backtime backtime) {
        this.activity = activity;
        this.backtime = backtime;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null)//第一步：先new一个Dialog，传入Context参数和Dialog的style
            dialog = new Dialog(activity, R.style.BottomDialog);
        //第二步，获取Dialog的布局View，这里是解析生成的，也可以直接设置
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_nearby, null);
        // The seek bar is looked up directly; ButterKnife only wires the three button clicks for
        // this dialog.
        indicatorSeekBar = contentView.findViewById(R.id.howmuch);
        ButterKnife.bind(this, contentView);
        //第三步，设置Dialog的布局View
        dialog.setContentView(contentView);
        //第四步，获取窗口对象的布局属性，获取当前布局参数
        ViewGroup.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //修改布局参数高度或宽度
        layoutParams.width = ScreenUtil.getScreenWidth(activity);
        layoutParams.height = LKScreenUtil.dp2px(262f);
        //设置布局属性
        dialog.getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        //第五步，设置dialog的位置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //第六步，设置Dialog动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //第七步，设置点击外部是否可取消
        dialog.setCanceledOnTouchOutside(true);

        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only onSeeking records a value; the start and stop touch callbacks leave number
                // unchanged.
                number = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
    }

    @OnClick({R.id.qvxiao, R.id.queding, R.id.tv_close})
    public void onClickView(View v) {
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        // Every accepted click dismisses first, so the later dismissDialog calls in the cancel and
        // close cases find the sheet hidden and do nothing.
        dismissDialog();
        switch (v.getId()) {
            case R.id.qvxiao:
                dismissDialog();
                break;
            case R.id.queding:
                // The callback runs after the sheet has already been dismissed.
                backtime.setnum(number);
                break;
            case R.id.tv_close:
                dismissDialog();
                break;
        }
    }

    public boolean isShowing() {
        if (dialog == null)
            return true;
        return dialog.isShowing();
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Implemented by the caller to receive the seek bar progress when the user confirms.
     */
    public interface Backtime {
        void setnum(int number);
    }

}
