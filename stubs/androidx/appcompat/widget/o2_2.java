// Stand-in for an androidx appcompat callback pair taking an int each (its role is not read by any caller).
package androidx.appcompat.widget;

public interface o2_2 {
    void a(int index);

    void b(int what);
}
