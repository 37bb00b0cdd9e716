/*
 * An empty FileProvider subclass that inherits all its behaviour under its own class name.
 */
package com.tencent.qcloud.uikit;

import androidx.core.content.FileProvider;

public class Imflie extends FileProvider {
}
