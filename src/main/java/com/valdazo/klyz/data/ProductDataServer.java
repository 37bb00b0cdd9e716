/*
 * Builds fixed sample lists and two constant shop identifier strings for shop screens; each static
 * method returns a new list or value per call and shares no state.
 */
package com.valdazo.klyz.data;

import com.belnoto.common.module.ClassBean;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.shop.bean.ShopDetailLiveBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailVideoBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDataServer {
    /**
     * Ten menu entries cycle the five icons twice, all with the same label, so entries 0 and 5 use
     * the same icon.
     */
    public static List<ClassBean> getMenuData() {
        List<ClassBean> datas = new ArrayList<>();
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu1_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu2_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu3_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu4_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu5_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu1_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu2_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu3_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu4_icon, "今日爆款"));
        datas.add(new ClassBean(R.drawable.main_taohua_head_menu5_icon, "今日爆款"));
        return datas;
    }

    public static List<ShopDetailLiveBean> getLiveData() {
        List<ShopDetailLiveBean> datas = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            ShopDetailLiveBean shopDetailLiveBean = new ShopDetailLiveBean();
            // The status is index % 4 as a string, so indexes 0 to 9 give "0" to "3" and then
            // start again, and each of the four values appears at least twice.
            shopDetailLiveBean.setLiveStatus("" + index % 4);
            datas.add(shopDetailLiveBean);
        }
        return datas;
    }

    public static List<ShopDetailVideoBean> getVideoData() {
        List<ShopDetailVideoBean> data = new ArrayList<>();
        for (int index = 0; index < 10; index++) {
            // Ten default-constructed entries with no fields set.
            data.add(new ShopDetailVideoBean());
        }
        return data;
    }

    /**
     * Both shop getters return fixed identifier strings that never change between calls.
     */
    public static String getShopId() {
        return  "543908782619492352";
    }

    public static String getShopId2() {
        return "543904573807394816";
    }
}
