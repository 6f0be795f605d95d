// Stand-in for the analytics library's flag entry: a flag read through its provider.
package app.measurement;

public final class Flag {
    public final FlagProvider provider;

    public Flag(FlagProvider provider) {
        this.provider = provider;
    }

    public Object value() {
        return provider.getValue();
    }
}
