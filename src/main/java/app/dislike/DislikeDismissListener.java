package app.dislike;

import android.content.DialogInterface;

public class DislikeDismissListener implements DialogInterface.OnDismissListener {

    public final DislikeDialog dialog;

    public DislikeDismissListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // the callback is not notified when the dialog is dismissed
    }

}
