/*
 * Builds fixed in-memory sample data for circle posts, mine-page live and video entries, product
 * management, photos, shipping addresses, and order payment, comment, points and coupon choices.
 * Every method is static, keeps no state between calls and returns a new ArrayList each time, so
 * callers may change the result freely. Entries vary only by loop index, and several lists mark
 * just their first entry as selected. The points list reads its titles from string resources, so
 * it needs the app context to exist first.
 */
package com.valdazo.klyz.data;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.valdazo.klyz.ui.circle.bean.CircleBean;
import com.valdazo.klyz.ui.mine.bean.MineLiveSectionBean;
import com.valdazo.klyz.ui.mine.bean.MineVideoBean;
import com.valdazo.klyz.ui.order.bean.OrderCommentTypeBean;
import com.valdazo.klyz.ui.order.bean.OrderCommentTypeEnum;
import com.valdazo.klyz.ui.order.bean.OrderConfirmPayBean;
import com.valdazo.klyz.ui.order.bean.OrderIntergralBean;
import com.valdazo.klyz.ui.order.bean.OrderSelectConponBean;
import com.valdazo.klyz.ui.order.bean.PayTypeEnum;
import com.valdazo.klyz.ui.product.bean.GetCouponListBean;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;

import java.util.ArrayList;
import java.util.List;

public class DataServer {
    /**
     * Returns 11 posts, indexes 0 to 10, whose text, photo count and first photo all depend on the
     * index, so one list shows short and long text beside different photo grids. Each text starts
     * with its index, which keeps entries apart on screen.
     */
    public static List<CircleBean.ListBean> getList() {
        List<CircleBean.ListBean> list = new ArrayList<>();
        for (int index = 0; index < 11; index++) {
            CircleBean.ListBean listBean = new CircleBean.ListBean();
            // Indexes 0 and 3 get the shortest text, 2 and 5 a longer one, and every other index
            // the longest.
            if (index == 0 || index == 3) {
                listBean.setContext("" + index + " 一切一切都像刚睡醒的样子，欣欣然张开了眼。山朗润也起来了");
            } else if (index == 2 || index == 5) {
                listBean.setContext("" + index + " 盼望着，盼望一切一着，东风来了，春天的脚步近了。一切一切都像刚睡醒的样子，欣欣然张开了眼。山朗润也起来了");
            } else {
                listBean.setContext("" + index + " 盼望着，盼望一盼望一切一着盼望一切一着盼望一切一着盼望一切一着盼望一切一着盼望一切一着盼望一切一着盼望一切一着盼望一切一着盼望一切一着切一着，东风来了，春天的脚步近了。一切一切都像刚睡醒的样子，欣欣然张开了眼。山朗润也起来了");
            }
            listBean.setProductUrl("https://image.media.example/202011042202364");
            listBean.setUserIcon("http://thirdwx.qlogo.cn/mmopen/vi_32/d8Hr6d65vUzmASrsFPdK8W7cTtbcAYvqXXexfZj8Yic5fyeRcnoxlpmeofsKUfqTwwN2JRIAJe2tp1HKPYmWZjg/132");
            List<CircleBean.ListBean.PhotosBean> photosBeanList = new ArrayList<>();
            // The photo count is 6 unless a branch below changes it: indexes 0 and 1 get 1, 2 gets
            // 2, 4 gets 5, 5 gets 4, 7 gets 7, and 3, 6, 8, 9 and 10 keep 6.
            int photoqty = 6;
            if (index == 0 || index == 1) {
                photoqty = 1;
            } else if (index == 2) {
                photoqty = 2;
            } else if (index == 4) {
                photoqty = 5;
            } else if (index == 5) {
                photoqty = 4;
            } else if (index == 6) {
                photoqty = 6;
            } else if (index == 7) {
                photoqty = 7;
            }

            // Photo slot n takes the n-th fixed image below, so a post with 4 photos takes slots 0
            // to 3; original and thumbnail share one source, and height and width are set so the
            // size is known before loading.
            for (int photoIndex = 0; photoIndex < photoqty; photoIndex++) {
                CircleBean.ListBean.PhotosBean photosBean = new CircleBean.ListBean.PhotosBean();
                if (photoIndex == 0) {
                    // Only post 0 starts with a wide 750 by 520 image; every other post starts
                    // with a tall 720 by 1520 one, so posts 0 and 1, with one photo each, show
                    // both shapes.
                    if (index == 0) {
                        photosBean.setOrigianl("https://image.media.example/ccc03910-e8b3-01b3-af43-b6fc35d7be63.jpg");
                        photosBean.setThumbnail("https://image.media.example/ccc03910-e8b3-01b3-af43-b6fc35d7be63.jpg");
                        photosBean.setPhotoh(520);
                        photosBean.setPhotow(750);
                    } else {
                        photosBean.setOrigianl("https://image.media.example/2fa6d6bb-d7e3-713e-26b0-f301f3467a40.jpg");
                        photosBean.setThumbnail("https://image.media.example/2fa6d6bb-d7e3-713e-26b0-f301f3467a40.jpg");
                        photosBean.setPhotoh(1520);
                        photosBean.setPhotow(720);
                    }
                } else if (photoIndex == 1) {
                    photosBean.setOrigianl("https://image.media.example/fcb20699-5025-4605-9ac3-044a8f253951");
                    photosBean.setThumbnail("https://image.media.example/fcb20699-5025-4605-9ac3-044a8f253951");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 2) {
                    photosBean.setOrigianl("https://p3.ssl.qhimgs1.com/sdr/400__/t011c24d3fa11c6d1bd.gif");
                    photosBean.setThumbnail("https://p3.ssl.qhimgs1.com/sdr/400__/t011c24d3fa11c6d1bd.gif");
                    photosBean.setPhotoh(466);
                    photosBean.setPhotow(620);
                } else if (photoIndex == 3) {
                    photosBean.setOrigianl("https://image.media.example/202011042202300");
                    photosBean.setThumbnail("https://image.media.example/202011042202300");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 4) {
                    photosBean.setOrigianl("https://p3.ssl.qhimgs1.com/sdr/400__/t01df309e2a1cd4bb7d.gif");
                    photosBean.setThumbnail("https://p3.ssl.qhimgs1.com/sdr/400__/t01df309e2a1cd4bb7d.gif");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 5) {
                    photosBean.setOrigianl("https://image.media.example/202011042202411");
                    photosBean.setThumbnail("https://image.media.example/202011042202411");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 6) {
                    photosBean.setOrigianl("https://image.media.example/202011042202434");
                    photosBean.setThumbnail("https://image.media.example/202011042202434");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 7) {
                    photosBean.setOrigianl("https://image.media.example/202011041542066");
                    photosBean.setThumbnail("https://image.media.example/202011041542066");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 8) {
                    photosBean.setOrigianl("https://image.media.example/202011041542088");
                    photosBean.setThumbnail("https://image.media.example/202011041542088");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                } else if (photoIndex == 9) {
                    photosBean.setOrigianl("https://image.media.example/202011041542127");
                    photosBean.setThumbnail("https://image.media.example/202011041542127");
                    photosBean.setPhotoh(800);
                    photosBean.setPhotow(1064);
                }
                photosBeanList.add(photosBean);
            }
            listBean.setPhotos(photosBeanList);
            list.add(listBean);
        }
        return list;
    }

