// Stand-in for the analytics library's flag entry: a named flag read through its provider.
package app.measurement;

public final class Flag {
    public final String name;
    public final FlagProvider provider;

    public Flag(String name, FlagProvider provider) {
        this.name = name;
        this.provider = provider;
    }

    public Object value() {
        return provider.getValue();
    }
}
