/*
 * Holds the data for one list or grid item: text, a foreground and a background image, and a path.
 * Each image can be given as a resource id, a URL, or both. The setters return this, so an item
 * can be built in one chained expression. initView binds the images and text into a BaseViewHolder
 * row. onClick sends paths that start with "/" to ARouter and shows any other non-empty path as a
 * short toast.
 */
package com.valdazo.klyz.ui.taohua.bean;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaseItemBean {


    /**
     * text
     */
    private String text;


    /**
     * img src
     */
    private int imgId = -1;

    /**
     * img src网络图片
     */
    private String imgUrl;


    /**
     * img 背景图src
     */
    private int imgBgId = -1;

    /**
     * img 背景图src 网络图片
     */
    private String imgBgUrl;

    /**
     * 路由路径或网址
     */
    private String path;

    public String getText() {
        return text;
    }

    public BaseItemBean() {
    }

    public BaseItemBean(int img, String text) {
        imgId = img;
        this.text = text;
    }

    public BaseItemBean setText(String text) {
        this.text = text;
        return this;
    }

    public BaseItemBean setPath(String path) {
        this.path = path;
        return this;
    }


    public BaseItemBean setImg(String img) {
        imgUrl = img;
        return this;
    }

    public BaseItemBean setImg(int s) {
        imgId = s;
        return this;
    }

    public BaseItemBean setImgBg(String img) {
        imgBgUrl = img;
        return this;
    }

    public BaseItemBean setImgBg(int s) {
        imgBgId = s;
        return this;
    }

    /**
     * A null or empty path does nothing. Only paths starting with "/" navigate. Anything else,
     * including "http..." addresses, only shows the path string in a toast.
     */
    public void onClick() {
        if (null != path && path.length() > 0) {
            if (path.startsWith("/")) {
                /**
                 * ARouter 跳转现有界面
                 */
                ARouter.getInstance().build(path).navigation();
            } else if (path.startsWith("http")) {
                ToastUtils.showShort(path);

            } else {

                ToastUtils.showShort(path);
            }
        }
    }

    /**
     * 带上下文创建View
     *
     * @param helper
     */
    public void initView(Context context, BaseViewHolder helper) {

        // The row layout must contain views with the ids iv_img, iv_bg_img and tv_text. Each image
        // goes through the same loadImage logic.
        loadImage(context, helper, R.id.iv_img, imgId, imgUrl);
        loadImage(context, helper, R.id.iv_bg_img, imgBgId, imgBgUrl);

        // When text is null or empty, tv_text is left unchanged and keeps whatever the view holder
        // already showed.
        if (null != getText() && getText().length() > 0) {
            helper.setText(R.id.tv_text, getText());
        }
    }

    /**
     * The int parameter is a resource id, with -1 meaning unset. The resource is applied first,
     * and a non-empty URL then starts a Glide load into the same view.
     */
    private void loadImage(Context context, BaseViewHolder helper, int iv_img, int imgId, String imgUrl) {
        if (imgId != -1) {
            helper.setImageResource(iv_img, imgId);
        }
        if (null != imgUrl && imgUrl.length() > 0) {
            // The view at this id must be an ImageView, or the cast fails.
            Glide.with(context).load(imgUrl).into((ImageView) helper.getView(iv_img));
        }
    }
}
