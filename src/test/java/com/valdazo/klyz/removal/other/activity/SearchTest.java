package com.valdazo.klyz.removal.other.activity;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.fragment.SearchLiveFrament;
import com.valdazo.klyz.removal.other.fragment.SearchUserFrament;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.valdazo.klyz.removal.other.fragment.SearchVideoFragment;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** Searching: hot topics, videos and rooms on the search page; a query opens the results, whose first tab lists matching videos. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"},{\"id\":\"u2\",\"nickname\":\"Ann\",\"userNo\":\"1002\",\"numberFans\":3}],"
                + "\"topics\":[{\"id\":\"1\",\"topicName\":\"Sea\"},{\"id\":\"2\",\"topicName\":\"Hills\"}],"
                + "\"liveRooms\":[{\"id\":\"r1\",\"roomNo\":\"100\",\"roomPicUrl\":\"http://img.example/r1.png\",\"userId\":\"u2\",\"liveStatus\":1,\"audience\":[\"u1\"]},"
                + "{\"id\":\"r2\",\"roomNo\":\"101\",\"userId\":\"u3\",\"liveStatus\":0}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"videoDescribe\":\"#Sea day at the beach\",\"likeNum\":4,\"iconVideoUrl\":\"covers/v1.png\"},"
                + "{\"videoId\":\"v2\",\"userId\":\"u2\",\"videoDescribe\":\"walk in the hills\",\"likeNum\":1}]}");
        Backend.signIn("u1", "13800000001", "t1");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView videoTab(SearchResultActivity results) {
        return tab(results, SearchVideoFragment.class, R.id.recyclerView);
    }

    private static RecyclerView tab(SearchResultActivity results, Class<?> kind, int listId) {
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return f.getView().findViewById(listId);
        }
        return null;
    }

    /** What the row's cover asked the image loader for. */
    private static Object imageAskedFor(RecyclerView list, int row) {
        View cover = list.getLayoutManager().findViewByPosition(row).findViewById(R.id.img);
        return ReflectionHelpers.getField(cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model");
    }

    @Test
    public void userTabFindsAUserByNumberAndFollowsThem() throws Exception {
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("content", "1002")).setup().get();
        ((ViewPager) results.findViewById(R.id.viewpager)).setCurrentItem(1);
        await(() -> tab(results, SearchUserFrament.class, R.id.rv_earch_user) != null
                && tab(results, SearchUserFrament.class, R.id.rv_earch_user).getAdapter().getItemCount() == 1);
        RecyclerView users = tab(results, SearchUserFrament.class, R.id.rv_earch_user);
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1920);
        users.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_thumb).performClick();
        await(() -> StubServer.store().filter("follows", "userId", "u1").size() == 1);
        assertEquals("4", backend.Store.str(StubServer.store().find("users", "id", "u2"), "numberFans"));
    }

    @Test
    public void searchPageListsHotItemsAndAQueryFindsVideos() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        LabelsView topics = search.findViewById(R.id.rm_labels);
        RecyclerView hotVideos = search.findViewById(R.id.rmsp_recycler);
        RecyclerView hotRooms = search.findViewById(R.id.rmzb_recycler);
        await(() -> topics.getChildCount() == 2 && hotVideos.getAdapter().getItemCount() == 2 && hotRooms.getAdapter().getItemCount() == 1);

        hotVideos.scrollToPosition(1);
        hotVideos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        hotVideos.layout(0, 0, 1080, 1920);
        assertEquals("https://image.media.example/covers/v1.png", imageAskedFor(hotVideos, 0)); // the server's path, on the image host
        hotVideos.getLayoutManager().findViewByPosition(1).performClick(); // a hot video plays in the full-screen feed from there
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(1, play.getIntExtra("INTENT_NEXT_POSITION", -1));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        assertEquals(2, ((RecyclerView) player.findViewById(R.id.rv)).getAdapter().getItemCount());

        EditText box = search.findViewById(R.id.search_content);
        box.setText("beach");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        await(() -> videoTab(results) != null && videoTab(results).getAdapter().getItemCount() == 1);
    }

    @Test
    public void historyListsQueriesLatestFirstReopensOneAndClears() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_content);
        for (String q : new String[]{"beach", "hills", "beach"}) {
            box.setText(q);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(search).getNextStartedActivity();
        }
        box.setText("");
        box.performClick();
        android.widget.ListView history = search.findViewById(R.id.search_lv);
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("beach", history.getAdapter().getItem(0));
        history.performItemClick(null, 1, 1);
        assertEquals("hills", shadowOf(search).getNextStartedActivity().getStringExtra("content"));

        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 1920); // the rows drawn; a row's delete removes its entry
        history.getChildAt(0).findViewById(R.id.item_search_delete).performClick();
        assertEquals(1, history.getAdapter().getCount());
        assertEquals(java.util.Arrays.asList("hills"), com.valdazo.klyz.removal.util.LKPrefUtil.getHistoryList());
        search.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, com.valdazo.klyz.removal.util.LKPrefUtil.getHistoryList().size());
    }

    @Test
    public void topicTabFindsTopicsAndOpensOne() throws Exception {
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("content", "Hil")).setup().get();
        ((ViewPager) results.findViewById(R.id.viewpager)).setCurrentItem(3);
        android.widget.ListView[] topics = {null};
        await(() -> {
            for (Fragment f : results.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.valdazo.klyz.removal.other.fragment.SearchTopicFrament && f.getView() != null) topics[0] = f.getView().findViewById(R.id.search_topic_lv);
            }
            return topics[0] != null && topics[0].getAdapter().getCount() == 1;
        });
        topics[0].performItemClick(null, 0, 0);
        Intent topic = shadowOf(results).getNextStartedActivity();
        assertEquals(TopicParticipationActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("topicid"));
    }

    /** Searches "100" and turns to the live tab once it lists the one room found. */
    private SearchResultActivity liveTabFindingRoom100() throws Exception {
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("content", "100")).setup().get();
        ((ViewPager) results.findViewById(R.id.viewpager)).setCurrentItem(2);
        await(() -> tab(results, SearchLiveFrament.class, R.id.rv_earch_user) != null
                && tab(results, SearchLiveFrament.class, R.id.rv_earch_user).getAdapter().getItemCount() == 1);
        return results;
    }

    @Test
    public void liveTabFindsARoomByNumberAndEntersIt() throws Exception {
        SearchResultActivity results = liveTabFindingRoom100();
        RecyclerView rooms = tab(results, SearchLiveFrament.class, R.id.rv_earch_user);
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 1080, 1920);
        rooms.getLayoutManager().findViewByPosition(0).performClick();
        Intent room = shadowOf(results).getNextStartedActivity();
        assertEquals(ScrollSingleLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r1", ((RoomListInfo.ObjBean) room.getSerializableExtra("infor")).getId());
    }

    @Test
    public void liveTabSearchFindingNoRoomClearsTheEarlierRooms() throws Exception {
        SearchResultActivity results = liveTabFindingRoom100();
        View page = results.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchLiveFrament).findFirst().get().getView();
        EditText box = results.findViewById(R.id.search_content);
        box.setText("999");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> page.findViewById(R.id.layout_empty_search_user).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_earch_user)).getAdapter().getItemCount());
    }
}
