package com.valdazo.klyz.removal.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live/video search history as SearchActivity and SearchHistoryAdapter keep it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void newestFirstWithoutRepeatsAndRewrittenAfterADelete() {
        LKPrefUtil.putHistoryStr("cat");
        LKPrefUtil.putHistoryStr("dog");
        LKPrefUtil.putHistoryStr("cat");
        assertEquals(Arrays.asList("cat", "dog"), LKPrefUtil.getHistoryList());

        // the adapter's delete: clear, then store the remaining rows joined by commas
        LKPrefUtil.putHistoryStr("bird");
        LKPrefUtil.putHistoryStr("");
        LKPrefUtil.putHistoryStr("bird,dog");
        assertEquals(Arrays.asList("bird", "dog"), LKPrefUtil.getHistoryList());

        LKPrefUtil.putHistoryStr("");
        assertEquals(0, LKPrefUtil.getHistoryList().size());
    }
}
