package com.valdazo.klyz.ui.vip;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.vip.view.StartCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.StubServer;

/** Activating the co-branded card with a code (the screen the card web page opens with isCardShow). */
@RunWith(RobolectricTestRunner.class)
public class CardActivationTest {
    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"1001\",\"token\":\"tc\",\"isVip\":1},{\"id\":\"1002\",\"token\":\"tx\"}],"
                + "\"cardCodes\":[{\"actCode\":\"SDT-0001\",\"ownerId\":\"900\",\"state\":2,\"userId\":\"1002\"},{\"actCode\":\"SDT-0002\",\"ownerId\":\"900\",\"state\":1,\"buyerId\":\"1001\",\"buyTime\":\"1765000000000\"}]}");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Activity open(int isVip) {
        User user = new User();
        user.setToken("tc");
        user.setIsVip(isVip);
        user.setVipAgentType(1);
        UserInfoCache.saveUserInfo(user);
        return Robolectric.buildActivity(StartCardActivity.class, new Intent().putExtra("isCardShow", "0")).setup().get();
    }

    @Test
    public void aFreeCodeActivatesTheCardAUsedOneDoesNot() throws Exception {
        Activity card = open(1);
        EditText code = card.findViewById(R.id.edCode);
        code.setText("SDT-0001");
        card.findViewById(R.id.sure).performClick();
        await(() -> "激活码无效".equals(toast()));
        assertEquals(View.GONE, card.findViewById(R.id.jihuo).getVisibility());

        code.setText("SDT-0002");
        card.findViewById(R.id.sure).performClick();
        await(() -> card.findViewById(R.id.jihuo).getVisibility() == View.VISIBLE);
        assertEquals("SDT-0002", ((TextView) card.findViewById(R.id.jiahuoma)).getText().toString());
        assertEquals("购买时间： 1765000000000", ((TextView) card.findViewById(R.id.buytime)).getText().toString());
        assertEquals("1001", Store.str(StubServer.store().find("cardCodes", "actCode", "SDT-0002"), "userId"));
    }

    @Test
    public void aUserWhoIsNotVipIsToldInsteadOfSending() throws Exception {
        Activity card = open(0);
        ((EditText) card.findViewById(R.id.edCode)).setText("SDT-0002");
        card.findViewById(R.id.sure).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.qvxiao));
        assertEquals("1", Store.str(StubServer.store().find("cardCodes", "actCode", "SDT-0002"), "state"));
    }
}
