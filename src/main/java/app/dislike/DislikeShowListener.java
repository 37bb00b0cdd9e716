package app.dislike;

import android.content.DialogInterface;

public class DislikeShowListener implements DialogInterface.OnShowListener {

    public final DislikeDialog dialog;

    public DislikeShowListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // the callback is not notified when the dialog is shown
    }

}
