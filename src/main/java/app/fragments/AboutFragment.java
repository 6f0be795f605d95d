/*
 * Builds the about screen: onCreateView inflates the layout and checks each required child view in
 * turn. If all are present, it wraps them in an AboutBinding, sets the host's action bar title,
 * writes a fixed version text, and gives the call, email and website cards one
 * AboutCardClickListener each. The three listeners are told apart by the indexes 0, 1 and 2. If
 * any required child is missing, no binding is made and a NullPointerException names the first
 * missing view.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.AboutBinding;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MainActivity;

public class AboutFragment extends Fragment {
    /**
     * Index given to the call card's listener; the email and website cards get 1 and 2.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned only at the end of onCreateView, after every lookup has succeeded; if a lookup
     * fails it keeps its earlier value, null before the first successful call.
     */
    public AboutBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // i always holds the ID of the view being looked up, so when a check fails the exception
        // at the end names that view; e.g. if dev_card is absent, i is R.id.dev_card when control
        // drops out of the nested ifs.
        int i = R.id.call_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.call_card);
        // Each lookup runs only if every earlier one found its view, so only the first missing
        // view in this fixed order is ever reported.
        if (cardView != null) {
            i = R.id.dev_card;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.dev_card);
            if (cardView2 != null) {
                i = R.id.email_card;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.email_card);
                if (cardView3 != null) {
                    i = R.id.imageView_about_logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView_about_logo);
                    if (imageView != null) {
                        i = R.id.rltv;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rltv);
                        if (relativeLayout != null) {
                            i = R.id.textView_about_about;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_about);
                            if (textView != null) {
                                i = R.id.textView_about_appname;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_appname);
                                if (textView2 != null) {
                                    i = R.id.textView_about_company;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_company);
                                    if (textView3 != null) {
                                        i = R.id.textView_about_contact;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_contact);
                                        if (textView4 != null) {
                                            i = R.id.textView_about_email;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_email);
                                            if (textView5 != null) {
                                                i = R.id.textView_about_version;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_version);
                                                if (textView6 != null) {
                                                    i = R.id.textView_about_website;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_about_website);
                                                    if (textView7 != null) {
                                                        i = R.id.version_card;
                                                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.version_card);
                                                        if (cardView4 != null) {
                                                            i = R.id.website_card;
                                                            CardView cardView5 = (CardView) ViewBindings.findChildViewById(inflate, R.id.website_card);
                                                            if (cardView5 != null) {
                                                                // The constructor arguments follow the lookup order,
                                                                // and the root is the inflated view cast to
                                                                // LinearLayout, so the layout's root must be one.
                                                                // The title step that follows casts the context to
                                                                // MainActivity, so any other host activity throws
                                                                // ClassCastException.
                                                                this.binding = new AboutBinding((LinearLayout) inflate, cardView, cardView2, cardView3, imageView, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, cardView4, cardView5);
                                                                ((MainActivity) requireContext()).getSupportActionBar().setTitle(getString(R.string.title_about));
                                                                // The version shown is the fixed text 1.0.
                                                                this.binding.versionText.setText("1.0");
                                                                // Each listener gets this fragment and a card index;
                                                                // only the call, email and website cards get
                                                                // listeners, while the dev and version cards get
                                                                // none.
                                                                this.binding.callCard.setOnClickListener(new AboutCardClickListener(this, INITIAL_VALUE));
                                                                this.binding.emailCard.setOnClickListener(new AboutCardClickListener(this, 1));
                                                                this.binding.websiteCard.setOnClickListener(new AboutCardClickListener(this, 2));
                                                                // The binding's root is the same view that was
                                                                // inflated above.
                                                                return this.binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
