// Stand-in for androidx FragmentHostCallback: ties fragments to their hosting activity.
package androidx.fragment.app;

public class u_2 {
    /** The host activity. */
    public final v_2 i;

    public u_2(v_2 activity) {
        i = activity;
    }
}
