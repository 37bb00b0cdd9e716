// Stand-in for the Pangle (ByteDance ads) SDK: an ad request; the stand-in uses the count and the express size.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final int adCount;
    final float expressWidth;
    final float expressHeight;

    AdSlot(int adCount, float expressWidth, float expressHeight) {
        this.adCount = adCount;
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
    }

    public static class Builder {
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(adCount, expressWidth, expressHeight);
        }
    }
}
