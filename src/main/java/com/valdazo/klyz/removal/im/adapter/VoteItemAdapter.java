/*
 * Shows vote options as editable rows, each with its 1-based number and a text field prefilled
 * from the item's name. Typing writes the trimmed text back into that item, so the held list
 * carries the edits. Each text field keeps its current watcher in its tag, so the next bind can
 * detach it before setting new text and a new watcher.
 */
package com.valdazo.klyz.removal.im.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.mode.VoteItemList;

import java.util.List;

public class VoteItemAdapter extends RecyclerView.Adapter<VoteItemAdapter.MyViewHolder> {

    private List<VoteItemList> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;
    private int selectMax = 15;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAddClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }


    public VoteItemAdapter(Context context, List<VoteItemList> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vote, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Swaps in another list and redraws every row, after which the watchers write into the new
     * list.
     */
    public void setData(List<VoteItemList> list) {
        this.mDatas = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int pos) {
        myViewHolder.ll_normal.setVisibility(View.VISIBLE);

        // Without this, setText below would fire the old watcher and copy this row's name into the
        // item the recycled view showed before.
        if (myViewHolder.et_vote.getTag() instanceof TextWatcher) {
            myViewHolder.et_vote.removeTextChangedListener((TextWatcher) myViewHolder.et_vote.getTag());
        }

        myViewHolder.tv_index.setText((pos + 1) + "");

        String name = mDatas.get(pos).getName();
        myViewHolder.et_vote.setText(name);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String content = myViewHolder.et_vote.getText().toString().trim();
                    // pos is captured at bind time, so the edit lands on the item bound to this
                    // row.
                    mDatas.get(pos).setName(content);
                } catch (Exception e) {

                }
            }
        };
        //最后再绑定Tag和TextWatcher
        myViewHolder.et_vote.setTag(watcher);
        // Attaching after setText keeps the prefill from firing the new watcher.
        myViewHolder.et_vote.addTextChangedListener(watcher);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_normal)
        LinearLayout ll_normal;
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.et_vote)
        EditText et_vote;
        View itemView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
