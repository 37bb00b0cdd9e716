package com.valdazo.klyz.ui.circle;

import static com.valdazo.klyz.ui.Backend.await;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.find;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.laidOut;
import static com.valdazo.klyz.ui.order.BuyerOrdersTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.google.gson.JsonObject;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.pomeloring.GoodsBean;
import com.valdazo.klyz.ui.pomeloring.MyGoodsFragment;
import com.valdazo.klyz.ui.pomeloring.YunGoodsFragment;
import com.valdazo.klyz.ui.pomeloring.activity.ChooseGoodsActivity;
import com.valdazo.klyz.ui.pomeloring.activity.PushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.StubServer;

/** Posting to the pomelo circle (PushActivity, as the post choices open it): goods chosen from the two tabs; a video post. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostTest {

    @Before
    public void setUp() throws Exception {
        Backend.start("{\"users\":[{\"id\":\"u1\",\"token\":\"t1\",\"supplierId\":\"301\"}],\"circles\":[],"
                + "\"products\":[{\"id\":\"p1\",\"shopId\":\"301\",\"title\":\"Own honey\",\"cover\":\"h.png\",\"minPrice\":\"9.90\",\"totalInventoryNum\":5},"
                + "{\"id\":\"p3\",\"shopId\":\"301\",\"title\":\"Own jam\",\"cover\":\"j.png\",\"minPrice\":\"6.00\",\"totalInventoryNum\":5},"
                + "{\"id\":\"p2\",\"shopId\":\"302\",\"title\":\"Cloud tea\",\"cover\":\"t.png\",\"minPrice\":\"19.00\",\"totalInventoryNum\":5}],"
                + "\"settings\":{\"aesKey\":\"0123456789ABCDEF\"},\"aliKeys\":{\"oss\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\"}}}");
        User user = new User();
        user.setId("u1");
        user.setToken("t1");
        user.setSupplierId("301");
        UserInfoCache.saveUserInfo(user);
    }

    @After
    public void tearDown() {
        BaseApplication.oss = null;
        StubServer.stop();
    }

    /** The intent as another screen receives it: its extras copied through a parcel. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static RecyclerView grid(Fragment tab) {
        return laidOut((RecyclerView) tab.getView().findViewById(R.id.mRecyclerView));
    }

    /** The own-goods grid of the chooser. */
    private static RecyclerView ownGoods(ChooseGoodsActivity choose) {
        return grid(find(choose.getSupportFragmentManager(), MyGoodsFragment.class));
    }

    /** The chooser that the push screen opened, once its own-goods tab shows the given good. */
    private static ChooseGoodsActivity chooser(Intent opened, String good) throws Exception {
        ChooseGoodsActivity choose = Robolectric.buildActivity(ChooseGoodsActivity.class, delivered(opened)).setup().get();
        await(() -> find(choose.getSupportFragmentManager(), MyGoodsFragment.class) != null && showsText(ownGoods(choose), good));
        return choose;
    }

    @Test
    public void goodsFromBothTabsArePosted() throws Exception {
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                new Intent().putExtra("type", "goods")).setup().get();
        RecyclerView chosen = laidOut((RecyclerView) push.findViewById(R.id.rvList));
        chosen.getChildAt(0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(push).getNextStartedActivityForResult();
        assertEquals(ChooseGoodsActivity.class.getName(), open.intent.getComponent().getClassName());

        ChooseGoodsActivity choose = chooser(open.intent, "Own honey");
        RecyclerView mine = ownGoods(choose);
        assertEquals(2, mine.getAdapter().getItemCount()); // only the user's own shop
        mine.getChildAt(0).performClick();
        ((ViewPager) choose.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> find(choose.getSupportFragmentManager(), YunGoodsFragment.class) != null
                && showsText(grid(find(choose.getSupportFragmentManager(), YunGoodsFragment.class)), "Cloud tea"));
        RecyclerView cloud = grid(find(choose.getSupportFragmentManager(), YunGoodsFragment.class));
        for (int i = 0; i < cloud.getChildCount(); i++) {
            if (showsText(cloud.getChildAt(i), "Cloud tea")) cloud.getChildAt(i).performClick();
        }
        choose.findViewById(R.id.tvAdd).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());

        ReflectionHelpers.callInstanceMethod(push, "onActivityResult", ClassParameter.from(int.class, open.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, delivered(shadowOf(choose).getResultIntent())));
        ((TextView) push.findViewById(R.id.pushcontext)).setText("my picks");
        ((TextView) push.findViewById(R.id.type)).setText("公开");
        push.findViewById(R.id.pushnow).performClick();

        await(() -> StubServer.store().list("circles").size() == 1);
        JsonObject post = StubServer.store().list("circles").get(0).getAsJsonObject();
        assertEquals("2", post.get("circleType").getAsString());
        JsonArray goods = post.getAsJsonObject("otherJsonObj").getAsJsonArray("imageUrls");
        assertEquals(2, goods.size());
        assertEquals("p1", goods.get(0).getAsJsonObject().get("goodsId").getAsString());
        assertEquals("p2", goods.get(1).getAsJsonObject().get("goodsId").getAsString());
    }

    @Test
    public void goodsChosenBeforeShowTickedAndATapTakesThemOut() throws Exception {
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                new Intent().putExtra("type", "goods")).setup().get();
        RecyclerView chosen = laidOut((RecyclerView) push.findViewById(R.id.rvList));
        chosen.getChildAt(0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(push).getNextStartedActivityForResult();
        ChooseGoodsActivity choose = chooser(open.intent, "Own honey");
        ownGoods(choose).getChildAt(0).performClick();
        choose.findViewById(R.id.tvAdd).performClick();
        ReflectionHelpers.callInstanceMethod(push, "onActivityResult", ClassParameter.from(int.class, open.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, delivered(shadowOf(choose).getResultIntent())));

        laidOut(chosen).getChildAt(1).performClick(); // the add tile, after the good chosen
        ChooseGoodsActivity again = chooser(shadowOf(push).getNextStartedActivityForResult().intent, "Own honey");
        RecyclerView mine = ownGoods(again);
        assertEquals(R.drawable.check_box_selected, shadowOf(mine.getChildAt(0).findViewById(R.id.ischeck).getBackground()).getCreatedFromResId());
        mine.getChildAt(0).performClick(); // unticks Own honey
        ownGoods(again).getChildAt(1).performClick(); // Own jam
        again.findViewById(R.id.tvAdd).performClick();
        List<GoodsBean.Objbean> picked = (List<GoodsBean.Objbean>) delivered(shadowOf(again).getResultIntent()).getSerializableExtra("list");
        assertEquals(1, picked.size());
        assertEquals("p3", picked.get(0).getId());
    }

    @Test
    public void aVideoPostSendsItsCoverFrameAndTheVideo() throws Exception {
        new GetAndInitOssImpl().getAndInitOss(); // the keys the main screen fetches at start
        await(() -> BaseApplication.oss != null);
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                new Intent().putExtra("type", "video")).setup().get();
        File video = new File(push.getCacheDir(), "walk.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // the video's frame (the shadow's getFrameAtTime() reads the one at time 1)
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        ReflectionHelpers.callInstanceMethod(push, "onActivityResult", ClassParameter.from(int.class, 2),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)))));
        ((TextView) push.findViewById(R.id.pushcontext)).setText("evening walk");
        ((TextView) push.findViewById(R.id.type)).setText("公开");
        push.findViewById(R.id.pushnow).performClick();

        await(() -> StubServer.store().list("circles").size() == 1);
        JsonObject post = StubServer.store().list("circles").get(0).getAsJsonObject();
        assertEquals("3", post.get("circleType").getAsString());
        JsonObject clip = post.getAsJsonObject("otherJsonObj").getAsJsonArray("imageUrls").get(0).getAsJsonObject();
        assertTrue(clip.get("imageUrl").getAsString(), clip.get("imageUrl").getAsString().endsWith(".jpg"));
        assertTrue(clip.get("videoUrl").getAsString(), clip.get("videoUrl").getAsString().endsWith(".mp4"));
    }

    @Test
    public void aTextPostTakesOneProductAndThePickCanBeChanged() throws Exception {
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                new Intent().putExtra("type", "text")).setup().get();
        push.findViewById(R.id.allgoods).performClick();
        ShadowActivity.IntentForResult open = shadowOf(push).getNextStartedActivityForResult();
        ChooseGoodsActivity choose = chooser(open.intent, "Own jam");
        RecyclerView mine = ownGoods(choose);
        mine.getChildAt(0).performClick();
        ownGoods(choose).getChildAt(1).performClick();
        assertEquals("您最多可以选择1个商品", Backend.toast());
        ownGoods(choose).getChildAt(0).performClick(); // untick
        ownGoods(choose).getChildAt(1).performClick();
        choose.findViewById(R.id.tvAdd).performClick();

        ReflectionHelpers.callInstanceMethod(push, "onActivityResult", ClassParameter.from(int.class, open.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, delivered(shadowOf(choose).getResultIntent())));
        assertEquals("Own jam", ((TextView) push.findViewById(R.id.goodname)).getText().toString());
    }
}
