package app.ad.sdk.adapter;

import app.ad.sdk.http.ListCallback;

/**
 * Banner of the ad server's own ads; its callers hand in the answer for the banner list.
 */
public class BannerAdapter {
    public abstract static class ResultCallbackImpl implements ListCallback {
    }
}
