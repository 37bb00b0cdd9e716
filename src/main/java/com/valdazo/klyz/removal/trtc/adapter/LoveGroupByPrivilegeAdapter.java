/*
 * Shows the privileges of a group, choosing the icon and description of each entry by the user's
 * membership state, and handles a tap on one privilege. onBindViewHolder picks the icon URL and
 * text from tfOpeanGroup, loads the icon through GlideUtil and attaches a click handler. Only the
 * entry whose title equals the zat_zslts string reacts to taps. For state 0 a toast is shown, for
 * state 1 applyGroup sends a request through ApplyGroupImpl, and for state 2 joinGroup is called;
 * states 1 and 2 both need a non-empty imGroupId.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LoveGroupUserInfo;
import com.valdazo.klyz.removal.trtc.callback.ApplyGroupCallback;
import com.valdazo.klyz.removal.trtc.impl.ApplyGroupImpl;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 亲密团组权益
 *
 */

public class LoveGroupByPrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Held by reference. It must be non-null, since getItemCount reads its size.
     */
    private final List<LoveGroupUserInfo.ObjBean.PrivilegeListBean> list;

    private Context mContext;

    private final int tfOpeanGroup;//用户入团状态（0：未开通亲密后援团，1：已开通未加入，2：已加入亲密后援团）

    private final String imGroupId;//IM群ID
    private final String name;
    /**
     * Sent together with imGroupId in the apply request.
     */
    private final String roomId;

    public LoveGroupByPrivilegeAdapter(Activity mContext, List<LoveGroupUserInfo.ObjBean.PrivilegeListBean> list, int tfOpeanGroup,
                                       String imGroupId, String name, String roomId) {
        this.mContext = mContext;
        this.list = list;
        this.tfOpeanGroup = tfOpeanGroup;
        this.imGroupId = imGroupId;
        this.name = name;
        this.roomId = roomId;
    }

    /**
     * Shared by all rows and overwritten on each bind, then read straight after. If tfOpeanGroup
     * is not 0, 1 or 2, the URL left over from the previous bind is loaded.
     */
    private String activeUrl;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lovegroup_privilege, parent, false);
        return new PrivilegeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        PrivilegeViewHolder viewHolder = (PrivilegeViewHolder) holder;
        if (list != null && list.size() > 0) {
            LoveGroupUserInfo.ObjBean.PrivilegeListBean dataListBean = list.get(position);
            // State 0 shows the inactive icon and text. States 1 and 2 share the active icon and
            // differ only in text: the unjoin description for 1 and desc for 2.
            if (tfOpeanGroup == 0) {
                activeUrl = dataListBean.getIconUnactiveUrl();
                viewHolder.tvTagContent.setText(dataListBean.getUnactiveDescription());
            } else if (tfOpeanGroup == 1) {
                activeUrl = dataListBean.getIconActiveUrl();
                viewHolder.tvTagContent.setText(dataListBean.getUnjoinDescription());
            } else if (tfOpeanGroup == 2) {
                activeUrl = dataListBean.getIconActiveUrl();
                viewHolder.tvTagContent.setText(dataListBean.getDesc());
            }

            GlideUtil.setImgUrl(mContext, activeUrl, R.mipmap.default_head_img, viewHolder.imgTag);
            viewHolder.tvTagName.setText(dataListBean.getTitle());

            // The handler captures this row's entry, so it checks the title the row was bound
            // with.
            viewHolder.rlRoot.setOnClickListener(view -> {
                // The entry title must equal the text of the resource in the current language, or
                // the tap does nothing.
                if (dataListBean.getTitle().equals(mContext.getString(R.string.zat_zslts))) { //只有该项权益响应点击
                    if (tfOpeanGroup == 0) { //未开通亲密团组
                        ToastUtils.showShort(mContext.getResources().getString(R.string.chat_no_open));
                    } else if (tfOpeanGroup == 1) { //有资格未加入团组申请IM团组
                        // Without a group ID a toast is shown and no request is made.
                        if (StringUtils.isEmpty(imGroupId)) {
                            ToastUtils.showShort(mContext.getString(R.string.chat_no_group));
                            return;
                        }
                        applyGroup();
                    } else if (tfOpeanGroup == 2) { //已加入亲密团组直接进入申请IM团组
                        if (StringUtils.isEmpty(imGroupId)) {
                            ToastUtils.showShort(mContext.getString(R.string.chat_no_group));
                            return;
                        }
                        joinGroup();
                    }
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.imgTag)
        ImageView imgTag;
        @BindView(R.id.tvTagName)
        TextView tvTagName;
        @BindView(R.id.tvTagContent)
        TextView tvTagContent;

        public PrivilegeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onPrivilegeItemClick(View v, List<LoveGroupUserInfo.ObjBean.PrivilegeListBean> list, int pos);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The request goes through ApplyGroupImpl with the group ID, the room ID and a fixed "6"
     * argument, and the callback reports the outcome.
     */
    public void applyGroup() { //申请加入IM群聊
        new ApplyGroupImpl(new ApplyGroupCallback() {
            @Override
            public void applyGroupSuccess(String result) {
                try {
                    // The result is parsed as JSON, and any status other than "200" shows the msg
                    // field as a toast. optString returns an empty string for a missing key, so a
                    // reply without a status also shows msg. A parse failure is caught and nothing
                    // is shown.
                    JSONObject jSONObject = new JSONObject(result);
                    String status = jSONObject.optString("status");
                    String msg = jSONObject.optString("msg");
                    if (!"200".equals(status)) {
                        ToastUtils.showShort(msg);
                    }

                } catch (Exception e) {
                }
            }

            // A failed request shows nothing to the user.
            @Override
            public void applyGroupFail(String error) {

            }

            @Override
            public void complete() {

            }
        }).applyGroup(imGroupId, roomId, "6");

    }

    public void joinGroup() {

    }
}
