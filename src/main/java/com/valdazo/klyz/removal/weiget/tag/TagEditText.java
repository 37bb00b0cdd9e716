package com.valdazo.klyz.removal.weiget.tag;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text of a post with "#topic" words: appending a topic name adds its '#', and while the word after the
 * last '#' is being typed the listener searches topics for it.
 */
public class TagEditText extends AppCompatEditText {
    public interface searchTopicListerner {
        void search(String seachString);

        void noSearch();
    }

    private searchTopicListerner listener;

    public TagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String text = s.toString();
                String word = text.substring(text.lastIndexOf('#') + 1);
                if (text.contains("#") && !word.isEmpty() && !word.contains(" ")) {
                    listener.search(word);
                } else {
                    listener.noSearch();
                }
            }
        });
    }

    public void setSearchTopicListener(searchTopicListerner listener) {
        this.listener = listener;
    }

    public void appendText(String text) {
        append(text.startsWith("#") ? text : "#" + text);
    }
}
