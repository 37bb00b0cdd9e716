/*
 * Shows an editable text prefilled from kucun and hands the confirmed text, together with the pos
 * it was built with, to a SetKUcun callback. No request is made here; the caller decides what to
 * do with the value.
 */
package com.valdazo.klyz.removal.shops.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.dialog.CustomDialog;

public class SettlementKuCunDialog extends CustomDialog implements View.OnClickListener{
  private TextView kucuntext ;
  private Context context;
  private String kucun;
  private SetKUcun setKUcun;
  private int pos;
  /**
   * pos is used only to be passed back, which lets a caller tell which row the value belongs to.
   */
  public SettlementKuCunDialog(Context context, String kucun,int pos) {
    super(context);
    this.context = context;
    this.kucun = kucun;
    this.pos=pos;
    initView();
  }

  private void initView() {

    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_settlement_kucun, null);
    TextView ok = inflate.findViewById(R.id.queren);
    TextView qvxiao = inflate.findViewById(R.id.qvxiao);
    kucuntext = inflate.findViewById(R.id.kucun);

    kucuntext.setText(kucun);
    ok.setOnClickListener(this);
    qvxiao.setOnClickListener(this);

        /*
         * 将view添加到Dialog中
         */
    setContentView(inflate);
    ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
    // The width is the screen width minus 200 pixels. It is set after setContentView, which gives
    // the view its params.
    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
    inflate.setLayoutParams(layoutParams);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.queren:
        // An empty field shows a prompt toast and keeps the dialog open.
        if (TextUtils.isEmpty(kucuntext.getText().toString())){
          Toast.makeText(context, BaseApplication.getContext().getString(R.string.l_shukucun), Toast.LENGTH_SHORT).show();
          return;
        }
        // The dialog closes before the callback runs, so the callback must be set through
        // setgaikucun before confirm is tapped.
        dismiss();
        setKUcun.gaokucun(pos,kucuntext.getText().toString());
        break;
      case R.id.qvxiao:
        dismiss();
        break;
    }
  }
  public void setgaikucun(SetKUcun setKUcun){
    this.setKUcun =setKUcun;
  }
  public interface SetKUcun{
    void gaokucun(int pos,String s);
  }
}
