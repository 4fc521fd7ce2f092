/*
 * Holds the details of one shop item as plain mutable state: every field is public and also has a
 * matching getter and setter, so callers may read or write either way and both see the same value.
 * No method validates or converts anything, so values come back exactly as they were set. Flags
 * and counts are ints, and the two activity times are longs. A nested type carries each entry of
 * the item's picture list. That list stays null until set and is stored by reference, so later
 * changes to the passed list show through the getter.
 */
package com.project.mine.bean;

import java.util.List;

public class ShopDetailsBean {

    /**
     * Int fields read 0 and reference fields read null when no value was ever set, so a 0 here
     * cannot be told apart from an absent value.
     */
    public int itemStock;
    public int isrecommend;
    public String itemName;
    public String fetchPhone;
    public int activityType;
    public long activityEndTime;
    public String itemRecommendImg;
    public int tradeNum;
    public String itemDesc;
    public int id;
    public String fetchAddress;
    public long activityStartTime;
    public String itemNo;
    public int itemPrice;
    public int activityisover;
    public int companyId;
    public int fetchWay;
    /**
     * Null until assigned, so code that walks the pictures has to allow for a missing list.
     */
    public List<ShopItemPictureVoListBean> shopItemPictureVoList;

    public int getItemStock() {
        return itemStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFetchPhone() {
        return fetchPhone;
    }

    public void setFetchPhone(String fetchPhone) {
        this.fetchPhone = fetchPhone;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getItemRecommendImg() {
        return itemRecommendImg;
    }

    public void setItemRecommendImg(String itemRecommendImg) {
        this.itemRecommendImg = itemRecommendImg;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFetchAddress() {
        return fetchAddress;
    }

    public void setFetchAddress(String fetchAddress) {
        this.fetchAddress = fetchAddress;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getActivityisover() {
        return activityisover;
    }

    public void setActivityisover(int activityisover) {
        this.activityisover = activityisover;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getFetchWay() {
        return fetchWay;
    }

    public void setFetchWay(int fetchWay) {
        this.fetchWay = fetchWay;
    }

    /**
     * Returns the stored reference itself, so callers see and share the same list instance that
     * was set.
     */
    public List<ShopItemPictureVoListBean> getShopItemPictureVoList() {
        return shopItemPictureVoList;
    }

    public void setShopItemPictureVoList(List<ShopItemPictureVoListBean> shopItemPictureVoList) {
        this.shopItemPictureVoList = shopItemPictureVoList;
    }

    /**
     * One picture entry of the item; being static, it can be created without an outer
     * ShopDetailsBean instance.
     */
    public static class ShopItemPictureVoListBean {

        /**
         * itemId and state are typed Object, so they hold whatever value is assigned, including
         * null, and callers must check or cast the type before use.
         */
        public Object itemId;
        public String pictureName;
        public String pictureUrl;
        /**
         * Unlike itemId, the entry's own id is a primitive int and reads 0 when unset.
         */
        public int id;
        public Object state;

        public Object getItemId() {
            return itemId;
        }

        public void setItemId(Object itemId) {
            this.itemId = itemId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }
    }
}
