package com.valdazo.klyz.removal.im.mode;

/**
 * One picture, video or goods item of a circle post, sent in the post's "imageUrls" list.
 */
public class CirclePicBean {
    private String imageUrl;
    private String videoUrl;
    private String width;
    private String height;
    private String goodsId;
    private String price;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
