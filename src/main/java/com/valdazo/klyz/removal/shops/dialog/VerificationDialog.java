/*
 * Builds a bottom sheet that shows the goods and order details of one ObjBean, together with the
 * code passed as codema. The constructor only stores its inputs, and showDialog does the rest. It
 * fills the text fields, binds the goods to a VerificationAdapter, sizes and shows the dialog, and
 * then attaches the listeners. From the sheet the user can open a personal home page, copy the
 * total order number, or go on to SettlementTiDialog, which receives the seller order number, the
 * code and the seller id.
 */
package com.valdazo.klyz.removal.shops.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.shops.adapter.VerificationAdapter;
import com.valdazo.klyz.removal.shops.bean.VerificationGoodsBean;
import com.valdazo.klyz.removal.shops.util.LKTimeUtil;
import com.valdazo.klyz.removal.video.view.NoscorListview;

import java.util.ArrayList;
import java.util.List;

public class VerificationDialog {
    private Dialog dialog;
    private VerificationAdapter adapter;
    private VerificationGoodsBean.ObjBean bean;
    /**
     * This list backs the adapter, and showDialog fills it from bean's goods list.
     */
    private List<VerificationGoodsBean.ObjBean.GoodsListBean> mlist = new ArrayList<>();
    private String codema;
    private Activity activity;
    private String shopsId;
    public VerificationDialog(Activity activity, VerificationGoodsBean.ObjBean bean,String codema,String id) {
        this.activity = activity;
        this.bean = bean;
        this.codema = codema;
        this.shopsId = id;

    }
    /**
     * The activity serves as the dialog's context and as the starting point for each intent. bean
     * must not be null, because every shown value is read from it.
     */
    public void showDialog(){
        mlist.addAll(bean.getGoodsList());
        dialog = new Dialog(activity, R.style.BottomDialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.verification_dialog, null);
        NoscorListview listview = inflate.findViewById(R.id.listview);
        TextView  bt_ljkt =inflate.findViewById(R.id.bt_ljkt);
        TextView code =inflate.findViewById(R.id.code);
        TextView beizhu = inflate.findViewById(R.id.beizhu);
        TextView money =inflate.findViewById(R.id.money);
        TextView bianhao =inflate.findViewById(R.id.bianhao);
        TextView xiadantime =inflate.findViewById(R.id.xiadantime);
        TextView fukuantiem =inflate.findViewById(R.id.fukuantiem);
        TextView fuzhi =inflate.findViewById(R.id.fuzhi);
        TextView tv_vd_totalNum =inflate.findViewById(R.id.tv_vd_totalNum);

        // Null or empty remarks hide the remarks line, so the label never appears on its own.
        if (TextUtils.isEmpty(bean.getRemarks())) {
            beizhu.setVisibility(View.GONE);
        } else {
            beizhu.setVisibility(View.VISIBLE);
            beizhu.setText(BaseApplication.getContext().getString(R.string.ayd_order_mark)+bean.getRemarks());
        }
        // The total price is shown as given, after a currency sign, with no rounding.
        money.setText("¥ " +bean.getTotalPrice());
        code.setText(codema);
        // The goods count sits between two string resources, a total label before it and a unit
        // after it.
        tv_vd_totalNum.setText(BaseApplication.getContext().getString(R.string.str_order_total)+bean.getGoodsNum()+BaseApplication.getContext().getString(R.string.str_adapter_jian));

        bianhao.setText(BaseApplication.getContext().getString(R.string.l_dingbianhao)+bean.getTotalOrderNum());
        // Both the order time and the pay time are formatted by LKTimeUtil with the same pattern,
        // which puts two spaces between date and time.
        String createTime = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", bean.getCreateTime());
        xiadantime.setText(BaseApplication.getContext().getString(R.string.l_xiabantime)+ createTime);
        String payTime = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", bean.getPayTime());
        fukuantiem.setText(BaseApplication.getContext().getString(R.string.l_paytime)+payTime);
        adapter = new VerificationAdapter(mlist, activity);
        listview.setAdapter(adapter);
        ButterKnife.bind(this, inflate);
        /*
         * 将view添加到Dialog中
         */
        dialog.setContentView(inflate);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // The sheet fills the screen width and 80 percent of its height, so a 2000-pixel-tall
        // screen gives a 1600-pixel sheet. The params come from setContentView, so this must
        // follow it.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        inflate.setLayoutParams(layoutParams);

        /*
         * 获取Dialog所在的Window
         */
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Listeners are attached after show; they act on the same views the dialog already holds.
        code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the signed-in user is the buyer, their own id is passed; otherwise the
                // buyer id is passed. Either way, the page that opens belongs to the buyer.
                if (TextUtils.equals(UserInfoCache.getUserBean().getId(),bean.getBuyerId())) {
                    Intent intent = new Intent(activity, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", UserInfoCache.getUserBean().getId());
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PersonalHomePageActivity.class);
                    intent.putExtra("INTENT_OTHER_USER_ID", bean.getBuyerId());
                    activity.startActivity(intent);
                }
            }
        });
        bt_ljkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next dialog takes the seller order number, not the total order number shown
                // here, and then this sheet is dismissed.
                new SettlementTiDialog(activity,bean.getSellerOrderNum(),codema,shopsId).show();
                dialog.dismiss();
            }
        });
       fuzhi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        // 获取系统剪贴板
                                        ClipboardManager clipboard = (ClipboardManager)
                                                activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                                        ClipData clip = ClipData.newPlainText("Label",
                                                bean.getTotalOrderNum());
                                        // 把数据集设置（复制）到剪贴板
                                        clipboard.setPrimaryClip(clip);

                                        // A toast confirms the copy. The clipboard holds only the
                                        // bare total order number, without the label that bianhao
                                        // shows before it.
                                        Toast.makeText(activity, BaseApplication.getContext().getString(R.string.str_afs_copy_success), Toast.LENGTH_SHORT).show();
                                    }
                                });

    }

}
