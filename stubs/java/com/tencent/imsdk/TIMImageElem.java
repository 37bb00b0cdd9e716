// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;

public class TIMImageElem extends TIMElem {
    private String path = "";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The image as stored by the service (one size here). */
    public ArrayList<TIMImage> getImageList() {
        return new ArrayList<>(Collections.singletonList(new TIMImage(path)));
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
