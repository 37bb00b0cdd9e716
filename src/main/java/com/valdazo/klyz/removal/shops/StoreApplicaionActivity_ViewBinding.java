/*
 * Connects the store application screen's layout views to a StoreApplicaionActivity and sends
 * their taps to the activity. The constructor looks up each view by resource id, casts it, stores
 * it in the activity's field, and gives every clickable one a debouncing listener that calls
 * target.onViewClicked(v). Every view that gets a listener is also kept in a private field here,
 * so unbind() can later detach those listeners and drop the references. The expected order is one
 * construction once the layout is in place, then exactly one unbind(). After unbind() the
 * activity's view fields are null, and a second unbind() throws.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

/**
 * Implements ButterKnife's Unbinder. Holding the instance is what makes a later unbind() possible,
 * and unbind() is the only place the bound fields and listeners are released.
 */
public class StoreApplicaionActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind(), and unbind() uses null
     * here as its "already cleared" marker.
     */
    private StoreApplicaionActivity target;

    /**
     * This field and those below it each hold a view that received a click listener in the
     * constructor. Some of them have no matching field on the activity, so these fields are the
     * only way unbind() can reach them to remove the listener. A new clickable binding needs a
     * field here and a matching cleanup pair in unbind().
     */
    private View ivBackView;
    private View llJyfwView;
    private View rlFrsfzAddView;
    private View ivYyzzView;
    private View rlYyzzAddView;
    private View ivXkzView;
    private View rlXkzAddView;
    private View ivOtherView;
    private View rlOtherAddView;
    private View ivYyzzCloseView;
    private View ivXkzCloseView;
    private View ivOtherCloseView;
    private View ivDplogoView;
    private View ivDplogoCloseView;
    private View rlDplogoAddView;
    private View xyClickView;
    private View rlDpdbspAddView;
    private View ivDpdbspCloseView;
    private View rlPlayView;
    private View btNextFourView;
    private View cbZhichiView;
    private View edZhszdView;
    private View btNextOneView;
    private View btNextTwoView;
    private View btNextThreeView;
    private View btBackTwoView;
    private View btBackThreeView;
    private View btBackFourView;
    private View tvXyView;
    private View locationView;
    /**
     * Binds against the activity's whole window, because the decor view is the root of everything
     * in that window. Call it only after the content view is set: before that, the required ids
     * are absent and the first lookup throws.
     */
    @UiThread
    public StoreApplicaionActivity_ViewBinding(StoreApplicaionActivity target) {
        // Delegates to the two-argument constructor, so both entry points perform exactly the same
        // lookups and listener setup.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup in source order. If one id is missing or has an unexpected type,
     * construction stops with an exception. Fields assigned before that point stay set on the
     * activity, and later ones stay unset.
     */
    @UiThread
    public StoreApplicaionActivity_ViewBinding(final StoreApplicaionActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
        // is used only to name the failing binding in the exception message.
        target.tv_step_one = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tv_step_one'", TextView.class);
        target.tv_step_two = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tv_step_two'", TextView.class);
        target.tv_step_three = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tv_step_three'", TextView.class);
        target.tv_step_four = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'tv_step_four'", TextView.class);
        // This id comes from com.belnoto.common.R, not the app's R. The activity's layout must
        // therefore contain the views from that module's header, or this lookup throws.
        View ivBack = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBack, com.belnoto.common.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = ivBack;
        // Every listener in this constructor forwards to the same onViewClicked(v), so that one
        // handler has to tell bindings apart by the view it receives. DebouncingOnClickListener
        // drops a click that arrives while an earlier debounced click is still being handled, and
        // this applies across all views bound here. For example, a fast tap on a next button
        // followed by a tap on back may run only the first.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like ivBack above, this id comes from the common module's R, so the same header
        // requirement applies.
        target.tvTitleName = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rl_step_onelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_onelayout, "field 'rl_step_onelayout'", RelativeLayout.class);
        target.rl_step_twolayout = Utils.findRequiredViewAsType(source, R.id.rl_step_twolayout, "field 'rl_step_twolayout'", RelativeLayout.class);
        target.rl_step_threelayout = Utils.findRequiredViewAsType(source, R.id.rl_step_threelayout, "field 'rl_step_threelayout'", RelativeLayout.class);
        target.rl_step_fourlayout = Utils.findRequiredViewAsType(source, R.id.rl_step_fourlayout, "field 'rl_step_fourlayout'", RelativeLayout.class);
        target.ed_lxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'ed_lxr'", EditText.class);
        target.ed_lxdh = Utils.findRequiredViewAsType(source, R.id.ed_lxdh, "field 'ed_lxdh'", EditText.class);
        target.ed_dpmc = Utils.findRequiredViewAsType(source, R.id.ed_dpmc, "field 'ed_dpmc'", EditText.class);
        target.ed_dpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'ed_dpjj'", EditText.class);
        target.tv_textnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tv_textnum'", TextView.class);
        // Cast to TextView rather than EditText. The layout may therefore declare it as any
        // TextView subclass, EditText included, without breaking this binding.
        target.ed_jyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'ed_jyfw'", TextView.class);
        // Views that have both an activity field and a click handler are found first as a plain
        // View. That raw reference gets the listener and goes into the private field for unbind(),
        // while castView produces the typed value stored on the activity.
        View ll_jyfw = Utils.findRequiredView(source, R.id.ll_jyfw, "field 'll_jyfw' and method 'onViewClicked'");
        target.ll_jyfw = Utils.castView(ll_jyfw, R.id.ll_jyfw, "field 'll_jyfw'", LinearLayout.class);
        llJyfwView = ll_jyfw;
        ll_jyfw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ed_dpdz = Utils.findRequiredViewAsType(source, R.id.ed_dpdz, "field 'ed_dpdz'", EditText.class);
        target.frsfz_recycler = Utils.findRequiredViewAsType(source, R.id.frsfz_recycler, "field 'frsfz_recycler'", RecyclerView.class);
        View rl_frsfz_add = Utils.findRequiredView(source, R.id.rl_frsfz_add, "field 'rl_frsfz_add' and method 'onViewClicked'");
        target.rl_frsfz_add = Utils.castView(rl_frsfz_add, R.id.rl_frsfz_add, "field 'rl_frsfz_add'", RelativeLayout.class);
        rlFrsfzAddView = rl_frsfz_add;
        rl_frsfz_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both this image and rl_yyzz_add below forward clicks to onViewClicked. The handler
        // receives whichever of the two views was tapped.
        View iv_yyzz = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'iv_yyzz' and method 'onViewClicked'");
        target.iv_yyzz = Utils.castView(iv_yyzz, R.id.iv_yyzz, "field 'iv_yyzz'", ImageView.class);
        ivYyzzView = iv_yyzz;
        iv_yyzz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rl_yyzz_add = Utils.findRequiredView(source, R.id.rl_yyzz_add, "field 'rl_yyzz_add' and method 'onViewClicked'");
        target.rl_yyzz_add = Utils.castView(rl_yyzz_add, R.id.rl_yyzz_add, "field 'rl_yyzz_add'", RelativeLayout.class);
        rlYyzzAddView = rl_yyzz_add;
        rl_yyzz_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View iv_xkz = Utils.findRequiredView(source, R.id.iv_xkz, "field 'iv_xkz' and method 'onViewClicked'");
        target.iv_xkz = Utils.castView(iv_xkz, R.id.iv_xkz, "field 'iv_xkz'", ImageView.class);
        ivXkzView = iv_xkz;
        iv_xkz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rl_xkz_add = Utils.findRequiredView(source, R.id.rl_xkz_add, "field 'rl_xkz_add' and method 'onViewClicked'");
        target.rl_xkz_add = Utils.castView(rl_xkz_add, R.id.rl_xkz_add, "field 'rl_xkz_add'", RelativeLayout.class);
        rlXkzAddView = rl_xkz_add;
        rl_xkz_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View iv_other = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other' and method 'onViewClicked'");
        target.iv_other = Utils.castView(iv_other, R.id.iv_other, "field 'iv_other'", ImageView.class);
        ivOtherView = iv_other;
        iv_other.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rl_other_add = Utils.findRequiredView(source, R.id.rl_other_add, "field 'rl_other_add' and method 'onViewClicked'");
        target.rl_other_add = Utils.castView(rl_other_add, R.id.rl_other_add, "field 'rl_other_add'", RelativeLayout.class);
        rlOtherAddView = rl_other_add;
        rl_other_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers are bound as fields only and get no listener, so they have no cleanup
        // entry in unbind()'s listener section.
        target.rl_iv_yyzz = Utils.findRequiredViewAsType(source, R.id.rl_iv_yyzz, "field 'rl_iv_yyzz'", RelativeLayout.class);
        View iv_yyzz_close = Utils.findRequiredView(source, R.id.iv_yyzz_close, "field 'iv_yyzz_close' and method 'onViewClicked'");
        target.iv_yyzz_close = Utils.castView(iv_yyzz_close, R.id.iv_yyzz_close, "field 'iv_yyzz_close'", ImageView.class);
        ivYyzzCloseView = iv_yyzz_close;
        iv_yyzz_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_iv_xkz = Utils.findRequiredViewAsType(source, R.id.rl_iv_xkz, "field 'rl_iv_xkz'", RelativeLayout.class);
        View iv_xkz_close = Utils.findRequiredView(source, R.id.iv_xkz_close, "field 'iv_xkz_close' and method 'onViewClicked'");
        target.iv_xkz_close = Utils.castView(iv_xkz_close, R.id.iv_xkz_close, "field 'iv_xkz_close'", ImageView.class);
        ivXkzCloseView = iv_xkz_close;
        iv_xkz_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_iv_other = Utils.findRequiredViewAsType(source, R.id.rl_iv_other, "field 'rl_iv_other'", RelativeLayout.class);
        View iv_other_close = Utils.findRequiredView(source, R.id.iv_other_close, "field 'iv_other_close' and method 'onViewClicked'");
        target.iv_other_close = Utils.castView(iv_other_close, R.id.iv_other_close, "field 'iv_other_close'", ImageView.class);
        ivOtherCloseView = iv_other_close;
        iv_other_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ed_zhm = Utils.findRequiredViewAsType(source, R.id.ed_zhm, "field 'ed_zhm'", EditText.class);
        target.ed_sfzh = Utils.findRequiredViewAsType(source, R.id.ed_sfzh, "field 'ed_sfzh'", EditText.class);
        target.ed_yhkh = Utils.findRequiredViewAsType(source, R.id.ed_yhkh, "field 'ed_yhkh'", EditText.class);
        target.ed_khh = Utils.findRequiredViewAsType(source, R.id.ed_khh, "field 'ed_khh'", EditText.class);
        target.rl_iv_dplogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_dplogo, "field 'rl_iv_dplogo'", RelativeLayout.class);
        View iv_dplogo = Utils.findRequiredView(source, R.id.iv_dplogo, "field 'iv_dplogo' and method 'onViewClicked'");
        target.iv_dplogo = Utils.castView(iv_dplogo, R.id.iv_dplogo, "field 'iv_dplogo'", ImageView.class);
        ivDplogoView = iv_dplogo;
        iv_dplogo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View iv_dplogo_close = Utils.findRequiredView(source, R.id.iv_dplogo_close, "field 'iv_dplogo_close' and method 'onViewClicked'");
        target.iv_dplogo_close = Utils.castView(iv_dplogo_close, R.id.iv_dplogo_close, "field 'iv_dplogo_close'", ImageView.class);
        ivDplogoCloseView = iv_dplogo_close;
        iv_dplogo_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rl_dplogo_add = Utils.findRequiredView(source, R.id.rl_dplogo_add, "field 'rl_dplogo_add' and method 'onViewClicked'");
        target.rl_dplogo_add = Utils.castView(rl_dplogo_add, R.id.rl_dplogo_add, "field 'rl_dplogo_add'", RelativeLayout.class);
        rlDplogoAddView = rl_dplogo_add;
        rl_dplogo_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second RecyclerView, bound by type only. Any adapter or layout manager has to be
        // attached by the activity after this constructor returns.
        target.dpdblbt_recycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbt_recycler'", RecyclerView.class);
        View xy_click = Utils.findRequiredView(source, R.id.xy_click, "field 'xy_click' and method 'onViewClicked'");
        target.xy_click = Utils.castView(xy_click, R.id.xy_click, "field 'xy_click'", ImageView.class);
        xyClickView = xy_click;
        xy_click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rl_dpdbsp_add = Utils.findRequiredView(source, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add' and method 'onViewClicked'");
        target.rl_dpdbsp_add = Utils.castView(rl_dpdbsp_add, R.id.rl_dpdbsp_add, "field 'rl_dpdbsp_add'", RelativeLayout.class);
        rlDpdbspAddView = rl_dpdbsp_add;
        rl_dpdbsp_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the other image slots, this image is bound as a field only. It has no forwarded
        // click of its own and nothing to detach in unbind().
        target.iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'iv_dpdbsp'", ImageView.class);
        target.rl_iv_dpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rl_iv_dpdbsp'", RelativeLayout.class);
        // rl_play and iv_dpdbsp_close both forward to onViewClicked. They are separate entries in
        // unbind() because each one holds its own listener instance.
        View rl_play = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'onViewClicked'");
        target.rl_play = Utils.castView(rl_play, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
        rlPlayView = rl_play;
        rl_play.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View iv_dpdbsp_close = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'iv_dpdbsp_close' and method 'onViewClicked'");
        target.iv_dpdbsp_close = Utils.castView(iv_dpdbsp_close, R.id.iv_dpdbsp_close, "field 'iv_dpdbsp_close'", ImageView.class);
        ivDpdbspCloseView = iv_dpdbsp_close;
        iv_dpdbsp_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View bt_next_four = Utils.findRequiredView(source, R.id.bt_next_four, "field 'bt_next_four' and method 'onViewClicked'");
        target.bt_next_four = Utils.castView(bt_next_four, R.id.bt_next_four, "field 'bt_next_four'", TextView.class);
        btNextFourView = bt_next_four;
        bt_next_four.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A CheckBox toggles its checked state before its click listener runs. A tap that the
        // debounce drops still flips the box while the handler is skipped, so isChecked() reflects
        // the state more reliably than any count of handled clicks.
        View cb_zhichi = Utils.findRequiredView(source, R.id.cb_zhichi, "field 'cb_zhichi' and method 'onViewClicked'");
        target.cb_zhichi = Utils.castView(cb_zhichi, R.id.cb_zhichi, "field 'cb_zhichi'", CheckBox.class);
        cbZhichiView = cb_zhichi;
        cb_zhichi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rel_yongjin, ed_yongjin, nested_scroll and view_zhichi are bound without listeners. They
        // are available to the activity only through its fields.
        target.rel_yongjin = Utils.findRequiredViewAsType(source, R.id.rel_yongjin, "field 'rel_yongjin'", RelativeLayout.class);
        target.ed_yongjin = Utils.findRequiredViewAsType(source, R.id.ed_yongjin, "field 'ed_yongjin'", EditText.class);
        target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
        // No type argument is given, so any View at this id satisfies the binding and the activity
        // field receives it without a cast.
        target.view_zhichi = Utils.findRequiredView(source, R.id.view_zhichi, "field 'view_zhichi'");

        // The field name edZh differs from the id ed_zh. Only the id controls the lookup; the
        // quoted field name matters only in error messages.
        target.edZh = Utils.findRequiredViewAsType(source, R.id.ed_zh, "field 'edZh'", EditText.class);
        // A TextView that reacts to clicks instead of typed input. Its taps reach the same
        // onViewClicked as the buttons.
        View ed_zhszd = Utils.findRequiredView(source, R.id.ed_zhszd, "field 'edZhszd' and method 'onViewClicked'");
        target.edZhszd = Utils.castView(ed_zhszd, R.id.ed_zhszd, "field 'edZhszd'", TextView.class);
        edZhszdView = ed_zhszd;
        ed_zhszd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound for their click only and have no activity field, which is
        // why their descriptions mention just the method. The private field set on the next line
        // is the only remaining reference to each one, and unbind() relies on it.
        View bt_next_one = Utils.findRequiredView(source, R.id.bt_next_one, "method 'onViewClicked'");
        btNextOneView = bt_next_one;
        bt_next_one.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next and back buttons are bound separately and each gets its own listener.
        // bt_next_four is the only step button that also has an activity field.
        View bt_next_two = Utils.findRequiredView(source, R.id.bt_next_two, "method 'onViewClicked'");
        btNextTwoView = bt_next_two;
        bt_next_two.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View bt_next_three = Utils.findRequiredView(source, R.id.bt_next_three, "method 'onViewClicked'");
        btNextThreeView = bt_next_three;
        bt_next_three.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View bt_back_two = Utils.findRequiredView(source, R.id.bt_back_two, "method 'onViewClicked'");
        btBackTwoView = bt_back_two;
        bt_back_two.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View bt_back_three = Utils.findRequiredView(source, R.id.bt_back_three, "method 'onViewClicked'");
        btBackThreeView = bt_back_three;
        bt_back_three.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View bt_back_four = Utils.findRequiredView(source, R.id.bt_back_four, "method 'onViewClicked'");
        btBackFourView = bt_back_four;
        bt_back_four.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_xy and xy_click both forward to the same handler, which tells them apart only by the
        // view passed in.
        View tv_xy = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
        tvXyView = tv_xy;
        tv_xy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last binding. When this line runs without throwing, every private field that
        // unbind() dereferences is non-null.
        View location = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
        locationView = location;
        location.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first because the field is nulled immediately afterward. The rest of
        // the method still needs the activity to clear its fields.
        StoreApplicaionActivity target = this.target;
        // Guards against a second call. For example, unbind() followed by unbind() fails here on
        // the second call instead of dereferencing the listener fields that the first call already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // Nulls each activity field assigned in the constructor, so the activity stops referencing
        // the views after unbind(). Click-only views such as bt_next_one have no activity field
        // and are handled only in the listener section below.
        target.tv_step_one = null;
        target.tv_step_two = null;
        target.tv_step_three = null;
        target.tv_step_four = null;
        target.ivBack = null;
        target.tvTitleName = null;
        target.rl_step_onelayout = null;
        target.rl_step_twolayout = null;
        target.rl_step_threelayout = null;
        target.rl_step_fourlayout = null;
        target.ed_lxr = null;
        target.ed_lxdh = null;
        target.ed_dpmc = null;
        target.ed_dpjj = null;
        target.tv_textnum = null;
        target.ed_jyfw = null;
        target.ll_jyfw = null;
        target.ed_dpdz = null;
        target.frsfz_recycler = null;
        target.rl_frsfz_add = null;
        target.iv_yyzz = null;
        target.rl_yyzz_add = null;
        target.iv_xkz = null;
        target.rl_xkz_add = null;
        target.iv_other = null;
        target.rl_other_add = null;
        target.rl_iv_yyzz = null;
        target.iv_yyzz_close = null;
        target.rl_iv_xkz = null;
        target.iv_xkz_close = null;
        target.rl_iv_other = null;
        target.iv_other_close = null;
        target.ed_zhm = null;
        target.ed_sfzh = null;
        target.ed_yhkh = null;
        target.ed_khh = null;
        target.rl_iv_dplogo = null;
        target.iv_dplogo = null;
        target.iv_dplogo_close = null;
        target.rl_dplogo_add = null;
        target.dpdblbt_recycler = null;
        target.xy_click = null;
        target.rl_dpdbsp_add = null;
        target.iv_dpdbsp = null;
        target.rl_iv_dpdbsp = null;
        target.rl_play = null;
        target.iv_dpdbsp_close = null;
        target.bt_next_four = null;
        target.cb_zhichi = null;
        target.rel_yongjin = null;
        target.ed_yongjin = null;
        target.nested_scroll = null;
        target.view_zhichi = null;
        target.edZh = null;
        target.edZhszd = null;

        // Each anonymous listener captures the final target parameter. Detaching it removes the
        // path from the view back to the activity. Nulling the private field afterward drops this
        // object's own hold on the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llJyfwView.setOnClickListener(null);
        llJyfwView = null;
        rlFrsfzAddView.setOnClickListener(null);
        rlFrsfzAddView = null;
        ivYyzzView.setOnClickListener(null);
        ivYyzzView = null;
        rlYyzzAddView.setOnClickListener(null);
        rlYyzzAddView = null;
        ivXkzView.setOnClickListener(null);
        ivXkzView = null;
        rlXkzAddView.setOnClickListener(null);
        rlXkzAddView = null;
        ivOtherView.setOnClickListener(null);
        ivOtherView = null;
        rlOtherAddView.setOnClickListener(null);
        rlOtherAddView = null;
        ivYyzzCloseView.setOnClickListener(null);
        ivYyzzCloseView = null;
        ivXkzCloseView.setOnClickListener(null);
        ivXkzCloseView = null;
        ivOtherCloseView.setOnClickListener(null);
        ivOtherCloseView = null;
        ivDplogoView.setOnClickListener(null);
        ivDplogoView = null;
        ivDplogoCloseView.setOnClickListener(null);
        ivDplogoCloseView = null;
        rlDplogoAddView.setOnClickListener(null);
        rlDplogoAddView = null;
        xyClickView.setOnClickListener(null);
        xyClickView = null;
        rlDpdbspAddView.setOnClickListener(null);
        rlDpdbspAddView = null;
        rlPlayView.setOnClickListener(null);
        rlPlayView = null;
        ivDpdbspCloseView.setOnClickListener(null);
        ivDpdbspCloseView = null;
        btNextFourView.setOnClickListener(null);
        btNextFourView = null;
        cbZhichiView.setOnClickListener(null);
        cbZhichiView = null;
        edZhszdView.setOnClickListener(null);
        edZhszdView = null;
        // Cleanup for the click-only bindings. For these views, the private field is the only
        // reference that can reach them to remove the listener.
        btNextOneView.setOnClickListener(null);
        btNextOneView = null;
        btNextTwoView.setOnClickListener(null);
        btNextTwoView = null;
        btNextThreeView.setOnClickListener(null);
        btNextThreeView = null;
        btBackTwoView.setOnClickListener(null);
        btBackTwoView = null;
        btBackThreeView.setOnClickListener(null);
        btBackThreeView = null;
        btBackFourView.setOnClickListener(null);
        btBackFourView = null;
        tvXyView.setOnClickListener(null);
        tvXyView = null;
        // The last pair, matching the last binding in the constructor. After this line, neither
        // the activity nor this object holds any view or listener set up here.
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
