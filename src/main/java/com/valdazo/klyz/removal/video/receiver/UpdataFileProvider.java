/*
 * Subclass of the AndroidX FileProvider that adds no members of its own.
 */
package com.valdazo.klyz.removal.video.receiver;

import androidx.core.content.FileProvider;

public class UpdataFileProvider extends FileProvider {
}
