/*
 * Callback with one method that signals a video deletion finished and carries no data.
 */
package com.valdazo.klyz.removal.other.inner;

/**
 * 删除视频
 */

public interface DeleteVideoResultInterface {
    void deleteVideoSuccess();

}
