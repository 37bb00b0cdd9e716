package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.activity.MusicActivity;
import com.valdazo.klyz.removal.video.activity.SearchMusicActivity;
import com.valdazo.klyz.removal.video.fragment.MusicFragment;

import com.valdazo.klyz.removal.trtc.AnchorPushStreamActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import com.v8090.dev.http.ProgressHelp;

/** A logged-in user picks background music for a recording, from the video tab's shoot entry and the recorder's music entry:
 * categories, list, download, use. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    @After
    public void tearDown() {
        ProgressHelp.get().dismissDialog();
        StubServer.stop();
        TCVideoRecordActivity.mOnMusicChangeListener = null;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the backend on the given data; returns where track 11 (the given file) is saved once downloaded, playable there. */
    private static File serve(File track, String json) throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), json.getBytes());
        StubServer.start(data.getPath());
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "resource_5/11_" + track.getName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(30000, 0));
        return saved;
    }

    @Test
    public void downloadsTheTappedTrackAndHandsItToTheRecorder() throws Exception {
        File track = File.createTempFile("sunny", ".mp3");
        Files.write(track.toPath(), new byte[]{1, 2, 3});
        File saved = serve(track, ("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\"}],\"hotWords\":[{\"key\":\"app_video_music_type\",\"id\":\"1\",\"label\":\"Pop\",\"value\":\"pop\"}],"
                + "\"music\":[{\"id\":\"11\",\"musicType\":\"pop\",\"musicName\":\"Sunny\",\"musicAuthor\":\"Ann\",\"playUrl\":\"" + track.toURI() + "\"},"
                + "{\"id\":\"12\",\"musicType\":\"rock\",\"musicName\":\"Loud\",\"musicAuthor\":\"Bo\",\"playUrl\":\"" + track.toURI() + "\"}]}"));
        User user = new User();
        user.setId("u1");
        user.setToken("t1");
        user.setExperLevel(1);
        UserInfoCache.saveUserInfo(user);

        TCVideoRecordActivity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class, shootFromVideoTab()).setup().get();
        recorder.getWindow().getDecorView().findViewWithTag("music").performClick(); // the recorder's music entry
        Intent intent = shadowOf(recorder).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(60000, intent.getIntExtra("duration", 0)); // the recording's length
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.music_tabLayout);
        await(() -> tabs.getTabCount() == 1);
        assertEquals("Pop", tabs.getTabAt(0).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Sunny", ((TextView) row.findViewById(R.id.tv_music_name)).getText().toString());
        row.performClick();
        await(saved::exists);
        await(() -> {
            activity.findViewById(R.id.aliyun_music_use).performClick();
            return ReflectionHelpers.getField(recorder, "musicPath") != null;
        });
        assertEquals(saved.getAbsolutePath(), ReflectionHelpers.getField(recorder, "musicPath"));
        assertTrue(activity.isFinishing());
    }

    /** The video tab's "start live" entry, then the sheet's video choice: the recorder's intent. */
    private static Intent shootFromVideoTab() throws Exception {
        AppCompatActivity host = AnchorPushStreamActivityTest.videoTabStartSheet();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_start_video).performClick();
        Intent record = shadowOf(host).getNextStartedActivity();
        assertEquals(TCVideoRecordActivity.class.getName(), record.getComponent().getClassName());
        return record;
    }

    /** A signed-in user opens the music screen for a 15 s recording. */
    private static MusicActivity openMusicScreen() {
        User user = new User();
        user.setId("u1");
        user.setExperLevel(1);
        UserInfoCache.saveUserInfo(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).putExtra("type", 0).putExtra("duration", 15000);
        return Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
    }

    @Test
    public void searchFindsATrackByNameInEveryCategory() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"hotWords\":[{\"key\":\"app_video_music_type\",\"id\":\"1\",\"label\":\"Pop\",\"value\":\"pop\"}],"
                + "\"music\":[{\"id\":\"11\",\"musicType\":\"pop\",\"musicName\":\"Sunny\",\"musicAuthor\":\"Ann\"},"
                + "{\"id\":\"12\",\"musicType\":\"rock\",\"musicName\":\"Loud\",\"musicAuthor\":\"Bo\"}]}").getBytes());
        StubServer.start(data.getPath());
        MusicActivity music = openMusicScreen();
        music.findViewById(R.id.rl_search).performClick();
        Intent open = shadowOf(music).getNextStartedActivity();
        assertEquals(SearchMusicActivity.class.getName(), open.getComponent().getClassName());

        SearchMusicActivity search = Robolectric.buildActivity(SearchMusicActivity.class, open).setup().get();
        EditText word = search.findViewById(R.id.search_content);
        word.setText("Lou");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Loud", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_music_name)).getText().toString());
    }

    @Test
    public void tappingAnotherCategoryStopsTheTrackPlayingOnTheOneLeft() throws Exception {
        File track = File.createTempFile("sunny", ".mp3");
        Files.write(track.toPath(), new byte[]{1, 2, 3});
        File saved = serve(track, ("{\"hotWords\":[{\"key\":\"app_video_music_type\",\"id\":\"1\",\"label\":\"Pop\",\"value\":\"pop\"},"
                + "{\"key\":\"app_video_music_type\",\"id\":\"2\",\"label\":\"Rock\",\"value\":\"rock\"}],"
                + "\"music\":[{\"id\":\"11\",\"musicType\":\"pop\",\"musicName\":\"Sunny\",\"musicAuthor\":\"Ann\",\"playUrl\":\"" + track.toURI() + "\"},"
                + "{\"id\":\"12\",\"musicType\":\"rock\",\"musicName\":\"Loud\",\"musicAuthor\":\"Bo\"}]}"));
        MusicActivity music = openMusicScreen();
        TabLayout tabs = music.findViewById(R.id.music_tabLayout);
        await(() -> tabs.getTabCount() == 2);
        MusicFragment pop = ReflectionHelpers.<List<MusicFragment>>getField(music, "mListFragment").get(0);
        RecyclerView list = pop.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        MediaPlayer player = ReflectionHelpers.getField(pop, "mMediaPlayer");
        await(player::isPlaying);

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
    }
}
