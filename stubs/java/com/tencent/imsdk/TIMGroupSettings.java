// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** Which group fields the SDK fetches; the in-memory service always has all of them. */
public class TIMGroupSettings {
    private Options groupInfoOptions, memberInfoOptions;

    public void setGroupInfoOptions(Options options) {
        groupInfoOptions = options;
    }

    public void setMemberInfoOptions(Options options) {
        memberInfoOptions = options;
    }

    public static class Options {
        private long flags;
        private final List<String> customTags = new ArrayList<>();

        public void setFlags(long flags) {
            this.flags = flags;
        }

        public void addCustomTag(String tag) {
            customTags.add(tag);
        }
    }
}
