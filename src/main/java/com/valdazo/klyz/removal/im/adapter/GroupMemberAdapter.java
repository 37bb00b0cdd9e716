/*
 * Backs the group member list, binding one row per member and choosing which controls a row shows
 * from the list mode in userType and the viewer's own role. Row taps feed two id lists that the
 * caller reads back or clears through the getters: mSetList holds the members picked to be set,
 * and mdeleteList holds those marked for removal. Each pick or removal tap flips the member's
 * select flag, syncs the matching list and calls notifyDataSetChanged() so the visible rows redraw
 * before the listener hears of it. setCurrentnum and setType should be called before pick mode is
 * used, since both feed its limit check.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.GroupMemberInfo;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表Adapter
 */
public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up once a
     * notify call rebinds the rows.
     */
    private List<GroupMemberInfo.ObjBean> mDatas;
    private Context mContext;
    /**
     * The viewer's own standing in the group, compared against 1, 2 and 3 to decide whether a
     * member's mute button is shown in the default mode.
     */
    private int role;
    /**
     * List mode: 1 lets members be picked, 2 and 3 only view, 4 and 5 mark members for removal,
     * and any other value such as 0 is the plain member list with mute controls and user numbers.
     */
    private int userType;
    private OnItemClickListener onItemClickListener;
    /**
     * User ids marked for removal in modes 4 and 5; the removal click handler caps it at 10.
     */
    private ArrayList<String> mdeleteList=new ArrayList<>();
    /**
     * User ids picked in mode 1; its size is compared with currentnum before a new pick is
     * accepted.
     */
    private ArrayList<String> mSetList=new ArrayList<>();
    /**
     * Returns the live list rather than a copy, so the caller sees later taps and its own changes
     * affect the adapter.
     */
    public ArrayList<String> getDeleteList(){
        return mdeleteList;
    }
    public void clearDeleteList(){
        mdeleteList.clear();
    }
    /**
     * Appends the given ids to the current ones rather than replacing them; call clearDeleteList()
     * first to start from exactly the given set.
     */
    public void  setDeleteList(ArrayList<String> mdeleteList){
        this.mdeleteList.addAll(mdeleteList);
    }
    /**
     * Maximum number of picks allowed in mode 1. With the default 0, the check size >= 0 is always
     * true, so every new pick is refused until this is set.
     */
    private int currentnum;
    private int setType;  //0表示设置管理员  1 表示设置摄像师
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }
    public void setType(int type) {
        setType = type;
    }
    public ArrayList<String> getSetList(){
        return mSetList;
    }
    public void clearSetList(){
        mSetList.clear();
    }
    /**
     * role and userType are fixed for the adapter's life, because no setter exists for either.
     */
    public GroupMemberAdapter(Context mContext, List<GroupMemberInfo.ObjBean> mDatas,int role,int userType) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.role = role;
        this.userType=userType;
    }
    @NonNull
    @Override
    public GroupMemberAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_group_member, parent, false);
        GroupMemberAdapter.MyViewHolder holder = new GroupMemberAdapter.MyViewHolder(itemView);
        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull GroupMemberAdapter.MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        GroupMemberInfo.ObjBean info = mDatas.get(position); //type为 0表示群成员     1表示管理员A   2表示 管理员B   3表示群主
        GlideUtil.setImgUrl(mContext,info.getUserPhoto(),holder.iv_head);

        holder.tv_name.setText(info.getNickName());
        // In pick mode only type 0 members get the check image, drawn checked or unchecked from
        // their select flag; the mute and remove controls are hidden for every row.
        if (userType==1){  //设置管理员   设置摄像师
            holder.tv_jinyan.setVisibility(View.GONE);
            holder.iv_tichu.setVisibility(View.GONE);
            if (info.getType()==0){
                holder.iv_select.setVisibility(View.VISIBLE);
                holder.iv_select.setImageResource(info.isSelect()?
                        R.mipmap.ic_group_xuanzhong:R.mipmap.ic_group_noaml);
            }else {
                holder.iv_select.setVisibility(View.GONE);
            }
        }else if (userType==2||userType==3){   //2 查看管理员   3  查看摄像师
            holder.tv_jinyan.setVisibility(View.GONE);
            holder.iv_select.setVisibility(View.GONE);
            holder.iv_tichu.setVisibility(View.GONE);
        }else if (userType==4||userType==5){   //4 踢出管理员   5 踢出摄像师
            if (userType==5){  //踢出摄像师
                if (UserInfoCache.getUserBean().getId().equals(info.getUserId())){//如果是自己  不显示踢出图片
                    holder.iv_tichu.setVisibility(View.GONE);
                }else {
                    holder.iv_tichu.setVisibility(View.VISIBLE);
                }

            }else { //踢出管理员
                holder.iv_tichu.setVisibility(View.VISIBLE);
            }

            holder.tv_jinyan.setVisibility(View.GONE);
            holder.iv_select.setVisibility(View.GONE);
            holder.iv_tichu.setImageResource(info.isSelect()?
                    R.mipmap.tichu_select:R.mipmap.tichu_nomal);
        }
        else {
            // Default mode: the mute button's label, colour and background come from
            // forbiddenStatus, where 1 gets the unmute styling; whether the button is visible then
            // depends on role.
            holder.iv_tichu.setVisibility(View.GONE);
            if (info.getForbiddenStatus() == 1) {   //禁言
                holder.tv_jinyan.setText(mContext.getString(R.string.jiejin_im));
                holder.tv_jinyan.setTextColor(mContext.getResources().getColor(R.color.color_o4a322));
                holder.tv_jinyan.setBackground(null);
            } else {   //解禁
                holder.tv_jinyan.setText(mContext.getString(R.string.str_view_jy));
                holder.tv_jinyan.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_jinyan.setBackground(mContext.getDrawable(R.drawable.group_member_shape_red_r));
            }
            holder.iv_select.setVisibility(View.GONE);
            // A viewer with role 3 sees the button on every row except type 3 members. Roles 2 and
            // 1 see it only on type 0 members other than themselves, so a type 0 row with the
            // viewer's own id stays hidden. Any other role sees none.
            if (role==3){   //群主身份
                if (info.getType()!=3){  //不是群主本人
                    holder.tv_jinyan.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_jinyan.setVisibility(View.GONE);
                }
            }else if (role==2){   //管理员A 身份
                int type=info.getType();
                if (type==3||type==1||type==2){
                    holder.tv_jinyan.setVisibility(View.GONE);
                }else {
                    if (UserInfoCache.getUserBean().getId().equals(info.getUserId())){
                        holder.tv_jinyan.setVisibility(View.GONE);
                    }else {
                        holder.tv_jinyan.setVisibility(View.VISIBLE);
                    }
                }
            }else if (role==1){  //管理员B  身份
                holder.tv_jinyan.setVisibility(View.VISIBLE);
                int type=info.getType();
                if (type==3||type==1||type==2){
                    holder.tv_jinyan.setVisibility(View.GONE);
                }else {
                    if (UserInfoCache.getUserBean().getId().equals(info.getUserId())){
                        holder.tv_jinyan.setVisibility(View.GONE);
                    }else {
                        holder.tv_jinyan.setVisibility(View.VISIBLE);
                    }
                }
            }
            else {
                holder.tv_jinyan.setVisibility(View.GONE);
            }
        }

        // The user number line appears only in mode 0.
        if (userType==0){
            holder.tv_into_type.setVisibility(View.VISIBLE);
            holder.tv_into_type.setText("用户ID: " + info.getUserNo());
        }else {
            holder.tv_into_type.setVisibility(View.GONE);
        }

        // The badge is chosen by member type; a type outside 0 to 3 changes nothing, so the badge
        // keeps whatever a recycled view last set.
        switch (info.getType()) {
            case 0:
                 holder.tv_position.setVisibility(View.GONE);
                break;
            case 1: //管理员B
                holder.tv_position.setText(mContext.getString(R.string.glyb_im));
                holder.tv_position.setBackgroundResource(R.drawable.group_member_shape_ff7519);
                holder.tv_position.setVisibility(View.VISIBLE);
                break;
            case 2: //管理员A
                holder.tv_position.setText(mContext.getString(R.string.glya_im));
                holder.tv_position.setBackgroundResource(R.drawable.group_member_shape_orange);
                holder.tv_position.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tv_position.setVisibility(View.VISIBLE);
                holder.tv_position.setText(mContext.getString(R.string.str_adapter_qun_zhu));
                holder.tv_position.setBackgroundResource(R.drawable.group_member_shape_red);
                break;
        }
        if (UserInfoCache.getUserBean().getId().equals(info.getUserId())) {   //如果当前用户是自己   关注显示隐藏
            holder.tv_care.setVisibility(View.GONE);
        } else {
            holder.tv_care.setVisibility(View.VISIBLE);
        }
