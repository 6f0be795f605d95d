// Stand-in for the analytics library's local event store of the upload service.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class UploadManager extends InitializedComponent {
    // Stored events older than this are purged.
    public static final long RETENTION_MS = 60L * 24 * 60 * 60 * 1000;

    public final List<StoredEvent> events = new ArrayList<>();

    public UploadManager(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void storeEvent(String appId, String name, Bundle params) {
        events.add(new StoredEvent(appId, name, System.currentTimeMillis(), new Bundle(params)));
    }

    public void purgeStaleData() {
        long cutoff = System.currentTimeMillis() - RETENTION_MS;
        events.removeIf(e -> e.time < cutoff);
    }
}
