/*
 * Inflates the dislike dialog layout as its content at a fixed width of 345 dp and wrap-content
 * height; subclasses must call super.onCreate before they look up views in it.
 */
package app.dislike;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvaria.show.R;

public abstract class DislikeDialogBase extends Dialog {
    public View contentView;

    public DislikeDialogBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout params passed to setContentView decide the
        // size.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.qdd_dislike_dialog_layout, null);
        if (contentView == null) {
            throw new IllegalArgumentException("");
        } else {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // Converts 345 dp to pixels and rounds; at density 2.0 this gives 690 + 0.5 = 690.5,
            // truncated to 690.
            int width = (int) (345 * dm.density + 0.5f);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(contentView, layoutParams);
        }
    }

}
