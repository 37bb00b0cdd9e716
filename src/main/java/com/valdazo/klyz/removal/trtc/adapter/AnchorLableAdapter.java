/*
 * Shows a list of label beans in a ListView-style widget and reports label taps to the host
 * through OnLableLinstener. The type field sets the behaviour: 2 shows a delete icon on each row,
 * 0 turns taps into single selection, and other values show labels that ignore taps. Selection is
 * stored on the beans themselves through setSelect, so the caller's list holds the chosen state
 * and getView paints it from each bean's isSelect flag.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LableListBean;

import java.util.ArrayList;
import java.util.List;

public class AnchorLableAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list with the caller's list, which is kept by reference and
     * changed in place when a label is selected.
     */
    private List<LableListBean.ObjBean> mlist = new ArrayList<>();
    private Context mContext;
    private OnLableLinstener lableListener;
    private int type;

    /**
     * Changing the mode redraws every row so the delete icons and tap behaviour match the new
     * value.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public AnchorLableAdapter(List<LableListBean.ObjBean> mlist, Context mContext, int type) {
        this.mlist = mlist;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Rows are recycled: a new row inflates the layout and stores its views in a ViewHolder
        // set as the tag, and a reused row reads them back from that tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_lable, null);
            viewHolder.tv_lable = view.findViewById(R.id.tv_lable);
            viewHolder.iv_delete = view.findViewById(R.id.iv_delete);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // Visibility, background and text colour are set on every call because a recycled row
        // still shows whatever its previous position left on it.
        viewHolder.iv_delete.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        viewHolder.tv_lable.setText(mlist.get(position).getName());
        if(mlist.get(position).isSelect()){
            viewHolder.tv_lable.setBackgroundResource(R.drawable.jianbian_lable);
            viewHolder.tv_lable.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            viewHolder.tv_lable.setBackgroundResource(R.drawable.lable_nomal);
            viewHolder.tv_lable.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        // Listeners are set again on each call so the captured position matches the row now on
        // screen.
        viewHolder.tv_lable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 类型
                if (type == 0) {
                    // Clears every other flag so exactly one bean is selected; with three labels
                    // and a tap on position 1, the flags become false, true, false.
                    for (int i = 0; i < mlist.size(); i++) {
                        mlist.get(i).setSelect(i == position ? true : false);
                    }
                    notifyDataSetChanged();
                    if (lableListener != null) lableListener.lableSelect(mlist.get(position));
                }
                return;
            }
        });
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is only reported; the adapter does not remove the bean or refresh, so
                // the listener must do both.
                if (lableListener != null) lableListener.lableDelete(mlist.get(position));
            }
        });

        return view;
    }

    class ViewHolder{
        private TextView tv_lable;
        private ImageView iv_delete;
    }

    public void setOnLableListener(OnLableLinstener lableListener){
        this.lableListener = lableListener;
    }

    public interface OnLableLinstener{
        void lableSelect(LableListBean.ObjBean objBean);

        void lableDelete(LableListBean.ObjBean objBean);
    }
}
