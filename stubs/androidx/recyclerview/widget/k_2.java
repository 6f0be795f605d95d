// Stand-in for androidx DefaultItemAnimator under its renamed name.
package androidx.recyclerview.widget;

public class k_2 extends DefaultItemAnimator {
}
