package com.valdazo.klyz.removal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.tencent.imsdk.StubImHub;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.CancelMangerActivity;
import com.valdazo.klyz.removal.im.activity.GroupManageActivity;
import com.valdazo.klyz.removal.im.activity.GroupMemberActivity;
import com.valdazo.klyz.removal.im.activity.GroupsetActivity;
import com.valdazo.klyz.removal.im.activity.SelectLabelActivity;
import com.valdazo.klyz.removal.im.dialog.ChooseCircleDialog;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.pomeloring.GoodsBean;
import com.valdazo.klyz.ui.pomeloring.activity.PushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;

import backend.StubServer;

/** Group owner tools (admins, join option) and posting to the circle. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupToolsTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"me\",\"token\":\"t-me\",\"nickname\":\"Me\"},{\"id\":\"u2\",\"nickname\":\"Wang\"},{\"id\":\"u3\",\"nickname\":\"Li\"}],"
                + "\"groups\":[{\"groupId\":\"g1\",\"ownerId\":\"me\",\"groupJoinOption\":1,\"totalAdministratorA\":1}],"
                + "\"groupMembers\":[{\"groupId\":\"g1\",\"userId\":\"me\",\"type\":3},{\"groupId\":\"g1\",\"userId\":\"u2\",\"type\":1},{\"groupId\":\"g1\",\"userId\":\"u3\",\"type\":0}]}");
        Backend.signIn("me", "13800000000", "t-me");
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        StubImHub.reset();
        StubImHub.addGroup("g1", "Readers", "me", StubImHub.JOIN_AUTH);
        StubImHub.addMember("g1", "u2", StubImHub.ROLE_ADMIN);
        StubImHub.addMember("g1", "u3", StubImHub.ROLE_NORMAL);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        StubImHub.reset();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void ownerCancelsAnAdministrator() throws Exception {
        Intent intent = new Intent().putExtra("groupid", "g1");
        CancelMangerActivity activity = Robolectric.buildActivity(CancelMangerActivity.class, intent).setup().get();
        Backend.await(() -> laidOut(activity, R.id.recyclerView).getAdapter().getItemCount() == 1);
        RecyclerView list = laidOut(activity, R.id.recyclerView);
        assertEquals("Wang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        Backend.await(() -> activity.findViewById(R.id.isnull).getVisibility() == View.VISIBLE);
        assertEquals("0", StubServer.store().find("groupMembers", "userId", "u2").get("type").getAsString());
        assertEquals(StubImHub.ROLE_NORMAL, StubImHub.role("g1", "u2"));
        assertEquals(100, shadowOf(activity).getResultCode());
    }

    @Test
    public void ownerMakesAMemberAdministratorA() throws Exception {
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class, new Intent().putExtra("groupId", "g1")).setup().get();
        Backend.await(() -> ReflectionHelpers.<Integer>getField(manage, "role") == 3);
        manage.findViewById(R.id.ll_manager).performClick();
        Intent open = shadowOf(manage).getNextStartedActivityForResult().intent;
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, open).setup().get();
        RecyclerView list = laidOut(members, R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && ReflectionHelpers.<Integer>getField(list.getAdapter(), "currentnum") == 1);

        laidOut(members, R.id.recyclerView).getChildAt(1).findViewById(R.id.iv_select).performClick();
        members.findViewById(R.id.tv_set).performClick();
        Backend.await(() -> StubServer.store().find("groupMembers", "userId", "u3").get("type").getAsInt() == 2);
        assertEquals(StubImHub.ROLE_ADMIN, StubImHub.role("g1", "u3"));
        Backend.await(() -> ReflectionHelpers.<Integer>getField(list.getAdapter(), "currentnum") == 0);
    }

    @Test
    public void ownerSetsTheJoinOption() throws Exception {
        Intent intent = new Intent().putExtra("groupid", "g1").putExtra("groupJoinOption", 1);
        GroupsetActivity activity = Robolectric.buildActivity(GroupsetActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_option).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectLabelActivity.class.getName(), pick.getComponent().getClassName());

        ActivityController<SelectLabelActivity> labels = Robolectric.buildActivity(SelectLabelActivity.class, pick).setup();
        RecyclerView list = laidOut(labels.get(), R.id.recyclerView);
        list.getChildAt(1).performClick();
        labels.get().findViewById(R.id.tv_sure).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(labels.get()).getResultCode(), shadowOf(labels.get()).getResultIntent());

        Backend.await(() -> StubServer.store().find("groups", "groupId", "g1").get("groupJoinOption").getAsInt() == 2);
        Backend.await(() -> activity.getString(R.string.str_gda_need_audit).contentEquals(((TextView) activity.findViewById(R.id.tv_option)).getText()));
    }

    @Test
    public void vipPostsGoodsToTheCircle() throws Exception {
        UserInfoCache.getUserBean().setIsVip(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseCircleDialog dialog = new ChooseCircleDialog(host);
        dialog.showDialog();
        dialog.onClickView(new View(host) {
            @Override
            public int getId() {
                return R.id.ll_video_link;
            }
        });
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("goods", open.getStringExtra("type"));

        PushActivity push = Robolectric.buildActivity(PushActivity.class, open).setup().get();
        ArrayList<GoodsBean.Objbean> goods = new ArrayList<>();
        GoodsBean.Objbean item = new GoodsBean.Objbean();
        item.setId("p9");
        item.setCover("http://img/p9.png");
        item.setMinPrice("12.50");
        goods.add(item);
        ReflectionHelpers.callInstanceMethod(push, "onActivityResult", ClassParameter.from(int.class, 1001),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().putExtra("list", goods)));
        ((TextView) push.findViewById(R.id.pushcontext)).setText("new arrivals");
        ((TextView) push.findViewById(R.id.type)).setText("公开");
        push.findViewById(R.id.pushnow).performClick();

        Backend.await(push::isFinishing);
        com.google.gson.JsonObject post = StubServer.store().list("circles").get(0).getAsJsonObject();
        assertEquals("2", post.get("circleType").getAsString());
        assertEquals("1", post.get("circleRange").getAsString());
        assertEquals("p9", post.getAsJsonObject("otherJsonObj").getAsJsonArray("imageUrls").get(0).getAsJsonObject().get("goodsId").getAsString());
    }

    @Test
    public void videoLinkIsForVipsOnly() {
        UserInfoCache.getUserBean().setIsVip(0);
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(com.valdazo.klyz.utils.NoFastClickUtils.class, "records").clear(); // clicks of earlier tests
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ChooseCircleDialog(host).onClickView(new View(host) {
            @Override
            public int getId() {
                return R.id.ll_video_link;
            }
        });
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("VIP开放此功能", Backend.toast());
    }
}
