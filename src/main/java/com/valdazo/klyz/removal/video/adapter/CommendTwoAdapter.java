/*
 * Shows the replies under one comment in a plain ListView-style adapter. Each row's views are
 * looked up once, kept in a ViewHolder stored as the view's tag, and reused when the view is
 * recycled. Each row shows photo, nickname, like count and icon, and author badges. Its text line
 * joins the replied-to nickname, the reply content and the time as HTML. Like taps are passed out
 * with the row index through CommendListTwoZan, which must be set before any tap.
 */
package com.valdazo.klyz.removal.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.video.bean.CommendNewTwo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommendTwoAdapter extends BaseAdapter {


    private List<CommendNewTwo.ObjBean> mList;
    private Context mContext;
    private CommendListTwoZan commendListTwoZan;

    public CommendTwoAdapter(Context context, List<CommendNewTwo.ObjBean> mList) {

        this.mList = mList;
        mContext = context;

    }

    /**
     * Appends into the very list object given to the constructor, so the caller's list grows as
     * well, and then redraws the rows.
     */
    public void addList(List<CommendNewTwo.ObjBean> mlist) {
        mList.addAll(mlist);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root's layout params from the XML.
            view = LayoutInflater.from(mContext).inflate(R.layout.comment_item_new_two, null);
            holder.img = (CircleImageView) view.findViewById(R.id.img);
            holder.nickname = (TextView) view.findViewById(R.id.name);
            holder.context = (TextView) view.findViewById(R.id.content);
            holder.num = (TextView) view.findViewById(R.id.tv_thumb_num);
            holder.iv_thumb = (ImageView) view.findViewById(R.id.iv_thumb);
            holder.zuozhe = (TextView) view.findViewById(R.id.zuozhe);
            holder.zhuozhezan = (TextView) view.findViewById(R.id.zuozhezan);
            // The holder is stored on the view so that recycled views skip the findViewById
            // lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        GlideUtil.setImgUrl(mContext, mList.get(i).getCommentsUserPhoto(), holder.img);
        holder.nickname.setText(mList.get(i).getCommentsUserNickname());
        holder.num.setText(mList.get(i).getGivelikeNum() + "");

        if (mList.get(i).getTfGiveLike() == 0) {
            holder.iv_thumb.setBackground(mContext.getResources().getDrawable(R.mipmap.comment_no_zan));
        } else {
            holder.iv_thumb.setBackground(mContext.getResources().getDrawable(R.mipmap.comment_zan));
        }

        // The line reads as the reply prefix, then the replied-to nickname and a colon in grey,
        // then the content, then the time in a lighter grey; Html.fromHtml turns the font tags
        // into styled spans.
        String content = "回复" + "<font color='#999999' size='24px'>" + mList.get(i).getBeCommentsUserNickname() + ":</font>" +
                mList.get(i).getCommentsContent()+ "<font color='#b6b6b6' size='20px'>" + mList.get(i).getShowTime() + "</font>";
        holder.context.setText(Html.fromHtml(content));



        // A value of 1 shows the badge and any other value hides it, for both the author-comment
        // and author-like flags.
        if (mList.get(i).getTfAuthorComments()==1){
            holder.zuozhe.setVisibility(View.VISIBLE);
        }else {
            holder.zuozhe.setVisibility(View.GONE);
        }
        if (mList.get(i).getTfAuthorLike()==1){
            holder.zhuozhezan.setVisibility(View.VISIBLE);
        }else {
            holder.zhuozhezan.setVisibility(View.GONE);

        }



        // The listener is replaced on every call, so a recycled view reports its current index i.
        holder.iv_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commendListTwoZan.zan(i);
            }
        });
        return view;
    }

    class ViewHolder {
        private CircleImageView img;
        private TextView nickname;
        private TextView context;
        private TextView num;
        private ImageView iv_thumb;
        private TextView zuozhe;
        private TextView zhuozhezan;
    }

    public void setonItemLikeClick(CommendListTwoZan commendListTwoZan) {
        this.commendListTwoZan = commendListTwoZan;
    }

    /**
     * zan receives the index of the reply within this adapter's list.
     */
    public interface CommendListTwoZan {

        void zan(int positon);


    }

}
