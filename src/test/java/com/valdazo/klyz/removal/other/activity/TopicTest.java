package com.valdazo.klyz.removal.other.activity;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;

import android.Manifest;

import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.valdazo.klyz.removal.util.LKPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** A topic page, opened from the topic suggestions of the search page: its header and the videos that name it. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"}],"
                + "\"topics\":[{\"id\":\"1\",\"topicName\":\"Sea\",\"topicExplain\":\"Waves and sand\"},{\"id\":\"2\",\"topicName\":\"Hills\"}],"
                + "\"videos\":[{\"videoId\":\"v1\",\"userId\":\"u2\",\"videoDescribe\":\"#Sea day\",\"likeNum\":4},"
                + "{\"videoId\":\"v2\",\"userId\":\"u2\",\"videoDescribe\":\"#Hills walk\",\"likeNum\":1},"
                + "{\"videoId\":\"v3\",\"userId\":\"u3\",\"videoDescribe\":\"more #Sea\",\"likeNum\":0}]}");
        Backend.signIn("u1", "13800000001", "t1");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void topicFromSearchShowsItsVideos() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_content)).setText("#Se");
        ListView suggestions = search.findViewById(R.id.search_topic_lv);
        await(() -> suggestions.getAdapter().getCount() == 1);
        suggestions.performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("topicid"));

        TopicParticipationActivity topic = Robolectric.buildActivity(TopicParticipationActivity.class, next).setup().get();
        await(() -> "Sea".equals(((TextView) topic.findViewById(R.id.tv_atp_title)).getText().toString()));
        assertEquals("Waves and sand", ((TextView) topic.findViewById(R.id.tv_atp_desc)).getText().toString());
        RecyclerView videos = topic.findViewById(R.id.rv_atp_recyclerView);
        await(() -> videos.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, topic.findViewById(R.id.ll_atp_layoutEmpty).getVisibility());

        // take part: with camera and storage allowed the recorder opens, the topic kept for the release text
        com.belnoto.common.module.User me = com.belnoto.common.cache.UserInfoCache.getUserBean();
        me.setExperLevel(2); // as the login reply gives it
        com.belnoto.common.cache.UserInfoCache.saveUserInfo(me);
        shadowOf(topic.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        topic.findViewById(R.id.iv_atp_sendTopic).performClick();
        Intent record = shadowOf(topic).getNextStartedActivity();
        assertEquals(TCVideoRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(60000, record.getIntExtra("record_config_max_duration", 0));
        assertEquals("Sea", LKPrefUtil.getString("playVideoInput", ""));
    }
}
