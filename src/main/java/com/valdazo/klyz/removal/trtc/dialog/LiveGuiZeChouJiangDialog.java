/*
 * Shows the draw rules. initView assembles a complete HTML page in a StringBuilder, loads it into
 * the guize WebView, then installs the layout and narrows the window; the finish control closes
 * the dialog. The page is rebuilt in code on every construction, so changing the rules means
 * editing the appended strings here, not a layout or asset file.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

/**
 * 抽奖
 */

public class LiveGuiZeChouJiangDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Set only by the one-argument constructor; the other two leave it null.
     */
    private Context context;

    public LiveGuiZeChouJiangDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public LiveGuiZeChouJiangDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LiveGuiZeChouJiangDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_choujiang_guize,null);
        TextView finish = view.findViewById(R.id.finish);
        WebView guize = view.findViewById(R.id.guize);
        finish.setOnClickListener(this);

        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("<html>\n");
        stringBuffer.append("\t<head>\n");
        stringBuffer.append("\t\t<meta charset=\"utf-8\">\n");
        stringBuffer.append("\t\t<meta name=\"Keywords\" content=\"\" />\n");
        stringBuffer.append("\t\t<meta name=\"Description\" content=\"\" />\n");
        stringBuffer.append("\t\t<meta http-equiv=\"Expires\" content=\"0\" />\n");
        stringBuffer.append("\t\t<meta http-equiv=\"Cache\" content=\"no-cache\" />\n");
        stringBuffer.append("\t\t<meta http-equiv=\"Pragma\" content=\"no-cache\" />\n");
        stringBuffer.append("\t\t<meta id=\"i18n_pagename\" content=\"index-common\">\n");
        stringBuffer.append("\t\t<meta http-equiv=\"Cache-control\" content=\"no-cache\" />\n");
        stringBuffer.append("\t\t<meta content=\"yes\" name=\"apple-mobile-web-app-capable\" />\n");
        // The viewport pins the scale at 1.0 and disables user zoom, so the page keeps to the
        // WebView width.
        stringBuffer.append("\t\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n");
        stringBuffer.append("\t\t<title>抽奖规则</title>\n");
        stringBuffer.append("\t</head>\n");
        stringBuffer.append("\t<style type=\"text/css\">\n");
        stringBuffer.append("\t\t*{padding: 0; margin: 0; }\n");
        // Each rule is a centred div at 90% width that holds a floated number heading and a
        // floated 90%-wide paragraph side by side. Span text inside the paragraphs is red
        // (#ED5151) to pick out the figures.
        stringBuffer.append("\t\tdiv{display: block; overflow: hidden; width: 90%; margin: 10px auto;}\n");
        stringBuffer.append("\t\tdiv h5{font-size: 13px; line-height: 26px; font-weight: 400; color: #333333; float: left;}\n");
        stringBuffer.append("\t\tdiv p{width: 90%; font-size: 15px; line-height: 24px; letter-spacing: 1px; color: #333333; float: left;}\n");
        stringBuffer.append("\t\tdiv p span{color: #ED5151;}\n");
        stringBuffer.append("\t</style>\n");
        stringBuffer.append("\t<body>\n");
        stringBuffer.append("\t\t<div>\n");
        stringBuffer.append("\t\t\t<h5>1、</h5>\n");
        // Rule 1 is a worked example: a single-prize amount of 10 beans and a prize count of 3
        // means three winners each get 10 beans, and the host is charged 10 × 3 = 30 beans.
        stringBuffer.append("\t\t\t<p>举例说明：(单个奖项柚子豆数额填<span>10</span>，奖品个数填<span>3</span>)，如例所示的设置，中奖结果是3个人分别抽中10个柚子豆，主播将被扣除<span>30个柚子豆</span></p>\n");
        stringBuffer.append("\t\t</div>\n");
        stringBuffer.append("\t\t<div>\n");
        stringBuffer.append("\t\t\t<h5>2、</h5>\n");
        // Rules 2 to 4 give the limits: 1 to 100,000 beans per single prize, at most 100 prizes,
        // and any unclaimed remainder returned to the host's bean balance. This is display text
        // only; nothing in this class checks these limits.
        stringBuffer.append("\t\t\t<p>单个奖项柚子豆数额<span>1-10万</span></p>\n");
        stringBuffer.append("\t\t</div>\n");
        stringBuffer.append("\t\t<div>\n");
        stringBuffer.append("\t\t\t<h5>3、</h5>\n");
        stringBuffer.append("\t\t\t<p>奖品个数最多<span>100个</span></p>\n");
        stringBuffer.append("\t\t</div>\n");
        stringBuffer.append("\t\t<div>\n");
        stringBuffer.append("\t\t\t<h5>4、</h5>\n");
        stringBuffer.append("\t\t\t<p>若奖品未被用户领完，剩余柚子豆返还至主播的柚子豆余额。</p>\n");
        stringBuffer.append("\t\t</div>\n");
        stringBuffer.append("\t</body>\n");
        stringBuffer.append("</html>\n");
        // loadDataWithBaseURL takes the markup as a raw string, so the Chinese text needs no
        // percent or Base64 encoding. With a null base URL, relative resource paths would not
        // resolve, and the page uses none.
        guize.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "UTF-8", null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Screen width in pixels minus 200 px, so 1080 px becomes 880 px.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.finish:
                dismiss();
                break;
        }
    }
}
