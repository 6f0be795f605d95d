/*
 * Keeps the About layout's root and its cards, logo and text views together in final fields. The
 * constructor sets them once and they never change afterwards.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for fragment_about: its views in lookup order.
 */
public final class AboutBinding {
    public final LinearLayout root;
    public final CardView callCard;
    public final CardView devCard;
    public final CardView emailCard;
    public final ImageView logo;
    public final RelativeLayout rltv;
    public final TextView aboutText;
    public final TextView appNameText;
    public final TextView companyText;
    public final TextView contactText;
    public final TextView emailText;
    public final TextView versionText;
    public final TextView websiteText;
    /**
     * versionCard and websiteCard come after the TextViews rather than with the other cards,
     * matching the constructor's parameter order.
     */
    public final CardView versionCard;
    public final CardView websiteCard;

    /**
     * Arguments are positional, and several share a type: five CardViews and seven TextViews.
     * Swapping two of the same type still compiles but binds the wrong view, so callers must keep
     * this exact order.
     */
    public AboutBinding(LinearLayout root, CardView callCard, CardView devCard, CardView emailCard, ImageView logo, RelativeLayout rltv, TextView aboutText, TextView appNameText, TextView companyText, TextView contactText, TextView emailText, TextView versionText, TextView websiteText, CardView versionCard, CardView websiteCard) {
        this.root = root;
        this.callCard = callCard;
        this.devCard = devCard;
        this.emailCard = emailCard;
        this.logo = logo;
        this.rltv = rltv;
        this.aboutText = aboutText;
        this.appNameText = appNameText;
        this.companyText = companyText;
        this.contactText = contactText;
        this.emailText = emailText;
        this.versionText = versionText;
        this.websiteText = websiteText;
        this.versionCard = versionCard;
        this.websiteCard = websiteCard;
    }
}
