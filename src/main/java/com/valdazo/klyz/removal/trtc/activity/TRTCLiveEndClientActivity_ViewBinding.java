/*
 * Connects TRTCLiveEndClientActivity to its layout. The constructor finds each required view by id
 * in the source tree, casts it and stores it in the activity's fields. It also wires four
 * clickable views to viewOnClick through debounced listeners and keeps those views so their
 * listeners can be detached later. unbind clears every field and listener, and it may run only
 * once.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class TRTCLiveEndClientActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind. That null is what makes a second unbind call throw.
     */
    private TRTCLiveEndClientActivity target;

    /**
     * These are kept only so unbind can remove their click listeners.
     */
    private View viewAttention;
    private View viewDetail;
    private View viewClose;
    private View viewBack;

    /**
     * Uses the window's decor view as the root, so any view id in the activity's window can be
     * found.
     */
    @UiThread
    public TRTCLiveEndClientActivity_ViewBinding(TRTCLiveEndClientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TRTCLiveEndClientActivity_ViewBinding(
            final TRTCLiveEndClientActivity target, View source) {
        this.target = target;

        View view;
        target.tvAlecNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_nick_name, "field 'tvAlecNickName'", TextView.class);
        target.tvAlecId = Utils.findRequiredViewAsType(source, R.id.tv_alec_id, "field 'tvAlecId'", TextView.class);
        // The attention button is fetched once and used for both the field and the listener. The
        // description names both, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.btn_alec_attention, "field 'btnAlecAttention' and method 'viewOnClick'");
        target.btnAlecAttention = Utils.castView(view, R.id.btn_alec_attention, "field 'btnAlecAttention'", Button.class);
        viewAttention = view;
        // The debouncing listener filters out rapid repeat taps before forwarding the click to
        // viewOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewOnClick(clicked);
            }
        });
        target.ivAlecLevelOne = Utils.findRequiredViewAsType(source, R.id.iv_alec_level_one, "field 'ivAlecLevelOne'", CircleImageView.class);
        target.tvAlecFirstNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_first_nick_name, "field 'tvAlecFirstNickName'", TextView.class);
        target.tvAlecFirstHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_alec_first_hot_money, "field 'tvAlecFirstHotMoney'", TextView.class);
        target.llAlecFirstHot = Utils.findRequiredViewAsType(source, R.id.ll_alec_first_hot, "field 'llAlecFirstHot'", LinearLayout.class);
        target.ivAlecLevelTwo = Utils.findRequiredViewAsType(source, R.id.iv_alec_level_two, "field 'ivAlecLevelTwo'", CircleImageView.class);
        target.tvAlecSecondNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_second_nick_name, "field 'tvAlecSecondNickName'", TextView.class);
        target.tvAlecSecondHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_alec_second_hot_money, "field 'tvAlecSecondHotMoney'", TextView.class);
        target.ivAlecLevelThree = Utils.findRequiredViewAsType(source, R.id.iv_alec_level_three, "field 'ivAlecLevelThree'", CircleImageView.class);
        target.tvAlecThirdNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_third_nick_name, "field 'tvAlecThirdNickName'", TextView.class);
        target.tvAlecThirdHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_alec_third_hot_money, "field 'tvAlecThirdHotMoney'", TextView.class);
        target.rlAlecClientPic = Utils.findRequiredViewAsType(source, R.id.rl_alec_client_pic, "field 'rlAlecClientPic'", RelativeLayout.class);
        target.ivAlecHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_alec_head_pic, "field 'ivAlecHeadPic'", GifImageView.class);
        target.rlTopOne = Utils.findRequiredViewAsType(source, R.id.top_one, "field 'rlTopOne'", RelativeLayout.class);
        target.rlTopTwo = Utils.findRequiredViewAsType(source, R.id.top_two, "field 'rlTopTwo'", RelativeLayout.class);
        target.rlTopThree = Utils.findRequiredViewAsType(source, R.id.top_three, "field 'rlTopThree'", RelativeLayout.class);
        // The close view has no field in the activity. It is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_alec_close, "method 'viewOnClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alec_view, "method 'viewOnClick'");
        viewDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alec_back, "method 'viewOnClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewOnClick(clicked);
            }
        });
    }

    /**
     * Reads and nulls target first, so a repeated call fails fast instead of clearing fields
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        TRTCLiveEndClientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the inflated views.
        target.tvAlecNickName = null;
        target.tvAlecId = null;
        target.btnAlecAttention = null;
        target.ivAlecLevelOne = null;
        target.tvAlecFirstNickName = null;
        target.tvAlecFirstHotMoney = null;
        target.llAlecFirstHot = null;
        target.ivAlecLevelTwo = null;
        target.tvAlecSecondNickName = null;
        target.tvAlecSecondHotMoney = null;
        target.ivAlecLevelThree = null;
        target.tvAlecThirdNickName = null;
        target.tvAlecThirdHotMoney = null;
        target.rlAlecClientPic = null;
        target.ivAlecHeadPic = null;
        target.rlTopOne = null;
        target.rlTopTwo = null;
        target.rlTopThree = null;

        // Removing the listeners detaches the anonymous handlers, which hold a reference to the
        // activity, from the views.
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
