// Stand-in for the analytics library's upload alarm component: keeps the persisted start time.
package app.measurement;

public final class AlarmScheduler extends InitializedComponent {
    public StoredValue<Long> startTime;

    public AlarmScheduler(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        startTime = new StoredValue<>(service.app.prefs(), "start_time", 0L);
        return true;
    }
}
