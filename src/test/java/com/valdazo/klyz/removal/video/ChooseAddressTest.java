package com.valdazo.klyz.removal.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.activity.ChooseAddressActivity;
import com.valdazo.klyz.removal.video.bean.LocationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Picking a place for a post when the device cannot locate: says so, and leaving still answers the caller. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAddressTest {
    @Test
    public void withoutAFixItTellsTheUserAndBackAnswersWithThePlaceAsItStands() {
        ActivityController<ChooseAddressActivity> controller = Robolectric.buildActivity(ChooseAddressActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ChooseAddressActivity activity = controller.get();
        assertEquals(activity.getString(R.string.l_quanxianshibai), ShadowToast.getTextOfLatestToast());

        activity.onBackPressedSupport();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull((LocationMessage) result.getSerializableExtra(ChooseAddressActivity.LOCATION_MESSAGE));
    }

    @Test
    public void typingAPlaceBeforeAnyFixKeepsTheScreenOpen() {
        ChooseAddressActivity activity = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.keyWord)).setText("Park");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
