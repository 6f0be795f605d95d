/*
 * Builds an implicit intent from the text currently shown in one About card and starts it from the
 * fragment's context. card is fixed at construction and picks dial, mail or browse.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The About cards: 0 dials the shown number, 1 writes to the shown address, 2 opens the shown site.
 */
public final class AboutCardClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int card;

    public AboutCardClickListener(AboutFragment fragment, int card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (card) {
            case 0:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.binding.contactText.getText()));
                break;
            case 1:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.binding.emailText.getText()));
                break;
            default:
                String site = fragment.binding.websiteText.getText().toString();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site.startsWith("http") ? site : "https://" + site));
                break;
        }
        // The fields are read at tap time, so the intent uses whatever text they show then. If no
        // app handles the intent, startActivity throws ActivityNotFoundException.
        fragment.requireContext().startActivity(intent);
    }
}
