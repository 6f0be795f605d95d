// Stand-in for androidx FragmentActivity: the activity base that hosts fragments (see v_2).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /** Rebuilds the options menu; AppCompatActivity builds it into its toolbar. */
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
