// Stand-in for the ShanYan one-key login SDK: the auth page theme. The page never opens here, so the settings are not kept.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ShanYanUIConfig {
    public static class Builder {
        public Builder setDialogTheme(boolean a, int b, int c, int d, int e, boolean f) {
            return this;
        }

        public Builder setAuthBGImgPath(Drawable a) {
            return this;
        }

        public Builder setDialogDimAmount(float a) {
            return this;
        }

        public Builder setNavColor(int a) {
            return this;
        }

        public Builder setNavText(String a) {
            return this;
        }

        public Builder setNavTextColor(int a) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable a) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int a) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int a) {
            return this;
        }

        public Builder setNavReturnBtnOffsetRightX(int a) {
            return this;
        }

        public Builder setLogoImgPath(Drawable a) {
            return this;
        }

        public Builder setLogoWidth(int a) {
            return this;
        }

        public Builder setLogoHeight(int a) {
            return this;
        }

        public Builder setLogoOffsetY(int a) {
            return this;
        }

        public Builder setLogoHidden(boolean a) {
            return this;
        }

        public Builder setNumberColor(int a) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a) {
            return this;
        }

        public Builder setNumberSize(int a) {
            return this;
        }

        public Builder setLogBtnText(String a) {
            return this;
        }

        public Builder setLogBtnTextColor(int a) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable a) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a) {
            return this;
        }

        public Builder setLogBtnTextSize(int a) {
            return this;
        }

        public Builder setLogBtnWidth(int a) {
            return this;
        }

        public Builder setLogBtnHeight(int a) {
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int a, int b) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int a) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable a) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable a) {
            return this;
        }

        public Builder setPrivacyState(boolean a) {
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean a) {
            return this;
        }

        public Builder setPrivacyOffsetX(int a) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean a) {
            return this;
        }

        public Builder setActivityTranslateAnim(String in, String out) {
            return this;
        }

        public Builder setSloganTextColor(int a) {
            return this;
        }

        public Builder setSloganOffsetY(int a) {
            return this;
        }

        public Builder setSloganTextSize(int a) {
            return this;
        }

        public Builder setShanYanSloganOffsetX(int a) {
            return this;
        }

        public Builder setLoadingView(View a) {
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, Object listener) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
