// Stand-in for the analytics library's flag registry under its session-side name: the same flags as Flags.
package measurement;

import app.measurement.Flags;

public final class MeasurementFlags extends Flags {
}
