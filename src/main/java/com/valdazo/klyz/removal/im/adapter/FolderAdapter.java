/*
 * Shows group files of one kind, fixed by the type passed to the constructor, and opens a matching
 * screen when a row is tapped. onBindViewHolder fills in the title, creation time and uploader
 * name, then uses type to choose the icon and the size text: 2 shows a recording length, 3 a piece
 * count and 4 a byte total. The click handler switches on the same type to pick the activity and
 * its extras. A long press goes to the optional OnItemClickListener with the row position.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.MeetRecordListActivity;
import com.valdazo.klyz.removal.im.activity.MeetRecordListOldActivity;
import com.valdazo.klyz.removal.im.activity.UserWendangListActivity;
import com.valdazo.klyz.removal.im.activity.VoicePlayActivity;
import com.valdazo.klyz.removal.im.mode.FilelistInfo;
import com.valdazo.klyz.removal.im.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.MyViewHolder> {

    private Context mContext;
    private List<FilelistInfo.ObjBean> mDatas;
    private OnItemClickListener onItemClickListener;
    /**
     * Only 2, 3 and 4 are handled. Any other value leaves the icon and size text unset, and taps
     * do nothing.
     */
    private int type;

    public FolderAdapter(Context mContext, List<FilelistInfo.ObjBean> mDatas, int type) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_folder, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder handler, final int position) {
        final FilelistInfo.ObjBean objBean = mDatas.get(position);
        if (objBean != null) {
            handler.mTvTitle.setText(objBean.getFileTitle());
            // The creation time is taken as epoch milliseconds, which is how SimpleDateFormat
            // formats a Number, and is shown in the device's default time zone.
            Long currentTime = Long.valueOf(objBean.getCreateTime());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            final String currentTimeString = format.format(currentTime);
            handler.mTvTime.setText(currentTimeString);
            handler.mTvName.setText(objBean.getNickName());
            // l sums the comma-separated parts of the size string, so "100,200,300" gives 600. An
            // empty or null string leaves it at 0, and a part that is not a whole number makes
            // Long.valueOf throw.
            long l = 0;
            final String sizeStr = objBean.getFileSize();
            if (!TextUtils.isEmpty(sizeStr)) {
                String[] split = sizeStr.split(",");
                for (int i = 0; i < split.length; i++) {
                    l += Long.valueOf(split[i]);
                }
            }

            switch (type) {
                case 2:
                    SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
                    // getTimeLong is in seconds, so it is scaled to milliseconds. 75 becomes 75000
                    // and shows 01:15 where the zone offset is whole hours. The hours part is
                    // dropped, so 3700 shows 01:40.
                    String time = timeFormat.format(objBean.getTimeLong() * 1000);
                    handler.iv_head.setImageResource(R.mipmap.ic_yuyin);
                    handler.mTvSize.setText(time);
                    break;
                case 3:
                    handler.iv_head.setImageResource(R.mipmap.ic_huiyi);
                    // Unlike case 4, this shows the raw size string followed by the localized
                    // piece suffix, not the sum l.
                    handler.mTvSize.setText(sizeStr+mContext.getString(R.string.str_pcs));
                    break;
                case 4:
                    handler.iv_head.setImageResource(R.mipmap.icon_group_folder);
                    handler.mTvSize.setText(SizeUtils.FormetFileSize(l));
                    break;
            }
            handler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case 2:
                            // Recordings open in VoicePlayActivity only when there is content to
                            // play; empty or null content makes the tap do nothing.
                            if (!TextUtils.isEmpty(objBean.getFileContent())){
                                Intent intent = new Intent(mContext, VoicePlayActivity.class);
                                intent.putExtra("url", objBean.getFileContent());
                                intent.putExtra("name",objBean.getFileName());
                                mContext.startActivity(intent);
                            }
                            break;
                        case 3:
                            // Content starting with http is treated as a record URL. Anything
                            // else, including null, opens the older screen by file id and group id
                            // instead.
                            if (objBean.getFileContent() != null && objBean.getFileContent().startsWith("http")) {
                                Intent intent = new Intent(mContext, MeetRecordListActivity.class);
                                intent.putExtra("fileUrl",objBean.getFileContent());
                                mContext.startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, MeetRecordListOldActivity.class);
                                intent.putExtra("fileId",objBean.getId());
                                intent.putExtra("groupId",objBean.getImGroupId());
                                mContext.startActivity(intent);
                            }

                            break;
                        case 4:
                            // The extras reuse sizeStr and the time string formatted during
                            // binding, so the next screen gets the same values the row shows.
                            Intent intents = new Intent(mContext, UserWendangListActivity.class);
                            intents.putExtra("filePath",objBean.getFileContent());
                            intents.putExtra("fileName",objBean.getFileName());
                            intents.putExtra("size",sizeStr);
                            intents.putExtra("time", currentTimeString);
                            intents.putExtra("name", objBean.getNickName());
                            mContext.startActivity(intents);
                            break;
                    }
                }
            });
            // Long presses are passed on only if a listener was set, with the position the row was
            // bound at.
            handler.itemView.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(v, position);
                }
                // Returning true consumes the long press, so the click listener above does not
                // also run when the finger lifts.
                return true;
            });
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_size)
        TextView mTvSize;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
