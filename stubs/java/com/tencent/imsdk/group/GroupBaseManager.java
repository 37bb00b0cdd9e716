// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk.group;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

public class GroupBaseManager {
    private static final GroupBaseManager INSTANCE = new GroupBaseManager();

    public static GroupBaseManager getInstance() {
        return INSTANCE;
    }

    public void refusePendency(TIMGroupPendencyItem item, String msg, TIMCallBack cb) {
        item.refuse(msg, cb);
    }
}
