/*
 * Shows each live-room entry as a full-screen page in a ViewPager that loops endlessly whenever
 * there is more than one entry. Page positions map to list entries by taking the position modulo
 * the list size. Each new page starts its own worker thread to fetch a bitmap from the entry's
 * photo. The bitmap is stored in a map keyed by page position and then set on the page's image on
 * the UI thread. When the pager drops a page, the bitmap for that position is recycled.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.utils.FastBlurUtil;
import com.tencent.qcloud.uikit.greendao.LivelistInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCLiveShowPagerAdapter extends PagerAdapter {

    /**
     * Never null after the constructor. setmList may store null, in which case getCount swaps in
     * an empty list.
     */
    private List<LivelistInfo> mList;

    /**
     * Keyed by pager position, not list index. Worker threads write to it, the UI-thread callback
     * reads from it, and destroyItem recycles its bitmaps.
     */
    Map<Integer, Bitmap> vagueMap;

    /**
     * Returns the live map itself, so callers see bitmaps as worker threads add them.
     */
    public Map<Integer, Bitmap> getVagueMap() {
        return vagueMap;
    }

    /**
     * Replaces the list only. As with any PagerAdapter, the pager picks up the new count only
     * after notifyDataSetChanged is called.
     */
    public void setmList(List<LivelistInfo> mList) {
        this.mList = mList;
    }

    public TRTCLiveShowPagerAdapter(List<LivelistInfo> mlist) {
        this.mList = mlist;
        if (mList == null) {
            this.mList = new ArrayList<>();
        }
        vagueMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        try {
            if (mList == null) {
                mList = new ArrayList<>();
                return 0;
            }
            // With zero or one entry the real size is returned, so a single page does not scroll.
            // With more entries the count is made practically endless. For example, with 3
            // entries, position 7 shows entry 7 % 3 = 1.
            if (mList.size() <= 1) {
                return mList.size();
            }
            return Integer.MAX_VALUE;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without a parent because the view is added to the container by hand further
        // down.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vertical_pager, null);
        try {
            ImageView ivAllFmPic = view.findViewById(R.id.iv_all_fmPic);
            // The bitmap is fetched off the main thread, and every call starts a separate thread.
            new Thread(() -> {
                        // The list is checked again at run time because setmList can replace it
                        // after the thread was started.
                        if (mList.size() == 0) {
                            return;
                        }
                        LivelistInfo item = mList.get(position % mList.size());
                        // Each position gets its own bitmap, even when two positions map to the
                        // same entry. The container's context must be an Activity, or the cast in
                        // the next statement throws inside this thread.
                        vagueMap.put(position, FastBlurUtil.GetUrlBitmap(item.getPhoto(),0));
                ((Activity) container.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread. The image is only changed when the fetch produced
                        // a bitmap.
                        Bitmap bitmap = vagueMap.get(position);
                        if (bitmap != null) {
                            ivAllFmPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ivAllFmPic.setImageBitmap(bitmap);
                        }
                    }
                });
            }
            ).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id is the list index, not the pager position. For example, position 7 with 3 entries
        // gives id 1.
        view.setId(position % mList.size());
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Frees the bitmap made for this pager position before the page view is detached.
        if (vagueMap.get(position) != null) {
            vagueMap.get(position).recycle();
        }
        container.removeView((View) object);
    }
}
