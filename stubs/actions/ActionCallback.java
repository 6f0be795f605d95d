// Stand-in for androidx.core's accessibility view command: performs an action on a view.
package actions;

import android.view.View;

public interface ActionCallback {
    boolean perform(View view);
}
