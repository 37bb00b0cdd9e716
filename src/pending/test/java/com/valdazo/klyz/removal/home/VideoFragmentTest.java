package com.valdazo.klyz.removal.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.SearchActivity;
import com.valdazo.klyz.ui.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** The main screen's video tab: its three pages, and the search button opens the search page. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"nickname\":\"Me\",\"token\":\"t1\"}]}");
        Backend.signIn("u1", "13800000001", "t1");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void searchButtonOpensSearch() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VideoFragment.getInstance()).commitNow();
        ViewPager pages = host.findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("关注", pages.getAdapter().getPageTitle(2));
        host.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
