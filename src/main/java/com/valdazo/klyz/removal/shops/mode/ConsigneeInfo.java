package com.valdazo.klyz.removal.shops.mode;

/** Name, phone and address the seller types in for an exchange shipment. */
public class ConsigneeInfo {
    public String userName;
    public String userPhone;
    public String userAddress;
}
