/*
 * Shows a dialog that lists dislike reasons and reports the one the user picks. The constructor
 * loads built-in entries and replaces them with the caller's list when one is given. onCreate runs
 * after the base class has set the content view, then wires the list, its adapter and the click
 * listener. Entries without second-level options are picked by tapping the row, which
 * DislikeItemClickListener handles. Entries with options show a row of chips, and each chip
 * reports its own option. Either path notifies the callback, if it is set, and then dismisses the
 * dialog.
 */
package app.dislike;

import app.handler.DislikeHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvaria.show.R;
import com.welvaria.show.bean.DislikeWord;
import com.welvaria.show.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends DislikeDialogBase {

    /**
     * Optional; when null, a choice only dismisses the dialog. It is cast to DislikeHandler on
     * use, so any other implementation throws ClassCastException at the first selection.
     */
    public DislikeCallback callback;
    public List<DislikeWord> words;
    public DislikeAdapter adapter;
    public ListView listView;

    public DislikeDialog(@NonNull Context context, List<DislikeWord> words) {
        super(context, R.style.qdd_dislikeDialog_new);
        // The defaults are built first and then dropped when a list is passed, so a non-null but
        // empty list gives a dialog with zero rows.
        loadWords();
        if (words != null) {
            this.words = words;
        }
    }

    // fills the list with the built-in entries (kept when the caller passes none); the last one carries second-level options
    public final void loadWords() {
        words = new ArrayList<>();

        words.add(new DislikeWord("", ""));
        words.add(new DislikeWord("", ""));
        words.add(new DislikeWord("", ""));
        DislikeWord word = new DislikeWord("", "");
        word.addOption(new DislikeWord("", ""));
        word.addOption(new DislikeWord("", ""));
        word.addOption(new DislikeWord("", ""));
        word.addOption(new DislikeWord("", ""));
        word.addOption(new DislikeWord("", ""));
        words.add(word);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the base class inflates and sets the content view, and findViewById
        // below finds nothing until it has.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setAttributes(window.getAttributes());
        }
        setOnShowListener(new DislikeShowListener(this));
        setOnDismissListener(new DislikeDismissListener(this));
        listView = findViewById(R.id.qdd_dislike_lv);
        listView.setOnItemClickListener(new DislikeItemClickListener(this));
        // The adapter keeps the same list reference as the dialog, so DislikeItemClickListener
        // reads the rows exactly as they are shown.
        adapter = new DislikeAdapter(LayoutInflater.from(getContext()), words);
        listView.setAdapter(adapter);
    }

    public class DislikeAdapter extends BaseAdapter {

        public List<DislikeWord> words;
        public LayoutInflater inflater;

        public DislikeAdapter(LayoutInflater inflater, List<DislikeWord> words) {
            this.words = words;
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            // A null list shows as zero rows instead of throwing.
            return words == null ? 0 : words.size();
        }

        @Override
        public Object getItem(int i) {
            return words == null ? null : words.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row is inflated only when no recycled view is offered; its child views are
            // cached in a ViewHolder tag so later binds skip findViewById.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.qdd_item_dislike_dialog, viewGroup, false);
                viewHolder.nameView = view.findViewById(R.id.tv_qdd_dislike);
                viewHolder.optionsFlow = view.findViewById(R.id.qdd_dislike_options_flow);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            DislikeWord word = words.get(position);
            viewHolder.nameView.setText(word.getName());
            // The last row gets the bottom background and every other row the middle one. With
            // three plain entries, positions 0 and 1 use middle and position 2 uses bottom.
            if (!word.hasSecondOptions()) {
                viewHolder.optionsFlow.setVisibility(View.GONE);
                if (position != words.size() - 1) {
                    viewHolder.nameView.setBackgroundResource(R.drawable.qdd_dislike_middle_selector);
                } else {
                    viewHolder.nameView.setBackgroundResource(R.drawable.qdd_dislike_bottom_selector);
                }
            } else {
                // A recycled row may still hold chips from its previous entry; clearing first
                // prevents duplicates piling up on each rebind.
                viewHolder.optionsFlow.removeAllViews();
                final List<DislikeWord> options = word.getOptions();
                for (int i = 0; i < options.size(); i++) {
                    final DislikeWord option = options.get(i);
                    TextView textView = (TextView) inflater.inflate(R.layout.qdd_item_dislike_flow, viewHolder.optionsFlow, false);
                    textView.setText(option.getName());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (callback != null) {
                                ((DislikeHandler) callback).onDislikeSelected(option);
                            }
                            // The dialog dismisses even when no callback is set.
                            dismiss();
                        }
                    });
                    viewHolder.optionsFlow.addView(textView);
                }
                viewHolder.optionsFlow.setVisibility(View.VISIBLE);
            }
            return view;
        }

        /**
         * Caches a row's name view and option flow so a recycled row can be rebound without
         * looking its children up again.
         */
        public class ViewHolder {
            public TextView nameView;
            public FlowLayout optionsFlow;
        }

    }
}