    /**
     * Returns one fixed address string with a token query parameter; it is the same on every call.
     */
    public static String getUrl() {
        return "http://partner.health.example/partners/entrance?token=YOUR_TOKEN";
    }

    /**
     * Returns two entries: one built from a flag and a time label, then one wrapping a
     * LiveItemBean with an empty first argument and an image address.
     */
    public static List<MineLiveSectionBean> getMineLiveData() {
        List<MineLiveSectionBean> mineLiveSectionBeanList = new ArrayList<>();
        mineLiveSectionBeanList.add(new MineLiveSectionBean(true, "今天09:00"));
        mineLiveSectionBeanList.add(new MineLiveSectionBean(new MineLiveSectionBean.LiveItemBean("", "https://image.media.example/202011042202364")));
        return mineLiveSectionBeanList;
    }

    /**
     * Returns 17 identical entries, each with the same image address and drawable resource.
     */
    public static List<MineVideoBean> getMineVideoData() {
        List<MineVideoBean> mineVideoBeans = new ArrayList<>();
        for (int index = 0; index < 17; index++) {
            mineVideoBeans.add(new MineVideoBean("https://image.media.example/202011042202364", R.drawable.main_mine_video_cover_img_icon));
        }
        return mineVideoBeans;
    }

    /**
     * Returns 16 products, all with the state parsed from the argument; state must be a decimal
     * integer string, since Integer.valueOf throws NumberFormatException for anything else,
     * including null.
     */
    public static List<ProductManageBean> getProductManageData(String state) {
        List<ProductManageBean> data = new ArrayList<>();
        for (int index = 0; index < 16; index++) {
            ProductManageBean productManageBean = new ProductManageBean();
            productManageBean.setTitle(String.format("%s吉丽雅毛巾纯棉洗脸家用成人吸水不掉毛洗脸", index));
            // Even indexes take one cover and odd ones the other, so neighbouring rows differ.
            if (index % 2 == 0) {
                productManageBean.setCover("https://image.media.example/202011042202411");
            } else {
                productManageBean.setCover("https://image.media.example/202011042202364");
            }
            productManageBean.setState(Integer.valueOf(state));
            // Stock runs 1 to 16 and the minimum price string "10" to "25"; for index 3, stock is
            // 4 and price "13".
            productManageBean.setProductStock((index + 1));
            productManageBean.setMinPrice("" + (10 + index));
            data.add(productManageBean);
        }
        return data;
    }


    public static List<String> getPhoto() {
        List<String> datas = new ArrayList<>();
        datas.add("https://image.media.example/ccc03910-e8b3-01b3-af43-b6fc35d7be63.jpg");
        datas.add("https://image.media.example/2fa6d6bb-d7e3-713e-26b0-f301f3467a40.jpg");
        datas.add("https://image.media.example/fcb20699-5025-4605-9ac3-044a8f253951");
        datas.add("https://image.media.example/202011041542088");
        return datas;
    }

