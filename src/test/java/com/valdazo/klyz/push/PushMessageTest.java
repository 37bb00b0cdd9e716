package com.valdazo.klyz.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.message.GTTransmitMessage;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.mine.view.InviteFriendsActivity;
import com.valdazo.klyz.ui.order.view.user.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push payload becomes a notification titled from it, whose tap goes to the app's receiver with the payload, which opens the page its type names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static final String INVITE = "{\"userId\":\"1001\",\"title\":\"New friend\",\"text\":\"Wang joined\",\"type\":\"11\"}";

    @Test
    public void aPayloadBecomesANotificationWhoseTapCarriesIt() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        Application app = RuntimeEnvironment.getApplication();
        MyIntentService service = Robolectric.setupService(MyIntentService.class);
        service.onReceiveMessageData(app, new GTTransmitMessage("t1", "m1", INVITE.getBytes()));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New friend", shadowOf(shown).getContentTitle().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MyBroadcastReceiver.class.getName(), tap.getComponent().getClassName());
        assertEquals(INVITE, tap.getStringExtra("content"));
    }

    /** An order push, then an invite push: the order's notification still opens the order. */
    @Test
    public void eachNotificationKeepsItsOwnPayload() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        Application app = RuntimeEnvironment.getApplication();
        MyIntentService service = Robolectric.setupService(MyIntentService.class);
        String order = "{\"userId\":\"1001\",\"title\":\"Shipped\",\"text\":\"Your tea is on its way\",\"type\":\"10\",\"parameter\":\"O1\"}";
        service.onReceiveMessageData(app, new GTTransmitMessage("t1", "m1", order.getBytes()));
        service.onReceiveMessageData(app, new GTTransmitMessage("t2", "m2", INVITE.getBytes()));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Shipped", shadowOf(shadowOf(nm).getNotification(0)).getContentTitle().toString());
        shadowOf(nm).getNotification(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("O1", opened.getStringExtra("orderId"));
    }

    @Test
    public void aTapGoesWhereTheTypeSays() throws Exception {
        Backend.signIn("1001", "13800000001", "tm");
        Application app = RuntimeEnvironment.getApplication();
        // utilcode keeps the first test's application otherwise; a real process has only one
        Utils.init(app);
        new MyBroadcastReceiver().onReceive(app, new Intent().putExtra("content", INVITE));
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        String order = "{\"userId\":\"1001\",\"type\":\"9\",\"parameter\":\"O77\"}";
        new MyBroadcastReceiver().onReceive(app, new Intent().putExtra("content", order));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O77", detail.getStringExtra("orderId"));
    }
}
