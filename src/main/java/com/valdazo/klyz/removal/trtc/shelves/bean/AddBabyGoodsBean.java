// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.shelves.bean;

import java.io.Serializable;
import java.util.List;

public class AddBabyGoodsBean implements Serializable {
    private List<String> ids;
    private String liveRecordId;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }
}
