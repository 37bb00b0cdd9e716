package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.UserWendangListActivity;
import com.valdazo.klyz.removal.im.activity.WendangListActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StubServer;

/** The group's voice library as the group detail opens it: its files of that kind; the owner deletes one. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupFilesTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void ownerSeesTheVoiceFilesAndDeletesOne() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":0}],"
                + "\"groupFiles\":[{\"id\":\"1\",\"imGroupId\":\"g1\",\"type\":\"2\",\"userId\":\"u2\",\"fileTitle\":\"Monday talk\",\"createTime\":\"0\",\"timeLong\":65},"
                + "{\"id\":\"2\",\"imGroupId\":\"g1\",\"type\":\"4\",\"userId\":\"u2\",\"fileTitle\":\"Poster\",\"createTime\":\"0\"},"
                + "{\"id\":\"3\",\"imGroupId\":\"g1\",\"type\":\"2\",\"userId\":\"u2\",\"fileTitle\":\"Friday talk\",\"createTime\":\"0\",\"timeLong\":30}]}");
        Backend.signIn("me", "13800000000", "t-me");
        org.robolectric.util.ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
        Intent open = new Intent().putExtra("groupId", "g1").putExtra("role", 3).putExtra("type", 2);
        WendangListActivity library = Robolectric.buildActivity(WendangListActivity.class, open).setup().get();
        RecyclerView list = library.findViewById(R.id.recycler);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Friday talk", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Wang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertNull(StubServer.store().find("groupFiles", "id", "1"));
    }

    @Test
    public void aFoldersPictureOpensItselfInTheViewer() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\"}],\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\"}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3}],"
                + "\"groupFiles\":[{\"id\":\"1\",\"imGroupId\":\"g1\",\"type\":\"4\",\"userId\":\"me\",\"fileTitle\":\"Trip\",\"createTime\":\"0\","
                + "\"fileContent\":\"http://img.example/plan.doc,http://img.example/beach.jpg\",\"fileName\":\"plan.doc,beach.jpg\",\"fileSize\":\"10,20\"}]}");
        Backend.signIn("me", "13800000000", "t-me");
        Intent open = new Intent().putExtra("groupId", "g1").putExtra("role", 3).putExtra("type", 4);
        WendangListActivity library = Robolectric.buildActivity(WendangListActivity.class, open).setup().get();
        RecyclerView list = library.findViewById(R.id.recycler);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).performClick();
        UserWendangListActivity folder = Robolectric.buildActivity(UserWendangListActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
        RecyclerView files = folder.findViewById(R.id.recycler);
        files.scrollToPosition(1); // a row fills the list
        laidOut(files).getLayoutManager().findViewByPosition(1).performClick();
        Intent viewer = shadowOf(folder).getNextStartedActivity();
        List<?> pictures = (List<?>) viewer.getSerializableExtra("picUrl");
        assertEquals("http://img.example/beach.jpg", pictures.get(viewer.getIntExtra("position", -1)));
    }
}
