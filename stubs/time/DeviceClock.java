// Stand-in for Play services' device clock; callers read System and SystemClock themselves.
package time;

public final class DeviceClock {
}
