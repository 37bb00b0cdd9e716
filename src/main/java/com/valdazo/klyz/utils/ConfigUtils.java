/*
 * Builds the one-key login authorization screen configuration for the ShanYan SDK, shown as a
 * dialog. getDialogUiConfig inflates a hidden loading view and an "other login" view, attaches
 * that view's click handler through otherLogin, loads the drawables, and passes everything into
 * one ShanYanUIConfig builder chain. Tapping the other-login text closes the authorization page
 * and routes to the regular login screen through ARouter.
 */
package com.valdazo.klyz.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ConfigUtils {

    /**
     * 获取弹窗样式配置
     */
    public static ShanYanUIConfig getDialogUiConfig(Context context, Activity activity) {
        // Inflated with no parent, so the root's layout params from the XML are dropped and
        // full-screen params are set here instead. The view starts hidden and is handed to
        // setLoadingView below.
        RelativeLayout rlLogin = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        rlLogin.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rlLogin.setVisibility(View.GONE);
        // Holds the entry for another login method. Like the loading view it has no parent, so its
        // size and position come only from the params built next.
        RelativeLayout otherLogin = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 174dp top margin and CENTER_HORIZONTAL push it down from the top of its container
        // and centre it horizontally.
        layoutParams.setMargins(0, ViewUtil.dip2px(174f), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLogin.setLayoutParams(layoutParams);
        // The click listener is attached before the view is passed to addCustomView, so the view
        // already responds to taps when the SDK shows it.
        otherLogin(context, activity, otherLogin);
        //自定义一键登录授权框
        Drawable bg_drawable = context.getResources().getDrawable(R.drawable.dialog_login_layout_shape_bg);
        //导航栏返回按钮图片
        Drawable NavReturnImgDrawable = context.getResources().getDrawable(R.drawable.login_dialog_close_icon);
        //Logo图标
        Drawable LogoImgDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_logo);
        //登录按钮图片
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.login_btn_press);
        //未勾选默认图片
        context.getResources().getDrawable(R.drawable.shanyan_demo_uncheck_image);
        //勾选默认图片
        Drawable checkedImageDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_check_image);
        // Integer division runs before the multiply, so the value is rounded down at the first
        // step. A 2000px screen gives 2000 / 7 = 285, then 285 * 4 = 1140px.
        int dialogHeight = ScreenUtils.getAppScreenHeight() / 7 * 4;
        // The pixel height is converted to dp and 50dp is added before it becomes the dialog
        // height. For example, 1140px at density 3 gives 380 + 50 = 430dp. The width is the screen
        // width from ViewUtil.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder().setDialogTheme(true, ViewUtil.getScreenWidth(context, true), ViewUtil.px2dip(dialogHeight) + 50, 0, 0, true).setAuthBGImgPath(bg_drawable)//背景图
                .setDialogDimAmount(0.6f)   //设置弹窗背景的透明度
                .setNavColor(Color.parseColor("#ffffff"))             //设置导航栏颜色
                .setNavText("")                            //设置导航栏标题文字
                .setNavTextColor(0xff080808)                     //设置导航栏标题文字颜色
                .setNavReturnImgPath(NavReturnImgDrawable)        //返回按钮图标
                .setNavReturnBtnWidth(11)
                .setNavReturnBtnHeight(11)
                .setNavReturnBtnOffsetRightX(15)                  //返回按钮偏移
                .setLogoImgPath(LogoImgDrawable)
                .setLogoWidth(108)                                //logo宽度
                .setLogoHeight(45)                                //logo高度
                .setLogoOffsetY(65)                               //logo相对导航栏偏移
                .setLogoHidden(true)                              //隐藏logo
                .setNumberColor(0xff363636)                       //设置手机号码字体颜色
                .setNumFieldOffsetY(22)                           //设置号码栏相对导航栏偏移
                .setNumberSize(27)                                //设置号码栏字体大小
                .setLogBtnText("本机号码一键登录/注册")                        //设置登录按钮文字
                .setLogBtnTextColor(0xffffffff)                   //设置登录按钮文字颜色
                .setLogBtnImgPath(loginBtnBg)                     //设置登录按钮图标
                .setLogBtnOffsetY(110)                            //设置登录按钮相对导航栏偏移
                .setLogBtnTextSize(16)                            //设置登录按钮字体大小
                .setLogBtnWidth(320)                              //设置登录按钮宽度
                .setLogBtnHeight(45)                              //设置登录按钮高度
                .setPrivacyText("点击登录/注册即为同意", "以及", "、", "、", "") //设置协议栏协议文字
                .setAppPrivacyOne("用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")//设置协议名称、跳转协议url
                .setAppPrivacyTwo("隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setAppPrivacyColor(0xffc2c2c2, 0xff3e94e5)    //基础文字颜色、协议文字颜色
                .setPrivacyOffsetBottomY(40)                      //设置协议栏相对底部偏移
                .setUncheckedImgPath(checkedImageDrawable)        //设置checkbox未选中时图片
                .setCheckedImgPath(checkedImageDrawable)            //设置checkbox选中时图片
                .setPrivacyState(true)                            //设置勾选框默认状态
                .setPrivacyOffsetGravityLeft(true)                //协议栏靠左
                .setPrivacyOffsetX(25)                            //设置协议栏的左右偏移
                .setCheckBoxHidden(true)                          //设置checkbox是否隐藏
                .setActivityTranslateAnim("anim_bottom_in", "anim_bottom_out")     // 进场动画 退场动画
                .setSloganTextColor(0xff969697)                   //设置slogan文字颜色
                .setSloganOffsetY(64)                             //设置slogan相对导航栏偏移
                .setSloganTextSize(12)                            //设置slogan字体大小
                .setShanYanSloganOffsetX(125)
                .setLoadingView(rlLogin)
                .addCustomView(otherLogin, false, false, null)
                .build();
        return uiConfig;
    }

    /**
     * 其他登录方式布局
     */
    private static void otherLogin(Context context, Activity activity, RelativeLayout otherLogin) {
        // tvLoginOther must exist in shanyan_demo_other_login_item. If findViewById finds nothing
        // it returns null, and setting the listener throws.
        TextView tvLoginOther = otherLogin.findViewById(R.id.tvLoginOther);
        tvLoginOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Runs when the user taps the other-login text while the authorization dialog is
                // showing.
                showLoginPhoneDialog(context);

            }
        });
    }

    /**
     * 关闭授权页并跳转到登录页
     **/
    private static void showLoginPhoneDialog(Context context) {
        // The authorization activity is finished before navigating, so the routed login page does
        // not open underneath it.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // Navigation finds a target only if this path matches a route registered with ARouter.
        ARouter.getInstance().build("/login/path").navigation();
    }

}
