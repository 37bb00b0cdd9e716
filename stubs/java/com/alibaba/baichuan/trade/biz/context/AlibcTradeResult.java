// Stand-in for Alibaba Baichuan trade: a trade result (never produced here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
