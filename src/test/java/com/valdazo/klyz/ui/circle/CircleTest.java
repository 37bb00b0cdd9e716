package com.valdazo.klyz.ui.circle;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$circle;
import com.alibaba.android.arouter.routes.ARouter$$Group$$live;
import com.alibaba.android.arouter.routes.ARouter$$Group$$look;
import com.alibaba.android.arouter.routes.ARouter$$Group$$video;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.CirleListBean;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveReportActivity;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.circle.view.CircleFragment;
import com.valdazo.klyz.ui.circle.view.CircleMyListActivity;
import com.valdazo.klyz.ui.circle.view.LookPhotoActivity;
import com.valdazo.klyz.ui.pomeloring.activity.PushActivity;
import com.valdazo.klyz.utils.NoFastClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backend.Store;
import backend.StubServer;

/** "My circle" (/circle/mine/list/path): the posts of the user and of those they follow; like, photos, comment, delete, report, post; a user's page's circle tab. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private Application app;
    private ActivityController<CircleMyListActivity> controller;
    private CircleMyListActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"},{\"id\":\"u2\",\"nickname\":\"Ann\"},{\"id\":\"u3\",\"nickname\":\"Cy\"}],"
                + "\"follows\":[{\"userId\":\"u1\",\"followUserId\":\"u2\"}],"
                + "\"circles\":[{\"id\":\"1\",\"userId\":\"u1\",\"circleContent\":\"mine\"},{\"id\":\"2\",\"userId\":\"u2\",\"circleContent\":\"hers\","
                + "\"circleType\":1,\"otherJsonObj\":{\"imageUrls\":[{\"imageUrl\":\"a.png\"},{\"imageUrl\":\"b.png\"}]}},"
                + "{\"id\":\"3\",\"userId\":\"u3\",\"circleContent\":\"stranger\"}],"
                + "\"circleLikes\":[{\"circleId\":\"2\",\"userId\":\"u3\"}],"
                + "\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}}");
        Backend.signIn("u1", "13800000001", "t1");
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the test that first started it; each Robolectric test has a new one
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$circle());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$live());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$look());
        ReflectionHelpers.<Map<?, ?>>getStaticField(NoFastClickUtils.class, "records").clear();

        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/circle/mine/list/path").navigation(from);
        controller = Robolectric.buildActivity(CircleMyListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        screen = controller.get();
        list = screen.findViewById(R.id.mRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    /** A view of the n-th post, newest first (laid out anew: a change rebinds the rows). */
    private View row(int n, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(n).findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void feedShowsFollowedPostsAndALikeCounts() throws Exception {
        assertEquals("1", text(row(0, R.id.tvZan)));
        row(0, R.id.tvZan).performClick();
        await(() -> StubServer.store().filter("circleLikes", "circleId", "2").size() == 2 && "2".equals(text(row(0, R.id.tvZan))));
    }

    @Test
    public void aUsersPageShowsOnlyTheirPostsInItsCircleTab() throws Exception {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$video());
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/video/personal/center").withString("INTENT_OTHER_USER_ID", "u3").navigation(from);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ViewPager tabs = page.findViewById(R.id.news_main_pager);
        await(() -> tabs.getAdapter() != null); // the tabs come with the user's profile
        page.findViewById(R.id.tv_youziquan).performClick();
        await(() -> {
            CircleFragment tab = find(page.getSupportFragmentManager(), CircleFragment.class);
            RecyclerView posts = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.mRecyclerView);
            return posts != null && ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 1
                    && "3".equals(((CirleListBean.Objbean) ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().get(0)).getId());
        });
    }

    @Test
    public void aTappedPictureOpensThePhotoPager() {
        ViewGroup grid = (ViewGroup) row(0, R.id.layoutNineGrid);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        Intent pager = shadowOf(app).getNextStartedActivity();
        assertEquals(LookPhotoActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("position", -1));
        assertEquals(Arrays.asList("a.png", "b.png"), pager.getStringArrayListExtra("photoUrl"));
    }

    @Test
    public void aCommentIsPostedAndCounted() throws Exception {
        row(0, R.id.tvComment).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        EditText input = comments.findViewById(R.id.et_content);
        input.setText("nice");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> "1".equals(text(row(0, R.id.tvComment))));
        assertEquals("nice", Store.str(StubServer.store().find("circleComments", "circleId", "2"), "commentsContent"));
        assertEquals("u1", Store.str(StubServer.store().find("circleComments", "circleId", "2"), "commentsUserId"));
    }

    @Test
    public void ownPostIsDeletedAndAnothersReported() throws Exception {
        row(1, R.id.tvMore).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.one_item).getVisibility());
        menu.getContentView().findViewById(R.id.two_item).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(null, StubServer.store().find("circles", "id", "1"));

        row(0, R.id.tvMore).performClick();
        menu = shadowOf(app).getLatestPopupWindow();
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.two_item).getVisibility());
        menu.getContentView().findViewById(R.id.one_item).performClick();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("INTENT_LIVE_BJB_KEY_ID"));
        assertEquals(2, report.getIntExtra("INTENT_LIVE_BJB_TYPE", -1));
    }

    @Test
    public void returningAfterLoadingMoreShowsNoPostTwice() throws Exception {
        for (int i = 4; i <= 12; i++) {
            JsonObject post = new JsonObject();
            post.addProperty("id", String.valueOf(i));
            post.addProperty("userId", "u1");
            StubServer.store().insert("circles", post);
        }
        CircleFragment feed = find(screen.getSupportFragmentManager(), CircleFragment.class);
        feed.onRefresh(screen.findViewById(R.id.mRefreshLayout));
        await(() -> list.getAdapter().getItemCount() == 10);
        feed.onLoadMore(screen.findViewById(R.id.mRefreshLayout));
        await(() -> list.getAdapter().getItemCount() == 11);

        controller.pause().resume(); // back from another screen: the feed reloads
        await(() -> list.getAdapter().getItemCount() != 11);
        Set<String> ids = new HashSet<>();
        for (Object post : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            assertTrue(ids.add(((CirleListBean.Objbean) post).getId()));
        }
    }

    @Test
    public void newPostStartsFromThePostChoices() {
        screen.findViewById(R.id.push).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_start_video).performClick();
        Intent push = shadowOf(screen).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), push.getComponent().getClassName());
        assertEquals("video", push.getStringExtra("type"));
    }

    @Test
    public void aTextPostWithAPictureSendsTheTextAndTheUploadedPicture() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // the keys the main screen fetches at start
        await(() -> BaseApplication.oss != null);
        screen.findViewById(R.id.push).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_start_live).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals("text", open.getStringExtra("type"));
        PushActivity push = Robolectric.buildActivity(PushActivity.class, open).setup().get();

        File photo = new File(app.getCacheDir(), "beach.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        ReflectionHelpers.callInstanceMethod(push, "onActivityResult", ClassParameter.from(int.class, 3),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)))));
        ((TextView) push.findViewById(R.id.pushcontext)).setText("at the beach");
        ((TextView) push.findViewById(R.id.type)).setText("公开");
        push.findViewById(R.id.pushnow).performClick();

        await(() -> StubServer.store().list("circles").size() == 4);
        JsonObject post = StubServer.store().list("circles").get(3).getAsJsonObject();
        assertEquals("at the beach", post.get("circleContent").getAsString());
        assertEquals("1", post.get("circleType").getAsString());
        String url = post.getAsJsonObject("otherJsonObj").getAsJsonArray("imageUrls").get(0).getAsJsonObject().get("imageUrl").getAsString();
        assertTrue(url, url.contains("UserPhoto/u1/"));

        controller.pause().resume(); // back on the circle: the new post shows first, with its time
        await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(text(row(0, R.id.tvCommentTime)).startsWith(java.time.LocalDate.now().toString()));
    }
}
