/*
 * A RecyclerView adapter shows a list of top-level comments, each with photo, name, time, text,
 * like count and like icon, plus a nested list of replies. Every bind creates a CommendTwoAdapter
 * over that comment's reply list and puts it in the row's NoscorListview. Taps are sent out
 * through three listeners. Whole-row taps go to OnItemClickListener, using the position stored in
 * the row's tag. Like, reply-like, reply and report taps go to CommendListTwo, and the expand or
 * collapse label goes to adddTowCommend. The last two listeners are called without a null check,
 * so callers must register them through onItemTwoclick and onClickAddList before rows can be
 * tapped.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.video.bean.CommendNew;
import com.valdazo.klyz.removal.video.view.NoscorListview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommendNewAdapter extends RecyclerView.Adapter<CommendNewAdapter.HelpViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<CommendNew.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private CommendListTwo commendListTwo;
    /**
     * Gets a new entry on every onBindViewHolder call, so it grows with each rebind rather than
     * holding one adapter per row.
     */
    private List<CommendTwoAdapter> adapters = new ArrayList<>();

    public CommendNewAdapter(Context context, List<CommendNew.ObjBean> data) {
        this.mContext = context;
        this.mDatas = data;

    }

    /**
     * Replaces the list reference and redraws every row; later changes made to the old list are no
     * longer shown.
     */
    public void setData(List<CommendNew.ObjBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_item_new, parent, false);
        HelpViewHolder item = new HelpViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return item;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder helpViewHolder, final int position) {
        // Reset on every bind so that a recycled view reports its current position, not the one it
        // had before.
        helpViewHolder.itemView.setTag(position);
        GlideUtil.setImgUrl(mContext, mDatas.get(position).getCommentsUserPhoto(), R.mipmap.default_bg, helpViewHolder.img);
        helpViewHolder.name.setText(mDatas.get(position).getCommentsUserNickname());
        helpViewHolder.tvTime.setText(mDatas.get(position).getShowTime());
        helpViewHolder.content.setText(mDatas.get(position).getCommentsContent());
        // String concatenation makes the number go through setText(CharSequence); an int passed
        // directly would be taken as a resource id.
        helpViewHolder.tvThumbNum.setText(mDatas.get(position).getGivelikeNum() + "");
        // A value of 0 shows the not-liked icon; any other value shows the liked one.
        if (mDatas.get(position).getTfGiveLike() == 0) {
            helpViewHolder.ivThumb.setBackground(mContext.getResources().getDrawable(R.mipmap.comment_no_zan));
        } else {
            helpViewHolder.ivThumb.setBackground(mContext.getResources().getDrawable(R.mipmap.comment_zan));

        }
        // Each bind wraps the comment's own reply list in a fresh child adapter, so replies added
        // to that list show up after the next bind.
        CommendTwoAdapter adapter = new CommendTwoAdapter(mContext, mDatas.get(position).getCommentsListTwo());
        helpViewHolder.listview.setAdapter(adapter);
        adapters.add(adapter);

        // Turns a like tap on reply index positions into a call that carries both the comment's
        // position and the reply's index.
        adapter.setonItemLikeClick(new CommendTwoAdapter.CommendListTwoZan() {
            @Override
            public void zan(int positions) {
                commendListTwo.onItemZanTwo(position, positions);
            }
        });


        // A reply tap goes to the listener only when the cached user has a non-empty id; otherwise
        // the login prompt opens.
        helpViewHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    commendListTwo.onItemTwoclick(position, positions);
                } else {
                    LoginUtils.showLogin(mContext);
                }

            }
        });

        // The label is hidden when there are no replies. State 0 shows "expand N replies". State 1
        // shows "collapse" once the loaded replies reach replyNum, and "expand more" before that.
        // For example, with replyNum 5 and 2 replies loaded, state 1 gives "expand more". Any
        // other state leaves whatever text the recycled view already had.
        if (mDatas.get(position).getReplyNum() == 0) {
            helpViewHolder.more.setVisibility(View.GONE);
        } else {
            helpViewHolder.more.setVisibility(View.VISIBLE);
            if (mDatas.get(position).getShouqityype() == 0) {

                helpViewHolder.more.setText("————        展开" + mDatas.get(position).getReplyNum() + "条评论");
            } else if (mDatas.get(position).getShouqityype() == 1) {
                if (mDatas.get(position).getCommentsListTwo().size() >= mDatas.get(position).getReplyNum()) {
                    helpViewHolder.more.setText("————        收起");
                } else {
                    helpViewHolder.more.setText("————        展开更多");
                }


            }


        }



        /***
         *   判断是不是作者评论、作者是否点赞
         *   1 显示
         */
        if (mDatas.get(position).getTfAuthorComments()==1){
            helpViewHolder.zuohe.setVisibility(View.VISIBLE);
        }else {
            helpViewHolder.zuohe.setVisibility(View.GONE);
        }
        if (mDatas.get(position).getTfAuthorLike()==1){
            helpViewHolder.zuohezan.setVisibility(View.VISIBLE);
        }else {
            helpViewHolder.zuohezan.setVisibility(View.GONE);

        }





        // A like tap on the comment itself carries only the row position, and unlike the reply and
        // report taps it makes no login check here.
        helpViewHolder.ivThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commendListTwo.onItemZan(position);


            }
        });

        helpViewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback's second argument comes from the label text set during bind: 0 when
                // the label holds the collapse word, 1 otherwise. Changing those label strings
                // changes what is reported.
                if (helpViewHolder.more.getText().toString().contains("收起")) {
                    adddTowCommend.addlist(position, 0);
                } else {
                    adddTowCommend.addlist(position, 1);

                }
            }
        });
        // Report taps need a logged-in user, the same as reply taps, and the callback gets no
        // position.
        helpViewHolder.tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                    commendListTwo.onITemJuBao();
                } else {
                    LoginUtils.showLogin(mContext);
                }

            }
        });


    }

    /**
     * Despite its name, this only registers the CommendListTwo listener; it must be called before
     * any like, reply or report tap.
     */
    public void onItemTwoclick(CommendListTwo list) {

        commendListTwo = list;

    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null; there is no guard against a null list here.
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered the tap is ignored; the tag is unboxed as the int position
        // stored during bind.
        if (onItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private adddTowCommend adddTowCommend;

    public void onClickAddList(adddTowCommend addCommend) {

        adddTowCommend = addCommend;

    }

    /**
     * addlist gets the comment position, with IsList 0 when the label showed collapse and 1 when
     * it offered to expand.
     */
    public interface adddTowCommend {

        void addlist(int posotion, int IsList);


    }


    /**
     * Receives the taps from a row: a reply tap, a reply like, a comment like, and a report.
     */
    public interface CommendListTwo {
        void onItemTwoclick(int posotion, int posotionChild);

        void onItemZanTwo(int posotion, int posotionChild);

        void onItemZan(int posotion);

        void onITemJuBao();
    }


    /**
     * ButterKnife.bind fills the annotated fields through the matching generated binding class, so
     * the ids here and in that class must agree.
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.tv_report)
        TextView tv_report;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.listview)
        NoscorListview listview;
        @BindView(R.id.zuozhe)
        TextView zuohe;
        @BindView(R.id.zuozhezan)
        TextView zuohezan;
        /**
         * Shadows the inherited itemView field but is assigned the same view in the constructor.
         */
        View itemView;


        public HelpViewHolder(  @NonNull    View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding runs after super so that every annotated field is set before the adapter
            // reads it.
            ButterKnife.bind(this, itemView);


        }
    }


}
