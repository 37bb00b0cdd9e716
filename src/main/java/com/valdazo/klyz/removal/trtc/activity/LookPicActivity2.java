/*
 * Shows a list of image URLs as a horizontal pager that snaps one image per page and opens at a
 * given index. initView reads the URL list and start index from the Intent and resets an
 * out-of-range index to 0. It then sets up the RecyclerView with a PicAdapter that loads each URL
 * into a zoomable PhotoView through Glide, attaches a pager snap helper and scrolls to the index.
 * All of initView sits in one try block, so an exception there is printed and the remaining setup
 * steps are skipped. The back button finishes the activity.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.List;

public class LookPicActivity2 extends BaseActivity {
    String picUrl;
    int position;
    @BindView(com.valdazo.klyz.R.id.rv)
    RecyclerView rv;

    private List<String> imgs;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    Intent intent;

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        try {
            // Here the picUrl extra is a serialized list of plain URL strings. If the extra is
            // missing, imgs is null and imgs.size() below throws; the catch then only prints the
            // stack trace.
            imgs = (List<String>) getIntent().getSerializableExtra("picUrl");
            position = getIntent().getIntExtra("position", 0);
            // Example: with 3 images, a requested position of 3 or 7 becomes 0. A negative
            // position is left unchanged.
            if (position >= imgs.size()) {
                position = 0;
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(manager);
            PicAdapter picAdapter = new PicAdapter();
            rv.setAdapter(picAdapter);


            // Pager snapping makes each scroll come to rest on exactly one image. The snap
            // listener does nothing.
            GravityPagerSnapHelper helper = new GravityPagerSnapHelper(Gravity.BOTTOM, new GravitySnapHelper.SnapListener() {
                @Override
                public void onSnap(int position) {


                }
            });
            helper.attachToRecyclerView(rv);
            // Runs after the adapter is attached, so the clamped position refers to its items.
            rv.scrollToPosition(position);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LookPicActivity2.this.finish();
                }
            });
        } catch (Exception e) {
            // The screen stays open with whatever setup finished before the exception.
            e.printStackTrace();
        }
    }


    /**
     * Brings item n into view. If n is at or before the first visible item, or after the last, it
     * jumps with scrollToPosition. If n is visible, it scrolls by that child's top offset.
     * Example: first=2, last=4, n=3 uses child index 1.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_look_pic2;
    }

    /**
     * Reads the outer imgs field on every call, so the list set in initView backs both the count
     * and each bind.
     */
    class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(LookPicActivity2.this).inflate(com.valdazo.klyz.R.layout.user_pic_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            // picUrl is overwritten on each bind, so it holds the last bound URL, which need not
            // be the page on screen.
            picUrl = imgs.get(position);
            RequestOptions fitCenter = new RequestOptions().fitCenter();
            Glide.with(LookPicActivity2.this).load(picUrl).apply(fitCenter).into(holder.img);
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.valdazo.klyz.R.id.img)
            PhotoView img;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
