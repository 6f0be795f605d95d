// Stand-in for the analytics library's settings record that EventManager applies and stores.
package app.measurement;

public final class EventRecord {
}
