package com.valdazo.klyz.removal.trtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.activity.AllChannelsActivity;
import com.valdazo.klyz.removal.trtc.activity.SecondaryChannelActivity;
import com.valdazo.klyz.removal.weiget.player.view.control.ControlView;
import com.valdazo.klyz.removal.weiget.player.widget.AliyunVodPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Short dramas: all channels list by name and one opens its channel; a channel's dramas are listed, the first one plays by itself, and its control answers. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryChannelActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void listsDramasAndPlaysTheFirst() {
        SecondaryChannelActivity activity = Robolectric.buildActivity(SecondaryChannelActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_fa_recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());

        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(0));
        a.bindViewHolder(row, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AliyunVodPlayerView player = row.itemView.findViewById(R.id.avp_alvS_video);
        ((ControlView) player.getChildAt(0)).playStateBtn.performClick();
        assertEquals("播放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allChannelsOpenAChannelsDramas() {
        AllChannelsActivity all = Robolectric.buildActivity(AllChannelsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView channels = all.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) channels.getAdapter();
        RecyclerView.ViewHolder row = a.createViewHolder(channels, a.getItemViewType(1));
        a.bindViewHolder(row, 1);
        TextView second = row.itemView.findViewById(R.id.title);
        assertEquals("生活", second.getText().toString());
        second.performClick();
        assertEquals(SecondaryChannelActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }
}
