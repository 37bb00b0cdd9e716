/*
 * Binds each circle post into a recycled row: an optional linked-goods strip, author avatar and
 * name, one of three media layouts chosen by the post's circle type, up to three commenter
 * avatars, counters, like state and expandable text. Because rows are reused, each branch sets the
 * visibility of the sections it governs instead of relying on a fresh layout. An author set
 * through setuser overrides each post's own avatar and nickname. Taps either start activities
 * directly or reach the host through the registered child ids or the position-only
 * OnItemViewClickListener.
 */
package com.valdazo.klyz.ui.circle.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.widgets.FinalCircleImageView;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.CirleListBean;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.video.activity.PreviewActivity;
import com.valdazo.klyz.ui.pomeloring.adapter.GoodsChooseDetailAdapter;
import com.valdazo.klyz.ui.product.view.yuncang.ProductDetailYunCangActivity;
import com.valdazo.klyz.widget.circle.ExpandTextView;
import com.valdazo.klyz.widget.circle.MultiImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<CirleListBean.Objbean, BaseViewHolder> {
    /**
     * Avatar and nickname applied to every row when non-empty; null or empty falls back to the
     * post's own photo and nickname.
     */
    private String userimg;
    private String nickname;
    /**
     * Buffer for the photo viewer, shared by all rows and cleared and refilled on each image tap;
     * it is created as an ArrayList, which the cast in the route call depends on.
     */
    private List<String> photo = new ArrayList<>();

    public CircleAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * Takes effect only on rows bound afterwards; rows already on screen keep their old avatar and
     * name until they are rebound.
     */
    public void setuser(String userimg, String nickname) {
        this.userimg = userimg;
        this.nickname = nickname;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final CirleListBean.Objbean item) {
        // An empty or null price means no goods are linked, so the whole goods strip is hidden;
        // getOtherJsonObj() and getRelateGoods() must still be non-null because both are
        // dereferenced first.
        if (TextUtils.isEmpty(item.getOtherJsonObj().getRelateGoods().getPrice())) {
            helper.getView(R.id.allgoods)
                    .setVisibility(View.GONE);
        } else {
            helper.getView(R.id.allgoods)
                    .setVisibility(View.VISIBLE);
            helper.setText(R.id.tvProductName, item.getOtherJsonObj().getRelateGoods().getGoodsTitle());
            TextView price = helper.getView(R.id.tv_price_1);
            // The yuan sign is prepended to the raw price string, so "12.50" shows as "￥12.50"; no
            // number formatting is applied.
            price.setText("￥" + item.getOtherJsonObj().getRelateGoods().getPrice());
            Glide.with(mContext).load(item.getOtherJsonObj().getRelateGoods().getImageUrl()).into((ImageView) helper.getView(R.id.ivProductImg));
        }
        TextView time = helper.getView(R.id.tvCommentTime);

        time.setText(item.getCreateTime());
        if (TextUtils.isEmpty(userimg)) {


            Glide.with(mContext).load(item.getPhoto()).into((ImageView) helper.getView(R.id.ivUserHead));
        } else {
            Glide.with(mContext).load(userimg).into((ImageView) helper.getView(R.id.ivUserHead));
        }
        TextView name = helper.getView(R.id.tvUserName);
        if (TextUtils.isEmpty(nickname)) {
            name.setText(item.getNickName());
        } else {
            name.setText(nickname);
        }
        // Type 1 shows the nine-grid images, 2 a three-column goods grid, 3 a single video cover;
        // each case sets all three sections' visibility so a recycled row drops the previous
        // post's layout, and any other type changes none of them.
        switch (item.getCircleType()) {
            case 1:
                MultiImageView multiImageView = helper.getView(R.id.layoutNineGrid);
                multiImageView.setList(item.getOtherJsonObj().getImageUrls());
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Rebuilt from the post captured by this listener at tap time, so the list
                        // matches the tapped post even though the field is shared across rows.
                        photo.clear();
                        for (int i = 0; i < item.getOtherJsonObj().getImageUrls().size(); i++) {
                            photo.add(item.getOtherJsonObj().getImageUrls().get(i).getImageUrl());
                        }
                        // The tapped index goes along with the full URL list so the viewer can
                        // start at the tapped image.
                        ARouter.getInstance()
                                .build("/look/photo/path")
                                .withInt("position", position)
                                .withStringArrayList("photoUrl", (ArrayList<String>) photo).navigation();
                    }
                });
                helper.getView(R.id.allvideo).setVisibility(View.GONE);
                helper.getView(R.id.alltextimg).setVisibility(View.VISIBLE);
                helper.getView(R.id.rv_list).setVisibility(View.GONE);
                break;
            case 2:
                RecyclerView rv_list = helper.getView(R.id.rv_list);
                helper.getView(R.id.rv_list).setVisibility(View.VISIBLE);
                helper.getView(R.id.allvideo).setVisibility(View.GONE);
                helper.getView(R.id.alltextimg).setVisibility(View.GONE);
                // A new adapter and grid manager are created on every bind; a tapped grid position
                // indexes back into the same image-url list to read its goodsId.
                GoodsChooseDetailAdapter goodsChooseDetailAdapter = new GoodsChooseDetailAdapter(item.getOtherJsonObj().getImageUrls());
                rv_list.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                rv_list.setAdapter(goodsChooseDetailAdapter);
                goodsChooseDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent in = new Intent(mContext, ProductDetailYunCangActivity.class);
                        in.putExtra("goodsId", item.getOtherJsonObj().getImageUrls().get(position).getGoodsId());
                        mContext.startActivity(in);
                    }
                });
                break;
            case 3:
                // Both the click target and the cover read index 0 of the image-url list, so a
                // type-3 post needs at least one entry holding the video URL and its cover image.
                final RelativeLayout allvideo = helper.getView(R.id.allvideo);
                allvideo.setVisibility(View.VISIBLE);
                helper.getView(R.id.rv_list).setVisibility(View.GONE);
                helper.getView(R.id.alltextimg).setVisibility(View.GONE);
                allvideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PreviewActivity.class);
                        intent.putExtra("from", "shop");
                        intent.putExtra("url", item.getOtherJsonObj().getImageUrls().get(0).getVideoUrl());
                        mContext.startActivity(intent);
                    }
                });
                Glide.with(mContext).load(item.getOtherJsonObj().getImageUrls().get(0).getImageUrl()).into((ImageView) helper.getView(R.id.videoimg));
                break;
        }
        // The avatar count follows the list size; default covers three or more, so a size of 5
        // shows indices 0 to 2 and ignores the rest, while size 0 only hides the allimg group.
        switch (item.getUserCommentsNumList().size()) {
            default:
                helper.getView(R.id.allimg).setVisibility(View.VISIBLE);
                helper.getView(R.id.one).setVisibility(View.VISIBLE);
                helper.getView(R.id.two).setVisibility(View.VISIBLE);
                helper.getView(R.id.three).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getUserCommentsNumList().get(0).getPhoto()).into((ImageView) helper.getView(R.id.oneimg));
                Glide.with(mContext).load(item.getUserCommentsNumList().get(1).getPhoto()).into((ImageView) helper.getView(R.id.twoimg));
                Glide.with(mContext).load(item.getUserCommentsNumList().get(2).getPhoto()).into((ImageView) helper.getView(R.id.threeimg));
                break;
            case 2:
                helper.getView(R.id.allimg).setVisibility(View.VISIBLE);
                helper.getView(R.id.one).setVisibility(View.VISIBLE);
                helper.getView(R.id.two).setVisibility(View.VISIBLE);
                helper.getView(R.id.three).setVisibility(View.GONE);
                Glide.with(mContext).load(item.getUserCommentsNumList().get(0).getPhoto()).into((ImageView) helper.getView(R.id.oneimg));
                Glide.with(mContext).load(item.getUserCommentsNumList().get(1).getPhoto()).into((ImageView) helper.getView(R.id.twoimg));
                break;
            case 1:
                helper.getView(R.id.allimg).setVisibility(View.VISIBLE);
                helper.getView(R.id.one).setVisibility(View.VISIBLE);
                helper.getView(R.id.two).setVisibility(View.GONE);
                helper.getView(R.id.three).setVisibility(View.GONE);
                Glide.with(mContext).load(item.getUserCommentsNumList().get(0).getPhoto()).into((ImageView) helper.getView(R.id.oneimg));
                break;
            case 0:
                helper.getView(R.id.allimg).setVisibility(View.GONE);
                break;
        }
        TextView num1 = helper.getView(R.id.shengyutext);
        // Builds the "view all N comments" label, so a count of 7 gives "查看全部7条评论"; the same count
        // appears alone in tvComment.
        num1.setText("查看全部" + item.getCommNum() + "条评论");

        TextView tv = helper.getView(R.id.tvComment);
        tv.setText(item.getCommNum() + "");
        TextView tvzan = helper.getView(R.id.tvZan);
        tvzan.setText(item.getZanNum() + "");

        TextView zan = helper.getView(R.id.imgxin);
        // Only a value of 1 counts as liked; any other value gets the not-liked drawable.
        if (item.getBolZan() == 1) {
            zan.setBackground(this.mContext.getResources().getDrawable(R.mipmap.comment_zan));

        } else {
            zan.setBackground(this.mContext.getResources().getDrawable(R.mipmap.comment_no_zan));
        }
        final ExpandTextView tvcontent = helper.getView(R.id.tvContent);

        // With content, text taps report the holder's adapter position read at click time, so
        // later inserts or removals are reflected; without content the listener is cleared so a
        // recycled view stops reporting taps for an earlier post.
        if (!TextUtils.isEmpty(item.getCircleContent())) {
            tvcontent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {

                }

                @Override
                public void onClickContentText() {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(helper.getAdapterPosition());
                    }
                }
            });
            tvcontent.setText(item.getCircleContent());

        } else {
            tvcontent.setExpandStatusListener(null);
            tvcontent.setText("");
        }
        // Registers these child ids with the base adapter so the host's item-child click listener
        // receives comment, like, more and add-comment taps.
        helper.addOnClickListener(R.id.tvComment)
                .addOnClickListener(R.id.tvZan)
                .addOnClickListener(R.id.tvMore)
                .addOnClickListener(R.id.layoutAddComment);
        FinalCircleImageView userHead = helper.getView(R.id.ivUserHead);
        // The listener is replaced on every bind, so the user id sent always belongs to the post
        // currently bound.
        userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID", item.getUserId());
                mContext.startActivity(intent);
            }
        });
        // Attached even while the goods strip is hidden; the goodsId comes from the linked goods,
        // not from the image-url list used by type 2.
        helper.getView(R.id.allgoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, ProductDetailYunCangActivity.class);
                in.putExtra("goodsId", item.getOtherJsonObj().getRelateGoods().getGoodsId());
                mContext.startActivity(in);
            }
        });


    }

    /**
     * Separate from the base adapter's item click listener: it receives only the position of a tap
     * on the post text, and may stay null.
     */
    private OnItemViewClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemViewClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }


}
