package dialogs;

import android.content.DialogInterface;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;

/**
 * "Yes" on the remove-download dialog: drops ",id," from the list read at click time, stores it
 * and deletes the book file.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final String downloadList;
    public final ActivityDetail detail;

    public DialogConfirmListener(int kind, String downloadList, ActivityDetail detail) {
        this.downloadList = downloadList;
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id's trailing comma goes with it, so ",5,12," becomes ",12,".
        String list = downloadList.replace("," + detail.bookId + ",", ",");
        detail.prefsManager.editor.putString("download_list", list).apply();
        detail.bookFile.delete();
        detail.progressDialog.showToast(detail, detail.getString(R.string.book_removed_msg));
        dialog.dismiss();
    }
}
