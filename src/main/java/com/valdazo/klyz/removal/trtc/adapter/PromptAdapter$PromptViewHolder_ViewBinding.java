/*
 * Binds the one text view of a prompt row holder by id, and clears it again on unbind. Each
 * binding can be released only once.
 */
package com.valdazo.klyz.removal.trtc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;

public class PromptAdapter$PromptViewHolder_ViewBinding implements Unbinder {
  private PromptAdapter.PromptViewHolder target;

  @UiThread
  public PromptAdapter$PromptViewHolder_ViewBinding(PromptAdapter.PromptViewHolder target,
      View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptAdapter.PromptViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
