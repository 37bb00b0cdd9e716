/*
 * Builds a bottom-sheet picker for a product with two levels of specification: a first level of
 * product groups and a second level of spec entries inside the chosen group. The constructor
 * stores the data and creates the inner Dialog, and showDialog inflates the layout, fills it from
 * the first group's first entry and wires the label and button listeners. The shared state is
 * tindex and index, which point into datalist, plus the quantity in number and the image url in
 * imgurl. Selection and quantity changes are reported to the given Handler as messages 50, 52 and
 * 53. Buy and cart actions go to the Callback, which must be set through setcallback before those
 * buttons are tapped.
 */
package com.valdazo.klyz.removal.shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.mode.InputGoods;
import com.valdazo.klyz.removal.shop.mode.ProductDetailGoodsInfo;
import com.valdazo.klyz.removal.trtc.activity.LookPicActivity2;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.donkingliang.labels.LabelsView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationDialog extends Dialog {

    /**
     * The Dialog that is actually styled, filled and dismissed; every view and listener is
     * attached here, not to this instance.
     */
    private Dialog dialog;
    private Activity activity;

    /**
     * First-level groups, each holding a goods list of second-level spec entries. Every lookup in
     * the listeners reads datalist.get(tindex).getGoodsList().get(index).
     */
    private List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> datalist;

    private String name;
    /**
     * Selects the layout mode: -1 hides the quantity row and the cart button and relabels the buy
     * button, and 2 hides the buy row and shows either the rush button or a status text chosen by
     * buyType.
     */
    private int type;
    /**
     * Quantity to buy. It starts at 1, the minus button keeps it at 1 or more, and the plus button
     * keeps it at or below the current spec's stock.
     */
    private int number = 1;
    private int index = 0; // 二级索引
    /**
     * Read only when type is 2: value 2 shows the rush button, 4 shows the ended text, 1 shows the
     * sold-out text, and any other value shows the not-started text.
     */
    private int buyType;
    /**
     * Image url passed by the caller. When it is not empty it takes priority over spec images on
     * first display and whenever no selection is active.
     */
    private String imgStr;
    private String goodsSpecOne;//主产品名称
    private String goodsSpecTwo;//产品参数
    private String desc;
    /**
     * Stock text passed by the caller. It is shown unchanged as the total stock until a selection
     * replaces it, and again once the selection is cleared.
     */
    private String getGoodsStock;

    /**
     * Url of the image currently shown. The image click listener opens this url in the
     * large-picture screen.
     */
    private String imgurl;
    private Handler mHandler;

    /**
     * Position of the selected first-level group. It indexes datalist and is changed only by the
     * first-level label listener.
     */
    private int tindex = 0;
    private Callback callback;

    /**
     * Stores the data and creates the separate bottom-styled Dialog. The stock strings inside
     * datalist are later passed to Integer.valueOf and parseInt, so they must hold plain integers,
     * or the listeners throw NumberFormatException.
     */
    public ProductSpecificationDialog(Activity activity, List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> datalist, String name, int type, String goodsSpecOne, String goodsSpecTwo, Handler mHandler, int buyType, String desc, String stock, String image) {
        super(activity);
        this.activity = activity;
        this.datalist = datalist;
        this.goodsSpecOne = goodsSpecOne;
        this.goodsSpecTwo = goodsSpecTwo;
        this.name = name;
        this.imgStr = image;
        this.getGoodsStock = stock;
        this.type = type;
        this.desc = desc;
        this.buyType = buyType;
        this.mHandler = mHandler;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * 返回Dialog
     */
    public Dialog creatDialog() {
        // Callers use this instance to show the sheet. showDialog only builds and wires the
        // content and never calls show().
        return dialog;
    }

    /**
     * 初始化布局
     */
    public void showDialog() {
        // The layout is inflated with a null root, so it has no LayoutParams until setContentView
        // assigns them. The sizing code at the end of this method depends on that.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_product_spectification, null);
        dialog.setContentView(view);

        TextView title = view.findViewById(R.id.title);
        TextView yuanjia = view.findViewById(R.id.yuanjia);
        ImageView img = view.findViewById(R.id.img);
        TextView money = view.findViewById(R.id.money);
        TextView ku = view.findViewById(R.id.ku);
        TextView xuan = view.findViewById(R.id.xuan);
        TextView buy = view.findViewById(R.id.buy);
        TextView cart = view.findViewById(R.id.cart);
        TextView jian = view.findViewById(R.id.jian);
        TextView qiang = view.findViewById(R.id.qiang);
        TextView num = view.findViewById(R.id.num);
        TextView no = view.findViewById(R.id.no);
        TextView add = view.findViewById(R.id.add);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvName2 = view.findViewById(R.id.tv_name2);
        TextView gongxianzhi = view.findViewById(R.id.gongxianzhi);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        LabelsView labelsView = view.findViewById(R.id.labels);
        LabelsView labelsView2 = view.findViewById(R.id.labels2);
        LinearLayout lin_count = view.findViewById(R.id.lin_count);
        LinearLayout lin_buy = view.findViewById(R.id.lin_buy);

        // Strikes through the original-price text so that it reads as a crossed-out price next to
        // the selling price.
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Empty spec titles fall back to the default resource strings, so both level headings
        // always show some text.
        tvName.setText(TextUtils.isEmpty(goodsSpecOne) ? BaseApplication.getContext().getString(R.string.l_guigename) : goodsSpecOne);
        tvName2.setText(TextUtils.isEmpty(goodsSpecTwo) ? BaseApplication.getContext().getString(R.string.l_guigecanshu) : goodsSpecTwo);
        // Either form of the generic "choose specification" prompt is replaced by the
        // l_plxuanzeguige prompt, and any other text is shown as given. desc must be non-null
        // because equals is called on it.
        xuan.setText(desc.equals(BaseApplication.getContext().getString(R.string.l_xuanzeguige)) || "点击选择规格".equals(desc) ? BaseApplication.getContext().getString(R.string.l_plxuanzeguige) : desc);
        title.setText(name);

        if (type == -1) {
            lin_count.setVisibility(View.INVISIBLE);
            cart.setVisibility(View.GONE);
            buy.setText(BaseApplication.getContext().getString(R.string.ayd_ljlq_new));
            buy.setBackgroundColor(activity.getResources().getColor(R.color.login_text_background));
        }

        if (type == 2) {
            lin_buy.setVisibility(View.INVISIBLE);
            if (buyType == 2) {
                qiang.setVisibility(View.VISIBLE);
            } else {
                no.setVisibility(View.VISIBLE);
                if (buyType == 4) {
                    no.setText(BaseApplication.getContext().getString(R.string.str_adapter_end));
                } else {
                    no.setText(buyType == 1 ? BaseApplication.getContext().getString(R.string.l_yishouxin) : BaseApplication.getContext().getString(R.string.nostart));
                }
            }
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The labels, the prices and every listener are set up only when datalist is non-empty.
        // With no groups the sheet still opens and is sized, but none of its buttons react.
        if (datalist != null && datalist.size() > 0) {
            // The initial price, original price, contribution and image come from the first entry
            // of the first group, even though no label is selected yet.
            if (datalist.get(0).getGoodsList() != null && datalist.get(0).getGoodsList().size() > 0) {
                ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean bean = datalist.get(0).getGoodsList().get(0);
                if (!TextUtils.isEmpty(imgStr)) { //有传入的图片时优先显示
                    GlideUtil.setImgUrl(activity, imgStr, img);
                    imgurl = imgStr;
                } else {
                    if (bean.getGoodsSpecImage() != null) {
                        GlideUtil.setImgUrl(activity, bean.getGoodsSpecImage().getImgUrl(), img);
                        imgurl = bean.getGoodsSpecImage().getImgUrl();
                    }
                }
                // A contribution value of exactly "0" leaves the field blank; any other value,
                // such as "5", shows the contribution label followed by "+5".
                if ("0".equals(bean.getContributionValue())) {
                    gongxianzhi.setText("");
                } else {
                    gongxianzhi.setText(BaseApplication.getContext().getString(R.string.gongxianzhi) + "+" + bean.getContributionValue());
                }
                money.setText(BaseApplication.getContext().getString(R.string.str_all_money) + bean.getGoodsSpecPrice());
                yuanjia.setText(BaseApplication.getContext().getString(R.string.str_all_money) + bean.getOriginalPrice());
                ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + getGoodsStock + BaseApplication.getContext().getString(R.string.str_adapter_jian));
            }

            // datalist1 holds one label per group name. datalist2 starts with the spec
            // descriptions of group 0 and is rebuilt in place whenever the first-level choice
            // changes.
            List<String> datalist1 = new ArrayList<>();
            List<String> datalist2 = new ArrayList<>();
            for (int i = 0; i < datalist.size(); i++) {
                datalist1.add(datalist.get(i).getGoodsName());
            }
            if (datalist.get(0).getGoodsList() != null && datalist.get(0).getGoodsList().size() > 0) {
                for (int i = 0; i < datalist.get(0).getGoodsList().size(); i++) {
                    datalist2.add(datalist.get(0).getGoodsList().get(i).getGoodsSpecDesc());
                }
            }

            //初始化
            labelsView.setSelectType(LabelsView.SelectType.SINGLE); //设置为单选
            // The second level cannot be selected and is drawn in grey until a group is picked.
            // The first-level listener switches it to single select.
            labelsView2.setSelectType(LabelsView.SelectType.NONE);
            labelsView2.setLabelTextColor(activity.getResources().getColor(R.color.color_ff999));
            if (datalist1.size() > 0) {
                labelsView.setLabels(datalist1);
            }
            if (datalist2.size() > 0) {
                labelsView2.setLabels(datalist2);
            }
            //点击第一级
            labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    tindex = position;
                    index = 0;
                    // Message 52 with a null obj is sent before any other work, so the receiver
                    // gets it on every first-level change.
                    if (mHandler != null) {
                        Message message = new Message();
                        message.what = 52;
                        message.obj = null;
                        mHandler.sendMessage(message);
                    }
                    label.setBackgroundResource(isSelect ? R.drawable.spectification_label_shape_red : R.drawable.spectification_label_shape);
                    // Nothing past the background change happens when the position is beyond
                    // datalist or the group has no entries. This check calls getGoodsList()
                    // without a null test, so each group needs a non-null list here.
                    if (datalist.size() > position && datalist.get(position).getGoodsList().size() > 0) {

                        List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean> goodsList = datalist.get(tindex).getGoodsList();
                        if ("0".equals(goodsList.get(0).getContributionValue())) {
                            gongxianzhi.setText("");
                        } else {
                            gongxianzhi.setText(BaseApplication.getContext().getString(R.string.gongxianzhi) + "+" + goodsList.get(0).getContributionValue());
                        }
                        //更换第二级的数据
                        datalist2.clear();//先初始化第二级数据
                        for (int i = 0; i < datalist.get(position).getGoodsList().size(); i++) {
                            datalist2.add(datalist.get(position).getGoodsList().get(i).getGoodsSpecDesc());
                        }
                        labelsView2.setLabels(datalist2);
                        // This branch is picked by which of the two label views currently report a
                        // selection. Each case sets the summary text, and some also set the stock
                        // text and whether the second level can be selected.
                        if (labelsView.getSelectLabels().size() > 0 && labelsView2.getSelectLabels().size() > 0) {
                            labelsView2.setSelectType(LabelsView.SelectType.SINGLE);
                            labelsView2.setLabelTextColor(activity.getResources().getColor(R.color.text_dark_gray));
                            ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean bean = goodsList.get(index);
                            xuan.setText(BaseApplication.getContext().getString(R.string.isxuan) + bean.getGoodsSpecName() + ";" + bean.getGoodsSpecDesc());
                        } else if (labelsView.getSelectLabels().size() > 0) {//如果选中了第一级
                            // With only a group chosen, the stock shown is the sum over all its
                            // entries: stocks "3", "0" and "5" display 8.
                            int stock = 0;
                            for (int i = 0; i < goodsList.size(); i++) {
                                stock += Integer.valueOf(goodsList.get(i).getGoodsSpecStock());
                            }
                            labelsView2.setSelectType(LabelsView.SelectType.SINGLE);
                            labelsView2.setLabelTextColor(activity.getResources().getColor(R.color.text_dark_gray));
                            ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + stock + BaseApplication.getContext().getString(R.string.str_adapter_jian));
                            xuan.setText(BaseApplication.getContext().getString(R.string.isxuan) + datalist.get(tindex).getGoodsList().get(index).getGoodsSpecName());
                        } else if (labelsView2.getSelectLabels().size() > 0) {
                            xuan.setText(BaseApplication.getContext().getString(R.string.isxuan) + datalist.get(tindex).getGoodsList().get(index).getGoodsSpecDesc());
                        } else {
                            labelsView2.setSelectType(LabelsView.SelectType.NONE);
                            labelsView2.setLabelTextColor(activity.getResources().getColor(R.color.color_ff999));
                            if (!TextUtils.isEmpty(imgStr)) { //有传入的图片时优先显示
                                GlideUtil.setImgUrl(activity, imgStr, img);
                                imgurl = imgStr;
                            }
                            xuan.setText("");
                            ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + getGoodsStock + BaseApplication.getContext().getString(R.string.str_adapter_jian));
                        }
                        // Message 50 carries the summary text as it stands after the branch above,
                        // so the receiver sees the same text shown in xuan.
                        if (mHandler != null) {
                            String str = xuan.getText().toString();
                            Message message = new Message();
                            message.what = 50;
                            getInputGoodsObj(tindex, index);
                            message.obj = str;
                            mHandler.sendMessage(message);
                        }
                    }
                }
            });
            //点击第二级
            LabelsView finalLabelsView2 = labelsView2;
            LabelsView finalLabelsView = labelsView;
            labelsView2.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Only index changes here. tindex still comes from the last first-level
                    // callback, so the entry read is the one at that position inside the current
                    // group.
                    index = position;
                    if (mHandler != null) {
                        Message message = new Message();
                        message.what = 52;
                        message.obj = null;
                        mHandler.sendMessage(message);
                    }
                    // Price and original price follow the touched entry whenever the group has
                    // entries, whatever the selection state.
                    if (datalist.get(tindex).getGoodsList() != null && datalist.get(tindex).getGoodsList().size() > 0) {
                        ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean bean = datalist.get(tindex).getGoodsList().get(index); //当前第二级条目数据
                        money.setText(BaseApplication.getContext().getString(R.string.str_all_money) + bean.getGoodsSpecPrice());
                        yuanjia.setText(BaseApplication.getContext().getString(R.string.str_all_money) + bean.getOriginalPrice());
                        // Both levels are chosen, so the chosen entry fixes the image, the summary
                        // as "name;desc", and its own stock. A message 52 carrying the full
                        // InputGoods from getInputGoodsObj is also sent.
                        if (finalLabelsView.getSelectLabels().size() > 0 && finalLabelsView2.getSelectLabels().size() > 0) {//第一级和第二级都选中时候，覆盖其他的显示
                            if (bean.getGoodsSpecImage() != null) {
                                GlideUtil.setImgUrl(activity, bean.getGoodsSpecImage().getImgUrl(), img);
                                imgurl = bean.getGoodsSpecImage().getImgUrl();
                            }
                            xuan.setText(BaseApplication.getContext().getString(R.string.isxuan) + bean.getGoodsSpecName() + ";" + bean.getGoodsSpecDesc());
                            if (mHandler != null) {
                                Message message = new Message();
                                message.what = 52;
                                message.obj = getInputGoodsObj(tindex, index);
                                mHandler.sendMessage(message);
                            }
                            ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + bean.getGoodsSpecStock() + BaseApplication.getContext().getString(R.string.str_adapter_jian));

                            // A chosen entry whose stock is 0 raises a toast, but the selection is
                            // kept.
                            int getGoodsSpecStock = Integer.valueOf(bean.getGoodsSpecStock());
                            if (getGoodsSpecStock == 0) {
                                ToastUtils.showShort(BaseApplication.getContext().getString(R.string.nohaveguige));
                            }
                        } else if (finalLabelsView.getSelectLabels().size() > 0) {
                            if (bean.getGoodsSpecImage() != null) {
                                GlideUtil.setImgUrl(activity, bean.getGoodsSpecImage().getImgUrl(), img);
                            }
                            // The second level was deselected while a group stays chosen, so stock
                            // is summed over the group the same way as in the first-level
                            // listener.
                            int stock = 0;
                            for (int i = 0; i < datalist.get(tindex).getGoodsList().size(); i++) {
                                stock += Integer.valueOf(datalist.get(tindex).getGoodsList().get(i).getGoodsSpecStock());
                            }
                            ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + stock + BaseApplication.getContext().getString(R.string.str_adapter_jian));
                            xuan.setText(BaseApplication.getContext().getString(R.string.isxuan) + bean.getGoodsSpecName());
                        } else if (finalLabelsView2.getSelectLabels().size() > 0) {
                            if (bean.getGoodsSpecImage() != null) {
                                GlideUtil.setImgUrl(activity, bean.getGoodsSpecImage().getImgUrl(), img);
                                imgurl = bean.getGoodsSpecImage().getImgUrl();
                            }
                            xuan.setText(BaseApplication.getContext().getString(R.string.isxuan) + bean.getGoodsSpecDesc());
                            ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + bean.getGoodsSpecStock() + BaseApplication.getContext().getString(R.string.str_adapter_jian));
                        } else {
                            if (!TextUtils.isEmpty(imgStr)) { //有传入的图片时优先显示
                                GlideUtil.setImgUrl(activity, imgStr, img);
                                imgurl = imgStr;
                            } else {
                                if (bean.getGoodsSpecImage() != null) {
                                    GlideUtil.setImgUrl(activity, bean.getGoodsSpecImage().getImgUrl(), img);
                                    imgurl = bean.getGoodsSpecImage().getImgUrl();
                                }
                            }
                            xuan.setText("");
                            ku.setText(BaseApplication.getContext().getString(R.string.str_order_inventory_num) + getGoodsStock + BaseApplication.getContext().getString(R.string.str_adapter_jian));
                        }
                        if (mHandler != null) {
                            String str = xuan.getText().toString();
                            Message message = new Message();
                            message.what = 50;
                            message.obj = str;
                            mHandler.sendMessage(message);
                        }
                    }
                    label.setBackgroundResource(isSelect ? R.drawable.spectification_label_shape_red : R.drawable.spectification_label_shape);
                    // The chosen second-level position is stored under "twoIndex" in preferences
                    // only on selection, not on deselection.
                    if (isSelect) {
                        LKPrefUtil.putInt("twoIndex", index);
                    }
                }
            });

            //加
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalLabelsView.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (finalLabelsView2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_plxuanzeguige));
                        return;
                    }
                    int getGoodsSpecStock = Integer.parseInt(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock());
                    if (number >= getGoodsSpecStock) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_nokucun));
                    } else {
                        number++;
                        // Message 53 carries the new quantity as an Integer after every accepted
                        // change, from this button and from the minus button.
                        if (mHandler != null) {
                            Message message = new Message();
                            message.what = 53;
                            message.obj = number;
                            mHandler.sendMessage(message);
                        }
                        num.setText(number + "");
                    }
                }
            });
            //减
            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never drops below 1; a tap at 1 only shows a toast.
                    if (number == 1) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_lastone));
                    } else {
                        number--;
                        if (mHandler != null) {
                            Message message = new Message();
                            message.what = 53;
                            message.obj = number;
                            mHandler.sendMessage(message);
                        }
                        num.setText(number + "");
                    }
                }
            });
            //立即购买
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stock is checked before the selections, using the current tindex and index,
                    // which start at 0 and 0. So if the first entry of the first group has stock
                    // 0, a tap with nothing selected shows the out-of-stock toast and not the
                    // selection prompts.
                    int stock = Integer.valueOf(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock());
                    if (stock == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.nohaveguige));
                        return;
                    }
                    if (finalLabelsView.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (finalLabelsView2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gda_choose_specification));
                        return;
                    }

                    ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean bean = datalist.get(tindex).getGoodsList().get(index);

                    // The order sent to the callback holds the quantity, price, spec image url,
                    // spec id, spec name, description and seller id of the current entry. The
                    // sheet closes after the callback returns.
                    InputGoods goods = new InputGoods();
                    goods.setNumber(number); //购买数量
                    goods.setPrice(bean.getGoodsSpecPrice());
                    goods.setGoodsImage(bean.getGoodsSpecImage().getImgUrl());
                    goods.setGoodsSpeId(bean.getId());
                    goods.setGoodsSpeName(bean.getGoodsSpecName());
                    goods.setGoodsSpecDesc(bean.getGoodsSpecDesc());
                    goods.setSellerId(bean.getSellerId());
                    callback.buy(goods);
                    dialog.dismiss();
                }
            });
            //抢购
            qiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rush purchase runs the same stock and selection checks in the same order
                    // as the buy button.
                    int stock = Integer.valueOf(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock());
                    if (stock == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.nohaveguige));
                        return;
                    }
                    if (finalLabelsView.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (finalLabelsView2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gda_choose_specification));
                        return;
                    }

                    // Builds the same order data as the buy button and also sets the goods name
                    // from the selected group.
                    ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean bean = datalist.get(tindex).getGoodsList().get(index);
                    InputGoods goods = new InputGoods();
                    goods.setNumber(number);
                    goods.setPrice(bean.getGoodsSpecPrice());
                    goods.setGoodsImage(bean.getGoodsSpecImage().getImgUrl());
                    goods.setGoodsName(datalist.get(tindex).getGoodsName());
                    goods.setGoodsSpeId(bean.getId());
                    goods.setGoodsSpeName(bean.getGoodsSpecName());
                    goods.setGoodsSpecDesc(bean.getGoodsSpecDesc());
                    goods.setSellerId(bean.getSellerId());
                    callback.buy(goods);
                    dialog.dismiss();
                }
            });
            //加入购物车
            cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Adding to the cart runs the same stock and selection checks in the same
                    // order as the buy button.
                    int stock = Integer.valueOf(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock());
                    if (stock == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.nohaveguige));
                        return;
                    }
                    if (finalLabelsView.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (finalLabelsView2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(BaseApplication.getContext().getString(R.string.str_gda_choose_specification));
                        return;
                    }
                    //购物车只传第二级的id
                    callback.joinCart(datalist.get(tindex).getGoodsList().get(index).getId(), number + "");
                    dialog.dismiss();
                }
            });
            //查看大图
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The large-picture screen gets a single-item list holding imgurl, opened at
                    // position 0, and this sheet is dismissed. If no image was ever set, the list
                    // holds null.
                    List<String> picUrl = new ArrayList<>();
                    picUrl.add(imgurl);
                    Intent intent = new Intent(activity, LookPicActivity2.class);
                    intent.putExtra("picUrl", (Serializable) picUrl);
                    intent.putExtra("position", 0);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            });
        }

        //必须要在setContentView之后
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        view.setLayoutParams(layoutParams);
        // Gravity BOTTOM together with the BottomDialog animation makes the sheet slide up from
        // the bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true); //是否可以被点击取消
    }

    /**
     * Must be called before the buy, rush or cart buttons are tapped, because their listeners call
     * the callback without a null check.
     */
    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives the user's final choice: buy and rush purchases pass a filled InputGoods, and the
     * cart passes only a spec id and a quantity string, after which the sheet closes itself.
     */
    public interface Callback {
        void buy(InputGoods goods);

        void joinCart(String id, String num);
    }

    /**
     * Builds an InputGoods for the entry at tindex and index with the current quantity, including
     * the group name and the entry's stock string. The entry must have a non-null spec image,
     * because its url is read without a null check.
     */
    private InputGoods getInputGoodsObj(int tindex, int index) {

        ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean bean = datalist.get(tindex).getGoodsList().get(index);
        InputGoods goods = new InputGoods();
        goods.setNumber(number); //购买数量
        goods.setPrice(bean.getGoodsSpecPrice());
        goods.setGoodsImage(bean.getGoodsSpecImage().getImgUrl());
        goods.setGoodsName(datalist.get(tindex).getGoodsName());
        goods.setGoodsSpeId(bean.getId());
        goods.setGoodsSpeName(bean.getGoodsSpecName());
        goods.setGoodsSpecDesc(bean.getGoodsSpecDesc());
        goods.setSellerId(bean.getSellerId());
        goods.setGoodsSpecStock(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock());
        return goods;
    }
}
