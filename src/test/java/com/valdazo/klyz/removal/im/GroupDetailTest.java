package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.GroupDetailActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** The group detail screen as the group chat opens it; the owner renames the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void ownerRenamesTheGroup() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"}],"
                + "\"groups\":[{\"groupId\":\"1001\",\"ownerId\":\"me\",\"name\":\"Old\",\"type\":4,\"groupJoinOption\":2}],"
                + "\"groupMembers\":[{\"groupId\":\"1001\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"1001\",\"userId\":\"u2\",\"type\":0}]}");
        Backend.signIn("me", "13800000000", "t-me");
        Intent intent = new Intent().putExtra("groupId", "1001").putExtra("role", "0");
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_name);
        Backend.await(() -> "Old".contentEquals(title.getText()));

        activity.findViewById(R.id.iv_dui).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.msg)).setText("New");
        dialog.findViewById(R.id.sure).performClick();

        Backend.await(() -> "New".equals(StubServer.store().find("groups", "groupId", "1001").get("name").getAsString()));
        Backend.await(() -> "New".contentEquals(title.getText()));
        assertEquals(2, StubServer.store().find("groups", "groupId", "1001").get("groupJoinOption").getAsInt());
    }
}
