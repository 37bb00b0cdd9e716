package app.handler;

import app.dislike.DislikeCallback;

import com.welvaria.show.bean.DislikeWord;

/**
 * Handles the reason picked in the dislike dialog.
 */
public interface DislikeHandler extends DislikeCallback {
    void onDislikeSelected(DislikeWord word);
}
