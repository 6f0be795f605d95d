// Stand-in for the analytics library's remote config store, handed to the config at component build.
package app.measurement;

public final class RemoteConfigStore {
}
