// Stand-in for the GDT (Tencent ads) SDK: the wanted size of an express ad (-1 full width, -2 auto height).
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
