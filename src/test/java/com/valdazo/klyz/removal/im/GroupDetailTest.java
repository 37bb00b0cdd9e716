package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.StubImHub;
import com.tencent.imsdk.TIMManager;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.EditNoticeActivity;
import com.valdazo.klyz.removal.im.activity.GroupDetailActivity;
import com.valdazo.klyz.removal.im.activity.GroupManageActivity;
import com.valdazo.klyz.removal.im.activity.GroupMemberActivity;
import com.valdazo.klyz.removal.im.activity.GroupNoticeActivity;
import com.valdazo.klyz.removal.im.activity.NoticeDetailActivity;
import com.valdazo.klyz.removal.im.activity.MyFriendActivity;
import com.valdazo.klyz.removal.im.activity.TuwenUpdataActivity;
import com.valdazo.klyz.removal.im.activity.UpdataVideoActivity;
import com.valdazo.klyz.removal.im.activity.WendangListActivity;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import backend.Store;
import backend.StubServer;

/** The group detail screen as the group chat opens it: the owner's tools and the file library. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {
    private GroupDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\"},{\"id\":\"u2\",\"token\":\"t-u2\",\"nickname\":\"Wang\"},{\"id\":\"u3\",\"nickname\":\"Li\"}],"
                + "\"friends\":[{\"userId\":\"me\",\"friendId\":\"u3\"}],"
                + "\"groups\":[{\"groupId\":\"1001\",\"ownerId\":\"me\",\"name\":\"Old\",\"type\":4,\"groupJoinOption\":2,\"groupMode\":3}],"
                + "\"groupMembers\":[{\"groupId\":\"1001\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"1001\",\"userId\":\"u2\",\"type\":0}],"
                + "\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}}");
        Backend.signIn("me", "13800000000", "t-me");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.tencent.qcloud.uikit.util.FastClickUtil.class, "lastClick", -1000L);
        StubImHub.reset();
        StubImHub.addUser("me", "Me", "");
        StubImHub.addUser("u2", "Wang", "");
        StubImHub.addGroup("1001", "Old", "me", StubImHub.JOIN_ANY);
        StubImHub.addMember("1001", "u2", StubImHub.ROLE_NORMAL);
        TIMManager.getInstance().login("me", "sig", null);
        Intent intent = new Intent().putExtra("groupId", "1001").putExtra("role", "0");
        activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_name);
        Backend.await(() -> "Old".contentEquals(title.getText()));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        StubImHub.reset();
        BaseApplication.oss = null;
    }

    private static com.google.gson.JsonObject group() {
        return StubServer.store().find("groups", "groupId", "1001");
    }

    @Test
    public void ownerRenamesTheGroup() throws Exception {
        TextView title = activity.findViewById(R.id.tv_name);
        activity.findViewById(R.id.iv_dui).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.msg)).setText("New");
        dialog.findViewById(R.id.sure).performClick();

        Backend.await(() -> "New".equals(group().get("name").getAsString()));
        Backend.await(() -> "New".contentEquals(title.getText()));
        assertEquals(2, group().get("groupJoinOption").getAsInt());
        assertEquals("New", StubImHub.groupInfo("1001").getGroupName());
    }

    @Test
    public void ownerMutesTheWholeGroup() throws Exception {
        activity.findViewById(R.id.rel_jinyan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> group().get("groupMode").getAsInt() == 1);
        assertTrue(StubImHub.groupInfo("1001").isSilenceAll());
        Backend.await(() -> activity.getString(R.string.qxjy_im).contentEquals(((TextView) activity.findViewById(R.id.tv_jinyan)).getText()));
    }

    @Test
    public void ownerDissolvesTheGroup() throws Exception {
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(activity::isFinishing);
        assertNull(group());
        assertEquals(0, StubServer.store().filter("groupMembers", "groupId", "1001").size());
        assertNull(StubImHub.members("1001"));
    }

    @Test
    public void aMemberLeavesTheGroup() throws Exception {
        Backend.signIn("u2", "13800000002", "t-u2");
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", "1001").putExtra("role", "0")).setup().get();
        Backend.await(() -> "Old".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        detail.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.await(detail::isFinishing);
        assertNull(StubServer.store().find("groupMembers", "userId", "u2"));
        assertEquals(java.util.Collections.singletonList("me"), StubImHub.members("1001"));
    }

    @Test
    public void ownerHandsTheGroupToAMember() throws Exception {
        activity.findViewById(R.id.ll_manage).performClick();
        Intent manage = shadowOf(activity).getNextStartedActivityForResult().intent;
        GroupManageActivity manager = Robolectric.buildActivity(GroupManageActivity.class, manage).setup().get();
        Backend.await(() -> manager.findViewById(R.id.ll_admin).getVisibility() == android.view.View.VISIBLE);
        manager.findViewById(R.id.ll_admin).performClick();
        Intent pick = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(2, pick.getIntExtra("userType", -1));

        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, pick).setup().get();
        RecyclerView list = members.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // the pick travels back as results: members -> management -> detail
        shadowOf(manager).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        shadowOf(activity).receiveResult(manage, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());

        Backend.await(() -> "u2".equals(group().get("ownerId").getAsString()));
        Backend.await(activity::isFinishing);
        assertEquals(0, StubServer.store().find("groupMembers", "userId", "me").get("type").getAsInt());
        assertEquals(StubImHub.ROLE_OWNER, StubImHub.role("1001", "u2"));
        assertEquals(StubImHub.ROLE_NORMAL, StubImHub.role("1001", "me"));
    }

    @Test
    public void ownerBringsAFriendIntoTheGroup() throws Exception {
        RecyclerView members = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> members.getAdapter().getItemCount() == 4); // two members, add, remove
        members.measure(0, 0);
        members.layout(0, 0, 1000, 2000);
        members.getChildAt(2).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        MyFriendActivity friends = Robolectric.buildActivity(MyFriendActivity.class, pick).setup().get();
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Li", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_into).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());

        Backend.await(() -> StubServer.store().find("groupMembers", "userId", "u3") != null);
        Backend.await(() -> members.getAdapter().getItemCount() == 5);
        assertEquals(StubImHub.ROLE_NORMAL, StubImHub.role("1001", "u3"));
    }

    @Test
    public void ownerWritesTheNotice() throws Exception {
        activity.findViewById(R.id.ll_notice).performClick();
        EditNoticeActivity editor = Robolectric.buildActivity(EditNoticeActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("Meet on Friday");
        editor.findViewById(R.id.tv_save).performClick();
        Backend.await(editor::isFinishing);
        assertEquals("Meet on Friday", Store.str(group(), "content"));
    }

    @Test
    public void ownerUploadsTheIntroVideo() throws Exception {
        activity.findViewById(R.id.iv_video).performClick();
        UpdataVideoActivity video = Robolectric.buildActivity(UpdataVideoActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        video.findViewById(R.id.tv_updata).performClick();
        Intent choose = shadowOf(video).getNextStartedActivityForResult().intent;
        File mp4 = new File(activity.getCacheDir(), "intro.mp4");
        Files.write(mp4.toPath(), new byte[]{1, 2, 3});
        shadowOf(video).receiveResult(choose, android.app.Activity.RESULT_OK, new Intent().putExtra("filepath", mp4.getPath()));

        Backend.await(video::isFinishing);
        assertEquals(301, shadowOf(video).getResultCode());
        assertEquals(Store.str(StubServer.store().list("uploads").get(0).getAsJsonObject(), "videoId"), Store.str(group(), "videoPath"));
    }

    @Test
    public void ownerUploadsAFileToTheImageTextLibraryAndItIsListed() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // the object-store client, as the main screen builds it at start
        Backend.await(() -> BaseApplication.oss != null);
        activity.findViewById(R.id.rel_tuwen).performClick();
        WendangListActivity library = Robolectric.buildActivity(WendangListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        library.findViewById(R.id.tv_right).performClick();
        Intent create = shadowOf(library).getNextStartedActivityForResult().intent;
        TuwenUpdataActivity form = Robolectric.buildActivity(TuwenUpdataActivity.class, create).setup().get();
        form.findViewById(R.id.rel_up).performClick();
        File doc = new File(activity.getCacheDir(), "firing-plan.docx");
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        TextView count = form.findViewById(R.id.tv_num);
        Backend.await(() -> count.getText().length() > 0); // in the object store
        ((EditText) form.findViewById(R.id.et_mame)).setText("Firing plan");
        form.findViewById(R.id.tv_updata).performClick();
        Backend.await(form::isFinishing);
        shadowOf(library).receiveResult(create, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        RecyclerView list = library.findViewById(R.id.recycler);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Firing plan", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("firing-plan.docx", Store.str(StubServer.store().find("groupFiles", "imGroupId", "1001"), "fileName"));
    }

    @Test
    public void theNoticeListOpensANoticeAndTheEditor() {
        activity.findViewById(R.id.tv_notice_list).performClick();
        GroupNoticeActivity notices = Robolectric.buildActivity(GroupNoticeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        assertEquals(NoticeDetailActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
        notices.findViewById(R.id.iv_right).performClick();
        assertEquals(EditNoticeActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
    }
}
