package dialogs;

import android.content.DialogInterface;

import com.dalvirel.ebook.activities.ActivityDetail;

/**
 * "No" on the remove-download dialog: the book stays listed.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(ActivityDetail detail, int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
