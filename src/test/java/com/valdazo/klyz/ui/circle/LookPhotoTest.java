package com.valdazo.klyz.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$look;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.circle.view.LookPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The full-screen photo pager (/look/photo/path) as the circle and product screens open it. */
@RunWith(RobolectricTestRunner.class)
public class LookPhotoTest {
    @Test
    public void opensAtTheTappedPhotoCountsPagesAndClosesOnTap() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$look());
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ARouter.getInstance().build("/look/photo/path")
                .withInt("position", 1)
                .withStringArrayList("photoUrl", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")))
                .navigation(from);
        LookPhotoActivity pager = Robolectric.buildActivity(LookPhotoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ViewPager pages = pager.findViewById(R.id.pager);
        TextView size = pager.findViewById(R.id.tvSize);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("2/3", size.getText().toString());

        pages.setCurrentItem(2);
        assertEquals("3/3", size.getText().toString());
        pages.getChildAt(0).performClick();
        assertTrue(pager.isFinishing());
    }
}
