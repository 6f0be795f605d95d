// Stand-in for the analytics library's service connection of a ScreenTracker.
package app.measurement;

public final class ServiceConnectionInfo {
    public final ScreenTracker tracker;

    public ServiceConnectionInfo(ScreenTracker tracker) {
        this.tracker = tracker;
    }
}
