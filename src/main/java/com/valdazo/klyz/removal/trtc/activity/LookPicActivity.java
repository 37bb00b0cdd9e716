/*
 * Shows a list of album photos as a horizontal pager that settles on one photo at a time and opens
 * at a chosen index. onCreate reads the photo list and start index from the launching Intent. It
 * then attaches a PicAdapter whose holders load each photo URL into a zoomable PhotoView through
 * Glide, adds a pager snap helper and scrolls to the start index. The back button finishes the
 * activity. rv and mIvBack are read right after super.onCreate, so they must already be bound by
 * then.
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
import com.valdazo.klyz.removal.trtc.bean.QueryAlbumResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.List;

public class LookPicActivity extends BaseActivity {
    String picUrl;
    int position;
    @BindView(com.valdazo.klyz.R.id.rv)
    RecyclerView rv;

    private List<QueryAlbumResult.ListBean> imgs;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    Intent intent;
    @Override
    protected void initView() {



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra named picUrl carries the whole serialized list of album entries, not a single
        // URL. Each entry's photo URL is read later, in onBindViewHolder.
        imgs = (List<QueryAlbumResult.ListBean>) getIntent().getSerializableExtra("picUrl");
        // The start index defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        PicAdapter picAdapter = new PicAdapter();
        rv.setAdapter(picAdapter);


        // Pager snapping makes each fling or drag come to rest on exactly one item. The snap
        // listener does nothing.
        GravityPagerSnapHelper helper = new GravityPagerSnapHelper(Gravity.BOTTOM, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {


            }
        });
        helper.attachToRecyclerView(rv);
        // Jumps to the start item without animation. This runs after the adapter is attached, so
        // the position refers to its items.
        rv.scrollToPosition(position);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookPicActivity.this.finish();
            }
        });
    }


    /**
     * Brings item n into view. If n is at or before the first visible item, or after the last, it
     * jumps with scrollToPosition. If n is already visible, it scrolls by that child's top offset
     * instead. Example: first=3, last=5, n=4 picks child index 1 and scrolls by its getTop().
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
        return com.valdazo.klyz.R.layout.activity_look_pic;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reads the outer imgs field on every call, so imgs must be set before the RecyclerView asks
     * for counts or binds.
     */
    class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(LookPicActivity.this).inflate(com.valdazo.klyz.R.layout.user_pic_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            QueryAlbumResult.ListBean s = imgs.get(position);
            // picUrl is an activity field that is overwritten on each bind. It holds the URL of
            // the most recently bound item, which can be a neighbouring page rather than the one
            // on screen.
            picUrl = s.getPhotoUrl();

            RequestOptions fitCenter = new RequestOptions().fitCenter();


            // Glide scales the whole image to fit inside the PhotoView and ties the load to this
            // activity's lifecycle.
            Glide.with(LookPicActivity.this).load(picUrl).apply(fitCenter).into(holder.img);
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }

        /**
         * Holder for one page. ButterKnife fills img from the inflated item view through the
         * matching binding class.
         */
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
