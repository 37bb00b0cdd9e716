/*
 * Composes and sends a group red envelope paid in beans, either as one pot split at random
 * (redType "0") or as a fixed amount per envelope (redType "1") with optional designated
 * recipients. onCreate registers with EventBus, binds the views, wires the listeners and requests
 * the group member count, while onResume reloads the bean balance into yue and restMoney each time
 * the screen returns. Two TextWatchers on the amount and count fields share jine, shuliang and
 * total: they recompute the total, tint the offending rows red and enable the send button only
 * when the limits hold. Tapping send runs http(), which checks the inputs again, posts JSON to the
 * send endpoint and, on status "200", hands the result to the static fahongbao callback before
 * closing. The member picker's choice comes back as an EventBus MessageEvent that refills mList.
 */
package com.tencent.qcloud.uikit.hongbao;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.MessageEvent;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.http.TuikitApiService;
import com.tencent.qcloud.uikit.mode.Fbao;
import com.tencent.qcloud.uikit.mode.MyPeas;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.tencent.qcloud.uikit.util.TuikitGsonUtil;
import com.tencent.qcloud.uikit.util.TuikitRequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：发红包
 */
public class RedenvelopesActivity extends AppCompatActivity {

    /**
     * Mode tabs: a click on pinshouqi sets redType to "0" and a click on putong sets it to "1",
     * and each click resets the form.
     */
    private LinearLayout pinshouqi;
    private LinearLayout putong;
    /**
     * Recipient row, shown only in mode "1"; its click opens the member picker and passes it the
     * current selection.
     */
    private LinearLayout lin_zhiding;
    private ImageView ivLeft;
    private TextView shuoming;

    private EditText money;//豆数量
    private EditText number;//红包数量
    private TextView shengyu;//剩余豆

    /**
     * Sent unchanged as the redType request field; both watchers and http() compare it with "0" or
     * "1" to choose how the total is derived and checked.
     */
    private String redType = "0";//0拼手气红包  1普通红包

    /**
     * Last envelope count parsed from number, or 0 while that field is empty; the amount watcher
     * also reads it, so the result does not depend on which field is typed first.
     */
    private int shuliang = 0;
    /**
     * Last bean amount parsed from money, or 0 while that field is empty: the whole pot in mode
     * "0" and the amount per envelope in mode "1".
     */
    private int jine = 0;

    /**
     * Bean balance set by getdouzi(); it stays 0 until the first successful response, so before
     * then any positive total shows the over-balance message.
     */
    private int yue = 0;

    //发出红包后的回调
    public static Fahongbao fahongbao;

    //普通红包或者拼手气
    private TextView tv_pin;
    private TextView tv_pu;
    private ImageView iv_pin;

    //总金额
    private TextView zongmoney;
    private TextView buzu;

    //输入的总数
    private int total = 0;

    private EditText bz;
    private TextView fasong;

    private TextView xianpin;
    private TextView xianpu;
    private TextView tv_ge_num;
    private TextView tv_ge_jine;

    private TextView tv_hb_num;
    private TextView people_num;
    private TextView tv_clear;
    private TextView tv_group_num;
    private TextView tv_tishi;

    /**
     * Member count from getGroupNum(), used only to fill tv_group_num.
     */
    private int mGroupCount;
    /**
     * Read from the launching intent and forwarded to the member picker under the same key.
     */
    private int groupNum;