    /**
     * Returns 10 addresses whose consignee is the index as a string and whose address text ends
     * with the index.
     */
    public static List<ShippingAddressBean.ObjBean> getShippingAddressListData() {
        List<ShippingAddressBean.ObjBean> data = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            ShippingAddressBean.ObjBean objBean = new ShippingAddressBean.ObjBean();
            objBean.setConsignee("" + index);
            // The phone field holds the current time in milliseconds, so it changes between calls
            // and entries made within the same millisecond share a value.
            objBean.setPhone("" + System.currentTimeMillis());
            objBean.setAddress("浙江" + index);
            data.add(objBean);
        }
        // Only the first entry is default; the loop always adds 10, so index 0 exists.
        data.get(0).setDefaultAddress(true);
        return data;
    }

    /**
     * Returns the two payment types in a fixed order with only the first selected.
     */
    public static List<OrderConfirmPayBean> getOrderConfirmPayList() {
        List<OrderConfirmPayBean> data = new ArrayList<>();
        data.add(new OrderConfirmPayBean(PayTypeEnum.ali_pay, true));
        data.add(new OrderConfirmPayBean(PayTypeEnum.wx_pay, false));
        return data;
    }

    /**
     * Returns the three comment types with only the first marked true.
     */
    public static List<OrderCommentTypeBean> getOrderCommentTypeList() {
        List<OrderCommentTypeBean> data = new ArrayList<>();
        data.add(new OrderCommentTypeBean(true, OrderCommentTypeEnum.Comment_Type_Good));
        data.add(new OrderCommentTypeBean(false, OrderCommentTypeEnum.Comment_Type_Center));
        data.add(new OrderCommentTypeBean(false, OrderCommentTypeEnum.Comment_Type_Short));
        return data;
    }

    /**
     * Returns two options: the first checked, marked used and holding the given amount; the second
     * unchecked, marked unused, with no amount set.
     */
    public static List<OrderIntergralBean> getOrderIntergralData(String intergral) {
        List<OrderIntergralBean> data = new ArrayList<>();
        OrderIntergralBean orderIntergralBean1=new OrderIntergralBean();
        orderIntergralBean1.setCheck(true);
        // Titles come from string resources through AppContext, so this must run after the app
        // context is available.
        orderIntergralBean1.setTitle(AppContext.getContext().getString(R.string.order_use_intergral));
        orderIntergralBean1.setUse(true);
        orderIntergralBean1.setMoney(intergral);
        data.add(orderIntergralBean1);

        OrderIntergralBean orderIntergralBean2=new OrderIntergralBean();
        orderIntergralBean2.setCheck(false);
        orderIntergralBean2.setTitle(AppContext.getContext().getString(R.string.order_no_use_intergral));
        orderIntergralBean2.setUse(false);
        data.add(orderIntergralBean2);
        return data;
    }

    /**
     * Returns 10 coupons with only the first checked.
     */
    public static List<OrderSelectConponBean> getOrderConponData() {
        List<OrderSelectConponBean> data = new ArrayList<>();
        for(int index=0;index<10;index++){
            OrderSelectConponBean orderSelectConponBean=new OrderSelectConponBean();
            // String concatenation, not addition: index 0 gives "10" and index 9 gives "19".
            orderSelectConponBean.setCouponMoney("1"+index);
            // The discount name takes index + 1, so it runs "9.1" to "9.9" and then "9.10" at
            // index 9, each with the same suffix.
            orderSelectConponBean.setDiscountName(String.format("9.%s折",""+(index+1)));
            orderSelectConponBean.setFullMoney("可省20元");
            if(index==0){
                orderSelectConponBean.setCheck(true);
            }else{
                orderSelectConponBean.setCheck(false);
            }
            data.add(orderSelectConponBean);
        }
        return data;
    }

    /**
     * Returns 10 coupons in three types chosen by index: type 0 for 0, 3 and 9, type 1 for 1, 4
     * and 8, and type 2 for 2, 5, 6 and 7.
     */
    public static List<GetCouponListBean> getCouponListData() {
        List<GetCouponListBean> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GetCouponListBean getCouponListBean = new GetCouponListBean();
            if (i == 0 || i == 3 || i == 9) {
                getCouponListBean.setType(0);
                getCouponListBean.setFullMoney("满1000元可用");
                getCouponListBean.setTitle("￥100");
            } else if (i == 1 || i == 4 || i == 8) {
                getCouponListBean.setType(1);
                getCouponListBean.setFullMoney("满400元可用");
                getCouponListBean.setTitle("9.7折");
            } else {
                getCouponListBean.setType(2);
                getCouponListBean.setTitle("9.7折");
                getCouponListBean.setFullMoney("满300元可用");
            }
            // Indexes 6 to 9 are marked invalid, so the first six show as usable and the last four
            // as invalid, across all three types.
            if(i>5){
                getCouponListBean.setHasInvalid(true);
            }else{
                getCouponListBean.setHasInvalid(false);
            }
            data.add(getCouponListBean);
        }
        return data;
    }
}
