/*
 * Handles taps on flat rows of a DislikeDialog, reporting the tapped entry and then closing the
 * dialog.
 */
package app.dislike;

import app.handler.DislikeHandler;

import android.view.View;
import android.widget.AdapterView;

import com.welvaria.show.bean.DislikeWord;

public class DislikeItemClickListener implements AdapterView.OnItemClickListener {

    public final DislikeDialog dialog;

    public DislikeItemClickListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads from the adapter's list, which is the list being shown, so the position matches
        // the tapped row.
        DislikeWord word = dialog.adapter.words.get(i);
        // Rows that have second-level options are ignored here; their chips report and dismiss on
        // their own.
        if (!word.hasSecondOptions()) {
            if (dialog.callback != null) {
                ((DislikeHandler) dialog.callback).onDislikeSelected(word);
            }
            dialog.dismiss();
        }
    }

}
