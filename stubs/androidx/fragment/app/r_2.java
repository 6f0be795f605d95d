// Stand-in for androidx Fragment under its renamed name: the base of most screens.
package androidx.fragment.app;

public class r_2 extends Fragment {
}
