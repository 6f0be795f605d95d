// Stand-in for the analytics service's binder interface: takes the current screen.
package app.measurement;

import android.os.RemoteException;

public interface ScreenSender {
    void setCurrentScreen(long instanceId, String screenName, String screenClass, String packageName) throws RemoteException;
}
