/*
 * Maps a share-platform key to a display item holding a localized title, a drawable resource id
 * and the key itself, for building the entries of a share panel. Three static factories cover
 * different panels. createItemBean knows the two WeChat keys, SavePlatform.NAME and
 * "copyPlatform". productCreateItemBean and videoTopCreateItemBean know the WeChat keys plus
 * "posterPlatform", "friendPlatform" and "groupPlatform". Titles are read from string resources
 * through AppContext.getContext() when the item is built. An unrecognised key makes a factory
 * return null instead of an item.
 */
package com.valdazo.klyz.ui.product.bean;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.utils.SavePlatform;

/**
 * There are no setters, so the fields are fixed after construction and a different title or icon
 * needs a new instance.
 */
public class ShareItemViewBean {

    private String title;
    /**
     * Drawable resource id taken from an R.drawable constant, not a loaded image.
     */
    private int icon;
    /**
     * Kept exactly as passed to the factory, so it equals the key that matched there.
     */
    private String platform;


    /**
     * Performs no checks; a null title or a zero icon id is stored as given.
     */
    public ShareItemViewBean(String title, int icon, String platform) {
        this.platform = platform;
        this.title = title;
        this.icon = icon;
    }


    /**
     * Each test calls key.equals(platform), so a null platform falls through every branch to null
     * and does not throw. Example: createItemBean(Wechat.NAME) yields the share_wechat_friends
     * title with product_share_wechat_icon.
     */
    public static ShareItemViewBean createItemBean(String platform){
        if( WechatMoments.NAME.equals(platform) ){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_pengyouquan),R.drawable.product_share_wechatpy_icon,platform);
        }else if(Wechat.NAME.equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_wechat_friends),R.drawable.product_share_wechat_icon,platform);
        }else if(SavePlatform.NAME.equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_save_local),R.drawable.product_save_pictures_icon,platform);
        }else if("copyPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_copy_content),R.drawable.product_share_copy_share_link,platform);
        }
        // Null means this panel has no entry for the key; for example "posterPlatform" is
        // recognised only by the other two factories.
        return null;
    }


    /**
     * Uses the product_yuncang_* drawables, pairing WechatMoments.NAME with
     * product_yuncang_share_wechat_icon and Wechat.NAME with product_yuncang_share_wechatpy_icon,
     * and also adds the poster, friend and group keys.
     */
    public static ShareItemViewBean productCreateItemBean(String platform){
        if( WechatMoments.NAME.equals(platform) ){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_pengyouquan),R.drawable.product_yuncang_share_wechat_icon,platform);
        }else if(Wechat.NAME.equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_wechat_friends),R.drawable.product_yuncang_share_wechatpy_icon,platform);
        }else if("posterPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_poster),R.drawable.product_yuncang_share_poster_icon,platform);
        }else if("friendPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_friend),R.drawable.product_yuncang_share_friend_icon,platform);
        }else if("groupPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_group),R.drawable.product_yuncang_share_group_icon,platform);
        }
        return null;
    }

    /**
     * Same keys, titles and icons as productCreateItemBean, so both return equal content today;
     * each is edited separately, and a change to one does not reach the other.
     */
    public static ShareItemViewBean videoTopCreateItemBean(String platform){
        if( WechatMoments.NAME.equals(platform) ){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_pengyouquan),R.drawable.product_yuncang_share_wechat_icon,platform);
        }else if(Wechat.NAME.equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_wechat_friends),R.drawable.product_yuncang_share_wechatpy_icon,platform);
        }else if("posterPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_poster),R.drawable.product_yuncang_share_poster_icon,platform);
        }else if("friendPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_friend),R.drawable.product_yuncang_share_friend_icon,platform);
        }else if("groupPlatform".equals(platform)){
            return new ShareItemViewBean(AppContext.getContext().getString(R.string.share_group),R.drawable.product_yuncang_share_group_icon,platform);
        }
        return null;
    }


    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }


}
