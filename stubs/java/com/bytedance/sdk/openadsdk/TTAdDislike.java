// Stand-in for the Pangle (ByteDance ads) SDK: the "dislike" feedback callback.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
