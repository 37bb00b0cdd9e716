/*
 * Shows a list of prompt strings in a RecyclerView, one text row per string. Each row is inflated
 * from the item layout, and its text view is bound through ButterKnife in the holder constructor.
 * On every bind, the string is wrapped in a span that keeps the first line flush left and indents
 * each following line by 15 dp. The adapter keeps the list it was given rather than a copy, so the
 * item count follows that list's current size.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.valdazo.klyz.R;

import java.util.List;

public class PromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final List<String> list;

    public PromptAdapter(Activity mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promp, parent, false);
        return new PromptViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns PromptViewHolder.
        PromptViewHolder promptViewHolder = (PromptViewHolder) holder;
        // First-line indent is 0 and the rest is 15 dp. A string that wraps to three lines starts
        // at the left edge, and its second and third lines start 15 dp in.
        LeadingMarginSpan.Standard standardS = new LeadingMarginSpan.Standard(0, SizeUtils.dp2px(15));
        SpannableString ssPrompt = new SpannableString(list.get(position));
        ssPrompt.setSpan(standardS, 0, ssPrompt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        promptViewHolder.tvPrompt.setText(ssPrompt);
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return list.size();
    }

    public class PromptViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvPrompt)
        TextView tvPrompt;

        public PromptViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }

    }
}
