/*
 * Supplies ViewPager pages for a list of rooms, each page showing a blurred picture loaded from
 * the room's photo. With two or more rooms the page count is Integer.MAX_VALUE and each position
 * maps to room position % size, so the pages cycle endlessly; with zero or one room the count
 * equals the size. A background thread per page loads the bitmap into vagueMap under the page
 * position, then posts to the UI thread to display it. destroyItem recycles the bitmap stored for
 * that position.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.utils.FastBlurUtil;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveShowPagerAdapter extends PagerAdapter {

    private List<RoomListInfo.ObjBean> mList;

    public Map<Integer, Bitmap> getVagueMap() {
        return vagueMap;
    }

    /**
     * Keyed by pager position, not by room index, so two positions showing the same room hold
     * separate bitmaps.
     */
    Map<Integer, Bitmap> vagueMap;

    public void setmList(List<RoomListInfo.ObjBean> mList) {
        this.mList = mList;
    }

    public LiveShowPagerAdapter(List<RoomListInfo.ObjBean> list) {
        this.mList = list;
        if (mList == null) {
            mList = new ArrayList<>();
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

            // No rooms give no pages and a single room gives one page, so there is no wrapping.
            if (mList.size() <= 1) {
                return mList.size();
            }
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }


        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with no parent; the view is added to the container by hand below.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vertical_pager, null);

        try {
            ImageView ivAllFmPic = view.findViewById(R.id.iv_all_fmPic);


            // Loading runs off the UI thread so instantiateItem returns at once. The UI step reads
            // the bitmap back from vagueMap and leaves the image unchanged when it is null. The
            // cast to Activity for runOnUiThread requires the pager's context to be an Activity.
            new Thread(() -> {
                RoomListInfo.ObjBean objBean = mList.get(position % mList.size());
                String hup = objBean.getPhoto();
                Bitmap bitmap = FastBlurUtil.GetUrlBitmap(hup, 0);
                vagueMap.put(position, bitmap);
                ((Activity) container.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap blurImage = vagueMap.get(position);
                        if (blurImage != null) {
                            ivAllFmPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ivAllFmPic.setImageBitmap(blurImage);
                        }
                    }
                });


            }).start();


        }catch (Exception e){
            e.printStackTrace();
        }

        // The view id becomes the room index: with 3 rooms, position 7 gives 7 % 3 = 1.
        view.setId(position % mList.size());

        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (vagueMap.get(position) != null) {
            // Recycles the bitmap for this position; the map entry itself is left in vagueMap.
            vagueMap.get(position).recycle();
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
