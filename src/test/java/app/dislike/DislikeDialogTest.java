package app.dislike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.handler.DislikeHandler;

import com.welvaria.show.R;
import com.welvaria.show.bean.DislikeWord;
import com.welvaria.show.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DislikeDialogTest {
    @Test
    public void pickedReasonGoesToTheHandlerAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DislikeWord> picked = new ArrayList<>();
        DislikeDialog dialog = new DislikeDialog(activity, null);
        dialog.callback = (DislikeHandler) picked::add;
        dialog.show();
        ListView list = dialog.findViewById(R.id.qdd_dislike_lv);
        shadowOf(list).populateItems();

        // The last reason has second-level options: they are shown, and a tap on one picks it.
        View last = list.getChildAt(3);
        FlowLayout options = last.findViewById(R.id.qdd_dislike_options_flow);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertEquals(5, options.getChildCount());
        options.getChildAt(1).performClick();

        assertEquals(1, picked.size());
        assertSame(dialog.words.get(3).getOptions().get(1), picked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCallersOwnReasonsAreShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DislikeWord> words = new ArrayList<>();
        words.add(new DislikeWord("Seen it", "1"));
        DislikeDialog dialog = new DislikeDialog(activity, words);
        dialog.show();
        ListView list = dialog.findViewById(R.id.qdd_dislike_lv);
        shadowOf(list).populateItems();

        assertEquals(1, list.getChildCount());
        assertEquals("Seen it", ((TextView) list.getChildAt(0).findViewById(R.id.tv_qdd_dislike)).getText().toString());
    }
}
