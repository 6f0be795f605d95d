package dialogs;

import android.content.DialogInterface;

import com.dalvirel.ebook.activities.ActivityDetail;

/**
 * "No" on the remove-download dialog: the book stays listed.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final ActivityDetail detail;
    public final int kind;

    public DialogCancelListener(ActivityDetail detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
