package com.valdazo.klyz.removal.trtc;

import android.content.Intent;
import android.view.View;

import com.valdazo.klyz.R;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.ui.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Enters room r1 of the anchor Ann as the live list hands it on, and waits until the room has loaded. */
public final class LiveRooms {
    private LiveRooms() {
    }

    public static ScrollSingleLiveActivity enter(String anchorId) throws Exception {
        RoomListInfo.ObjBean room = new RoomListInfo.ObjBean();
        room.setId("r1");
        room.setUserId(anchorId);
        room.setNickName("Ann");
        ScrollSingleLiveActivity live = Robolectric.buildActivity(ScrollSingleLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScrollSingleLiveActivity.class).putExtra("infor", room)).setup().get();
        Backend.await(() -> live.findViewById(R.id.img_loading).getVisibility() == View.GONE);
        return live;
    }
}
