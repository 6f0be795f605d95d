// Stand-in for the analytics library's config lookup: reads flag values.
package app.measurement;

public final class MeasurementConfig {
    public RemoteConfigStore remoteConfigStore;

    // appId is always null here: the flag's live value applies.
    public boolean isEnabled(String appId, Flag flag) {
        return (Boolean) flag.value();
    }

    public boolean isFlagEnabled(String appId, Flag flag) {
        return isEnabled(appId, flag);
    }
}
