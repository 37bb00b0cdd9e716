package com.valdazo.klyz.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.igexin.sdk.message.GTTransmitMessage;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.InviteFriendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPendingIntent;

/** A push payload becomes a notification; tapping it opens the page its type names, for its own user only. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static final String INVITE = "{\"userId\":\"1001\",\"title\":\"New friend\",\"text\":\"Wang joined\",\"type\":\"11\"}";

    @Test
    public void aNotificationTapOpensTheInvitePage() {
        Backend.signIn("1001", "13800000001", "tm");
        Application app = RuntimeEnvironment.getApplication();
        MyIntentService service = Robolectric.setupService(MyIntentService.class);
        service.onReceiveMessageData(app, new GTTransmitMessage("t1", "m1", INVITE.getBytes()));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New friend", shadowOf(shown).getContentTitle().toString());
        ShadowPendingIntent tap = shadowOf(shown.contentIntent);
        new MyBroadcastReceiver().onReceive(app, tap.getSavedIntent());
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMessageForAnotherUserOnlyOpensTheLauncher() {
        Backend.signIn("1002", "13800000002", "ts");
        Application app = RuntimeEnvironment.getApplication();
        new MyBroadcastReceiver().onReceive(app, new Intent().putExtra("content", INVITE));
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started == null ? null : started.getAction());
    }
}
