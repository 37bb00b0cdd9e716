// Stand-in for Alibaba Baichuan trade: what to do when the Taobao client cannot open a page.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
