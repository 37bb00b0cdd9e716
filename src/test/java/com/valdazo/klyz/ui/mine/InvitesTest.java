package com.valdazo.klyz.ui.mine;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import java.io.File;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.config.AppConfig;

import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.removal.util.EncodingHandlerTest;
import com.valdazo.klyz.ui.main.MineFragment;
import com.valdazo.klyz.ui.mine.dialog.InviteFriendHintDialog;
import com.valdazo.klyz.ui.mine.dialog.InviteFriendShareDialog;
import com.valdazo.klyz.ui.mine.view.InviteFriendsActivity;
import com.valdazo.klyz.ui.mine.view.MasterWorkFinishActivity;
import com.valdazo.klyz.ui.mine.view.MasterWorkerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import backend.StubServer;

/** Invites: the poster carries the user's invite code; a user without an inviter enters the inviter's code from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class InvitesTest {
    @Before
    public void setUp() throws Exception {
        // the Mine tab's user (no inviter yet, invite code INV8842) and one more user whose code is INV5500
        StubServer.start("src/test/resources/data/mine.json");
        JsonObject inviter = new JsonObject();
        inviter.addProperty("userNo", "INV5500");
        StubServer.store().insert("users", inviter);
        Backend.signIn("1001", "13800000001", "tm");
    }

    private static JsonObject inviter() {
        return StubServer.store().find("users", "userNo", "INV5500");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Opens the invite poster from the Mine tab and waits for the poster card. */
    private static FragmentActivity openPoster() throws Exception {
        JsonObject poster = new JsonObject();
        poster.addProperty("imgPath", "https://image.media.example/poster1.png");
        poster.addProperty("targetPath", "http://h5.server.example/#/register");
        StubServer.store().insert("posters", poster);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View tab = mine.getView();
        await(() -> showsText(tab, "Li Lei"));
        tab.findViewById(R.id.tvInviteFriend).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteFriendsActivity.class.getName(), open.getComponent().getClassName());
        FragmentActivity invite = (FragmentActivity) Robolectric.buildActivity(InviteFriendsActivity.class, open).setup().get();
        View banner = invite.findViewById(R.id.banner);
        await(() -> { banner.measure(1080, 1920); banner.layout(0, 0, 1080, 1920); return showsText(banner, "邀请您加入"); });
        return invite;
    }

    @Test
    public void aUserWithAnInviterSavesThePoster() throws Exception {
        StubServer.store().find("users", "id", "1001").addProperty("isRecom", 1);
        FragmentActivity invite = openPoster();
        invite.findViewById(R.id.tv_share).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView platforms = null;
        for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
            if (f instanceof InviteFriendShareDialog) platforms = ((DialogFragment) f).getDialog().findViewById(R.id.mRecyclerView);
        }
        File saved = new File(AppConfig.DIR_SAVE_FILE);
        int before = saved.exists() ? saved.list().length : 0;
        laidOut(platforms).getChildAt(2).performClick();
        assertEquals("保存成功", toast());
        assertEquals(before + 1, saved.list().length);
    }

    @Test
    public void thePosterCarriesMyInviteCodeAndSharingFirstAsksForAnInviter() throws Exception {
        FragmentActivity invite = openPoster();
        Object adapter = ReflectionHelpers.getField(invite, "mAdapter");
        Bitmap qr = ReflectionHelpers.getField(adapter, "qrBitmap");
        assertEquals("http://h5.server.example/#/register?inviteCode=INV8842", EncodingHandlerTest.read(qr));

        invite.findViewById(R.id.tv_share).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment hint = null;
        for (Fragment f : invite.getSupportFragmentManager().getFragments()) if (f instanceof InviteFriendHintDialog) hint = (DialogFragment) f;
        hint.getDialog().findViewById(R.id.tvOk).performClick();
        assertEquals(MasterWorkerActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInvitersCodeMakesThemTheInviter() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View tab = mine.getView();
        await(() -> showsText(tab, "Li Lei"));
        tab.findViewById(R.id.meiren).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MasterWorkerActivity.class.getName(), open.getComponent().getClassName());
        Activity enter = Robolectric.buildActivity(MasterWorkerActivity.class, open).setup().get();

        EditText code = enter.findViewById(R.id.tvEdittext);
        code.setText("NOPE");
        enter.findViewById(R.id.tvSure).performClick();
        await(() -> "邀请码无效".equals(toast()));
        assertFalse(enter.isFinishing());

        code.setText("INV5500");
        enter.findViewById(R.id.tvSure).performClick();
        await(enter::isFinishing);
        assertEquals(MasterWorkFinishActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Store.str(inviter(), "id"), Store.str(StubServer.store().find("users", "id", "1001"), "recomUserId"));
    }
}
