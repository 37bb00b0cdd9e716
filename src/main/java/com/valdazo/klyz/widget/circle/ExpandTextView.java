package com.valdazo.klyz.widget.circle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Post text folded to a few lines, with a "全文"/"收起" switch when it is longer. A tap on the text is reported.
 */
public class ExpandTextView extends LinearLayout {

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);

        void onClickContentText();
    }

    private static final int MAX_LINES = 6;
    private final TextView content;
    private final TextView toggle;
    private boolean expanded;
    private boolean expandOnText;
    private ExpandStatusListener listener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setMaxLines(MAX_LINES);
        content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickContentText();
            }
        });
        toggle = new TextView(context);
        toggle.setTextColor(Color.rgb(0x57, 0x6B, 0x95));
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(v -> {
            expanded = !expanded;
            apply();
            if (listener != null) {
                listener.statusChange(expanded);
            }
        });
        addView(content);
        addView(toggle);
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.listener = listener;
    }

    /** The state the next setText starts in (setText alone starts folded). */
    public void setExpand(boolean expand) {
        expandOnText = expand;
    }

    public void setText(CharSequence text) {
        expanded = expandOnText;
        expandOnText = false;
        content.setText(text);
        content.setMaxLines(Integer.MAX_VALUE);
        content.post(() -> {
            toggle.setVisibility(content.getLineCount() > MAX_LINES ? VISIBLE : GONE);
            apply();
        });
    }

    private void apply() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
