package com.valdazo.klyz.removal.weiget.tag;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valdazo.klyz.removal.video.bean.TagTopicBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a video description with its "#topic" words as tappable tags; a tap hands the topic to the callback.
 */
public class TagTextView extends AppCompatTextView {
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+");
    private TagTextViewSpan.Callback<TagTopicBean> callback;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void text(String text) {
        if (text == null) {
            text = "";
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = TOPIC.matcher(text);
        while (matcher.find()) {
            TagTopicBean bean = new TagTopicBean();
            bean.setValue(matcher.group());
            bean.setTopicId(matcher.group().substring(1));
            spannable.setSpan(new TagTextViewSpan<>(bean, topic -> {
                if (callback != null) {
                    callback.onClick(topic);
                }
            }), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the text without its "#topic" tags. */
    public void removeText(String text) {
        setText(text == null ? "" : TOPIC.matcher(text).replaceAll("").trim());
    }

    public void setCallback(TagTextViewSpan.Callback<TagTopicBean> callback) {
        this.callback = callback;
    }
}
