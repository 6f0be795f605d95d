// Stand-in for the analytics library's flag source: supplies a flag's live value.
package app.measurement;

public interface FlagProvider {
    Object getValue();
}
