// Stand-in for the analytics library's screen record.
package app.measurement;

public final class ScreenInfo {
    public final long instanceId;
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(long instanceId, String screenName, String screenClass) {
        this.instanceId = instanceId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
