/*
 * Product service option used in MyCustomDialog's selection list by extending its SelectBean. The
 * title accessors are redirected to serviceName, so getTitle returns serviceName whatever the
 * SelectBean constructor does with its argument. Calling setTitle writes serviceName.
 */
package com.valdazo.klyz.ui.product.bean.info;

import com.valdazo.klyz.utils.MyCustomDialog;

import java.io.Serializable;

public class ProductAddServiceBean extends MyCustomDialog.SelectBean implements Serializable {

    public ProductAddServiceBean() {
        super(null);
    }
    public ProductAddServiceBean(String title) {
        super(title);
    }
    @Override
    public String getTitle() {
        return getServiceName();
    }
    @Override
    public void setTitle(String title) {
        setServiceName(title);
    }

    private String id;//	服务id	string
    private String serviceName;//	服务名称	string
    private Object shopId;//	商家id
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Object getShopId() {
        return shopId;
    }

    /**
     * Takes an int and boxes it into the Object field, so getShopId returns an Integer when the
     * value was set through this method.
     */
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
