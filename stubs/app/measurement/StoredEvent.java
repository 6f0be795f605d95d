// Stand-in for the analytics library's stored event row: an event or user property with its time.
package app.measurement;

public final class StoredEvent {
    public final String appId;
    public final String name;
    public final long time;
    public final Object value;

    public StoredEvent(String appId, String name, long time, Object value) {
        this.appId = appId;
        this.name = name;
        this.time = time;
        this.value = value;
    }
}