    /**
     * Member IDs chosen in the picker and delivered through onEventMainThread; http() joins them
     * into designatedUser, and the recipient row sends them back to the picker as JSON.
     */
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Text form of getRestMoney() from the balance response; the top-up click parses it with
     * Double.valueOf, and the "0" default keeps it parseable before the balance loads.
     */
    private String restMoney = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.nainaihui)     //状态栏颜色
                .navigationBarEnable(false)   //不修改导航栏颜色
                .statusBarDarkFont(true, 0.2f)   //状态栏字体深色
                .init();

        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setContentView(R.layout.activity_redenvelopes);
        // Falls back to 0 when the launcher supplies no groupNum.
        groupNum = getIntent().getIntExtra("groupNum", 0);

        // initview must run first, because initListener dereferences every view it binds.
        initview();
        initListener();

        // Runs once per creation; the balance request lives in onResume so that it runs again
        // whenever the screen comes back.
        getGroupNum();
    }

    public void initview() {
        pinshouqi = findViewById(R.id.pinshouqi);
        putong = findViewById(R.id.putong);
        lin_zhiding = findViewById(R.id.lin_zhiding);
        ivLeft = findViewById(R.id.iv_left);
        xianpin = findViewById(R.id.xian_pin);
        xianpu = findViewById(R.id.xian_pu);
        shuoming = findViewById(R.id.shuoming);
        money = findViewById(R.id.money);
        number = findViewById(R.id.number);
        tv_pin = findViewById(R.id.tv_pin);
        tv_pu = findViewById(R.id.tv_pu);

        tv_hb_num = findViewById(R.id.tv_hb_num);
        tv_ge_jine = findViewById(R.id.tv_ge_jine);
        tv_ge_num = findViewById(R.id.tv_ge_num);
        people_num = findViewById(R.id.people_num);
        tv_clear = findViewById(R.id.tv_clear);
        tv_tishi = findViewById(R.id.tv_tishi);

        iv_pin = findViewById(R.id.iv_pin);
        tv_group_num = findViewById(R.id.tv_group_num);

        // Numeric keyboard for both fields, whose text the watchers and http() parse as int.
        if (money != null) {
            money.setInputType(InputType.TYPE_CLASS_NUMBER);//输入类型
        }

        if (number != null) {
            number.setInputType(InputType.TYPE_CLASS_NUMBER);//输入类型
        }

        bz = findViewById(R.id.bz);
        fasong = findViewById(R.id.fasong);
        zongmoney = findViewById(R.id.zongmoney);
        shengyu = findViewById(R.id.shengyu);
        buzu = findViewById(R.id.buzu);

        // The balance label is made visible here, and getdouzi() fills in its text.
        shengyu.setVisibility(View.VISIBLE);
        zongmoney.setText("0");
    }

    /**
     * Wires the mode tabs, back, send, top-up, both field watchers, the picker row and the clear
     * action.
     */
    public void initListener() {
        pinshouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroes the parsed values so that stale numbers from the other mode cannot reach
                // the checks; the setText("") calls below also fire both watchers with empty text,
                // which resets the tints and the hint.
                shuliang = 0;
                jine = 0;
                tv_pin.setTextColor(getResources().getColor(R.color.red_ED5151));
                tv_pu.setTextColor(getResources().getColor(R.color.color_ff999));
                tv_pin.getPaint().setFakeBoldText(true);
                tv_pu.getPaint().setFakeBoldText(false);
                // Mode "0" has no recipients, so the picker row and the clear button are hidden.
                lin_zhiding.setVisibility(View.GONE);
                iv_pin.setVisibility(View.VISIBLE);
                tv_clear.setVisibility(View.GONE);
                xianpin.setVisibility(View.VISIBLE);
                xianpu.setVisibility(View.GONE);
                shuoming.setText(getResources().getString(R.string.tui_total));
                redType = "0";
                money.setText("");
                money.setHint(TUIKit.getAppContext().getString(R.string.txhdsl_im));
                number.setText("");
                bz.setText("");

                // The selection and its label are dropped only when switching to mode "0"; the
                // mode "1" tab keeps them.
                mList.clear();
                people_num.setText("");
                people_num.setHint(TUIKit.getAppContext().getString(R.string.qbqcy));

                zongmoney.setText("0");
            }
        });

        putong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the mode "0" tab, except that mList and its label are kept and the
                // recipient row is shown.
                shuliang = 0;
                jine = 0;
                tv_pin.setTextColor(getResources().getColor(R.color.color_ff999));
                tv_pu.setTextColor(getResources().getColor(R.color.red_ED5151));
                tv_pin.getPaint().setFakeBoldText(false);
                tv_pu.getPaint().setFakeBoldText(true);
                lin_zhiding.setVisibility(View.VISIBLE);
                iv_pin.setVisibility(View.GONE);

                xianpu.setVisibility(View.VISIBLE);
                xianpin.setVisibility(View.GONE);
                shuoming.setText(getResources().getString(R.string.tui_single));
                redType = "1";
                money.setHint(TUIKit.getAppContext().getString(R.string.txdghdsl_im));
                money.setText("");
                number.setText("");
                zongmoney.setText("0");
                bz.setText("");
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // http() runs only when FastClickUtil does not report a rapid repeat tap.
                if (!FastClickUtil.isFastClick()) {
                    http();
                }
            }
        });

        buzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a screen of the host app by explicit component and passes the balance as
                // a string and restMoney as a Double.
                ComponentName componentName = new ComponentName("com.valdazo.klyz", "com.valdazo.klyz.ui.mine.view.MyYouziDouActivity");

                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.putExtra("peas", yue + "");
                intent.putExtra("restmoney", Double.valueOf(restMoney));
                intent.setAction("android.intent.action.VIEW");

                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
            }
        });

        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit disables send first; only the fully valid path at the end enables it
                // again, so any early return leaves send off.
                fasong.setClickable(false);
                fasong.setBackgroundResource(R.drawable.shap_f3a9a9);
                String string = editable.toString();
                // Drops a single leading zero when the text is longer than one character, so "05"
                // becomes "5"; the replace call fires this watcher again on the shorter text,
                // which turns "007" into "7" over two passes.
                if (editable.toString().length() > 1) {
                    if (string.startsWith("0")) {
                        editable.replace(0, 1, "");
                    }
                }

                if (!TextUtils.isEmpty(editable)) {
                    // parseInt throws NumberFormatException for digit strings beyond the int
                    // range.
                    jine = Integer.parseInt(editable.toString());

                    // In random mode the amount is the whole pot and must be at least the envelope
                    // count; for example, 3 beans for 5 envelopes returns here with send off.
                    if (redType.equals("0")) {
                        total = jine;

                        //总豆数小于红包个数 不可发
                        if (jine > 0 && jine < shuliang) {
                            tv_tishi.setVisibility(View.VISIBLE);
                            tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hbbukes));
                            shuoming.setTextColor(getResources().getColor(R.color.red_ED5151));
                            tv_ge_jine.setTextColor(getResources().getColor(R.color.red_ED5151));
                            money.setTextColor(getResources().getColor(R.color.red_ED5151));
                            return;
                        }
                    } else {
                        // In fixed mode the total is amount times count; for example, 20 beans
                        // with 5 envelopes gives 100, and with no count yet the label shows just
                        // 20.
                        if (shuliang > 0) {
                            total = shuliang * jine;
                        } else {
                            total = jine;
                        }
                    }

                    zongmoney.setText(String.valueOf(total));
                    //总额大于余额或超出上限时显示提示
                    if (total > yue || total > 100000) {
                        tv_tishi.setVisibility(View.VISIBLE);
                        if (total > yue) {
                            tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdyebz));
                        } else {
                            //超出限制
                            tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdsccxz));
                        }
                        shuoming.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_ge_jine.setTextColor(getResources().getColor(R.color.red_ED5151));
                        money.setTextColor(getResources().getColor(R.color.red_ED5151));
                    } else {
                        // A count above 100 only tints the count row here; send is decided below
                        // by both values being positive, and http() enforces the 100 limit when
                        // tapped.
                        if (shuliang > 100) {
                            tv_hb_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                            tv_ge_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                            number.setTextColor(getResources().getColor(R.color.red_ED5151));

                            tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hbzdslxz));
                            tv_tishi.setVisibility(View.VISIBLE);
                        } else {
                            tv_hb_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                            tv_ge_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                            number.setTextColor(getResources().getColor(R.color.color_FF333333));
                            tv_tishi.setVisibility(View.GONE);
                        }
                        shuoming.setTextColor(getResources().getColor(R.color.color_FF333333));
                        tv_ge_jine.setTextColor(getResources().getColor(R.color.color_FF333333));
                        money.setTextColor(getResources().getColor(R.color.color_FF333333));

                        if (shuliang > 0 && jine > 0) {
                            fasong.setClickable(true);
                            fasong.setBackgroundResource(R.drawable.im_mine_red);
                        } else {
                            fasong.setClickable(false);
                            fasong.setBackgroundResource(R.drawable.shap_f3a9a9);
                        }
                    }
                } else {
                    // An emptied amount field resets jine to 0; send stays disabled from the top
                    // of this method, and only the count-limit message can remain.
                    jine = 0;
                    //输入红包数大于100
                    if (shuliang > 100) {
                        tv_tishi.setVisibility(View.VISIBLE);
                        tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hbzdslxz));
                        tv_hb_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_ge_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                        number.setTextColor(getResources().getColor(R.color.red_ED5151));
                    } else {
                        tv_tishi.setVisibility(View.GONE);
                        tv_hb_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                        tv_ge_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                        number.setTextColor(getResources().getColor(R.color.color_FF333333));
                    }

                    shuoming.setTextColor(getResources().getColor(R.color.color_FF333333));
                    tv_ge_jine.setTextColor(getResources().getColor(R.color.color_FF333333));
                    money.setTextColor(getResources().getColor(R.color.color_FF333333));
                }
            }
        });

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same leading-zero strip as the amount watcher, so "012" settles on "12" before
                // parsing.
                String string = editable.toString();
                if (editable.toString().length() > 1) {
                    if (string.startsWith("0")) {
                        editable.replace(0, 1, "");
                    }
                }
                // As in the amount watcher, send starts disabled and is turned back on only at the
                // end of the valid path.
                fasong.setClickable(false);
                fasong.setBackgroundResource(R.drawable.shap_f3a9a9);
                if (!TextUtils.isEmpty(editable)) {
                    // Parsing overflows like the amount field: digit strings beyond the int range
                    // throw.
                    shuliang = Integer.parseInt(editable.toString());
                    //大于最大红包数量提示
                    if (shuliang > 100) {
                        tv_tishi.setVisibility(View.VISIBLE);
                        tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hbzdslxz));
                        tv_hb_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_ge_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                        number.setTextColor(getResources().getColor(R.color.red_ED5151));
                    } else if (jine > 0) {
                        if (redType.equals("0")) {
                            total = jine;
                            //拼手气红包 发送数量大于豆总额 不可发送 提示
                            if (jine < shuliang) {
                                tv_tishi.setVisibility(View.VISIBLE);
                                tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hbbukes));
                                tv_hb_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                                tv_ge_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                                number.setTextColor(getResources().getColor(R.color.red_ED5151));
                                return;
                            }
                        } else {
                            if (shuliang > 0) {
                                total = shuliang * jine;
                            } else {
                                total = jine;
                            }
                        }

                        zongmoney.setText(String.valueOf(total));
                        // Within both the balance and the cap: the count row gets its normal tint,
                        // and send is enabled when count and amount are both positive.
                        if (total <= yue && total <= 100000) {
                            tv_hb_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                            tv_ge_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                            number.setTextColor(getResources().getColor(R.color.color_FF333333));
                            if (total > yue) {
                                shuoming.setTextColor(getResources().getColor(R.color.red_ED5151));
                                tv_ge_jine.setTextColor(getResources().getColor(R.color.red_ED5151));
                                money.setTextColor(getResources().getColor(R.color.red_ED5151));

                                tv_tishi.setVisibility(View.VISIBLE);
                                tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdyebz));
                            } else if (total > 100000) {
                                shuoming.setTextColor(getResources().getColor(R.color.red_ED5151));
                                tv_ge_jine.setTextColor(getResources().getColor(R.color.red_ED5151));
                                money.setTextColor(getResources().getColor(R.color.red_ED5151));
                                tv_tishi.setVisibility(View.VISIBLE);
                                tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdsccxz));
                            } else {
                                shuoming.setTextColor(getResources().getColor(R.color.color_FF333333));
                                tv_ge_jine.setTextColor(getResources().getColor(R.color.color_FF333333));
                                money.setTextColor(getResources().getColor(R.color.color_FF333333));
                                tv_tishi.setVisibility(View.GONE);
                            }

                            if (shuliang > 0 && jine > 0) {
                                fasong.setClickable(true);
                                fasong.setBackgroundResource(R.drawable.im_mine_red);
                            } else {
                                fasong.setClickable(false);
                                fasong.setBackgroundResource(R.drawable.shap_f3a9a9);
                            }
                        } else {
                            //余额不足或超出限制
                            tv_tishi.setVisibility(View.VISIBLE);
                            // As in the amount watcher, the balance message takes precedence over
                            // the cap message.
                            if (total > yue) {
                                tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdyebz));
                            } else {
                                tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdsccxz));
                            }
                            // The count row is tinted red again only if the count itself is over
                            // 100.
                            if (shuliang > 100) {
                                tv_hb_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                                tv_ge_num.setTextColor(getResources().getColor(R.color.red_ED5151));
                                number.setTextColor(getResources().getColor(R.color.red_ED5151));
                            } else {
                                tv_hb_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                                tv_ge_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                                number.setTextColor(getResources().getColor(R.color.color_FF333333));
                            }
                        }
                    } else {
                        tv_hb_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                        tv_ge_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                        number.setTextColor(getResources().getColor(R.color.color_FF333333));
                        tv_tishi.setVisibility(View.GONE);
                    }

                } else {
                    // An emptied count field leaves just the amount to check, against the balance
                    // first and then the 100000 cap.
                    if (jine > yue) {
                        tv_tishi.setVisibility(View.VISIBLE);
                        shuoming.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_ge_jine.setTextColor(getResources().getColor(R.color.red_ED5151));
                        money.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdyebz));
                    } else if(jine>100000){
                        shuoming.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_ge_jine.setTextColor(getResources().getColor(R.color.red_ED5151));
                        money.setTextColor(getResources().getColor(R.color.red_ED5151));
                        tv_tishi.setVisibility(View.VISIBLE);
                        tv_tishi.setText(TUIKit.getAppContext().getString(R.string.hdsccxz));
                    }else{
                        shuoming.setTextColor(getResources().getColor(R.color.color_FF333333));
                        tv_ge_jine.setTextColor(getResources().getColor(R.color.color_FF333333));
                        money.setTextColor(getResources().getColor(R.color.color_FF333333));
                        tv_tishi.setVisibility(View.GONE);
                    }
                    tv_hb_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                    tv_ge_num.setTextColor(getResources().getColor(R.color.color_FF333333));
                    number.setTextColor(getResources().getColor(R.color.color_FF333333));
                    // shuliang is reset after the checks, which read only jine; zongmoney shows
                    // the raw amount because there is no count to multiply it by.
                    shuliang = 0;
                    zongmoney.setText(String.valueOf(jine));
                }
            }
        });

        lin_zhiding.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // A ComponentName built from a Context resolves the class name within this app's
                // package. The picker receives the group id, a fixed userType of 5, the group size
                // and the current selection.
                ComponentName componentName = new ComponentName(RedenvelopesActivity.this, "com.valdazo.klyz.removal.im.activity.GroupMemberActivity");

                Intent intent = new Intent();

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setComponent(componentName);
                intent.putExtra("groupId", Contants.id);
                intent.putExtra("userType", 5);
                intent.putExtra("groupNum", groupNum);
                // Sends an empty string rather than a JSON array when no one is selected.
                intent.putExtra("listData", mList.size() == 0 ? "" : new Gson().toJson(mList));
                intent.setAction("android.intent.action.VIEW");
                startActivity(intent);
            }
        });

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the recipient selection; the amount and count fields keep their
                // values.
                mList.clear();
                people_num.setText("");
                people_num.setHint(TUIKit.getAppContext().getString(R.string.qbqcy));
                tv_clear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks in order: count present, count at most 100, amount present, bean cap, then recipient
     * count. Each failure shows a toast and returns before any request is built.
     */
    public void http() {

        if (TextUtils.isEmpty(number.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.tui_put_red_num), Toast.LENGTH_LONG).show();
            return;
        }

        // Integer.valueOf throws NumberFormatException here for a count beyond the int range.
        if (Integer.valueOf(number.getText().toString()) > 100) {
            Toast.makeText(this, getResources().getString(R.string.hbgsxz), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(money.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.tui_put_dou_num), Toast.LENGTH_LONG).show();
            return;
        }

        // The 100000 cap applies to the pot in mode "0" and to amount times count in mode "1"; for
        // example, 2000 × 60 = 120000 is rejected.
        if ("0".equals(redType)) {
            if (Integer.valueOf(money.getText().toString()) > 100000) {
                Toast.makeText(this, getResources().getString(R.string.dslxz), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            if (Integer.valueOf(money.getText().toString()) * Integer.valueOf(number.getText().toString()) > 100000) {
                Toast.makeText(this, getResources().getString(R.string.dslxz), Toast.LENGTH_LONG).show();
                return;
            }
        }

        // When recipients are designated, their number must equal the envelope count, so 3 chosen
        // members require a count of 3; with no selection this check is skipped.
        if ("1".equals(redType)) {
            if (mList.size() > 0) {
                if (mList.size() != Integer.valueOf(number.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.zdrslxz_im), Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }

        // An empty note falls back to a default string resource; the same text goes both into the
        // request and to the callback.
        String redContent;
        if (TextUtils.isEmpty(bz.getText().toString())) {
            redContent = TUIKit.getAppContext().getString(R.string.tui_facai);
        } else {
            redContent = bz.getText().toString();
        }
        // redPeas and redNumber are sent as the raw field text, not as the parsed ints.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", Contants.id);
        map.put("redType", redType);
        map.put("userId", TIMManager.getInstance().getLoginUser());
        map.put("redPeas", money.getText().toString());
        map.put("redNumber", number.getText().toString());
        map.put("redContent", redContent);

        // designatedUser is added only in mode "1", as the IDs joined by commas, for example
        // "a,b,c" with no trailing comma, or as an empty string when none are chosen.
        if ("1".equals(redType)) {
            if (mList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    if (i == mList.size() - 1) {
                        buffer.append(mList.get(i));
                    } else {
                        buffer.append(mList.get(i) + ",");
                    }
                }
                map.put("designatedUser", buffer);
            } else {
                map.put("designatedUser", "");
            }
        }
        Log.e("xx", TuikitGsonUtil.mapToJson(map));
        // The same map is converted to JSON both for the log line and for the UTF-8 JSON request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), TuikitGsonUtil.mapToJson(map));

        // Headers come from TuikitRequestUtil and the base URL from Contants.baseUrl; sendGroupRed
        // returns the raw response string.
        Observable<String> observable = HttpManager.get().localBaseUrl(Contants.baseUrl).getApiService(TuikitApiService.class).sendGroupRed(new TuikitRequestUtil(this).getHeaders(), body);

        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                // The status is compared as the string "200". On success, obj and the note go to
                // fahongbao and the screen closes; any other status shows the server msg and
                // leaves the form filled.
                Fbao fbao = new Gson().fromJson(s, Fbao.class);

                if (fbao.getStatus().equals("200")) {
                    fahongbao.fahongbao(fbao.getObj(), redContent);
                    Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.success_im), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(RedenvelopesActivity.this, fbao.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int code, String reLoginCode) {
                // Request failures are only logged, and the form stays as it is.
                Log.e("xx", reLoginCode);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getdouzi();
    }

    /**
     * Loads the bean balance. Here status is compared as an int 200, unlike the string comparison
     * in http(); other statuses toast the server msg and leave yue unchanged.
     */
    public void getdouzi() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Contants.baseUrl).getApiService(TuikitApiService.class).findUserPeas(new TuikitRequestUtil(this).getHeaders());

        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                MyPeas myPeas = new Gson().fromJson(s, MyPeas.class);
                if (myPeas.getStatus() == 200) {
                    shengyu.setText(getResources().getString(R.string.tui_dou) + myPeas.getObj().getPeas());
                    // The cast drops any fraction, so a balance of 12.9 beans becomes 12 for the
                    // limit checks, while the label shows the value unchanged.
                    yue = (int) myPeas.getObj().getPeas();
                    restMoney = String.valueOf(myPeas.getObj().getRestMoney());
                } else {
                    Toast.makeText(RedenvelopesActivity.this, myPeas.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int code, String reLoginCode) {
                Log.e("xx", reLoginCode);
            }
        });
    }

    /**
     * Callback for a successful send: paycode receives the response obj, and content receives the
     * note that was sent.
     */
    public interface Fahongbao {
        void fahongbao(String paycode, String content);
    }

    /**
     * Runs on the main thread so it can touch views; only SELECT_PEOPLE events are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (event.getStatus() == Contants.SELECT_PEOPLE) {
                mList.clear();
                // The context is a JSON array of strings that replaces mList; for example,
                // ["u1","u2"] leaves two entries, shows the clear button and puts 2 into the
                // label.
                String context = event.getContext();
                ArrayList<String> tmp = new Gson().fromJson(context, new TypeToken<List<String>>() {
                }.getType());

                mList.addAll(tmp);
                tv_clear.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
                people_num.setText(TUIKit.getAppContext().getString(R.string.yxrs, mList.size()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so EventBus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取群人数
     */
    private void getGroupNum() {
        // Uses SimpleObserver, so no progress dialog is shown; the group id comes from
        // Contants.id, the same one the send request uses.
        Observable<String> observable = HttpManager.get().localBaseUrl(Contants.baseUrl).getApiService(TuikitApiService.class).groupCount(new TuikitRequestUtil(this).getHeaders(), Contants.id);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    String statusCode = json.optString("status");
                    json.optString("msg");
                    // The status is read as a string and compared with "200"; any other value
                    // hides the member-count label.
                    if ("200".equals(statusCode)) {
                        JSONObject obj = json.optJSONObject("obj");
                        // optInt returns 0 when groupCount is missing, so the label would show 0.
                        mGroupCount = obj.optInt("groupCount");
                        tv_group_num.setText(TUIKit.getAppContext().getString(R.string.bqgr, mGroupCount));
                    } else {
                        tv_group_num.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed request hides the member-count label, the same as a non-200 status.
                tv_group_num.setVisibility(View.GONE);
            }
        });
    }
}
