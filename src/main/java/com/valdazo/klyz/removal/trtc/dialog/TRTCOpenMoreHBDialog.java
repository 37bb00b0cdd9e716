/*
 * Shows the result of grabbing a red packet in a centred dialog. The four-argument constructor
 * stores the sender's nick and avatar and the QiangRed reply. initView then inflates the layout,
 * sizes the window and picks which parts to show from the reply's status.
 */
package com.valdazo.klyz.removal.trtc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.QiangRed;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCOpenMoreHBDialog extends CustomDialog{
    private String nick;
    private String headUrl;
    private QiangRed qiangRed;
    private TextView nickname;
    private TextView fahongbao;
    private LinearLayout allmoney;
    private TextView dounum;
    private ImageView kaihongbao;
    private TextView guoqi;
    private LinearLayout shengyunum;
    private Context context;
    private TextView time;


    /**
     * This constructor and the next only pass through to CustomDialog. They leave context, nick,
     * headUrl and qiangRed unset and never inflate the layout.
     */
    public TRTCOpenMoreHBDialog(Context context, int theme) {
        super(context, theme);

    }
    public TRTCOpenMoreHBDialog(Context context, boolean outCancel, DialogInterface.OnCancelListener listener) {
        super(context, outCancel , listener);
    }


    public TRTCOpenMoreHBDialog(Context context, String nick, String headUrl, QiangRed qiangRedBean) {
        super(context);
        this.context=context;
        this.nick=nick;
        this.headUrl=headUrl;
        this.qiangRed=qiangRedBean;
        initView();
    }

    /**
     * Sets nick and headUrl first so they appear for every status; a successful grab later
     * replaces them with the name and photo from the reply.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_hongbao_qiang, null);
        TextView finish = (TextView) view.findViewById(R.id.finish);
        CircleImageView head = (CircleImageView) view.findViewById(R.id.head);
        nickname = (TextView) view.findViewById(R.id.nickname);
        fahongbao = (TextView) view.findViewById(R.id.fahongbao);
        allmoney = (LinearLayout) view.findViewById(R.id.allmoney);
        dounum = (TextView) view.findViewById(R.id.number);
        guoqi = (TextView) view.findViewById(R.id.guoqi);
        kaihongbao = (ImageView) view.findViewById(R.id.kaihongbao);
        shengyunum = (LinearLayout) view.findViewById(R.id.shengyunum);
        // The remaining-count row and the open button start hidden, and no status branch below
        // makes them visible.
        shengyunum.setVisibility(View.GONE);
        kaihongbao.setVisibility(View.GONE);
        time = (TextView) view.findViewById(R.id.time);

        nickname.setText(nick);
        GlideUtil.setImgUrl(context, headUrl, head);
        setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the display width minus 200 px, for example 880 px on a 1080 px screen, and
        // the height follows the content.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);


        // Maps the status string to an index first. A status outside the four listed leaves i at
        // -1, so no case below runs and the layout keeps its inflated visibility, apart from the
        // two views hidden above. A null status throws in this string switch.
        int i = -1;
        switch (qiangRed.getStatus()) {
            case "200":
                i = 0;
                break;
            case "2051008":
                i = 1;
                break;
            case "2051009":
                i = 2;
                break;
            case "2051006":
                i = 3;
                break;
        }
        switch (i) {
            // Only "200" shows the grabbed amount from getUserGrabAmount and the 已存入余额 text; this
            // is the only branch that reads getObj.
            case 0:
                allmoney.setVisibility(View.VISIBLE);
                fahongbao.setVisibility(View.GONE);
                guoqi.setVisibility(View.VISIBLE);
                shengyunum.setVisibility(View.GONE);
                kaihongbao.setVisibility(View.GONE);
                dounum.setText(String.valueOf(qiangRed.getObj().getUserGrabAmount()));
                guoqi.setText("已存入余额");
                nickname.setText(qiangRed.getObj().getNickname());
                GlideUtil.setImgUrl(context, qiangRed.getObj().getPhoto(), head);
                break;
            // Status 2051008 shows the 红包已过期 text with no amount, while 2051009 and 2051006 both
            // show the 红包已经被抢光啦 text.
            case 1:
                allmoney.setVisibility(View.GONE);
                fahongbao.setVisibility(View.VISIBLE);
                guoqi.setVisibility(View.VISIBLE);
                shengyunum.setVisibility(View.GONE);
                kaihongbao.setVisibility(View.GONE);
                guoqi.setText("红包已过期");
                break;

            case 2: case 3:
                allmoney.setVisibility(View.GONE);
                fahongbao.setVisibility(View.VISIBLE);
                guoqi.setVisibility(View.VISIBLE);
                shengyunum.setVisibility(View.GONE);
                kaihongbao.setVisibility(View.GONE);
                guoqi.setText("红包已经被抢光啦");
                break;
        }

        // Tapping finish only dismisses the dialog; no result is reported back to the caller.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
