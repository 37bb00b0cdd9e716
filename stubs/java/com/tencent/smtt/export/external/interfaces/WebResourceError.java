// Stand-in for the X5 resource error passed to error callbacks (Tencent X5 is not served here).
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
}
