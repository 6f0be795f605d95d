/*
 * Handles the two buttons of a book detail screen. Action 0 opens the reader with the book's title
 * and url, and any other action adds the book to the saved download list or removes it. The list
 * is kept in shared preferences as one comma-delimited string and is searched for the id wrapped
 * in commas. A listed book leads to a removal prompt, an unlisted book whose file already exists
 * is recorded at once with a toast, and otherwise a DownloadTask is started on the book's url.
 */
package app.ui.handlers;

import app.ads.DownloadTask;

import dialogs.DialogCancelListener;
import dialogs.DialogConfirmListener;

import strings.StringJoiner;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.yf0;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.activities.BookReadActivity;

public final class DetailClickListener implements View.OnClickListener {

    public final ActivityDetail detail;
    public final int action;

    public DetailClickListener(ActivityDetail detail, int action) {
        this.action = action;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Intent intent = new Intent(detail, BookReadActivity.class);
                intent.putExtra("title", detail.title);
                intent.putExtra("url", detail.url);
                detail.startActivity(intent);
                break;

            default:
                String download_list = detail.prefsManager.preferences.getString("download_list", null);

                // A null list means nothing has been recorded yet, so this branch skips the
                // membership test and only checks whether the file exists.
                if (download_list != null) {
                    // The surrounding commas keep one id from matching inside another: with the
                    // list ",12,15," neither book 5 nor book 1 is found, while book 15 is.
                    if (download_list.contains("," + detail.bookId + ",")) {
                        removeDownload(detail, download_list);
                    } else if (detail.bookFile.exists()) {
                        onBookDownloaded(detail, R.string.book_added_msg);
                    } else {
                        // A download starts only when the book is neither listed nor already on
                        // disk.
                        new DownloadTask(detail, 1).execute(detail.url);
                    }
                } else {
                    if (detail.bookFile.exists()) {
                        onBookDownloaded(detail, R.string.book_added_msg);
                    } else {
                        new DownloadTask(detail, 1).execute(detail.url);
                    }
                }

                break;
        }
    }

    /**
     * Appends the book id followed by a comma to the stored list, which is what lets the
     * comma-wrapped lookup in onClick find it later, then shows the given message as a toast.
     */
    private void onBookDownloaded(final ActivityDetail detail, int messageId) {
        // add book to download list in sharedpreferences
        String download_list = StringJoiner.concat(
                yf0.s(detail.prefsManager.preferences.getString("download_list", null), ","), detail.bookId, ",");

        // The editor is shared through the preferences manager. apply writes in the background, so
        // the toast does not wait for the save.
        SharedPreferences.Editor editor = detail.prefsManager.editor;
        editor.putString("download_list", download_list);
        editor.apply();

        // show message
        detail.progressDialog.showToast(detail, detail.getString(messageId));
    }

    /**
     * Only asks for confirmation. The current list string goes to the Yes listener with code 1, No
     * is handled by a cancel listener with code 3, and nothing is changed in this method.
     */
    private void removeDownload(final ActivityDetail detail, String download_list) {
        // confirm removal dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(detail);
        builder.setTitle(detail.getString(R.string.remove_download_title));
        builder.setMessage(detail.getString(R.string.remove_download_msg));
        builder.setPositiveButton("Yes", new DialogConfirmListener(1, download_list, detail));
        builder.setNegativeButton("No", new DialogCancelListener(detail, 3));
        builder.show();
    }
}
