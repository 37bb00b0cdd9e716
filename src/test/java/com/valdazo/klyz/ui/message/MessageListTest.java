package com.valdazo.klyz.ui.message;

import static com.valdazo.klyz.ui.Backend.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.message.view.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The notification list (opened from the chat sessions page): the user's own messages, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"7\",\"token\":\"t7\"}],\"messages\":["
                + "{\"userId\":\"7\",\"title\":\"Old\",\"content\":\"first\",\"createTime\":1000},"
                + "{\"userId\":\"7\",\"title\":\"New\",\"content\":\"second\",\"createTime\":2000},"
                + "{\"userId\":\"8\",\"title\":\"Other\",\"content\":\"not yours\",\"createTime\":3000}]}");
        Backend.signIn("7", "13800000007", "t7");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void showsOwnMessagesNewestFirst() throws Exception {
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // two rows, plus the load-more footer
        await(() -> list.getAdapter().getItemCount() >= 2 && list.getAdapter().getItemViewType(0) == 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("New", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("first", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvContent)).getText().toString());
    }
}
