// Stand-in for Play services ConnectionResult (a parameter type only).
package result;

public final class ConnectionOutcome {
}
