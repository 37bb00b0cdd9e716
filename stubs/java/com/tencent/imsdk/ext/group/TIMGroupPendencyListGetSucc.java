// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.ext.group;

import java.util.List;

public class TIMGroupPendencyListGetSucc {
    private final List<TIMGroupPendencyItem> pendencies;
    private final TIMGroupPendencyMeta meta;

    public TIMGroupPendencyListGetSucc(List<TIMGroupPendencyItem> pendencies, TIMGroupPendencyMeta meta) {
        this.pendencies = pendencies;
        this.meta = meta;
    }

    public List<TIMGroupPendencyItem> getPendencies() {
        return pendencies;
    }

    public TIMGroupPendencyMeta getPendencyMeta() {
        return meta;
    }
}
