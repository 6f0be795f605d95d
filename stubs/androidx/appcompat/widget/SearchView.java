// Stand-in for androidx SearchView: a query box that hands edits and submits to its OnQueryTextListener.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener {
    /** The query text box. */
    public final EditText query;
    SearchableInfo searchable;
    OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        query = new EditText(context);
        query.setSingleLine(true);
        query.setMinEms(6);
        query.setHint("Search");
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.addTextChangedListener(this);
        query.setOnEditorActionListener(this);
        addView(query);
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setOnClickListener(v -> {
            query.setText("");
            onEditorAction(query, EditorInfo.IME_ACTION_SEARCH, null);
        });
        addView(close);
    }

    /**
     * The info is only stored here, while androidx SearchView also takes its query hint and
     * voice-search button from it.
     */
    public void setSearchableInfo(SearchableInfo info) {
        searchable = info;
    }

    public void setOnQueryTextListener(OnQueryTextListener l) {
        listener = l;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action, whatever its id, reports onSearchClosed here, while androidx
        // SearchView submits the query through onQueryTextSubmit.
        if (listener != null) {
            listener.onSearchClosed();
        }
        return true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onQueryTextChange(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** SearchView.OnQueryTextListener: hears a SearchView's query edits and submits. */
    public interface OnQueryTextListener {
        /** The query text changed. */
        void onQueryTextChange(String newText);

        /** The query was submitted or the search closed. */
        void onSearchClosed();
    }
}