//set监听click事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps reach the listener only in modes 2 and 3, and they carry the member's
                // current select flag.
                if (onItemClickListener != null) {
                    if (userType==2||userType==3){   //查看管理员   查看摄像师
                            onItemClickListener.onItemClick(v, info,info.isSelect());
                    }
                }
            }
        });

        //设置管理员摄像师监听事件
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (userType==1) {
                        if (!info.isSelect()) {  //只有新选中时才检查上限
                            // The toast text depends on setType, but the limit is the same
                            // currentnum either way. For example, with currentnum 2 and two ids
                            // already in mSetList, a third pick shows the toast and returns before
                            // the flag changes, while unpicking is never blocked.
                            if (setType==1){  //摄像师上限
                                if (mSetList.size()>=currentnum){
                                    ToastUtils.showShort(mContext.getString(R.string.sxb_im));
                                    return;
                                }
                            }else {  //设置管理员
                                if (mSetList.size()>=currentnum){
                                    ToastUtils.showShort(mContext.getString(R.string.sxa_im));
                                    return;
                                }
                            }
                        }
                        // The flag is flipped first and the list is synced from it: a flag that is
                        // now on adds the id once, and a flag that is now off removes it.
                        info.setSelect(!info.isSelect());
                        if (info.isSelect() && !mSetList.contains(info.getUserId())) {
                            mSetList.add(info.getUserId());
                        } else {
                            mSetList.remove(info.getUserId());
                        }
                        Log.e("list","-------"+mSetList.size());
                        // The rows are redrawn from the new flags before the listener is told the
                        // new state.
                        notifyDataSetChanged();
                        onItemClickListener.onItemClick(v,info, info.isSelect());
                    }
                }
            }
        });
        //踢出管理员和摄像师
        holder.iv_tichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (userType==4||userType==5) {
                        // The removal flow also flips the flag first, so the limit check below
                        // sees the member already marked.
                        info.setSelect(!info.isSelect());
                        if (info.isSelect()) {
                            // With 10 ids already marked, the new mark is rolled back by resetting
                            // the flag to false, and the listener is not called; the toast text
                            // depends on the mode.
                            if (mdeleteList.size()>=10){
                                if (userType==4){
                                    ToastUtils.showShort(mContext.getString(R.string.tcxz));  //用户最多选择10
                                }else {
                                    ToastUtils.showShort(mContext.getString(R.string.xzzdzdr));  //用户最多选择10
                                }
                                info.setSelect(false);
                                return;
                            }
                            if (!mdeleteList.contains(info.getUserId())){
                                mdeleteList.add(info.getUserId());
                            }

                        }else {
                            mdeleteList.remove(info.getUserId());
                        }
                        notifyDataSetChanged();
                        // The listener gets only the count, and the ids themselves are read
                        // through getDeleteList().
                        onItemClickListener.onAddDeleteClick(mdeleteList.size());
                    }

                }
            }
        });
        holder.tv_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the bound position so the caller can look the member up in its own
                    // list.
                    onItemClickListener.onJinyanClick(v, position);
                }
            }
        });
        // Avatar taps are forwarded only in mode 0.
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userType==0){    //成员点击头像
                    if (onItemClickListener!=null){
                        onItemClickListener.onheadClick(v,info);
                    }
                }
            }
        });
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        }

    @Override
    public int getItemCount() {
        // Counts the caller's shared list, so entries it adds appear after a notify call.
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_position)
        TextView tv_position;
        @BindView(R.id.tv_care)
        TextView tv_care;
        @BindView(R.id.tv_jinyan)
        TextView tv_jinyan;
        @BindView(R.id.tv_into_type)
        TextView tv_into_type;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.iv_tichu)
        ImageView iv_tichu;

        /**
         * Holds the same row view as the base class itemView, so both names refer to one object.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks that the owner implements to react to row taps; the adapter checks for a null
     * listener before every call it makes.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, GroupMemberInfo.ObjBean obj,boolean isSeecet);
        void onNameClick(View view, GroupMemberInfo.ObjBean obj);
        void onheadClick(View view,GroupMemberInfo.ObjBean obj);
        void onJinyanClick(View view, int position);
        /**
         * Receives the size of the removal list after each accepted change.
         */
        void onAddDeleteClick(int size);
    }
}
