package com.valdazo.klyz.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A merchant's or supplier's settle-in application: identity, licence, shop, photos, payout accounts and review state.
 */
public class ShopSettleInBean implements Serializable, Cloneable {
    private String id;
    private String state;
    private String description;
    private String closeStatus;
    private String name;
    private String phone;
    private String shopName;
    private String industryTypeId;
    private String industryTypeName;
    private String legalPerson;
    private String legalPersonName;
    private String legalPersonPhone;
    private String idCardName;
    private String idCardNumber;
    private String idCardValidTimeStr;
    private String frontIdCard;
    private String reverseSideIdCard;
    private String businessLicenses;
    private String businessLicensesNo;
    private String businessLicensesValidityTerm;
    private String companyAddress;
    private String doorHeadPhoto;
    private String businessScenePhoto;
    private String otherInfo;
    private String bankCardNumber;
    private String bankCardPhoto;
    private List<CollectionInfoBean> collectionInfoResponse = new java.util.ArrayList<>();

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public String getCloseStatus() {
        return closeStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardValidTimeStr() {
        return idCardValidTimeStr;
    }

    public void setIdCardValidTimeStr(String idCardValidTimeStr) {
        this.idCardValidTimeStr = idCardValidTimeStr;
    }

    public String getFrontIdCard() {
        return frontIdCard;
    }

    public void setFrontIdCard(String frontIdCard) {
        this.frontIdCard = frontIdCard;
    }

    public String getReverseSideIdCard() {
        return reverseSideIdCard;
    }

    public void setReverseSideIdCard(String reverseSideIdCard) {
        this.reverseSideIdCard = reverseSideIdCard;
    }

    public String getBusinessLicenses() {
        return businessLicenses;
    }

    public void setBusinessLicenses(String businessLicenses) {
        this.businessLicenses = businessLicenses;
    }

    public String getBusinessLicensesNo() {
        return businessLicensesNo;
    }

    public void setBusinessLicensesNo(String businessLicensesNo) {
        this.businessLicensesNo = businessLicensesNo;
    }

    public String getBusinessLicensesValidityTerm() {
        return businessLicensesValidityTerm;
    }

    public void setBusinessLicensesValidityTerm(String businessLicensesValidityTerm) {
        this.businessLicensesValidityTerm = businessLicensesValidityTerm;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getDoorHeadPhoto() {
        return doorHeadPhoto;
    }

    public void setDoorHeadPhoto(String doorHeadPhoto) {
        this.doorHeadPhoto = doorHeadPhoto;
    }

    public String getBusinessScenePhoto() {
        return businessScenePhoto;
    }

    public void setBusinessScenePhoto(String businessScenePhoto) {
        this.businessScenePhoto = businessScenePhoto;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public List<CollectionInfoBean> getCollectionInfoResponse() {
        return collectionInfoResponse;
    }

    /** A copy to edit; the lists are shared. */
    @Override
    public ShopSettleInBean clone() {
        try {
            return (ShopSettleInBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
