package com.welvaria.show.bean;

import java.util.List;
import java.util.Map;

/**
 * The ad configuration of an app: its ad slots by ad type ("JLSP", "DRAWXXL", a banner type, ...).
 */
public class AdvertMapEntry {
    private Map<String, List<AdvertEntry>> advertData;

    public Map<String, List<AdvertEntry>> getAdvertData() {
        return advertData;
    }
}
